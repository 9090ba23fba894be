/*
 * Reads rows from a SQL query through a data source found by JNDI and hands each row back as a map
 * from column label, or mapped index field name, to value. The first init() call gets the
 * connection and the fetch size hint but runs no query; a later init() call, made while the
 * connection is still open, runs refresh(), which builds the SQL from the configured parameters,
 * executes it and caches the column names. next() returns the current row and then moves the
 * cursor, while iCounter tracks the position reported by getSourcePosition(). close() releases the
 * result set, statement and connection, and clears the cached names so that the next query
 * computes them again.
 */
package com.ibm.commerce.search.indexload.reader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.internal.indexload.config.ColumnMappingProperties;
import com.ibm.commerce.search.internal.indexload.config.ParamProperties;
import com.ibm.commerce.search.internal.indexload.config.QueryProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.reader.AbstractSearchIndexLoadDataReader;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;

public class SearchIndexLoadQueryReader extends AbstractSearchIndexLoadDataReader {

    /**
     * Null until the first init() gets a connection; whether it is null decides whether init()
     * sets up the reader or runs the query, and close() sets it back to null.
     */
    protected Connection 		    iConnection 			= null;
    protected PreparedStatement 	iPreparedStatement 		= null;
    /**
     * Stays null unless a hint is configured; while null, refresh() prepares a plain statement
     * with driver defaults.
     */
    private Integer 				iDataSourceFetchSizeHint= null;
    protected ResultSet 			iSQLResultSet 			= null;
    /**
     * Built from result set metadata on the first non-empty query and reused by later refreshes
     * until close() clears it; index i names column i + 1.
     */
    protected String[] 			iSQLColumnNames 		= null;
    /**
     * True while the result set sits on a row that next() has not yet returned; refresh() sets it
     * from the first cursor move.
     */
    protected boolean				iHasMoreResult			= true;
    /**
     * refresh() replaces this with a new instance, so callers must not keep a reference to an old
     * one.
     */
    protected AtomicInteger			iCounter				= new AtomicInteger(0);

    /**
     * Prepares the customized connection and executes the appropriate SQL as set in the configuration.
     *
     * @see com.ibm.commerce.search.internal.indexload.reader.AbstractSearchIndexLoadDataReader#init()
     *
     * @throws SearchApplicationException
     *             if there is a data exception.
     */
    @Override
    public void init() throws SearchApplicationException {

        final String METHODNAME = "init()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Only the first call, made while no connection is held, reaches super.init() and the data
        // source lookup; every later call goes to refresh().
        if (iConnection == null) {
            super.init();
            try
            {
                Map properties = getConfigProperties().getDataSourcePropertyMap();
                // Two lookups are made: the name under "reference" resolves to a string, and that
                // string is looked up again to get the DataSource.
                String jndiName = (String) properties.get("reference");
                Context initialContext = null;
                initialContext = new javax.naming.InitialContext();
                // the referenced entry holds the name of the data source to look up
                String jdbcSpec = (String) initialContext.lookup(jndiName);
                
        		DataSource dataSource = null;            	
                dataSource = (DataSource) initialContext.lookup(jdbcSpec);
                iConnection = dataSource.getConnection();  
                System.out.println("getConnection");
            }
            catch (Exception ex) {
                
                // Any failure in lookup or connection is wrapped here and leaves iConnection null,
                // so another init() call repeats the whole setup.
                throw new SearchIndexLoadException("_ERR_CANNOT_LOAD_DATASOURCE", null, CLASSNAME, METHODNAME, ex);
            }
            
            String dataSourceFetchSizeHint = getConfigProperties().getProperty("DataSourceFetchSizeHint");
            if(dataSourceFetchSizeHint != null && dataSourceFetchSizeHint.length() > 0){
                    iDataSourceFetchSizeHint = Integer.valueOf(dataSourceFetchSizeHint);
            }

            // The URL parameter is read second and overrides the config property; for example,
            // config "500" with URL value "1000" gives 1000, and an empty URL value keeps 500. A
            // non-numeric value makes Integer.valueOf throw NumberFormatException, which is not
            // caught here.
            dataSourceFetchSizeHint = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "DataSourceFetchSizeHint");
            if(dataSourceFetchSizeHint != null && dataSourceFetchSizeHint.length() > 0){
                    iDataSourceFetchSizeHint = Integer.valueOf(dataSourceFetchSizeHint);
            }
        }else {
            refresh();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
     }

