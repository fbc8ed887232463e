/*
 * Exercises DateHelper against a fixed moment, 2011-12-12 08:30:05 in the default time zone, and
 * against the current clock. It pins the default pattern yyyy-MM-dd HH:mm:ss, empty text for a
 * null date, the fallback to the current time when parsing fails, and the text form of month, year
 * and day boundaries.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * Tests of date formatting, parsing and period boundaries.
 */
public class DateHelperTest {

	/**
	 * GregorianCalendar months count from zero, hence Calendar.DECEMBER rather than 12.
	 */
	private final Date sample = new GregorianCalendar(2011, Calendar.DECEMBER, 12, 8, 30, 5).getTime();

	@Test
	public void formatsAndParsesInDefaultAndGivenFormat() {
		assertEquals("2011-12-12 08:30:05", DateHelper.dateToStr(sample));
		assertEquals("2011/12/12", DateHelper.dateToStr(sample, "yyyy/MM/dd"));
		assertEquals("", DateHelper.dateToStr(null));
		assertEquals("", DateHelper.dateToStr(null, "yyyy"));
		assertEquals(sample, DateHelper.strToDate("2011-12-12 08:30:05"));
		assertEquals(new GregorianCalendar(2011, Calendar.DECEMBER, 12).getTime(),
				DateHelper.strToDate("2011-12-12", "yyyy-MM-dd"));
	}

	@Test
	public void unparseableTextGivesNow() {
		long now = System.currentTimeMillis();
		// The fallback is the current time rather than null, so an exact value can't be asserted
		// and five seconds of drift are allowed.
		assertTrue(Math.abs(DateHelper.strToDate("no date").getTime() - now) < 5000);
		assertTrue(Math.abs(DateHelper.strToDate("no date", "yyyy-MM-dd").getTime() - now) < 5000);
	}

	@Test
	public void periodBoundariesOfAGivenDate() {
		assertEquals("2011-12-01 00:00:00", DateHelper.getFirstDayZero4MonthByPara(sample, 0));
		// The offset counts months from the given date: -1 from December gives November 1, and +1
		// crosses into 2012-01-01.
		assertEquals("2011-11-01 00:00:00", DateHelper.getFirstDayZero4MonthByPara(sample, -1));
		assertEquals("2012-01-01 00:00:00", DateHelper.getFirstDayZero4MonthByPara(sample, 1));
		// before10MNow gives the moment 15 minutes earlier in the default format: 08:30:05 becomes
		// 08:15:05.
		assertEquals("2011-12-12 08:15:05", DateHelper.before10MNow(sample));
		// getTime sets the given field rather than adding to it: DAY_OF_MONTH 1 moves the 12th to
		// the 1st and keeps 08:30:05.
		assertEquals(new GregorianCalendar(2011, Calendar.DECEMBER, 1, 8, 30, 5).getTime(),
				DateHelper.getTime(sample, Calendar.DAY_OF_MONTH, 1));
	}

	@Test
	public void periodBoundariesOfToday() {
		// These helpers take no date, so the expected values are computed from the current clock.
		Calendar today = Calendar.getInstance();
		int year = today.get(Calendar.YEAR);
		assertEquals(year + "-01-01 00:00:00", DateHelper.getZero4Year(0));
		assertEquals((year + 1) + "-12-31 23:59:59", DateHelper.getEnd4Year(1));
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		assertEquals(day.format(today.getTime()) + " 00:00:00", DateHelper.getTodayZero());
		// Stepping back through Calendar carries across month and year ends, so January 1 gives
		// December 31 of the year before.
		today.add(Calendar.DAY_OF_MONTH, -1);
		assertEquals(day.format(today.getTime()) + " 23:59:59", DateHelper.getYesterdayEnd());
	}
}
