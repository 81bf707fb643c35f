/*
 * A SendRawUser for real-time sends that also holds the message content and keeps an embedded
 * PushMsg in step with it. Most content setters write both the local field and the matching
 * PushMsg property, so getPushMsgInfo returns a filled payload without a separate copy step.
 * Fields set only locally (msgText, sendType, smsContent and the three map slots) do not reach
 * that PushMsg.
 */
package com.zaltelio.comm.domain;

public class RealtimeSendRaw extends SendRawUser {
    public static final String SEND_TYPE = "SEND_TYPE";

    private String pushMsg;
    private String pushTitle;
    private String msgType;
    private String msgText;

    private String msgGrpCd;
    private String pushKey;
    private String pushValue;

    private String pushImg;
    private String richPushMsg;

    private int pushTimeToLiveSec;
    private String sendType;
    private String smsContent;

    /**
     * Created with the object and not replaced by any method here, so each setter's null check
     * passes and the mirror is updated on every call.
     */
    private PushMsg pushMsgInfo = new PushMsg();

    // common
    private String map1;
    private String map2;
    private String map3;

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setPushMsg(pushMsg);
        }
        this.pushMsg = pushMsg;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    /**
     * Mirrors into PushMsg.title; a null title stays null here, but PushMsg.getTitle reports it as
     * an empty string.
     */
    public void setPushTitle(String pushTitle) {
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setTitle(pushTitle);
        }
        this.pushTitle = pushTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setMsgType(msgType);
        }
        this.msgType = msgType;
    }

    public String getMsgText() {
        return this.msgText;
    }

    /**
     * Unlike the other content setters, msgText, the map slots, sendType and smsContent stay
     * local, so PushMsg keeps its own defaults for those values unless changed through
     * getPushMsgInfo.
     */
    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public String getPushKey() {
        return pushKey;
    }

    public void setPushKey(String pushKey) {
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setPushKey(pushKey);
        }
        this.pushKey = pushKey;
    }

    public String getPushValue() {
        return pushValue;
    }

    public void setPushValue(String pushValue) {
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setPushValue(pushValue);
        }
        this.pushValue = pushValue;
    }

    public String getMap1() {
        return map1;
    }

    public void setMap1(String map1) {
        this.map1 = map1;
    }

    public String getMap2() {
        return map2;
    }

    public void setMap2(String map2) {
        this.map2 = map2;
    }

    public String getMap3() {
        return map3;
    }

    public void setMap3(String map3) {
        this.map3 = map3;
    }

    public String getMsgGrpCd() {
        return msgGrpCd;
    }

    public void setMsgGrpCd(String msgGrpCd) {
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setMsgGrpCd(msgGrpCd);
        }
        this.msgGrpCd = msgGrpCd;
    }

    public String getPushImg() {
        return pushImg;
    }

    public void setPushImg(String pushImg) {
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setPushImg(pushImg);
        }
        this.pushImg = pushImg;
    }

    public String getRichPushMsg() {
        return richPushMsg;
    }

    public void setRichPushMsg(String richPushMsg) {
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setRichPushMsg(richPushMsg);
        }
        this.richPushMsg = richPushMsg;
    }

    public int getPushTimeToLiveSec() {
        return pushTimeToLiveSec;
    }

    public void setPushTimeToLiveSec(int pushTimeToLiveSec) {
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setPushTimeToLiveSec(pushTimeToLiveSec);
        }
        this.pushTimeToLiveSec = pushTimeToLiveSec;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    @Override
    public void setMsgId(long msgId){
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setId(msgId);
        }
        super.setMsgId(msgId);
    }


    /**
     * Returns the live embedded object, not a copy, so changes made to it are seen by this record
     * and by later callers.
     */
    public PushMsg getPushMsgInfo(){ return this.pushMsgInfo;}

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    @Override
    public void setMsgPushType(String msgPushType) {
        super.setMsgPushType(msgPushType);
        if(this.pushMsgInfo != null) {
            this.pushMsgInfo.setMsgPushType(msgPushType);
        }
    }
}
