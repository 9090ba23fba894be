/*
 * Reads and writes campaign element records (DMELEMENT rows, their name/value pairs, templates,
 * statistics and experiment log rows) through the marketing data service facade, and turns element
 * rows into FlowElement business objects. Lookups build a SelectionCriteria from an XPath key, an
 * access profile and named parameters, then fetch a PhysicalDataContainer and either convert its
 * physical objects or edit them and call save. Element XML, behavior XML and related XML come from
 * replacing MARKETING_ tokens in the template's XML with escaped variable values.
 * loadActivityElementsFullData loads an activity's elements once into id-, name- and parent-keyed
 * maps. findElementsByParentFromFullData then answers child lookups from those maps without
 * further queries.
 */
package com.ibm.commerce.marketing.internal.runtime.persistence;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.dialog.util.MarketingServicesFEPTaskCmd;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementtype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelestats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexplog;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityElementData;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.wc.version.FeatureVersionUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;

/**
 * This is the ElementPersistenceManager. It is used to create, update, delete,
 * or find FlowElements.  It also supports finding element templates and statistics.
 **/
public class ElementPersistenceManager {

    public static final String COPYRIGHT = "(c) Copyright International" +
                                           " Business Machines Corporation" +
                                           " 1996,2008";

    /**
     * Source class name passed to the logp, entering and exiting calls, so log records carry the
     * fully qualified class name.
     */
    private static final String CLASSNAME =
                    "com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager";
    private static final Logger LOGGER = LoggingHelper.getLogger(ElementPersistenceManager.class);
    /**
     * Regex for the tail of a leftover token. substituteVariables puts MARKETING_ in front of it
     * to strip tokens that no variable replaced. It matches letters and digits only, so for
     * MARKETING_foo_bar the match stops at the second underscore and _bar stays in the XML.
     */
    private static final String REGEX_MATCH = "\\p{Alnum}*";

    /**
     * XPath keys end their comparisons with a bare equals sign, as in UniqueID=. The value is
     * bound separately by setXPathParameter with a RelationalExpression of the same name. This key
     * selects by element id, but its results are Dmactivity objects, which is why getElement walks
     * each activity's element list.
     */
    public static final String      FIND_ELEMENT_BY_ID_XPATH           = "/Activity[CampaignElement[CampaignElementIdentifier[(UniqueID=)]]]";
    public static final String      FIND_ELEMENT_BY_ID_ACCESS_PROFILE  = "IBM_Admin_CampaignElements";

    /**
     * Keyed by the activity's UniqueID. findElementByActivityId takes the first returned
     * Dmactivity and converts that activity's element list.
     */
    public static final String FIND_ELEMENTS_BY_ACTIVITY_ID_XPATH             = "/Activity[ActivityIdentifier[UniqueID=]]";
    public static final String FIND_ELEMENTS_BY_ACTIVITY_ID_ACCESS_PROFILE    = "IBM_Admin_CampaignElements";

    /**
     * Unparameterised query over all activities for elements whose templates carry BehaviorXML.
     * The BY_ACTIVITY_ID variant below is the same query with a DMACTIVITY_ID binding added.
     */
    private static final String FIND_ELEMENTS_WITH_BEHAVIOR_XML_XPATH             = "/DMACTIVITY[DMELEMENT[DMELETEMPLATE[BEHAVIORXML]]]";
    private static final String FIND_ELEMENTS_WITH_BEHAVIOR_XML_ACCESS_PROFILE    = "IBM_Admin_Details";

    private static final String FIND_ELEMENTS_WITH_BEHAVIOR_XML_BY_ACTIVITY_ID_XPATH             = "/DMACTIVITY[DMACTIVITY_ID= and DMELEMENT[DMELETEMPLATE[BEHAVIORXML]]]";
    private static final String FIND_ELEMENTS_WITH_BEHAVIOR_XML_BY_ACTIVITY_ID_ACCESS_PROFILE    = "IBM_Admin_Details";

    /**
     * Binds three parameters: DMACTIVITY_ID, NAME and DMELEMENTTYPE_ID.
     * findElementsByActivityIdNvpNameAndElementType hands back the resulting physical objects as
     * they are, not FlowElements.
     */
    private static final String FIND_ELEMENT_NVPS_BY_ACTIVITY_ELEMENTNVP_NAME_AND_ELEMENT_FORMAT_XPATH             = "/DMELEMENT[DMACTIVITY_ID= AND DMELEMENTNVP[DMELEMENTTYPE_ID= and NAME=]]";
    private static final String FIND_ELEMENT_NVPS_BY_ACTIVITY_ELEMENTNVP_NAME_AND_ELEMENT_FORMAT_XPATH_ACCESS_PROFILE    = "IBM_Admin_Details";
    private static final String XPATH_PARAMETER_DMELEMENTTYPE_ID = "DMELEMENTTYPE_ID";

    /**
     * Shared by getElementUniqueIdFromElementName and deleteElement. Both bind DMACTIVITY_ID and
     * NAME and act only on the first row returned.
     */
    private static final String FIND_ELEMENT_BY_NAME_XPATH             = "/DMELEMENT[DMACTIVITY_ID= and NAME=]";
    private static final String FIND_ELEMENT_BY_NAME_ACCESS_PROFILE    = "IBM_Admin_Summary";
    private static final String XPATH_PARAMETER_NAME   = "NAME";

    /**
     * Template by id. It returns Dmeletemplate objects, and findElementTemplateById takes the
     * first one.
     */
    private static final String FIND_ELEMENT_TEMPLATE_BY_ID_XPATH = "/CampaignElementTemplate[CampaignElementTemplateIdentifier[UniqueID=]]";
    private static final String FIND_ELEMENT_TEMPLATE_ACCESS_PROFILE = "IBM_Admin_Details";

    /**
     * Template by format and name. Several rows can match, and findElementTemplateByNameAndType
     * chooses among them by storeent_id.
     */
    private static final String FIND_ELEMENT_TEMPLATE_BY_TYPE_AND_NAME_XPATH = "/CampaignElementTemplate[CampaignElementTemplateIdentifier[ExternalIdentifier[CampaignElementFormat= and Name=]]]";
    private static final String XPATH_PARAMETER_CAMPAIGN_ELEMENT_FORMAT = "CampaignElementFormat";

    /**
     * Statistics lookups bind DMELEMENT_ID for element statistics, EXPERIMENT_ID for experiment
     * statistics and DMACTIVITY_ID for e-marketing spot statistics. Each parameter value is passed
     * in as a string.
     */
    private static final String FIND_ELEMENT_STATISTICS_XPATH = "/DMELESTATS[DMELEMENT_ID=]";
    private static final String FIND_ELEMENT_STATISTICS_ACCESS_PROFILE = "IBM_Admin_Details";
    private static final String XPATH_PARAMETER_DMELEMENT_ID   = "DMELEMENT_ID";

    private static final String FIND_EXPERIMENT_STATISTICS_XPATH = "/DMEXPSTATS[EXPERIMENT_ID=]";
    private static final String FIND_EXPERIMENT_STATISTICS_ACCESS_PROFILE = "IBM_Admin_Details";
    private static final String XPATH_PARAMETER_EXPERIMENT_ID   = "EXPERIMENT_ID";

    private static final String FIND_EMARKETING_SPOT_STATISTICS_XPATH = "/DMEMSPOTSTATS[DMACTIVITY_ID=]";
    private static final String FIND_EMARKETING_SPOT_STATISTICS_ACCESS_PROFILE = "IBM_Admin_Details";

