package com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation;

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
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.client.util.PageLayoutUtil;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivityHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides helper methods to access and persist the marketing data for page location activities.
 */
public class PageLocationActivityHelper extends AbstractPageLayoutActivityHelper{

	private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

	private static final String CLASSNAME = PageLocationActivityHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(PageLocationActivityHelper.class);
	private PageLocationMediationHelper pageLocationMediationHelper;

	//XPath expressions used to fetch the categories and catalog entries for the e-spots
	private static final String XPATH_FETCH_CATALOG_ENTRY_BY_ID = "/CatalogEntry[CatalogEntryIdentifier[({0})]]";
	private static final String XPATH_FETCH_CATEGORY_BY_ID = "/CatalogGroup[CatalogGroupIdentifier[({0})]]";

	//Clients used to fetch the associated categories and catalog entries
	private CatalogGroupFacadeClient catalogGroupFacadeClient = null;
	private CatalogEntryFacadeClient catalogEntryFacadeClient = null;

	/**
	 * Default Constructor for the PageLocationActivityHelper class.
	 */
	public PageLocationActivityHelper() {
		setPageLocationMediationHelper(new PageLocationMediationHelper());
		// Both catalog clients use a local invocation identity callback handler. They are created
		// once per helper and reused for every fetch.
		catalogGroupFacadeClient = new CatalogGroupFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
		catalogEntryFacadeClient = new CatalogEntryFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
	}

	/**
	 * Sets the PageLocationMediationHelper object to what is provided. Note that this can be null.
	 * @param mediationHelper The MediationHelper used for mashups or where specialized mediation utilities are required.
	 */
	protected final void setPageLocationMediationHelper(PageLocationMediationHelper mediationHelper) {
		pageLocationMediationHelper = mediationHelper;
	}

	/**
	 * Returns the PageLocationMediationHelper if one was set. Note that this may be null.
	 * @return The MediationHelper is one was set. This may be null.
	 */
	public final PageLocationMediationHelper getPageLocationMediationHelper() {
		return pageLocationMediationHelper;
	}

	/**
	 * Method to instantiate a PageLocationActivity.
	 * @param backingActivity The backing activity for this page location activity.
	 * @return The newly instantiated PageLocationActivity.
	 */
	@Override
	protected PageLocationActivity instantiatePageLayoutActivity(ActivityType backingActivity) {
		return new PageLocationActivity(backingActivity, this);
	}

	/**
	 * Method to instantiate a PageLocationActivityESpot.
	 * @param properties The E-Spot properties used in this marketing activity
	 * @return The newly instantiated PageLocationActivityESpot.
	 */
	@Override
	protected PageLocationActivityESpot instantiatePageLayoutActivityESpot(String properties) {
		return new PageLocationActivityESpot(properties);
	}

	/**
	 * This method will retrieve a new PageLocationActivity template for the given page location group and store.
	 * @param pageLocationGroup The unique ID of the page location group.
	 * @param storeId The identifier of the store.
	 * @return A PageLocationActivity containing the template for the requested page location group. This may be null.
	 * @throws PageLayoutApplicationException
	 */
	public final PageLocationActivity getNewPageLocationActivityTemplate(final String pageLocationGroup, final String storeId) throws PageLayoutApplicationException {

		final String METHODNAME = "getNewPageLocationActivityTemplate(String pageLocationGroup, String storeId)";
		Object[] params = new Object[] { pageLocationGroup, storeId };
		LOGGER.entering(CLASSNAME, METHODNAME, params);

		PageLocationActivity pageLocationActivity = null;
		// Returns null when the superclass has no template for this page location group and store.
		AbstractPageLayoutActivity layoutActivity = super.getPageLayoutActivityTemplate(pageLocationGroup, storeId);
		if (layoutActivity != null) {
			pageLocationActivity = new PageLocationActivity(layoutActivity);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, pageLocationActivity);
		return pageLocationActivity;
	}

