/*
 * Turns the search term into an identifier match. After the base processing, the term is trimmed,
 * and each space-separated token is quoted unless the term starts or ends with a quote mark. The
 * result is added as an optional query bound to the first query field the registry lists for the
 * profile. Nothing is added for a missing or blank term, or when the profile has no query fields.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

/**
 * Search expression provider that matches the search term against the
 * identifier query field configured for the search profile.
 */
public class SolrRESTSearchByIdentifierExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	

	/**
	 * Name of the class.
	 */
	private static final String CLASSNAME = SolrRESTSearchByIdentifierExpressionProvider.class.getName();

	/**
	 * The trace logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrRESTSearchByIdentifierExpressionProvider.class);
	
	/**
	 * Component id that selects the SolrSearchConfigurationRegistry instance used for the query
	 * fields.
	 */
	private String iComponentId = null;
	
	
	/**
	 * Constructor
	 */
	public SolrRESTSearchByIdentifierExpressionProvider(String componentId) {
		super();
		
		iComponentId = componentId;
	}

	/**
	 * <p>
	 * Quotes each identifier of the search term, unless the term is already quoted, and adds
	 * the result as an optional query on the first query field configured for the profile.
	 * </p>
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

		String terms = getControlParameterValue("_wcf.search.term");
		
		if ( terms != null && terms.length() > 0) {
			// Trimming happens after the first check, so a term made only of spaces becomes empty
			// and is rejected by the next check.
			terms = terms.trim();
		}
		
		if ( terms != null && terms.length() > 0) {
			String profile = getControlParameterValue("_wcf.search.profile");
			
			StringBuilder searchExpression = new StringBuilder();
			
			/*
			 * Check if the term is not a phrase inside the quotation marks.
			 */
			if ( (terms.startsWith("\"") == false) && (terms.endsWith("\"") == false) ) {
				/*
				 * Check for spaces in the term and enclose each term in quotation marks.
				 */
				String identifiers[] = terms.split(" ");
				
				// Tokens are split on single spaces and each is wrapped in quote marks, so ABC-1
				// XY2 becomes "ABC-1" "XY2". A term with a leading or trailing quote is passed
				// through unchanged instead.
				for ( String identifier : identifiers ) {
					if ( searchExpression.length() > 0 ) {
						searchExpression.append(" ");
					}
					searchExpression.append("\"");
					searchExpression.append(identifier.trim());
					searchExpression.append("\"");
				}
			} else {
				searchExpression.append(terms);
			}
		
			/*
			 * Retrieve the query fields if configured for the profile.
			 */
			SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
			String queryFields[] = searchRegistry.getQueryFields(profile);
			// Only the first configured field is used. The query field is set, replacing any
			// earlier value, while the expression is appended to the optional queries.
			if ( (queryFields != null) && (queryFields.length > 0) ) {
				addControlParameterValue("_wcf.search.internal.optional.query", searchExpression.toString());
				setControlParameterValue("_wcf.search.internal.edismax.queryfields", queryFields[0]);
			}
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
