/*
 * Enum of segment condition codes in three groups: mode (count or select), platform (T, A, I) and
 * the open and click events; getValue returns each constant's string code.
 */
package com.zaltelio.comm.engagement.type;

public enum SegmentCondition {

    MODE_COUNT("count"),
    MODE_SELECT("select"),
    PLATFORM_ALL("T"),
    PLATFORM_ANDROID("A"),
    PLATFORM_IOS("I"),
    OPEN("open"),
    CLICK("click");

    final String value;

    SegmentCondition(String value) {
        this.value = value;
    }

    public String getValue() { return value; }

}
