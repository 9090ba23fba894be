/*
 * Records one status for a message: record ID, status string, an untyped timestamp and a
 * description.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface NFCMessageStatus {

	String getRecordID();

	void setRecordID(String value);

	String getStatus();

	void setStatus(String value);

	Object getTimestamp();

	void setTimestamp(Object value);

	String getDescription();

	void setDescription(String value);

}
