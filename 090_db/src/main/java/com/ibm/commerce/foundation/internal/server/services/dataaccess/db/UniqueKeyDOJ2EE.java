package com.ibm.commerce.foundation.internal.server.services.dataaccess.db;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.DatabaseConfigNode;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException;
import com.ibm.wsspi.uow.UOWAction;
import com.ibm.wsspi.uow.UOWActionException;
import com.ibm.wsspi.uow.UOWException;
import com.ibm.wsspi.uow.UOWManager;
import com.ibm.wsspi.uow.UOWManagerFactory;

import java.sql.Connection;
import java.util.List;
import java.util.logging.Logger;

/**
 * <p>
 * This class provides all the necessary methods to manage the keys in a database table in a J2EE environment.
 * </p>
 */
public class UniqueKeyDOJ2EE extends UniqueKeyDO
{
   private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
   private static final String CLASSNAME = UniqueKeyDOJ2EE.class.getName();
   
   private static final Logger LOGGER = LoggingHelper.getLogger(UniqueKeyDOJ2EE.class);

   private static final String READ_COMMITTED = "TRANSACTION_READ_COMMITTED";
   private static final String READ_UNCOMMITTED = "TRANSACTION_READ_UNCOMMITTED";
   private static final String REPEATABLE_READ = "TRANSACTION_REPEATABLE_READ";
   private static final String SERIALIZABLE = "TRANSACTION_SERIALIZABLE";
   private static final String NONE = "TRANSACTION_NONE";

   public UniqueKeyDOJ2EE(String componentId)
   {
      super(componentId);
   }

   /**
    * No operation here. Commits are performed by UOWManager
    */
   protected void commitTx()   {
      // Intentionally empty: the surrounding unit of work decides whether to commit.
      return;
   }

   /**
    * No operation here.  Rollbacks are performed by UOWManager
    */
   protected void rollbackTx()   {
      // Intentionally empty: an exception thrown out of the unit of work action makes the UOW
      // manager roll back.
      return;
   }
   
   /**
    * Return the transaction isolation level in java.sql.Connection format
    *   TRANSACTION_NONE=0
    *   TRANSACTION_READ_UNCOMMITTED=1
    *   TRANSACTION_READ_COMMITTED=2
    *   TRANSACTION_REPEATABLE_READ=4
    *   TRANSACTION_SERIALIZABLE=8
    *   Default is TRANSACTION_READ_COMMITTED=2;
    */

   private int getTransactionIsolationLevel(String isolationLevel) {
      final String METHODNAME = "getTransactionIsolationLevel";
      
      boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
      if (bTrace) LOGGER.entering(CLASSNAME, METHODNAME, isolationLevel);

       // Any name that matches none of the constants below, regardless of case, keeps this
       // default. A null name throws NullPointerException.
       int result = Connection.TRANSACTION_READ_COMMITTED; // default
       if (isolationLevel.equalsIgnoreCase(NONE))
           result = Connection.TRANSACTION_NONE;
       if (isolationLevel.equalsIgnoreCase(READ_UNCOMMITTED))
           result = Connection.TRANSACTION_READ_UNCOMMITTED;

       if (isolationLevel.equalsIgnoreCase(READ_COMMITTED))
           result = Connection.TRANSACTION_READ_COMMITTED;

       if (isolationLevel.equalsIgnoreCase(REPEATABLE_READ))
           result = Connection.TRANSACTION_REPEATABLE_READ;

       if (isolationLevel.equalsIgnoreCase(SERIALIZABLE))
           result = Connection.TRANSACTION_SERIALIZABLE;
       
       if (bTrace) LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(result));
   
