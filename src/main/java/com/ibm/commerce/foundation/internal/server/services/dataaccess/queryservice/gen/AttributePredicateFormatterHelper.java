package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ColumnInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.FileTableColumnMetadata;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataType;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;

import java.text.MessageFormat;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This helper class creates database predicates.
 * 
 */

public class AttributePredicateFormatterHelper {
    static final public String COPYRIGHT = "(c) Copyright " + "International Business Machines Corporation 1996,2008";

    private final static String CLASSNAME = AttributePredicateFormatterHelper.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(AttributePredicateFormatterHelper.class);

    /**
     * These are initial StringBuffer capacities only. Longer column names or predicates simply
     * grow the buffer.
     */
    private static final int SB1_SZ = 20;
    private static final int SB2_SZ = 80;

    private static final String STR_RTRIM_FUNC = "RTRIM";

    // This is the database type value describing a fixed-length CHAR.
    private static final String CHAR_TYPE = "CHAR";

    /**
     * The escape character is declared to SQL in STR_ESCAPE_CLAUSE and doubled by
     * escapeSpecialCharactersInMatchExpression. Changing it here changes both, because both derive
     * from this constant.
     */
    public static final String STR_ESCAPE_CHARACTER = "+";

    // A regular expression string to help when tokenizing a string that is
    // formatted through the Java String.replaceAll() method.
    // This is to escape '+', which is a special character used in regular
    // expressions.
    private static final String STR_ESCAPE_CHARACTER_REGULAR_EXPRESSION = "\\" + STR_ESCAPE_CHARACTER;

    // Contains the SQL ESCAPE clause that declares '+' as the escape character
    // in a SQL LIKE pattern-matching predicate.
    private static final String STR_ESCAPE_CLAUSE = " ESCAPE '" + STR_ESCAPE_CHARACTER + "'";

    // Contains a SQL pattern-matching character that is used to represent zero
    // or more characters.
    public static final String STR_ZERO_OR_MORE_CHARS_PATTERN = "%";

    // Contains a SQL pattern-matching character that is used to represent
    // exactly one character.
    private static final String STR_ONE_CHAR_PATTERN = "_";

    // Contains an escaped version of the STR_ESCAPE_CHARACTER string for use
    // with patterned SQL
    // LIKE comparisons.
    private static final String STR_ESCAPED_ESCAPE_CHARACTER = STR_ESCAPE_CHARACTER + STR_ESCAPE_CHARACTER;

    // Contains an escaped version of the STR_ZERO_OR_MORE_CHARS_PATTERN string
    // for use with patterned SQL
    // LIKE comparisons.
    private static final String STR_ESCAPED_ZERO_OR_MORE_CHARS_PATTERN = STR_ESCAPE_CHARACTER
            + STR_ZERO_OR_MORE_CHARS_PATTERN;

    // Contains an escaped version of the STR_ONE_CHAR_PATTERN string for
    // use with patterned SQL LIKE comparisons.
    private static final String STR_ESCAPED_ONE_CHAR_PATTERN = STR_ESCAPE_CHARACTER + STR_ONE_CHAR_PATTERN;

    // Contains a parameter marker used in a local predicate expression.
    public static final String STR_PARAMETER_MARKER = "?";

    /**
     * The private constructor blocks instantiation, because every member of this class is static.
     */
    private AttributePredicateFormatterHelper() {

    }

    /**
     * This method returns a qualified column name by combining the column name
     * from a ColumnInfo object and a column correlation name. The input
     * arguments are as follows: ColumnInfo aColumn - A ColumnInfo object
     * String astrColumnCorrelationName - A correlation name for the DB table
     * that the DB column belongs to (the name can be null)
     * 
     * @param aColumn
     *                A ColumnInfo object
     * @param astrColumnCorrelationName
     *                A correlation name for the DB table that the DB column
     *                belongs to (the name can be null)
     * 
     * @return The formatted column name.
     */
    public static String qualifiedColumnName(ColumnInfo aColumn, String astrColumnCorrelationName) {

        // When the correlation name is null, the table name is used as the qualifier. The result
        // therefore always has the form "qualifier.column", for example "T1.NAME", or
        // "ORDERS.NAME" when no correlation name is given.
        StringBuffer sb = new StringBuffer(SB1_SZ);
        if (astrColumnCorrelationName == null) {
            astrColumnCorrelationName = aColumn.getTableName();
        }
        sb.append(astrColumnCorrelationName).append(".").append(aColumn.getColumnName());
        return sb.toString();
    }

