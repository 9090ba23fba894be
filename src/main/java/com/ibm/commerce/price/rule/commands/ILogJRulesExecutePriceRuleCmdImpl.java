/*
 * Runs a configured price rule through an external rule engine proxy once for each catalog entry
 * in a batch and collects one price per entry. validateParameters requires a rule ID and a
 * non-empty parameter array, and writes a missing quantity, unit of measure and currency onto
 * those same parameter objects. performExecute then calls prepareInputData, which turns each
 * parameter object into a map of named rule inputs. Next it calls fireRule, which resolves the
 * rule path from the cached rule and executes it once per map, and finally processOutputData, an
 * empty hook. Results come back through getFinalPrice, indexed like the parameter array, and
 * through a map keyed by catalog entry ID.
 */
package com.ibm.commerce.price.rule.commands;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.price.rule.PriceRuleParameterObject;
import com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.rule.runtime.objects.RangePriceObject;
import com.ibm.commerce.price.rule.runtime.util.ILogJRulesPriceXOMHelper;
import com.ibm.commerce.price.utils.Helper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ruleengine.external.ExternalRuleEngineRegistry;
import com.ibm.commerce.ruleengine.external.jrules.ILogJRulesProxy;
import com.ibm.commerce.ruleengine.external.jrules.xom.BusinessContextInformation;
import com.ibm.commerce.ruleengine.external.jrules.xom.XOMHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses can change the rule input through createXOMHelper and prepareInputData's
 * prepareCustomInputData hook, and can post-process results by overriding processOutputData, which
 * performExecute calls after fireRule.
 */
