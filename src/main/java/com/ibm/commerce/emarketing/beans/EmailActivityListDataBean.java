/*
 * Each populate call finds the stores on the campaigns path of the context's store and builds one
 * parameterized query over their EMLPROMO rows that are not deleted. Each result row becomes an
 * EmailActivityListEntry. The command context must be set before populate. The request properties
 * are optional and only choose the sort column. getEmailActivityList returns null until populate
 * has run.
 */
package com.ibm.commerce.emarketing.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * The e-mail activities that the store of the command context can use: those of the stores on
 * its campaigns store path that are not deleted, in the order the "orderby" request parameter
 * names (name, description, status, lastUpdate, modifiedBy, sendDate or customerSegmentName;
 * name by default).
 */
public class EmailActivityListDataBean implements SmartDataBean {

	/** The store relationship through which stores share campaign data. */
	private static final String CAMPAIGNS_STORE_RELATIONSHIP = "com.ibm.commerce.campaigns";

	/** The e-mail activities of stores, with the names of their customer segments. */
	private static final String SELECT_ACTIVITIES = "SELECT E.EMLPROMO_ID, E.NAME, E.DESCRIPTION, E.STATUS, M.MBRGRPNAME,"
			+ " E.SENDDATE, E.LASTUPDATE, E.LASTUPDATEDBY FROM EMLPROMO E LEFT OUTER JOIN MBRGRP M"
			+ " ON M.MBRGRP_ID = E.MBRGRP_ID WHERE E.STATUS <> ? AND E.STOREENT_ID IN ";

	/** The orders the list can take, and their columns. */
	private static final String[][] ORDERS = { { "name", "E.NAME" }, { "description", "E.DESCRIPTION" },
			{ "status", "E.STATUS" }, { "lastUpdate", "E.LASTUPDATE" }, { "modifiedBy", "E.LASTUPDATEDBY" },
			{ "sendDate", "E.SENDDATE" }, { "customerSegmentName", "M.MBRGRPNAME" } };

	/**
	 * Transient, so a serialized bean carries no context; it must be set again before populate.
	 */
	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;
	private EmailActivityListEntry[] emailActivityList;

	public EmailActivityListDataBean() {
		super();
	}

	public CommandContext getCommandContext() {
		return iCommandContext;
	}

	public void setCommandContext(CommandContext newCommandContext) {
		iCommandContext = newCommandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty newRequestProperties) {
		requestProperties = newRequestProperties;
	}

	public void populate() throws Exception {
		// The returned store ids become the IN list of the query.
		Integer[] stores = EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(
				iCommandContext.getStoreId(), CAMPAIGNS_STORE_RELATIONSHIP);
		// With no request properties or no orderby value, the list is ordered by name.
		String orderBy = requestProperties == null ? null : requestProperties.getString("orderby", null);
		String orderColumn = ORDERS[0][1];
		// The request value is only compared with the fixed keys and never appended to the SQL. An
		// unknown value such as "price" keeps E.NAME.
		for (int i = 0; i < ORDERS.length; i++) {
			if (ORDERS[i][0].equals(orderBy)) {
				orderColumn = ORDERS[i][1];
			}
		}
		StringBuffer sql = new StringBuffer(SELECT_ACTIVITIES).append("(");
		// Slot 0 holds the deleted status for the first placeholder, and the store ids fill the
		// slots after it. For stores {10, 20}, the text ends "IN (?, ?) ORDER BY E.NAME" and the
		// parameters are {"2", 10, 20}.
		Object[] parameters = new Object[stores.length + 1];
		parameters[0] = EmailActivityListEntry.STATUS_DELETED;
		for (int i = 0; i < stores.length; i++) {
			sql.append(i == 0 ? "?" : ", ?");
			parameters[i + 1] = stores[i];
		}
		sql.append(") ORDER BY ").append(orderColumn);
		// An empty IN list would not be valid SQL, so no query runs when the path has no stores,
		// and the list comes out empty.
		Vector rows = stores.length == 0 ? new Vector()
				: new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), parameters);
		emailActivityList = new EmailActivityListEntry[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			// Column positions follow the SELECT list: id, name, description, status, segment
			// name, send date, last update, updated by.
			Vector row = (Vector) rows.elementAt(i);
			// The status is turned to text and trimmed before parsing, so a padded " 1" becomes 1,
			// and a null status stays null. The segment name is null when the outer join finds no
			// MBRGRP row.
			Object status = row.elementAt(3);
			emailActivityList[i] = new EmailActivityListEntry(Integer.valueOf(((Number) row.elementAt(0)).intValue()),
					(String) row.elementAt(1), (String) row.elementAt(2),
					status == null ? null : Integer.valueOf(status.toString().trim()), (String) row.elementAt(4),
					(Timestamp) row.elementAt(5), (Timestamp) row.elementAt(6), (String) row.elementAt(7));
		}
	}

	/**
	 * @return the e-mail activities, after populate
	 */
	public EmailActivityListEntry[] getEmailActivityList() {
		return emailActivityList;
	}
}
