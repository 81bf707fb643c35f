/*
 * Maps request types to one-letter codes and back.
 */
package com.zaltelio.comm.domain.mq;

public enum RequestType {

    MULTICAST("C"),
    REALTIME("R"),
    TEST("T"),
    AGENT("A");

    private String code;

    RequestType() {

    }

    RequestType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }


    /**
     * Scans the constants in order, so "R" yields REALTIME; an unknown code throws, and a null
     * code throws NullPointerException at code.equals.
     */
    public static RequestType valueOfCode(String code) throws IllegalArgumentException {
        for (RequestType vo : values()) {
            if (code.equals(vo.getCode())) {
                return vo;
            }
        }
        throw new IllegalArgumentException("No enum constant " + code);
    }
}
