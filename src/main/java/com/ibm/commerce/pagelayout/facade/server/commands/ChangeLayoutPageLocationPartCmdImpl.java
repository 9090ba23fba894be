/*
 * Turns the add, change and delete actions on a layout noun's page locations into page location
 * activities and their e-Spots. validate() must run first: it fills the shared state, which is a
 * map from layout unique ID to stored layout plus three maps that group each layout's page
 * locations by action. It also copies the layout schedule onto each page location, resolves
 * missing page unique IDs and owner stores through catalog and page lookups, and rejects duplicate
 * e-Spot names within a layout. performExecute() then creates, changes and deletes activities
 * through the activity helper before the superclass step, and reset() clears the state for reuse.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.catalog.facade.client.CatalogEntryFacadeClient;
import com.ibm.commerce.catalog.facade.client.CatalogGroupException;
import com.ibm.commerce.catalog.facade.client.CatalogGroupFacadeClient;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupDataAreaType;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.taglib.util.UniqueIDsExpressionBuilder;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.internal.common.util.uuid.UuidGenerator;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.pagelayout.facade.client.PageException;
import com.ibm.commerce.pagelayout.facade.client.PageLayoutFacadeClient;
import com.ibm.commerce.pagelayout.facade.client.util.PageLayoutUtil;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityCategory;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityESpot;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityHelper;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeLayoutPageLocationPartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements ChangeLayoutPartActionCmd 
{

	/**
     * Constants and private member declarations
     */
	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Used for tracing 
	 */
	private static final String CLASSNAME = ChangeLayoutPageLocationPartCmdImpl.class.getName();
	/**
	 * Trace logger for entry, exit and debug messages of the methods here; its resource bundle
	 * name is also passed to each ApplicationError built during validation.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeLayoutPageLocationPartCmdImpl.class);
	
    /**
     * Default activity helper used for all activity templates, loads, saves and deletes. Code
     * reads it only through getPageLocationActivityHelper, so replacing it with
     * setPageLocationActivityHelper or overriding that getter changes the helper used; reset
     * leaves it in place.
     */
    private PageLocationActivityHelper iPageLocationActivityHelper = new PageLocationActivityHelper();
    /**
     * Service logger checked at FINEST in performExecute to log entry and elapsed time; when
     * FINEST is off no timing is taken.
     */
    private static final Logger SERVICELOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger");
    /**
     * Page locations to add, grouped by the layout noun they arrived on. This map and the update
     * and delete maps are filled by createPageLocationMapsByAction during validate and read by
     * performExecute; all three are emptied before each fill and in reset.
     */
    private Map<LayoutType, List<PageLocationType>> pageLocationsToBeAdded = new HashMap();
    /**
     * Page locations carried by update or change actions, keyed the same way; their activity IDs
     * select the activities that changePageLocationActivities reloads and rewrites.
     */
    private Map<LayoutType, List<PageLocationType>> pageLocationsToBeUpdated = new HashMap();
    /**
     * Page locations carried by delete or remove actions; only their activity IDs are used, to
     * remove the activities and then to pass the e-Spots of those activities to the helper.
     */
    private Map<LayoutType, List<PageLocationType>> pageLocationsToBeDeleted = new HashMap();
    /**
     * Hash Map, filled in createLayoutPhysicalEntitiesMap, which maps the layout unique ID to the
     * Layout physical entity, this map is used in setScheduleForPageLocation
     */
    private Map<String, PageLayout> layoutIdToPhysicalLayoutMap = new HashMap();
    /**
     * Catalog group client used to look up categories by group identifier; built in the
     * constructor and rebuilt in reset.
     */
    private CatalogGroupFacadeClient catalogGroupFacadeClient = null;
    /**
     * Catalog entry client used to look up catalog entries by part number or unique ID;
     * fetchCategoriesByIds also sends its catalog group request through it.
     */
    private CatalogEntryFacadeClient catalogEntryFacadeClient = null;
    /**
     * Page layout client used by fetchPagesByIds; it is built only in the constructor, so it
     * survives reset unchanged.
     */
    private PageLayoutFacadeClient pageLayoutFacadeClient = null;

    /**
     * XPath expression to retrieve a list of catalog entry with a certain part number.
     */
    private static final String XPATH_FETCH_CATALOG_ENTRY_BY_PART_NUMBER =
            "/CatalogEntry[CatalogEntryIdentifier[ExternalIdentifier[({0})]]]";    
    /**
     * XPath expression to retrieve a list of catalog entry by unique ID(s).
     */
    private static final String XPATH_FETCH_CATALOG_ENTRY_BY_ID =
            "/CatalogEntry[CatalogEntryIdentifier[(UniqueID=)]]";
    /**
     * XPath expression to retrieve a list of catalog groups by unique ID(s)
     */
    private static final String XPATH_FETCH_CATALOG_GROUP_BY_ID =
            "/CatalogGroup[CatalogGroupIdentifier[(UniqueID=)]]";
    /**
     * XPath expression to retrieve a list of catalog group with a certain identifier
     */
    private static final String XPATH_FETCH_CATEGORY_BY_CATALOG_GROUP_IDENTIFIER =
            "/CatalogGroup[CatalogGroupIdentifier[ExternalIdentifier[({0})]]]";
    /**
     * Body of the XPath parameter for constructing the XPath expression above.
     */
    private static final String XPATH_PARAM_CATALOG_GROUP_IDENTIFIER = "GroupIdentifier=''{0}''";
    /**
     * Per-value pattern for part numbers, paired with the catalog entry part number XPath above.
     * The doubled single quotes are MessageFormat escapes, so under MessageFormat a part number
     * such as ABC-1 formats as PartNumber='ABC-1'.
     */
    private static final String XPATH_PARAM_PART_NUMBER = "PartNumber=''{0}''";
	
	/**
	 * Constructor.
	 */
	public ChangeLayoutPageLocationPartCmdImpl()
	{
		// Initialises the base change-noun-part command before the facade clients are created.
		super();
		// All three clients are built with a null first argument and a local component invocation
		// identity callback handler; each client gets its own handler instance.
		catalogGroupFacadeClient = new CatalogGroupFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
		catalogEntryFacadeClient = new CatalogEntryFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
		pageLayoutFacadeClient = new PageLayoutFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());		
	}

	
	/**
     * Loads the physical layout entities of the layout nouns that carry a unique ID
     * and stores them in a map keyed by the layout unique ID.
     * 
     * @throws DataMediatorException if the physical layouts cannot be fetched.
     */
    private void createLayoutPhysicalEntitiesMap()
            throws DataMediatorException
    {
        final String METHODNAME = "createLayoutPhysicalEntitiesMap()";
        LOGGER.entering(CLASSNAME, METHODNAME);
        // Emptied first so a reused command never looks up layouts from an earlier request;
        // validate calls this before createPageLocationMapsByAction, whose schedule copying reads
        // the map.
        layoutIdToPhysicalLayoutMap.clear();
        List<String> layoutIdList = new ArrayList();
        // Every noun is cast to LayoutType, so a noun of another type ends the call with a
        // ClassCastException; each noun must also carry a layout identifier, or getUniqueID is
        // called on null.
        for (final Iterator nouns = getNouns().iterator(); nouns.hasNext();) {
            final Object noun = nouns.next();
            final LayoutType layoutType = (LayoutType)noun;
            String layoutId = layoutType.getLayoutIdentifier().getUniqueID();
            // Layouts without a unique ID have no stored row to load and are left out; later
            // lookups with their null ID find nothing in the map.
            if (layoutId != null && !layoutId.isEmpty()) {
                layoutIdList.add(layoutId);
            }
        }
        // With no IDs the query is skipped entirely and the map stays empty.
        if (!layoutIdList.isEmpty()) {
            SelectionCriteria query = new SelectionCriteria();
            query.setXPathKey("/Layout[LayoutIdentifier[(UniqueID=)]]");
            query.setAccessProfile("IBM_Layout_Update");
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "have resolved unique ids");
            // All collected IDs go into one relational expression, so a single data service call
            // under the IBM_Layout_Update access profile loads every layout, for example IDs 10001
            // and 10002 together.
            query.setXPathParameter(new RelationalExpression("UniqueID", layoutIdList));
            PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(query);
            List<PageLayout> physicalLayouts = (List<PageLayout>)pdc.getPhysicalObjects();
            for (PageLayout pLayout:physicalLayouts) {
                // The numeric layout ID is turned into its decimal string, so 10001 becomes
                // "10001", which is the form the noun unique IDs are looked up with. IDs that
                // match no row get no entry.
                layoutIdToPhysicalLayoutMap.put(String.valueOf(pLayout.getPageLayoutId()), pLayout);
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Create map of add action page locations.
     * Create map of update action page locations.
     * Create map of delete action page locations.
     */
    private void createPageLocationMapsByAction()
            throws AbstractApplicationException
    {
        final String METHODNAME = "createPageLocationMapsByAction()";
        LOGGER.entering(CLASSNAME, METHODNAME);
        // All three maps are cleared first, so repeated validate calls on the same instance
        // rebuild them rather than appending duplicates.
        pageLocationsToBeAdded.clear();
        pageLocationsToBeUpdated.clear();
        pageLocationsToBeDeleted.clear();
        for (final Iterator nouns = getNouns().iterator(); nouns.hasNext();) {
            final Object noun = nouns.next();
            LayoutType layoutType = (LayoutType)noun;
            // getActionExpressions returns the action expressions the base command attached to
            // this noun; one noun can carry several, each holding one page location.
            for (final Iterator itr = getActionExpressions(noun).iterator(); itr.hasNext();) {
                final ActionExpression actionExpression = (ActionExpression)itr.next();
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "action : " + actionExpression);
                // Action codes are compared in lower case, so Add, ADD and add all count as an
                // add; a null action code fails here with a NullPointerException.
                final String action = actionExpression.getActionCode().toLowerCase();
                // Get the page location passed with the action expression.
                final PageLocationType pageLocationType = (PageLocationType)actionExpression.getActionExpressionObject();
                // The schedule is copied before the action is classified, so every page location
                // gets the layout's schedule, including ones being deleted and ones whose action
                // code matches none of the three pairs below; an unrecognised code then puts its
                // page location into no map.
                setScheduleForPageLocation(layoutType, pageLocationType);
                // create and add are treated alike. Example: a noun L1 carrying add P1, change P2
                // and delete P3 yields {L1=[P1]}, {L1=[P2]} and {L1=[P3]} in the add, update and
                // delete maps.
                if ("create".equals(action) || "add".equals(action)) {
                    // The list for a layout is created on its first matching page location, so a
                    // layout appears in a map only when it has at least one action of that kind.
                    List<PageLocationType> pageLocationTypeList = pageLocationsToBeAdded.get(layoutType);
                    if (pageLocationTypeList == null) {
                        pageLocationTypeList = new ArrayList();
                        pageLocationsToBeAdded.put(layoutType, pageLocationTypeList);
                    }
                    pageLocationTypeList.add(pageLocationType);
                }
                else if ("update".equals(action) || "change".equals(action)) {
                    List<PageLocationType> pageLocationTypeList = pageLocationsToBeUpdated.get(layoutType);
                    if (pageLocationTypeList == null) {
                        pageLocationTypeList = new ArrayList();
                        pageLocationsToBeUpdated.put(layoutType, pageLocationTypeList);
                    }
                    pageLocationTypeList.add(pageLocationType);

                }
                else if ("delete".equals(action) || "remove".equals(action)) {
                    List<PageLocationType> pageLocationTypeList = pageLocationsToBeDeleted.get(layoutType);
                    if (pageLocationTypeList == null) {
                        pageLocationTypeList = new ArrayList();
                        pageLocationsToBeDeleted.put(layoutType, pageLocationTypeList);
                    }
                    pageLocationTypeList.add(pageLocationType);
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Overwrites the page location's schedule with the layout's start date, end date and priority,
     * creating an empty schedule object when the page location has none. Values come from the
     * layout noun's schedule when it has one, otherwise from the stored physical layout loaded by
     * createLayoutPhysicalEntitiesMap. Dates or a priority the page location carried itself are
     * always replaced, since all three setters run unconditionally at the end.
     */
    private void setScheduleForPageLocation(LayoutType layoutType, PageLocationType pageLocationType) {
        final String METHODNAME = "setScheduleForPageLocation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{layoutType, pageLocationType});
        }
        LayoutScheduleType layoutScheduleType = layoutType.getSchedule();
        LayoutScheduleType scheduleForPageLocation = pageLocationType.getSchedule();
        // A missing schedule is created and attached first, so updatePageLocationActivity finds a
        // schedule object on every page location that passed through here.
        if (scheduleForPageLocation == null) {
            scheduleForPageLocation = PageLayoutFactory.eINSTANCE.createLayoutScheduleType();
            pageLocationType.setSchedule(scheduleForPageLocation);
        }
        BigInteger priority = null;
        Object startDate = null;
        Object endDate = null;
        // When the noun carries a schedule it is the only source; a start or end date not set on
        // it becomes null on the page location even if the stored layout has one.
        if (layoutScheduleType != null) {
            if (layoutScheduleType.isSetStartDate()) {
                startDate = layoutScheduleType.getStartDate();
            }
            if (layoutScheduleType.isSetEndDate()) {
                endDate = layoutScheduleType.getEndDate();
            }
            // The noun's priority is taken as is and may be null; the zero default below covers
            // that case.
            priority = layoutScheduleType.getPriority();
        } else {
            // Fallback for nouns without a schedule: the stored layout is found by unique ID. A
            // new layout without an ID, or an ID with no stored row, leaves both dates null and
            // the priority at its default.
            PageLayout pLayout = layoutIdToPhysicalLayoutMap.get(layoutType.getLayoutIdentifier().getUniqueID());
            if (pLayout != null) {
                // Stored dates are converted to XML date-time form through
                // PageLayoutComponentHelper before being set on the schedule.
                startDate = PageLayoutComponentHelper.formatXMLDateTime(pLayout.getStartDate());
                endDate = PageLayoutComponentHelper.formatXMLDateTime(pLayout.getEndDate());
                priority = BigInteger.valueOf(pLayout.getPriority());
            }
        }
        scheduleForPageLocation.setStartDate(startDate);
        scheduleForPageLocation.setEndDate(endDate);
        // A missing priority becomes zero; for example, a layout schedule with dates but no
        // priority gives the page location priority 0.
        scheduleForPageLocation.setPriority(priority == null ? BigInteger.ZERO : priority);
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Clears the per-request maps so the instance can serve another request, and rebuilds the two
     * catalog facade clients; the page layout client and any activity helper set through
     * setPageLocationActivityHelper are kept.
     */
    public void reset() {
        super.reset();
        pageLocationsToBeAdded.clear();
        pageLocationsToBeUpdated.clear();
        pageLocationsToBeDeleted.clear();
        layoutIdToPhysicalLayoutMap.clear();
        catalogGroupFacadeClient = new CatalogGroupFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
        catalogEntryFacadeClient = new CatalogEntryFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
    }
    
	/**
	 * Applies the page location changes gathered by validate: adds first, then updates, then
	 * deletes, each only when its map has entries, and finally the superclass execution. The maps
	 * are filled only in validate, so without a prior validate call only the superclass step runs.
	 */
	public void performExecute() throws Exception {
        final String METHODNAME = "performExecute()";
        LOGGER.entering(CLASSNAME, METHODNAME);
        long startTime = 0;
        // The start time is taken only when FINEST service logging is on; the closing log repeats
        // the same check, so the zero start value is not used in a duration unless the level
        // changes mid-call.
        if (SERVICELOGGER.isLoggable(Level.FINEST)) {
            startTime = System.currentTimeMillis();
            SERVICELOGGER.finest("Change noun part action command " + this.getClass().getName() + "  ENTRY");
        }
        if (pageLocationsToBeAdded.size() > 0) {
            // Runs before the superclass step so the activity IDs written onto added page
            // locations are already on the nouns when the superclass processes them.
            createPageLocationActivities(pageLocationsToBeAdded);
        }
        
        if (pageLocationsToBeUpdated.size() > 0) {
            changePageLocationActivities(pageLocationsToBeUpdated);
        }
        
        if (pageLocationsToBeDeleted.size() > 0) {
            deletePageLocationActivities(pageLocationsToBeDeleted);
        }
        
        // The superclass step runs after all activity work, so an exception from any activity step
        // stops it from running.
        super.performExecute();
        
        if (SERVICELOGGER.isLoggable(Level.FINEST)) SERVICELOGGER.finest("Change noun part action command " + this.getClass().getName() + " taken " + (System.currentTimeMillis() - startTime) + " ms to complete  RETURN");
        LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    
    /**
     * Picks the activity template group for a page location. A Category page whose ApplyToSubPage
     * is a catalog entry page group gets that group plus InCategory; for example, ApplyToSubPage
     * Product gives ProductInCategory when the helper accepts Product as a catalog entry group.
     * Any other page gives its own page group, which may be null. A page location without a page
     * is a keyword location and gets Search.
     */
    private String getActivityGroupFromPageLocation(PageLocationType pageLocationType) {
        PageLocationPageType pageLocationPageType = pageLocationType.getPage();
        String applyToSubPage = pageLocationPageType != null ? pageLocationPageType.getApplyToSubPage() : null;
        String activityGroup;
        if (pageLocationPageType != null && "Category".equals(pageLocationPageType.getPageGroup()) && applyToSubPage != null && PageLayoutComponentHelper.isCatentryPageGroup(applyToSubPage)) {
            activityGroup = pageLocationPageType.getApplyToSubPage() + "InCategory";
        } else if (pageLocationPageType != null) {
            activityGroup = pageLocationPageType.getPageGroup();
        } else {
            activityGroup = "Search";
        }
        return activityGroup;
    }
    
    /**
     * Builds one new activity per added page location, saves them all in a single call and writes
     * each generated activity ID back onto its page location. The device class comes from the
     * layout noun, or from the stored layout's device type when the noun has none; for a new
     * layout without a stored row it stays null or empty.
     */
    protected void createPageLocationActivities(Map<LayoutType, List<PageLocationType>> pageLocationsToBeAdded) throws AbstractApplicationException {
        final String METHODNAME = "createPageLocationActivities";
        LOGGER.entering(CLASSNAME, METHODNAME, pageLocationsToBeAdded);
        PageLocationActivityHelper pageLocationActivityHelper = getPageLocationActivityHelper();
        // Keyed by the page location object so each activity ID can be matched back after saving;
        // the same page location object listed twice would share one entry.
        Map<PageLocationType, PageLocationActivity> pageLocationToActivityMap = new HashMap();
        for (Iterator iterator = pageLocationsToBeAdded.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<LayoutType, List<PageLocationType>> entry = (Map.Entry)iterator.next();
            LayoutType layoutType = entry.getKey();
            List<PageLocationType> pageLocationTypeListForANoun = entry.getValue();
            String layoutId = layoutType.getLayoutIdentifier().getUniqueID();
            String deviceClass = layoutType.getDeviceClass();
            if (deviceClass == null || deviceClass.isEmpty()) {
                PageLayout pLayout = layoutIdToPhysicalLayoutMap.get(layoutId);
                if (pLayout != null) {
                    deviceClass = pLayout.getDeviceType();
                }
            }
            if (pageLocationTypeListForANoun != null && pageLocationTypeListForANoun.size() > 0) {
                for (PageLocationType pageLocationType : pageLocationTypeListForANoun) {
                    String activityGroup = getActivityGroupFromPageLocation(pageLocationType);
                    // The current store ID is read for each page location and passed as a string,
                    // together with the activity group, to pick the template.
                    Integer storeId = PageLayoutComponentHelper.getStoreId();
                    PageLocationActivity pageLocationActivity = pageLocationActivityHelper.getNewPageLocationActivityTemplate(activityGroup, String.valueOf(storeId));
                    // Fills the fresh template from the page location; its empty activity ID makes
                    // updatePageLocationActivity treat it as new and set its name, layout, device
                    // class and e-Spot identity.
                    updatePageLocationActivity(pageLocationType, layoutId, deviceClass, pageLocationActivity);
                    pageLocationToActivityMap.put(pageLocationType, pageLocationActivity);
                }
            }
        }
        int pageLocationToActivityMapSize = pageLocationToActivityMap.size();
        if (pageLocationToActivityMapSize > 0) {
            List<PageLocationActivity> pageLocationActivityList = new ArrayList(pageLocationToActivityMapSize);
            pageLocationActivityList.addAll(pageLocationToActivityMap.values());
            // Saved as one batch; the activity IDs are read from the same activity objects
            // afterwards, so the helper's save has to set the generated ID on them.
            pageLocationActivityHelper.savePageLocationActivity(pageLocationActivityList);
            for (Iterator iterator = pageLocationToActivityMap.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<PageLocationType, PageLocationActivity> entry = (Map.Entry)iterator.next();
                PageLocationType pageLocationType = entry.getKey();
                PageLocationActivity pageLocationActivity = entry.getValue();
                // Writing the ID onto the page location links it to its new activity for the
                // superclass step that follows in performExecute.
                pageLocationType.setActivityID(pageLocationActivity.getActivityId());
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Reloads the existing activities named by the updated page locations, rewrites each one from
     * its page location and saves them all in one call. Page locations whose activity ID finds no
     * activity are skipped without error. When an activity's e-Spot compares as different after
     * the rewrite, the earlier e-Spot is queued and handed to the helper's delete-if-not-used step
     * after saving.
     */
    protected void changePageLocationActivities(Map<LayoutType, List<PageLocationType>> pageLocationsToBeUpdated) throws AbstractApplicationException {
        final String METHODNAME = "changePageLocationActivities";
        LOGGER.entering(CLASSNAME, METHODNAME, pageLocationsToBeUpdated);
        PageLocationActivityHelper pageLocationActivityHelper = getPageLocationActivityHelper();
        // The first pass only collects activity IDs so that all activities can be loaded in one
        // helper call.
        List<String> activityIdList = new ArrayList();
        for (Iterator iterator = pageLocationsToBeUpdated.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<LayoutType, List<PageLocationType>> entry = (Map.Entry)iterator.next();
            List<PageLocationType> pageLocationTypeListForANoun = entry.getValue();
            for (PageLocationType pageLocationType : pageLocationTypeListForANoun) {
                activityIdList.add(pageLocationType.getActivityID());
            }
        }
        if (activityIdList.size() > 0) {
            // Map from activity ID to activity; a null or empty result ends the method without
            // saving anything.
            Map<String, PageLocationActivity> pageLocationActivityMap = pageLocationActivityHelper.getPageLocationActivity(activityIdList);
            if (pageLocationActivityMap != null && pageLocationActivityMap.size() > 0) {
                List<PageLocationActivity> pageLocationActivityList = new ArrayList();
                List<PageLocationActivityESpot> espotNamesToDelete = new ArrayList();
                for (Iterator iterator = pageLocationsToBeUpdated.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<LayoutType, List<PageLocationType>> entry = (Map.Entry)iterator.next();
                    LayoutType layoutType = entry.getKey();
                    String layoutId = layoutType.getLayoutIdentifier().getUniqueID();
                    String deviceClass = layoutType.getDeviceClass();
                    // Same device class fallback as for added page locations: the stored layout's
                    // device type when the noun has none.
                    if (deviceClass == null || deviceClass.isEmpty()) {
                        PageLayout pLayout = layoutIdToPhysicalLayoutMap.get(layoutId);
                        if (pLayout != null) {
                            deviceClass = pLayout.getDeviceType();
                        }
                    }
                    List<PageLocationType> pageLocationTypeListForANoun = entry.getValue();
                    for (PageLocationType pageLocationType : pageLocationTypeListForANoun) {
                        PageLocationActivity pageLocationActivity = pageLocationActivityMap.get(pageLocationType.getActivityID());
                        if (pageLocationActivity != null) {
                            String activityGroup = getActivityGroupFromPageLocation(pageLocationType);
                            // A fresh template for the page location's current activity group
                            // supplies the current page campaign element, so the activity follows
                            // a change of page group; with a null group, as when the page has no
                            // page group, the existing element is kept.
                            if (activityGroup != null) {
                                Integer storeId = PageLayoutComponentHelper.getStoreId();
                                PageLocationActivity tempPageLocationActivity = pageLocationActivityHelper.getNewPageLocationActivityTemplate(activityGroup, String.valueOf(storeId));
                                CampaignElementType tempTargetCategoryElement = tempPageLocationActivity.getCurrentPageCampaignElement();
                                pageLocationActivity.setCurrentPageCampaignElementTemplate(tempTargetCategoryElement);
                            }
                            // The e-Spot is captured before updatePageLocationActivity runs so the
                            // two can be compared afterwards; the loaded activity is expected to
                            // have an e-Spot, because compareTo is called on it.
                            PageLocationActivityESpot beforeLocationESpot = pageLocationActivity.getESpot();
                            updatePageLocationActivity(pageLocationType, layoutId, deviceClass, pageLocationActivity);
                            PageLocationActivityESpot afterLocationESpot = pageLocationActivity.getESpot();
                            if (beforeLocationESpot.compareTo(afterLocationESpot) != 0) {
                                espotNamesToDelete.add(beforeLocationESpot);
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Attempting to delete locationESpot with ObjectId: " + beforeLocationESpot.getObjectId());
                            }
                            pageLocationActivityList.add(pageLocationActivity);
                        }
                    }
                }
                // Activities are saved before the queued e-Spots are passed to
                // deletePageLocationESpotIfNotUsed, so that call runs against the activities in
                // their updated form.
                if (pageLocationActivityList.size() > 0) {
                    pageLocationActivityHelper.savePageLocationActivity(pageLocationActivityList);
                }
                if (espotNamesToDelete.size() > 0) {
                    pageLocationActivityHelper.deletePageLocationESpotIfNotUsed(espotNamesToDelete);
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Removes the activities behind the deleted page locations and then passes their e-Spots to
     * the helper's delete-if-not-used step. The e-Spots are read from the loaded activities before
     * deleteActivity runs, and they are handed over only after it has finished.
     */
    protected void deletePageLocationActivities(Map<LayoutType, List<PageLocationType>> pageLocationsToBeDeleted) throws AbstractApplicationException {
        final String METHODNAME = "deletePageLocationActivities";
        LOGGER.entering(CLASSNAME, METHODNAME, pageLocationsToBeDeleted);
        PageLocationActivityHelper pageLocationActivityHelper = getPageLocationActivityHelper();
        List<String> activityIdList = new ArrayList();
        for (Iterator iterator = pageLocationsToBeDeleted.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<LayoutType, List<PageLocationType>> entry = (Map.Entry)iterator.next();
            List<PageLocationType> pageLocationTypeListForANoun = entry.getValue();
            for (PageLocationType pageLocationType : pageLocationTypeListForANoun) {
                activityIdList.add(pageLocationType.getActivityID());
            }
        }
        if (activityIdList.size() > 0) {
            // The load may return fewer activities than there are IDs; only the activities found
            // contribute e-Spots.
            Map<String, PageLocationActivity> map = pageLocationActivityHelper.getPageLocationActivity(activityIdList);
            List<PageLocationActivityESpot> plESpot = null;
            if (map != null && map.size() > 0) {
                plESpot = new ArrayList(map.size());
                for (Map.Entry<String, PageLocationActivity> entry : map.entrySet()) {
                    PageLocationActivity pageLocationActivity = entry.getValue();
                    plESpot.add(pageLocationActivity.getESpot());
                }
            }
            // Deletion uses the full ID list collected from the page locations, whatever the load
            // returned.
            pageLocationActivityHelper.deleteActivity(activityIdList);
            if (plESpot != null && plESpot.size() > 0) {
                pageLocationActivityHelper.deletePageLocationESpotIfNotUsed(plESpot);
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Copies a page location onto an activity by creating or updating its e-Spot, target category,
     * identity fields and schedule. An activity with a null or empty ID is treated as new, and
     * only then are its e-Spot page group, object ID and object name, and its name, layout, device
     * class and store, set. Store ID, target category, sub page group, keyword e-Spot fields and
     * schedule are applied to new and existing activities alike.
     */
    protected void updatePageLocationActivity(PageLocationType pageLocationType, String layoutId, String deviceClass, PageLocationActivity pageLocationActivity) throws PageLayoutApplicationException {
        final String METHODNAME = "updatePageLocationActivity";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pageLocationType, layoutId, deviceClass, pageLocationActivity});
        }
        String activityId = pageLocationActivity.getActivityId();
        boolean isNewActivity = (activityId == null || activityId.isEmpty());
        LayoutScheduleType layoutScheduleType = pageLocationType.getSchedule();
        PageLocationPageType pageLocationPageType = pageLocationType.getPage();
        PageLocationActivityESpot espot = pageLocationActivity.getESpot();
        // A template or loaded activity without an e-Spot gets a new one, which is attached to the
        // activity further down in every case.
        if (espot == null) {
            espot = new PageLocationActivityESpot();
        }
        if (pageLocationPageType != null) {
            PageIdentifierType pageIdentifierType = pageLocationPageType.getPageIdentifier();
            // For a page location with a page, the page identifier must be present; its unique ID
            // was filled in by resolveObjectIds during validate when only a name was given.
            String objectId = pageIdentifierType.getUniqueID();
            String pageGroup = pageLocationPageType.getPageGroup();
            String applyToSubPage = pageLocationPageType.getApplyToSubPage();
            String objectOwnerStoreId = null;
            if (pageIdentifierType.getExternalIdentifier() != null && pageIdentifierType.getExternalIdentifier().getStoreIdentifier() != null) {
                objectOwnerStoreId = pageIdentifierType.getExternalIdentifier().getStoreIdentifier().getUniqueID();
            }
            // The e-Spot store comes from PageLayoutComponentHelper, which combines the activity's
            // store with the store that owns the page object. For a new activity this is still the
            // template's store, because the page location's own store identifier is applied to the
            // activity only later in this method.
            String resolvedStoreId = PageLayoutComponentHelper.getESpotStoreId(pageLocationActivity.getStoreId(), objectOwnerStoreId);
            espot.setStoreId(resolvedStoreId);
            // Page group, object ID and object name form the e-Spot identity and are set only on
            // new activities; an existing activity keeps that identity, though its store ID and
            // sub page group may still change.
            if (isNewActivity) {
                String objectName = null;
                espot.setPageGroup(pageGroup);
                espot.setObjectId(objectId);
                if (pageIdentifierType.getExternalIdentifier() != null) {
                    objectName = pageIdentifierType.getExternalIdentifier().getName();
                }
                espot.setObjectName(objectName);
            }
            // Category pages target the category itself: the object ID is the category ID, an
            // existing target category is reused and its propagate flag is recomputed.
            // getApplyToSubPage turns ThisPage and ThisPageAndSubCategory into a null sub page
            // group.
            if ("Category".equals(pageGroup)) {
                PageLocationActivityCategory targetCategory = pageLocationActivity.getTargetCategory();
                if (targetCategory == null) {
                    targetCategory = new PageLocationActivityCategory();
                }
                targetCategory.setCategoryId(objectId);
                targetCategory.setPropagateToSubCategories(isPropagateToSubLevels(pageLocationPageType));
                pageLocationActivity.setTargetCategory(targetCategory);
                espot.setSubPageGroup(getApplyToSubPage(pageLocationPageType));
            } else if ("ThisPage".equals(applyToSubPage) && PageLayoutComponentHelper.isCatentryPageGroup(pageGroup)) {
                PageLocationActivityCategory targetCategory = new PageLocationActivityCategory();
                targetCategory.setCategoryId(objectId);
                targetCategory.setPropagateToSubCategories(isPropagateToSubLevels(pageLocationPageType));
                pageLocationActivity.setTargetCategory(targetCategory);
                espot.setSubPageGroup(getApplyToSubPage(pageLocationPageType));
            }
        } else {
            // A keyword location has no page: the keyword becomes the e-Spot object ID with page
            // group Search, and this is set on existing activities too.
            espot.setObjectId(pageLocationType.getKeyword());
            espot.setPageGroup("Search");
        }
        pageLocationActivity.setESpot(espot);
        // Identity of a new activity: a fresh UUID as its name plus the layout and device class
        // passed in; for an added page location on a new layout, the layout ID here is null.
        if (isNewActivity) {
            String activityName = UuidGenerator.generateUUID();
            pageLocationActivity.setName(activityName);
            pageLocationActivity.setLayoutId(layoutId);
            pageLocationActivity.setDeviceClass(deviceClass);
            if (pageLocationType.getStoreIdentifier() != null) {
                String storeId = pageLocationType.getStoreIdentifier().getUniqueID();
                // A non-empty store ID on the page location replaces the template's store; a null
                // or empty one keeps it.
                if (storeId != null && !storeId.isEmpty()) {
                    pageLocationActivity.setStoreId(storeId);
                }
            }
        }
        // Schedule values are copied when the page location has a schedule, which holds for each
        // page location that went through setScheduleForPageLocation. Dates are copied only when
        // set, while the priority is copied whenever a schedule is present; when it came from
        // setScheduleForPageLocation it is at least zero and never null.
        if (layoutScheduleType != null) {
            if (layoutScheduleType.isSetStartDate()) {
                pageLocationActivity.setStartDate(layoutScheduleType.getStartDate());
            }
            if (layoutScheduleType.isSetEndDate()) {
                pageLocationActivity.setEndDate(layoutScheduleType.getEndDate());
            }
            pageLocationActivity.setPriority(layoutScheduleType.getPriority());
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Uses the explicit PropagateToSubLevels flag when it is set. Otherwise propagation is on
     * unless ApplyToSubPage is exactly ThisPage: ThisPage gives false, while
     * ThisPageAndSubCategory, any other value, or null gives true.
     */
    protected boolean isPropagateToSubLevels(PageLocationPageType pageLocationPageType) {
        if (pageLocationPageType.isSetPropagateToSubLevels()) {
            return pageLocationPageType.isPropagateToSubLevels();
        } else {
            String subPageGroup = pageLocationPageType.getApplyToSubPage();
            if (!"ThisPage".equals(subPageGroup)) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Sub page group stored on the e-Spot: ThisPage and ThisPageAndSubCategory give null, any
     * other value, such as a catalog entry page group name, is returned unchanged, and null stays
     * null.
     */
    protected String getApplyToSubPage(PageLocationPageType pageLocationPageType) {
        String subPageGroup = pageLocationPageType.getApplyToSubPage();
        if (!"ThisPage".equals(subPageGroup) && !"ThisPageAndSubCategory".equals(subPageGroup)) {
            return subPageGroup;
        }
        return null;
    }
    
    /**
     * Validate the specified noun contained in the specified data bean.
     */
    protected void validateAdd(Object aNoun, Object aNounPart, List controlParameters)
            throws AbstractApplicationException
    {
        final String METHODNAME = "validateAdd(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart, controlParameters});
        }
        // Only wraps the superclass add validation in entry and exit tracing; the page location
        // checks happen in validate.
        super.validateAdd(aNoun, aNounPart, controlParameters);
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Validate the specified noun contained in the specified data bean.
     */
    protected void validateChange(Object aNoun, Object aNounPart, List controlParameters)
            throws AbstractApplicationException
    {
        final String METHODNAME = "validateChange(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            final Object[] param = {
                aNoun, aNounPart, controlParameters
            };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // Only wraps the superclass change validation in tracing; page location checks happen in
        // validate.
        super.validateChange(aNoun, aNounPart, controlParameters);
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Validate the specified noun contained in the specified data bean.
     */
    protected void validateDelete(Object aNoun, Object aNounPart, List controlParameters)
            throws AbstractApplicationException
    {
        final String METHODNAME = "validateDelete(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            final Object[] param = {
                aNoun, aNounPart, controlParameters
            };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // Only wraps the superclass delete validation in tracing; deleted page locations take no
        // part in the checks in validate.
        super.validateDelete(aNoun, aNounPart, controlParameters);
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Validate the page locations of the request: resolve object and store IDs and
     * reject duplicate e-Spots within a layout.
     */
    public void validate() throws AbstractApplicationException {
        final String METHODNAME = "validate()";
        LOGGER.entering(CLASSNAME, METHODNAME);
        // Superclass validation runs first; the page location checks below run only when it does
        // not throw.
        super.validate();
        // Load the physical layouts of the nouns that carry a unique ID.
        createLayoutPhysicalEntitiesMap();
        // Groups the page locations by action and copies the layout schedules onto them, using the
        // physical layouts that were just loaded.
        createPageLocationMapsByAction();
        List validationErrors = null;
        List validationErrors2 = null;
        // Add and update lists are merged per layout for ID resolution and the duplicate check;
        // deletes take part in neither.
        Map<LayoutType, List<PageLocationType>> pageLocationsToBeAddedAndUpdated = new HashMap();
        // putAll shares the add lists with this map, so they must not be appended to directly.
        pageLocationsToBeAddedAndUpdated.putAll(pageLocationsToBeAdded);
        for (Iterator iterator = pageLocationsToBeUpdated.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<LayoutType, List<PageLocationType>> entry = (Map.Entry)iterator.next();
            LayoutType layoutType = entry.getKey();
            List<PageLocationType> pageLocationTypeList = entry.getValue();
            List<PageLocationType> pageLocationTypeTempList = pageLocationsToBeAddedAndUpdated.get(layoutType);
            if (pageLocationTypeTempList == null) {
                pageLocationTypeTempList = new ArrayList(pageLocationTypeList);
                pageLocationsToBeAddedAndUpdated.put(layoutType, pageLocationTypeTempList);
            } else {
                // When a layout has both adds and updates, the add list is copied before the
                // updates are appended, which leaves pageLocationsToBeAdded unchanged. Example:
                // adds [P1] and updates [P2] for L1 give [P1, P2] here, while the add map still
                // holds [P1].
                pageLocationTypeTempList = new ArrayList(pageLocationTypeTempList);
                pageLocationTypeTempList.addAll(pageLocationTypeList);
                pageLocationsToBeAddedAndUpdated.put(layoutType, pageLocationTypeTempList);
            }
        }
        if (pageLocationsToBeAddedAndUpdated.size() > 0) {
            // Object IDs are resolved before store IDs: resolveObjectIds fills in unique IDs from
            // names, plus the owner store from the lookup, and resolveStoreIds then looks up only
            // the page identifiers that still lack a store.
            validationErrors = resolveObjectIds(pageLocationsToBeAddedAndUpdated);
            validationErrors2 = resolveStoreIds(pageLocationsToBeAddedAndUpdated);
        }
        // Errors from both steps end up in one list; the second list is appended to the first when
        // both exist.
        if (validationErrors != null) {
            if (validationErrors2 != null) {
                validationErrors.addAll(validationErrors2);
            }
        } else {
            validationErrors = validationErrors2;
        }
        // The duplicate e-Spot check runs only when both resolution steps reported no errors, and
        // a fresh list collects its own errors; e-Spot names need resolved object IDs.
        if (pageLocationsToBeAddedAndUpdated.size() > 0 && (validationErrors == null || validationErrors.isEmpty())) {
            validationErrors = new ArrayList();
            Map<String, Map<String, PageLocationActivity>> existingPageLocationActivityMapForAllLayouts = null;
            Map<String, Map<String, PageLayoutLocation>> existingPllocationPhysicalEntitiyMapForAllLayouts = null;
            Set<LayoutType> layoutsSet = pageLocationsToBeAddedAndUpdated.keySet();
            // Only layouts with a unique ID can have stored page locations, so only their IDs are
            // queried.
            List<String> layoutIdList = new ArrayList();
            for (LayoutType layoutType : layoutsSet) {
                String layoutId = null;
                if (layoutType.getLayoutIdentifier() != null) {
                    layoutId = layoutType.getLayoutIdentifier().getUniqueID();
                }
                if (layoutId != null && !layoutId.isEmpty()) {
                    layoutIdList.add(layoutId);
                }
            }
            if (layoutIdList.size() > 0) {
                // Two lookups: the stored page locations per layout, then the activities those
                // page locations point to, also grouped per layout; either result may be null when
                // nothing is stored.
                existingPllocationPhysicalEntitiyMapForAllLayouts = getExistingPageLocationsForLayouts(layoutIdList);
                existingPageLocationActivityMapForAllLayouts = getExistingPageLocationActivitiesForLayouts(existingPllocationPhysicalEntitiyMapForAllLayouts);
            }
            for (Iterator iterator = pageLocationsToBeAddedAndUpdated.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<LayoutType, List<PageLocationType>> entry = (Map.Entry)iterator.next();
                LayoutType layoutType = entry.getKey();
                List<PageLocationType> plListToBeAddedAndUpdatedForALayout = entry.getValue();
                if (plListToBeAddedAndUpdatedForALayout != null && !plListToBeAddedAndUpdatedForALayout.isEmpty()) {
                    String layoutId = null;
                    if (layoutType.getLayoutIdentifier() != null) {
                        layoutId = layoutType.getLayoutIdentifier().getUniqueID();
                    }
                    // A layout without a unique ID is new, so it is checked only against the other
                    // page locations in this request.
                    boolean isNewLayout = true;
                    if (layoutId != null && !layoutId.isEmpty()) {
                        isNewLayout = false;
                    }
                    Map<String, PageLayoutLocation> existingPllocationPhysicalEntitiyMapForALayout = null;
                    if (!isNewLayout && existingPllocationPhysicalEntitiyMapForAllLayouts != null && !existingPllocationPhysicalEntitiyMapForAllLayouts.isEmpty()) {
                        existingPllocationPhysicalEntitiyMapForALayout = existingPllocationPhysicalEntitiyMapForAllLayouts.get(layoutId);
                    }
                    Map<String, PageLocationActivity> existingPageLocationActivityMapForALayout = null;
                    if (!isNewLayout && existingPageLocationActivityMapForAllLayouts != null && !existingPageLocationActivityMapForAllLayouts.isEmpty()) {
                        existingPageLocationActivityMapForALayout = existingPageLocationActivityMapForAllLayouts.get(layoutId);
                    }
                    // espotNameSet holds the names seen so far for this layout;
                    // duplicateEspotNameSet makes sure each duplicate name yields one error, even
                    // when it appears three or more times.
                    Set<String> espotNameSet = new HashSet();
                    Set<String> duplicateEspotNameSet = new HashSet();
                    for (PageLocationType pageLocationType : plListToBeAddedAndUpdatedForALayout) {
                        String eSpotName = null;
                        PageLocationPageType pageLocationPageType = pageLocationType.getPage();
                        String pageGroup = null;
                        String objectId = null;
                        String subPageGroup = null;
                        String keyword = null;
                        if (pageLocationPageType != null) {
                            pageGroup = pageLocationPageType.getPageGroup();
                            subPageGroup = pageLocationPageType.getApplyToSubPage();
                            if (pageLocationPageType.getPageIdentifier() != null) {
                                objectId = pageLocationPageType.getPageIdentifier().getUniqueID();
                            }
                            // An e-Spot name is built only when both object ID and page group are
                            // non-empty, with the sub page group added when present; page
                            // locations that yield no name are not checked.
                            if (objectId != null && !objectId.isEmpty() && pageGroup != null && !pageGroup.isEmpty()) {
                                PageLocationActivityESpot espot = new PageLocationActivityESpot();
                                espot.setPageGroup(pageGroup);
                                espot.setObjectId(objectId);
                                if (subPageGroup != null && !subPageGroup.isEmpty()) {
                                    espot.setSubPageGroup(subPageGroup);
                                }
                                eSpotName = espot.buildESpotName();
                            }
                        } else {
                            // Keyword locations form their name from page group Search and the
                            // keyword.
                            keyword = pageLocationType.getKeyword();
                            if (keyword != null && !keyword.isEmpty()) {
                                PageLocationActivityESpot espot = new PageLocationActivityESpot();
                                espot.setPageGroup("Search");
                                espot.setObjectId(keyword);
                                eSpotName = espot.buildESpotName();
                            }
                        }
                        if (eSpotName != null && !eSpotName.isEmpty()) {
                            boolean isCheckEspotName = true;
                            String pageLocationId = pageLocationType.getPageLocationID();
                            // An updated page location is compared with its stored self: the
                            // stored page location row gives the activity ID, and that activity's
                            // current e-Spot name is rebuilt for comparison.
                            if (pageLocationId != null && !pageLocationId.isEmpty() && !isNewLayout && existingPllocationPhysicalEntitiyMapForALayout != null && !existingPllocationPhysicalEntitiyMapForALayout.isEmpty()) {
                                PageLayoutLocation pllocation = existingPllocationPhysicalEntitiyMapForALayout.get(pageLocationId);
                                if (pllocation != null) {
                                    if (existingPageLocationActivityMapForALayout != null && !existingPageLocationActivityMapForALayout.isEmpty()) {
                                        PageLocationActivity pageLocationActivity = existingPageLocationActivityMapForALayout.get(String.valueOf(pllocation.getDmactivityId()));
                                        if (pageLocationActivity != null) {
                                            String oriEspotName = pageLocationActivity.getESpot().buildESpotName();
                                            // If the name is unchanged, the location is left out
                                            // of the request-side set; its name still enters the
                                            // set once from the stored activities below, so an
                                            // unchanged location is never reported as a duplicate
                                            // of itself.
                                            if (eSpotName.equals(oriEspotName)) {
                                                isCheckEspotName = false;
                                            }
                                        }
                                    }
                                }
                            }
                            if (isCheckEspotName) {
                                // Page-based duplicates report object ID, sub page group and page
                                // group; keyword duplicates report the keyword.
                                if (pageLocationPageType != null) {
                                    if (!espotNameSet.contains(eSpotName)) {
                                        espotNameSet.add(eSpotName);
                                    } else {
                                        if (!duplicateEspotNameSet.contains(eSpotName)) {
                                            duplicateEspotNameSet.add(eSpotName);
                                            ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_LOCATION_DUPLICATE_OBJECT_ID_AND_SUB_PAGE_GROUP_FOR_PAGE_GROUP", 
                                                                                                  new Object[]{ objectId, subPageGroup, pageGroup}, 
                                                                                                  LOGGER.getResourceBundleName());
                                            validationErrors.add(validateError);
                                        }
                                    }
                                } else if (!espotNameSet.contains(eSpotName)) {
                                    espotNameSet.add(eSpotName);
                                } else {
                                    if (!duplicateEspotNameSet.contains(eSpotName)) {
                                        duplicateEspotNameSet.add(eSpotName);
                                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_LOCATION_DUPLICATE_KEYWORD", 
                                                                                              new Object[]{keyword}, 
                                                                                              LOGGER.getResourceBundleName());
                                        validationErrors.add(validateError);
                                    }
                                }
                            }
                        }
                    }
                    // Stored activities of the layout are then added to the same set, so a
                    // requested name that matches a stored e-Spot is reported. Example: a new
                    // location targeting name N on a layout whose stored activity already uses N
                    // puts N into the set first, and the stored activity then raises the duplicate
                    // error. This loop runs only when the request contributed at least one name.
                    if (!espotNameSet.isEmpty() && (existingPageLocationActivityMapForALayout != null && !existingPageLocationActivityMapForALayout.isEmpty())) {
                        for (PageLocationActivity pageLocationActivity : existingPageLocationActivityMapForALayout.values()) {
                            PageLocationActivityESpot eSpot = pageLocationActivity.getESpot();
                            String existingESpotName = eSpot.buildESpotName();
                            if (!espotNameSet.contains(existingESpotName)) {
                                espotNameSet.add(existingESpotName);
                            } else {
                                if (!duplicateEspotNameSet.contains(existingESpotName)) {
                                    duplicateEspotNameSet.add(existingESpotName);
                                    // The stored e-Spot's page group picks the message: Search
                                    // gives the duplicate keyword error, and any other group gives
                                    // the object ID and sub page group error.
                                    if ("Search".equals(eSpot.getPageGroup())){
                                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_LOCATION_DUPLICATE_KEYWORD", 
                                                                                              new Object[]{eSpot.getObjectId()}, 
                                                                                              LOGGER.getResourceBundleName());
                                        validationErrors.add(validateError);
                                    } else {
                                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_LOCATION_DUPLICATE_OBJECT_ID_AND_SUB_PAGE_GROUP_FOR_PAGE_GROUP", 
                                                                                              new Object[]{eSpot.getObjectId(), eSpot.getSubPageGroup(), eSpot.getPageGroup()}, 
                                                                                              LOGGER.getResourceBundleName());
                                        validationErrors.add(validateError);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // All collected errors are raised together in one PageLayoutApplicationException, so the
        // caller sees every invalid page location at once.
        if (validationErrors != null && !validationErrors.isEmpty()) {
            PageLayoutApplicationException exception = new PageLayoutApplicationException(null, null, CLASSNAME, METHODNAME);
            exception.addApplicationError(validationErrors);
            LOGGER.throwing(CLASSNAME, METHODNAME, exception);
            throw exception;
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Loads every stored page location of the given layouts in one query and indexes them as
     * layout ID to page location ID to physical row, with both keys as decimal strings; for
     * example, location 501 on layout 10001 is found under "10001" and then "501". Returns null,
     * not an empty map, when the list is empty or no rows come back.
     */
    private Map<String, Map<String, PageLayoutLocation>> getExistingPageLocationsForLayouts(List<String> layoutIdList) throws DataMediatorException {
        final String METHODNAME = "getExistingPageLocationsForLayouts";
        LOGGER.entering(CLASSNAME, METHODNAME, layoutIdList);
        Map<String, Map<String, PageLayoutLocation>> pllocationPhysicalEntitiyMapForAllLayouts = null;
        if (layoutIdList!=null && layoutIdList.size() > 0) {
            SelectionCriteria anExpression = new SelectionCriteria();
            anExpression.setXPathKey("/Layout[LayoutIdentifier[(UniqueID=)]]/PageLocation[]");
            anExpression.setAccessProfile("IBM_Admin_Layout_PageLocation_Update");
            anExpression.setXPathParameter(new RelationalExpression("UniqueID", layoutIdList));
            PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
            List<PageLayoutLocation> physicalEntityList = (List<PageLayoutLocation>)pdc.getPhysicalObjects();
            if (physicalEntityList != null && !physicalEntityList.isEmpty()) {
                pllocationPhysicalEntitiyMapForAllLayouts = new HashMap();
                for (PageLayoutLocation plLocationPSDO : physicalEntityList) {
                    String layoutId = String.valueOf(plLocationPSDO.getPageLayoutId());
                    Map<String, PageLayoutLocation> pllocationPhysicalEntityMap = pllocationPhysicalEntitiyMapForAllLayouts.get(layoutId);
                    if (pllocationPhysicalEntityMap == null) {
                        pllocationPhysicalEntityMap = new HashMap();
                        pllocationPhysicalEntitiyMapForAllLayouts.put(layoutId, pllocationPhysicalEntityMap);
                    }
                    pllocationPhysicalEntityMap.put(String.valueOf(plLocationPSDO.getPageLayoutLocationId()), plLocationPSDO);
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, pllocationPhysicalEntitiyMapForAllLayouts);
        return pllocationPhysicalEntitiyMapForAllLayouts;
    }
    
    /**
     * Collects the distinct activity IDs referenced by the stored page locations, loads those
     * activities in one helper call and groups them by the layout ID each activity records, keyed
     * within a layout by activity ID. Returns null when there is nothing to load or nothing is
     * found.
     */
    private Map<String, Map<String, PageLocationActivity>> getExistingPageLocationActivitiesForLayouts(Map<String, Map<String, PageLayoutLocation>> pllocationPhysicalEntitiyMapForAllLayouts) throws PageLayoutApplicationException, DataMediatorException {
        final String METHODNAME = "getExistingPageLocationActivitiesForLayouts";
        LOGGER.entering(CLASSNAME, METHODNAME, pllocationPhysicalEntitiyMapForAllLayouts);
        Map<String, Map<String, PageLocationActivity>> pageLocationActivityMapForAllLayouts = null;
        if (pllocationPhysicalEntitiyMapForAllLayouts != null && !pllocationPhysicalEntitiyMapForAllLayouts.isEmpty()) {
            List<String> activityIdList = new ArrayList();
            for (Iterator iterator = pllocationPhysicalEntitiyMapForAllLayouts.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<String, Map<String, PageLayoutLocation>> entry = (Map.Entry)iterator.next();
                Map<String, PageLayoutLocation> pllocationPhysicalEntitiyMapForALayout = entry.getValue();
                for (PageLayoutLocation plLocationPSDO : pllocationPhysicalEntitiyMapForALayout.values()) {
                    String activityId = String.valueOf(plLocationPSDO.getDmactivityId());
                    // contains on the list keeps each activity ID once, at a linear cost per
                    // check.
                    if (!activityIdList.contains(activityId)) {
                        activityIdList.add(activityId);
                    }
                }
            }
            if (!activityIdList.isEmpty()) {
                PageLocationActivityHelper pageLocationActivityHelper = getPageLocationActivityHelper();
                Map<String, PageLocationActivity> pageLocationActivityMap = pageLocationActivityHelper.getPageLocationActivity(activityIdList);
                if (pageLocationActivityMap != null && pageLocationActivityMap.size() > 0) {
                    pageLocationActivityMapForAllLayouts = new HashMap();
                    for (Iterator iterator = pageLocationActivityMap.entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry<String, PageLocationActivity> entry = (Map.Entry)iterator.next();
                        PageLocationActivity pageLocationActivity = entry.getValue();
                        // Grouping uses the activity's own layout ID, not the layout of the page
                        // location row that referenced it.
                        String layoutId = pageLocationActivity.getLayoutId();
                        Map<String, PageLocationActivity> pageLocationActivityMapForALayout = pageLocationActivityMapForAllLayouts.get(layoutId);
                        if (pageLocationActivityMapForALayout == null) {
                            pageLocationActivityMapForALayout = new HashMap();
                            pageLocationActivityMapForAllLayouts.put(layoutId, pageLocationActivityMapForALayout);
                        }
                        pageLocationActivityMapForALayout.put(pageLocationActivity.getActivityId(), pageLocationActivity);
                    }
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, pageLocationActivityMapForAllLayouts);
        return pageLocationActivityMapForAllLayouts;
    }
    
    /**
     * Resolve the unique IDs of the pages in the incoming data beans from their names,
     * part numbers or category identifiers. 
     * @param pageLocationTypesMap
     * @return List of validation errors, empty if no validation errors.
     */
    protected List resolveObjectIds(Map<LayoutType, List<PageLocationType>> pageLocationTypesMap) throws PageLayoutApplicationException {
        final String METHODNAME = "resolveObjectIds()";
        LOGGER.entering(CLASSNAME, METHODNAME, pageLocationTypesMap);
        List validationErrors = new ArrayList();
        if (pageLocationTypesMap != null && !pageLocationTypesMap.isEmpty()) {
            // Page identifiers lacking a unique ID are sorted into three maps by page group, each
            // holding the name to resolve: a category identifier, a catalog entry part number, or
            // a content page name.
            Map<PageLocationPageType, String> pageLocationPageTypeCategoryIdentifierMap = new HashMap();
            Map<PageLocationPageType, String> pageLocationPageTypeCatEntryPartNumberMap = new HashMap();
            Map<PageLocationPageType, String> pageLocationPageTypeContentPageNameMap = new HashMap();
            for (Iterator iterator = pageLocationTypesMap.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<LayoutType, List<PageLocationType>> entry = (Map.Entry)iterator.next();
                List<PageLocationType> pageLocationListForALayout = entry.getValue();
                if (pageLocationListForALayout != null && !pageLocationListForALayout.isEmpty()) {
                    for (PageLocationType pageLocationType : pageLocationListForALayout) {
                        PageLocationPageType pageLocationPageType = pageLocationType.getPage();
                        if (pageLocationPageType != null) {
                            String pageGroup = pageLocationPageType.getPageGroup();
                            PageIdentifierType pageIdentifierType = pageLocationPageType.getPageIdentifier();
                            String objectId = pageIdentifierType.getUniqueID();
                            // Only page identifiers without a unique ID are resolved; such an
                            // identifier must carry an external identifier, whose name is used.
                            if (objectId == null || objectId.isEmpty()) {
                                String objectName = pageIdentifierType.getExternalIdentifier().getName();
                                if ("Category".equals(pageGroup)) {
                                    pageLocationPageTypeCategoryIdentifierMap.put(pageLocationPageType, objectName);
                                } else if (PageLayoutComponentHelper.isCatentryPageGroup(pageGroup)) {
                                    pageLocationPageTypeCatEntryPartNumberMap.put(pageLocationPageType, objectName);
                                } else {
                                    pageLocationPageTypeContentPageNameMap.put(pageLocationPageType, objectName);
                                }
                            }
                        }
                    }
                }
            }
            if (!pageLocationPageTypeCategoryIdentifierMap.isEmpty()) {
                List<String> categoryIdentifierList = new ArrayList(pageLocationPageTypeCategoryIdentifierMap.values());
                // One lookup per kind: all category identifiers go into one catalog group request,
                // and the results come back keyed by group identifier.
                Map<String, CatalogGroupType> categoryMap = fetchCategoriesByIdentifiers(categoryIdentifierList, "IBM_Admin_Summary");
                for (Iterator iterator = pageLocationPageTypeCategoryIdentifierMap.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<PageLocationPageType, String> entry = (Map.Entry)iterator.next();
                    PageLocationPageType pageLocationPageType = entry.getKey();
                    String catalogGroupIdentifier = entry.getValue();
                    // Example: a category page named Dresses that is found as a group with unique
                    // ID 10501 gets UniqueID 10501 and the group's store identifier; if no group
                    // with that identifier comes back, an invalid identifier error is added
                    // instead.
                    CatalogGroupType catalogGroupType = categoryMap.get(catalogGroupIdentifier);
                    String categoryId = null;
                    if (catalogGroupType != null) {
                        categoryId = catalogGroupType.getCatalogGroupIdentifier().getUniqueID();
                        pageLocationPageType.getPageIdentifier().setUniqueID(categoryId);
                        // An external identifier is created when missing so the owner store from
                        // the lookup can be stored on it; resolveStoreIds then skips this page.
                        if (pageLocationPageType.getPageIdentifier().getExternalIdentifier() == null) {
                            pageLocationPageType.getPageIdentifier().setExternalIdentifier(CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType());
                        }
                        pageLocationPageType.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(catalogGroupType.getCatalogGroupIdentifier().getExternalIdentifier().getStoreIdentifier());
                    } else {
                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_CATALOG_GROUP_IDENTIFIER_INVALID", 
                                                                              new Object[]{catalogGroupIdentifier}, 
                                                                              LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
            if (!pageLocationPageTypeCatEntryPartNumberMap.isEmpty()) {
                List<String> partNumberList = new ArrayList(pageLocationPageTypeCatEntryPartNumberMap.values());
                // Part numbers are looked up in one catalog entry request, and the results are
                // keyed by part number.
                Map<String, CatalogEntryType> catEntryMap = fetchCatalogEntriesByPartNumbers(partNumberList, "IBM_Admin_Summary");
                for (Iterator iterator = pageLocationPageTypeCatEntryPartNumberMap.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<PageLocationPageType, String> entry = (Map.Entry)iterator.next();
                    PageLocationPageType pageLocationPageType = entry.getKey();
                    String partNumber = entry.getValue();
                    CatalogEntryType catEntryType = catEntryMap.get(partNumber);
                    String catEntryId = null;
                    // A found entry supplies both the unique ID and the owning store; a part
                    // number that is not found adds an invalid part number error.
                    if (catEntryType != null) {
                        catEntryId = catEntryType.getCatalogEntryIdentifier().getUniqueID();
                        pageLocationPageType.getPageIdentifier().setUniqueID(catEntryId);
                        if (pageLocationPageType.getPageIdentifier().getExternalIdentifier() == null) {
                            pageLocationPageType.getPageIdentifier().setExternalIdentifier(CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType());
                        }
                        pageLocationPageType.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(catEntryType.getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier());
                    } else {
                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_CATALOG_ENTRY_PART_NUMBER_INVALID", 
                                                                              new Object[]{partNumber}, 
                                                                              LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
            if (!pageLocationPageTypeContentPageNameMap.isEmpty()) {
                List<String> pageNameList = new ArrayList(pageLocationPageTypeContentPageNameMap.values());
                // Content page names are looked up in one page read, and the results are keyed by
                // page name.
                Map<String, PageType> pageMap = fetchPagesByNames(pageNameList, "IBM_Admin_Summary");
                for (Iterator iterator = pageLocationPageTypeContentPageNameMap.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<PageLocationPageType, String> entry = (Map.Entry)iterator.next();
                    PageLocationPageType pageLocationPageType = entry.getKey();
                    String pageName = entry.getValue();
                    PageType page = pageMap.get(pageName);
                    String pageId = null;
                    // A found page supplies the unique ID and store identifier; an unknown name
                    // adds an invalid content page name error.
                    if (page != null) {
                        pageId = page.getPageIdentifier().getUniqueID();
                        pageLocationPageType.getPageIdentifier().setUniqueID(pageId);
                        if (pageLocationPageType.getPageIdentifier().getExternalIdentifier() == null) {
                            pageLocationPageType.getPageIdentifier().setExternalIdentifier(CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType());
                        }
                        pageLocationPageType.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(page.getPageIdentifier().getExternalIdentifier().getStoreIdentifier());
                    } else {
                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_CONTENT_PAGE_NAME_INVALID", 
                                                                              new Object[]{pageName}, 
                                                                              LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        return validationErrors;
    }
    
    /**
     * Resolve the Store owner of the pages in the incoming data beans. 
     * @param pageLocationTypesMap
     * @return List of validation errors, empty if no validation errors.
     */
    protected List resolveStoreIds(Map<LayoutType, List<PageLocationType>> pageLocationTypesMap) throws PageLayoutApplicationException {
        final String METHODNAME = "resolveStoreIds()";
        LOGGER.entering(CLASSNAME, METHODNAME, pageLocationTypesMap);
        List validationErrors = new ArrayList();
        if (pageLocationTypesMap != null && !pageLocationTypesMap.isEmpty()) {
            // Page identifiers that have no store unique ID yet are sorted by page group into
            // three maps holding their unique ID.
            Map<PageLocationPageType, String> pageLocationPageTypeCategoryUniqueIdMap = new HashMap();
            Map<PageLocationPageType, String> pageLocationPageTypeCatEntryUniqueIdMap = new HashMap();
            Map<PageLocationPageType, String> pageLocationPageTypeContentPageIdMap = new HashMap();
            for (Iterator iterator = pageLocationTypesMap.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<LayoutType, List<PageLocationType>> entry = (Map.Entry)iterator.next();
                List<PageLocationType> pageLocationListForALayout = entry.getValue();
                if (pageLocationListForALayout != null && !pageLocationListForALayout.isEmpty()) {
                    for (PageLocationType pageLocationType : pageLocationListForALayout) {
                        PageLocationPageType pageLocationPageType = pageLocationType.getPage();
                        if (pageLocationPageType != null) {
                            PageIdentifierType pageIdentifierType = pageLocationPageType.getPageIdentifier();
                            String storeId = null;
                            // A store counts as present only when the external identifier and its
                            // store identifier both exist and the store's unique ID is not null.
                            if (pageIdentifierType.getExternalIdentifier() != null && pageIdentifierType.getExternalIdentifier().getStoreIdentifier() != null) {
                                storeId = pageIdentifierType.getExternalIdentifier().getStoreIdentifier().getUniqueID();
                            }
                            if (storeId == null) {
                                String pageGroup = pageLocationPageType.getPageGroup();
                                // The unique ID used here may have been filled in by
                                // resolveObjectIds just before.
                                String objectId = pageIdentifierType.getUniqueID();         
                                if ("Category".equals(pageGroup)) {
                                    pageLocationPageTypeCategoryUniqueIdMap.put(pageLocationPageType, objectId);
                                } else if (PageLayoutComponentHelper.isCatentryPageGroup(pageGroup)) {
                                    pageLocationPageTypeCatEntryUniqueIdMap.put(pageLocationPageType, objectId);
                                } else {
                                    pageLocationPageTypeContentPageIdMap.put(pageLocationPageType, objectId);
                                }
                            }
                        }
                    }
                }
            }
            if (!pageLocationPageTypeCategoryUniqueIdMap.isEmpty()) {
                List<String> categoryIdList = new ArrayList(pageLocationPageTypeCategoryUniqueIdMap.values());
                // Categories are fetched by unique ID in one request and matched back by unique
                // ID.
                Map<String, CatalogGroupType> categoryMap = fetchCategoriesByIds(categoryIdList, "IBM_Admin_Summary");
                for (Iterator iterator = pageLocationPageTypeCategoryUniqueIdMap.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<PageLocationPageType, String> entry = (Map.Entry)iterator.next();
                    PageLocationPageType pageLocationPageType = entry.getKey();
                    String catalogGroupId = entry.getValue();
                    CatalogGroupType catalogGroupType = categoryMap.get(catalogGroupId);
                    String ownerStoreId = null;
                    if (catalogGroupType != null) {
                        // The owner store is read from the fetched group and written into the page
                        // identifier, creating the external identifier and store identifier
                        // objects when they are missing.
                        ownerStoreId = catalogGroupType.getCatalogGroupIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
                        if (pageLocationPageType.getPageIdentifier().getExternalIdentifier() == null) {
                            pageLocationPageType.getPageIdentifier().setExternalIdentifier(CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType());
                        }
                        if (pageLocationPageType.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() == null) {
                            pageLocationPageType.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType());
                        }
                        pageLocationPageType.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(ownerStoreId);
                    } else {
                        // An ID that matches no catalog group adds an invalid catalog group ID
                        // error.
                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_CATALOG_GROUP_ID_INVALID", 
                                                                              new Object[]{catalogGroupId}, 
                                                                              LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
            if (!pageLocationPageTypeCatEntryUniqueIdMap.isEmpty()) {
                List<String> catEntryIdList = new ArrayList(pageLocationPageTypeCatEntryUniqueIdMap.values());
                // Catalog entries are fetched by unique ID in one request; the same
                // create-if-missing steps then record the owning store.
                Map<String, CatalogEntryType> catEntryMap = fetchCatalogEntriesByIds(catEntryIdList, "IBM_Admin_Summary");
                for (Iterator iterator = pageLocationPageTypeCatEntryUniqueIdMap.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<PageLocationPageType, String> entry = (Map.Entry)iterator.next();
                    PageLocationPageType pageLocationPageType = entry.getKey();
                    String catEntryId = entry.getValue();
                    CatalogEntryType catEntryType = catEntryMap.get(catEntryId);
                    String ownerStoreId = null;
                    if (catEntryType != null) {
                        ownerStoreId = catEntryType.getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
                        if (pageLocationPageType.getPageIdentifier().getExternalIdentifier() == null) {
                            pageLocationPageType.getPageIdentifier().setExternalIdentifier(CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType());
                        }
                        if (pageLocationPageType.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() == null) {
                            pageLocationPageType.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType());
                        }
                        pageLocationPageType.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(ownerStoreId);
                    } else {
                        // An ID that matches no catalog entry adds an invalid catalog entry ID
                        // error.
                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_CATALOG_ENTRY_ID_INVALID", 
                                                                              new Object[]{catEntryId}, 
                                                                              LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
            if (!pageLocationPageTypeContentPageIdMap.isEmpty()) {
                List<String> pageIdList = new ArrayList(pageLocationPageTypeContentPageIdMap.values());
                // Content pages are fetched by ID through the page layout client; an unknown ID
                // adds an invalid content page ID error.
                Map<String, PageType> pageMap = fetchPagesByIds(pageIdList, "IBM_Admin_Summary");
                for (Iterator iterator = pageLocationPageTypeContentPageIdMap.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<PageLocationPageType, String> entry = (Map.Entry)iterator.next();
                    PageLocationPageType pageLocationPageType = entry.getKey();
                    String pageId = entry.getValue();
                    PageType page = pageMap.get(pageId);
                    String ownerStoreId = null;
                    if (page != null) {
                        ownerStoreId = page.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
                        if (pageLocationPageType.getPageIdentifier().getExternalIdentifier() == null) {
                            pageLocationPageType.getPageIdentifier().setExternalIdentifier(CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType());
                        }
                        if (pageLocationPageType.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() == null) {
                            pageLocationPageType.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType());
                        }
                        pageLocationPageType.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(ownerStoreId);
                    } else {
                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_CONTENT_PAGE_ID_INVALID", 
                                                                              new Object[]{pageId}, 
                                                                              LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        return validationErrors;
    }
    
    /**
     * Reads content pages by name through the page layout data service's read noun mediator. Each
     * name fills the Name parameter of the page XPath, and the returned pages are keyed by
     * external identifier name, so names with no page are absent from the map. Application
     * exceptions from the read are rethrown as PageLayoutSystemException with the same message key
     * and parameters.
     */
    private Map<String, PageType> fetchPagesByNames(List<String> pageNames, String accessProfile) {
        final String METHODNAME = "fetchPagesByNames(List<String> pageIds, String accessProfile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pageNames, accessProfile});
        }
        Map<String, PageType> pageMap = new HashMap();
        if (pageNames != null && !pageNames.isEmpty()) {
            List<PageType> pageList = null;
            DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout");
            SearchExpression searchExpression = new SearchExpression();
            searchExpression.setXPath(MessageFormat.format("/Page[PageIdentifier[ExternalIdentifier[({0})]]]", PageLayoutUtil.constructXPathParams("Name=''{0}''", pageNames)));
            searchExpression.setAccessProfile(accessProfile);
            try {
                ReadBusinessObjectMediator mediator = null;
                mediator = dataServiceFacade.getReadNounMediator(searchExpression);
                // A null mediator leaves the page list null and the result map empty.
                if (mediator != null) {
                 pageList = mediator.getNouns();   
                }    
            } catch (AbstractApplicationException e) {
                PageLayoutSystemException pe = new PageLayoutSystemException(e.getMessageKey(), e.getMessageParams(), CLASSNAME, METHODNAME, e);
                throw pe;
            }
            if (pageList != null && !pageList.isEmpty()) {
                for (PageType page : pageList) {
                    pageMap.put(page.getPageIdentifier().getExternalIdentifier().getName(), page);
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, pageMap);
        return pageMap;
    }
    
    /**
     * Fetches catalog groups whose group identifier matches any of the given values, in one
     * request through the catalog group client under the given access profile, and keys the result
     * by group identifier. A CatalogGroupException is wrapped in a PageLayoutSystemException
     * carrying the identifiers.
     */
    private Map<String, CatalogGroupType> fetchCategoriesByIdentifiers(List<String> categoryIdentifierList, String accessProfile) {
        final String METHODNAME = "fetchCategoriesByIdentifiers(List<String> categoryIdentifierList, String accessProfile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryIdentifierList, accessProfile});
        }
        Map<String, CatalogGroupType> categoryMap = new HashMap();
        if (categoryIdentifierList != null && !categoryIdentifierList.isEmpty()) {
            SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(MessageFormat.format(XPATH_FETCH_CATEGORY_BY_CATALOG_GROUP_IDENTIFIER, PageLayoutUtil.constructXPathParams(XPATH_PARAM_CATALOG_GROUP_IDENTIFIER, categoryIdentifierList)));
            selectionCriteriaHelper.addAccessProfile(accessProfile);
            ShowCatalogGroupDataAreaType showCatalogGroups = null;
            try {
                showCatalogGroups = catalogGroupFacadeClient.getCatalogGroup(CatalogGroupFacadeClient.createGetVerb(selectionCriteriaHelper.getSelectionCriteriaExpression()));
            } catch (CatalogGroupException e) {
                // wrap exception into a core layout exception
                PageLayoutSystemException layoutException = new PageLayoutSystemException("_SYS_FAILED_TO_FIND_CATEGORIES", categoryIdentifierList, CLASSNAME, METHODNAME, e);
                throw layoutException;                
            }
            if (showCatalogGroups != null) {
                List<CatalogGroupType> catGroupList = showCatalogGroups.getCatalogGroup();
                if (catGroupList != null && !catGroupList.isEmpty()) {
                    for (CatalogGroupType catGroup : catGroupList) {
                        categoryMap.put(catGroup.getCatalogGroupIdentifier().getExternalIdentifier().getGroupIdentifier(), catGroup);
                    }
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, categoryMap);
        return categoryMap;
    }
    
    /**
     * Fetches catalog entries by part number in one catalog entry request and keys them by part
     * number; a CatalogEntryException becomes a PageLayoutSystemException carrying the part
     * numbers.
     */
    private Map<String, CatalogEntryType> fetchCatalogEntriesByPartNumbers(List<String> partNumberList, String accessprofile) {
        final String METHODNAME = "fetchCatalogEntriesByPartNumbers(List<String> partNumberList, String accessprofile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {partNumberList, accessprofile});
        }
        Map<String, CatalogEntryType> catEntryMap = new HashMap();
        if (partNumberList != null && !partNumberList.isEmpty()) {
            SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(MessageFormat.format(XPATH_FETCH_CATALOG_ENTRY_BY_PART_NUMBER, PageLayoutUtil.constructXPathParams(XPATH_PARAM_PART_NUMBER, partNumberList)));
            selectionCriteriaHelper.addAccessProfile(accessprofile);
            ShowCatalogEntryDataAreaType showCatalogEntries = null;
            try {
                showCatalogEntries = catalogEntryFacadeClient.getCatalogEntry(CatalogEntryFacadeClient.createGetVerb(selectionCriteriaHelper.getSelectionCriteriaExpression()));
            } catch (CatalogEntryException e) {
                // wrap exception into a core layout exception
                PageLayoutSystemException layoutException = new PageLayoutSystemException("_SYS_FAILED_TO_FIND_CATALOG_ENTRIES", partNumberList, CLASSNAME, METHODNAME, e);
                throw layoutException;                
            }
            if (showCatalogEntries != null) {
                List<CatalogEntryType> catEntryList = showCatalogEntries.getCatalogEntry();
                if (catEntryList != null && !catEntryList.isEmpty()) {
                    for (CatalogEntryType catEntry : catEntryList) {
                        catEntryMap.put(catEntry.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber(), catEntry);
                    }
                }
            }
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, catEntryMap);
        return catEntryMap;
    }
    
    
    /**
     * Fetches catalog entries by unique ID with a UniqueIDsExpressionBuilder expression built from
     * the template XPath, the access profile and the ID array, and keys them by unique ID. Entry
     * and exit are traced only when entry-exit tracing is enabled.
     */
    private Map<String, CatalogEntryType> fetchCatalogEntriesByIds(List<String> idList, String accessprofile) {
        final String METHODNAME = "fetchCatalogEntriesByIds(List<String> idList, String accessprofile)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {idList, accessprofile});
        }
        Map<String, CatalogEntryType> catEntryMap = new HashMap();
        if (idList != null && !idList.isEmpty()) {
            ShowCatalogEntryDataAreaType showCatalogEntries = null;
            // Three entries are stored; a capacity of 4 with load factor 0.75 gives a resize
            // threshold of 3, so they fit without resizing.
            Map parameterMap = new HashMap(4, 0.75f);
            parameterMap.put("template", new String[] { XPATH_FETCH_CATALOG_ENTRY_BY_ID});
            parameterMap.put("accessProfile", new String[] {accessprofile});
            parameterMap.put("UniqueID", idList.toArray(new String[idList.size()]));
            final ExpressionType expression = new UniqueIDsExpressionBuilder().formatExpression(parameterMap);
            final GetType verb = CatalogEntryFacadeClient.createGetVerb(expression);
            try {
                showCatalogEntries = catalogEntryFacadeClient.getCatalogEntry(verb);
            } catch (CatalogEntryException e) {
                // wrap exception into a core layout exception
                PageLayoutSystemException layoutException = new PageLayoutSystemException("_SYS_FAILED_TO_FIND_CATALOG_ENTRIES", idList, CLASSNAME, METHODNAME, e);
                throw layoutException;                
            }
            if (showCatalogEntries != null) {
                List<CatalogEntryType> catEntryList = showCatalogEntries.getCatalogEntry();
                if (catEntryList != null && !catEntryList.isEmpty()) {
                    for (CatalogEntryType catEntry : catEntryList) {
                        catEntryMap.put(catEntry.getCatalogEntryIdentifier().getUniqueID(), catEntry);
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, catEntryMap);
        }
        return catEntryMap;
    }
    
    /**
     * Fetches catalog groups by unique ID with the same expression builder; the get verb comes
     * from CatalogEntryFacadeClient.createGetVerb and is sent through the catalog entry client's
     * getCatalogGroup. Results are keyed by unique ID, and a CatalogGroupException becomes a
     * PageLayoutSystemException carrying the IDs.
     */
    private Map<String, CatalogGroupType> fetchCategoriesByIds(List<String> categoryIds, String accessProfile) {
        final String METHODNAME = "fetchCategoriesByIds(List<String>, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryIds, accessProfile});
        }
        Map<String, CatalogGroupType> categoryMap = new HashMap();
        if (categoryIds != null && !categoryIds.isEmpty()) {
            ShowCatalogGroupDataAreaType showCatalogGroups = null;
            Map parameterMap = new HashMap(4, 0.75f);
            parameterMap.put("template", new String[] { XPATH_FETCH_CATALOG_GROUP_BY_ID});
            parameterMap.put("accessProfile", new String[] { accessProfile});
            parameterMap.put("UniqueID", categoryIds.toArray(new String[categoryIds.size()]));
            final ExpressionType expression = new UniqueIDsExpressionBuilder().formatExpression(parameterMap);
            final GetType verb = CatalogEntryFacadeClient.createGetVerb(expression);
            try {
                showCatalogGroups = catalogEntryFacadeClient.getCatalogGroup(verb);
            } catch (CatalogGroupException e) {
                // wrap exception into a core layout exception
                PageLayoutSystemException layoutException = new PageLayoutSystemException("_SYS_FAILED_TO_FIND_CATEGORIES", categoryIds, CLASSNAME, METHODNAME, e);
                throw layoutException;                
            }
            if (showCatalogGroups != null) {
                List<CatalogGroupType> catGroupList = showCatalogGroups.getCatalogGroup();
                if (catGroupList != null && !catGroupList.isEmpty()) {
                    for (CatalogGroupType catGroup : catGroupList) {
                        categoryMap.put(catGroup.getCatalogGroupIdentifier().getUniqueID(), catGroup);
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, categoryMap);
        }
        return categoryMap;
    }
    
    
    
    /**
     * Fetches content pages by unique ID through the page layout client, passing null as the third
     * argument, and keys them by unique ID; a PageException is wrapped in a
     * PageLayoutSystemException carrying the IDs.
     */
    private Map<String, PageType> fetchPagesByIds(List<String> pageIds, String accessProfile) {
        final String METHODNAME = "fetchPagesByIds(List<String>, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pageIds, accessProfile});
        }
        Map<String, PageType> pageMap = new HashMap();
        if (pageIds != null && !pageIds.isEmpty()) {
            List<PageType> pageList = null;
            try {
                pageList = pageLayoutFacadeClient.fetchPagesById(pageIds, accessProfile, null);
            } catch (PageException e) {
                // wrap exception into a core layout exception
                PageLayoutSystemException layoutException = new PageLayoutSystemException("_SYS_FAILED_TO_FIND_PAGE_ENTRIES", pageIds, CLASSNAME, METHODNAME, e);
                throw layoutException;                
            }
            if (pageList != null && !pageList.isEmpty()) {
                for (PageType page : pageList) {
                    pageMap.put(page.getPageIdentifier().getUniqueID(), page);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, pageMap);
        }
        return pageMap;
    }
	
    /**
     * Sets the PageLocationActivityHelper instance to a new instance of the class
     * name specified. Keeping the extension point here allows developers to
     * customize the activities created.
     * 
     * @param  activityHelperClassName Name of a PageLocationActivityHelper class.
     * 
     * @throws PageLayoutSystemException  If the class cannot be loaded or
     * instantiated from the class name specified.
     */
    public void setPageLocationActivityHelper(String activityHelperClassName) throws PageLayoutSystemException {
        // The class is loaded with Class.forName and built through its no-argument constructor. A
        // missing class, an inaccessible constructor or a failed instantiation is wrapped in
        // PageLayoutSystemException; a class that is not a PageLocationActivityHelper fails the
        // cast with an unwrapped ClassCastException, and the previous helper is then kept.
        final String METHODNAME = "setPageLocationActivityHelper(String activityHelperClassName)";
        Class activityHelperClass;
        try {
            activityHelperClass = Class.forName(activityHelperClassName);
            iPageLocationActivityHelper = (PageLocationActivityHelper) activityHelperClass.newInstance();
        } catch (ClassNotFoundException e) {
            throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS", activityHelperClassName, CLASSNAME, METHODNAME, e);
        } catch (IllegalAccessException e) {
            throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS", activityHelperClassName, CLASSNAME, METHODNAME, e);
        } catch (InstantiationException e) {
            throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS", activityHelperClassName, CLASSNAME, METHODNAME, e);
        }        
    }

    /**
     * Fetch the instance of the PageLocationActivityHelper instance. Keeping
     * the extension point here allows developers to customize the activities
     * created.
     * 
     * @return PageLocationActivityHelper instance.
     */
    protected PageLocationActivityHelper getPageLocationActivityHelper() {        
        // Every activity operation in this command obtains the helper here, so overriding this
        // method replaces the helper for all of them.
        return iPageLocationActivityHelper;
    }

	
}
