/*
 * Turns per-agreement lists of inclusion and exclusion product set IDs into one SQL condition to
 * append to a WHERE clause, with one OR branch per agreement. idList formats each list. Every ID
 * is parsed as a long, so a non-numeric ID throws NumberFormatException before any text is
 * returned.
 */
package com.ibm.commerce.catalog.helpers;

import java.util.Vector;

/**
 * Builds the SQL that restricts catalog entries to those the product sets of trading agreements entitle (the
 * product sets' catalog entries are in PRSETCEREL).
 */
public class ProductSetHelper {

	/**
	 * An " AND (...)" condition on the catalog entry id column of the table: under one of the agreements (index i of
	 * both arrays), the entry is in one of the agreement's inclusion product sets (any entry when it has none) and in
	 * none of its exclusion product sets. The product set ids are numbers, written into the SQL as such.
	 *
	 * @param tableName the table (or its correlation name) whose column holds the catalog entry id
	 * @param columnName the catalog entry id column
	 * @param inclusionProductSets per agreement, the product sets it includes
	 * @param exclusionProductSets per agreement, the product sets it excludes
	 * @return the condition, or "" when no agreement is given
	 */
	public static String makeUpProductSetEntitlementSQLString(String tableName, String columnName, Vector[] inclusionProductSets,
			Vector[] exclusionProductSets) {
		// The inclusion array sets the number of agreements, so exclusion sets given without an
		// inclusion array produce no condition.
		if (inclusionProductSets == null || inclusionProductSets.length == 0) {
			return "";
		}
		String column = tableName + "." + columnName;
		StringBuffer sql = new StringBuffer(" AND (");
		for (int i = 0; i < inclusionProductSets.length; i++) {
			// A missing or shorter exclusion array leaves that agreement without an exclusion
			// test.
			Vector exclusion = exclusionProductSets != null && i < exclusionProductSets.length ? exclusionProductSets[i] : null;
			sql.append(i == 0 ? "(" : " OR (");
			String included = idList(inclusionProductSets[i]);
			String excluded = idList(exclusion);
			// Example: table CE, column CATENTRY_ID, inclusion [[1, 2]] and exclusion [[3]] give "
			// AND ((CE.CATENTRY_ID IN (SELECT CATENTRY_ID FROM PRSETCEREL WHERE PRODUCTSET_ID IN
			// (1, 2)) AND CE.CATENTRY_ID NOT IN (SELECT CATENTRY_ID FROM PRSETCEREL WHERE
			// PRODUCTSET_ID IN (3))))".
			sql.append(included == null ? "1 = 1" : column + " IN (SELECT CATENTRY_ID FROM PRSETCEREL WHERE PRODUCTSET_ID IN (" + included + "))");
			if (excluded != null) {
				sql.append(" AND " + column + " NOT IN (SELECT CATENTRY_ID FROM PRSETCEREL WHERE PRODUCTSET_ID IN (" + excluded + "))");
			}
			sql.append(")");
		}
		return sql.append(")").toString();
	}

	/** The product set ids separated by commas, each read as a number; null for none. */
	private static String idList(Vector productSetIds) {
		// Null and empty are treated alike, so an empty inclusion list becomes the always-true "1
		// = 1" for that agreement.
		if (productSetIds == null || productSetIds.isEmpty()) {
			return null;
		}
		StringBuffer ids = new StringBuffer();
		for (int i = 0; i < productSetIds.size(); i++) {
			// Each element's toString is trimmed before parsing, so " 7" becomes 7. The separator
			// is left out before the first ID.
			ids.append(i == 0 ? "" : ", ").append(Long.parseLong(productSetIds.get(i).toString().trim()));
		}
		return ids.toString();
	}
}
