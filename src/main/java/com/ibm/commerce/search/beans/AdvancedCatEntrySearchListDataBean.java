/*
 * Extends the catalog entry search with store, name and short description criteria. The base
 * populate calls appendCriteria after its own criteria, so the store join and the conditions here
 * follow the base ones in FROM, WHERE and the parameter list. isDescriptionSearched makes the base
 * class join CATENTDESC when a name or short description is given.
 */
package com.ibm.commerce.search.beans;

import java.util.List;
import java.util.StringTokenizer;

/**
 * The catalog entry search with more criteria: the stores that sell the entries (one store, or
 * with the operator IN any of a list of stores separated by spaces or commas), and the name and
 * the short description of the entries each matched on its own (the type EXACT matches the whole
 * value).
 */
public class AdvancedCatEntrySearchListDataBean extends CatEntrySearchListDataBean {

	private static final String OPERATOR_IN = "IN";

	private static final String TYPE_EXACT = "EXACT";

	private String iStoreIds = null;

	private String iStoreIdOperator = OPERATOR_EQUAL;

	private String iName = null;

	private String iNameTermOperator = OPERATOR_LIKE;

	private String iNameCaseSensitive = CASE_SENSITIVE_NO;

	private String iNameType = null;

	private String iShortDesc = null;

	private String iShortDescOperator = OPERATOR_LIKE;

	private String iShortDescCaseSensitive = CASE_SENSITIVE_NO;

	private String iShortDescType = null;

	public AdvancedCatEntrySearchListDataBean() {
		super();
	}

	/**
	 * setStoreId and setStoreIds fill the same field; only the operator decides whether it is read
	 * as one ID or as a list.
	 */
	public void setStoreId(String storeId) {
		iStoreIds = storeId;
	}

	/** The stores, for the operator IN. */
	public void setStoreIds(String storeIds) {
		iStoreIds = storeIds;
	}

	/** EQUAL or IN. */
	public void setStoreIdOperator(String operator) {
		iStoreIdOperator = operator;
	}

	public void setName(String name) {
		iName = name;
	}

	public void setNameTermOperator(String operator) {
		iNameTermOperator = operator;
	}

	public void setNameCaseSensitive(String caseSensitive) {
		iNameCaseSensitive = caseSensitive;
	}

	public void setNameType(String nameType) {
		iNameType = nameType;
	}

	public void setShortDesc(String shortDesc) {
		iShortDesc = shortDesc;
	}

	public void setShortDescOperator(String operator) {
		iShortDescOperator = operator;
	}

	public void setShortDescCaseSensitive(String caseSensitive) {
		iShortDescCaseSensitive = caseSensitive;
	}

	public void setShortDescType(String shortDescType) {
		iShortDescType = shortDescType;
	}

	/**
	 * The name and short description conditions refer to CATENTDESC columns, so either of them
	 * must make the base class join that table.
	 */
	protected boolean isDescriptionSearched() {
		return super.isDescriptionSearched() || isSet(iName) || isSet(iShortDesc);
	}

	/**
	 * Unlike the base class's null checks, an empty string here counts as not set.
	 */
	private static boolean isSet(String value) {
		return value != null && value.length() > 0;
	}

	protected void appendCriteria(StringBuilder from, StringBuilder where, List<Object> parameters) {
		if (isSet(iStoreIds)) {
			from.append(", STORECENT");
			where.append(" AND STORECENT.CATENTRY_ID = CATENTRY.CATENTRY_ID");
			if (OPERATOR_IN.equalsIgnoreCase(iStoreIdOperator)) {
				// Spaces and commas both separate IDs: "10001, 10002" gives " AND
				// STORECENT.STOREENT_ID IN (?, ?)" with the parameters 10001 and 10002; a token
				// that is not an integer throws NumberFormatException.
				StringTokenizer tokens = new StringTokenizer(iStoreIds, " ,");
				where.append(" AND STORECENT.STOREENT_ID IN (");
				for (int i = 0; tokens.hasMoreTokens(); i++) {
					where.append(i > 0 ? ", ?" : "?");
					parameters.add(Integer.valueOf(tokens.nextToken()));
				}
				where.append(")");
			} else {
				where.append(" AND STORECENT.STOREENT_ID = ?");
				// Without IN the whole trimmed value must be one integer.
				parameters.add(Integer.valueOf(iStoreIds.trim()));
			}
		}
		if (isSet(iName)) {
			// With the type EXACT the name is compared with OPERATOR_EQUAL whatever operator was
			// set; unlike the base class's search term, the value is never split into words.
			appendCondition(where, parameters, "CATENTDESC.NAME", iName,
					TYPE_EXACT.equalsIgnoreCase(iNameType) ? OPERATOR_EQUAL : iNameTermOperator, iNameCaseSensitive);
		}
		if (isSet(iShortDesc)) {
			appendCondition(where, parameters, "CATENTDESC.SHORTDESCRIPTION", iShortDesc,
					TYPE_EXACT.equalsIgnoreCase(iShortDescType) ? OPERATOR_EQUAL : iShortDescOperator, iShortDescCaseSensitive);
		}
	}
}
