package com.ibm.commerce.search.internal.indexload.config;

/**
 * This class is to define a column mapping property, which maps a data source
 * column to a search index field.
 * 
 * 
 * 
 */
public class ColumnMappingProperties extends QueryNVPProperties 
{
    /**
     * Constant string indicating the file copyright
     */
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /* The field value. */
    private String iIndexFieldValue;
    
    /* The separator of the multiple data field values.*/
    private String iValueSeparator;
    
    /* The tokenization separator of the data field values. */
    private String iTokenSeparator;
    
    /**
     * The name holds the data source column and the value holds the index field name; the getters
     * below only rename these two slots.
     */
    public ColumnMappingProperties(String name, String value) {
        super(name, value);
    }

    public String getColumnName(){
        return super.getName();
    }
    
    public void setColumnName(String columnName) {
        super.setName(columnName);
    }
    
    public String getIndexFieldName(){
        return super.getValue();
    }

    /**
     * This updates the same value slot that getIndexFieldName reads.
     */
    public void setiIndexFieldName(String indexFieldName) {
        super.setValue(indexFieldName);
    }

    /**
     * Gets field value.
     * @return The field value.
     */
    public String getIndexFieldValue() {
        return iIndexFieldValue;
    }
    
    /**
     * Sets field value.
     * @param indexFieldValue The field value.
     */
    public void setIndexFieldValue(String indexFieldValue) {
        this.iIndexFieldValue = indexFieldValue;
    }

    /**
     * Gets value separator of multiple data values 
     * @return value separator of multiple data values
     */
    public String getValueSeparator() {
        return iValueSeparator;
    }

    /**
     * Sets value separator of multiple data values 
     * @param valueSeparator of multiple data values
     */
    public void setValueSeparator(String valueSeparator) {
        this.iValueSeparator = valueSeparator;
    }

    /**
     * Gets token separator of multiple data values 
     * @return token separator of multiple data values
     */
    public String getTokenSeparator() {
        return iTokenSeparator;
    }

    /**
     * Sets token separator of multiple data values 
     * @param tokenSeparator of multiple data values
     */
    public void setTokenSeparator(String tokenSeparator) {
        this.iTokenSeparator = tokenSeparator;
    }

    /**
     * Get the string that represents the mapping status
     * of the data source field to the index field
     */
    public String toString() {
        StringBuffer lBuffer = new StringBuffer();
        lBuffer.append("[Column name: " + getColumnName());
        lBuffer.append(", index field name: " + getIndexFieldName());
        lBuffer.append(", index field value: " + getIndexFieldValue());
        lBuffer.append(", value separator: " + getValueSeparator());
        lBuffer.append(", token separator: " + getTokenSeparator() + "]");
        
        return lBuffer.toString();
    }
}
