/*
 * Prices a batch of catalog entries through the price rule engine and keeps one result row per
 * input entry, in input order. performExecute walks the parameter objects, fills in a default unit
 * of measure and currency, and adds the request properties and an offers cache to each entry's
 * custom data map. It then calls getPriceWithPriceRuleEngine, which uses the rule id if one is set
 * and otherwise resolves a rule from the contract id. Callers set the ids and parameter objects
 * before execution, then read getFinalPrice and getCatentryIDToPriceListIDMap afterwards.
 * validateParameters only traces missing input and changes no state.
 */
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

// Evaluates a price rule, given directly or resolved from a contract id set on the command, for each catalog entry passed in.
public class InternalRuleEngineExecutePriceRuleCmdImpl extends TaskCommandImpl implements RuleEngineExecutePriceRuleCmd {
	public static final String COPYRIGHT    = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = InternalRuleEngineExecutePriceRuleCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(InternalRuleEngineExecutePriceRuleCmdImpl.class);
    /**
     * Unit of measure applied to any parameter object whose own unit is null.
     */
    private static final String DEFAULT_UOM = "C62"; // each item
	
	private String contractId = null;
	private String priceRuleId = null;
	/**
	 * Stays null unless performExecute processes at least one parameter object; each row then
	 * holds exactly one RangePriceObject.
	 */
	private RangePriceObject[][] finalPrice = null;
    private PriceRuleParameterObject[] priceRuleParameterObject = null;
    /**
     * Filled during performExecute and never cleared, so running the same instance twice keeps
     * entries from the first run.
     */
    private Map<Long, Long> catentryIDToPriceListIDMap = new HashMap<Long, Long>();

    /****************************************
     *  Getters and setters.
     *****************************************/
    public String getContractId(){
    	return this.contractId;
    }
    
    public void setContractId(String newContractId){
    	this.contractId = newContractId;
    }
	public String getRuleId(){
	    return this.priceRuleId;
	}
	public void setRuleId(String newPriceRuleId){
		this.priceRuleId = newPriceRuleId;
	}
	public RangePriceObject[][] getFinalPrice(){
		return this.finalPrice;
	}
	
	/**
	 * Hands out the live field, so changes the caller makes to the map show up in this command.
	 */
	public Map getCatentryIDToPriceListIDMap(){
		return this.catentryIDToPriceListIDMap;
	}
	
	public void setFinalPrice(RangePriceObject[][] newFinalPrice){
		this.finalPrice = newFinalPrice;
	}
    /**
     * get Price rule parameter object 	
     */
    public PriceRuleParameterObject[] getPriceRuleParameterObject() {
    	return priceRuleParameterObject;		
    }
    
    /**
     * set Price rule parameter object.
     * @param newPriceRuleParameterObject
     */
	public void setPriceRuleParameterObject(
			PriceRuleParameterObject[] newPriceRuleParameterObject) {
		this.priceRuleParameterObject = newPriceRuleParameterObject;		
	}    
	
	
	/**
	 * Constructor.
	 */
	public InternalRuleEngineExecutePriceRuleCmdImpl() {
		super();
	}
	
