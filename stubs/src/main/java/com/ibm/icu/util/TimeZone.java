// Stand-in for ICU's TimeZone: hands on to java.util.TimeZone.
package com.ibm.icu.util;

public class TimeZone {

	private final java.util.TimeZone zone;

	protected TimeZone(java.util.TimeZone zone) {
		this.zone = zone;
	}

	public static TimeZone getTimeZone(String id) {
		return new TimeZone(java.util.TimeZone.getTimeZone(id));
	}

	public String getID() {
		return zone.getID();
	}

	/** The java.util zone this one hands on to. */
	public java.util.TimeZone toJavaTimeZone() {
		return zone;
	}
}
