package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.EntitlementHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.List;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrQuery;
import com.ibm.commerce.catalog.facade.server.exception.CatalogApplicationException;
import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

/**
 * This class is a query preprocessor that is used to construct the Solr search query using the proper sorting parameters.
 */
public class SolrSearchSortingQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements
         SearchQueryPreprocessor {

   /** The copyright. */
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /** The classname. */
   private static final String CLASSNAME = SolrSearchSortingQueryPreprocessor.class.getName();

   /** The logger. */
   private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchSortingQueryPreprocessor.class);

   /** Regular expression matching one or more whitespace characters. */
   private static final String ONE_OR_MORE_SPACES_REG_EXP = "\\s+";

   /** The component id. */
   private String iComponentId = null;

   /**
    * Constructor
    * 
    * @param componentId The component Id.
    */
   public SolrSearchSortingQueryPreprocessor(String componentId) {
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
   public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException {
      final String METHODNAME = "invoke(SelectionCriteria, Object[])";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryRequestObjects });
      } // end if()

      // invoke the parent query preprocessor method first
      super.invoke(selectionCriteria, queryRequestObjects);

      // Used to retrieve the search query/index configuration settings based on
      // search profile name
      SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
               .getInstance(iComponentId);

      // Initiate the sort query only when sort attribute is set.
      String profile = getControlParameterValue("_wcf.search.profile");
      String sort = getControlParameterValue("_wcf.search.sort");
      // The public sort value is a sort name from the profile, not a field; a name the profile
      // does not define adds no sort.
      if (sort != null && sort.length() > 0) {

         // physical field name configured for the price filtered by currency
         String tempPhysicalField = searchRegistry.getIndexFieldName(profile,
                  "CatalogEntryView/Price/Value[(Currency='*')]");

         // physical field names may contain 1..n names and these are used for getting field values.
         String pricePhysicalField = null;
         // Stays null unless a configured sort field matches the price field.
         List<String> fieldWithPatternList = null;

         if (tempPhysicalField != null) {
            // The wildcard in the price column name becomes the request currency, so price sorting
            // follows the shopper's currency.
            String currencyCode = getFinalControlParameterValue("_wcf.search.currency");

            // substitute the * with the actual currency code
            pricePhysicalField = tempPhysicalField.replace("*", currencyCode);
         } // end if()

         // replace the sort name requested with the physical sort field name(s) configured in the search profile.
         String[] sortFields = searchRegistry.getSortFields(profile);
         if (sortFields != null && sortFields.length > 0) {
            for (int i = 0; i < sortFields.length; i++) {
               // Only the first sort name that matches is used; the break below stops the search
               // after it is expanded.
               if (sortFields[i].equals(sort)) {
                  // found the searchable attribute field name
                  String sortFieldValue = searchRegistry.getSortFieldValue(profile, sortFields[i]);
                  if (sortFieldValue != null && sortFieldValue.length() > 0) {
                     // A sort value may list several comma-separated fields, each with an optional
                     // asc or desc suffix, e.g. "price_* desc, name asc".
                     String[] sortValues = sortFieldValue.split(",");
                     for (String sortValue : sortValues) {
                        String sortFieldName = sortValue.trim();
                        // A field with no suffix sorts ascending.
                        SolrQuery.ORDER sortOrder = SolrQuery.ORDER.asc;

                        // check if sort has one of the following suffix: "asc" and "desc"
                        if (sortFieldName.endsWith(" asc")) {
                           // remove the " asc" suffix.
                           sortFieldName = sortFieldName.substring(0, sortFieldName.length() - 4);
                        } // end if()
                        // Both suffix checks run in turn, so a value such as "x asc desc" has both
                        // suffixes stripped and sorts descending.
                        if (sortFieldName.endsWith(" desc")) {
                           sortOrder = SolrQuery.ORDER.desc;
                           // remove the desc suffix.
                           sortFieldName = sortFieldName.substring(0, sortFieldName.length() - 5);
                        } // end if()

                        // The comparison is made against the unresolved wildcard name from the
                        // profile; a match is replaced by the resolved price column names.
                        if (sortFieldName.trim().equals(tempPhysicalField)) {
                           // Each naming pattern variant of the price column is added as its own
                           // sort key, all with the same direction.
                           fieldWithPatternList = applyFieldNamingPattern(pricePhysicalField);
                           for (String priceSortFieldName : fieldWithPatternList) {
                              // add to the sort field
                              iSolrQuery.addSort(priceSortFieldName, sortOrder);
                              if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                          "Adding price Sort: " + priceSortFieldName + " " + sortOrder);
                              } // end if()
                           } // end of() for loop
                        } // end if()
                        else {
                           // not sorting by price
                           iSolrQuery.addSort(sortFieldName, sortOrder);
                           if (LoggingHelper.isTraceEnabled(LOGGER)) {
                              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                       "Adding Sort: " + sortFieldName + " " + sortOrder);
                           } // end if()
                        } // end if/else()
                     } // end of() for loop
                     // Leaves the loop over sort names once the matching one has been expanded.
                     break;
                  } // end if()
               } // end if()
            } // end of() for loop
         } // end if()
      } // end if()

      // process the internal sorting information if any.
      // internal sort string format: <indexField> <direction>, ...
      String internalSort = getControlParameterValue("_wcf.search.internal.sort");
      if (internalSort != null && internalSort.length() > 0) {
         // Internal sort clauses are added after the profile sort, so they only break ties left by
         // it.
         String[] sortClauses = internalSort.split(",");

         // Commas inside a field expression are encoded as markers so they survive this split and
         // are restored per clause.
         for (String strSortFieldAndDirectionPair : sortClauses) {
            // iterate through the String array of sorting parameter pairs.
            // each sorting parameter pair is a String containing the indexFieldPhysicalName sort direction separated by
            // at least one space characters

            // replace the "<SFP@SP>" marker by the "," character.
            strSortFieldAndDirectionPair = StringUtils.replace(strSortFieldAndDirectionPair, "<SFP@SP>", ",");

            // process the sort field and direction pair
            String[] fieldAndDirection = strSortFieldAndDirectionPair.trim().split(SolrSearchSortingQueryPreprocessor.ONE_OR_MORE_SPACES_REG_EXP);

            // update the query with the parameter pair if any
            if (!updateQueryWithSortParameter(iSolrQuery, fieldAndDirection)) {
               // could not be processed correctly, just log it.
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Sort field and direction pair '" + strSortFieldAndDirectionPair
                        + "'  is in the wrong format; it will be ignored");
            } // end if()

         } // end of() for loop
      } // end if()

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      } // end if()
   }

   /**
    * This utility method is used to update the Solr Query with value of the sorting parameter pair.
    * 
    * @param aSolrQ The Solr Query to build with the sorting parameter pair.
    * @param aarrstrFieldAndDirection The String array as Sort field and direction pair.
    * 
    * @return boolean value to indicate if the Solr Query object is updated successfully as a return parameter.
    */
   private boolean updateQueryWithSortParameter(SolrQuery aSolrQ, String[] aarrstrFieldAndDirection) {
      boolean bUpdateSuccessful = false;

      final String METHODNAME = "updateQueryWithSortParameter";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aSolrQ, aarrstrFieldAndDirection });
      } // end if()

      // A clause needs exactly a field and a direction; one or three tokens, or an empty clause,
      // is rejected and only logged by the caller.
      if (aSolrQ != null && aarrstrFieldAndDirection != null && aarrstrFieldAndDirection.length == 2) {
         // The field part may carry its own comma marker, which is restored before the field is
         // passed to Solr.
         String strSortIndexField = aarrstrFieldAndDirection[0];
         // replaces the "<SRT@SP>" markup with "," character.
         strSortIndexField = strSortIndexField.replaceAll(
                  "<SRT@SP>", ",");

         // make the replacement
         strSortIndexField = strSortIndexField.replace("<SRT@SP>", ",");

         // get the sort direction
         String strSortDirection = aarrstrFieldAndDirection[1];

         // update the sorting query if the process of the parameter pair is successful.
         SolrQuery.ORDER sortOrder = null;

         // both ASC and asc are support to become a Solr sort direction.
         if (strSortDirection.equalsIgnoreCase("asc")) {
            // Direction is matched without regard to case; any other word leaves sortOrder null
            // and the clause is not added.
            sortOrder = SolrQuery.ORDER.asc;
         } // end if()
         else if (strSortDirection.equalsIgnoreCase("desc")) {
            sortOrder = SolrQuery.ORDER.desc;
         } // end if()

         if (sortOrder != null) {
            // add to the sort field
            aSolrQ.addSort(strSortIndexField, sortOrder);
            bUpdateSuccessful = true;
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Sort by " + strSortIndexField + " " + sortOrder);
            } // end if()
         } // end if()
      } // end if()

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, bUpdateSuccessful);
      } // end if()

      return bUpdateSuccessful;
   }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor#applyFieldNamingPattern(java.lang.String)
     */
    @Override
    protected List<String> applyFieldNamingPattern(String origFieldName) {
       // Price sort names are expanded with the same entitlement naming patterns as price result
       // fields, using the stored selection criteria.
       return EntitlementHelper.applyFieldNamingPattern(origFieldName, iSelectionCriteria);
    }
    
