package com.ibm.commerce.price.rule.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.rule.PriceRuleParameterObject;
import com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleEngine;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.rule.runtime.objects.RangePriceObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task command that prices each input offer through the price rule engine and records, per catalog
 * entry, the price list the rule ended on.
 */
public class InternalRuleEngineExecutePriceRuleCmdImpl extends TaskCommandImpl implements RuleEngineExecutePriceRuleCmd {
	
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = InternalRuleEngineExecutePriceRuleCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(InternalRuleEngineExecutePriceRuleCmdImpl.class);
	
	/**
	 * Unit of measure used for any offer that gives none.
	 */
	private static final String DEFAULT_UOM = "C62";
	
	private String contractId = null;
	private String priceRuleId = null;
	private RangePriceObject[][] finalPrice = null;
	private PriceRuleParameterObject[] priceRuleParameterObject = null;
	/**
	 * Filled across all offers of one execution; a later offer for the same catalog entry
	 * overwrites the earlier price list id.
	 */
	private Map<Long,Long> catentryIDToPriceListIDMap = new HashMap<Long,Long>();
	
	public String getContractId() {
		return this.contractId;
	}

	public void setContractId(String newContractId) {
		this.contractId = newContractId;
	}
	
	public String getRuleId() {
		return this.priceRuleId;
	}

	@Override
	public void setRuleId(String newPriceRuleId) {
		this.priceRuleId = newPriceRuleId;
	}
	
	@Override
	public RangePriceObject[][] getFinalPrice() {
		return this.finalPrice;
	}
	
	@Override
	public Map getCatentryIDToPriceListIDMap() {
		return this.catentryIDToPriceListIDMap;
	}
	
	public void setFinalPrice(RangePriceObject[][] newFinalPrice) {
		this.finalPrice = newFinalPrice;
	}
	
	public PriceRuleParameterObject[] getPriceRuleParameterObject() {
		return this.priceRuleParameterObject;
	}

	@Override
	public void setPriceRuleParameterObject(PriceRuleParameterObject [] newPriceRuleParameterObject) {
		this.priceRuleParameterObject = newPriceRuleParameterObject;
	}
	
