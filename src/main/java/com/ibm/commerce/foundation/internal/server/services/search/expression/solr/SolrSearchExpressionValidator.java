package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is used to ensure that the SOLR search expression is valid. The
 * source is <code>_wcf.search.internal.optional.query</code> and
 * <code>_wcf.search.internal.mandatory.query</code>. SOLR relies on simple text
 * input to query the search indexes. This plugin turns the facet meta data
 * into mandatory query terms. If the optional and mandatory query
 * controls are not set, then a default query is specified to return all the
 * objects.
 */
public class SolrSearchExpressionValidator extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider  {

	//
	// Static Fields.
	//

	/**
	 * The required copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = SolrSearchExpressionValidator.class.getName();

	/**
	 * The platform logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchExpressionValidator.class);
	
	// The component identifier where this search adapter resides.
	private String iComponentId = null;
	
	private static final String QUOTE = "\"";
	/**
	 * As a regex, this literal matches one backslash followed by a quote, so an escaped quote in
	 * the input becomes a plain quote after the replacement.
	 */
	private static final String ESCAPE_QUOTE = "\\\\\"";

	//
	// Instance Initializer.
	//

	/**
	 * Constructs an instance of the <code>SolrSearchExpressionValidator</code>
	 * plugin.
	 */
	public SolrSearchExpressionValidator(String componentId) {
		iComponentId = componentId;
	}
	
	/**
	 * Invokes the search expression validator plugin. This plugin ensures that
	 * a search query has been provided for the SOLR search engine.
	 * 
	 * @param selectionCriteria
	 *            The selection criteria with which to build the search
	 *            expression.
	 */
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}		
		super.invoke(selectionCriteria);

		// Get the control parameter list from the selection criteria.
		@SuppressWarnings("unchecked")
		Map<String,List<RelationalExpression>> controlParameters = selectionCriteria.getControlParameters();
		
		// Get the existing optional and mandatory query control parameters.
		List<RelationalExpression> internalOptionalQueryList = controlParameters.get("_wcf.search.internal.optional.query");
		List<RelationalExpression> internalMandatoryQueryList = controlParameters.get("_wcf.search.internal.mandatory.query");
		
		// Filter query information.
		List<String> filterQueryList = getControlParameterValues("_wcf.search.internal.filterquery");
		
		// Get the list of meta data parameters from the list of control 
		// parameters.
		List<String> internalMeta = getControlParameterValues("_wcf.search.internal.meta");
		List<String> meta = getControlParameterValues( "_wcf.search.meta" );
		
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.optional.query (original): " + internalOptionalQueryList); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.mandatory.query (original): " + internalMandatoryQueryList); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.meta (original): " + internalMeta); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.meta (original): " + meta); //$NON-NLS-1$
		}	
		
		
		// Load all the provided meta data values into the WCF meta data value.
		String decodedMeta = "";
		for (String facet : internalMeta) {
			boolean removeFacet = false;
							
			// Append the meta data value if it is not already present.
			if (decodedMeta.indexOf(facet) < 0) {					
				// The presence check uses indexOf, so a facet that is a substring of one already
				// added is skipped too. The check runs on the untrimmed facet, but the trimmed
				// facet is what gets appended.
				decodedMeta += (decodedMeta.length() > 0 ? "<MT@SP>" : "") //$NON-NLS-1$
						+ facet.trim();			
			}
			
			// Meta data that is already set as a filter query is not added
			// to the mandatory query.
			for (String filterQuery : filterQueryList) {
				if(filterQuery.equals(facet)) {
					removeFacet = true;
					break;
				}
			}
			
			// Find the ":" to indicate that this is a facet meta data next to the value.
			int p = facet.indexOf( ":" ); //$NON-NLS-1$
			// When p is 0 or -1 (no name before the colon), nothing is added to the mandatory
			// query. When p is 0 or -1, nothing is added, though the facet is still recorded in
			// the meta value.
			if (p > 0 && !removeFacet) {
				
				// Get the name.
				String facetName = facet.substring( 0, p ).trim();			

				// Get the value.
				String facetValue = facet.substring( p + 1 ).trim();	
				
				// The value may have escaped quotes in it. Replace each escaped quote with a plain quote.
				facetValue=facetValue.replaceAll(ESCAPE_QUOTE, QUOTE);
				
				String prefix = null;
				// An existing leading "+" is kept as is, so "+color" and "color" both give the
				// prefix "+color:".
				if (facetName.startsWith("+")) {						
					prefix = facetName + ":";
				} else {
					prefix = "+" + facetName + ":";
				}

				// Determine what type of facet value this is and create a mandatory query term.
				if (facetValue.contains("{") && facetValue.contains("}") || facetValue.contains("[") && facetValue.contains("]")) {
					addControlParameterValue( "_wcf.search.internal.mandatory.query", prefix + facetValue + "" );
				} else if (facetValue.startsWith("(") && facetValue.endsWith(")") ) {
					facetValue = (String) SpecialCharacterHelper.getHandledString(facetValue, false);
					addControlParameterValue( "_wcf.search.internal.mandatory.query", prefix + facetValue + "" );					
				} else if (facetValue.startsWith("\"") && facetValue.endsWith("\"") && facetValue.length() > 2) {
					String separator = "\"";		 //$NON-NLS-1$	 								
					facetValue = facetValue.substring(1, facetValue.length()-1);
					facetValue = (String) SpecialCharacterHelper.getHandledString(facetValue, false);
					addControlParameterValue( "_wcf.search.internal.mandatory.query", prefix + separator + facetValue + separator );
				} else {
					// Any other value is wrapped as a quoted phrase in parentheses, so red becomes
					// +color:("red").
					String separator = "\"";
					facetValue = (String) SpecialCharacterHelper.getHandledString(facetValue, false);
					addControlParameterValue( "_wcf.search.internal.mandatory.query", prefix + "(" + separator + facetValue + separator + ")" );
				}
			}
		}
		// This runs even when the meta list is empty, which sets the meta value to an empty
		// string.
		setControlParameterValue("_wcf.search.meta", decodedMeta);
	
		// If no optional or mandatory query is set, provide a default optional query that matches everything.
		if (
				(internalOptionalQueryList == null || internalOptionalQueryList.size() == 0) && 
				(internalMandatoryQueryList == null || internalMandatoryQueryList.size() == 0)
		) {
			// This is the Solr query that matches all documents.
			String searchExpression = "*:*";
			addControlParameterValue("_wcf.search.internal.optional.query", searchExpression);				
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.optional.query (filtered): " + controlParameters.get("_wcf.search.internal.optional.query")); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.mandatory.query (filtered): " + controlParameters.get("_wcf.search.internal.mandatory.query")); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.meta (filtered): " + getControlParameterValues("_wcf.search.internal.meta")); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.meta (filtered): " + getControlParameterValues("_wcf.search.meta")); //$NON-NLS-1$
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
