package com.ibm.commerce.search.internal.indexload.config;

/**
 * This class is to keep the default value defined for a search index field.
 * 
 * 
 */
public class DefaultValueProperties extends QueryNVPProperties 
{
    // Constant string indicating the file copyright
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Constructor with name and value.
     * @param indexFieldName the name of the index field
     * @param value the default value
     */
    public DefaultValueProperties(String indexFieldName, String value) {
        // The index field name goes in the name slot and the default value in the value slot, the
        // reverse of the column mappings.
        super(indexFieldName, value);
    }

    /**
     * Get index field name
     * @return index field name
     */
    public String getIndexFieldName(){
        return super.getName();
    }
    
    /**
     * Get the string that represents the index field and its default value
     * @return the index field name and default value
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("indexFieldName: ");
        sb.append(getIndexFieldName());
        sb.append(", value: ");
        sb.append(getValue());
        return sb.toString();
    }
}
