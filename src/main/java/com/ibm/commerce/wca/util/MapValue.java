/*
 * Holds, unchanged after construction, the column expression, table and data type that one segment
 * condition variable maps to.
 */
package com.ibm.commerce.wca.util;

/**
 * What a variable of a customer segment condition maps to: the column expression, the table
 * it is read from and its data type ("character", "varchar", "integer", "decimal",
 * "timestamp").
 */
class MapValue {

	private final String _columnName;
	private final String _tableName;
	private final String _dataType;

	/**
	 * @param parser the parser whose table of variables holds this value
	 */
	MapValue(CustomerSegmentConditionParser parser, String columnName, String tableName, String dataType) {
		_columnName = columnName;
		_tableName = tableName;
		_dataType = dataType;
	}

	public String getColumnName() {
		return _columnName;
	}

	public String getTableName() {
		return _tableName;
	}

	public String getDataType() {
		return _dataType;
	}
}
