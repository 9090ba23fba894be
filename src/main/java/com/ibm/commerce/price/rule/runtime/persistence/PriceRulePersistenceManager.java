package com.ibm.commerce.price.rule.runtime.persistence;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleElementCommandCall;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>PriceRulePersistenceManager</code> class contains methods to operate
 * with the database.
 */
public class PriceRulePersistenceManager {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Passed as the source class to every entering, exiting and logp call below, so log records
     * carry this string and not the runtime class name.
     */
    private static final String CLASSNAME = "com.ibm.commerce.pricerule.runtime.persistence.PriceRulePersistenceManager";

    /**
     * Shared by all methods. Log calls are guarded by LoggingHelper trace checks, so message
     * strings are only built when tracing is on; the one FINE message in updatePriceRuleLastUpdate
     * is the exception.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(PriceRulePersistenceManager.class);

    // Find priceRule by priceRule id
    private static final String FIND_PRICERULE_BY_ID_XPATH = "/PriceRule/PriceRuleIdentifier[(UniqueID=)]";
    /**
     * Fills the empty UniqueID comparison in the XPath keys; it is used by the rule-by-id,
     * element-by-id and template-by-id queries.
     */
    private static final String XPATH_PARAMETER_UNIQUE_ID = "UniqueID";
    /**
     * Access profile for the rule-by-id query. findElementFormatById passes this same profile with
     * the template XPath.
     */
    private static final String FIND_PRICERULE_BY_ID_ACCESS_PROFILE = "IBM_Admin_Details";

    // find elements by element id
    private static final String FIND_ELEMENT_BY_ID_XPATH = "/PriceRule[PriceRuleElement[PriceRuleElementIdentifier[(UniqueID=)]]]";
    /**
     * This query's XPath is rooted at PriceRule, so its container holds Pricerule objects that
     * carry the matching elements; getElement relies on that and walks each rule's element list.
     */
    private static final String FIND_ELEMENT_BY_ID_ACCESS_PROFILE = "IBM_Admin_PriceRuleElementsDetails";

    // find element type by element type id
    private static final String FIND_ELEMENT_TEMPLATE_BY_ID_XPATH = "/PriceRuleElementTemplate[PriceRuleElementTemplateIdentifier[UniqueID=]]";

    //find element attrs by element id
    private static final String FIND_ELEMENT_ATTR_BY_ELEMENT_ID_XPATH = "/PRELEMENTATTR[PRELEMENT_ID=]";
    /**
     * Access profile shared by the attribute map query; the attribute list and attribute delete
     * methods pass the same value as a literal.
     */
    private static final String FIND_ELEMENT_ATTR_BY_ELEMENT_ID_ACCESS_PROFILE = "IBM_Admin_Details";
    /**
     * Parameter name for the element id slot of the attribute query; all three attribute methods
     * fill it with the caller's element id.
     */
    private static final String XPATH_PARAMETER_ELEMENT_ID = "PRELEMENT_ID";

    //find element template by name and type
    private static final String FIND_ELEMENT_TEMPLATE_ID_BY_NAME_AND_TYPE_XPATH = "/PriceRuleElementTemplate[PriceRuleElementTemplateIdentifier[ExternalIdentifier" +
    		"[Name= and PriceRuleElementTemplateGroup=]]]";
    /**
     * Access profile for the template lookup by name and group.
     */
    private static final String FIND_ELEMENT_TEMPLATE_ACCESS_PROFILE = "IBM_Admin_Details";
    /**
     * Fills the group slot of the template name query; findElementFormatByNameAndType pairs it
     * with XPATH_PARAMETER_NAME for the name slot.
     */
    private static final String XPATH_PARAMETER_PRICERULE_ELEMENT_TEMPLATE_GROUP = "PriceRuleElementTemplateGroup";

    //find price rule by name
    private static final String XPATH_PARAMETER_NAME = "Name";
    /**
     * Name-only rule query, used by getPriceRuleContainerByName and findPriceRuleByNameAndStore;
     * it has no store condition.
     */
    private static final String FIND_PRICERULE_BY_NAME_XPATH = "/PriceRule[PriceRuleIdentifier[ExternalIdentifier[Name=]]]";
    /**
     * Also passed by findPriceRuleByNameAndStorePath with its store-qualified XPath.
     */
    private static final String FIND_PRICERULE_BY_NAME_ACCESS_PROFILE = "IBM_Admin_Details";

    //find priceRule by name and store Path
    private static final String FIND_PRICERULE_BY_NAME_AND_STORE_PATH_XPATH= "/PriceRule[PriceRuleIdentifier[ExternalIdentifier[Name= and StoreIdentifier[UniqueID=]]]]";
    /**
     * Holds the same string as XPATH_PARAMETER_UNIQUE_ID; findPriceRuleByNameAndStorePath fills
     * the StoreIdentifier slot through it.
     */
    private static final String XPATH_PARAMETER_STOREID = "UniqueID";

    //find elements by price rule and parent name
    private static final String FIND_ELEMENTS_BY_PRICEURE_AND_PARENT_XPATH= "/PriceRuleElement[PRICERULE_ID= and PARENT=]";
    /**
     * Used both when loading child elements and when deleting them, and also by
     * findRootElementByPriceRule for its null-parent query.
     */
    private static final String FIND_ELEMENTS_BY_PRICEURE_PARENT_ACCESS_PROFILE = "IBM_Admin_Details";
    /**
     * Parameter for the rule id slot in the element queries; the value is the rule id as a string.
     */
    private static final String XPATH_PARAMETER_PRICERULE_ID = "PRICERULE_ID";
    /**
     * The PARENT slot is filled with the parent element's name, not its id, so element names must
     * be unique within a rule for trees to load and delete correctly.
     */
    private static final String XPATH_PARAMETER_PARENT = "PARENT";

    //find elements by price rule and no parent name
    private static final String FIND_ELEMENTS_BY_PRICEURE_AND_NO_PARENT_XPATH= "/PriceRuleElement[PRICERULE_ID= and PARENT=NULL]";
    private static final String FIND_ELEMENTS_BY_PRICEURE_AND_NO_PARENT_ACCESS_PROFILE = "IBM_Admin_Details";

