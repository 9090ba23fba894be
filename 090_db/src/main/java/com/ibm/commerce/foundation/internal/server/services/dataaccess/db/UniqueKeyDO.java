package com.ibm.commerce.foundation.internal.server.services.dataaccess.db;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * <p>
 * The abstract UniqueKeyDO reads and updates the key records.
 * Concrete implementations provide the increment method and the transaction handling.
 * This class provides all of the necessary methods to manage the keys in a database table.
 * </p>
 */
public abstract class UniqueKeyDO
{
   private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

   private static final String CLASSNAME = UniqueKeyDO.class.getName();
   
   private static final Logger LOGGER = LoggingHelper.getLogger(UniqueKeyDO.class);
   
   
   /**
    * <p>
    * The query that will be used to find the Key record.
    * </p>
    */
   protected final static String FIND_KEY_PER_TABNAME_QUERY =
      "select counter, prefetchSize, upperBound, lowerBound from keys where tablename = ? for update";

   /**
    * <p>
    * The query that will be used to update the Key record.
    * </p>
    */
   protected final static String UPDATE_KEY_QUERY =
      "update keys set counter =? where tablename = ?";

   /**
    * <p>
    * The query that will be used to initiate a table.
    * </p>
    */
   protected final static String INIT_TABLE_QUERY =
      "update keys set counter=0";

   /**
    * <p>
    * The query that will be used to get the all tablenames with its prefetchsize  
    * </p>
    */
   public final static String FIND_ALL_KEYS_QUERY =
                  "select tablename, prefetchsize, counter, upperBound, lowerBound from keys";

   private String istrComponentId;

   /**
    * Constructs a unique key object with the given component id
    * @param astrComponentId component ID string
    */
   public UniqueKeyDO(String astrComponentId)
   {
      super();

      this.istrComponentId = astrComponentId;
   }

   /**
    * Returns the component ID string for this unique key object
    * @return component ID string for this unique key object
    */
   protected String getComponentId(){
       return istrComponentId;
   }

   /**
    * Commits the transaction pertaining to this operation.
    */
   abstract protected void commitTx() ;

   /**
    * Rolls back the transaction pertaining to this operation.
    */
   abstract protected void rollbackTx() ;
   
   
   /**
    * Makes the database connection (or retrieves a connection from the pool)
    * @return Connection
    */
   protected java.sql.Connection makeConnection(){
       DatabaseConnectionManager databaseConnectionManager =
   		   DatabaseConnectionManager.instance();
          java.sql.Connection conn;      
          conn = databaseConnectionManager.getNewConnection(
   			getComponentId());
          
       return conn;
   }

   /**
    * <p>
    * Releases this connection back to the connection pool.
    * </p>
    */
   protected void releaseConnection(java.sql.Connection conn)
   {
	   final String METHODNAME = "releaseConnection";
	
      boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
      if (bTrace) LOGGER.entering(CLASSNAME, METHODNAME, conn);
      
      boolean bReleased = false;
      if (conn != null)
      {
         try
         {	         
            if (!(conn.isClosed()))
            {
               conn.close();
               conn = null;
               bReleased = true;
            }
         }
         catch (SQLException e)
         {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "Could not close the connection: "+ExceptionHandler.convertStackTraceToString(e));

         }
      }
      
