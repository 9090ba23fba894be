package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class contains basic functions for price rule noun mediator.
 */
public abstract class AbstractPriceRuleMediator extends AbstractPriceBaseMediator{

	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * full name of this class.
	 */
	public static final String CLASSNAME = AbstractPriceRuleMediator.class.getName();
	/**
	 * LOGGER for the class.
	 */
	public static final Logger LOGGER = LoggingHelper.getLogger(AbstractPriceRuleMediator.class);

	/**
	 * Resolve price rule name
	 * 
	 * @param priceRuleIdentifier
	 *            The pricerule identifier.
	 * @return The resolved pricerule Name.
	 */
	protected String resolvePriceRuleName(PriceRuleIdentifierType priceRuleIdentifier){
		final String METHODNAME = "resolvePriceRuleName(PriceRuleIdentifierType)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[]{priceRuleIdentifier});
		} 
		String priceRuleName = null;
		if ( priceRuleIdentifier != null )
		{
			PriceRuleExternalIdentifierType priceRuleExternalID = priceRuleIdentifier.getExternalIdentifier();
			if (priceRuleExternalID != null ) 
				priceRuleName = priceRuleExternalID.getName();
		} 
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{priceRuleName});
		}
		return priceRuleName;
	} 
	/**
	 * Resolve pricerule element id.
	 * 
	 * @param priceRuleElementIdentifier The pricerule element identifier. 
	 * @param priceRuleID The price rule ID.
	 * @param bGenerateNewId Whether to new a ID or not when price rule element unique ID is not found from DB.
	 * @return The resolved pricerule ElementId.
	 * @throws DataLoadException
	 */
	protected String resolvePriceRuleElementId(FlowElementIdentifierType priceRuleElementIdentifier, String priceRuleID, boolean bGenerateNewId) throws DataLoadException{
	
		final String METHODNAME = "resolvePriceRuleElementId(FlowElementIdentifierType, String, boolean)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceRuleElementIdentifier});
		}
		
		// A unique id on the identifier wins; the name lookup runs only when no unique id is
		// given.
		String pruleElementID = priceRuleElementIdentifier == null ? null : priceRuleElementIdentifier.getUniqueID();	
		if ( pruleElementID == null )
        {
			String elementName = resolvePriceRuleElementName(priceRuleElementIdentifier);
			// With no element name, no lookup is done and null is returned, even when
			// bGenerateNewId is true.
			if ( elementName != null )
			{
				// An element is unique by its rule id plus its name, so the same element name may
				// appear under different rules.
				Map<Object, Object>uniqueIndexMap = new HashMap<Object, Object>(2);
				uniqueIndexMap.put("PRICERULE_ID", priceRuleID);
				uniqueIndexMap.put("IDENTIFIER", elementName);

				pruleElementID = resolveId("PRELEMENT", uniqueIndexMap, bGenerateNewId);
			}
        } 
           
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{pruleElementID});
		}		
		return pruleElementID;
	}
	
	
	/**
	 * Resolve pricerule element NAME.
	 * 
	 * @param priceRuleElementIdentifier The pricerule element identifier. 
	 * @return The resolved pricerule ElementName.
	 */
	protected String resolvePriceRuleElementName(FlowElementIdentifierType priceRuleElementIdentifier){
	
		final String METHODNAME = "resolvePriceRuleElementName(FlowElementIdentifierType)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceRuleElementIdentifier});
		}
		
		String pruleElementName = priceRuleElementIdentifier == null ? null : priceRuleElementIdentifier.getName();
			           
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{pruleElementName});
		}		
		return pruleElementName;
	}
	
	/**
	 * Resolve store id.
	 * 
	 * @param priceRuleIdentifier The pricerule identifier.
	 * @return The resolved store Id.
	 */
	protected String resolveStoreId(PriceRuleIdentifierType priceRuleIdentifier){
		final String METHODNAME = "resolveStoreId(PriceRuleIdentifierType)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[]{priceRuleIdentifier});
		} 
		PriceRuleExternalIdentifierType priceRuleExternalID = priceRuleIdentifier == null ? null : priceRuleIdentifier.getExternalIdentifier();
		StoreIdentifierType storeID = priceRuleExternalID == null ? null : priceRuleExternalID.getStoreIdentifier();
		String storeId = storeID == null ? null : storeID.getUniqueID();
		// fall back to the store of the context when the noun has no store unique id
		if ( storeId == null ){
			if ( LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Can not get storeID from PriceRule noun, get it from context.");
			}
			storeId = getContextStoreID();
		}
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, storeID);
		}
		return storeId;
	}

	/**
	 * Resolve price rule id.
	 * 
	 * @param priceRuleIdentifier
	 *            The pricerule identifier.
	 * @param bGenerateNewID Whether to new a ID or not when price rule ID is not found from DB.
	 * @return The resolved pricerule Id.
	 * @throws DataLoadException
	 */
	protected String resolvePriceRuleID(PriceRuleIdentifierType priceRuleIdentifier, boolean bGenerateNewID) throws DataLoadException
	{ 
		String priceRuleUniqueID = null;
		if ( priceRuleIdentifier != null )
		{
			priceRuleUniqueID = priceRuleIdentifier.getUniqueID();
		} 
		// With no unique id, the rule is found by its name within its store, and null is returned
		// if either is missing.
		if ( priceRuleUniqueID == null )
        {
			String priceRuleName = resolvePriceRuleName(priceRuleIdentifier);
			String storeId = resolveStoreId(priceRuleIdentifier);					
			if ( priceRuleName != null && storeId != null )
			{
				Map<Object, Comparable<?>> uniqueIndexMap = new HashMap<Object, Comparable<?>>();    	
				uniqueIndexMap.put("IDENTIFIER", priceRuleName);
				uniqueIndexMap.put("STOREENT_ID", storeId);                           
				priceRuleUniqueID = resolveId("PRICERULE", uniqueIndexMap, bGenerateNewID);
			}
		}		
		return priceRuleUniqueID;
	}
}