	/**
	 * This method will retrieve the PageLocationActivity for each of the specified activity IDs. The desired activity
	 * IDs will be inputted as a List of Strings.
	 * @param activityIdList The List of activity IDs that their corresponding marketing activity objects must be
	 * retrieved.
	 * @return A Map that contains marketing activity IDs and their corresponding PageLocationActivity objects.
	 * @throws PageLayoutApplicationException
	 */
	public final Map<String, PageLocationActivity> getPageLocationActivity(List<String> activityIdList) throws PageLayoutApplicationException {

		final String METHODNAME = "getPageLocationActivity(List<String> activityIdList)";
		LOGGER.entering(CLASSNAME, METHODNAME, activityIdList);

		// Returns null, not an empty map, when the ID list is null or empty or nothing is found.
		Map<String, PageLocationActivity> pageLocationActivityMap = null;
		if (activityIdList != null && !activityIdList.isEmpty()) {
			Map<String, AbstractPageLayoutActivity> layoutActivityMap = super.getPageLayoutActivity(activityIdList);
			if (layoutActivityMap != null && !layoutActivityMap.isEmpty()) {
				// A LinkedHashMap keeps the entries in the order the superclass map iterates them.
				pageLocationActivityMap = new LinkedHashMap<String, PageLocationActivity>(layoutActivityMap.size());
				for (Map.Entry<String, AbstractPageLayoutActivity> entry : layoutActivityMap.entrySet()) {
					pageLocationActivityMap.put(entry.getKey(), new PageLocationActivity(entry.getValue()));
				}
				List<PageLocationActivity> pageLocationActivityList = new ArrayList<PageLocationActivity>(pageLocationActivityMap.values());
				// Object names must be set before filtering, because filterActivities drops any
				// non-Search activity whose object name is still empty.
				setESpotObjectNames(pageLocationActivityList);
				// Filtering happens only on this map-based lookup. The e-spot-based lookups return
				// activities without an object name as well.
				filterActivities(pageLocationActivityMap);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, pageLocationActivityMap);
		return pageLocationActivityMap;
	}

	/**
	 * This method will retrieve the PageLocationActivity objects for the specified E-Spot. A List is returned as more
	 * than one marketing activity may be found.
	 * @param espot The PageLocationActivityESpot used in the marketing activity to which this content was
	 * added.
	 * @param storeId The identifier for Site that defines the page location association to which this content belongs.
	 * @return A List<PageLocationActivity> object with the page location content. This may be null.
	 * @throws PageLayoutApplicationException
	 */
	public final List<PageLocationActivity> getPageLocationActivity(PageLocationActivityESpot espot, String storeId, GetType getVerb, ShowType showVerb) throws PageLayoutApplicationException {

		final String METHODNAME = "getPageLocationActivity(PageLocationActivity espot, String storeId,GetType getVerb, ShowType showVerb)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { espot, storeId, getVerb, showVerb });
		}

		// Stays null when the superclass finds no activities. Callers need to check for null.
		List<PageLocationActivity> pageLocationActivityList = null;
		List<AbstractPageLayoutActivity> layoutActivityList = super.getPageLayoutActivity(espot, storeId, getVerb, showVerb);
		if (layoutActivityList != null && !layoutActivityList.isEmpty()) {
			pageLocationActivityList = new ArrayList<PageLocationActivity>(layoutActivityList.size());

			for (AbstractPageLayoutActivity layoutActivity : layoutActivityList) {
				pageLocationActivityList.add(new PageLocationActivity(layoutActivity));
			}
			setESpotObjectNames(pageLocationActivityList);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, pageLocationActivityList);
		return pageLocationActivityList;
	}

	/**
	 * This method will retrieve the PageLocationActivity for each of the specified E-Spot. Note that this is a variant
	 * of getPageLocationActivity(PageLocationActivityESpot espot, String storeId, GetType getVerb, ShowType showVerb)
	 * but accepts a List<PageLocationActivityESpot> object instead.
	 * @param espot A List of PageLocationActivityESpot used in the marketing activity to which this content was added.
	 * @param storeId The identifier for Site that defines the page location association to which this content belongs.
	 * @return A List<PageLocationActivity> object with the page location content. This may be empty, but not null and
	 * defaults to an empty list.
	 * @throws PageLayoutApplicationException
	 */
	public final List<PageLocationActivity> getPageLocationActivity(List<PageLocationActivityESpot> espot, String storeId, GetType getVerb, ShowType showVerb) throws PageLayoutApplicationException {

		// The espot list must not be null. Activities are appended in e-spot order, and an e-spot
		// that finds nothing adds no entries.
		List<PageLocationActivity> resultingPageLocationActivities = new ArrayList<PageLocationActivity>(espot.size());
		for (PageLocationActivityESpot activityESpot : espot) {
			List<PageLocationActivity> result = getPageLocationActivity(activityESpot, storeId, getVerb, showVerb);
			// The single-e-spot lookup returns null when nothing is found, so a null result is
			// skipped instead of added.
			if (result != null) {
				resultingPageLocationActivities.addAll(result);
			}
		}

		return resultingPageLocationActivities;
	}

