/*
 * Runs a price equation change request through the mediator-based change noun command and builds a
 * response that echoes the request's price equations. While building the response, it stores the
 * unique ID of the first equation in the request. getPriceRuleReferencedStoreIds later uses that
 * ID to find every price rule in any store that references the equation, and returns the union of
 * those rules' referenced stores. The getter therefore returns an empty array unless the response
 * has already been built from a request holding at least one equation.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.client.PriceRuleException;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.websphere.cache.InvalidationEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangePriceEquationCmdImpl extends
        AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
        ChangePriceEquationCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name used for logging.
     */
    private static final String CLASSNAME = "com.ibm.commerce.price.facade.server.commands.ChangePriceEquationCmdImpl";

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceEquationCmdImpl.class);

    /**
     * Retrieves the price factory for this context.
     * 
     * @return The price factory.
     */
    protected PriceFactory getPriceFactory() {
        // Subclasses can override this to supply another factory; both response-building steps
        // below go through it.
        return PriceFactory.eINSTANCE;
    }

    @Override
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
        final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = new Object[] { nounsAndActions, persistentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // create the response object
        RespondPriceEquationType response = getPriceFactory().createRespondPriceEquationType();
        // The data area and its respond verb must be set first, because the lines below call
        // getDataArea() on the response.
        response.setDataArea(getPriceFactory().createRespondPriceEquationDataAreaType());
        response.getDataArea().setRespond(getOagis9Factory().createRespondType());

        // get the bod equation
        ChangePriceEquationType request = (ChangePriceEquationType) getRequestBusinessObjectDocument();
        // Only the first equation's ID is kept. With an empty list, the field keeps its earlier
        // value, which is null on a fresh instance.
        if (request.getDataArea().getPriceEquation().size() > 0) {
            // This chain expects a non-null formula identifier on the first equation.
            changedPriceEquationId = ((PriceEquationType) request.getDataArea().getPriceEquation().get(0)).getFormulaIdentifier().getUniqueID();
        }

        // add to the response
        response.getDataArea().getPriceEquation().addAll(request.getDataArea().getPriceEquation());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    public Integer[] getPriceRuleReferencedStoreIds()
            throws PriceRuleException {
        final String METHODNAME = "getPriceRuleReferencedStoreIds";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, changedPriceEquationId);
        }
        // The set merges stores shared between rules, e.g. rules referencing stores {1,2} and
        // {2,3} yield {1,2,3}.
        Set<Integer> storeIds = new HashSet<Integer>();
        if (changedPriceEquationId != null) {
            // The search runs across all stores, not only the current one.
            List <PriceRuleType> referencingPriceRules = PriceRuleHelper.getInstance().getPriceRulesByReferrencedPriceEquationInAllStores(changedPriceEquationId);
            for (PriceRuleType aPriceRule : referencingPriceRules) {
                storeIds.addAll(PriceRuleHelper.getInstance().getPriceRuleReferencedStoreIds(aPriceRule.getPriceRuleIdentifier().getUniqueID()));
            }
            // Taking the logger of InvalidationEvent routes this message through the cache
            // invalidation logger. It is written at INFO, but only when that logger's trace is
            // enabled.
            Logger cacheLogger = LoggingHelper.getLogger(InvalidationEvent.class);
            if (LoggingHelper.isTraceEnabled(cacheLogger)) {
                cacheLogger.log(Level.INFO,
                    new StringBuilder("Invalidating cache entries of store ")
                        .append(storeIds).append(" due to changing price equation ")
                        .append(changedPriceEquationId).toString());
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeIds);
        }
        // A zero-length array argument makes toArray allocate one of the right size; the element
        // order follows the HashSet and is not defined.
        return storeIds.toArray(new Integer[0]);
    }
    
    /**
     * Written by buildRespondBusinessObjectDocument and read by getPriceRuleReferencedStoreIds,
     * which links the two calls on the same instance.
     */
    private String changedPriceEquationId = null;

}
