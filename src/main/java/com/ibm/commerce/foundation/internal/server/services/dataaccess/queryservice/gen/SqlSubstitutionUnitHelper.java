package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SubstitutionHelper;

/**
 * This class is used to construct the sub-queries that are used for dynamic SQL query construction.
 *
 */
public class SqlSubstitutionUnitHelper {

    /**
     * This constant specifies the copyright message.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The constructor is marked private because it is a Utility class.
     */
    private SqlSubstitutionUnitHelper() {
    }

    /**
     * This method does the substitution of the select clause or from clause in the SQL statement.
     * The regular expression specified has to match the substitution pattern
     * in the string otherwise no substitution will be done. If the value to replace is empty then
     * the matched pattern, together with any preceding comma, is removed.
     *
     * @param astrSql                          - SQL statement
     * @param astrSelectOrFromRegularExpression  - regular expression for select or from clause substitution.
     *		It can also be '|' separated regular expressions.
     * @param astrReplaceWith                  - either select column names or list of tables used in from.
     * @return String containing the modified SQL statement
     */
    public static String substituteSelectOrFromPattern(String astrSql, String astrSelectOrFromRegularExpression, String astrReplaceWith) {
        String strResult = astrSql;

        // An empty or null replacement deletes the placeholder together with any comma and
        // whitespace before it, so a list such as "A.X, $SUBTYPE_COLS$" keeps valid syntax as
        // "A.X".
        if(astrReplaceWith == null || astrReplaceWith.length() == 0) {
            if(astrSql != null) {
                // The expression is grouped after an optional comma group, so that if it is '|'
                // separated the optional comma group applies to every alternative.
                strResult = astrSql.replaceAll("(,\\s*)?(?:" + astrSelectOrFromRegularExpression + ")", "");
            }
        } else {
            if(astrSql != null) {
                // Backslashes are escaped before dollar signs; in the other order the backslashes
                // added for each '$' would be doubled again, and replaceAll would read '\' and '$'
                // as escape and group-reference characters.
                String escapedBackSlash = SubstitutionHelper.escapeBackSlash(astrReplaceWith);
                String escapedReplaceWith = SubstitutionHelper.escapeDollarSign(escapedBackSlash);
                strResult = astrSql.replaceAll(astrSelectOrFromRegularExpression, escapedReplaceWith);
            }
        }

        // A null SQL statement is returned as null, whatever the replacement.
        return strResult;
    }

    /**
     * This method does the substitution of the where clause in the SQL statement.
     * The regular expression specified has to match the substitution pattern
     * in the string otherwise no substitution will be done.
     *
     * @param astrSql                        - SQL statement
     * @param astrWhereConditionsRegularExpression - rgular expression used for where conditions substitution
     * @param astrReplaceWith                - the string containing where conditions for substitution
     * @return String containing the modified SQL statement
     */
    public static String substituteWhereConditions(String astrSql, String astrWhereConditionsRegularExpression,
            String astrReplaceWith) {
        String strResult = astrSql;

        // The replacement is not checked for null before escaping, so callers are expected to pass
        // a value.
        if(astrSql != null) {
            String escapedBackSlash = SubstitutionHelper.escapeBackSlash(astrReplaceWith);
            String escapedReplaceWith = SubstitutionHelper.escapeDollarSign(escapedBackSlash);
            // The conditions are wrapped in parentheses so that an OR inside them cannot bind to
            // the AND or OR around the placeholder.
            strResult = astrSql.replaceAll(astrWhereConditionsRegularExpression, "(" + escapedReplaceWith + ")");
        }

        return strResult;
    }
}
