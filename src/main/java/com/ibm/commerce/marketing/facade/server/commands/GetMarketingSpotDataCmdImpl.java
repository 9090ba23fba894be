package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.util.StringProcessingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.AbstractSearchQuery;
import com.ibm.commerce.marketing.cache.GetMarketingSpotBehaviorCmd;
import com.ibm.commerce.marketing.cache.GetMarketingSpotBehaviorCmdImpl;
import com.ibm.commerce.marketing.commands.elements.ConditionUtil;
import com.ibm.commerce.marketing.commands.elements.CustomerFilterOrderTargetBase;
import com.ibm.commerce.marketing.commands.marketingspot.FilterCatalogEntryTaskCmd;
import com.ibm.commerce.marketing.commands.marketingspot.FilterCategoryTaskCmd;
import com.ibm.commerce.marketing.commands.marketingspot.FilterContentTaskCmd;
import com.ibm.commerce.marketing.commands.marketingspot.MarketingSpotCommandBaseTaskCmdImpl;
import com.ibm.commerce.marketing.commands.marketingspot.OrderCatalogEntryTaskCmd;
import com.ibm.commerce.marketing.commands.marketingspot.OrderCategoryTaskCmd;
import com.ibm.commerce.marketing.commands.marketingspot.OrderContentTaskCmd;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentResultType;
import com.ibm.commerce.marketing.facade.datatypes.FilteredResultType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.marketing.runtime.util.ActivityTrigger;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.marketing.runtime.util.ExperimentDataBean;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;
import com.ibm.icu.util.Calendar;

import commonj.sdo.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Instance fields hold state for the spot entry being evaluated. performExpression resets most of
 * them before each entry, while currentStoreId and expressionTriggerParameters are overwritten
 * instead, by getMarketingSpotDatas and setTriggerParameters. The helper methods read this state
 * through getters rather than parameters, so they give the intended results only after
 * getMarketingSpotDatas has set the store, name and trigger map for the current entry.
 */
public class GetMarketingSpotDataCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetMarketingSpotDataCmd {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = GetMarketingSpotDataCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(GetMarketingSpotDataCmdImpl.class);

    /**
     * Request document set through setRequestBusinessObjectDocument. performExpression reads only
     * the first expression of its Get verb, and the request's application area is echoed into the
     * response.
     */
    private GetMarketingSpotDataType iGetMarketingSpotData = null;
    /**
     * Response built by performExpression and returned by getResultBusinessObjectDocument; it
     * stays null until performExpression has run.
     */
    private ShowMarketingSpotDataType iShowMarketingSpotData = null;
    /**
     * Preview report lines, such as SpotFound|id|store|usage|name|displayable. The list is null
     * unless getMarketingSpotDatas found a preview context, enabled tracing or
     * DM_PreviewReport=true. Each writer in this class checks for null, so no report is built
     * otherwise. The same list object is handed to the trigger handler and the filter commands.
     */
    private List previewReport = null;
    /**
     * Extra name/value pairs forwarded to each filter command through setAdditionalParameters. The
     * map is created lazily by setAdditionalParameter and reset to null before each entry. In this
     * class it is filled only with DM_FilterResults=false when the request carries that value.
     */
    private Map<String, String> additionalParameters = null;

    /**
     * Data beans that a filter command dropped or that postFilter rejected, in the order they were
     * tried. They are copied into FilteredResult elements of the spot data, and the list is reset
     * to null before each entry.
     */
    private List filteredResults = null;

    /**
     * Behavior taken from the DM_marketingSpotBehavior trigger parameter after
     * setMarketingSpotBehaviorFromServiceCall normalises it. It is passed to the filter commands
     * and is not written to the response.
     */
    private String emsBehaviorFromMetadataGenerator = null;
    /**
     * Behavior written to the response. "0" is reported as static and any other value as dynamic.
     * It is overwritten by getMarketingSpotBehavior and by the value the trigger handler leaves in
     * shared data. At the end of getMarketingSpotDataObject it is combined with the spot's default
     * content behavior.
     */
    private String emsBehaviorFromTriggerHandler = "0"; // default is static
    /**
     * Seconds until the next scheduled activity change, as read back from shared data; -1 means
     * none. getMarketingSpotDatas adds it to the current time for the preview report, and it is
     * sent as NextTimeLimit.
     */
    private int emsNextTimeLimitFromTriggerHandler = -1;
    /**
     * When true, activity data beans are not turned into SDOs, so getMarketingSpotDataObject goes
     * straight to the spot's default content. It is set from DM_ReturnDefaultContentOnly=true and
     * reset to false before each entry.
     */
    private boolean returnDefaultContentOnly = false;

    /**
     * Number of characters skipped after the _mkt.triggerParameters marker before the parameter
     * text starts; the name points to an equals sign and an opening quote.
     */
    private static final int SKIP_EQUALS_AND_QUOTE = 2;
    /**
     * Click state written with each experiment log entry by createExperimentLogEntry.
     */
    private static final short NOT_CLICKED =
            0;
    /**
     * Delimiters and labels of the cart value threshold tag that personalizePromotionProximity
     * replaces in content text. The split strings separate a label from its value, and an amount
     * from its currency.
     */
    private static final String CART_VALUE_THRESHOLD_BEGIN = "[CartValueThreshold:";
    private static final String CVT_PROMOTION_ID_TAG = "PromotionId";
    private static final String CVT_PROMOTION_NAME_TAG = "PromotionName";
    private static final String CVT_SPLIT_COLON = ":";
    private static final String CVT_SPLIT_SPACE = " ";
    private static final String CART_VALUE_THRESHOLD_END = "]";

    /**
     * Positions within a label:value pair after splitting on a colon: index 0 is the label and
     * index 1 is the value.
     */
    private static final int CVT_FIRST_PART_OF_TAG = 0;
    private static final int CVT_SECOND_PART_OF_TAG = 1;
    /**
     * Value passed for both Integer arguments of the id-only data beans built by
     * handleIdOnlyRequestForDefaultContent.
     */
    private static final Integer DEFAULT_ACTIVITY = new Integer("0");

    /*
     * Name value pair from dataBean list used as data returned by this ESpot
     */
    private List emsDataBeansVector = null;
    /*
     * Title content name value pairs from dataBean list used as MarketingSpotData title
     */
    private List emsTitleDataBeansVector = null;
    /*
     * Map of trigger parameter pairs
     */
    private Map expressionTriggerParameters = null;
    /**
     * Store of the current request, set from DM_StoreId in getMarketingSpotDatas. It is used for
     * the ordering interface lookup, price formatting and the cart promotion check. The global
     * spot flag changes only a local copy, not this field.
     */
    private Integer currentStoreId = null;
    /**
     * Id of the spot last resolved by getESpot, which sets it as a side effect. The ordering
     * interface lookup and content filtering read it, so it reflects whichever getESpot call ran
     * most recently, including lookups made while sorting same-level spots.
     */
    private Integer currentEmsId = null;
    private String currentEmsName = null;
    /**
     * Map handed to the trigger handler as shared data. It carries the behavior and time limit
     * back out, and this class later reads title beans, a search query and experiment details from
     * it. It is created on first use and cleared at the end of getMarketingSpotDatas.
     */
    private Map temporarySharedData = null;

    /**
     * Data type given to the activity data that loadSearchActivityData builds from a search query.
     */
    public static final String DATA_TYPE_SEARCH_QUERY = "SearchQuery"; //$NON-NLS-1$

    /**
     * Prefixes of the numbered substitution parameters: DM_SubstitutionName1 pairs with
     * DM_SubstitutionValue1, then 2, and so on. personalizeContent(ArrayList) applies them to
     * content text.
     */
    private static final String CONTENT_VARIABLE_SUBSTITUTION_NAME = "DM_SubstitutionName"; //$NON-NLS-1$
    private static final String CONTENT_VARIABLE_SUBSTITUTION_VALUE = "DM_SubstitutionValue"; //$NON-NLS-1$
    /**
     * When this parameter is present and not "false", getMarketingSpotDataSDOs loads data beans in
     * their original order instead of grouping them by type.
     */
    private static final String KEEP_ORIGINAL_ORDER = "DM_ActivityOrder"; //$NON-NLS-1$
    /**
     * When "true", a spot whose computed behavior is not "0" is inconsistent. In that case
     * foundMatchForMarketingSpot raises no trigger, and getMarketingSpotDataObject returns no
     * default content.
     */
    private static final String BEHAVIOR_MUST_BE_STATIC = "DM_BehaviorMustBeStatic"; //$NON-NLS-1$
    /**
     * Trigger parameter naming the spot usage; getMarketingSpotDatas defaults it to MARKETING when
     * it is absent.
     */
    private static final String EMSPOT_USAGE = "DM_Emspot_Usage"; //$NON-NLS-1$
    /**
     * Trigger parameter that, when "true", turns on the preview report even outside a preview
     * context and with tracing off.
     */
    private static final String PREVIEW_REPORT = "DM_PreviewReport"; //$NON-NLS-1$
    /**
     * When "true", getMarketingSpotDatas looks the spot up with store id 0 instead of the
     * DM_StoreId value.
     */
    private static final String GLOBAL_EMARKETING_SPOT = "DM_GlobalEMarketingSpot"; //$NON-NLS-1$
    /**
     * When this trigger parameter is "false", it is copied into the additional parameters handed
     * to the filter commands.
     */
    public static final String FILTER_RESULTS = "DM_FilterResults"; //$NON-NLS-1$
    /**
     * When "true", this sets returnDefaultContentOnly for the current entry.
     */
    private static final String RETURN_DEFAULT_CONTENT_ONLY = "DM_ReturnDefaultContentOnly"; //$NON-NLS-1$
    private static final String FALSE = "false"; //$NON-NLS-1$
    private static final String TRUE = "true"; //$NON-NLS-1$

    /**
     * Name/Value pair key for display sequence.
     */
    public static final String NVP_KEY_DISPLAYSEQUENCE =
            "displaySequence";

    /**
     * @return GetEmsDataBeansVector property.
     * @uml.property name="emsDataBeansVector"
     */
    public List getEmsDataBeans() {
        // Returns the field itself, which foundMatchForMarketingSpot appends to and the load
        // methods read.
        return emsDataBeansVector;
    }

    /**
     * @param newEmsDataBeans
     * @uml.property name="emsDataBeansVector"
     */
    public void setEmsDataBeans(List newEmsDataBeans) {
        // Setting null makes the next foundMatchForMarketingSpot start a fresh list from the
        // trigger handler's result, instead of appending to the old one.
        this.emsDataBeansVector = newEmsDataBeans;
    }

    /**
     * @return GetEmsTitleDataBeansVector property.
     * @uml.property name="emsTitleDataBeansVector"
     */
    public List getEmsTitleDataBeans() {
        return emsTitleDataBeansVector;
    }

    /**
     * @param newEmsTitleDataBeans
     * @uml.property name="emsTitleDataBeansVector"
     */
    public void setEmsTitleDataBeans(List newEmsTitleDataBeans) {
        this.emsTitleDataBeansVector = newEmsTitleDataBeans;
    }

