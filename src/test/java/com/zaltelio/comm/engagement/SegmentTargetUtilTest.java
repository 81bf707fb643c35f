/*
 * Checks the SQL text that SegmentTargetUtil.generateSql builds from a segment's JSON. The first
 * argument picks user columns or a COUNT(*). segType 1 builds a query from period, activity,
 * device and response conditions, and segType 2 reads an uploaded user list. Assertions match
 * exact fragments, tabs and newlines included, so a layout change in the generator breaks them.
 * Period dates are computed from today, so expected ranges use the day helper rather than fixed
 * strings.
 */
package com.zaltelio.comm.engagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.Test;

class SegmentTargetUtilTest {

	/**
	 * Formats today shifted by offset days as yyyyMMdd, the form of the WORKDAY values.
	 */
	private static String day(int offset) {
		return LocalDate.now().plusDays(offset).format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	@Test
	void selectsUsersOfAConditionSegmentWithPeriodActivityDeviceAndTagResponses() {
		String sql = SegmentTargetUtil.generateSql("select", "{\"segType\":\"1\",\"grpId\":7,\"registerId\":3,\"period\":\"7\","
				+ "\"device\":{\"platform\":\"A\",\"androidAppVersions\":[\"1.0\",\"1.1\"],\"iosAppVersions\":[\"9.9\"]},"
				+ "\"activity\":{\"login\":\"3\",\"visit\":\"2\"},"
				+ "\"msgResponse\":{\"response\":\"open\",\"tagResponse\":[{\"tagId\":5,\"act\":\"10\"},{\"tagId\":6,\"act\":\"20\"}]}}");
		// A period of 7 gives seven days ending today, from day(-6) through day(0).
		String range = "BETWEEN '" + day(-6) + "' AND '" + day(0) + "'";

		assertTrue(sql.startsWith("SELECT\n\tSEG_1.APP_USER_ID AS id,\n"), sql);
		assertTrue(sql.contains("TB_APP_USER_LOGIN_HISTORY_STAT\n\tWHERE\n\t\tWORKDAY " + range + "\n\t\tAND\tGRP_ID = 7\n\t\tAND\tCNT = 3\n"), sql);
		assertTrue(sql.contains("AND WORKDAY " + range + "\n\tGROUP BY\n\t\tAPP_USER_ID\n\tHAVING\n\t\tVISIT_CNT = 2\n"), sql);
		assertTrue(sql.contains("\tAND TAU.OS = 'A'\n\tAND TAU.APP_VER IN ('1.0','1.1')"), sql);
		// Platform A keeps only the Android versions, so the iOS version 9.9 must not appear.
		assertFalse(sql.contains("9.9"), sql);
		assertTrue(sql.contains("TSS.REGISTER_ID = 3 AND"), sql);
		assertTrue(sql.contains("INNER JOIN TB_READ_RAW TTT ON TSS.ID = TTT.SCHDL_ID AND TTT.WORKDAY " + range), sql);
		// Each tagResponse entry becomes its own derived table, TB0, TB1 and so on, filtered by
		// the segment's grpId and joined to the others on APP_USER_ID.
		assertTrue(sql.contains("TTC.TAG_ID = '5'") && sql.contains("TTL.ACT = '10'\nWHERE TSB.GRP_ID = 7) TB0\n"), sql);
		assertTrue(sql.contains(",(SELECT") && sql.contains("TTL.ACT = '20'\nWHERE TSB.GRP_ID = 7) TB1\n"), sql);
		assertTrue(sql.contains("WHERE\nTB0.APP_USER_ID = TB1.APP_USER_ID\n\t) SEG_2\nWHERE\n\tSEG_1.APP_USER_ID = SEG_2.APP_USER_ID"), sql);
	}

	@Test
	void countsClickResponsesOnBothPlatforms() {
		String sql = SegmentTargetUtil.generateSql("count", "{\"segType\":\"1\",\"grpId\":7,\"registerId\":3,\"period\":\"3\","
				+ "\"device\":{\"platform\":\"T\",\"androidAppVersions\":[\"2.0\"],\"iosAppVersions\":[\"3.0\",\"3.1\"]},"
				+ "\"activity\":{},\"msgResponse\":{\"response\":\"click\"}}");

		assertTrue(sql.startsWith("SELECT\n\tCOUNT(*) AS TARGET_CNT\nFROM\n"), sql);
		// Platform T joins both platforms with OR, each with its own version list.
		assertTrue(sql.contains("\tAND ((TAU.OS = 'A' AND TAU.APP_VER IN ('2.0')) OR (TAU.OS = 'I' AND TAU.APP_VER IN ('3.0','3.1')))"), sql);
		// Click responses compare WORKDAY with time-padded bounds: period 3 runs from day(-2) plus
		// 000000 through today plus 999999.
		assertTrue(sql.contains("\tINNER JOIN TB_CLICK TC ON TSB.MSG_ID = TC.MSG_ID AND TSB.ID = TC.SEND_BASE_ID\n"
				+ "\tINNER JOIN TB_CLICK_RAW TTT ON TC.ID = TTT.CLICK_ID AND TTT.WORKDAY BETWEEN '" + day(-2) + "000000' AND '" + day(0) + "999999'\n"
				+ "WHERE TSB.GRP_ID = 7\n\t) SEG_2\n"), sql);
		// With no tagResponse no derived-table join is built, and click mode leaves the read table
		// out.
		assertFalse(sql.contains("INNER JOIN (") || sql.contains("TB_READ_RAW"), sql);
	}

	@Test
	void takesTheDatesFromThePeriodOrElseFromTheCondition() {
		String sql = SegmentTargetUtil.generateSql("count", "{\"segType\":\"1\",\"grpId\":12,\"startDate\":\"20260101\",\"endDate\":\"20260131\","
				+ "\"device\":{\"platform\":\"A\"},\"activity\":{\"visit\":\"2\"},\"msgResponse\":{}}");
		assertTrue(sql.startsWith("SELECT\n\tCOUNT(*) AS TARGET_CNT\nFROM\n\t(\nSELECT\n"), sql);
		// With no period, startDate and endDate are used as given.
		assertTrue(sql.contains("\t\tGRP_ID = 12\n\t\tAND WORKDAY BETWEEN '20260101' AND '20260131'\n"), sql);
		// With an empty msgResponse the query ends after the device filter and the SEG alias.
		assertTrue(sql.endsWith("\tAND TAU.OS = 'A'\n\n) SEG"), sql);

		// a period of one day is yesterday alone
		sql = SegmentTargetUtil.generateSql("count", "{\"segType\":\"1\",\"grpId\":12,\"period\":\"1\",\"startDate\":\"20260101\","
				+ "\"device\":{},\"activity\":{\"login\":\"1\"},\"msgResponse\":{}}");
		// startDate is ignored here because a period is present.
		assertTrue(sql.contains("WORKDAY BETWEEN '" + day(-1) + "' AND '" + day(-1) + "'"), sql);
	}

	@Test
	void selectsOrCountsAnUploadedUserList() {
		String sql = SegmentTargetUtil.generateSql("count", "{\"segType\":\"2\",\"grpId\":4,\"segId\":9}");
		// Counting an uploaded list reads TB_SEGMENT_UPLOAD and left-joins the group's master
		// users by customer id.
		assertEquals("SELECT\n\tCOUNT(*) AS TARGET_CNT\nFROM\n\tTB_SEGMENT_UPLOAD TSU\n"
				+ "\tLEFT JOIN TB_APP_USER TAU ON TAU.GRP_ID = 4 AND TAU.MASTER_FLAG = 'Y' AND TSU.USER_ID = TAU.CUST_ID"
				+ " AND TAU.MSG_FLAG = 'Y' AND TAU.DEL_YN = 'N'\nWHERE\n\tSEG_ID = 9", sql);

		sql = SegmentTargetUtil.generateSql("select", "{\"segType\":\"2\",\"grpId\":4,\"segId\":9}");
		assertTrue(sql.startsWith("SELECT\n\tTAU.ID AS id,\n") && sql.contains("\tTSU.USER_PHONE AS custPhoneNumber\nFROM\n"), sql);

		// A segId of 0 yields an empty string instead of SQL.
		assertEquals("", SegmentTargetUtil.generateSql("select", "{\"segType\":\"2\",\"grpId\":4,\"segId\":0}"));
	}

	@Test
	void givesNothingForJsonThatDoesNotParseOrAnUnknownSegmentType() {
		// Malformed JSON and an unknown segType both give an empty string, not an exception.
		assertEquals("", SegmentTargetUtil.generateSql("select", "{\"segType\":"));
		assertEquals("", SegmentTargetUtil.generateSql("select", "{\"segType\":\"3\",\"segId\":9}"));
	}

	@Test
	void doublesSingleQuotesAndBackslashesInAppVersionsTagActsAndDates() {
		// In the JSON, \\ decodes to one backslash in the version value, and the SQL carries that
		// backslash doubled. Single quotes are doubled in versions, tag acts and dates alike.
		String sql = SegmentTargetUtil.generateSql("select", "{\"segType\":\"1\",\"grpId\":1,\"startDate\":\"2026'01\",\"endDate\":\"20260131\","
				+ "\"device\":{\"platform\":\"I\",\"iosAppVersions\":[\"1' OR '1'='1\",\"1.0\\\\\"]},\"activity\":{\"login\":\"1\"},"
				+ "\"msgResponse\":{\"response\":\"open\",\"tagResponse\":[{\"tagId\":1,\"act\":\"x'y\"}]}}");
		assertTrue(sql.contains("TAU.APP_VER IN ('1'' OR ''1''=''1','1.0\\\\')"), sql);
		assertTrue(sql.contains("TTL.ACT = 'x''y'\n"), sql);
		assertTrue(sql.contains("WORKDAY BETWEEN '2026''01' AND '20260131'"), sql);
		assertFalse(sql.contains("'2026'01'"), sql);
	}
}
