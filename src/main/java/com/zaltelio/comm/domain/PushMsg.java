/*
 * Carries the content of one push message: id, type codes, group id and code, title, body, in-app
 * and rich text, image, a key/value pair, time to live, validity minutes, SMS text, three map
 * slots and a uid. It implements PmsPayload so it can be handled as that payload type. Its fields
 * are set and read through plain accessors, and only the title and in-app text getters turn null
 * into an empty string. toString builds a log line that reports the four text bodies by length
 * rather than by content.
 */
package com.zaltelio.comm.domain;

import com.zaltelio.comm.domain.mq.PmsPayload;

public class PushMsg implements PmsPayload {
    /**
     * Placeholders built from the start and end keywords below, for example "${" + "TITLE" + "}"
     * gives "${TITLE}"; no code in this class substitutes them.
     */
    public static final String MAPPING_CONTENT="${CONTENT}";
    public static final String MAPPING_TITLE="${TITLE}";
    /**
     * String constants named after message fields; this class's own code does not read them.
     */
    public static final String ID = "ID";
    public static final String MSG_TYPE = "MSG_TYPE";
    public static final String MSG_TEXT = "MSG_TEXT";
    public static final String PUSH_MSG = "PUSH_MSG";
    public static final String RICH_PUSH_MSG = "RICH_PUSH_MSG";
    public static final String PUSH_TITLE = "PUSH_TITLE";
    public static final String MSG_PUSH_TYPE = "MSG_PUSH_TYPE";
    public static final String MSG_GRP_ID = "MSG_GRP_ID";
    public static final String MSG_GRP_CD = "MSG_GRP_CD";
    public static final String PUSH_IMG = "PUSH_IMG";
    public static final String PUSH_KEY = "PUSH_KEY";
    public static final String PUSH_VALUE = "PUSH_VALUE";
    public static final String PUSH_TIME_TO_LIVE_SEC = "PUSH_TIME_TO_LIVE_SEC";

    public static final String SMS_CONTENT = "SMS_CONTENT";

    public static final String MAP1 = "MAP1";
    public static final String MAP2 = "MAP2";
    public static final String MAP3 = "MAP3";

    /**
     * Single-letter code strings; nothing in this class compares msgType or msgPushType against
     * them.
     */
    public static final String HTML = "H";
    public static final String TEXT = "T";
    public static final String ATTACH = "A";
    public static final String LINK = "L";
    public static final String ONLY_PUSH = "P";
    public static final String INBOX_MSG = "M";

    public static final String MAPPING_END_KEYWORD = "}";
    public static final String MAPPING_START_KEYWORD = "${";

    public static final String MSG_UID = "MSG_UID";

    /**
     * Numeric fields default to 0 and the other object fields without initialisers to null;
     * msgGrpCd and the four text bodies start as empty strings.
     */
    private long id;
    private String msgPushType;
    private String msgType;
    private long msgGrpId;
    private String msgGrpCd = "";
    private String title = "";
    private String pushMsg = "";
    private String inAppMessage = "";
    private String richPushMsg = "";
    private String pushImg;
    private String pushKey;
    private String pushValue;
    private int pushTimeToLiveSec;
    private int validForMinute;
    private String smsContent;

    private String map1;
    private String map2;
    private String map3;

    private String msgUid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getTitle() {

        // A null title set through setTitle comes back as an empty string, so callers need no null
        // check; getPushMsg and getRichPushMsg have no such guard and return null if it was set.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public String getInAppMessage() {
        // Follows the same null-to-empty rule as getTitle.
        return inAppMessage == null ? "" : inAppMessage;
    }

    public void setInAppMessage(String inAppMessage) {
        this.inAppMessage = inAppMessage;
    }

    public long getMsgGrpId() {
        return msgGrpId;
    }

    public void setMsgGrpId(long msgGrpId) {
        this.msgGrpId = msgGrpId;
    }

    public String getMsgGrpCd() {
        return msgGrpCd;
    }

    public void setMsgGrpCd(String msgGrpCd) {
        this.msgGrpCd = msgGrpCd;
    }

    public String getPushKey() {
        return pushKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public String getPushValue() {
        return pushValue;
    }

    public void setPushValue(String pushValue) {
        this.pushValue = pushValue;
    }

    public String getMsgPushType() {
        return msgPushType;
    }

    public void setMsgPushType(String msgPushType) {
        this.msgPushType = msgPushType;
    }

    public String getRichPushMsg() {
        return richPushMsg;
    }

    public void setRichPushMsg(String richPushMsg) {
        this.richPushMsg = richPushMsg;
    }

    public String getPushImg() {
        return pushImg;
    }

    public void setPushImg(String pushImg) {
        this.pushImg = pushImg;
    }

    public int getPushTimeToLiveSec() {
        return pushTimeToLiveSec;
    }

    public void setPushTimeToLiveSec(int pushTimeToLiveSec) {
        this.pushTimeToLiveSec = pushTimeToLiveSec;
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

    public int getValidForMinute() {
        return validForMinute;
    }

    public void setValidForMinute(int validForMinute) {
        this.validForMinute = validForMinute;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public String getMsgUid() {
        return msgUid;
    }

    public void setMsgUid(String msgUid) {
        this.msgUid = msgUid;
    }

    /**
     * Appends lengths instead of text for title, body, in-app and rich message, so message content
     * does not appear in the line; a fresh instance prints id:0,titleSize:0,pushMsgSize:0 and so
     * on, with null for the unset strings.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();

        sb.append("id:").append(id).append(",");
        sb.append("titleSize:").append(title.length()).append(",");
        sb.append("pushMsgSize:").append(pushMsg.length()).append(",");
        sb.append("inAppMessageSize:").append(inAppMessage.length()).append(",");
        sb.append("richMsgSize:").append(richPushMsg.length()).append(",");
        sb.append("pushImg:").append(pushImg).append(",");
        sb.append("key:").append(pushKey).append(",");
        sb.append("value:").append(pushValue).append(",");
        sb.append("pushTimeToLiveSec:").append(pushTimeToLiveSec).append(",");
        sb.append("map1:").append(map1).append(",");
        sb.append("map2:").append(map2).append(",");
        sb.append("map3:").append(map3).append(",");
        sb.append("msgUid:").append(msgUid).append(",");
        sb.append("validForMinute:").append(validForMinute);

        return sb.toString();
    }
}
