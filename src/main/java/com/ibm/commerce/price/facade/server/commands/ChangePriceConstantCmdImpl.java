package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.client.PriceEquationException;
import com.ibm.commerce.price.facade.client.PriceRuleException;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.websphere.cache.InvalidationEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This command handles the ACTION_CODE_CHANGE Action command.
 * This command is only used for update price constant command
 */

public class ChangePriceConstantCmdImpl extends
		AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
		ChangePriceConstantCmd {

	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The class name.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.price.facade.server.commands.ChangePriceConstantCmdImpl";


	/**
	 * Store the updated Price Constant id for later cache invalidation.  
	 */
	private String changedPriceConstantId = null;	
	
	/**
	 * The class logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangePriceConstantCmdImpl.class);
	
	/**
	 * 
	 * This method returns the Price factory used to create the Price
	 * business object documents.
	 * 
	 * @return com.ibm.commerce.price.facade.datatypes.PriceFactory
	 */
	protected PriceFactory getPriceFactory() {
		return PriceFactory.eINSTANCE;
	}
	
	/**
	 * This method creates and returns a RespondBusinessObjectDocument.
	 * 
	 * @param nounsAndActions
	 *            A Map of nouns and actions.
	 * @param persistedObjects
	 *            A Map of persisted objects.
	 * @return RespondBusinessObjectDocument
	 */
	@SuppressWarnings("unchecked")
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
			Map nounsAndActions, Map persistedObjects) {
		final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { nounsAndActions, persistedObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		
		RespondPriceConstantType businessObjectDocument= getPriceFactory()
				.createRespondPriceConstantType();

		businessObjectDocument.setDataArea(getPriceFactory().createRespondPriceConstantDataAreaType());
		businessObjectDocument.getDataArea().setRespond(getOagis9Factory().createRespondType());
		
		//The price constants from the request are returned in the response
		ChangePriceConstantType requestChangePriceConstantType = (ChangePriceConstantType) getRequestBusinessObjectDocument();
		//retrieve the price constant id from the request for later cache invalidation
		if(requestChangePriceConstantType.getDataArea().getPriceConstant().size() > 0){
			// Only the first price constant's id is kept, so a request changing several constants
			// drives invalidation for the first one alone. This must run before
			// getPriceRuleReferencedStoreIds, which reads the field.
			changedPriceConstantId = ((PriceConstantType)requestChangePriceConstantType.getDataArea().getPriceConstant().get(0)).getPriceConstantIdentifier().getUniqueID();
		}
		//copy the request price constants to the response data area before returning
		businessObjectDocument.getDataArea().getPriceConstant().addAll(requestChangePriceConstantType.getDataArea().getPriceConstant());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, businessObjectDocument);
		}
		return businessObjectDocument;
	}
	
	/**
	 * Returns the store Ids referenced by the price rules that use the
	 * changed price constant, directly or through a price equation.
	 * 
	 * @return Integer[] The store IDs.
	 * @throws PriceRuleException 
	 * @throws PriceEquationException 
	 */
	public Integer[] getPriceRuleReferencedStoreIds() throws PriceRuleException, PriceEquationException {
		final String METHODNAME = "getPriceRuleReferencedStoreIds";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, changedPriceConstantId);
		}
		
		Set<Integer> storeIds = new HashSet<Integer>();
		
		// When no price constant id was recorded, the method returns an empty array.
		if(changedPriceConstantId != null){
			PriceRuleHelper priceRuleHelper = PriceRuleHelper.getInstance();
		
			//get all the price rules referencing the price constant, directly or through a price equation.
			Set<String> allReferencingPriceRules = new HashSet<String>();
			// Rules can refer to the constant indirectly through an equation, so both paths are
			// collected. The Set drops rules reached by both paths, for example a rule found
			// through two equations and also directly is counted once.
			List<PriceEquationType> referencingPriceEquations = priceRuleHelper.getPriceEquationsByReferrencedPriceConstantInAllStores ( changedPriceConstantId );
			for(PriceEquationType aPriceEquation : referencingPriceEquations){
				List<PriceRuleType> referencingPriceRules = priceRuleHelper.getPriceRulesByReferrencedPriceEquationInAllStores (aPriceEquation.getFormulaIdentifier().getUniqueID() );
				for(PriceRuleType aPriceRule : referencingPriceRules){
					allReferencingPriceRules.add(aPriceRule.getPriceRuleIdentifier().getUniqueID());
				}
			}
			List<PriceRuleType> referencingPriceRules = priceRuleHelper.getPriceRulesByReferrencedPriceConstantInAllStores ( changedPriceConstantId );
			for(PriceRuleType aPriceRule : referencingPriceRules){
				allReferencingPriceRules.add(aPriceRule.getPriceRuleIdentifier().getUniqueID());
			}		
			
			
			for(String aPriceRuleId : allReferencingPriceRules){
				// Store ids are merged into a Set, so a store shared by several rules appears once
				// in the result.
				storeIds.addAll(priceRuleHelper.getPriceRuleReferencedStoreIds(aPriceRuleId));
			}
			
			// Logged through the InvalidationEvent logger so the message shows up with cache
			// invalidation tracing.
			Logger cacheLogger = LoggingHelper.getLogger(InvalidationEvent.class);
			if (LoggingHelper.isTraceEnabled(cacheLogger)) {
				cacheLogger.log(Level.INFO,
						"Invalidating cache entries of store " + storeIds + " due to changing price constant " + changedPriceConstantId);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeIds);
		}
		return storeIds.toArray(new Integer[0]);
	}
}
