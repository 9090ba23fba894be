/*
 * Shared database helpers for data-import preprocessing subclasses: recreating work tables, views
 * and indexes, building and filling parameterized INSERT statements, running them row by row or in
 * batches, resolving language ids, and rewriting SQL templates by replacing tags and ?name?
 * tokens. A subclass first calls setAndInitConfigPropertyMap so that insertColumns knows which
 * columns to bind as timestamps. It then prepares the table, builds the INSERT with
 * constructInsertStatement, binds each row with insertColumns, adds rows to the batch itself, and
 * hands the statement to populateTable. In most of these helpers the bJ2SE flag decides whether
 * the helper commits or rolls back the connection itself; otherwise transaction control stays with
 * the caller. Summary strings collect in an instance list that getJobSummary returns.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The implementation for a helper class which provides generic functions for
 * pre-processing procedure.
 */
public abstract class AbstractDataPreProcessor {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Passed as the source class to every trace call and exception constructor below.
     */
    private static final String CLASSNAME = AbstractDataPreProcessor.class.getName();
    private static final Logger LOGGER = LoggingHelper
            .getLogger(AbstractDataPreProcessor.class);

    public static final String INSERT_INTO = "INSERT INTO"; //$NON-NLS-1$
    public static final String VALUES  = "VALUES"; //$NON-NLS-1$
    public static final String WHITE_SPACE  = " "; //$NON-NLS-1$
    public static final String LEFT_BRACKET = "("; //$NON-NLS-1$
    public static final String RIGHT_BRACKET  = ")" ; //$NON-NLS-1$
    public static final String COMMA = ","; //$NON-NLS-1$
    /**
     * Placeholder that replaceTableLanguageTag swaps for a locale suffix in every place it
     * appears.
     */
    public static final String TABLE_LANG_TAG = "#lang_tag#";
    /**
     * Placeholder that replaceEntryTableTag swaps for the entry table name.
     */
    public static final String ENTRY_TABLE_TAG = "#ENTRY_TABLE#";

    /**
     * Delimiter stripped from each end of a matched token to get the parameter key, e.g. ?ids?
     * gives ids.
     */
    private static final String PARAMETER_PREFIX_SUFFIX = "?"; //$NON-NLS-1$
    /**
     * Matches a question mark, one or more non-whitespace characters, then a question mark; since
     * \S+ is greedy and also matches '?', two tokens with no whitespace between them, like
     * ?a?,?b?, form one match with key a?,?b.
     */
    private static final Pattern PARAMETER_PATTERN = Pattern.compile("\\?\\S+\\?");  //$NON-NLS-1$
    private static final String PARAMETER_MARKER = "?";  //$NON-NLS-1$
    /**
     * Appended once for each extra value of a multi-valued parameter so that an IN list gets one
     * JDBC marker per value.
     */
    private static final String COMMA_SEPARATED_PARAMETER_MARKER = ", ?";  //$NON-NLS-1$
    
    /**
     * Config key whose value is a comma-separated list of column names to bind as
     * java.sql.Timestamp.
     */
    private static final String TIMESTAMP_FIELD = "timeStamp_field"; //$NON-NLS-1$

    /**
     * Set by setAndInitConfigPropertyMap; within this class it is read only there.
     */
    private Map iConfigPropertyMap = null;
    /**
     * Upper-cased column names; stays null when no config or no timestamp_field value is given,
     * and insertColumns then binds every value as a string.
     */
    private List<String> iTimeStampFields = null;
    /**
     * Filled by addJobSummary and returned as the same list object by getJobSummary.
     */
    private List<String> ilistJobSummary = new ArrayList<String>();
    
    private static final String PARAM_DEFAULT_LANGUAGE_FOR_PUBLISHED_CATEGORY_OPTION = "DefaultLanguageForPublishedCategoryOption"; //$NON-NLS-1$

    /**
     * Creates DB table
     * 
     * @param connection
     *            database connection
     * @param tableName
     *            table name
     * @param tableDefinition
     *            table definition SQL
     * @throws SQLException
     *             SQL exception
     */
    protected void createDBTable(Connection connection, String tableName,
            String tableDefinition, boolean bJ2SE) throws SQLException {

        // Two modes: with a truncateTableSQL parameter the existing table is emptied and kept, and
        // without one the table is dropped and rebuilt from tableDefinition.
        final String METHODNAME = "createDBTable(Connection, String, String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { tableName, tableDefinition });
        }