    /**
     * Children of a named element within one activity. PARENT holds the parent element's name, not
     * its id.
     */
    private static final String FIND_ELEMENTS_BY_PARENT_XPATH = "/DMELEMENT[DMACTIVITY_ID= and PARENT=]";
    private static final String FIND_ELEMENTS_BY_PARENT_ACCESS_PROFILE = "IBM_Admin_Details";
    private static final String XPATH_PARAMETER_DMACTIVITY_ID = "DMACTIVITY_ID";
    private static final String XPATH_PARAMETER_PARENT        = "PARENT";

    /**
     * Used when findElementsByParent receives a null parent. The PARENT=NULL test is part of the
     * key itself, so only DMACTIVITY_ID is bound.
     */
    private static final String FIND_ELEMENTS_WITH_NO_PARENT_XPATH = "/DMELEMENT[DMACTIVITY_ID= and PARENT=NULL]";
    private static final String FIND_ELEMENTS_WITH_NO_PARENT_ACCESS_PROFILE = "IBM_Admin_Details";

    /**
     * Character and entity pairs that formatToXMLCompatibleData uses as replaceAll patterns and
     * replacements. None contains a regex metacharacter, a dollar sign or a backslash, so each
     * matches and inserts literally. The double quote has no pattern constant and is written
     * inline.
     */
    private static final String AMP_ORIG = "&";
    private static final String AMP_XML  = "&amp;";
    private static final String LT_ORIG  = "<";
    private static final String LT_XML   = "&lt;";
    private static final String GT_ORIG  = ">";
    private static final String GT_XML   = "&gt;";
    private static final String APOS_ORIG = "'";
    private static final String APOS_XML = "&apos;";
    private static final String QUOTE_XML   = "&quot;";

    /**
     * Regex patterns and replacement strings at two escaping levels. BACKSLASH matches one
     * backslash, and ESCAPED_BACKSLASH writes two. DOLLAR_SIGN matches one dollar sign, and
     * ESCAPED_DOLLAR_SIGN writes a backslash followed by a dollar sign. substituteVariables later
     * uses the value as a replacement string, which consumes that extra level, so the original
     * characters reach the XML.
     */
    private static final String BACKSLASH = "\\\\";
    private static final String ESCAPED_BACKSLASH = "\\\\\\\\";
    private static final String DOLLAR_SIGN = "\\$";
    private static final String ESCAPED_DOLLAR_SIGN = "\\\\\\$";
    /**
     * Compared with storeent_id.toString() to tell store-neutral templates, whose store id reads
     * 0, from store-specific ones.
     */
    private static final String ZERO = "0";

    /**
     * All elements of one activity. loadActivityElementsFullData uses it to fetch every element in
     * a single query.
     */
    private static final String FIND_ACTIVITY_ELEMENTS_XPATH = "/DMELEMENT[DMACTIVITY_ID=]";
    private static final String FIND_ACTIVITY_ELEMENTS_XPATH_ACCESS_PROFILE = "IBM_Admin_Details";

    /**
     * Template type id that marks a child element whose name/value pairs are merged into its
     * parent's variables in populateFlowElementVariablesFromFullData.
     */
    private static final int ELEMENT_TYPE_DATA = 6;
    /**
     * Attribute read from the root element of the substituted element XML and stored through
     * setCallCmdOnMatch.
     */
    private static final String XML_ATTR_CALL_CMD_ON_MATCH="callCmdOnMatch";

    /**
     * Private ElementPersistenceManager
     */
    private ElementPersistenceManager()
    {
        // this is a "utility" class - no instances
    }

