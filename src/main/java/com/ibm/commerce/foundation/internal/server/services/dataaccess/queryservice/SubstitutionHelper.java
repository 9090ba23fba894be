package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.StringProcessingHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ContextConfiguration;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ContextInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.AttributePredicateFormatterHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Substitution helper is a class, which provides utilities to parametrize
 * database queries by substituting the inputs (e.g. query parameters,
 * business context values, store paths, etc) by the actual values and then formatting the SQL
 * query appropriately.
 * 
 * This class provides utilities that facilitate parametrization of SQL queries
 * on the fly. It can use a DB isolation clause, such as uncommitted read, to
 * optimize performance. For example, DB2 can replace $DB:UNCOMMITTED_READ$ tag
 * in SQL queries with an isolation level clause (WITH UR), which provides
 * optimal dirty-read isolation level for read-only purposes.
 * 
 * The helper performs an in-line substitution of $ENTITY_PKS$ and $UNIQUE_IDS$
 * tags (which have values only available at execution time) with sub-queries
 * and parameter markers.
 * 
 * The helper detects and removes ORDER BY clauses, as well as the optional DB
 * isolation clause from SQL queries.
 */
public class SubstitutionHelper {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-N$

    // Context parameter
    // ex:$CTX:storeId$
    private static final String CONTEXT_PREFIX = "$CTX:"; //$NON-NLS-1$
    private static final String CONTEXT_SUFFIX = "$"; //$NON-NLS-1$
    private static final Pattern CONTEXT_PATTERN = Pattern.compile("\\$CTX:\\S+\\$"); //$NON-NLS-1$
    // Parameter
    // ex:?param?
    private static final String PARAMETER_PREFIX_SUFFIX = "?"; //$NON-NLS-1$
    private static final Pattern PARAMETER_PATTERN = Pattern.compile("\\?\\S+\\?"); //$NON-NLS-1$

    private static final Pattern ENTITY_PKS_PATTERN = Pattern.compile("\\$ENTITY_PKS\\$"); //$NON-NLS-1$
    private static final Pattern UNIQUE_IDS_PATTERN = Pattern.compile("\\$UNIQUE_IDS\\$"); //$NON-NLS-1$
    private static final String SUBENTITY_PKS = "$SUBENTITY_PKS$"; //$NON-NLS-1$
    private static final String SUBENTITY_PKS_RE = "\\$SUBENTITY_PKS\\$"; //$NON-NLS-1$
    private static final String ENTITY_PKS = "$ENTITY_PKS$"; //$NON-NLS-1$
    private static final String ENTITY_PKS_RE = "\\$ENTITY_PKS\\$"; //$NON-NLS-1$
	// for null condition
    private static final String NULL = "NULLIF(0,0)";

	
	private static final String INDEX = "."; //$NON-NLS-1$
    private static final String INDEX_1 = ".1"; //$NON-NLS-1$
    private static final String PARAMETER_MARKER = "?"; //$NON-NLS-1$
    private static final String DOLLAR_SIGN = "$"; //$NON-NLS-1$
    private static final String BACKSLASH = "\\"; //$NON-NLS-1$
    private static final String DOUBLE_BACKSLASH = "\\\\"; //$NON-NLS-1$
    private static final char DOLLAR_SIGN_CHAR = '$';
    private static final char BACKSLASH_CHAR = '\\';
    private static final String COMMA_SEPARATED_PARAMETER_MARKER = ", ?"; //$NON-NLS-1$
    private static final String DOLLAR_SIGN_SUFFIX = "$"; //$NON-NLS-1$

    // STOREPATH
    private static final String STOREPATH_PREFIX = "$STOREPATH:"; //$NON-NLS-1$
    private static final Pattern STOREPATH_PATTERN = Pattern.compile("\\" + STOREPATH_PREFIX + "\\S+\\" + DOLLAR_SIGN_SUFFIX //$NON-NLS-1$ //$NON-NLS-2$
                                                                     );
    // CONTROL
    private static final String CONTROL_PREFIX = "$CONTROL:"; //$NON-NLS-1$
    private static final Pattern CONTROL_PATTERN = Pattern.compile("\\" + CONTROL_PREFIX + "\\S+\\" + DOLLAR_SIGN_SUFFIX //$NON-NLS-1$ //$NON-NLS-2$
                                                                   );
    // Languages
    private static final String LANGUAGES = "LANGUAGES"; //$NON-NLS-1$
    private static final String CTRL_LANG_IDS_KEY = "_wcf.dataLanguageIds"; //$NON-NLS-1$
    private static final String COMMA_SIGN = ","; //$NON-NLS-1$
    // DB
    private static final String DB_PREFIX = "$DB:"; //$NON-NLS-1$
    private static final Pattern DB_PATTERN = Pattern.compile("\\" + DB_PREFIX + "\\S+\\" + DOLLAR_SIGN_SUFFIX //$NON-NLS-1$ //$NON-NLS-2$
                                                              );

    private static final String UNCOMMITTED_READ = "UNCOMMITTED_READ";
    // Used to escape single quotes
    private static final String SINGLE_QUOTE = "'";
    private static final String ESCAPED_SINGLE_QUOTE = "''";

