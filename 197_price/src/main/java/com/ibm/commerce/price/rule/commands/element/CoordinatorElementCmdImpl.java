/*
 * Combines several alternative pricing paths into one offer price. performExecute walks the price
 * rule tree from the root's first child and treats each of that element's children as a path. A
 * path is evaluated only when its single child is a nested price rule element; that rule is then
 * run through PriceRuleEngine with the caller's catalog entry, quantity, unit, currency and extra
 * data. The coordinator type picks the first path that yields a price, the lowest, or the highest,
 * and the chosen price and its price list id go into the returned object. Both validateParameters
 * and performExecute set the coordinatorType field from the element parameters.
 */
package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleEngine;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CoordinatorElementCmdImpl extends PriceRuleElementCmdImpl implements CoordinatorElementCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.CoordinatorElementCmdImpl";
    private static final Logger LOGGER = LoggingHelper.getLogger(CoordinatorElementCmdImpl.class);

    /**
     * Coordinator type values are compared with equalsIgnoreCase; any other value leaves every
     * evaluated path unused and the offer null.
     */
    private static final String PARAM_COORDINATOR_TYPE = "coordinatorType";
    private static final String VALUE_COORDINATOR_TYPE_LOWEST_PRICE = "lowestPrice";
    private static final String VALUE_COORDINATOR_TYPE_HIGHEST_PRICE = "highestPrice";
    private static final String VALUE_COORDINATOR_TYPE_FIRST_VALID_PATH = "firstValidPath";

    /**
     * Element type id that marks a path's child as a nested price rule; that child's attribute map
     * supplies the rule id under priceRuleId.
     */
    private static final String NESTED_PRICE_RULE_ELEMENT_TYPE_ID = "7";
    private static final String PARAM_PRICE_RULE_ID = "priceRuleId";

    /**
     * Written by both validateParameters and performExecute from the element parameters, so
     * performExecute does not depend on validation having run first.
     */
    private String coordinatorType = null;

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmdImpl#performExecute()
     */
    @Override
    public void performExecute() throws Exception {
	final String METHOD_NAME = "performExecute";

	boolean _traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHOD_NAME);
	}

	// These runtime inputs are handed unchanged to every nested rule evaluation; the casts require
	// quantity to be a Double and the extra data a Map.
	String _catentryId = (String) getRuntimeParametersMap().get("catentryId");
	Double _quantity = (Double) getRuntimeParametersMap().get("quantity");
	String _uom = (String) getRuntimeParametersMap().get("uom");
	String _currency = (String) getRuntimeParametersMap().get("currency");
	Map _extDataMap = (Map) getRuntimeParametersMap().get("extraDataMap");
	PriceRuleOutputObject _outPutObject = (PriceRuleOutputObject) getRuntimeParametersMap().get("priceRuleOutputObject");

	MonetaryAmount _priceResult = null;

	this.coordinatorType = (String) getElementParameters().get(PARAM_COORDINATOR_TYPE);

	if (_traceEnabled) {
	    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_coordinator type: " + coordinatorType);
	}

	PriceRuleObject priceRuleObject = getPriceRule();
	PriceRuleElementObject _rootElemment = priceRuleObject.getRootElement();

	// The tree is read as root, then coordinator, then paths, then nested rule. A missing root, or
	// a root without children, leaves no paths and a null offer.
	PriceRuleElementObject[] _rootChildrenElements = (_rootElemment == null) ? null : _rootElemment.getChildren();

	PriceRuleElementObject _coordElement = (_rootChildrenElements == null || _rootChildrenElements.length == 0) ? null : _rootChildrenElements[0];

	// Get those path elements
	PriceRuleElementObject[] _pathElementsNodes = (_coordElement == null) ? null : _coordElement.getChildren();

	BigDecimal _priceResultValue = null;
	BigDecimal _tempPriceResult = null;
	Long _tempPriceListIdResult = null;

	if (_pathElementsNodes != null && _pathElementsNodes.length > 0) {
	    for (int i = 0; i < _pathElementsNodes.length; i++) {
		PriceRuleElementObject _pathEle = _pathElementsNodes[i];

		if (_traceEnabled) {
		    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "This is supposed to be path element: " + _pathEle.getElementId());
		    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "start to process path element: " + i + ":" + _pathEle.getElementId());
		}

		// Cleared for each path so that a skipped path, or one yielding no price, never reuses the
		// previous path's value.
		_tempPriceResult = null;

		// Check if the single child element is the nested price rule element.
		// If it is not the nested price rule element, simply skip it.
		// Otherwise, need to get price rule ID to evaluate the nested price rule.

		PriceRuleElementObject[] _expectedNestedPriceRule = _pathEle.getChildren();
		// Paths with no child, with several children, or with a child of another type are skipped
		// without any trace message.
		if (_expectedNestedPriceRule != null && _expectedNestedPriceRule.length == 1) {
		    PriceRuleElementObject nestedElement = _expectedNestedPriceRule[0];
		    String _elementTypeId = nestedElement.getElementTypeId();

		    if (isNestedPriceRuleElement(_elementTypeId)) {
			// Get Attribute Map
			Map _attrMap = nestedElement.getAttrMap();
			String nestedPriceRuleId = (String) _attrMap.get(PARAM_PRICE_RULE_ID);

			if (_traceEnabled) {
			    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Nested price rule ID: " + nestedPriceRuleId);
			}

			// Evaluate nested price rule

			PriceRuleOutputObject nestedPROutputObject = evaluateNestedPriceRule(nestedPriceRuleId, _catentryId, _quantity, _uom, _currency, _extDataMap, _outPutObject);

			if (nestedPROutputObject != null) {
			    MonetaryAmount _price = nestedPROutputObject.getOutputOfferPrice();

			    if (_price != null) {
				_tempPriceResult = _price.getValue();
			    }

			    Long _tempPriceListId = nestedPROutputObject.getEffectivePriceListID();

			    // firstValidPath: the first path that returns a price wins, and the break ends the
			    // whole path loop; paths returning no price are passed over.
			    if (VALUE_COORDINATOR_TYPE_FIRST_VALID_PATH.equalsIgnoreCase(this.coordinatorType)) {
				if (_priceResultValue == null && _tempPriceResult != null) {
				    _priceResultValue = _tempPriceResult;
				    if (_tempPriceListId != null) {
					_tempPriceListIdResult = _tempPriceListId;
				    }
				    break;
				}
			    }
			    else if (VALUE_COORDINATOR_TYPE_LOWEST_PRICE.equalsIgnoreCase(this.coordinatorType)) {
				// While no price is held, any evaluated path enters here, even one without a
				// price, and its price list id is taken if it has one. Example: paths priced
				// 12.00, 9.50, then none give 12.00, then 9.50, and the last path leaves 9.50.
				if (_priceResultValue == null || (_tempPriceResult != null && _tempPriceResult.compareTo(_priceResultValue) < 0)) {
				    // The list id is overwritten only when the winning path reports one; otherwise
				    // the earlier id stays.
				    if (_tempPriceListId != null) {
					_tempPriceListIdResult = _tempPriceListId;
				    }
				    _priceResultValue = _tempPriceResult;
				}
			    }
			    else if (VALUE_COORDINATOR_TYPE_HIGHEST_PRICE.equalsIgnoreCase(this.coordinatorType)) {
				// Mirror of lowestPrice with the comparison reversed; with 12.00 then 9.50 the
				// result stays 12.00.
				if (_priceResultValue == null || (_tempPriceResult != null && _tempPriceResult.compareTo(_priceResultValue) > 0)) {
				    if (_tempPriceListId != null) {
					_tempPriceListIdResult = _tempPriceListId;
				    }
				    _priceResultValue = _tempPriceResult;
				}
			    }
			}
		    }
		}
	    }
	}

	if (_traceEnabled) {
	    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_coordinator result: " + _priceResultValue);
	}

	// The offer is built in the runtime currency, not a currency taken from a nested rule's
	// output.
	if (_priceResultValue != null) {
	    _priceResult = new MonetaryAmount(_priceResultValue, _currency);
	}

	// returnedObjectOffers is null whenever no path produced a price, while PriceListId can still
	// hold an id taken from a path without one.
	getReturnedObject().put("returnedObjectOffers", _priceResult);
	getReturnedObject().put("PriceListId", _tempPriceListIdResult);

	// finish trace
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
    }

    /**
     * Runs the nested rule through the PriceRuleEngine singleton and passes on the caller's output
     * object; a null result makes the path contribute nothing.
     */
    private PriceRuleOutputObject evaluateNestedPriceRule(String priceRuleID, String catentryId, Double quantity, String uom, String currency, Map extDataMap,
	    PriceRuleOutputObject prOutputObject) {

	return PriceRuleEngine.singleton().evaluatePriceRule(priceRuleID, catentryId, quantity, uom, currency, extDataMap, prOutputObject);
    }

    private boolean isNestedPriceRuleElement(String elementTypeId) {
	// Null-safe, since equals is called on the constant.
	if (NESTED_PRICE_RULE_ELEMENT_TYPE_ID.equals(elementTypeId)) {
	    return true;
	}

	return false;
    }

    /**
     * Checks only that coordinatorType is present and not blank; a value outside the three known
     * types passes here and later produces no offer.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public List validateParameters(Map elementParameters) {
	final String METHOD_NAME = "validateParameters";
	boolean _traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
	}

	this.coordinatorType = (String) elementParameters.get(PARAM_COORDINATOR_TYPE);

	if (_traceEnabled) {
	    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "coordinator type: " + coordinatorType);
	}

	List validationErrors = new ArrayList();

	ApplicationError validateError = null;

	// check mandatory parameter
	if (this.coordinatorType == null || this.coordinatorType.trim().isEmpty()) {
	    validateError = new ApplicationError((short) 0, "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", new Object[] { PARAM_COORDINATOR_TYPE }, LOGGER.getResourceBundleName());
	    validationErrors.add(validateError);
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	return validationErrors;
    }

}
