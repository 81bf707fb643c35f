package com.zaltelio.comm.util;

/**
 * <pre>
 * 실행 시간 체크 타이머 - 생성 또는 reset 이후 경과 시간(ms)을 돌려준다.
 * </pre>
 */
public class ExcuteTimer {
	long sTime = 0;

	public ExcuteTimer() {
		sTime = System.currentTimeMillis();
	}

	public void reset() {
		sTime = System.currentTimeMillis();
	}

	public long getExcutedTime() {
		// Uses wall-clock time, so system clock changes can skew or negate results.
		return System.currentTimeMillis() - sTime;
	}
}
