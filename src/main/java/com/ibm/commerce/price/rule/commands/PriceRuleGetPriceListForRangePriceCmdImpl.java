package com.ibm.commerce.price.rule.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.commands.GetPriceListForRangePriceCmd;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.PriceRuleParameterObject;
import com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.commerce.price.utils.QuantityAmount;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task command that, for each trading id, runs that contract's price rule for one catalog entry
 * and collects the resulting catalog entry to price list maps.
 */
public class PriceRuleGetPriceListForRangePriceCmdImpl extends TaskCommandImpl implements GetPriceListForRangePriceCmd
{
	private static final String COPYRIGHT = 
    	"(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = PriceRuleGetPriceListForRangePriceCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleGetPriceListForRangePriceCmdImpl.class);
    /**
     * Keyed by trading id; trading ids whose contract has no price rule get no entry.
     */
    private Map<Long, Map> contractToPriceListIDMap = new HashMap<Long, Map>();

    private Long aCatEntryId = null;
    private Long[] aTradingIds = null;
    private QuantityAmount aQuantityAmount = null;
    private String aCurrency  = null;
    private Integer aStoreId = null;
    private Map customData = null;
    

	public PriceRuleGetPriceListForRangePriceCmdImpl() {
		super();
	}

    /**
	 * @return Returns the contractToPriceListIDMap.
	 */
	public Map<Long, Map> getContractToPriceListIDMap() {
		return contractToPriceListIDMap;
	}

	public Map getCustomData() {
		return customData;
	}
	public void setCustomData(Map iCustomData) {
		this.customData = iCustomData;
	}

	public Integer getStoreId() {
		return aStoreId;
	}
	public void setStoreId(Integer storeId) {
		this.aStoreId = storeId;
	}

	public Long getCatEntryId() {
		return aCatEntryId;
	}
	public void setCatEntryId(Long anCatEntryId) {
		this.aCatEntryId = anCatEntryId;
	}

	public Long[] getTradingIds() {
			return aTradingIds;
	}
	public void setTradingIds(Long[] tradingIds) {
		this.aTradingIds = tradingIds;
	}

	public QuantityAmount getQuantityAmount() {
			return aQuantityAmount;
	}
	public void setQuantityAmount(QuantityAmount quantityAmount) {
		this.aQuantityAmount = quantityAmount;
	}
    
	public String getCurrency() {
		return aCurrency;
	}
	public void setCurrency(String currency) { 
		this.aCurrency = currency;
	}
	
    /**
     * For each trading id, resolves its price rule and runs the price rule to find the
     * effective price list of the catalog entry.
     */
	public void performExecute() throws ECException
	{
		final String METHODNAME = "performExecute";
	    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// resolveParameters may fill in currency and store id, so it must run before the loop
		// reads them.
		if (!resolveParameters()){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){	
				LOGGER.exiting(CLASSNAME, METHODNAME);	      
			}
			return;      
		}

		//Iterate over each trading id  
		for (int i = 0; i< getTradingIds().length; i++)
		{

            //obtain the price rule id from the given trading id
			String ruleID = null;
			// Null trading ids are skipped the same way as contracts without a rule.
			if ( getTradingIds()[i] != null)
			{
				ruleID = PriceRuleHelper.getInstance().resolvePriceRuleIdFromContract(getTradingIds()[i], getCommandContext());
			}
            if (ruleID == null)
            {
              if (traceEnabled)
              {
            	  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No price rule ID found for contract: " + getTradingIds()[i] + ". See next contract.");
              }
              continue;
            }
			
		    //construct the PriceRuleParameterObject
			PriceRuleParameterObject[] params = new PriceRuleParameterObject[1];
			params[0] = new PriceRuleParameterObject();
			// Safe to dereference because resolveParameters rejected a null catalog entry id and
			// quantity.
			params[0].setCatalogEntryID(getCatEntryId().toString());
			params[0].setCurrency(getCurrency());
			params[0].setQuantity(getQuantityAmount().getValue());
			params[0].setUOM(getQuantityAmount().getQuantityUnit());
			
			if (getCustomData() == null)
				params[0].setCustomData(new HashMap());
			else
				params[0].setCustomData(getCustomData());
			
           //get the PriceRuleType for the given price rule id
			PriceRuleType priceRule = getPriceRuleType(ruleID);

          //run the rule execution command for the price rule; it fills the catentry to price list map
		    RuleEngineExecutePriceRuleCmd cmd = PriceRuleHelper.getInstance().getRuleExecutionCommand(priceRule, getStoreId());

			cmd.setRuleId(ruleID.toString());
			cmd.setCommandContext(getCommandContext());
			cmd.setPriceRuleParameterObject( params );
			cmd.execute();
    
			Map catentryIdTopriceListIdMap = cmd.getCatentryIDToPriceListIDMap();
			// Each trading id gets the command's own map; it is stored as is, not copied.
			if( catentryIdTopriceListIdMap != null)
			{
				this.contractToPriceListIDMap.put(getTradingIds()[i],catentryIdTopriceListIdMap);
			}
		}   //end of for lopp.

	}
	
	/**
	 * Get the PriceRuleType based on the specified price rule id
	 * @param ruleID a given price rule's ID
	 * @return the price rule as a PriceRuleType
	 */
	protected PriceRuleType getPriceRuleType(String ruleID){
		// Get the price rule using the ruleID         
		PriceRuleObject pro = PriceRuleCache.singleton().getPriceRule(ruleID);
		
                //convert this object to pricerule entity type to satisfy method signature.
                return PriceTool.parsePriceRuleObjectToPriceRuleType(pro);
	}
	
	/**
	 * 
	 * @return true if success to resolve the parameters and initialize them successfully, otherwise return false
	 * 
	 */
	protected boolean resolveParameters(){
		final String METHODNAME = "resolveParameters";
	    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);	

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
							
		// An empty list counts as missing, so performExecute returns with an empty result map.
		if( getTradingIds()==null || getTradingIds().length==0){
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "There are no trading IDs passed in.");
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}	
			return false;
		}			
		if( getCatEntryId()==null){
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "catalog entry Id is null.");
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return false;						
		}

		if (getCurrency()==null) {
			aCurrency = PriceRuleHelper.getInstance().getCurrency(this.getCommandContext());
			if (aCurrency==null) {	
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Currency is null.");
				}
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}	
				return false;			
			}
		}
		
		if( getStoreId() ==  null) {
			aStoreId = PriceRuleComponentHelper.getStoreId();
			if (aStoreId ==  null) {	
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Store Id is null.");
				}
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}	
				return false;
			}
		}
		if( getQuantityAmount() == null) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Quantity amount is null.");
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}	
			return false;
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// All the parameters are represented propertly and they will be used at the following logic.
		return true;
		
	}
    
}