    /**
     * Releases the SQL objects if they have been initialized.
     *
     * @see com.ibm.commerce.search.internal.indexload.reader.AbstractSearchIndexLoadDataReader#close()
     *
     * @throws SearchApplicationException
     *             if there is a data exception.
     */
    @Override
    public void close() throws SearchApplicationException {
        final String METHODNAME = "close()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Resources are released in the order result set, statement, connection; SQL errors from
        // the first two are swallowed so that cleanup goes on.
        if (iSQLResultSet != null) {
            try {
                // Don't make the assumption that a ResultSet will be closed when
                // the JDBC driver decides the statement is no longer referenced.
                if (!iSQLResultSet.isClosed()) {
                    iSQLResultSet.close();
                }
            }catch (SQLException e) {
                // Squelch the exception since we are just cleaning things up in the DB
                if(LOGGER.isLoggable(Level.FINER)){
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "CWFSIL0002: " + e.getMessage(), e);
                }
            }finally {
                iSQLResultSet = null;
            }
        }

        if (iPreparedStatement != null) {
            try {
                iPreparedStatement.close();
            }catch (SQLException e) {
                // Squelch the exception since we are just cleaning things up in the DB
                if(LOGGER.isLoggable(Level.FINER)){
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "CWFSIL0002: " + e.getMessage(), e);
                }
            } finally {
                iPreparedStatement = null;
            }
        }

        // Clearing the names makes the next refresh() read them again from metadata, which matters
        // if the query changes.
        iSQLColumnNames = null;

        if (iConnection != null) {
            try {
                iConnection.close();
                System.out.println("connection.close()"); 

            } catch (SQLException e) {
                // A failed connection close throws after iConnection is nulled, and super.close()
                // is then skipped.
                throw new SearchIndexLoadException("CWFSIL0002", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            } finally {
                iConnection = null;
            }
        }
        
        // finally call super.close() for further cleanup of data reader
        super.close();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Constructs a row of records from the result set.
     *
     * @see com.ibm.commerce.search.internal.indexload.reader.AbstractSearchIndexLoadDataReader#next()
     *
     * @return an object containing a row of records.
     *
     * @throws SearchApplicationException
     *             if there is a data exception.
     */
    @Override
    public Object next() throws SearchApplicationException {
        final String METHODNAME = "next()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        Map<String, Object> document = null;

        try {        
            // Returns null when no query has run (no result set) or when the last row has already
            // been returned.
            if (iSQLResultSet != null && iHasMoreResult) {
                document = new HashMap<String, Object>();    
                // JDBC columns are 1-based, so name i pairs with column i + 1; if two names are
                // the same, the later column's value replaces the earlier one in the map.
                for (int i = 0; i < iSQLColumnNames.length; ++i) {
                    Object value = iSQLResultSet.getObject(i + 1);
                    document.put(iSQLColumnNames[i], value);                        
                }                    

                // The counter goes up before the cursor moves; with no last location it starts at
                // 0, so after the first row getSourcePosition() reports 1.
                iCounter.getAndIncrement();
                iHasMoreResult = iSQLResultSet.next();
            }
        }catch (SQLException e) {
            throw new SearchIndexLoadException("CWFSIL0002", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,  METHODNAME, document);
        }
        return document;          
    }

    /**
     * Returns the current row number of the record retrieved from the SQL query.
     *
     * @see com.ibm.commerce.search.internal.indexload.reader.AbstractSearchIndexLoadDataReader#getSourcePosition()
     *
     * @return an Integer representing the current row being retrieved.
     */
    @Override
    public Integer getSourcePosition() {
        final String METHODNAME = "getSourcePosition()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }        
        // Reports how many rows have been returned, offset by any resumed starting value set in
        // refresh().
        int counter = iCounter.intValue();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(counter));
        }        
        return counter;
    }
    
    // Set up the connection to execute the SQL and collect the SQL column names for later use
    private void refresh() throws SearchApplicationException {
        final String METHODNAME = "refresh()"; 
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME); 
        }
        
        // Without query properties nothing is prepared, iSQLResultSet stays as it was and only a
        // trace message is written.
        QueryProperties queryProperties = getLoadItemProperties().getQueryProperties();
        if(queryProperties != null) {
            String lowerRange = null;
            String upperRange = null;
            String lastCounter = null;            
            
            String sql = queryProperties.getSQL();
            List<ParamProperties> parameters = queryProperties.getParamList();
            for(ParamProperties parameter : parameters) {
                String parameterName = parameter.getName();
                String parameterValue = parameter.getValue();
                // Parameters named like %NAME% are substituted into the SQL text; the three
                // parallel names are matched case-insensitively and kept for later use, and any
                // other parameter is ignored.
                if(parameterName.startsWith("%") && parameterName.endsWith("%")) {
                    sql = StringUtils.replace(sql, parameterName, parameterValue);
                }else if (parameterName.equalsIgnoreCase("ParallelLowerRange")) {
                    lowerRange = parameterValue;
                }
                else if (parameterName.equalsIgnoreCase("ParallelUpperRange")) {
                    upperRange = parameterValue;
                }
                else if (parameterName.equalsIgnoreCase("ParallelLastSourceLocation")) {
                    lastCounter = parameterValue;
                }
            }            
            
            // StringUtils.replaceEach skips a pair whose replacement is null, so if
            // ParallelLowerRange was not supplied, %ParallelLowerRange% stays in the SQL and the
            // '%' check below reports it.
            sql = StringUtils.replaceEach(sql, new String[]{"%ParallelLowerRange%", "%ParallelUpperRange%"}, new String[]{ lowerRange, upperRange});
            // apply the fetch size hint when one is configured
            try {
                // With a hint, the statement is scroll-insensitive and read-only, setMaxRows(0)
                // leaves the row count unlimited, and the hint is passed as the fetch size.
                if (iDataSourceFetchSizeHint != null) {
                    iPreparedStatement = iConnection.prepareStatement(sql, 
                            ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    iPreparedStatement.setMaxRows(0);
                    iPreparedStatement.setFetchSize(iDataSourceFetchSizeHint);
                } 
                else {
                    iPreparedStatement = iConnection.prepareStatement(sql);
                }
                
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, METHODNAME, "SQL: " + sql);
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, METHODNAME, "Lower range: " + lowerRange);
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, METHODNAME, "Upper range: " + upperRange);
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, METHODNAME, "Last counter: " + lastCounter);
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, METHODNAME, "Fetch size hint: " + iDataSourceFetchSizeHint);
                }

                // Any leftover '%' means a placeholder was not filled; the text between the first
                // and second '%' is reported, for example "id > %MINID%" splits to ["id > ",
                // "MINID"] and names MINID.
                if(sql.indexOf("%") >= 0) {
                    String[] buffers = sql.split("%");
                    throw new SearchIndexLoadException("_ERR_MANDATORY_PARAMETER_MISSING", new Object[] {buffers[1]}, CLASSNAME, METHODNAME);
                }
                
                // The two timestamps around executeQuery give the elapsed milliseconds used in the
                // empty-range warning.
                Date startTime = new Date();
                iSQLResultSet = iPreparedStatement.executeQuery();
                Date endTime = new Date();
                
                // Get the static SQL column names so we don't call getMetaData(), which is expensive, during each next() call.
                iHasMoreResult = iSQLResultSet.next();  
                if (iHasMoreResult){                
                    // Names are only computed when none are cached, so repeated refreshes on an
                    // open reader keep the first query's names.
                    if(iSQLColumnNames == null) {
                        List<ColumnMappingProperties> columnMappingProperties = queryProperties.getColumnMappingList();
                        queryProperties.getValueMappingList();
                        ResultSetMetaData resultSetMetaData = iSQLResultSet.getMetaData();
                        int n = resultSetMetaData.getColumnCount();
                        iSQLColumnNames = new String[n];
                        for (int i = 0; i < n; ++i) {
                            // getColumnLabel returns the SQL alias if one is given; the first
                            // mapping whose column name matches case-insensitively wins, and a
                            // blank index field name keeps the label. For example, label
                            // "CATENTRY_ID" with a mapping for "catentry_id" to " id " becomes
                            // "id".
                            iSQLColumnNames[i] = resultSetMetaData.getColumnLabel(i + 1);
                            for(ColumnMappingProperties columnMapping : columnMappingProperties){
                                String columnName = columnMapping.getColumnName();
                                if (columnName.equalsIgnoreCase(iSQLColumnNames[i])) {
                                    String label = columnMapping.getIndexFieldName();
                                    if(label != null && !label.trim().isEmpty()){
                                        iSQLColumnNames[i] = label.trim();
                                    }
                                    break;
                                }
                            }
                        }    
                        if(LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "database column names detected by reader: " + Arrays.asList(iSQLColumnNames));
                        }
                    }

                    // A last source location resumes the count from that value; for example "200"
                    // makes the first next() report 201.
                    if(lastCounter != null) {
                        iCounter = new AtomicInteger(Integer.valueOf(lastCounter));
                    } else {
                        iCounter = new AtomicInteger(0);                                
                    }
                }else {
                    // becomes zero based index since the first call of next() will increase it to zero.
                    iCounter = new AtomicInteger(-1); 
                    // The range bounds and query time go into one localized message, which is sent
                    // to both the trace logger and the admin logger.
                    long elapsedTime = endTime.getTime() - startTime.getTime();
                    String message = SearchIndexLoadHelper.getLocalizedMessage("_WARN_EMPTY_RANGE", new Object[]{lowerRange, upperRange, elapsedTime});
                    if(LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);                                
                    }
                    if(ADMINLOGGER.isLoggable(Level.INFO)) {
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);                                
                    }
                }
            } catch (SQLException e) {
                throw new SearchIndexLoadException("CWFSIL0002", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);                    
            }
        }else {
            if(LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "There are no query defined in the data reader.");
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }            
    }
    
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    // Fully-qualified name of the class, used by the logger to log the where the message came from
    private static final String CLASSNAME = SearchIndexLoadQueryReader.class.getName();

    // Logger for the class to trace calls and log all messages internally
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadQueryReader.class); 
    
    // Admin logger for administrative messages
    private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();
}
