/*
 * Lists the accounts of the command context's store that are not marked for delete, in name order.
 * It builds and populates one AccountDataBean per account, so every account costs its own set of
 * queries.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The business accounts of the store of the command context that are not marked for delete,
 * ordered by name.
 */
public class AccountListDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String ACCOUNTS_SQL = "SELECT ACCOUNT_ID FROM ACCOUNT WHERE STORE_ID = ? AND MARKFORDELETE = 0"
			+ " ORDER BY NAME";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	/**
	 * Starts as an empty array, so getAccountList never returns null, even before populate.
	 */
	private AccountDataBean[] accountList = new AccountDataBean[0];

	public AccountListDataBean() {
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

	/**
	 * The command context must be set before this call, because the store and the language both
	 * come from it. The array is replaced on each call and is sized to the number of rows, so it
	 * always matches the query result.
	 */
	public void populate() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(ACCOUNTS_SQL,
				new Object[] { commandContext.getStoreId() });
		accountList = new AccountDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			// ACCOUNT_ID is read through its trimmed text and parsed to a Long. Each account then
			// runs its own populate before it is stored, so a failure for any one account aborts
			// the whole list.
			Long accountId = Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString().trim());
			AccountDataBean account = new AccountDataBean(accountId, commandContext.getLanguageId());
			account.setCommandContext(commandContext);
			account.populate();
			accountList[i] = account;
		}
	}

	/**
	 * @return the accounts found by populate
	 */
	public AccountDataBean[] getAccountList() {
		return accountList;
	}
}
