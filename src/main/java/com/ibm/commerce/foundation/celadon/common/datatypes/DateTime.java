/*
 * Represents a date and time field by field. Each numeric field has unset and isSet methods, so a
 * partial value such as a year and month alone can be expressed. The timezone is a separate
 * TimezoneOffset object.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface DateTime {

	int getYear();

	void setYear(int value);

	void unsetYear();

	boolean isSetYear();

	int getMonth();

	void setMonth(int value);

	void unsetMonth();

	boolean isSetMonth();

	int getDay();

	void setDay(int value);

	void unsetDay();

	boolean isSetDay();

	int getHours();

	void setHours(int value);

	void unsetHours();

	boolean isSetHours();

	int getMinutes();

	void setMinutes(int value);

	void unsetMinutes();

	boolean isSetMinutes();

	/**
	 * Seconds is a double, so fractional seconds such as 12.5 fit in this one field.
	 */
	double getSeconds();

	void setSeconds(double value);

	void unsetSeconds();

	boolean isSetSeconds();

	TimezoneOffset getTimezone();

	void setTimezone(TimezoneOffset value);

}
