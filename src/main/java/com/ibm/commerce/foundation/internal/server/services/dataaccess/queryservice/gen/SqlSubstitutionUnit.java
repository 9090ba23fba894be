package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

/**
 * This interface provides the API to be implemented by the classes used for 
 * pre-processing of statements before they ready to be run.
 */
public interface SqlSubstitutionUnit {

    String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Preprocesses a string to be run as SQL statement, if needed. 
     * @param astrSql an SQL statement to be processed 
     * @param aAttributesSubstitutionHelper <code>AttributesSubstitutionHelper</code> helper used for replacement patterns.
     * @return String processed string 
     */
    String processSql(String astrSql, AttributesSubstitutionHelper aAttributesSubstitutionHelper);
    
}
