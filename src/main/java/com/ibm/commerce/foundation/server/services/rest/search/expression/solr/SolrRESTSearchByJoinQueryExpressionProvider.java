/*
 * Adds a join filter to the Solr query. invoke reads the profile, store and language, and joins
 * the registry's join field/value pairs for the profile into "field:value AND field:value". It
 * passes these to SolrJoinQueryHelper and adds the resulting query as a filter query when it is
 * not blank. The registry and helper are created once per instance, in the constructor, for the
 * component id.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrJoinQueryHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * Search expression provider that adds the join query configured for the
 * search profile as a filter query.
 */
public class SolrRESTSearchByJoinQueryExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";


	/**
	 * Name of the class.
	 */
	private static final String CLASSNAME = SolrRESTSearchByJoinQueryExpressionProvider.class.getName();

	/**
	 * The trace logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrRESTSearchByJoinQueryExpressionProvider.class);

	private String iComponentId = null;
	/**
	 * Created in the constructor and reused by every invoke call on this instance.
	 */
	private SolrSearchConfigurationRegistry searchRegistry = null;
	private SolrJoinQueryHelper solrJoinQueryHelper = null;



	/**
	 * Constructor
	 */
	public SolrRESTSearchByJoinQueryExpressionProvider(String componentId) {
		super();
		iComponentId = componentId;
		searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
		solrJoinQueryHelper = new SolrJoinQueryHelper(iComponentId);
	}


	/**
	 * Builds the join query for the search profile, store, language and the
	 * configured join field values and adds it as a filter query.
	 * 
	 * @param selectionCriteria The source selection criteria.
	 * @throws RuntimeException If the request cannot be processed.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria});
		}

		super.invoke(selectionCriteria);
		String profile = getControlParameterValue("_wcf.search.profile");
		String joinQuery = null;
		// The store id is the final parameter value, while the language below comes from the plain
		// control parameter value.
		String storeId = getFinalControlParameterValue("_wcf.search.store.online");;
		String language_id = getControlParameterValue("_wcf.search.language");
		// Each entry becomes one field:value clause, in the map's iteration order.
		Map<String,String> joinFieldValMap = searchRegistry.getJoinConfigFieldAndValue(profile);
		int bufferSize = 100;
		StringBuilder joinFieldValBuilder = new StringBuilder(bufferSize);
		String field = null;
		String value = null;

		//if there are field values in the join map then construct the field values string joined by AND
		Iterator entries = joinFieldValMap.entrySet().iterator();
		// The first pair is written without a separator and every later one is prefixed with " AND
		// ", so {a=1, b=2} gives "a:1 AND b:2". An empty map leaves the string empty, and it is
		// still handed to the helper.
		if( entries.hasNext()) {	
			Map.Entry thisEntry = (Map.Entry) entries.next();
			field = thisEntry.getKey().toString();
			value = thisEntry.getValue().toString();
			joinFieldValBuilder.append(field).append(":").append(value);
		}	
		while (entries.hasNext()){
			joinFieldValBuilder.append(" AND ");
			Map.Entry thisEntry = (Map.Entry) entries.next();
			field = thisEntry.getKey().toString();
			value = thisEntry.getValue().toString();
			joinFieldValBuilder.append(field).append(":").append(value);
		}	

		/*
		 * Construct the join query from the search profile, store ID, language ID and field values.
		 */
		if(joinFieldValBuilder != null ){
			// The clause string, possibly empty, is combined with the profile, store and language
			// into the join query.
			joinQuery = solrJoinQueryHelper.constructJoinQuery(profile, storeId, language_id,joinFieldValBuilder.toString());
		}
		// A null, empty or whitespace-only result adds no filter query.
		if ( !StringUtils.isBlank(joinQuery) ) {
			/*
			 * Include the join query as a filter query.
			 */
			addControlParameterValue("_wcf.search.internal.filterquery", joinQuery);
		}

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}


}