       return result;
   }

   /**
    * This method increments the Primary Key value
    * @param astrTableName String TableName 
    * @return Long Primary key value as long
    */
   public Long increment( String astrTableName ) throws KeyManagerException
   {
	   final String METHODNAME = "increment";
      
      boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
      if (bTrace) LOGGER.entering(CLASSNAME, METHODNAME, astrTableName);

      UOWManager uowManager = null;

      Long result = null;
         
      try
      {
          uowManager = UOWManagerFactory.getUOWManager();

          final String tName = astrTableName;

          KeyIncrementUOWAction myUOWAction = new KeyIncrementUOWAction(tName);

          // Run in a new unit of work of type 1 without joining the outer one,
          // so the UOW manager performs the rollback and commit.
          uowManager.runUnderUOW(1, false, myUOWAction);
          // Is only reached after the action ran to the end, so the counter holds the value
          // updateKey returned.
          result = myUOWAction.getCounter();
      } 
      catch (UOWActionException uowae){
      	// The original cause is not attached to the KeyManagerException, so it does not appear in
      	// this exception.
      	throw new KeyManagerException("CWXFD3013E", astrTableName, CLASSNAME, METHODNAME);
      } catch (UOWException uowe){
          throw new KeyManagerException("CWXFD3013E", astrTableName, CLASSNAME, METHODNAME);
      }

      if (bTrace) LOGGER.exiting(CLASSNAME, METHODNAME, result);

      return result;

   }

   /*
    * Unit of work action that increments the key counter of one table.
    */
   private class KeyIncrementUOWAction implements UOWAction {

       String tableName = null;

       private KeyIncrementUOWAction(String tName) { tableName = tName; }

       /**
        * Set inside run and read by increment after runUnderUOW returns, so each action object
        * serves exactly one call.
        */
       Long counter = null;

       /**
        * run method for the internal class KeyIncrementUOWAction
        */
       public void run() throws Exception {

           DatabaseConfigNode dbConfig = DatabaseConnectionManager.getDatabaseConfig(getComponentId());

           String isolationLevel = dbConfig.getIsoLevelKM();

           //Use try finally pattern to make sure
           //the connection has been released.
           Connection conn=null;

           try {
               conn = makeConnection();
               // apply the isolation level configured for the key manager
               conn.setTransactionIsolation(getTransactionIsolationLevel(isolationLevel));
               counter = updateKey(conn, tableName);
           }
           catch (Exception e) {
               throw e;
           } finally {
               /*the releasing should occur if connection is not null and not closed */
               if ( conn != null && !(conn.isClosed())) {
            	   releaseConnection(conn);
               }
           }
       }

       public Long getCounter() {
           return this.counter;
       }
   }



    /**
     * Overrides the base method so the query runs in its own unit of work instead of the caller's
     * transaction.
     */
    public List findAllKeys() throws KeyManagerException
    {
       final String METHODNAME = "findAllKeys";

       boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
       if (bTrace) LOGGER.entering(CLASSNAME, METHODNAME);

       UOWManager uowManager = null;
       List keys = null;

       try
       {
          uowManager = UOWManagerFactory.getUOWManager();

          FindAllKeysUOWAction myUOWAction = new FindAllKeysUOWAction();

          // Run in a new unit of work of type 1 without joining the outer one.
          uowManager.runUnderUOW(1, false, myUOWAction);         
          keys = myUOWAction.getAllKeys();
       }
        catch (UOWActionException uowae){
            throw new KeyManagerException("CWXFD3003E", UniqueKeyDO.FIND_ALL_KEYS_QUERY, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(uowae));

        }
       catch (UOWException uowe){
            throw new KeyManagerException("CWXFD3003E", UniqueKeyDO.FIND_ALL_KEYS_QUERY, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(uowe));
        }

       if (bTrace) LOGGER.exiting(CLASSNAME, METHODNAME);
 
       return keys;
    }

   private class FindAllKeysUOWAction implements UOWAction {

       List keys = null;

       public void run() throws Exception {
          try {
             keys = myFindAllKeys();
          }
          catch (Exception e) { 
             // Passing the exception on unchanged makes the UOW manager roll back and throw
             // UOWActionException to findAllKeys.
             throw e;
          }
       }

       public List getAllKeys() {
          return keys;
       }
   }

}
