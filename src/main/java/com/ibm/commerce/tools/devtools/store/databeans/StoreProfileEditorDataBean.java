/*
 * A data bean whose populate runs one query of the currency descriptions for a language and keeps
 * the results as code and description pairs for the store profile editor. getAllCurrencies returns
 * an empty Vector before populate, and the list from the last populate after it.
 */
package com.ibm.commerce.tools.devtools.store.databeans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.StringPair;

/**
 * The choices of the store profile editor: every currency of the site (SETCURRDSC), described in
 * the language of the command context, or in the site's default language when the bean has no
 * command context, and sorted by description.
 */
public class StoreProfileEditorDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String CURRENCY_SQL = "SELECT SETCCURR, DESCRIPTION FROM SETCURRDSC WHERE LANGUAGE_ID = ? ORDER BY DESCRIPTION";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	/**
	 * Starts empty, so the getter never returns null, even before populate.
	 */
	private Vector allCurrencies = new Vector();

	public StoreProfileEditorDataBean() {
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
		// commandContext must be set before populate to get the context's language. Without it,
		// the site's default language is used.
		Integer languageId = commandContext == null ? WcsApp.siteDefaultLanguageId : commandContext.getLanguageId();
		Vector currencies = new Vector();
		// The query sorts by description, and the pairs keep that order. A language with no
		// descriptions gives an empty list.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(CURRENCY_SQL, new Object[] { languageId });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// The code is trimmed because a fixed-width column may pad it. String.valueOf turns a
			// null column into the text "null" instead of failing.
			currencies.addElement(new StringPair(String.valueOf(row.elementAt(0)).trim(), String.valueOf(row.elementAt(1))));
		}
		// The new list replaces the old one only after the query and the loop succeed, so a
		// failing query keeps the previous currencies.
		allCurrencies = currencies;
	}

	/**
	 * @return the currencies of the site: StringPairs of the currency code and its description
	 */
	public Vector getAllCurrencies() {
		return allCurrencies;
	}
}