    //find element by name and price rule
    private static final String FIND_ELEMENT_BY_NAME_XPATH = "/PRELEMENT[PRICERULE_ID= and NAME=]";
    /**
     * Summary profile for the name-to-id lookup, which only reads the element id from the first
     * row.
     */
    private static final String FIND_ELEMENT_BY_NAME_ACCESS_PROFILE = "IBM_Admin_Summary";
    /**
     * Fills the NAME slot alongside XPATH_PARAMETER_PRICERULE_ID in FIND_ELEMENT_BY_NAME_XPATH.
     */
    private static final String XPATH_PARAMETER_ELEMENT_NAME = "NAME";

    // prefix of variable name in runtime Template
    private static final String VARIABLE_NAME_PREFIX = "PRICERULE_";
    /**
     * Appended to each placeholder pattern and its replacement, so a variable only matches a
     * placeholder that ends right before a quote: PRICERULE_rate" is replaced for rate, while
     * PRICERULE_rate2" is left for a variable named rate2. VARIABLE_NAME_PREFIX supplies the
     * leading part of every placeholder.
     */
    private static final String QUOTE = "\"";
    /**
     * Replacement used for blank values and for leftover placeholders that have no matching
     * attribute.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Value passed as the store UniqueID in findPriceRuleByNameAndStorePath.
     */
    private final static String ZERO_STRING = "0";

    // following constants are used for escaping XML reserved characters
    private static final String AMP_ORIG = "&";
    /**
     * Each *_ORIG value is used as a regex and each *_XML value as its replacement in
     * formatToXMLCompatibleData; none of the replacements contains a backslash or dollar sign, so
     * they are copied literally.
     */
    private static final String AMP_XML = "&amp;";
    private static final String LT_ORIG = "<";
    private static final String LT_XML = "&lt;";
    private static final String GT_ORIG = ">";
    private static final String GT_XML = "&gt;";
    private static final String APOS_ORIG = "'";
    private static final String APOS_XML = "&apos;";
    private static final String QUOTE_XML = "&quot;";
    /**
     * As a regex this matches one backslash; ESCAPED_BACKSLASH, used as a replacement, writes two.
     */
    private static final String BACKSLASH = "\\\\";
    private static final String ESCAPED_BACKSLASH = "\\\\\\\\";
    /**
     * As a regex this matches one dollar sign; ESCAPED_DOLLAR_SIGN, used as a replacement, writes
     * a backslash followed by a dollar sign.
     */
    private static final String DOLLAR_SIGN = "\\$";
    private static final String ESCAPED_DOLLAR_SIGN = "\\\\\\$";
    /**
     * Any run of letters and digits, including an empty one; appended to the prefix, it finds
     * placeholders that no attribute replaced.
     */
    private static final String REGEX_MATCH = "\\p{Alnum}*";

