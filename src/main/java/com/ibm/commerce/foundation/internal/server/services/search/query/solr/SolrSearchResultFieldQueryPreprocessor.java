package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.EntitlementHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.ProductDisplayConfigurationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;
import com.ibm.commerce.catalog.facade.server.exception.CatalogApplicationException;
import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import java.util.HashSet;
import org.apache.solr.client.solrj.SolrQuery;

/**
 * This class is a query preprocessor that is used to construct the Solr search query to
 * set what fields should be returned in the result documents.
 */
public class SolrSearchResultFieldQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements
         SearchQueryPreprocessor
  {

   /** The copyright. */
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /** The classname. */
   private static final String CLASSNAME = SolrSearchResultFieldQueryPreprocessor.class.getName();

   /** The logger. */
   private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchResultFieldQueryPreprocessor.class);

   private static final String FIELD_PRICE = "price_*";

   private static final String FIELD_LISTPRICE = "listprice_*";
   
   private static final String FIELD_SEQUENCE = "sequence_*";
   
   private static final String FIELD_STORE_ID = "storeent_id";
   
   private static final String FIELD_CHILDCATENTRY_ID = "childCatentry_id";

   /** The component id. */
   private String iComponentId = null;

   /**
    * Constructor
    *
    * @param componentId The component Id.
    */
   public SolrSearchResultFieldQueryPreprocessor(String componentId) {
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

      // The registry is looked up per call by component id, so preprocessors for different
      // components never share configuration.
      SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

      String profile = getControlParameterValue("_wcf.search.profile");
      String indexName = searchRegistry.getIndexName(profile);

      // collect the result fields defined by the search profile, if any
      String[] resultFields = searchRegistry.getResultFields(profile);
      // A LinkedHashSet keeps the profile's field order and drops duplicates that map to the same
      // physical index column.
      Set<String> searchProfileResultFields = new LinkedHashSet<String>();
      if (resultFields != null) {
         for (String resultField : resultFields) {
            // convert each of the parameter field name to a physical field name in the index document
            searchProfileResultFields.add(searchRegistry.getIndexColumnNameByParameter(indexName, resultField));
         } // end for()
      } // end if()

      // only applies to the catalog entry index for non-keyword searches
      if (!ProductDisplayConfigurationHelper.isKeywordSearch(selectionCriteria)
               && indexName.equals("CatalogEntry")) {
         // add additional properties that need to be added for the catalog entries
         String catgroupId = getControlParameterValue("_wcf.search.category");
         // The store id comes from the final control parameter value, while the category uses the
         // plain value.
         String storeId = getFinalControlParameterValue("_wcf.search.store.online");

         // add additional property
         if (ProductDisplayConfigurationHelper.isProductDisplayConfigurationEnabledByCategoryStorePropertyType(iComponentId,
                  catgroupId, storeId, "image")) {
            String fieldName = ProductDisplayConfigurationHelper.getProductDisplayIndexFieldNameForResultQuery(catgroupId,
                     storeId, "image");

            if (fieldName != null) {
               // The image field is added only when a display configuration is enabled for this
               // category and store and yields a non-null name.
               searchProfileResultFields.add(fieldName);
            } // end if()
         } // end if()
      } // end if()

      // check if the search query caller wants to override the result of the search profile
      boolean isOverride = false;
      Set<String> searchRequestResponseFields = new LinkedHashSet<String>();

      String responseFields = getControlParameterValue("_wcf.search.internal.response.fields");
      // Entries are processed in order; a "-" entry only removes profile fields, so it cannot
      // remove a field added earlier by a "+" entry.
      if (responseFields != null) {
         // a comma-separated list of field names,
         // valid value can be +fieldName, -fieldName, or fieldName
         String[] fields = responseFields.split(",");
         for (String field : fields) {
            if (field.startsWith("+")) {
               // add additional field to the response
               // here the "field" is a logical field name that needs to be converted to the physical field name for querying
               searchRequestResponseFields.add(searchRegistry.getIndexColumnNameByParameter(indexName, field.substring(1)));
            } // end if()
            else if (field.startsWith("-")) {
               // remove the field from the result fields defined from the search profile.
               searchProfileResultFields.remove(searchRegistry.getIndexColumnNameByParameter(indexName, field.substring(1)));
            } // end if()
            else {
               // indicate the caller wants to override the List of Fields returned for the search result.
               // discard the result fields from the search profile and use the list of fields
               // requested by the caller for the response.
               searchRequestResponseFields.add(searchRegistry.getIndexColumnNameByParameter(indexName, field));
               // One bare name anywhere in the list is enough to drop all profile fields,
               // including the image field added above.
               isOverride = true;
            } // end if()
         } // end for()
      } // end if()

      if (!isOverride) {
         // combine the result fields defined from the search profile with those requested in the search query.
         searchRequestResponseFields.addAll(searchProfileResultFields);
      } // end if()

      if (LoggingHelper.isTraceEnabled(LOGGER)) {
         // This traces the profile set, not the merged set, so with an override the logged list is
         // not what is sent.
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "List of merged result fields: "
                  + Arrays.asList(searchProfileResultFields));
      } // end if()

      // When no fields are collected, no field list is set here, and the store and child entry ids
      // are not forced in either.
      if (searchRequestResponseFields != null && searchRequestResponseFields.size() > 0) {
         String currencyCode = getFinalControlParameterValue("_wcf.search.currency");
         String tempPhysicalField = null;

         for (String searchRequestResponseField : searchRequestResponseFields) {
            // Price and list price are wildcard placeholders that must be resolved to one
            // currency-specific column before Solr can return them.
            if (searchRequestResponseField.equals(FIELD_PRICE)) {
               // handle price
               tempPhysicalField = searchRegistry.getIndexFieldName(profile,
                        "CatalogEntryView/Price/Value[(Currency='*')]");

               if (tempPhysicalField != null) {
                  // substitute the * with the actual currency code
                  tempPhysicalField = tempPhysicalField.replace("*", currencyCode);
               } // end if()

               // One price column can expand into several names through the entitlement naming
               // patterns, and each non-null name is requested.
               if (tempPhysicalField != null) {
                  //applying field naming pattern(s) over the plain field name
                  List<String> fieldNameWithPatternList = applyFieldNamingPattern(tempPhysicalField);
                  for (String fieldNameWithPattern : fieldNameWithPatternList) {
                  	// Null entries from the pattern expansion are skipped for the field list but
                  	// are still traced.
                  	if(fieldNameWithPattern != null) {
                		// add the field to the result set
                    	iSolrQuery.addField(fieldNameWithPattern);
                  	}

                  	if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "physical result field for price: "
                                 + fieldNameWithPattern);
                  	}
                  } // end for()
               } // end if()
            } // end if()
            else if (searchRequestResponseField.equals(FIELD_LISTPRICE)) {
               // handle list price
               tempPhysicalField = searchRegistry.getIndexFieldName(profile,
                        "CatalogEntryView/Price/Value[(Currency='*') AND (../PriceUsage='Display')]");
               // List price is added as a single column without the naming patterns applied to the
               // plain price.
               if (tempPhysicalField != null) {
                  // substitute the * with the actual currency code
                  tempPhysicalField = tempPhysicalField.replace("*", currencyCode);

                  // add the field to the result set
                  iSolrQuery.addField(tempPhysicalField);
               } // end if()
            } // end if()
            else if (searchRequestResponseField.equals(FIELD_SEQUENCE)) {
               // The catalog id replaces the wildcard, e.g. catalog 10001 gives "sequence_10001".
               String catalogId = getControlParameterValue("_wcf.search.catalog");
               String sequenceField = FIELD_SEQUENCE.substring(0, FIELD_SEQUENCE
                        .lastIndexOf('*')) + catalogId;

               // add the field to the result set
               iSolrQuery.addField(sequenceField);

            } // end if()
            else {
               // for the rest, just add them all to the result fields
               iSolrQuery.addField(searchRequestResponseField);
            } // end if/else()
         } // end for()

         // make sure storeId, and childCatentry_id fields are always set in the returned Solr result
         if (!searchRequestResponseFields.contains(FIELD_STORE_ID)) {
            // Later result processing relies on the store id always being returned, so it is added
            // even when the caller asked for other fields only.
            iSolrQuery.addField(FIELD_STORE_ID);
         } // end if()

         if (!searchRequestResponseFields.contains(FIELD_CHILDCATENTRY_ID)) {
            // The child catalog entry id is forced in the same way as the store id.
            iSolrQuery.addField(FIELD_CHILDCATENTRY_ID);
         } // end if()

         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Final result fields: "
                     + iSolrQuery.getFields());
         } // end if()
      } // end if()

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      } // end if()
   }// end invoke() method

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor#applyFieldNamingPattern(java.lang.String)
    */
   @Override
   protected List<String> applyFieldNamingPattern(String origFieldName) {
      // Naming patterns depend on the selection criteria stored by the parent invoke, so this must
      // run after super.invoke.
      return EntitlementHelper.applyFieldNamingPattern(origFieldName, iSelectionCriteria);
   }
    
    /**
     * The Solr storefront field name for store ID.
     */
    private static final String STR_STORE_ID_FIELD = "storeent_id";
    
    /**
     * Adds a solr index field to the list of return field of the given query.
     * If a field with the same name has already been added to the query, the 
     * given query will not be modified.
     * 
     * @param aFieldName a field name.
     * @param aQuery a <code>SolrQuery</code> to be modified.
     * @param ahsResultFields a <code>HashSet</code> containing all previously added fields to 
     *    the <code>SolrQuery</code> instance.
     * @return a <code>SolrQuery</code> instance that may have been modified.
     */
    private SolrQuery addResultFieldToQuery(String aFieldName, SolrQuery aQuery, HashSet ahsResultFields)
    {
        final String METHODNAME = "addResultFieldToQuery";
        
        /* Trace log method entry */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{
                aFieldName, aQuery, ahsResultFields});
        }
        
        // The set holds only the configured fields, not fields added later, so duplicates are
        // detected only against that list.
        if (!ahsResultFields.contains(aFieldName))
        {
            aQuery.addField(aFieldName);
        }
        
        /* Trace log method exit */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME, aQuery);
        }        
        
        // The same query instance is returned, modified in place, so the caller's reassignment
        // keeps the same object.
        return aQuery;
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
        // A missing context and a lookup failure both end as CatalogSystemException. The null case
        // is thrown inside the try so that the catch wraps it.
        final String METHODNAME = "getCurrency";
        /* Trace log method entry */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
    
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
    
        // globalContext cannot be null here, since every path that leaves it null throws above.
        String currencyCode = globalContext.getPreferredCurrency();
    
        /* Trace log method exit */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, currencyCode);
        }
    
        return currencyCode;
    }


} // end class
