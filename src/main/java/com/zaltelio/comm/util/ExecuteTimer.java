/*
 * Measures elapsed wall-clock milliseconds since construction or the last reset call.
 */
package com.zaltelio.comm.util;

public class ExecuteTimer {
	
	long sTime = 0;

	public ExecuteTimer() {
		sTime = System.currentTimeMillis();
	}
	
	public void reset() {
		sTime = System.currentTimeMillis();
	}

	public long getExcutedTime() {
		return System.currentTimeMillis() - sTime;
	}
}
