package com.ibm.commerce.foundation.internal.server.services.search.processor.solr;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchQueryMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills "?name?" placeholders in a query template with the values of the matching XPath relational
 * expressions, each value cleaned, escaped and formatted.
 */
public class SolrSearchQueryComposer extends AbstractSolrSearchQueryComposer {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Stores the class name for use within error messages and log messages.
	 */
	private static final String CLASSNAME = SolrSearchQueryComposer.class
			.getName();

	/**
	 * Stores the class to associate with log messages.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrSearchQueryComposer.class);

	/**
	 * Prefix / suffix for parameter names in the query template.
	 */
	private static final String PARAMETER_PREFIX_SUFFIX = "?";

	/**
	 * A pattern used to match parameters against the query template.
	 */
	private static final Pattern PARAMETER_PATTERN = Pattern
			.compile("\\" + PARAMETER_PREFIX_SUFFIX + "\\S+"
					+ "\\" + PARAMETER_PREFIX_SUFFIX);

	/**
	 * Used to identify separation between the ID of the expression and the
	 * index.
	 */
	private static final String INDEX = ".";

	/**
	 * Represents a special index that is matched if no actual index was
	 * appended to the parameter name.
	 */
	private static final String INDEX_1 = INDEX + "1";
	
	/**
	 * Both lists are loaded lazily from the registry on first use and then kept for the life of
	 * the class, so later changes to the configuration are not seen.
	 */
	private static String[] ignoreList = null;
	private static String[] escapeList = null;
	
	private static final SolrSearchConfigurationRegistry CONFIG = SolrSearchConfigurationRegistry.getInstance();
	
