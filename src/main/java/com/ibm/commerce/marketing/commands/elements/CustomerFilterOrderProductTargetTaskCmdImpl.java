/*
 * Decides whether the current customer's orders meet a product-based targeting condition and
 * passes the boolean outcome to setReturnValue. performExecute reads the element parameters and
 * splits catalogEntryIdList into product tokens. For each token it calls getOrderProduct twice:
 * first with only the date filters, to find the matching orders, then with the token, its child
 * catalog entries and an optional currency, to total amount and quantity. Amount and quantity
 * limits are compared with those totals, and the per-product results are combined according to
 * anyOrAll. A containsOperator of "!=" inverts the final outcome. validateParameters checks the
 * product list itself and passes the remaining condition checks to the superclass.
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
 * Product-specific targeting element; the shared condition validation is inherited from
 * CustomerFilterOrderTargetBase.
 */
public class CustomerFilterOrderProductTargetTaskCmdImpl extends CustomerFilterOrderTargetBase
	implements CustomerFilterOrderProductTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The name of the class being executed **/
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerFilterOrderProductTargetTaskCmdImpl";

	/** the logger used by this class **/
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CustomerFilterOrderProductTargetTaskCmdImpl.class);

	/**
	 ******************************
	 * Executes the targeting element
	 ******************************
	 */
	@Override
	public void performExecute() {
		// FUNCTION NAME
		final String METHOD_NAME = "performExecute";

		// TRACE STATE
		final boolean TRACING = LoggingHelper.isTraceEnabled(LOGGER);

		// element parameters
		Map parameters = getElementParameters();
		// Every parameter is read as a String; a missing amount or quantity key yields null, which
		// the checks below treat as not set.
		String type = (String) parameters.get("type");
		String anyOrAll = (String) parameters.get("anyOrAll");
		String containsOperator =  (String) parameters.get("containsOperator");
		String catentryIdList = (String) parameters.get("catalogEntryIdList");
		String daysOperator = (String) parameters.get("daysOperator");
		String daysValue = (String) parameters.get("daysValue");
		String dateOperator1 = (String) parameters.get("dateOperator1");
		String dateValue1 = (String) parameters.get("dateValue1");
		String dateOperator2 = (String) parameters.get("dateOperator2");
		String dateValue2 = (String) parameters.get("dateValue2");
		String amountOperator1 = (String) parameters.get("amountOperator1");
		String amountValue1 = (String) parameters.get("amountValue1");
		String amountOperator2 = (String) parameters.get("amountOperator2");
		String amountValue2 = (String) parameters.get("amountValue2");
		String amountCurrency = (String) parameters.get("amountCurrency");
		String quantityOperator1 = (String) parameters.get("quantityOperator1");
		String quantityValue1 = (String) parameters.get("quantityValue1");
		String quantityOperator2 = (String) parameters.get("quantityOperator2");
		String quantityValue2 = (String) parameters.get("quantityValue2");

		// ENTRY
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME);

		// VALUES
		if (TRACING) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "type: " + type);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "anyOrAll: " + anyOrAll);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "containsOperator: " + containsOperator);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catentryIdList: " + catentryIdList);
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

		// result
		boolean result = false;

		// Any exception during evaluation is logged and swallowed; result keeps the value it had
		// when the exception was thrown and is still passed to setReturnValue.
		try {

			// the current store
			Integer storeId = getStoreId();
			if (TRACING) LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "storeId: " + storeId);

			if (TRACING)
				LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					METHOD_NAME,
					"Pre parseList: catentryIdList="
							+ catentryIdList);

			// parse the catalog entry list from the element parameters
			List dataVector = MarketingUtil.parseList(catentryIdList);
			if (TRACING) LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataVector: " + dataVector);

			// product token
			String dataToken = null;
			// order is passed back into each getOrderProduct call and reused across iterations;
			// slot 0 is read as the BigDecimal amount total, slot 1 as the Double quantity total
			// and slot 2 as the OrderInfo array of matching orders.
			List order = null;
			// for each product, check the user's orders against the conditions
			for (int i = 0; i < dataVector.size(); i++) {
				// The loop stops at the first passing product for "any" or the first failing
				// product for "all"; for any other anyOrAll value every token is checked and only
				// the last token's result survives.
				dataToken = (String) dataVector.get(i);
				if (TRACING) LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataToken: " + dataToken);

				// results
				boolean amount1 = true;
				// Each check starts as true so that an unset limit never fails the product;
				// justProductsAndDates is recomputed only when no amount or quantity limit was
				// applied.
				boolean amount2 = true;
				boolean quantity1 = true;
				boolean quantity2 = true;
				boolean justProductsAndDates = true;
				boolean comparedAmountOrQuantity = false;

				// get the user's orders that meet the date criteria
				order = getOrderProduct(type, order, null, null, null,daysOperator, daysValue, dateOperator1, dateValue1, dateOperator2, dateValue2);
				List childCatentries = null;
				// The first getOrderProduct call passes null for the product, children and
				// currency, so slot 2 reflects only the days and date filters.
				OrderInfo [] orderInfoList = (OrderInfo [])order.get(2);
				// Child catalog entries are looked up only when at least one order matched; a null
				// or empty array gets an empty list, so childCatentries is never null below.
				if(orderInfoList != null && orderInfoList.length > 0){
				    // get the child catentries
				    childCatentries = ConditionUtil.getChildCatentries(storeId, dataToken);
				}				
				else{
				    childCatentries = new ArrayList(0);
				}
				if (TRACING) LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "childCatentries: " + childCatentries.toString());
				// currency used only for end user
				String checkAmountCurrency = null;
				// check only, if not a marketing token
				if(amountOperator1 != null
					&& amountOperator1.length() > 0
					&& !amountOperator1.startsWith("MARKETING_")
					&& amountValue1 != null
					&& amountValue1.length() > 0
					&& !amountValue1.startsWith("MARKETING_")
					){
					// A currency is passed to the totals call only when the first amount limit
					// holds real values; if only the second amount limit is set, totals are
					// computed with a null currency.
					checkAmountCurrency = amountCurrency;
				}
				// get total quantity and price of this product and its child catentries in the user's orders
                order = getOrderProduct(type, order, dataToken, childCatentries, checkAmountCurrency, daysOperator, daysValue, dateOperator1, dateValue1, dateOperator2, dateValue2);
				// check amount conditions
				if(amountOperator1 != null
						&& amountOperator1.length() > 0
						&& !amountOperator1.startsWith("MARKETING_")
						&& amountValue1 != null
						&& amountValue1.length() > 0
						&& !amountValue1.startsWith("MARKETING_")
						){
					// Values starting with "MARKETING_" are skipped here as well, so such a limit
					// leaves amount1 true and does not count as a comparison.
					amount1 = ConditionUtil.evaluateBigDecimal((BigDecimal)order.get(0), amountOperator1, ConditionUtil.toBigDecimal(amountValue1));
					comparedAmountOrQuantity = true;
				}
				if(amountOperator2 != null
						&& amountOperator2.length() > 0
						&& !amountOperator2.startsWith("MARKETING_")
						&& amountValue2 != null
						&& amountValue2.length() > 0
						&& !amountValue2.startsWith("MARKETING_")
						){
					amount2 = ConditionUtil.evaluateBigDecimal((BigDecimal)order.get(0), amountOperator2, ConditionUtil.toBigDecimal(amountValue2));
					comparedAmountOrQuantity = true;
				}
				// Quantity limits use the Double total from slot 1, unlike the amount limits,
				// which use the BigDecimal total from slot 0.
				if(quantityOperator1 != null
					&& quantityOperator1.length() > 0
					&& !quantityOperator1.startsWith("MARKETING_")
					&& quantityValue1 != null
					&& quantityValue1.length() > 0
					&& !quantityValue1.startsWith("MARKETING_")
					){
					quantity1 = ConditionUtil.evaluateDouble((Double)order.get(1), quantityOperator1, ConditionUtil.toDouble(quantityValue1));
					comparedAmountOrQuantity = true;
				}
				if(quantityOperator2 != null
					&& quantityOperator2.length() > 0
					&& !quantityOperator2.startsWith("MARKETING_")
					&& quantityValue2 != null
					&& quantityValue2.length() > 0
					&& !quantityValue2.startsWith("MARKETING_")
					){
					quantity2 = ConditionUtil.evaluateDouble((Double)order.get(1), quantityOperator2, ConditionUtil.toDouble(quantityValue2));
					comparedAmountOrQuantity = true;
				}
				// With no usable amount or quantity limit, the product passes only when its
				// quantity total compares ">=" to DOUBLE_ONE.
				if(!comparedAmountOrQuantity){
					// just check that user has bought at least one of this product
					justProductsAndDates = ConditionUtil.evaluateDouble((Double)order.get(1), ">=", DOUBLE_ONE);
				}
				if (TRACING) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amount1: " + amount1);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "amount2: " + amount2);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantity1: " + quantity1);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "quantity2: " + quantity2);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "justProductsAndDates: " + justProductsAndDates);
				}

				// All five flags must hold for this product; for example, amount1 true but
				// quantity2 false makes result false.
				result = amount1 && amount2 && quantity1 && quantity2 && justProductsAndDates;

				// add an entry to the preview report
				if (getPreviewReport() != null) {
					// The report line is TargetOrder|CatalogEntry|token|result|quantity
					// total|currency or a single space|amount total; the space keeps the field
					// count fixed when no currency applies.
					StringBuffer report = new StringBuffer("TargetOrder");
					report.append("|").append("CatalogEntry");
					report.append("|").append(dataToken);
					report.append("|").append(result);
					report.append("|").append(order.get(1));
					if (checkAmountCurrency != null && checkAmountCurrency.length() > 0) {
						report.append("|").append(checkAmountCurrency);
					}
					else {
						report.append("|").append(" ");
					}
					report.append("|").append(order.get(0));
					getPreviewReport().add(report.toString());
				}
				// if any condition is true, then result is true
				if ("any".equals(anyOrAll) && result) break;

				// if all conditions need to match and result is false, set
				// return value to false and return
				if ("all".equals(anyOrAll) && !result) break;

			}

			// if the product token operator is not equal then flip the result
			if ("!=".equals(containsOperator)) {
				// The inversion runs after the loop, so it also covers an empty list: with no
				// tokens result stays false and "!=" turns it true. For example, with "any" and
				// tokens A and B, where A fails and B passes, the loop stops at B with true and
				// "!=" returns false.
				result = !result;
				if (TRACING) LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "contains operator is 'not equal' so flip the result to = "+ result);

			}

		}
		catch (Exception e) {
			// Logged at SEVERE whether or not tracing is on.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if (TRACING) LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result: " + result);

		// EXIT
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME);

		// set return value
		setReturnValue(result);

		/* end performExecute */
	}


	/**
	 ******************************
	 * Validates the input parameters
	 ******************************
	 */
	@Override
	public List validateParameters(Map elementParameters) {
		// FUNCTION NAME
		final String METHOD_NAME = "validateParameters";

		// ENTRY
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);

		// create the vector that'll be returned
		List validationErrors = new ArrayList(0);

		// save the validationError objects
		ApplicationError validationError = null;

		// get product or category
		Object prodCatToken = elementParameters.get("catalogEntryIdList");

		// if the token is missing or empty
		if (prodCatToken == null || prodCatToken.toString().length() == 0) {
			// add the error to the array
			validationError = new ApplicationError(
				(short) 0,
				"_APP_ELEMENT_PRODUCT_NOT_FOUND",
				null,
				LOGGER.getResourceBundleName());
			// A missing or empty catalogEntryIdList adds one _APP_ELEMENT_PRODUCT_NOT_FOUND error
			// and skips per-product checks, but the superclass checks below still run.
			validationErrors.add(validationError);
		}
		else {
			// get parts
			List dataVector = MarketingUtil.parseList(prodCatToken.toString());
			// Each parsed token is validated on its own, and validateProduct appends any errors to
			// the same list that is returned.
			for (int i = 0; i < dataVector.size(); i++) {
				validateProduct(
					dataVector.get(i).toString(),
					validationErrors);
			}
		}

		// conditions
		super.validateParameters(elementParameters, validationErrors);

		// EXIT
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);

		// return the errors
		return validationErrors;

		/* end validateParameters */
	}

}
