/*
 * Names one column by table and field. ECQuery uses its toString (USERS and LOGONID give
 * USERS.LOGONID) to write the select list and to tell whether the order field is already selected.
 */
package com.ibm.commerce.member.search;

/**
 * A column of a table in a search query: the table name and the field (column) name, which may
 * end in " ASC" or " DESC" when the field orders the results.
 */
public class TableField implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String tableName;
	private String fieldName;

	public TableField(String tableName, String fieldName) {
		this.tableName = tableName;
		this.fieldName = fieldName;
	}

	public String getTableName() {
		return tableName;
	}

	public String getFieldName() {
		return fieldName;
	}

	/** @return whether both the table and the field are named */
	public boolean isValid() {
		return tableName != null && tableName.length() > 0 && fieldName != null && fieldName.length() > 0;
	}

	public String toString() {
		return tableName + "." + fieldName;
	}
}
