/*
 * Lombok data holder pairing a numeric tag id with an act string.
 */
package com.zaltelio.comm.engagement.domain;

import lombok.Data;

@Data
public class TagResponse {
    private long tagId;
    private String act;
}
