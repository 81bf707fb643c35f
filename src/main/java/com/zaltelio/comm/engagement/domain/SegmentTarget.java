/*
 * Lombok @Data bean holding segment targeting data: group, register and segment ids, a period with
 * string start and end dates, and nested Device, Activity and MsgResponse objects.
 */
package com.zaltelio.comm.engagement.domain;

import lombok.Data;

@Data
public class SegmentTarget {
    private long grpId;
    private long registerId;
    private String segType;
    private long segId;
    private String period;
    private String startDate;
    private String endDate;
    private Device device;
    private Activity activity;
    private MsgResponse msgResponse;
}
