package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.client.PriceRuleException;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * A command that defines the algorithm behind the Rounding Pricing Rule Element.
 * 
 * This command receives a pattern and defining currencies and after applying rounding to the
 * offer price returns it in the rounded MonetaryAmount. The rounding pattern is 
 * not applied if an outer rule that this rule is called from has a rounding element
 * of its own. Otherwise the offer price is returned unchanged.
 * 
 * 
 */
public class RoundingElementCmdImpl extends PriceRuleElementCmdImpl implements RoundingElementCmd 
{
	/** Copyright */
    public static final String COPYRIGHT   = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The name of this class */
    public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.RoundingElementCmdImpl";

	/** Logger object */
    private final static Logger LOGGER = LoggingHelper.getLogger(RoundingElementCmdImpl.class);

    /** The rounding pattern string parameter. */
    public static final String ATTR_ROUNDING_PATTERN = "pattern";
       
    /** The defining currencies parameter */
    public static final String ATTR_DEFINING_CURRENCY_CODES = "definingCurrencyCodes";
    
    
    /**
	 * Rounds the current offer price with the rounding pattern, unless an outer rule
	 * has a rounding element of its own. The result is put into the returned object.
	 * 
	 * @throws Exception the exception encountered in here.
	 */
    @Override
	public void performExecute() throws Exception {
    	final String METHOD_NAME = "performExecute";
    	
         if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
             LOGGER.entering(CLASSNAME, METHOD_NAME);
         }
         
         MonetaryAmount roundedPrice = null;
         MonetaryAmount inputPrice = null;
         
         // get the price rule output object
         PriceRuleOutputObject outPutObject = (PriceRuleOutputObject) getRuntimeParametersMap().get("priceRuleOutputObject");
         
         // the inputPrice is the current outputOfferPrice, or else the inputOfferPrice
         
         if(outPutObject.getOutputOfferPrice() != null){
        	 // An earlier element in the same rule may already have changed the price, so that
        	 // output is rounded in preference to the original input price.
        	 inputPrice = outPutObject.getOutputOfferPrice();
         } else {
        	 inputPrice = outPutObject.getInputOfferPrice();
         }
         
         // no rounding happens here if an outer rule has its own rounding element
         if(!isOuterRuleHasRoundingElement()){
	         final String roundingPatterns = (String) getElementParameters().get(ATTR_ROUNDING_PATTERN);
	         final String definingCurrencies = (String) getElementParameters().get(ATTR_DEFINING_CURRENCY_CODES);        
	      
	         // the requested currency to round to is the currency coming from the runtime parameters
	         final String currency = (String) getRuntimeParametersMap().get("currency");
	        
	         // These checks repeat validateParameters at run time, since execute can run with
	         // parameters that were never validated; a blank value stops execution with an
	         // exception instead of skipping rounding.
	         if(roundingPatterns == null || roundingPatterns.trim().isEmpty()){
	        	 throw new PriceApplicationException("_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
	        			 new Object[]{ATTR_ROUNDING_PATTERN}, CLASSNAME, METHOD_NAME);
			 }
	         
	         if(definingCurrencies == null || definingCurrencies.trim().isEmpty()){
	        	 throw new PriceApplicationException("_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
	        			 new Object[]{ATTR_DEFINING_CURRENCY_CODES}, CLASSNAME, METHOD_NAME);
	         }
	       
	         // The result map holds the rounded value under key true only when rounding applied;
	         // otherwise the price stays as it is.
	         final Map<Boolean, BigDecimal> resultMap = PriceRuleHelper.getInstance().applyRounding(roundingPatterns, definingCurrencies, inputPrice.getValue(), currency);
	       
	         // if the resultMap contains the key TRUE use the rounded value in the currency passed in,
	         // otherwise leave the price alone. 
	         if(resultMap.containsKey(true)){ 
	        	 // The rounded amount takes the runtime currency, not the currency of the input
	        	 // price.
	        	 roundedPrice = new MonetaryAmount(resultMap.get(true), currency);
	        	 
	        	 // return the rounded price
	        	 getReturnedObject().put("returnedObjectOffers", roundedPrice);
	        	 
	        	 // raise the roundingExecuted flag in all the nested extraDataMaps
	        	 if(getRuntimeParametersMap().containsKey("extraDataMap")){
	        		 // Each extraDataMap may hold a nested one under the same key; the loop walks
	        		 // the chain until a map has none, so every enclosing level sees the flag.
	        		 Map extraDataMap = (Map) getRuntimeParametersMap().get("extraDataMap");
	        		 while (extraDataMap != null) {
	        			 extraDataMap.put("roundingExecuted", Boolean.TRUE);
	        			 extraDataMap = (Map) extraDataMap.get("extraDataMap");
	        		 }
	        	 }
	        }
         }
         
