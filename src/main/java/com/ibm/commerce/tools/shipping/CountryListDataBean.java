/*
 * Reads every COUNTRY row in the command context's language with one parameterized query, ordered
 * by name. Each row is a Vector holding the abbreviation and the name, and becomes a
 * CountryDataBean.
 */
package com.ibm.commerce.tools.shipping;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.taxation.beans.CountryDataBean;

/**
 * The countries that shipping zones can be defined in (COUNTRY), named in the command context's
 * language, by name.
 */
public class CountryListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT COUNTRYABBR, NAME FROM COUNTRY WHERE LANGUAGE_ID = ? ORDER BY NAME";

	/**
	 * Starts empty, so the getter returns no countries rather than null before populate.
	 */
	private CountryDataBean[] countryList = new CountryDataBean[0];

	public CountryListDataBean() {
	}

	public void populate() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { getCommandContext().getLanguageId() });
		countryList = new CountryDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			CountryDataBean country = new CountryDataBean();
			// Both columns are trimmed. The abbreviation is expected to be present, while a null
			// name stays null.
			country.setCountryAbbr(row.elementAt(0).toString().trim());
			country.setName(row.elementAt(1) == null ? null : row.elementAt(1).toString().trim());
			countryList[i] = country;
		}
	}

	public CountryDataBean[] getCountryList() {
		return countryList;
	}
}