    /**
     * This method returns a formatted database predicate based on the
     * information in the ColumnInfo object, the query table correlation name,
     * an attribute value, a boolean value for whether or not to perform RTRIM
     * on the column of the database record and a
     * {@link java.text.MessageFormat MessageFormat} pattern for creating the
     * queryPredicateParameter portion of the database predicate. The input
     * arguments are as follows: ColumnInfo aColumn - A ColumnInfo object String
     * astrColumnCorrelationName - A correlation name for the DB table that the
     * DB column belongs to (the name can be null) String astrValue - The string
     * to be compared to the data in the database. boolean abTrimTrailingSpaces
     * - whether or not to perform RTRIM on the column of the database record
     * String queryPredicateParameterPattern - A pattern to be used to create
     * the queryPredicateParameter portion of the AttributePredicate object.
     * This would contain a single formatting element '{0}' which would be
     * filled out with the value of the astrValue parameter.
     * 
     * @param aColumn
     *                A ColumnInfo object
     * @param astrColumnCorrelationName
     *                A correlation name for the DB table that the DB column
     *                belongs to (the name can be null)
     * @param astrValue
     *                The value to filter the query on
     * @param abTrimTrailingSpaces
     *                whether or not to perform RTRIM on the column of the
     *                database record
     * @param astrPredicateParameterPattern
     *                the MessageFormat pattern to be used to create the
     *                queryPredicateParameter portion of the AttributePredicate
     *                object. This would contain a single formatting element
     *                '{0}' which would be filled out with the value of the
     *                astrValue parameter.
     * 
     * @return A database predicate.
     */
    private static AttributePredicate patternedSearchPredicate(ColumnInfo aColumn,
            String astrColumnCorrelationName,
            String astrValue,
            boolean abTrimTrailingSpaces,
            String astrPredicateParameterPattern) {

        // The value string must not be null: toUpperCase, indexOf and replaceAll dereference it
        // and would throw a NullPointerException.
        StringBuffer sbPredicate = new StringBuffer(SB2_SZ);

        String strColumnExpression = qualifiedColumnName(aColumn, astrColumnCorrelationName);

        // RTRIM strips the trailing pad spaces of fixed-length CHAR data. Without it, a stored "AB
        // " would fail the pattern "%AB". The buffer is sized exactly for "RTRIM(" plus the column
        // plus ")".
        if (abTrimTrailingSpaces) {
            // Generate an RTRIM function around the column name.
            StringBuffer sbColumnExpression = new StringBuffer(strColumnExpression.length()
                    + STR_RTRIM_FUNC.length()
                    + 2);
            sbColumnExpression.append(STR_RTRIM_FUNC).append("(").append(strColumnExpression).append(")");
            strColumnExpression = sbColumnExpression.toString();
        }

        // For case-insensitive columns, both sides are uppercased so the comparison ignores case.
        // UPPER wraps RTRIM, giving "UPPER(RTRIM(T.C))".
        if (!aColumn.isCaseSensitive()) {

            // The uppercase conversion uses the JVM default locale, so the result for some letters
            // depends on that locale.
            astrValue = astrValue.toUpperCase();

            sbPredicate.append("UPPER").append("(").append(strColumnExpression).append(")");
        } else {
            sbPredicate.append(strColumnExpression);
        }

        // The value is always bound through "?", so user text never enters the SQL string.
        sbPredicate.append(" LIKE ").append(STR_PARAMETER_MARKER);

        // The ESCAPE clause is added only when % or _ occurs in the value. A '+' alone needs no
        // escaping, because without an ESCAPE clause '+' is an ordinary character. Escaping must
        // come after uppercasing, and before the pattern wildcards are added, so that only user
        // characters are escaped.
        if (doesMatchExpressionHaveSpecialCharacters(astrValue)) {
            sbPredicate.append(STR_ESCAPE_CLAUSE);

            // For example, "5%_a+b" becomes "5+%+_a++b". The '+' inside the value is doubled
            // because the ESCAPE clause is now active.
            astrValue = escapeSpecialCharactersInMatchExpression(astrValue);
        }

        Object[] argument = {astrValue};
        // MessageFormat treats single quotes in the pattern as quoting. The value goes in as an
        // argument, so quotes inside the value are not interpreted. For example, the pattern
        // "%{0}%" with "AB" gives "%AB%".
        String strPredicateParameter = MessageFormat.format(astrPredicateParameterPattern, argument);

        return new AttributePredicate(sbPredicate.toString(), strPredicateParameter);

    }

