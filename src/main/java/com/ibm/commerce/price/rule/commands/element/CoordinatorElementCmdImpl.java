/*
 * Combines the prices of several alternative paths under a price rule coordinator element into one
 * offer price. performExecute loads this element, then finds its child path elements in the same
 * price rule by the element's name. For each path whose single child is a nested price rule
 * element, it runs that rule through PriceRuleEngine with the same catentry, quantity, unit,
 * currency and extra data. The coordinator type then keeps the first priced path, the lowest price
 * or the highest price. The chosen value is written as a MonetaryAmount under
 * "returnedObjectOffers", with a price list id under "PriceListId".
 */
package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleEngine;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.rule.runtime.persistence.PriceRulePersistenceManager;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CoordinatorElementCmdImpl extends PriceRuleElementCmdImpl implements CoordinatorElementCmd
{
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public final static String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.CoordinatorElementCmdImpl";
	private static final Logger LOGGER = LoggingHelper.getLogger(CoordinatorElementCmdImpl.class);
	
	// Parameters.
	private static final String PARAM_COORDINATOR_TYPE 							= "coordinatorType";
	private static final String VALUE_COORDINATOR_TYPE_LOWEST_PRICE            	= "lowestPrice";
	private static final String VALUE_COORDINATOR_TYPE_HIGHEST_PRICE            = "highestPrice";
	private static final String VALUE_COORDINATOR_TYPE_FIRST_VALID_PATH         = "firstValidPath";
	/**
	 * Element type id that marks a grandchild as a nested price rule; isNestedPriceRuleElement
	 * compares against it with equals.
	 */
	private static final String NESTED_PRICE_RULE_ELEMENT_TYPE_ID				= "7";
	private static final String PARAM_PRICE_RULE_ID = "priceRuleId";
	
	/**
	 * The coordinator type flag.
	 */
	private String coordinatorType = null;

	public CoordinatorElementCmdImpl()
    {
        super();
    }
	
    /**
     * Example with three qualifying paths priced 10, 8 and 12: firstValidPath gives 10 and stops,
     * lowestPrice gives 8, and highestPrice gives 12. With an unrecognised coordinator type, no
     * path value is kept and the offer price stored is null.
     */
    public void performExecute() throws Exception
    {
    	final String METHOD_NAME = "performExecute";
    	boolean _isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "performExecute");
		
		String  catentryId = (String)getRuntimeParametersMap().get("catentryId");
		Double  quantity = (Double)getRuntimeParametersMap().get("quantity");
		String  uom = (String)getRuntimeParametersMap().get("uom");
		String  currency = (String)getRuntimeParametersMap().get("currency");
		Map  extDataMap = (Map)getRuntimeParametersMap().get("extraDataMap");
		// Handed unchanged to every nested rule evaluation.
		PriceRuleOutputObject outPutObject = (PriceRuleOutputObject)getRuntimeParametersMap().get("priceRuleOutputObject");
		MonetaryAmount resultPrice = null;
		coordinatorType = (String)getElementParameters().get(PARAM_COORDINATOR_TYPE);
		if (_isTraceEnabled)
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"_coordinator type: "+coordinatorType);

		
		//Find all the children paths when invoked, then invoke the evaluateNestedPriceRule() with "path" rule element attribute
		String priceRuleId = this.getPriceRule().getPriceRuleId();
		String elementId = this.getElementId();
		// Children are found by this element's name within the current price rule, so the element
		// must be stored under its id.
		PriceRuleElementObject element =  PriceRulePersistenceManager.findElementById(elementId);
						
		PriceRuleElementObject[] children =  PriceRulePersistenceManager.findChildrenElementByPriceRuleAndParent(priceRuleId, element.getElementName());
		
		BigDecimal resultValue = null;
		Long priceListId = null;
		if(children!=null&&children.length>0){
			for(int i=0;i<children.length;i++){
				PriceRuleElementObject pathElement = children[i];
				if (_isTraceEnabled){
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"This is supposed to be path element: " + pathElement.getElementId());
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"start to process path element: " + i+":"+pathElement.getElementId());
				}
				BigDecimal  tempValue = null;
				PriceRuleElementObject[] grandChildren = pathElement.getChildren();
				// A path counts only when it has exactly one child. Paths with no child or with
				// several are skipped without being evaluated.
				if(grandChildren==null||grandChildren.length!=1){
					continue;
				}else{
					PriceRuleElementObject grandChildElement = grandChildren[0];
					String elementTypeId = grandChildElement.getElementTypeId();
					if(isNestedPriceRuleElement(elementTypeId)){
						
						Map attrMap = grandChildElement.getAttrMap();
						String nestedPriceRuleId = (String) attrMap.get(PARAM_PRICE_RULE_ID);
						if (_isTraceEnabled)
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"Nested price rule ID: " + nestedPriceRuleId);
						
						// Nested rules run in path order. Only firstValidPath can stop early; the
						// other types evaluate every qualifying path.
						PriceRuleOutputObject nestedPROutputObject = evaluateNestedPriceRule(nestedPriceRuleId, catentryId, quantity, uom, currency,extDataMap, outPutObject);
						if(nestedPROutputObject!=null){
							MonetaryAmount tempPrice = nestedPROutputObject.getOutputOfferPrice();
							if(tempPrice!=null)
								tempValue = tempPrice.getValue();
							Long tempPriceListId = nestedPROutputObject.getEffectivePriceListID();
							if(VALUE_COORDINATOR_TYPE_FIRST_VALID_PATH.equalsIgnoreCase(coordinatorType)){
								// A path whose nested rule yields no price does not end the loop;
								// the search goes on to the next path.
								if(resultValue==null&&tempValue!=null){
									resultValue = tempValue;
									if(tempPriceListId!=null)
										priceListId = tempPriceListId;
									break;
								}
							}else if(VALUE_COORDINATOR_TYPE_LOWEST_PRICE.equalsIgnoreCase(coordinatorType)){
								// The first evaluated path fills an empty result even if its price
								// is null, and a later non-null price then replaces it. Only a
								// strictly smaller value replaces an existing one, so ties keep
								// the earlier path.
								if(resultValue==null||(tempValue!=null&&tempValue.compareTo(resultValue)<0)){
									// The price list id is overwritten only by non-null values.
									if(tempPriceListId!=null)
										priceListId = tempPriceListId;
									resultValue = tempValue;
								}
							}else if(VALUE_COORDINATOR_TYPE_HIGHEST_PRICE.equalsIgnoreCase(coordinatorType)){
								if(resultValue==null||(tempValue!=null&&tempValue.compareTo(resultValue)>0)){
									if(tempPriceListId!=null)
										priceListId = tempPriceListId;
									resultValue = tempValue;
								}
							}
						}
					}
				}
			}
		}
		
		if (_isTraceEnabled)
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"_coordinator result: " + resultValue);
		
		// The chosen number is paired with the currency from the runtime parameters.
		if(resultValue!=null){
			resultPrice = new MonetaryAmount(resultValue, currency);
		}
        // Both keys are written on every run, and the offer is null when no path produced a price.
        getReturnedObject().put("returnedObjectOffers", resultPrice); 
        //set the price list ID here
        getReturnedObject().put("PriceListId", priceListId); 
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
    }
    
    /**
     * Evaluates the nested price rule through the price rule engine.
     * @param priceRuleId
     * @param catentryId
     * @param quantity
     * @param uom
     * @param currency
     * @param extDataMap
     * @param prOutputObject
     * @return the output of the nested price rule
     */
    private PriceRuleOutputObject evaluateNestedPriceRule(String priceRuleId, String catentryId, Double quantity, String uom, String currency,Map extDataMap, 
    		PriceRuleOutputObject prOutputObject){
    	// Evaluates the nested rule with the caller's runtime values and output object, so the
    	// nested rule prices the same request.
    	return PriceRuleEngine.singleton().evaluatePriceRule(priceRuleId, catentryId, quantity, uom, currency, extDataMap, prOutputObject);
    }
    
    /**
     * A very simple util method to determine whether this is the nested price rule that will
     * be invoked
     * @param elementTypeId
     * @return true if the element type is the nested price rule type
     */
    private boolean isNestedPriceRuleElement(String elementTypeId){
    	// Calling equals on the constant makes a null type id give false rather than throw.
    	if(NESTED_PRICE_RULE_ELEMENT_TYPE_ID.equals(elementTypeId))
    		return true;
    	else return false;
    }
    
	/**
	 * Requires only a non-blank coordinatorType. Its value is not checked against the three known
	 * types, so an unknown type passes here and later yields a null offer price.
	 */
	public List validateParameters(Map elementParameters)
	{
		final String METHOD_NAME = "validateParameters";
		boolean _isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	        LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		

		coordinatorType = (String)elementParameters.get(PARAM_COORDINATOR_TYPE);
		if (_isTraceEnabled)
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"coordinator type: " + coordinatorType);
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		
		if (coordinatorType == null||coordinatorType.trim().isEmpty())
		{
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
					new Object[] { PARAM_COORDINATOR_TYPE }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	        LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		
		return validationErrors;

	}
}
