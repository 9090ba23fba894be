package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is a query preprocessor that is used to construct the Solr query to perform field grouping with the search result.
 */
public class SolrSearchResultGroupingQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements
         SearchQueryPreprocessor
  {

   /** The copyright. */
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /** The classname. */
   private static final String CLASSNAME = SolrSearchResultGroupingQueryPreprocessor.class.getName();

   /** The logger. */
   private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchResultGroupingQueryPreprocessor.class);

   /** The component id. */
   private String iComponentId = null;

   /**
    * Constructor
    *
    * @param componentId The component Id.
    */
   public SolrSearchResultGroupingQueryPreprocessor(String componentId) {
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

      SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

      String profile = getControlParameterValue("_wcf.search.profile");

      // process the field grouping portion of the search result; grouping is only done when group fields are defined
      String[] fieldNames = searchRegistry.getGroupFields(profile);
      // Grouping is switched on only when the profile defines at least one group field; otherwise
      // no group parameters are sent.
      if (fieldNames != null && fieldNames.length > 0) {

         String groupLimit = searchRegistry.getGroupLimit(profile);
         // An absent or empty limit leaves the Solr default number of documents per group.
         if (groupLimit != null && groupLimit.length() > 0) {
            iSolrQuery.set("group.limit", groupLimit);
         } // end if()

         // set the query to perform search grouping
         iSolrQuery.set("group", true);

         // all configured group fields are sent to Solr
         iSolrQuery.set("group.field", fieldNames);

         // need this parameter to get additional info like total number of groups
         iSolrQuery.set("group.ngroups", true);

         // add additional grouping parameters
         Map<String, String> groupingParameters = searchRegistry.getSolrResultGroupingParameters(profile);
         // Extra parameters are applied last, so a profile entry with the same key overrides
         // group.limit, group.field or group.ngroups set above.
         if (groupingParameters != null) {
            for (Map.Entry<String, String> entry : groupingParameters.entrySet()) {
               iSolrQuery.set(entry.getKey(), entry.getValue());
            } // end for()
         } // end if()
      } // end if()

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      } // end if()
   }// end invoke() method

} // end class
