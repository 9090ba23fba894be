/*
 * Pairs one table name with the join condition that ECQuery applies when that table is among the
 * query's tables. There are no setters, and a null condition is allowed but contributes nothing.
 */
package com.ibm.commerce.member.search;

/**
 * How a table takes part in a search query: when the query refers to the table, its join
 * condition is added to the WHERE clause and the tables of the join to the FROM clause.
 */
public class JoinInformation implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String tableName;
	private WhereClauseJoinCondition joinCondition;

	public JoinInformation(String tableName, WhereClauseJoinCondition joinCondition) {
		this.tableName = tableName;
		this.joinCondition = joinCondition;
	}

	public String getTableName() {
		return tableName;
	}

	public WhereClauseJoinCondition getJoinCondition() {
		return joinCondition;
	}
}
