/*
 * Defines the API result codes: each constant pairs a string code with a description whose
 * bracketed prefix names its area, and toString joins the two.
 */
package com.zaltelio.comm;

public enum PmsApiCode {

    SUCCESS ("000","success"),

    // 100 ~ 120 에러
    ERR_NULL_PARAM ("100","[common] null param error"),
    ERR_WRONG_SIZE_PARAM ("101","[common] wrong size param error"),
    ERR_WRONG_PARAM ("102","[common] wrong param error"),
    ERR_DECRYPT_FAIL ("103","[common] decrypt fail error"),
    ERR_PARSING_JSON ("104","[common] parsing json error"),
    ERR_WRONG_SESSION ("105","[common] wrong session error"),
    ERR_ENCRYPT_FAIL ("106","[common] encrypt fail error"),
    ERR_API_INVALID ("109","[common] api invalid error"),
    ERR_INNER_ERROR ("110","[common] inner error"),
    ERR_EXTRA_ERROR ("120","[common] extra error"),


    // 180 ~ 190 세션 체크 에러
    ERR_NO_EXIST_APP_GRP("180","[session] no exist appGrp error"),
    ERR_NO_EXIST_APP_USER("190","[session] no exist appUser error"),

    // 510 에러 세션 요청에 대한 에러
    ERR_NO_APP_ID("510","[session] no appId error"),


    // 530 newMsg 에러
    ERR_NO_APP_USER_ID("530","[newMsg] no appUserId error"),
    ERR_NO_REQUEST_LIST("540","[newMsg] no request list error"),

    // 550 clickMsg 에러
    ERR_NO_CLICK_ID("550","[clickMsg] no clickId error"),



    /**
     * The 910 range covers ring buffer states: not ready, full and shut down.
     */
    ERR_RINGBUFFER_NOT_READY ("910","[ringbuffer] ringbuffer not ready error"),
    ERR_RINGBUFFER_IS_FULL ("911","[ringbuffer] ringbuffer is full error"),
    ERR_RINGBUFFER_SHUTDOWN ("912","[ringbuffer] ringbuffer shutdown error")

    ;


    /**
     * Held as a String rather than a number so leading zeros survive, e.g. SUCCESS keeps "000".
     */
    private final String code;
    private final String description;

    private PmsApiCode(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Joins code and description, so ERR_NULL_PARAM prints "100: [common] null param error".
     */
    public String toString() {
        return code+": "+description;
    }
}
