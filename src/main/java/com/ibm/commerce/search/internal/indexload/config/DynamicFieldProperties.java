package com.ibm.commerce.search.internal.indexload.config;

/**
 * This class is to define a dynamic field property.
 * 
 * 
 * 
 */
public class DynamicFieldProperties 
{
    /**
     * Constant string indicating the file copyright
     */
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // The field name pattern
    private String iFieldNamePattern;
    
    // The field value pattern
    private String iFieldValuePattern;
    
    // The search indexer's field indexing mode
    private int iIndexingMode;
    
    /**
     * Get details about Dynamic Fields.
     * @return The string that represents the dynamic field name,
     * value pattern and indexing mode
     */
    public String toString() {
        // The indexing mode is a plain int that is never checked here, and it is 0 until it is
        // set.
        StringBuffer lBuffer = new StringBuffer();
        lBuffer.append("[Dynamic field name: " + iFieldNamePattern);
        lBuffer.append(", field value: " + iFieldValuePattern + 
                       ", indexing mode: " + iIndexingMode + "]");
        
        return lBuffer.toString();
    }

    /**
     * Gets dynamic field name pattern.
     * @return Dynamic field name pattern
     */
    public String getiFieldNamePattern() {
        // The getters keep the i prefix in their names while the setters do not, so bean-style
        // property names do not match between them.
        return iFieldNamePattern;
    }
    
    /**
     * Sets dynamic field name pattern.
     * @param fieldNamePattern The dynamic field name pattern
     */
    public void setFieldNamePattern(String fieldNamePattern) {
        this.iFieldNamePattern = fieldNamePattern;
    }

    /**
     * Gets dynamic field value pattern.
     * @return Dynamic field value pattern
     */
    public String getiFieldValuePattern() {
        return iFieldValuePattern;
    }
    
    /**
     * Sets dynamic field value pattern.
     * @param fieldValuePattern The dynamic field value pattern
     */
    public void setFieldValuePattern(String fieldValuePattern) {
        this.iFieldValuePattern = fieldValuePattern;
    }

    /**
     * Gets indexing mode.
     * @return The indexing mode
     */
    public int getIndexingMode() {
        return iIndexingMode;
    }
    
    /**
     * Sets indexing mode.
     * @param indexingMode The indexing mode
     */
    public void setIndexingMode(int indexingMode) {
        this.iIndexingMode = indexingMode;
    }

}
