/*
 * Loads a queue's data on demand with direct parameterized SQL through ServerJDBCHelperAccessBean;
 * populate does nothing. A caller sets queueId, calls findCCQueue to fill the name, the all-CSRs
 * flag and the store, optionally calls refreshDisplayInformation for a language, then reads the
 * getters. The two representative lists are queried afresh on every call. Text values are trimmed,
 * and nulls stay null.
 */
package com.ibm.commerce.collaboration.livehelp.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * A customer care queue of live help (queueId): its name and whether every customer service
 * representative of the store serves it (CCQUEUE), its display name and description in a language
 * (CCQUEUEDSC), the representatives assigned to it (QUEUECSR) and the representatives of the store
 * (the users with the customer service representative role, -3, in the organization that owns the
 * store), each a Hashtable of userId and logonId.
 */
public class CCQueueDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The role of a customer service representative. */
	private static final Integer CSR_ROLE = Integer.valueOf(-3);

	/**
	 * Columns are read by position: name, flag, store.
	 */
	private static final String QUEUE_SQL = "SELECT NAME, ALLCSRS, STOREENT_ID FROM CCQUEUE WHERE CCQUEUE_ID = ?";

	private static final String DESCRIPTION_SQL = "SELECT DISPLAYNAME, DESCRIPTION FROM CCQUEUEDSC WHERE CCQUEUE_ID = ? AND LANGUAGE_ID = ?";

	/**
	 * The inner join drops an assigned user with no USERREG row; results are sorted by logon ID.
	 */
	private static final String ASSIGNED_SQL = "SELECT Q.USERS_ID, U.LOGONID FROM QUEUECSR Q JOIN USERREG U ON U.USERS_ID = Q.USERS_ID"
			+ " WHERE Q.CCQUEUE_ID = ? ORDER BY U.LOGONID";

	/**
	 * Matches role holders in the organization that owns the store; DISTINCT keeps each member and
	 * logon pair once.
	 */
	private static final String STORE_CSR_SQL = "SELECT DISTINCT R.MEMBER_ID, U.LOGONID FROM MBRROLE R JOIN USERREG U ON U.USERS_ID = R.MEMBER_ID"
			+ " JOIN STOREENT S ON S.MEMBER_ID = R.ORGENTITY_ID WHERE S.STOREENT_ID = ? AND R.ROLE_ID = ? ORDER BY U.LOGONID";

	private String queueId;
	private String queueName;
	private String allCSRs;
	/**
	 * Null until findCCQueue reads a store; getStoreCSRInformation then falls back to the command
	 * context's store.
	 */
	private Integer storeId;
	private String queueDisplayName;
	private String queueDescription;

	public CCQueueDataBean() {
	}

	public void setQueueId(String queueId) {
		this.queueId = queueId;
	}

	public String getQueueId() {
		return queueId;
	}

	public void populate() throws Exception {
	}

	/**
	 * Reads the queue set.
	 * 
	 * @return whether the queue is there
	 */
	public boolean findCCQueue() throws Exception {
		// A missing or blank id returns false with no query. A non-numeric id makes Long.valueOf
		// throw NumberFormatException.
		if (queueId == null || queueId.trim().length() == 0) {
			return false;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(QUEUE_SQL, new Object[] { Long.valueOf(queueId.trim()) });
		// With no matching row, values from an earlier lookup are left as they were.
		if (rows.isEmpty()) {
			return false;
		}
		Vector row = (Vector) rows.elementAt(0);
		queueName = text(row.elementAt(0));
		allCSRs = text(row.elementAt(1));
		// The store column arrives as a generic object and is converted through its trimmed text;
		// a value 10001 becomes Integer 10001.
		storeId = row.elementAt(2) == null ? null : Integer.valueOf(row.elementAt(2).toString().trim());
		return true;
	}

	/**
	 * Reads the display name and description of the queue in the language.
	 */
	public void refreshDisplayInformation(String languageId) throws Exception {
		// Cleared first, so a language with no CCQUEUEDSC row leaves both null instead of keeping
		// an earlier language's text.
		queueDisplayName = null;
		queueDescription = null;
		// queueId and languageId must be non-null and numeric; the blank check of findCCQueue is
		// not made here.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(DESCRIPTION_SQL,
				new Object[] { Long.valueOf(queueId.trim()), Integer.valueOf(languageId.trim()) });
		if (!rows.isEmpty()) {
			Vector row = (Vector) rows.elementAt(0);
			queueDisplayName = text(row.elementAt(0));
			queueDescription = text(row.elementAt(1));
		}
	}

	public String getQueueName() {
		return queueName;
	}

	public String getQueueDisplayName() {
		return queueDisplayName;
	}

	public String getQueueDescription() {
		return queueDescription;
	}

	/**
	 * @return "1" where every representative of the store serves the queue, else "0"
	 */
	public String getAllCSRs() {
		return allCSRs;
	}

	/**
	 * @return the representatives assigned to the queue: Hashtables of userId and logonId
	 */
	public Vector getAssignedCSRInformation() throws Exception {
		return users(ASSIGNED_SQL, new Object[] { Long.valueOf(queueId.trim()) });
	}

	/**
	 * @return the representatives of the queue's store: Hashtables of userId and logonId
	 */
	public Vector getStoreCSRInformation() throws Exception {
		// Uses the command context's store when findCCQueue has not run or read no store.
		Integer store = storeId != null ? storeId : getCommandContext().getStoreId();
		return users(STORE_CSR_SQL, new Object[] { store, CSR_ROLE });
	}

	/**
	 * Column 0 becomes "userId" and column 1 "logonId" in a Hashtable per row. A null logon ID
	 * becomes "" because Hashtable rejects null values, and a null column 0 throws
	 * NullPointerException.
	 */
	private static Vector users(String sql, Object[] params) throws Exception {
		Vector users = new Vector();
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, params);
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			Hashtable user = new Hashtable();
			user.put("userId", row.elementAt(0).toString().trim());
			user.put("logonId", row.elementAt(1) == null ? "" : row.elementAt(1).toString().trim());
			users.addElement(user);
		}
		return users;
	}

	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}
}
