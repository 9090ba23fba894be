/*
 * Holds the table and column name of a searchable attribute; getQualifiedColumnName joins them
 * with a dot, so CATENTRY and PARTNUMBER give CATENTRY.PARTNUMBER, which the catalog entry search
 * writes into its select list.
 */
package com.ibm.commerce.search.base;

/**
 * An attribute that a search can return: a column of a table of the database.
 */
public abstract class AttributeInfo {

	private final String iTableName;

	private final String iColumnName;

	protected AttributeInfo(String tableName, String columnName) {
		iTableName = tableName;
		iColumnName = columnName;
	}

	/** The table of the attribute. */
	public String getTableName() {
		return iTableName;
	}

	/** The column of the attribute. */
	public String getColumnName() {
		return iColumnName;
	}

	/** The column qualified by its table, as it goes into the select list. */
	public String getQualifiedColumnName() {
		return iTableName + "." + iColumnName;
	}
}