	/**
	 * Evaluates the price rule (or the price rule of the contract) for each input offer
	 * and collects the resulting final prices and effective price list ids.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "performExecute", new Object[0]);
		}
		Vector	finalPriceVec = new Vector();
		RangePriceObject[][] finalPriceArray = null;
		String	ruleIdStr = null;
		String	contractIdStr = null;
		PriceRuleParameterObject[] prParameterObjects = null;
		PriceRuleOutputObject prOutputObject = null;

		ruleIdStr = getRuleId();
		contractIdStr = getContractId();
		prParameterObjects = getPriceRuleParameterObject();
		
		// With no offers, finalPrice stays null rather than becoming an empty array.
		if (prParameterObjects != null && prParameterObjects.length > 0) {
			// Loop through the input request offers and calculate their price
			String tempCatentryId = null;
			Double tempQuantity = null;
			String tempUom = null;
			String tempCurrency = null;
			Map tempExtDataMap = null;
			PriceRuleOutputObject tempPrOutputobject = null;
			for (int i=0; i<prParameterObjects.length; i++) {
				tempCatentryId = prParameterObjects[i].getCatalogEntryID();
				tempQuantity = prParameterObjects[i].getQuantity();
				tempUom = prParameterObjects[i].getUOM();
				// A null UOM falls back to DEFAULT_UOM before the rule runs, so the engine never
				// sees a null unit.
				if (tempUom == null){
					tempUom = DEFAULT_UOM;
				}
				tempCurrency = prParameterObjects[i].getCurrency();
				if(tempCurrency == null){//if no currency specified, use the Store's default currency
					tempCurrency = PriceRuleHelper.getInstance().getCurrency(this.getCommandContext());
				}
			
				// The offer's own custom data map is written into below, so callers sharing one
				// map across offers also share the request properties and the offer cache.
				tempExtDataMap = prParameterObjects[i].getCustomData();
				if (tempExtDataMap == null) 
					tempExtDataMap = new HashMap();

				// Pass the command context request properties on to the price rule evaluation
				TypedProperty reqProps = this.getCommandContext().getRequestProperties();
				if (reqProps != null) {
					tempExtDataMap.put("requestProperties", reqProps);
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.logp(Level.FINER,CLASSNAME,"performExecute", "Request properties in command context is: " + reqProps);
					}
				} 

				// Shared cache of price list offers per catalog entry, passed along in the custom data
				Map offersOfPriceListCatentryCache = (Map)tempExtDataMap.get("offersForCatentryPriceListCache");
				if (offersOfPriceListCatentryCache == null) {
					offersOfPriceListCatentryCache = new HashMap();
					tempExtDataMap.put("offersForCatentryPriceListCache", offersOfPriceListCatentryCache);
				}

				tempPrOutputobject = prParameterObjects[i].getPrOutputObject();
				// If the quantity is null, this input offer is not priced; it gets an empty row below.
				if (tempQuantity != null) {
					prOutputObject = getPriceWithPriceRuleEngine(ruleIdStr, contractIdStr, tempCatentryId,
											tempQuantity, tempUom, tempCurrency, tempExtDataMap, tempPrOutputobject);
				
					// Each offer gets exactly one range price; if the engine returns nothing, the
					// row still holds an empty RangePriceObject, which keeps its index.
					RangePriceObject[] finalOfferPrice = new RangePriceObject[1];
					finalOfferPrice[0] = new RangePriceObject();
					if (prOutputObject != null) {
						// output price
						MonetaryAmount outPutPrice = prOutputObject.getOutputOfferPrice();
						if (outPutPrice != null) {				
							// Create and populate RangePriceObject based on PriceRuleOutputObject
							Map currencyPrices = new HashMap();
							// The map holds a single entry keyed by the output price's own
							// currency, which may differ from the requested one.
							currencyPrices.put(outPutPrice.getCurrency(), outPutPrice.getValue());
			
							// The range starts at the requested quantity, so 5 units gives a range
							// starting at 5.
							finalOfferPrice[0].setStartingNumberOfUnits(tempQuantity);
							finalOfferPrice[0].setCurrencyPrices(currencyPrices);
							
							//add the effective price list of the offer to the cache Map
							Long priceListId = prOutputObject.getEffectivePriceListID(); 
							if (priceListId != null){//catentry id to price list
								// Long.valueOf throws NumberFormatException if the catalog entry
								// id is not numeric.
								this.catentryIDToPriceListIDMap.put(Long.valueOf(tempCatentryId), priceListId);
							}
						}
					}
				
					// The finalPriceVec must be populated with the RangePriceObject corresponding to the input offer.
					finalPriceVec.add(finalOfferPrice);
				}
				else {
					// No quantity means no price; an empty row keeps later rows aligned with their input offers.
					finalPriceVec.add(new RangePriceObject[] { new RangePriceObject() });
				}
			}
			// finalPriceVec is never null here; the size check alone decides whether finalPrice is
			// set.
			if (finalPriceVec != null && finalPriceVec.size()>0) {
				finalPriceArray = new RangePriceObject[finalPriceVec.size()][];
				for (int i=0; i<finalPriceVec.size(); i++) {
					finalPriceArray[i] = (RangePriceObject[]) finalPriceVec.get(i);
				}
				setFinalPrice(finalPriceArray);
			}
		}
			
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "contract id to effective price list id map: " + this.catentryIDToPriceListIDMap.toString());
		}

		// logging the output result for dubugging purpose
		if (finalPriceArray != null && finalPriceArray.length > 0) {
			// output the result.	
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("Final Price:");
			for (int i=0; i<(finalPriceArray.length); i++) {
				RangePriceObject[] finalPriceArr = finalPriceArray[i];
				if (finalPriceArr != null && finalPriceArr.length > 0) {
					for(int j=0; j<(finalPriceArr.length); j++){
						stringBuffer.append("[" + i + "," + j + "]" + "=" + finalPriceArr[j] + ",");
					}
				}
			}	
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, stringBuffer.toString());
			}
		}
		else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No Final Price.");
			}
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "performExecute");
		}

	}

	/**
	 * Traces missing rule, contract or catalog entry input; never throws.
	 */
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "validateParameters", new Object[0]);
		}
		
		// Only traces; execution still proceeds and yields null outputs when both ids are null.
		if (getRuleId() == null && getContractId() == null && traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
				       "Exception: no available rule and no available contract.");
		}
		if (this.getPriceRuleParameterObject()!=null && this.getPriceRuleParameterObject().length>0){
			PriceRuleParameterObject[] priceRuleParameterObjects = this.getPriceRuleParameterObject();
			for(int i=0; i<priceRuleParameterObjects.length; i++){
				// A null element is only traced here, but performExecute dereferences it and would
				// throw.
				if ((priceRuleParameterObjects[i]==null || priceRuleParameterObjects[i].getCatalogEntryID()==null) && traceEnabled){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
			       			"Exception: no available catentry.");
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateParameters");
		}
	}
	
	/**
	 * Evaluates the given price rule, or the price rule resolved from the given
	 * contract when no price rule id is given.
	 *  
	 * @return PriceRuleOutputObject or null if none. 
	 */
	protected PriceRuleOutputObject getPriceWithPriceRuleEngine(String aPriceRuleId, String aContractId, String aCatentryId, Double aQuantity, String aUom, String aCurrency, Map aExtDataMap, PriceRuleOutputObject aPrOutputObject) {
		final String METHODNAME = "getPriceWithPriceRuleEngine";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getPriceWithPriceRuleEngine", new Object[] {aPriceRuleId, aContractId});
		}
   		PriceRuleOutputObject prOutputObject = null;
		
		// An explicit rule id wins over the contract; the contract is used only when no rule id is
		// given.
		if (aPriceRuleId != null) {
			prOutputObject = PriceRuleEngine.singleton().evaluatePriceRule(aPriceRuleId, aCatentryId, aQuantity, aUom, aCurrency, aExtDataMap, aPrOutputObject);
		}
		else {
			if (aContractId != null) {
				// Any failure resolving or evaluating the contract's rule is swallowed, so that
				// offer simply gets no price.
				try {
					//get the rule ID using the contractId
					aPriceRuleId = PriceRuleHelper.getInstance().resolvePriceRuleIdFromContract(Long.valueOf(aContractId), getCommandContext());
					
					// We must have a price rule to execute, so only do this if aPriceRuleId is not null
					if (aPriceRuleId != null) {
						//call the price rule engine runtime to evaluate the price rule
						prOutputObject = PriceRuleEngine.singleton().evaluatePriceRule(aPriceRuleId, aCatentryId, aQuantity, aUom, aCurrency, aExtDataMap, aPrOutputObject);
					}
					else {
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception : No avaiable price rule under contract " + aContractId);
						}
					}
				}
				catch (Exception e) {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception thrown during price rule retrieving for contract: " + aContractId);
					}
					e.printStackTrace();
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getPriceWithPriceRuleEngine");
		}
		
		return prOutputObject;
	}
}
