package com.ibm.commerce.foundation.internal.server.services.dataaccess.db;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException;

import java.util.logging.Logger;

/**
 * This class provide all the necessary methods to manage one key record.
 */
public class UniqueKey
{

   private static final String CLASSNAME = 
      UniqueKey.class.getName();
   
   private static Logger LOGGER = LoggingHelper.getLogger(UniqueKey.class);

   private String istrTableName;

   private long inPrefetchSize;

   private long inNextKeyValue = 0;

   /** Counter value last reserved in the key table. */
   private long inCounter = 0;

   public UniqueKey(String astrTableName, long anPrefetchSize)
   {
      istrTableName = astrTableName;
      inPrefetchSize = anPrefetchSize;
   }

   /**
    * The getNextValue method determines what the next value is for the table that is associated with a given unique key.
    *
    * @param astrComponentId java.lang.String
    * @return long
    * @exception com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException
    */
   public synchronized long getNextValue ( String astrComponentId ) throws KeyManagerException
   {
      final String METHODNAME = "getNextValue";
      
      boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
      if (bTrace) LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
      
      // A fresh block is reserved on the first call (both values still 0) and whenever every
      // value of the current block has been handed out; otherwise the next value comes from memory
      // without touching the database.
      if (inNextKeyValue >= inCounter)
      {
         UniqueKeyDOFactory sdoFactory = new UniqueKeyDOFactory();
         UniqueKeyDO sdoKeyDO = sdoFactory.createInstance(astrComponentId);
         inCounter = sdoKeyDO.increment(istrTableName).longValue();

         // the reserved block ends at inCounter, so start at its first value
         inNextKeyValue = inCounter - inPrefetchSize + 1;
      }
      else 
      {
         // Values stay unique across instances only because each block was reserved under the row
         // lock in the key table; this method is synchronized so two threads in one instance never
         // share a value.
         inNextKeyValue = inNextKeyValue + 1;
      }
   
      if (bTrace) LOGGER.exiting(CLASSNAME, METHODNAME, new Long(inNextKeyValue));
      return inNextKeyValue;
   }

   /**
    * Returns the prefetch size.
    * @return long
    */
   public final long getPrefetchSize() {
      return inPrefetchSize;
   }

   /**
    * Sets the prefetch size.
    * @param prefetchSize long
    */
   public final void setPrefetchSize(long prefetchSize) {
      // The new size takes effect on the next reservation; the value range of the current block
      // was computed with the old size and is not recalculated.
      inPrefetchSize = prefetchSize;
   }

   /**
    * Returns the table name.
    * @return java.lang.String
    */
   public final String getTableName() {
      return istrTableName;
   }

   /**
    * Sets the table name.
    * @param tableName java.lang.String
    */
   public final void setTableName(String tableName) {
      istrTableName = tableName;
   }
}
