/*
 * Reads the country table into an array of {abbreviation, name} pairs ordered by name, once per
 * populate, taking the language from the command context when it has one.
 */
package com.ibm.commerce.user.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * Data bean of the countries (COUNTRY): each country's abbreviation and its name in the
 * language of the command context, or in the default language where there is no context.
 */
public class CountryListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The default language, used where the bean is populated without a command context. */
	private static final Integer DEFAULT_LANGUAGE_ID = Integer.valueOf(-1);

	private static final String SQL_COUNTRIES =
		"SELECT COUNTRYABBR, NAME FROM COUNTRY WHERE LANGUAGE_ID = ? ORDER BY NAME";

	private String[][] countryList = new String[0][];

	public CountryListDataBean() {
	}

	/**
	 * Reads the countries.
	 */
	public void populate() throws Exception {
		// A missing context and a context without a language both fall back to the default; for
		// example, with no context the query binds -1.
		Integer languageId = getCommandContext() == null || getCommandContext().getLanguageId() == null
				? DEFAULT_LANGUAGE_ID : getCommandContext().getLanguageId();
		List<String[]> countries = new ArrayList<String[]>();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_COUNTRIES);
			try {
				statement.setInt(1, languageId.intValue());
				ResultSet resultSet = statement.executeQuery();
				try {
					while (resultSet.next()) {
						// The abbreviation is trimmed, so padding stored with it does not reach
						// the pages; the name is kept as read.
						countries.add(new String[] { resultSet.getString(1).trim(), resultSet.getString(2) });
					}
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		// The list is replaced only after every row is read, so a failed query leaves the previous
		// list in place; a query with no rows gives an empty array.
		countryList = countries.toArray(new String[countries.size()][]);
	}

	/**
	 * @return the countries, each as its abbreviation and name
	 */
	public String[][] getCountryList() {
		return countryList;
	}
}
