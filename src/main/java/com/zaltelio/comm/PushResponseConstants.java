package com.zaltelio.comm;

/**
 * PUSH API 관련 RESPONSE CODE <br>
 * <p>
 * 이 정의된 CODE 중 PENDING, WRONG_PARAM CODE 이외의 값들은 Push Diffusion서버에서
 * 사용자의 단말기에 Push서비스를 요청한 이후 Response받은 값을 채워 넣습니다.
 *
 */
public interface PushResponseConstants {

    /**
     * All codes are Strings, so the range notes in this file only apply after a numeric parse.
     * Comparing code values as text compares characters, not numbers.
     */
    public static final String PENDING = "9999";	// PENDING
    public static final String TODAY_SEND_FILTER = "9000";	// 당일 방문 알림
    /**
     * "0000" lies below the 1000–1999 band noted below, so a range test for that band does not
     * count it, even though it is treated as success.
     */
    public static final String CHANGED_SUCCESSFUL = "0000";	// TOKEN 변경, 성공으로 간주
    // >= 1000 && < 2000
    public static final String SUCCESSFUL = "1000";	// 성공
    // 4000
    public static final String UNKNOWN_FAIL = "4000";	// 알수없는 실패
    public static final String MSG_DENY = "4100";	// 메시지 수신 거부
    public static final String DENY_PUSH = "4400";// 실패: 광고 푸시 거부 사용자
    public static final String DENY_APP_VERSION = "4500";// 실패: 푸시 거부 APP 버전
    // >= 5000
    public static final String NO_PMS_USER = "5000";	// DB에서 매칭되는 사용자 정보가 없음
    // >= 6000
    public static final String WRONG_PARAM = "6000";	// 잘못된 파라미터
    public static final String PRIVATE_FEEDBACK_TIMEOUT = "7000";	// 내부 컨슈머 TIMEOUT
    public static final String TTL_EXPIRED = "7500";// TTL 만료로 인해 실패한 경우
    public static final String NO_SEND = "8000";	// 발송 안함(실패)
    public static final String PRIVATE_SERVER_ERROR = "8500";	// 시스템 (내부 시스템 장애)
    /**
     * "3000" is declared after the 3xxx list heading but is not one of the 31xx codes listed
     * there.
     */
    public static final String SENDING = "3000";	// 발송 중 (최초 DB 업데이트시 사용됨)
    // 3101 FCM,GCM
    // 8000 NO_SEND - 발송 안함(실패),SENT_FAILED
    // 7500 TTL_EXPIRE
    // 4400 DENY_PUSH
    // 3103 TIMEOUT
    // 4500 DENY_APP_VERSION
    // 3104 REJECT_PUSH
    // 3105 UNKNOWN_ERROR
    // 3106 INVALID_TOKEN (비활성화 타입을 기존 미확인으로 사용하여 기존 코드의 재사용)
    // 1000 SUCCESSFUL
    public static final String PRIVATE_SEND_FAILED = "3101";	// 시스템 (내부 시스템 장애)
    public static final String PRIVATE_UNACTIVED_TOKEN = "3102";	// IQMS 발송전 해당 APP_ID, DEVICE_ID사용자가 비활성화된 상태.
    public static final String PRIVATE_TIMEOUT = "3103";	// 발송 타임 아웃 발생
    public static final String PRIVATE_REJECTED = "3104";	// 발송 거부
    public static final String PRIVATE_UNKNOWN_ERROR = "3105";	// 발송중 알수없는 에러로 발생
    public static final String PRIVATE_INVALID_TOKEN = "3106";	// 무효화된 토큰
    // >= 1100 && < 1200
    public static final String NO_EXIST_CERTIFICATION = "1100";	// 키스토어 존재 하지 않음
    /**
     * These failure codes, and "1100" and "1111", all fall inside the 1000–1999 band, so any check
     * on that band also matches them.
     */
    public static final String APNS_DUPLICATE_DEVICE_EXCEPTION = "1001";
    public static final String APNS_INVALID_DEVICE_TOKEN_FORMAT_EXCEPTION = "1002";
    public static final String APNS_NULL_DEVICE_TOKEN_EXCEPTION = "1003";
    public static final String APNS_NULL_ID_EXCEPTION = "1004";
    public static final String APNS_UNKNOWN_DEVICE_EXCEPTION = "1005";
    public static final String APNS_COMMUNICATION_EXCEPTION = "1006";
    public static final String APNS_CONNECTION_ERROR = "1007";
    public static final String APNS_MESSAGE_IS_EMPTY = "1008";
    public static final String APNS_PAYLOAD_MAX_SIZE_EXCEEDED_EXCEPTION = "1009";
    public static final String APNS_UNKNOWN_ERROR = "1111";
    /**
     * These values are exception class names, not digits, so parsing them as numbers throws
     * NumberFormatException.
     */
    public static final String DUPLICATE_DEVICE_EXCEPTION = "DuplicateDeviceException";
    public static final String INVALID_DEVICE_TOKEN_FORMAT_EXCEPTION = "InvalidDeviceTokenFormatException";
    public static final String NULL_DEVICE_TOKEN_EXCEPTION = "NullDeviceTokenException";
    public static final String NULL_ID_EXCEPTION = "NullIdException";
    public static final String UNKNOWN_DEVICE_EXCEPTION = "UnknownDeviceException";
    public static final String PAYLOAD_MAX_SIZE_EXCEEDED_EXCEPTION = "PayloadMaxSizeExceededException";
    // >= 2100 && < 2200
    public static final String NO_EXIST_AUTHOR_TOKEN = "2100";	// AUTH_KEY 인증서 없음
    //GCM Constant
    public static final String ERROR_QUOTA_EXCEEDED = "2001";// gcm	quota under threshold
    public static final String ERROR_DEVICE_QUOTA_EXCEEDED = "2002";// gcm	quota under threshold
    public static final String ERROR_MISSING_REGISTRATION = "2003";// registration token empty
    public static final String ERROR_INVALID_REGISTRATION = "2004";// gcm	token invalid
    public static final String ERROR_MISMATCH_SENDER_ID = "2005";// gcm	sender id invalid
    public static final String ERROR_NOT_REGISTERED = "2006";// gcm	token not registered ( 만료됨.)
    public static final String ERROR_MESSAGE_TOO_BIG = "2007";// gcm	payload too big
    public static final String ERROR_MISSING_COLLAPSE_KEY = "2008";// gcm	collapse key is missing
    public static final String ERROR_UNAVAILABLE = "2009";// gcm	server unavailable
}
