/*
 * Describes the status of one component: record and component IDs, major and minor status codes, a
 * numeric value, short and long descriptions, a timestamp and a validity period in milliseconds.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface ComponentStatusRecord {

	String getRecordID();

	void setRecordID(String value);

	String getComponentID();

	void setComponentID(String value);

	String getStatusCodeMajor();

	void setStatusCodeMajor(String value);

	String getStatusCodeMinor();

	void setStatusCodeMinor(String value);

	/**
	 * A double value paired with unset and isSet methods, so a value that was never given can be
	 * told apart from one explicitly set to 0.0.
	 */
	double getStatusValue();

	void setStatusValue(double value);

	void unsetStatusValue();

	boolean isSetStatusValue();

	String getShortDescription();

	void setShortDescription(String value);

	String getLongDescription();

	void setLongDescription(String value);

	/**
	 * The timestamp is typed as Object, so readers must cast it to whatever representation was
	 * stored.
	 */
	Object getTimestamp();

	void setTimestamp(Object value);

	/**
	 * Validity period in milliseconds, with unset and isSet methods to mark it absent rather than
	 * zero.
	 */
	long getValidityPeriodMilliseconds();

	void setValidityPeriodMilliseconds(long value);

	void unsetValidityPeriodMilliseconds();

	boolean isSetValidityPeriodMilliseconds();

}
