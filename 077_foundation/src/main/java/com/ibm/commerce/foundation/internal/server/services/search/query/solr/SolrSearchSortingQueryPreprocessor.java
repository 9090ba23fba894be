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

import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrQuery;

/**
 * Query preprocessor responsible for modifying the Solr 
 * query object to set the sort fields that should be used to sort the result
 * returned by the query.
 */
public class SolrSearchSortingQueryPreprocessor
    extends AbstractSolrSearchQueryPreprocessor
    implements SearchQueryPreprocessor
{
    /* Class name */
    private final static String CLASSNAME =
        SolrSearchSortingQueryPreprocessor.class.getName();
    
    /* Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchSortingQueryPreprocessor.class);
    
    /**
     * One or more spaces regular expression.
     */
    private static final String ONE_OR_MORE_SPACES_REG_EXP =
        "\\s+";  
    
    /**
     * The search configuration component id.
     */
    private String iComponentId = null;
    
    /**
     * Creates a new instance of this class.
     * 
     * @param componentId The search configuration component id.
     */
    public SolrSearchSortingQueryPreprocessor(String componentId)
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
    public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException{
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
        
        // Get the sort name that client wants to use for sorting.
        String sort = getControlParameterValue("_wcf.search.sort");
        
        // The currency and price field are resolved only when a client sort name is given. A
        // missing globalization context then fails the invoke.
        if ( (sort != null) && (sort.length() > 0) )
        {
            // Get the currency code.
            String currencyCode  = getCurrency();
            
            // Resolve the price field for the current currency.
            String pricePhysicalField = null;
            
            String tempPhysicalField = searchRegistry.getIndexFieldName( 
                profile, "CatalogEntryView/Price/Value[(Currency='*')]");
    
            if (tempPhysicalField != null)
            {
                // The "*" placeholder in the configured price field is replaced with the currency
                // code, for example "price_*" with EUR becomes "price_EUR".
                pricePhysicalField = tempPhysicalField.replace("*", currencyCode);
            }
            
            // Get all the sort fields.
            String[] sortFields = searchRegistry.getSortFields(profile);
            
            // Check if a valid sort field was specified.
            if ( (sortFields != null) && (sortFields.length > 0) )
            {
                // Loop through all sort fields.
                for (int i=0; i<sortFields.length; i++)
                {
                    // If a match with a sorting value was found, sort based on this field and get out of the loop.
                    if (sortFields[i].equals(sort))
                    {
                        // Get the sorting value.
                        String sortFieldValue = searchRegistry.getSortFieldValue(profile, sortFields[i]);
                        
                        // If the sorting value exists, then set it in the query request.
                        if ( (sortFieldValue != null) && (sortFieldValue.length() > 0) )
                        {
                            // A sort value is a comma-separated list of clauses, for example "name
                            // asc, price_* desc", and each clause becomes one sort field, kept in
                            // order.
                            String[] sortValues = sortFieldValue.split(",");
                            
                            // Now loop through all the sort values
                            for ( String sortValue : sortValues )
                            {
                                String sortFieldName = sortValue.trim();
                                // A clause without a direction sorts ascending.
                                SolrQuery.ORDER sortOrder = SolrQuery.ORDER.asc;
                                
				                // The suffix checks run on the trimmed clause and need a single
				                // space before the direction; "name  desc" with two spaces keeps
				                // one space in the name, which the trim in the next comparison
				                // allows for.
				                if ( sortFieldName.endsWith(" asc") )
				                {
				                	sortFieldName = sortFieldName.substring(0, sortFieldName.length()-4);
				                }
                    
				                if ( sortFieldName.endsWith(" desc") )
				                {
				                    sortOrder = SolrQuery.ORDER.desc;
				                    sortFieldName = sortFieldName.substring(0, sortFieldName.length()-5);
				                }
                    
				                // A clause naming the placeholder price field is swapped for the
				                // field for the current currency, so "price_* desc" sorts by
				                // "price_EUR".
				                if ( sortFieldName.trim().equals(tempPhysicalField) )
				                {
				                    sortFieldName = pricePhysicalField;
				                }
                                
                                iSolrQuery.addSortField(sortFieldName, sortOrder);
                                
                                if(LoggingHelper.isTraceEnabled(LOGGER))
                                {    
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                                CLASSNAME, METHODNAME,
                                                "Adding Sort: "+ sortFieldName + " " + sortOrder);
                                }
                            }
                            
                            // Only the first matching sort name with a non-empty value is applied.
                            // A match whose value is empty lets the loop keep searching later
                            // entries.
                            break;
                        } // if sortFieldValue
                        
                    } // if sortFields[i].equals(sort)
                    
                } // for (int i=0; i<sortFields.length; i++)
                
            } // if ( (sortFields != null) && (sortFields.length > 0) )
            
        }
    
        // Now let's look for internal use sort clauses.
        String internalSort = getControlParameterValue("_wcf.search.internal.sort");
    
        // Now check if internal sort string is valid.
        if ((internalSort != null) && (internalSort.length() > 0)) {
            // Internal sort clauses are applied after any client sort, so they act only as
            // tie-breakers.
            String[] sortClauses = internalSort.split(",");
    
            for ( String strSortFieldAndDirectionPair : sortClauses ) {
                // Each clause must be exactly "field direction" split on whitespace. "price" alone
                // or "a b c" gives the wrong number of parts and is skipped.
                String[] arrstrFieldAndDirection = strSortFieldAndDirectionPair.trim().split(
                    SolrSearchSortingQueryPreprocessor.ONE_OR_MORE_SPACES_REG_EXP);
    
                if (!updateQueryWithSortParameter(this.iSolrQuery, arrstrFieldAndDirection)) {
                    // A bad clause is logged and skipped instead of failing the query, and the
                    // other clauses still apply.
                    LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "Sort field and direction pair '" + strSortFieldAndDirectionPair + "'" + "  is in the wrong format"
                            + "; it will be ignored" );
                }
            }
        }
    
        /* Trace log method exit */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
    }
    
    /**
     * Updates the sort direction and field for the given <code>SolrQuery</code> object based on the given 
     * field name and direction pair.
     * 
     * @param aSolrQ the <code>SolrQuery</code> object to be updated.
     * @param aarrstrFieldAndDirection a <code>String</code> array of size 2, first field (index 0) is the solr index 
     *  field name, the second field (index 1) is the sort direction.
     * @return true if the sort field and direction was updated.
     */
    private boolean updateQueryWithSortParameter(SolrQuery aSolrQ, String[] aarrstrFieldAndDirection)
    {
        boolean bUpdateSuccessful = false;

        final String METHODNAME = "updateQueryWithSortParameter";

        /* Trace log method entry */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{
                aSolrQ, aarrstrFieldAndDirection});
        }

        // Null arguments or any other number of parts leave the query unchanged and return false.
        if ( (aSolrQ != null) && (aarrstrFieldAndDirection != null) && (aarrstrFieldAndDirection.length == 2) )
        {
            String strSortIndexField = aarrstrFieldAndDirection[0];
            String strSortDirection = aarrstrFieldAndDirection[1];
            
            SolrQuery.ORDER sortOrder = null;

            // The direction is matched without regard to case, so "DESC" is accepted; any other
            // word adds no sort and returns false.
            if ( strSortDirection.equalsIgnoreCase("asc") ) 
            {
                sortOrder = SolrQuery.ORDER.asc;
            }
            else if ( strSortDirection.equalsIgnoreCase("desc") ) 
            {
                sortOrder = SolrQuery.ORDER.desc;
            }

            if (sortOrder != null)
            {
                aSolrQ.addSortField(strSortIndexField, sortOrder);
                bUpdateSuccessful = true;
                
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Sort by " + strSortIndexField + " " + sortOrder);
                }

            }
        }

        /* Trace log method exit */
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bUpdateSuccessful);
        }        

        return bUpdateSuccessful;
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
