package com.ibm.commerce.search.internal.indexload.config;

/**
 * This class is to keep the properties defined for generating a search index 
 * field from a database column: the column name and the index field name.
 * This is using QueryNVPProperties class to keep this information.
 * 
 * 
 * 
 *
 */
public class KeyGeneratorProperties extends QueryNVPProperties 
{
    // Constant string indicating the file copyright
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Constructor with name and value.
     * @param columnName the name of the column
     * @param indexFieldName the name of the index field
     */
    public KeyGeneratorProperties(String columnName, String indexFieldName) {
        // The column name goes in the name slot and the index field name in the value slot, which
        // is the same layout as ColumnMappingProperties.
        super(columnName, indexFieldName);
    }

    /**
     * Get column name
     * @return column name
     */
    public String getColumnName(){
        return super.getName();
    }
    
    /**
     * Get index field name
     * @return index field name
     */
    public String getIndexFieldName(){
        return super.getValue();
    }
    
    /**
     * Get the string that represents the column and index field names
     * @return the column name and index field name
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("columnName: ");
        sb.append(getColumnName());
        sb.append(", indexFieldName: ");
        sb.append(getIndexFieldName());
        return sb.toString();
    }
}
