package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * This is used to process the substitution of where clause for subtype tables.
 */
public class WhereClauseForSubtypeTables implements SqlSubstitutionUnit {
    /**
     * This constant specifies the copyright message.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
            "1996,2008";

    /**
     * The Class name.
     */
    private static final String CLASSNAME = WhereClauseForSubtypeTables.class.getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(WhereClauseForSubtypeTables.class);

    /**
     * Regular expression that locates the placeholder to replace; a null value makes processSql
     * fail.
     */
    private String istrSubstitutionRE = null;

    /**
     * This is the constructor to set regular expression used for substitution to member field.
     * It takes a string which is a regular expression to determine whether it needs to get substituted.
     */
    public WhereClauseForSubtypeTables(String astrSubstitutionRegularExpression) {
        this.istrSubstitutionRE = astrSubstitutionRegularExpression;
    }

    /**
     * This method processes the SQL statement substitution.
     * Substitution is based on the class member variable - substitution regular expression.
     *
     * @param astrSql SQL statement
     * @param aAttributesSubstitutionHelper substitution values.
     * @return processed SQL statement.
     */
    @Override
    public String processSql(String astrSql, AttributesSubstitutionHelper aAttributesSubstitutionHelper) {
        final String METHODNAME = "processSql";
        LOGGER.entering(CLASSNAME, METHODNAME);

        // Unlike the attribute-table unit, an empty value is not replaced by a constant predicate,
        // so an empty result produces "()" in the SQL.
        String strReplaceWith = aAttributesSubstitutionHelper.getWhereConditionsForSubtypeTables();

        // The result is wrapped in parentheses; a null value would go straight to the escaping
        // helper.
        String strSql = SqlSubstitutionUnitHelper.substituteWhereConditions(
                astrSql,
                istrSubstitutionRE,
                strReplaceWith);

        LOGGER.exiting(CLASSNAME, METHODNAME);
        return strSql;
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
