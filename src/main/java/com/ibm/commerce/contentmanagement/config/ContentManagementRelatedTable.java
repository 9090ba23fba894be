/*
 * Holds one table's row selection. The table, condition, key column and parent flag are fixed at
 * construction, while a schema and extra column values can be set afterwards. Callers read
 * everything back through getters, and toString renders the whole selection as one line.
 */
package com.ibm.commerce.contentmanagement.config;

import java.util.Map;

/**
 * The rows of one table that belong to a content-managed object: the table, the condition that
 * picks the rows (e.g. "SEOURL_ID = 12"), optionally column values the rows must also have, and
 * the schema the rows are in (a workspace's write schema). The object's own table is its parent
 * table; the rows of its related tables go with it when its changes are undone.
 */
public class ContentManagementRelatedTable {

	private final String iTableName;

	private final String iWhereClause;

	private final String iKeyColumnName;

	private final boolean iParentTable;

	/**
	 * Null until setSchemaName is called.
	 */
	private String iSchemaName;

	/**
	 * Stored as given, not copied, so later changes to the caller's map show here and in toString.
	 */
	private Map<String, Object> iValues;

	/**
	 * @param tableName the table
	 * @param whereClause the condition that picks the rows; null for the rows of the parent table's
	 *            condition
	 * @param keyColumnName the column that identifies the object's rows, or null
	 * @param parentTable whether this is the object's own table
	 */
	public ContentManagementRelatedTable(String tableName, String whereClause, String keyColumnName, boolean parentTable) {
		iTableName = tableName;
		iWhereClause = whereClause;
		iKeyColumnName = keyColumnName;
		iParentTable = parentTable;
	}

	public String getTableName() {
		return iTableName;
	}

	public String getWhereClause() {
		return iWhereClause;
	}

	public String getKeyColumnName() {
		return iKeyColumnName;
	}

	public boolean isParentTable() {
		return iParentTable;
	}

	/**
	 * @return the schema of the rows, null for the write schema of the workspace
	 */
	public String getSchemaName() {
		return iSchemaName;
	}

	public void setSchemaName(String schemaName) {
		iSchemaName = schemaName;
	}

	/**
	 * @return the values (by column) the rows must have besides the condition, or null
	 */
	public Map<String, Object> getValues() {
		return iValues;
	}

	public void setValues(Map<String, Object> values) {
		iValues = values;
	}

	@Override
	public String toString() {
		// Nulls print as "null". With no schema set this gives "null.SEOURL WHERE SEOURL_ID = 12",
		// and a values map, when set, is appended after a space in its own toString form.
		return iSchemaName + "." + iTableName + " WHERE " + iWhereClause + (iValues == null ? "" : " " + iValues);
	}
}