    /*
     * returns a list of entries from the newEmsDataBeans list EMarketingSpotDataBean fixed up to
     * note that return just id where appropriate
     */
    public List handleIdOnlyRequestForDefaultContent(List newEmsDataBeans) {
        String METHODNAME = "handleIdOnlyRequestForDefaultContent"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { newEmsDataBeans });
        }
        ArrayList returnList = null;
        // A null or empty input yields null, not an empty list; both callers in
        // getMarketingSpotDataObject check for null before using the result.
        int size = (newEmsDataBeans == null)
                ? 0
                : newEmsDataBeans.size();
        if (size > 0) {
            returnList = new ArrayList(size);
            // A bean of type CatalogEntry, CatalogGroup or MarketingContent is replaced by a new
            // bean whose type has an Id suffix when the matching DM_Return...Id parameter is
            // "true". The data value and name/value pairs carry over. Example: a CatalogGroup bean
            // with data 10001 and DM_ReturnCatalogGroupId=true becomes a CatalogGroupId bean with
            // data 10001. Other beans are added unchanged, and the original order is kept.
            Map triggerParameters = getTriggerParametersMap();
            for (int i = 0; i < size; i++) {
                EMarketingSpotDataBean ems = (EMarketingSpotDataBean) newEmsDataBeans.get(i);
                String type = ems.getType();
                if ("CatalogEntry".equals(type)) { //$NON-NLS-1$
                    String returnIdOnly = (String) triggerParameters.get("DM_ReturnCatalogEntryId"); //$NON-NLS-1$
                    if (returnIdOnly != null && TRUE.equals(returnIdOnly)) {
                        EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean("CatalogEntryId", ems.getData(), DEFAULT_ACTIVITY, DEFAULT_ACTIVITY); //$NON-NLS-1$
                        spotDataBean.setNVPs(ems.getNVPs());
                        returnList.add(spotDataBean);
                    } else {
                        returnList.add(ems);
                    }
                } else if ("CatalogGroup".equals(type)) { //$NON-NLS-1$
                    String returnIdOnly = (String) triggerParameters.get("DM_ReturnCatalogGroupId"); //$NON-NLS-1$
                    if (returnIdOnly != null && TRUE.equals(returnIdOnly)) {
                        EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean("CatalogGroupId", ems.getData(), DEFAULT_ACTIVITY, DEFAULT_ACTIVITY); //$NON-NLS-1$
                        spotDataBean.setNVPs(ems.getNVPs());
                        returnList.add(spotDataBean);
                    } else {
                        returnList.add(ems);
                    }
                } else if ("MarketingContent".equals(type)) { //$NON-NLS-1$
                    String returnIdOnly = (String) triggerParameters.get("DM_ReturnMarketingContentId"); //$NON-NLS-1$
                    if (returnIdOnly != null && TRUE.equals(returnIdOnly)) {
                        EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean("MarketingContentId", ems.getData(), DEFAULT_ACTIVITY, DEFAULT_ACTIVITY); //$NON-NLS-1$
                        spotDataBean.setNVPs(ems.getNVPs());
                        returnList.add(spotDataBean);
                    } else {
                        returnList.add(ems);
                    }
                } else {
                    returnList.add(ems);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, returnList);
        }
        return returnList;
    }

    /**
     * @return GetTriggerParameters property.
     */
    public String getTriggerParameters() {
        return MarketingUtil.getTriggerParametersString(expressionTriggerParameters, false);
    }

    /**
     * @return GetTriggerParameters property.
     */
    public Map getTriggerParametersMap() {
        // Returns the map itself. foundMatchForMarketingSpot writes DM_EmsName into it for search
        // spots, so later reads see the matched spot name.
        return expressionTriggerParameters;
    }

    /**
     * @param newTriggerParameters
     */
    public void setTriggerParameters(String newTriggerParameters) {
        // Replaces the whole map, discarding earlier values, including a DM_EmsName written for a
        // search spot. performExpression calls it once per entry.
        expressionTriggerParameters = MarketingUtil.getTriggerParametersMap(newTriggerParameters, true);
    }

    /**
     * @return GetStoreId property.
     */
    public Integer getStoreId() {
        return this.currentStoreId;
    }

    /**
     * @param newStoreId
     */
    public void setStoreId(Integer newStoreId) {
        this.currentStoreId = newStoreId;
    }

    /**
     * @return GetEmsId property.
     */
    public Integer getEmsId() {
        return currentEmsId;
    }

    /**
     * @param newEmsId
     */
    public void setEmsId(Integer newEmsId) {
        this.currentEmsId = newEmsId;
    }

    /**
     * @return GetEmsName property.
     */
    public String getEmsName() {
        return currentEmsName;
    }

    /**
     * @param newEmsName
     */
    public void setEmsName(String newEmsName) {
        this.currentEmsName = newEmsName;
    }

    /**
     * @return getMarketingFactory property.
     */
    protected MarketingFactory getMarketingFactory() {
        return MarketingFactory.eINSTANCE;
    }

    /**
     * Looks up a spot with marketing usage.
     * 
     * @return getESpot property.
     */
    public CampaignInitiativeCache.CachedEMarketingSpot getESpot(String emsName, Integer storeId) {
        // Lookup with the usage fixed to MARKETING. Like the three-argument form, it sets the
        // current spot id when a spot is found.
        return getESpot(emsName, "MARKETING", storeId); //$NON-NLS-1$
    }

    /**
     * @return getESpot property.
     */
    public CampaignInitiativeCache.CachedEMarketingSpot getESpot(String emsName, String usage, Integer storeId) {
        String METHOD_NAME = "getESpot"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { emsName, usage, storeId });
        }
        CampaignInitiativeCache.CachedEMarketingSpot returnESpot = null;

        // A null or empty name returns null without reading the store path or changing the current
        // spot id.
        if (emsName != null && emsName.length() > 0) {

            // look the spot up in every store on the store path
            Integer relatedStores[] = (Integer[]) null;
            try {
                // The store path for the campaigns relationship lists the stores to search. The
                // spot is looked up by name and usage in each of them through the engine cache.
                relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns"); //$NON-NLS-1$
            } catch (Exception e) {
                // A failure to read the store path ends the lookup with null. Here exiting is
                // called without the trace check used elsewhere.
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "Exception: " + e); //$NON-NLS-1$
                return null;
            }

            List<CampaignInitiativeCache.CachedEMarketingSpot> listOfSpotsFound = new ArrayList<CampaignInitiativeCache.CachedEMarketingSpot>(relatedStores.length);

            // Collects one candidate per store that defines the spot; the list keeps store path
            // order, which decides ties below.
            for (int i = 0; i < relatedStores.length; i++) {
                CampaignInitiativeCache.CachedEMarketingSpot eSpot = MarketingEngineCache.singleton().getEmarketingSpot(emsName, usage, relatedStores[i]);
                if (eSpot != null) {
                    listOfSpotsFound.add(eSpot);
                }
            }

            int numberOfSpotsFound = listOfSpotsFound.size();
            // With exactly one match it is used directly. With no match the result stays null and
            // the current spot id is left as it was.
            if (numberOfSpotsFound == 1) {
                returnESpot = listOfSpotsFound.get(0);
                setEmsId(returnESpot._eMarketingSpotId);
            } else if (numberOfSpotsFound == 0) {
                // no spots found
                returnESpot = null;
            } else {
                // With several matches, the first spot in store path order that has a scheduled
                // activity whose dates are valid now wins. A failure reading one spot's activities
                // is logged and that spot is skipped.
                Iterator listOfSpotsFoundIterator = listOfSpotsFound.iterator();
                // many spots found
                while (listOfSpotsFoundIterator.hasNext()) {
                    CampaignInitiativeCache.CachedEMarketingSpot eSpot = (CampaignInitiativeCache.CachedEMarketingSpot) listOfSpotsFoundIterator.next();
                    try {
                        List triggerListenList = MarketingEngineCache.singleton().getEMarketingSpotActivities(eSpot._eMarketingSpotId.toString(), eSpot._storeId);
                        // if there are scheduled activities check if any are valid
                        if (triggerListenList != null && triggerListenList.size() > 0) {
                            int len = triggerListenList.size();
                            for (int tl = 0; tl < len; tl++) {
                                TriggerListen triggerListen = (TriggerListen) triggerListenList.get(tl);
                                Activity activity = MarketingEngineCache.singleton().getActivity(triggerListen.getActivityId());
                                // The inner break leaves the activity loop; the check after the
                                // catch then leaves the spot loop.
                                if (TriggerHandler.isDateValidForActivity(activity)) {
                                    returnESpot = eSpot;
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        LOGGER.logp(Level.SEVERE, CLASSNAME,
                                METHOD_NAME, "exception:", e);
                    }
                    if (returnESpot != null) {
                        break;
                    }
                }
                if (returnESpot != null) {
                    setEmsId(returnESpot._eMarketingSpotId);
                } else {
                    // No spot had a currently valid activity, so the first spot in store path
                    // order that has default content is chosen instead.
                    Iterator listOfSpotsFoundIterator2 = listOfSpotsFound.iterator();
                    while (listOfSpotsFoundIterator2.hasNext()) {
                        CampaignInitiativeCache.CachedEMarketingSpot eSpot = (CampaignInitiativeCache.CachedEMarketingSpot) listOfSpotsFoundIterator2.next();
                        try {
                            List defaultContentList = MarketingEngineCache.singleton().getMarketingSpotDefaultContent(eSpot._storeId, eSpot._eMarketingSpotId);
                            if (defaultContentList != null && defaultContentList.size() > 0) {
                                returnESpot = eSpot;
                                break;
                            }
                        } catch (Exception e) {
                            LOGGER.logp(Level.SEVERE, CLASSNAME,
                                    METHOD_NAME, "exception:", e);
                        }
                    }
                    if (returnESpot != null) {
                        // found best spot
                        setEmsId(returnESpot._eMarketingSpotId);
                    } else {
                        // pick first one for want of anything else to do
                        returnESpot = listOfSpotsFound.get(0);
                        // When neither activities nor default content tell the candidates apart,
                        // the spot from the earliest store on the path is used. Example: spots
                        // found in stores 10 and 20, neither with valid activities or default
                        // content, give the spot of store 10.
                        setEmsId(returnESpot._eMarketingSpotId);
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, returnESpot);
        }
        return returnESpot;
    }

    /*
     * Handle situation where exact name match for marketing spot name not found by breaking up
     * marketing spot name into words and searching on those words. Currently this is only being
     * done for search spots.
     */
    public CampaignInitiativeCache.CachedEMarketingSpot handleNoExactMatchForSearchMarketingSpot(String emsName, String usage, Integer storeId, String pznId) {
        String METHOD_NAME = "handleNoExactMatchForSearchMarketingSpot"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { emsName, usage, storeId });
        }
        CampaignInitiativeCache.CachedEMarketingSpot returnESpot = null;

        // Splits the name on whitespace. A single-word name yields null straight away, so only
        // names with two or more words are tried word by word.
        StringTokenizer st = new StringTokenizer(emsName);

        if (st.countTokens() > 1) {

            Integer relatedStores[] = (Integer[]) null;
            try {
                relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns"); //$NON-NLS-1$
            } catch (Exception e) {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "Exception: " + e); //$NON-NLS-1$
                return null;
            }

            // Each word is looked up across the store path. The break leaves only the store loop,
            // so every word is tried, and foundMatchForMarketingSpot runs for each word that names
            // a spot. The spot of the last matching word is returned. Example: "red shoes", with
            // spots named red and shoes, evaluates both and returns shoes.
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                for (int i = 0; i < relatedStores.length; i++) {
                    CampaignInitiativeCache.CachedEMarketingSpot eSpot = MarketingEngineCache.singleton().getEmarketingSpot(token, usage, relatedStores[i]);
                    if (eSpot != null) {
                        foundMatchForMarketingSpot(eSpot, storeId, pznId);
                        returnESpot = eSpot;
                        break;
                    }
                }
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, returnESpot);
        }
        return returnESpot;
    }

    /*
     * check if inconsistency between trigger set up and marketing spot defined behavior
     */
    private boolean hasBehaviorMustBeStaticInconsistency(String usage) {
        String METHOD_NAME = "hasBehaviorMustBeStaticInconsistency"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, usage);
        }
        boolean boolBehaviorMustBeStaticInconsistency = false;
        // Reads DM_BehaviorMustBeStatic from the current trigger map; only the exact value "true"
        // leads to the behavior check.
        String behaviorMustBeStatic = MarketingUtil.getDataFromTriggerParameters(getTriggerParametersMap(), BEHAVIOR_MUST_BE_STATIC);
        if (behaviorMustBeStatic != null && (TRUE.equals(behaviorMustBeStatic))) {
            // Computes the behavior over this spot and its alternates. A null result from a failed
            // behavior command is also not "0", so it counts as an inconsistency.
            if (!"0".equals(getMarketingSpotBehavior(usage))) {
                boolBehaviorMustBeStaticInconsistency = true;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(boolBehaviorMustBeStaticInconsistency));
        }
        return boolBehaviorMustBeStaticInconsistency;
    }

    /**
     * Did manage to find a match for the marketing spot passed in.
     */
    protected void foundMatchForMarketingSpot(CampaignInitiativeCache.CachedEMarketingSpot eSpot, Integer storeId, String pznId) {

        String METHOD_NAME = "foundMatchForMarketingSpot"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { eSpot, storeId });
        }

        Map triggerParameters = getTriggerParametersMap();

        // For a search spot, the matched spot name replaces DM_EmsName in the shared trigger map.
        // The ActivityTrigger below therefore carries the name that matched, such as one word
        // found by handleNoExactMatchForSearchMarketingSpot, rather than the searched phrase.
        if ("SEARCH".equals(eSpot._usage)) { //$NON-NLS-1$
            triggerParameters.put("DM_EmsName", eSpot._eMarketingSpotName); //$NON-NLS-1$
        }
        Integer emsId = eSpot._eMarketingSpotId;

        if (previewReport != null) {
            // Report line format: SpotFound|spot id|store id|usage|spot name|displayable flag.
            StringBuffer report = new StringBuffer("SpotFound"); //$NON-NLS-1$
            report.append("|").append(emsId); //$NON-NLS-1$
            report.append("|").append(eSpot._storeId); //$NON-NLS-1$
            report.append("|").append(eSpot._usage); //$NON-NLS-1$
            report.append("|").append(eSpot._eMarketingSpotName); //$NON-NLS-1$
            report.append("|").append(eSpot._uiDisplayable); //$NON-NLS-1$
            previewReport.add(report.toString());
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "EVALUATION-TRACE: begin evaluation of e-Marketing Spot:" + eSpot._eMarketingSpotName); //$NON-NLS-1$
            }
        }

        // When static behavior is required but the spots are not static, the spot is not
        // evaluated: no trigger is raised and no data beans are added.
        // emsBehaviorFromTriggerHandler keeps the value that getMarketingSpotBehavior stored
        // during the check.
        if (hasBehaviorMustBeStaticInconsistency(eSpot._usage)) {
            if (previewReport != null) {
                StringBuffer report = new StringBuffer("BehaviorMustBeStaticInconsistency"); //$NON-NLS-1$
                previewReport.add(report.toString());
            }
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,
                    "EMARKETING_SPOT_BEHAVIOR_MUST_BE_STATIC_INCONSISTENCY:" + emsId); //$NON-NLS-1$
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "hasBehaviorMustBeStaticInconsistency:" + emsId); //$NON-NLS-1$
            }
            return;
        }

        // The event carries the spot id as its only name/value pair, under the key emsId.
        Map nameValuePairs = new HashMap(2);
        nameValuePairs.put("emsId", emsId); //$NON-NLS-1$

        // The trigger is raised as a DisplayEms event for the personalization id and store, with
        // the full trigger parameter map.
        ActivityTrigger activityEvent = new ActivityTrigger(
                pznId, triggerParameters, storeId, "DisplayEms", nameValuePairs); //$NON-NLS-1$
        Map sharedData = getTemporarySharedData();
        // Seeds static behavior "0" and time limit -1 before the trigger runs. Whatever the
        // trigger handler leaves under these keys is read back below, so if it writes nothing the
        // spot reports static with no limit.
        sharedData.put("DM_marketingSpotBehavior", "0"); //$NON-NLS-1$ //$NON-NLS-2$
        sharedData.put("DM_marketingSpotTimeLimit", Integer.valueOf(-1)); //$NON-NLS-1$
        // DM_ReturnTimeLimit is set to true when a preview report is wanted or the request
        // supplied that parameter; otherwise the key is left out.
        if (previewReport != null || MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_ReturnTimeLimit") != null) { //$NON-NLS-1$
            sharedData.put("DM_ReturnTimeLimit", TRUE); //$NON-NLS-1$
        }
        // Runs the activities attached to the spot, passing along the preview report and the
        // shared data.
        List newEmsDataBeans = TriggerHandler.singleton().raiseEMSTrigger(activityEvent, previewReport, sharedData);

        // Search spots keep no data beans; getMarketingSpotDataObject builds their result from the
        // search query in shared data instead. For other usages the new beans are appended to any
        // already held, so spots evaluated one after another in getMarketingSpotDataType add to
        // the same list.
        if (!"SEARCH".equals(eSpot._usage)) { //$NON-NLS-1$
            List existingBeans = getEmsDataBeans();
            if (existingBeans == null) {
                setEmsDataBeans(newEmsDataBeans);
            } else {
                existingBeans.addAll(newEmsDataBeans);
            }
        }
        // Reads back the values the trigger handler left. The field is used directly because
        // getTemporarySharedData above has created it. These values overwrite whatever
        // getMarketingSpotBehavior stored during the inconsistency check.
        emsBehaviorFromTriggerHandler = temporarySharedData.get("DM_marketingSpotBehavior").toString(); //$NON-NLS-1$
        emsNextTimeLimitFromTriggerHandler = ((Integer) temporarySharedData.get("DM_marketingSpotTimeLimit")).intValue(); //$NON-NLS-1$
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "EVALUATION-TRACE: end   evaluation of e-Marketing Spot:" + eSpot._eMarketingSpotName); //$NON-NLS-1$
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

    }

    /**
     * Performs the incoming expression. Each marketing spot name in the expression is evaluated
     * together with the trigger parameters and the results are collected into the show document.
     * Most complicated logic is done by triggered activities.
     * 
     * @throws Exception
     */
    protected void performExpression() throws Exception {
        String METHODNAME = "performExpression()"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Build vector of context/trigger parameters
        GetMarketingSpotDataType getMarketingSpotDataType = getGetMarketingSpotData();

        // Only the first expression of the Get verb is read, and its text is both parsed for XPath
        // parameters and scanned for embedded trigger parameters.
        String expression = (((ExpressionType) getMarketingSpotDataType.getDataArea().getGet().getExpression().get(0)).getValue());
        // Any trigger parameters to process?
        String triggerExpression = null;
        // Trigger parameters may be embedded between the _mkt.triggerParameters and
        // _mkt.endTriggerParameters markers. The end marker is searched from the start marker
        // onward, and both must be found for the text to be used.
        int triggerStart = expression.indexOf("_mkt.triggerParameters");
        int triggerEnd = expression.indexOf("_mkt.endTriggerParameters", triggerStart);
        if (triggerStart != -1 && triggerEnd != -1) {
            // The extracted text starts after the start marker plus the two skipped characters and
            // stops just before the end marker.
            triggerExpression = expression.substring(triggerStart + SKIP_EQUALS_AND_QUOTE + "_mkt.triggerParameters".length(), triggerEnd);
        }
        // Parses the expression for its XPath parameters; the spot names come from the Name.1
        // relational expression.
        SelectionCriteria selectionCriteria = new SelectionCriteria(expression, null);
        Map xpathParameters = selectionCriteria.getXPathParameters();

        ArrayList xpathExpressionList = new ArrayList(1);

        // Each non-null value becomes a DM_EmsName=name entry, so a request naming two spots is
        // processed twice and yields two MarketingSpotData objects. If Name.1 has no values the
        // list stays empty and no spot data is produced. Without Name.1, one empty entry lets the
        // trigger parameters still be evaluated.
        if (xpathParameters.containsKey("Name.1")) {
            // Get the ESpot names since we want them first in our query string list
            String eSpotName = null;
            RelationalExpression lRelExpr = (RelationalExpression) xpathParameters.get("Name.1");
            List lstRelationExpressionValues = lRelExpr.getValues();
            if (lstRelationExpressionValues != null) {
                Iterator it = lstRelationExpressionValues.iterator();
                while (it.hasNext()) {
                    eSpotName = (String) it.next();
                    if (eSpotName != null) {
                        xpathExpressionList.add("DM_EmsName=" + eSpotName); //$NON-NLS-1$
                    } else {
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Marketing Spot name is not present. Expression: " + expression);
                        }
                    }
                }
            }
        } else {
            // no spot name, just add one entry so
            // can process the trigger expression
            xpathExpressionList.add("");
        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "xpathExpressionList: " + xpathExpressionList);
        }

        // process each expression in the list
        ShowMarketingSpotDataType showMarketingSpotData = MarketingFactory.eINSTANCE.createShowMarketingSpotDataType();
        // One show document collects the results of every entry; it is created once, before the
        // loop.
        DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setShowMarketingSpotData(showMarketingSpotData);
        showMarketingSpotData.setDataArea(MarketingFactory.eINSTANCE.createShowMarketingSpotDataDataAreaType());

        StringBuffer triggerParameterStringBuffer;

        int i = 0;
        // Each pass rebuilds the trigger parameter string from scratch: the member and store
        // context first, then the spot name entry and the embedded trigger text, joined by &.
        while (i < xpathExpressionList.size()) {
            String xpathExpression = xpathExpressionList.get(i).toString();
            if (xpathExpression.length() == 0) {
                xpathExpression = null;
            }

            triggerParameterStringBuffer = new StringBuffer();
            triggerParameterStringBuffer.append(MarketingMetadata.getMemberAndStoreContextParameters());
            triggerParameterStringBuffer.append("&");

            // combine xpath and trigger expression results
            if (xpathExpression != null && triggerExpression != null) {
                // Example: entry DM_EmsName=HomePage with trigger text DM_Color=red gives
                // DM_EmsName=HomePage&DM_Color=red, appended after the context parameters and an
                // &.
                expression = xpathExpression + "&" + triggerExpression;
            } else {
                if (xpathExpression != null) {
                    expression = xpathExpression;
                } else {
                    expression = triggerExpression;
                }
            }
            // unescape the text
            expression = StringProcessingHelper.unescapeSingleQuotes(expression);
            // The combined text is unescaped for single quotes before being appended.
            triggerParameterStringBuffer.append(expression);
            if (traceEnabled) {
                MarketingUtil.traceTriggerParameters(triggerParameterStringBuffer.toString());
            }

            // add the personalization member from context or
            // cookie if not already in parameter string
            if (triggerParameterStringBuffer.indexOf("DM_PznId") < 0) {
                // DM_PznId is added only when the string does not already contain it, so a value
                // given in the request is kept over the one derived from the context.
                triggerParameterStringBuffer.append(MarketingMetadata.getPersonalizationContextParameter(triggerParameterStringBuffer));
            }
            // Parsing replaces the trigger map for this pass; all later steps read it through
            // getTriggerParametersMap.
            setTriggerParameters(triggerParameterStringBuffer.toString());

            // Clears the per-spot state left by the previous pass. Without this, data beans,
            // preview lines, filtered results, additional parameters and behavior from one spot
            // would carry into the next.
            setEmsDataBeans(null);
            setEmsId(null);
            setEmsName(null);
            setEmsTitleDataBeans(null);
            setPreviewReport(null);
            setReturnDefaultContentOnly(false);
            filteredResults = null;
            additionalParameters = null;
            emsBehaviorFromMetadataGenerator = null;
            emsBehaviorFromTriggerHandler = "0"; //$NON-NLS-1$
            emsNextTimeLimitFromTriggerHandler = -1;
            // getMarketingSpotDatas returns exactly one MarketingSpotData per entry: the found
            // spot's data, a search fallback, or an empty static one.
            showMarketingSpotData.getDataArea().getMarketingSpotData().addAll(getMarketingSpotDatas());
            i++;
        }

        // The Show verb echoes the request's application area.
        ShowType show = Oagis9Factory.eINSTANCE.createShowType();
        show.setOriginalApplicationArea(getGetMarketingSpotData().getApplicationArea());
        showMarketingSpotData.getDataArea().setShow(show);

        setShowMarketingSpotData(showMarketingSpotData);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iShowMarketingSpotData);
        }
    }

    /**
     * This method is not needed for Marketing Spots at the current time but is required to be
     * implemented.
     */
    protected void validateExpression() throws Exception {
        // Nothing is validated; the method only records entry and exit when that tracing is on.
        String METHODNAME = "validateExpression()"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = new Object[] { iGetMarketingSpotData };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @param aGetMarketingSpotData
     */
    public void setGetMarketingSpotData(GetMarketingSpotDataType aGetMarketingSpotData) {
        iGetMarketingSpotData = aGetMarketingSpotData;
    }

    /**
     * @return GetMarketingSpotDataType
     */
    protected GetMarketingSpotDataType getGetMarketingSpotData() {
        return iGetMarketingSpotData;
    }

    /**
     * @return ShowMarketingSpotDataType
     */
    public ShowMarketingSpotDataType getShowMarketingSpotData() {
        return iShowMarketingSpotData;
    }

    /**
     * @param aShowMarketingSpotData
     */
    protected void setShowMarketingSpotData(ShowMarketingSpotDataType aShowMarketingSpotData) {
        iShowMarketingSpotData = aShowMarketingSpotData;
    }

    /**
     * @return BusinessObjectDocument the result
     */
    public BusinessObjectDocumentType getResultBusinessObjectDocument() {
        // The response document is the ShowMarketingSpotData built by performExpression, or null
        // before it runs.
        return getShowMarketingSpotData();
    }

    /**
     * @param businessObjectDocument
     */
    public void setRequestBusinessObjectDocument(BusinessObjectDocumentType businessObjectDocument) {
        // The cast expects a GetMarketingSpotData request; any other document type fails with a
        // ClassCastException.
        setGetMarketingSpotData((GetMarketingSpotDataType) businessObjectDocument);
    }

    /**
     * @param expression
     * @return String the expression path
     */
    protected String getXpathKey(String expression) {
        // Every expression maps to the same XPath key, whatever its content.
        return "/MarketingSpotData"; //$NON-NLS-1$
    }

    /**
     * For the time being, don't filter nouns for ESpots. Let ESpot activities do that.
     * 
     * @param List
     *            a list of NounExpressionData
     */
    protected void filterNouns(List emptyList) {
    }

    /**
     * Can perform any expression passed to the command
     * 
     * @param SearchExpression
     *            we're trying to perform
     * @return boolean true, can perform ALL expressions
     */
    protected boolean canPerformExpression(SearchExpression se) {
        // Accepts every search expression without inspecting it.
        return true;
    }

    /**
     * Set up report path through the e-Marketing Spot search as used for previews.
     */
    public void setPreviewReport(List newPreviewReport) {
        // A null list turns off report output for the current spot.
        previewReport = newPreviewReport;
    }

    /**
     * Get any filtered results.
     */
    public List getFilteredResults() {
        return filteredResults;
    }

    /**
     * Add to a filtered result.
     */
    public void addFilteredResult(EMarketingSpotDataBean emsDataBean) {
        String METHODNAME = "addFilteredResult"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The list is created on first use, so getFilteredResults returns null when nothing was
        // filtered.
        if (filteredResults == null) {
            filteredResults = new ArrayList(1);
        }
        filteredResults.add(emsDataBean);

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "filteredResult: " + emsDataBean.toString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Get e-Marketing Spot search path report (when called by e-Marketing Spot preview).
     */
    public List getPreviewReport() {
        return previewReport;
    }

    /**
     * Get the parameter to pass down to activity.
     */
    public Map<String, String> getAdditionalParameters() {
        return additionalParameters;
    }

    /**
     * Set an additional parameter (as String) to pass to activity.
     */
    public void setAdditionalParameter(String paramName, String paramValue) {
        String METHOD_NAME = "getAdditionalParameter"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { paramName, paramValue });
        }
        // The map is created on first use and kept until performExpression resets it for the next
        // entry. A second call with the same name replaces the earlier value.
        if (additionalParameters == null) {
            additionalParameters = new HashMap<String, String>();
        }
        additionalParameters.put(paramName, paramValue);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Set ReturnDefaultContentOnly property.
     */
    public void setReturnDefaultContentOnly(boolean newReturnDefaultContentOnly) {
        returnDefaultContentOnly = newReturnDefaultContentOnly;
    }

    /**
     * Get GetReturnDefaultContentOnly property.
     */
    public boolean getReturnDefaultContentOnly() {
        return returnDefaultContentOnly;
    }

    /**
     * Set MarketingSpotBehavior property.
     */
    public void setMarketingSpotBehaviorFromServiceCall(String behavior) {
        String METHODNAME = "setMarketingSpotBehaviorFromServiceCall"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, behavior);
        }
        // A null or empty value becomes "1", and "2" also becomes "1"; other values are kept.
        // Example: "2" gives "1", "0" gives "0", and an absent parameter gives "1".
        if (behavior == null || (behavior.length() == 0)) {
            this.emsBehaviorFromMetadataGenerator = "1"; //$NON-NLS-1$
        } else {
            if ("2".equals(behavior)) { //$NON-NLS-1$
                this.emsBehaviorFromMetadataGenerator = "1"; //$NON-NLS-1$
            } else {
                this.emsBehaviorFromMetadataGenerator = behavior;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, emsBehaviorFromMetadataGenerator);
        }
    }

    /**
     * Get MarketingSpotBehavior property.
     */
    public String getMarketingSpotBehaviorFromServiceCall() {
        return emsBehaviorFromMetadataGenerator;
    }

    /**
     * Returns MarketingSpotData SDO for this Marketing Spot.
     */
    protected List getMarketingSpotDatas() {

        String METHODNAME = "getMarketingSpotDatas()"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Map triggerParameters = getTriggerParametersMap();

        // The personalization id, spot name and store id come from the trigger map that
        // performExpression built for this entry.
        String pznId = MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_PznId"); //$NON-NLS-1$
        String emsName = MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_EmsName"); //$NON-NLS-1$
        // Integer.valueOf throws NumberFormatException when DM_StoreId is absent or not numeric,
        // and the exception propagates out of performExpression.
        Integer storeId = Integer.valueOf(MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_StoreId")); //$NON-NLS-1$
        setStoreId(storeId);
        // get the usage of the spot, default to marketing
        String usage = MarketingUtil.getDataFromTriggerParameters(triggerParameters, EMSPOT_USAGE);
        if (usage == null) {
            usage = "MARKETING"; //$NON-NLS-1$
        }
        // Search spot names are lowercased before they are stored as the current name and looked
        // up.
        boolean searchSpot = "SEARCH".equals(usage); //$NON-NLS-1$
        if (searchSpot) {
            // no need to be case sensitive
            emsName = emsName.toLowerCase();
        }
        setEmsName(emsName);
        // Normalises the behavior parameter for the filter commands before any spot is loaded.
        setMarketingSpotBehaviorFromServiceCall(MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_marketingSpotBehavior")); //$NON-NLS-1$

        ArrayList sdoList = new ArrayList(1);
        boolean previewContext = MarketingMetadata.isPreviewContext();
        // A fresh preview report is created for each entry when previewing, tracing, or
        // DM_PreviewReport=true; otherwise it stays null from the reset in performExpression.
        if (previewContext || traceEnabled || TRUE.equals(MarketingUtil.getDataFromTriggerParameters(triggerParameters, PREVIEW_REPORT))) {
            previewReport = new ArrayList();
            setPreviewReport(previewReport);
        }
        if (TRUE.equals(MarketingUtil.getDataFromTriggerParameters(triggerParameters, RETURN_DEFAULT_CONTENT_ONLY))) {
            setReturnDefaultContentOnly(true);
        }
        if (FALSE.equals(MarketingUtil.getDataFromTriggerParameters(triggerParameters, FILTER_RESULTS))) {
            setAdditionalParameter(FILTER_RESULTS, FALSE);
        }
        // With the global flag the lookup uses store 0. currentStoreId keeps the request store,
        // which still drives ordering interfaces, price formatting and the promotion check.
        if (TRUE.equals(MarketingUtil.getDataFromTriggerParameters(triggerParameters, GLOBAL_EMARKETING_SPOT))) {
            storeId = 0;
        }
        // Returns the first spot data that has activity or default content results, otherwise the
        // last one built, or null when no queued name resolves to a spot.
        MarketingSpotDataType marketingSpotData = getMarketingSpotDataType(emsName, usage, storeId, pznId);
        if (marketingSpotData != null) {
            sdoList.add(marketingSpotData);
            if (previewReport != null) {
                // The behavior label and next transition time are added to this spot data's own
                // report list, after getMarketingSpotDataObject has already copied the shared
                // report into it.
                if ("0".equals(emsBehaviorFromTriggerHandler)) { //$NON-NLS-1$
                    marketingSpotData.getPreviewReport().add("StaticMarketingSpotBehavior"); //$NON-NLS-1$
                } else {
                    marketingSpotData.getPreviewReport().add("DynamicMarketingSpotBehavior"); //$NON-NLS-1$
                }
                // Example: a limit of 3600 adds 3600 seconds, one hour, to MarketingMetadata's
                // current time, and the line reads NextScheduledActivityTransition|timestamp.
                if (emsNextTimeLimitFromTriggerHandler != -1) {
                    StringBuffer buffer = new StringBuffer("NextScheduledActivityTransition");
                    Calendar c = Calendar.getInstance();
                    c.setTime(MarketingMetadata.getCurrentTime());
                    c.add(Calendar.SECOND, emsNextTimeLimitFromTriggerHandler);
                    Timestamp nextActivityTransitionTime = new Timestamp(c.getTimeInMillis());
                    if (traceEnabled)
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "nextActivityTransitionTime=" + nextActivityTransitionTime); //$NON-NLS-1$
                    buffer.append("|").append(nextActivityTransitionTime); //$NON-NLS-1$
                    marketingSpotData.getPreviewReport().add(buffer.toString());
                }
            }
        } else {
            // empty search result using default?
            boolean returnEmptyResult = true;
            // When no named spot exists, a search spot gets two fallbacks: a spot named by one
            // word of the phrase, then the spot named dm_defaultspot. The word lookup always runs
            // and raises its triggers, but the default spot's data is returned whenever that spot
            // exists.
            if ("SEARCH".equals(usage)) { //$NON-NLS-1$

                // Still better results for search? There may be matches for
                // partial spot name
                CampaignInitiativeCache.CachedEMarketingSpot partialSpot = handleNoExactMatchForSearchMarketingSpot(emsName, usage, storeId, pznId);

                CampaignInitiativeCache.CachedEMarketingSpot defaultESpot = getESpot("dm_defaultspot", usage, storeId); //$NON-NLS-1$
                if (defaultESpot != null) {
                    foundMatchForMarketingSpot(defaultESpot, storeId, pznId);
                    sdoList.add(getMarketingSpotDataObject(defaultESpot, pznId, storeId));
                    returnEmptyResult = false;
                } else if (partialSpot != null) {
                    sdoList.add(getMarketingSpotDataObject(partialSpot, pznId, storeId));
                    returnEmptyResult = false;
                }
            }
            // With no spot at all, an empty MarketingSpotData with static behavior is returned. It
            // carries the preview report and the current time limit, which is -1 unless an
            // evaluation above changed it.
            if (returnEmptyResult) {
                MarketingSpotDataType msd = getMarketingFactory().createMarketingSpotDataType();
                if (previewReport != null) {
                    previewReport.add("StaticMarketingSpotBehavior"); //$NON-NLS-1$
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "returnPreviewReport: " + previewReport); //$NON-NLS-1$
                    }
                    msd.getPreviewReport().addAll(previewReport);
                }
                msd.setBehavior("0"); //$NON-NLS-1$
                msd.setNextTimeLimit(BigInteger.valueOf(emsNextTimeLimitFromTriggerHandler));
                sdoList.add(msd);
            }
        }
        // Clearing the shared map ends this entry, so the next entry in performExpression starts
        // with an empty map.
        clearTemporarySharedData();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return sdoList;
    }

    public MarketingSpotDataType getMarketingSpotDataType(String emsName, String usage, Integer storeId, String pznId) {
        String METHOD_NAME = "getMarketingSpotDataType";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { emsName, usage, storeId, pznId });
        }

        MarketingSpotDataType msd = null;
        // spot order and removed spots for the preview report
        List originalSpotOrder = new ArrayList(1);
        // originalSpotOrder records every name as requested. The queue holds only the names that
        // will be evaluated, in evaluation order. Both feed the preview report.
        List previewReportSpotsRemoved = new ArrayList(1);

        // handle multiple spots
        Queue eMarketingSpotQueue = new LinkedList();
        // The requested name is always evaluated first. Alternates come from DM_EmsName1,
        // DM_EmsName2 and so on, up to the first number that has neither a list nor a value.
        eMarketingSpotQueue.add(emsName);
        originalSpotOrder.add(emsName);
        int count = 1;
        Map triggerParametersMap = getTriggerParametersMap();
        boolean keepProcessing = true;
        while (keepProcessing) {
            // A list stored under _DM_DM_EmsName plus the number holds several names for the same
            // position. They are ordered by the priority of their best currently valid activity.
            // Names without such an activity, or without a spot, are dropped from evaluation.
            List sameLevelSpots = (List) triggerParametersMap.get("_DM_DM_EmsName" + count);
            if (sameLevelSpots != null) {
                // order same level spots by activity priority, highest first
                Vector sortedListOfSpotAndPriority = new Vector(sameLevelSpots.size());
                Iterator sameLevelSpotsIterator = sameLevelSpots.iterator();
                while (sameLevelSpotsIterator.hasNext()) {
                    String spotname = sameLevelSpotsIterator.next().toString();
                    originalSpotOrder.add(spotname);
                    // getESpot also sets the current spot id, so after this loop the id belongs to
                    // the last same-level spot found; it is set again when the queue is evaluated.
                    CampaignInitiativeCache.CachedEMarketingSpot spot = getESpot(spotname, usage, storeId);
                    if (spot != null) {
                        try {
                            // get scheduled activities for this spot
                            // and make sure at least one still valid
                            List triggerListenList = MarketingEngineCache.singleton().getEMarketingSpotActivities(spot._eMarketingSpotId.toString(), storeId);
                            // Activities are looked up with the request store id, which may differ
                            // from the store where the spot was found.
                            if (triggerListenList != null && triggerListenList.size() > 0) {
                                // see if date valid, keeping the highest priority valid activity
                                Activity activity = null;
                                // Keeps the date-valid activity with the strictly highest
                                // priority; when priorities are equal, the first one listed stays.
                                for (int tl = 0; tl < triggerListenList.size(); tl++) {
                                    TriggerListen triggerListen = (TriggerListen) triggerListenList.get(tl);
                                    Activity candidate = MarketingEngineCache.singleton().getActivity(triggerListen.getActivityId());
                                    if (TriggerHandler.isDateValidForActivity(candidate)
                                            && (activity == null || candidate.getPriority().shortValue() > activity.getPriority().shortValue())) {
                                        activity = candidate;
                                    }
                                }
                                if (activity != null) {
                                    Short priority = activity.getPriority();
                                    List spotAndPriority = new ArrayList(2);
                                    spotAndPriority.add(spotname);
                                    spotAndPriority.add(priority);
                                    // Insertion sort, highest priority first: a new entry goes
                                    // before the first entry with a lower priority, so equal
                                    // priorities keep their arrival order. Example: A=5, B=8 and
                                    // C=5 arrive in that order and end as B, A, C.
                                    if (sortedListOfSpotAndPriority.size() == 0) {
                                        sortedListOfSpotAndPriority.add(spotAndPriority);
                                    } else {
                                        boolean added = false;
                                        int sortedListIndex = 0;
                                        while (sortedListIndex < sortedListOfSpotAndPriority.size()) {
                                            List currentSpotAndPriority = (List) sortedListOfSpotAndPriority.get(sortedListIndex);
                                            if (priority.shortValue() > ((Short) currentSpotAndPriority.get(1)).shortValue()) {
                                                sortedListOfSpotAndPriority.insertElementAt(spotAndPriority, sortedListIndex);
                                                added = true;
                                                break;
                                            }
                                            sortedListIndex++;
                                        }
                                        if (!added) {
                                            sortedListOfSpotAndPriority.add(spotAndPriority);
                                        }
                                    }
                                } else {
                                    // A spot whose activities have no valid dates now is dropped
                                    // and noted as SpotNoScheduledActivities, the same as a spot
                                    // with no activities.
                                    if (previewReport != null) {
                                        StringBuffer report = new StringBuffer("SpotNoScheduledActivities"); //$NON-NLS-1$
                                        report.append("|").append(usage); //$NON-NLS-1$
                                        report.append("|").append(spotname); //$NON-NLS-1$
                                        previewReportSpotsRemoved.add(report.toString());
                                    }
                                }
                            } else {
                                if (previewReport != null) {
                                    StringBuffer report = new StringBuffer("SpotNoScheduledActivities"); //$NON-NLS-1$
                                    report.append("|").append(usage); //$NON-NLS-1$
                                    report.append("|").append(spotname); //$NON-NLS-1$
                                    previewReportSpotsRemoved.add(report.toString());
                                }
                            }
                        } catch (Exception e) {
                            LOGGER.logp(Level.SEVERE, CLASSNAME,
                                    METHOD_NAME, "exception:", e);
                        }
                    } else {
                        // A name that resolves to no spot is dropped and noted as SpotNotFound.
                        if (previewReport != null) {
                            StringBuffer report = new StringBuffer("SpotNotFound"); //$NON-NLS-1$
                            report.append("|").append(usage); //$NON-NLS-1$
                            report.append("|").append(spotname); //$NON-NLS-1$
                            previewReportSpotsRemoved.add(report.toString());
                        }
                    }
                }
                // The sorted names join the queue after earlier entries, so the order between
                // numbered positions is kept.
                Iterator sortedListOfSpotAndPriorityIterator = sortedListOfSpotAndPriority.iterator();
                while (sortedListOfSpotAndPriorityIterator.hasNext()) {
                    List currentSpotAndPriority = (List) sortedListOfSpotAndPriorityIterator.next();
                    eMarketingSpotQueue.add(currentSpotAndPriority.get(0).toString());
                }
            } else {
                // Without a list, a single DM_EmsName value for this number is queued as given,
                // with no activity check. The first number with neither form ends the scan.
                String nextSpot = MarketingUtil.getDataFromTriggerParameters(triggerParametersMap, "DM_EmsName" + count);
                if (nextSpot != null) {
                    eMarketingSpotQueue.add(nextSpot);
                    originalSpotOrder.add(nextSpot);
                } else {
                    keepProcessing = false;
                }
            }
            count++;
        }

        // is there more than one spot?
        boolean moreThanOneSpot = (originalSpotOrder.size() > 1);
        // The evaluation order lines and the dropped names are reported only when more than one
        // name was involved. The brackets of the list's toString are stripped, giving for example
        // SpotOriginalEvaluationOrder|A, B, C.
        if (moreThanOneSpot) {
            if (previewReport != null) {
                StringBuffer report = new StringBuffer("SpotOriginalEvaluationOrder"); //$NON-NLS-1$
                report.append("|").append(originalSpotOrder.toString().substring(1, originalSpotOrder.toString().length() - 1)); //$NON-NLS-1$
                previewReport.add(report.toString());
                previewReport.addAll(previewReportSpotsRemoved);
                report = new StringBuffer("SpotEvaluationOrder"); //$NON-NLS-1$
                report.append("|").append(eMarketingSpotQueue.toString().substring(1, eMarketingSpotQueue.toString().length() - 1)); //$NON-NLS-1$
                previewReport.add(report.toString());
            }
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Sorted list of spots: " + eMarketingSpotQueue.toString());
        }

        // Evaluates the queued names in order and stops at the first spot whose data has activity
        // entries.
        while (!eMarketingSpotQueue.isEmpty()) {
            String eMarketingSpotName = (String) eMarketingSpotQueue.remove();
            if (moreThanOneSpot) { // skip evaluate begin/end node if not required
                if (previewReport != null) {
                    StringBuffer report = new StringBuffer("EvaluateSpotBegin"); //$NON-NLS-1$
                    report.append("|").append(usage); //$NON-NLS-1$
                    report.append("|").append(eMarketingSpotName); //$NON-NLS-1$
                    previewReport.add(report.toString());
                }
            }
            // The lookup runs again here, and sets the current spot id to this spot before its
            // trigger is raised and its SDOs are loaded.
            CampaignInitiativeCache.CachedEMarketingSpot eSpot = getESpot(eMarketingSpotName, usage, storeId);
            if (eSpot != null) {
                foundMatchForMarketingSpot(eSpot, storeId, pznId);

                // For search, the default spot is evaluated too, after the named spot. The
                // behavior and time limit read back afterward are therefore those left by the
                // default spot's evaluation.
                if ("SEARCH".equals(usage)) { //$NON-NLS-1$
                    // for search also evaluate the default spot
                    CampaignInitiativeCache.CachedEMarketingSpot defaultESpot = getESpot("dm_defaultspot", usage, storeId); //$NON-NLS-1$
                    if (defaultESpot != null) {
                        foundMatchForMarketingSpot(defaultESpot, storeId, pznId);
                    }
                }
                if (moreThanOneSpot) {
                    if (previewReport != null) {
                        StringBuffer report = new StringBuffer("EvaluateSpotEnd"); //$NON-NLS-1$
                        report.append("|").append(usage); //$NON-NLS-1$
                        report.append("|").append(eMarketingSpotName); //$NON-NLS-1$
                        previewReport.add(report.toString());
                    }
                }
                // The object is built even when it turns out empty. An empty one is kept in msd,
                // so the method returns the last spot's data when no spot had results.
                msd = getMarketingSpotDataObject(eSpot, pznId, storeId);
                // A non-empty list means at least one activity or default content SDO; the first
                // such spot ends the search.
                if (msd.getBaseMarketingSpotActivityData().size() > 0) {
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHOD_NAME, "found data using spot name: " + eMarketingSpotName);
                    }
                    return msd;
                }
            } else {
                if (previewReport != null) {
                    StringBuffer report = new StringBuffer("SpotNotFound"); //$NON-NLS-1$
                    report.append("|").append(usage); //$NON-NLS-1$
                    report.append("|").append(eMarketingSpotName); //$NON-NLS-1$
                    previewReport.add(report.toString());
                    if (moreThanOneSpot) {
                        report = new StringBuffer("EvaluateSpotEnd"); //$NON-NLS-1$
                        report.append("|").append(usage); //$NON-NLS-1$
                        report.append("|").append(eMarketingSpotName); //$NON-NLS-1$
                        previewReport.add(report.toString());
                    }
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "EVALUATION-TRACE: e-Marketing Spot not found:" + eMarketingSpotName);
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        // Null only when no queued name resolved to a spot.
        return msd;
    }

    /*
     * Returns the behavior computed for this spot and any further spots named in the trigger
     * parameters.
     */
    private String getMarketingSpotBehavior(String usage) {

        String METHODNAME = "getMarketingSpotBehavior";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, usage);
        }

        String marketingSpotBehavior = null;
        Map triggerParametersMap = getTriggerParametersMap();
        try {
            // The behavior is computed by a GetMarketingSpotBehaviorCmd over the full list of spot
            // names. The usage is passed only when the command created is the
            // GetMarketingSpotBehaviorCmdImpl type.
            GetMarketingSpotBehaviorCmd task = (GetMarketingSpotBehaviorCmd) CommandFactory.getInstance().createCommand(
                    new GenericCommandKeyImpl(GetMarketingSpotBehaviorCmd.class.getName()));
            if (task instanceof GetMarketingSpotBehaviorCmdImpl) {
                ((GetMarketingSpotBehaviorCmdImpl) task).setMarketingSpotUsage(usage);
            }
            // The list starts with the current spot name set by getMarketingSpotDatas, then adds
            // each alternate in parameter order, with same-level lists added whole.
            List spotNames = new ArrayList(1);
            String spotName = getEmsName();
            spotNames.add(spotName);

            int count = 1;
            boolean keepProcessing = true;
            while (keepProcessing) {
                List sameLevelSpots = (List) triggerParametersMap.get("_DM_DM_EmsName" + count);
                if (sameLevelSpots == null) {
                    spotName = MarketingUtil.getDataFromTriggerParameters(triggerParametersMap, "DM_EmsName" + count);
                    if (spotName != null) {
                        spotNames.add(spotName);
                    } else {
                        keepProcessing = false;
                    }
                } else {
                    spotNames.addAll(sameLevelSpots);
                }
                count++;
            }

            task.setMarketingSpotNameList(spotNames);
            task.execute();
            marketingSpotBehavior = task.getMarketingSpotBehavior();
            // Besides being returned, the result is stored as the current behavior;
            // foundMatchForMarketingSpot overwrites it if the trigger is later raised.
            emsBehaviorFromTriggerHandler = marketingSpotBehavior;
        } catch (Exception e) {
            // A failure is traced only at FINEST and returns null, leaving the stored behavior
            // unchanged.
            if (traceEnabled) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception=" + e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, marketingSpotBehavior);
        }
        return marketingSpotBehavior;
    }

    /*
     * Returns a MarketingSpotData SDO from the list of data beans to return for the emsId passed
     * in.
     */
    protected MarketingSpotDataType getMarketingSpotDataObject(CampaignInitiativeCache.CachedEMarketingSpot eSpot, String pznId, Integer storeId) {
        String METHODNAME = "getMarketingSpotDataObject";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Builds the response object with the spot's name and id. Its activity data list is filled
        // in place through the list obtained below.
        Integer emsId = eSpot._eMarketingSpotId;

        MarketingFactory marketingFactory = getMarketingFactory();
        CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();

        MarketingSpotDataType marketingSpotData = marketingFactory.createMarketingSpotDataType();
        MarketingSpotIdentifierType spotIdentifier = foundationFactory.createMarketingSpotIdentifierType();
        MarketingSpotExternalIdentifierType spotExternalIdentifier = foundationFactory.createMarketingSpotExternalIdentifierType();
        spotExternalIdentifier.setName(eSpot._eMarketingSpotName);
        spotIdentifier.setExternalIdentifier(spotExternalIdentifier);
        spotIdentifier.setUniqueID(emsId.toString());
        marketingSpotData.setMarketingSpotIdentifier(spotIdentifier);
        List list = marketingSpotData.getBaseMarketingSpotActivityData();

        BaseMarketingSpotActivityDataType mSpotSearchActivityData = null;
        // Search spots return at most one item, the search query from shared data, counted as a
        // view of the default content activity when statistics are enabled for the flag passed.
        if ("SEARCH".equals(eSpot._usage)) { //$NON-NLS-1$
            // for search just want to return search query
            mSpotSearchActivityData = loadSearchActivityData();
            if (mSpotSearchActivityData != null) {
                list.add(mSpotSearchActivityData);
                if (!MarketingEngine.singleton().getDisableActivityStatisticsCollection((short) 3)) {
                    TriggerHandler.singleton().incrementViewStatistics(MarketingEngineCache.ACTIVITY_FOR_DEFAULT_CONTENT, emsId, storeId);
                }
                // add to preview report
                populateReturnedRecommendationReport(previewReport, mSpotSearchActivityData, MarketingEngineCache.ACTIVITY_FOR_DEFAULT_CONTENT.toString(), eSpot._usage);
            }

        } else {
            // With returnDefaultContentOnly set, activity beans are skipped, so the empty list
            // leads into the default content branch below.
            if (!getReturnDefaultContentOnly()) {
                // Retrieve SDOs from activities
                getMarketingSpotDataSDOs(list);
            }

            // View statistics are counted once per distinct activity id in the result and once per
            // distinct test element. An experiment log entry is still written for every experiment
            // result of every SDO.
            if (list.size() != 0) {
                // update view statistics for the activities and experiments that returned data
                List uniqueActivities = new ArrayList(list.size());
                List uniqueTestElements = new ArrayList(list.size());
                for (int sdoListIndex = 0; sdoListIndex < list.size(); sdoListIndex++) {
                    BaseMarketingSpotActivityDataType sdo = (BaseMarketingSpotActivityDataType) list.get(sdoListIndex);
                    // Checked for each SDO; when collection is disabled for this flag, no activity
                    // view is counted.
                    if (!MarketingEngine.singleton().getDisableActivityStatisticsCollection((short) 0)) {
                        String activityId = sdo.getActivityIdentifier().getUniqueID();
                        if (!uniqueActivities.contains(activityId)) {
                            uniqueActivities.add(activityId);
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Update views statistics for activity " + activityId);
                            }
                            TriggerHandler.singleton().incrementViewStatistics(Integer.valueOf(activityId), emsId, storeId);
                        }
                    }
                    if (!MarketingEngine.singleton().getDisableExperimentStatisticsCollection()) {
                        List experimentResultList = sdo.getExperimentResult();
                        if (experimentResultList != null && experimentResultList.size() > 0) {
                            for (int i = 0; i < experimentResultList.size(); i++) {
                                String testElementId = ((ExperimentResultType) experimentResultList.get(i)).getTestElement().getUniqueID();
                                String experimentId = ((ExperimentResultType) experimentResultList.get(i)).getExperiment().getUniqueID();
                                if (!uniqueTestElements.contains(testElementId)) {
                                    uniqueTestElements.add(testElementId);
                                    if (traceEnabled) {
                                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Update experiment " + experimentId + " statistics for test element " + testElementId);
                                    }
                                    TriggerHandler.singleton().incrementTestElementViewStatistics(Integer.valueOf(experimentId), Integer.valueOf(testElementId), storeId);
                                }
                                // Written for each experiment result, including repeats of a test
                                // element whose view was already counted.
                                createExperimentLogEntry(experimentId, testElementId, sdo.getDataType().toString(), sdo.getUniqueID(), pznId, storeId);
                            }
                        }
                    }
                }
            } else if (hasBehaviorMustBeStaticInconsistency(eSpot._usage)) {
                // Static behavior is required but not given, so default content is skipped and the
                // spot data stays empty.
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "hasBehaviorMustBeStaticInconsistency:" + emsId);
                }
            } else {
                // Retrieve SDOs from defaultContent
                setEmsDataBeans(handleIdOnlyRequestForDefaultContent(MarketingEngineCache
                        .singleton().getMarketingSpotDefaultContent(storeId, emsId)));
                // The spot's default content replaces the data beans gathered from activities,
                // after the id-only rewrite driven by the DM_Return...Id parameters.
                List emsDataBeans = getEmsDataBeans();
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Nothing from engine, try spot defaultContent: " + emsDataBeans);
                }

                if (emsDataBeans != null && emsDataBeans.size() > 0) {
                    // add to preview report
                    if (previewReport != null) {
                        previewReport.add("ReturnDefaultContent"); //$NON-NLS-1$
                    }
                    // For marketing spots, default beans carrying a displaySequence name/value
                    // pair are also listed as DefaultContentDisplaySequence entries with their id,
                    // type and sequence.
                    if ("MARKETING".equals(eSpot._usage)) { //$NON-NLS-1$
                        int len = emsDataBeans.size();
                        for (int i = 0; i < len; i++) {
                            EMarketingSpotDataBean emsDataBean = (EMarketingSpotDataBean) emsDataBeans.get(i);
                            Object seq = emsDataBean.getNVP(NVP_KEY_DISPLAYSEQUENCE);
                            if (seq != null) {
                                DefaultContentDisplaySequenceType defaultContentDisplaySequence = marketingFactory.createDefaultContentDisplaySequenceType();
                                defaultContentDisplaySequence.setUniqueID(emsDataBean.getData());
                                defaultContentDisplaySequence.setFormat(emsDataBean.getType());
                                defaultContentDisplaySequence.setDisplaySequence(seq.toString());
                                marketingSpotData.getDefaultContentDisplaySequence().add(defaultContentDisplaySequence);
                            }
                        }
                    }
                    // The default beans go through the same filtering, ordering and limits as
                    // activity beans. A view of the default content activity is counted only if
                    // something survived.
                    getMarketingSpotDataSDOs(list);
                    if (list.size() > 0) {
                        if (!MarketingEngine.singleton().getDisableActivityStatisticsCollection((short) 0)) {
                            TriggerHandler.singleton().incrementViewStatistics(MarketingEngineCache.ACTIVITY_FOR_DEFAULT_CONTENT, emsId, storeId);
                        }
                    }
                }
            }

            // if any activity returned content, look for title data
            if (list.size() > 0) {
                // titles only supported from the FEP6 CMC version on
                MarketingEngineCache.singleton();
                // Titles are collected only when the list has results and the engine cache's
                // version check returns true.
                if (MarketingEngineCache.getCurrentCmcVersionIsFEP6orHigher()) {

                    // collect the ids of the content returned
                    List returnedContent = new ArrayList(list.size());
                    // The ids of returned content let title content with the same id be cloned
                    // rather than shared.
                    for (int sdoListIndex = 0; sdoListIndex < list.size(); sdoListIndex++) {

                        BaseMarketingSpotActivityDataType sdo = (BaseMarketingSpotActivityDataType) list.get(sdoListIndex);
                        String type = sdo.getDataType().toString();

                        if (type.equals("MarketingContent") || type.equals("MarketingContentId")) {
                            returnedContent.add(sdo.getUniqueID());
                        }
                    }

                    List titleList = marketingSpotData.getMarketingSpotDataTitle();

                    // First use title data gathered while evaluating the activities
                    List emsTitleDataBeans = (List) getTemporarySharedData().get("STR_ESPOT_TITLE_KEY"); //$NON-NLS-1$
                    // Title beans gathered in shared data during the trigger are used first. The
                    // spot's default title content is used only when they produce no title.
                    setEmsTitleDataBeans(emsTitleDataBeans);
                    getMarketingSpotTitleDataSDOs(titleList, returnedContent);
                    // if no title from activites, see if content for spot default title added
                    if (titleList.size() == 0) {
                        setEmsTitleDataBeans(handleIdOnlyRequestForDefaultContent(MarketingEngineCache
                                .singleton().getMarketingSpotDefaultTitleContent(storeId, emsId)));
                        emsTitleDataBeans = getEmsTitleDataBeans();
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No title from activities, try spot title Content: " + emsTitleDataBeans);
                        }
                        if (emsTitleDataBeans != null && emsTitleDataBeans.size() > 0) {
                            getMarketingSpotTitleDataSDOs(titleList, returnedContent);
                        }
                    }

                }
            }

            // populate preview report
            if (previewReport != null) {
                // Writes one ReturnRecommendation line per returned SDO, tagged with the SDO's
                // activity id.
                for (int sdoListIndex = 0; sdoListIndex < list.size(); sdoListIndex++) {
                    BaseMarketingSpotActivityDataType sdo = (BaseMarketingSpotActivityDataType) list.get(sdoListIndex);
                    String activityId = sdo.getActivityIdentifier().getUniqueID();
                    populateReturnedRecommendationReport(previewReport, sdo, activityId, eSpot._usage);
                }
            }
        }

        // write out preview report indented according the level of evaluation
        List returnPreviewReport = getPreviewReport();
        // The spot data receives the whole report list, including lines written for earlier spots
        // tried for the same entry.
        if (returnPreviewReport != null) {
            if (traceEnabled) {
                String newline = System.getProperty("line.separator");
                StringBuffer writeToTrace = new StringBuffer();
                writeToTrace.append(newline);
                // Trace output indents nested evaluation paths. A PathBegin line is printed at the
                // current depth and then adds 5 spaces; PathEnd removes 5 without being printed;
                // DataReturnedFromElement lines get 2 extra spaces. Example: PathBegin|a, X,
                // PathEnd, Y prints PathBegin|a at 0, X at 5 and Y at 0.
                int indent = 0;
                for (int i = 0; i < returnPreviewReport.size(); i++) {
                    String line = returnPreviewReport.get(i).toString();
                    if (line.startsWith("PathBegin")) { //$NON-NLS-1$
                        for (int ind = 0; ind < indent; ind++) {
                            writeToTrace.append(" ");
                        }
                        writeToTrace.append(line).append(newline);
                        indent += 5;
                    } else if (line.startsWith("PathEnd")) { //$NON-NLS-1$
                        indent -= 5;
                    } else {
                        for (int ind = 0; ind < indent; ind++) {
                            writeToTrace.append(" ");
                        }
                        if (line.startsWith("DataReturnedFromElement")) {
                            writeToTrace.append("  ");
                        }
                        writeToTrace.append(line).append(newline);
                    }
                }
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "EVALUATION-TRACE: previewReport:" + writeToTrace.toString());
            }
            marketingSpotData.getPreviewReport().addAll(returnPreviewReport);
        }

        // add filtered results
        List filteredResults = getFilteredResults();
        // Each filtered bean becomes a FilteredResult, with its data as the unique id and its type
        // as the format.
        if (filteredResults != null) {
            for (int i = 0; i < filteredResults.size(); i++) {
                FilteredResultType filteredResult = marketingFactory.createFilteredResultType();
                EMarketingSpotDataBean dataBean = (EMarketingSpotDataBean) filteredResults.get(i);
                filteredResult.setUniqueID(dataBean.getData());
                filteredResult.setFormat(dataBean.getType());
                marketingSpotData.getFilteredResult().add(filteredResult);
            }
        }

        // A non-static default content behavior is combined with the behavior from the trigger
        // through TriggerHandler.getBehaviorSetting; a static one leaves it as is.
        if (!"0".equals(eSpot._defaultContentMarketingSpotBehavior)) { //$NON-NLS-1$
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "default content says dynamic behavior");
            }
            // default content itself was dynamic
            emsBehaviorFromTriggerHandler = TriggerHandler.getBehaviorSetting(eSpot._defaultContentMarketingSpotBehavior, emsBehaviorFromTriggerHandler);
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "return emsBehavior: " + this.emsBehaviorFromTriggerHandler);
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "return emsNextTimeLimitFromTriggerHandler: " + this.emsNextTimeLimitFromTriggerHandler);
        }
        // The behavior and time limit are written last, after every step that can change them.
        marketingSpotData.setBehavior(this.emsBehaviorFromTriggerHandler);
        marketingSpotData.setNextTimeLimit(BigInteger.valueOf(this.emsNextTimeLimitFromTriggerHandler));
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return marketingSpotData;
    }

    /**
     * Default to no filtering or ordering
     */
    protected BaseMarketingSpotActivityDataType loadFilterAndOrder(BaseMarketingSpotActivityDataType sdo, EMarketingSpotDataBean emsDataBean) {
        String METHODNAME = "loadFilterAndOrder(BaseMarketingSpotActivityDataType, EMarketingSpotDataBean)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // Hook for custom types that returns the SDO unchanged. Returning null from an override
        // drops the item in both loading paths.
        return sdo;
    }

    /**
     * Loads the custom data types that are not catalog entries, categories or content.
     */
    protected ArrayList loadFilterAndOrder() {
        String METHODNAME = "loadFilterAndOrder"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The result starts empty and is never null; callers add it with addAll.
        ArrayList sdoList = new ArrayList(0);
        List emsDataBeans = getEmsDataBeans();
        if (emsDataBeans != null) {
            for (int i = 0; i < emsDataBeans.size(); i++) {
                EMarketingSpotDataBean emsDataBean = (EMarketingSpotDataBean) emsDataBeans.get(i);
                // Only types outside the six catalog entry, category and content forms are handled
                // here, in bean order, with no deduplication or limits.
                String type = emsDataBean.getType();
                // catalog entries, categories and content are loaded elsewhere
                if (!"MarketingContent".equals(type)
                        && !"MarketingContentId".equals(type)
                        && !"CatalogEntry".equals(type)
                        && !"CatalogEntryId".equals(type)
                        && !"CatalogGroup".equals(type)
                        && !"CatalogGroupId".equals(type)) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "type: " + type);
                    }
                    BaseMarketingSpotActivityDataType customSDO = loadCustomData(emsDataBean);
                    if (customSDO != null) {
                        sdoList.add(customSDO);
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return sdoList;
    }

    /**
     * Turns category beans into SDOs, skips repeated ids, orders the result with the spot's
     * configured command and trims it to DM_DisplayCategories.
     */
    protected ArrayList loadFilterAndOrderCategory() {
        String METHODNAME = "loadFilterAndOrderCategory"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Stays null until a category bean is seen, so the method returns a new empty list when
        // there are none.
        ArrayList categorySDOs = null;
        Set uniqueIds = null;
        List emsDataBeans = getEmsDataBeans();
        if (emsDataBeans != null) {
            int len = emsDataBeans.size();
            for (int i = 0; i < len; i++) {
                EMarketingSpotDataBean emsDataBean = (EMarketingSpotDataBean) emsDataBeans.get(i);
                String type = emsDataBean.getType();
                if (type.equals("CatalogGroup") || type.equals("CatalogGroupId")) {
                    if (uniqueIds == null) {
                        // The id set exists only when there is more than one bean of any type,
                        // which is also the condition for the duplicate check. Capacity example: 6
                        // beans give 1 + 600 / 75 = 9.
                        if (len > 1) {
                            uniqueIds = new HashSet(1 + len * 100 / 75);
                        }
                    }
                    // try to remove duplicate id
                    if (len > 1) {
                        String categoryId = emsDataBean.getData();
                        if (uniqueIds.contains(categoryId)) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "duplicate id - remove item: " + categoryId);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("RemovedDuplicate"); //$NON-NLS-1$
                                report.append("|").append("CatalogGroup"); //$NON-NLS-1$
                                report.append("|").append(categoryId); //$NON-NLS-1$
                                previewReport.add(report.toString());
                            }
                            // A repeated id is skipped before loading, so only its first
                            // occurrence is filtered. The id counts as seen even if that first
                            // load was filtered out.
                            continue;
                        }
                        uniqueIds.add(categoryId);
                    }
                    if (categorySDOs == null) {
                        categorySDOs = new ArrayList(len);
                    }
                    // A failure for one category is logged and the remaining beans are still
                    // processed.
                    try {
                        BaseMarketingSpotActivityDataType categorySDO = loadCategory(emsDataBean);
                        if (categorySDO != null) {
                            categorySDOs.add(categorySDO);
                        }
                    } catch (Exception e) {
                        LOGGER.logp(Level.SEVERE, CLASSNAME,
                                METHODNAME, "failed to invoke filtering command:", e);
                    }

                }
            }
        }
        // Ordering and trimming run only with two or more categories; a single result is returned
        // as loaded.
        if (categorySDOs != null && categorySDOs.size() > 1) {
            // only order if there is more than one category
            // order categories
            try {
                // The ordering command interface is looked up for the current store, spot id and
                // type; with none configured, the load order stands.
                String interfaceName = getESpotCommandInterface("CatalogGroup"); //$NON-NLS-1$
                if (interfaceName != null) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, this.getClass().getName(), METHODNAME, "using ordering command " + interfaceName);
                    }
                    // The command returns the reordered list, which replaces the local one.
                    OrderCategoryTaskCmd orderCmd = (OrderCategoryTaskCmd) CommandFactory.getInstance().createCommand(
                            new GenericCommandKeyImpl(interfaceName));
                    orderCmd.setCategories(categorySDOs);
                    orderCmd.execute();
                    categorySDOs = orderCmd.getCategories();
                    if (previewReport != null) {
                        StringBuffer report = new StringBuffer("ReorderRecommendations"); //$NON-NLS-1$
                        report.append("|").append("CatalogGroup"); //$NON-NLS-1$
                        previewReport.add(report.toString());
                    }
                } else {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No ordering required");
                    }
                }
            } catch (Exception e) {
                // An ordering failure is logged, and the unordered list is still trimmed below.
                LOGGER.logp(Level.SEVERE, CLASSNAME,
                        METHODNAME, "failed to invoke ordering command:", e);
            }
            // check if this spot specifies how many categories to return
            String requestedCategories = MarketingUtil.getDataFromTriggerParameters(getTriggerParametersMap(), "DM_DisplayCategories"); //$NON-NLS-1$
            if (requestedCategories != null && requestedCategories.length() > 0) {
                // Short.parseShort throws NumberFormatException for a non-numeric limit, and that
                // exception is not caught here.
                short requestedCategoriesValue = Short.parseShort(requestedCategories);
                if (categorySDOs.size() > requestedCategoriesValue) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "reduce number returned from " + categorySDOs.size() + " to " + requestedCategoriesValue);
                    }
                    // add warning to preview report
                    if (previewReport != null) {
                        StringBuffer report = new StringBuffer("ReduceRecommendations"); //$NON-NLS-1$
                        report.append("|").append("CatalogGroup"); //$NON-NLS-1$
                        report.append("|").append(categorySDOs.size()); //$NON-NLS-1$
                        report.append("|").append(requestedCategoriesValue); //$NON-NLS-1$
                        previewReport.add(report.toString());
                    }

                    // Keeps the first N and removes the rest. Example: 5 categories with
                    // DM_DisplayCategories=3 lose the 4th and 5th.
                    Iterator itr = categorySDOs.iterator();
                    int count = 0;
                    while (itr.hasNext()) {
                        itr.next();
                        count++;
                        if (count > requestedCategoriesValue) {
                            itr.remove();
                        }
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return (categorySDOs == null) ? new ArrayList(0) : categorySDOs;

    }

    /**
     * Same steps as loadFilterAndOrderCategory for catalog entries: filter each bean, skip
     * repeated ids, order with the configured command and trim to DM_DisplayProducts.
     */
    protected ArrayList loadFilterAndOrderCatalogEntry() {
        String METHODNAME = "loadFilterAndOrderCatalogEntry"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        ArrayList catalogEntrySDOs = null;
        Set uniqueIds = null;
        List emsDataBeans = getEmsDataBeans();
        if (emsDataBeans != null) {
            int len = emsDataBeans.size();
            for (int i = 0; i < len; i++) {
                EMarketingSpotDataBean emsDataBean = (EMarketingSpotDataBean) emsDataBeans.get(i);
                String type = emsDataBean.getType();
                // Both CatalogEntry and CatalogEntryId beans are loaded here; the id-only form can
                // come from handleIdOnlyRequestForDefaultContent.
                if (type.equals("CatalogEntry") || type.equals("CatalogEntryId")) {
                    if (uniqueIds == null) {
                        if (len > 1) {
                            uniqueIds = new HashSet(1 + len * 100 / 75);
                        }
                    }
                    // try to remove duplicate id
                    if (len > 1) {
                        String catalogEntryId = emsDataBean.getData();
                        if (uniqueIds.contains(catalogEntryId)) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "duplicate id - remove item: " + catalogEntryId);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("RemovedDuplicate"); //$NON-NLS-1$
                                report.append("|").append("CatalogEntry"); //$NON-NLS-1$
                                report.append("|").append(catalogEntryId); //$NON-NLS-1$
                                previewReport.add(report.toString());
                            }
                            continue;
                        }
                        uniqueIds.add(catalogEntryId);
                    }

                    if (catalogEntrySDOs == null) {
                        catalogEntrySDOs = new ArrayList(len);
                    }
                    try {
                        BaseMarketingSpotActivityDataType catalogEntrySDO = loadCatalogEntry(emsDataBean);
                        if (catalogEntrySDO != null) {
                            catalogEntrySDOs.add(catalogEntrySDO);
                        }
                    } catch (Exception e) {
                        LOGGER.logp(Level.SEVERE, CLASSNAME,
                                METHODNAME, "failed to invoke filtering command:", e);
                    }

                }
            }
        }

        // Trimming happens after ordering, so when ordering is configured the limit keeps the
        // first entries in the command's order. The limit sits inside the size check, so a single
        // entry is never trimmed.
        if (catalogEntrySDOs != null && catalogEntrySDOs.size() > 1) {
            // only order if there is more than product
            // order catalog entries
            try {
                String interfaceName = getESpotCommandInterface("CatalogEntry"); //$NON-NLS-1$
                if (interfaceName != null) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, this.getClass().getName(), METHODNAME, "using ordering command " + interfaceName);
                    }
                    OrderCatalogEntryTaskCmd orderCmd = (OrderCatalogEntryTaskCmd) CommandFactory.getInstance().createCommand(
                            new GenericCommandKeyImpl(interfaceName));
                    orderCmd.setCatalogEntries(catalogEntrySDOs);
                    orderCmd.execute();
                    catalogEntrySDOs = orderCmd.getCatalogEntries();
                    if (previewReport != null) {
                        StringBuffer report = new StringBuffer("ReorderRecommendations"); //$NON-NLS-1$
                        report.append("|").append("CatalogEntry"); //$NON-NLS-1$
                        previewReport.add(report.toString());
                    }
                } else {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No ordering required");
                    }
                }
            } catch (Exception e) {
                LOGGER.logp(Level.SEVERE, CLASSNAME,
                        METHODNAME, "failed to invoke ordering command:", e);
            }
            // check if this spot specifies how many catalog entries to return
            String requestedProducts = MarketingUtil.getDataFromTriggerParameters(getTriggerParametersMap(), "DM_DisplayProducts"); //$NON-NLS-1$
            // Example: 10 entries with DM_DisplayProducts=4 leave the first four after ordering; a
            // non-numeric value throws NumberFormatException out of this method.
            if (requestedProducts != null && requestedProducts.length() > 0) {
                short requestedProductsValue = Short.parseShort(requestedProducts);
                if (catalogEntrySDOs.size() > requestedProductsValue) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "reduce number returned from " + catalogEntrySDOs.size() + " to " + requestedProductsValue);
                    }
                    // add warning to preview report
                    if (previewReport != null) {
                        StringBuffer report = new StringBuffer("ReduceRecommendations"); //$NON-NLS-1$
                        report.append("|").append("CatalogEntry"); //$NON-NLS-1$
                        report.append("|").append(catalogEntrySDOs.size()); //$NON-NLS-1$
                        report.append("|").append(requestedProductsValue); //$NON-NLS-1$
                        previewReport.add(report.toString());
                    }
                    Iterator itr = catalogEntrySDOs.iterator();
                    int count = 0;
                    while (itr.hasNext()) {
                        itr.next();
                        count++;
                        if (count > requestedProductsValue) {
                            itr.remove();
                        }
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return (catalogEntrySDOs == null) ? new ArrayList(0) : catalogEntrySDOs;
    }

    /**
     * Content counterpart of loadFilterAndOrderCategory, limited by DM_DisplayContent; each
     * content item is also personalized inside loadContent.
     */
    protected ArrayList loadFilterAndOrderContent() {
        String METHODNAME = "loadFilterAndOrderContent"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        ArrayList contentSDOs = null;
        Set uniqueIds = null;
        List emsDataBeans = getEmsDataBeans();
        if (emsDataBeans != null) {
            int len = emsDataBeans.size();
            for (int i = 0; i < len; i++) {
                EMarketingSpotDataBean emsDataBean = (EMarketingSpotDataBean) emsDataBeans.get(i);
                String type = emsDataBean.getType();
                if (type.equals("MarketingContent") || type.equals("MarketingContentId")) {
                    if (uniqueIds == null) {
                        if (len > 1) {
                            uniqueIds = new HashSet(1 + len * 100 / 75);
                        }
                    }
                    // try to remove duplicate id
                    if (len > 1) {
                        String contentId = emsDataBean.getData();
                        if (uniqueIds.contains(contentId)) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "duplicate id - remove item: " + contentId);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("RemovedDuplicate"); //$NON-NLS-1$
                                report.append("|").append("MarketingContent"); //$NON-NLS-1$
                                report.append("|").append(contentId); //$NON-NLS-1$
                                // For content, the duplicate report line also gets extra content
                                // details from MarketingUtil.
                                MarketingUtil.addPreviewReportContentInformation(contentId, report);
                                previewReport.add(report.toString());
                            }
                            continue;
                        }
                        uniqueIds.add(contentId);
                    }
                    if (contentSDOs == null) {
                        contentSDOs = new ArrayList(len);
                    }
                    try {
                        BaseMarketingSpotActivityDataType contentSDO = loadContent(emsDataBean);
                        if (contentSDO != null) {
                            contentSDOs.add(contentSDO);
                        }
                    } catch (Exception e) {
                        LOGGER.logp(Level.SEVERE, CLASSNAME,
                                METHODNAME, "failed to invoke filtering command:", e);
                    }
                }
            }
        }
        if (contentSDOs != null && contentSDOs.size() > 1) {
            // only order if there is more than one content
            // order content
            try {
                String interfaceName = getESpotCommandInterface("MarketingContent"); //$NON-NLS-1$
                if (interfaceName != null) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, this.getClass().getName(), METHODNAME, "using ordering command " + interfaceName);
                    }
                    OrderContentTaskCmd orderCmd = (OrderContentTaskCmd) CommandFactory.getInstance().createCommand(
                            new GenericCommandKeyImpl(interfaceName));
                    orderCmd.setMarketingContent(contentSDOs);
                    orderCmd.execute();
                    contentSDOs = orderCmd.getMarketingContent();
                    if (previewReport != null) {
                        StringBuffer report = new StringBuffer("ReorderRecommendations"); //$NON-NLS-1$
                        report.append("|").append("MarketingContent"); //$NON-NLS-1$
                        previewReport.add(report.toString());
                    }
                } else {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No ordering required");
                    }
                }
            } catch (Exception e) {
                // As for categories, a failed ordering is logged and the list is still trimmed.
                LOGGER.logp(Level.SEVERE, CLASSNAME,
                        METHODNAME, "failed to invoke ordering command:", e);
            }
            // check if this spot specifies how many content items to return
            String requestedContent = MarketingUtil.getDataFromTriggerParameters(getTriggerParametersMap(), "DM_DisplayContent"); //$NON-NLS-1$
            if (requestedContent != null && requestedContent.length() > 0) {
                // Example: DM_DisplayContent=1 with three content items keeps only the first.
                short requestedContentValue = Short.parseShort(requestedContent);
                if (contentSDOs.size() > requestedContentValue) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "reduce number returned from " + contentSDOs.size() + " to " + requestedContentValue);
                    }
                    // add warning to preview report
                    if (previewReport != null) {
                        StringBuffer report = new StringBuffer("ReduceRecommendations"); //$NON-NLS-1$
                        report.append("|").append("MarketingContent"); //$NON-NLS-1$
                        report.append("|").append(contentSDOs.size()); //$NON-NLS-1$
                        report.append("|").append(requestedContentValue); //$NON-NLS-1$
                        previewReport.add(report.toString());
                    }
                    Iterator itr = contentSDOs.iterator();
                    int count = 0;
                    while (itr.hasNext()) {
                        itr.next();
                        count++;
                        if (count > requestedContentValue) {
                            itr.remove();
                        }
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return (contentSDOs == null) ? new ArrayList(0) : contentSDOs;
    }

    /**
     * Default to return string passed in.
     */
    protected String personalizeContent(MarketingSpotActivityMarketingContentDataType content, String textToModify) {
        // Hook run after the path tags and the cart threshold tag are replaced, and before the
        // numbered substitution variables.
        String METHODNAME = "personalizeContent(MarketingSpotActivityMarketingContentDataType, String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME, textToModify);
        }

        return textToModify;
    }

    /**
     * Replaces a cart value threshold tag in the text with the amount still needed to reach the
     * threshold, or returns an empty string when the text should not be shown.
     */
    protected String personalizePromotionProximity(MarketingSpotActivityMarketingContentDataType content, String textToModify) {
        String METHODNAME = "personalizePromotionProximity(MarketingSpotActivityMarketingContentDataType, String)"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try {

            // Only the first occurrence of the tag is handled; text without the tag is returned
            // unchanged.
            int beginIndex = textToModify.indexOf(CART_VALUE_THRESHOLD_BEGIN);
            if (beginIndex >= 0) {
                // The tag runs to the first ] after its start. With no ], the substring below
                // throws, the exception is logged and the original text is returned.
                int endIndex = textToModify.indexOf(CART_VALUE_THRESHOLD_END, beginIndex);
                // Drops the opening [ only, so the tag body reads like CartValueThreshold:50
                // USD,MinimumCartValue:10,PromotionId:123.
                String promotionProximityTag = textToModify.substring(beginIndex + 1, endIndex);
                // tags will be in order of cartValueThreshold, minimumCartValue, and then promotion link only if specified
                String[] tags = promotionProximityTag.split(","); // separator for the different tags within squared brackets //$NON-NLS-1$
                String cartValueThreshold = null;
                String currency = null;
                String minimumCartValue = null;
                String promotionId = null;
                String promotionName = null;

                // now split out it's contents for this tag's value
                // e.g. CartValueThreshold:500 USD - will split out the 500 and the currency value USD
                int numberOfTags = tags.length;
                int tagIndex = 0;
                if (numberOfTags >= 1) {
                    // First part: the value after the colon is split on a space into amount and
                    // currency, so 50 USD gives 50 and USD. Only the value is read; the label text
                    // is not checked.
                    String[] cartValueTags = tags[tagIndex].split(CVT_SPLIT_COLON)[CVT_SECOND_PART_OF_TAG].split(CVT_SPLIT_SPACE);
                    cartValueThreshold = cartValueTags[0];
                    currency = cartValueTags[1];
                }
                tagIndex++;
                // Second part: the value after the colon is the minimum cart total; its label is
                // not checked either.
                if (numberOfTags >= 2) { // process minimumCartValue
                    minimumCartValue = tags[tagIndex].split(CVT_SPLIT_COLON)[CVT_SECOND_PART_OF_TAG];
                }
                tagIndex++;
                // Optional third part, PromotionId:<id> or PromotionName:<name>; any other label
                // leaves both null.
                if (numberOfTags >= 3) { // either a promotion id or a promotion name
                    String[] promotionTag = tags[tagIndex].split(CVT_SPLIT_COLON);
                    if (CVT_PROMOTION_ID_TAG.equals(promotionTag[CVT_FIRST_PART_OF_TAG])) {
                        promotionId = promotionTag[CVT_SECOND_PART_OF_TAG];
                    } else if (CVT_PROMOTION_NAME_TAG.equals(promotionTag[CVT_FIRST_PART_OF_TAG])) {
                        promotionName = promotionTag[CVT_SECOND_PART_OF_TAG];
                    }
                }
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "cartValueThreshold:" + cartValueThreshold);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "currency:" + currency);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "minimumCartValue:" + minimumCartValue);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "promotionId:" + promotionId);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "promotionName:" + promotionName);
                }

                // Get the shopping cart total
                CustomerFilterOrderTargetBase task = new CustomerFilterOrderTargetBase();
                // Reads the current cart totals in the threshold currency through the order target
                // helper, giving it the same trigger map.
                task.setTriggerParameters(getTriggerParametersMap());
                List order = task.getOrder("sc", null, currency, null, null, null, null, null, null); //$NON-NLS-1$
                // The first element of the returned list is taken as the cart total.
                BigDecimal orderTotal = (BigDecimal) order.get(0);

                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "orderTotal: " + orderTotal);
                }

                // we need to find the difference between the cart total and cart value threshold.
                BigDecimal difference = new BigDecimal(cartValueThreshold).subtract(orderTotal);

                // if the difference is zero or negative we do not want to display any text.
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "difference: " + difference);
                }
                // With fewer than two parts, minimumCartValue is null and this constructor throws;
                // the exception is logged and the text comes back unchanged.
                BigDecimal minCartValue = new BigDecimal(minimumCartValue);
                // Example with the tag above: a cart total of 30 gives a difference of 20, which
                // is positive, and 30 is not below 10, so the promotion check decides. A cart of
                // 60 gives -10 and empties the text. A cart of 5 is below the minimum and also
                // empties it.
                if (difference.compareTo(BigDecimal.ZERO) <= 0) {
                    textToModify = ""; //$NON-NLS-1$
                }
                // or if cart value is less than the minimum cart value we do not want to display any text
                else if (orderTotal.compareTo(minCartValue) < 0) {
                    textToModify = ""; //$NON-NLS-1$
                } else {
                    // or if the promotion already exists in the shopper's cart, do not display text.
                    if (promotionName != null) {
                        // A promotion name is resolved to an id through the engine cache,
                        // replacing any id already read.
                        promotionId = MarketingEngineCache.singleton().getPromotionIdFromName(promotionName);
                    }
                    boolean orderUsesPromotion = false;
                    if (promotionId != null) {
                        // When the promotion is already in the shopper's cart the text is emptied;
                        // without an id or name this check is skipped.
                        orderUsesPromotion = ConditionUtil.checkShoppingCartForPromotion(promotionId, MarketingMetadata.getUserId(), getStoreId());
                    }

                    if (orderUsesPromotion) {
                        textToModify = ""; //$NON-NLS-1$
                    } else {
                        // remove the tag and replace with the new difference in cart total.
                        MonetaryAmount ma = new MonetaryAmount(difference, currency);
                        // Formats the remaining difference as a price for the current store and
                        // language.
                        PriceDataBean pdb = new PriceDataBean(ma, StoreRegistry.singleton().find(getStoreId()),
                                MarketingMetadata.getLanguageId());
                        // The whole tag, with both brackets, is replaced by the formatted amount,
                        // and the text before and after it is kept. Example: Only
                        // [CartValueThreshold:50 USD,MinimumCartValue:10] to go, with a cart of
                        // 30, becomes Only, then the formatted 20 USD, then to go.
                        textToModify = textToModify.substring(0, beginIndex) + pdb.getPrimaryFormattedPrice().toString()
                                + textToModify.substring(endIndex + 1);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a malformed tag, is logged. The text is returned as received,
            // because each assignment to it is the last step of its branch.
            LOGGER.logp(Level.SEVERE, CLASSNAME,
                    METHODNAME, "exception:", e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, textToModify);
        }

        return textToModify;
    }

    /**
     * Replaces path tags and substitution variables in the content text and image maps, returning
     * cloned SDOs where anything changed.
     */
    protected ArrayList personalizeContent(ArrayList contentSDOs) {
        String METHODNAME = "personalizeContent(ArrayList)"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // An empty input list is returned as is.
        if (contentSDOs.size() == 0) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, "no content");
            }
            return contentSDOs;
        }

        Map triggerParameters = getTriggerParametersMap();
        // Path values come from DM_contextPath and DM_imagePath; when a value is absent, its tag
        // stays in the text.
        String dmParameterContextPath = MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_contextPath"); //$NON-NLS-1$
        String dmParameterImagePath = MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_imagePath"); //$NON-NLS-1$

        // Three lists run parallel to contentSDOs, with one entry per SDO: original text, modified
        // text and image map source. Placeholders of "" keep the indices aligned for SDOs without
        // text or image map.
        ArrayList originalMarketingText = new ArrayList(contentSDOs.size());
        ArrayList modifiedMarketingText = new ArrayList(contentSDOs.size());
        ArrayList imageMapHtmlSource = new ArrayList(contentSDOs.size());
        for (int sdoLoop = 0; sdoLoop < contentSDOs.size(); sdoLoop++) {
            MarketingSpotActivityMarketingContentDataType content = (MarketingSpotActivityMarketingContentDataType) contentSDOs.get(sdoLoop);
            MarketingContentType contentType = content.getMarketingContent();
            if (contentType != null) {
                // personalize the content based on the trigger parameters
                if (contentType.getMarketingContentDescription().size() == 1) {
                    // Only an SDO with exactly one description has its text personalized; with
                    // none or several, both text lists get "" and the SDO is left alone.
                    MarketingContentDescriptionType description = (MarketingContentDescriptionType) contentType.getMarketingContentDescription().get(0);
                    if (description.getMarketingText() != null) {
                        originalMarketingText.add(description.getMarketingText());

                        String textToModify = new String(description.getMarketingText());
                        int index = textToModify.indexOf("[contextPath]"); //$NON-NLS-1$
                        // while has context or image paths and there is still variables
                        while (dmParameterContextPath != null && index >= 0) {
                            // Each [contextPath] is replaced in turn, searching again from the
                            // replacement's start. Example: [contextPath]/img with
                            // DM_contextPath=/shop becomes /shop/img.
                            textToModify = textToModify.substring(0, index) + dmParameterContextPath + textToModify.substring(index + "[contextPath]".length(), textToModify.length()); //$NON-NLS-1$
                            index = textToModify.indexOf("[contextPath]", index); //$NON-NLS-1$
                        }
                        index = textToModify.indexOf("[imagePath]"); //$NON-NLS-1$
                        // [imagePath] tags are replaced the same way. After both,
                        // personalizePromotionProximity and the personalizeContent hook run on the
                        // result, which is stored as the modified text.
                        while (dmParameterImagePath != null && index >= 0) {
                            // replace the variable
                            textToModify = textToModify.substring(0, index) + dmParameterImagePath + textToModify.substring(index + "[imagePath]".length(), textToModify.length()); //$NON-NLS-1$
                            // find next variable if any
                            index = textToModify.indexOf("[imagePath]", index); //$NON-NLS-1$
                        }

                        // now update for more advanced types
                        // currently only supports CartValueThreshold thereshold tag
                        textToModify = personalizePromotionProximity(content, textToModify);

                        // now the previous personalization has been done now add in real time
                        // personalization
                        // by subclasses - nothing done in default method
                        modifiedMarketingText.add(personalizeContent(content, textToModify));

                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                    "originalMarketingText=" + description.getMarketingText());
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                    "marketingText=" + textToModify);
                        }
                    } else {
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                    "null description in this sdo");
                        }
                        originalMarketingText.add(""); //$NON-NLS-1$
                        modifiedMarketingText.add(""); //$NON-NLS-1$
                    }
                } else {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "no description in this sdo");
                    }
                    originalMarketingText.add(""); //$NON-NLS-1$
                    modifiedMarketingText.add(""); //$NON-NLS-1$
                }
                // The source of a single image map gets the same path replacement; with no image
                // map or several, nothing is replaced.
                if (contentType.getMarketingContentImageMap().size() == 1) {
                    MarketingContentImageMapType imagemap = (MarketingContentImageMapType) contentType.getMarketingContentImageMap().get(0);
                    String map = imagemap.getSource();
                    if (map != null) {
                        // only record the source if something was replaced
                        boolean updated = false;
                        // let's do context path first
                        int index = map.indexOf("[contextPath]"); //$NON-NLS-1$
                        while (dmParameterContextPath != null && index >= 0) {
                            map = map.substring(0, index) + dmParameterContextPath + map.substring(index + "[contextPath]".length(), map.length()); //$NON-NLS-1$
                            index = map.indexOf("[contextPath]", index); //$NON-NLS-1$
                            updated = true;
                        }
                        // now let's do the image path
                        index = map.indexOf("[imagePath]"); //$NON-NLS-1$
                        while (dmParameterImagePath != null && index >= 0) {
                            map = map.substring(0, index) + dmParameterImagePath + map.substring(index + "[imagePath]".length(), map.length()); //$NON-NLS-1$
                            index = map.indexOf("[imagePath]", index); //$NON-NLS-1$
                            updated = true;
                        }

                        // A source is recorded only when a tag was replaced; "" in the list marks
                        // no change for the update step below.
                        if (updated) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                        "modified image map text: " + map);
                            }
                            imageMapHtmlSource.add(map);
                        } else {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                        "nothing to replace in image map html source");
                            }
                            imageMapHtmlSource.add(""); //$NON-NLS-1$
                        }
                    } else {
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                    "no image map html source in this sdo");
                        }
                        imageMapHtmlSource.add(""); //$NON-NLS-1$
                    }

                } else {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "no image map html source in this sdo");
                    }
                    imageMapHtmlSource.add(""); //$NON-NLS-1$
                }
            } else {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "no content in this sdo");
                }
                originalMarketingText.add(""); //$NON-NLS-1$
                modifiedMarketingText.add(""); //$NON-NLS-1$
                imageMapHtmlSource.add(""); //$NON-NLS-1$
            }
        }

        Map triggerParametersMap = getTriggerParametersMap();
        // do content variable substitution from what is on expression now
        int loopIndex = 1; // starts at 1 and increases by 1 after each successful substitution
        // Numbered substitution runs on the modified text of every SDO. DM_SubstitutionName1 is
        // replaced by DM_SubstitutionValue1, or by "" if that value is absent, then 2, up to the
        // first number without a name. Example: Name1=[level] and Value1=Gold turn Hello [level]
        // into Hello Gold.
        boolean haveVariable = true;
        while (haveVariable) {
            // we start with parameter 1
            if (triggerParametersMap.containsKey(CONTENT_VARIABLE_SUBSTITUTION_NAME + loopIndex)) {
                String parameterName = triggerParametersMap.get(CONTENT_VARIABLE_SUBSTITUTION_NAME + loopIndex).toString();
                String parameterValue = ""; //$NON-NLS-1$
                if (triggerParametersMap.containsKey(CONTENT_VARIABLE_SUBSTITUTION_VALUE + loopIndex)) {
                    parameterValue = triggerParametersMap.get(CONTENT_VARIABLE_SUBSTITUTION_VALUE + loopIndex).toString();
                }
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "parameterName=" + parameterName);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "parameterValue=" + parameterValue);
                }
                // replace the next variable from text if found
                for (int textLoop = 0; textLoop < contentSDOs.size(); textLoop++) {
                    String marketingText = modifiedMarketingText.get(textLoop).toString();
                    // Every occurrence of the name is replaced, scanning from the start of the
                    // text each time.
                    while (marketingText.indexOf(parameterName) >= 0) {
                        // found a matching content variable
                        marketingText = marketingText.substring(0, marketingText.indexOf(parameterName)) + parameterValue + marketingText.substring(marketingText.indexOf(parameterName) + parameterName.length(), marketingText.length());
                    }
                    modifiedMarketingText.set(textLoop, marketingText);
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "marketingText=" + marketingText);
                    }
                }
                loopIndex++; // the current has been replaced so look for next variable
            } else {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "end of substitution values");
                }
                haveVariable = false;
            }
        }

        // update the contentSDOs if any changes done above in
        // personalizeContent
        ArrayList personalizedContentSDOs = new ArrayList(contentSDOs.size());
        // An SDO whose text or image map changed is cloned and the clone updated, so the filter
        // command's objects are not edited in place; unchanged SDOs are passed through as the same
        // objects.
        for (int i = 0; i < contentSDOs.size(); i++) {
            // The clone is made at most once per SDO, even when both the text and the image map
            // changed.
            MarketingSpotActivityMarketingContentDataType newContent = null;
            // check if text changed
            if (!originalMarketingText.get(i).toString().equals(modifiedMarketingText.get(i).toString())) {

                // update the data object
                newContent = (MarketingSpotActivityMarketingContentDataType) SDOHelper.clone((DataObject) contentSDOs.get(i));
                ((MarketingContentDescriptionType) newContent.getMarketingContent().getMarketingContentDescription().get(0)).setMarketingText(modifiedMarketingText.get(i).toString());
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "update with modifiedMarketingText=" + modifiedMarketingText.get(i).toString());
                }
            }
            // check if image map html source changed
            if (!"".equals(imageMapHtmlSource.get(i).toString())) { //$NON-NLS-1$
                // had non zero image map html source so check if changed
                // this will match as set to empty string with no changes
                if (newContent == null) {
                    // clone only once
                    newContent = (MarketingSpotActivityMarketingContentDataType) SDOHelper.clone((DataObject) contentSDOs.get(i));
                }
                // update data object with image map html source
                ((MarketingContentImageMapType) newContent.getMarketingContent().getMarketingContentImageMap().get(0)).setSource(imageMapHtmlSource.get(i).toString());
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "update with image map text=" + imageMapHtmlSource.get(i).toString());
                }
            }
            if (newContent == null) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "no changes to original");
                }
                personalizedContentSDOs.add(contentSDOs.get(i));
            } else {
                personalizedContentSDOs.add(newContent);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return personalizedContentSDOs;
    }

    private String getESpotCommandInterface(String contenttype) throws RemoteException, NamingException, SQLException, CreateException {
        // Uses getStoreId and getEmsId, so it returns the ordering interface of the spot last
        // resolved by getESpot.
        return MarketingEngineCache.singleton().getMarketingSpotOrderingInterface(getStoreId(), getEmsId(), contenttype);
    }

    protected void createExperimentLogEntry(
            String experimentId, String testElementId, String dataType, String dataUniqueId, String pznId, Integer storeId) {
        // Writes one experiment log entry for the returned item, marked with NOT_CLICKED.
        ElementPersistenceManager.createExperimentLogEntry(experimentId, testElementId, dataType, dataUniqueId, pznId, storeId, NOT_CLICKED);
    }

    /*
     * Builds an SDO for a custom data type from its data bean.
     */
    protected BaseMarketingSpotActivityDataType loadCustomData(EMarketingSpotDataBean emsDataBean) {
        String METHODNAME = "loadCustomData"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Custom SDOs get the activity fields from the bean, and the bean's data as both name and
        // unique id.
        BaseMarketingSpotActivityDataType sdo = getMarketingFactory().createBaseMarketingSpotActivityDataType();
        MarketingSpotCommandBaseTaskCmdImpl.populateActivityData(sdo, emsDataBean, getMarketingFactory(), getCommerceFoundationFactory());
        sdo.setName(emsDataBean.getData());
        sdo.setUniqueID(emsDataBean.getData());
        // The result of the loadFilterAndOrder hook is returned, so null from the hook drops the
        // item.
        sdo = loadFilterAndOrder(sdo, emsDataBean);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return sdo;
    }

    /*
     * Using EMarketingSpotDataBean for category, the unique id, therefore all other attributes
     */
    protected BaseMarketingSpotActivityDataType loadCategory(EMarketingSpotDataBean emsDataBean) {
        String METHODNAME = "loadCategory"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        MarketingSpotActivityCatalogGroupDataType categorySDO = null;
        try {
            // The filter command gets a one-element array, so each category is filtered on its
            // own.
            EMarketingSpotDataBean[] categoryEmsDataBeans = new EMarketingSpotDataBean[1];
            categoryEmsDataBeans[0] = emsDataBean;
            FilterCategoryTaskCmd filterCmd = (FilterCategoryTaskCmd) CommandFactory.getInstance().createCommand(
                    new GenericCommandKeyImpl(FilterCategoryTaskCmd.class.getName()));
            filterCmd.setResultDataBeans(categoryEmsDataBeans);
            filterCmd.setPreviewReport(previewReport);
            // The filter commands receive the normalised behavior from the service call, not the
            // behavior computed from the trigger.
            filterCmd.setMarketingSpotBehavior(getMarketingSpotBehaviorFromServiceCall());
            filterCmd.setAdditionalParameters(getAdditionalParameters());
            filterCmd.execute();
            List sdoList = filterCmd.getCategories();
            // Exactly one result means the category passed. No result, or more than one, records
            // the bean as filtered and returns null.
            if (sdoList != null && sdoList.size() == 1) {
                categorySDO = (MarketingSpotActivityCatalogGroupDataType) sdoList.get(0);
                /*
                 * Extension point to add dynamic post filtering
                 */
                if (filterCmd.postFilter(categorySDO)) {
                    // postFilter returning true also rejects the category and records the bean as
                    // filtered.
                    categorySDO = null;
                    addFilteredResult(emsDataBean);
                }
            } else {
                addFilteredResult(emsDataBean);
            }
        } catch (Exception e) {
            // A failure is logged and null returned; in that case the bean is not added to the
            // filtered results.
            LOGGER.logp(Level.SEVERE, CLASSNAME,
                    METHODNAME, "failed to invoke filtering command:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return categorySDO;
    }

    /*
     * Using EMarketingSpotDataBean for catalog entry, the unique id, therefore all other attributes
     */
    protected BaseMarketingSpotActivityDataType loadCatalogEntry(EMarketingSpotDataBean emsDataBean) {
        String METHODNAME = "loadCatalogEntry"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        MarketingSpotActivityCatalogEntryDataType catalogEntrySDO = null;
        try {
            EMarketingSpotDataBean[] catalogEmsDataBeans = new EMarketingSpotDataBean[1];
            catalogEmsDataBeans[0] = emsDataBean;
            // Catalog entry counterpart of loadCategory, with the same single-bean filtering and
            // filtered-result rules.
            FilterCatalogEntryTaskCmd filterCmd = (FilterCatalogEntryTaskCmd) CommandFactory.getInstance().createCommand(
                    new GenericCommandKeyImpl(FilterCatalogEntryTaskCmd.class.getName()));
            filterCmd.setResultDataBeans(catalogEmsDataBeans);
            filterCmd.setPreviewReport(previewReport);
            filterCmd.setMarketingSpotBehavior(getMarketingSpotBehaviorFromServiceCall());
            filterCmd.setAdditionalParameters(getAdditionalParameters());
            filterCmd.execute();
            List sdoList = filterCmd.getCatalogEntries();
            if (sdoList != null && sdoList.size() == 1) {
                catalogEntrySDO = (MarketingSpotActivityCatalogEntryDataType) sdoList.get(0);
                /*
                 * Extension point to add dynamic post filtering
                 */
                if (filterCmd.postFilter(catalogEntrySDO)) {
                    catalogEntrySDO = null;
                    addFilteredResult(emsDataBean);
                }
            } else {
                addFilteredResult(emsDataBean);
            }
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME,
                    METHODNAME, "failed to invoke filtering command:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return catalogEntrySDO;
    }

    /*
     * Using EMarketingSpotDataBean for content, the unique id, therefore all other attributes
     */
    protected BaseMarketingSpotActivityDataType loadContent(EMarketingSpotDataBean emsDataBean) {
        String METHODNAME = "loadContent"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        MarketingSpotActivityMarketingContentDataType contentSDO = null;
        try {
            EMarketingSpotDataBean[] contentEmsDataBeans = new EMarketingSpotDataBean[1];
            contentEmsDataBeans[0] = emsDataBean;
            // Content counterpart of loadCategory. The spot id is passed with false here, while
            // title content in getMarketingSpotTitleDataSDOs passes true.
            FilterContentTaskCmd filterCmd = (FilterContentTaskCmd) CommandFactory.getInstance().createCommand(
                    new GenericCommandKeyImpl(FilterContentTaskCmd.class.getName()));
            filterCmd.setResultDataBeans(contentEmsDataBeans);
            filterCmd.setPreviewReport(previewReport);
            filterCmd.setMarketingSpotBehavior(getMarketingSpotBehaviorFromServiceCall());
            filterCmd.setMarketingSpotIdAndContentType(getEmsId(), false);
            filterCmd.setAdditionalParameters(getAdditionalParameters());
            filterCmd.execute();
            // now add content variables into text
            ArrayList sdoList = filterCmd.getMarketingContent();
            if (sdoList != null && sdoList.size() == 1) {
                // Personalization runs before postFilter, so the hook sees the personalized and
                // possibly cloned SDO.
                sdoList = personalizeContent(sdoList);
                contentSDO = (MarketingSpotActivityMarketingContentDataType) sdoList.get(0);
                /*
                 * Extension point to add dynamic post filtering
                 */
                if (filterCmd.postFilter(contentSDO)) {
                    contentSDO = null;
                    addFilteredResult(emsDataBean);
                }
            } else {
                addFilteredResult(emsDataBean);
            }
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME,
                    METHODNAME, "failed to invoke filtering command:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return contentSDO;
    }

    /**
     * Loads the SDOs for the current data beans into the list.
     */
    protected void getMarketingSpotDataSDOs(List list) {

        String METHODNAME = "getMarketingSpotDataSDOs"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // With no data beans the list is left unchanged.
        List emsDataBeans = getEmsDataBeans();

        if (emsDataBeans != null) {
            // check if requested to keep original order
            String keepOriginalOrder = MarketingUtil.getDataFromTriggerParameters(getTriggerParametersMap(), KEEP_ORIGINAL_ORDER);
            // Any value other than "false" keeps bean order, with deduplication and a limit
            // applied per type while loading.
            if (keepOriginalOrder != null && !FALSE.equals(keepOriginalOrder)) {
                // load all at once in order but variables to hold number of content, categories, and products
                int len = emsDataBeans.size();
                Set uniqueIdsCatalogEntry = null;
                Set uniqueIdsCategory = null;
                Set uniqueIdsContent = null;
                // -1 means no limit; each limit is read the first time a bean of its type appears.
                short requestedCatalogEntryValue = -1;
                short requestedCategoryValue = -1;
                short requestedContentValue = -1;
                for (int i = 0; i < len; i++) {
                    BaseMarketingSpotActivityDataType sdo = null;
                    EMarketingSpotDataBean emsDataBean = (EMarketingSpotDataBean) emsDataBeans.get(i);
                    String dataId = emsDataBean.getData();
                    String type = emsDataBean.getType();
                    if (type.equals("CatalogEntry") || type.equals("CatalogEntryId")) {
                        if (uniqueIdsCatalogEntry == null) {
                            // Example with DM_DisplayProducts=2 and beans P1, P1, P2, P3: P1
                            // loads, the second P1 is a duplicate, P2 loads and fills the limit,
                            // and P3 is reported as LimitRecommendations.
                            uniqueIdsCatalogEntry = new HashSet(1 + len * 100 / 75);
                            String requestedCatalogEntry = MarketingUtil.getDataFromTriggerParameters(getTriggerParametersMap(), "DM_DisplayProducts"); //$NON-NLS-1$
                            if (requestedCatalogEntry != null && requestedCatalogEntry.length() > 0) {
                                requestedCatalogEntryValue = Short.parseShort(requestedCatalogEntry);
                            }
                        }
                        // Only ids that loaded are added to the set, so a filtered bean uses no
                        // slot, and a later bean with the same id is tried again.
                        if (uniqueIdsCatalogEntry.contains(dataId)) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "duplicate id - remove catalog entry: " + dataId);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("RemovedDuplicate"); //$NON-NLS-1$
                                report.append("|").append("CatalogEntry"); //$NON-NLS-1$
                                report.append("|").append(dataId); //$NON-NLS-1$
                                previewReport.add(report.toString());
                            }
                        } else if (requestedCatalogEntryValue != -1
                                && uniqueIdsCatalogEntry.size() >= requestedCatalogEntryValue) {
                            // Here the limit is checked before loading, while the grouped path
                            // trims after ordering.
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "do not include as already have " + requestedCatalogEntryValue);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("LimitRecommendations"); //$NON-NLS-1$
                                report.append("|").append("CatalogEntry"); //$NON-NLS-1$
                                report.append("|").append(requestedCatalogEntryValue); //$NON-NLS-1$
                                previewReport.add(report.toString());
                            }
                        } else {
                            sdo = loadCatalogEntry(emsDataBean);
                            if (sdo != null) {
                                uniqueIdsCatalogEntry.add(dataId);
                            }
                        }
                    } else if (type.equals("CatalogGroup") || type.equals("CatalogGroupId")) {
                        if (uniqueIdsCategory == null) {
                            uniqueIdsCategory = new HashSet(1 + len * 100 / 75);
                            String requestedCategoryString = MarketingUtil.getDataFromTriggerParameters(getTriggerParametersMap(), "DM_DisplayCategories"); //$NON-NLS-1$
                            if (requestedCategoryString != null && requestedCategoryString.length() > 0) {
                                requestedCategoryValue = Short.parseShort(requestedCategoryString);
                            }
                        }
                        if (uniqueIdsCategory.contains(dataId)) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "duplicate id - remove category: " + dataId);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("RemovedDuplicate"); //$NON-NLS-1$
                                report.append("|").append("CatalogGroup"); //$NON-NLS-1$
                                report.append("|").append(dataId); //$NON-NLS-1$
                                previewReport.add(report.toString());
                            }
                        } else if (requestedCategoryValue != -1
                                && uniqueIdsCategory.size() >= requestedCategoryValue) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "do not include as already have " + requestedCategoryValue);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("LimitRecommendations"); //$NON-NLS-1$
                                report.append("|").append("CatalogGroup"); //$NON-NLS-1$
                                report.append("|").append(requestedCategoryValue); //$NON-NLS-1$
                                previewReport.add(report.toString());
                            }
                        } else {
                            sdo = loadCategory(emsDataBean);
                            if (sdo != null) {
                                uniqueIdsCategory.add(dataId);
                            }
                        }
                    } else if (type.equals("MarketingContent") || type.equals("MarketingContentId")) {
                        if (uniqueIdsContent == null) {
                            uniqueIdsContent = new HashSet(1 + len * 100 / 75);
                            String requestedContentString = MarketingUtil.getDataFromTriggerParameters(getTriggerParametersMap(), "DM_DisplayContent"); //$NON-NLS-1$
                            if (requestedContentString != null && requestedContentString.length() > 0) {
                                requestedContentValue = Short.parseShort(requestedContentString);
                            }
                        }
                        if (uniqueIdsContent.contains(dataId)) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "duplicate id - remove content: " + dataId);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("RemovedDuplicate"); //$NON-NLS-1$
                                report.append("|").append("MarketingContent"); //$NON-NLS-1$
                                report.append("|").append(dataId); //$NON-NLS-1$
                                MarketingUtil.addPreviewReportContentInformation(dataId, report);
                                previewReport.add(report.toString());
                            }
                        } else if (requestedContentValue != -1
                                && uniqueIdsContent.size() >= requestedContentValue) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "do not include as already have " + requestedContentValue);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("LimitRecommendations"); //$NON-NLS-1$
                                report.append("|").append("MarketingContent"); //$NON-NLS-1$
                                report.append("|").append(requestedContentValue); //$NON-NLS-1$
                                previewReport.add(report.toString());
                            }
                        } else {
                            sdo = loadContent(emsDataBean);
                            if (sdo != null) {
                                uniqueIdsContent.add(dataId);
                            }
                        }
                    } else {
                        // Types other than catalog entry, category and content are loaded in
                        // place, with no limit.
                        sdo = loadCustomData(emsDataBean);
                    }
                    if (sdo != null) {
                        list.add(sdo);
                    }
                }
            } else {

                // Grouped loading: catalog entries, then categories, then content, then custom
                // types; each group is ordered and trimmed on its own.
                list.addAll(loadFilterAndOrderCatalogEntry());

                list.addAll(loadFilterAndOrderCategory());

                list.addAll(loadFilterAndOrderContent());

                list.addAll(loadFilterAndOrder());
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Loads the filtered title content for the current title data beans into the list.
     */
    protected void getMarketingSpotTitleDataSDOs(List list, List returnedContent) {

        String METHODNAME = "getMarketingSpotTitleDataSDOs"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // With no title beans, nothing is added.
        List emsTitleDataBeans = getEmsTitleDataBeans();
        if (emsTitleDataBeans != null) {
            Set uniqueIds = null;
            int len = emsTitleDataBeans.size();
            // Duplicate title ids are removed only when there are at least two beans, as in the
            // load methods.
            if (len > 1) {
                uniqueIds = new HashSet(1 + len * 100 / 75);
            }
            Iterator emsTitleDataBeansIterator = emsTitleDataBeans.iterator();
            while (emsTitleDataBeansIterator.hasNext()) {
                try {
                    EMarketingSpotDataBean[] emsDataBean = new EMarketingSpotDataBean[1];
                    emsDataBean[0] = (EMarketingSpotDataBean) emsTitleDataBeansIterator.next();
                    // try to remove duplicate id
                    if (len > 1) {
                        String contentId = emsDataBean[0].getData();
                        if (uniqueIds.contains(contentId)) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "duplicate title id - remove item: " + contentId);
                            }
                            // add warning to preview report
                            if (previewReport != null) {
                                StringBuffer report = new StringBuffer("RemovedDuplicate"); //$NON-NLS-1$
                                report.append("|").append("MarketingContent"); //$NON-NLS-1$
                                report.append("|").append(contentId); //$NON-NLS-1$
                                MarketingUtil.addPreviewReportContentInformation(contentId, report);
                                previewReport.add(report.toString());
                            }
                            continue;
                        }
                        uniqueIds.add(contentId);
                    }
                    // Each title bean is filtered on its own, with the title flag set in the spot
                    // id call.
                    FilterContentTaskCmd filterCmd = (FilterContentTaskCmd) CommandFactory.getInstance().createCommand(
                            new GenericCommandKeyImpl(FilterContentTaskCmd.class.getName()));
                    filterCmd.setResultDataBeans(emsDataBean);
                    filterCmd.setMarketingSpotBehavior(getMarketingSpotBehaviorFromServiceCall());
                    filterCmd.setMarketingSpotIdAndContentType(getEmsId(), true);
                    filterCmd.setAdditionalParameters(getAdditionalParameters());
                    filterCmd.execute();
                    // Every content item the filter returns becomes a title entry.
                    List sdoList = filterCmd.getMarketingContent();
                    Iterator sdoListIterator = sdoList.iterator();
                    while (sdoListIterator.hasNext()) {
                        MarketingSpotActivityMarketingContentDataType mktSpotContentDataType = (MarketingSpotActivityMarketingContentDataType) sdoListIterator.next();
                        // check if this id was present in returned content
                        if (returnedContent.contains(mktSpotContentDataType.getUniqueID())) {
                            // content was returned as well as title data
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "duplicate of returned content, so need to clone " + mktSpotContentDataType.getUniqueID());
                            }
                            // Title content that is also among the returned content is cloned, so
                            // the title list and the activity list do not share one SDO object.
                            MarketingSpotActivityMarketingContentDataType newContent = (MarketingSpotActivityMarketingContentDataType) SDOHelper.clone((DataObject) mktSpotContentDataType);
                            list.add(newContent);
                        } else {
                            list.add(mktSpotContentDataType);
                        }
                        // add to preview report
                        if (previewReport != null) {
                            StringBuffer report = new StringBuffer("ReturnMarketingSpotTitle"); //$NON-NLS-1$
                            report.append("|").append("MarketingContent"); //$NON-NLS-1$
                            MarketingContentType mct = mktSpotContentDataType.getMarketingContent();
                            report.append("|").append(mct.getMarketingContentIdentifier().getExternalIdentifier().getName()); //$NON-NLS-1$
                            report.append("|").append(mktSpotContentDataType.getUniqueID()); //$NON-NLS-1$
                            MarketingUtil.addPreviewReportContentInformation(mct, report);
                            previewReport.add(report.toString());
                        }
                    }
                } catch (Exception e) {
                    // A failure for one bean is logged and the loop continues with the next bean.
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "retrieve content:", e);
                }

            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /*
     * if there was a search involved, might want to still to return search datum.
     */
    private BaseMarketingSpotActivityDataType loadSearchActivityData() {
        String METHODNAME = "loadSearchActivityData"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        BaseMarketingSpotActivityDataType marketingSpotActivityData = null;
        // The search query comes from shared data under SEARCH_QUERY_KEY; without it, null is
        // returned and no search data is added.
        AbstractSearchQuery searchQuery = (AbstractSearchQuery) getTemporarySharedData().get("SEARCH_QUERY_KEY"); //$NON-NLS-1$
        if (searchQuery != null) {
            String strSearchQueryString = searchQuery.getSearchQueryString();

            marketingSpotActivityData = getMarketingFactory().createBaseMarketingSpotActivityDataType();

            // list holds test elements being evaluated up current search activity
            List experimentStack = (List) getTemporarySharedData().get("EXPERIMENT_TEST_ELEMENTS_KEY"); //$NON-NLS-1$
            // Experiment details are added only while the experiment stack in shared data holds
            // test elements.
            if (experimentStack != null && !experimentStack.isEmpty()) {
                Integer subElementCount = (Integer) getTemporarySharedData().get("EXPERIMENT_SUBELEMENT_COUNT"); //$NON-NLS-1$
                // With a sub-element count of zero the result is always tagged. With a positive
                // count it is tagged only when the query string is non-empty.
                if (subElementCount.intValue() == 0 || (subElementCount.intValue() > 0 && strSearchQueryString != null && strSearchQueryString.length() > 0)) {

                    // only add the experiment result for a real recommendation,
                    // using the info stored in the shared data
                    Activity activity = (Activity) getTemporarySharedData().get("EXPERIMENT_ACTIVITY_KEY"); //$NON-NLS-1$

                    // The first stack entry supplies the experiment and test element ids and
                    // names. The activity in shared data supplies the identifier, format and
                    // campaign.
                    ExperimentDataBean experimentDataBean = (ExperimentDataBean) experimentStack.get(0);

                    ExperimentResultType experimentResult = getMarketingFactory().createExperimentResultType();

                    CampaignElementIdentifierType experimentElement = getMarketingFactory().createCampaignElementIdentifierType();
                    experimentElement.setUniqueID(experimentDataBean.getExperimentId());
                    experimentElement.setName(experimentDataBean.getExperimentName());
                    experimentResult.setExperiment(experimentElement);
                    CampaignElementIdentifierType testElement = getMarketingFactory().createCampaignElementIdentifierType();
                    testElement.setUniqueID(experimentDataBean.getTestElementId());
                    testElement.setName(experimentDataBean.getTestElementName());
                    experimentResult.setTestElement(testElement);

                    experimentResult.setControlElement(experimentDataBean.getControl());
                    marketingSpotActivityData.getExperimentResult().add(experimentResult);

                    ActivityIdentifierType activityType = getCommerceFoundationFactory().createActivityIdentifierType();
                    activityType.setUniqueID(activity.getId().toString());

                    ActivityExternalIdentifierType activityExternalIdentifier = getCommerceFoundationFactory().createActivityExternalIdentifierType();
                    activityExternalIdentifier.setName(activity.getName());

                    activityType.setExternalIdentifier(activityExternalIdentifier);

                    marketingSpotActivityData.setActivityIdentifier(activityType);
                    marketingSpotActivityData.setActivityFormat(activity.getActivityFormat());
                    marketingSpotActivityData.setCampaignName(activity.getCampaignName());
                }
            }
            // The query string becomes the unique id, under the SearchQuery data type and with an
            // empty name.
            marketingSpotActivityData.setDataType(DATA_TYPE_SEARCH_QUERY);
            marketingSpotActivityData.setName(""); //$NON-NLS-1$
            marketingSpotActivityData.setUniqueID(strSearchQueryString);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, marketingSpotActivityData);
        }
        return marketingSpotActivityData;
    }

    private void populateReturnedRecommendationReport(List aPreviewReport, BaseMarketingSpotActivityDataType amSpotSearchActivityData, String astrActivityId, String usage) {

        // Line format: ReturnRecommendation|data type|unique id|activity id|name. Extra content
        // details are added for MarketingContent SDOs and, on marketing spots, for
        // MarketingContentId.
        if (aPreviewReport != null) {
            StringBuffer report = new StringBuffer("ReturnRecommendation"); //$NON-NLS-1$
            report.append("|").append(amSpotSearchActivityData.getDataType()); //$NON-NLS-1$
            report.append("|").append(amSpotSearchActivityData.getUniqueID()); //$NON-NLS-1$
            report.append("|").append(astrActivityId); //$NON-NLS-1$
            report.append("|").append(amSpotSearchActivityData.getName()); //$NON-NLS-1$
            String type = amSpotSearchActivityData.getDataType().toString();
            if (type.equals("MarketingContent")) {
                if (amSpotSearchActivityData instanceof MarketingSpotActivityMarketingContentDataType) {
                    MarketingSpotActivityMarketingContentDataType mcs = (MarketingSpotActivityMarketingContentDataType) amSpotSearchActivityData;
                    MarketingUtil.addPreviewReportContentInformation(mcs, report);
                }
            } else if (type.equals("MarketingContentId") && "MARKETING".equals(usage)) { //$NON-NLS-1$
                MarketingUtil.addPreviewReportContentInformation(amSpotSearchActivityData.getUniqueID(), report);
            }
            aPreviewReport.add(report.toString());
        }

    }

    private Map getTemporarySharedData() {
        // The map is created on first use and reused until it is cleared.
        if (temporarySharedData == null) {
            temporarySharedData = new HashMap(2);
        }
        return temporarySharedData;
    }

    private void clearTemporarySharedData() {
        // The map is cleared rather than discarded, so the next entry starts empty with the same
        // object.
        if (temporarySharedData != null) {
            temporarySharedData.clear();
        }
    }
}
