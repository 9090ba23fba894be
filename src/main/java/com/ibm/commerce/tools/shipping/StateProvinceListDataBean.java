/*
 * The state list is built directly in its getter, which runs one query on every call. The query
 * uses the site default language and the trimmed country text, bound twice. It matches either
 * STATEPROV's country abbreviation or the abbreviation of any COUNTRY row with that name. Each row
 * becomes a StateProvinceDataBean.
 */
package com.ibm.commerce.tools.shipping;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.taxation.beans.StateProvinceDataBean;

/**
 * The states or provinces (STATEPROV) of a country, given by its abbreviation or its name (COUNTRY),
 * named in the site's default language, by name. The zone page uses the bean without activating it,
 * so the list is read when it is asked for.
 */
public class StateProvinceListDataBean {

	/**
	 * The name subquery is not limited to a language, so a country name in any language stored in
	 * COUNTRY matches.
	 */
	private static final String SQL = "SELECT DISTINCT S.STATEPROVABBR, S.COUNTRYABBR, S.NAME FROM STATEPROV S"
			+ " WHERE S.LANGUAGE_ID = ? AND (S.COUNTRYABBR = ? OR S.COUNTRYABBR IN (SELECT C.COUNTRYABBR FROM COUNTRY C WHERE C.NAME = ?))"
			+ " ORDER BY S.NAME";

	private String countryName;

	public StateProvinceListDataBean() {
	}

	/**
	 * @param countryName the abbreviation or the name of the country
	 */
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	/**
	 * @return the states or provinces of the country; none where no country is set
	 */
	public StateProvinceDataBean[] getStateProvinceList() throws Exception {
		// Nothing is queried for a null or blank country.
		if (countryName == null || countryName.trim().length() == 0) {
			return new StateProvinceDataBean[0];
		}
		String country = countryName.trim();
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { WcsApp.siteDefaultLanguageId, country, country });
		StateProvinceDataBean[] states = new StateProvinceDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			StateProvinceDataBean state = new StateProvinceDataBean();
			// The abbreviations are expected to be non-null and are trimmed; a null name stays
			// null.
			state.setStateProvAbbr(row.elementAt(0).toString().trim());
			state.setCountryAbbr(row.elementAt(1).toString().trim());
			state.setName(row.elementAt(2) == null ? null : row.elementAt(2).toString().trim());
			states[i] = state;
		}
		return states;
	}
}