        String dropTableErrorMessage = null;
        String createTableErrorMessage = null;
        String dropTableSynonymErrorMessage = null;
        boolean needCreateTable = false;
        
        // Value of the truncateTableSQL import parameter; #TABLE_NAME# in it is replaced with
        // tableName.
        String cleanTableSQL = (String)DataImportHelper.getParameterValue("truncateTableSQL");
        
        // Drop mode: needCreateTable forces the create step further down, whether or not the drop
        // succeeds.
        if(cleanTableSQL == null) {

        	cleanTableSQL = "DROP TABLE " + tableName;
        	needCreateTable = true;

            PreparedStatement dropStmt = null;

            try {
            	// A synonym with the table's name is dropped first; any failure here, such as
            	// there being no synonym, is only traced and does not stop the method.
            	dropStmt = connection.prepareStatement("DROP SYNONYM " + tableName);

            	dropStmt.executeUpdate();
            } catch (SQLException e) {
            	dropTableSynonymErrorMessage = e.getMessage();
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                 "drop table with error: " + dropTableSynonymErrorMessage); //$NON-NLS-1$
            } finally {
            	if (dropStmt != null) {
            		dropStmt.close();
            	}

            }
        } else {
        	// For example, a configured "DELETE FROM #TABLE_NAME#" with tableName TMP becomes
        	// "DELETE FROM TMP"; every occurrence is replaced.
        	cleanTableSQL = cleanTableSQL.replaceAll("#TABLE_NAME#", tableName);
        }

        PreparedStatement cleanTableStmt = null;
        

        try {

        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "clean sql: " + cleanTableSQL); //$NON-NLS-1$
        	cleanTableStmt = connection.prepareStatement(cleanTableSQL);
            
        	cleanTableStmt.executeUpdate();
        } catch (SQLException e) {
        	// A failed drop is traced and ignored, so a table that does not yet exist is simply
        	// created next.
        	dropTableErrorMessage = e.getMessage();
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "error: " + dropTableErrorMessage); //$NON-NLS-1$
            
            // In truncate mode a failed clean statement leads to creating the table here from
            // tableDefinition; when the clean succeeds, the emptied table is kept and no create
            // runs.
            if (!needCreateTable) {
        		
        		PreparedStatement createTableStmt = null;
        		
        		try {

                    createTableStmt = connection.prepareStatement(tableDefinition);
                    createTableStmt.executeUpdate();
        		} catch (SQLException ex) {
        			createTableErrorMessage = ex.getMessage();
	                if (createTableErrorMessage != null) {
	                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
	                                        "create " + tableName + " with error: " //$NON-NLS-1$ //$NON-NLS-2$
	                                                        + createTableErrorMessage);
	                } 
	                // A failed create is logged at WARNING and rethrown, so the caller never gets
	                // a missing table back silently.
	                throw ex;
        		} finally {
        			if (createTableStmt != null) {
        				createTableStmt.close();
        				
        			}

        		}
        		
        	}
        } finally {
        	if (cleanTableStmt != null) {
            	cleanTableStmt.close();
        	}

        }
        
        PreparedStatement createTableStmt = null;
        
        // Runs only in drop mode; in truncate mode the table either survived the clean or was
        // created in the catch block above.
        if (needCreateTable) {
        try {

        	createTableStmt = connection.prepareStatement(tableDefinition);
        	
            
        	createTableStmt.executeUpdate();
        	
        } catch (SQLException e) {
        	createTableErrorMessage = e.getMessage();
        if (createTableErrorMessage != null) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                "create " + tableName + " with error: " //$NON-NLS-1$ //$NON-NLS-2$
                                                + createTableErrorMessage);
        } 
        throw e;
        
        } finally {
        	if (createTableStmt != null) {
        		createTableStmt.close();
        	}

        }
        }

        // Commits only in bJ2SE mode; otherwise the DDL is left in the caller's transaction.
        if (bJ2SE) {
            connection.commit();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }
    
    /**
     * Creates DB index.
     * 
     * @param connection
     *            database connection
     * @param indexDefinition
     *            index definition SQL
     * @throws SQLException
     *             SQL exception
     */
	protected void createDBIndex(Connection connection, String indexDefinition, boolean bJ2SE)
			throws SQLException {

		// Runs the given index DDL as-is, with no drop step beforehand.
		final String METHODNAME = "createDBIndex(Connection, String, boolean)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexDefinition, bJ2SE });
		}
		
		PreparedStatement createIndexStmt = null;

			createIndexStmt = connection.prepareStatement(indexDefinition);

		// Any SQLException from preparing or executing propagates to the caller, and then no
		// commit takes place.
		createIndexStmt.executeUpdate();

		if (createIndexStmt != null) {
			createIndexStmt.close();
		}

		// As with tables and views, only bJ2SE mode commits here.
		if (bJ2SE) {
			connection.commit();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}    
    
    /**
     * Constructs insert statement
     * 
     * @param tableName
     *            table name
     * @param tableKeyColumn
     *            table key column name
     * @param columnNames
     *            table columns except the table key column name, which is
     *            specified by argument "tableKeyColumn"
     * @return sql statement
     */
    protected String constructInsertStatement(String tableName,
            String tableKeyColumn, List<String> columnNames) {
        final String METHODNAME = "constructInsertStatement(String, String, List)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName,
                    tableKeyColumn, columnNames});
        }

        StringBuffer insertSQL = new StringBuffer();

        // The key column is always listed first, so its marker is parameter 1, which is the index
        // insertColumns uses for the id.
        insertSQL.append(INSERT_INTO).append(WHITE_SPACE).append(tableName)
                .append(WHITE_SPACE).append(LEFT_BRACKET).append(tableKeyColumn);

        // Counts only the non-key columns; the key column's marker is written separately, right
        // after VALUES (.
        int numOfPlaceMark = 0;

        Iterator<String> iter = columnNames.iterator();

        while (iter.hasNext()) {
            String colName = iter.next();
            insertSQL.append(COMMA).append(colName);
            numOfPlaceMark++;
        }

        insertSQL.append(RIGHT_BRACKET).append(WHITE_SPACE).append(VALUES)
                .append(WHITE_SPACE).append(LEFT_BRACKET).append(
                        PARAMETER_MARKER);

        // Worked example: table T, key ID and columns [A, B] give "INSERT INTO T (ID,A,B) VALUES
        // (?,?,?)"; an empty column list gives "INSERT INTO T (ID) VALUES (?)".
        for (int i = 0; i < numOfPlaceMark; i++) {
            insertSQL.append(COMMA).append(PARAMETER_MARKER);
        }

        insertSQL.append(RIGHT_BRACKET);
        
        if( LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,               
                    "insert SQL: " + insertSQL.toString()
            );
            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, insertSQL.toString());
        }

        return insertSQL.toString();
    }

    /**
     * Populates a record of collection
     * 
     * @param insertStmt
     *            insert statement
     * @param id
     *            id of the record to be inserted to collection; can't be null
     * @param contents
     *            content(s) to be inserted to collection
     * @param names
     *            column name(s) in collection
     */
    protected void insertColumns(PreparedStatement insertStmt, Object id,
            Map<String, StringBuffer> contents, List<String> names) {

        // Binds one row to a statement built by constructInsertStatement; it only sets parameters
        // and does not add to the batch or execute.
        final String METHODNAME = "insertColumns(PreparedStatement, Object, Map, List)"; //$NON-NLS-1$        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            if (id != null) {
                LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{id.toString(),
                        contents});
            } else {
                LOGGER
                        .entering(CLASSNAME, METHODNAME, new Object[]{id, contents});
            }
        }

        // id is the key column of the table, can't be null
        if (id != null) {

            try {
                // Index 1 matches the key column that constructInsertStatement always places
                // first.
                insertStmt.setObject(1, id);

                // set rest
                Iterator<String> iter = names.iterator();

                // The names must be in the same order as the columnNames given to
                // constructInsertStatement, because each name takes the next parameter position.
                int paraIndex = 2;

                while (iter.hasNext()) {
                    String valueKey = iter.next();
                    if (contents.get(valueKey) != null) {
                        String contentValue = contents.get(valueKey)
                                .toString();
                        // treat timestamp fields separately
                        if (iTimeStampFields != null && iTimeStampFields.contains(valueKey.toUpperCase())) {
                            // Timestamp.valueOf needs the yyyy-[m]m-[d]d hh:mm:ss[.f...] form; any
                            // other text throws IllegalArgumentException, which the SQLException
                            // handler below does not catch.
                            Timestamp ts = Timestamp.valueOf(contentValue);
                            
                            insertStmt.setObject(paraIndex, ts);
                            
                            if( LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,               
                                        "parameter index: " + paraIndex
                                        + " timestamp value: " + ts.toString()
                                );
                            }
                        } else {
                            insertStmt.setObject(paraIndex, contentValue);
                            
                            if( LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,               
                                        "parameter index: " + paraIndex
                                        + " value: " + contentValue
                                );
                            }
                        }                      
                        
                    } else {
                        if( LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,               
                                    "parameter index: " + paraIndex
                                    + " value is null");
                        }
                        
                        // a missing value is stored as a CHAR null
                        insertStmt.setNull(paraIndex, Types.CHAR);
                    }

                    // Advances for null values too; the final index is one more than the number of
                    // names plus one.
                    paraIndex++;
                }
            } catch (SQLException e) {
                // Binding failures leave as an unchecked DataImportSystemException with key
                // CWFDIH0002 and the driver's localized message.
                throw new DataImportSystemException(
                        "CWFDIH0002", new Object[]{e.getLocalizedMessage()}, //$NON-NLS-1$
                        CLASSNAME, METHODNAME, e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Populate table if batch is needed
     * 
     * @param stmt
     *            insert statement
     * @param batchSize
     *            batch size
     * @param connection
     *            database connection
     * @throws SQLException
     *             SQL Exception
     */
    protected void populateTable(PreparedStatement stmt, Long batchSize,
            Connection connection, boolean bJ2SE) throws SQLException {

        // Flushes the rows built up in stmt: as a batch when batchSize > 1, otherwise as a single
        // executeUpdate.
        final String METHODNAME = "populateTable(PreparedStatement, Long, Connection)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { batchSize});
        }

        int[] batchCounts = new int[0];

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // Unboxes batchSize, so a null value throws NullPointerException; with 1 or less the
        // caller must have bound one row and not added it to a batch.
        if (batchSize > 1) {
            try {
                // Progress is logged when tracing is on, or in bJ2SE mode whenever the default
                // trace level is loggable.
                if (traceEnabled
                        || (bJ2SE && LOGGER
                                .isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                            METHODNAME, "The batch is being executed...");
                }
                batchCounts = stmt.executeBatch();

                if (traceEnabled
                        || (bJ2SE && LOGGER
                                .isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                            METHODNAME, "Batch execution completed.");
                }
            } catch (Throwable e) {
                // An exception from the batch execution always counts as a failed batch, so in
                // bJ2SE mode the work already applied is rolled back before the exception is rethrown.
                if (bJ2SE) {
                    connection.rollback();
                }

                // Clears the batch even on failure so the statement can be reused.
                stmt.clearBatch();

                throw e;
            }

            boolean errorOccurred = false;

            // A negative count other than SUCCESS_NO_INFO (such as EXECUTE_FAILED) marks a failed
            // row; e.g. counts [1, SUCCESS_NO_INFO, 1] pass, while [1, EXECUTE_FAILED] stops the
            // scan with an error.
            for (int i = 0; i < batchCounts.length; i++) {
                int processed = batchCounts[i];

                if (processed < 0 && processed != Statement.SUCCESS_NO_INFO) {
                    errorOccurred = true;

                    break;
                }
            }

            // A failed row count rolls back the whole batch in bJ2SE mode, but the method still
            // returns normally without throwing.
            if (bJ2SE) {
                if (errorOccurred) {

                    connection.rollback();
                } else {
                    connection.commit();
                }
            }

            // Empties the batch so the next round of rows starts from zero.
            stmt.clearBatch();
        } else {
            // Non-batch path: no commit or rollback happens here even in bJ2SE mode.
            stmt.executeUpdate();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Gets language ids
     * 
     * @param localeName
     *            Locale name or "All"
     * @return list of language Ids
     */
    protected List<Integer> getLanguageIds(String localeName, Long masterCatalogId, Connection connection) throws DataImportApplicationException {

        final String METHODNAME = "getLanguageIds(String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {localeName, masterCatalogId});
        }        

        List<Integer> langIds = null;
        
        try {
            // "All", in any case, selects every language supported for masterCatalogId; a null
            // localeName throws NullPointerException here.
            if (localeName.equalsIgnoreCase("All")) {
                //should get all supported languages
                langIds = LanguageHelper.getSupportedLanguageIds(masterCatalogId, connection);
            } else {
                // Resolves one locale; an unknown locale yields null and the application exception
                // below, which the SQLException handler does not catch.
                Integer langId = LanguageHelper.getLanguageId(localeName, connection);
                if (langId == null) {
                    throw new DataImportApplicationException(
                            "_ERR_WRONG_LANAGAGE_LOCALE_NAME", new Object[] {localeName}, //$NON-NLS-1$
                            CLASSNAME, METHODNAME);
                    
                }
                
                // The single-locale case still returns a list, with exactly one element.
                langIds = new ArrayList<Integer>();
                langIds.add(langId);
            }
        } catch (SQLException e) {
            // Database errors from the language lookups are wrapped as CWFDIH0002 system
            // exceptions.
            throw new DataImportSystemException(
                    "CWFDIH0002", new Object[]{e.getLocalizedMessage()}, //$NON-NLS-1$
                    CLASSNAME, METHODNAME, e);
            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, langIds);
        }

        return langIds;
    }
    
    /**
     * Replaces table language tag #lang_tag# with language locale, like _en_US
     * 
     * @param strWithLangTag
     *            sql string with language tag
     * @param localeName
     *            language locale name, _en_US
     * @return replaced string
     */
    protected String replaceTableLanguageTag(String strWithLangTag, String localeName) {

        final String METHODNAME = "replaceTableLanguageTag(String, String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {strWithLangTag, localeName});
        }        
        
        String replacedStr = null;
                
        if (strWithLangTag != null && localeName != null) {
            // Every occurrence is replaced, e.g. "TMP#lang_tag#" with "_en_US" becomes
            // "TMP_en_US".
            replacedStr = strWithLangTag.replaceAll(TABLE_LANG_TAG, localeName);
        } else {
            // If either argument is null, the input comes back unchanged (possibly null).
            replacedStr =  strWithLangTag;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, replacedStr);
        }

        return replacedStr;
    }
    
    /**
     * Replace #ENTRY_TABLE# tag with 'entryTable' value
     * @param strWithEntryTableTag string with entryTable tag
     * @param entryTable entry table
     * @return string
     */
    protected String replaceEntryTableTag(String strWithEntryTableTag, String entryTable) {

        final String METHODNAME = "replaceEntryTableTag(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {strWithEntryTableTag, entryTable});
        }
        String replacedStr = null;
        if (strWithEntryTableTag != null && entryTable != null) {
            // Replaces every #ENTRY_TABLE# occurrence; a null argument returns the input
            // unchanged, as in replaceTableLanguageTag.
            replacedStr = strWithEntryTableTag.replaceAll(ENTRY_TABLE_TAG, entryTable);
        } else {
            replacedStr =  strWithEntryTableTag;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, replacedStr);
        }
        
        return replacedStr;        
    }
    
    /**
     * Substitutes all the parameters in the string that have corresponding values defined in the map.
     *
     * @param astrSql a <code>String</code> value
     * @param ahmParams key value pairs.  Cannot be <code>null</code>
     * @return a <code>SQLStatementParameterInfo</code> instance which contains the new
     *          SQL statement and parameter information
     */
    protected static SQLStatementParameterInfo substituteParameters(String astrSql, Map<String, List> ahmParams)
    {
        final String METHODNAME = "substituteParameters(String, Map)"; //$NON-NLS-1$        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The parameter map is masked under the extendedDataValue key before it reaches the
            // trace log.
            LOGGER.entering(CLASSNAME, METHODNAME,               
                    new Object[] {astrSql, MaskingFactory.getInstance().mask("extendedDataValue", ahmParams)});
        } 
        ArrayList parameterNames = new ArrayList();
        ArrayList parameters = new ArrayList();
        StringBuffer strSqlBuffer = new StringBuffer();
        List parameterValues;
        // Marks the end of the text already copied; each match copies the text before it and then
        // moves past the token.
        int startIndex = 0;
        Matcher matcher = PARAMETER_PATTERN.matcher(astrSql);
        while (matcher.find())
        {
            int startMIndex = matcher.start();
            int endMIndex = matcher.end();
            strSqlBuffer.append(astrSql.substring(startIndex, startMIndex));
            String parameterString = astrSql.substring(startMIndex, endMIndex);
            String parameterKey = parameterString.substring(PARAMETER_PREFIX_SUFFIX.length(), parameterString.length()- PARAMETER_PREFIX_SUFFIX.length());
            // A null astrSql fails at the matcher, and a null map fails here on the first token.
            parameterValues = ahmParams.get(parameterKey);
            // A token with no map entry is left out of the new SQL and adds no parameter or name.
            if (parameterValues!=null)
            {
                parameterNames.add(parameterKey);
                // The first value takes a plain marker; an empty list throws
                // IndexOutOfBoundsException here.
                parameters.add(parameterValues.get(0));
                strSqlBuffer.append(PARAMETER_MARKER);
                // Worked example: ids = [5, 7, 9] turns "IN (?ids?)" into "IN (?, ?, ?)", adds 5,
                // 7, 9 to parameters and "ids" once to parameterNames, so the two lists can differ
                // in length.
                for (int idx=1; idx<parameterValues.size(); idx++)
                {
                    parameters.add(parameterValues.get(idx));
                    strSqlBuffer.append(COMMA_SEPARATED_PARAMETER_MARKER);
                }
            }
            startIndex = endMIndex;
        }
        // Copies the text after the last token, or the whole string when nothing matched.
        strSqlBuffer.append(astrSql.substring(startIndex, astrSql.length()));
        String newSQL = strSqlBuffer.toString();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, 
                    new Object[] {newSQL, MaskingFactory.getInstance().mask("extendedDataValue", ahmParams)});
        } 
        
        return new SQLStatementParameterInfo(newSQL, parameters, parameterNames);
    }

    /**
     * Stores the config map and builds iTimeStampFields from its timestamp_field entry; call it
     * before insertColumns so timestamp columns are detected. A null map or blank entry leaves the
     * field list untouched. Entries are split on commas and upper-cased but not trimmed, so "a, b"
     * yields A and " B", and the second does not match a column named B.
     */
    protected void setAndInitConfigPropertyMap(Map input) {
        iConfigPropertyMap = input;
        
        if (iConfigPropertyMap != null) {
            String strTimeStampFlds = (String)iConfigPropertyMap.get(TIMESTAMP_FIELD);
            
            if (strTimeStampFlds != null && strTimeStampFlds.trim().length() > 0) {
                iTimeStampFields = new ArrayList<String>();
                
                String[] flds = strTimeStampFlds.split(","); //$NON-NLS-1$
                
                for (String fld : flds) {
                    iTimeStampFields.add(fld.toUpperCase());
                }
            }
        }
    }

    /**
     * Drops the view by name, ignoring any failure, then creates it from viewDefinition; a create
     * failure is logged at WARNING and rethrown, and bJ2SE mode commits afterwards.
     */
    protected void createDBView(Connection connection, String viewName, String viewDefinition, boolean bJ2SE)
                    throws SQLException {
        final String METHODNAME = "createDBView(Connection, String, String)";  //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { viewName, viewDefinition });
        }

        String dropViewErrorMessage = null;

        String createViewErrorMessage = null;

        String cleanViewSQL = "DROP VIEW " + viewName;

        PreparedStatement cleanTableStmt = null;

        try {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                    "clean sql: " + cleanViewSQL);  //$NON-NLS-1$

            cleanTableStmt = connection.prepareStatement(cleanViewSQL);

            cleanTableStmt.executeUpdate();
        } catch (SQLException e) {
            dropViewErrorMessage = e.getMessage();
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "error: "  //$NON-NLS-1$
                            + dropViewErrorMessage);
        } finally {
            if (cleanTableStmt != null) {
                cleanTableStmt.close();
            }

        }

        PreparedStatement createViewStmt = null;

        try {
            createViewStmt = connection.prepareStatement(viewDefinition);
            createViewStmt.executeUpdate();
        } catch (SQLException e) {
            createViewErrorMessage = e.getMessage();
            if (createViewErrorMessage != null) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
                        "create " + viewName + " with error: " //$NON-NLS-1$ //$NON-NLS-2$
                        + createViewErrorMessage);
            }
            throw e;
        } finally {
            if (createViewStmt != null) {
                createViewStmt.close();
            }
        }

        if (bJ2SE) {
            connection.commit();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Returns the live summary list rather than a copy, so the caller sees later additions and can
     * change the list.
     */
    public List<String> getJobSummary() {
        final String METHODNAME = "getJobSummary()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, ilistJobSummary);
        }
        
        return ilistJobSummary;
    }
    
    /**
     * Appends in call order; duplicates and null are kept as given.
     */
    protected void addJobSummary(String summaryInfo) {
        ilistJobSummary.add(summaryInfo);
    }
}
