/*
 * Joins each language with its description in the command context's language and keeps the pairs
 * in description order. Callers set the command context, call populate, and read getLanguages.
 * Until populate runs, the list is an empty array.
 */
package com.ibm.commerce.tools.segmentation;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The languages that the customer segment pages offer (LANGUAGE), each with its locale name and
 * its name in the language of the command context (LANGUAGEDS), sorted by name.
 */
public class SegmentLanguagesDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	/**
	 * The join takes, for each language L, the description row whose LANGUAGE_ID_DESC is L and
	 * whose LANGUAGE_ID is the bound one, so every language is named in the viewer's language.
	 */
	private static final String LANGUAGE_SQL = "SELECT L.LOCALENAME, D.DESCRIPTION FROM LANGUAGE L, LANGUAGEDS D"
			+ " WHERE D.LANGUAGE_ID_DESC = L.LANGUAGE_ID AND D.LANGUAGE_ID = ? ORDER BY D.DESCRIPTION";

	/** A language: its locale name and its name. */
	public static class Language
	{
		private final String localeName;
		private final String languageDescription;

		public Language(String localeName, String languageDescription)
		{
			this.localeName = localeName;
			this.languageDescription = languageDescription;
		}

		public String getLocaleName() { return localeName; }
		public String getLanguageDescription() { return languageDescription; }
	}

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;
	private Language[] languages = new Language[0];

	public SegmentLanguagesDataBean()
	{
	}

	public CommandContext getCommandContext() { return commandContext; }
	public void setCommandContext(CommandContext commandContext) { this.commandContext = commandContext; }
	public TypedProperty getRequestProperties() { return requestProperties; }
	public void setRequestProperties(TypedProperty requestProperties) { this.requestProperties = requestProperties; }

	public void populate() throws Exception
	{
		// Without a command context the language ID bound to the query is null.
		Integer languageId = commandContext == null ? null : commandContext.getLanguageId();
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(LANGUAGE_SQL, new Object[] { languageId });
		languages = new Language[rows.size()];
		for (int i = 0; i < languages.length; i++)
		{
			Vector row = (Vector) rows.elementAt(i);
			// String.valueOf turns a null column into the text "null" rather than failing, and
			// trim removes surrounding blanks.
			languages[i] = new Language(String.valueOf(row.elementAt(0)).trim(), String.valueOf(row.elementAt(1)).trim());
		}
	}

	/**
	 * @return the languages found by populate
	 */
	public Language[] getLanguages()
	{
		// Returns the bean's own array, not a copy.
		return languages;
	}
}
