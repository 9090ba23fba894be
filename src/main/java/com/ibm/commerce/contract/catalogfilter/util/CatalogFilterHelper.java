/*
 * Static string builders for Solr query syntax. The join methods wrap a list of terms in
 * parentheses with AND or OR between them. The others prefix a field name or negate an expression
 * against the match-all query. Every term is appended in its string form, unchanged.
 */
package com.ibm.commerce.contract.catalogfilter.util;

import java.util.Iterator;
import java.util.List;

/**
 * Builds the pieces of the search engine (Solr) expressions of catalog filters and product set
 * entitlement: AND, OR and NOT clauses, the select-all expression, and the assignment of an
 * expression to the catalog group or product set field.
 */
public class CatalogFilterHelper {

	/** The search field that holds the catalog groups of a product, as catalogId_catalogGroupId. */
	public static final String CATALOG_GROUP_ID_FIELD = "parentCatgroup_id_search";

	/** The search field that holds the product sets of a product. */
	public static final String PRODUCT_SET_ID_FIELD = "productset_id";

	/** The expression that matches every product. */
	public static final String SELECT_ALL_EXPRESSION = "*:*";

	/**
	 * @return the terms joined by AND in parentheses, or null for no terms
	 */
	public static String wrapInAndClause(List terms) {
		return wrap(terms, " AND ");
	}

	/**
	 * @return the terms joined by OR in parentheses, or null for no terms
	 */
	public static String wrapInOrClause(List terms) {
		return wrap(terms, " OR ");
	}

	/**
	 * @return the expression that matches what the given expression does not
	 */
	public static String wrapInNotClause(String expression) {
		// Subtracting from *:* makes a negation usable on its own; for example, productset_id:7
		// gives (*:* -productset_id:7).
		return "(" + SELECT_ALL_EXPRESSION + " -" + expression + ")";
	}

	public static String getSelectAllExpression() {
		return SELECT_ALL_EXPRESSION;
	}

	/**
	 * @return the expression applied to the catalog group field
	 */
	public static String assignToCatalogGroupIdField(String expression) {
		return CATALOG_GROUP_ID_FIELD + ":" + expression;
	}

	/**
	 * @return the expression applied to the product set field
	 */
	public static String assignToProductSetIdField(String expression) {
		return PRODUCT_SET_ID_FIELD + ":" + expression;
	}

	private static String wrap(List terms, String operator) {
		// Null or empty input gives null rather than an empty pair of parentheses, so callers must
		// handle null.
		if (terms == null || terms.isEmpty()) {
			return null;
		}
		StringBuilder sb = new StringBuilder("(");
		// Example: terms a, b and c with AND give (a AND b AND c); a single term gives (a).
		for (Iterator it = terms.iterator(); it.hasNext();) {
			sb.append(it.next());
			if (it.hasNext()) {
				sb.append(operator);
			}
		}
		return sb.append(")").toString();
	}
}
