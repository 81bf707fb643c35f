/*
 * Checks that ExecuteTimer counts milliseconds from its construction and that reset restarts the
 * count, so a fresh reading is smaller.
 */
package com.zaltelio.comm.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ExecuteTimerTest {

	@Test
	void measuresTheTimeSinceItStartedOrWasReset() throws Exception {
		ExecuteTimer timer = new ExecuteTimer();
		Thread.sleep(100);
		long elapsed = timer.getExcutedTime();
		assertTrue(elapsed >= 100, "elapsed " + elapsed);

		timer.reset();
		assertTrue(timer.getExcutedTime() < elapsed);
	}
}