	/**
	 * This method will create or update the PageLocationActivity objects in the given list.
	 * @param pageLocationActivityList The List of PageLocationActivity objects with the details that they must be
	 * updated or created on.
	 * @throws PageLayoutApplicationException
	 */
	public final void savePageLocationActivity(List<PageLocationActivity> pageLocationActivityList) throws PageLayoutApplicationException {

		final String METHODNAME = "savePageLocationActivity(List<PageLocationActivity> pageLocationActivityList)";
		LOGGER.entering(CLASSNAME, METHODNAME, pageLocationActivityList);

		if (pageLocationActivityList != null && !pageLocationActivityList.isEmpty()) {
			int size = pageLocationActivityList.size();
			PageLocationActivity pageLocationActivity = null;
			PageLocationActivityESpot espot = null;
			// This list is indexed in step with pageLocationActivityList. Position i holds the
			// name taken from activity i.
			List<String> espotNameList = new ArrayList<String>(size);
			int i = 0;
			for (i = 0; i < size; i++) {
				pageLocationActivity = pageLocationActivityList.get(i);
				espot = pageLocationActivity.getESpot();
				espotNameList.add(espot.getObjectName());
				//The object name is cleared before saving and restored afterwards.
				espot.setObjectName(null);
				pageLocationActivity.setESpot(espot);
			}
			// The superclass gets its own copy of the list, while the loops here keep working on
			// the caller's list.
			super.savePageLayoutActivity(new ArrayList<AbstractPageLayoutActivity>(pageLocationActivityList));
			for (i = 0; i < size; i++) {
				pageLocationActivity = pageLocationActivityList.get(i);
				espot = pageLocationActivity.getESpot();
				// The restore happens only if savePageLayoutActivity returns normally. If it
				// throws, the e-spots are left with a null object name.
				espot.setObjectName(espotNameList.get(i));
				pageLocationActivity.setESpot(espot);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * This method will be responsible for deleting the mentioned e-spot from the marketing tables
	 * if no marketing activities are associated with the e-spot
	 * @param pageLocationESpotList list of the page location e-spot to be deleted.
	 */
	public void deletePageLocationESpotIfNotUsed(List<PageLocationActivityESpot> pageLocationESpotList) {
		final String METHODNAME = "deletePageLocationESpotIfNotUsed(List<PageLocationActivityESpot> pageLocationESpots)";
		LOGGER.entering(CLASSNAME,METHODNAME, pageLocationESpotList);
		if(pageLocationESpotList != null && pageLocationESpotList.size() > 0) {
			// Initial capacity is the input size with load factor 1. If one e-spot ID turns up
			// more than once, the store ID seen last wins.
			Map<String, Integer> mapOfESpotIdAndStore = new HashMap<String, Integer>(pageLocationESpotList.size(), 1);
			try {
				//fetch espots for the given name and populate map with espot ids and store ids
				for(PageLocationActivityESpot pageLocationESpot : pageLocationESpotList) {
					// One name can match several marketing spots, for example the same e-spot name
					// in different stores. Every match with both an ID and a store ID is
					// collected.
					List<MarketingSpotType> spots = super.fetchESpot(pageLocationESpot.buildESpotName());
					if(spots != null) {
						for(MarketingSpotType spot : spots) {
							if(spot.getMarketingSpotIdentifier() != null) {
								String uniqueID = spot.getMarketingSpotIdentifier().getUniqueID();
								if(spot.getMarketingSpotIdentifier().getExternalIdentifier() != null && spot.getMarketingSpotIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
									String storeIdOfESpot = spot.getMarketingSpotIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
									if(uniqueID != null && storeIdOfESpot != null) {
										try {
											// The store ID must parse as an int. A non-numeric
											// store ID is logged at FINE, and that e-spot is never
											// considered for deletion.
											mapOfESpotIdAndStore.put(uniqueID, Integer.parseInt(storeIdOfESpot));
										} catch(NumberFormatException e) {
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while parsing store Id ",e);
										}
									}
								}
							}
						}
					}
				}
				Set<String> espotIds = mapOfESpotIdAndStore.keySet();
				for(String espotId : espotIds) {
					String childActivities = MarketingHelper.getActivityForEMarketingSpotInAllRelatedStores(espotId, mapOfESpotIdAndStore.get(espotId));
					// A null result means no activity uses this e-spot in any related store, so it
					// is deleted. Any non-null result keeps it.
					if(childActivities == null) {
						//perform deletion.
						MarketingHelper.deleteMarketingSpot(espotId);
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Deleted ESpotId: ").append(espotId).toString());
					}
				}
				
			} catch (MarketingSpotException e) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("MarketingSpotException deleting page location e-spot exception: ").append(e).toString());
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	//Utility methods below

	/**
	 * This method will set the object names (category identifiers, part numbers or page names) on the
	 * List<PageLocationActivity> that is inputted based on the ESpot definitions inside them. This is used to provide
	 * the user of this API a more user friendly attribute instead of the varying object types that may be associated
	 * with this E-Spot.
	 * @param pageLocationActivityList The List<PageLocationActivity> that the object names need to be set into.
	 * @throws PageLayoutApplicationException
	 */
	protected void setESpotObjectNames(List<PageLocationActivity> pageLocationActivityList) throws PageLayoutApplicationException {

		final String METHODNAME = "setESpotObjectNames(List<PageLocationActivity> pageLocationActivityList)";
		LOGGER.entering(CLASSNAME, METHODNAME, pageLocationActivityList);

		if (pageLocationActivityList != null && !pageLocationActivityList.isEmpty()) {
			Map<PageLocationActivity, String> activityToCategoryIdMap = new HashMap<PageLocationActivity, String>();
			Map<PageLocationActivity, String> activityToCatEntryIdMap = new HashMap<PageLocationActivity, String>();
			Map<PageLocationActivity, String> activityToContentPageIdMap = new HashMap<PageLocationActivity, String>();
			PageLocationActivity pageLocationActivity = null;
			PageLocationActivityESpot espot = null;
			String pageGroup = null;

			//Group the activities by page group so the referenced objects can be fetched in batches.
			for (Iterator<PageLocationActivity> iterator = pageLocationActivityList.iterator(); iterator.hasNext();) {
				pageLocationActivity = iterator.next();
				espot = pageLocationActivity.getESpot();
				pageGroup = espot.getPageGroup();
				final String objectId = espot.getObjectId();
				if ("Category".equals(pageGroup)) {
					activityToCategoryIdMap.put(pageLocationActivity, objectId);
				} else if (PageLayoutComponentHelper.isCatentryPageGroup(pageGroup)) {
					activityToCatEntryIdMap.put(pageLocationActivity, objectId);
				} else if (!"Search".equals(pageGroup) && objectId != null) {    
					//Search does not have objects attached
					activityToContentPageIdMap.put(pageLocationActivity, objectId);
				}
			}

			String categoryIdentifier = null, storeId = null;
			//Fetch the category objects for retrieving their owning stores and naming conventions
			if (!activityToCategoryIdMap.isEmpty()) {
				List<String> categoryIdList = new ArrayList<String>(activityToCategoryIdMap.values());
				// All category IDs are fetched at once. The values come from a map keyed by
				// activity, so the same ID can appear more than once in the list.
				Map<String, CatalogGroupType> categoryMap = fetchCategories(categoryIdList, "IBM_Admin_Summary");
				CatalogGroupType catalogGroupType = null;
				for (Map.Entry<PageLocationActivity, String> entry : activityToCategoryIdMap.entrySet()) {

					pageLocationActivity = entry.getKey();
					espot = pageLocationActivity.getESpot();
					// When the category is missing from the result, the object name and store ID
					// stay null. For new layouts the e-spot store ID is then the page location's.
					catalogGroupType = categoryMap.get(entry.getValue());
					categoryIdentifier = null;
					storeId = null;

					if (catalogGroupType != null) {
						// A category without an external identifier gets no object name and no
						// store ID.
						if(catalogGroupType.getCatalogGroupIdentifier().getExternalIdentifier() != null) {
							categoryIdentifier = catalogGroupType.getCatalogGroupIdentifier().getExternalIdentifier().getGroupIdentifier();
							if (catalogGroupType.getCatalogGroupIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
								storeId = catalogGroupType.getCatalogGroupIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
							}
						}
					}

					espot.setObjectName(categoryIdentifier);
					//For a new layout, the e-spot store ID is set from the owning store of the object.
					boolean isLayoutNew = pageLocationActivity.getActivityId() == null || pageLocationActivity.getActivityId().isEmpty();
					if(isLayoutNew) {
						storeId = PageLayoutComponentHelper.getESpotStoreId(pageLocationActivity.getStoreId(), storeId);
						espot.setStoreId(storeId);
					}
					pageLocationActivity.setESpot(espot);
				}
			}

			String partNumber = null;
			//Fetch the catalog entry objects for retrieving their owning stores and naming conventions
			if (!activityToCatEntryIdMap.isEmpty()) {
				List<String> catEntryIdList = new ArrayList<String>(activityToCatEntryIdMap.values());
				Map<String, CatalogEntryType> catEntryMap = fetchCatalogEntries(catEntryIdList, "IBM_Admin_Summary");
				CatalogEntryType catEntryType = null;
				for (Map.Entry<PageLocationActivity, String> entry : activityToCatEntryIdMap.entrySet()) {

					pageLocationActivity = entry.getKey();
					espot = pageLocationActivity.getESpot();
					// Lookup is by catalog entry unique ID, which is the key fetchCatalogEntries
					// uses.
					catEntryType = catEntryMap.get(entry.getValue());
					partNumber = null;
					storeId = null;

					// The object name is the part number. A missing entry or external identifier
					// leaves it null.
					if (catEntryType != null && catEntryType.getCatalogEntryIdentifier().getExternalIdentifier() != null) {
						partNumber = catEntryType.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();
						if (catEntryType.getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
							storeId = catEntryType.getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
						}
					}

					espot.setObjectName(partNumber);
					//For a new layout, the e-spot store ID is set from the owning store of the object.
					boolean isLayoutNew = pageLocationActivity.getActivityId() == null || pageLocationActivity.getActivityId().isEmpty();
					if (isLayoutNew) {
						storeId = PageLayoutComponentHelper.getESpotStoreId(pageLocationActivity.getStoreId(), storeId);
						espot.setStoreId(storeId);
					}
					pageLocationActivity.setESpot(espot);
				}
			}

			String pageName = null;
			//Fetch the content page objects for retrieving their owning stores and naming conventions
			if (!activityToContentPageIdMap.isEmpty()) {
				List<String> pageIdList = new ArrayList<String>(activityToContentPageIdMap.values());
				Map<String, PageType> pageMap = fetchPages(pageIdList, "IBM_Admin_Summary");
				PageType page = null;
				for (Map.Entry<PageLocationActivity, String> entry : activityToContentPageIdMap.entrySet()) {

					pageLocationActivity = entry.getKey();
					espot = pageLocationActivity.getESpot();
					// Pages are matched by unique ID. The object name is the page's external name,
					// and it is null when the page or its external identifier is missing.
					page = pageMap.get(entry.getValue());
					pageName = null;
					storeId = null;

					if (page != null && page.getPageIdentifier().getExternalIdentifier() != null) {
						pageName = page.getPageIdentifier().getExternalIdentifier().getName();
						if (page.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
							storeId = page.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
						}
					}

					espot.setObjectName(pageName);
					//For a new layout, the e-spot store ID is set from the owning store of the object.
					boolean isLayoutNew = pageLocationActivity.getActivityId() == null || pageLocationActivity.getActivityId().isEmpty();
					if (isLayoutNew) {
						storeId = PageLayoutComponentHelper.getESpotStoreId(pageLocationActivity.getStoreId(), storeId);
						espot.setStoreId(storeId);
					}
					pageLocationActivity.setESpot(espot);
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * For external facing APIs, we do not return e-spots that do not have any objects assigned except for search page.
	 * Note that this method is to be used where filtering is required on the List<PageLocationActivity> used internally.
	 * @param pageLocationActivityMap The Map<String, PageLocationActivity> that contains the marketing activities object
	 * that needed to be filtered.
	 */
	protected void filterActivities(Map<String, PageLocationActivity> pageLocationActivityMap) {

		final String METHODNAME = "filterActivities(Map<String, PageLocationActivity> pageLocationActivityMap)";
		LOGGER.entering(CLASSNAME, METHODNAME, pageLocationActivityMap);

		if (pageLocationActivityMap != null && !pageLocationActivityMap.isEmpty()) {
			Set<Map.Entry<String, PageLocationActivity>> entrySet = pageLocationActivityMap.entrySet();
			Iterator<Map.Entry<String, PageLocationActivity>> iterator = entrySet.iterator();
			Map.Entry<String, PageLocationActivity> entry = null;
			PageLocationActivity pageLocationActivity = null;
			PageLocationActivityESpot espot = null;
			while (iterator.hasNext()) {
				entry = iterator.next();
				pageLocationActivity = entry.getValue();
				espot = pageLocationActivity.getESpot();
				final String pageGroup = espot.getPageGroup();
				final String objectName = espot.getObjectName();
				//Search does not have objects attached. All other activities without an object name are removed.
				if (!"Search".equals(pageGroup) && (objectName == null || objectName.isEmpty())) {
					iterator.remove();
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * This method will fetch a Map of content pages keyed by their page IDs.
	 * @param pageIds The List<String> with the IDs of the pages to be retrieved.
	 * @param accessProfile The AccessProfile to be used to fetch the marketing page objects.
	 */
	@SuppressWarnings("unchecked")
	private Map<String, PageType> fetchPages(List<String> pageIds, String accessProfile) {

		final String METHODNAME = "fetchPages(List<String> pageIds, String accessProfile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageIds, accessProfile });
		}

		Map<String, PageType> pageMap = new HashMap<String, PageType>();
		if (pageIds != null && !pageIds.isEmpty()) {

			// Pages are read through the page layout data service rather than through a facade
			// client like categories and catalog entries.
			DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout");
			PagingIterator<String> iterator = new PagingIterator<String>(pageIds);
			SearchExpression searchExpression = null;
			List<String> pageId = null;
			ReadBusinessObjectMediator mediator = null;
			List<PageType> pageList = null;
			while (iterator.hasNext()) {
				searchExpression = new SearchExpression();
				searchExpression.setXPathKey("/Page[PageIdentifier[(UniqueID=)]]");
				searchExpression.setAccessProfile(accessProfile);
				pageId = iterator.next();
				// Each value from the paging iterator is bound as the UniqueID parameter of the
				// page XPath.
				searchExpression.setXPathParameter(new RelationalExpression("UniqueID", pageId));
				pageList = null;
				try {
					mediator = dataServiceFacade.getReadNounMediator(searchExpression);
					if (mediator != null) {
						pageList = mediator.getNouns();
					}
				} catch (AbstractApplicationException e) {
					// Application exceptions are wrapped in an unchecked PageLayoutSystemException
					// that keeps the original message key and parameters. One failure aborts the
					// whole fetch.
					PageLayoutSystemException pe = new PageLayoutSystemException(e.getMessageKey(), e.getMessageParams(), CLASSNAME, METHODNAME, e);
					throw pe;
				}
				if (pageList != null && !pageList.isEmpty()) {
					for (PageType page : pageList) {
						// Results are keyed by unique ID, so callers can look pages up by the same
						// IDs they asked for. A repeated ID just overwrites the same entry.
						pageMap.put(page.getPageIdentifier().getUniqueID(), page);
					}
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, pageMap);
		return pageMap;
	}

	/**
	 * This method will fetch a Map of Category by retrieving category IDs from the given category ID list.
	 * @param categoryIdList The List<String> with the IDs of the objects to be retrieved.
	 * @param accessProfile The AccessProfile to be used to fetch the marketing catalog object.
	 */
	private Map<String, CatalogGroupType> fetchCategories(List<String> categoryIdList, String accessProfile) {

		final String METHODNAME = "fetchCategories(List<String> categoryIdList, String accessProfile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { categoryIdList, accessProfile });
		}

		Map<String, CatalogGroupType> categoryMap = new HashMap<String, CatalogGroupType>();
		if (categoryIdList != null && !categoryIdList.isEmpty()) {

			PagingIterator<String> iterator = new PagingIterator<String>(categoryIdList);
			SelectionCriteriaHelper selectionCriteriaHelper = null;
			ShowCatalogGroupDataAreaType showCatalogGroups = null;
			List<CatalogGroupType> catGroupList = null;
			while (iterator.hasNext()) {                
				// In MessageFormat, a doubled quote produces a literal quote. The pattern
				// "UniqueID=''{0}''" therefore renders as UniqueID='10001' for an ID of 10001, and
				// the result fills the {0} of the category XPath.
				selectionCriteriaHelper = new SelectionCriteriaHelper(MessageFormat.format(XPATH_FETCH_CATEGORY_BY_ID, PageLayoutUtil.constructXPathParams(
						"UniqueID=''{0}''", iterator.next())));
				selectionCriteriaHelper.addAccessProfile(accessProfile);
				showCatalogGroups = null;
				try {
					showCatalogGroups = catalogGroupFacadeClient.getCatalogGroup(CatalogGroupFacadeClient.createGetVerb(selectionCriteriaHelper
							.getSelectionCriteriaExpression()));
				} catch (CatalogGroupException e) {
					// The error carries the full requested ID list, not only the batch that
					// failed. Like any thrown exception, it stops the remaining batches.
					PageLayoutSystemException layoutException = new PageLayoutSystemException("_SYS_FAILED_TO_FIND_CATEGORIES", categoryIdList, CLASSNAME,
							METHODNAME, e);
					throw layoutException;
				}
				if (showCatalogGroups != null) {
					catGroupList = showCatalogGroups.getCatalogGroup();
					if (catGroupList != null && !catGroupList.isEmpty()) {
						for (CatalogGroupType catGroup : catGroupList) {
							// Categories are keyed by unique ID to match the IDs that
							// setESpotObjectNames looks up.
							categoryMap.put(catGroup.getCatalogGroupIdentifier().getUniqueID(), catGroup);
						}
					}
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, categoryMap);
		return categoryMap;
	}

	/**
	 * This method will fetch a Map of Catalog Entry by retrieving catalog entry IDs from the given catalog entry ID
	 * list.
	 * @param catEntryIdList The List<String> with the IDs of the catalog entry objects to be retrieved.
	 * @param accessprofile The AccessProfile to be used to fetch the marketing catalog objects.
	 */
	private Map<String, CatalogEntryType> fetchCatalogEntries(List<String> catEntryIdList, String accessprofile) {

		final String METHODNAME = "fetchCatalogEntries(List<String> catEntryIdList, String accessprofile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catEntryIdList, accessprofile });
		}

		Map<String, CatalogEntryType> catEntryMap = new HashMap<String, CatalogEntryType>();
		if (catEntryIdList != null && !catEntryIdList.isEmpty()) {
			PagingIterator<String> iterator = new PagingIterator<String>(catEntryIdList);
			SelectionCriteriaHelper selectionCriteriaHelper = null;
			ShowCatalogEntryDataAreaType showCatalogEntries = null;
			List<CatalogEntryType> catEntryList = null;
			while (iterator.hasNext()) {
				// The ID is quoted the same way as in fetchCategories before being put into the
				// catalog entry XPath.
				selectionCriteriaHelper = new SelectionCriteriaHelper(MessageFormat.format(XPATH_FETCH_CATALOG_ENTRY_BY_ID, PageLayoutUtil.constructXPathParams(
						"UniqueID=''{0}''", iterator.next())));
				selectionCriteriaHelper.addAccessProfile(accessprofile);
				showCatalogEntries = null;
				try {
					showCatalogEntries = catalogEntryFacadeClient.getCatalogEntry(CatalogEntryFacadeClient.createGetVerb(selectionCriteriaHelper.getSelectionCriteriaExpression()));
				} catch (CatalogEntryException e) {
					// The whole requested ID list goes into the error, and no partial map is
					// returned.
					PageLayoutSystemException layoutException = new PageLayoutSystemException("_SYS_FAILED_TO_FIND_CATALOG_ENTRIES", catEntryIdList, CLASSNAME, METHODNAME, e);
					throw layoutException;
				}
				if (showCatalogEntries != null) {
					catEntryList = showCatalogEntries.getCatalogEntry();
					if (catEntryList != null && !catEntryList.isEmpty()) {
						for (CatalogEntryType catEntry : catEntryList) {
							// Catalog entries are keyed by unique ID, and a repeated ID overwrites
							// the same entry.
							catEntryMap.put(catEntry.getCatalogEntryIdentifier().getUniqueID(), catEntry);
						}
					}
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, catEntryMap);
		return catEntryMap;
	}
}
