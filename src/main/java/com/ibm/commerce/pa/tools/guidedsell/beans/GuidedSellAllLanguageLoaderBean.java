/*
 * Builds two parallel Vectors for language pickers: the store's language IDs as strings, highest
 * ID first, and at the same index each language's description in the command context's language.
 * When the store lists no language, the context's language becomes the single entry, described in
 * itself. populate must run before the getters.
 */
package com.ibm.commerce.pa.tools.guidedsell.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The languages of the store of the command context (STORELANG) with their descriptions in the command context's
 * language (LANGUAGEDS), as the guided sell dialogs offer them; the command context's language alone when the store
 * names none.
 */
public class GuidedSellAllLanguageLoaderBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * LANGUAGE_ID_DESC is the language being described and LANGUAGE_ID is the language of the
	 * text, bound to the context's language. A missing description leaves the second column null.
	 */
	private static final String SQL = "SELECT S.LANGUAGE_ID, D.DESCRIPTION FROM STORELANG S"
			+ " LEFT OUTER JOIN LANGUAGEDS D ON D.LANGUAGE_ID_DESC = S.LANGUAGE_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE S.STOREENT_ID = ? ORDER BY S.LANGUAGE_ID DESC";

	private static final String ONE_SQL = "SELECT DESCRIPTION FROM LANGUAGEDS WHERE LANGUAGE_ID = ? AND LANGUAGE_ID_DESC = ?";

	private Vector allLanguageIds = new Vector();
	private Vector allLanguageDescriptions = new Vector();

	public GuidedSellAllLanguageLoaderBean() {
	}

	public void populate() throws Exception {
		Integer language = getCommandContext().getLanguageId();
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows = jdbc.executeParameterizedQuery(SQL, new Object[] { language, getCommandContext().getStoreId() });
		allLanguageIds = new Vector();
		allLanguageDescriptions = new Vector();
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			String id = row.elementAt(0).toString().trim();
			allLanguageIds.addElement(id);
			// A missing description falls back to the ID itself, so language 7 with no text shows
			// as "7", and both Vectors stay the same length.
			allLanguageDescriptions.addElement(row.elementAt(1) == null ? id : row.elementAt(1).toString().trim());
		}
		// Runs only when the store has no STORELANG rows; with a null context language both
		// Vectors stay empty.
		if (allLanguageIds.isEmpty() && language != null) {
			// Both parameters are the context's language, so the text is the language's name in
			// itself. Without that row, the ID stands as its description.
			Vector names = jdbc.executeParameterizedQuery(ONE_SQL, new Object[] { language, language });
			allLanguageIds.addElement(language.toString());
			allLanguageDescriptions.addElement(names.isEmpty() ? language.toString() : ((Vector) names.elementAt(0)).elementAt(0).toString().trim());
		}
	}

	/**
	 * @return the IDs of the languages (Strings), after populate
	 */
	public Vector getAllLanguageIds() {
		return allLanguageIds;
	}

	/**
	 * @return the descriptions of the languages, in the order of their IDs
	 */
	public Vector getAllLanguageDescriptions() {
		return allLanguageDescriptions;
	}
}
