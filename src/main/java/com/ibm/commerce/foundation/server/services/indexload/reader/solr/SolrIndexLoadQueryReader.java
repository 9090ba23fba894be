package com.ibm.commerce.foundation.server.services.indexload.reader.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.config.ParamProperties;
import com.ibm.commerce.foundation.dataload.config.QueryProperties;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.datareader.AbstractDataReader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.util.SolrIndexLoadHelper;

import java.sql.Connection;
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

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

/**
 * Data reader that runs the first configured SQL query against the database
 * and returns each row as a map of column name to value. The parallel range
 * placeholders in the SQL are replaced with the configured range parameters.
 */
@SuppressWarnings("unchecked")
public class SolrIndexLoadQueryReader extends AbstractDataReader {
    // ---------------------------------------------------------------------
    // Member variables.
    // ---------------------------------------------------------------------

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = SolrIndexLoadQueryReader.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadQueryReader.class);

    private Node iDataReaderDataNode;
    private Node iDataReaderDynamicFieldsNode;

    private ConfigProperties iDataReaderConfiguration;
    private List<QueryProperties> iQueryPropertiesList = null;

    protected DBConnection iSQLConnection = null;
    protected DBPreparedStatement iSQLPreparedStatement = null;
    protected ResultSet iSQLResultSet = null;
    protected String[] iSQLColumnNames = null; // list of columns to be read
                                               // from database, column lable is
                                               // used for column names.
    protected boolean iHasMoreResult = true;

    // used for counting processed content
    protected AtomicInteger iCounter = new AtomicInteger(0);


    // ---------------------------------------------------------------------
    // Constructors.
    // ---------------------------------------------------------------------

    public SolrIndexLoadQueryReader() {
    }

    // ---------------------------------------------------------------------
    // public methods
    // ---------------------------------------------------------------------

    /**
     * On the first call, opens the database connection and reads the reader
     * configuration. On later calls, runs the configured query again.
     */
    @Override
    public void init() throws DataLoadException {
        final String METHODNAME = "init()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // A null connection marks the first call, which only opens the connection and reads
        // configuration and runs no query. A later call, including one made after close() when
        // configuration is set and the connection was kept, runs the query through refresh(). A
        // caller therefore needs a second init() before next() returns any row.
        if (iSQLConnection == null) {
            try {
                // open a connection for the reader.
                iSQLConnection = new DBConnection(getConfigProperties().getRootConfigProperties()
                        .getDataSourcePropertyMap());

                // set transaction isolation to read uncommitted intentionally
                iSQLConnection.getConnection().setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);

                // extract generic data reader configuration
                iDataReaderDataNode = (Node) getConfigProperties().getPropertiesMap()
                        .get("DataReaderDataNode");
                iDataReaderDynamicFieldsNode = (Node) getConfigProperties().getPropertiesMap()
                        .get("DataReaderDynamicFieldsNode");

                // The query list is taken only here, on the first call, and only if configuration
                // was set before init(). refresh() reads the list again from configuration rather
                // than using this field.
                if (iDataReaderConfiguration != null) {
                    iQueryPropertiesList = (List<QueryProperties>) iDataReaderConfiguration.getChildConfigPropertiesMap()
                            .get("Query");
                }
            } catch (SQLException sqlEx) {
                throw new SolrIndexLoadException("CWFSIL0002",
                        new Object[] {sqlEx.getMessage()}, CLASSNAME, METHODNAME, sqlEx);
            }
        } else {
            // Each later init() replaces the statement and result set fields without closing them,
            // so close() should run between calls.
            refresh();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Close any opened result set and statement. Close database connection only
     * if no configuration is set for the reader.
     * 
     * @exception DataLoadException if there was problem closing the resources.
     */
    @Override
    public void close() throws DataLoadException {
        final String METHODNAME = "close()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Check Result Set
        if (iSQLResultSet != null) {
            try {
                if (!iSQLResultSet.isClosed()) {
                    iSQLResultSet.close();
                    iSQLResultSet = null;
                }
            } catch (SQLException e) {
                throw new SolrIndexLoadException("CWFSIL0002",
                        new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
            }
        }

        // Close the statement
        if (iSQLPreparedStatement != null) {
            iSQLPreparedStatement.close();
            iSQLPreparedStatement = null;
        }

        // clean up the resource that will only be re-initilised when config is
        // not ready
        if (iDataReaderConfiguration == null) {
            iSQLColumnNames = null;

            // Close database connection to help state reset
            if (iSQLConnection != null && iSQLConnection.getConnection() != null) {
                try {
                    iSQLConnection.getConnection().close();
                } catch (SQLException e) {
                    throw new SolrIndexLoadException("CWFSIL0002",
                            new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
                } finally {
                    // Cleared even if closing fails, so the next init() opens a fresh connection
                    // instead of reusing a broken one.
                    iSQLConnection = null;
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Read the current row of the query result and move to the next row.
     * 
     * @return a map of column name to value for the current row, or null if
     *         there are no more rows.
     */
    public Object next() throws DataLoadException {
        final String METHODNAME = "next()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // get values from database results, and wrap them up in a map
        Map<String, Object> wRecord = null;
        try {
            // refresh() has already moved the cursor onto the first row, so this reads the current
            // row before advancing. Once next() returns false, every later call returns null
            // without touching the result set.
            if (iSQLResultSet != null && iHasMoreResult) {
                wRecord = new HashMap<String, Object>();
                // The column names come from the first non-empty result and are never re-read.
                // Every later run of the query must return the same columns in the same order, or
                // values will be stored under the wrong names.
                for (int i = 0; i < iSQLColumnNames.length; i++) {
                    Object value = iSQLResultSet.getObject(i + 1); // important:
                                                                   // column
                                                                   // index
                                                                   // starts
                                                                   // with 1
                    wRecord.put(iSQLColumnNames[i], value);
                }

                // count how many rows read so far
                iCounter.getAndIncrement();

                // move to next record
                iHasMoreResult = iSQLResultSet.next();
            }
        } catch (SQLException e) {
            throw new SolrIndexLoadException("CWFSIL0002",
                    new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, wRecord);
        }

        return wRecord;
    }

    @Override
    public Integer getSourcePosition() {
        final String METHODNAME = "next()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // This is the number of rows returned since the last refresh, plus the starting offset. An
        // empty range gives -1.
        int counter = this.iCounter.intValue();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, counter);
        }

        return counter;
    }

    /**
     * Get the data node of the reader configuration.
     * 
     * @return <code>Node</code> the data node of the reader configuration.
     */
    protected Node getDataReaderDataNode() {
        return this.iDataReaderDataNode;
    }


    /**
     * Get the dynamic fields node of the reader configuration.
     * 
     * @return <code>Node</code> the dynamic fields node of the reader
     *         configuration.
     */
    protected Node getDataReaderDynamicFieldsNode() {
        return this.iDataReaderDynamicFieldsNode;
    }

    // ---------------------------------------------------------------------
    // Configuration methods
    // ---------------------------------------------------------------------

    @Override
    public ConfigProperties getConfigProperties() {
        return this.iDataReaderConfiguration;
    }

    @Override
    public void setConfigProperties(ConfigProperties aConfigProperties) {
        this.iDataReaderConfiguration = aConfigProperties;
    }

    /**
     * Initialize the reader configuration from the configuration XML element
     * and keep a cloned copy of it in the reader.
     */
    public ConfigProperties initConfig(Node aDataReaderNode, ConfigProperties aParentConfigProperties)
            throws DataLoadException {
        // The returned object is the clone stored in this reader, not the bean parsed by the
        // helper.
        ConfigProperties wDataReaderConfiguration = DataLoadConfigHelper.getInstance().initDataReaderConfig(this,
                aDataReaderNode, aParentConfigProperties);

        // clone the parsed config bean as reader properties, so that this
        // reader keeps its own copy
        wDataReaderConfiguration = SolrIndexLoadHelper.cloneConfigProperties(wDataReaderConfiguration);

        // set the config in the object.
        setConfigProperties(wDataReaderConfiguration);

        return iDataReaderConfiguration;
    }

    /**
     * Get query properties list.
     * 
     * @return the iQueryPropertiesList
     */
    protected List<QueryProperties> getQueryPropertiesList() {
        return iQueryPropertiesList;
    }

    // ---------------------------------------------------------------------
    // Private methods
    // ---------------------------------------------------------------------

    /**
     * Build the SQL of the first configured query and execute it. Every target
     * database property whose name starts and ends with <code>%</code> is
     * replaced in the SQL string by its value, and the parallel range
     * placeholders are replaced by the range parameters of the query.
     */
    private void refresh() throws DataLoadException {
        final String METHODNAME = "refresh()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Unlike init(), this reads the list freshly from configuration on every call, so
        // configuration must be set before refresh runs.
        List<QueryProperties> wQueryPropertiesList = (List<QueryProperties>) this.getConfigProperties()
                .getChildConfigPropertiesMap().get("Query");

        if (wQueryPropertiesList != null && wQueryPropertiesList.size() > 0) {
            // only the first query in the list is used
            QueryProperties aQueryProperties = wQueryPropertiesList.get(0);

            Map<String, String> wColumnMap = aQueryProperties.getPropertyMap();
            List<ParamProperties> wParamList = aQueryProperties.getParamList();

            String indexLocation = null;
            String lowerRangeValue = null;
            String upperRangeValue = null;

            // apply parameter values
            if (wParamList != null) {
                // If a parameter name appears more than once, the last value wins.
                for (ParamProperties paramProperties : wParamList) {
                    String parameterName = paramProperties.getName();
                    String paramValue = paramProperties.getValue();
                    if ("ParallelLowerRange".equals(parameterName)) {
                        lowerRangeValue = paramValue;
                    }
                    if ("ParallelUpperRange".equals(parameterName)) {
                        upperRangeValue = paramValue;
                    }
                    if ("ParallelLastSourceLocation".equals(parameterName)) {
                        indexLocation = paramValue;
                    }
                }
            }

            // Only keys wrapped in % on both sides are substituted. Other target database
            // properties are ignored.
            Map<String, String> wParameterValueMap =
                    this.getConfigProperties().getParentConfigProperties().getTargetDatabasePropertyMap();

            String wSQL = aQueryProperties.getSQL();

            // apply de-reference values
            for (String name : wParameterValueMap.keySet()) {
                // de-reference parameters
                if (name.startsWith("%") && name.endsWith("%")) {
                    String value = wParameterValueMap.get(name);
                    // StringUtils.replace leaves the SQL unchanged when the value is null.
                    wSQL = StringUtils.replace(wSQL, name, value);
                }
            }

            // replace the parallel range placeholders
            wSQL = StringUtils.replaceEach(wSQL,
                    new String[] {"%ParallelLowerRange%", "%ParallelUpperRange%"},
                    new String[] {lowerRangeValue, upperRangeValue});

            iSQLPreparedStatement = new DBPreparedStatement(wSQL, iSQLConnection);

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, METHODNAME, "SQL: " + wSQL); //$NON-NLS-1$ //$NON-NLS-2$
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, METHODNAME, "Parameters: " + wParamList); //$NON-NLS-1$ //$NON-NLS-2$
            }


            // Execute the query
            try {
                Date executionStartTime = new Date();
                iSQLResultSet = iSQLPreparedStatement.executeQuery();
                Date executionEndTime = new Date();

                // The cursor is moved onto the first row here, which next() relies on. An empty
                // result leaves iHasMoreResult false.
                iHasMoreResult = iSQLResultSet.next();
                if (iHasMoreResult) {

                    // read the column names only if they have not been
                    // retrieved from database yet
                    if (iSQLColumnNames == null) {
                        ResultSetMetaData wResultSetMetaData = iSQLResultSet.getMetaData();
                        int count = wResultSetMetaData.getColumnCount();

                        iSQLColumnNames = new String[count];

                        for (int i = 0; i < count; i++) {
                            // The column label is used rather than the column name, so SQL aliases
                            // take effect.
                            iSQLColumnNames[i] = wResultSetMetaData.getColumnLabel(i + 1); // column
                                                                                           // index
                                                                                           // starts
                                                                                           // with
                                                                                           // 1
                                                                                           // here..
                            String mappedName = wColumnMap.get(iSQLColumnNames[i]);

                            // A property mapped to a blank value keeps the database label. For
                            // example, label PRICE mapped to " listPrice " becomes "listPrice",
                            // while PRICE mapped to " " stays PRICE.
                            if (mappedName != null && !mappedName.trim().isEmpty()) {
                                iSQLColumnNames[i] = mappedName.trim();
                            }
                        }

                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                                    "database column names detected by reader: " + Arrays.asList(iSQLColumnNames)); //$NON-NLS-1$
                        }
                    }

                    // determine the starting counter value for the reader
                    if (indexLocation != null) {
                        iCounter = new AtomicInteger(Integer.valueOf(indexLocation));
                    } else {
                        iCounter = new AtomicInteger(0);
                    }
                } else {
                    // A counter of -1 marks an empty range for getSourcePosition().
                    iCounter = new AtomicInteger(-1);

                    if (LOGGER.isLoggable(Level.WARNING)) {
                        // analyze the elapsedTime for debug purpose
                        long elapsedTime = executionEndTime.getTime() - executionStartTime.getTime();

                        String message =
                                SolrIndexLoadHelper.getLocalizedMessage("_WARN_EMPTY_RANGE",
                                        new Object[] {lowerRangeValue, upperRangeValue, elapsedTime});

                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                    }
                }

            } catch (SQLException e) {
                throw new SolrIndexLoadException("CWFSIL0002",
                        new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
            }
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "There are no query defined in the data reader.");
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
