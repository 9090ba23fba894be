package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * <code>SolrRESTSearchProductExclusionExpressionProvider</code> is the search query expression provider that adds a
 * filter query excluding the products in the internal product exclusion list.
 * </p>
 *
 *
 */
public class SolrRESTSearchProductExclusionExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = SolrRESTSearchProductExclusionExpressionProvider.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchProductExclusionExpressionProvider.class);

    private String iComponentId = null;

    /**
     * Creates the provider for the given component.
     */
    public SolrRESTSearchProductExclusionExpressionProvider(String componentId) {
        iComponentId = componentId;
    }

    /**
     * This method adds a filter query that excludes the catalog entries listed in the comma separated product
     * exclusion control parameter, when the search profile uses the CatalogEntry index.
     *
     * @param selectionCriteria
     *            : Selection Criteria Object which contains the criteria for this search provider.
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException{

        final String METHODNAME = "invoke(SelectionCriteria)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
        }

        // Call super's method which sets up the selection criteria and control parameters
        // which are accessible throughout this class
        super.invoke(selectionCriteria);

        SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance();

        String profile = getControlParameterValue("_wcf.search.profile");
        // The global registry instance is used here, not one for this component; the component id
        // is stored but not read in this class.
        String indexName = searchRegistry.getIndexName(profile);

        if ("CatalogEntry".equals(indexName)) {
            // The parameter name is matched exactly as written, including its spelling.
            String csvProdExlusion = getControlParameterValue("_wcf.search.internal.product.exlusion.list");

            if (StringUtils.isNotEmpty(csvProdExlusion)) {

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                            "csvProdExlusion: ").append(csvProdExlusion).toString());
                }

                // One trailing comma is removed, so "1,2," becomes "1,2" and then "1 2", giving a
                // filter like -field:(1 2) that excludes both ids.
                csvProdExlusion = StringUtils.removeEnd(csvProdExlusion, ",");
                String spaceSeparatedProds = StringUtils.replace(csvProdExlusion, ",", " ");

                // The unique id field name is resolved for the profile; a null result would appear
                // as "null" in the expression.
                String uniqueIdField = searchRegistry.getIndexFieldName(profile, "CatalogEntryView/UniqueID");
                String prodExclusionExpression = new StringBuilder("-").append(uniqueIdField).append(":").append("(")
                        .append(spaceSeparatedProds).append(")").toString();
                // The filter is added alongside the existing filter queries; the ids are joined
                // with spaces, so the excluded products are combined by the index's default
                // operator.
                addControlParameterValue("_wcf.search.internal.filterquery", prodExclusionExpression);

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                            "prodExclusionExpression: ").append(prodExclusionExpression).toString());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
