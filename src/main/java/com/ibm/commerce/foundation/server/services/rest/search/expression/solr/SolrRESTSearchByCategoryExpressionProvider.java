/*
 * Adds catalog and category filters to a Solr search. invoke reads the profile, category list,
 * source flag and catalog ID from the control parameters, and stops without adding anything when
 * the catalog is missing or empty. Otherwise it escapes the catalog once and reuses it in both
 * filters. Index field names come from the component's search configuration registry for the
 * profile, and each filter is added as its own value under the internal filter query parameter.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.List;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.util.ClientUtils;

public class SolrRESTSearchByCategoryExpressionProvider extends AbstractSolrSearchExpressionProvider implements
SearchExpressionProvider{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SolrRESTSearchByCategoryExpressionProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchByCategoryExpressionProvider.class);	
	/**
	 * Component ID that selects the SolrSearchConfigurationRegistry instance in invoke.
	 */
	private String iComponentId = null;
	
	/**
	 * Constructor of searchExpressionProvider by Category
	 * @param componentId the component id of any given search
	 */
	public SolrRESTSearchByCategoryExpressionProvider(String componentId) {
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
		// The superclass step runs before any control parameter is read through the inherited
		// accessors.
		super.invoke(selectionCriteria);
		String profile = getControlParameterValue("_wcf.search.profile");
		List<String> categories = getControlParameterValues("_wcf.search.category");
		String source = getControlParameterValue("_wcf.search.source");
		String catalog = getFinalControlParameterValue("_wcf.search.catalog");		
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Catalog Id: " + catalog);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Search categories:" + categories);   
           	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Search source: " + source);
		}
		// Without a catalog no filter is added, not even for categories, because every category
		// term below is prefixed with the catalog ID.
		if (catalog == null || catalog.length() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		// Escaped once here; the escaped value feeds both the catalog filter and every category
		// term.
		catalog = ClientUtils.escapeQueryChars(catalog);
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

		String indexFieldName = searchRegistry.getIndexFieldName(profile, "CatalogEntryView/CatalogID");
		if (indexFieldName != null && indexFieldName.length() > 0){
				// The value is quoted, so field F and catalog 10001 give F:"10001".
				String searchExpression = indexFieldName + ":" + "\"" + catalog + "\"";
				addControlParameterValue("_wcf.search.internal.filterquery", searchExpression);
		  }
		// Only the first category is checked for null or empty; when it is, no category filter is
		// added.
		if (categories != null && categories.size() > 0 && categories.get(0) != null && categories.get(0).length() > 0){
			String fieldName = searchRegistry.getIndexFieldName(profile, "CatalogEntryView/CatalogGroupID");

            // Any source other than N, or no source at all, keeps the CatalogGroupID field.
            if (source != null && source.length() > 0){
            	// when source is set to No, the search should return everything that is direct
            	// child of a specified category.
	            if (source.equalsIgnoreCase("N")) {
	                fieldName = searchRegistry.getIndexFieldName(profile, "CatalogEntryView/ParentCatalogGroupID");
	            }
			}
            // If the profile maps no field for the chosen attribute, the category filter is
            // skipped while the catalog filter above stays.
            if (fieldName != null && fieldName.length() > 0) {
            	StringBuilder builder = new StringBuilder(fieldName);
            	builder.append(":");
            	builder.append("(");
	            for (String category:categories) {
	            	category = ClientUtils.escapeQueryChars(category);
	            	// builder already holds the field name, so this test is always true and a
	            	// space precedes every term, the first one included.
	            	if (builder.length() > 0){
	            		builder.append(" ");
	            	}
	                builder.append("\"");	            	
	            	// Each term joins the escaped catalog and the escaped category with an
	            	// underscore; for field F, catalog 10001 and categories 101 and 102 the result
	            	// is F:( "10001_101" "10001_102").
	            	builder.append(catalog);
	            	builder.append("_");
	            	builder.append(category);
	            	builder.append("\"");
	            }
	            builder.append(")");
				addControlParameterValue("_wcf.search.internal.filterquery", builder.toString());
	        }
          }
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
