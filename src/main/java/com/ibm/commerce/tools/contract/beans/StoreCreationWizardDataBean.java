/*
 * Supplies the choices for the store creation wizard. populate reads the language and currency
 * lists, with descriptions in the command context's language, through one shared query routine,
 * pairs, which turns each result row into a StringPair. getOwnerPrimaryAddressId runs its own
 * query on demand and does not depend on populate. setCommandContext has to come before populate
 * for the lists to use the user's language.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.StringPair;

/**
 * The choices of the store creation wizard of the contract tools: the languages and currencies
 * a new store may use, described in the language of the command context, and the primary
 * address of the organization that will own the store.
 */
public class StoreCreationWizardDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The rows are filtered by LANGUAGE_ID, the language the descriptions are written in. Column
	 * 0, LANGUAGE_ID_DESC, is the language each row describes. Both lists are sorted by
	 * description.
	 */
	private static final String LANGUAGE_SQL = "SELECT LANGUAGE_ID_DESC, DESCRIPTION FROM LANGUAGEDS WHERE LANGUAGE_ID = ? ORDER BY DESCRIPTION";
	private static final String CURRENCY_SQL = "SELECT SETCCURR, DESCRIPTION FROM SETCURRDSC WHERE LANGUAGE_ID = ? ORDER BY DESCRIPTION";
	/**
	 * SELFADDRESS = 1 picks the member's own address. If several rows match,
	 * getOwnerPrimaryAddressId takes the first.
	 */
	private static final String ADDRESS_SQL = "SELECT ADDRESS_ID FROM ADDRESS WHERE MEMBER_ID = ? AND SELFADDRESS = 1";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Vector languages = new Vector();
	private Vector currencies = new Vector();

	public StoreCreationWizardDataBean() {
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
		// Without a command context the language parameter is bound as null.
		Integer languageId = commandContext == null ? null : commandContext.getLanguageId();
		languages = pairs(LANGUAGE_SQL, languageId);
		currencies = pairs(CURRENCY_SQL, languageId);
	}

	private static Vector pairs(String sql, Integer languageId) throws Exception {
		Vector pairs = new Vector();
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[] { languageId });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// The key is trimmed and the description is kept as it is. String.valueOf turns a null
			// column into the text "null".
			pairs.addElement(new StringPair(String.valueOf(row.elementAt(0)).trim(), String.valueOf(row.elementAt(1))));
		}
		return pairs;
	}

	/**
	 * @return the languages: StringPairs of the language ID and its description
	 */
	public Vector getLanguages() {
		return languages;
	}

	/**
	 * @return the currencies: StringPairs of the currency code and its description
	 */
	public Vector getCurrencies() {
		return currencies;
	}

	/**
	 * @param orgId the organization
	 * @return the ID of the organization's own address, or null
	 */
	public String getOwnerPrimaryAddressId(String orgId) throws Exception {
		// A null or blank ID returns null without running a query. A non-numeric ID throws
		// NumberFormatException from Long.valueOf.
		if (orgId == null || orgId.trim().length() == 0) {
			return null;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(ADDRESS_SQL,
				new Object[] { Long.valueOf(orgId.trim()) });
		// Returns only the first column of the first row, as text, or null when the organization
		// has no such address.
		return rows.isEmpty() ? null : String.valueOf(((Vector) rows.elementAt(0)).elementAt(0));
	}
}
