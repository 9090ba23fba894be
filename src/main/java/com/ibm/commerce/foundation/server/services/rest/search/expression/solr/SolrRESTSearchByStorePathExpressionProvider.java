/*
 * Narrows a catalog search to the stores on the current online store's store path. The invoke
 * method first runs the base provider's handling of the selection criteria. It then reads the
 * search profile and the online store id, and looks up that store's path. It maps the profile to
 * the index field that holds the store ID. From these it adds a Solr filter query matching any
 * store on the path, and records the path's store identifiers as a control parameter.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

/**
 * An expression to search for catalog entries within the store of specified store id
 */
public class SolrRESTSearchByStorePathExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
    
    private static final String COPYRIGHT = "(c) Copyright Sample Holdings 1996,2008";
    
    /**
     * The fully qualified class name.
     */
    private static final String CLASSNAME = SolrRESTSearchByStorePathExpressionProvider.class.getName();
    
    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchByStorePathExpressionProvider.class);
    
    /**
     * Service component identifier.
     */
    private String iComponentId = null;

    
    /**
     * Initialize the component id
     * 
     * @param pComponentId The component Id.
     * 
     */
    public SolrRESTSearchByStorePathExpressionProvider(String pComponentId) {
        // Selects which SolrSearchConfigurationRegistry instance invoke consults for index field
        // names.
        iComponentId = pComponentId;
    }
    

    @Override
    public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
        
        final String METHODNAME = "invoke(SelectionCriteria)";
        
        // The guard avoids building the argument array when entry and exit tracing is off.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria});
        }

        // Runs the inherited handling first, before this method reads control parameters from the
        // criteria.
        super.invoke(selectionCriteria);
        
        String profile = getControlParameterValue("_wcf.search.profile"); 
        String storeId = getFinalControlParameterValue("_wcf.search.store.online");
        // Integer.valueOf throws NumberFormatException if the store id is null or not numeric, so
        // a missing store parameter fails the call.
        StoreObject[] storepath = StoreHelper.getStorePath( Integer.valueOf(storeId) );
        
        // An empty or null store path adds no filter and leaves the store path parameter unset.
        if( storepath != null && storepath.length > 0) {
           // get filter query field
           String fq = SolrSearchConfigurationRegistry.getInstance(iComponentId).getIndexFieldName(profile, "CatalogEntryView/StoreID");
           // With no index field mapped for this profile, the method ends without a store filter.
           if (fq == null || fq.length() == 0) {
               // Exit is traced here too, so every traced entry has a matching exit.
               if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                   LOGGER.exiting(CLASSNAME, METHODNAME);
               }
               return;
           }
           
           // construct filter query expression
           if (fq != null && fq.length() > 0) {
               // For field F and stores 10001 and 10051, this builds F:("10001" "10051") and the
               // path string 10001 10051.
               StringBuilder fqExpression = new StringBuilder(fq).append(":").append("(");
               StringBuilder storePathExpression = new StringBuilder();
               for(int i=0; i< storepath.length; i++) {
                   // A space separates terms, and no trailing separator is left after the last
                   // identifier.
                   if( i > 0 ) {
                      fqExpression.append(" ");
                      storePathExpression.append(" ");
                   }
                   fqExpression.append("\"").append(storepath[i].getUniqueIdentifier()).append("\"");
                   storePathExpression.append(storepath[i].getUniqueIdentifier());
               }
               fqExpression.append(")");
               
               addControlParameterValue("_wcf.search.internal.filterquery", fqExpression.toString());
               setControlParameterValue("_wcf.search.internal.store.path", storePathExpression.toString());
           }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }
}
