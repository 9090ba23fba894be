package com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc;

/**
 * Stores information about the columns that are mapped in the results of a
 * query. Allows retrieval of mapped column and table names.
 *
 */
public class ResultSetData
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// variable declarations
	private String _tableName;
	
	private String _columnName;
	
	private String _tableAliasName;
	
	/**
	 * Creates the ResultSetData with a null table name, column name,
	 * and table alias name.
	 */
	public ResultSetData()
	{
	    // Every field starts null; callers must check before using any of them.
	    _tableName = null;
	    _columnName = null;
	    _tableAliasName = null;
	}
	
	/**
	 * Creates the ResultSetData with the specified table name, column
	 * name, and table alias name.
	 */
	public ResultSetData(String tableName, String columnName, String tableAliasName)
	{
	    // Values are stored as given, with no validation or case change.
	    _tableName = tableName;
	    _columnName = columnName;
	    _tableAliasName = tableAliasName;
	}
	
	/**
	* Accessor method 
	*/
	public String getColumnName()
	{
		return _columnName;
	}
	
	/**
	 * Mutator method
	 */
	public void setColumnName(String name)
	{
		_columnName = name;
	}
	
	/**
	 * Accessor method
	 */
	public String getTableName()
	{	return _tableName;

	}
	
	/**
	 * Mutator method
	 */
	public void setTableName(String name)
	{
		_tableName = name;	
	}
	
	/**
	 * Accessor method
	 */
	public String getTableAliasName()
	{
		return _tableAliasName;
	}
	
	/**
	 * Mutator method
	 */	
	public void setTableAliasName(String name)
	{
		_tableAliasName = name;
	}
}