	/**
	 * Execute method.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}
		
		//set output parameters variable
		Vector finalPriceVec = new Vector();
		RangePriceObject [][] finalPriceArray = null;
		PriceRuleOutputObject prOutputObject = null;
		
		 // prepare the input parameters
		String ruleIdStr = getRuleId();
		String contractIdStr = getContractId();
        PriceRuleParameterObject[] prParameterObjects = getPriceRuleParameterObject();
        // With a null or empty array, finalPrice keeps its earlier value and the price list map
        // gets no new entries.
        if (prParameterObjects != null && prParameterObjects.length>0) {
	        for (int i=0; i < prParameterObjects.length; i ++){
		        // The id stays a string here; it is parsed with Long.valueOf only when the engine
		        // returns an output object, and a non-numeric id then throws
		        // NumberFormatException.
		        String tempCatentryId = prParameterObjects[i].getCatalogEntryID();
				Double tempQuantity = prParameterObjects[i].getQuantity();
				String tempUom = prParameterObjects[i].getUOM();
				if (tempUom==null) {
					tempUom = DEFAULT_UOM;	
				}
				String tempCurrency = prParameterObjects[i].getCurrency();
				if (tempCurrency==null) {
					tempCurrency = PriceRuleHelper.getInstance().getCurrency(this.getCommandContext());
				}
				// When the caller supplies a custom data map, the puts below change that same map
				// object rather than a copy.
				Map tempExtDataMap = prParameterObjects[i].getCustomData();
				if (tempExtDataMap==null) {
					tempExtDataMap = new HashMap();
				}
				
				// put the request properties into the extended data map
				// that is passed to the price rule engine
				TypedProperty reqProps= this.getCommandContext().getRequestProperties();
				if (reqProps!=null) {
					tempExtDataMap.put("requestProperties",reqProps);
					if(LOGGER.isLoggable(Level.FINER)) {
		        		LOGGER.logp(java.util.logging.Level.FINER, CLASSNAME, METHODNAME, "Request properties in command context is: "+reqProps);
		        	}
				}
				
				// If several parameter objects share one custom data map, the cache created for
				// the first of them is reused by the rest.
				Map offersOfPriceListCatentryCache = (Map)tempExtDataMap.get("offersForCatentryPriceListCache");
				if(offersOfPriceListCatentryCache==null) {
					offersOfPriceListCatentryCache = new HashMap();
					tempExtDataMap.put("offersForCatentryPriceListCache", offersOfPriceListCatentryCache);
				}
				PriceRuleOutputObject tempPrOutputobject = prParameterObjects[i].getPrOutputObject();

				// An entry with a null quantity is not priced; it gets an empty row, so output
				// rows match input positions one to one.
				if (tempQuantity!=null) {
					// get price from price rule engine
					prOutputObject=getPriceWithPriceRuleEngine(ruleIdStr, contractIdStr, tempCatentryId, tempQuantity, tempUom, tempCurrency, tempExtDataMap, tempPrOutputobject);
					// The row starts as an empty RangePriceObject and stays empty when the engine
					// returns null or gives no offer price.
					RangePriceObject[] finalOfferPrice = new RangePriceObject[1];
					finalOfferPrice[0] = new RangePriceObject();
					if(prOutputObject!=null){						
						MonetaryAmount outPutPrice = prOutputObject.getOutputOfferPrice();
						if(outPutPrice!=null){
							Map currencyPrices = new HashMap();
							currencyPrices.put(outPutPrice.getCurrency(),outPutPrice.getValue());
							// For example, quantity 5.0 with an engine price of 12.50 in USD gives
							// a row that starts at 5 units and maps USD to 12.50.
							finalOfferPrice[0].setStartingNumberOfUnits(tempQuantity);
							finalOfferPrice[0].setCurrencyPrices(currencyPrices);
							Long priceListId = prOutputObject.getEffectivePriceListID();
							// When an offer price exists, only a non-null price list id is
							// recorded.
							if(priceListId!=null){
								this.catentryIDToPriceListIDMap.put(Long.valueOf(tempCatentryId), priceListId);
							}
					
						}else{
							// Without an offer price, the id is stored even if it is null, which
							// HashMap allows, so the entry still shows that an output object came
							// back.
							this.catentryIDToPriceListIDMap.put(Long.valueOf(tempCatentryId), prOutputObject.getEffectivePriceListID());
						}
					}
					finalPriceVec.add(finalOfferPrice);
				}
				else {
					finalPriceVec.add(new RangePriceObject[] { new RangePriceObject() });
				}
	        }
	
			// Every loop pass adds a row, so the vector is never null and is non-empty whenever
			// the parameter array was.
			if (finalPriceVec!=null && finalPriceVec.size()>0) {
			    // convert output price into array of RangePriceObject for the calling command
			    finalPriceArray = new RangePriceObject[finalPriceVec.size()][];
			    for (int i=0; i<finalPriceVec.size();i++) {
			    	finalPriceArray[i]=(RangePriceObject[])finalPriceVec.get(i);
			    }
				// set final price into current live command property
				setFinalPrice(finalPriceArray);
			}
        }
        
    	// The log line is labelled with the contract id, but the map actually pairs catalog entry
    	// ids with price list ids.
    	if(traceEnabled) {
    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "contract id to effective price list id map: "+ this.catentryIDToPriceListIDMap.toString());    		
    	}
    	 
    	if (traceEnabled) {
    		if (finalPriceArray!=null && finalPriceArray.length>0) {
    			StringBuilder stringBuilder = new StringBuilder();
    			stringBuilder.append("Final Price:");

	        for (int i=0;i< finalPriceArray.length;i++) {
	        	RangePriceObject[] finalPriceArr = finalPriceArray[i];
	        	if (finalPriceArr!=null && finalPriceArr.length > 0) {
		        	for (int j=0;j<finalPriceArr.length; j++) {
		        		// Produces text such as "[0,0]=…," from each RangePriceObject's toString.
		        		stringBuilder.append("[" + i + "," + j + "]" + "=" + finalPriceArr[j] + ",");
		        	}
	        	}
	        }
	        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, stringBuilder.toString());
	        
    		} else {
    			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No Final Price.");
    		}
        }
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	

    /**
     * Traces missing rule, contract and catalog entry parameters when tracing is enabled.
     */
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
        }        
        if (traceEnabled) {
            // Missing parameters are only logged, never thrown, and nothing is logged when tracing
            // is off. With neither id set, each engine call in performExecute returns null.
            if ((this.getRuleId()== null) && (this.getContractId()==null) ) {
            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: no available rule and no available contract.");
            	
            }
            PriceRuleParameterObject[] priceRuleParameterObjects = this.getPriceRuleParameterObject();
            if (priceRuleParameterObjects !=null && priceRuleParameterObjects.length>0) {
	            for (int i = 0; i <priceRuleParameterObjects.length;i ++) {
	            	if (priceRuleParameterObjects[i] == null || priceRuleParameterObjects[i].getCatalogEntryID() == null) {
	            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: no available catentry.");            		
	            	}
	            }
            }
        }   
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
	}
	

	

	
	/**
	 * Get Price with price rule engine
	 * @param aPriceRuleId
	 * @param aContractId
	 * @param aCatentryId
	 * @param aQuantity
	 * @param aUom
	 * @param aCurrency
	 * @param aExtDataMap
	 * @param aPrOutputObject
	 * @return the price rule output, or null if no price rule could be evaluated
	 */
	protected PriceRuleOutputObject getPriceWithPriceRuleEngine(String aPriceRuleId, String aContractId, String aCatentryId, Double aQuantity, String aUom, String aCurrency, Map aExtDataMap, PriceRuleOutputObject aPrOutputObject) {
        final String METHODNAME = "getPriceWithPriceRuleEngine";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aPriceRuleId, aContractId});
		}
		
		PriceRuleOutputObject prOutputObject = null;

		// A rule id set on the command takes precedence, and the contract id is then ignored.
		if (aPriceRuleId!=null) {
			prOutputObject = PriceRuleEngine.singleton().evaluatePriceRule (aPriceRuleId, aCatentryId, aQuantity, aUom, aCurrency, aExtDataMap, aPrOutputObject);
		} else if (aContractId!=null) {
			try {
				// A non-numeric contract id makes Long.valueOf throw. That exception, like any
				// failure in resolving or evaluating the rule, is caught below and the method
				// returns null.
				aPriceRuleId = PriceRuleHelper.getInstance().resolvePriceRuleIdFromContract(Long.valueOf(aContractId), this.getCommandContext());
				if (aPriceRuleId != null) {
					prOutputObject = PriceRuleEngine.singleton().evaluatePriceRule (aPriceRuleId, aCatentryId, aQuantity, aUom, aCurrency, aExtDataMap, aPrOutputObject);
				} else if (traceEnabled){
					LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHODNAME, "Exception : No avaiable price rule under contract " + aContractId); 					
				}
			} catch(Exception e) {
				if (traceEnabled) {
					LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHODNAME, "Exception thrown during price rule retrieving for contract: " + aContractId);
				}
				// The exception is swallowed after printing its stack trace, so the caller gets an
				// empty price row rather than an error.
				e.printStackTrace();
			}
		}

    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
        }	
		// Null when neither id is set, when the contract resolves to no rule, or when an exception
		// was caught.
		return prOutputObject;
	}
}
