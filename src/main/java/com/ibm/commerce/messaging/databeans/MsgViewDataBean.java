/*
 * Builds one grouped query in populate from the table, transport, start id, store and status set
 * beforehand, then reads the rows through the base class. A message may span several rows in its
 * table, so rows are grouped by message id, transport name and store, giving one row per message
 * ordered by id. The fourth column is the smallest retries count among a stored message's rows, or
 * the constant 0 for archived messages.
 */
package com.ibm.commerce.messaging.databeans;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a transport, one row per message: those stored for sending (MSGSTORE, table 1)
 * or those archived once sent (MSGARCHIVE, table 0), from a message id on, of a store or of every
 * store, with their transport's name. For stored messages a status chooses those still awaiting
 * delivery (1: attempts left) or those that failed (0: none left).
 */
public class MsgViewDataBean extends MessagingListDataBean {

	private static final long serialVersionUID = 1L;

	/** The table of archived messages. */
	public static final Integer TABLE_ARCHIVE = MsgObjectDataBean.MODE_ARCHIVE;

	/** The table of messages stored for sending. */
	public static final Integer TABLE_STORE = MsgObjectDataBean.MODE_STORE;

	/** The status of stored messages with attempts left. */
	public static final Integer STATUS_AWAITING = Integer.valueOf(1);

	/** The status of stored messages with no attempts left. */
	public static final Integer STATUS_FAILED = Integer.valueOf(0);

	private Integer storeId = null;

	private Integer transportId = null;

	/**
	 * Defaults to 0, so without a start id every message id from 0 up is listed.
	 */
	private Long startMsgId = Long.valueOf(0);

	private Integer table = TABLE_STORE;

	private Integer msgStatus = null;

	/** Sets the store, or null for every store. */
	public void setStore_id(Integer storeId) {
		this.storeId = storeId;
	}

	public void setTransport_id(Integer transportId) {
		this.transportId = transportId;
	}

	/** Sets the lowest message id listed. */
	public void setStart_msgid(Long startMsgId) {
		this.startMsgId = startMsgId;
	}

	/** Sets the table listed: TABLE_STORE or TABLE_ARCHIVE. */
	public void setTable(Integer table) {
		this.table = table;
	}

	/** Sets the status of the stored messages listed, or null for all. */
	public void setMsgStatus(Integer msgStatus) {
		this.msgStatus = msgStatus;
	}

	public void populate() throws Exception {
		super.populate();
		// Any table value other than TABLE_ARCHIVE, including null, lists MSGSTORE.
		boolean store = !TABLE_ARCHIVE.equals(table);
		String t = store ? "MSGSTORE" : "MSGARCHIVE";
		// For the store table this gives SELECT MSGSTORE.MSGID, TRANSPORT.NAME, MSGSTORE.STORE_ID,
		// MIN(MSGSTORE.RETRIES) FROM MSGSTORE, TRANSPORT WHERE, followed by the join and filters.
		StringBuilder sql = new StringBuilder("SELECT ").append(t).append(".MSGID, TRANSPORT.NAME, ").append(t).append(".STORE_ID, ")
			.append(store ? "MIN(MSGSTORE.RETRIES)" : "0")
			.append(" FROM ").append(t).append(", TRANSPORT WHERE ").append(t).append(".TRANSPORT_ID = TRANSPORT.TRANSPORT_ID AND ")
			.append(t).append(".TRANSPORT_ID = ? AND ").append(t).append(".MSGID >= ?");
		// Parameters are added in the order their placeholders appear: transport, then start id,
		// then store if one is given.
		List params = new ArrayList();
		params.add(transportId);
		params.add(startMsgId);
		if (storeId != null) {
			sql.append(" AND ").append(t).append(".STORE_ID = ?");
			params.add(storeId);
		}
		// The status filter applies only to the store table and is ignored for archived messages.
		// It filters rows before grouping, so the minimum is taken over the matching rows only.
		if (store && STATUS_AWAITING.equals(msgStatus)) {
			sql.append(" AND MSGSTORE.RETRIES > 0");
		} else if (store && STATUS_FAILED.equals(msgStatus)) {
			sql.append(" AND MSGSTORE.RETRIES <= 0");
		}
		// Groups by every column that is not aggregated, so each message gives exactly one row.
		sql.append(" GROUP BY ").append(t).append(".MSGID, TRANSPORT.NAME, ").append(t).append(".STORE_ID ORDER BY ").append(t).append(".MSGID");
		query(sql.toString(), params.toArray());
	}

	/** The transport listed. */
	public String getTransportId() {
		return transportId == null ? null : transportId.toString();
	}

	public String getMsgId(int index) { return text(index, 0); }

	public String getTransportName(int index) { return text(index, 1); }

	public String getStoreId(int index) { return text(index, 2); }

	/** The attempts left of a stored message (0 for an archived one). */
	public String getRetries(int index) { return text(index, 3); }
}
