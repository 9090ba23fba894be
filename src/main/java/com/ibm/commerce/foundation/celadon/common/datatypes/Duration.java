/*
 * Represents a duration as a sign plus years, months, days, hours, minutes and fractional seconds.
 * Each of these fields has unset and isSet methods, so an omitted component can be told apart from
 * one set to zero.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface Duration {

	int getSign();

	void setSign(int value);

	void unsetSign();

	boolean isSetSign();

	int getYears();

	void setYears(int value);

	void unsetYears();

	boolean isSetYears();

	int getMonths();

	void setMonths(int value);

	void unsetMonths();

	boolean isSetMonths();

	int getDays();

	void setDays(int value);

	void unsetDays();

	boolean isSetDays();

	int getHours();

	void setHours(int value);

	void unsetHours();

	boolean isSetHours();

	int getMinutes();

	void setMinutes(int value);

	void unsetMinutes();

	boolean isSetMinutes();

	/**
	 * Seconds is a double, so a value such as 1.5 seconds fits without a separate field for
	 * milliseconds.
	 */
	double getSeconds();

	void setSeconds(double value);

	void unsetSeconds();

	boolean isSetSeconds();

}
