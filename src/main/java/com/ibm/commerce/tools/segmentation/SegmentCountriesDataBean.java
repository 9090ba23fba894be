/*
 * Loads the country abbreviations and names for the command context's language with one
 * parameterized query and keeps them as Country pairs in the query's name order. Callers set the
 * command context, call populate, then read getCountries. Before populate the array is empty, not
 * null.
 */
package com.ibm.commerce.tools.segmentation;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The countries that the customer segment pages offer, named in the language of the command
 * context and sorted by name.
 */
public class SegmentCountriesDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	/**
	 * The single placeholder takes the language ID, and ORDER BY NAME gives the order in which the
	 * pages show the countries.
	 */
	private static final String COUNTRY_SQL = "SELECT COUNTRYABBR, NAME FROM COUNTRY WHERE LANGUAGE_ID = ? ORDER BY NAME";

	/** A country: its abbreviation and its name. */
	public static class Country
	{
		private final String abbr;
		private final String name;

		public Country(String abbr, String name)
		{
			this.abbr = abbr;
			this.name = name;
		}

		public String getAbbr() { return abbr; }
		public String getName() { return name; }
	}

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;
	private Country[] countries = new Country[0];

	public SegmentCountriesDataBean()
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
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(COUNTRY_SQL, new Object[] { languageId });
		countries = new Country[rows.size()];
		for (int i = 0; i < countries.length; i++)
		{
			Vector row = (Vector) rows.elementAt(i);
			// String.valueOf turns a null column into the text "null" rather than failing, and
			// trim removes any blanks around the stored values.
			countries[i] = new Country(String.valueOf(row.elementAt(0)).trim(), String.valueOf(row.elementAt(1)).trim());
		}
	}

	/**
	 * @return the countries found by populate
	 */
	public Country[] getCountries()
	{
		// Returns the bean's own array, not a copy, so a caller's changes show in the bean.
		return countries;
	}
}