      if (bTrace) LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bReleased));
   }

   /**
    * <p>
    * The convertResultSetToTable reads from the ResultSet, creates a List of UniqueKey objects and returns it.
    * </p>
    *
    * @param rs java.sql.ResultSet
    * @return java.util.List
    * @throws java.sql.SQLException
    * @throws com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException
    */
   private List convertResultSetToTable( ResultSet rs ) 	throws SQLException
   {
	   final String METHODNAME = "convertResultSetToTable";
      
      boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
      if (bTrace) LOGGER.entering(CLASSNAME, METHODNAME, rs);

      List result = new ArrayList();

      String strTableName = null;
      long prefetchSize;
      long counter;
      long upperBound;
      long lowerBound;
      // Every row of the key table becomes one UniqueKey; an empty table gives an empty list, not
      // null.
      while (rs.next())
      {
         strTableName = rs.getString(1);
         prefetchSize = rs.getLong(2);
         counter = rs.getLong(3);
         upperBound = rs.getLong(4);
         lowerBound = rs.getLong(5);
                  
         // A prefetch size of zero or less would never reserve a usable block, so the row is
         // rejected.
         if (prefetchSize <= 0 ) {
        	throw new KeyManagerException("CWXFD3006E", strTableName, CLASSNAME, METHODNAME);
         }
         
         if (upperBound <= lowerBound) {
        	throw new KeyManagerException("CWXFD3007E", strTableName, CLASSNAME, METHODNAME);
         }
         
         // The counter must lie within the closed range from lowerBound to upperBound.
         if (counter < lowerBound) {
        	
        	throw new KeyManagerException("CWXFD3014E", strTableName, CLASSNAME, METHODNAME);
         }
         if (counter > upperBound) {
        	
        	throw new KeyManagerException("CWXFD3015E", strTableName, CLASSNAME, METHODNAME);
         }
         
         // The range must hold at least one full block, else the wraparound in updateKey could
         // still pass upperBound. Example: bounds 0 and 100 allow prefetch sizes up to 100.
         if ((upperBound - lowerBound) < prefetchSize) {
        	
        	throw new KeyManagerException("CWXFD3016E", strTableName, CLASSNAME, METHODNAME);
         }

         // Only the table name and prefetch size are kept; the counter and bounds read here serve
         // only for validation.
         UniqueKey key = new UniqueKey(strTableName, prefetchSize);
         result.add(key);
      }
      
      if (bTrace) LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(result.size()));

      return result;
   }

   /**
    * <p>
    * Returns the list of all keys.
    * </p>
    *
    * @return java.util.List
    * @throws com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException
    */
   public List findAllKeys() throws KeyManagerException
   {
	   final String METHODNAME = "findAllKeys";

      boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
      if (bTrace) LOGGER.entering(CLASSNAME, METHODNAME);

      // Subclasses may override this to run the query inside their own transaction handling.
      List result = myFindAllKeys();

      if (bTrace) LOGGER.exiting(CLASSNAME, METHODNAME);
      
      return result;


   }

   /**
    * <p>
    * Reads the key records and returns a list of UniqueKey objects.
    * </p>
    *
    * @return java.util.List
    * @throws com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException
    */
   protected List myFindAllKeys() throws KeyManagerException
   {
	   final String METHODNAME = "myFindAllKeys";
	
      boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
      if (bTrace) LOGGER.entering(CLASSNAME, METHODNAME);

      java.sql.Connection conn = makeConnection();
      PreparedStatement stmt = null;
      List result = null;
      ResultSet rs = null;
      try
      {
         // No lock is taken here, so the counters read are only a snapshot and are not used to
         // hand out values.
         stmt = conn.prepareStatement(UniqueKeyDO.FIND_ALL_KEYS_QUERY);
         rs = stmt.executeQuery();
         result = convertResultSetToTable(rs);

         // Commit and rollback depend on the concrete class; for the J2EE variant both do nothing.
         commitTx();
      }
      catch (java.sql.SQLException e)
      {
    	 rollbackTx();

         throw new KeyManagerException("CWXFD3003E", UniqueKeyDO.FIND_ALL_KEYS_QUERY, CLASSNAME, METHODNAME, e);
      }
      finally
      {
         if (rs != null)
            try
            {
               rs.close();
            }
            catch (SQLException se)
            {
               if (LoggingHelper.isTraceEnabled(LOGGER))
        	             LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "SQLException: "+ExceptionHandler.convertStackTraceToString(se));
            }
         if (stmt != null)
            try
            {
               stmt.close();
            }
            catch (SQLException se)
            {
               if (LoggingHelper.isTraceEnabled(LOGGER))
        	             LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "SQLException: "+ExceptionHandler.convertStackTraceToString(se));
            }
         // Runs whether the query succeeded or failed, so the connection is always returned to the
         // pool.
         releaseConnection(conn);
      }
      if (bTrace) LOGGER.exiting(CLASSNAME, METHODNAME, (result != null) ? Integer.valueOf(result.size()) : result);

      return result;
   }

   /**
    * <p>
    * Reserves the next block of values for the given table and returns the new counter.
    * </p>
    *
    * @param conn java.sql.Connection
    * @param strTableName java.lang.String
    * @return java.lang.Long
    * @throws com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException
    */
   protected Long updateKey(java.sql.Connection conn, String strTableName) throws KeyManagerException
   {
	   final String METHODNAME = "updateKey";

      boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
      if (bTrace) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {conn, strTableName});

      PreparedStatement stmt = null;
      PreparedStatement stmt2 = null;
      ResultSet rs = null;
      /* use local string for query so if an exception occurs, the specific query that failed can be determined */
      String strCurrentQuery = null;
      Long result = null;
      try
      {

         /* 1.get the next counter information from the table*/
      	 strCurrentQuery = UniqueKeyDO.FIND_KEY_PER_TABNAME_QUERY;
         stmt = conn.prepareStatement(strCurrentQuery);
         stmt.setString(1, strTableName);
         rs = stmt.executeQuery();
			/* check to see if it exists */
			if (!rs.next())
			{
				// A missing row ends the transaction and closes the connection before the
				// exception, so callers receive an already closed connection in this case.
				rollbackTx();
				releaseConnection(conn);
                                                                           
					throw new KeyManagerException(
						"CWXFD3001E",
						strTableName,CLASSNAME, METHODNAME);
				}

         long counter = rs.getLong(1);
         long prefetchSize = rs.getLong(2);
         long upperBound = rs.getLong(3);
         long lowerBound = rs.getLong(4);

         /* 2.update the counter in the table*/
         if (counter + prefetchSize <= upperBound) {
        	counter = counter + prefetchSize;
         }
         else {        	 
             // When the block would pass upperBound, numbering starts again at the bottom of the
             // range. Example: counter 95, prefetch 10, lowerBound 0 gives 10, so the block is 1
             // to 10.
             counter = lowerBound + prefetchSize;
         }
         strCurrentQuery = UniqueKeyDO.UPDATE_KEY_QUERY;
         stmt2 = conn.prepareStatement(strCurrentQuery);
         stmt2.setLong(1, counter);
         stmt2.setString(2, strTableName);
         stmt2.executeUpdate();

         // Statements and the result set are closed before the commit; setting each to null keeps
         // the finally block from closing them twice.
         stmt2.close();
         stmt2 = null;
         rs.close();
         rs = null;
         stmt.close();
         stmt = null;
         commitTx();
         result = new Long(counter);
      }
      catch (SQLException e)
      {
    	 rollbackTx();

    	 // strCurrentQuery names whichever of the two statements was running when the failure
    	 // occurred.
    	 throw new KeyManagerException("CWXFD3002E", strTableName, strCurrentQuery, CLASSNAME, METHODNAME, e);
      }
      finally
      {
         if (rs != null)
            try
            {
               rs.close();
            }
            catch (SQLException se)
            {
               if (LoggingHelper.isTraceEnabled(LOGGER))
        	             LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "SQLException: "+ExceptionHandler.convertStackTraceToString(se));
            }
         if (stmt != null)
            try
            {
               stmt.close();
            }
            catch (SQLException se)
            {
               if (LoggingHelper.isTraceEnabled(LOGGER))
        	             LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "SQLException: "+ExceptionHandler.convertStackTraceToString(se));
            }
         if (stmt2 != null)
            try
            {
               stmt2.close();
            }
            catch (SQLException se)
            {
               if (LoggingHelper.isTraceEnabled(LOGGER))
        	             LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "SQLException: "+ExceptionHandler.convertStackTraceToString(se));
            }
      }
      
      if (bTrace) LOGGER.exiting(CLASSNAME, METHODNAME, result);

      return result;
   }

   /**
    * <p>
    * Increments the field value as specified in the key table.
    * </p>
    *
    * @param astrTableName java.lang.String
    * @return java.lang.Long
    * @throws com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException
    */
   public abstract Long increment( String astrTableName ) throws KeyManagerException;

}