         // default action is to return whatever was passed in as the offer price
         if(roundedPrice == null){ 
        	// Both skipped paths end here, an outer rounding element or no rounded value, and the
        	// output key is always filled with the unchanged input price.
        	getReturnedObject().put("returnedObjectOffers", inputPrice);
         }
                 
         if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
             LOGGER.exiting(CLASSNAME, METHOD_NAME, roundedPrice);
         }      
	}
    
    /** 
     * Checks whether any outer rule recorded in the nested extraDataMaps has a
     * rounding element among the children of its root element.
     *  
     * This is a boolean return on that.
     */
    private boolean isOuterRuleHasRoundingElement() throws PriceRuleException{
    	// Stays false when no extraDataMap is present or no outer rule id is found at any nesting
    	// level.
    	boolean rt = false;
    	
    	if(getRuntimeParametersMap().containsKey("extraDataMap")){
    		Map extraDataMap = (Map) getRuntimeParametersMap().get("extraDataMap");
            
            while (extraDataMap != null) {
            	if(extraDataMap.containsKey("outerRuleId")){
            		String outerRuleId = (String)extraDataMap.get("outerRuleId");
            		// The outer rule is looked up in the cache by id; a missing rule or root
            		// element would throw here, so the id must refer to a cached rule.
            		PriceRuleObject outerRule = PriceRuleCache.singleton().getPriceRule(outerRuleId);
            		PriceRuleElementObject[] ruleElements = outerRule.getRootElement().getChildren();
            		// Only the direct children of the root element are checked, not deeper
            		// descendants.
            		for (PriceRuleElementObject anElement: ruleElements) {
            			// element type "10" is the rounding element
            			if("10".equals(anElement.getElementTypeId())){
            				rt = true;
            				break;
            			}
            		}	
            	}
            	// Continue to the next nesting level; the chain ends when a map has no nested
            	// extraDataMap.
            	extraDataMap = (Map) extraDataMap.get("extraDataMap");
            }
    	}    	
    	return rt;
    }
    

	/**
     * @see PriceRuleElementCmd#validateParameters(java.util.Map)
     */
    @Override
	public List validateParameters(Map elementParameters) {
        final String METHOD_NAME = "validateParameters";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }
        
        // Returns an empty list, never null, when both parameters are present, unlike the base
        // class.
        List validationErrors = new ArrayList();
        
        String roundingPatterns = (String) elementParameters.get(ATTR_ROUNDING_PATTERN);
        String definingCurrencies = (String) elementParameters.get(ATTR_DEFINING_CURRENCY_CODES);
        
        if(traceEnabled){
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
          		new StringBuilder("pattern: ").append(roundingPatterns)
          		.append(". defining currencies: ").append(definingCurrencies).toString());
        }
        
        // Whitespace-only values count as missing, the same as null.
        if(roundingPatterns == null || roundingPatterns.trim().isEmpty()){
      	  // cannot validate a blank value
    		ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", new Object[]{ATTR_ROUNDING_PATTERN},
              		LOGGER.getResourceBundleName());
          	  
          	validationErrors.add(validateError);
      	  }
      							
      	// Each missing parameter adds its own error, so up to two errors can be returned together.
      	if(definingCurrencies == null || definingCurrencies.trim().isEmpty()){
      	   ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", new Object[]{ATTR_DEFINING_CURRENCY_CODES},
      		    LOGGER.getResourceBundleName());
              	
      	    validationErrors.add(validateError);
      	}
         
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }
         
        return validationErrors;
    }     
}
