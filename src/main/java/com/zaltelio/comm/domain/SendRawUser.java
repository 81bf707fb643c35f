/*
 * Holds one recipient of a send as a mutable bean implementing PmsDevice. It carries identifiers
 * (id, app user, app, schedule, customer, message), contact data (name, push token, phone, sender
 * phone), a message table name, a request uid, per-recipient flags and a push result code. It also
 * declares string constants whose values equal their names, and two-digit send state codes.
 * Accessors store and return values as given. The flags start at todaySend "N", notiFlag "Y" and
 * msgFlag "Y".
 */
package com.zaltelio.comm.domain;

import com.zaltelio.comm.domain.mq.PmsDevice;

public class SendRawUser implements PmsDevice {
	
	public static final String ID = "ID";
	public static final String SCHDL_ID = "SCHDL_ID";
	public static final String CUST_ID = "CUST_ID";
	public static final String APP_ID = "APP_ID";
	public static final String APP_USER_ID = "APP_USER_ID";
	public static final String TO_TOKEN = "TO_TOKEN";
	public static final String INFO_NA = "INFO_NA";
	public static final String FROM_PHONE = "FROM_PHONE";
	public static final String INFO_CP = "INFO_CP";
	
	public static final String SEND_STATE = "SEND_STATE";
	public static final String MSG_FLAG = "MSG_FLAG";
	public static final String NOTI_FLAG = "NOTI_FLAG";
	public static final String RCV_TIME = "RCV_TIME";
	public static final String READ_TIME = "READ_TIME";
	public static final String SMS_SEND_TIME = "SMS_SEND_TIME";
	public static final String SMS_CONTENT = "SMS_CONTENT";
	public static final String PUSH_RESULT_CD = "PUSH_RESULT_CD";
	public static final String MSG_TABLE = "MSG_TABLE";
	public static final String MSG_ID = "MSG_ID";
	public static final String REQ_UID = "REQ_UID";
	public static final String USER_ID = "USER_ID";
	public static final String APP_KEY = "APP_KEY";
	
	/**
	 * The send states are two-digit strings rather than numbers or an enum, so a stored state
	 * matches only by string equality, for example "40".equals(SEND_COMPLETE).
	 */
	public static final String REGIST 	   = "00";// 등록	    
	public static final String SEND_COMPLETE 		= "40"; //전송완료
	public static final String SENDING = "30"; //전송중
	public static final String SEND_FAIL = "41";	// 전송실패
	public static final String SEND_DENY = "45";	// 전송거부
	public static final String SEND_FILTER = "90";	// 필터로 인한 전송실패
	
	public static final String APP_VER = "APP_VER";

	/**
	 * id and appUserId are boxed and are null until set. appId, scheduleId and msgId are
	 * primitives and read as 0 when unset.
	 */
	private Long id;
	private Long appUserId;
	private int appId;
	private long scheduleId;

	private String custId;
	private String name;
	private String token;
	private String phone;
	private String fromPhone;
	private String msgTable;
	
	private String reqUid;
	private long msgId;
	
	/**
	 * Flag defaults that hold until a setter runs: todaySend "N", notiFlag "Y", msgFlag "Y".
	 */
	private String todaySend = "N";
	private String notiFlag = "Y";
	private String msgFlag = "Y";
	
	private String msgPushType;
	
	private String pushResultCd;
	
	private String appVer;
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * getPushToken and getToken both return the same token field, which only setToken writes.
	 */
	public String getPushToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMsgTable() {
		return msgTable;
	}

	public void setMsgTable(String msgTable) {
		this.msgTable = msgTable;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public Long getAppUserId() {
		return appUserId;
	}

	public void setAppUserId(Long appUserId) {
		this.appUserId = appUserId;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public String getToken() {
		return token;
	}

	public String getReqUid() {
		return reqUid;
	}

	public void setReqUid(String reqUid) {
		this.reqUid = reqUid;
	}


	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	public long getMsgId() {
		return this.msgId;
	}

	public void setTodaySend(String todaySend) {
		this.todaySend = todaySend;
	}

	public String getTodaySend() {
		return todaySend;
	}

	public String getNotiFlag() {
		return notiFlag;
	}

	public void setNotiFlag(String notiFlag) {
		this.notiFlag = notiFlag;
	}
	
	public String getFromPhone() {
		return fromPhone;
	}

	public void setFromPhone(String fromPhone) {
		this.fromPhone = fromPhone;
	}

	public long getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(long scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getMsgFlag() {
		return msgFlag;
	}

	public void setMsgFlag(String msgFlag) {
		this.msgFlag = msgFlag;
	}

	public String getMsgPushType() {
		return msgPushType;
	}

	public void setMsgPushType(String msgPushType) {
		this.msgPushType = msgPushType;
	}

	public String getPushResultCd() {
		return pushResultCd;
	}

	public void setPushResultCd(String pushResultCd) {
		this.pushResultCd = pushResultCd;
	}

	public void setAppVer(String appVer) {
		this.appVer = appVer;
	}
	
	public String getAppVer() {
		return this.appVer;
	}

	/**
	 * Logs identifiers only, and a null id or appUserId prints as "null". For id 3, custId "C",
	 * msgTable "T", msgId 0, reqUid "R" and appUserId null it gives "id :3 custId :C msg_table :T
	 * msgId :0 reqUid :R appUserId :null". RealtimeUser overrides this.
	 */
	public String toString() {
		return "id :"+id+" custId :"+custId+ " msg_table :"+msgTable 
				+ " msgId :"+msgId+ " reqUid :"+reqUid+ " appUserId :"+appUserId;
	}
	
}
