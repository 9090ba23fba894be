/*
 * Adds no behaviour to WhereClauseCondition; it is the type JoinInformation takes for the
 * condition that joins one table.
 */
package com.ibm.commerce.member.search;

import java.util.Set;
import java.util.Vector;

/**
 * The condition that joins a table of a search query to the others, and the further tables the
 * join needs in the FROM clause.
 */
public class WhereClauseJoinCondition extends WhereClauseCondition {

	private static final long serialVersionUID = 1L;

	public WhereClauseJoinCondition(String whereClauseSQL) {
		super(whereClauseSQL);
	}

	public WhereClauseJoinCondition(String whereClauseSQL, Set fromTables, Vector parameterValues) {
		super(whereClauseSQL, fromTables, parameterValues);
	}
}
