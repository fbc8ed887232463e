/*
 * Formats and parses dates as text and builds boundary timestamps: the first day of a month, the
 * start or end of a year, the start of today and the end of yesterday. The boundary helpers start
 * from a fresh GregorianCalendar in the default time zone and shift or set a field. They then
 * format only the date part through dateToStr and append a fixed ' 00:00:00' or ' 23:59:59'
 * instead of setting clock fields. The parsers return the current time when a string does not
 * match the format.
 */
package com.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期帮助类
 *
 */
public class DateHelper {

	public static String dateToStr(Date date) {
		if (date != null) {
			// A new SimpleDateFormat is made on each call, so no formatter instance is shared
			// between calls; a null date gives an empty string.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return format.format(date);
		} else {
			return "";
		}
	}

	/**
	 * 将当前时间减15分钟
	 * 
	 * @param date
	 *            当前时间
	 * 
	 * @return String
	 */
	public static String before10MNow(Date date) {
		if (date == null) {
			return "";
		}

		// 获取传入时间15分钟前的时间
		long mm = date.getTime();

		// 15 minutes is 900,000 ms, so 12:20:00 becomes 12:05:00.
		mm = mm - 15 * 60 * 1000;

		Date ndate = new Date(mm);

		return dateToStr(ndate);
	}

	public static String dateToStr(Date date, String format) {
		if (date != null) {
			SimpleDateFormat formats = new SimpleDateFormat(format);
			return formats.format(date);
		}
		else {
			return "";
		}
	}
	
	public static Date strToDate(String strDate) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return format.parse(strDate);
		} catch (ParseException e) {
			System.err.println("legal format: 'yyyy-MM-dd HH:mm:ss'");
			// On a parse failure the caller gets the current time, not null, after a hint is
			// printed to stderr.
			return new Date();
		}
	}
	
	public static Date strToDate(String strDate, String formats) {
		SimpleDateFormat format = new SimpleDateFormat(formats);
		try {
			return format.parse(strDate);
		} catch (ParseException e) {
			System.err.println("legal format: " + formats);
			return new Date();
		}
	}
	
	/**
	 * 传入某月（左右偏移为offset），返回该月的第一天0点时分秒,返回类型为字符串
	 */
	public static String getFirstDayZero4MonthByPara(Date base, int offset) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(base);
		// The month is shifted before the day is set to 1. For a base of 2011-12-12, offset -1
		// gives '2011-11-01 00:00:00' and offset 1 gives '2012-01-01 00:00:00'.
		gc.add(Calendar.MONTH, offset);
		gc.set(Calendar.DAY_OF_MONTH, 1);

		return dateToStr(gc.getTime(), "yyyy-MM-dd") + " 00:00:00";
	}

	public static String getFirstDayZero4Month(int offset) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(new Date());
		gc.add(Calendar.MONTH, offset);
		gc.set(Calendar.DAY_OF_MONTH, 1);

		return dateToStr(gc.getTime(), "yyyy-MM-dd") + " 00:00:00";
	}

	public static String getZero4Year(int offset) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(new Date());
		// The year is shifted first, then month and day are forced, so offset -1 gives January 1
		// of the previous year whatever today's date is.
		gc.add(Calendar.YEAR, offset);
		gc.set(Calendar.MONTH, Calendar.JANUARY);
		gc.set(Calendar.DAY_OF_MONTH, 1);

		return dateToStr(gc.getTime(), "yyyy-MM-dd") + " 00:00:00";
	}

	public static String getEnd4Year(int offset) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(new Date());
		gc.add(Calendar.YEAR, offset);
		gc.set(Calendar.MONTH, Calendar.DECEMBER);
		// December always has 31 days, so fixing the day at 31 never rolls into the next month.
		gc.set(Calendar.DAY_OF_MONTH, 31);

		return dateToStr(gc.getTime(), "yyyy-MM-dd") + " 23:59:59";
	}

	public static String getTodayZero() {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(new Date());

		return dateToStr(gc.getTime(), "yyyy-MM-dd") + " 00:00:00";
	}

	public static String getYesterdayEnd() {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(new Date());
		// Only the date part is formatted, so the current clock time does not matter; the suffix
		// fixes the time at 23:59:59.
		gc.add(Calendar.DAY_OF_MONTH, -1);

		return dateToStr(gc.getTime(), "yyyy-MM-dd") + " 23:59:59";
	}

	/**
	 * 将传入日期的offType字段设为offset
	 * 
	 * @param time
	 *            基准日期 offType 字段类型 如Calendar.DAY_OF_MONTH offset 设置的值
	 * @return 返回 Date
	 */
	public static Date getTime(Date time, int offType, int offset) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(time);
		// This sets the field rather than adding to it. GregorianCalendar is lenient by default,
		// so an out-of-range value rolls over; for example, DAY_OF_MONTH 32 in January gives
		// February 1.
		gc.set(offType, offset);
		return gc.getTime();

	}

	/**
	 * 将传入日期的offType字段设为offset
	 * 
	 * @param time
	 *            基准日期 offType 字段类型 如Calendar.DAY_OF_MONTH offset 设置的值 formats 返回的格式
	 * @return 返回 String，格式为formats
	 */
	public static String getTime(Date time, int offType, int offset, String formats) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(time);
		gc.set(offType, offset);
		return dateToStr(gc.getTime(), formats);

	}

	/**
	 * Prints the first day of the month before, of, and after the parsed base date.
	 */
	public static void main(String[] args) {
		Date dd = strToDate("2011-12-12", "yyyy-MM-dd");
		System.out.println(getFirstDayZero4MonthByPara(dd, 0));
		System.out.println(getFirstDayZero4MonthByPara(dd, -1));
		System.out.println(getFirstDayZero4MonthByPara(dd, 1));
	}
}
