package com.ibm.commerce.search.connector.wc.indexload.processor;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.cache.SearchCacheInvalidationHelper;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.processor.SearchIndexLoadProcessor;

import java.util.logging.Logger;

/**
 * Generate cache invalidation entries through the search cache
 * invalidation helper.
 */
public class WCIndexLoadCacheInvalidationPostprocessor 
   extends SearchIndexLoadProcessor {

   /**
    * Source code copyright statement, not used.
    */
   private static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

   /*
    * Classname.
    */
   private static final String CLASSNAME = 
      WCIndexLoadCacheInvalidationPostprocessor.class.getName();

   /**
    * Logger for logging messages.
    */
   private static final Logger LOGGER = 
      LoggingHelper.getLogger(WCIndexLoadCacheInvalidationPostprocessor.class);

   /**
    * Generates cache invalidation entries using the current time.
    */
   public void execute() throws SearchIndexLoadException {

      /*
       * Method name.
       */
      final String METHODNAME = "execute()";

      /*
       * Trace entry.
       */
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         // Entry and exit are traced only when entry/exit tracing is enabled, so the calls cost
         // nothing otherwise.
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      /*
       * Calculate timestamp to be used for this update.
       */
      long now = System.currentTimeMillis();

      /*
       * Delegate to the cache invalidation helper to generate cache
       * invalidation entries.
       */
      SearchCacheInvalidationHelper.getInstance().
         generateCacheInvalidationEntries(now);

      /*
       * Trace exit.
       */
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         // This is reached only if the helper returns normally. A SearchIndexLoadException thrown
         // by the helper skips the exit trace.
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

   } // End of execute method.

} // End of WCIndexLoadCacheInvalidationPostprocessor class.
