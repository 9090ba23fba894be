package com.ibm.commerce.price.rule.runtime.engine;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.commands.PriceCalculationHelper;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleConstants;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.registry.StoreRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Evaluates a price rule as a tree of Path, Action, Condition and Branch elements. One
 * PriceRuleOutputObject carries the flags and offer prices from element to element, and the engine
 * is reached through singleton().
 */
public class PriceRuleEngine implements PriceRuleConstants {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASSNAME = "com.ibm.commerce.pricerule.runtime.engine.PriceRuleEngine";

    private static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleEngine.class);

    /**
     * Set either by initializeEngine or by any call to initializeConfiguration. Whichever instance
     * ran initializeConfiguration last is the one singleton() returns.
     */
    private static PriceRuleEngine singleton = null;

    private static boolean initialized = false;

    /**
     * Registers this instance as the engine singleton and marks the engine as
     * initialized.
     */

    public void initializeConfiguration() throws Exception {
        final String METHOD_NAME = "initialize";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        singleton = this;
        initialized = true;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * The public accessor to the rule engine. The engine is initialized on
     * first access.
     */

    public static PriceRuleEngine singleton() {
        // This check is not synchronized. initializeEngine repeats it under the class lock, so
        // concurrent first calls create and configure only one engine.
        if (!initialized) {
            initializeEngine();
        }
        return singleton;
    }

    /**
     * initializeEngine instance.
     */

    private synchronized static void initializeEngine() {

        final String METHOD_NAME = "initializeEngine";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        // Another thread may have finished initialization while this one waited for the lock.
        if (initialized)
            return;
        try {
            // An instance already registered through initializeConfiguration is reused rather than
            // replaced.
            if (singleton == null) {
                singleton = new PriceRuleEngine();
            }
            singleton.initializeConfiguration();
        } catch (Exception e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
            }
            e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHOD_NAME);

    }

    /**
     * 
     * This is the protected method for processing element in the price rules.
     * 
     * @param element
     *            The element to be processed.
     * @param priceRule
     *            The price rule which contains this element.
     * @param catentryId
     *            Catentry Id of the object which is pricelistpredicate.
     * @param quantity
     *            Quantity of the object which is pricelistpredicate.
     * @param uom
     *            Unit of Measurement of the object which is pricelistpredicate.
     * @param currency
     *            Currency of the object which is pricelistpredicate.
     * @param extDataMap
     *            Carry any external data which may be needed by the rule.
     * @param prOutputObject
     *            The object to carry output of price rule.
     * @return The processed PriceRuleOutputObject object.
     * 
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected PriceRuleOutputObject processElement(PriceRuleElementObject element,
            PriceRuleObject priceRule, String catentryId, Double quantity, String uom,
            String currency, Map extDataMap, PriceRuleOutputObject prOutputObject) {
        final String METHOD_NAME = "processElement";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { element.getElementId(),
                    catentryId, quantity, uom, currency, extDataMap });

        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "before processing "
                    + element.getElementId() + ",prOutputObject: " + prOutputObject);
        }

        String typeGroupName = element.getElementTypeGroup();

        /*
         * Check the path type element.
         */
        if ("Path".equalsIgnoreCase(typeGroupName)) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "element is path,elementId="
                        + element.getElementId());
            }
            /*
             * Reset the flags for each child path.
             */
            prOutputObject = new PriceRuleOutputObject(false, false, prOutputObject
                    .getInputOfferPrice(), prOutputObject.getOutputOfferPrice());

            /*
             * Loop thru its children
             */
            PriceRuleElementObject[] children = element.getChildren();
            if (children != null && children.length > 0) {
                for (int i = 0; i < children.length; i++) {
                    PriceRuleElementObject childElement = children[i];
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "start to process child element nunmber " + i + ":"
                                        + childElement.getElementId());
                    }
                    // Children see and update the same state object in turn. For example, an
                    // Action's output offer is visible to a later Condition in the same path.
                    prOutputObject = processElement(childElement, priceRule, catentryId, quantity,
                            uom, currency, extDataMap, prOutputObject);

                    // A failed Condition or an unmatched Branch sets this flag. The remaining
                    // children are skipped, and the path is not committed below.
                    if (prOutputObject.isStopProcessingPath()) {
                        // stop process the child elements, which means the path
                        // is stopped too.
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    "stop processing the path " + element.getElementId()
                                            + " after processing the child element "
                                            + childElement.getElementId());
                        }
                        break;
                    }
                    // An Action that returns no offer, or a nested path that finished, commits
                    // here. The children after it are then never evaluated.
                    if (prOutputObject.isCommittedToPath()) {
                        // if committed to path, stop processing the rest
                        // of the children.
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    "The path " + element.getElementId()
                                            + " is committed after processing the child element "
                                            + childElement.getElementId()
                                            + ". Stop processing the rest elements. ");
                        }
                        break;
                    }
                }
            } else {
                // invalid price rule.
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No children for the path:"
                            + element.getElementId());
                }
            }
            /*
             * On return from the child elements process, commit to this path
             * unless it was stopped.
             */
            if (!prOutputObject.isStopProcessingPath()) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "committed to this path "
                            + element.getElementId());
                }

                prOutputObject.setCommittedToPath(true);
            }
        }
        /*
         * Check the action type element.
         */
        else if ("Action".equalsIgnoreCase(typeGroupName)) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "element is Action,elementId=" + element.getElementId());
            }
            MonetaryAmount baseOffers = null;
            // These keys are the contract between the engine and element commands. Commands look
            // values up by these exact names, including the current output object, so renaming a
            // key breaks them.
            Map runtimeParameters = new HashMap();
            runtimeParameters.put("catentryId", catentryId);
            runtimeParameters.put("quantity", quantity);
            runtimeParameters.put("uom", uom);
            runtimeParameters.put("currency", currency);
            runtimeParameters.put("priceRuleOutputObject", prOutputObject);
            runtimeParameters.put("extraDataMap", extDataMap);

            Map returnedMap = PriceRuleElementCommandCall.callElementCommand(element
                    .getInvocationObject(), priceRule, element.getElementId(), runtimeParameters);
            // An Action reports its result under "returnedObjectOffers" and an optional price list
            // id under "PriceListId". A missing offer is handled in the else branch.
            baseOffers = (MonetaryAmount) returnedMap.get("returnedObjectOffers");
            if (baseOffers != null) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            "engine gets the output price: " + baseOffers.getValue() + " "
                                    + baseOffers.getCurrency());
                }
                prOutputObject.setOutputOfferPrice(baseOffers);
                // set price list Id into the price rule output.
                Long priceListId = (Long) returnedMap.get("PriceListId");
                if (priceListId != null) {
                    // A null id leaves any price list id recorded by an earlier element in place.
                    prOutputObject.setEffectivePriceListID(priceListId);
                }
            } else {
                // set price list Id into the price rule output.
                if (returnedMap.get("PriceListId") != null) {
                    Long priceListId = (Long) returnedMap.get("PriceListId");
                    prOutputObject.setEffectivePriceListID(priceListId);
                }

                // A null offer ends the path as committed rather than stopped. The enclosing
                // Branch therefore picks this path, and postprocess later falls back to the input
                // offer.
                prOutputObject.setOutputOfferPrice(null);
                // an action that returns no offer still commits to the path.
                prOutputObject.setCommittedToPath(true);
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Action: "
                            + element.getElementId()
                            + " returns NULL. Stop processing the path it associated with.");
                }
            }
        }
        /*
         * Check the condition type element.
         */
        else if ("Condition".equalsIgnoreCase(typeGroupName)) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "element is Condition,elementId=" + element.getElementId());
            }
            // This initial TRUE is overwritten by the returned value.
            Boolean evaluationResult = Boolean.TRUE;

            Map runtimeParameters = new HashMap();
            runtimeParameters.put("catentryId", catentryId);
            runtimeParameters.put("quantity", quantity);
            runtimeParameters.put("uom", uom);
            runtimeParameters.put("currency", currency);
            runtimeParameters.put("priceRuleOutputObject", prOutputObject);
            runtimeParameters.put("extraDataMap", extDataMap);
            Map returnedMap = PriceRuleElementCommandCall.callElementCommand(element
                    .getInvocationObject(), priceRule, element.getElementId(), runtimeParameters);
            evaluationResult = (Boolean) returnedMap.get("returnedObjectCondition");
            // A missing result leaves the state untouched, so the condition counts as met.
            if (evaluationResult != null) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            "engine gets the condtion:" + evaluationResult);
                }
                // when condition is not met, skip the current path.
                if (!evaluationResult) {
                    if (traceEnabled) {
                        LOGGER
                                .logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                        "condition is not met,stop processing the path it associated with");
                    }
                    // Stopping also clears any offer set earlier in this path. A failed condition
                    // cannot leak a partial price to the caller.
                    prOutputObject.setStopProcessingPath(true);
                    prOutputObject.setOutputOfferPrice(null);
                } else {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "condition is met,continue processing.");
                    }
                }
            }
        }
        /*
         * Check the branch type element.
         */
        else if ("Branch".equalsIgnoreCase(typeGroupName)) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "element is Branch,elementId=" + element.getElementId());
            }
            /*
             * Loop thru its children
             */
            PriceRuleElementObject[] children = element.getChildren();
            if (children != null && children.length > 0) {
                boolean anyPathCommitted = false;
                for (int i = 0; i < children.length; i++) {
                    // The copy starts with the parent's current flags and prices. The child path
                    // resets the flags itself when it is a Path element.
                    PriceRuleOutputObject priceRuleOutputObjectForEachPath = new PriceRuleOutputObject(
                            prOutputObject.isStopProcessingPath(), prOutputObject
                                    .isCommittedToPath(), prOutputObject.getInputOfferPrice(),
                            prOutputObject.getOutputOfferPrice());

                    priceRuleOutputObjectForEachPath = processElement(children[i], priceRule,
                            catentryId, quantity, uom, currency, extDataMap,
                            priceRuleOutputObjectForEachPath);

                    if (priceRuleOutputObjectForEachPath.isCommittedToPath()) {
                        anyPathCommitted = true;
                        // Only the offer and price list id of the winning path are copied back.
                        // The parent's flags are left as they were, so the enclosing path
                        // continues with its next child.
                        prOutputObject.setOutputOfferPrice(priceRuleOutputObjectForEachPath
                                .getOutputOfferPrice());
                        //set price list Id into the price rule output.
                        Long priceListId = priceRuleOutputObjectForEachPath
                                .getEffectivePriceListID();
                        if (priceListId != null) {
                            prOutputObject.setEffectivePriceListID(priceListId);
                        }
                        // Later paths are never evaluated once one commits, so child order sets
                        // priority.
                        break;
                    }
                }
                // When no path commits, the branch stops the path that contains it. With no
                // children at all, the state passes through unchanged.
                if (!anyPathCommitted) {
                    prOutputObject.setOutputOfferPrice(null);
                    prOutputObject.setStopProcessingPath(true);
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Branch: "
                                + element.getElementId()
                                + " returns NULL. Stop processing the path it associated with.");
                    }
                }
            }

        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "after processing "
                    + element.getElementId() + ",prOutputObject: " + prOutputObject);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, new Object[] { element.getElementId(),
                    catentryId, quantity, uom, currency, extDataMap });
        }

        return prOutputObject;
    }

    /**
     * This is the public method for processing a contractId. The price rule
     * of the contract is resolved and evaluated. Parameters are the ones needed
     * to evaluate a price rule. All parameters should not be null
     * 
     * @param contractId
     *            The contract ID.
     * @param catentryId
     *            Catentry Id of the object which is pricelistpredicate.
     * @param quantity
     *            Quantity of the object which is pricelistpredicate.
     * @param uom
     *            Unit of Measurement of the object which is pricelistpredicate.
     * @param currency
     *            Currency of the object which is pricelistpredicate.
     * @param extDataMap
     *            Carry any external data which may be needed by the rule.
     *  @param prOutputObject
     *            The object to carry output of price rule.
     * @return The PriceRuleOutputObject object of the contract's price rule.
     *         NULL will be returned if the contract ID is null.
     */
    public PriceRuleOutputObject evaluatePriceRuleForContract(String contractId, String catentryId,
            Double quantity, String uom, String currency, Map extDataMap, PriceRuleOutputObject prOutputObject) {

        final String METHOD_NAME = "evaluatePriceRuleForContract";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        if(prOutputObject==null){
            prOutputObject = new PriceRuleOutputObject(false, false, null,
                    null);
        }

        if (contractId==null)
        {
            if(traceEnabled){
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"No valid contract.");
            }
            // Returns null even though a default output object was created above. Callers must
            // handle a null result only on this path.
            return null;
        }

        /*
         * Get the price rule Id for the contract.
         */
        String priceRuleId = null;
        PriceRuleObject priceRule = null;

        /* the command context is expected in extDataMap */
        Object object = extDataMap.get("commandContextKey");
        if (object != null) {
            if (object instanceof CommandContext) {
                CommandContext commandContext = (CommandContext) object;
                try {
                    priceRuleId = PriceRuleHelper.getInstance().resolvePriceRuleIdFromContract(
                            Long.valueOf(contractId), commandContext);
                    if (priceRuleId != null) {

                        // A rule id with no cached rule leaves the output object as it came in, or
                        // as the default created above.
                        priceRule = PriceRuleCache.singleton().getPriceRule(priceRuleId);
                        if(priceRule!=null)
                        {
                          prOutputObject = evaluatePriceRule(priceRule, catentryId,
                                quantity, uom, currency, extDataMap, prOutputObject);
                        }
                    } else {
                        if (traceEnabled)
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    "Exception : No avaiable price rule under contract "
                                            + contractId);
                    }
                } catch (Exception e) {
                    if (traceEnabled)
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception : " + e);
                    e.printStackTrace();
                }
            } else {
                if (traceEnabled)
                    LOGGER
                            .logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHOD_NAME,
                                    "The object stored in extDataMap by the key commandContextKeyis not a CommandContext. The rule engie is not run.");
            }
        } else {
            if (traceEnabled)
                LOGGER
                        .logp(
                                Level.FINE,
                                CLASSNAME,
                                METHOD_NAME,
                                "The comamnd context is not set into the extDataMap. The rule engie is not run.");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return prOutputObject;
    }

    /**
     * This is the public method for processing a price rule. Parameters are the
     * ones needed to evaluate a price rule. All parameters should not be null
     * 
     * @param priceRuleId
     *            The price rule ID.
     * @param catentryId
     *            Catentry Id of the object which is pricelistpredicate.
     * @param quantity
     *            Quantity of the object which is pricelistpredicate.
     * @param uom
     *            Unit of Measurement of the object which is pricelistpredicate.
     * @param currency
     *            Currency of the object which is pricelistpredicate.
     * @param extDataMap
     *            Carry any external data which may be needed by the rule.
     *  @param prOutputObject
     *            The object to carry output of price rule.
     * @return The PriceRuleOutputObject object which stores the final offer
     *         price of that price rule.
     */
    public PriceRuleOutputObject evaluatePriceRule(String priceRuleId, String catentryId,
            Double quantity, String uom, String currency, Map extDataMap, PriceRuleOutputObject prOutputObject) {

        final String METHOD_NAME = "evaluatePriceRule";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        // The cached rule may be null. An unknown id leaves the output object as it came in.
        PriceRuleObject priceRuleObject = PriceRuleCache.singleton().getPriceRule(priceRuleId);
        if (priceRuleObject != null) {
            prOutputObject = evaluatePriceRule(priceRuleObject, catentryId, quantity, uom,
                    currency, extDataMap, prOutputObject);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return prOutputObject;
    }

    /**
     * This is the public method for processing a price rule. Parameters are the
     * ones needed to evaluate a price rule. All parameters should not be null
     * 
     * @param priceRule
     *            An instance of PricesuleObject.
     * @param catentryId
     *            Catentry Id of the object which is pricelistpredicate.
     * @param quantity
     *            Quantity of the object which is pricelistpredicate.
     * @param uom
     *            Unit of Measurement of the object which is pricelistpredicate.
     * @param currency
     *            Currency of the object which is pricelistpredicate.
     * @param extDataMap
     *            Carry any external data which may be needed by the rule.
     * @param prOutputObject
     *            The object to carry output of price rule.
     * @return The PriceRuleOutputObject object which stores the final offer price of that price rule. 
     *         The input offer is used when the rule produces no offer.
     * 
     */
    public PriceRuleOutputObject evaluatePriceRule(PriceRuleObject priceRule, String catentryId,
            Double quantity, String uom, String currency, Map extDataMap, PriceRuleOutputObject prOutputObject) {

        final String METHOD_NAME = "evaluatePriceRule";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "evaluatePriceRule: " + "priceRule="
                    + priceRule.getPriceRuleId() + " catentryId=" + catentryId + " quantity="
                    + quantity + " uom=" + uom + " currency=" + currency + " extDataMap="
                    + extDataMap);
        }

        /*
         * validate the priceRule.
         */
        validatePriceRule(priceRule, catentryId, quantity, uom, currency, extDataMap);

        /*
         * initiate the PriceRuleOutputObject
         */
        if(prOutputObject==null){
            prOutputObject = new PriceRuleOutputObject(false, false, null,
                    null);
        }

        /*
         * pre-process the price rule
         */
        prOutputObject = preProcess(priceRule, catentryId, quantity, uom, currency, extDataMap, prOutputObject);

        /*
         * process the price rule
         */
        prOutputObject = processPriceRule(priceRule, catentryId, quantity, uom, currency, extDataMap,
                prOutputObject);

        /*
         * post-process the price rule
         */
        prOutputObject = postprocess(priceRule, catentryId, quantity, uom, currency, extDataMap, prOutputObject);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return prOutputObject;

    }

    /**
     * This is the validation method for validate the price rule. All parameters
     * should not be null
     * 
     * @param priceRule
     *            The price rule to process.
     * @param catentryId
     *            Catentry Id of the object which is pricelistpredicate.
     * @param quantity
     *            Quantity of the object which is pricelistpredicate.
     * @param uom
     *            Unit of Measurement of the object which is pricelistpredicate.
     * @param currency
     *            Currency of the object which is pricelistpredicate.
     * @param extDataMap
     *            Carry any external data which may be needed by the rule.
     */
    public void validatePriceRule(PriceRuleObject priceRule, String catentryId, Double quantity,
            String uom, String currency, Map extDataMap) {
        final String METHOD_NAME = "validatePriceRule";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

    }

    /**
     * This is the protected method for pre-processing a price rule. All parameters
     * should not be null
     * 
     * @param priceRule
     *            The price rule to process.
     * @param catentryId
     *            Catentry Id of the object which is pricelistpredicate.
     * @param quantity
     *            Quantity of the object which is pricelistpredicate.
     * @param uom
     *            Unit of Measurement of the object which is pricelistpredicate.
     * @param currency
     *            Currency of the object which is pricelistpredicate.
     * @param extDataMap
     *            Carry any external data which may be needed by the rule.
     * @param prOutputObject
     *            The object to carry output of price rule.
     * @return The object to carry output of price rule.
     */
    protected PriceRuleOutputObject preProcess(PriceRuleObject priceRule, String catentryId,
            Double quantity, String uom, String currency, Map extDataMap, PriceRuleOutputObject prOutputObject) {
        final String METHOD_NAME = "preProcess";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return prOutputObject;
    }

    /**
     * This is the protected method for processing a price rule. All parameters
     * should not be null
     * 
     * @param priceRule
     *            The price rule to process.
     * @param catentryId
     *            Catentry Id of the object which is pricelistpredicate.
     * @param quantity
     *            Quantity of the object which is pricelistpredicate.
     * @param uom
     *            Unit of Measurement of the object which is pricelistpredicate.
     * @param currency
     *            Currency of the object which is pricelistpredicate.
     * @param extDataMap
     *            Carry any external data which may be needed by the rule.
     * @param prOutputObject
     *            The object to carry output of price rule.
     * @return The object to carry output of price rule.
     */
    @SuppressWarnings("rawtypes")
	protected PriceRuleOutputObject processPriceRule(PriceRuleObject priceRule, String catentryId,
            Double quantity, String uom, String currency, Map extDataMap, PriceRuleOutputObject prOutputObject) {
        final String METHOD_NAME = "processPriceRule";

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { priceRule.getPriceRuleId(),
                    catentryId, quantity, uom, currency, extDataMap });
        }

        // A rule without a root element returns the output object untouched. postprocess then
        // substitutes the input offer.
        PriceRuleElementObject prRootElement = priceRule.getRootElement();
        if (prRootElement != null) {

            if (traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "Start to process element from root element." + prRootElement.getElementId());

            prOutputObject = processElement(prRootElement, priceRule, catentryId, quantity, uom,
                    currency, extDataMap, prOutputObject);
        } else {
            // invalid price rule.
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No children for the root element, invalid price rule.");
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return prOutputObject;
    }

    /**
     * This is the protected method for postprocess a price rule. All parameters
     * should not be null
     * 
     * @param priceRule
     *            The price rule to process.
     * @param catentryId
     *            Catentry Id of the object which is pricelistpredicate.
     * @param quantity
     *            Quantity of the object which is pricelistpredicate.
     * @param uom
     *            Unit of Measurement of the object which is pricelistpredicate.
     * @param currency
     *            Currency of the object which is pricelistpredicate.
     * @param extDataMap
     *            Carry any external data which may be needed by the rule.
     * @param prOutputObject
     *            The object to carry output of price rule.
     * @return The object to carry output of price rule.
     */
    @SuppressWarnings("rawtypes")
	protected PriceRuleOutputObject postprocess(PriceRuleObject priceRule, String catentryId,
            Double quantity, String uom, String currency, Map extDataMap, PriceRuleOutputObject prOutputObject) {

        final String METHOD_NAME = "processElement";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // An amount whose value is null counts the same as no offer at all.
        MonetaryAmount priceRuleOffer = prOutputObject.getOutputOfferPrice();
        if (priceRuleOffer != null && priceRuleOffer.getValue() != null) {
            prOutputObject.setOfferValid(true);
            /*
             * Apply the default mathematical rounding on the price
             * rule offer if this calculation is for top level price rule.
             */
            if (!extDataMap.containsKey("outerRuleId")) 
            {

                Integer storeId = PriceRuleComponentHelper.getStoreId();
                StoreAccessBean seAB = StoreRegistry.singleton().find(storeId);
                try {
                    // Any return value is ignored. Rounding takes effect only through the
                    // priceRuleOffer object passed in, which is the one held by prOutputObject.
                    PriceCalculationHelper.getInstance().setRoundCustomizedPrice(
                            priceRuleOffer, seAB);
                } catch (ECSystemException e) {
                    // A rounding failure is not rethrown. The unrounded offer is still returned as
                    // valid, and the failure is logged only when tracing is on.
                    if (traceEnabled)
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
                                "Exception happens during default mathematical rounding for offer : "
                                        + priceRuleOffer);
                }
            }

        } else {
            if (traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "postprocess for price rule, will use the base offer(input offer).");
            prOutputObject.setOfferValid(true);
            // The input offer replaces an empty result. A rule that produces nothing therefore
            // leaves the incoming price unchanged rather than clearing it.
            prOutputObject.setOutputOfferPrice(prOutputObject.getInputOfferPrice());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return prOutputObject;
    }

}
