/*
 * Carries one NFC message: its ID, sender, receiver, message text, an untyped data payload,
 * status, timestamp, description, and a list of status reports.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

import java.util.List;

public interface NFCMessage {

	String getMessageID();

	void setMessageID(String value);

	String getSender();

	void setSender(String value);

	String getReceiver();

	void setReceiver(String value);

	String getMessage();

	void setMessage(String value);

	/**
	 * The data payload is typed as Object, so callers must cast it to the type that was stored.
	 */
	Object getData();

	void setData(Object value);

	String getStatus();

	void setStatus(String value);

	Object getTimestamp();

	void setTimestamp(Object value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Raw List with no setter declared, so the returned list is the only way this interface offers
	 * to change the status reports.
	 */
	List getStatusReports();

}
