package com.ibm.commerce.pagelayout.facade.server.helpers.activity;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.facade.client.ActivityException;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.client.util.PageLayoutUtil;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides the helper methods to manipulate Activities.
 * <p>
 * The following methods need to be implemented by the sub classes -
 * <ul>
 * <li>{@link #instantiatePageLayoutActivity(ActivityType)}</li>
 * <li>{@link #instantiatePageLayoutActivityESpot(String)}</li>
 * </ul>
 * <p>
 * While the fetch method APIs gets composable activities and E-Spots, the save
 * APIs save them. For examples see getPageLayoutActivity(List) and
 * getPageLayoutActivity(AbstractPageLayoutActivityESpot, String, GetType, ShowType).
 */
public abstract class AbstractPageLayoutActivityHelper {

	/**
	 * A utility class to paginate through a list
	 * 
	 * @param <K>
	 */
	protected static class PagingIterator<K> implements Iterator<List<K>> {

		/**
		 * Constant for the copyright string.
		 */
		private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

		/**
		 * The page size to use
		 */
		private int pageSize = 1000;

		/**
		 * A counter to keep track of where we are
		 */
		private int currentIndex = 0;

		/**
		 * The list that will be paginated over.
		 */
		private List<K> listToPaginate;

		/**
		 * Constructs an instance of this class from a list and a page size.
		 * Loads the list to be paginated.
		 * 
		 * @param pageSize
		 * @param listToPaginate
		 */
		public PagingIterator(int pageSize, List<K> listToPaginate) {
			// Delegating first sets the list; the page size is then replaced. A size of zero or
			// less would make next() return empty or invalid pages and never move forward, so
			// callers must pass a positive value.
			this(listToPaginate);
			// Override the page size.
			this.pageSize = pageSize;
		}

		/**
		 * Constructs an instance of this class with a pagination size of 1000.
		 * 
		 * @param listToPaginate
		 */
		public PagingIterator(List<K> listToPaginate) {
			this.listToPaginate = listToPaginate;
		}

		/**
		 * Returns true while there are elements left to page through.
		 */
		public boolean hasNext() {
			// A null list throws a NullPointerException here, while an empty list gives no pages
			// at all.
			if (this.currentIndex < this.listToPaginate.size())
				return true;

			return false;
		}

		/**
		 * Returns the next page of the list.
		 */
		public List<K> next() {
			// Worked example: with 2500 ids and a page size of 1000, the pages are [0,1000),
			// [1000,2000) and [2000,2500); the end index is clamped so it never goes past the list
			// size.
			int toIndex = this.currentIndex + this.pageSize;
			if (toIndex > this.listToPaginate.size())
				toIndex = this.listToPaginate.size();

			// Get the subset of the list.
			List<K> toReturn = this.listToPaginate.subList(this.currentIndex,
					toIndex);

			// Increment the counter
			this.currentIndex += this.pageSize;

			return toReturn;
		}

		/**
		 * Not supported.
		 */
		public void remove() {
			// Pages are read-only slices, so removing through the iterator is not allowed.
			throw new UnsupportedOperationException(
					"The iterator does not support modification");
		}

	}

	/**
	 * Constant for the copyright string.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = AbstractPageLayoutActivityHelper.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractPageLayoutActivityHelper.class);

	/**
	 * A selection criteria to retrieve composable activities by Ids. The prefix
	 * 'UniqueID' is required for each parameter.
	 */
	private static final String XPATH_FETCH_ACTIVITY_BY_ID = "/Activity[ActivityIdentifier[({0})]]";

	/**
	 * A selection criteria to retrieve composable activity elements by Activity
	 * IDs. 
	 * The actual parameter value is not escaped here, hence do not use wild card characters (*) in it.
	 */
	private static final String XPATH_FETCH_ACTIVITY_ELEMENTS_BY_ID = "/Activity[ActivityIdentifier[UniqueID=''{0}'']]";

	/**
	 * A selection criteria to retrieve composable activity template by name
	 */
	private static final String XPATH_FETCH_ACTIVITY_TEMPLATE_BY_NAME = "/Activity[ActivityType=5 and TemplateFormat and search(ActivityIdentifier/ExternalIdentifier/Name=''{0}'')]";

	/**
	 * A selection criteria to retrieve composable activities by E-Spot Ids.
	 * Specify either equality values or placeholders for each parameters. The
	 * prefix "Value" is required for each parameter.
	 */
	private static final String XPATH_FETCH_ACTIVITY_BY_ESPOT = "/Activity[CampaignElement[Name=''emsId'' and ({0})]]";

	/**
	 * To be used inside XPATH_FETCH_ACTIVITY_BY_ESPOT
	 */
	private static final String XPATH_PARAM_VALUE = "Value=''{0}''";

	/**
	 * A selection criteria to retrieve E-Spots by Name and Store.
	 * The actual parameter value is not escaped here, hence do not use wild card characters (*) in it.
	 */
	private static final String XPATH_FETCH_MARKETING_SPOT_BY_NAME_AND_STORE = "/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[Name=''{0}'' "
			+ "and StoreIdentifier[UniqueID=''{1}'']]] and Usage=''LAYOUTMARKETINGSPOT'']";

	/**
	 * A selection criteria to retrieve E-Spots by Name.
	 * The actual parameter is not escaped hence do not use wild card characters (*) in it.
	 */
	private static final String XPATH_FETCH_MARKETING_SPOT_BY_NAME = "/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[(Name=''{0}'')]] "
			+ "and Usage=''LAYOUTMARKETINGSPOT'']";

	/**
	 * Access profile to fetch the activity template by name
	 */
	private String fetchActivityTemplateByNameAccessProfile;

	/**
	 * Access profile use to retrieve the activity by its ID
	 */
	private String fetchActivityByIdAccessProfile;

	/**
	 * Access profile use to retrieve the activities by search criteria on E-Spot
	 * Ids
	 */
	private String fetchActivityByCampaignElementAccessProfile;

	/**
	 * Access profile use to retrieve the campaign elements of an activity
	 */
	private String fetchActivityElementsByIdAccessProfile;

	/**
	 * Access profile use to retrieve E-Spots by Id and Name
	 */
	private String fetchESpotAccessProfile;

	/**
	 * The marketing facade client to use
	 */
	private MarketingFacadeClient marketingFacadeClient;

	/**
	 * The locking policy to be used when manipulating activities. 
	 */
	private static final String NO_LOCKING_POLICY = "com.ibm.commerce.context.content.locking.NoLockingPolicy";

	/**
	 * Constructor
	 */
	public AbstractPageLayoutActivityHelper() {
		this.setFetchActivityTemplateByNameAccessProfile("IBM_Admin_TemplateDetails");
		this.setFetchActivityByIdAccessProfile("IBM_Admin_Details");
		this.setFetchActivityByCampaignElementAccessProfile("IBM_Admin_Details");
		this.setFetchActivityElementsByIdAccessProfile("IBM_Admin_CampaignElements");
		this.setFetchESpotAccessProfile("IBM_Admin_Details");
		this.setMarketingFacadeClient(new MarketingFacadeClient(null,
				new LocalComponentInvocationIdentityCallbackHandlerImpl()));
	}

	/**
	 * Sets the access profile to fetch the activity template by name
	 * 
	 * @param accessProfile
	 *            The access profile to use
	 */
	public final void setFetchActivityTemplateByNameAccessProfile(
			String accessProfile) {
		this.fetchActivityTemplateByNameAccessProfile = accessProfile;
	}

	/**
	 * Sets the access profile use to retrieve the activity by its ID.
	 * 
	 * @param accessProfile
	 *            The name of the access profile to use
	 */
	public final void setFetchActivityByIdAccessProfile(String accessProfile) {
		this.fetchActivityByIdAccessProfile = accessProfile;
	}

	/**
	 * Sets the access profile use to retrieve the activities by search criteria
	 * on E-Spot Ids
	 * 
	 * @param accessProfile
	 *            The name of the access profile to use
	 */
	public final void setFetchActivityByCampaignElementAccessProfile(
			String accessProfile) {
		this.fetchActivityByCampaignElementAccessProfile = accessProfile;
	}

	/**
	 * Sets the access profile use to retrieve the campaign elements of an
	 * activity
	 * 
	 * @param accessProfile
	 *            The name of the access profile to use
	 */
	public final void setFetchActivityElementsByIdAccessProfile(
			String accessProfile) {
		this.fetchActivityElementsByIdAccessProfile = accessProfile;
	}

	/**
	 * Sets the access profile use to retrieve E-Spots by Id
	 * 
	 * @param accessProfile
	 *            The name of the access profile to use
	 */
	public final void setFetchESpotAccessProfile(String accessProfile) {
		this.fetchESpotAccessProfile = accessProfile;
	}

	/**
	 * Sets the marketing client facade to use
	 * 
	 * @param marketingFacadeClient
	 *            The marketing client facade to use.
	 */
	protected final void setMarketingFacadeClient(
			MarketingFacadeClient marketingFacadeClient) {
		this.marketingFacadeClient = marketingFacadeClient;
	}

	/**
	 * Creates a new Marketing Spot (E-Spot).
	 * 
	 * @param espotIdentifiers
	 *            List of E-Spot identifiers.
	 * 
	 * @return The map of E-Spot identifiers and their corresponding Ids.
	 * 
	 * @throws MarketingSpotException
	 *             When there is an error saving the E-Spot.
	 * @throws PageLayoutApplicationException 
	 */
	private Map<ESpotIdentifier, String> createESpot(
			Set<ESpotIdentifier> espotIdentifiers)
			throws MarketingSpotException, PageLayoutApplicationException {
		final String METHODNAME = "createESpot(Set<ESpotIdentifier> espotIdentifiers)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, espotIdentifiers);
		}

		List<MarketingSpotType> marketingSpotQueryList = new ArrayList<MarketingSpotType>(
				espotIdentifiers.size());
		for (ESpotIdentifier espot : espotIdentifiers) {
			MarketingSpotType marketingSpot = MarketingFactory.eINSTANCE
					.createMarketingSpotType();
			MarketingSpotExternalIdentifierType emspotExternalIdentifier = CommerceFoundationFactory.eINSTANCE
					.createMarketingSpotExternalIdentifierType();
			emspotExternalIdentifier.setName(espot.getName());
			StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE
					.createStoreIdentifierType();
			storeIdentifier.setUniqueID(espot.getStoreId());
			emspotExternalIdentifier.setStoreIdentifier(storeIdentifier);
			MarketingSpotIdentifierType emspotIdentifier = CommerceFoundationFactory.eINSTANCE
					.createMarketingSpotIdentifierType();
			emspotIdentifier.setExternalIdentifier(emspotExternalIdentifier);
			marketingSpot.setMarketingSpotIdentifier(emspotIdentifier);

			// Set the usage
			marketingSpot.setUsage("LAYOUTMARKETINGSPOT");
			marketingSpot.setManagingTool(BigInteger.ONE);
			marketingSpotQueryList.add(marketingSpot);
		}

		AcknowledgeMarketingSpotDataAreaType response = null;
		response = this.marketingFacadeClient.createMarketingSpot(marketingSpotQueryList);

		// The response list is copied so that iterating it does not depend on the live list held
		// by the response.
		List<MarketingSpotType> responseMarketingSpotList = new ArrayList<MarketingSpotType>(response.getMarketingSpot());

		Map<ESpotIdentifier, String> espotIdMap = null;
		// Capacity is one more than the response count, which is enough to hold one entry per
		// returned E-Spot.
		espotIdMap = new HashMap<ESpotIdentifier, String>(
				1 + responseMarketingSpotList.size() * 1, 0.75f);

		for (MarketingSpotType marketingSpot : responseMarketingSpotList) {
			MarketingSpotExternalIdentifierType externalIdentifier = marketingSpot
					.getMarketingSpotIdentifier().getExternalIdentifier();
			ESpotIdentifier espotIdentifier = new ESpotIdentifier(
					externalIdentifier.getName(), externalIdentifier
							.getStoreIdentifier().getUniqueID());
			espotIdMap.put(espotIdentifier, marketingSpot
					.getMarketingSpotIdentifier().getUniqueID());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, espotIdMap);
		}

		return espotIdMap;
	}

	/**
	 * Retrieves E-Spot Ids for the provided E-Spot names. Operates on a batch. If
	 * a given E-Spot does not exist, it will not be added to the result map.
	 * 
	 * @param espotIdentifiers
	 *            The list of E-Spots identifiers to retrieve the Ids for.
	 * 
	 * @return A map of E-Spot identifiers and their corresponding Ids.
	 * 
	 * @throws MarketingSpotException
	 *             When there is an error retrieving the Ids.
	 */
	public Map<ESpotIdentifier, String> fetchESpotIds(
			Set<ESpotIdentifier> espotIdentifiers)
			throws MarketingSpotException {
		final String METHODNAME = "fetchESpotIds(Set<ESpotIdentifier> espotIdentifiers)";
		LOGGER.entering(CLASSNAME, METHODNAME, espotIdentifiers);

		Map<ESpotIdentifier, String> espotIdMap = new HashMap<ESpotIdentifier, String>(
				1 + espotIdentifiers.size() * 1);

		// This makes one facade query per identifier, with no batching.
		for (ESpotIdentifier espotIdentifier : espotIdentifiers) {
			SelectionCriteriaHelper helper = new SelectionCriteriaHelper(
					MessageFormat.format(XPATH_FETCH_MARKETING_SPOT_BY_NAME_AND_STORE, 
							PageLayoutUtil.escapeSingleQuotes(espotIdentifier.getName()),
							espotIdentifier.getStoreId()));
			helper.addAccessProfile(this.fetchESpotAccessProfile);

			ShowMarketingSpotDataAreaType showMarketingSpotDataArea = this.marketingFacadeClient
					.getMarketingSpot(AbstractBusinessObjectDocumentFacadeClient
							.createGetVerb(helper
									.getSelectionCriteriaExpression()));
			List<MarketingSpotType> espotList = showMarketingSpotDataArea
					.getMarketingSpot();
			if (!espotList.isEmpty()) {
				// If the name and store match more than one spot, only the first result is kept.
				MarketingSpotType marketingSpot = espotList.get(0);
				espotIdMap.put(espotIdentifier, marketingSpot
						.getMarketingSpotIdentifier().getUniqueID());
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"_APP_ESPOT_NOT_EXIST", espotIdentifier.getName());
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, espotIdMap);
		return espotIdMap;
	}

	/**
	 * Retrieves all E-Spot Ids matching for the given name.
	 * <P>
	 * Note that multiple E-Spots with the same name can exist on the system. Each
	 * such E-Spot will be for a different store.
	 * 
	 * @param espotName
	 *            The E-Spot name.
	 * 
	 * @return A list of E-Spot Ids. Null if no E-Spots with the given name exist
	 *         on the system.
	 * 
	 * @throws MarketingSpotException
	 *             When there is an error retrieving the Ids.
	 */
	public List<String> fetchESpotIds(String espotName)
			throws MarketingSpotException {
		final String METHODNAME = "fetchESpotIds(String espotName)";
		LOGGER.entering(CLASSNAME, METHODNAME, espotName);

		List<String> espotIdList = null;

		List<MarketingSpotType> espotList = this.fetchESpot(espotName);

		// This returns null rather than an empty list when no spot matches; callers must check for
		// null.
		if (!espotList.isEmpty()) {
			espotIdList = new ArrayList<String>(espotList.size());
			for (MarketingSpotType marketingSpot : espotList) {
				espotIdList.add(marketingSpot.getMarketingSpotIdentifier()
						.getUniqueID());
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"_APP_ESPOT_NOT_EXIST", espotName);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, espotIdList);
		return espotIdList;
	}

	/**
	 * This method fetches the marketing activities given a list of activity Ids.
	 * 
	 * @param activityIdList
	 *            The list of activity Ids for which marketing activities has to be
	 *            fetched.
	 * 
	 * @return The map of activity Ids and their corresponding marketing activities
	 *         list.
	 * 
	 * @throws ActivityException
	 *             When there is an error retrieving the activities.
	 */
	private Map<String, ActivityType> fetchActivityById(List<String> activityIdList)
			throws ActivityException {
		final String METHODNAME = "fetchActivityById(List<String> activityIdList)";
		LOGGER.entering(CLASSNAME, METHODNAME, activityIdList);

		Map<String, ActivityType> resultMap = new LinkedHashMap<String, ActivityType>(activityIdList.size());
		
		// Fetches the activities in a paginated manner and adds them to the list.
		List<ActivityType> activities = new ArrayList<ActivityType>(activityIdList.size());
		// Ids are fetched in pages of 1000 to keep each selection expression to a bounded number
		// of UniqueID terms.
		PagingIterator<String> iterator = new PagingIterator<String>(activityIdList);
		while (iterator.hasNext()) {
			
			SelectionCriteriaHelper helper = new SelectionCriteriaHelper(MessageFormat.format(
					XPATH_FETCH_ACTIVITY_BY_ID, PageLayoutUtil.constructXPathParams(
							"UniqueID=''{0}''", new HashSet<String>(iterator.next()))));
			helper.addAccessProfile(this.fetchActivityByIdAccessProfile);

			ShowActivityDataAreaType showActivityDataArea = this.marketingFacadeClient
					.getActivity(AbstractBusinessObjectDocumentFacadeClient
							.createGetVerb(helper
									.getSelectionCriteriaExpression()));

			List<ActivityType> response = showActivityDataArea.getActivity();
			if (response != null && !response.isEmpty()) {
				activities.addAll(response);
			}
		}
		
		if (!activities.isEmpty()) {
			// Each activity costs one more facade call to load its campaign elements, so n
			// activities lead to n calls on top of the paged fetches.
			for (ActivityType activity : activities) {
				
				// Fetch the Campaign elements. 
				this.fetchCampaignElements(activity);
				
				// The map is keyed by the Id the server returns, so Ids that were asked for but
				// not found are simply absent. The order follows the responses, not the input
				// list.
				resultMap.put(activity.getActivityIdentifier().getUniqueID(), activity);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, resultMap);
		return resultMap;
	}

	/**
	 * Fetch the composable activity template by name
	 * 
	 * @param templateName
	 *            The template name
	 * @param storeId
	 *            The store ID
	 * @return The matching activity template. Returns null if no matching
	 *         activity template can be found.
	 * 
	 * @throws ActivityException
	 */
	private ActivityType fetchActivityTemplateByName(String templateName,
			String storeId) throws ActivityException {
		final String METHODNAME = "fetchActivityTemplateByName(String templateName, String storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {templateName, storeId});
		}

		ActivityType activityTemplate = null;
		SelectionCriteriaHelper helper = new SelectionCriteriaHelper(MessageFormat.format(
				XPATH_FETCH_ACTIVITY_TEMPLATE_BY_NAME, PageLayoutUtil.escapeSingleQuotes(templateName)));
		helper.addAccessProfile(this.fetchActivityTemplateByNameAccessProfile);

		ShowActivityDataAreaType showActivityDataArea = this.marketingFacadeClient
				.getActivity(AbstractBusinessObjectDocumentFacadeClient
						.createGetVerb(helper.getSelectionCriteriaExpression()));
		List<ActivityType> activities = showActivityDataArea.getActivity();

		if (!activities.isEmpty()) {
			activityTemplate = activities.get(0);

			// The template response is retrieved in minimal detail. Fetch
			// the campaign elements.
			this.fetchCampaignElements(activityTemplate);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, activityTemplate);
		return activityTemplate;
	}

	/**
	 * Fetches the campaign elements for the given activity.
	 * 
	 * @param activity
	 *            The activity. The previously retrieved campaign elements are
	 *            cleared off.
	 * 
	 * @throws ActivityException
	 *             If there is a problem fetching the elements.
	 */
	private void fetchCampaignElements(ActivityType activity)
			throws ActivityException {
		final String METHODNAME = "fetchCampaignElements(ActivityType activity)";
		LOGGER.entering(CLASSNAME, METHODNAME, activity);

		SelectionCriteriaHelper helper = new SelectionCriteriaHelper(MessageFormat.format(
				XPATH_FETCH_ACTIVITY_ELEMENTS_BY_ID, 
				activity.getActivityIdentifier().getUniqueID()));
		helper.addAccessProfile(this.fetchActivityElementsByIdAccessProfile);

		ShowActivityDataAreaType showActivityDataArea = this.marketingFacadeClient
				.getActivity(AbstractBusinessObjectDocumentFacadeClient
						.createGetVerb(helper.getSelectionCriteriaExpression()));
		List<ActivityType> elementActivities = showActivityDataArea.getActivity();

		if (!elementActivities.isEmpty()) {
			ActivityType elementActivity = elementActivities.get(0);
			// The existing elements are replaced only when the element query returns an activity;
			// otherwise the activity keeps whatever elements it already had.
			activity.getCampaignElement().clear();
			activity.getCampaignElement().addAll(
					elementActivity.getCampaignElement());
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Creates a given list of activities.
	 * 
	 * @param activityList
	 *            The list of ActivityType objects to create on the system.
	 * 
	 * @throws ActivityException
	 * 				When there is an error creating the activities.
	 */
	private void createActivity(List<ActivityType> activityList)
			throws ActivityException {
		final String METHODNAME = "createActivity(List<ActivityType> activityList)";
		LOGGER.entering(CLASSNAME, METHODNAME, activityList);

		// The workspace context may be null outside a workspace; the locking policy is then left
		// alone and the facade calls still run.
		ContentContext context = getWorkspaceContext();
		try {
			if (context != null && context.getWorkspaceData() != null) {
				context.getWorkspaceData().setLockingPolicy(NO_LOCKING_POLICY);
			}

			AcknowledgeActivityDataAreaType dataArea = this.marketingFacadeClient.createActivity(activityList);
			List<ActivityType> createdActivityList = dataArea.getActivity();

			if (!createdActivityList.isEmpty()) {
				// This loop walks the request list activityList, not the acknowledged list, so it
				// relies on the facade having set the new unique Id on each request object. The
				// response list is used only to check that something was created.
				for (ActivityType activity : activityList) {
					String activityId = activity.getActivityIdentifier().getUniqueID();

					// Copy the elements before clearing them from the activity.
					List<CampaignElementType> campaignElementList = 
						new ArrayList<CampaignElementType>(activity.getCampaignElement());
					// The elements are taken off the activity and each one is created on its own
					// against the new activity Id; the element returned by each create replaces
					// the original, so the activity ends up holding the server-side copies and
					// their new Ids.
					activity.getCampaignElement().clear(); // replace new Ids.
					for (CampaignElementType campaignElement : campaignElementList) {
						
						// Create each element individually and keep the created one.
						RespondActivityDataAreaType respondDataArea = this.marketingFacadeClient
								.createElement(campaignElement, activityId);
						ActivityType camapaignElementActivity = 
							(ActivityType) respondDataArea.getActivity().get(0);
						activity.getCampaignElement().add(
								camapaignElementActivity.getCampaignElement()
										.get(0));
					}
				}
			}
		} catch (ActivityException e) {
			// The exception is rethrown unchanged; the catch block exists only so the finally
			// block that resets the locking policy runs on every path.
			throw e;
		} finally {
			// Setting the policy back to null on every exit keeps the no-locking policy from
			// leaking into later work on the same context.
			if (context != null && context.getWorkspaceData() != null) {
				context.getWorkspaceData().setLockingPolicy(null);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Deactivates a list of composable activities.
	 * 
	 * @param activityIdList
	 *            The list of activity Ids to deactivate.
	 * 
	 * @throws PageLayoutApplicationException
	 *             When there is an error in deactivating an activity.
	 */
	public final void deActivateActivity(List<String> activityIdList) throws PageLayoutApplicationException {

		final String METHODNAME = "deActivateActivity(List<String> activityIdList)";
		LOGGER.entering(CLASSNAME, METHODNAME, activityIdList);

		ContentContext context = getWorkspaceContext();
		try {
			if (context != null && context.getWorkspaceData() != null) {
				// Use the NoLockingPolicy. 
				context.getWorkspaceData().setLockingPolicy(NO_LOCKING_POLICY);
			}

			this.marketingFacadeClient.deactivateActivity(activityIdList);
		} catch (ActivityException e) {
			Object[] params = new Object[] {activityIdList.toString()};
			PageLayoutApplicationException layoutException = new PageLayoutApplicationException(
					"_APP_ACTIVITY_DEACTIVIATE_FAILURE",
					params,
					CLASSNAME, METHODNAME, e);
			List<ClientError> errors = e.getClientErrors();
			if (errors != null && !errors.isEmpty()) {
				layoutException.addApplicationError(errors);
			}
			throw layoutException;
		} finally {
			if (context != null && context.getWorkspaceData() != null) {
				context.getWorkspaceData().setLockingPolicy(null);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Deletes a list of composable activities.
	 * 
	 * @param activityIdList
	 *            The list of activity Ids to delete.
	 * 
	 * @throws PageLayoutApplicationException
	 *          When there is an error deleting the activities.
	 */
	public final void deleteActivity(List<String> activityIdList) throws PageLayoutApplicationException {

		final String METHODNAME = "deleteActivity(List<String> activityIdList)";
		LOGGER.entering(CLASSNAME, METHODNAME, activityIdList);

		ContentContext context = getWorkspaceContext();
		try {
			if (context != null && context.getWorkspaceData() != null) {
				context.getWorkspaceData().setLockingPolicy(NO_LOCKING_POLICY);
			}

			this.marketingFacadeClient.deleteActivity(activityIdList);
		} catch (ActivityException e) {
			Object[] params = new Object[] {activityIdList.toString()};
			PageLayoutApplicationException layoutException = new PageLayoutApplicationException(
					"_APP_ACTIVITY_DELETE_FAILURE", params, 
					CLASSNAME, METHODNAME, e);
			List<ClientError> errors = e.getClientErrors();
			if (errors != null && !errors.isEmpty()) {
				layoutException.addApplicationError(errors);
			}
			throw layoutException;
		} finally {
			if (context != null && context.getWorkspaceData() != null) {
				context.getWorkspaceData().setLockingPolicy(null);
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Fetches a list of E-Spots from the system, retrieving their Ids and
	 * names.
	 * 
	 * @param espotName
	 *            The name of the E-Spot to retrieve. Should not contain any
	 *            wildcard characters.
	 * 
	 * @return The E-Spots list.
	 * 
	 * @throws MarketingSpotException
	 *             When there is an error retrieving the E-Spots.
	 */
	protected List<MarketingSpotType> fetchESpot(String espotName)
			throws MarketingSpotException {
		final String METHODNAME = "fetchESpot(String espotName)";
		LOGGER.entering(CLASSNAME, METHODNAME, espotName);

		SelectionCriteriaHelper helper = new SelectionCriteriaHelper(MessageFormat.format(
				XPATH_FETCH_MARKETING_SPOT_BY_NAME, PageLayoutUtil.escapeSingleQuotes(espotName)));
		helper.addAccessProfile(this.fetchESpotAccessProfile);

		ShowMarketingSpotDataAreaType showMarketingSpotDataArea = this.marketingFacadeClient
				.getMarketingSpot(AbstractBusinessObjectDocumentFacadeClient
						.createGetVerb(helper.getSelectionCriteriaExpression()));

		LOGGER.exiting(CLASSNAME, METHODNAME);
		return showMarketingSpotDataArea.getMarketingSpot();
	}

	/**
	 * Get activity template name by activity group.
	 * 
	 * @param activityGroup
	 *            The name of activity group. 
	 * @param storeId 
	 * 			 The store ID where composable activities are used.
	 *            
	 * @return The name of the activity template corresponding to given activity group.
	 * 
	 * @throws PageLayoutApplicationException 
	 * 			When there is an error retrieving the activity template name.
	 */
	protected String getActivityTemplateName(String activityGroup, String storeId) throws
		PageLayoutApplicationException {
		final String METHODNAME = "getActivityTemplateName(String activityGroup, String storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityGroup, storeId});
		}

		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(
						"com.ibm.commerce.pagelayout");

		// activity template name.
		String pageLocationActivityTemplateName = config
				.getValueByConfigGroupingNameAndPropertyName(
						"ActivityGroupToActivityTemplateMapping",
						activityGroup);

		// A group that has no mapping in the page layout configuration fails here, before any
		// query is made.
		if (pageLocationActivityTemplateName == null) {
			throw new PageLayoutApplicationException(
					"_APP_ACTIVITY_TEMPLATE_NAME_FETCH_FAILURE",
					activityGroup, CLASSNAME, METHODNAME);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, pageLocationActivityTemplateName);
		return pageLocationActivityTemplateName;
	}

	/**
	 * Fetches the Composable Activity Template of the given page location.
	 * 
	 * @param activityGroup
	 *            The activity group whose activity template has to be retrieved.
	 * @param storeId 
	 * 			 The store ID where composable activities are used.
	 * 
	 * @return Template for the given activity group. Returns null if the activity
	 *         template was not found.
	 * 
	 * @throws PageLayoutApplicationException
	 *             When there is an error retrieving the activity template.
	 */
	protected final AbstractPageLayoutActivity getPageLayoutActivityTemplate(
			String activityGroup, String storeId) throws PageLayoutApplicationException {
		final String METHODNAME = "getPageLayoutActivityTemplate(String activityGroup, String storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityGroup, storeId});
		}

		// get template name.
		String templateName = this.getActivityTemplateName(activityGroup, storeId);

		// retrieve activity template with this name.
		ActivityType activityTemplate = null;
		try {
			activityTemplate = this.fetchActivityTemplateByName(templateName, storeId);
		} catch (ActivityException e) {
			throw new PageLayoutApplicationException(
					"_APP_ACTIVITY_TEMPLATE_FETCH_FAILURE", 
					new Object[] {templateName}, CLASSNAME, METHODNAME, e);
		}

		AbstractPageLayoutActivity layoutActivity = null;
		if (activityTemplate != null) {
			// tailor the template.
			this.tailorActivityTemplate(activityTemplate, activityGroup, storeId);

			// create a PageLocationActivity object.
			layoutActivity = this.instantiatePageLayoutActivity(activityTemplate);

		} else {
			// A missing template is logged as severe but not thrown; the method returns null.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"_APP_ACTIVITY_TEMPLATE_NOT_EXIST", templateName);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, layoutActivity);

		return layoutActivity;
	}

	/**
	 * Tailors the given activity template for the given activity group.
	 * Tailoring multiple times will not impact the result.
	 * <p>
	 * Sub class can override this method to tailor the activity template
	 * appropriately.
	 * 
	 * @param activityTemplate
	 *            The activity template to tailor. This call directly modifies the
	 *            incoming argument.
	 * @param activityGroup
	 *            The activity group whose template has been passed in.
	 * @param storeId
	 * 			Store ID of the created page.           
	 */
	protected void tailorActivityTemplate(ActivityType activityTemplate,
			String activityGroup,String storeId) {

		final String METHODNAME = "tailorActivityTemplate(ActivityType activityTemplate, String activityGroup, String storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityTemplate,
					activityGroup, storeId});
		}

		// get the activity identifier.
		ActivityIdentifierType activityIdentifier = activityTemplate.getActivityIdentifier();

		// reset the Unique ID
		activityIdentifier.setUniqueID(null);

		// get external identifier and store ID.
		ActivityExternalIdentifierType activityExternalIdentifier = 
			activityIdentifier.getExternalIdentifier();

		// set the store ID.
		activityExternalIdentifier.getStoreIdentifier().setUniqueID(storeId);

		// forget the template name.
		activityExternalIdentifier.setName(null);

		// Clear the template format as this instance on onwards will be treated
		// as a full blown activity.
		activityTemplate.setTemplateFormat(null);

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Instantiate a page layout activity object.
	 * 
	 * @param activityTemplate
	 *            The activity backing object.
	 * @return The corresponding PageLayoutActivity instance
	 */
	protected abstract AbstractPageLayoutActivity instantiatePageLayoutActivity(
			ActivityType activityTemplate);

	/**
	 * Fetches a list of fully composable composable activities which have been
	 * already defined in system corresponding to the given activity Ids.
	 * 
	 * @param activityIdList
	 *            The list of activity Ids for which Page Location activities has to
	 *            be fetched.
	 * 
	 * @return The result map of activity Ids and their corresponding PageLocationActivity
	 *         objects.
	 * @throws PageLayoutApplicationException
	 *             Throws an exception when there is an error retrieving
	 *             the activities.
	 */
	protected final Map<String, AbstractPageLayoutActivity> getPageLayoutActivity(
			List<String> activityIdList) throws PageLayoutApplicationException {
		final String METHODNAME = "getPageLayoutActivity(List<String> activityIdList)";
		LOGGER.entering(CLASSNAME, METHODNAME, activityIdList);

		Map<String, AbstractPageLayoutActivity> pageLayoutActivityMap = null;
		try {
			// fetch the marketing activities.
			Map<String, ActivityType> activityMap = this.fetchActivityById(activityIdList);

			// if activities are fetched properly then create PageLocationActivity
			// objects.
			if (activityMap != null && !activityMap.isEmpty()) {
				pageLayoutActivityMap = new LinkedHashMap<String, AbstractPageLayoutActivity>(
						activityMap.size());

				for (ActivityType activity : activityMap.values()) {

					// create AbstractPageLayoutActivity object.
					AbstractPageLayoutActivity pageLayoutActivity = 
						this.instantiatePageLayoutActivity(activity);

					pageLayoutActivityMap.put(pageLayoutActivity.getActivityId(), pageLayoutActivity);
				}
			}
		} catch (ActivityException e) {
			PageLayoutApplicationException layoutException = 
				new PageLayoutApplicationException("_APP_ACTIVITY_FETCH_FAILURE", 
						new Object[] {activityIdList}, CLASSNAME, METHODNAME, e);
			List<ClientError> errors = e.getClientErrors();
			if (errors != null && !errors.isEmpty()) {
				layoutException.addApplicationError(errors);
			}
			throw layoutException;
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, pageLayoutActivityMap);
		return pageLayoutActivityMap;
	}

	/**
	 * Finds the composable activities which have espots which match the input
	 * espot properties. It searches all the stores if a store ID is not
	 * specified.
	 * 
	 * @param espot
	 *            The E-Spot to select the activities for.
	 * @param storeId
	 *            The store ID where the activity is used.
	 * @param getVerb
	 *            The criteria used to select the activities, null if no
	 *            criteria.
	 * 
	 * @param showVerb
	 *            The ShowActivityVerb Object with pagination details will be
	 *            set.
	 * 
	 * @return The list of Composable Activities that has the specified eSpot Id.
	 *         If there is no matching activity, null will be returned.
	 * 
	 * @throws PageLayoutApplicationException
	 *             When there is an error retrieving the activities.
	 */
	protected final List<AbstractPageLayoutActivity> getPageLayoutActivity(
			AbstractPageLayoutActivityESpot espot, 
			String storeId, 
			GetType getVerb,
			ShowType showVerb) throws PageLayoutApplicationException {
		final String METHODNAME = "getPageLayoutActivity(AbstractPageLayoutActivityESpot espot, "
			+ "String storeId,GetType getVerb, ShowType showVerb)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {espot, storeId, getVerb, showVerb});
		}

		List<AbstractPageLayoutActivity> resultList = null;
		List<String> espotIdList = null;
		// Create an ESpot identifier using the incoming values
		ESpotIdentifier espotIdentifier = new ESpotIdentifier(espot.buildESpotName(), storeId);
		try {

			// With a store Id the lookup is exact; without one, every store's spot with that name
			// is matched.
			if ( storeId != null && !storeId.isEmpty()) {	
				// Create a set and fill the identifier
				Set<ESpotIdentifier> espotIdentifiers = new HashSet<ESpotIdentifier>();
				espotIdentifiers.add(espotIdentifier);
				Map<ESpotIdentifier, String> espotIdMap = this.fetchESpotIds(espotIdentifiers);

				// Check if the returned value has anything
				if (espotIdMap != null && !espotIdMap.isEmpty()) {

					// We have just one value in there since the KV pairs are
					// ESpotIdentifier:espotid
					espotIdList = new ArrayList<String>(1);
					// This may return null, since a spot matched by name and store could come back
					// under a key that differs from the one built here; a null Id would then be
					// passed into the query below.
					String espotId = espotIdMap.get(espotIdentifier);
					espotIdList.add(espotId);
				}
			} else {
				espotIdList = this.fetchESpotIds(espotIdentifier.getName());
			}
			if (espotIdList != null && !espotIdList.isEmpty()) {

				// create a selection criteria.
				SelectionCriteriaHelper helper = new SelectionCriteriaHelper(
						MessageFormat.format(XPATH_FETCH_ACTIVITY_BY_ESPOT, 
								PageLayoutUtil.constructXPathParams(XPATH_PARAM_VALUE, espotIdList)));

				helper.addAccessProfile(this.fetchActivityByCampaignElementAccessProfile);

				// A fresh Get verb is built, so only the paging fields below are taken from the
				// caller's verb; any other criteria it holds are ignored.
				GetType getActivityVerb = AbstractBusinessObjectDocumentFacadeClient.createGetVerb(helper
						.getSelectionCriteriaExpression());

				// set pagination details to marketing facade client ShowActivity
				// type.
				if (getVerb != null) {
					getActivityVerb.setRecordSetStartNumber(getVerb.getRecordSetStartNumber());
					getActivityVerb.setMaxItems(getVerb.getMaxItems());
					getActivityVerb.setRecordSetReferenceId(getVerb.getRecordSetReferenceId());
					getActivityVerb.setRecordSetSaveIndicator(getVerb.isRecordSetSaveIndicator());
					getActivityVerb.setUniqueIndicator(getVerb.isUniqueIndicator());
				}

				// get the list of activities for which any variable matches to
				// the espot identifier.
				ShowActivityDataAreaType showActivityDataArea = this.marketingFacadeClient
						.getActivity(getActivityVerb);
				List<ActivityType> activities = showActivityDataArea.getActivity();

				// If no activity is found, showVerb is left untouched and the method returns null.
				if (!activities.isEmpty()) {

					// set the pagination details in the output ShowActivity Type.
					if (showVerb != null) {
						ShowType showActivityVerb = showActivityDataArea.getShow();
						showVerb.setRecordSetStartNumber(showActivityVerb.getRecordSetStartNumber());
						showVerb.setRecordSetReferenceId(showActivityVerb.getRecordSetReferenceId());
						showVerb.setRecordSetCount(showActivityVerb.getRecordSetCount());
						showVerb.setRecordSetTotal(showActivityVerb.getRecordSetTotal());
						showVerb.setRecordSetCompleteIndicator(showActivityVerb
								.isRecordSetCompleteIndicator());
					}

					// Collect the Ids and retrieve each activity in full detail.
					List<String> activityIdList = new ArrayList<String>(activities.size());
					// get the ids of returned records.
					for (ActivityType activity : activities) {
						// The E-Spot query returns activities in little detail, so only their Ids
						// are collected and the full activities are then loaded by Id.
						String activityId = activity.getActivityIdentifier().getUniqueID();

						activityIdList.add(activityId);
					}
					// get page location activity objects.
					Map<String, AbstractPageLayoutActivity> activityMap = this.getPageLayoutActivity(
							activityIdList);

					// put it in list if activities are found for given location.
					if (activityMap != null) {
						resultList = new ArrayList<AbstractPageLayoutActivity>(activityMap.values());
					}
				}
			}
		} catch (MarketingSpotException e) {
			PageLayoutApplicationException layoutException = new PageLayoutApplicationException(
					"_APP_ESPOT_FETCH_BY_NAME_AND_STORE_ID_FAILURE", 
					new Object[] {espotIdentifier.getName(),espotIdentifier.getStoreId()},
					CLASSNAME, METHODNAME, e);
			List<ClientError> errors = e.getClientErrors();
			if (errors != null && !errors.isEmpty()) {
				layoutException.addApplicationError(errors);
			}
			throw layoutException;
		} catch (ActivityException e) {
			PageLayoutApplicationException layoutException = new PageLayoutApplicationException(
					"_APP_ESPOT_ACTIVITIES_FETCH_FAILURE", 
					new Object[] {espotIdentifier.getName(),espotIdentifier.getStoreId()},
					CLASSNAME, METHODNAME, e);
			List<ClientError> errors = e.getClientErrors();
			if (errors != null && !errors.isEmpty()) {
				layoutException.addApplicationError(errors);
			}
			throw layoutException;
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, resultList);
		return resultList;
	}

	/**
	 * For the list of provided E-Spots, checks to see if they exist on the
	 * system. For all those that do not exist, creates them. Returns back the
	 * list all the E-Spots (those retrieved and those created) and their
	 * corresponding espot Ids as a map.
	 * 
	 * @param espotIdentifiers
	 *            An E-Spot objects to save.
	 * 
	 * @return The map of ESpot Identifiers and their corresponding E-Spot Ids.
	 *         The result list will contain one entry per E-Spot.
	 * 
	 * @throws PageLayoutApplicationException
	 *             When there is an error saving the E-Spots.
	 */
	public final Map<ESpotIdentifier, String> saveESpots(
			Set<ESpotIdentifier> espotIdentifiers)
			throws PageLayoutApplicationException {
		final String METHODNAME = "saveESpots(Set<ESpotIdentifier> espotIdentifiers)";
		LOGGER.entering(CLASSNAME, METHODNAME, espotIdentifiers);

		Map<ESpotIdentifier, String> espots = new HashMap<ESpotIdentifier, String>(espotIdentifiers.size());
		try {
			// The map created above is replaced here by the one from fetchESpotIds, which is the
			// map that later receives the created spots.
			espots = this.fetchESpotIds(espotIdentifiers);
			
			Set<ESpotIdentifier> createEspotIdentifiers = new HashSet<ESpotIdentifier>();
			for (ESpotIdentifier espotIdentifier : espotIdentifiers) {
				// Only the identifiers that were not found are created, so calling this again for
				// the same spots does not create duplicates.
				if (!espots.containsKey(espotIdentifier)) {
					createEspotIdentifiers.add(espotIdentifier);
				}
			}
			
			if (!createEspotIdentifiers.isEmpty()) {
				espots.putAll(this.createESpot(createEspotIdentifiers));
				
			}
		} catch (MarketingSpotException e) {
			PageLayoutApplicationException layoutException = 
				new PageLayoutApplicationException("_APP_ESPOT_SAVE_FAILURE", new Object[] {espotIdentifiers},
						CLASSNAME, METHODNAME, e);
			List<ClientError> errors = e.getClientErrors();
			if (errors != null && !errors.isEmpty()) {
				layoutException.addApplicationError(errors);
			}
			throw layoutException;
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, espots);
		return espots;
	}

	/**
	 * Saves the E-Spots of the list of layout activities which are saved on
	 * system. Once the list is saved, the activities are updated with these Ids.
	 * 
	 * @param pageLayoutActivityList The list of AbstractPageLayoutActivity objects 
	 * 		whose E-Spot ID are to be set. 
	 * @throws PageLayoutApplicationException 
	 * 		When there is an error setting the E-Spot Ids.
	 */
	private void setESpotIds(
			List<AbstractPageLayoutActivity> pageLayoutActivityList) throws PageLayoutApplicationException {
		final String METHODNAME = "setESpotIds(List<AbstractPageLayoutActivity> pageLayoutActivityList)";
		LOGGER.entering(CLASSNAME, METHODNAME);

		// Build the set of ESpot Identifiers
		Set<ESpotIdentifier> espotIdentifiers = new HashSet<ESpotIdentifier>(
				1 + pageLayoutActivityList.size() * 1, 0.75f);
		for (AbstractPageLayoutActivity pageLocationActivity : pageLayoutActivityList) {
			CampaignElementType espotElement = pageLocationActivity
					.getCampaignElement("viewEMarketingSpot");
			List<CampaignElementVariableType> campaignElementVariableList = 
				espotElement.getCampaignElementVariable();
			for (CampaignElementVariableType campaignElementVariable : campaignElementVariableList) {
				if ("emsId".equals(campaignElementVariable.getName())) {
					AbstractPageLayoutActivityESpot espot = 
						this.instantiatePageLayoutActivityESpot(campaignElementVariable.getProperties());
					// A storeId inside the E-Spot properties wins over the activity's own store.
					String storeId = espot.get("storeId");
					if (storeId == null) {
						storeId = pageLocationActivity.getStoreId();
					}
					// The identifier must be built the same way in both loops so that the lookup
					// below finds the Id that was saved.
					ESpotIdentifier espotIdentifier = 
						new ESpotIdentifier(espot.buildESpotName(), storeId);
					espotIdentifiers.add(espotIdentifier);
				}
			}
		}
		
		// Query for the E-Spots - note that this method will create the E-Spot if it does not exist
		// on the system.
		Map<ESpotIdentifier, String> espots = this.saveESpots(espotIdentifiers);

		// Update their IDs in the activities
		for (AbstractPageLayoutActivity pageLocationActivity : pageLayoutActivityList) {
			CampaignElementType espotElement = pageLocationActivity
					.getCampaignElement("viewEMarketingSpot");
			List<CampaignElementVariableType> campaignElementVariableList = 
				espotElement.getCampaignElementVariable();
			for (CampaignElementVariableType campaignElementVariable : campaignElementVariableList) {
				if ("emsId".equals(campaignElementVariable.getName())) {
					AbstractPageLayoutActivityESpot espot = 
						this.instantiatePageLayoutActivityESpot(campaignElementVariable.getProperties());
					String storeId = espot.get("storeId");
					if (storeId == null) {
						storeId = pageLocationActivity.getStoreId();
					}
					ESpotIdentifier espotIdentifier = 
						new ESpotIdentifier(espot.buildESpotName(), storeId);
					String espotId = espots.get(espotIdentifier);
					// If no Id was found for an identifier, the variable is set to null.
					campaignElementVariable.setValue(espotId);
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Instantiate a Page Layout activity E-Spot object.
	 * 
	 * @param properties
	 *            The E-Spot properties string
	 * @return The corresponding AbstractPageLayoutActivityESpot instance
	 */
	protected abstract AbstractPageLayoutActivityESpot instantiatePageLayoutActivityESpot(
			String properties);

	/**
	 * Saves the composable activities. Checks to see if they are updates to
	 * existing activities or create new ones.
	 * <p>
	 * New activities are created and activated. Existing activities are
	 * deactivated, their dirty parts and campaign elements updated, and then
	 * activated again.
	 * 
	 * @param pageLayoutActivityList
	 *            The list of marketing activities to save as a batch.
	 * @throws PageLayoutApplicationException
	 *             When there is an error saving the activities.
	 */
	protected final void savePageLayoutActivity(
			List<AbstractPageLayoutActivity> pageLayoutActivityList)
			throws PageLayoutApplicationException {

		final String METHODNAME = "savePageLayoutActivity(List<AbstractPageLayoutActivity> pageLayoutActivityList)";
		LOGGER.entering(CLASSNAME, METHODNAME, pageLayoutActivityList);

		// Retrieve all the ESpot and set the IDs
		this.setESpotIds(pageLayoutActivityList);

		ContentContext context = getWorkspaceContext();
		try {
			// Sort the activities into those to create and those to update.
			List<AbstractPageLayoutActivity> createPageLocationActivitiesList = 
				new ArrayList<AbstractPageLayoutActivity>();
			List<AbstractPageLayoutActivity> updatePageLocationActivitiesList = 
				new ArrayList<AbstractPageLayoutActivity>();
			List<String> activateActivityIdList = new ArrayList<String>();
			List<String> deactivateActivityIdList = new ArrayList<String>();

			// for each page location activity, check if activity is to be
			// created or updated.
			for (AbstractPageLayoutActivity pageLocationActivity : pageLayoutActivityList) {
				// A null activity Id is the only test used to tell new activities from existing
				// ones.
				if (pageLocationActivity.getActivityId() == null) {
					createPageLocationActivitiesList.add(pageLocationActivity);
				} else {
					updatePageLocationActivitiesList.add(pageLocationActivity);
				}
			}

			// create the list of activities to be created.
			if (!createPageLocationActivitiesList.isEmpty()) {
				List<ActivityType> activities = new ArrayList<ActivityType>(
						createPageLocationActivitiesList.size());

				// get backing objects corresponding to activities to be created.
				for (AbstractPageLayoutActivity pageLocationActivity : createPageLocationActivitiesList) {
					ActivityType activityType = pageLocationActivity.getBackingActivity();
					// Only newly created activities are marked with managing tool 1; updated
					// activities keep whatever value they were loaded with.
					activityType.setManagingTool(BigInteger.ONE);
					activities.add(activityType);
				}

				// create the list of activities.
				this.createActivity(activities);

				// for the newly created activities, add their Ids into the list of
				// activate ID and clear the dirty element list.
				for (AbstractPageLayoutActivity pageLocationActivity : 
					createPageLocationActivitiesList) {
					// Reading the Id here relies on createActivity having filled the new unique Id
					// into the same backing ActivityType object that this layout activity holds.
					activateActivityIdList.add(pageLocationActivity.getActivityId());

					// re-sync dirty elements of page location activity with
					// that of backing activity.
					pageLocationActivity.getDirtyElements().clear();

				}
			}

			// update list of activities.
			if (!updatePageLocationActivitiesList.isEmpty()) {
				List<ActivityType> dirtyActivities = 
					new ArrayList<ActivityType>(updatePageLocationActivitiesList.size());

				// campaign elements to be updated
				List<String> dirtyElementIdList = new ArrayList<String>();
				List<CampaignElementType> dirtyElementList = 
					new ArrayList<CampaignElementType>();

				for (AbstractPageLayoutActivity pageLocationActivity : 
					updatePageLocationActivitiesList) {
					String activityId = pageLocationActivity.getActivityId();

					// Every activity in the update list is deactivated and reactivated, even one
					// with no dirty parts, so the whole batch passes through the inactive state
					// together.
					deactivateActivityIdList.add(activityId);
					activateActivityIdList.add(activityId);

					// if activity is dirty then add it to dirty activities list.
					if (pageLocationActivity.isActivityDirty()) {
						dirtyActivities.add(pageLocationActivity.getBackingActivity());
					}

					// Add the dirty campaign elements from the list.
					Set<CampaignElementType> dirtyElements = 
						pageLocationActivity.getDirtyElements();
					if (dirtyElements != null && !dirtyElements.isEmpty()) {
						for (CampaignElementType campaignElement : dirtyElements) {
							if (campaignElement != null) {
								// The two lists are kept in step by position: the activity Id at a
								// given index is the owner of the element at the same index in
								// dirtyElementList, and updateElement receives them as a pair.
								dirtyElementIdList.add(activityId);
								dirtyElementList.add(campaignElement);
							}

						}
					}
				}

				// The no-locking policy is set only here; the in-memory dirty sets are cleared
				// only after the facade calls below have succeeded.
				if (context != null && context.getWorkspaceData() != null) {
					context.getWorkspaceData().setLockingPolicy(NO_LOCKING_POLICY);
				}

				// deactivate the activities to be updated.
				if (!deactivateActivityIdList.isEmpty()) {
					this.marketingFacadeClient
						.deactivateActivity(deactivateActivityIdList);
				}

				// update activities.
				if (!dirtyActivities.isEmpty()) {
					this.marketingFacadeClient.updateActivity(dirtyActivities);
				}

				// update campaign elements for given activities.
				if (!dirtyElementList.isEmpty()) {
					this.marketingFacadeClient.updateElement(dirtyElementList,
							dirtyElementIdList);
				}

				// wipe out the dirty elements now that they are saved.
				for (AbstractPageLayoutActivity pageLocationActivity : 
					updatePageLocationActivitiesList) {
					Set<CampaignElementType> dirtyElements = 
						pageLocationActivity.getDirtyElements();
					if (dirtyElements != null) {
						dirtyElements.clear();
					}
				}
			}

			// activate the newly created and updated activities.
			if (!activateActivityIdList.isEmpty()) {
				// New and updated activities are activated together in one call, and only after
				// every deactivate, update and element update has succeeded; if an earlier call
				// throws, updated activities stay deactivated and new ones stay inactive.
				this.marketingFacadeClient.activateActivity(activateActivityIdList);
			}
		} catch (ActivityException e) {
			PageLayoutApplicationException layoutException = 
				new PageLayoutApplicationException("_APP_ACTIVITY_SAVE_FAILURE", 
						CLASSNAME, METHODNAME, e);
			List<ClientError> errors = e.getClientErrors();
			if (errors != null && !errors.isEmpty()) {
				layoutException.addApplicationError(errors);
			}
			
			throw layoutException;
			
		} finally {
			if (context != null && context.getWorkspaceData() != null) {
				context.getWorkspaceData().setLockingPolicy(null);
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Gets the content context of the workspace, used to set the locking
	 * policy to NO_LOCKING_POLICY while activities are manipulated.
	 * 
	 * @return The ContentContext of the workspace. Returns NULL if the 
	 * 	content context cannot be obtained. 
	 */
	private static ContentContext getWorkspaceContext() {
		final String METHODNAME = "getWorkspaceContext()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		ContentContext context = null;
		try {
			BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
			// The cast to BusinessContextInternalService assumes the factory always returns that
			// implementation; any other service type ends in a ClassCastException that is not
			// caught here.
			ActivityToken token = ((BusinessContextInternalService) service).getActivityToken();
			context = (ContentContext) service.findContext(token, ContentContext.NAME);
		} catch (BusinessContextNotFoundException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
						METHODNAME, 
						ExceptionHandler.convertStackTraceToString(e));
			}
		} catch (BusinessContextServiceException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
						METHODNAME, 
						ExceptionHandler.convertStackTraceToString(e));
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, context);
		}
		
		return context;
	}

}
