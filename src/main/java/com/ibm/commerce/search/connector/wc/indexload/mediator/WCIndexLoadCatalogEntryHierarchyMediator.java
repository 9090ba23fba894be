package com.ibm.commerce.search.connector.wc.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.logging.Logger;

/**
 * A no-op implementation of the <code>Mediator</code> API
 * for the catalog entry hierarchy.
 */
public class WCIndexLoadCatalogEntryHierarchyMediator 
   extends SearchIndexLoadNoOperationMediator {

   /**
    * Source code copyright statement, not used.
    */
   private static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

   /*
    * Classname.
    */
   private static final String CLASSNAME = 
      WCIndexLoadCatalogEntryHierarchyMediator.class.getName();

   /**
    * Logger for logging messages.
    */
   private static final Logger LOGGER = 
      LoggingHelper.getLogger(WCIndexLoadCatalogEntryHierarchyMediator.class);

   /**
    * Ignores the given data and always returns <code>null</code>.
    */
   @Override
   public Object transform(Object data) 
      throws SearchIndexLoadException{

      /*
       * Method Name.
       */
      final String METHODNAME = "transform(Object)";

      /*
       * Trace entry.
       */
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         // Entry is traced only when entry/exit tracing is on, so the argument array is never
         // built otherwise. There is no matching exit trace, and the method returns null whatever
         // data is passed in, including null, so callers get no document back from this mediator.
         LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {data});
      }

      /*
       * Do nothing at all.
       */

      return null;

   } // End of transform method.

} // End of WCIndexLoadCatalogEntryHierarchyMediator class.
