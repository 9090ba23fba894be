package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class is used to determine if a customer meets the order parameter values
 * specified in a customer filter.
 */
public class CustomerFilterOrderTargetTaskCmdImpl
extends CustomerFilterOrderTargetBase
implements CustomerFilterOrderTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	public static final String CLASSNAME = CustomerFilterOrderTargetTaskCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterOrderTargetTaskCmdImpl.class);
	

	public CustomerFilterOrderTargetTaskCmdImpl() {
		super();
	} //-- CustomerFilterOrderTargetTaskCmdImpl

	/**
	 * Based on the workbench elements specified in a customer filter's
	 * order parameters, this method will determine if a given customer 
	 * should be selected to receive a particular campaign.
	 * The customer filter order parameters include the type of order,
	 * range of order dates, range of order amounts and range of order quantities.
	 */
	public void performExecute() {
		final String METHOD_NAME = "performExecute";
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// Get the parameters from the marketing campaign element
		Map hm = getElementParameters();
		// Parameter values are read before entry tracing so the trace block below can log every
		// one; a missing key yields null, and a null value is logged as the text "null".
		String type = (String) hm.get("type");
		String containsOperator = (String) hm.get("containsOperator");
		String daysOperator = (String) hm.get("daysOperator");
		String daysValue = (String) hm.get("daysValue");
		String dateOperator1 = (String) hm.get("dateOperator1");
		String dateValue1 = (String) hm.get("dateValue1");
		String dateOperator2 = (String) hm.get("dateOperator2");
		String dateValue2 = (String) hm.get("dateValue2");
		String amountOperator1 = (String) hm.get("amountOperator1");
		String amountValue1 = (String) hm.get("amountValue1");
		String amountOperator2 = (String) hm.get("amountOperator2");
		String amountValue2 = (String) hm.get("amountValue2");
		String amountCurrency = (String) hm.get("amountCurrency");
		String quantityOperator1 = (String) hm.get("quantityOperator1");
		String quantityValue1 = (String) hm.get("quantityValue1");
		String quantityOperator2 = (String) hm.get("quantityOperator2");
		String quantityValue2 = (String) hm.get("quantityValue2");
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if (bTraceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "type: " + type);
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "containsOperator: " + containsOperator);
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysOperator: " + daysOperator);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysValue: " + daysValue);

			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateOperator1: " + dateOperator1);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateValue1: " + dateValue1);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateOperator2: " + dateOperator2);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateValue2: " + dateValue2);
		
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountOperator1: " + amountOperator1);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountValue1: " + amountValue1);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountOperator2: " + amountOperator2);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountValue2: " + amountValue2);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amountCurrency: " + amountCurrency);
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantityOperator1: " + quantityOperator1);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantityValue1: " + quantityValue1);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantityOperator2: " + quantityOperator2);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantityValue2: " + quantityValue2);
		}
		
		// the result stays false unless the checks below complete
		boolean result = false;
		try {
			// the order list holds 2 objects:
			// the first object is a BigDecimal holding the order total.
			// the second object is an Integer holding the order item count.
			List rangeOfOrderTotalsAndRangeOfNumberOfOrders = null;

			// need to see if the customer has or has not placed any orders
			// when no amount or quantity comparison is made
			boolean bRangeOfOrdersAndDates1 = true;
			
			// need to see if the customer has or has not spent enough money
			boolean bRangeOfAmount1 = true;

			// need to see if the customer has or has not spent enough money
			boolean bRangeOfAmount2 = true;
				
			// need to see if the customer has or has not ordered enough items
			boolean bRangeOfQuantities1 = true;

			// need to see if the customer has or has not ordered enough items
			boolean bRangeOfQuantities2 = true;
			
			// set when any of the amount or quantity parameter comparisons are made
			boolean bComparedRangeOfAmountOrQuantity = false;
			
			// if the order amount range is being compared then this parameter needs to be passed
			// on the method that will query for the order totals.
			String currencyCode = null;
			
			// If comparing the range of the amounts then pass in the currency code amountValue
			if (amountOperator1 != null && amountOperator1.length() > 0 && !amountOperator1.startsWith("MARKETING_") &&
					amountValue1 != null && amountValue1.length() > 0 && !amountValue1.startsWith("MARKETING_")) {
				// The currency is passed to getOrder only when the first amount pair is set, so a
				// filter with only amountOperator2 and amountValue2 queries totals with a null
				// currency code.
				currencyCode = amountCurrency;
			}
			
			// call getOrder to get the order total and item count for this customer
			rangeOfOrderTotalsAndRangeOfNumberOfOrders = 
				getOrder(type,
						rangeOfOrderTotalsAndRangeOfNumberOfOrders,
						currencyCode,
						daysOperator, 
						daysValue,
						dateOperator1,
						dateValue1,
						dateOperator2,
						dateValue2);
			 
			// check the amount 1
			//
			// check if the order amount range comparison is selected
			// if order amount range criteria is selected then
			// make sure the order total and the comparisonOperator is acceptable
			// else if either the operator or amount is not set then assume the set value is true
			if (amountOperator1 != null && amountOperator1.length() > 0 && !amountOperator1.startsWith("MARKETING_") &&
				amountValue1 != null && amountValue1.length() > 0 && !amountValue1.startsWith("MARKETING_")) {
				// set the comparison flag to true because of these conditions are met
				bComparedRangeOfAmountOrQuantity = true;
				// Get the BigDecimal representing the order total in the first position of the list
				BigDecimal sumOrderTotals = (BigDecimal)(rangeOfOrderTotalsAndRangeOfNumberOfOrders.get(0));
				// do the comparison
				bRangeOfAmount1 = ConditionUtil.evaluateBigDecimal(sumOrderTotals, amountOperator1, ConditionUtil.toBigDecimal(amountValue1));
			}
			
			// check amount 2
			//
			// check if the order amount range comparison is selected
			// if order amount range criteria is selected then
			// make sure the order total and the comparisonOperator is acceptable
			// else if either the operator or amount is not set then assume the set value is true
			if (amountOperator2 != null && amountOperator2.length() > 0 && !amountOperator2.startsWith("MARKETING_") &&
				amountValue2 != null && amountValue2.length() > 0 && !amountValue2.startsWith("MARKETING_")) {
				// set the comparison flag to true because of these conditions are met
				bComparedRangeOfAmountOrQuantity = true;
				// Get the BigDecimal representing the order total in the first position of the list
				BigDecimal sumOrderTotals = (BigDecimal)(rangeOfOrderTotalsAndRangeOfNumberOfOrders.get(0));
				// do the comparison
				bRangeOfAmount2 = ConditionUtil.evaluateBigDecimal(sumOrderTotals, amountOperator2, ConditionUtil.toBigDecimal(amountValue2));
			}
			
			
			// check the quantity 1
			//
			// check if the order quantity range comparison is selected
			// if order quantity range criteria is selected then
			// make sure the order quantity and the comparisonOperator is acceptable
			// else if either the operator or amount is not set then assume the set value is true
			if (quantityOperator1 != null && quantityOperator1.length() > 0 && !quantityOperator1.startsWith("MARKETING_") &&
				quantityValue1 != null && quantityValue1.length() > 0 && !quantityValue1.startsWith("MARKETING_")			) {
				// set the comparison flag to true because of these conditions are met
				bComparedRangeOfAmountOrQuantity = true;
				// Get the Integer representing the order item count in the second position of the list
				Integer sumOfOrderItems = (Integer)(rangeOfOrderTotalsAndRangeOfNumberOfOrders.get(1));
				// Index 1 of the list from getOrder is read as an Integer item count, while index
				// 0 is read as a BigDecimal total; changing the shape getOrder returns breaks
				// these casts.
				bRangeOfQuantities1 = ConditionUtil.evaluateInteger(sumOfOrderItems, quantityOperator1, ConditionUtil.toInteger(quantityValue1));
			}
			
			// check the quantity 2
			//
			// check if the order quantity range comparison is selected
			// if order quantity range criteria is selected then
			// make sure the order quantity and the comparisonOperator is acceptable
			// else if either the operator or amount is not set then assume the set value is true
			if (quantityOperator2 != null && quantityOperator2.length() > 0 && !quantityOperator2.startsWith("MARKETING_") &&
				quantityValue2 != null && quantityValue2.length() > 0 && !quantityValue2.startsWith("MARKETING_")			) {
				// set the comparison flag to true because of these conditions are met
				bComparedRangeOfAmountOrQuantity = true;
				// Get the Integer representing the order item count in the second position of the list
				Integer sumOfOrderItems = (Integer)(rangeOfOrderTotalsAndRangeOfNumberOfOrders.get(1));
				// Both quantity checks compare the same item count, so the two pairs act as a
				// lower and upper bound, for example ">=" 2 and "<=" 10 accept a count of 5.
				bRangeOfQuantities2 = ConditionUtil.evaluateInteger(sumOfOrderItems, quantityOperator2, ConditionUtil.toInteger(quantityValue2));
			}
			
			// Check the order date range alone
			// 
			// if no amount or quantity test was made, then require at least one order item
			if (!bComparedRangeOfAmountOrQuantity) {
				// Get the Integer representing the order item count in the second position of the list
				Integer sumOfOrderItems = (Integer)(rangeOfOrderTotalsAndRangeOfNumberOfOrders.get(1));
				// With only date or type criteria set, a customer matches only when the count of
				// ordered items is at least one, so a customer without orders in the range is
				// excluded.
				bRangeOfOrdersAndDates1 = ConditionUtil
										  .evaluateInteger(sumOfOrderItems, ">=", INTEGER_ONE);
			}
			
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amount1: " + bRangeOfAmount1);
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amount2: " + bRangeOfAmount2);
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantity1: " + bRangeOfQuantities1);
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantity2: " + bRangeOfQuantities2);
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "justDates: " + bRangeOfOrdersAndDates1);
			}
			
			// all of the conditions must be true.  So this combination is determined here.
			result = (bRangeOfAmount1 && bRangeOfAmount2 && bRangeOfQuantities1 && 
								 bRangeOfQuantities2 && bRangeOfOrdersAndDates1);
			
			// Save report content when in preview mode
			if (getPreviewReport() != null) {
				// The preview row has pipe-separated fields: a "TargetOrder" tag, two blank
				// fields, the result, the item count, the currency or a blank, and the order
				// total. An example row is "TargetOrder| | |true|3|USD|150.00".
				StringBuffer orderReportContent = new StringBuffer("TargetOrder");
				orderReportContent.append("|").append(" ");
				orderReportContent.append("|").append(" ");
				// This result is recorded before the "!=" flip below, so the preview shows the
				// unflipped match.
				orderReportContent.append("|").append(result);
				orderReportContent.append("|").append(
						rangeOfOrderTotalsAndRangeOfNumberOfOrders.get(1));
				if (currencyCode != null && currencyCode.length() > 0) {
					orderReportContent.append("|").append(currencyCode);
				} else {
					orderReportContent.append("|").append(" ");
				}
				orderReportContent.append("|").append(
						rangeOfOrderTotalsAndRangeOfNumberOfOrders.get(0));
				getPreviewReport().add(orderReportContent.toString());
			}
			
			// when the contains operator is "not equal" the customer is excluded,
			// so the condition result is reversed
			if (bTraceEnabled) {LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result: " + result);}
			// The flip happens inside the try block, so when an exception is thrown the method
			// returns false even for a "!=" filter.
			if ("!=".equals(containsOperator)) {
				result = !result;
				if (bTraceEnabled) 
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
							"contains operator is 'not equal' so flip the result to = " + result);
			}
		} catch (Exception e) {
			// Any failure, such as a null list from getOrder or a value that cannot be parsed, is
			// logged, and the method still returns false instead of throwing.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if (bTraceEnabled) {LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result: " + result);}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		// The return value is set on every path, including after an exception.
		setReturnValue(result);

	} //-- performExecute

	/**
	 * Validates the element parameter data.
	 */
	public java.util.List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		
		List validationErrors = new ArrayList(0);
		ApplicationError validateError;
		Object object;
		object = elementParameters.get("daysValue");
		Object date1 = elementParameters.get("dateValue1");
		Object amountValue1 = elementParameters.get("amountValue1");
		Object quantityValue1 = elementParameters.get("quantityValue1");
		// The error is added only when daysValue, dateValue1, amountValue1 and quantityValue1 are all null
		// or empty; any one of them being set is enough to pass this check.
		if ((object == null || object.toString().length() == 0)
			&& (date1 == null || date1.toString().length() == 0)
			&& (amountValue1 == null || amountValue1.toString().length() == 0)
			&& (quantityValue1 == null || quantityValue1.toString().length() == 0)) {
				// none of the order criteria is set
				validateError =
					new ApplicationError((short) 0, "_APP_ELEMENT_DATA_NOT_FOUND", null, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
		}
	    // Base class validation adds its errors to the same list
		super.validateParameters(elementParameters, validationErrors);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}	
		return validationErrors;
	}

} //-- CustomerFilterOrderTargetTaskCmdImpl
