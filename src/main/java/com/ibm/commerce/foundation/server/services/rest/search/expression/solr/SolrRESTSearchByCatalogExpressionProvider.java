/*
 * Narrows a Solr catalog-entry search to one catalog by turning the catalog control parameter into
 * an internal filter query. The constructor stores a component id, which later selects the
 * configuration registry. invoke runs the base class step, reads the search profile and catalog,
 * maps catalog ID to that profile's index field, and adds "field:value" as a filter query.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

import org.apache.solr.client.solrj.util.ClientUtils;

public class SolrRESTSearchByCatalogExpressionProvider extends AbstractSolrSearchExpressionProvider implements
SearchExpressionProvider{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SolrRESTSearchByCatalogExpressionProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchByCatalogExpressionProvider.class);	
	/**
	 * Component id given to SolrSearchConfigurationRegistry.getInstance to choose the registry
	 * that holds each profile's field mappings.
	 */
	private String iComponentId = null;
	
	/**
	 * Constructor of searchExpressionProvider by Catalog
	 * @param componentId the component id of any given search
	 */
	public SolrRESTSearchByCatalogExpressionProvider(String componentId) {
		iComponentId = componentId;
	}
	
	/**
	 * The search query expression will be manipulated by this SearchExpressionProvider 
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException 
	{
		String METHODNAME = "invoke(SelectionCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{selectionCriteria});
		}
		super.invoke(selectionCriteria);
		String profile = getControlParameterValue("_wcf.search.profile");
		String catalog = getFinalControlParameterValue("_wcf.search.catalog");		
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Catalog Id: " + catalog);
		}
		// A null or empty catalog returns early, so no catalog filter is added.
		if (catalog == null || catalog.length() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
		// Resolves the logical catalog ID property to the index field name configured for this
		// profile; null means the profile has no such mapping.
		String fieldName = searchRegistry.getIndexFieldName(profile, "CatalogEntryView/CatalogID");		
		if (fieldName != null){
				// Special query characters in the catalog are backslash-escaped so Solr reads the
				// value literally; with field catalog_id and catalog "a b" the filter becomes
				// catalog_id:a\ b.
				String searchExpression = fieldName + ":" + (catalog != null ? ClientUtils.escapeQueryChars(catalog) : catalog);
				addControlParameterValue("_wcf.search.internal.filterquery", searchExpression);
			}
		else{
			// The missing mapping is only traced; the search then runs without a catalog filter.
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME,"CatalogEntryView/CatalogID is not defined for " + profile + " search profile");
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
}
