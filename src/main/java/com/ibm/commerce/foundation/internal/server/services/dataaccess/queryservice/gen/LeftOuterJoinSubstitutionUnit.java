package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * This classes substitutes the pattern setup in configuration with LEFT OUTER JOIN clause of the statement.
 */
public class LeftOuterJoinSubstitutionUnit implements SqlSubstitutionUnit {
    public static final String COPYRIGHT
            = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Name of the calling class. 
     */
    private static final String CLASSNAME = LeftOuterJoinSubstitutionUnit.class.getName();
    
    /**
     * Logger facility.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(LeftOuterJoinSubstitutionUnit.class);
    
    /**
     * Regular expression used for pattern recognition.
     */
    private String istrSubstitutionRE = null;
    
    /**
     * Constructor for initialization of regular expression pattern object.
     * @param astrSubstitutionRegularExpression regular expression pattern.
     */
    public LeftOuterJoinSubstitutionUnit(String astrSubstitutionRegularExpression) {
        // The pattern is stored unchecked; errors only appear during substitution.
        istrSubstitutionRE = astrSubstitutionRegularExpression;
    }
    
    /**
     * {@inheritDoc}
     */
    public String processSql(String astrSql, AttributesSubstitutionHelper aAttributesSubstitutionHelper) {
        final String METHODNAME = "processSql";

        LOGGER.entering(CLASSNAME, METHODNAME);
        
        // The replacement is the helper's left-outer-join table list, applied with the same helper
        // used for SELECT and FROM patterns.
        String strReplaceWith = aAttributesSubstitutionHelper.getLeftOuterJoinTables();
        String strSql = SqlSubstitutionUnitHelper.substituteSelectOrFromPattern(astrSql, istrSubstitutionRE, strReplaceWith); 
        
        LOGGER.exiting(CLASSNAME, METHODNAME);

        return strSql;
    }

    /**
     * Retrieves regular expression pattern. 
     * @return regular expression pattern
     */
    public final String getSubstitutionRE() {
        return istrSubstitutionRE;
    }

    /**
     * Sets regular expression pattern.
     * @param substitutionRE regular expression pattern
     */
    public final void setSubstitutionRE(String substitutionRE) {
        istrSubstitutionRE = substitutionRE;
    }

}
