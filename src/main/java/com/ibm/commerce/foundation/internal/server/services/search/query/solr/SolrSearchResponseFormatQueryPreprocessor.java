package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.logging.Logger;

/**
 * This class is a query preprocessor that is used to construct the Solr search query to
 * set the format of the response given back from the search engine.
 */
public class SolrSearchResponseFormatQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements
         SearchQueryPreprocessor
  {

   /** The copyright. */
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /** The classname. */
   private static final String CLASSNAME = SolrSearchResponseFormatQueryPreprocessor.class.getName();

   /** The logger. */
   private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchResponseFormatQueryPreprocessor.class);

   /** The component id. */
   private String iComponentId = null;

   /**
    * Constructor
    *
    * @param componentId The component Id.
    */
   public SolrSearchResponseFormatQueryPreprocessor(String componentId) {
      // The component id selects which search configuration registry instance the query is built
      // against.
      super();
      iComponentId = componentId;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor#invoke(SelectionCriteria, java.lang.Object[])
    */
   @Override
   public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException
            {
      final String METHODNAME = "invoke(SelectionCriteria, Object[])";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME,
                  new Object[] {
                           selectionCriteria, queryRequestObjects
                  });
      } // end if()

      // invoke the parent query preprocessor method first
      super.invoke(selectionCriteria, queryRequestObjects);

      /*
       * Set the search response format.
       */
      String responseFormat = getControlParameterValue("_wcf.search.internal.response.format");
      // A null parameter falls to the else branch; the comparison ignores case, so "JSON" and
      // "Json" also select the JSON writer.
      if (responseFormat != null && responseFormat.equalsIgnoreCase("json")) {
         // For Json format: Use JSON as output format and use "map" for named lists.
         iSolrQuery.set("wt", "json");
         // Named lists come back as JSON objects keyed by name rather than flat arrays, so readers
         // of the response can look entries up by key.
         iSolrQuery.set("json.nl", "map");

         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Setting response writer to JSON - wt=json,json.nl=map");
         }
      } // end if()
      else {
         // for xml format and other unknown formats, no Solr query parameters are set.
         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            // Any value other than json, including null, leaves the Solr default writer in place
            // and only traces the raw value.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Unknown response writer format: " + responseFormat);
         } // end if()
      } // end if/else()

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      } // end if()
   }// end invoke() method

} // end class
