/*
 * Represents a timezone offset as separate hours and minutes fields, each of which can be unset
 * independently.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface TimezoneOffset {

	int getHours();

	void setHours(int value);

	void unsetHours();

	boolean isSetHours();

	int getMinutes();

	void setMinutes(int value);

	void unsetMinutes();

	boolean isSetMinutes();

}
