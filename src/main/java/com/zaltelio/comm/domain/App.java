/*
 * Holds per-app push settings (APNs certificate, password, thread count and production switch, an
 * API key, sound, block hours, a private flag and a denied app version) plus two concurrent lookup
 * maps, one from an app id to an OS id and one from an OS id to an app key. Values come in through
 * setters and put methods and go out through getters with no checks or conversion, so the object
 * is a mutable holder that callers fill before reading.
 */
package com.zaltelio.comm.domain;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class App {

    /**
     * String constants named after the settings; no code in this class reads them, so changing
     * them has no effect here.
     */
    public static final String ID = "ID";
    public static final String GRP_ID = "GRP_ID";
    public static final String PLAT_ID = "PLAT_ID";
    public static final String PUSH_CERT = "PUSH_CERT";
    public static final String PUSH_PWD = "ENC_2_PA";
    public static final String PUSH_SOUND = "PUSH_SOUND";
    public static final String GCM_API_KEY1 = "GCM_API_KEY1";
    public static final String GCM_API_KEY2 = "GCM_API_KEY2";
    public static final String GCM_API_KEY3 = "GCM_API_KEY3";
    public static final String APP_KEY = "APP_KEY";
    public static final String AUTO_BLOCK_START_HOUR = "AUTO_BLOCK_START";
    public static final String AUTO_BLOCK_END_HOUR = "AUTO_BLOCK_END";
    public static final String PRIVATE_FLAG = "PRIVATE_FLAG";
    public static final String DENY_APP_VER = "DENY_APP_VER";

    /**
     * Two int platform codes; the maps below take int OS ids, but nothing in this class ties these
     * values to them.
     */
    public static final int ANDROID = 1;
    public static final int iOS = 2;

    private long grpId;
    private String apnsPushCert;
    private String apnsPushPwd;
    private int apnsThreads;
    private boolean apnsProduction;
    private String gcmApiKey;
    private String pushSound;
    private int autoBlockStartHour;
    private int autoBlockEndHour;
    /**
     * Starts as "N" and the deny version as an empty string, so their getters return these values
     * until a setter replaces them.
     */
    private String privateFlag = "N";
    private String denyAppVersion = "";

    /**
     * Concurrent maps let several threads put and get without outside locking; ConcurrentHashMap
     * rejects null values, so putAppKey with a null key string throws NullPointerException.
     */
    private Map<Integer, Integer> appOsMap= new ConcurrentHashMap<Integer, Integer>();;
    private Map<Integer, String> appKeyMap = new ConcurrentHashMap<Integer, String>();

    /**
     * Replaces the map created at the field with a new empty one, so the instance starts with no
     * OS entries.
     */
    public App() {
        this.appOsMap = new ConcurrentHashMap<Integer,Integer>();
    }

    public void setGrpId(long grpId) {
        this.grpId = grpId;
    }

    public long getGrpId() {
        return grpId;
    }

    public String getApnsPushCert() {
        return apnsPushCert;
    }

    public void setApnsPushCert(String apnsPushCert) {
        this.apnsPushCert = apnsPushCert;
    }

    public String getApnsPushPwd() {
        return apnsPushPwd;
    }

    public void setApnsPushPwd(String apnsPushPwd) {
        this.apnsPushPwd = apnsPushPwd;
    }

    public String getGcmApiKey() {
        return gcmApiKey;
    }

    public void setGcmApiKey(String gcmApiKey) {
        this.gcmApiKey = gcmApiKey;
    }

    public void putOsInfo(int appId, int osId){
        this.appOsMap.put(appId, osId);
    }

    /**
     * Returns null, not a default, when no OS id was stored for the app id, so callers must check
     * before unboxing to int.
     */
    public Integer getOsInfo(int appId){
        return this.appOsMap.get(appId);
    }

    public void putAppKey(int osId, String appKey) {
        this.appKeyMap.put(osId, appKey);
    }

    public String getAppKey(int osId) {
        return this.appKeyMap.get(osId);
    }

    public String getPushSound() {
        return pushSound;
    }

    public void setPushSound(String pushSound) {
        this.pushSound = pushSound;
    }

    public int getAutoBlockStartHour() {
        return autoBlockStartHour;
    }

    public void setAutoBlockStartHour(int autoBlockStartHour) {
        this.autoBlockStartHour = autoBlockStartHour;
    }

    public int getAutoBlockEndHour() {
        return autoBlockEndHour;
    }

    public void setAutoBlockEndHour(int autoBlockEndHour) {
        this.autoBlockEndHour = autoBlockEndHour;
    }

    public String getPrivateFlag() {
        return privateFlag;
    }

    public void setPrivateFlag(String privateFlag) {
        this.privateFlag = privateFlag;
    }

    public String getDenyAppVersion() {
        return denyAppVersion;
    }

    public void setDenyAppVersion(String denyAppVersion) {
        this.denyAppVersion = denyAppVersion;
    }

    public int getApnsThreads() {
        return apnsThreads;
    }

    public void setApnsThreads(int apnsThreads) {
        this.apnsThreads = apnsThreads;
    }

    public boolean isApnsProduction() {
        return apnsProduction;
    }

    public void setApnsProduction(boolean apnsProduction) {
        this.apnsProduction = apnsProduction;
    }

}
