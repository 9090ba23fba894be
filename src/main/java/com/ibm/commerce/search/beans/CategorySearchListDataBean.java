/*
 * Builds one parameterized SQL query that selects the distinct ids of CATGROUP rows and passes it
 * to the base class's executeQuery, which keeps one page of the rows. A join to STORECGRP is added
 * only for a store criterion, and a join to CATGRPDESC only for a name or published criterion. The
 * setters only store criteria, so populate must run after all of them. getResultList then turns
 * the page's rows into CategoryDataBean objects on its first call and reuses them until the next
 * populate. A criterion left null, or an empty store id, adds no condition, so with nothing set
 * every category matches.
 */
package com.ibm.commerce.search.beans;

import com.ibm.commerce.catalog.beans.CategoryDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Searches the categories (catalog groups) of a store (or stores) by their identifier (the identifier type
 * EXACT matches the whole identifier, ALL any identifier that contains the term) and by their
 * name in the language of the search, published or not. The result is the categories of the
 * page.
 */
public class CategorySearchListDataBean extends SearchBaseDataBean {

	/**
	 * Identifier types that override the identifier operator in populate, both matched ignoring
	 * case: EXACT forces EQUAL and ALL forces LIKE.
	 */
	private static final String IDENTIFIER_TYPE_EXACT = "EXACT";

	private static final String IDENTIFIER_TYPE_ALL = "ALL";

	/**
	 * Store operator, matched ignoring case, under which the store id is read as a list for an IN
	 * condition; any other value gives a single-store equality.
	 */
	private static final String OPERATOR_IN = "IN";

	private String iStoreId = null;

	private String iStoreIdOperator = OPERATOR_EQUAL;

	/**
	 * Parsed with Integer.valueOf in populate, so it must hold a number; null leaves the
	 * mark-for-delete column unfiltered.
	 */
	private String iMarkForDelete = null;

	/**
	 * Null falls back to the command context's language id; if that is missing too, descriptions
	 * of every language are joined.
	 */
	private String iLangId = null;

	private int iUserId = 0;

	private String iIdentifier = null;

	/**
	 * Consulted only when the identifier type is neither EXACT nor ALL.
	 */
	private String iIdentifierOperator = OPERATOR_EQUAL;

	private String iIdentifierCaseSensitive = CASE_SENSITIVE_YES;

	private String iIdentifierType = null;

	private String iName = null;

	private String iNameTermOperator = OPERATOR_LIKE;

	private String iNameCaseSensitive = CASE_SENSITIVE_NO;

	private String iPublished = null;

	/**
	 * Cache for getResultList; populate resets it to null so the next read rebuilds it from the
	 * new page.
	 */
	private CategoryDataBean[] iResultList = null;

	public CategorySearchListDataBean() {
		super();
	}

	/** The store, or with the operator IN the stores separated by spaces or commas. */
	public void setStoreId(String storeId) {
		iStoreId = storeId;
	}

	/** EQUAL or IN. */
	public void setStoreIdOperator(String operator) {
		iStoreIdOperator = operator;
	}

	public void setMarkForDelete(String markForDelete) {
		iMarkForDelete = markForDelete;
	}

	public void setLangId(String langId) {
		iLangId = langId;
	}

	/** The user the search runs for. */
	public void setUserId(int userId) {
		iUserId = userId;
	}

	public void setIdentifier(String identifier) {
		iIdentifier = identifier;
	}

	public void setIdentifierOperator(String operator) {
		iIdentifierOperator = operator;
	}

	public void setIdentifierCaseSensitive(String caseSensitive) {
		iIdentifierCaseSensitive = caseSensitive;
	}

	/** EXACT or ALL. */
	public void setIdentifierType(String identifierType) {
		iIdentifierType = identifierType;
	}

	public void setName(String name) {
		iName = name;
	}

	/** EQUAL (or =) or LIKE. */
	public void setNameTermOperator(String operator) {
		iNameTermOperator = operator;
	}

	public void setNameCaseSensitive(String caseSensitive) {
		iNameCaseSensitive = caseSensitive;
	}

	/** "1" for the published categories only, "0" for the unpublished ones only. */
	public void setPublished(String published) {
		iPublished = published;
	}

