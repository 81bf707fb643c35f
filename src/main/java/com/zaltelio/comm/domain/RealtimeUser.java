/*
 * Carries one recipient of a real-time send, adding push content, SMS flags, message group data
 * and three mapping fields to the recipient data inherited from SendRawUser. The string constants'
 * values equal their own names. ID, CUST_ID, APP_USER_ID, INFO_NA, INFO_CP and REQ_UID repeat
 * superclass constants with the same values and hide them when read through this class. The object
 * is a plain mutable holder. Setters store values as given, and only the in-app, popup, push title
 * and push message getters turn null or empty text into "".
 */
package com.zaltelio.comm.domain;

import org.springframework.util.StringUtils;

public class RealtimeUser extends SendRawUser {
	public static final String ID = "ID";
	public static final String SCHEDULE_ID = "SCHEDULE_ID";
	public static final String SEND_RAW_ID = "SEND_RAW_ID";
	public static final String BIZ_ID = "BIZ_ID";
	public static final String CUST_ID = "CUST_ID";
	public static final String APP_USER_ID = "APP_USER_ID";
	public static final String INFO_NA = "INFO_NA";
	public static final String INFO_CP = "INFO_CP";
	public static final String REQ_UID = "REQ_UID";
	public static final String POPUP_CONTENT = "POPUP_CONTENT";
	public static final String INAPP_CONTENT = "INAPP_CONTENT";
	public static final String MSG_GRP_ID = "MSG_GRP_ID";
	public static final String PUSH_IMG = "PUSH_IMG";
	public static final String PUSH_MSG = "PUSH_MSG";
	public static final String PUSH_TITLE = "PUSH_TITLE";
	public static final String MAP1 = "MAP1";
	public static final String MAP2 = "MAP2";
	public static final String MAP3 = "MAP3";
	public static final String SMS_SEND_FLAG = "SMS_SEND_FLAG";
	public static final String SMS_SEND_FLAG_FAIL = "SMS_SEND_FLAG_FAIL";
	public static final String MSG_UID = "MSG_UID";

	/**
	 * sendRawId and scheduleId are primitive longs, so an unset value reads as 0 rather than null.
	 */
	private long sendRawId;
	/**
	 * scheduleId, custId and reqUid are declared again here, and their accessors below override
	 * the superclass ones. A call through either type therefore reads and writes these fields,
	 * while SendRawUser's private fields of the same names keep their own values.
	 */
	private long scheduleId;
	private String custId;
	private String bizId;
	private String reqUid;
	private String inAppContent;
	private String popupContent;

	private long msgGrpId;
	private String msgGrpCd;
	private String msgType;
	
	private String pushTitle;
	private String pushMsg;
	private String pushImg;
	
	private String pushKey;
	private String pushValue;
	private String map1;
	private String map2;
	private String map3;
	/**
	 * Left unset, this reads as 0.
	 */
	private int pushTimeToLiveSec;
	
	/**
	 * These default to "N". This msgFlag also starts at "N", whereas SendRawUser's own msgFlag
	 * starts at "Y". Because getMsgFlag is overridden below, a RealtimeUser reports "N" until
	 * setMsgFlag is called.
	 */
	private String smsSendFlag="N";
	private String smsSendFlagFail="N";
	private String msgFlag="N";
	
	private String smsContent;
	
	private String msgUid;
	
	public long getScheduleId() {
		return scheduleId;
	}



	public String getReqUid() {
		return reqUid;
	}



	public void setReqUid(String reqUid) {
		this.reqUid = reqUid;
	}



	public void setScheduleId(long scheduleId) {
		this.scheduleId = scheduleId;
	}



	public long getSendRawId() {
		return sendRawId;
	}



	public void setSendRawId(long sendRawId) {
		this.sendRawId = sendRawId;
	}



	public String getMsgType() {
		return msgType;
	}



	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}



	/**
	 * StringUtils.isEmpty is true for both null and "", so either yields "". Whitespace is not
	 * trimmed: a stored " " comes back as " ".
	 */
	public String getInAppContent() {
		if (StringUtils.isEmpty(inAppContent)) return "";
		return inAppContent;
	}



	public void setInAppContent(String inAppContent) {
		this.inAppContent = inAppContent;
	}



	/**
	 * Same empty-to-"" rule as getInAppContent, so callers get no null here.
	 */
	public String getPopupContent() {
		if (StringUtils.isEmpty(popupContent)) return "";
		return popupContent;
	}



	public void setPopupContent(String popupContent) {
		this.popupContent = popupContent;
	}



	public long getMsgGrpId() {
		return msgGrpId;
	}


	public void setMsgGrpId(long msgGrpId) {
		this.msgGrpId = msgGrpId;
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



	public String getMsgGrpCd() {
		return msgGrpCd;
	}



	public void setMsgGrpCd(String msgGrpCd) {
		this.msgGrpCd = msgGrpCd;
	}



	/**
	 * Same empty-to-"" rule as getInAppContent.
	 */
	public String getPushTitle() {
		if (StringUtils.isEmpty(pushTitle)) return "";
		return pushTitle;
	}



	public void setPushTitle(String pushTitle) {
		this.pushTitle = pushTitle;
	}



	/**
	 * Unlike the push title and message, the image value is returned as stored and may be null.
	 */
	public String getPushImg() {
		return pushImg;
	}



	public void setPushImg(String pushImg) {
		this.pushImg = pushImg;
	}



	/**
	 * Same empty-to-"" rule as getInAppContent.
	 */
	public String getPushMsg() {
		if (StringUtils.isEmpty(pushMsg)) return "";
		return pushMsg;
	}



	public void setPushMsg(String pushMsg) {
		this.pushMsg = pushMsg;
	}
	
	public String getCustId() {
		return custId;
	}



	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getBizId() {
		return bizId;
	}

	public void setBizId(String bizId) {
		this.bizId = bizId;
	}

	public String getSmsSendFlag() {
		return smsSendFlag;
	}
	
	public void setSmsSendFlag(String smsSendFlag) {
		this.smsSendFlag = smsSendFlag;
	}

	public String getSmsSendFlagFail() {
		return smsSendFlagFail;
	}

	public void setSmsSendFlagFail(String smsSendFlagFail) {
		this.smsSendFlagFail = smsSendFlagFail;
	}
	public int getPushTimeToLiveSec() {
		return pushTimeToLiveSec;
	}
	
	public void setPushTimeToLiveSec(int pushTimeToLiveSec) {
		this.pushTimeToLiveSec = pushTimeToLiveSec;
	}

	public String getMsgFlag() {
		return msgFlag;
	}

	public void setMsgFlag(String msgFlag) {
		this.msgFlag = msgFlag;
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
	 * Logs only the inherited id, bizId, reqUid and custId, leaving push content and flags out.
	 * For id 7, bizId "B", reqUid null and custId "C" it gives "id : 7,bizId: B,reqUid:
	 * null,custId : C".
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("id : ").append(this.getId());
		sb.append(",bizId: ").append(bizId);
		sb.append(",reqUid: ").append(reqUid);
		sb.append(",custId : ").append(this.getCustId());
		return sb.toString();

	}

}
