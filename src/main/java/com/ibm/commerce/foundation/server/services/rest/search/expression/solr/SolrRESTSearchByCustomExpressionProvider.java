/*
 * Copies caller-supplied Solr expressions into the internal query parameters. invoke reads three
 * multi-valued control parameters in turn and passes each non-empty entry, unescaped and in list
 * order, to a matching internal parameter. Optional expressions go to the optional query,
 * mandatory ones to the mandatory query and filter expressions to the filter query. A null list or
 * a null or empty entry is skipped, so none of the three parameters is required.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.List;
import java.util.logging.Logger;

public class SolrRESTSearchByCustomExpressionProvider extends AbstractSolrSearchExpressionProvider implements 
SearchExpressionProvider {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SolrRESTSearchByCustomExpressionProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchByCustomExpressionProvider.class);	
	private String iComponentId = null;
	
	/**
	 * Constructor of searchExpressionProvider by Custom
	 * @param componentId the component id of any given search
	 */
	public SolrRESTSearchByCustomExpressionProvider(String componentId) {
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
		// The superclass step runs before the expression lists are read through the inherited
		// accessors.
		super.invoke(selectionCriteria);
		List<String> expressions = getControlParameterValues("_wcf.search.expr");
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Search expression: " + expressions);
		}
		// Each list is null-checked before iteration, since the for-each would throw on a null
		// list.
		if (expressions != null) {
			for (String expression:expressions){
				if (expression != null && expression.length() > 0){					
					// Entries are added verbatim with no escaping, so each must already be valid
					// Solr query syntax; two entries a and b add two separate values.
					addControlParameterValue("_wcf.search.internal.optional.query", expression);
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Custom expression: " + expression);
					}
				}
			}
		}
		
		List<String> expressionsMand = getControlParameterValues("_wcf.search.mandatory.expr");
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Search mandatory expression: " + expressionsMand);
		}
		if (expressionsMand != null){
			for (String expressionMand:expressionsMand){
				if (expressionMand != null && expressionMand.length() > 0){		
					// Same skip rules as the optional list; only the target parameter differs.
					addControlParameterValue("_wcf.search.internal.mandatory.query", expressionMand);
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Custom mandatory expression: " + expressionMand);
					}
				}
			}
		}
		
		List<String> expressionFilters = getControlParameterValues("_wcf.search.filter.expr");
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Search filter expression: " + expressionFilters);
		}
		if (expressionFilters != null){
			for (String expressionFilter:expressionFilters){
				if (expressionFilter != null && expressionFilter.length() > 0){		
					// Filter expressions go to the same internal filter query parameter that the
					// catalog and category providers fill, each as its own value.
					addControlParameterValue("_wcf.search.internal.filterquery", expressionFilter);
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Custom filter expression: " + expressionFilter);
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
}
