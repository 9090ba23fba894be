/*
 * Processes a change price rule request through the inherited business object mediator flow and
 * builds the response from the request's own price rule nouns. While building the response it
 * records the unique ID of the first price rule in the request. getPriceRuleReferencedStoreIds
 * later reads that ID to find the stores that reference the rule, for cache invalidation. The
 * response must be built before the store IDs are requested, or an empty array comes back.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.client.PriceRuleException;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.websphere.cache.InvalidationEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Change {@link PriceRule}s.
 *
 */

public class ChangePriceRuleCmdImpl extends
		AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
		ChangePriceRuleCmd
{
   
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
   
   private static final String CLASSNAME = "com.ibm.commerce.price.facade.server.commands.ChangePriceRuleCmdImpl"; //$NON-NLS-1$

   private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceRuleCmdImpl.class);
	
   /**
    * Protected so a subclass can supply another factory; the price rule response types below are
    * created through it.
    */
   protected PriceFactory getPriceFactory() {

		return PriceFactory.eINSTANCE;
	}


    @Override
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
            Map nounsAndActions, final Map persistentObjects) {

        final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { nounsAndActions, persistentObjects  };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The data area and its respond element are created first because the following lines
        // dereference getDataArea().
        RespondPriceRuleType response = getPriceFactory().createRespondPriceRuleType();
        response.setDataArea(getPriceFactory().createRespondPriceRuleDataAreaType());
        response.getDataArea().setRespond(getOagis9Factory().createRespondType());

        ChangePriceRuleType request = (ChangePriceRuleType)getRequestBusinessObjectDocument();
        // Only the first price rule's ID is kept, so with three rules in the request the stores of
        // the second and third are not looked up. An empty list leaves the field as it was.
        if (request.getDataArea().getPriceRule().size() > 0) {
            changedPriceRuleId = ((PriceRuleType)request.getDataArea().getPriceRule().get(0)).getPriceRuleIdentifier().getUniqueID();
        }
        // The response lists the same price rule objects the request carried.
        response.getDataArea().getPriceRule().addAll(request.getDataArea().getPriceRule());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }
    
    
    public Integer[] getPriceRuleReferencedStoreIds() throws PriceRuleException {
        final String METHODNAME = "getPriceRuleReferencedStoreIds"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.entering(CLASSNAME, METHODNAME, changedPriceRuleId);
        }
        
        // A set, so a store returned more than once by the helper appears only once in the result.
        Set<Integer> storeIds = new HashSet<Integer>();

        // With no recorded ID the lookup is skipped and an empty array is returned.
        if (changedPriceRuleId != null) {
            storeIds.addAll(PriceRuleHelper.getInstance().getPriceRuleReferencedStoreIds(changedPriceRuleId));
            
            //log the store ids that are invalidated
            Logger cacheLogger = LoggingHelper.getLogger(InvalidationEvent.class);
            // The message is written at INFO level, but only when trace is enabled on the cache
            // invalidation logger.
            if (LoggingHelper.isTraceEnabled(cacheLogger))
                cacheLogger.log(Level.INFO, 
                        "Invalidating cache entries of store " + Arrays.asList(storeIds) + " due to changing price rule " + changedPriceRuleId);
         }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.exiting(CLASSNAME, METHODNAME, storeIds);
        }

        return storeIds.toArray(new Integer[0]);
    }
    
 
   //instance variables
    private String changedPriceRuleId = null;
}