/**
 * Returns the preferred currency.
 * 
 * @return The preferred currency.
 * 
 * @throws CatalogSystemException If the method cannot retrieve the currency.
 */
    private String getCurrency()
    {
        final String METHODNAME = "getCurrency";
        /* Trace log method entry */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
    
        // Both failure cases surface as CatalogSystemException. The null check throws inside the
        // try so that the catch wraps it.
        ContextService businessContext = ContextServiceFactory.getContextService();
        GlobalizationContext globalContext = null;
    
        try {
            globalContext = (GlobalizationContext) businessContext.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
    
            // If the business context is not found, we will throw an exception.
            if (globalContext == null) {
                throw new CatalogApplicationException("_ERR_CATALOG_HIERARCHY_HELPER_BUSINESS_CONTEXT_NULL",
                    new Object[] { "com.ibm.commerce.context.globalization.GlobalizationContext" }, CLASSNAME, METHODNAME);
            }
        }
        catch (Exception ex) {
            /* Trace log method exit */
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw new CatalogSystemException("_ERR_CATALOG_HIERARCHY_HELPER_CANNOT_RETRIEVE_BUSINESS_CONTEXT",
                new Object[] { "com.ibm.commerce.context.globalization.GlobalizationContext", ex.getMessage() }, CLASSNAME, METHODNAME, ex);
        }
    
        String currencyCode = globalContext.getPreferredCurrency();
    
        /* Trace log method exit */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, currencyCode);
        }
    
        return currencyCode;
    }


}
