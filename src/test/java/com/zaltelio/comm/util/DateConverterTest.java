/*
 * Checks DateConverter's parsing, formatting, time-zone shifts, date arithmetic, validation and
 * duration text against fixed inputs. Where these cases give empty or malformed input, the result
 * is null or false rather than an exception.
 */
package com.zaltelio.comm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.Test;

class DateConverterTest {

	@Test
	void convertsBetweenFormatsAndTimeZones() {
		assertEquals("2026.01.01", DateConverter.getFormattedDate("20260101", "yyyy.MM.dd"));
		assertEquals("31/01/2026 23:30", DateConverter.getFormattedDate("202601312330", "yyyyMMddHHmm", "dd/MM/yyyy HH:mm"));
		assertNull(DateConverter.getFormattedDate("", "yyyyMMdd", "yyyy"));
		// read as UTC, written in the given zone
		assertEquals("202602010030", DateConverter.getFormattedDate("202601311530", "yyyyMMddHHmm", "yyyyMMddHHmm", "+0900"));
		// convertUtcTime goes the other way: 08:00 at +0900 is 23:00 UTC on the previous day, 28
		// February.
		assertEquals("202602282300", DateConverter.convertUtcTime("202603010800", "yyyyMMddHHmm", "+0900"));
		assertNull(DateConverter.convertUtcTime("", "yyyyMMddHHmm", "+0900"));
		// the no-argument form is today in Korea, +09:00
		assertEquals(LocalDate.now(ZoneOffset.ofHours(9)).format(DateTimeFormatter.BASIC_ISO_DATE), DateConverter.getUtcCurrentTime());
	}

	@Test
	void addsDaysAndMonthsAndCountsTheDaysBetween() {
		assertEquals("20270101", DateConverter.changeCurrentDay(1, "20261231"));
		assertEquals("20261231", DateConverter.changeCurrentDay(-1, "20270101"));
		// Adding a month to 31 January clamps to the last day of February, which is the 28th in
		// 2026.
		assertEquals("20260228", DateConverter.addMonth("20260131", "yyyyMMdd", 1, "yyyyMMdd"));
		// For 20260215 the result is 31 March, the last day of the following month.
		assertEquals("20260331", DateConverter.getRegistApprovalDate("20260215"));
		assertEquals("20", DateConverter.calcDaysFromDate("20260105", "20260125", "yyyyMMdd"));
		// The count is signed, so a later first date gives a negative number.
		assertEquals("-20", DateConverter.calcDaysFromDate("20260125", "20260105", "yyyyMMdd"));
	}

	@Test
	void checksDatesAndTheirOrder() {
		assertTrue(DateConverter.valid("20260228", "yyyyMMdd"));
		assertFalse(DateConverter.valid("20260230", "yyyyMMdd"));
		assertFalse(DateConverter.valid("", "yyyyMMdd"));
		// before returns true when its first argument falls after the second.
		assertTrue(DateConverter.before("20260102", "20260101", "yyyyMMdd"));
		assertFalse(DateConverter.before("20260101", "20260102", "yyyyMMdd"));
	}

	@Test
	void namesTheDayOfTheWeek() {
		assertEquals("thu", DateConverter.getDayOfWeek("2026-01-01"));
		assertNull(DateConverter.getDayOfWeek("2026-01"));
	}

	@Test
	void writesDurations() {
		assertEquals("01:02:05", DateConverter.convertSecond2Date(3725));
		// 90061 seconds is one day plus 3661 seconds, which gives 01:01:01. Under a day, the day
		// prefix is left out.
		assertEquals("1d 01:01:01", DateConverter.convertSecond2DayTime("90061", "d"));
		assertEquals("00:00:59", DateConverter.convertSecond2DayTime("59", "d"));
		assertEquals("2 min, 5 sec", DateConverter.convertMilli2String(125000));
	}

	@Test
	void namesAMonthForAFileName() {
		assertEquals("2026March", DateConverter.changeFileNameType("2026.03"));
		// A two-digit month is required, so 2026.3 yields null.
		assertNull(DateConverter.changeFileNameType("2026.3"));
	}
}