	public static final String ESCAPE_PATTERN_NAME = "EscapePatterns";
	public static final String IGNORE_PATTERN_NAME = "IgnorePatterns";
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getSearchQuery(final SelectionCriteria aSelectionCriteria,
			final SolrSearchQueryMappingConfig.QueryMappingConfig aQueryMappingConfig) {
		
		final String METHODNAME = "getSearchQuery";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aSelectionCriteria, aQueryMappingConfig });
		}

		/* Initialize */
		String solrQuery = null;

		/* Get the search query template and process the parameters. */
		final String queryTemplate = aQueryMappingConfig.getSearchQuery();
		
		if (queryTemplate != null) {
			// A null template yields a null query and the XPath parameters are never read.
			solrQuery = substituteSearchQueryParameters(queryTemplate,
					aSelectionCriteria.getXPathParameters());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, solrQuery);
		}

		return solrQuery;
	}

	/**
	 * Removes the configured ignore patterns (unless only escaping is asked
	 * for) and escapes the configured escape patterns with a backslash.
	 */
	private static Object getHandledString(Object input, boolean escapeOnly) {
		final String METHODNAME = "getHandledString(Object input, boolean escapeOnly)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {input, escapeOnly});
		}
		
		// split(",") on the property value assumes it is set; each entry is used as a regular
		// expression for ignoring, but as a literal substring for escaping.
		if (ignoreList == null) {
			ignoreList = CONFIG.getExtendedConfigurationPropertyValue(IGNORE_PATTERN_NAME).split(",");
		}
		
		if (escapeList == null) {
			escapeList = CONFIG.getExtendedConfigurationPropertyValue(ESCAPE_PATTERN_NAME).split(",");
		}
		
		// Null or empty input gives "", which callers treat as no value.
		String result = "";

		if (input != null) {
			String in = String.valueOf(input);
			if (in.length() > 0) {
				result = in;

				if (!escapeOnly) {
					for (int i = 0; i < ignoreList.length; i++) {
						// The whole original input must match the ignore pattern; only then is
						// every occurrence of it removed from the current result.
						if (in.matches(ignoreList[i])) {
							result = result.replaceAll(ignoreList[i], "");
						}
					}
				}
				
				// Escaping runs after ignoring, so removed text is never escaped. With "(" in the
				// list, "a(b" becomes "a\(b". A backslash listed after other entries would escape
				// the backslashes they added.
				for (int i = 0; i < escapeList.length; i++) {
					if (result.contains(escapeList[i])) {
						result = result.replace(escapeList[i], "\\" + escapeList[i]);
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
	
	/**
	 * Replaces the parameters defined in the query template with the values
	 * from the XPath parameters.
	 * 
	 * @param aQueryTemplate
	 *            the query template containing parameter references.
	 * @param aSelectionCriteria
	 *            the XPath parameters containing the parameter values.
	 * @return the formed query
	 * @exception QueryServiceSystemException
	 *                thrown if a value for a XPath Parameter is not defined in
	 *                the selection criteria.
	 */
	private String substituteSearchQueryParameters(
			final String aQueryTemplate, final Map aSelectionCriteria) {

		final String METHOD_NAME = "substituteSearchQueryParameters";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {
					aQueryTemplate,
					MaskingFactory.getInstance().mask(
							"extendedDataValue",
							aSelectionCriteria) });
		}

		/* Initialize */
		final StringBuffer strSolrBuffer = new StringBuffer();
		int startIndex = 0;

		/* Process the XPATH query parameters. */
		final Matcher matcher = PARAMETER_PATTERN.matcher(aQueryTemplate);
		// startIndex marks the template text not yet copied; each match copies the text before it
		// and then skips past the placeholder.
		while (matcher.find()) {

			/* Get the parameter name from the qualified reference. */
			final int startMIndex = matcher.start();
			int endMIndex = matcher.end();
			final String parameterString = aQueryTemplate.substring(
					startMIndex, endMIndex);
			// Removes one "?" from each end, so "?searchTerm?" gives "searchTerm".
			String parameterKey = parameterString.substring(
					PARAMETER_PREFIX_SUFFIX.length(), parameterString.length()
							- PARAMETER_PREFIX_SUFFIX.length());

			/* If the key has no index, add the default index. */
			if (parameterKey.indexOf(INDEX) == -1) {
				// A name with no index refers to the first expression, so "searchTerm" is looked
				// up as "searchTerm.1".
				parameterKey = parameterKey.concat(INDEX_1);
			}

			/* Lookup the parameter value in the selection criteria. */
			final RelationalExpression relExpr = (RelationalExpression) aSelectionCriteria
					.get(parameterKey);

			/* The parameter is not defined if the relation is not defined. */
			if (relExpr == null) {
				throw new QueryServiceSystemException("CWXFD2004E",
						parameterKey, this.CLASSNAME,
						METHOD_NAME);
			}

			/*
			 * Get the list of values. If the values were not defined, throw an
			 * exception.
			 */
			final List parameterValues = relExpr.getValues();
			if (parameterValues == null) {
				throw new QueryServiceSystemException("CWXFD2004E",
						parameterKey, this.CLASSNAME,
						METHOD_NAME);

			} else {
				final StringBuffer values = new StringBuffer();
				final int nMaxIndex = parameterValues.size() - 1;

				// An empty value list leaves values empty, so the placeholder is dropped and the
				// template text before it is never copied.
				if (nMaxIndex >= 0) {

					/*
					 * Each value in the array gets sequentially appended,
					 * separated by a space.
					 */
					for (int idx = 0; idx < nMaxIndex; idx++) {
						
						String strValue = (String) getHandledString(parameterValues.get(idx), false);
						if (strValue != null && strValue.length() > 0) {
							// Values are joined with single spaces, so [" a ", "b"] gives "\"a\"
							// \"b\"" with the base formatting.
							values.append(getFormattedXPathQueryParamValue(strValue) + " ");
						}
					}

					/* Append the final parameter value. */
					String strValue = (String) getHandledString(parameterValues.get(nMaxIndex), false);
					if (strValue != null && strValue.length() > 0) {
						values.append(getFormattedXPathQueryParamValue(strValue));
					}
					
					// When nothing is appended, the template text before the placeholder is
					// skipped as well, so "(name:?x?)" with no value loses "(name:" and, because
					// of the check below, the closing ")".
					if (values.length() > 0) {
						
						/*
						 * Append the parameter value to the returned solr
						 * Query
						 */
						strSolrBuffer.append(aQueryTemplate.substring(
								startIndex, startMIndex));
						strSolrBuffer.append(values);
						
					} else {
						// A ")" of the skipped text that closes a parenthesis opened before it
						// is kept, and a ")" directly after the placeholder is consumed only when
						// the skipped text leaves a parenthesis open, so the query stays balanced.
						int nOpen = 0;
						for (int idx = startIndex; idx < startMIndex; idx++) {
							if (aQueryTemplate.charAt(idx) == '(') {
								nOpen++;
							} else if (aQueryTemplate.charAt(idx) == ')' && nOpen > 0) {
								nOpen--;
							} else if (aQueryTemplate.charAt(idx) == ')') {
								strSolrBuffer.append(')');
							}
						}
						if (nOpen > 0 && endMIndex < aQueryTemplate.length()
								&& aQueryTemplate.charAt(endMIndex) == ')') {
							endMIndex++;
						}
					}

				}

			}

			/*
			 * Set the start index to the end of the last successfully
			 * processed qualified reference.
			 */
			startIndex = endMIndex;

		}

		/* Append the remaining query template. */
		strSolrBuffer.append(aQueryTemplate.substring(startIndex,
				aQueryTemplate.length()));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, strSolrBuffer);
		}

		return strSolrBuffer.toString();

	}

	/**
	 * Provides a hook for subclasses to alter the returned XPATH parameter
	 * string. The base implementation returns the trimmed XPATH parameter
	 * string wrapped in double quotes. For a way to use this hook refer to
	 * SolrSearchQueryContainingAsteriskComposer.getFormattedXPathQueryParamValue.
	 * 
	 * @param xPathQueryParamValue
	 *            the queryParam to be formatted.
	 * @return the formatted query param value
	 */
	protected String getFormattedXPathQueryParamValue(
			final String xPathQueryParamValue) {
		// The quotes turn the value into a phrase; the trim keeps leading or trailing blanks
		// inside them out of it.
		return "\""+ xPathQueryParamValue.trim() + "\"";
	}

}
