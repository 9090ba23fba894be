package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.catalog.facade.server.exception.CatalogApplicationException;
import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrQuery;

/**
 * Query preprocessor responsible for modifying the Solr 
 * query object to set the result fields that should be retrieved by
 * the query.
 */
public class SolrSearchResultFieldQueryPreprocessor
    extends AbstractSolrSearchQueryPreprocessor
    implements SearchQueryPreprocessor
{
    /* Class name */
    private final static String CLASSNAME =
        SolrSearchResultFieldQueryPreprocessor.class.getName();
    
    /* Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchResultFieldQueryPreprocessor.class);
    
    /**
     * The Solr storefront field name for store ID.
     */
    private static final String STR_STORE_ID_FIELD = "storeent_id";
    
    /**
     * The search configuration component id.
     */
    private String iComponentId = null;
    
    /**
     * Creates a new instance of this class.
     * 
     * @param componentId The search configuration component id.
     */
    public SolrSearchResultFieldQueryPreprocessor(String componentId)
    {
        // The id is kept rather than the registry, so each invoke resolves the registry for this
        // component.
        iComponentId = componentId;
    }       
    
    /**
     * Invokes this method.
     * 
     * @param selectionCriteria The selection criteria.
     * 
     * @param queryRequestObjects The query request objects.
     * 
     * @throws RuntimeException If any exception occurs while invoking this method.
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException
    {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        
        /* Trace log method entry */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{
                selectionCriteria, queryRequestObjects});
        }
        
        // Invoke super class's method.
        super.invoke(selectionCriteria, queryRequestObjects);
        
        // Get the solr search configuration registry.
        SolrSearchConfigurationRegistry searchRegistry =
            SolrSearchConfigurationRegistry.getInstance(iComponentId);
        
        // Get the profile name query parameter.
        String profile = getControlParameterValue(
            "_wcf.search.profile"
        );
        
        // Get the fields to be returned by Solr.
        String[] resultFields = searchRegistry.getResultFields(profile);
        
        // Configure result fields only if result fields value is configured
        if ( (resultFields != null) && (resultFields.length > 0) )
        {
            // Keep the configured result fields in a set so that
            // already present fields are not added again.
            HashSet hsResultFields = new HashSet(Arrays.asList(resultFields));
    
            // Set the result fields.
            iSolrQuery.setFields(
                searchRegistry.getResultFields(profile)
            );
    
            // Add the price field.
            String pricePhysicalField = null;
            // The currency is read before the price field is known to exist, so a missing
            // globalization context fails the whole invoke even for profiles without a price
            // field.
            String currencyCode = getCurrency();
            
            // The configured price field name holds a "*" placeholder for the currency; for
            // example "price_*" with currency USD becomes "price_USD".
            String tempPhysicalField = searchRegistry.getIndexFieldName( 
                profile, "CatalogEntryView/Price/Value[(Currency='*')]");
    
            // When the profile maps no price field, no price field is added and the currency value
            // goes unused.
            if ( tempPhysicalField != null ) 
            {
                pricePhysicalField = tempPhysicalField.replace("*", currencyCode);
            }
    
            if ( pricePhysicalField != null )
            {
                // The price field is added after setFields so that it extends the configured list
                // instead of being replaced by it.
                iSolrQuery.addField(pricePhysicalField);
            }
            
            // Add the store ID field to the result field set.
            iSolrQuery = addResultFieldToQuery(STR_STORE_ID_FIELD, iSolrQuery, hsResultFields);
            
            // The store ID is added only when it is not already in the configured list, so it is
            // never listed twice. The price field is added without this check.
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {    
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME,
                            "Result fields: "+ iSolrQuery.getFields());
            }
        }
    
        /* Trace log method exit */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
    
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
}