	/**
	 * Runs the search.
	 */
	public void populate() throws Exception {
		StringBuilder sql = new StringBuilder("SELECT DISTINCT CATGROUP.CATGROUP_ID FROM CATGROUP");
		// WHERE 1 = 1 lets every condition below start with AND, whether or not another condition
		// came before it.
		StringBuilder where = new StringBuilder(" WHERE 1 = 1");
		List<Object> parameters = new ArrayList<Object>();
		if (iStoreId != null && iStoreId.length() > 0) {
			sql.append(", STORECGRP");
			where.append(" AND STORECGRP.CATGROUP_ID = CATGROUP.CATGROUP_ID");
			if (OPERATOR_IN.equalsIgnoreCase(iStoreIdOperator)) {
				// Tokens are split on spaces and commas, so "10, 11" yields 10 and 11; each must
				// be an integer, or Integer.valueOf throws out of populate.
				StringTokenizer tokens = new StringTokenizer(iStoreId, " ,");
				where.append(" AND STORECGRP.STOREENT_ID IN (");
				// One placeholder per token, comma-separated after the first: "10, 11" gives "IN
				// (?, ?)" with parameters 10 and 11, in the same order.
				for (int i = 0; tokens.hasMoreTokens(); i++) {
					where.append(i > 0 ? ", ?" : "?");
					parameters.add(Integer.valueOf(tokens.nextToken()));
				}
				where.append(")");
			} else {
				where.append(" AND STORECGRP.STOREENT_ID = ?");
				// Trimmed so that " 10 " parses; a list such as "10,11" here throws
				// NumberFormatException.
				parameters.add(Integer.valueOf(iStoreId.trim()));
			}
		}
		if (iMarkForDelete != null) {
			where.append(" AND CATGROUP.MARKFORDELETE = ?");
			parameters.add(Integer.valueOf(iMarkForDelete));
		}
		if (iIdentifier != null) {
			String operator = iIdentifierOperator;
			// With type EXACT the operator is EQUAL even if setIdentifierOperator gave LIKE; with
			// no type or an unknown one, the operator that was set is kept.
			if (IDENTIFIER_TYPE_EXACT.equalsIgnoreCase(iIdentifierType)) {
				operator = OPERATOR_EQUAL;
			} else if (IDENTIFIER_TYPE_ALL.equalsIgnoreCase(iIdentifierType)) {
				operator = OPERATOR_LIKE;
			}
			appendCondition(where, parameters, "CATGROUP.IDENTIFIER", iIdentifier, operator, iIdentifierCaseSensitive);
		}
		// CATGRPDESC is joined only here, so the language filter applies only when a name or
		// published criterion is set; DISTINCT keeps a category with several matching description
		// rows from appearing twice.
		if (iName != null || iPublished != null) {
			sql.append(", CATGRPDESC");
			where.append(" AND CATGRPDESC.CATGROUP_ID = CATGROUP.CATGROUP_ID");
			String langId = iLangId;
			if (langId == null && getCommandContext() != null && getCommandContext().getLanguageId() != null) {
				langId = getCommandContext().getLanguageId().toString();
			}
			if (langId != null) {
				where.append(" AND CATGRPDESC.LANGUAGE_ID = ?");
				parameters.add(Integer.valueOf(langId));
			}
			if (iPublished != null) {
				where.append(" AND CATGRPDESC.PUBLISHED = ?");
				parameters.add(Integer.valueOf(iPublished));
			}
			if (iName != null) {
				// "=" is turned into EQUAL; any other value is passed on, and appendCondition
				// treats every operator except LIKE as equality.
				String operator = "=".equals(iNameTermOperator) ? OPERATOR_EQUAL : iNameTermOperator;
				appendCondition(where, parameters, "CATGRPDESC.NAME", iName, operator, iNameCaseSensitive);
			}
		}
		// Cleared before the query runs, so the next getResultList rebuilds from the page this
		// query leaves.
		iResultList = null;
		executeQuery(sql.append(where).toString(), parameters);
	}

	/**
	 * The categories of the page, in the command context of the search.
	 */
	public CategoryDataBean[] getResultList() {
		// Built on the first call after populate; before any populate the base result set is an
		// empty Vector, so an empty array is returned.
		if (iResultList == null) {
			Vector rows = getResultSet();
			CategoryDataBean[] list = new CategoryDataBean[rows.size()];
			for (int i = 0; i < rows.size(); i++) {
				CategoryDataBean bean = new CategoryDataBean();
				// Each row Vector holds the one selected column, CATGROUP_ID, at index 0; toString
				// turns whatever type the driver returned into the id string.
				bean.setCategoryId(((Vector) rows.elementAt(i)).elementAt(0).toString());
				bean.setCommandContext(getCommandContext());
				list[i] = bean;
			}
			iResultList = list;
		}
		return iResultList;
	}
}
