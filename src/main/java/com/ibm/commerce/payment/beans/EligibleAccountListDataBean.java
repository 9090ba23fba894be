/*
 * Collects, on populate, the IDs of the accounts a shopper may buy under, using one parameterized
 * query keyed by the command context's user, and holds them as strings for a page to read. The
 * smart data bean contract sets the command context and request properties first, and only the
 * command context is read here.
 */
package com.ibm.commerce.payment.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The business accounts (ACCOUNT) that the user of the command context may buy on: those of every
 * organization the user belongs to (the user's ancestors in MBRREL), not marked for delete.
 */
public class EligibleAccountListDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Joins each MBRREL row that has the user as descendant to the accounts its ancestor owns, and
	 * orders by account ID so the returned array has a stable order.
	 */
	private static final String SELECT_ACCOUNTS = "SELECT A.ACCOUNT_ID FROM ACCOUNT A, MBRREL R"
			+ " WHERE R.DESCENDANT_ID = ? AND A.MEMBER_ID = R.ANCESTOR_ID AND A.MARKFORDELETE = 0 ORDER BY A.ACCOUNT_ID";

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	/**
	 * Empty until populate runs, so the getter never returns null.
	 */
	private String[] accountIds = new String[0];

	public EligibleAccountListDataBean() {
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public void populate() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_ACCOUNTS,
				new Object[] { commandContext.getUserId() });
		// Each call replaces the array with a new one sized to the row count, and no rows leave it
		// empty.
		accountIds = new String[rows.size()];
		for (int i = 0; i < accountIds.length; i++) {
			// Each row is a Vector of column values whose only column is the account ID, turned
			// into text whatever numeric type the driver returns.
			accountIds[i] = String.valueOf(((Vector) rows.elementAt(i)).firstElement());
		}
	}

	/** The IDs of the accounts of all the user's organizations. */
	public String[] getAccountIdsForAllOrgEntities() {
		return accountIds;
	}
}
