/*
 * Lombok-generated data holder pairing a response string with per-tag TagResponse entries.
 */
package com.zaltelio.comm.engagement.domain;

import java.util.List;

import lombok.Data;

@Data
public class MsgResponse {
    private String response;
    private List<TagResponse> tagResponse;
}
