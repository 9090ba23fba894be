/*
 * Converts command and page string parameters to and from server types by handing each call,
 * unchanged, to WCSStringConverter. It adds no conversion logic of its own.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.base.objects.WCSStringConverter;

import java.sql.Timestamp;

/**
 * Converts the string parameters of commands and pages to the types of the server and back, the
 * same way as the access beans do: timestamps in the JDBC escape form
 * (yyyy-mm-dd hh:mm:ss.fffffffff); an empty string stands for null.
 */
public final class ECStringConverter {

	/**
	 * Private so the class is used only through its static methods.
	 */
	private ECStringConverter() {
	}

	public static String IntegerToString(Integer value) {
		return WCSStringConverter.IntegerToString(value);
	}

	public static Integer StringToInteger(String value) {
		return WCSStringConverter.StringToInteger(value);
	}

	public static Long StringToLong(String value) {
		return WCSStringConverter.StringToLong(value);
	}

	public static Timestamp StringToTimestamp(String value) {
		return WCSStringConverter.StringToTimestamp(value);
	}
}
