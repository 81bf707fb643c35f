/*
 * Holds login and visit values as strings, with Lombok-generated accessors.
 */
package com.zaltelio.comm.engagement.domain;

import lombok.Data;

@Data
public class Activity {
    private String login;
    private String visit;
}
