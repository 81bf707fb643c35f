/*
 * Builds the SQL text that counts or lists the app users in a segment, from a segment definition
 * given as JSON. generateSql parses the JSON with Gson and passes the SegmentTarget to
 * getTargetingQuery, which picks a builder by segment type. A condition segment joins a base user
 * query (group flags, login and visit activity, device filter) with an optional message-response
 * subquery. A file-upload segment reads the uploaded rows joined to app users. The mode only
 * switches between a single COUNT(*) column and a list of user columns, and each helper works out
 * the date window for itself through getConditionDate.
 */
package com.zaltelio.comm.engagement;

import com.google.gson.Gson;
import com.zaltelio.comm.engagement.domain.Activity;
import com.zaltelio.comm.engagement.domain.Device;
import com.zaltelio.comm.engagement.domain.MsgResponse;
import com.zaltelio.comm.engagement.domain.SegmentTarget;
import com.zaltelio.comm.engagement.domain.TagResponse;
import com.zaltelio.comm.engagement.type.SegmentCondition;
import com.zaltelio.comm.util.DateConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class SegmentTargetUtil {
	
	private static Logger logger = LoggerFactory.getLogger(SegmentTargetUtil.class);
			
	/**
	 * One Gson instance is shared by every call; it holds no per-call state.
	 */
	private static Gson gson = new Gson();
	
	public static String MODE_COUNT = "count";
	
	public static String MODE_SELECT = "select";
	
	/**
	 * Keys of the map that getConditionDate returns and its callers read back.
	 */
	private static String START_DATE = "startDate";
	
	private static String END_DATE = "endDate";	
	
	/**
	 * Compared with the parsed segType by equals, so the JSON must carry exactly this text.
	 */
	private static String SEGMENT_TYPE_CONDITION = "1";
	
	private static String SEGMENT_TYPE_FILE_UPLOAD = "2";
	
	/**
	 * Returns an empty string when anything fails, such as malformed JSON, a missing nested object
	 * or a non-numeric login or visit value; the exception is only logged. Any mode other than
	 * SegmentCondition.MODE_COUNT's value gives the column-list form.
	 */
	public static String generateSql(String mode, String jsonStr){
		
		SegmentTarget target = null;		
		String targetQuery = null;
		
		try {
			target = gson.fromJson(jsonStr, SegmentTarget.class);
			targetQuery = getTargetingQuery(mode, target);
			
		}catch (Exception e) {
			logger.error(String.format("error segment-targeting query generate.(errorMsg: %s)", e.getMessage()));
			targetQuery = "";
		}
		return targetQuery;
	}
	
	/**
	 * segType must be present, because a null value throws here and generateSql turns that into
	 * "". An unknown type also yields "".
	 */
	private static String getTargetingQuery(String mode, SegmentTarget segmentTarget){
		
		String segmentType = segmentTarget.getSegType();
		
		String sql = "";
		if(segmentType.equals(SEGMENT_TYPE_CONDITION)){
			sql = getConditionQuery(mode, segmentTarget);
		}else if(segmentType.equals(SEGMENT_TYPE_FILE_UPLOAD)){
			sql = getFileUploadQuery(mode, segmentTarget);
		}else{
			sql = "";
		}
		
		return sql;
	}
	
	
	
	/**
	 * The base query and the response query are built into separate builders. An empty response
	 * builder (no response condition, or an unparseable period) selects the base query as SEG.
	 * Otherwise the two are comma-joined as SEG_1 and SEG_2 on APP_USER_ID, so only users found in
	 * both are kept.
	 */
	private static String getConditionQuery(String mode, SegmentTarget segmentTarget){
		
		
		StringBuilder essentialConditionQueryBuilder = new StringBuilder();
		getEssentialConditionQuery(essentialConditionQueryBuilder, segmentTarget);
		
		StringBuilder msgResponseQueryBuilder = new StringBuilder();
		getResponseQuery(msgResponseQueryBuilder, segmentTarget);
		
		StringBuilder realTargetingQueryBuilder = new StringBuilder();
		
		// Only getResponseQuery fills this builder, and it does so only when msgResponse.response
		// has text.
		if(StringUtils.hasText(msgResponseQueryBuilder.toString())){
			realTargetingQueryBuilder.append("SELECT\n");
			if(mode.equals(SegmentCondition.MODE_COUNT.getValue())){
				realTargetingQueryBuilder.append("\tCOUNT(*) AS TARGET_CNT\n");
			}else{
				//select에서는 id 값을 지정
				realTargetingQueryBuilder.append("\tSEG_1.APP_USER_ID AS id,\n");
				realTargetingQueryBuilder.append("\tSEG_1.APP_USER_ID AS APP_USER_ID,\n");
				realTargetingQueryBuilder.append("\tSEG_1.CUST_ID AS custId,\n");
				realTargetingQueryBuilder.append("\tSEG_1.OS AS platformOs,\n");
				realTargetingQueryBuilder.append("\tSEG_1.DEVICE AS device,\n");
				realTargetingQueryBuilder.append("\tSEG_1.APP_VER AS appVersion\n");				
			}
			realTargetingQueryBuilder.append("FROM\n");
			realTargetingQueryBuilder.append("\t(\n");
			// The base query ends without a newline when a device filter is last, so the newline
			// added here keeps the closing parenthesis on its own line.
			realTargetingQueryBuilder.append("\t"+essentialConditionQueryBuilder.toString()+"\n");
			realTargetingQueryBuilder.append("\t) SEG_1,\n");
			realTargetingQueryBuilder.append("\t(\n");
			realTargetingQueryBuilder.append("\t"+msgResponseQueryBuilder.toString()+"\n");
			realTargetingQueryBuilder.append("\t) SEG_2\n");
			realTargetingQueryBuilder.append("WHERE\n");
			realTargetingQueryBuilder.append("\tSEG_1.APP_USER_ID = SEG_2.APP_USER_ID");
		}else{
			realTargetingQueryBuilder.append("SELECT\n");
			if(mode.equals(SegmentCondition.MODE_COUNT.getValue())){
				realTargetingQueryBuilder.append("\tCOUNT(*) AS TARGET_CNT\n");
			}else{
				//select에서는 id 값을 지정
				realTargetingQueryBuilder.append("\tSEG.APP_USER_ID AS id,\n");
				realTargetingQueryBuilder.append("\tSEG.APP_USER_ID AS APP_USER_ID,\n");
				realTargetingQueryBuilder.append("\tSEG.CUST_ID AS custId,\n");
				realTargetingQueryBuilder.append("\tSEG.OS AS platformOs,\n");
				realTargetingQueryBuilder.append("\tSEG.DEVICE AS device,\n");
				realTargetingQueryBuilder.append("\tSEG.APP_VER AS appVersion\n");
			}
			realTargetingQueryBuilder.append("FROM\n");
			realTargetingQueryBuilder.append("\t(\n");
			realTargetingQueryBuilder.append(essentialConditionQueryBuilder.toString()+"\n");
			realTargetingQueryBuilder.append(") SEG");
			
		}
	
		return realTargetingQueryBuilder.toString();
	}
	
	/**
	 * A segId of 0 or below returns "" before any SQL is built. The LEFT JOIN keeps every uploaded
	 * row of the segment, even one with no matching app user. COUNT therefore counts uploaded
	 * rows, and the list form can hold rows whose TAU columns are null.
	 */
	private static String getFileUploadQuery(String mode, SegmentTarget segmentTarget){
		long segmentId = segmentTarget.getSegId();
		if(segmentId < 1){
			return "";
		}
		
		StringBuilder segmentUploadBuilder = new StringBuilder();
		segmentUploadBuilder.append("SELECT\n");
		if(mode.equals(SegmentCondition.MODE_COUNT.getValue())){
			segmentUploadBuilder.append("\tCOUNT(*) AS TARGET_CNT\n");
		}else{
			segmentUploadBuilder.append("\tTAU.ID AS id,\n");
			segmentUploadBuilder.append("\tTAU.ID AS APP_USER_ID,\n");
			segmentUploadBuilder.append("\tTSU.USER_ID AS custId,\n");
			segmentUploadBuilder.append("\tTAU.OS AS platformOs,\n");
			segmentUploadBuilder.append("\tTAU.APP_VER AS appVersion,\n");
			segmentUploadBuilder.append("\tTAU.DEVICE AS device,\n");
			segmentUploadBuilder.append("\tTSU.USER_NAME AS custName,\n");
			segmentUploadBuilder.append("\tTSU.USER_PHONE AS custPhoneNumber\n");
		}
		segmentUploadBuilder.append("FROM\n");
		segmentUploadBuilder.append("\tTB_SEGMENT_UPLOAD TSU\n");
		// The group, master, message and delete flags sit in the ON clause rather than WHERE. They
		// decide which app user is matched to an uploaded row, but they never remove the row.
		segmentUploadBuilder.append("\tLEFT JOIN TB_APP_USER TAU"
				+ " ON TAU.GRP_ID = "+segmentTarget.getGrpId()+""
				+ " AND TAU.MASTER_FLAG = 'Y' AND TSU.USER_ID = TAU.CUST_ID"
				+ " AND TAU.MSG_FLAG = 'Y' AND TAU.DEL_YN = 'N'\n");
		segmentUploadBuilder.append("WHERE\n");
		segmentUploadBuilder.append("\tSEG_ID = "+segmentId);
		
		return segmentUploadBuilder.toString();
	}
	
	/**
	 * Returns null only when a non-empty period is not an integer; both callers then log and leave
	 * their builder empty. A blank period uses the explicit start and end dates after escaping,
	 * and a null date there becomes the text "null".
	 */
	private static Map<String, String> getConditionDate(SegmentTarget segmentTarget){
		
		Map<String, String> returnMap = new HashMap<String, String>();
			
		String period = segmentTarget.getPeriod();
		String startDate = "";
		String endDate = "";
		
		int start = 0;
		try {
			start = StringUtils.hasText(period) ? Integer.parseInt(period) : 0;
		}catch (Exception e) {
			logger.error("getConditionDate() period parse error.");
			return null;
		}
		
		// Offsets passed to addCurrentDays: period 7 gives sDay -6 with the end date from
		// getCurrentDate; period 1 gives -1 for both ends; period 0 gives 0 for both ends; period
		// -3 skips the decrement and gives +3.
		if(StringUtils.hasText(period)){	
			int sDay = 0;
			if(start > 1){
				sDay = start-1;
			}else{
				sDay = start;
			}			
			sDay = (-1) * sDay;
			
			startDate = DateConverter.addCurrentDays(sDay, "yyyyMMdd");
			// For 0 and 1 the window is a single day, since both ends use the same offset.
			if(start == 0 || start == 1){
				endDate = DateConverter.addCurrentDays(sDay, "yyyyMMdd");
			}else{
				endDate = DateConverter.getCurrentDate("yyyyMMdd");
			}
			
		}else{
			startDate = escapeSql(segmentTarget.getStartDate());
			endDate = escapeSql(segmentTarget.getEndDate());
		}
		
		returnMap.put(START_DATE, startDate);
		returnMap.put(END_DATE, endDate);
		
		return returnMap;
	}
	
	/**
	 * Appends to the caller's builder instead of returning a string. When the date window cannot
	 * be computed it returns before appending anything, so the caller sees an empty builder. The
	 * JSON must supply activity and device objects, because their getters are dereferenced without
	 * a null check.
	 */
	private static void getEssentialConditionQuery(StringBuilder essentialConditionQueryBuilder,
			SegmentTarget segmentTarget) {

		long grpId = segmentTarget.getGrpId();
		Map<String, String> conditionDate = getConditionDate(segmentTarget);
		if(conditionDate == null){
			logger.error("getEssentialConditionQuery() condition date is null.");
			return;
		}
		
		String startDate = conditionDate.get(START_DATE);
		String endDate = conditionDate.get(END_DATE);
		
		essentialConditionQueryBuilder.append("SELECT\n");
		essentialConditionQueryBuilder.append("\tTAU.ID AS APP_USER_ID,\n");
		essentialConditionQueryBuilder.append("\tTAU.CUST_ID AS CUST_ID,\n");
		essentialConditionQueryBuilder.append("\tTAU.OS AS OS,\n");
		essentialConditionQueryBuilder.append("\tTAU.DEVICE AS DEVICE,\n");
		essentialConditionQueryBuilder.append("\tTAU.APP_VER AS APP_VER\n");
		essentialConditionQueryBuilder.append("FROM\n");
		essentialConditionQueryBuilder.append("\tTB_APP_USER TAU\n");

		Activity activity = segmentTarget.getActivity();
		
		// Each activity filter is an INNER JOIN, so when both login and visit are given, a user
		// must meet both.
		if (StringUtils.hasText(activity.getLogin())) {
			String loginQueryStr = getLoginQuery(grpId, startDate, endDate, activity.getLogin());
			essentialConditionQueryBuilder.append("\tINNER JOIN " + loginQueryStr + "\n");
		}
		
		if (StringUtils.hasText(activity.getVisit())) {
			String visitQueryStr = getVisitQuery(grpId, startDate, endDate, activity.getVisit());
			essentialConditionQueryBuilder.append("\tINNER JOIN " + visitQueryStr + "\n");
		}
		
		// These group and flag conditions come first, so every later device condition can start
		// with AND.
		essentialConditionQueryBuilder.append("WHERE\n");
		essentialConditionQueryBuilder.append("\tTAU.GRP_ID = "+grpId+"\n");
		essentialConditionQueryBuilder.append("\tAND TAU.MASTER_FLAG = 'Y'\n");
		essentialConditionQueryBuilder.append("\tAND TAU.MSG_FLAG = 'Y'\n");
		essentialConditionQueryBuilder.append("\tAND TAU.DEL_YN = 'N'\n");
		
		String deviceQuery = getDeviceQuery(segmentTarget);
		if(StringUtils.hasText(deviceQuery)){
			essentialConditionQueryBuilder.append(deviceQuery);
		}
		
	}
	
	/**
	 * Three cases. A platform equal to the Android or iOS value adds an OS filter and, when that
	 * platform's version array has entries, an APP_VER IN list. Any other non-empty platform adds
	 * an OR of both platform/version pairs, but only when both arrays have entries. An empty
	 * platform adds nothing. The result never ends in a newline.
	 */
	private static String getDeviceQuery(SegmentTarget segmentTarget){
		
		StringBuilder deviceQueryBuilder = new StringBuilder();
		
		Device device = segmentTarget.getDevice();
		String platform = device.getPlatform();
		
		if(StringUtils.hasText(platform)){
			if(platform.equals(SegmentCondition.PLATFORM_ANDROID.getValue()) ||
					platform.equals(SegmentCondition.PLATFORM_IOS.getValue())){
					
				deviceQueryBuilder.append("\tAND TAU.OS = '"+platform+"'\n");
						
				String[] appVersions = null;
				if(platform.equals(SegmentCondition.PLATFORM_ANDROID.getValue())){
					appVersions = device.getAndroidAppVersions();
				}else{
					appVersions = device.getIosAppVersions();
				}
				if(appVersions != null && appVersions.length > 0){
					String appVersionStr = "";
					for(String appVersion : appVersions){
						// Builds a comma-separated quoted list; the empty check is true only
						// before the first element. For example, ["1.0","2.0"] gives '1.0','2.0'.
						appVersionStr += (appVersionStr.equals("")) ? "'"+escapeSql(appVersion)+"'" :"," + "'"+escapeSql(appVersion)+"'";
					}
					deviceQueryBuilder.append("\tAND TAU.APP_VER IN (");
					deviceQueryBuilder.append(appVersionStr);
					deviceQueryBuilder.append(")");
			    }
				
			}else{
				String[] androidAppVersions = device.getAndroidAppVersions();
				String[] iosAppVersions = device.getIosAppVersions();
				
				// When only one of the two arrays has entries, no device condition is added at
				// all.
				if( (androidAppVersions != null && androidAppVersions.length > 0) &&
						(iosAppVersions != null && iosAppVersions.length > 0) ){
	
					deviceQueryBuilder.append("\tAND (");
					
						deviceQueryBuilder.append("(TAU.OS = '"+SegmentCondition.PLATFORM_ANDROID.getValue()+"' AND TAU.APP_VER IN (");
						String androidAppVersionStr = "";
						for(String androidAppVersion : androidAppVersions){
							androidAppVersionStr += (androidAppVersionStr.equals("")) ? "'"+escapeSql(androidAppVersion)+"'" :"," + "'"+escapeSql(androidAppVersion)+"'";
						}
						deviceQueryBuilder.append(androidAppVersionStr);				
						deviceQueryBuilder.append(")");
						deviceQueryBuilder.append(")");
		
						deviceQueryBuilder.append(" OR ");
						
						deviceQueryBuilder.append("(TAU.OS = '"+SegmentCondition.PLATFORM_IOS.getValue()+"' AND TAU.APP_VER IN (");
						String iosAppVersionStr = "";
						for(String iosAppVersion : iosAppVersions){
							iosAppVersionStr += (iosAppVersionStr.equals("")) ? "'"+escapeSql(iosAppVersion)+"'" :"," + "'"+escapeSql(iosAppVersion)+"'";
						}
						deviceQueryBuilder.append(iosAppVersionStr);				
						deviceQueryBuilder.append(")");
						deviceQueryBuilder.append(")");
		
					deviceQueryBuilder.append(")");
				}
			}
		}
		return deviceQueryBuilder.toString();
	}
	
	/**
	 * Returns a derived table starting with "(" and ending in its ON clause, so the caller only
	 * prefixes INNER JOIN. It keeps users whose CNT equals the trimmed login number within the
	 * window (" 3 " gives CNT = 3). Non-numeric text throws NumberFormatException, which
	 * generateSql catches.
	 */
	private static String getLoginQuery(long grpId, String startDate, String endDate, String login) {

		StringBuilder loginQueryBuilder = new StringBuilder();
		loginQueryBuilder.append("(\n");
		loginQueryBuilder.append("\tSELECT\n");
		loginQueryBuilder.append("\t\tDISTINCT(APP_USER_ID) AS APP_USER_ID\n");
		loginQueryBuilder.append("\tFROM\n");
		loginQueryBuilder.append("\t\tTB_APP_USER_LOGIN_HISTORY_STAT\n");
		loginQueryBuilder.append("\tWHERE\n");
		loginQueryBuilder.append("\t\tWORKDAY BETWEEN '" + startDate + "' AND '" + endDate + "'\n");
		loginQueryBuilder.append("\t\tAND\tGRP_ID = " + grpId + "\n");
		loginQueryBuilder.append("\t\tAND\tCNT = " + Long.parseLong(login.trim()) + "\n");
		loginQueryBuilder.append(") TAULHS ON TAULHS.APP_USER_ID = TAU.ID");

		return loginQueryBuilder.toString();
	}

	/**
	 * Sums COUNT per user over the window and keeps users whose total equals the parsed visit
	 * value. The output has the same shape as the login subquery, ready to follow INNER JOIN.
	 */
	private static String getVisitQuery(long grpId, String startDate, String endDate, String visit) {

		StringBuilder visitQueryBuilder = new StringBuilder();
		visitQueryBuilder.append("(\n");
		visitQueryBuilder.append("\tSELECT\n");
		visitQueryBuilder.append("\t\tAPP_USER_ID, SUM(COUNT) AS VISIT_CNT\n");
		visitQueryBuilder.append("\tFROM\n");
		visitQueryBuilder.append("\t\tTB_USER_SESS_RAW_STAT\n");
		visitQueryBuilder.append("\tWHERE\n");
		visitQueryBuilder.append("\t\tGRP_ID = " + grpId + "\n");
		visitQueryBuilder.append("\t\tAND WORKDAY BETWEEN '" + startDate + "' AND '" + endDate + "'\n");
		visitQueryBuilder.append("\tGROUP BY\n");
		visitQueryBuilder.append("\t\tAPP_USER_ID\n");
		visitQueryBuilder.append("\tHAVING\n");
		visitQueryBuilder.append("\t\tVISIT_CNT = " + Long.parseLong(visit.trim()) + "\n");
		visitQueryBuilder.append(") TUSR ON TUSR.APP_USER_ID = TAU.ID");

		return visitQueryBuilder.toString();
	}
	
	/**
	 * registerId restricts the send schedules considered. The pieces are concatenated as prefix,
	 * action join, optional tag joins, then suffix, because every JOIN must come before the WHERE
	 * clause that the suffix supplies. msgResponse must be present in the JSON.
	 */
	private static void getResponseQuery(StringBuilder msgResponseQueryBuilder, SegmentTarget segmentTarget) {

		long grpId = segmentTarget.getGrpId();
		long registerId = segmentTarget.getRegisterId();

		Map<String, String> conditionDate = getConditionDate(segmentTarget);
		if(conditionDate == null){
			logger.error("getResponseQuery() condition date is null.");
			return;
		}
		
		String startDate = conditionDate.get(START_DATE);
		String endDate = conditionDate.get(END_DATE);
		
		MsgResponse msgResponse = segmentTarget.getMsgResponse();
		String response = msgResponse.getResponse();

		if (StringUtils.hasText(response)) {
			String responsePrefixQuery = getResponsePrefixQuery(registerId, startDate, endDate);
			String responseSuffixQuery = getResponseSuffixQuery(grpId);
			String actResponseQuery = getActResponseQuery(response, startDate, endDate);

			List<TagResponse> tagResponseList = msgResponse.getTagResponse();
			if (tagResponseList != null && tagResponseList.size() > 0) {
				getTagResponseQuery(msgResponseQueryBuilder, responsePrefixQuery, responseSuffixQuery, actResponseQuery,
						startDate, endDate, tagResponseList);
			} else {
				msgResponseQueryBuilder.append(responsePrefixQuery);
				msgResponseQueryBuilder.append(actResponseQuery);
				msgResponseQueryBuilder.append(responseSuffixQuery);
			}
		}
	}
	
	/**
	 * Both branches alias the raw table TTT, which the prefix's TTT.APP_USER_ID column needs. A
	 * response equal to OPEN's value uses read records keyed by schedule. Any other non-empty
	 * response goes through clicks, where the dates get "000000" and "999999" appended, so values
	 * with six digits after the date fall inside for the whole first and last days.
	 */
	private static String getActResponseQuery(String response, String startDate, String endDate) {

		String query = "";
		if (response.equals(SegmentCondition.OPEN.getValue())) {
			query = "\tINNER JOIN TB_READ_RAW TTT ON TSS.ID = TTT.SCHDL_ID AND TTT.WORKDAY BETWEEN '"
					+ startDate + "' AND '" + endDate + "'\n";
		} else {
			query = "\tINNER JOIN TB_CLICK TC ON TSB.MSG_ID = TC.MSG_ID AND TSB.ID = TC.SEND_BASE_ID\n"
					+ "\tINNER JOIN TB_CLICK_RAW TTT ON TC.ID = TTT.CLICK_ID AND TTT.WORKDAY BETWEEN '"
					+ startDate + "000000' AND '" + endDate + "999999'\n";
		}
		return query;
	}
	
	/**
	 * Builds one complete response query per tag, each with that tag's joins placed before the
	 * suffix. A single tag uses its query as is. With several tags, each query becomes a derived
	 * table TB0, TB1, and so on, chained by equality so a user must appear in every one. For three
	 * tags the WHERE reads TB0.APP_USER_ID = TB1.APP_USER_ID, then AND TB1.APP_USER_ID =
	 * TB2.APP_USER_ID.
	 */
	private static void getTagResponseQuery(StringBuilder msgResponseQueryBuilder, String responsePrefixQuery,
			String responseSuffixQuery, String actResponseQuery, String startDate, String endDate,
			List<TagResponse> tagResponseList) {

		String[] tagResponseQueryList = null;
		String[] tagResponseTableList = null;
		String[] tagResponseSubQueryList = getTagResponseSubQuery(startDate, endDate, tagResponseList);
		
		int tagResponseSubQueryListLength = tagResponseSubQueryList.length;
		if (tagResponseSubQueryList != null && tagResponseSubQueryListLength > 0) {
			tagResponseQueryList = new String[tagResponseSubQueryListLength];
			tagResponseTableList = new String[tagResponseSubQueryListLength];
			int idx = 0;
			for (String tagResponseSubQuery : tagResponseSubQueryList) {
				tagResponseQueryList[idx] = responsePrefixQuery + actResponseQuery + tagResponseSubQuery
						+ responseSuffixQuery;
				// Table aliases follow list order, so alias i always wraps the query built from
				// tag i.
				tagResponseTableList[idx] = "TB" + idx;
				idx++;
			}
			
			if(tagResponseQueryList.length > 1 && tagResponseTableList.length > 1){
				
				String tempTagResponseQuery = "";
				String tempTagResponseWhereQuery = "";
				for(int i=0; i < idx; i++){
					String selectTagResponseQuery = "("+tagResponseQueryList[i]+") "+tagResponseTableList[i]+"\n";
					String whereTagResponseQuery = tagResponseTableList[i]+".APP_USER_ID";
					
					// The first table gets no leading comma and no comparison; from the third
					// table on, each adds an AND comparing it with the previous alias.
					if (i > 0) {
						selectTagResponseQuery = ","+selectTagResponseQuery;
						whereTagResponseQuery = " = "+whereTagResponseQuery;
						if (i > 1) {
							whereTagResponseQuery = "\n\tAND "+tagResponseTableList[i - 1]+".APP_USER_ID "+whereTagResponseQuery;
						}
					}
					tempTagResponseQuery += selectTagResponseQuery;
					tempTagResponseWhereQuery += whereTagResponseQuery;	
				}
				
				msgResponseQueryBuilder.append("SELECT\n");
				msgResponseQueryBuilder.append("\t"+tagResponseTableList[0]+".APP_USER_ID\n");
				msgResponseQueryBuilder.append("FROM\n");
				msgResponseQueryBuilder.append(tempTagResponseQuery);
				msgResponseQueryBuilder.append("WHERE\n");
				msgResponseQueryBuilder.append(tempTagResponseWhereQuery);
			}else{
				msgResponseQueryBuilder.append(tagResponseQueryList[0]);
			}
		}
	}
	
	/**
	 * Keeps list order, so index i of the result belongs to tag i. Each entry joins the tag's
	 * campaign to the sent message, then its links within the window that have the given act. The
	 * TTC and TTL aliases repeat safely, since each entry ends up in its own subquery.
	 */
	private static String[] getTagResponseSubQuery(String startDate, String endDate, List<TagResponse> tagResponseList) {

		String[] tagResponseQuery = new String[tagResponseList.size()];
		int idx = 0;
		for (TagResponse tagResponse : tagResponseList) {
			String tagResponseQueryStr = "\tINNER JOIN TB_TAG_CAMPAIGN TTC ON TTC.TAG_ID = '"+escapeSql(tagResponse.getTagId())+"' AND TSB.MSG_ID = TTC.MSG_ID\n"
					+ "\tINNER JOIN TB_TAG_LINK TTL ON TTC.TAG_ID = TTL.TAG_ID AND TTL.WORKDAY BETWEEN '"+startDate+"' AND '"+endDate+"' AND TTL.ACT = '"+escapeSql(tagResponse.getAct())+"'\n";
			tagResponseQuery[idx] = tagResponseQueryStr;
			idx++;
		}
		
		return tagResponseQuery;
	}
	
	/**
	 * TTT is not declared here; the action join that must follow introduces it.
	 */
	private static String getResponsePrefixQuery(long registerId, String startDate, String endDate) {
		StringBuilder builder = new StringBuilder();
		builder.append("SELECT\n");
		builder.append("\tDISTINCT(TTT.APP_USER_ID) AS APP_USER_ID\n");
		builder.append("FROM\n");
		builder.append("\tTB_SEND_BASE TSB\n");
		builder.append("\tINNER JOIN TB_SEND_SCHDL TSS ON TSS.REGISTER_ID = " + registerId
				+ " AND TSB.ID = TSS.BASE_INFO_ID\n");
		return builder.toString();
	}

	/**
	 * Must be appended last, after every JOIN fragment.
	 */
	private static String getResponseSuffixQuery(long grpId) {
		return "WHERE TSB.GRP_ID = " + grpId;
	}
	
	// Doubles backslashes (MariaDB/MySQL escape with them) and single quotes so a value cannot close the SQL string literal it is placed in
	private static String escapeSql(Object value) {
		// String.valueOf turns a null value into the text "null" rather than throwing.
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}
	
	
	/**
	 * Runs generateSql in select mode on a sample condition segment with a one-day period, a login
	 * filter and one tag response, then prints the SQL. The single tag takes the path where its
	 * query is used without TB aliases.
	 */
	public static void main(String[] args) throws Exception {
		
		String condition = "{\"segType\":\"1\",\"segId\":73,\"grpId\":392,"
				+ "\"registerId\":1,"
				+ "\"period\":1,"
				+ "\"device\":{\"platform\":\"I\"},"
				+ "\"activity\":{\"login\":\"1\"},"
				+ "\"msgResponse\":{\"response\":\"open\",\"tagResponse\":[{\"act\":\"10\",\"tagId\":\"1\"}]}"
				+ "}";
		
		String sql = generateSql(SegmentCondition.MODE_SELECT.getValue(),condition);
		System.out.println(sql);
		
	}
}