    /**
     * Returns element PDC
     *
     * @param elementId
     *
     * @return element pdc
     *
     */
    public static PhysicalDataContainer getElementContainer(Integer elementId)
                    throws DataMediatorException
    {
        // Builds the single-id lookup, with the id bound as UniqueID in string form. The returned
        // container holds Dmactivity objects rather than elements, so update and findElementById
        // pass it on to getElement to pick out the row. A null elementId throws
        // NullPointerException at toString before any query is made.
        String METHOD_NAME="getElementContainer(Integer)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
        }
        SelectionCriteria selectionCriteria = new SelectionCriteria();
        selectionCriteria.setComponentId("com.ibm.commerce.marketing");
        selectionCriteria.setXPathKey(FIND_ELEMENT_BY_ID_XPATH);
        selectionCriteria.setAccessProfile(FIND_ELEMENT_BY_ID_ACCESS_PROFILE);
        selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID",
                      elementId.toString()));
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
    }

    /**
     * Returns element PDC
     *
     * @param elementIdList
     * @param updateAccessProfile
     *
     * @return element pdc
     *
     */
    public static PhysicalDataContainer getElementContainer(List elementIdList, String updateAccessProfile)
                    throws DataMediatorException
    {
        // List form of the id lookup. One RelationalExpression carries the whole id list, and the
        // caller supplies the access profile instead of the fixed profile of the single-id form.
        // Which rows and relationships come back therefore depends on the profile passed in.
        String METHOD_NAME="getElementContainer(List, String)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementIdList);
        }
        SelectionCriteria selectionCriteria = new SelectionCriteria();
        selectionCriteria.setComponentId("com.ibm.commerce.marketing");
        selectionCriteria.setXPathKey(FIND_ELEMENT_BY_ID_XPATH);

        // The caller chooses which access profile is used for this lookup.
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The update access profile name: " + updateAccessProfile);
        selectionCriteria.setAccessProfile(updateAccessProfile);
        selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID",
                      elementIdList));
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
    }

    /**
     * Returns element from data base
     *
     * @param pdc
     * @param elementId
     *
     * @return physical data object
     *
     */
    public static Dmelement getElement(PhysicalDataContainer pdc, Integer elementId)
                    throws DataMediatorException
    {
        // Searches the Dmactivity objects in a container from getElementContainer for the element
        // whose id equals elementId. It returns null when the container is empty or nothing
        // matches. The comparison unboxes elementId, so a null id throws NullPointerException as
        // soon as one element is compared.
        String METHOD_NAME="getElement";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
        }
        List activityDOList = pdc.getPhysicalObjects();
        Dmelement element = null;
        // find the element with the correct id
        if (activityDOList.size() > 0)
        {
            Iterator activityDOListIterator = activityDOList.iterator();
            activityLoop: while (activityDOListIterator.hasNext())
            {
                Dmactivity activity = (Dmactivity) activityDOListIterator.next();
                List elementDOList = activity.getDmelementForDmactivity();
                Iterator elementDOListIterator = elementDOList.iterator();
                while (elementDOListIterator.hasNext())
                {
                    Dmelement aPhysicalEntity = (Dmelement) elementDOListIterator.next();
                    if (elementId.intValue() == aPhysicalEntity.getDmelement_id())
                    {
                        element = aPhysicalEntity;
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                            "Physical Entity found for Element with elementId: " + elementId);
                        }
                        // Skips this activity's remaining elements and resumes with the next
                        // activity. The outer scan keeps going, so when several activities hold a
                        // matching id, the last one found is the one returned.
                        continue activityLoop;
                    }
                }
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return element;
    }

    /**
     * Creates new element in data base
     *
     * @param elementBO
     *
     * @return element id
     *
     */
    public static Integer create(FlowElement elementBO)
                    throws DataMediatorException
    {
        // Inserts one DMELEMENT row built from the FlowElement, using its own empty container. The
        // id comes from getNextPrimaryKey before the save. It is written back into elementBO with
        // setId and also returned, so callers can read it either way. The template id, name,
        // activity id and the four generic fields are copied as given, nulls included.
        String METHOD_NAME = "create";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().
                        getEmptyPhysicalDataContainer();
        Dmelement newElement = (Dmelement) pdc.createPhysicalObject(null,
                      Dmelement.class);

        // set primary key id
        Long pkValue = pdc.getNextPrimaryKey(Dmelement.class);
        // The Long key is narrowed with intValue, so a key above 2147483647 would not keep its
        // value in the int column or in the id handed back.
        newElement.setDmelement_id(pkValue.intValue());
        newElement.setDmeletemplate_id(elementBO.getElementTemplateId());
        newElement.setName(elementBO.getName());
        newElement.setDmactivity_id(elementBO.getActivityId());
        // Related id, priority, parent and sequence each have a branch that stores null
        // explicitly. Either way the new row holds exactly what elementBO holds for these columns.
        if(elementBO.getRelatedId() != null)
        {
            newElement.setRelated_id(elementBO.getRelatedId());
        }
        else
        {
            newElement.setRelated_id(null);
        }
        if(elementBO.getPriority() != null)
        {
            newElement.setPriority(elementBO.getPriority());
        }
        else
        {
            newElement.setPriority(null);
        }
        if(elementBO.getParent() != null)
        {
            newElement.setParent(elementBO.getParent());
        }
        else
        {
            newElement.setParent(null);
        }
        if(elementBO.getSequence() != null)
        {
            newElement.setSeq(elementBO.getSequence());
        }
        else
        {
            newElement.setSeq(null);
        }
        newElement.setField1(elementBO.getField1());
        newElement.setField2(elementBO.getField2());
        newElement.setField3(elementBO.getField3());
        newElement.setField4(elementBO.getField4());

        // A single save writes the new row. The id was assigned before the save, so the trace line
        // afterwards can report it.
        pdc.save();
        if (traceEnabled)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "new ELEMENT_ID= " + newElement.getDmelement_id());
        }

        // elementBO itself is changed here: its id is replaced with the new key, and the return
        // value is read back from it.
        elementBO.setId(new Integer(newElement.getDmelement_id()));
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return elementBO.getId();
    }

    /**
     * Create data in the DMELEMENTNVP table
     *
     * @param elementId
     *
     */
    public static void createElementNvp(Integer elementId, String name, String value)
                    throws DataMediatorException
    {
        // Inserts one DMELEMENTNVP row that ties the name and value to elementId, using its own
        // container and save. No primary key is set here, and nothing checks for an existing pair
        // with the same name before inserting.
        String METHOD_NAME = "createElementNvp";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{elementId, name, value});
        }

        PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade()
                            .getEmptyPhysicalDataContainer();
        Dmelementnvp elementNVP = (Dmelementnvp) pdc.createPhysicalObject(null,
                      Dmelementnvp.class);
        elementNVP.setDmelement_id(elementId);
        elementNVP.setName(name);
        elementNVP.setValue(value);
        pdc.save();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Updates an existing element in data base
     *
     * @param elementBO
     *
     */
    public static void update(FlowElement elementBO)
                    throws DataMediatorException
    {
        // Loads the row with getElementContainer and getElement, then overwrites only the columns
        // whose FlowElement value is non-null. A null on the business object therefore means leave
        // unchanged, so this method cannot set a column back to null. An id with no matching row
        // skips the save and returns without error.
        String METHOD_NAME = "update";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        PhysicalDataContainer pdc = getElementContainer(elementBO.getId());
        Dmelement element = getElement(pdc, elementBO.getId());
        if (element != null)
        {
            if (elementBO.getElementTemplateId() != null)
            {
                element.setDmeletemplate_id(elementBO.getElementTemplateId());
            }
            if (elementBO.getName() != null)
            {
                element.setName(elementBO.getName());
            }
            if (elementBO.getActivityId() != null)
            {
                element.setDmactivity_id(elementBO.getActivityId());
            }
            if (elementBO.getRelatedId() != null)
            {
                element.setRelated_id(elementBO.getRelatedId());
            }
            if (elementBO.getPriority() != null)
            {
                element.setPriority(elementBO.getPriority());
            }
            if (elementBO.getParent() != null)
            {
                element.setParent(elementBO.getParent());
            }
            if(elementBO.getSequence() != null)
            {
                element.setSeq(elementBO.getSequence());
            }
            if (elementBO.getField1() != null)
            {
                element.setField1(elementBO.getField1());
            }
            if (elementBO.getField2() != null)
            {
                element.setField2(elementBO.getField2());
            }
            if (elementBO.getField3() != null)
            {
                element.setField3(elementBO.getField3());
            }
            if (elementBO.getField4() != null)
            {
                element.setField4(elementBO.getField4());
            }
            // Saving the same container the row was loaded from is what persists the setter calls
            // above.
            pdc.save();
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Finds and returns element from data base by unique id
     *
     * @param elementId
     *
     * @return element
     *
     */
    public static FlowElement findElementById(Integer elementId)
                    throws DataMediatorException
    {
        // Converts the matched row with populateFlowElement, passing entryMayBeCached as true so
        // the variable task may run. Any exception, including a failed query or a null id, is
        // logged at SEVERE and becomes a null result. A null return therefore means either no such
        // element or a failure, and the declared DataMediatorException never leaves the body.
        String METHOD_NAME = "findElementById";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
        }
        FlowElement resultElement = null;

        try
        {
            PhysicalDataContainer pdc = getElementContainer(elementId);
            Dmelement physicalDO = getElement(pdc, elementId);
            if (physicalDO == null)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element.");
                }
            }
            else
            {
                resultElement = populateFlowElement(physicalDO, true);
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return resultElement;
    } // end of findElementById

    /**
     * Returns all elements that have element templates that contain a BehaviorXML value
     *
     * @return elements
     *
     */
    public static FlowElement[] findElementsWithBehaviorXml()
                    throws DataMediatorException
    {
        // Runs the unparameterised BehaviorXML query and converts each returned object with
        // populateFlowElement, passing entryMayBeCached as false so the variable task is skipped.
        // It returns null rather than an empty array when nothing matches. If a conversion throws
        // partway, the exception is logged and the array already allocated is returned, with null
        // entries from the failing index onward.
        String METHOD_NAME = "findElementsWithBehaviorXml";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        FlowElement[] foundElements = (FlowElement[]) null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_ELEMENTS_WITH_BEHAVIOR_XML_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENTS_WITH_BEHAVIOR_XML_ACCESS_PROFILE);
            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            List physicalDOList = pdc.getPhysicalObjects();
            if (physicalDOList != null && physicalDOList.size() > 0)
            {
                foundElements = new FlowElement[physicalDOList.size()];
                for (int loop = 0; loop < physicalDOList.size(); loop++)
                {
                    Dmelement physicalDO = (Dmelement) physicalDOList.get(loop);
                    foundElements[loop] = populateFlowElement(physicalDO, false);
                }
            }
            else
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No elements.");

                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return foundElements;
    } // end of findElementsWithBehaviorXml


    /**
     * Returns the activity's elements that have element templates that contain a BehaviorXML value
     *
     * @param activityId
     *
     * @return elements
     *
     */
    public static FlowElement[] findElementsWithBehaviorXmlByActivityId(Integer activityId)
                    throws DataMediatorException
    {
        // Same as findElementsWithBehaviorXml, with the activity id bound as DMACTIVITY_ID. It
        // gives the same null result for no rows and the same logged, partial result on failure. A
        // null activityId fails inside the try, so it is logged and null is returned.
        String METHOD_NAME = "findElementsWithBehaviorXmlByActivityId";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
        }

        FlowElement[] foundElements = (FlowElement[]) null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_ELEMENTS_WITH_BEHAVIOR_XML_BY_ACTIVITY_ID_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENTS_WITH_BEHAVIOR_XML_BY_ACTIVITY_ID_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression("DMACTIVITY_ID",
                      activityId.toString()));

            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            List physicalDOList = pdc.getPhysicalObjects();
            if (physicalDOList != null && physicalDOList.size() > 0)
            {
                foundElements = new FlowElement[physicalDOList.size()];
                for (int loop = 0; loop < physicalDOList.size(); loop++)
                {
                    Dmelement physicalDO = (Dmelement) physicalDOList.get(loop);
                    foundElements[loop] = populateFlowElement(physicalDO, false);
                }
            }
            else
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No elements.");

                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return foundElements;
    } // end of findElementsWithBehaviorXmlByActivityId

    public static List findElementsByActivityIdNvpNameAndElementType(Integer activityId, String name, String format)
                    throws DataMediatorException
    {
        // Returns the physical objects list from the data service unchanged rather than converting
        // it to FlowElements. It binds the activity id, the name/value pair name, and the format
        // argument as DMELEMENTTYPE_ID. The result can be an empty list. It is null only when
        // getPhysicalObjects yields null or an exception is logged before the list is fetched.
        String METHOD_NAME = "findElementsByActivityIdNvpNameAndElementType";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
        }

        List physicalDOList = null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_ELEMENT_NVPS_BY_ACTIVITY_ELEMENTNVP_NAME_AND_ELEMENT_FORMAT_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENT_NVPS_BY_ACTIVITY_ELEMENTNVP_NAME_AND_ELEMENT_FORMAT_XPATH_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression("DMACTIVITY_ID",
                      activityId.toString()));
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, name));
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENTTYPE_ID, format));

            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            physicalDOList = pdc.getPhysicalObjects();
            if (physicalDOList == null || physicalDOList.size() <= 0)
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No elements.");

                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return physicalDOList;
    } // end of findElementsByActivityIdNvpNameAndElementType

    /**
     * Finds and returns activity's elements
     *
     * @param activityId
     *
     * @return elements
     *
     */
    public static FlowElement[] findElementByActivityId(Integer activityId)
                    throws DataMediatorException
    {
        // Looks up the activity by UniqueID and converts the element list of the first Dmactivity
        // returned; any further activities in the result are ignored. An activity without elements
        // gives an empty array. No activity, or a logged exception, gives null.
        String METHOD_NAME = "findElementByActivityId";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
        }

        FlowElement[] foundElements = (FlowElement[]) null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_ELEMENTS_BY_ACTIVITY_ID_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENTS_BY_ACTIVITY_ID_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID",
                      activityId.toString()));

            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            List physicalDOList = pdc.getPhysicalObjects();
            if (physicalDOList != null && physicalDOList.size() > 0)
            {
                List elementList = ((Dmactivity) physicalDOList.get(0)).getDmelementForDmactivity();
                foundElements = new FlowElement[elementList.size()];
                for (int loop = 0; loop < elementList.size(); loop++)
                {
                    Dmelement physicalDO = (Dmelement) elementList.get(loop);
                    foundElements[loop] = populateFlowElement(physicalDO, false);
                }
            }
            else
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No elements.");

                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return foundElements;
    } // end of findElementByActivityId

    /**
     * Tries to get an element's unique id from the element's name/activity id
     *
     * @param elementName
     * @param activityId
     *
     */
    public static Integer getElementUniqueIdFromElementName(String elementName, Integer activityId)
    {
        // Maps an element name within one activity to its id, using only the first row the name
        // query returns. It returns null when nothing matches. Any exception, including the
        // NullPointerException from a null activityId, is logged and also yields null. That is why
        // no checked exception is declared.
        String METHOD_NAME = "getElementUniqueIdFromElementName";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{elementName, activityId});
        }

        Integer elementId = null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_ELEMENT_BY_NAME_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENT_BY_NAME_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression("DMACTIVITY_ID",
                      activityId.toString()));
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME,
                      elementName));

            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            List physicalDOList = pdc.getPhysicalObjects();
            if (physicalDOList != null && physicalDOList.size() > 0)
            {
                Dmelement physicalDO = (Dmelement) physicalDOList.get(0);
                elementId = new Integer(physicalDO.getDmelement_id());
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Switch elementName " + elementName + " to id " +
                                                                    elementId);

                }
            }
            else
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element.");

                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return elementId;
    } // end of getElementUniqueIdFromElementName

    /**
     * Constructs a FlowElement from a DMELEMENT record
     */
    private static FlowElement populateFlowElement(Dmelement physicalDO, boolean entryMayBeCached)
                    throws DataMediatorException
    {
        // Copies the DMELEMENT columns into a new FlowElement, then derives its variables, its
        // three XML strings and its template and type details from the element template. The
        // variables come from TriggerHandlerPersistenceManager, keyed by element id, template id,
        // name and activity id.
        String METHOD_NAME = "populateFlowElement";

        FlowElement resultElement = new FlowElement();
       
        // copy values from persistence layer into business object
        Integer elementId = new Integer(physicalDO.getDmelement_id());
        Integer elementTemplateId = new Integer(physicalDO.getDmeletemplate_id());
        String elementName = physicalDO.getName();
        Integer activityId = physicalDO.getDmactivity_id();
        resultElement.setId(elementId);
        resultElement.setName(elementName);
        resultElement.setElementTemplateId(elementTemplateId);
        resultElement.setActivityId(new Integer(physicalDO.getDmactivity_id()));
        resultElement.setRelatedId(physicalDO.getRelated_id());
        resultElement.setPriority(physicalDO.getPriority());
        resultElement.setParent(physicalDO.getParent());
        resultElement.setSequence(physicalDO.getSeq());
        resultElement.setField1(physicalDO.getField1());
        resultElement.setField2(physicalDO.getField2());
        resultElement.setField3(physicalDO.getField3());
        resultElement.setField4(physicalDO.getField4());
        Dmeletemplate elementTemplate = physicalDO.getDmeletemplateForDmelement();
        // load the template by id when the relationship is not populated
        if(elementTemplate == null)
        {
            // If this lookup also finds nothing, it returns null after tracing. The XML lines
            // below read the template without a null check, so they would then throw
            // NullPointerException.
            elementTemplate = findElementTemplateById(elementTemplateId);
        }
        // The same map instance goes to the variable task below and then to substituteVariables.
        // Any change the task makes to the map therefore shows up in the generated XML.
        Map variables = TriggerHandlerPersistenceManager.findElementNVPsByElementIdWithChildElement(elementId, elementTemplateId, elementName, activityId);

        // let the FEP task manage the element variables; failures are only traced
        try
        {
          // Runs only when the caller passes entryMayBeCached as true and the foundation feature
          // check passes. findElementById and findElementsByParent pass true; the BehaviorXML and
          // activity lookups pass false. A new command is created through CommandFactory for each
          // element converted.
          if(entryMayBeCached && FeatureVersionUtility.singleton().isFeatureEnabled("foundation", "7.0.6.0", true))
          {
            MarketingServicesFEPTaskCmd task = (MarketingServicesFEPTaskCmd) 
                             CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(MarketingServicesFEPTaskCmd.class.getName()));
            task.manageCampaignElementVariables(variables,elementTemplate,elementId,activityId);
          }
        }
        catch(Exception e)
        {
         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception:"+e);
          }
        }
        
        // All three template XML strings get the same substitution. A template XML that is null
        // stays null, because substituteVariables returns it unchanged.
        resultElement.setElementXml(substituteVariables(elementTemplate.getImplxml(), variables));
        resultElement.setBehaviorXml(substituteVariables(elementTemplate.getBehaviorxml(), variables));
        resultElement.setRelatedXml(substituteVariables(elementTemplate.getRelatedxml(), variables));
        resultElement.setElementTemplateName(elementTemplate.getName());
        // Type id and type name are set only when the template's type relationship is loaded.
        // Otherwise those FlowElement fields are left unset.
        Dmelementtype elementType = elementTemplate.getDmelementtypeForDmeletemplate();
        if(elementType != null)
        {
                resultElement.setElementTypeId(new Integer(elementType.getDmelementtype_id()));
                resultElement.setElementTypeName(elementType.getType_());
        }
        return resultElement;
    } // end of populateFlowElement

    /**
     * Finds and returns element template by unique id
     *
     * @param elementTemplateId
     *
     * @return element template
     *
     */
    public static Dmeletemplate findElementTemplateById(Integer elementTemplateId)
                    throws DataMediatorException
    {
        // Returns the first template row for the id, or null when none matches or the query fails.
        // Failures are logged at SEVERE rather than thrown. A null id fails at toString inside the
        // try, so it also ends in null.
        String METHOD_NAME = "findElementTemplateById";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementTemplateId);
        }

        Dmeletemplate resultElementType = null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_ELEMENT_TEMPLATE_BY_ID_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENT_TEMPLATE_ACCESS_PROFILE);

            selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID",
                                      elementTemplateId.toString()));
            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            List physicalDOList = pdc.getPhysicalObjects();
            if (physicalDOList != null && physicalDOList.size() > 0)
            {
                resultElementType = (Dmeletemplate) physicalDOList.get(0);
            }
            else
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element template.");
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
                LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return resultElementType;
    } // end of findElementTemplateById

    /**
     * Finds and returns element template unique id by name and type
     *
     * @param elementTemplateName
     * @param templateFormat
     *
     * @return element template unique id
     *
     */
    public static Integer findElementTemplateByNameAndType(String elementTemplateName,
                                                           String templateFormat)
                    throws DataMediatorException
    {
        // Resolves a template id from format and name. A single match is returned whatever its
        // store. With several matches, the first row whose storeent_id is set and not 0 wins, and
        // only when none exists is the first row with storeent_id 0 taken. For example, rows with
        // store ids 0 and 10101 yield the 10101 row's id. If several rows match and all have a
        // null storeent_id, the result is null.
        String METHOD_NAME = "findElementTemplateByNameAndType";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{elementTemplateName, templateFormat});
        }

        Integer resultElementTemplateId = null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_ELEMENT_TEMPLATE_BY_TYPE_AND_NAME_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENT_TEMPLATE_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_CAMPAIGN_ELEMENT_FORMAT, templateFormat));
            selectionCriteria.setXPathParameter(new RelationalExpression("Name", elementTemplateName));
            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            List physicalDOList = pdc.getPhysicalObjects();
            if (physicalDOList != null && physicalDOList.size() > 0)
            {
                if (physicalDOList.size() != 1)
                {
                    boolean found = false;
                    // try to find a template with a storeent_id other than 0 first
                    for (int i = 0; i < physicalDOList.size(); i++)
                    {
                        Dmeletemplate physicalDO = (Dmeletemplate) physicalDOList.get(i);
                        // Compares the text form of the store id with ZERO, so any store id whose
                        // text is not 0 counts as store-specific.
                        if (physicalDO.getStoreent_id() != null && !physicalDO.getStoreent_id().toString().equals(ZERO))
                        {
                            resultElementTemplateId = new Integer(physicalDO.getDmeletemplate_id());
                            if (traceEnabled)
                            {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "template found:"+resultElementTemplateId);
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "from store:"+physicalDO.getStoreent_id());
                            }
                            found = true;
                            break;
                        }
                    }
                    // if none was found, look for a storeent_id = 0
                    if (!found)
                    {
                        // This second pass runs only when no store-specific row exists, and break
                        // keeps the first store-neutral row it meets.
                        for (int j = 0; j < physicalDOList.size(); j++)
                        {
                            Dmeletemplate physicalDO = (Dmeletemplate) physicalDOList.get(j);
                            if (physicalDO.getStoreent_id() != null && physicalDO.getStoreent_id().toString().equals(ZERO))
                            {
                                resultElementTemplateId = new Integer(physicalDO.getDmeletemplate_id());
                                if (traceEnabled)
                                {
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "template found:"+resultElementTemplateId);
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "from store:"+physicalDO.getStoreent_id());
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                }
                else
                {
                    // A lone match is accepted without checking its storeent_id.
                    Dmeletemplate physicalDO = (Dmeletemplate) physicalDOList.get(0);
                    resultElementTemplateId = new Integer(physicalDO.getDmeletemplate_id());
                    if (traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "One template found:"+resultElementTemplateId);
                    }
                }
            }
            else
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element template.");
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, resultElementTemplateId);
        }
        return resultElementTemplateId;
    } // end of findElementTemplateByNameAndType

    private static String substituteVariables(String xml, Map variables)
    {
        // For each variable, replaces every occurrence of MARKETING_ plus the name plus a closing
        // double quote with the escaped value followed by that quote. Only tokens that end a
        // quoted attribute value are matched. Example: with count mapped to 5, v="MARKETING_count"
        // becomes v="5", and a leftover v="MARKETING_size" becomes v="". The name goes into the
        // pattern as is, so regex characters in a name act as regex syntax. Values are cast to
        // String.
        String METHOD_NAME = "substituteVariables";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        if(xml != null && variables != null)
        {
            String name;
            Object[] keys = variables.keySet().toArray();
            for (int i = 0; i < keys.length; i++)
            {
                name = (String)keys[i];
                // The value first passes through formatToXMLCompatibleData. That step also doubles
                // backslashes and escapes dollar signs, so replaceAll writes them literally
                // instead of reading them as group references.
                xml = xml.replaceAll("MARKETING_"+name+"\"", formatToXMLCompatibleData((String)variables.get(name)).concat("\""));
            }
            // No matching nvp, substitute zero length value to xml file to eliminate variable with leftover token
            xml = xml.replaceAll("MARKETING_"+REGEX_MATCH, "");
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, xml);
        }
        return xml;
    }

    private static String formatToXMLCompatibleData(String text)
    {
        // Null, empty and whitespace-only values become an empty string, so a variable holding
        // only spaces substitutes as nothing. Other values keep their surrounding spaces, because
        // the trim is used only for the test. Example: O'Neil & Co becomes O&apos;Neil &amp; Co. A
        // value a$1 gains a backslash before the dollar sign, and the later replaceAll turns it
        // back into a$1.
        String METHOD_NAME = "formatToXMLCompatibleData";
        if (text == null || text.trim().equalsIgnoreCase(""))
        {
            return "";
        }
        // escape backslashes and dollar signs for use as a replacement string,
        // then escape the XML special characters
        text = text.replaceAll(BACKSLASH, ESCAPED_BACKSLASH).replaceAll(DOLLAR_SIGN, ESCAPED_DOLLAR_SIGN);
        // The ampersand is replaced first so that the ampersands introduced by the later entity
        // replacements are not escaped a second time. For example, "a<b" becomes "a&lt;b" and not
        // "a&amp;lt;b".
        text = text.replaceAll(AMP_ORIG, AMP_XML).replaceAll(LT_ORIG, LT_XML) .replaceAll(GT_ORIG, GT_XML) .replaceAll(APOS_ORIG, APOS_XML) .replaceAll("\"", QUOTE_XML);
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "text: " + text);
        }
        return text;
    }
    /**
     * Retrieves DMELESTATS table for a particular element.
     *
     * @param elementId the ID of the element.
     *
     * @return Dmelestats
     */
    public static Dmelestats getElementStatistics(String elementId)
    {
        // Returns the first DMELESTATS row for the element id string, or null when there is none
        // or the query fails. A failure is logged at SEVERE, not thrown.
        String METHOD_NAME = "getElementStatistics";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
                LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{elementId});
        }
        Dmelestats elementStatistics = null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_ELEMENT_STATISTICS_XPATH);
            selectionCriteria.setAccessProfile(FIND_ELEMENT_STATISTICS_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId));
            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            List physicalDOList = pdc.getPhysicalObjects();
            if (physicalDOList != null && physicalDOList.size() > 0)
            {
                elementStatistics = (Dmelestats) physicalDOList.get(0);
            }
            else
            {
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element statistics.");
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, elementStatistics);
        }
        return elementStatistics;
    } // end of getElementStatistics

    /**
     * Retrieves DMEXPSTATS table for a particular experiment.
     *
     * @param elementId the ID of the experiment.
     *
     * @return List
     */
    public static List getExperimentStatistics(String elementId)
    {
        // The parameter named elementId is bound as EXPERIMENT_ID, and the whole row list is
        // returned, possibly empty. The result is null only when the data service yields null or a
        // logged failure happens before the list is fetched.
        String METHOD_NAME = "getExperimentStatistics";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
                LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{elementId});
        }
        List experimentStatistics = null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_EXPERIMENT_STATISTICS_XPATH);
            selectionCriteria.setAccessProfile(FIND_EXPERIMENT_STATISTICS_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_EXPERIMENT_ID, elementId));
            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            experimentStatistics = pdc.getPhysicalObjects();
            if (experimentStatistics == null || experimentStatistics.size() <= 0)
            {
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No experiment statistics.");
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, experimentStatistics);
        }
        return experimentStatistics;
    } // end of getExperimentStatistics

    /**
     * Retrieves DMEMSPOTSTATS table for a particular activity.
     *
     * @param activityId the ID of the activity.
     *
     * @return List
     */
    public static List getEMarketingSpotStatistics(String activityId)
    {
        // Same pattern as getExperimentStatistics, with the activity id string bound as
        // DMACTIVITY_ID and every matching row returned.
        String METHOD_NAME = "getEMarketingSpotStatistics";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
                LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{activityId});
        }
        List emspotStatistics = null;

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");
            selectionCriteria.setXPathKey(FIND_EMARKETING_SPOT_STATISTICS_XPATH);
            selectionCriteria.setAccessProfile(FIND_EMARKETING_SPOT_STATISTICS_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMACTIVITY_ID, activityId));
            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            emspotStatistics = pdc.getPhysicalObjects();
            if (emspotStatistics == null || emspotStatistics.size() <= 0)
            {
                if(traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No e-marketing spot statistics.");
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, emspotStatistics);
        }
        return emspotStatistics;
    }

    /**
     * Inserts an entry into experiment log.
     *
     * @param storeId the ID of the store.
     * @param clicked whether the event was clicked or just displayed.
     */
    public static void createExperimentLogEntry(String experimentId, String testElementId,
                                                String dataType, String dataUniqueId, String pznId,
                                                Integer storeId, short clicked)
    {
        // Writes one DMEXPLOG row in its own container. experimentId and testElementId must be
        // decimal integer strings. Otherwise Integer.parseInt throws NumberFormatException, which
        // is not caught here, so it reaches the caller and nothing is saved. The creation time
        // comes from MarketingMetadata.getCurrentTime. The clicked flag is stored as given but is
        // left out of the entry trace.
        String METHOD_NAME = "createExperimentLogEntry";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{experimentId, testElementId,
                            dataType, dataUniqueId, pznId, storeId});
        }

        PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().
                        getEmptyPhysicalDataContainer();
        Dmexplog newLogEntry =  (Dmexplog) pdc.createPhysicalObject(null,
                      Dmexplog.class);

        // set primary key id
        Long pkValue = pdc.getNextPrimaryKey(Dmexplog.class);
        // Unlike create, the Long key is stored as is, without narrowing it to int.
        newLogEntry.setDmexplog_id(pkValue);
        newLogEntry.setStoreent_id(storeId);
        newLogEntry.setExperiment_id(Integer.parseInt(experimentId));
        newLogEntry.setTestelement_id(Integer.parseInt(testElementId));
        newLogEntry.setPersonalizationid(pznId);
        newLogEntry.setContenttype(dataType);
        newLogEntry.setValue(dataUniqueId);
        newLogEntry.setClicked(clicked);
        newLogEntry.setCreated(MarketingMetadata.getCurrentTime());
        pdc.save();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Returns all elements that have the given parent name (by activity)
     * @param activityId activity ID
     * @param parent string parent name
     * @return FlowElement[] array of child elements
     */
    public static FlowElement[] findElementsByParent(Integer activityId, String parent)
    {
        // Starts from an empty array rather than null, so when nothing matches or the query fails,
        // callers such as deleteElementChildrenByName get a loop with no iterations. Rows are
        // converted with entryMayBeCached as true, so the variable task may run for each child.
        String METHOD_NAME = "findElementsByParent";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{activityId, parent});
        }

        FlowElement[] foundElements = new FlowElement[0];

        try
        {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setComponentId("com.ibm.commerce.marketing");

            // if the parent is not specified, only look for elements that
            // have a null parent
            if(parent != null)
            {
                selectionCriteria.setXPathKey(FIND_ELEMENTS_BY_PARENT_XPATH);
                selectionCriteria.setAccessProfile(FIND_ELEMENTS_BY_PARENT_ACCESS_PROFILE);
                selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PARENT, parent));
            }
            else
            {
                selectionCriteria.setXPathKey(FIND_ELEMENTS_WITH_NO_PARENT_XPATH);
                selectionCriteria.setAccessProfile(FIND_ELEMENTS_WITH_NO_PARENT_ACCESS_PROFILE);
            }
            // Bound after the branch, so the activity filter applies to both the named-parent
            // query and the no-parent query.
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMACTIVITY_ID,
                          activityId.toString()));

            PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
            List physicalDOList = pdc.getPhysicalObjects();
            if (physicalDOList != null && physicalDOList.size() > 0)
            {
                foundElements = new FlowElement[physicalDOList.size()];
                for (int loop = 0; loop < physicalDOList.size(); loop++)
                {
                    Dmelement physicalDO = (Dmelement) physicalDOList.get(loop);
                    foundElements[loop] = populateFlowElement(physicalDO, true);
                }
            }
            else
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No child elements.");
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, foundElements);
        }
        return foundElements;
    }

    /**
     * Delete element by name
     * @param activityId integer activity ID
     * @param elementName string name of Element to be deleted
     */
    public static void deleteElement(Integer activityId, String elementName)
        throws AbstractApplicationException
    {
        // Deletes only the first row returned for this name within the activity; if nothing
        // matches, that is traced and ignored. Errors from the data service are not caught here
        // and pass to the caller. A null activityId throws NullPointerException before any query
        // runs.
        String METHOD_NAME = "deleteElement";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{activityId, elementName});
        }

        SelectionCriteria selectionCriteria = new SelectionCriteria();
        selectionCriteria.setComponentId("com.ibm.commerce.marketing");
        selectionCriteria.setXPathKey(FIND_ELEMENT_BY_NAME_XPATH);
        selectionCriteria.setAccessProfile(FIND_ELEMENT_BY_NAME_ACCESS_PROFILE);
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMACTIVITY_ID,
                      activityId.toString()));
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME,
                      elementName));
        PhysicalDataContainer elementPdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
        List physicalDOList = elementPdc.getPhysicalObjects();
        if (physicalDOList != null && physicalDOList.size() > 0)
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "delete element name: "+ elementName);
            }
            // The removal is applied through the save on the same container that loaded the row.
            elementPdc.removePhysicalObject(physicalDOList.get(0));
            elementPdc.save();
        }
        else
        {
            if (traceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element.");
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Delete the given element's children recursively by name
     * @param activityId Activity Id
     * @param elementName Element whose children will removed
     * @throws AbstractApplicationException
     */
    public static void deleteElementChildrenByName(Integer activityId,
                                                   String elementName)
                    throws AbstractApplicationException
    {
        // Works depth first. Each child is deleted by name, and then its own children are deleted
        // by recursing on that name. Deleting a child before recursing still works, because
        // children are found through their PARENT name column, not through the parent's row. The
        // element named in the call is not itself deleted. Each child is fully converted through
        // populateFlowElement only so that its name can be read.
        String METHOD_NAME = "deleteElementChildrenByName";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
                LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{activityId, elementName});
        }

        FlowElement[] childElements = findElementsByParent(activityId, elementName);
        // findElementsByParent returns an empty array rather than null when nothing is found, and
        // the loop then does nothing.
        if(childElements != null)
        {
            for(int i = 0; i < childElements.length; i++)
            {
                deleteElement(activityId,childElements[i].getName());
                deleteElementChildrenByName(activityId, childElements[i].getName());
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }
 
    /**
     * This method will get the activity's Elements
     * 
     * @param activity The activity
     * @return ActivityElementData The Data class containing Activity Elements
     * The returned ActivityElementData will contain:
     * --Map elementIdToFlowElementMap=contains a map of the elementId to the Flow Element 
     *  with all variable mappings and Elements
     *  
     * --Map parentElementNameToChildElementIdListMap=contains a map of parentName to its children's ids
     */
    public static ActivityElementData loadActivityElementsFullData (Activity activity)
    {
      // Loads every element of the activity in one query and builds, in three passes, the maps
      // that let later child lookups skip the database. Pass one creates each FlowElement without
      // variables and fills the id, name and parent-name maps. Pass two indexes the physical rows
      // by id. Pass three resolves parent ids and fills variables, XML and trigger data; it needs
      // the complete maps because an element's variables can come from its children. Any exception
      // is logged, and the maps filled so far are returned.
      String METHOD_NAME="loadActivityElementsFullData";
      
      boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
      // The activity id is read outside the try, so a null activity or activity id throws to the
      // caller instead of being logged.
      String activityId = activity.getId().toString();
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{activityId});
      }
      
      // Both maps are attached to the result before they are filled. The result therefore sees
      // every entry added below, including the partial state left when an exception stops the
      // loading.
      Map<Integer, FlowElement> elementIdToFlowElementMap = new HashMap<Integer, FlowElement>();
      Map<String,List<Integer>> parentElementNameToChildElementIdListMap = new HashMap<String,List<Integer>>();
      
      ActivityElementData activityElementInfoMaps = new ActivityElementData();
      activityElementInfoMaps.setElementIdToFlowElementMap(elementIdToFlowElementMap);
      activityElementInfoMaps.setParentElementNameToChildElementIdListMap(parentElementNameToChildElementIdListMap);
      
      // Local only and not part of the result. If names repeat within an activity, the later row's
      // id overwrites the earlier one, and parent ids then resolve to that later row.
      Map<String,Integer> elementNameToElementIdMap = new HashMap<String,Integer>();
      
  
      // load all elements of the current activity
      try
      {
          SelectionCriteria selectionCriteria = new SelectionCriteria();
          selectionCriteria.setComponentId("com.ibm.commerce.marketing");
          selectionCriteria.setXPathKey(FIND_ACTIVITY_ELEMENTS_XPATH);
          selectionCriteria.setAccessProfile(FIND_ACTIVITY_ELEMENTS_XPATH_ACCESS_PROFILE);
          selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMACTIVITY_ID, activityId));
  
          List physicalDOList = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
  
          if (physicalDOList != null && physicalDOList.size() > 0)
          {
            //First we create the elements themselves so that we have the elements NVPs so that we can load the 
            //vars for each element, from the trigger
              for (int loop=0; loop < physicalDOList.size(); loop++)
              {
                  Dmelement physicalDO = (Dmelement) physicalDOList.get(loop);
                  // The activity priority is passed in so that elements without their own priority
                  // take the activity's.
                  FlowElement element = populateFlowElementFromFullData(physicalDO, true, activity.getPriority());

                  //Elements should be put in the main map
                  Integer elementId = physicalDO.getDmelement_id();

                  // Example: element 10 named Trigger with no parent and element 11 named Data1
                  // with parent Trigger give the parent map {DM_ROOT_ELEMENT=[10], Trigger=[11]}
                  // and the name map {Trigger=10, Data1=11}.
                  elementIdToFlowElementMap.put(elementId, element);
                  elementNameToElementIdMap.put(physicalDO.getName(), elementId);
                  
                  //Check to see if this is a child of another elementName
                  String parentName = element.getParent();
                  
                  // Storing top-level elements under DM_ROOT_ELEMENT instead of null means
                  // findElementsByParentFromFullData reaches them by that name. Null is never used
                  // as a key.
                  if (parentName == null)
                    //elements without a parent are grouped under the root name
                    parentName = "DM_ROOT_ELEMENT";
                  
                  //Look up the parent's child list
                  List existingChildList = parentElementNameToChildElementIdListMap.get(parentName);
                  
                  if (existingChildList == null)
                  {
                    existingChildList = new ArrayList(1);
                  }
                  
                  existingChildList.add(elementId);
                  // The put is required for a newly created list; for an existing list it stores
                  // the same instance again. Child ids keep the query's row order.
                  parentElementNameToChildElementIdListMap.put(parentName,existingChildList);
                  
              }
              
              // Parent refers to another element's name, so map element ids to
              // their records for the child lookups below.
              Map<Integer, Dmelement> elementIdToDmelementPhysicalObjectMap = new HashMap<Integer, Dmelement>();
              for (int loop=0; loop < physicalDOList.size(); loop++)
              {
                Dmelement physicalDO = (Dmelement) physicalDOList.get(loop);
                
                elementIdToDmelementPhysicalObjectMap.put(physicalDO.getDmelement_id(), physicalDO);
              }
              
              //Now lets dig into and get the matching trigger parameters from the element templates
              for (int loop=0; loop < physicalDOList.size(); loop++)
              {
                Dmelement physicalDO = (Dmelement) physicalDOList.get(loop);
                // The element is always present, because pass one filled the map from this same
                // row list.
                FlowElement element = elementIdToFlowElementMap.get(physicalDO.getDmelement_id());

                // A parent name that matches no element of this activity leaves parentId null.
                if (element.getParent()!=null)
                {
                  //Just use the name to parent mapping to get the parentId
                  element.setParentId(elementNameToElementIdMap.get(element.getParent()));
                }

                // The child list is looked up under this element's own name, meaning the elements
                // that name it as their parent. With the example above, Trigger receives [11] and
                // Data1 receives null, so no child merging happens for Data1.
                populateFlowElementVariablesFromFullData(physicalDO, element, elementIdToDmelementPhysicalObjectMap, parentElementNameToChildElementIdListMap.get(element.getName()), true);
              }
          }
          else
          {
              if (traceEnabled)
              {
                  LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No elements in activity.");
              }
          }
      }
      catch (Exception e)
      {
          LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.exiting(CLASSNAME, METHOD_NAME, "ElementIdToFlowElementMap="+activityElementInfoMaps.getElementIdToFlowElementMap());
          LOGGER.exiting(CLASSNAME, METHOD_NAME, "ElementNameToElementIdMap="+elementNameToElementIdMap);
          LOGGER.exiting(CLASSNAME, METHOD_NAME, "ParentElementNameToChildElementIdListMap="+activityElementInfoMaps.getParentElementNameToChildElementIdListMap());
      }
      
      return activityElementInfoMaps;
    }
    
    /**
     * Constructs a FlowElement from a DMELEMENT record, without its variables
     */
    private static FlowElement populateFlowElementFromFullData(Dmelement physicalDO, boolean entryMayBeCached, Short activityPriority)
                    throws DataMediatorException
    {
        // Copies the row's columns as populateFlowElement does, but leaves the variables and the
        // three XML strings to populateFlowElementVariablesFromFullData. The template is taken
        // only from the row's relationship, with no lookup by id. It is read without a null check,
        // so the activity query's access profile must have loaded it.
        String METHOD_NAME = "populateFlowElementFromFullData";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{physicalDO.getDmelement_id(), physicalDO.getName()});
        }
    
        FlowElement resultElement = new FlowElement();
       
        // copy values from persistence layer into business object
        resultElement.setId(physicalDO.getDmelement_id());
        resultElement.setName(physicalDO.getName());
        resultElement.setElementTemplateId(physicalDO.getDmeletemplate_id());
        resultElement.setActivityId(physicalDO.getDmactivity_id());
        resultElement.setRelatedId(physicalDO.getRelated_id());
        
        // Example: a row with no priority in an activity of priority 5 gets 5, and a row with
        // priority 2 keeps 2. When both are null, the element's priority stays null.
        Short priority = physicalDO.getPriority(); 
        
        //Fall back on the activity priority if we do not have a priority on the
        //elements
        if (priority!=null)
        {
          resultElement.setPriority(priority);
        }
        else
        {
          resultElement.setPriority(activityPriority);
        }
        
        resultElement.setParent(physicalDO.getParent());
        resultElement.setSequence(physicalDO.getSeq());
        resultElement.setField1(physicalDO.getField1());
        resultElement.setField2(physicalDO.getField2());
        resultElement.setField3(physicalDO.getField3());
        resultElement.setField4(physicalDO.getField4());
        Dmeletemplate elementTemplate = physicalDO.getDmeletemplateForDmelement();
        
        resultElement.setElementTemplateName(elementTemplate.getName());
        Dmelementtype elementType = elementTemplate.getDmelementtypeForDmeletemplate();
        if(elementType != null)
        {
                resultElement.setElementTypeId(new Integer(elementType.getDmelementtype_id()));
                resultElement.setElementTypeName(elementType.getType_());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        return resultElement;
    } // end of populateFlowElementFromFullData
    
    /**
     * Fills in the element's variables, XML and trigger information
     */
    private static void populateFlowElementVariablesFromFullData(Dmelement physicalDO, FlowElement element, Map<Integer, Dmelement> elementIdToDmelementPhysicalObjectMap, List<Integer> childElements, boolean entryMayBeCached)
                    throws DataMediatorException
    {
      // Builds the element's variable map from its own name/value pairs and merges in pairs from
      // its data-type children. It then lets the variable task see the map, substitutes the
      // template XML, and parses the element XML for trigger data. Child rows come from the map
      // built earlier in loadActivityElementsFullData, so no element is queried again here.
      String METHOD_NAME = "populateFlowElementVariablesFromFullData";
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{physicalDO.getDmelement_id(), physicalDO.getName()});
      }
      
      
      Dmeletemplate elementTemplate = physicalDO.getDmeletemplateForDmelement();
      String elementTemplateId = String.valueOf(physicalDO.getDmeletemplate_id());
      
      // Whether comma-separated values are allowed is decided by the membership of this element's
      // template id, as a string, in the engine's set. The parent's template id also decides both
      // flags when child pairs are merged below.
      Map variables = TriggerHandlerPersistenceManager.makeNVPMap(physicalDO.getDmelementnvpForDmelement(), MarketingEngine.singleton().getTemplatesThatAllowCommaSeparatedValues().contains(elementTemplateId));
      if (childElements!=null)
      {
        for (int i=0;i<childElements.size();i++)
        {
          Integer childElementId = childElements.get(i);
          // childElements holds only ids of this activity's rows, so the lookup finds a row that
          // pass two indexed.
          Dmelement childElementPhysicalDO = elementIdToDmelementPhysicalObjectMap.get(childElementId);
          
          // Only children whose template type id equals ELEMENT_TYPE_DATA contribute; other
          // children are skipped. The merge writes into the variables map in place.
          if (childElementPhysicalDO.getDmeletemplateForDmelement().getDmelementtype_id()==ELEMENT_TYPE_DATA)
          {
            //This will go ahead and make the vars map
            TriggerHandlerPersistenceManager.makeNVPMapFromChild(childElementPhysicalDO.getDmelementnvpForDmelement(), MarketingEngine.singleton().getTemplatesThatAllowCommaSeparatedValues().contains(elementTemplateId), MarketingEngine.singleton().getTemplatesThatAllowMultipleValues().contains(elementTemplateId), variables);
          }
        }
      }
      // let the FEP task manage the element variables; failures are only traced
      try
      {
        if(entryMayBeCached && FeatureVersionUtility.singleton().isFeatureEnabled("foundation", "7.0.6.0", true))
        {
          Integer elementId = new Integer(physicalDO.getDmelement_id());
          Integer activityId = physicalDO.getDmactivity_id();
          MarketingServicesFEPTaskCmd task = (MarketingServicesFEPTaskCmd) 
                           CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(MarketingServicesFEPTaskCmd.class.getName()));
          task.manageCampaignElementVariables(variables,elementTemplate,elementId,activityId);
        }
      }
      catch(Exception e)
      {
       if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception:"+e);
        }
      }      
      
      // The map is stored on the element after the task has run, and the same instance is used for
      // the three substitutions below.
      element.setVariables(variables);
      
      element.setElementXml(substituteVariables(elementTemplate.getImplxml(), variables));
      element.setBehaviorXml(substituteVariables(elementTemplate.getBehaviorxml(), variables));
      element.setRelatedXml(substituteVariables(elementTemplate.getRelatedxml(), variables));

      // The substituted element XML has to parse, because its root element supplies the trigger
      // type, parameters and callCmdOnMatch. A failure here propagates to
      // loadActivityElementsFullData, which logs it and stops processing the remaining elements.
      Element triggerElement = MarketingEngine.singleton().getRootElement(MarketingUtil.getDocument(element.getElementXml()));
      
      //Update the Element with the new trigger Info
      element.setTriggerType(triggerElement.getAttribute("type"));
      element.setTriggerParameters(MarketingEngine.singleton().getTriggerParametersAsHashtable(triggerElement));
      // DOM getAttribute returns an empty string, not null, for a missing attribute. Absent type
      // or callCmdOnMatch attributes are therefore stored as empty strings.
      element.setCallCmdOnMatch(triggerElement.getAttribute(XML_ATTR_CALL_CMD_ON_MATCH));
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        LOGGER.exiting(CLASSNAME, METHOD_NAME);
      }
      
    } // end of populateFlowElementVariablesFromFullData
    
    /**
     * Returns all elements that have the given parent name from the loaded activity data
     * @param activityElementData the loaded activity element data
     * @param parent string parent name
     * @return FlowElement[] array of child elements
     */
    public static FlowElement[] findElementsByParentFromFullData(ActivityElementData activityElementData, String parent)
    {
        // Answers a child lookup from the maps built by loadActivityElementsFullData, with no
        // query. Top-level elements are found under the name DM_ROOT_ELEMENT. A null parent finds
        // nothing, because nulls were replaced by that name when the map was built. An unknown
        // parent gives an empty array.
        String METHOD_NAME = "findElementsByParentFromFullData";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{parent});
        }

        FlowElement[] foundElements = new FlowElement[0];

        try
        {
            List<Integer> childElements = (List) activityElementData.getParentElementNameToChildElementIdListMap().get(parent);
            Map<Integer, FlowElement> elementIdToFlowElementMap = activityElementData.getElementIdToFlowElementMap();
            
            if (childElements != null && childElements.size() > 0)
            {
                foundElements = new FlowElement[childElements.size()];
                for (int loop = 0; loop < childElements.size(); loop++)
                {
                    // Each id was added during the same load that filled the element map, so the
                    // lookup yields the FlowElement built for it, in the stored child order.
                    foundElements[loop] = elementIdToFlowElementMap.get(childElements.get(loop));
                }
            }
            else
            {
                if (traceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No child elements.");
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, foundElements);
        }
        return foundElements;
    }
    
}