    // ESCAPE identifier
    private static final String ESCAPE_PREDICATE = "ESCAPE"; //$NON-NLS-1$
    // Matches ESCAPE followed by a single quoted character
    private static final Pattern ESCAPE_PREDICATE_PATTERN = Pattern.compile("ESCAPE\\s+'.'", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$
    private static final Pattern LIKE_PATTERN = Pattern.compile("LIKE", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$

    // Expected escape character of LIKE predicates
    private static final String LIKE_ESCAPE_CHARACTER = "+"; //$NON-NLS-1$
    // Wildcard used in LIKE pattern expressions
    private static final String LIKE_PATTERN_CHARACTER = "%"; //$NON-NLS-1$

    public static final String VALUE_DB2_UNCOMMITTED_READ = "WITH UR"; //$NON-NLS-1$
    private static final String VALUE_NON_UNCOMMITTED_READ = ""; //$NON-NLS-1$
    public static final Pattern VALUE_DB2_UNCOMMITTED_READ_PATTERN = Pattern.compile("WITH\\s+UR", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$

    // ORDER BY identifier
    private static final Pattern ORDER_BY_PATTERN = Pattern.compile("ORDER\\s+BY", Pattern.CASE_INSENSITIVE); //$NON-NLS-1$

    private static final String VALUE_SEPARATOR = " "; //$NON-NLS-1$

    // Store Relationship Types
    private static final String STRELTYPE_PREFIX = "com.ibm.commerce."; //$NON-NLS-1$

    private static final String CLASSNAME = SubstitutionHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SubstitutionHelper.class);

    // Not instantiable.
    private SubstitutionHelper() {
        super();
    }

    /**
     * Replace all occurrences in a SQL query of <code> $CONTROL:xyz$ </code> with parameter marker <code> ? </code>
     * 
     * @param astrCompId
     *            component Id used to obtain a concrete implementation from the instance.
     * @param astrSql
     *            SQL query
     * @param aParamValues
     *            aggregate (output) list of parameter values
     * 
     * @return a translated SQL query
     * 
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static String substituteControlTag(String astrCompId, String astrSql, List aParamValues, Map ahmParams) {
        final String METHODNAME = "substituteControlTag(String, String, List, Map)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          astrCompId,
                                          astrSql,
                                          MaskingFactory.getInstance().mask("extendedDataValue", aParamValues) //$NON-NLS-1$
                            });
        }

        StringBuffer strSqlBuffer = new StringBuffer();
        int startIndex = 0;
        int count = 0;

        // matches $CONTROL:abc$
        Matcher matcher = SubstitutionHelper.CONTROL_PATTERN.matcher(astrSql);
        String controlKey = null;
        String sql_partial = null;
        List controlKeyValues = null;
        while (matcher.find()) {
            int startMIndex = matcher.start();
            int endMIndex = matcher.end();
            String controlString = astrSql.substring(startMIndex, endMIndex);
            controlKey =
                            controlString.substring(SubstitutionHelper.CONTROL_PREFIX.length(),
                                                    controlString.length() - SubstitutionHelper.DOLLAR_SIGN_SUFFIX.length());

            // Only the LANGUAGES key produces values here; each value becomes one marker in a
            // comma-separated list, for example "?, ?" for two language ids.
            controlKeyValues = SubstitutionHelper.getControlValues(controlKey, ahmParams);

            // The text since the previous tag is used to count the markers ahead of this one, so
            // the control values land at the right index in aParamValues.
            sql_partial = astrSql.substring(startIndex, startMIndex);
            strSqlBuffer.append(sql_partial);
            count =
                            insertParameterMarkers(count,
                                                   strSqlBuffer,
                                                   sql_partial,
                                                   aParamValues,
                                                   controlKeyValues);

            startIndex = endMIndex;
        }

        // Append the rest of the query.
        strSqlBuffer.append(astrSql.substring(startIndex, astrSql.length()));
        String str = strSqlBuffer.toString();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           str);
        }

        return str;
    }

    /**
     * Replace all occurrences in a SQL query of <code> $CTX:xyz$ </code> (i.e. pattern CTX, followed by column, followed by the context key)
     * with parameter marker <code> ? </code>
     * 
     * @param astrCompId
     *            component Id used to obtain a concrete implementation from the instance.
     * @param astrSql
     *            SQL query
     * @param aParamValues
     *            aggregate (output) list of parameter values
     * 
     * @return a translated SQL query
     * 
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static String substituteContext(String astrCompId, String astrSql, List aParamValues) {
        final String METHODNAME = "substituteContext(String, String, List)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          astrCompId,
                                          astrSql,
                                          MaskingFactory.getInstance().mask("extendedDataValue", aParamValues) //$NON-NLS-1$
                            });
        }

        StringBuffer strSqlBuffer = new StringBuffer();
        int startIndex = 0;
        int count = 0;

        // matches $CTX:abc$
        Matcher matcher = SubstitutionHelper.CONTEXT_PATTERN.matcher(astrSql);
        String lContextKey = null;
        String sql_partial = null;
        List contextValues = null;
        while (matcher.find()) {
            int startMIndex = matcher.start();
            int endMIndex = matcher.end();
            String contextString = astrSql.substring(startMIndex, endMIndex);
            lContextKey =
                            contextString.substring(SubstitutionHelper.CONTEXT_PREFIX.length(),
                                                    contextString.length() - SubstitutionHelper.CONTEXT_SUFFIX.length());
            sql_partial = astrSql.substring(startIndex, startMIndex);
            strSqlBuffer.append(sql_partial);

            // getContextValues throws CWXFD2006E for a key that no context configuration knows, so
            // an unknown tag aborts the whole substitution.
            contextValues = Arrays.asList(getContextValues(astrCompId, lContextKey));

            // Insert parameter markers and update the list of parameter values.
            count =
                            insertParameterMarkers(count,
                                                   strSqlBuffer,
                                                   sql_partial,
                                                   aParamValues,
                                                   contextValues);

            startIndex = endMIndex;
        }

        // Append the rest of the query.
        strSqlBuffer.append(astrSql.substring(startIndex, astrSql.length()));

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Query parameters '" + aParamValues + "'");
        }

        String str = strSqlBuffer.toString();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           str);
        }

        return str;
    }

    /**
     * Replace all occurrences in a SQL query of <code> $CTX:xyz$ </code> (i.e. pattern CTX, followed by column, followed by the context key)
     * with the value
     * 
     * @param astrCompId
     *            component Id used to obtain a concrete implementation from the instance.
     * @param astrQuery
     *            SQL query
     * 
     * @return a translated SQL query
     * 
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static String substituteContext(String astrCompId, String astrQuery) {

        final String METHODNAME = "substituteContext(String, String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          astrCompId,
                                          astrQuery
                            });
        }

        StringBuffer strSqlBuffer = new StringBuffer();
        int startIndex = 0;

        // matches $CTX:abc$
        Matcher matcher = SubstitutionHelper.CONTEXT_PATTERN.matcher(astrQuery);
        String contextKey = null;
        String sql_partial = null;
        String[] contextValues = null;
        while (matcher.find()) {
            int startMIndex = matcher.start();
            int endMIndex = matcher.end();
            String contextString = astrQuery.substring(startMIndex, endMIndex);
            contextKey =
                            contextString.substring(SubstitutionHelper.CONTEXT_PREFIX.length(),
                                                    contextString.length() - SubstitutionHelper.CONTEXT_SUFFIX.length());
            sql_partial = astrQuery.substring(startIndex, startMIndex);
            strSqlBuffer.append(sql_partial);

            contextValues = getContextValues(astrCompId, contextKey);

            // If no values are configured, the tag is dropped and nothing is put in its place.
            if ((contextValues != null) && (contextValues.length > 0)) {
                strSqlBuffer.append(contextValues[0]);
            }

            startIndex = endMIndex;
        }

        // Append the rest of the query.
        strSqlBuffer.append(astrQuery.substring(startIndex, astrQuery.length()));
        String str = strSqlBuffer.toString();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           str);
        }

        return str;
    }

    /**
     * This method inserts a parameter marker into the 'aNewSQL' SQl query string. It first counts how many tokens are found in the query string
     * 'aPartialSQL'. Each token represents a parameter value to insert in the correct position based on the overall position 'aCount'.
     * 
     * @param aCount
     *            current count of parameters found in the SQl query so far
     * @param aNewSQL
     *            SQL query (cumulative)
     * @param aPartialSQL
     *            the current fragment of the query string
     * @param aParamValues
     *            (aggregate) list of all the parameter values so far
     * @param aExtraValues
     *            list of new parameter values for the current query string fragment
     * 
     * @return the new 'current' count, that is the new total count of parameters identified in the query
     */

    private static int insertParameterMarkers(int aCount, StringBuffer aNewSQL, String aPartialSQL, List aParamValues, List aExtraValues) {

        // Every delimited token represents a parameter marker (?)

        int count = new StringTokenizer(aPartialSQL, PARAMETER_MARKER).countTokens() + aCount;

        // Insert the first parameter marker and value.
        aNewSQL.append(PARAMETER_MARKER);
        // The first extra value is inserted at count - 1, which keeps aParamValues in the same
        // order as the markers in aNewSQL. aExtraValues must hold at least one value, or get(0)
        // throws IndexOutOfBoundsException.
        aParamValues.add(count - 1, aExtraValues.get(0));

        // Insert all the remaining parameter markers and values.
        for (int idx = 1; idx < aExtraValues.size(); idx++) {
            aNewSQL.append(COMMA_SEPARATED_PARAMETER_MARKER);
            // Each further value follows the one inserted just before it, and count grows by one
            // per marker, so the returned count equals the number of markers written so far.
            aParamValues.add(count,
                             aExtraValues.get(idx));
            count++;
        }

        return count;
    }

    /**
     * Replace all occurrences in a SQL query of <code> $DB:pkey$ </code> (i.e. pattern DB, followed by colon, followed by the DB
     * key) with the value.
     * 
     * @param astrCompId
     *            component Id used to obtain a concrete implementation from the instance.
     * @param astrSql
     *            SQL query
     * 
     * @return a translated SQL query
     * 
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static String substituteDBVariable(String astrCompId, String astrSql) {

        StringBuffer strSqlBuffer = new StringBuffer();
        int startIndex = 0;

        // matches $DB:abc$
        Matcher matcher = SubstitutionHelper.DB_PATTERN.matcher(astrSql);
        String dbKey = null;
        String dbKeyValue = null;
        while (matcher.find()) {
            int startMIndex = matcher.start();
            int endMIndex = matcher.end();
            String dbStr = astrSql.substring(startMIndex, endMIndex);
            dbKey = dbStr.substring(SubstitutionHelper.DB_PREFIX.length(),
                                    dbStr.length() - SubstitutionHelper.DOLLAR_SIGN_SUFFIX.length());

            // Any key other than UNCOMMITTED_READ throws CWXFD2009E from getDBKeyValue.
            dbKeyValue = getDBKeyValue(astrCompId, dbKey);

            strSqlBuffer.append(astrSql.substring(startIndex, startMIndex));
            strSqlBuffer.append(dbKeyValue);

            startIndex = endMIndex;
        }
        // Append the rest of the query.
        strSqlBuffer.append(astrSql.substring(startIndex, astrSql.length()));

        return strSqlBuffer.toString();
    }


    /**
     * Replace all occurrences in a SQL query of <code> $STOREPATH:xyz$ </code> with parameter marker <code> ? </code>
     * 
     * @param astrCompId
     *            component Id used to obtain a concrete implementation from the instance.
     * @param astrSql
     *            SQL query
     * @param aParamValues
     *            aggregate (output) list of parameter values
     * 
     * @return a translated SQL query
     * 
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static String substituteStorePath(String astrCompId, String astrSql, List aParamValues) {
        final String METHODNAME = "substituteStorePath(String, String, List)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          astrCompId,
                                          astrSql,
                                          MaskingFactory.getInstance().mask("extendedDataValue", aParamValues) //$NON-NLS-1$
                            });
        }

        StringBuffer strSqlBuffer = new StringBuffer();
        int startIndex = 0;
        int count = 0;

        // matches $STOREPATH:abc$
        Matcher matcher = SubstitutionHelper.STOREPATH_PATTERN.matcher(astrSql);
        String sql_partial = null;
        String storeRelKey = null;
        String storeRelTypeName = null;
        List storeIds = null;
        while (matcher.find()) {
            int startMIndex = matcher.start();
            int endMIndex = matcher.end();
            String storePathStr = astrSql.substring(startMIndex, endMIndex);
            storeRelKey =
                            storePathStr.substring(SubstitutionHelper.STOREPATH_PREFIX.length(),
                                                   storePathStr.length() - SubstitutionHelper.DOLLAR_SIGN_SUFFIX.length());

            // Derive the store relationship type name by retrieving it from the configuration or
            // by deriving it from the the key, which is part of XPath2SQL template. For example,
            // for the store relationship type key $STOREPATH:STORELANG:LANGUAGE$ we would derive it as
            // 'com.ibm.commerce.'+STORELANG+':'+LANGUAGE; a specific example is com.ibm.commerce.STORELANG:LANGUAGE
            storeRelTypeName =
                            DataServiceConfigHelper.instance().getStoreRelationshipType(astrCompId,
                                                                                        storeRelKey);
            if (storeRelTypeName == null) {
                storeRelTypeName =
                                new StringBuilder(SubstitutionHelper.STRELTYPE_PREFIX).append(storeRelKey).
                                                toString();
            }

            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "store relationship type: " + storeRelTypeName);

            sql_partial = astrSql.substring(startIndex, startMIndex);
            strSqlBuffer.append(sql_partial);
            // getStorePath() can return an array of storeIds.
            storeIds = Arrays.asList(getStorePath(storeRelTypeName));


            // Insert parameter markers and update the list of parameter values.
            count =
                            insertParameterMarkers(count,
                                                   strSqlBuffer,
                                                   sql_partial,
                                                   aParamValues,
                                                   storeIds);

            startIndex = endMIndex;
        }

        // Append the rest of the query.
        strSqlBuffer.append(astrSql.substring(startIndex, astrSql.length()));
        String str = strSqlBuffer.toString();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           str);
        }

        return str;
    }
    /**
     * Replaces all occurrences of <code> ?xyz? </code> in the query template with the respective query parameters (retrieved
     * from the query parameters map) by inserting each parameter value into the overall query wrapped by parameter marker <code> ? </code>.
     * 
     * @param astrSql
     *            SQL query template
     * @param ahmParams
     *            map of parameter names to values
     * 
     * @return information about the translated query status, newly constructed SQL query and parameter values
     * 
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static ParameterInfo substituteParameters(String astrSql, Map ahmParams) {
        final String METHOD_NAME = "substituteParameters"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHOD_NAME,
                            new Object[] {
                                          astrSql,
                                          MaskingFactory.getInstance().mask("extendedDataValue", ahmParams) //$NON-NLS-1$
                            });
        }

        ArrayList parameterNames = new ArrayList();
        ArrayList parameters = new ArrayList();
        StringBuffer strSqlBuffer = new StringBuffer();
        int startIndex = 0;

        boolean bIsEscapeExpressionValidated = false;

        // matches ?abc?
        Matcher matcher = SubstitutionHelper.PARAMETER_PATTERN.matcher(astrSql);
        while (matcher.find()) {
            int startMIndex = matcher.start();
            int endMIndex = matcher.end();

            strSqlBuffer.append(astrSql.substring(startIndex, startMIndex));

            String parameterString = astrSql.substring(startMIndex, endMIndex);
            String parameterKey =
                            parameterString.substring(SubstitutionHelper.PARAMETER_PREFIX_SUFFIX.length(),
                                                      parameterString.length() - SubstitutionHelper.PARAMETER_PREFIX_SUFFIX.length());

            // Add the default index value if it has not been specified.
            if (parameterKey.indexOf(SubstitutionHelper.INDEX) == -1) {
                parameterKey = parameterKey.concat(SubstitutionHelper.INDEX_1);
            }

            RelationalExpression relExpr = (RelationalExpression) ahmParams.get(parameterKey);
            // A missing expression or a null value list is reported as CWXFD2004E with the indexed
            // key. The check for a null list is separate because a present expression may still
            // carry no values.
            if (relExpr == null) {
                throw new QueryServiceSystemException("CWXFD2004E", //$NON-NLS-1$
                                                      parameterKey,
                                                      CLASSNAME,
                                                      "substituteParameters");
            }
            List parameterValues = relExpr.getValues();
            if (parameterValues == null) {
                throw new QueryServiceSystemException("CWXFD2004E", //$NON-NLS-1$
                                                      parameterKey,
                                                      CLASSNAME,
                                                      "substituteParameters");
            }
            String strOperator = relExpr.getOperator();

            /**
             * The matching functions contains, starts-with and ends-with are converted
             * to a LIKE pattern expression, either bound through a parameter marker (?)
             * or written inline as a literal.
             */
            if (strOperator.equals("contains") || strOperator.equals("starts-with") //$NON-NLS-1$ //$NON-NLS-2$
                || strOperator.equals("ends-with"))
            {
                // The escape check runs once per query, not once per tag, because it scans the
                // whole statement. Its result is not used: a missing or different escape character
                // only produces a warning, and substitution continues.
                if (!bIsEscapeExpressionValidated) {
                    SubstitutionHelper.validateEscapeExpression(astrSql);
                    bIsEscapeExpressionValidated = true;
                }

                // First parameter in the list of parameter values represents the pattern expression.
                String value = String.valueOf(parameterValues.get(0));
                // Special characters are escaped before the '%' wildcards are added, so the
                // wildcards added by createLIKEPatternExpression keep their meaning.
                value = AttributePredicateFormatterHelper.escapeSpecialCharactersInMatchExpression(value);

                // Only the text since the previous tag is inspected, so a quote after the last
                // LIKE in that fragment means the template writes the pattern as a quoted literal.
                if (useParameterMarker(astrSql.substring(startIndex, startMIndex))) {
                    parameterNames.add(parameterKey);
                    parameters.add(createLIKEPatternExpression(value, strOperator));

                    strSqlBuffer.append(PARAMETER_MARKER);

                } else {
                    // In the literal case only quotes are doubled. No wildcards are added and no
                    // value or name is recorded, so the template itself must supply '%' around the
                    // tag.
                    strSqlBuffer.append(escapeSingleQuotes(value));
                }
            } else {

                // All other operators bind every value. The name is recorded once, for the first
                // value only.
                parameterNames.add(parameterKey);
                parameters.add(parameterValues.get(0));
                strSqlBuffer.append(PARAMETER_MARKER);

                for (int idx = 1; idx < parameterValues.size(); idx++) {
                    parameters.add(parameterValues.get(idx));
                    strSqlBuffer.append(COMMA_SEPARATED_PARAMETER_MARKER);
                }
            }

            startIndex = endMIndex;
        }
        // Append the rest of the query.
        strSqlBuffer.append(astrSql.substring(startIndex, astrSql.length()));

        String newSQL = strSqlBuffer.toString();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHOD_NAME,
                           new Object[] {
                                         newSQL,
                                         MaskingFactory.getInstance().mask("extendedDataValue", ahmParams) //$NON-NLS-1$
                           });
        }

        return new ParameterInfo(newSQL, parameters, parameterNames);
    }

    /**
     * Replaces each occurrence of a parameter in the form <code> ?xyz? </code> with parameter markers <code> ? </code>.
     * 
     * @param astrSql
     *            a SQL query
     * @param ahmParams
     *            a map of parameter names to the lists of actual parameter values
     * 
     * @return information about the any translated query status, a newly constructed SQL query and parameter values
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static ParameterInfo substituteDirectUpdateParameters(String astrSql, Map ahmParams) {

        final String METHOD_NAME = "substituteDirectUpdateParameters"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHOD_NAME,
                            new Object[] {
                                          astrSql
                            });
        }

        // Prepare the list of values to bind and their parameter names.
        ArrayList parameters = new ArrayList();
        ArrayList parameterNames = new ArrayList();
        StringBuffer strSqlBuffer = new StringBuffer();

        int startIndex = 0;

        // matches ?abc?
        Matcher matcher = SubstitutionHelper.PARAMETER_PATTERN.matcher(astrSql);
        while (matcher.find()) {
            int startMIndex = matcher.start();
            int endMIndex = matcher.end();

            String parameterString = astrSql.substring(startMIndex, endMIndex);
            String parameterKey =
                            parameterString.substring(SubstitutionHelper.PARAMETER_PREFIX_SUFFIX.length(),
                                                      parameterString.length() - SubstitutionHelper.PARAMETER_PREFIX_SUFFIX.length());

            List parameterValues = (List) ahmParams.get(parameterKey);
            // An empty list is rejected too, because at least one marker must be written for the
            // tag.
            if (parameterValues == null || parameterValues.size() == 0) {
                throw new QueryServiceSystemException("CWXFD2004E", //$NON-NLS-1$
                                                      parameterKey,
                                                      CLASSNAME,
                                                      "substituteDirectUpdateParameters");
            }

            parameterNames.add(parameterKey);
            parameters.add(parameterValues.get(0));

            strSqlBuffer.append(astrSql.substring(startIndex, startMIndex));
            strSqlBuffer.append(PARAMETER_MARKER);

            for (int idx = 1; idx < parameterValues.size(); idx++) {
                parameters.add(parameterValues.get(idx));
                strSqlBuffer.append(COMMA_SEPARATED_PARAMETER_MARKER);
            }

            startIndex = endMIndex;
        }

        // Append the rest of the query.
        strSqlBuffer.append(astrSql.substring(startIndex, astrSql.length()));
        ParameterInfo paraInfo = new ParameterInfo(strSqlBuffer.toString(), parameters, parameterNames);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHOD_NAME,
                           paraInfo);
        }

        return paraInfo;

    }

    /**
     * Replaces each occurrence of a parameter in the form <code> ?xyz? </code> with <code> PARAMETER_MARKER </code>.
     * Finally, replaces each occurrence of an expression of type <pre> $XXX:exp</pre> with
     * actual value for each context type XXX.
     * 
     * @param astrSql
     *            a SQL query
     * @param ahmParams
     *            list of parameters
     * 
     * @return information about the status of the query translation (if any),
     *         a newly constructed SQL query and parameter values
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static ParameterInfo substituteDirectUpdateParametersAndContexts(String astrComponentId, String astrSql, Map ahmParams) {

        final String METHOD_NAME = "substituteDirectUpdateParametersAndContexts"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHOD_NAME,
                            new Object[] {
                                          astrComponentId
                            });
        }

        ParameterInfo paraInfo = SubstitutionHelper.substituteDirectUpdateParameters(astrSql, ahmParams);

        // The same list is passed on and changed in place by the later steps, so paraInfo ends up
        // with every bound value, although parameterNames still covers only the ?xyz? tags.
        List parameters = paraInfo.getParamValues();

        String sqlQuery = SubstitutionHelper.substituteContext(astrComponentId, paraInfo.getSql(), parameters);
        sqlQuery = SubstitutionHelper.substituteStorePath(astrComponentId, sqlQuery, parameters);
        sqlQuery = SubstitutionHelper.substituteDBVariable(astrComponentId, sqlQuery);
        paraInfo.setSql(sqlQuery);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHOD_NAME,
                           paraInfo);
        }

        return paraInfo;
    }

    /**
     * Get the value of the context configured corresponding to the given context key
     * 
     * @param astrCompId
     *            A component Id
     * 
     * @param astrContextKey
     *            A context key. The source of this in turn can be completed from other parts of the system.
     * 
     * @return value A context value. The source of this in turn can be completed from other parts of the system.
     * 
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static String[] getContextValues(String astrCompId, String astrContextKey) throws QueryServiceSystemException {
        final String METHODNAME = "getContextValues"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          astrCompId, astrContextKey
                            });
        }

        String[] contextValues = null;
        ContextInfo value = null;

        List ctxConfigs = DataServiceConfigHelper.instance().getContextConfiguration(astrCompId);

        boolean found = false;
        // Configurations are searched in list order and the first one that defines the key wins.
        for (int i = 0; i < ctxConfigs.size() && !found; i++) {
            ContextConfiguration ctxConfig = (ContextConfiguration) ctxConfigs.get(i);
            value = ctxConfig.getContextInfo(astrContextKey);
            if (value != null) {
                found = true;
            }
        }

        if (value == null) {
            throw new QueryServiceSystemException("CWXFD2006E", //$NON-NLS-1$
                                                  astrContextKey,
                                                  CLASSNAME,
                                                  "getContextValues");
        }

        contextValues = value.getValues();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           contextValues);
        }

        return contextValues;
    }

    /**
     * Get the value of the DB key corresponding to the given DB key
     * 
     * @param astrCompId
     *            A component Id
     * 
     * @param astrDBKey
     *            A DB key
     * 
     * @return value A DB value
     * 
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    public static String getDBKeyValue(String astrCompId, String astrDBKey) throws QueryServiceSystemException {
        final String METHODNAME = "getDBKeyValue"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            astrDBKey);
        }

        String value = null;

        // UNCOMMITTED_READ is the only key handled; a null or any other key leaves value null and
        // throws CWXFD2009E below.
        if ((astrDBKey != null) && astrDBKey.equals(UNCOMMITTED_READ)) {
            // Depending on the database type, the value of UNCOMMITTED_READ has a different value.
            String dbType = DataServiceConfigHelper.instance().getDBType(astrCompId);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "dbtype = '" + dbType + "'"); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // The database type is compared without regard to case here, whereas
            // getUncommittedReadPattern compares it case-sensitively.
            if (dbType.equalsIgnoreCase("DB2")) { //$NON-NLS-1$
                value = VALUE_DB2_UNCOMMITTED_READ;
            } else {
                // Other databases get an empty clause, so the tag simply vanishes from the query.
                value = VALUE_NON_UNCOMMITTED_READ;
            }
        }

        if (value == null) {
            throw new QueryServiceSystemException("CWXFD2009E", //$NON-NLS-1$
                                                  astrDBKey,
                                                  CLASSNAME,
                                                  "getDBKeyValue");
        }

        return value;
    }

    /**
     * Get the uncommitted read isolation clause for the database of the component
     * 
     * @param astrCompId
     *            A component Id
     * 
     * @return value A DB value
     * 
     * @exception QueryServiceSystemException
     *                Internal error occurred in the query service that caused the failure of the operation.
     */
    private static String getUncommittedReadIsolationClause(String astrCompId) {
        return SubstitutionHelper.getDBKeyValue(astrCompId,
                                                SubstitutionHelper.UNCOMMITTED_READ);
    }

    /**
     * Replaces every <code>$ENTITY_PKS$</code> tag in an associated query template with a primary key subselect.
     * 
     * @param astrAssociatedSql
     *            the associated query template
     * @param astrPrimaryKeySql
     *            the primary key subselect
     * 
     * @return the query with the tags replaced by the primary key subselect
     */
    public static String insertPrimaryKeySubselect(String astrAssociatedSql, String astrPrimaryKeySql) {

        return StringProcessingHelper.replaceAll(astrAssociatedSql, ENTITY_PKS_PATTERN, astrPrimaryKeySql);
    }

    /**
     * Replaces every <code>$ENTITY_PKS$</code> tag in an associated query template with one parameter marker per primary key.
     * 
     * @param astrAssociatedSql
     *            the associated query template
     * @param aNumPrimaryKeys
     *            the number of entity primary keys
     * 
     */
    public static String insertPrimaryKeysParameterMarkers(String astrAssociatedSql, int aNumPrimaryKeys) {

        StringBuffer parameterMarkers = new StringBuffer();

        parameterMarkers.append(PARAMETER_MARKER);

        for (int idx = 1; idx < aNumPrimaryKeys; idx++) {

            parameterMarkers.append(COMMA_SEPARATED_PARAMETER_MARKER);
        }

        return StringProcessingHelper.replaceAll(astrAssociatedSql, ENTITY_PKS_PATTERN, parameterMarkers.toString());
    }

    /**
     * Same as insertPrimaryKeysParameterMarkers but for $UNIQUE_IDS$ tags. For example, 2 ids give
     * "?, ?".
     */
    public static String insertUniqueIdsParameterMarkers(String astrAssociatedSql, int aNumPrimaryKeys) {

        StringBuffer parameterMarkers = new StringBuffer();

        parameterMarkers.append(PARAMETER_MARKER);

        for (int idx = 1; idx < aNumPrimaryKeys; idx++) {

            parameterMarkers.append(COMMA_SEPARATED_PARAMETER_MARKER);
        }

        return StringProcessingHelper.replaceAll(astrAssociatedSql, UNIQUE_IDS_PATTERN, parameterMarkers.toString());
    }

    /**
     * Replaces each $SUBENTITY_PKS$ tag with one marker per key and inserts the keys into
     * alParamValues at the matching positions. With no keys, each tag becomes NULLIF(0,0), which
     * evaluates to NULL, so a predicate such as IN (NULLIF(0,0)) matches no rows.
     */
    public static String insertSubEntityPrimaryKeysParameterMarkers(String astrAssociatedSql,
                                                                    List alSubEntityPKValues,
                                                                    List alParamValues) {
        final String METHODNAME = "insertSubEntityPrimaryKeysParameterMarkers"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          astrAssociatedSql, alSubEntityPKValues, alParamValues
                            });
        }

        if ((astrAssociatedSql == null) ||
            (alSubEntityPKValues == null) ||
            (alParamValues == null))
        {
            throw new FoundationSystemException("CWXFR0040E", //$NON-NLS-1$
                                                new Object[] {
                                                              "astrAssociatedSql, alSubEntityPKValues or alParamValues",
                                                              //$NON-NLS-1$
                                                              "insertSubEntityPrimaryKeysParameterMarkers"
                                                },
                                                CLASSNAME, //$NON-NLS-1$
                                                "insertSubEntityPrimaryKeysParameterMarkers"); //$NON-NLS-1$
        }

        StringBuffer sbNewSQL =
                        new StringBuffer(astrAssociatedSql.length() + (alSubEntityPKValues.size() * 3));

        if (alSubEntityPKValues.size() > 0) {
            // splits the query at each $SUBENTITY_PKS$ tag.
            String[] arrstrSQLFragments = astrAssociatedSql.split(SUBENTITY_PKS_RE);

            int numberOf_SUBENTITY_PKS_Tokens = arrstrSQLFragments.length - 1;
            // Process only if there exists at least one tag in the SQL statement.
            if (numberOf_SUBENTITY_PKS_Tokens > 0) {
                String strPartialSQL;


                int count = 0;
                for (int idx = 0; idx < numberOf_SUBENTITY_PKS_Tokens; idx++) {

                    strPartialSQL = arrstrSQLFragments[idx];

                    sbNewSQL.append(strPartialSQL);

                    // Insert parameter markers and update the list of parameter values.
                    count =
                                    insertParameterMarkers(count,
                                                           sbNewSQL,
                                                           strPartialSQL,
                                                           alParamValues,
                                                           alSubEntityPKValues);
                }

                // The text after the last tag is appended separately, because the loop only
                // appends the fragments that come before a tag.
                sbNewSQL.append(arrstrSQLFragments[numberOf_SUBENTITY_PKS_Tokens]);
            }
        } else {

            boolean hasSubentityPKS = astrAssociatedSql.contains(SUBENTITY_PKS);

            /*
             * Check whether the query template contains the string "$SUBENTITY_PKS$". If not,
             * there is no sense to build a "NULLIF(0,0)" clause because it has nothing to
             * match (join).
             */
            if (hasSubentityPKS) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                "The query contains the " + SUBENTITY_PKS +
                                " tag but the list of subentity primary keys is empty. " +
                                "Make sure that the 'XPath to SQL' query template is written to page on subnouns and " +
                                "that paging is requested on the GET request.");
                }

                astrAssociatedSql = astrAssociatedSql.replaceAll(SUBENTITY_PKS_RE, NULL);
            }

        }

        // An empty buffer means nothing was rebuilt, either because no tag was found or because
        // the key list was empty. In that case the input is returned, with NULLIF(0,0) substituted
        // if the tag was present.
        String strReturnQuery = ((sbNewSQL.length() > 0) ? sbNewSQL.toString() : astrAssociatedSql);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           strReturnQuery);
        }

        return strReturnQuery;


    }

    /**
     * Same rules as insertSubEntityPrimaryKeysParameterMarkers, applied to $ENTITY_PKS$ tags and
     * the entity key list.
     */
    public static String insertEntityPrimaryKeysParameterMarkers(String astrAssociatedSql,
                                                                 List alEntityPKValues,
                                                                 List alParamValues) {
        final String METHODNAME = "insertEntityPrimaryKeysParameterMarkers"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          astrAssociatedSql, alEntityPKValues, alParamValues
                            });
        }

        if ((astrAssociatedSql == null) ||
            (alEntityPKValues == null) ||
            (alParamValues == null))
        {
            throw new FoundationSystemException("CWXFR0040E", //$NON-NLS-1$
                                                new Object[] {
                                                              "astrAssociatedSql, alEntityPKValues or alParamValues",
                                                              //$NON-NLS-1$
                                                              "insertEntityPrimaryKeysParameterMarkers"
                                                },
                                                CLASSNAME, //$NON-NLS-1$
                                                "insertEntityPrimaryKeysParameterMarkers"); //$NON-NLS-1$
        }

        StringBuffer sbNewSQL =
                        new StringBuffer(astrAssociatedSql.length() + (alEntityPKValues.size() * 3));

        if (alEntityPKValues.size() > 0) {
            // splits the query at each $ENTITY_PKS$ tag.
            String[] arrstrSQLFragments = astrAssociatedSql.split(ENTITY_PKS_RE);

            int numberOf_ENTITY_PKS_Tokens = arrstrSQLFragments.length - 1;
            // Process only if there exists at least one tag in the SQL statement.
            if (numberOf_ENTITY_PKS_Tokens > 0) {
                String strPartialSQL;


                int count = 0;
                for (int idx = 0; idx < numberOf_ENTITY_PKS_Tokens; idx++) {

                    strPartialSQL = arrstrSQLFragments[idx];

                    sbNewSQL.append(strPartialSQL);

                    // Insert parameter markers and update the list of parameter values.
                    count =
                                    insertParameterMarkers(count,
                                                           sbNewSQL,
                                                           strPartialSQL,
                                                           alParamValues,
                                                           alEntityPKValues);
                }

                sbNewSQL.append(arrstrSQLFragments[numberOf_ENTITY_PKS_Tokens]);
            }
        } else {

            boolean hasEntityPKS = astrAssociatedSql.contains(ENTITY_PKS);

            /*
             * Check whether the query template contains the string "$ENTITY_PKS$". If not,
             * there is no sense to build a "NULLIF(0,0)" clause because it has nothing to
             * match (join).
             */
            if (hasEntityPKS) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                "The query contains the " + ENTITY_PKS +
                                " tag but the list of entity primary keys is empty. " +
                                "Make sure that the 'XPath to SQL' query template is written to page on subnouns and " +
                                "that paging is requested on the GET request.");
                }

                // NULLIF(0,0) yields NULL, so the join or IN predicate matches nothing instead of
                // leaving an unparsable tag behind.
                astrAssociatedSql = astrAssociatedSql.replaceAll(ENTITY_PKS_RE, NULL);
            }

        }

        String strReturnQuery = ((sbNewSQL.length() > 0) ? sbNewSQL.toString() : astrAssociatedSql);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           strReturnQuery);
        }

        return strReturnQuery;


    }

    /**
     * Doubles each single quote so the value can sit inside an SQL string literal. For example,
     * O'Brien becomes O''Brien.
     */
    public static String escapeSingleQuotes(String strInput) {
        return strInput.replaceAll(SINGLE_QUOTE, ESCAPED_SINGLE_QUOTE);
    }

    /**
     * Puts a backslash before every '$', for example "a$b" becomes "a\$b". Input that is null or
     * has no '$' is returned unchanged.
     */
    public static String escapeDollarSign(String strInput) {
        final String METHODNAME = "escapeDollarSign"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            strInput);
        }

        String escapedStr = strInput;

        if ((strInput != null) && (strInput.indexOf(DOLLAR_SIGN) >= 0)) {
            int strLength = strInput.length();
            StringBuffer stBuf = new StringBuffer(strLength * 2);
            // The input should be kept intact except that all the '$' should be escaped by putting a '\' before it.
            // Here put the token before the '$' because otherwise '$' at the end of string cannot be recognized.
            // For example, the first nextToken() of "abcd$" is "abcd"
            StringTokenizer strToken = new StringTokenizer(strInput, DOLLAR_SIGN);
            int i;
            // check all consecutive '$' at the beginning of the string
            for (i = 0; i < strLength - 1 && strInput.charAt(i) == DOLLAR_SIGN_CHAR; i++) {
                stBuf.append(BACKSLASH).append(DOLLAR_SIGN);
            }
            if (strToken.hasMoreTokens()) {
                String token = strToken.nextToken();
                stBuf.append(token);
                // i moves past the token and the delimiter that ends it; every additional '$' in a
                // run gives one more escaped '$'.
                for (i = i + token.length() + 1; i < strLength && strInput.charAt(i) == DOLLAR_SIGN_CHAR; i++) {
                    stBuf.append(BACKSLASH).append(DOLLAR_SIGN);
                }
            }

            while (strToken.hasMoreTokens()) {
                String token = strToken.nextToken();
                // The single '$' that separated the previous token from this one is written before
                // the token.
                stBuf.append(BACKSLASH).append(DOLLAR_SIGN).
                                append(token);
                for (i = i + token.length() + 1; i < strLength && strInput.charAt(i) == DOLLAR_SIGN_CHAR; i++) {
                    stBuf.append(BACKSLASH).append(DOLLAR_SIGN);
                }
            }
            // StringTokenizer does not add a token after the last delimiter if it exists at the end of the string.
            // For example, "a$b$" will result in two tokens: "a", "b"; there isn't a token at the end.
            // We need to check it exclusively.
            if (strInput.charAt(strLength - 1) == DOLLAR_SIGN_CHAR) {
                stBuf.append(BACKSLASH).append(DOLLAR_SIGN);
            }

            escapedStr = stBuf.toString();
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           escapedStr);
        }

        return escapedStr;
    }

    /**
     * Doubles every backslash, for example "a\b" becomes "a\\b". Input that is null or has no
     * backslash is returned unchanged.
     */
    public static String escapeBackSlash(String strInput) {
        final String METHODNAME = "escapeBackSlash"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            strInput);
        }

        String escapedStr = strInput;

        if ((strInput != null) && (strInput.indexOf(BACKSLASH) >= 0)) {
            int strLength = strInput.length();
            StringBuffer stBuf = new StringBuffer(strLength * 2);
            // The input should be kept intact except that all the '\' should be escaped using '\\'.

            StringTokenizer strToken = new StringTokenizer(strInput, BACKSLASH);

            int i;
            // check all consecutive '\' at the beginning of the string
            for (i = 0; i < strLength - 1 && strInput.charAt(i) == BACKSLASH_CHAR; i++) {
                stBuf.append(DOUBLE_BACKSLASH);
            }
            if (strToken.hasMoreTokens()) {
                String token = strToken.nextToken();
                stBuf.append(token);
                // Same position tracking as escapeDollarSign: skip the token and its delimiter,
                // then double each further backslash in the run.
                for (i = i + token.length() + 1; i < strLength && strInput.charAt(i) == BACKSLASH_CHAR; i++) {
                    stBuf.append(DOUBLE_BACKSLASH);
                }
            }

            while (strToken.hasMoreTokens()) {
                String token = strToken.nextToken();
                stBuf.append(DOUBLE_BACKSLASH).append(token);
                for (i = i + token.length() + 1; i < strLength && strInput.charAt(i) == BACKSLASH_CHAR; i++) {
                    stBuf.append(DOUBLE_BACKSLASH);
                }
            }
            // StringTokenizer does not add a token after the last delimiter if it exists at the end of the string.
            // For example, "a\\b\\" will result in two tokens: "a", "b"; there isn't a token at the end.
            // We need to check it exclusively.
            if (strInput.charAt(strLength - 1) == BACKSLASH_CHAR) {
                stBuf.append(DOUBLE_BACKSLASH);
            }

            escapedStr = stBuf.toString();
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           escapedStr);
        }

        return escapedStr;

    }

    /**
     * Separates the given query string into the query part and the last ORDER BY clause or, if there is none,
     * the uncommitted read isolation clause.
     * 
     * @param astrSql
     *            SQL query
     * 
     * @return an array of the parsed elements of a query (i.e. the full select query, and the order by or isolation clause). The order by or
     *         uncommitted read isolation clause will be stored in the second element of the array if they appear, or the second element will be
     *         an empty string if neither is found. In an ORDER BY clause, the qualified names of the form <table-name>.<column> will be
     *         replaced by just the column, so that the same SQL query can be used as part of an inner and an outer SELECT.
     */
    public static String[] splitQueryIntoFullSelectAndOrderByOrIsolationClause(String astrCompId, String astrSql) {

        final String METHODNAME = "separateOrderByClause"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            astrSql);
        }

        // Initialize
        String[] splitQuery = new String[2];
        splitQuery[0] = astrSql;
        splitQuery[1] = ""; //$NON-NLS-1$

        // Identify the last occurring ORDER BY clause.

        Matcher matcher;
        int startIndex = 0;

        matcher = SubstitutionHelper.ORDER_BY_PATTERN.matcher(astrSql);
        // Only the last ORDER BY is kept, so an ORDER BY inside an earlier subselect does not
        // split the query.
        while (matcher.find()) {
            startIndex = matcher.start();
        }

        // A match at index 0 is treated the same as no match.
        if (startIndex > 0) {
            // The ORDER BY clause was found.
            splitQuery[0] = astrSql.substring(0,
                                              startIndex);
            // The clause part also keeps the character preceding ORDER BY.
            splitQuery[1] = astrSql.substring(startIndex - 1);

            // Remove fully qualified table or column names
            splitQuery[1] = splitQuery[1].replaceAll("\\S+\\.", ""); //$NON-NLS-1$ //$NON-NLS-2$
        } else {

            // The isolation clause is only split off when there is no ORDER BY, and only on
            // databases that have a pattern, which at present is DB2.
            Pattern urPattern = getUncommittedReadPattern(astrCompId);
            if (urPattern != null) {
                matcher = urPattern.matcher(astrSql);

                if (matcher.find()) {
                    // The uncommitted read isolation clause was found.
                    startIndex = matcher.start();

                    splitQuery[0] = astrSql.substring(0,
                                                      startIndex);
                    splitQuery[1] = astrSql.substring(startIndex - 1);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
        }

        return splitQuery;
    }

    /**
     * Truncates the buffer from the last ORDER BY onwards, so anything after it, such as an
     * isolation clause, is dropped too. A match at index 0 is left alone.
     */
    public static void removeOrderByClause(StringBuffer asbSql) {
        int startIndex = 0;
        Matcher matcher = SubstitutionHelper.ORDER_BY_PATTERN.matcher(asbSql.toString());
        while (matcher.find()) {
            startIndex = matcher.start();
        }

        if (startIndex > 0) { // The ORDER BY clause was found.
            asbSql.setLength(startIndex);
        }
    }

    /**
     * Returns the index at which the uncommitted read isolation clause starts, or the length of the query if there is none.
     * 
     * @param astrCompId
     * @param astrSql
     * @return the start index of the clause
     */
    public static int startIndexOfUncommittedReadClause(String astrCompId, String astrSql) {
        final String METHODNAME = "startIndexOfUncommittedReadClause"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          astrCompId, astrSql
                            });
        }

        // The query length is the result when there is no clause; isUncommittedReadClauseSpecified
        // relies on this value.
        int startIndex = astrSql.length(); // set startIndex to the end of the query.
        Pattern urPattern = getUncommittedReadPattern(astrCompId);
        if (urPattern != null) {
            Matcher matcher = urPattern.matcher(astrSql);

            if (matcher.find()) {
                // The uncommited read isolation clause was found.
                startIndex = matcher.start();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           new Integer(startIndex));
        }

        return startIndex;
    }

    /**
     * Appends the uncommitted read isolation clause to the query unless it is already present.
     * 
     * @param astrCompId
     * @param asbrSql
     */
    public static void addUncommittedReadClause(String astrCompId, StringBuffer asbrSql) {

        // add the uncommited read isolation clause if not already specified.
        if (!isUncommittedReadClauseSpecified(astrCompId,
                                              asbrSql.toString()))
        {
            String strURClause = getUncommittedReadIsolationClause(astrCompId);

            // Non-DB2 databases give an empty clause, and then nothing, not even the separator, is
            // appended.
            if (strURClause.length() > 0) {
                asbrSql.append(SubstitutionHelper.VALUE_SEPARATOR).
                                append(getUncommittedReadIsolationClause(astrCompId));
            }
        }
    }

    /**
     * returns whether the query already contains the uncommitted read isolation clause.
     */
    private static boolean isUncommittedReadClauseSpecified(String astrCompId, String astrSql) {

        int nURIndex = startIndexOfUncommittedReadClause(astrCompId, astrSql);

        return (astrSql.length() != nURIndex);
    }

    /**
     * Returns the pattern of the uncommitted read isolation clause for the database of the component, or null if there is none.
     * 
     * @param astrCompId
     * @return the pattern or null
     */
    private static Pattern getUncommittedReadPattern(String astrCompId) {
        Pattern urPattern = null;

        String dbType = DataServiceConfigHelper.instance().getDBType(astrCompId);

        // Only the exact upper-case "DB2" has a pattern; every other type returns null and so
        // never has an isolation clause to find.
        if (dbType.equals("DB2")) { //$NON-NLS-1$
            urPattern = VALUE_DB2_UNCOMMITTED_READ_PATTERN;
        }

        return urPattern;
    }

    /**
     * @return Integer[].
     * @param String
     *            storeRelationshipTypeName
     */
    public static Integer[] getStorePath(String storeRelationshipTypeName) {
        final String METHODNAME = "getStorePath"; //$NON-NLS-1$
        
        Integer[] storePaths = null;

         // The base context is reached through reflection, so no compile-time dependency on its
         // class is needed.
         try {
            Object context =
                            ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");
            storePaths =
                            (Integer[]) invokeMethod(context, "getStorePath", new Class[] { String.class }, 
                                                     new Object[] { storeRelationshipTypeName });
         }
         catch (NoSuchMethodException ex) {
             // The context has no getStorePath method; use the current store id instead.
             storePaths = new Integer[1];
             storePaths[0] = getCurrentStoreId();
         }
        catch (Exception e) {
            throw new ConfigurationException("CWXFD0004E", "storeId", CLASSNAME, METHODNAME, e);
        }

        return storePaths;
    }

    /**
     * @return Integer the store id of the base context.
     */
    private static Integer getCurrentStoreId() {
        final String METHODNAME = "getCurrentStoreId"; //$NON-NLS-1$

        Integer storeId = null;
        try {
            Object context =
                            ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");
            storeId = (Integer) invokeMethod(context, "getStoreId");
        }
        catch (Exception e) {
            throw new ConfigurationException("CWXFD0004E", "storeId", CLASSNAME, METHODNAME, e);
        }
        return storeId;
    }

    /**
     * Only the LANGUAGES key is supported; any other key returns null.
     */
    private static List getControlValues(String controlKey, Map ahmControlParameters) {
        final String METHODNAME = "getControlValues"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          controlKey, ahmControlParameters
                            });
        }

        List controlKeyValues = null;
        if ((controlKey != null) && controlKey.equals(SubstitutionHelper.LANGUAGES)) {
            // check if request is already to return different languages or
            // just to return default language
            boolean checkLangIds = true;
            int index = 0;
            // Language ids are read from the indexed keys "_wcf.dataLanguageIds.0",
            // "_wcf.dataLanguageIds.1" and so on, and the search stops at the first missing index.
            while (checkLangIds) {

                RelationalExpression relExpr =
                                (RelationalExpression) ahmControlParameters.get(SubstitutionHelper.CTRL_LANG_IDS_KEY + INDEX + Integer.toString(index));
                if (relExpr != null) {
                    // client specified language ids in request
                    List values = relExpr.getValues();
                    if ((values != null) && (values.size() > 0)) {
                        // initialize controlKeyValues for returning value
                        controlKeyValues = new ArrayList();
                        for (int i = 0; i < values.size(); i++) {
                            // Each value may hold several comma-separated ids, and each id is
                            // trimmed. For example, "-1, -2" gives "-1" and "-2".
                            StringTokenizer strTokens =
                                            new StringTokenizer((String) values.get(i),
                                                                SubstitutionHelper.COMMA_SIGN);
                            while (strTokens.hasMoreTokens()) {
                                controlKeyValues.add(strTokens.nextToken().trim());
                            }
                        }
                    }
                    index += 1;
                } else {
                    // break from while loop
                    checkLangIds = false;
                }
            }
            // client specified language ids are not overridden by default
            // language id
            if ((controlKeyValues == null) || (controlKeyValues.size() == 0)) {
                // retrieve the default language id from globalization context
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "get langugage id for business context");
                controlKeyValues = new ArrayList();
                Integer lauguageId = null;
                try {
                    Object context =
                                    com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
                    lauguageId = (Integer) invokeMethod(context, "getLanguageId");
                }
                catch (Exception e) {
                    throw new ConfigurationException("CWXFD0004E", "getLanguageId", CLASSNAME, METHODNAME, e);
                }
                controlKeyValues.add(lauguageId);
            }
        }

        String str = null;
        if (controlKeyValues != null) {
            str = controlKeyValues.toString();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           str);
        }

        return controlKeyValues;
    }


    /**
     * @return Object
     */
    private static Object invokeMethod(Object aObj, String methodName) throws SecurityException,
                                                                      NoSuchMethodException,
                                                                      IllegalArgumentException,
                                                                      IllegalAccessException,
                                                                      InvocationTargetException {
        // Only public methods are found by getMethod, including inherited ones.
        Method method = aObj.getClass().getMethod(methodName, null);
        return method.invoke(aObj, null);
    }

    /**
     * @return Object
     */
    private static Object invokeMethod(Object aObj, String methodName, Class[] parameterTypes, Object[] parameters) throws SecurityException,
                                                                                                                   NoSuchMethodException,
                                                                                                                   IllegalArgumentException,
                                                                                                                   IllegalAccessException,
                                                                                                                   InvocationTargetException {
        Method method = aObj.getClass().getMethod(methodName, parameterTypes);
        return method.invoke(aObj, parameters);
    }

    /**
     * Checks whether the query completes an ESCAPE expression with an escape character of '+'.
     */
    private static boolean validateEscapeExpression(String astrSql) {
        final String METHODNAME = "validateEscapeExpression"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            astrSql);
        }

        Matcher matcher = SubstitutionHelper.ESCAPE_PREDICATE_PATTERN.matcher(astrSql);

        boolean bEscapeExpressionFound = matcher.find();

        if (bEscapeExpressionFound) {

            int startIndex;
            int endIndex;
            String strEscapePredicate;
            char escapeChar;
            char escapeCharForLIKEPredicate;

            do {
                startIndex = matcher.start();
                endIndex = matcher.end();

                strEscapePredicate = astrSql.substring(startIndex, endIndex);

                // The match ends with the quoted character, so the character before the closing
                // quote is the escape character. For example, "ESCAPE '+'" gives '+'.
                escapeChar = strEscapePredicate.charAt(strEscapePredicate.length() - 2);
                escapeCharForLIKEPredicate = LIKE_ESCAPE_CHARACTER.charAt(0);
                if (escapeChar != escapeCharForLIKEPredicate) {

                    LOGGER.logp(Level.WARNING,
                                CLASSNAME,
                                METHODNAME,
                                "CWXFR9006W", //$NON-NLS-1$
                                new Object[] {
                                              astrSql,
                                              String.valueOf(escapeChar),
                                              LIKE_ESCAPE_CHARACTER
                                });

                    bEscapeExpressionFound = false;

                    break;
                }
            } while (matcher.find());

        } else {
            LOGGER.logp(Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        "CWXFR9005W", //$NON-NLS-1$
                        new Object[] {
                                      astrSql, LIKE_ESCAPE_CHARACTER
                        });

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           Boolean.valueOf(bEscapeExpressionFound));
        }

        return bEscapeExpressionFound;
    }

    /**
     * Checks whether the pattern of the last LIKE predicate in the fragment should be bound through a parameter marker.
     * Returns false if a single quote follows the last LIKE, i.e. the pattern is written inline as a literal.
     */
    private static boolean useParameterMarker(String astrQueryFragmentWithLIKEPredicate) {
        final String METHODNAME = "useParameterMarker"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            astrQueryFragmentWithLIKEPredicate);
        }

        boolean bUseParameterMarkers = true;

        if (astrQueryFragmentWithLIKEPredicate != null) {

            Matcher matcher = LIKE_PATTERN.matcher(astrQueryFragmentWithLIKEPredicate);

            int nIndexOfLastLike = -1;

            // matcher.end() is used so the quote search starts just after the last LIKE keyword.
            // The search is case-insensitive and also matches LIKE inside longer words.
            while (matcher.find()) {
                nIndexOfLastLike = matcher.end();
            }

            if (nIndexOfLastLike > -1) {

                // Any quote after the last LIKE in the fragment means the pattern is a literal, so
                // no marker is used.
                if (astrQueryFragmentWithLIKEPredicate.indexOf(SINGLE_QUOTE, nIndexOfLastLike) > 0) {
                    bUseParameterMarkers = false;
                }

            } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // With no LIKE in the fragment, a marker is still used.
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "Expected to find 'LIKE' predicate in the input query fragment");
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           Boolean.valueOf(bUseParameterMarkers));
        }
        return bUseParameterMarkers;

    }

    /**
     *  Creates a LIKE pattern expression by extending a normal query parameter as follows:
     *  contains([%][param][%])
     *  starts-with([param][%])
     *  ends-with([%][param])
     */
    private static String createLIKEPatternExpression(String astrValue, String astrXPathFunction) {
        final String METHODNAME = "createLIKEPatternExpression"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[] {
                                          astrValue, astrXPathFunction
                            });
        }

        StringBuffer sbPatternExpression =
                        new StringBuffer(astrValue.length() + (LIKE_PATTERN_CHARACTER.length() * 2));

        if (astrXPathFunction.equals("contains")) { //$NON-NLS-1$
            sbPatternExpression.append(LIKE_PATTERN_CHARACTER).append(astrValue).append(LIKE_PATTERN_CHARACTER);
        } else if (astrXPathFunction.equals("starts-with")) { //$NON-NLS-1$
            sbPatternExpression.append(astrValue).append(LIKE_PATTERN_CHARACTER);
        } else if (astrXPathFunction.equals("ends-with")) { //$NON-NLS-1$    
            sbPatternExpression.append(LIKE_PATTERN_CHARACTER).append(astrValue);
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "Unexpected XPath function " + astrXPathFunction);
            }

            // Any other function name keeps the value unchanged and only leaves a trace entry.
            sbPatternExpression.append(astrValue);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME,
                           sbPatternExpression.toString());
        }
        return sbPatternExpression.toString();
    }

	/**
	 * Replaces all occurrences of <code> ?xyz? </code> in the query template with the respective query parameters (retrieved
	 * from the query parameters map) by inserting the parameter values as a space separated string.
	 * 
	 * @param queryTemplate
	 *            query template
	 * @param queryParams
	 *            map of parameter names to values
	 * 
	 * @return
	 *            a new query
	 * 
	 * @exception QueryServiceSystemException
	 *                Internal error occurred in the query service that caused the failure of the operation.
	 */
	public static String substituteSearchQueryParameters(String queryTemplate, Map queryParams) {
		final String METHOD_NAME = "substituteParameters"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHOD_NAME,
					new Object[] {
							queryTemplate,
							MaskingFactory.getInstance().mask("extendedDataValue", queryParams) //$NON-NLS-1$
					});
		}

		StringBuffer strSolrBuffer = new StringBuffer();
		int startIndex = 0;

		// matches ?abc?
		Matcher matcher = SubstitutionHelper.PARAMETER_PATTERN.matcher(queryTemplate);
		while (matcher.find()) {
			int startMIndex = matcher.start();
			int endMIndex = matcher.end();

			strSolrBuffer.append(queryTemplate.substring(startIndex, startMIndex));

			String parameterString = queryTemplate.substring(startMIndex, endMIndex);
			String parameterKey =
					parameterString.substring(SubstitutionHelper.PARAMETER_PREFIX_SUFFIX.length(),
							parameterString.length() - SubstitutionHelper.PARAMETER_PREFIX_SUFFIX.length());

			// Add the default index value if it has not been specified.
			if (parameterKey.indexOf(SubstitutionHelper.INDEX) == -1) {
				parameterKey = parameterKey.concat(SubstitutionHelper.INDEX_1);
			}

			RelationalExpression relExpr = (RelationalExpression) queryParams.get(parameterKey);
			if (relExpr == null) {
				throw new QueryServiceSystemException("CWXFD2004E", //$NON-NLS-1$
						parameterKey,
						CLASSNAME,
						"substituteParameters");
			}
			List parameterValues = relExpr.getValues();
			if (parameterValues == null) {
				throw new QueryServiceSystemException("CWXFD2004E", //$NON-NLS-1$
						parameterKey,
						CLASSNAME,
						"substituteParameters");
			}

			StringBuffer values = new StringBuffer();
			int size = parameterValues.size();
			for (int idx = 0; idx < size; idx++) {
				// Each value must be a String, or the cast throws ClassCastException. For example,
				// the values [red, blue] become "red blue", and an empty list replaces the tag
				// with nothing.
				values.append((String)parameterValues.get(idx));
				if (idx < size-1)
					values.append(" ");
			}
			strSolrBuffer.append(values);

			startIndex = endMIndex;
		}
		// Append the rest of the query.
		strSolrBuffer.append(queryTemplate.substring(startIndex, queryTemplate.length()));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					METHOD_NAME,
					strSolrBuffer);
		}

		return strSolrBuffer.toString();
	}


}
