/*
 * Schedules a PopulateExpressionsForCatalogFilters scheduler job by inserting one SCHCONFIG row
 * and a matching SCHACTIVE row. First, the SCHCONFIG row of one inactive instance of that job, if
 * found, is deleted. New keys come from each table's current maximum, adjusted against its KEYS
 * counter by getNextKey on a separate keys connection. That connection is committed and closed
 * before the inserts run on the main connection. A raw SQLException reaching performExecute is
 * only logged, so the task ends normally, while SearchIndexSetupException still propagates.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupExceptionHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigWCforSolrMigrationCatalogFiltersExpressionTask extends ConfigWCforSolrCatalogEntryAbstractTask 
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = ConfigWCforSolrMigrationCatalogFiltersExpressionTask.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrMigrationCatalogFiltersExpressionTask.class);
    
    // Highest existing key in the SchConfig Table
    private static final String SELECT_MAX_KEY_FROM_SCHCONFIG = "SELECT MAX(SCCJOBREFNUM) FROM SCHCONFIG";
    
    // Highest existing key in the SchActive Table
    private static final String SELECT_MAX_KEY_FROM_SCHACTIVE = "SELECT MAX(SCSINSTREFNUM) FROM SCHACTIVE";
    
    private static final String SELECT_EXPRESSION = "SELECT * FROM EXPRESSION";
    
    // Creating and adding an element in the SchConfig Table
    private static final String INSERT_SCHCONFIG_FOR_POPULATE_EXPRESSION = "INSERT INTO SCHCONFIG (SCCJOBREFNUM,MEMBER_ID,"
                                                                        + "STOREENT_ID,SCCRECDELAY,SCCRECATT,SCCPATHINFO,"
                                                                        + "SCCSTART,SCCINTERVAL,SCCPRIORITY,SCCSEQUENCE,"
                                                                        + "SCCACTIVE,SCCAPPTYPE) "
                                                                        + "VALUES (?,-1000,0,0,0,"
                                                                        + "'PopulateExpressionsForCatalogFilters',?,"
                                                                        + "0,10,0,'A','search')";
    
    // Creating and adding an element in the SchActive Table
    private static final String INSERT_SCHACTIVE_FOR_POPULATE_EXPRESSION = "INSERT INTO SCHACTIVE (SCSINSTREFNUM,SCSJOBNBR,"
                                                                            + "SCSATTLEFT,SCSPREFSTART,SCSSEQUENCE,"
                                                                            + "SCSSTATE,SCSPRIORITY) "
                                                                            + "VALUES (?,?,0,?,0,'I',10)"; 

    /**
     * getNextKey completes this by appending the table name and a closing quote. The query reads
     * the counter block for that one table.
     */
    private static final String SELECT_KEYS="SELECT COUNTER, PREFETCHSIZE, LOWERBOUND, UPPERBOUND FROM KEYS WHERE TABLENAME='";
    
    /**
     * Together with the postfix, this builds "UPDATE KEYS SET COUNTER = <n> WHERE TABLENAME =
     * '<table>'".
     */
    private static final String UPDATE_KEYS_PREFIX = "UPDATE KEYS SET COUNTER = ";

    private static final String UPDATE_KEYS_POSTFIX = " WHERE TABLENAME = '";
    
    /**
     * Joins scheduled instances to their job definitions by job number and keeps those for this
     * job name whose state literal is 'I ', including the trailing space.
     */
    private static final String SELECT_INACTIVE_POPULATECMD_FROM_SCHACTIVE = "SELECT SCHACTIVE.SCSJOBNBR FROM SCHACTIVE,SCHCONFIG WHERE " +
                                                                              "SCHACTIVE.SCSJOBNBR=SCHCONFIG.SCCJOBREFNUM AND SCHCONFIG.SCCPATHINFO='PopulateExpressionsForCatalogFilters' AND " +
                                                                              "SCHACTIVE.SCSSTATE='I '";
    
    /**
     * The job reference number is bound as a string in populateExpressionsForCatalogFilters.
     */
    private static final String DELETE_SCHCONFIG = "DELETE FROM SCHCONFIG WHERE SCCJOBREFNUM = ?";
    
    /**
     * Schedules the PopulateExpressionsForCatalogFilters job. An inactive scheduled instance of that job, if any,
     * is removed from SCHCONFIG first.
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException 
    {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }

        if (LOGGER.isLoggable(Level.INFO)) 
        {
            Object[] params = {};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_CATALOG_FITLERS_EXPRESSION_START", params);         
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message); // Note: do not comment out this line
        }
                
        try
        {
            // Only a raw SQLException is caught here. This covers the delete and the key queries,
            // since failures in the inserts are already converted to SearchIndexSetupException and
            // pass through.
            populateExpressionsForCatalogFilters();
        } 
        catch (SQLException e) 
        {
            // If the Populate Expressions for Catalog Filters failed, it should not
            // cause the migration job to break.
            if (LoggingHelper.isTraceEnabled(LOGGER)) 
            {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Popoulation of expressions for catalog filters failed.");
            }
        }

        if (LOGGER.isLoggable(Level.INFO)) 
        {
            Object[] params = {};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_CATALOG_FITLERS_EXPRESSION_END", params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message); // Note: do not comment out this line
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * method to schedule PopulateExpressionsForCatalogFilters job
     * @throws SearchIndexSetupException 
     * @throws SQLException 
     */
    private void populateExpressionsForCatalogFilters() throws SearchIndexSetupException, SQLException
    {
        final String METHODNAME = "populateExpressionsForCatalogFilters()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        DBConnection conn = DBManager.getInstance().getDatabaseConnection();
            
        // Only the first matching row is read, so at most one inactive job definition is deleted
        // per run.
        ResultSet rs = conn.executeQuery(SELECT_INACTIVE_POPULATECMD_FROM_SCHACTIVE);
        
        if(rs != null)
        {
            // There is an inactive PopulateExpressionsForCatalogFilters Job exists. delete that entry.
            if (rs.next() && rs.getObject(1) != null)
            {
                Long jobRefNum = Long.valueOf(rs.getObject(1).toString());
                
                // The delete uses the main database connection obtained through getConnection, not
                // the keys connection used below.
                PreparedStatement preparedStatement = getConnection().prepareStatement(DELETE_SCHCONFIG);
                preparedStatement.setString(1, jobRefNum.toString());
                preparedStatement.executeUpdate();
                
                rs.close();
            }
        }
 
        DBConnection keyConn = DBManager.getInstance().getKeysDBConnection();

        // Get the maximum value from SCHCONFIG table
        rs = keyConn.executeQuery(SELECT_MAX_KEY_FROM_SCHCONFIG);
        
        Long maxSchConfigKey = null;
        
        // MAX returns a single row holding null when the table is empty. The key then stays null,
        // and getNextKey starts at the lower bound.
        if (rs.next() && rs.getObject(1) != null)
        {
            maxSchConfigKey = Long.valueOf(rs.getObject(1).toString());
        }
        
        if (rs != null) 
        {
            rs.close();
        }

        // The table name is embedded in a SQL literal and must equal the TABLENAME value stored in
        // KEYS.
        Long schConfigKey=getNextKey(keyConn, "schconfig", maxSchConfigKey);
           
        // Get the maximum value from SCHACTIVE table
        rs = keyConn.executeQuery(SELECT_MAX_KEY_FROM_SCHACTIVE);
        
        Long maxSchActiveKey = null;
        
        if (rs.next() && rs.getObject(1) != null)
        {
            maxSchActiveKey = Long.valueOf(rs.getObject(1).toString());
        }
        
        Long schActiveKey = getNextKey(keyConn, "schactive", maxSchActiveKey);
        
        if(rs!=null)
        {
            rs.close();
        }
        // Committing here persists any counter advance made by getNextKey before the inserts run.
        // A later insert failure does not roll that counter back.
        keyConn.commit();
        keyConn.getConnection().close();
        
        PreparedStatement preparedStatement = null;
        try
        {
            // First insert the elements in SCHCONFIG table.
            preparedStatement = getConnection().prepareStatement(INSERT_SCHCONFIG_FOR_POPULATE_EXPRESSION);
            preparedStatement.setString(1, schConfigKey.toString());
            preparedStatement.setTimestamp(2, TimestampHelper.now());
            
            preparedStatement.executeUpdate();
   
            // Now insert the elements in SCHACTIVE table.
            preparedStatement = getConnection().prepareStatement(INSERT_SCHACTIVE_FOR_POPULATE_EXPRESSION);
            
            preparedStatement.setString(1, schActiveKey.toString());
            preparedStatement.setString(2, schConfigKey.toString());
            // Preferred start and the SCHCONFIG start both use the current time, so the job is
            // eligible to run at once.
            preparedStatement.setTimestamp(3, TimestampHelper.now());
        
            preparedStatement.executeUpdate();
        } 
        catch (SQLException e) 
        {
            // The SQL error is printed and rethrown as CWFSIS0002 with the database message.
            // performExecute does not catch this type, so it ends the task.
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = {e.getMessage()};
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
                                                                         CLASSNAME, METHODNAME, e);
            throw de;
        } 
        finally
        {
            // A failure while closing the statement is converted the same way. It can replace an
            // exception already thrown from the try block.
            try 
            {
                if(preparedStatement != null)
                {
                    preparedStatement.close();
                }
            } 
            catch (SQLException e) 
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
                                                                             CLASSNAME, METHODNAME, e);
                throw de;
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Returns the key to use for a new row, or null when KEYS has no row for the table. A key
     * above the current counter advances the counter by one prefetch block and updates KEYS. For
     * example, with counter 1000, prefetch 500, lower 1 and upper 10000, a maximum of 600 gives
     * 601 with no update. A maximum of 1000 raises the counter to 1500 and gives 1001.
     */
    private Long getNextKey(DBConnection conn, String tablename, Long maxKey) throws SearchIndexSetupException, SQLException
    {
        final String METHODNAME = "getNextKey(DBConnection conn, String tablename, Long maxKey)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{conn, tablename, maxKey});
        }
        
        // Callers pass only fixed table names, which are concatenated directly into the query
        // text.
        String sql = SELECT_KEYS+tablename+"'";
        ResultSet rs = conn.executeQuery(sql);
        
        Long counter = null;
        Long prefetchSize = null;
        Long lowerBound = null;
        Long upperBound = null;
        Long nextKey = null;
        
        if(rs!=null && rs.next())
        {
            counter = Long.valueOf(rs.getObject("COUNTER").toString());
            prefetchSize = Long.valueOf(rs.getObject("PREFETCHSIZE").toString());
            lowerBound = Long.valueOf(rs.getObject("LOWERBOUND").toString());
            upperBound = Long.valueOf(rs.getObject("UPPERBOUND").toString());
            rs.close();
            
            if (maxKey == null)  //Empty table; assign next key to be lowerbound key
            {
                nextKey = lowerBound;
            }
            else
            {
                // While the next key stays within the reserved counter, it is simply the current
                // maximum plus one and KEYS is left untouched.
                nextKey = maxKey + 1L;
                if(nextKey > counter)
                {        //Check if current maximum key has exceeded
                    counter += prefetchSize;          //counter
                    if(counter > upperBound)          //New counter value 
                    {                                 //greater than upper bound
                        // For example, with counter 9800, prefetch 500, lower 1 and upper 10000, a
                        // maximum of 9800 pushes the counter to 10300. That is past the upper
                        // bound, so the counter resets to 501 and the returned key is 2.
                        counter = lowerBound + prefetchSize;   //Reset counter to lower bound
                    }
        
                    //Set new next key by subtracting prefetchSize from new counter value
                    nextKey = counter - prefetchSize + 1L;
                    StringBuffer updateCounterSql = new StringBuffer(UPDATE_KEYS_PREFIX);
                    updateCounterSql.append(counter);
                    updateCounterSql.append(UPDATE_KEYS_POSTFIX);
                    updateCounterSql.append(tablename);
                    updateCounterSql.append("'");
                    // The update runs on the caller's keys connection and takes effect when the
                    // caller commits.
                    conn.executeUpdate(updateCounterSql.toString());
                }
            }
        }
        else if(rs!=null)
        {
            // With no KEYS row for the table, the method returns null without the exit trace.
            rs.close();
            return null;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, nextKey);
        }
        
        return nextKey;
    }
    
    /**
     * Fetches the main JDBC connection from DBManager on every call. A null connection, or a
     * NullPointerException raised while getting it, is converted to SearchIndexSetupException
     * CWFSIS0027.
     */
    private static Connection getConnection()
    throws SearchIndexSetupException 
    {
        final String METHODNAME = "getConnection()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Connection conn =null;
        
        try
        {
            conn=DBManager.getInstance().getDatabaseConnection().getConnection();
           
            if (conn == null)
            {
                throw new NullPointerException();
            }
        }
        catch (NullPointerException e)
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = {e.getMessage()};
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0027", params,
                                                                         CLASSNAME, METHODNAME, e);
            
            throw de;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return conn;
    }
}
