package com.ibm.commerce.foundation.internal.server.services.dataaccess.template;

/**
 * This class represents data for table.column in a query.
 */
public class ResultSetData {
    private static final String COPYRIGHT =
        "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * Both fields may be null; the no-argument constructor leaves them unset until the setters are
     * called.
     */
    private String _tableName;
    private String _columnName;

    /**
     * Constructor for ResultSetData.
     */
    public ResultSetData() {
        _tableName = null;
        _columnName = null;
    }

    /**
     * Constructor for ResultSetData based on table name and column name.
     * 
     * @param tableName
     *            - database table name
     * @param columnName
     *            - database column name
     */
    public ResultSetData(String tableName, String columnName) {
        // The values are stored as given, with no case change or null check.
        _tableName = tableName;
        _columnName = columnName;
    }

    /**
     * Returns the column name.
     * 
     * @return columnName
     */
    public String getColumnName() {
        return _columnName;
    }

    /**
     * Sets the column name.
     * 
     * @param name
     *            The columnName to set
     */
    public void setColumnName(String name) {
        this._columnName = name;
    }

    /**
     * Returns the table name.
     * 
     * @return tableName
     */
    public String getTableName() {
        return _tableName;
    }

    /**
     * Sets the table name.
     * 
     * @param name
     *            The tableName to set
     */
    public void setTableName(String name) {
        this._tableName = name;
    }
} // ResultSetData
