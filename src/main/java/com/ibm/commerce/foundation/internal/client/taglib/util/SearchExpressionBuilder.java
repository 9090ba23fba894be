/*
 * Turns request parameters into a selection-criteria expression. It fills the XPath template by
 * text substitution, then hands the result, the access profile and the data language ids to
 * SelectionCriteriaHelper, and returns the expression the helper produces. Every parameter value
 * is expected as a String array, and only the first value of each is used.
 */
package com.ibm.commerce.foundation.internal.client.taglib.util;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Builds the search expression of a get request from request parameters (name to String[]): the
 * XPath of the <code>template</code> parameter, in which each <code>$name$</code> is replaced by
 * the first value of the parameter of that name, with the access profile of the
 * <code>accessProfile</code> parameter and the languages of the <code>dataLanguageIds</code>
 * parameter.
 */
public class SearchExpressionBuilder {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SearchExpressionBuilder.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SearchExpressionBuilder.class);

	/* The parameters the expression is built from */
	private static final String PARAM_TEMPLATE = "template"; //$NON-NLS-1$

	private static final String PARAM_ACCESS_PROFILE = "accessProfile"; //$NON-NLS-1$

	private static final String PARAM_DATA_LANGUAGE_IDS = "dataLanguageIds"; //$NON-NLS-1$

	/* The mark around a parameter name in the template */
	private static final String PLACEHOLDER_MARK = "$"; //$NON-NLS-1$

	public SearchExpressionBuilder() {
	}

	/**
	 * Builds the search expression.
	 * 
	 * @param aParameterMap
	 *            the request parameters, name to String[]
	 * @return the expression
	 * @throws Exception
	 *             when the expression cannot be built
	 */
	public ExpressionType formatExpression(Map aParameterMap) throws Exception {
		final String METHODNAME = "formatExpression"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aParameterMap);
		}
		// With no template the substitution loop does not run, and the helper is created with a
		// null XPath.
		String xpath = firstValue(aParameterMap, PARAM_TEMPLATE);
		for (Iterator it = aParameterMap.entrySet().iterator(); it.hasNext() && xpath != null;) {
			Map.Entry entry = (Map.Entry) it.next();
			// A parameter named storeId matches the text $storeId$; every parameter is tried,
			// including template itself.
			String placeholder = PLACEHOLDER_MARK + entry.getKey() + PLACEHOLDER_MARK;
			String[] values = (String[]) entry.getValue();
			// Only the first value is used; a placeholder with no usable value is left in the
			// XPath unchanged.
			if (xpath.indexOf(placeholder) >= 0 && values != null && values.length > 0 && values[0] != null) {
				// Single quotes are doubled so that the value stays inside a quoted XPath string:
				// it's becomes it''s. replace changes every occurrence of the placeholder.
				xpath = xpath.replace(placeholder, values[0].replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(xpath);
		String accessProfile = firstValue(aParameterMap, PARAM_ACCESS_PROFILE);
		if (accessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(accessProfile);
		}
		String dataLanguageIds = firstValue(aParameterMap, PARAM_DATA_LANGUAGE_IDS);
		if (dataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(dataLanguageIds);
		}
		ExpressionType expression = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expression.getValue());
		}
		return expression;
	}

	/**
	 * The cast requires each value to be a String[]; a missing name or an empty array gives null.
	 */
	private static String firstValue(Map aParameterMap, String astrName) {
		String[] values = (String[]) aParameterMap.get(astrName);
		return values != null && values.length > 0 ? values[0] : null;
	}
}
