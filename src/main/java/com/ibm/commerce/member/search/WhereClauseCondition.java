/*
 * Carries a piece of WHERE-clause SQL, the values of its ? placeholders and the tables it
 * mentions, so that ECQuery can put those tables in FROM and bind the values in order.
 * appendANDCondition grows one condition in place from others and keeps text and parameters in the
 * same order.
 */
package com.ibm.commerce.member.search;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * A condition of the WHERE clause of a search query: its SQL text with ? placeholders, the values
 * of the placeholders in order, and the tables the text refers to (which must be in the FROM
 * clause). Conditions are combined with appendANDCondition.
 */
public class WhereClauseCondition implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String whereClauseSQL;
	private Vector parameterValues = new Vector();
	private Set fromTables = new HashSet();

	/** An empty condition, to append others to. */
	public WhereClauseCondition() {
	}

	/** A condition with no parameters and no tables. */
	public WhereClauseCondition(String whereClauseSQL) {
		this(whereClauseSQL, null, null);
	}

	/**
	 * @param whereClauseSQL the SQL text
	 * @param fromTables the tables the text refers to, or null
	 * @param parameterValues the values of the ? placeholders in order, or null
	 */
	public WhereClauseCondition(String whereClauseSQL, Set fromTables, Vector parameterValues) {
		// The given set and vector are copied into this condition's own collections, so later
		// changes to the arguments do not affect it.
		this.whereClauseSQL = whereClauseSQL;
		if (fromTables != null) {
			this.fromTables.addAll(fromTables);
		}
		if (parameterValues != null) {
			this.parameterValues.addAll(parameterValues);
		}
	}

	/** @return whether the condition has SQL text */
	public boolean isValid() {
		return whereClauseSQL != null && whereClauseSQL.trim().length() > 0;
	}

	/** @return the SQL text, in parentheses */
	public String getWhereClauseSQL() {
		return isValid() ? "(" + whereClauseSQL + ")" : "";
	}

	public Vector getWhereClauseParameterValues() {
		return parameterValues;
	}

	public Set getFromTables() {
		return fromTables;
	}

	/**
	 * Adds the condition with AND: its text, placeholders and tables. A null or empty condition
	 * changes nothing.
	 */
	public void appendANDCondition(WhereClauseCondition condition) {
		if (condition == null || !condition.isValid()) {
			return;
		}
		// Each append wraps the existing text again. Appending A=? [1] to an empty condition gives
		// "(A=?)"; appending B=? [2] then gives "((A=?)) AND (B=?)", whose parameters [1, 2] still
		// match the placeholders.
		whereClauseSQL = isValid() ? getWhereClauseSQL() + " AND " + condition.getWhereClauseSQL()
				: condition.getWhereClauseSQL();
		parameterValues.addAll(condition.getWhereClauseParameterValues());
		fromTables.addAll(condition.getFromTables());
	}

	public String toString() {
		return getWhereClauseSQL() + " " + parameterValues;
	}
}
