/*
 * Holds a platform code and per-platform app version lists, with Lombok-generated accessors.
 */
package com.zaltelio.comm.engagement.domain;

import lombok.Data;

@Data
public class Device {
    private String platform;
    private String[] androidAppVersions;
    private String[] iosAppVersions;
}
