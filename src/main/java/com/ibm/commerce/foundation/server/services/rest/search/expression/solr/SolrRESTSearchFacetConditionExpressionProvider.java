/*
 * Builds the facet field list for a Solr search request from the search profile's configuration.
 * invoke reads the profile, category, online store and currency from control parameters, then asks
 * the configuration registry for the facets set for that profile and category. Only when those
 * facets include the wildcard "*" does it load every facet-type index column for the store and the
 * profile's index. Price columns are filtered down to the current currency and price mode. The
 * kept names are joined with a separator and stored as the "_wcf.search.facet.field" control
 * parameter.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchAttributeConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class SolrRESTSearchFacetConditionExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private static final String CLASSNAME = SolrRESTSearchFacetConditionExpressionProvider.class.getName();

    /**
     * Initialize the logger for this class
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchFacetConditionExpressionProvider.class);

    /**
     * Member variables
     */
    private String iComponentId = null;

    /**
     * The component id chooses which configuration registry instance invoke reads.
     */
    public SolrRESTSearchFacetConditionExpressionProvider(String componentId) {
        this.iComponentId = componentId;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria)
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
        }

        // The base provider's invoke runs before any control parameter is read or added here.
        super.invoke(selectionCriteria);

        // Each kept field is appended with a leading "<FCT@SP>", so two fields a and b give
        // "<FCT@SP>a<FCT@SP>b".
        String searchExpression = "";

        /*
         * Retrieve the search profile
         */
        String profile = getControlParameterValue("_wcf.search.profile");

        /*
         * Retrieve the category
         */
        String category = getControlParameterValue("_wcf.search.category");

        SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

        //get the online store id
        String storeId = getFinalControlParameterValue("_wcf.search.store.online");

        List<String> fields = new ArrayList<String>();
        Map<String, SolrSearchAttributeConfig> mapSolrSearchAttributeByPropertyName = null;

        boolean includeAttributeDictionaryAttributes = false;
        String[] facetNames = null;

        /*
         * Facet names configured for the search profile and category
         */
        facetNames = searchRegistry.getFacets(profile, category);
        // Facet names other than "*" are not added to fields, so without the wildcard the
        // expression stays empty.
        if (facetNames != null) {
            for (String facetName : facetNames) {
                if (facetName.equals("*")) {
                    /*
                     * Returns all available attribute dictionary attributes which are enabled for facet search
                     */
                    includeAttributeDictionaryAttributes = true;
                    // One wildcard is enough, so the scan stops at the first match.
                    break;
                }
            }
        }

        if (includeAttributeDictionaryAttributes) {
            try {
                String indexName = searchRegistry.getIndexName(profile);
                // The store id must parse as an integer. A NumberFormatException is not caught by
                // the handler below.
                mapSolrSearchAttributeByPropertyName = searchRegistry.getIndexColumnNameByType(new Integer(storeId), "facet", indexName);

                Iterator<Map.Entry<String, SolrSearchAttributeConfig>> solrSearchAttributes = mapSolrSearchAttributeByPropertyName.entrySet().iterator();

                while (solrSearchAttributes.hasNext()) {
                    Map.Entry<String, SolrSearchAttributeConfig> pairs = solrSearchAttributes.next();
                    fields.add(pairs.getKey());
                }
            } catch (FoundationApplicationException e) {
                // The configuration error is wrapped because invoke declares only unchecked
                // exceptions.
                throw new RuntimeException(e);
            }
        }

        if (fields != null && fields.size() > 0) {

            String currencyCode = getFinalControlParameterValue("_wcf.search.currency");

            // The configured price field holds a "*" in place of the currency. For example,
            // "price_*" gives the prefix "price_" and, for USD, the name "price_USD".
            String tempPhysicalField = searchRegistry.getIndexFieldName(profile, "CatalogEntryView/Price/Value[(Currency='*')]");

            String priceMode = StoreHelper.getPriceMode(selectionCriteria, profile, storeId);

            String pricePhysicalField = null;
            String pricePrefix = null;
            
            // If no price field is configured, pricePrefix stays null and every field is kept as a
            // normal facet.
            if (tempPhysicalField != null) {
                pricePrefix = tempPhysicalField.replace("*", "");
                pricePhysicalField = tempPhysicalField.replace("*", currencyCode);
            }

            // In the example above, "price_EUR" matches the prefix but not "price_USD", so it is
            // dropped. "price_USD" is kept only when the price mode is set and is not "0".
            for (String field : fields) {
                if (pricePrefix != null && field.startsWith(pricePrefix)) {
                    /*
                     * A price field is kept only when a price mode other than "0" is set
                     * and the field belongs to the current currency
                     */
                    if (priceMode != null && !priceMode.equals("0") && pricePhysicalField != null && field.startsWith(pricePhysicalField))
                        searchExpression += "<FCT@SP>" + field;
                } else {
                    // Non-price columns are always kept.
                    searchExpression += "<FCT@SP>" + field;
                }
            }

        }

        // When no field was kept, the facet parameter is left unset rather than given an empty
        // value.
        if (searchExpression != null && searchExpression.length() > 0) {
            addControlParameterValue("_wcf.search.facet.field", searchExpression);
        }

        // The exit trace is written only when entry/exit tracing is enabled, matching the entry
        // trace.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "invoke(SelectionCriteria)");
        }
    
    
    }

}