    /**
     * This method returns a formatted database predicate based on the
     * information in the ColumnInfo object, the query table correlation name
     * and a substring that should be included anywhere in the database data
     * record. The input arguments are as follows: ColumnInfo aColumn - A
     * ColumnInfo object String astrColumnCorrelationName - A correlation name
     * for the DB table that the DB column belongs to (the name can be null)
     * String astrSubstring - The substring that should be included in the
     * database data record.
     * 
     * @param aColumn
     *                A ColumnInfo object
     * @param astrColumnCorrelationName
     *                A correlation name for the DB table that the DB column
     *                belongs to (the name can be null)
     * @param astrSubstring
     *                The substring that should be included in the database data
     *                record.
     * 
     * @return A database predicate.
     */
    public static AttributePredicate containsPredicate(ColumnInfo aColumn,
            String astrColumnCorrelationName,
            String astrSubstring) {

        // This builds the pattern "%{0}%", which matches the value anywhere in the column. No
        // trimming is needed because the trailing % also absorbs pad spaces.
        String strPredicateParameterPattern = STR_ZERO_OR_MORE_CHARS_PATTERN + "{0}" + STR_ZERO_OR_MORE_CHARS_PATTERN;

        return patternedSearchPredicate(aColumn,
                astrColumnCorrelationName,
                astrSubstring,
                false,
                strPredicateParameterPattern);

    }

    /**
     * This method returns a formatted database predicate based on the
     * information in the ColumnInfo object, the query table correlation name
     * and a string that the database data record should begin with. The input
     * arguments are as follows: ColumnInfo aColumn - A ColumnInfo object String
     * astrColumnCorrelationName - A correlation name for the DB table that the
     * DB column belongs to (the name can be null) String astrSubstring - The
     * substring that the database data record should begin with.
     * 
     * @param aColumn
     *                A ColumnInfo object
     * @param astrColumnCorrelationName
     *                A correlation name for the DB table that the DB column
     *                belongs to (the name can be null)
     * @param astrSubstring
     *                The substring that the database data record should begin
     *                with
     * 
     * @return A database predicate.
     */
    public static AttributePredicate startsWithPredicate(ColumnInfo aColumn,
            String astrColumnCorrelationName,
            String astrSubstring) {

        // This builds the pattern "{0}%". Trailing pad spaces are absorbed by the %, so no RTRIM
        // is applied.
        String strPredicateParameterPattern = "{0}" + STR_ZERO_OR_MORE_CHARS_PATTERN;

        return patternedSearchPredicate(aColumn,
                astrColumnCorrelationName,
                astrSubstring,
                false,
                strPredicateParameterPattern);

    }

    /**
     * This method returns a formatted database predicate based on the
     * information in the ColumnInfo object, the query table correlation name
     * and a substring that the database data record should end with. The input
     * arguments are as follows: ColumnInfo aColumn - A ColumnInfo object String
     * astrColumnCorrelationName - A correlation name for the DB table that the
     * DB column belongs to (the name can be null) String astrSubstring - The
     * substring that the database data record should end with.
     * 
     * @param aColumn
     *                A ColumnInfo object
     * @param astrColumnCorrelationName
     *                A correlation name for the DB table that the DB column
     *                belongs to (the name can be null)
     * @param astrSubstring
     *                The substring that the database data record should end
     *                with
     * 
     * @return A database predicate.
     */
    public static AttributePredicate endsWithPredicate(ColumnInfo aColumn,
            String astrColumnCorrelationName,
            String astrSubstring) {

        // This builds the pattern "%{0}". Only this form needs RTRIM, because pad spaces after the
        // value would otherwise stop the match.
        String strPredicateParameterPattern = STR_ZERO_OR_MORE_CHARS_PATTERN + "{0}";

        // Get the current component id from the ExecutionContext object
        String strComponentId = ExecutionContext.getInstance().getComponentId();

        // Check the type of the column to see if an RTRIM is necessary. Only
        // a fixed-length CHAR column is padded with trailing spaces.
        boolean bTrimTrailingSpaces = isCHAR(aColumn.getTableName(), aColumn.getColumnName(), strComponentId);

        // Here RTRIM is applied only when the object relational metadata types the column as CHAR.
        return patternedSearchPredicate(aColumn,
                astrColumnCorrelationName,
                astrSubstring,
                bTrimTrailingSpaces,
                strPredicateParameterPattern);

    }

