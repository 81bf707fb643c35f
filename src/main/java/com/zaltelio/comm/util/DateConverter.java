package com.zaltelio.comm.util;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * SimpleDateFormat is not thread-safe, so a DateFormat passed into these methods must not be
 * shared across threads.
 */
public class DateConverter {

	public static final boolean INNER_DEBUG = false;

	public static final String DEFAULT_DATE_FORMAT = "yyyyMMdd";
	public static final Locale DEFAULT_LOCALE = Locale.KOREA;

	public static String getCurrentDate(String format) {
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		// Formats in the JVM default time zone.
		DateFormat df = new SimpleDateFormat(format);
		
		Date date = new Date();
		
		return getFormattedDate(date, df);
	}
	
	public static String getCurrentDate(String format, String timezone) {
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		DateFormat df = new SimpleDateFormat(format);
		// An unrecognised zone ID resolves to GMT rather than failing.
		df.setTimeZone(TimeZone.getTimeZone(timezone));
		
		Date date = new Date();

		return getFormattedDate(date, df);
	}

	/**
	 * date를 format에 맞춰 리턴한다.
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String getFormattedDate(String date, String format) {
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		// The input is always parsed as yyyyMMdd. The format argument here is only the output
		// pattern.
		return getFormattedDate(date, DEFAULT_DATE_FORMAT, format);
	}

	public static String getFormattedDate(String date, String format, String outputFormat) {
		if (date == null || date.length() == 0) {
			return null;
		}
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		
		try {
			// A parse failure is printed and turned into null, not thrown.
			return getFormattedDate(convertString2Date(date, format), outputFormat);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	/**
	 * 
	 * @param date
	 * @param format
	 * @param outputFormat
	 * @param timezone
	 * @return
	 */
	public static String getFormattedDate(String date, String format, String outputFormat, String timezone) {
		
		if (date == null || date.length() == 0) {
			return null;
		}
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		
		DateFormat df = new SimpleDateFormat(format);
		// The input is read as UTC and written in the given offset, e.g. yyyyMMddHHmm
		// "202401011500" with "+0900" gives "202401020000".
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			Date d = df.parse(date);
			return getFormattedDate(d, outputFormat, timezone);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Date convertString2Date(String date, String format) throws ParseException {
		if (date == null || date.length() == 0) {
			// Empty input gives null instead of a ParseException.
			return null;
		}
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		DateFormat df = new SimpleDateFormat(format);
		// Parsing is lenient by default, so "20240230" becomes 1 March 2024.
		return df.parse(date);
	}

	public static String getFormattedDate(Date date, String format) {
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		DateFormat df = new SimpleDateFormat(format);
		return df.format(date);
	}
	
	/**
	 * 
	 * @param date
	 * @param format
	 * @param timezone "+0900"
	 * @return
	 */
	public static String getFormattedDate(Date date, String format, String timezone) {
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		DateFormat df = new SimpleDateFormat(format);
		// "+0900" becomes "GMT+0900". An empty timezone stays empty and resolves to GMT.
		if (timezone != null && !timezone.equals("")) {
			timezone = "GMT" + timezone;
		}
		df.setTimeZone(TimeZone.getTimeZone(timezone));
		return df.format(date);
	}
	
	public static String getFormattedDate(Date date, DateFormat df) {
		return df.format(date);
	}
	
	/**
	 * 날짜를 입력받아 day 만큼 더한 날짜를 리턴한다.
	 * @param day
	 * @param str
	 * @return
	 */
	public static String changeCurrentDay(int day, String str) {
		// str must be yyyyMMdd. day may be negative, and month or year rollover is handled, e.g.
		// 20240130 plus 2 gives 20240201.
		SimpleDateFormat fm = new SimpleDateFormat("yyyyMMdd");
		try {
			Date date;
			date = fm.parse(str);

			Calendar cal = Calendar.getInstance();
			cal.setTime(date);

			cal.add(Calendar.DATE, day);
			Date date2 = cal.getTime();
			return getFormattedDate(date2, fm);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return null;
	}
	
	/**
	 * 오늘 날짜에다가 밀고자 하는 날짜의 차이를 구해 리턴한다.
	 * @param day
	 */
	public static String addCurrentDays(int day) {
		return addDays(new Date(), day, DEFAULT_DATE_FORMAT);
	}
	
	/**
	 * 오늘 날짜에다가 밀고자 하는 날짜의 차이를 주어진 포맷으로 변환해 리턴한다.
	 * @param day
	 */
	public static String addCurrentDays(int day, String format) {
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		return addDays(new Date(), day, format);
	}
	
	/**
	 * 원하는 날짜에 각 날짜의 차이를 구해 리턴한다.
	 * @param date
	 * @param day 
	 * @param format
	 * @return
	 */
	public static String addDays(Date date, int day, String format) {
		DateFormat df = new SimpleDateFormat(format);
		return addDays(date, day, df);
	}

	/**
	 * 원하는 날짜에 각 날짜의 차이를 구해 리턴한다.
	 * @param date
	 * @param day 
	 * @param df
	 * @return
	 */
	public static String addDays(Date date, int day, DateFormat df) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Adds calendar days in the default zone, so the local time of day is kept.
		cal.add(Calendar.DATE, day);
		Date newDate = cal.getTime();
		
		return getFormattedDate(newDate, df);
	}
	
	/**
	 * 오늘 날짜를 원하는 months 만큼 뒤로 설정한 날짜를 원하는 포맷으로 리턴한다.
	 * @param months
	 * @param format 
	 */
	public static String addCurrentMonth(int months, String format) {
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		return addMonth(new Date(), months, format);
	}
	
	/**
	 * 
	 * @param date
	 * @param months
	 * @return
	 */
	public static String addMonth(String date, String dateFormat, int months, String format) {
		
		DateFormat df = new SimpleDateFormat(format);
		Date d = null;
		try {
			d = convertString2Date(date, dateFormat);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
		return addMonth(d, months, df);
	}
	
	/**
	 * 
	 * @param date
	 * @param months
	 * @return
	 */
	public static String addMonth(Date date, int months, String format) {
		DateFormat df = new SimpleDateFormat(format);
		return addMonth(date, months, df);
	}	
	
	/**
	 * 파라미터로 날짜를 원하는 months 만큼 뒤로 설정한 날짜를 원하는 포맷으로 리턴한다.
	 * @param date
	 * @param months 
	 * @return
	 */
	public static String addMonth(Date date, int months, DateFormat df) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		// A missing day is clamped to the month end, e.g. 20240131 plus one month gives 20240229.
		cal.add(Calendar.MONTH, months);
		date = cal.getTime();

		return getFormattedDate(date, df);
	}
	
	/**
	 * 파라미터로 등록한 날짜를 기준으로 원하는 만큼의 달에 뒤에서 날짜의 차이를 구해 리턴한다.
	 * @param fromDate
	 * @param dateFormat
	 * @param months
	 */
	public static String calcDaysFromAddMonth(String fromDate, String dateFormat, int months) {
		
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		TimeZone tz = TimeZone.getTimeZone("UTC");
		sdf.setTimeZone(tz);
		
		// Today is taken as a UTC date string and reparsed in the default zone, so both operands
		// are local midnights of date-only values.
		String presentStr = sdf.format(new Date().getTime());		
		
		DateFormat df = new SimpleDateFormat(dateFormat);
		try {
			Date pDate = df.parse(presentStr);
			
			Date fDate = df.parse(fromDate);
			String toDate = addMonth(fDate, months, df);
			Date tDate = df.parse(toDate);
			
			long diff = tDate.getTime() - pDate.getTime();
			boolean isMinus = false;
			if ( diff < 0 ) {
				isMinus = true;
			}
			// Division truncates toward zero, so a gap of minus 36 hours gives "-1".
			long diffDays = diff / (24 * 60 * 60 * 1000);
			if ( isMinus ) {
				return Long.toString(diffDays);
			}
			return Long.toString(diffDays);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	

	/**
	 * 두 날짜의 차이(일)를 구해 리턴한다.
	 * @param fromDate
	 * @param toDate
	 * @param dateFormat
	 */
	public static String calcDaysFromDate(String fromDate, String toDate, String dateFormat) {
		
		try {
			// An empty argument gives "-" and a parse failure gives null. A null argument throws
			// NullPointerException.
			if ( fromDate.length() <= 0 || toDate.length() <= 0 || dateFormat.length() <= 0  ) {
				return "-";
			}
			DateFormat df = new SimpleDateFormat(dateFormat);
			Date fDate = df.parse(fromDate);
			Date tDate = df.parse(toDate);
			
			long diff = tDate.getTime() - fDate.getTime();
			boolean isMinus = false;
			if ( diff < 0 ) {
				isMinus = true;
			}
			long diffDays = diff / (24 * 60 * 60 * 1000);
			if ( isMinus ) {
				return Long.toString(diffDays);
			}
			return Long.toString(diffDays);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 유료 결제 등록 유무를 통해 마지막으로 결제한 날짜를 구한다.
	 * @param fromDate
	 * @param dateFormat
	 * @param months
	 */
	public static String getLastPayedDate(String fromDate, String dateFormat, int months) {
		
		DateFormat df = new SimpleDateFormat(dateFormat);
		try {
			Date fDate = df.parse(fromDate);
			return addMonth(fDate, months, df);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 등록한 날의 해당 월 1일을 구하여 2달을 더해주고 하루를 뺀 날짜를 리턴한다.
	 *  
	 * @param registDate
	 * @return
	 */
	public static String getRegistApprovalDate(String registDate) {

		try {
			// The first six characters are taken as yyyyMM, e.g. 20240215 becomes 20240201, then
			// 20240401, then 20240331. Input shorter than six characters throws.
			String initDate = registDate.substring(0, 6) + "01";
			String addTwoMonthDate = addMonth(initDate, "yyyyMMdd", 2, "yyyyMMdd");
			
			DateFormat df = new SimpleDateFormat("yyyyMMdd");
			Date approvalDate = df.parse(addTwoMonthDate);
			return addDays(approvalDate, -1, "yyyyMMdd");
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 날짜 형식 체크
	 * @param date
	 * @param format
	 * @return
	 */
	public static boolean valid(String date, String format) {
		if (date == null || date.length() == 0) {
			return false;
		}		
		DateFormat df = new SimpleDateFormat(format, DEFAULT_LOCALE);
		return valid(date, df);
	}
	
	/**
	 * 날짜 형식 체크
	 * @param date
	 * @param format
	 * @param locale
	 * @return
	 */
	public static boolean valid(String date, String format, Locale locale) {
		if (date == null || date.length() == 0) {
			return false;
		}
		if (locale == null) {
			locale = DEFAULT_LOCALE;
		}
		DateFormat df = new SimpleDateFormat(format, locale);
		return valid(date, df);
	}
	
	/**
	 * 날짜 형식 체크
	 * @param date
	 * @param df
	 * @return
	 */
	public static boolean valid(String date, DateFormat df) {
		Date d = null;
		
		if (date == null || date.length() == 0) {
			return false;
		}		
			
		try {
			d = df.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
		// The round trip rejects lenient rollovers and non-canonical text, e.g. "20240230" parses
		// but formats as "20240301", so it is invalid.
		if (!df.format(d).equals(date)) {
			return false;
		}		
		return true;
	}

	/**
	 * 기준일이 입력일자보다 이전에 있는지 검사해 리턴한다.
	 * @param date1
	 * @param date2
	 * @param format
	 * @return
	 */
	public static boolean before(String date1, String date2, String format) {
		if (date1 == null || date1.length() == 0) {
			return false;
		}
		if (date2 == null || date2.length() == 0) {
			return false;
		}
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		DateFormat df = new SimpleDateFormat(format, Locale.KOREA);
		return before(date1, date2, df);
	}
	
	public static boolean before(String date1, String date2, Locale locale) {
		if (date1 == null || date1.length() == 0) {
			return false;
		}
		if (date2 == null || date2.length() == 0) {
			return false;
		}
		if (locale == null) {
			locale = DEFAULT_LOCALE;
		}
		
		DateFormat df = new SimpleDateFormat(DEFAULT_DATE_FORMAT, locale);
		return before(date1, date2, df);
	}
	
	public static boolean before(String date1, String date2, String format, Locale locale) {
		if (date1 == null || date1.length() == 0) {
			return false;
		}
		if (date2 == null || date2.length() == 0) {
			return false;
		}
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		if (locale == null) {
			locale = DEFAULT_LOCALE;
		}
		DateFormat df = new SimpleDateFormat(format, locale);
		return before(date1, date2, df);
	}
	
	public static boolean before(String date1, String date2, DateFormat df) {
		if (date1 == null || date1.length() == 0) {
			return false;
		}
		if (date2 == null || date2.length() == 0) {
			return false;
		}
		Date d1 = null;
		Date d2 = null;
		try {
			d1 = df.parse(date1);
			d2 = df.parse(date2);
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}
		// The same round-trip check applies, so a lenient rollover in either date gives false.
		if (!df.format(d1).equals(date1) || !df.format(d2).equals(date2)) {
			return false;
		}
		// True only when date1 is strictly later than date2. Equal dates give false.
		if (!d1.after(d2)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * YYYYMMDD -> YYYY.MM.DD 로 변경해 리턴한다.
	 * @param date1
	 * @return
	 */
	public static String addDot(String date1) {
		if(date1!=null && date1.length() == 8 )
			return date1.substring(0,4) + "." + date1.substring(4,6) + "." + date1.substring(6,8) ;
		else
			return date1;
	}	
	
	public static String getDayOfWeek(String date) {
		return getDayOfWeek(date, "ko");
	}
	
	/**
	 * 파라미터 날의 요일을 계산해 리턴한다.
	 * @param date
	 * @param langCode
	 * @return
	 */
	public static String getDayOfWeek(String date, String langCode) {
		
		if ( date == null ) return null; 
		// Separators are dropped so "2024.01.15" and "2024-01-15" are accepted. Only the first
		// eight characters are read, and non-digits throw NumberFormatException.
		date = date.replace(".", "");
		date = date.replace("-", "");
		date = date.replace("_", "");
		
		if ( date.length() < 8 ) return null;
		int year = Integer.parseInt( date.substring( 0,4 ) );
		int month = Integer.parseInt( date.substring( 4,6 ) );
		int dates = Integer.parseInt( date.substring( 6,8 ) );
		
		// Calendar months are zero-based, hence month-1.
		Calendar c = new GregorianCalendar(year,month-1,dates);
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		
		String[] week = getWeekArray(langCode);
		// DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, one above the array index.
		return week[dayOfWeek-1];
	}
	
	/**
	 * 
	 * @param date
	 * @param format
	 * @param langCode
	 * @param timezone
	 * @return
	 */
	public static String getDayOfWeek(String date, String format, String langCode, String timezone) {
		
		if (date == null || date.length() == 0) {
			return null;
		}
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		
		DateFormat df = new SimpleDateFormat(format);
		// Parses as UTC and reformats in the target offset, so the weekday can shift, e.g. 20:00
		// UTC with "+0900" falls on the next day. The format must start with yyyyMMdd because the
		// result is re-read by its first eight digits.
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		try {
			Date d = df.parse(date);
			if (timezone != null && !timezone.equals("")) {
				timezone = "GMT" + timezone;
			}
			
			df.setTimeZone(TimeZone.getTimeZone(timezone));
			return getDayOfWeek(df.format(d), langCode);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String[] getWeekArray(String langCode) {
		String[] week = new String[] { "sun", "mon", "tue", "wed", "thu", "fri", "sat" };

		return week;
	}

	public static String getMonthChartString(String langCode) {
		StringBuilder month = new StringBuilder();
		month.append("['1월', '2월', '3월', '4월', '5월', '6월', '7월', '8월', '9월', '10월', '11월', '12월']");
		return month.toString();
	}
	
	/*
	 * MillieSecond(LONG) 값을 받아 min sec로 변경
	 * @param	t	milliesecond 값
	 * @returns	min, sec
	 */
	public static String convertMilli2String(long t) {              
	    // Minutes are not capped at 60, e.g. 3725000 ms gives "62 min, 5 sec".
	    return String.format("%d min, %d sec",		        
	    TimeUnit.MILLISECONDS.toMinutes(t),		        
	    TimeUnit.MILLISECONDS.toSeconds(t) -		        
	    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(t))		);
	}
	
	/**
	 * 시간(초)를 HH:mm:ss 양식으로 리턴하는 메소드
	 * 
	 * @param second
	 * @return
	 */
	public static String convertSecond2Date(int second) {
		return convertSecond2Date((long)second);
	}
	
	/**
	 * 시간(초)를 HH:mm:ss 양식으로 리턴하는 메소드
	 * 
	 * @param second	BigDecimal 값의 second
	 * @return
	 */
	public static String convertSecond2Date(BigDecimal second) {
		// longValue drops any fractional seconds.
		return convertSecond2Date(second.longValue());
	}
	
	/**
	 * 시간(초)를 HH:mm:ss 양식으로 리턴하는 메소드
	 * 
	 * @param second	LONG 값의 second
	 * @return
	 */
	public static String convertSecond2Date(long second) {

		// Hours do not wrap at 24, e.g. 90061 gives "25:01:01".
		long hh = second / 3600;
		long mm = (second % 3600) / 60;
		long ss = (second % 3600) % 60;
		return String.format("%02d:%02d:%02d", hh, mm, ss);
	}
	
	/**
	 * 시간(초)를 day HH:mm:ss 양식으로 리턴하는 메소드
	 * 
	 * @param secTime	시간(초)
	 * @param dayUnit	표현하고자하는 day 단어
	 * @return
	 */
	public static String convertSecond2DayTime(String secTime, String dayUnit) {

		long second = Long.parseLong(secTime);
		double day = 0;
		
		if (second >= 86400) {
			// The division is already integer, e.g. "90061" with "d" gives "1d 01:01:01". Under
			// 86400 seconds there is no day part.
			day = Math.floor(second / 86400);
			second = second % 86400;
		}
		
		long hh = second / 3600;
		long mm = (second % 3600) / 60;
		long ss = (second % 3600) % 60;
		
		if (day > 0) {
			return String.format("%d%s %02d:%02d:%02d", (int)day, dayUnit, hh, mm, ss);
		}
		
		return String.format("%02d:%02d:%02d", hh, mm, ss);
	}

	/**
	 * 해당국가의 시간을 UTC 표준시를 구하여 리턴
	 * @param date	굳이 지정시간이 아니어도 넘어오는 날자 값의 국가와 일치만 하면 됨
	 * @param format	날짜 포맷
	 * @param gmt		'+0900' 형식, 비어 있으면 'UTC'
	 * 
	 * @return UTC 표준시
	 */
	public static String convertUtcTime(String date, String format, String gmt) {
		if (date == null || date.length() == 0) {
			return null;
		}
		
		String gmtKey = "UTC";
		if (gmt != null && !gmt.equals("")) {
			gmtKey = "GMT" + gmt;
		}
		
		if (format == null || format.length() == 0) {
			format = DEFAULT_DATE_FORMAT;
		}
		
		DateFormat df = new SimpleDateFormat(format);
		// Parsed in the given offset (UTC when empty) and written in UTC, e.g. yyyyMMddHH
		// "2024010109" with "+0900" gives "2024010100".
		df.setTimeZone(TimeZone.getTimeZone(gmtKey));
		Date d = null;
		try {
			d = df.parse(date);
			df.setTimeZone(TimeZone.getTimeZone("UTC"));
			return df.format(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 현재 날짜를 yyyyMMdd 형식으로 리턴
	 * @return
	 */
	public static String getUtcCurrentTime() {
		// Gives today's date as seen at GMT+09:00.
		return getUtcCurrentTime("+09:00");
	}
	
	/**
	 * 현재 시간에 hour 만큼 더한 UTC 시간을 yyyyMMddHH 형식으로 리턴
	 * @return
	 */
	public static String getUtcBeforeHourTime(int hour) {
		Date date = new Date();
		DateFormat df = new SimpleDateFormat("yyyyMMddHH");
		TimeZone tz = TimeZone.getTimeZone("UTC");
		df.setTimeZone(tz);

		// The offset is computed in int milliseconds, so hour must stay within about ±596. A
		// positive hour moves forward.
		return df.format(date.getTime() + 3600 * hour * 1000);
	}
	
	public static String getUtcCurrentTime(String timezone, String format) {
		Date date = new Date();
		DateFormat df = new SimpleDateFormat(format);

		df.setTimeZone(TimeZone.getTimeZone(timezone));
		
		return df.format(date);
	}
	
	public static String getUtcCurrentTime(String gmt) {
		String gmtKey = "UTC";
		if (gmt != null && !gmt.equals("")) {
			gmtKey = "GMT" + gmt;
		}
		
		SimpleDateFormat sdf = new SimpleDateFormat();
		sdf.applyPattern("yyyyMMdd");
		sdf.setTimeZone(TimeZone.getTimeZone(gmtKey));
		return sdf.format(new Date().getTime());
	}

	public static String getUtcCurrentTime(String gmt, int hour) {
		String gmtKey = "UTC";
		if (gmt != null && !gmt.equals("")) {
			gmtKey = "GMT" + gmt;
		}
		
		SimpleDateFormat sdf = new SimpleDateFormat();
		sdf.applyPattern("yyyyMMddHH");
		sdf.setTimeZone(TimeZone.getTimeZone(gmtKey));
		Calendar c = Calendar.getInstance();
		// The hours are added in the default zone, and the result is formatted in the gmt zone.
		c.add(Calendar.HOUR, hour);
		Date d = c.getTime();
		
		return sdf.format(d.getTime());
	}
	
	/**
	 * 해당 문자열을 FileName에서 사용가능한 문자로 치환한다.
	 * @param format : YYYY.MM
	 * @return
	 */
	public static String changeFileNameType(String format) {
		String changeTerm = "";
		format = format.replace(".", "");
		// Accepts "YYYY.MM" or "YYYYMM" and gives e.g. "2024March". A month outside 1 to 12 leaves
		// only the year.
		if (format.length() != 6) {
			return null;
		}
		changeTerm = format.substring(0, 4);
		int month = Integer.parseInt(format.substring(4));
		
		switch (month) {
		case 1:
			changeTerm += "January";
			break;
		case 2:
			changeTerm += "February";
			break;
		case 3:
			changeTerm += "March";		
			break;
		case 4:
			changeTerm += "April";		
			break;
		case 5:
			changeTerm += "May";		
			break;
		case 6:
			changeTerm += "June";		
			break;
		case 7:
			changeTerm += "July";		
			break;
		case 8:
			changeTerm += "August";		
			break;
		case 9:
			changeTerm += "September";		
			break;
		case 10:
			changeTerm += "October";		
			break;
		case 11:
			changeTerm += "November";	
			break;	
		case 12:
			changeTerm += "December";	
			break;	
		}
		
		return changeTerm;
	}
	
	
	
	/**
	 * for local debugging, test
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
	}
}
