/*
 * Static helpers for building workspace SQL. Schema tags are substituted literally into a
 * statement, and SELECT text is joined from separate clauses.
 */
package com.ibm.commerce.contentmanagement.service;

import java.util.Iterator;
import java.util.Map;

/**
 * Helpers of the content management resource managers for the SQL they run against the schemas of
 * a workspace: the schema tags of a statement are replaced by the schema names, and simple
 * queries are put together from their clauses.
 */
public class ContentManagementResourceManagerHelper {

	/**
	 * The query type of a SELECT statement.
	 */
	public static final int SELECT_QUERY = 1;

	/**
	 * Replaces every tag of the map (for example "&lt;WRITE_SCHEMA&gt;") in the statement by its value
	 * (the schema name).
	 *
	 * @param statement the statement with tags
	 * @param replaceMap the values by tag
	 * @return the statement without the tags of the map
	 */
	public static String replaceTagsInStatement(String statement, Map replaceMap) {
		String result = statement;
		Iterator entries = replaceMap.entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry entry = (Map.Entry) entries.next();
			// String.replace swaps every literal occurrence, not a pattern. Keys and values go
			// through String.valueOf, so a null value inserts the text "null". Entries apply in
			// the map's iteration order, so a value that itself contains a later tag is replaced
			// as well.
			result = result.replace(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
		}
		return result;
	}

	/**
	 * Puts a query together from its clauses.
	 *
	 * @param queryType the type of the query; {@link #SELECT_QUERY} gives a SELECT statement
	 * @param selectClause the columns to select
	 * @param fromClause the tables, each with its schema
	 * @param whereClause the condition, or null for none
	 * @param orderByClause the order, or null for none
	 * @return the query, or null for a type other than {@link #SELECT_QUERY}
	 */
	public static String formQueryHelper(int queryType, String selectClause, String fromClause, String whereClause,
			String orderByClause) {
		// No other query type is built; callers must be ready for null.
		if (queryType != SELECT_QUERY) {
			return null;
		}
		// Clauses are appended as given, without quoting or checks, and StringBuilder writes a
		// null select or from clause as "null". For example, ("K", "W.T", "K = 1", null) gives
		// "SELECT K FROM W.T WHERE K = 1".
		StringBuilder query = new StringBuilder("SELECT ").append(selectClause).append(" FROM ").append(fromClause);
		if (whereClause != null) {
			query.append(" WHERE ").append(whereClause);
		}
		if (orderByClause != null) {
			query.append(" ORDER BY ").append(orderByClause);
		}
		return query.toString();
	}
}
