// Stand-in for ICU's Calendar: hands on to java.util.Calendar.
package com.ibm.icu.util;

import java.util.Date;

/**
 * Concrete here, and it implements neither Serializable, Cloneable nor Comparable, unlike ICU's
 * abstract Calendar, which implements all three.
 */
public class Calendar {

	public static final int YEAR = java.util.Calendar.YEAR;
	public static final int MONTH = java.util.Calendar.MONTH;
	public static final int WEEK_OF_YEAR = java.util.Calendar.WEEK_OF_YEAR;
	public static final int DATE = java.util.Calendar.DATE;
	public static final int DAY_OF_MONTH = java.util.Calendar.DAY_OF_MONTH;
	public static final int DAY_OF_WEEK = java.util.Calendar.DAY_OF_WEEK;
	public static final int HOUR = java.util.Calendar.HOUR;
	public static final int HOUR_OF_DAY = java.util.Calendar.HOUR_OF_DAY;
	public static final int MINUTE = java.util.Calendar.MINUTE;
	public static final int SECOND = java.util.Calendar.SECOND;
	public static final int MILLISECOND = java.util.Calendar.MILLISECOND;

	private final java.util.Calendar calendar;

	protected Calendar(java.util.Calendar calendar) {
		this.calendar = calendar;
	}

	public static Calendar getInstance() {
		return new Calendar(java.util.Calendar.getInstance());
	}

	public int get(int field) {
		return calendar.get(field);
	}

	public void set(int field, int value) {
		calendar.set(field, value);
	}

	public final void set(int year, int month, int date, int hour, int minute, int second) {
		calendar.set(year, month, date, hour, minute, second);
	}

	public final void roll(int field, boolean up) {
		calendar.roll(field, up);
	}

	public void add(int field, int amount) {
		calendar.add(field, amount);
	}

	public Date getTime() {
		return calendar.getTime();
	}

	public void setTime(Date date) {
		calendar.setTime(date);
	}

	public long getTimeInMillis() {
		return calendar.getTimeInMillis();
	}

	public void setTimeInMillis(long millis) {
		calendar.setTimeInMillis(millis);
	}

	public boolean after(Object when) {
		return when instanceof Calendar && calendar.after(((Calendar) when).calendar);
	}

	public boolean before(Object when) {
		return when instanceof Calendar && calendar.before(((Calendar) when).calendar);
	}

	public String toString() {
		return calendar.toString();
	}

	/** A calendar of its own at the same time, zone and settings. */
	public Object clone() {
		return new Calendar((java.util.Calendar) calendar.clone());
	}
}
