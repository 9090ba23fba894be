/*
 * Removes price rules from the shared price rule cache, either by the ids given or all at once.
 * The ids come from the request parameter "priceRuleId" through setRequestProperties, or directly
 * through setPriceRuleIds. Both write the same field, so whichever runs later wins. performExecute
 * removes each given id in turn and clears the whole distributed map when the array is null or
 * empty. reset drops the ids so that a reused instance does not act on the previous request's
 * rules.
 */
package com.ibm.commerce.price.rule.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.websphere.cache.DistributedMap;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InvalidatePriceRuleCacheCmdImpl extends ControllerCommandImpl implements InvalidatePriceRuleCacheCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = InvalidatePriceRuleCacheCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper. getLogger(InvalidatePriceRuleCacheCmdImpl.class);
	
	//holds the price rule ids which need be invalidated
	private String[] priceRuleIdArray = null;
	
	/**
	 * Extracts the parameters necessary to execute the command
	 *  
	 * @param reqParms - the command's requestProperties
	 */
	@Override
	public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException {
		final String METHOD_NAME = "setRequestProperties";
		
		this.requestProperties = reqParms;
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "the requestProperties : " + (requestProperties == null ? "null" : requestProperties.toString()));
		}
		if (reqParms != null) {
			// When the request carries no priceRuleId, the null default overwrites any ids set
			// earlier, so performExecute then clears the whole cache.
			priceRuleIdArray = reqParms.getArray("priceRuleId", null);
		}
	}

	
	/*
	 * Invalidates the given cached price rules, or all cached price rules when none are given.
	 */
	public void performExecute() throws ECException {
		final String METHOD_NAME = "performExecute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "performExecute");
		}

		//the given priceRuleIds are invalidated.
		if (priceRuleIdArray != null && priceRuleIdArray.length != 0) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, "performExecute", "Input price rules to invalidate: " + Arrays.toString(priceRuleIdArray));
			}
			for(int i = 0; i < priceRuleIdArray.length; i ++) {
				PriceRuleCache.singleton().removePriceRule(this.priceRuleIdArray[i]);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, "performExecute", "Price rule: " + priceRuleIdArray[i] + " is invalidated.");
				}
			}
		} 
		//If no priceRuleId is passed in, then all cached price rules are invalidated.
		else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, "performExecute", "No input price rules. Invalidate all the cached price rules.");
			}
			
			// The singleton is obtained before the static getter is read; its result is discarded,
			// so only the call itself matters here.
			PriceRuleCache.singleton();
			DistributedMap cache = PriceRuleCache.getPriceRuleCache();
			// A null map means no cache instance is available, so nothing is cleared and the
			// command still completes without error.
			if (cache != null) {
				cache.clear();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, "performExecute", "All the cached price rules are invalidated.");
				}
			}
			else{
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, "performExecute", "No cache object found. So no invalidation performed.");
				}
			}
		}
			

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
	}
	
	@Override
	public void reset() {
		super.reset();
		// With the ids cleared, a reused command that gets no new ids falls into the clear-all
		// branch rather than repeating the old removals.
		this.priceRuleIdArray = null;
	}
	
	public void setPriceRuleIds(String[] aPriceRuleIds) {
		priceRuleIdArray = aPriceRuleIds;
	}

}
