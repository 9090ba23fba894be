package com.ibm.commerce.installment.facade.client.util;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;

/**
 * Builds a selection expression for the noun
 * <code>OrderInstallmentPrice</code> from a set of parameters.
 */
public class GetOrderInstallmentPriceExpressionBuilder {

	/**
	 * Class constructor
	 */
	public GetOrderInstallmentPriceExpressionBuilder() {
		
	}

	/**
	 * Builds the selection expression for the noun
	 * <code>OrderInstallmentPrice</code>
	 * 
	 * @param amapParameters
	 *            A map of parameters
	 * @return a selection criteria expression for the noun
	 *         <code>OrderInstallmentPrice</code>
	 */
	public ExpressionType formatExpression(Map amapParameters) {
		String[] strOrderIds = (String[]) amapParameters.get("orderId");
		String[] strPaymentMethodNames = (String[]) amapParameters.get("paymentMethodName");
		String[] strNonInstallmentPrices = (String[]) amapParameters.get("nonInstallmentPrice");

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/OrderInstallmentPrice[(");

		// Each index i pairs orderId[i] with paymentMethodName[i] and, when given,
		// nonInstallmentPrice[i], so those arrays must be at least as long as orderId. A missing
		// orderId or paymentMethodName array raises a NullPointerException.
		for (int i = 0; i < strOrderIds.length; i++) {
			if (i != 0) {
				sbXPath.append(" or ");
			}

			sbXPath.append("@paymentMethodName=");
			sbXPath.append(toXPathLiteral(strPaymentMethodNames[i]));
			if (strNonInstallmentPrices != null) {
				sbXPath.append(" and NonInstallmentPrice=");
				sbXPath.append(toXPathLiteral(strNonInstallmentPrices[i]));
			}
			sbXPath.append(" and OrderIdentifier[UniqueID=");
			sbXPath.append(toXPathLiteral(strOrderIds[i]));
			sbXPath.append("]");
		}

		// An empty orderId array leaves the predicate as "[()]".
		sbXPath.append(")]");

		String[] strAccessProfiles = (String[]) amapParameters.get("accessProfile");
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(
				sbXPath.toString());
		// Only the first access profile is used, and at least one must be present.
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
		// A null value becomes the text "null".
		String str = String.valueOf(value);
		if (str.indexOf('\'') < 0) {
			return "'" + str + "'";
		}
		if (str.indexOf('"') < 0) {
			return "\"" + str + "\"";
		}
		// XPath 1.0 literals cannot escape quotes, so a value holding both quote kinds is split
		// around each single quote. For example, a'b"c becomes concat('a', "'", 'b"c').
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
