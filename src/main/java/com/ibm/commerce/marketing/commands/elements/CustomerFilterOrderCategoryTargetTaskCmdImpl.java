/*
 * Decides whether the customer's orders hold items from one or more listed categories, with
 * optional day, date, amount and quantity limits, and stores the answer through setReturnValue.
 * performExecute reads the element parameters and splits categoryIdList into tokens. For each
 * token it gets order data from the inherited getOrderCategory: index 0 is a BigDecimal total and
 * index 1 is a Double quantity. It checks these against up to two amount bounds and up to two
 * quantity bounds, then merges the token results by the anyOrAll rule. validateParameters checks
 * the category list and then hands the same error list to the superclass.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Marketing element command whose boolean outcome is passed back through setReturnValue, which
 * both the normal path and the exception path reach.
 */
public class CustomerFilterOrderCategoryTargetTaskCmdImpl extends CustomerFilterOrderTargetBase implements CustomerFilterOrderCategoryTargetTaskCmd {

	/** Copyright notice. */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$

	/** Class name constant. */
	public static final String CLASSNAME = CustomerFilterOrderCategoryTargetTaskCmdImpl.class.getName();

	/** Logger for this class */
	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterOrderCategoryTargetTaskCmdImpl.class);

	/** {@inheritDoc} */
	@Override
	public void performExecute() {
		final String METHOD_NAME = "performExecute";

		// Read once and reused for every FINE trace below, including those inside the loop.
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		final Map parms = getElementParameters();

		// These casts sit outside the try block, so a parameter value that is not a String throws
		// ClassCastException out of this method and no return value is set.
		final String type = (String) parms.get("type");

		final String anyOrAll = (String) parms.get("anyOrAll");

		final String containsOperator = (String) parms.get("containsOperator");

		final String categoryIdList = (String) parms.get("categoryIdList");

		final String daysOperator = (String) parms.get("daysOperator");

		final String daysValue = (String) parms.get("daysValue");

		final String dateOperator1 = (String) parms.get("dateOperator1");

		final String dateValue1 = (String) parms.get("dateValue1");

		final String dateOperator2 = (String) parms.get("dateOperator2");

		final String dateValue2 = (String) parms.get("dateValue2");

		final String amountOperator1 = (String) parms.get("amountOperator1");

		final String amountValue1 = (String) parms.get("amountValue1");

		final String amountOperator2 = (String) parms.get("amountOperator2");

		final String amountValue2 = (String) parms.get("amountValue2");

		final String amountCurrency = (String) parms.get("amountCurrency");

		final String quantityOperator1 = (String) parms.get("quantityOperator1");

		final String quantityValue1 = (String) parms.get("quantityValue1");

		final String quantityOperator2 = (String) parms.get("quantityOperator2");

		final String quantityValue2 = (String) parms.get("quantityValue2");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "type: " + type); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "anyOrAll: " + anyOrAll); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "containsOperator: " + containsOperator); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "categoryIdList: " + categoryIdList); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysOperator: " + daysOperator); //$NON-NLS-1$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysValue: " + daysValue); //$NON-NLS-1$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateOperator1: " + dateOperator1); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateValue1: " + dateValue1); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateOperator2: " + dateOperator2); //$NON-NLS-1$ //$NON-NLS-2$  
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateValue2: " + dateValue2); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountOperator1: " + amountOperator1); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountValue1: " + amountValue1); //$NON-NLS-1$  
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountOperator2: " + amountOperator2); //$NON-NLS-1$ //$NON-NLS-2$ 
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountValue2: " + amountValue2); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountCurrency: " + amountCurrency); //$NON-NLS-1$ //$NON-NLS-2$  
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantityOperator1: " + quantityOperator1); //$NON-NLS-1$ //$NON-NLS-2$
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantityValue1: " + quantityValue1); //$NON-NLS-1$  
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantityOperator2: " + quantityOperator2); //$NON-NLS-1$ //$NON-NLS-2$ 
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantityValue2: " + quantityValue2); //$NON-NLS-1$ //$NON-NLS-2$
		}

		List dataVector;

		// Stays false when the category list yields no tokens; the not-equal flip below can then
		// turn it into true.
		boolean result = false;

		try {

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Pre parseList: categoryIdList=" + categoryIdList); //$NON-NLS-1$
			}

			dataVector = MarketingUtil.parseList(categoryIdList);

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataVector: " + dataVector); //$NON-NLS-1$
			}

			// Holds the list returned for the latest token and is passed back into
			// getOrderCategory on the next call.
			List order = null;
			for (int i = 0; i < dataVector.size(); i++) {

				final String dataToken = (String) dataVector.get(i);

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataToken: " + dataToken); //$NON-NLS-1$
				}

				// Each limit flag starts true, so a bound that is not configured never rejects the
				// token.
				boolean amount1 = true;
				boolean amount2 = true;
				boolean quantity1 = true;
				boolean quantity2 = true;
				boolean justProductsAndDates = true;
				// Records whether any amount or quantity bound was actually applied; if none was,
				// a plain presence check is used instead.
				boolean comparedAmountOrQuantity = false;
				// Currency is set only when amountOperator1 and amountValue1 are both non-empty
				// and neither starts with "MARKETING_", which are the same conditions under which
				// amount1 is compared.
				String checkAmountCurrency = null;

				// the default currency is used when amountValue1 is to be replaced by context data.
				if ((amountOperator1 != null) && (amountOperator1.length() > 0) && !amountOperator1.startsWith("MARKETING_")) {
					if ((amountValue1 != null) && (amountValue1.length() > 0) && !amountValue1.startsWith("MARKETING_")) {
						checkAmountCurrency = amountCurrency;
					}
				}

				// Called once per category token. The result's index 0 is cast to BigDecimal for
				// the amount checks and index 1 to Double for the quantity checks.
				order = getOrderCategory(type, order, dataToken, checkAmountCurrency, daysOperator, daysValue, dateOperator1, dateValue1, dateOperator2, dateValue2);

				// A null or empty operator or value, or one starting with "MARKETING_", skips this
				// bound. The same pattern guards the other three bounds.
				if ((amountOperator1 != null) && (amountOperator1.length() > 0) && !amountOperator1.startsWith("MARKETING_")) { // trying limit and ignore ${something}
					if ((amountValue1 != null) && (amountValue1.length() > 0) && !amountValue1.startsWith("MARKETING_")) {
						final BigDecimal orderTotal = (BigDecimal) order.get(0);
						// Example: a total of 120.00, operator ">=" and amountValue1 "100" give
						// amount1 true.
						amount1 = ConditionUtil.evaluateBigDecimal(orderTotal, amountOperator1, ConditionUtil.toBigDecimal(amountValue1));
						comparedAmountOrQuantity = true;
					}

				}

				if ((amountOperator2 != null) && (amountOperator2.length() > 0) && !amountOperator2.startsWith("MARKETING_")) { // trying limit and ignore ${something}
					if ((amountValue2 != null) && (amountValue2.length() > 0) && !amountValue2.startsWith("MARKETING_")) {
						final BigDecimal orderTotal = (BigDecimal) order.get(0);
						amount2 = ConditionUtil.evaluateBigDecimal(orderTotal, amountOperator2, ConditionUtil.toBigDecimal(amountValue2));
						comparedAmountOrQuantity = true;
					}

				}

				if ((quantityOperator1 != null) && (quantityOperator1.length() > 0) && !quantityOperator1.startsWith("MARKETING_")) { // trying limit and ignore ${something}
					if ((quantityValue1 != null) && (quantityValue1.length() > 0) && !quantityValue1.startsWith("MARKETING_")) {

						// Quantity is read from index 1 as a Double and compared with a Double
						// parsed from quantityValue1.
						final Double shoppingCartOrderItems = (Double) order.get(1);
						quantity1 = ConditionUtil.evaluateDouble(shoppingCartOrderItems, quantityOperator1, ConditionUtil.toDouble(quantityValue1));
						comparedAmountOrQuantity = true;
					}

				}

				if ((quantityOperator2 != null) && (quantityOperator2.length() > 0) && !quantityOperator2.startsWith("MARKETING_")) { // trying limit and ignore ${something}
					if ((quantityValue2 != null) && (quantityValue2.length() > 0) && !quantityValue2.startsWith("MARKETING_")) {

						final Double shoppingCartOrderItems = (Double) order.get(1);
						quantity2 = ConditionUtil.evaluateDouble(shoppingCartOrderItems, quantityOperator2, ConditionUtil.toDouble(quantityValue2));
						comparedAmountOrQuantity = true;
					}

				}

				if (!comparedAmountOrQuantity) {

					// No value specified to compare with amount or quantity.
					// So may be just this product and date checking only.
					// Check that this product exists in the order

					final Double shoppingCartOrderItems = (Double) order.get(1);
					// With no bounds, the token passes only if its quantity is at least
					// DOUBLE_ONE. A quantity of 0.0 gives false, so the category must appear in
					// the order.
					justProductsAndDates = ConditionUtil.evaluateDouble(shoppingCartOrderItems, ">=", DOUBLE_ONE);

				}

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amount1: " + amount1); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amount2: " + amount2); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantity1: " + quantity1); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantity2: " + quantity2); //$NON-NLS-1$
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "justProductsAndDates: " + justProductsAndDates); //$NON-NLS-1$
				}

				// All five flags must hold. Example: amount1 true but quantity1 false (a quantity
				// of 2.0 checked against "> 5") makes this token's result false.
				result = (amount1 && amount2 && quantity1 && quantity2 && justProductsAndDates);

				// now is a good time to check if required to generate Preview Report data
				if (getPreviewReport() != null) {
					// Each token adds one pipe-separated row in this order: TargetOrder,
					// CatalogGroup, the token, its result, the quantity, the currency or a single
					// space, and the total.
					final StringBuffer report = new StringBuffer("TargetOrder");
					report.append("|").append("CatalogGroup");
					report.append("|").append(dataToken);
					report.append("|").append(result);
					report.append("|").append(order.get(1)); // Quantity 
					if ((checkAmountCurrency != null) && (checkAmountCurrency.length() > 0)) {
						report.append("|").append(checkAmountCurrency); // Currency
					} else {
						report.append("|").append(" ");
					}
					report.append("|").append(order.get(0)); // Monetary Value
					getPreviewReport().add(report.toString());
				}

				// "any" stops at the first passing token and "all" stops at the first failing one.
				// With any other anyOrAll value every token is checked and result keeps only the
				// last token's outcome.
				if (("any".equals(anyOrAll) && result) || ("all".equals(anyOrAll) && !result)) {
					break;
				}
			}

			// if the contains operator is ! meaning "does not contain" we need to flip the result.
			if ("!=".equals(containsOperator)) {
				result = ((result == true) ? false : true);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "contains operator is 'not equal' so flip the result to = " + result); //$NON-NLS-1$
				}
			}

		} catch (final Exception ex) {
			// An exception is only logged. result keeps the value from the last finished token, or
			// false if none finished, and is still passed to setReturnValue.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", ex); //$NON-NLS-1$
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result: " + result); //$NON-NLS-1$ //$NON-NLS-2$ 
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		setReturnValue(result);
	}

	/** {@inheritDoc} */
	@Override
	public List validateParameters(final Map elementParameters) {
		final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}

		// Errors are collected here instead of thrown, so one call reports every problem it finds.
		final List validationErrors = new ArrayList(0);

		final Object categoryIdList = elementParameters.get("categoryIdList");
		// A null value or a value whose string form is empty adds exactly one category-not-found
		// error, and no tokens are checked.
		if ((categoryIdList != null) && (categoryIdList.toString().length() != 0)) {
			final List dataVector = MarketingUtil.parseList(categoryIdList.toString());
			for (int i = 0; i < dataVector.size(); i++) {
				// Each parsed token is checked on its own by the inherited validateCategory, which
				// may add errors to the shared list.
				validateCategory(dataVector.get(i).toString(), validationErrors);
			}
		} else {
			final ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_CATEGORY_NOT_FOUND", null, LOGGER.getResourceBundleName()); //$NON-NLS-1$
			validationErrors.add(validateError);
		}

		// The superclass adds its own checks to the same list after the category checks, so
		// category errors come first.
		super.validateParameters(elementParameters, validationErrors);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}

		return validationErrors;
	}
}