public class ILogJRulesExecutePriceRuleCmdImpl extends TaskCommandImpl
        implements RuleEngineExecutePriceRuleCmd {

    /**
     * The copyright
     */
    private static final String COPYRIGHT = "(c) Copyright Example "
            + "Vendor 1996,2008";

    /**
     * The class name
     */
    private static final String CLASSNAME = ILogJRulesExecutePriceRuleCmdImpl.class
            .getName();

    /**
     * The logger
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ILogJRulesExecutePriceRuleCmdImpl.class);
    
    /**
     * Default quantity
     */
    private static final Double DEFAULT_QUANTITY = new Double("1");
    
    /**
     * Default UOM
     */
    private static final String DEFAULT_UOM      = "C62";

    /**
     * The rule id
     */
    private String iRuleId = null;

    /**
     * The input object
     */
    private PriceRuleParameterObject[] iParameterObjs = null;

    /**
     * The rule parameter object
     */
    private Map[] inParams = null;

    /**
     * The final price
     */
    private RangePriceObject[][] iFinalPrice = null;

    /**
     * Price list mapping
     */
    private Map catentryPriceListMapping = new HashMap();

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd#setPriceRuleParameterObject(com.ibm.commerce.price.rule.PriceRuleParameterObject[])
     */
    public void setPriceRuleParameterObject(
            PriceRuleParameterObject[] priceRuleParameterObject) {
        // The array reference is kept as given, so the defaults written by validateParameters land
        // in the caller's own parameter objects.
        iParameterObjs = priceRuleParameterObject;
    }

    /**
     * Gets the price rule parameter objects
     * 
     * @return PriceRuleParameterObject[]
     */
    public PriceRuleParameterObject[] getPriceRuleParameterObject() {
        return iParameterObjs;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd#setRuleId(java.lang.String)
     */
    public void setRuleId(String ruleId) {
        iRuleId = ruleId;
    }

    /**
     * Gets the rule id of the rule that this command should execute
     * 
     * @return String
     */
    public String getRuleId() {
        return iRuleId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd#getFinalPrice()
     */
    public RangePriceObject[][] getFinalPrice() {
        // Null until fireRule runs; after that, row i holds exactly one range price for parameter
        // object i.
        return iFinalPrice;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd#getCatentryIDToPriceListIDMap()
     */
    public Map getCatentryIDToPriceListIDMap() {
        // Keys are Long catalog entry IDs and values are Long price list IDs, added only for
        // entries whose rule output carried finalPriceListId. The map is created once per command
        // instance, so running the same instance again keeps earlier entries.
        return this.catentryPriceListMapping;
    }

    /**
     * Creates the XOM helper used to fetch the rule input data.
     * 
     * @return XOMHelper
     */
    protected XOMHelper createXOMHelper() {
        // prepareInputData makes a new helper for each parameter object and also hands that
        // instance to the rule under the key xomHelper.
        return new ILogJRulesPriceXOMHelper();
    }

    /**
     * Prepares the rule input parameters for each price rule parameter object.
     * 
     * @throws Exception
     */
    public void prepareInputData() throws Exception {
        final String METHODNAME = "prepareInputData()";
        // entering method
        LOGGER.entering(CLASSNAME, METHODNAME);
        // The input maps are built in step with iParameterObjs, so inParams[i] describes parameter
        // object i. A null array here would throw NullPointerException; validateParameters rejects
        // a null or empty array.
        inParams = new Map[iParameterObjs.length];
        for (int i = 0; i < iParameterObjs.length; i++) {
            inParams[i] = new HashMap();
            XOMHelper aHelper = createXOMHelper();
            CatalogEntryType aCatNoun = aHelper
                    .fetchCatalogEntry(iParameterObjs[i].getCatalogEntryID());
            inParams[i].put("catalogEntry", aCatNoun);
            inParams[i].put("xomHelper", aHelper);
            inParams[i].put("currency", iParameterObjs[i].getCurrency());
            inParams[i].put("unitOfMeasure", (iParameterObjs[i]).getUOM());
            inParams[i].put("quantity", (iParameterObjs[i]).getQuantity());
            inParams[i].put("customData", (iParameterObjs[i]).getCustomData());

            // inputPrice is put in every case, as null when there is no earlier output or offer
            // price, so the rule always finds the key.
            PriceRuleOutputObject priceOutputObject = iParameterObjs[i].getPrOutputObject();
            if (priceOutputObject != null && priceOutputObject.getOutputOfferPrice() != null) {
                inParams[i].put("inputPrice", priceOutputObject.getOutputOfferPrice().getValue());
            } else {
                inParams[i].put("inputPrice", null);
            }

            // get business context
            BusinessContextInformation bci = new BusinessContextInformation();
            // A fresh business context is created and populated for each entry rather than shared
            // across the batch.
            bci.populate();
            inParams[i].put("businessContext", bci);

            // subclass can prepare more custom data here
            prepareCustomInputData(inParams[i]);
        }
        // exiting method
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * You can override this function in your multiple price logic
     * implementation.
     * 
     * @param inputParameters
     * @throws Exception
     */
    protected void prepareCustomInputData(Map inputParameters)
            throws Exception {
        // The default only logs the whole input map at FINEST. An override receives the map after
        // all standard keys are set and may add or replace entries.
        final String METHODNAME = "prepareCustomInputData()";
        // entering method
        LOGGER.entering(CLASSNAME, METHODNAME);
        // print all input parameters
        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                "Input parameters: " + inputParameters);
        // exiting method
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Processes the rule output; does nothing by default.
     */
    public void processOutputData() {
    }

    /**
     * Resolve the rule path from the given rule id.
     * 
     * @param ruleId The price rule id.
     * @return The rule path under which price rule can be located.
     * @throws Exception
     */
    protected String resolveRulePath(String ruleId) throws Exception {
        final String METHODNAME = "resolveRulePath()";

        String rulePath = null;
        // entering method
        LOGGER.entering(CLASSNAME, METHODNAME);
        // The rule is read from PriceRuleCache, and its path is the root element's
        // externalRuleIdentifier attribute; any exception while reading is wrapped in
        // ECApplicationException.
        try {
            PriceRuleObject pro = PriceRuleCache.singleton().getPriceRule(
                    ruleId);
            if (pro != null && pro.getRootElement() != null) {
                PriceRuleElementObject prRootElement = pro.getRootElement();
                Map rootElementMap = prRootElement.getAttrMap();
                if (rootElementMap != null
                        && rootElementMap
                                .containsKey("externalRuleIdentifier")) {
                    rulePath = (String) rootElementMap
                            .get("externalRuleIdentifier");
                }
            }
        } catch (Exception e) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "exception info: " + e.getMessage());
            throw new ECApplicationException(e);
        }

        // Check missing or bad parameters
        if (rulePath == null) {
            // A missing rule, root element, attribute map or attribute leaves rulePath null and
            // ends here with a bad parameter error. This throw is outside the try, so it is not
            // wrapped again.
            throw new ECApplicationException(
                    ECMessage._ERR_BAD_CMD_PARAMETER, CLASSNAME, METHODNAME,
                    new Object[] { "rulePath" });
        }
        // exiting method
        LOGGER.exiting(CLASSNAME, METHODNAME);
        return rulePath;
    }

    /**
     * Fire the rule with the prepared input parameters.
     * 
     * @throws Exception
     */
    public void fireRule() throws Exception {
        final String METHODNAME = "fireRule()";

        // entering method
        LOGGER.entering(CLASSNAME, METHODNAME);

        // initiate the proxy to run the rule
        ILogJRulesProxy aProxy = (ILogJRulesProxy) ExternalRuleEngineRegistry
                .getInstance().getRuleEngineProxy();

        // resolve the rule path
        String rulesetPath = resolveRulePath(iRuleId);

        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                "get price rule name: " + rulesetPath + " , by id: " + iRuleId);

        // fire the rule
        iFinalPrice = new RangePriceObject[inParams.length][1];
        // inParams comes from prepareInputData, so that call has to come first. Each entry runs on
        // its own: an exception for one entry is printed and replaced by an empty
        // RangePriceObject, and the rest of the batch still gets prices.
        for (int i = 0; i < inParams.length; i++) {
            try {
                // run the rule set
                Map outParams = aProxy.executeRule(rulesetPath, inParams[i]);

                HashMap currPrice = new HashMap();
                // The rule's finalPrice output is stored under the entry's currency; for currency
                // USD and finalPrice 9.99 the map is {USD=9.99}. A missing finalPrice stores null
                // under the currency.
                currPrice.put(iParameterObjs[i].getCurrency(), (BigDecimal) outParams.get("finalPrice"));
                iFinalPrice[i][0] = new RangePriceObject(null, null, currPrice);
                
                // The catalog entry ID is parsed as a Long here. If it is not numeric, or the
                // price list ID is not a Long, the exception goes to the catch below, which
                // replaces the price already stored for that entry with an empty one.
                if (outParams.get("finalPriceListId") != null) {
                    catentryPriceListMapping.put(new Long(iParameterObjs[i].getCatalogEntryID()), (Long) outParams.get("finalPriceListId"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                iFinalPrice[i][0] = new RangePriceObject();
            }
        }

        // exiting method
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * The perform execute section of the command.
     * 
     * @throws ECException
     */
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute()";
        // entering method
        LOGGER.entering(CLASSNAME, METHODNAME);
        // The steps run in this order because fireRule reads the maps built by prepareInputData,
        // and processOutputData sees the filled final price array.
        try {
            // prepare the input XOM object
            prepareInputData();
            // fire the rule
            fireRule();
            // process the output XOM object
            processOutputData();
        } catch (Exception e) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "exception info: " + e.getMessage());

            // Every exception from the three steps, including the ECApplicationException from
            // resolveRulePath, is rethrown as a retrieve-price error that carries only the
            // original message.
            throw new ECApplicationException(
                    ECMessage._ERR_RETRIEVE_PRICE, CLASSNAME,
                    METHODNAME, e.getMessage());
        } finally {
            // exiting method
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.command.ECCommand#validateParameters()
     */
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters()";
        // entering method
        LOGGER.entering(CLASSNAME, METHODNAME);

        // Checks run in order: rule ID, then a non-empty array, then each entry in turn. The first
        // failure stops validation, and entries before it may already have defaults filled in.
        if (iRuleId == null) {
            throw new ECApplicationException(
                    ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME,
                    METHODNAME, new Object[] { "ruleId" });
        }
        if (iParameterObjs != null && iParameterObjs.length > 0) {
            for (int i=0; i < iParameterObjs.length; i++) {
                if (iParameterObjs[i].getCatalogEntryID() == null) {
                    // The error names the failing position, for example
                    // priceRuleParameterObject[2].catalogEntryId for the third entry.
                    String cmdParameter = "priceRuleParameterObject" + "[" + i
                            + "]" + ".catalogEntryId";
                    throw new ECApplicationException(
                            ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME,
                            METHODNAME,
                            new Object[] { cmdParameter });
                }
                // When quantity is missing the unit of measure is replaced too, even if the caller
                // gave one, so the unit matches where the quantity came from.
                if (iParameterObjs[i].getQuantity() == null) {
                    // if quantity is not provided then
                    // get the nominal quantity from ITEMSHIP
                    // and pass measure as default
                    try {
                        CatalogEntryAccessBean catentryAB = 
                            CatalogEntryCache.findByPrimaryKey(iParameterObjs[i].getCatalogEntryID());
                        
                        String catentryType = catentryAB.getType();
                        // Entries of type PackageBean or DynamicKitBean get quantity 1 and the
                        // default unit. Other entries take the nominal quantity and quantity
                        // measure from their shipping record, looked up with the ID parsed as a
                        // Long.
                        if (catentryType.compareTo("PackageBean") == 0 ||
                                catentryType.compareTo("DynamicKitBean") == 0) {
                            iParameterObjs[i].setQuantity(DEFAULT_QUANTITY);
                            iParameterObjs[i].setUOM(DEFAULT_UOM);
                        } else {
                            CatalogEntryShippingAccessBean catalogEntryShippingAB = 
                                Helper.getCatalogEntryShippingAB(new Long(iParameterObjs[i].getCatalogEntryID()));
                            iParameterObjs[i].setQuantity(catalogEntryShippingAB.getNominalQuantityInEJBType());
                            iParameterObjs[i].setUOM(catalogEntryShippingAB.getQuantityMeasure());
                        }
                    }catch (Exception e) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "exception info: " + e.getMessage());
                        // Any lookup failure, including a non-numeric ID or a null entry type, is
                        // wrapped as an application exception.
                        throw new ECApplicationException(e);
                    }
                }
                if (iParameterObjs[i].getCurrency() == null) {
                    // if currency is not provided then
                    // get the primary currency
                    try {
                        // The currency comes from the store in the command context; a system
                        // exception is logged and rethrown unchanged.
                        iParameterObjs[i].setCurrency(Helper
                                .getCurrency(getCommandContext(),
                                        getCommandContext().getStore()));
                    } catch (ECSystemException e) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "exception info: " + e.getMessage());
                        throw e;
                    }
                }
                // This covers a unit still null at this point, such as a caller-supplied quantity
                // given without a unit.
                if (iParameterObjs[i].getUOM() == null) {
                    // if unit of measure is not provided then
                    // use the default measure
                    iParameterObjs[i].setUOM(DEFAULT_UOM);
                }
            }
        } else {
            // A null or zero-length array is reported as a missing priceRuleParameterObject.
            throw new ECApplicationException(
                    ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME,
                    METHODNAME,
                    new Object[] { "priceRuleParameterObject" });
        }
        // exiting method
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
}
