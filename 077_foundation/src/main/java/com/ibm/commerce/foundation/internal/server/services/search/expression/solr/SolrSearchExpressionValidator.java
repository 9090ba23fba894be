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
 * The provider class is part of the store search dispatcher provider pattern. It turns the internal meta facets into mandatory
 * queries and checks whether any query is set. If there is no search value at all, search all is set.
 */
public class SolrSearchExpressionValidator extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

	/** The copyright statement. */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** The name of this class. */
	private static final String CLASSNAME = SolrSearchExpressionValidator.class.getName();

	/** The logger for this component. */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchExpressionValidator.class);

	/**
	 * The component id. Is assigned in the constructor.
	 */
	private String iComponentId = null;

	/**
	 * The constructor for this class.
	 * 
	 * @param componentId
	 *            The id of the component running this extension.
	 */
	public SolrSearchExpressionValidator(String componentId) {
		super();
		iComponentId = componentId;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * The method checks whether the internal optional and mandatory query lists are both null or empty.</br>
	 *     In that case a search all is set.</br>
	 * 
	 * @see com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria)
	 */
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		// Declare and set local method name constant for tracing and logging
		// messages.
		final String METHODNAME = "invoke(SelectionCriteria)";

		// trace entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}

		// execute superclass method
		super.invoke(selectionCriteria);

		Map<String, List<RelationalExpression>> controlParameters = selectionCriteria.getControlParameters();
		// These list references are read once, before meta facets are turned into mandatory
		// queries. If no mandatory list existed here, queries added by the loop below do not count
		// in the search-all check.
		List<RelationalExpression> internalOptionalQueryList = controlParameters.get("_wcf.search.internal.optional.query");
		List<RelationalExpression> internalMandatoryQueryList = controlParameters.get("_wcf.search.internal.mandatory.query");
		List<String> filterQueryList = getControlParameterValues("_wcf.search.internal.filterquery");
		List<String> internalMeta = getControlParameterValues("_wcf.search.internal.meta");
		List<String> meta = getControlParameterValues("_wcf.search.meta");

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.optional.query (original): "
					+ internalOptionalQueryList);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.mandatory.query (original): "
					+ internalMandatoryQueryList);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.meta (original): " + internalMeta);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.meta (original): " + meta);
		}

		// Distinct facets joined with the separator "<MT@SP>". With no meta facets this stays "",
		// and _wcf.search.meta is then set to the empty string. The duplicate test is a substring
		// match on the untrimmed facet, so a facet already contained in an earlier one is not
		// appended again.
		String decodedMeta = "";
		for (String facet : internalMeta) {
			boolean skip = false;
			if (decodedMeta.indexOf(facet) < 0) {
				decodedMeta += (decodedMeta.length() > 0 ? "<MT@SP>" : "") + facet.trim();
			}

			// A facet equal to a filter query, by exact string match, is still kept in the joined
			// meta but produces no mandatory query.
			for (String filterQuery : filterQueryList) {
				if (filterQuery.equals(facet)) {
					skip = true;
					break;
				}
			}

			// The split is at the first colon, so the value may itself hold colons. A facet with
			// no colon, or starting with one, produces no query.
			int p = facet.indexOf(":");
			if (p > 0 && !skip) {
				String facetName = facet.substring(0, p).trim();
				String facetValue = facet.substring(p + 1).trim();
				String prefix = null;

				// Ensures exactly one leading "+", so the clause is mandatory whether or not the
				// facet name already carried it.
				if (facetName.startsWith("+")) {
					prefix = facetName + ":";
				} else {
					prefix = "+" + facetName + ":";
				}

				// Range values pass through unescaped, e.g. "price:[10 TO 20]" becomes "+price:[10
				// TO 20]".
				if ((facetValue.contains("{") && facetValue.contains("}")) || (facetValue.contains("[") && facetValue.contains("]"))) {
					addControlParameterValue("_wcf.search.internal.mandatory.query", prefix + facetValue);
				} else if (facetValue.startsWith("(") && facetValue.endsWith(")")) {
					// A parenthesised value is escaped as a whole, parentheses included.
					addControlParameterValue("_wcf.search.internal.mandatory.query", prefix + SpecialCharacterHelper.getHandledString(facetValue, false));
				} else if (facetValue.startsWith("\"") && facetValue.endsWith("\"") && facetValue.length() > 2) {
					addControlParameterValue("_wcf.search.internal.mandatory.query", prefix + "\"" + SpecialCharacterHelper.getHandledString(facetValue.substring(1, facetValue.length() - 1), false) + "\"");
				} else {
					// Any other value is escaped and wrapped as ("value"), so multi-word values
					// match as one phrase.
					addControlParameterValue("_wcf.search.internal.mandatory.query", prefix + "(" + "\"" + SpecialCharacterHelper.getHandledString(facetValue, false) + "\"" + ")");
				}
			}
		}
		setControlParameterValue("_wcf.search.meta", decodedMeta);

		// Search all is set only when both query lists were absent or empty before the facet loop.
		if ((internalOptionalQueryList == null || internalOptionalQueryList.size() == 0) && (internalMandatoryQueryList == null || internalMandatoryQueryList.size() == 0)) {

			String searchExpression = "*:*";
			addControlParameterValue("_wcf.search.internal.optional.query", searchExpression);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.optional.query (filtered): "
					+ controlParameters.get("_wcf.search.internal.optional.query"));
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.mandatory.query (filtered): "
					+ controlParameters.get("_wcf.search.internal.mandatory.query"));
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.internal.meta (filtered): "
					+ getControlParameterValues("_wcf.search.internal.meta"));
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "_wcf.search.meta (filtered): "
					+ getControlParameterValues("_wcf.search.meta"));
		}

		// trace exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
