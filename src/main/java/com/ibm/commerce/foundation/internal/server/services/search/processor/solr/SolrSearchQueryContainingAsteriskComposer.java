package com.ibm.commerce.foundation.internal.server.services.search.processor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Leaves values unquoted, so characters such as "*" in them can still act as query syntax instead
 * of being taken literally in a phrase.
 */
public class SolrSearchQueryContainingAsteriskComposer extends
		SolrSearchQueryComposer {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Stores the class name for use within error messages and log messages.
	 */
	private static final String CLASSNAME = SolrSearchQueryContainingAsteriskComposer.class
			.getName();

	/**
	 * Stores the class to associate with log messages.
	 */
	private static final Logger LOGGER =  LoggingHelper
			.getLogger(SolrSearchQueryContainingAsteriskComposer.class);

	/**
	 * Returns the trimmed parameter value without surrounding quotes.
	 * 
	 * @param xPathQueryParamValue
	 *            the queryParam to be formatted.
	 * @return the formatted query param value
	 */
	@Override
	protected String getFormattedXPathQueryParamValue(
			final String xPathQueryParamValue) {
		// Only trimmed; escaping was already applied in getHandledString.
		return xPathQueryParamValue.trim();
	}

}