    /**
     * This method escapes special characters (+ % _) in MATCH expressions that
     * are used with the SQL LIKE pattern-matching operator. The escaped string
     * is returned. The input arguments are as follows: String
     * astrMatchExpression
     * 
     * @param astrMatchExpression
     *                MATCH expression to escape
     * 
     * @return Escaped MATCH expression.
     */
    public static String escapeSpecialCharactersInMatchExpression(String astrMatchExpression) {
        final String METHODNAME = "escapeSpecialCharactersInMatchExpression";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrMatchExpression});

        // The '+' characters must be doubled first. If the % and _ were escaped first, their added
        // '+' would be doubled again, so "a%" would become "a++%" instead of "a+%". The first
        // argument is a regex, so '+' is passed backslash-escaped. The replacement strings contain
        // no $ or \, so they are taken literally.
        String strMatchExpressionWithEscapedChars = astrMatchExpression.replaceAll(STR_ESCAPE_CHARACTER_REGULAR_EXPRESSION,
                STR_ESCAPED_ESCAPE_CHARACTER).replaceAll(STR_ZERO_OR_MORE_CHARS_PATTERN,
                STR_ESCAPED_ZERO_OR_MORE_CHARS_PATTERN).replaceAll(STR_ONE_CHAR_PATTERN,
                STR_ESCAPED_ONE_CHAR_PATTERN);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, strMatchExpressionWithEscapedChars);

        return strMatchExpressionWithEscapedChars;

    }

    /**
     * This method determines whether the input MATCH expression contains the
     * SQL LIKE pattern-matching characters (% _). A boolean value is returned;
     * TRUE if the input MATCH expression contains one or more of these
     * characters and FALSE if it does not contain any. The input arguments
     * are as follows: String astrMatchExpression
     * 
     * @param astrMatchExpression
     *                MATCH expression to parse
     * 
     * @return TRUE if the MATCH expression contains one or more special
     *         characters; otherwise FALSE.
     */
    private static boolean doesMatchExpressionHaveSpecialCharacters(String astrMatchExpression) {
        final String METHODNAME = "doesMatchExpressionHaveSpecialCharacters";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, astrMatchExpression);

        boolean bMatchExpressionHasSpecialCharacters = false;

        // '+' is deliberately not checked here. The escape clause is needed only when % or _
        // occurs.
        if (astrMatchExpression.indexOf(STR_ZERO_OR_MORE_CHARS_PATTERN) > -1
                || astrMatchExpression.indexOf(STR_ONE_CHAR_PATTERN) > -1) {
            bMatchExpressionHasSpecialCharacters = true;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(bMatchExpressionHasSpecialCharacters));

        return bMatchExpressionHasSpecialCharacters;

    }

    /**
     * This method determines whether the input column of the input table is
     * of the CHAR type according to the object relational metadata of the
     * component. A boolean value is returned; TRUE if the column type is CHAR
     * and FALSE otherwise. The input arguments are as follows: String
     * astrTableName, String astrColumnName, String astrComponentId
     * 
     * @param astrTableName
     *                The table name
     * @param astrColumnName
     *                The column name
     * @param astrComponentId
     *                The component id
     * 
     * @return TRUE if the column fits the input criteria; otherwise FALSE.
     */
    private static boolean isCHAR(String astrTableName, String astrColumnName, String astrComponentId) {
        final String METHODNAME = "isCHAR";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrTableName, astrColumnName, astrComponentId});
        }
        // All three arguments are required. If any is null, a FoundationSystemException is thrown
        // instead of returning false.
        if (astrTableName == null || astrColumnName == null || astrComponentId == null) {
            throw new FoundationSystemException("CWXFR0040E",
                    new Object[] {"astrTableName, astrColumnName, astrComponentId", METHODNAME},
                    CLASSNAME,
                    METHODNAME);
        }
        // This method returns false, without an error, whenever the metadata, the table map, the
        // column entry or the type is missing. In that case no RTRIM is applied.
        boolean bIsChar = false;

        // Get ComponentMetadata from this component's Configuration class
        ComponentMetadata compMetadata = DataServiceConfigHelper.instance().getComponentMetadata(astrComponentId);

        // Get the OR metadata from the ComponentMetadata
        MetadataType objRelMetadata = compMetadata.getObjectRelationMetadata();

        // Get the FileTableColumnMetadata object
        FileTableColumnMetadata fileTableColumns = MetadataHelper.getFileTableColumnMetadata(objRelMetadata);

        if (fileTableColumns != null) {
            // Get the Map of each table against the corresponding set of data
            // types
            Map mapColumnDataTypes = fileTableColumns.getColumnDataTypes();

            if (mapColumnDataTypes != null) {
                // Get the Map of the column data types for the table
                Map mapColumns = (Map) mapColumnDataTypes.get(astrTableName);

                if (mapColumns != null) {
                    // Get the type for the column
                    String strType = (String) mapColumns.get(astrColumnName);

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                astrTableName + "." + astrColumnName + " type - " + strType);
                    }
                    // The comparison ignores case and matches exactly "CHAR", so a type such as
                    // "VARCHAR" is not treated as padded.
                    if (strType != null && strType.equalsIgnoreCase(CHAR_TYPE)) {
                        bIsChar = true;
                    }
                } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "Column data types for table '" + astrTableName
                                    + "' are not defined in the object relational metadata.");
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bIsChar));
        }

        return bIsChar;
    }
}
