package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * This is used to process the substitution of where clause for attribute tables.
 */
public class WhereClauseForAttributeTables implements SqlSubstitutionUnit {
    /**
     * This constant specifies the copyright message.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
            "1996,2008";
    /**
     * The Class name.
     */
    private static final String CLASSNAME = WhereClauseForAttributeTables.class.getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(WhereClauseForAttributeTables.class);

    /**
     * Regular expression that locates the placeholder to replace; a null value makes processSql
     * fail.
     */
    private String istrSubstitutionRE = null;

    /**
     * This is the constructor to set regular expression used for substitution to member field.
     * It takes a string which is a regular expression to determine whether it needs to get substituted.
     */
    public WhereClauseForAttributeTables(String astrSubstitutionRegularExpression) {
        istrSubstitutionRE = astrSubstitutionRegularExpression;
    }

    /**
     * This method processes the SQL statement substitution.
     * Substitution is based on the class member variable - substitution regular expression.
     * If where clause for attribute tables is empty and there is no search attributes defined then 1=1
     * is used otherwise 1!=1 is used as substitution value.
     *
     * @param astrSql SQL statement
     * @param aAttributesSubstitutionHelper substitution values.
     * @return processed SQL statement
     */
    @Override
    public String processSql(String astrSql, AttributesSubstitutionHelper aAttributesSubstitutionHelper) {
        final String METHODNAME = "processSql";
        LOGGER.entering(CLASSNAME, METHODNAME);
        // The helper must not be null.
        String strReplaceWith = aAttributesSubstitutionHelper.getWhereConditionsForAttributeTables();

        // An empty condition list becomes a constant predicate so that the parentheses added by
        // the substitution never enclose nothing.
        if(strReplaceWith == null || strReplaceWith.length() == 0) {
            // With search attributes defined but no conditions, 1!=1 makes the query return no
            // rows; with no search attributes, 1=1 leaves the query unfiltered.
            strReplaceWith = aAttributesSubstitutionHelper.areSearchAttributesDefined() ? "1!=1" : "1=1";
        }

        // The exit is logged before the substitution runs, so time spent in it falls outside the
        // logged entry and exit.
        LOGGER.exiting(CLASSNAME, METHODNAME);
        return SqlSubstitutionUnitHelper.substituteWhereConditions(
                astrSql,
                istrSubstitutionRE,
                strReplaceWith);
    }

    /**
     * Gets method for regular expression used for substitution.
     * 
     * @return String regular expression.
     */
    public final String getSubstitutionRE() {
        return istrSubstitutionRE;
    }

    /**
     * Sets the regular expression used for substitution.
     * 
     * @param substitutionRE
     *            regular expression used for substitution.
     */
    public final void setSubstitutionRE(String substitutionRE) {
        this.istrSubstitutionRE = substitutionRE;
    }
}
