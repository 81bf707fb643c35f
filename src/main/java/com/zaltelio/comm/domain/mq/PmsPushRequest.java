/*
 * Serializable push request that pairs a platform type byte and an app key with one payload and a
 * list of PmsDevice recipients. Every constructor chains to the three-argument form, which sets
 * the type, the app key and the resend flag. The longer forms then attach a payload and either add
 * one device to the default list or replace that list with the caller's.
 */
package com.zaltelio.comm.domain.mq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PmsPushRequest implements Serializable{
	private static final long serialVersionUID = 8501635568866505591L;
	
	/**
	 * type is meant to hold one of these codes, but neither the constructors nor setType check the
	 * byte given.
	 */
	public static final byte APNS = 0;
    public static final byte GCM = 1;
    public static final byte PRIVATE = 2;
    
	private byte type; //APNS/GCM/PRIVATE
	private String appKey;
	private boolean isReSendGcm = false;
	
	private PmsPayload payload;
	private List<PmsDevice> devices = new ArrayList<PmsDevice>();
	
	/**
	 * Leaves isReSendGcm false and payload null, with an empty device list.
	 */
	public PmsPushRequest(byte type, String appKey){
		this(type,  appKey, false);
	}

    public PmsPushRequest(byte type, String appKey,boolean isReSendGcm){
        this.type = type;
        this.appKey = appKey;
        this.isReSendGcm = isReSendGcm;

    }
	public PmsPushRequest(byte type, String appKey, PmsPayload payload,boolean isReSendGcm){
        this(type,appKey,isReSendGcm);
		this.payload = payload;
	}
	
	public PmsPushRequest(byte type, String appKey, PmsPayload payload, PmsDevice device,boolean isReSendGcm){
        this(type,appKey,isReSendGcm);
		this.payload = payload;
		devices.add(device);
	}
	
	/**
	 * Keeps the caller's list itself, not a copy, so later addDevice calls also grow that list. A
	 * null list leaves addDevice with nothing to add to.
	 */
	public PmsPushRequest(byte type, String appKey, PmsPayload payload, List<PmsDevice> devices,boolean isReSendGcm){
        this(type,appKey,isReSendGcm);
		this.payload = payload;
		this.devices = devices;
	}
	
	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public PmsPayload getPayload() {
		return payload;
	}

	public void setPayload(PmsPayload payload) {
		this.payload = payload;
	}

	/**
	 * Returns the live list, so changes made through it affect this request.
	 */
	public List<PmsDevice> getDevices() {
		return devices;
	}

	public void addDevice(PmsDevice device) {
		this.devices.add(device);
	}

	/**
	 * Swaps in a new list instead of clearing the old one, so a list obtained earlier from
	 * getDevices or a constructor keeps its entries.
	 */
	public void clearDevice() {
		this.devices = new ArrayList<PmsDevice>();
	}

    public boolean isReSendGcm() {
        return isReSendGcm;
    }

    public void setReSendGcm(boolean isReSendGcm) {
        this.isReSendGcm = isReSendGcm;
    }
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("type:").append(type).append(", ");
		sb.append("appKey:").append(appKey).append(", ");
		sb.append("payload:").append(payload.toString()).append(", ");
		sb.append("device:").append(devices.toString());
		return sb.toString();
	}
	
}
