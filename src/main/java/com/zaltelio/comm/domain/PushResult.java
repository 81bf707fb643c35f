/*
 * Records the outcome of one push send: a return code, the request id it belongs to, an optional
 * replacement token and, when available, the user record that was sent, whose fields the getters
 * expose with empty defaults.
 */
package com.zaltelio.comm.domain;

import java.io.Serializable;

public class PushResult implements Serializable {

    private String returnCode;
    private String requestId;
    private String changedToken;

    private SendRawUser rawData;

    /**
     * Builds a result with no user record, so every rawData-based getter returns its empty value:
     * "" for strings, 0 for the user id and null for the realtime record.
     */
    public PushResult(String returnCode, String id) {
        this.requestId = id;
        this.returnCode = returnCode;
    }

    public PushResult(String returnCode, SendRawUser data) {
        this(returnCode, null, data);
    }

    /**
     * rawData must be non-null because its id is read at once; an id of 42 becomes the request id
     * "42".
     */
    public PushResult(String returnCode, String changedToken, SendRawUser rawData) {
        this.requestId = String.valueOf(rawData.getId());
        this.returnCode = returnCode;
        this.changedToken = changedToken;
        this.rawData = rawData;
    }



    public void setChangedToken(String changedToken) {
        this.changedToken = changedToken;
    }

    public String getChangedToken() {
        return this.changedToken;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Casts rawData to RealtimeSendRaw, so a record of another SendRawUser subtype raises
     * ClassCastException here and in getPushMsg and getRealtimeSendRaw.
     */
    public String getPushTitle() {
        return this.rawData == null ? "" :((RealtimeSendRaw)rawData).getPushTitle();
    }

    public String getPushMsg(){
        return this.rawData == null ? "" : ((RealtimeSendRaw)rawData).getPushMsg();
    }

    public String getName(){
        return this.rawData == null ? "" : rawData.getName();
    }
    public String getPhoneNumber(){
        return this.rawData == null ? "" : rawData.getPhone();
    }
    public String getCustId(){
        return this.rawData == null ? "" : rawData.getCustId();
    }
    /**
     * Returns 0 when no record is attached; otherwise unwraps the record's user id with longValue.
     */
    public Long getAppUserId(){
        return this.rawData == null ? 0L : rawData.getAppUserId().longValue();
    }
    public String getReqUid(){
        return this.rawData == null ? "" : rawData.getReqUid();
    }
    public RealtimeSendRaw getRealtimeSendRaw(){
        return this.rawData == null ? null : (RealtimeSendRaw)rawData;
    }

    public String getAppVer() {
        return this.rawData == null ? "" : rawData.getAppVer();
    }
    public String getNotiFlag() {
        return this.rawData == null ? "" : rawData.getNotiFlag();
    }

    public SendRawUser getSendRawUser(){
        return this.rawData;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("requestId : ").append(this.requestId);
        sb.append("returnCode : ").append(this.returnCode);
        sb.append("changedToken : ").append(this.changedToken);
        sb.append("rawData : ").append(this.rawData);
        return sb.toString();
    }
}
