/*
 * Writes one business event per call as a new BUSEVENT row, on a connection the caller owns and
 * keeps open. The key is taken from ECKeyManager under the name "busevent" before the statement is
 * prepared, so a key is used up even when the insert then fails.
 */
package com.ibm.commerce.event.businessaudit.objects;

import com.ibm.commerce.key.ECKeyManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

/**
 * Keeps business events: each event, as its XML text, is a new row of the BUSEVENT table, with the
 * next key of the table, sequence 0, the time it was kept and the checked flag 0, as the data
 * import keeps its events.
 */
public class BusinessAuditStorageBean {

	private static final String SQL_INSERT_BUSEVENT =
		"INSERT INTO BUSEVENT (BUSEVENT_ID, SEQUENCE, CREATETIME, EVENTDATA, CHECKED) VALUES (?, ?, ?, ?, ?)";

	/**
	 * Writes an event through the caller's connection, so it is committed or rolled back with the
	 * caller's work.
	 * @param connection the caller's connection
	 * @param eventData the event as XML text
	 * @exception Exception if no key can be had or the row cannot be written
	 */
	public void persistBusinessEvent(Connection connection, String eventData) throws Exception {
		Long busEventId = ECKeyManager.singleton().getNextKey("busevent");
		PreparedStatement statement = connection.prepareStatement(SQL_INSERT_BUSEVENT);
		try {
			statement.setLong(1, busEventId.longValue());
			statement.setInt(2, 0);
			statement.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
			statement.setString(4, eventData);
			statement.setShort(5, (short) 0);
			statement.executeUpdate();
		} finally {
			// Closed in finally, so the statement is released whether or not executeUpdate throws;
			// the connection itself is left open for the caller.
			statement.close();
		}
	}
}
