package com.ibm.commerce.installment.facade.client.util;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;

/**
 * Builds a selection expression for the noun
 * <code>CatalogEntryInstallmentPrice</code> from a set of parameters.
 */
public class GetCatalogEntryInstallmentPriceExpressionBuilder {

	/**
	 * Class constructor
	 */
	public GetCatalogEntryInstallmentPriceExpressionBuilder() {
		
	}

	/**
	 * Builds the selection expression for the noun
	 * <code>CatalogEntryInstallmentPrice</code>
	 * 
	 * @param amapParameters
	 *            A map of parameters
	 * @return a selection criteria expression for the noun
	 *         <code>CatalogEntryInstallmentPrice</code>
	 */
	public ExpressionType formatExpression(Map amapParameters) {
		String[] strCatalogEntryIds = (String[]) amapParameters.get("catalogEntryId");
		String[] strPaymentMethodNames = (String[]) amapParameters.get("paymentMethodName");
		String[] strNonInstallmentPrices = (String[]) amapParameters.get("nonInstallmentPrice");

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/CatalogEntryInstallmentPrice[(");

		// Each index i pairs the i-th catalog entry ID with the i-th payment method name and, when
		// given, the i-th non-installment price, so those arrays must be at least as long as the
		// catalogEntryId array. A missing catalogEntryId or paymentMethodName array raises a
		// NullPointerException.
		for (int i = 0; i < strCatalogEntryIds.length; i++) {
			if (i != 0) {
				sbXPath.append(" or ");
			}

			sbXPath.append("@paymentMethodName=");
			sbXPath.append(toXPathLiteral(strPaymentMethodNames[i]));
			sbXPath.append(" and CatalogEntryIdentifier[UniqueID=");
			sbXPath.append(toXPathLiteral(strCatalogEntryIds[i]));
			sbXPath.append("]");
			if (strNonInstallmentPrices != null) {
				sbXPath.append(" and NonInstallmentPrice=");
				sbXPath.append(toXPathLiteral(strNonInstallmentPrices[i]));
			}
		}

		// An empty catalogEntryId array leaves the predicate as "[()]", which has nothing between
		// the parentheses.
		sbXPath.append(")]");

		String[] strAccessProfiles = (String[]) amapParameters.get("accessProfile");
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(
				sbXPath.toString());
		// Only the first access profile is used, and the accessProfile parameter must hold at
		// least one entry.
		selectionCriteriaHelper.addAccessProfile(strAccessProfiles[0]);

		return selectionCriteriaHelper.getSelectionCriteriaExpression();
	}

	/**
	 * Returns the given value as an XPath string literal.
	 * 
	 * @param value
	 *            the value
	 * @return the XPath string literal for the value
	 */
	private static String toXPathLiteral(String value) {
		// A null value becomes the text "null" instead of an empty literal.
		String str = String.valueOf(value);
		if (str.indexOf('\'') < 0) {
			return "'" + str + "'";
		}
		if (str.indexOf('"') < 0) {
			return "\"" + str + "\"";
		}
		// XPath 1.0 string literals have no escape character, so a value holding both quote kinds
		// is split at each single quote. For example, a'b"c becomes concat('a', "'", 'b"c').
		StringBuffer sb = new StringBuffer("concat(");
		int start = 0;
		int idx;
		while ((idx = str.indexOf('\'', start)) >= 0) {
			sb.append('\'').append(str.substring(start, idx)).append("', \"'\", ");
			start = idx + 1;
		}
		sb.append('\'').append(str.substring(start)).append("')");
		return sb.toString();
	}
}
