/*
 * Collects the parts of a selection criteria and joins them in toString. The access profiles, the
 * data language identifiers and the name-value pairs become control parameters between braces,
 * separated by semicolons, and the XPath follows them. The adders and the setter can be called in
 * any order, but toString always puts the access profiles first, then the language identifiers,
 * then the pairs in the order they were added. getSelectionCriteriaExpression wraps the joined
 * string in an ExpressionType whose language is _wcf:XPath.
 */
package com.ibm.commerce.foundation.client.util.oagis;

import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the selection criteria of a Get verb: an XPath expression led by its control
 * parameters, for example {_wcf.ap=IBM_Admin_Summary;_wcf.dataLanguageIds='-1'}/CatalogEntry[...].
 */
public class SelectionCriteriaHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The expression language of the selection criteria.
	 */
	public static final String STR_XPATH_LANG = "_wcf:XPath"; //$NON-NLS-1$

	/**
	 * The control parameter of the access profile.
	 */
	public static final String STR_ACCESS_PROFILE_PARAMETER = "_wcf.ap"; //$NON-NLS-1$

	/**
	 * The control parameter of the languages of the returned data.
	 */
	public static final String STR_DATA_LANGUAGE_IDS_PARAMETER = "_wcf.dataLanguageIds"; //$NON-NLS-1$

	private String istrXPath;

	/**
	 * Each profile becomes its own _wcf.ap entry, and duplicates are kept.
	 */
	private List<String> ilAccessProfiles = new ArrayList<String>();

	/**
	 * Null means no language parameter is written; only the last setDataLanguageIds call counts.
	 */
	private String istrDataLanguageIds = null;

	private List<RelationalExpression> ilNameValuePairs = new ArrayList<RelationalExpression>();

	/**
	 * @param astrXPath
	 *            the XPath expression, for example /CatalogEntry[CatalogEntryIdentifier[UniqueID='1']]
	 */
	public SelectionCriteriaHelper(String astrXPath) {
		istrXPath = astrXPath;
	}

	/**
	 * @return the XPath expression without its control parameters
	 */
	public String getXPath() {
		return istrXPath;
	}

	/**
	 * Adds an access profile to the control parameters.
	 * 
	 * @param astrAccessProfile
	 *            the access profile, for example IBM_Admin_Summary
	 */
	public void addAccessProfile(String astrAccessProfile) {
		ilAccessProfiles.add(astrAccessProfile);
	}

	/**
	 * Sets the languages of the returned data.
	 * 
	 * @param astrDataLanguageIds
	 *            the language identifiers, separated by commas
	 */
	public void setDataLanguageIds(String astrDataLanguageIds) {
		istrDataLanguageIds = astrDataLanguageIds;
	}

	/**
	 * Adds a control parameter.
	 * 
	 * @param aExpression
	 *            the parameter name, operator and values
	 */
	public void addNameValuePair(RelationalExpression aExpression) {
		ilNameValuePairs.add(aExpression);
	}

	/**
	 * @return the selection criteria as the value of a _wcf:XPath expression
	 */
	public ExpressionType getSelectionCriteriaExpression() {
		ExpressionType expression = Oagis9Factory.eINSTANCE.createExpressionType();
		expression.setExpressionLanguage(STR_XPATH_LANG);
		expression.setValue(toString());
		return expression;
	}

	/**
	 * @return the control parameters between braces, when there are any, then the XPath expression
	 */
	public String toString() {
		// Profiles A and B, no language identifiers, no pairs and XPath /X give
		// "{_wcf.ap=A;_wcf.ap=B}/X".
		StringBuilder parameters = new StringBuilder();
		for (String accessProfile : ilAccessProfiles) {
			// The semicolon goes before every entry but the first, so no separator leads or
			// trails.
			if (parameters.length() > 0) {
				parameters.append(';');
			}
			parameters.append(STR_ACCESS_PROFILE_PARAMETER).append('=').append(accessProfile);
		}
		if (istrDataLanguageIds != null) {
			if (parameters.length() > 0) {
				parameters.append(';');
			}
			parameters.append(new RelationalExpression(STR_DATA_LANGUAGE_IDS_PARAMETER, istrDataLanguageIds).toQueryString());
		}
		for (RelationalExpression pair : ilNameValuePairs) {
			// A pair with null or empty values adds neither an entry nor a separator.
			if (pair.getValues() == null || pair.getValues().isEmpty()) {
				continue;
			}
			if (parameters.length() > 0) {
				parameters.append(';');
			}
			pair.appendQueryStringBuilder(parameters, 0);
		}
		StringBuilder result = new StringBuilder();
		// Braces are written only around at least one parameter; with none, the result is the
		// XPath alone.
		if (parameters.length() > 0) {
			result.append('{').append(parameters).append('}');
		}
		if (istrXPath != null) {
			result.append(istrXPath);
		}
		return result.toString();
	}
}