    /**
     * Retrieves the PriceRuleObject for the specified Price Rule id
     *
     * @param priceRuleId The priceRule id is for the priceRule to retrieve
     *
     * @return PriceRuleObject that matches the supplied id
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PriceRuleObject findPriceRuleById(String priceRuleId) throws DataMediatorException
    {
        String METHOD_NAME = "findPriceRuleById";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceRuleId);
        }

        // A null or empty id returns null before any query runs, which also keeps
        // getPriceRuleContainer from calling toString on null.
        if (priceRuleId == null || priceRuleId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Price rule id is null or empty, return null.");
            }
            return null;
        }

        PriceRuleObject priceRule = null;
        try
        {
            // Two steps: load the container for this id, then scan it for the Pricerule whose id
            // printed as a string equals priceRuleId ignoring case. With no match, priceRule stays
            // null.
            PhysicalDataContainer pdc = getPriceRuleContainer(priceRuleId);
            Pricerule physicalDO = getPriceRule(pdc, priceRuleId);

            if (physicalDO == null)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("No priceRule found for price rule id ").append(priceRuleId).append(".").toString());
                }
            }
            else
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("PriceRule found for price rule id ").append(priceRuleId).append(".").toString());
                }

                // Copies the columns into a runtime object: the numeric id becomes a string, the
                // store id, state, dependent flag and type are boxed, and both time columns are
                // cast to Timestamp. The two name lookups below repeat this mapping field for
                // field, so a column added here has to be added there too for the three results to
                // match.
                priceRule = new PriceRuleObject();
                priceRule.setPriceRuleId(String.valueOf(physicalDO.getPricerule_id()));
                priceRule.setStoreId(new Integer(physicalDO.getStoreent_id()));
                priceRule.setName(physicalDO.getIdentifier());
                priceRule.setDescription(physicalDO.getDescription());
                priceRule.setState(new Short(physicalDO.getState()));
                priceRule.setCreatedDate((Timestamp)physicalDO.getCreatetime());
                priceRule.setLastUpdate((Timestamp)physicalDO.getLastupdatetime());
                priceRule.setDependent(new Short(physicalDO.getDependent()));
                priceRule.setPriceRuleType(new Short(physicalDO.getType_()));
                priceRule.setField1(physicalDO.getField1());
                priceRule.setField2(physicalDO.getField2());
                priceRule.setField3(physicalDO.getField3());
            }
        }
        catch (Exception e)
        {
            // Any failure, including a data mediator error from the query, is traced and printed
            // but not rethrown, so the caller gets null just as for a missing rule.
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace ();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return priceRule;
    }

    /**
     * load Price rule SDO by priceRule id
     *
     * @param priceRuleId
     *            The priceRule id for the priceRule to retrieve
     *
     * @return PhysicalDataContainer that contains the SDO
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PhysicalDataContainer getPriceRuleContainer(String priceRuleId) throws DataMediatorException
    {
        String METHOD_NAME = "getPriceRuleContainer(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceRuleId);
        }
        // The XPath key has an empty UniqueID comparison that the named parameter fills. The
        // component id is set to the price component only when the new criteria reports none.
        SelectionCriteria selectionCriteria = new SelectionCriteria();
        selectionCriteria.setXPathKey(FIND_PRICERULE_BY_ID_XPATH);
        selectionCriteria.setAccessProfile(FIND_PRICERULE_BY_ID_ACCESS_PROFILE);
        // priceRuleId must be non-null; toString is called on it without a check.
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, priceRuleId.toString()));
        if (selectionCriteria.getComponentId() == null)
        {
            selectionCriteria.setComponentId("com.ibm.commerce.price");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        // The query runs after the exit trace has been logged, and any DataMediatorException goes
        // straight to the caller.
        return PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
    }

    /**
     * load Price rule SDO by priceRule name
     *
     * @param priceRuleName
     *            The priceRule name for the priceRule to retrieve
     *
     * @return PhysicalDataContainer that contains the SDO
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PhysicalDataContainer getPriceRuleContainerByName(String priceRuleName) throws DataMediatorException
    {
        String METHOD_NAME = "getPriceRuleContainerByName(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceRuleName);
        }
        // Same pattern as getPriceRuleContainer, but it matches on the rule's external name;
        // several rules can share a name, so the container may hold more than one object.
        SelectionCriteria selectionCriteria = new SelectionCriteria();
        selectionCriteria.setXPathKey(FIND_PRICERULE_BY_NAME_XPATH);
        selectionCriteria.setAccessProfile(FIND_PRICERULE_BY_NAME_ACCESS_PROFILE);
        // priceRuleName must be non-null; toString is called on it without a check.
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, priceRuleName.toString()));
        if (selectionCriteria.getComponentId() == null)
        {
            selectionCriteria.setComponentId("com.ibm.commerce.price");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
    }

    /**
     * Return the SDO with specified priceRule id within the input physical data
     * container
     *
     * @param pdc
     *            The container contains price rule SDO list
     *
     * @param priceRuleId
     *            The priceRule id to find corresponding SDO
     *
     * @return Pricerule with specified priceRule id
     */
    public static Pricerule getPriceRule(PhysicalDataContainer pdc, String priceRuleId) throws DataMediatorException
    {
        String METHOD_NAME = "getPriceRule";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceRuleId);
        }

        // A null or empty id returns null without touching pdc.
        if (priceRuleId == null || priceRuleId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Price rule id is null or empty, return null.");
            }
            return null;
        }

        // pdc must be non-null, and its objects must be Pricerule instances, as the rule queries
        // return; any other type fails the cast below.
        List physicalDOList = pdc.getPhysicalObjects();
        Pricerule priceRule = null;
        if (physicalDOList.size() > 0)
        {
            Iterator physicalDOListIterator = physicalDOList.iterator();

            while (physicalDOListIterator.hasNext())
            {
                Pricerule aPhysicalEntity = (Pricerule)physicalDOListIterator.next();
                // Compares strings ignoring case, so id 42 matches "42" but not "042", because the
                // numeric id is printed without leading zeros. The first match ends the scan. The
                // null test repeats the guard above and is always true here.
                if (priceRuleId != null && priceRuleId.equalsIgnoreCase(String.valueOf(aPhysicalEntity.getPricerule_id())))
                {
                    priceRule = aPhysicalEntity;
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                new StringBuilder("Physical Entity found for PriceRule noun with priceRuleId: ").append(priceRuleId).toString());
                    }
                    break;
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return priceRule;
    }

    /**
     * Retrieves the PriceRuleElementObject for the specified element id
     *
     * @param elementId
     *            The element id is for the element to retrieve
     *
     * @return PriceRuleElementObject that matches the supplied id
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PriceRuleElementObject findElementById(String elementId) throws DataMediatorException
    {
        String METHOD_NAME = "findElementById";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
        }

        // A null or empty id returns null with no query.
        if (elementId == null || elementId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Element id is null or empty, return null.");
            }
            return null;
        }

        PriceRuleElementObject resultElement = null;
        try
        {
            // Loads the rule container that holds the element, then picks the element out by id.
            // populateElementFromSDO then runs more queries for the element's template, if the
            // data object lacks it, and for its attributes.
            PhysicalDataContainer pdc = getElementContainer(elementId);
            Prelement physicalDO = getElement(pdc, elementId);

            if (physicalDO == null)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("No element found for element id ").append(elementId).append(".").toString());
                }
            }
            else
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Element found for element id ").append(elementId).append(".").toString());
                }

                //populate DO to result Element
                resultElement = populateElementFromSDO(physicalDO);

            }
        }
        catch (Exception e)
        {
            // Errors are traced and printed only; the caller sees null, as when nothing is found.
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return resultElement;
    }

    /**
     * load Price rule element SDO by element id
     *
     * @param elementId
     *            The element id for the element to retrieve
     *
     * @return PhysicalDataContainer that contains the SDO
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PhysicalDataContainer getElementContainer(String elementId) throws DataMediatorException
    {
        String METHOD_NAME = "getElementContainer(Integer)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
        }

        // Asks for price rules that contain an element with this UniqueID, so the container holds
        // Pricerule objects and not Prelement objects; getElement depends on this shape.
        SelectionCriteria selectionCriteria = new SelectionCriteria();
        selectionCriteria.setXPathKey(FIND_ELEMENT_BY_ID_XPATH);
        selectionCriteria.setAccessProfile(FIND_ELEMENT_BY_ID_ACCESS_PROFILE);
        // elementId must be non-null; toString is called on it without a check.
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, elementId.toString()));
        if (selectionCriteria.getComponentId() == null)
        {
            selectionCriteria.setComponentId("com.ibm.commerce.price");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
    }

    /**
     * Return the element SDO with specified elementId within the input physical data container
     *
     * @param pdc
     *            The container contains element SDO list
     *
     * @param elementId
     *            The element id to find corresponding SDO
     *
     * @return Prelement with specified elementId
     */
    public static Prelement getElement(PhysicalDataContainer pdc, String elementId) throws DataMediatorException
    {
        String METHOD_NAME = "getElement";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
        }

        // A null or empty id returns null without reading pdc.
        if (elementId == null || elementId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Element id is null or empty, return null.");
            }
            return null;
        }

        // Every object in the container is cast to Pricerule, so pdc must come from
        // getElementContainer or another rule query.
        List priceRuleDOList = pdc.getPhysicalObjects();
        Prelement element = null;
        if (priceRuleDOList.size() > 0)
        {
            Iterator priceRuleDOListIterator = priceRuleDOList.iterator();

            while (priceRuleDOListIterator.hasNext())
            {
                Pricerule priceRule = (Pricerule) priceRuleDOListIterator.next();

                // Each rule's element list must be non-null. Element ids are compared as strings
                // ignoring case, as in getPriceRule.
                List elementDOList = priceRule.getPrelementForPricerule();
                Iterator elementDOListIterator = elementDOList.iterator();
                while (elementDOListIterator.hasNext())
                {
                    Prelement aPhysicalEntity = (Prelement)elementDOListIterator.next();
                    if (elementId != null && elementId.equalsIgnoreCase(String.valueOf(aPhysicalEntity.getPrelement_id())))
                    {
                        element = aPhysicalEntity;
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                    new StringBuilder("Physical Entity found for Element with elementId: ").append(elementId).toString());
                        }
                        // This break ends only the scan of the current rule's elements; the outer
                        // loop still goes on through any remaining rules in the container.
                        break;
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return element;
    }

    /**
     * find elementId by element name and price Rule id
     *
     * @param elementName
     *            The element name for the element Id to retrieve
     *
     * @param priceRuleId
     *            The priceRule id for the element to retrieve
     *
     * @return element id with specified elementName and priceRuleId.
     */
    public static String findElementIdByNameAndPriceRule(String elementName, String priceRuleId)
    {
        String METHOD_NAME = "findElementIdByNameAndPriceRule";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{elementName, priceRuleId});
        }

        // Both the name and the rule id must be non-empty; if either is missing, null is returned
        // and no query runs.
        if (elementName == null || elementName.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Element name is null or empty, return null.");
            }
            return null;
        }
        if (priceRuleId == null || priceRuleId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Price rule id is null or empty, return null.");
            }
            return null;
        }
        String elementId = null;
        try
        {
            // Looks up element rows by rule id and name. The two parameters fill the PRICERULE_ID
            // and NAME slots of FIND_ELEMENT_BY_NAME_XPATH.
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_ELEMENT_BY_NAME_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENT_BY_NAME_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PRICERULE_ID, priceRuleId.toString()));
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_ELEMENT_NAME, elementName));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }

            List physicalDOList = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();

            if (physicalDOList == null || physicalDOList.size() == 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element.");
                }

            }
            else
            {
                // Only the first row is used. Its numeric id is returned as a string, so id 17
                // gives "17".
                Prelement physicalDO = (Prelement)physicalDOList.get(0);
                elementId = String.valueOf(physicalDO.getPrelement_id());
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("resolve id  ").append(elementId).append(" for element name ").append(elementName).toString());
                }
            }
        }
        catch (Exception e)
        {
            // A failure leaves elementId null, the same result as no matching row.
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return elementId;
    }

    /**
     * Retrieves the element template for the specified element id
     * @param elementTypeId The element type id is for the element type to retrieve
     *
     * @return The element type for the element
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static Preletemplate findElementFormatById(String elementTypeId) throws DataMediatorException
    {
        String METHOD_NAME = "findElementFormatById";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementTypeId);
        }

        // A null or empty id returns null with no query.
        if (elementTypeId == null || elementTypeId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Element type id is null or empty, return null.");
            }
            return null;
        }

        Preletemplate resultElementFormat = null;
        try
        {
            // Template lookup by UniqueID; it passes the rule-by-id access profile.
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_ELEMENT_TEMPLATE_BY_ID_XPATH);
            selectionCriteria.setAccessProfile(FIND_PRICERULE_BY_ID_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, elementTypeId.toString()));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }

            List physicalDOList = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();

            if (physicalDOList == null || physicalDOList.size() <= 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element type.");
                }
            }
            else
            {
                // Only the first row is used. It is returned as the raw Preletemplate data object,
                // from which populateElementFromSDO reads the group and runtime XML.
                resultElementFormat = (Preletemplate)physicalDOList.get(0);

            }
        }
        catch (Exception e)
        {
            // Errors are swallowed, so a failed query and a missing template both give null.
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return resultElementFormat;
    }

    /**
     * Retrieves the element type id for the specified element type name and group
     * @param elementFormatName The element type name is for the element type to retrieve
     *
     * @param formatGroup The element type group for the element type to retrieve
     *
     * @return The element type id for the element type name and group
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static Long findElementFormatByNameAndType(String elementFormatName, String formatGroup) throws DataMediatorException
    {
        String METHOD_NAME = "findElementFormatByNameAndType";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{elementFormatName, formatGroup});
        }

        // Both the template name and the group must be non-empty; if either is missing, null is
        // returned and no query runs.
        if (elementFormatName == null || elementFormatName.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Element type name is null or empty, return null.");
            }
            return null;
        }
        if (formatGroup == null || formatGroup.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Element type group is null or empty, return null.");
            }
            return null;
        }
        Long resultElementFormatId = null;
        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_ELEMENT_TEMPLATE_ID_BY_NAME_AND_TYPE_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENT_TEMPLATE_ACCESS_PROFILE);
            // The group and name values fill the two slots of the name-and-group template XPath.
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PRICERULE_ELEMENT_TEMPLATE_GROUP, formatGroup));
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, elementFormatName));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }

            List physicalDOList = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
            // Return only the first object.
            if (physicalDOList == null || physicalDOList.size() <= 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element format.");
                }

            }
            else
            {
                Preletemplate prelementType = (Preletemplate)physicalDOList.get(0);
                // Only the template id is kept. The result stays null when no row matched or when
                // the query threw.
                resultElementFormatId = prelementType.getPreletemplate_id();
            }
        }
        catch (Exception e)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // Unlike most methods here, the exit trace records the result.
            LOGGER.exiting(CLASSNAME, METHOD_NAME, resultElementFormatId);
        }
        return resultElementFormatId;
    }

    /**
     * Retrieves the element attributes(NVPs) map for the specified element id
     *
     * @param elementId The element id is for the attributes to retrieve
     *
     * @return The map represents the element attributes (name/value pairs)
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static Map findElementAttrMapByElementId(String elementId) throws DataMediatorException
    {
        String METHOD_NAME = "findElementNVPsByElementId";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
        }

        // A bad id gives null, while a valid id with no attributes gives an empty map, so callers
        // can tell the two cases apart.
        if (elementId == null || elementId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Element id is null or empty, return null.");
            }
            return null;
        }
        // Created before the query so that it comes back empty, not null, when no rows match or
        // the query throws.
        Map variables = new HashMap(2);

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_ELEMENT_ATTR_BY_ELEMENT_ID_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENT_ATTR_BY_ELEMENT_ID_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_ELEMENT_ID, elementId.toString()));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }
            List physicalDOList = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();

            if (physicalDOList == null || physicalDOList.size() <= 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element attrs.");
                }

            }
            else
            {
                // Rows are folded in list order: rows (color, red), (size, L), (color, blue) give
                // color mapped to "red,blue" and size mapped to "L".
                for (int loop = 0; loop < physicalDOList.size(); loop++)
                {
                    Prelementattr physicalDO = (Prelementattr)physicalDOList.get(loop);
                    String databaseValue = physicalDO.getValue();
                    // several values for the same name are joined with commas
                    Object getExistingValue = variables.get(physicalDO.getName());
                    // The first value for a name is stored as it is; later values for that name
                    // take the branch below.
                    if (getExistingValue == null)
                    {
                        variables.put(physicalDO.getName(), databaseValue);
                    }
                    else
                    {
                        StringBuffer existingValue = new StringBuffer(getExistingValue.toString());
                        existingValue.append(",");
                        existingValue.append(databaseValue);
                        variables.put(physicalDO.getName(), existingValue.toString());
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return variables;
    }

    /**
     * Retrieves the attributes' list for the specified element id
     * @param elementId The element id, the attributes to retrieve
     *
     * @return The List of attributes
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static List findElementAttrListByElementId(String elementId) throws DataMediatorException
    {
        String METHOD_NAME = "findElementAttrListByElementId";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
        }

        // A null or empty id returns null with no query.
        if (elementId == null || elementId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Element id is null or empty, return null.");
            }
            return null;
        }
        // Stays null if the query throws, so the caller gets null on failure and the data
        // service's list, which may be empty, otherwise.
        List physicalDOList = null;
        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            // The same XPath and access profile as FIND_ELEMENT_ATTR_BY_ELEMENT_ID_XPATH and its
            // profile constant, written here as literals.
            selectionCriteria.setXPathKey("/PRELEMENTATTR[PRELEMENT_ID=]");
            selectionCriteria.setAccessProfile("IBM_Admin_Details");
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_ELEMENT_ID, elementId.toString()));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }
            physicalDOList = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();

            if (physicalDOList == null || physicalDOList.size() <= 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No price rule element attributes.");
                }

            }
        }
        catch (Exception e)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return physicalDOList;
    }

    /**
     * Deletes the attributes for the specified element id
     *
     * @param elementId The element id, the attributes to delete
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static void deleteAllElementAttrByElementId(String elementId) throws DataMediatorException
    {
        String METHOD_NAME = "deleteElementAttrObjectsByElementId";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {elementId});
        }

        // A null or empty id returns without deleting anything.
        if (elementId == null || elementId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Element id is null or empty, return null.");
            }
            return;
        }
        try
        {
            // Loads every attribute row of the element into one container so that all of them can
            // be removed and saved together.
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_ELEMENT_ATTR_BY_ELEMENT_ID_XPATH);
            selectionCriteria.setAccessProfile("IBM_Admin_Details");
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_ELEMENT_ID, elementId.toString()));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }

            PhysicalDataContainer pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);

            // The loop runs over a copy, so removals made through pdc cannot disturb it, whatever
            // they do to the container's own list.
            List objectList = new ArrayList(pdc.getPhysicalObjects());
            // get the element attributes and delete them
            for (int loop = 0; loop < objectList.size(); loop++)
            {
                Prelementattr attr = (Prelementattr)objectList.get(loop);
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder("Deleting attr '").append(attr.getName()).append("' from elementId ").append(elementId.toString()).toString());
                }
                pdc.removePhysicalObject(attr);
            }
            // A single save writes all removals together. Any exception is traced, printed and
            // passed on to the caller.
            pdc.save();
        }
        catch (Exception e)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
            // Rethrown after tracing, so the exit trace is not logged on this path.
            throw e;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * findPriceRuleByNameAndStore
     *
     * @param priceRuleName
     *            The priceRule Name
     *
     * @return PriceRuleObject
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PriceRuleObject findPriceRuleByNameAndStore(String priceRuleName) throws DataMediatorException
    {
        String METHOD_NAME = "findPriceRuleByNameAndStore";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceRuleName);
        }

        // A null or empty name returns null with no query.
        if (priceRuleName == null || priceRuleName.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Price rule name is null or empty, return null.");
            }
            return null;
        }
        PriceRuleObject priceRule = null;
        Pricerule physicalDO = null;

        try
        {
            // Only the rule name is matched here: this XPath has no store condition, and the first
            // row returned is used.
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_PRICERULE_BY_NAME_XPATH);
            selectionCriteria.setAccessProfile(FIND_PRICERULE_BY_NAME_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, priceRuleName.toString()));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }
            List physicalDOList = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();

            if (physicalDOList == null || physicalDOList.size() == 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("No price rule for price rule name:").append(priceRuleName).toString());
                }

            }
            else
            {
                physicalDO = (Pricerule)physicalDOList.get(0);
            }

            // physicalDO is still null when the list was empty, which gives a null result.
            if (physicalDO == null)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Find priceRule for price rule:").append(priceRuleName).toString());
                }
            }
            else
            {
                // The same field mapping as findPriceRuleById.
                priceRule = new PriceRuleObject();
                priceRule.setPriceRuleId(String.valueOf(physicalDO.getPricerule_id()));
                priceRule.setStoreId(new Integer(physicalDO.getStoreent_id()));
                priceRule.setName(physicalDO.getIdentifier());
                priceRule.setDescription(physicalDO.getDescription());
                priceRule.setState(new Short(physicalDO.getState()));
                priceRule.setCreatedDate((Timestamp)physicalDO.getCreatetime());
                priceRule.setLastUpdate((Timestamp)physicalDO.getLastupdatetime());
                priceRule.setDependent(new Short(physicalDO.getDependent()));
                priceRule.setPriceRuleType(new Short(physicalDO.getType_()));
                priceRule.setField1(physicalDO.getField1());
                priceRule.setField2(physicalDO.getField2());
                priceRule.setField3(physicalDO.getField3());
            }
        }
        catch (Exception e)
        {
            // Errors are traced and printed; the caller gets null.
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return priceRule;
    }

    /**
     * findPriceRuleByNameAndStorePath
     *
     * @param priceRuleName
     *            The priceRule Name
     *
     * @return PriceRuleObject
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PriceRuleObject findPriceRuleByNameAndStorePath(String priceRuleName) throws DataMediatorException
    {
        String METHOD_NAME = "findPriceRuleByNameAndStorePath";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceRuleName);
        }

        // A null or empty name returns null with no query.
        if (priceRuleName == null || priceRuleName.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Price rule name is null or empty, return null.");
            }
            return null;
        }
        PriceRuleObject priceRule = null;
        Pricerule physicalDO = null;

        try
        {
            // Matches on the rule name plus a store UniqueID condition filled with ZERO_STRING.
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_PRICERULE_BY_NAME_AND_STORE_PATH_XPATH);
            selectionCriteria.setAccessProfile(FIND_PRICERULE_BY_NAME_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, priceRuleName.toString()));
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_STOREID, ZERO_STRING));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }
            List physicalDOList = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();

            if (physicalDOList == null || physicalDOList.size() == 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("No price rule for price rule name:").append(priceRuleName).toString());
                }

            }
            else
            {
                // With several rows, this takes the first whose store entity id equals the current
                // store id from PriceRuleComponentHelper: rows for stores 1 and 2 with current
                // store 2 give the second row. If none matches, the result is null. A single row
                // is taken without checking its store.
                if (physicalDOList.size() !=1)
                {
                    for (int i=0; i<physicalDOList.size(); i++)
                    {
                        Pricerule resultRule = (Pricerule)physicalDOList.get(i);
                        // getStoreId must return a non-null Integer, since it is unboxed here; an
                        // exception from this line ends in the catch below, and the result is
                        // null.
                        if (resultRule.getStoreent_id() == (PriceRuleComponentHelper.getStoreId()).intValue())
                        {
                            physicalDO = (Pricerule)physicalDOList.get(i);
                            break;
                        }
                    }
                }
                else
                {
                    physicalDO = (Pricerule)physicalDOList.get(0);
                }
            }
            if (physicalDO == null)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Find priceRule for price rule:").append(priceRuleName).toString());
                }
            }
            else
            {
                // The same field mapping as findPriceRuleById.
                priceRule = new PriceRuleObject();
                priceRule.setPriceRuleId(String.valueOf(physicalDO.getPricerule_id()));
                priceRule.setStoreId(new Integer(physicalDO.getStoreent_id()));
                priceRule.setName(physicalDO.getIdentifier());
                priceRule.setDescription(physicalDO.getDescription());
                priceRule.setState(new Short(physicalDO.getState()));
                priceRule.setCreatedDate((Timestamp)physicalDO.getCreatetime());
                priceRule.setLastUpdate((Timestamp)physicalDO.getLastupdatetime());
                priceRule.setDependent(new Short(physicalDO.getDependent()));
                priceRule.setPriceRuleType(new Short(physicalDO.getType_()));
                priceRule.setField1(physicalDO.getField1());
                priceRule.setField2(physicalDO.getField2());
                priceRule.setField3(physicalDO.getField3());
            }
        }
        catch (Exception e)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return priceRule;
    }

    /**
     * find Root Element By PriceRule ID
     *
     * @param priceRuleId
     *            The priceRule id for the elements to retrieve
     * @return Root PriceRuleElementObject with its children
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PriceRuleElementObject findRootElementByPriceRule (String priceRuleId) throws DataMediatorException
    {
        String METHOD_NAME = "findRootElementByPriceRule";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceRuleId);
        }

        // A null or empty id returns null with no query; every later path returns an object.
        if (priceRuleId == null || priceRuleId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Price rule id is null or empty, return null.");
            }
            return null;
        }

        // Starts as an empty object, not null, so the caller gets an empty PriceRuleElementObject
        // when there is no root row, when there are several, or when the query fails.
        PriceRuleElementObject rootElement = new PriceRuleElementObject();
        try
        {
            // Root elements are this rule's rows whose PARENT column is null.
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_ELEMENTS_BY_PRICEURE_AND_NO_PARENT_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENTS_BY_PRICEURE_PARENT_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PRICERULE_ID, priceRuleId.toString()));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }
            List physicalDOList = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();

            if (physicalDOList == null || physicalDOList.size() == 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No child elements.");
                }
            }
            else
            {
                // Exactly one root is expected. With more, the method only traces and returns the
                // empty object.
                if (physicalDOList !=null && physicalDOList.size() >1)
                {
                    if (traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Error:multiple root child elements are not allowed.");
                    }
                }
                else if (physicalDOList !=null && physicalDOList.size() ==1)
                {
                    Prelement physicalDO = (Prelement)physicalDOList.get(0);

                    // populate DO to result Element
                    rootElement = populateElementFromSDO(physicalDO);
                    // Children are found by the root's element name, since the PARENT column holds
                    // names. The call recurses, so this loads the whole tree: for a root with two
                    // leaf children, the children query runs three times, once per element.
                    PriceRuleElementObject[] childrenElements = findChildrenElementByPriceRuleAndParent(priceRuleId,rootElement.getElementName());
                    rootElement.setChildren(childrenElements);
                }
            }
        }
        catch (Exception e)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return rootElement;
    }

    /**
     * find Children Element By PriceRule and Parent Name
     *
     * @param priceRuleId
     *            The priceRule id for the elements to retrieve
     *
     * @param parentElementName
     *            The parent name for the elements to retrieve
     *
     * @return PriceRuleElementObject array
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PriceRuleElementObject[] findChildrenElementByPriceRuleAndParent(String priceRuleId, String parentElementName) throws DataMediatorException
    {
        String METHOD_NAME = "findChildrenElementByPriceRuleAndParent";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{priceRuleId, parentElementName});
        }

        // Null here, as for a leaf, so callers cannot tell a bad argument from no children.
        if (priceRuleId == null || priceRuleId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Price rule id is null or empty, return null.");
            }
            return null;
        }
        if (parentElementName == null || parentElementName.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "Parent element name is null or empty, return null.");
            }
            return null;
        }

        PriceRuleElementObject[] childrenElements = null;
        // Collects the built children. They are turned into an array only if there is at least
        // one, so a leaf gets null children, not an empty array.
        ArrayList elementsVec = new ArrayList();

        try
        {
            // Selects this rule's elements whose PARENT equals the given name, the same query the
            // delete method uses.
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_ELEMENTS_BY_PRICEURE_AND_PARENT_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENTS_BY_PRICEURE_PARENT_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PRICERULE_ID, priceRuleId.toString()));
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PARENT, parentElementName));
            if (selectionCriteria.getComponentId() == null)
            {
                selectionCriteria.setComponentId("com.ibm.commerce.price");
            }
            List physicalDOList = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();

            if (physicalDOList == null || physicalDOList.size() == 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No child elements.");
                }
            }
            else
            {
                if (physicalDOList != null && physicalDOList.size() > 0)
                {
                    for (int i=0; i<physicalDOList.size(); i++)
                    {
                        // Depth first: each child is populated, then its own children are loaded
                        // by its name before it is added. Each child also costs the attribute
                        // query, and a template query when the data object lacks its template,
                        // inside populateElementFromSDO.
                        Prelement physicalDO = (Prelement)physicalDOList.get(i);
                        // populate DO to result Element
                        PriceRuleElementObject tempElement = populateElementFromSDO(physicalDO);
                        // find children elements for current element
                        PriceRuleElementObject[] tempElementChildren = findChildrenElementByPriceRuleAndParent(priceRuleId, tempElement.getElementName());
                        tempElement.setChildren(tempElementChildren);
                        elementsVec.add(tempElement);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Children built before the failure stay in elementsVec and are still returned.
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }
        int len = elementsVec.size();
        if (elementsVec != null && len > 0)
        {
            // convert price rule element list to array of elements
            childrenElements = new PriceRuleElementObject[len];
            elementsVec.toArray(childrenElements);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, childrenElements);
        }
        return  childrenElements;
    }

    /**
     * Populate Element Object From SDO
     *
     * @param prelement
     *            The element SDO for element Object
     *
     * @return PriceRuleElementObject
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static PriceRuleElementObject populateElementFromSDO(Prelement prelement) throws DataMediatorException
    {
        String METHOD_NAME = "populateElementFromSDO";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, prelement);
        }

        // A null data object returns null.
        if (prelement == null)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Physical SDO is null.");
            }
            return null;
        }

        PriceRuleElementObject resultElement = null;
        Prelement physicalDO = prelement;
        try
        {
            resultElement = new PriceRuleElementObject();
            // Ids are stored as strings built with String.valueOf.
            resultElement.setElementId(String.valueOf(physicalDO.getPrelement_id()));
            resultElement.setElementName(physicalDO.getIdentifier());
            resultElement.setDescription(physicalDO.getDescription());

            // populate element type id
            String elementTypeId = String.valueOf(physicalDO.getPreletemplate_id());
            // The same id string is used below as the fallback when the data object carries no
            // template.
            resultElement.setElementTypeId(elementTypeId);

            resultElement.setPriceRuleId(String.valueOf(physicalDO.getPricerule_id()));
            resultElement.setParentElementId(String.valueOf(physicalDO.getParent()));
            resultElement.setSequence(physicalDO.getSeq());
            resultElement.setField1(physicalDO.getField1());
            resultElement.setField2(physicalDO.getField2());
            resultElement.setField3(physicalDO.getField3());

            // take the element template from the SDO, or look it up by id
            Preletemplate elementTemplate = physicalDO.getPreletemplateForPrelement();
            if (elementTemplate == null)
            {
                elementTemplate = findElementFormatById(elementTypeId);
            }
            // elementTemplate must be non-null here. If neither the data object nor the lookup
            // gives one, the exception goes to the catch below, and the object is returned with
            // only the fields set so far.
            Preletpltgrp elementTypeGroup = elementTemplate.getPreletpltgrpForPreletemplate();
            if (elementTypeGroup != null)
            {
                // Group id and group name are set only when the template has a group; without one,
                // no invocation object is prepared below either.
                resultElement.setElementTypeGroupId(String.valueOf(elementTypeGroup.getPreletpltgrp_id()));
                resultElement.setElementTypeGroup(elementTypeGroup.getIdentifier());
            }

            // populate variables
            Map attrMap = findElementAttrMapByElementId(String.valueOf(prelement.getPrelement_id()));
            // The map is queried by this element's id, kept on the object, and also substituted
            // into the template's runtime XML on the next line.
            resultElement.setAttrMap(attrMap);
            // For example, runtime XML containing value="PRICERULE_rate" with the map rate mapped
            // to "5" becomes value="5".
            resultElement.setRuntimeXML(substituteVariables(elementTemplate.getRuntimexml(), attrMap));
            // prepare element command call
            if (elementTypeGroup != null && ("Action".equalsIgnoreCase(elementTypeGroup.getIdentifier())
                    || "Condition".equalsIgnoreCase(elementTypeGroup.getIdentifier())) )
            {
                // Only the Action and Condition groups, compared ignoring case, get an invocation
                // object.
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            new StringBuilder("elementTypeGroup is ").append(elementTypeGroup.getIdentifier()).append(",set inovcation object.").toString());
                }
                // Has to follow setRuntimeXML, because prepareElementCommandCall reads the
                // substituted XML from the element.
                resultElement.setInvocationObject(PriceRuleElementCommandCall.prepareElementCommandCall(resultElement.getRuntimeXML()));
            }
        }
        catch (Exception e)
        {
            // Errors are traced and printed, and the partly filled object is still returned.
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return resultElement;
    }

    /**
     * substitute the name/value pairs in the runtime Template
     *
     * @param xml
     *            The runtime XML
     * @param variables
     *            The name/value pair map
     *
     * @return runtime XML with substitutions
     */
    private static String substituteVariables(String xml, Map variables)
    {
        String METHOD_NAME = "substituteVariables";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // A null or empty template returns null, so the element's runtime XML becomes null.
        if (xml == null || xml.length() == 0)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,  "XML is null, return null.");
            }
            return null;
        }
        // With a null map, the template is returned unchanged, leftover placeholders included.
        if (xml != null && variables != null)
        {
            // The keys are copied to an array first; each name is then used unquoted inside a
            // regex, so any regex characters in a name act as regex syntax.
            Object[] keys = variables.keySet().toArray();
            for (int i = 0; i < keys.length; i++)
            {
                String name = (String) keys[i];
                // Replaces PRICERULE_name followed by a quote with the escaped value followed by a
                // quote. A value such as a<b$ is escaped to a&lt;b\$, and replaceAll then writes
                // it as a&lt;b$.
                xml = xml.replaceAll(new StringBuilder(VARIABLE_NAME_PREFIX).append(name).append(QUOTE).toString(), formatToXMLCompatibleData((String) variables.get(name)).concat(QUOTE));
            }
            // Then drops any placeholder left without a value: value="PRICERULE_unset" becomes
            // value="". Only the prefix and the letters and digits after it are removed, so for
            // PRICERULE_a_b, the text _b is kept.
            xml = xml.replaceAll(VARIABLE_NAME_PREFIX + REGEX_MATCH, EMPTY_STRING);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, xml);
        }
        return xml;
    }

    /**
     * format to XML compatible data
     *
     * @param text
     *            The text to escape
     *
     * @return String with substitutions
     */
    private static String formatToXMLCompatibleData(String text)
    {
        String METHOD_NAME = "formatToXMLCompatibleData";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // Null or whitespace-only text becomes the empty string; this early return skips the exit
        // trace.
        if (text == null || text.trim().equalsIgnoreCase(""))
        {
            return EMPTY_STRING;
        }

        // Backslashes are doubled and dollar signs escaped because substituteVariables uses the
        // result as a replaceAll replacement, where both are special: a\b$c becomes a\\b\$c here
        // and is written back as a\b$c.
        text = text.replaceAll(BACKSLASH, ESCAPED_BACKSLASH).replaceAll(DOLLAR_SIGN, ESCAPED_DOLLAR_SIGN);
        // replace '&' first because the escapes of the other characters contain '&'
        text = text.replaceAll(AMP_ORIG, AMP_XML).replaceAll(LT_ORIG, LT_XML).replaceAll(GT_ORIG, GT_XML).replaceAll(APOS_ORIG, APOS_XML).replaceAll(QUOTE, QUOTE_XML);
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("text: ").append(text).toString());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, text);
        }

        // For example, a<b & "c" is returned as a&lt;b &amp; &quot;c&quot;, with the backslash and
        // dollar handling applied before this.
        return text;
    }

    /**
     * delete Element Children By PriceRule and Parent element
     *
     * @param aPriceRuleId
     *            The priceRule id for the element to delete
     *
     * @param aParentElementIdentifier
     *            The parent element name for the elements to delete
     */
    public static void deleteElementChildrenByPriceRuleAndParentElement(String aPriceRuleId,String aParentElementIdentifier)
    {
        final String METHODNAME = "deleteElementByPriceRuleAndElement";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] msgParams =
                new Object[] { new StringBuilder("priceRuleId: ").append(aPriceRuleId).toString(), new StringBuilder("parent elementId:").append(aParentElementIdentifier).toString() };
            LOGGER.entering(CLASSNAME, METHODNAME, msgParams);
        }
        // Either id missing returns without deleting anything.
        if (aPriceRuleId == null || aPriceRuleId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,  "price rule id is null or empty, return null.");
            }
            return;
        }
        if (aParentElementIdentifier == null || aParentElementIdentifier.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,  "Element id is null or empty, return null.");
            }
            return;
        }

        // Selects this rule's elements whose PARENT equals the given name, the same query
        // findChildrenElementByPriceRuleAndParent uses.
        SelectionCriteria selectionCriteria = new SelectionCriteria();
        selectionCriteria.setXPathKey(FIND_ELEMENTS_BY_PRICEURE_AND_PARENT_XPATH);
        selectionCriteria.setAccessProfile(FIND_ELEMENTS_BY_PRICEURE_PARENT_ACCESS_PROFILE);
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PRICERULE_ID, aPriceRuleId));
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PARENT, aParentElementIdentifier));
        if (selectionCriteria.getComponentId() == null)
        {
            selectionCriteria.setComponentId("com.ibm.commerce.price");
        }
        PhysicalDataContainer pdc = null;
        try
        {
            // A fetch failure is traced, printed and rethrown as an unchecked exception, since
            // this method declares no checked exceptions.
            pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
        }
        catch (DataMediatorException e)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("Exception: ").append(e).toString());
            }
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        // If the fetch failed, the error is passed on to the caller and nothing is deleted.
        if (pdc != null)
        {
            // The loop runs over a copy, so removing children through pdc does not change the list
            // it walks.
            List physicalDOList = new ArrayList(pdc.getPhysicalObjects());
            if (physicalDOList != null && !physicalDOList.isEmpty())
            {
                for (int i = 0; i < physicalDOList.size(); i++)
                {
                    Prelement childPrelement = (Prelement) physicalDOList.get(i);
                    // delete children elements for current element
                    deleteElementChildrenByPriceRuleAndParentElement(aPriceRuleId,
                            String.valueOf(childPrelement.getIdentifier()));
                    // Each child's descendants are removed and saved by the recursive call before
                    // the child itself is removed, so the deepest level is saved first. If a
                    // deeper call throws, this level is never saved.
                    pdc.removePhysicalObject(childPrelement);
                }
                // One save per call writes the removal of every child at this level.
                pdc.save();
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * update Price Rule LastupdateTime
     *
     * @param priceRuleId
     *            The priceRule id for the price rule to update
     *
     * @exception Exception
     *                The <code>com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException</code>
     *                exception represents an error condition that a data mediator can return.
     */
    public static void updatePriceRuleLastUpdate (String priceRuleId) throws DataMediatorException
    {
        String METHOD_NAME = "updatePriceRuleLastUpdate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceRuleId);
        }

        // priceRuleId must be non-null: nothing checks it here, and getPriceRuleContainer calls
        // toString on it. Any DataMediatorException reaches the caller.
        PhysicalDataContainer pdc = getPriceRuleContainer(priceRuleId);
        // The container is kept because save has to be called on the same pdc that holds the
        // changed object.
        Pricerule priceRule = getPriceRule(pdc, priceRuleId);
        if (priceRule !=null)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "LastUpdateTime updated.");
            // Stamps the current server time in milliseconds; no other field of the rule changes.
            // When no rule matches, both the set and the save are skipped.
            priceRule.setLastupdatetime(new Timestamp(System.currentTimeMillis()) );
            pdc.save();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }
}
