/*
 * Turns request parameters into a selection-criteria expression whose XPath can match many
 * identifier values at once. Each (Name=) in the template is rewritten in place into an or-chain
 * over every value of that parameter. The access profile and data language ids are then applied
 * through SelectionCriteriaHelper, as in the parent. It replaces the parent's formatExpression
 * entirely, reusing none of its logic, and declares no checked exception.
 */
package com.ibm.commerce.foundation.internal.client.taglib.util;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the search expression of a get request for several values of an identifier: each
 * <code>(Name=)</code> in the XPath of the <code>template</code> parameter becomes
 * <code>(Name='value1' or Name='value2' ...)</code> with all the values of the parameter of that
 * name. The access profile and the languages come from the <code>accessProfile</code> and
 * <code>dataLanguageIds</code> parameters.
 */
public class UniqueIDsExpressionBuilder extends SearchExpressionBuilder {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = UniqueIDsExpressionBuilder.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(UniqueIDsExpressionBuilder.class);

	private static final String PARAM_TEMPLATE = "template"; //$NON-NLS-1$

	private static final String PARAM_ACCESS_PROFILE = "accessProfile"; //$NON-NLS-1$

	private static final String PARAM_DATA_LANGUAGE_IDS = "dataLanguageIds"; //$NON-NLS-1$

	/**
	 * A placeholder for the values of a parameter: (Name=)
	 */
	private static final Pattern VALUES_PLACEHOLDER = Pattern.compile("\\(([^()=\\s]+)=\\)"); //$NON-NLS-1$

	public UniqueIDsExpressionBuilder() {
	}

	/**
	 * Builds the search expression.
	 * 
	 * @param aParameterMap
	 *            the request parameters, name to String[]
	 * @return the expression
	 */
	public ExpressionType formatExpression(Map aParameterMap) {
		final String METHODNAME = "formatExpression"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aParameterMap);
		}
		String template = firstValue(aParameterMap, PARAM_TEMPLATE);
		StringBuffer xpath = new StringBuffer();
		if (template != null) {
			Matcher matcher = VALUES_PLACEHOLDER.matcher(template);
			// For the template /CatalogEntry[(partNumber=)] with partNumber values A and B'C, the
			// result is /CatalogEntry[(partNumber='A' or partNumber='B''C')].
			while (matcher.find()) {
				String name = matcher.group(1);
				String[] values = (String[]) aParameterMap.get(name);
				StringBuilder condition = new StringBuilder("("); //$NON-NLS-1$
				for (int i = 0; values != null && i < values.length; i++) {
					if (i > 0) {
						condition.append(" or "); //$NON-NLS-1$
					}
					// Every value is quoted and its single quotes are doubled, so that it stays
					// one XPath string literal.
					condition.append(name).append("='").append(values[i].replace("'", "''")).append('\''); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				condition.append(')');
				// quoteReplacement stops dollar signs and backslashes in the values from being
				// read as group references by appendReplacement.
				matcher.appendReplacement(xpath, Matcher.quoteReplacement(condition.toString()));
			}
			// Copies the template text after the last placeholder, or the whole template when
			// there is no placeholder.
			matcher.appendTail(xpath);
		}
		// Null, not an empty string, is passed when there is no template, the same as in the
		// parent.
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(template == null ? null : xpath
				.toString());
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
	 * A copy of the parent's helper, which is private and so not reachable here.
	 */
	private static String firstValue(Map aParameterMap, String astrName) {
		String[] values = (String[]) aParameterMap.get(astrName);
		return values != null && values.length > 0 ? values[0] : null;
	}
}
