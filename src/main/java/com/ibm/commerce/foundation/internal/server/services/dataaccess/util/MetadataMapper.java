package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import java.util.List;

/**
 * An interface that specifies the processing model for accessing and keeping
 * metadata about a table.
 * 
 */
public interface MetadataMapper
{
	/**
	 * This value is stored the same way as in MetadataHelper; fields in an interface are
	 * implicitly public, static and final.
	 */
	static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
    /**
     * Interface for representing metadata information of a column.
     * 
     */
    public static interface ColumnData
    {
        /**
         * Returns the column name.
         * 
         * 
         * @return the column name
         */
        public String getName();

        /**
         * Returns the property name of the column in the bean.
         *
         * @return the property name
         */
        public String getPropertyName();

        /**
         * Returns java.sql.Types value of data type of the column.
         * 
         * @return java.sql.Types value of data type of the column
         */
        public int getType();
    }

    /**
     * Returns the table name for the given property.
     * 
     * 
     * @param propertyName
     *        the property name
     * 
     * @return the table name for the given property
     */
    public String getTableName(String propertyName);

    /**
     * Returns the column name for the given property in the table.
     * 
     * 
     * @param tableName
     *        the table name
     * @param propertyName
     *        the property name
     * 
     * @return the column name for the given property in the table
     */
    public String getColumnName(String tableName, String propertyName);

    /**
     * Returns a list of the primary key column names of the table.
     * 
     * 
     * @param tableName
     *        the table name
     * 
     * @return a list of the primary key column names of the table
     */
    public List getPrimaryKey(String tableName);

    /**
     * Returns a list of the column names of the table.
     * 
     * 
     * @param tableName
     *        the table name
     * 
     * @return a list of the column names of the table
     */
    public List getColumns(String tableName);

    /**
     * Returns a list of the columns metadata of the table, <tt>ColumnData</tt>
     * instances.
     * 
     * 
     * @param tableName
     *        the table name
     * 
     * @return a list of the columns metadata of the table, <tt>ColumnData</tt>
     *         instances
     */
    public List getColumnData(String tableName);

    /**
     * Returns a <tt>ParentChildKeyPair</tt> instance containing the foreign key
     * column names of the table refering the parent table.
     * 
     * 
     * @param tableName
     * @param parentTableName
     * 
     * @return a <tt>ParentChildKeyPair</tt> instance containing the foreign key
     *         column names of the table refering the parent table
     */
    public ParentChildKeyPair getForeignKey(String tableName, String parentTableName);

    /**
     * Returns true if the column of the table has numeric serialized form
     * 
     * @param tableName
     * @param columnName
     * 
     * @return true if the column of the table has numeric serialized form
     */
    public boolean isNumeric(String tableName, String columnName);

    /**
     * Returns true if the column of the table has integer serialized form
     * 
     * @param tableName
     * @param columnName
     * 
     * @return true if the column of the table has integer serialized form
     */
    public boolean isInteger(String tableName, String columnName);

    /**
     * Returns true if the column of the table has floating point number
     * serialized form
     * 
     * @param tableName
     * @param columnName
     * 
     * @return true if the column of the table has floating point number
     *         serialized form
     */
    public boolean isFloatingPointNumber(String tableName, String columnName);

    /**
     * Returns the property name of the primary key in the table bean
     * @param strTableName the table name
     * 
     * @return the property name of the primary key in the table bean
     */
    public String getPropertyNameOfPrimaryKey(String strTableName);

    /**
     * Returns the property name corresponding to given column name of the table bean
     * @param propertyName the name to look up
     * 
     * @return the property name corresponding to given column name of the table bean
     */
    public String getPropertyName(String propertyName);

    /**
     * Returns the property name for the table name.
     * 
     * 
     * @param strTableNamePath
     * 
     * @return the property name for the table name
     */
    public String getTablePropertyName(String strTableNamePath);

    /**
     * Returns the property name for the column.
     * 
     * 
     * @param strTableNamePath
     *        the table name path
     * @param strTblColumnName
     *        the column name
     * 
     * @return the property name for the column
     */
    public String getColumnPropertyName(String strTableNamePath, String strTblColumnName);

    /**
     * Checks whether the table exists.
     * 
     * 
     * @param strTableNamePath
     * 
     * @return <tt>true</tt> if the table exists; <tt>false</tt> otherwise
     */
    public boolean isTableExist(String strTableNamePath);

    /**
     * Checks whether the column exists in the table.
     * 
     * 
     * @param strTableNamePath
     *        the table name
     * @param columnName
     *        the column name
     * 
     * @return <tt>true</tt> if the column exists; <tt>false</tt> otherwise
     */
    public boolean isColumnExist(String strTableNamePath, String columnName);
}
