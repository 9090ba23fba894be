/*
 * Base command for marketing campaign element tasks. The caller fills in per-run state: the
 * trigger parameter map, the activity, the element id, the element parameters and a shared data
 * map. Getters read the store, member and personalization ids from fixed trigger parameter keys.
 * The validate helpers look up referenced objects through facade clients with an XPath built
 * around the id, and they append an ApplicationError to the caller's list when a check fails.
 * forwardTriggersForProcessing sends one trigger per user and personalization pair, committing in
 * batches. Several methods are no-op or constant-returning hooks, and setOutputProperties carries
 * returnValue and the spot data beans back from the executed command.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.browseradapter.persistentsession.PersistentSessionHelper;
import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.catalog.facade.client.CatalogFacadeClient;
import com.ibm.commerce.catalog.facade.client.CatalogGroupException;
import com.ibm.commerce.catalog.facade.datatypes.CatalogAttributeType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.context.audit.AuditContextUtility;
import com.ibm.commerce.emarketing.commands.EmailIndividualCreateCmdImpl;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.facade.client.MarketingContentException;
import com.ibm.commerce.marketing.facade.client.MarketingEmailTemplateException;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.objects.UserBehavior;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.member.facade.client.MemberFacadeClient;
import com.ibm.commerce.member.facade.client.MemberGroupException;
import com.ibm.commerce.promotion.facade.client.PromotionException;
import com.ibm.commerce.promotion.facade.client.PromotionFacadeClient;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.websphere.command.CacheableCommandImpl;
import com.ibm.websphere.command.TargetableCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Most state fields are transient, but returnValue and eMarketingSpotDataBeans are not, and they
 * are the two values copied back in setOutputProperties.
 */
public class MarketingCampaignElementTaskCmdImpl extends CacheableCommandImpl implements
		MarketingCampaignElementTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl";
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingCampaignElementTaskCmdImpl.class);

	/**
	 * Public constant that no code in this class reads.
	 */
	public static final String EMLPROMO_NAME_PREFIX = "DialogMarketing-";
	/**
	 * Key that the forwarding method sets to "true" in every trigger it sends, so the receiving
	 * side can tell those triggers apart from others.
	 */
	public static final String DM_FROM_FORWARD_TRIGGERS_FOR_PROCESSING = "DM_fromForwardTriggersForProcessing";
	/**
	 * A DM_MbrId with this value is treated as the generic user: getMemberId(true) returns null
	 * for it, and getRegisteredMemberIdForPersonalizationId looks for a related member instead of
	 * using it.
	 */
	public static final String GENERIC_USER_ID = "-1002";

	/**
	 * Holds string values under keys such as DM_StoreId, DM_PznId and DM_MbrId, which
	 * getDataFromTriggerParameters and the id getters read; when it is null, each of those lookups
	 * yields null.
	 */
	private transient Map triggerParameters = null;				// these are for all campaign
	/**
	 * Stays null unless the caller sets it, and while it is null, put silently drops data and get
	 * always returns null.
	 */
	private transient Map temporarySharedData = null;			// temporary sharing of commands' versions of data within an engine thread
	private transient Activity activity = null;
	private transient Integer elementId = null;
	private transient Map parameters = null;
	private transient List experimentTestElements = null;
	/**
	 * Carried back to the caller by setOutputProperties together with eMarketingSpotDataBeans.
	 */
	private boolean returnValue = false; // default to false, need to set value if want true
	/**
	 * Created lazily by addEMarketingSpotDataBean; getEMarketingSpotDataBeans reports an empty
	 * list as null.
	 */
	private List eMarketingSpotDataBeans = null;

	private transient List previewReport = null;
	/**
	 * Created lazily on the first setNewElementParameter call, so the getter returns null until
	 * something has been added.
	 */
	private transient Map newElementParameters = null;

	/**
	 * Keys of the date settings in the element parameter map, checked as a group by validateDates.
	 */
	private static final String PARAM_DAYS = "days";
	private static final String PARAM_BEFOREAFTER_DATE = "beforeAfterOnDate";
	private static final String PARAM_DATE1 = "date1";
	private static final String PARAM_BEFOREDATE = "beforeDate";
	private static final String PARAM_DATE2 = "date2";
	private static final String SUBSCRIPTION_TYPE_ID = "subscriptionTypeId";
	private static final String SUBSCRIPTION_TYPE_ID_NONE = "NONE";

	/**
	 * Every 1000th pair in forwardTriggersForProcessing commits the current transaction and starts
	 * a new one, so 2500 pairs give two intermediate commits, after pairs 1000 and 2000.
	 */
	private static final int COMMIT_TRANSACTION_THRESHOLD = 1000; // Forwarded trigger threashold value

	/**
	 * Keys that validateTimes and validateDates read; they are protected so subclasses can use the
	 * same names.
	 */
	protected static final String PARAM_NUMBER_OF_TIMES = "numberOfTimes";
	protected static final String PARAM_DAYS_OPERATOR = "daysOperator";
	protected static final String PARAM_NUMBER_OF_TIMES_OPERATOR = "numberOfTimesOperator";

	// these for getMarketingSpot call
	private static final String GET_EMARKETING_SPOT_XPATH_BEGIN = "/MarketingSpot[MarketingSpotIdentifier[(UniqueID=";
	/**
	 * The id is placed between the prefix and this suffix; for example, spot id 10001 gives
	 * /MarketingSpot[MarketingSpotIdentifier[(UniqueID=10001)]]. The other lookup constants below
	 * follow the same pattern.
	 */
	private static final String GET_EMARKETING_SPOT_XPATH_END = ")]]";
	/**
	 * Access profile passed with the spot query; the category, product and segment lookups use
	 * summary profiles, and the others use detail profiles.
	 */
	private static final String GET_EMARKETING_SPOT_ACCESS_PROFILE = "IBM_Admin_Details";

	// these for getCategory call
	private static final String GET_CATEGORY_XPATH_BEGIN = "/CatalogGroup[CatalogGroupIdentifier[(UniqueID=";
	private static final String GET_CATEGORY_XPATH_END = ")]]";
	private static final String GET_CATEGORY_ACCESS_PROFILE = "IBM_Admin_Summary";

	// these for getProduct call
	private static final String GET_PRODUCT_XPATH_BEGIN = "/CatalogEntry[CatalogEntryIdentifier[(UniqueID=";
	private static final String GET_PRODUCT_XPATH_END = ")]]";
	private static final String GET_PRODUCT_ACCESS_PROFILE = "IBM_Admin_Summary";

	// these for getContent call
	private static final String GET_CONTENT_XPATH_BEGIN = "/MarketingContent[MarketingContentIdentifier[(UniqueID=";
	private static final String GET_CONTENT_XPATH_END = ")]]";
	private static final String GET_CONTENT_ACCESS_PROFILE = "IBM_Admin_Details";

	// these for getPromotion call
	private static final String GET_PROMOTION_XPATH_BEGIN = "/Promotion[PromotionIdentifier[(UniqueID=";
	private static final String GET_PROMOTION_XPATH_END = ")]]";
	private static final String GET_PROMOTION_ACCESS_PROFILE = "IBM_Admin_Details";

	// these for getEmailTemplate call:
	private static final String GET_EMAIL_TEMPLATE_XPATH_BEGIN = "/MarketingEmailTemplate[MarketingEmailTemplateIdentifier[(UniqueID=";
	private static final String GET_EMAIL_TEMPLATE_XPATH_END = ")]]";
	private static final String GET_EMAIL_TEMPLATE_ACCESS_PROFILE = "IBM_Admin_Details";

	// these for getCustomerSegment call:
	private static final String GET_SEGMENT_XPATH_BEGIN = "/MemberGroup[MemberGroupIdentifier[(UniqueID=";
	private static final String GET_SEGMENT_XPATH_END = ")]]";
	private static final String GET_SEGMENT_ACCESS_PROFILE = "IBM_Summary";

	public MarketingCampaignElementTaskCmdImpl() {
		super();
	}

	/**
	 * Serializes the current map back to its string form through MarketingUtil; it is the
	 * counterpart of the String setter.
	 */
	public String getTriggerParameters() {
		return MarketingUtil.getTriggerParametersString(triggerParameters, false);
	}
	public Map getTriggerParametersMap() {
		return triggerParameters;
	}

	/**
	 * @return the activity
	 */
	public Activity getActivity() {
		return activity;
	}

	/**
	 * @return the elementId
	 */
	public Integer getElementId() {
		return elementId;
	}

	/**
	 * @return the parameters
	 */
	public Map getElementParameters() {
		return parameters;
	}
	/**
	 * @return the experimentTestElements
	 */
	public List getExperimentTestElements() {
		return experimentTestElements;
	}

	/**
	 * @param newParameters
	 *            the elementParameters to set
	 */
	public void setElementParameters(Map newParameters) {
		this.parameters = newParameters;
	}

	/**
	 * @param newExperimentTestElements the experimentTestElements to set
	 */
	public void setExperimentTestElements(List newExperimentTestElements) {
		experimentTestElements = newExperimentTestElements;
	}

	/**
	 * getReturnValue
	 * 
	 * @return returnValue
	 */
	public boolean getReturnValue() {
		return returnValue;
	}

	/**
	 * setReturnValue
	 * 
	 * @param newValue
	 */
	public void setReturnValue(boolean newValue) {
		returnValue = newValue;
	}

	/**
	 * @param newTriggerParameters
	 *            the trigger parameters to set
	 */
	public void setTriggerParameters(String newTriggerParameters) {
		// Replaces the whole map with one parsed from the string form; no earlier entries are
		// kept.
		triggerParameters = MarketingUtil.getTriggerParametersMap(newTriggerParameters, false);
	}
	public void setTriggerParameters(Map newTriggerParameters)  {
		triggerParameters = newTriggerParameters;
	}

	/**
	 * Set the temporarySharedData
	 *  
	 * @param newTemporarySharedData
	 */
	public void setTemporarySharedData(Map newTemporarySharedData) {
		temporarySharedData = newTemporarySharedData;
	}

	/**
	 * Get the temporarySharedData
	 */
	public Map getTemporarySharedData() {
		return temporarySharedData;
	}

	/**
	 * Get temporary shared data object from shared HashMap.
	 * 
	 * @param key key for the data
	 * @return data object if found, or null if not found.
	 */
	public Object getTemporarySharedDataObject(String key) {
		// Returns null in three cases that the caller cannot tell apart: the shared map was never
		// set, the key is absent, or the key is stored with a null value.
		final String METHOD_NAME = "getTemporarySharedDataObject";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{key});

		Object obj = null;
		
		if (temporarySharedData != null) {
			obj = temporarySharedData.get(key);		
			if (obj != null) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "found cached data: " + obj);
				
				return obj;
			}
		}		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "no cached data");
		
		return null;
	}

	/**
	 * Put temporary shared data object into a shared data HashMap
	 *  
	 * @param key key for the data
	 * @param obj object to cache
	 */
	public void putTemporarySharedDataObject(String key, Object obj) {
		// Does nothing when no shared map has been set, so a later get for the same key still
		// returns null.
		final String METHOD_NAME = "putTemporarySharedDataObject";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{key, obj});

		if (temporarySharedData != null) {
			temporarySharedData.put(key, obj);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}

	/**
	 * @param newActivity the activity to set
	 */
	public void setActivity(Activity newActivity) {
		this.activity = newActivity;
	}

	/**
	 * @param newElementId the elementId to set
	 */
	public void setElementId(Integer newElementId) {
		this.elementId = newElementId;
	}

	public Integer getStoreId() {
		// Integer.valueOf throws NumberFormatException when DM_StoreId is missing or not numeric,
		// so callers such as getUserDataForElement need a store id in the trigger parameters.
		return Integer.valueOf(getDataFromTriggerParameters("DM_StoreId"));
	}
	public String getPersonalizationId() {
		return getDataFromTriggerParameters("DM_PznId");
	}
	public Long getMemberId() {
		return getMemberId(false);
	}
	/**
	 * Reads DM_MbrId and parses it as a Long; the result is null when the key is absent. When
	 * excludeGenericUser is true and the value is -1002, the result is also null. A non-numeric
	 * value makes Long.valueOf throw.
	 */
	public Long getMemberId(boolean excludeGenericUser) {
		Long memberId = null;
		String tempMemberId = getDataFromTriggerParameters("DM_MbrId");
		if (tempMemberId != null) {
			if (excludeGenericUser && tempMemberId.toString().equals(GENERIC_USER_ID))
				memberId = null;
			else
				memberId = Long.valueOf(tempMemberId);	// Member id
		}
		return memberId;
	}
	public Long[] getMemberIdsForPersonalizationId() {
		return getMemberIdsForPersonalizationId(false);
	}
	/**
	 * Builds an array of the trigger's member id followed by every user id that
	 * AuditContextUtility links to the personalization id. That lookup runs only when
	 * personalization ids are enabled.
	 */
	public Long[] getMemberIdsForPersonalizationId(boolean excludeGenericUser) {
		final String METHOD_NAME = "getMemberIds";
		boolean isTraceEnabled = false;
		isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME);

		try {
		
			Long memberId = getMemberId(excludeGenericUser);	// member id
			String personalizationId = getDataFromTriggerParameters("DM_PznId");
			
			ArrayList memberIdList = null;
			if (PersistentSessionHelper.isPersonalizationIDEnabled()) {
				// get members associated with personalization id
				memberIdList = AuditContextUtility.getUserIds(personalizationId);
			}

			// The array size is counted before filling so it fits exactly; for example, member 5
			// plus linked ids "7" and "9" give length 3 and the result [5, 7, 9]. An id that
			// appears in both sources is kept twice.
			int numberOfUserIds = 0;
			if (memberId != null)
				numberOfUserIds++;
			if (memberIdList != null && memberIdList.size() > 0)
				numberOfUserIds += memberIdList.size();
			
			int idCount = 0;
			Long[] memberIds = new Long[numberOfUserIds ];

			if (memberId != null && idCount < memberIds.length) {
				memberIds[idCount++] = memberId;
				if (isTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "from trigger parameters memberId: " + memberId);
				}
			}			
			if (memberIdList != null && memberIdList.size() > 0) {
				for (int i=0; i < memberIdList.size(); i++) {
					// Each linked id is cast to String and parsed; a non-numeric entry throws,
					// which lands in the catch below and makes the method return null.
					memberIds[idCount++] = Long.valueOf((String)memberIdList.get(i));
					if (isTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "for personalization id: "+personalizationId+" memberId: " + memberIdList.get(i));
					}
				}
			}

			return memberIds;
			
		} catch (Exception e) {
			// Any failure while building the array is only logged, and the method returns null,
			// whereas having no ids at all gives an empty array.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);

		return null;
		
	}
	/**
	 * Picks a single member for the current personalization id by trying three sources in order:
	 * the registered user for that id, then a member linked to it when the trigger names the
	 * generic user, then the trigger's own DM_MbrId.
	 */
	public Long getRegisteredMemberIdForPersonalizationId() {
		final String METHOD_NAME = "getRegisteredMemberIdForPersonalizationId";
		boolean isTraceEnabled = false;
		isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME);

		Long memberId = null;
		try {

			// First try to get registered (logged on) member user
			String personalizationId = getDataFromTriggerParameters("DM_PznId");
			// The registered user lookup runs only when personalization ids are enabled; otherwise
			// memberId stays null and the fallbacks below decide.
			if (PersistentSessionHelper.isPersonalizationIDEnabled()) {
				memberId = AuditContextUtility.getRegisteredUserId(personalizationId);
			}
			if (memberId != null) { // found registered user
				if (isTraceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "found registered user ="+memberId);
			} else {
				// No registered user, try if member in trigger parameters is generic user
				String tempMemberId = getDataFromTriggerParameters("DM_MbrId");
				// The comparison is written as constant.equals(value) so that a missing DM_MbrId
				// does not throw here; it goes on to the final branch instead.
				if (GENERIC_USER_ID.equals(tempMemberId)) {
					
					// Guest user so find a member associated with the personalization id; the highest id is used
					ArrayList memberIdList = AuditContextUtility.getUserIds(personalizationId);
					if (memberIdList != null && memberIdList.size() > 0) {
						// The ids are sorted as Strings with natural ordering, and the last
						// element after sorting is used; for example, ["35", "20"] becomes ["20",
						// "35"] and gives 35.
						Collections.sort(memberIdList);
						memberId = Long.valueOf((String)memberIdList.get(memberIdList.size()-1));
						if (isTraceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "use member associated with personalization ="+memberId);
						}
					} else {
						// No member associated with guest user, so use generic user
						memberId = Long.valueOf(tempMemberId);
						if (isTraceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "no guest user id found, so use member from trigger parameters ="+memberId);
						}
					}
				} else {
					// default to get member from trigger parameters
					memberId = Long.valueOf(tempMemberId);
					// When DM_MbrId is absent, Long.valueOf(null) throws NumberFormatException,
					// the catch below logs it, and the method returns null.
					if (isTraceEnabled)
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "use member from trigger parameters ="+memberId);
				}
			}
		} catch (Exception e) {
			// Exceptions are logged and swallowed; memberId keeps whatever value it had when the
			// failure happened.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);

		return memberId;
		
	}

	/**
	 * No work is done here; the element behaviour lives in the validation, lookup and forwarding
	 * helpers below.
	 */
	public void performExecute() {
	}

	/**
	 * Returns null, meaning no errors list, for elements that declare no parameter checks.
	 */
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		return null;
	}

	/**
	 * Always true in this class, so the engine may call execute without waiting for anything.
	 */
	public boolean isReadyToCallExecute() {
		return true; // default to true, override in subclass if needs outstanding actions
	}

	/**
	 * getUserDataForElement:  Get the user behavior data for a user for a given element id. 
	 * @param pznId
	 * @param elementId
	 * @return String user behavior data for an element
	 */
	public String getUserDataForElement(String pznId, String elementId) {
		// Looks up the cached behavior record for the personalization id in the current store,
		// then extracts the part for the given element id from its XML. The result is null when
		// there is no record or no XML. getStoreId throws if DM_StoreId is missing.
		final String METHOD_NAME = "getUserDataForElement";
		boolean isTraceEnabled = false;
		isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		String behaviorData = null;

		// Get the user data from cache
		UserBehavior userBehavior = MarketingEngineCache.singleton().getUserBehavior(pznId, getStoreId());
		if (userBehavior != null) {
			String onlineBehaviorXml = userBehavior.getEntireBehavior();
			if (isTraceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"onlineBehaviorXml: " + onlineBehaviorXml);

			if (onlineBehaviorXml != null) {
				// UserBehaviorRule selects the data for this element id from the whole behavior
				// XML; the result may still be null if the element has no entry.
				behaviorData = UserBehaviorRule.getBehaviorData(onlineBehaviorXml, elementId);
				if (isTraceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"behaviorData: " + behaviorData);
			} else {
				if (isTraceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "no user behavior data"); 
			}
		} else {
			if (isTraceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "no user behavior row found for this customer");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		
		return behaviorData;
	}

	/**
	 * validateMarketingSpot
	 * 
	 * @param emsId marketing spot id
	 * @param validationErrors
	 */
	public void validateMarketingSpot(String emsId, List validationErrors) {
		// Counts the spot as missing when the query fails or returns nothing; a
		// MarketingSpotException is only logged, so a service error also produces the not-found
		// error. validationErrors must not be null.
		final String METHOD_NAME = "validateMarketingSpot";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, emsId);
		}

		List found = null;
		try {
			StringBuffer xpath = new StringBuffer(GET_EMARKETING_SPOT_XPATH_BEGIN);
			xpath.append(emsId);
			xpath.append(GET_EMARKETING_SPOT_XPATH_END);

			SelectionCriteriaHelper sc = new SelectionCriteriaHelper(xpath.toString());
			sc.addAccessProfile(GET_EMARKETING_SPOT_ACCESS_PROFILE);

			// Each call builds a new facade client with a local-invocation identity handler; no
			// client is cached between validations.
			MarketingFacadeClient client = new MarketingFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			found = client.getMarketingSpot("_wcf:XPath", sc.toString());

		} catch (MarketingSpotException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		// Both a failed query (found stays null) and an empty result add the same error key.
		if (found == null || found.size() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_EMARKETINGSPOT_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validateCategory
	 * 
	 * @param categoryId 
	 * @param validationErrors
	 */
	public void validateCategory(String categoryId, List validationErrors) {
		// Same lookup pattern as validateMarketingSpot, but it queries the catalog facade for a
		// catalog group with a summary access profile.
		final String METHOD_NAME = "validateCategory";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, categoryId);
		}

		List found = null;
		try {
			StringBuffer xpath = new StringBuffer(GET_CATEGORY_XPATH_BEGIN);
			xpath.append(categoryId);
			xpath.append(GET_CATEGORY_XPATH_END);

			SelectionCriteriaHelper sc = new SelectionCriteriaHelper(xpath.toString());
			sc.addAccessProfile(GET_CATEGORY_ACCESS_PROFILE);

			CatalogFacadeClient client = new CatalogFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			found = client.getCatalogGroup("_wcf:XPath", sc.toString());

		} catch (CatalogGroupException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (found == null || found.size() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_CATEGORY_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validateProduct
	 * 
	 * @param catentryId 
	 * @param validationErrors
	 */
	public void validateProduct(String catentryId, List validationErrors) {
		// Same lookup pattern, querying catalog entries; validateSubscription reuses the same
		// XPath and profile constants.
		final String METHOD_NAME = "validateProduct";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, catentryId);
		}

		List found = null;
		try {
			StringBuffer xpath = new StringBuffer(GET_PRODUCT_XPATH_BEGIN);
			xpath.append(catentryId);
			xpath.append(GET_PRODUCT_XPATH_END);

			SelectionCriteriaHelper sc = new SelectionCriteriaHelper(xpath.toString());
			sc.addAccessProfile(GET_PRODUCT_ACCESS_PROFILE);

			CatalogFacadeClient client = new CatalogFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			found = client.getCatalogEntry("_wcf:XPath", sc.toString());

		} catch (CatalogEntryException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (found == null || found.size() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_PRODUCT_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validateSubscription
	 * 
	 * @param catentryId 
	 * @param validationErrors
	 */
	public boolean validateSubscription(String catentryId, List validationErrors) {
		// Returns true as soon as the first matching catalog entry has a subscriptionTypeId
		// attribute whose value is anything other than NONE. Every other outcome adds the error
		// (when a list is given) and returns false: entry missing, attribute missing, value NONE,
		// or a query exception. Unlike the other validators, this one accepts a null
		// validationErrors.
		final String METHOD_NAME = "validateSubscription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, catentryId);
		}

		List found = null;

		// check subscription product got from catalog entry.
		// then check if subscription type id value from subscriptiontypeentity is not "NONE"
		try {
			StringBuffer xpath = new StringBuffer(GET_PRODUCT_XPATH_BEGIN);
			xpath.append(catentryId);
			xpath.append(GET_PRODUCT_XPATH_END);

			SelectionCriteriaHelper sc = new SelectionCriteriaHelper(xpath.toString());
			sc.addAccessProfile(GET_PRODUCT_ACCESS_PROFILE);

			CatalogFacadeClient client = new CatalogFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			found = client.getCatalogEntry("_wcf:XPath", sc.toString());

			if (found != null && found.size() > 0) {
				// Only the first returned entry is examined; the XPath selects a single unique id.
				CatalogEntryType catentry = (CatalogEntryType)found.get(0);
				// Get the catalog Attribute
				List listAttributes = catentry.getCatalogEntryAttributes().getAttributes();					
				for (int j=0; j<listAttributes.size(); j++) {
					CatalogAttributeType attribute = (CatalogAttributeType)listAttributes.get(j);
					// Get the subscription typeid value 
					if (SUBSCRIPTION_TYPE_ID.equals(attribute.getName())
							&& !SUBSCRIPTION_TYPE_ID_NONE.equals(attribute.getStringValue().getValue())) {
						// An early return skips the error below and the exit trace.
						return true; // is subscription
					}
				}
			}
			
		} catch (CatalogEntryException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		// Reached for a missing entry, a NONE subscription type, no matching attribute, and a
		// logged CatalogEntryException alike.
		if (validationErrors != null) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_SUBSCRIPTION_CATENTRY_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		return false;
	}
	/**
	 * getMarketingContent
	 * 
	 * @param marketingContentId
	 * @return marketingContent
	 */
	public MarketingContentType getMarketingContent(String marketingContentId) {
		// Returns the first matching content, or null when the query finds nothing or throws
		// MarketingContentException, which is only logged.
		final String METHOD_NAME = "getMarketingContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, marketingContentId);
		}

		List found = null;
		try {
			// get the MarketingContent
			StringBuffer xpath = new StringBuffer(GET_CONTENT_XPATH_BEGIN);
			xpath.append(marketingContentId);
			xpath.append(GET_CONTENT_XPATH_END);

			SelectionCriteriaHelper sc = new SelectionCriteriaHelper(xpath.toString());
			sc.addAccessProfile(GET_CONTENT_ACCESS_PROFILE);

			MarketingFacadeClient client = new MarketingFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			found = client.getMarketingContent("_wcf:XPath", sc.toString());

		} catch (MarketingContentException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		if (found == null || found.size() == 0) {
			return null;
		} else {
			return (MarketingContentType) found.get(0);
		}
	}
	/**
	 * validateMarketingContent
	 * 
	 * @param marketingContentId
	 * @param validationErrors
	 */
	public void validateMarketingContent(String marketingContentId, List validationErrors) {
		final String METHOD_NAME = "validateMarketingContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, marketingContentId);
		}

		// Delegates the lookup to getMarketingContent, so a service failure is reported as content
		// not found.
		MarketingContentType marketingContent = getMarketingContent(marketingContentId);
		if (marketingContent == null) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_CONTENT_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validateMarketingContent
	 * 
	 * @param marketingContent
	 * @param validationErrors
	 */
	public void validateMarketingContent(MarketingContentType marketingContent, List validationErrors) {
		final String METHOD_NAME = "validateMarketingContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, marketingContent);
		}
	
		// This overload takes content that the caller has already fetched, avoiding a second
		// facade call when the object is also needed afterwards.
		if (marketingContent == null) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_CONTENT_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validateEmailTemplate
	 * 
	 * @param emailTemplateId
	 * @param validationErrors
	 */
	public void validateEmailTemplate(String emailTemplateId, List validationErrors) {
		// Same lookup pattern against marketing email templates; an empty result or a logged
		// exception adds the email not-found error.
		final String METHOD_NAME = "validateEmailTemplate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, emailTemplateId);

		List found = null;
		try {
			// get the MarketingEmailTemplate identifier
			StringBuffer xpath = new StringBuffer(GET_EMAIL_TEMPLATE_XPATH_BEGIN);
			xpath.append(emailTemplateId);
			xpath.append(GET_EMAIL_TEMPLATE_XPATH_END);

			SelectionCriteriaHelper sc = new SelectionCriteriaHelper(xpath.toString());
			sc.addAccessProfile(GET_EMAIL_TEMPLATE_ACCESS_PROFILE);

			MarketingFacadeClient client = new MarketingFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			found = client.getMarketingEmailTemplate("_wcf:XPath", sc.toString());

		} catch (MarketingEmailTemplateException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (found == null || found.size() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_EMAIL_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validateCustomerSegment
	 * 
	 * @param segmentId
	 * @param validationErrors
	 */
	public void validateCustomerSegment(String segmentId, List validationErrors) {
		// Same lookup pattern against member groups, which are the customer segments, using the
		// summary profile.
		final String METHOD_NAME = "validateCustomerSegment";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, segmentId);
		}

		List found = null;
		try { // get the MemberGroup
			StringBuffer xpath = new StringBuffer(GET_SEGMENT_XPATH_BEGIN);
			xpath.append(segmentId);
			xpath.append(GET_SEGMENT_XPATH_END);

			SelectionCriteriaHelper sc = new SelectionCriteriaHelper(xpath.toString());
			sc.addAccessProfile(GET_SEGMENT_ACCESS_PROFILE);

			MemberFacadeClient client = new MemberFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			found = client.getMemberGroup("_wcf:XPath", sc.toString());

		} catch (MemberGroupException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (found == null || found.size() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_SEGMENT_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * getPromotion
	 * 
	 * @param promotionId
	 * @return promotion
	 */
	private PromotionType getPromotion(String promotionId) {
		// Shared by all promotion validators; it returns the first match, or null when the query
		// finds nothing or a PromotionException is logged.
		final String METHOD_NAME = "getPromotion";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, promotionId);

		List found = null;
		try { // get the Promotion
			StringBuffer xpath = new StringBuffer(GET_PROMOTION_XPATH_BEGIN);
			xpath.append(promotionId);
			xpath.append(GET_PROMOTION_XPATH_END);

			SelectionCriteriaHelper sc = new SelectionCriteriaHelper(xpath.toString());
			sc.addAccessProfile(GET_PROMOTION_ACCESS_PROFILE);

			PromotionFacadeClient client = new PromotionFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			found = client.getPromotion("_wcf:XPath", sc.toString());
			
		} catch (PromotionException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		if (found == null || found.size() == 0) {
			return null;
		}
		return (PromotionType) found.get(0);
	}

	/**
	 * validatePromotion
	 *
	 * @param promotionId
	 * @param validationErrors
	 */
	public void validatePromotion(String promotionId, List validationErrors) {
		// Checks existence only; the code and coupon checks are in the methods below.
		final String METHOD_NAME = "validatePromotion";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, promotionId);
		}

		PromotionType promotion = getPromotion(promotionId);
		if (promotion == null) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_PROMOTION_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validatePromotionDisplay: if it's a code promotion, then need to validate
	 * that it contains exactly one promotion code
	 * 
	 * @param promotionId
	 * @param validationErrors
	 */
	public void validatePromotionDisplay(String promotionId, List validationErrors) {
		final String METHOD_NAME = "validatePromotion";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, promotionId);
		}

		// A promotion that needs no code passes as long as it exists; one that needs a code must
		// have exactly one non-empty code.
		PromotionType promotion = getPromotion(promotionId);
		if (promotion == null) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_PROMOTION_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			// Calls validatePromotionCodes, which fetches the promotion again through
			// getPromotion.
			if (promotion.isPromotionCodeRequired()) {
				// if code promotion then need to check codes
				// only need one code preview for display delivery type
				validatePromotionCodes(promotionId, true, validationErrors);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validatePromotionCoupon: need to validate that it is a coupon promotion
	 * 
	 * @param promotionId
	 * @param validationErrors
	 */
	public void validatePromotionCoupon(String promotionId, List validationErrors) {
		final String METHOD_NAME = "validatePromotionCoupon";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, promotionId);
		}

		// Exactly one error is added at most: not found, or found but not requiring a coupon.
		PromotionType promotion = getPromotion(promotionId);
		if (promotion == null) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_PROMOTION_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			if (promotion.isCouponRequired()) {
				// do nothing, this one is ok
			} else {
				// this is not a coupon
				ApplicationError validateError = new ApplicationError((short) 0, // type
						"_APP_ELEMENT_PROMOTION_IS_NOT_COUPON", // key
						null, // Objected params
						LOGGER.getResourceBundleName());
				// Reached when the promotion exists but isCouponRequired is false.
				validationErrors.add(validateError);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validatePromotionCodes
	 * 
	 * @param promotionId
	 * @param hasExactlyOneCode -
	 *            true = the promotion must have exactly one code
	 * @param validationErrors
	 */
	public void validatePromotionCodes(String promotionId, boolean hasExactlyOneCode, List validationErrors) {
		// Same as validatePromotionCodesOrCoupon with allowCouponPromotion false, so coupon-only
		// promotions are rejected as not code promotions.
		validatePromotionCodesOrCoupon(promotionId, hasExactlyOneCode, validationErrors, false);
	}

	/**
	 * validatePromotionCodesOrCoupon
	 * 
	 * @param promotionId
	 * @param hasExactlyOneCode -
	 * 					true = the promotion must have exactly one code
	 * @param validationErrors
	 * @param allowCouponPromotion - true = allow coupon promotion, false = only allow code promotion
	 */
	public void validatePromotionCodesOrCoupon(String promotionId, boolean hasExactlyOneCode, List validationErrors,
			boolean allowCouponPromotion) {
		final String METHOD_NAME = "validatePromotionCodesOrCoupon";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, promotionId);
		}

		// With allowCouponPromotion false, the promotion must require a code; with it true,
		// requiring a code or a coupon is enough. The code count is checked only when the
		// promotion requires a code and hasExactlyOneCode is true.
		PromotionType promotion = getPromotion(promotionId);
		if (promotion == null) { 
			ApplicationError validateError = new ApplicationError((short) 0, // type
					"_APP_ELEMENT_PROMOTION_SPECIFIED_NOT_FOUND", // key
					null, // Object params
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			// For example, a coupon-only promotion passes with no further checks when coupons are
			// allowed, but gets IS_NOT_CODE when they are not.
			if ((allowCouponPromotion && (promotion.isPromotionCodeRequired() || promotion.isCouponRequired())) ||
				(!allowCouponPromotion && promotion.isPromotionCodeRequired())
				) {
				// A coupon promotion that also needs no code skips the code count check entirely.
				if (promotion.isPromotionCodeRequired()) {
					if (hasExactlyOneCode) {
						// only allow one code
						List codeList = promotion.getPromotionCode();
						// Because && binds tighter than ||, this reads as (one code that is an
						// empty string) or (no codes); both report NO_CODES.
						if (codeList.size() == 1 && codeList.get(0).toString().length() == 0
								|| codeList.size() < 1) {
							// No codes found
							ApplicationError validateError = new ApplicationError((short) 0, // type
									"_APP_ELEMENT_PROMOTION_NO_CODES", // key
									null, // Object params
									LOGGER.getResourceBundleName());
							validationErrors.add(validateError);
						} else if (codeList.size() > 1) {
							// more than one promotion code
							ApplicationError validateError = new ApplicationError((short) 0, // type
									"_APP_ELEMENT_PROMOTION_ONLY_ONE_CODE", // key
									null, // Object params
									LOGGER.getResourceBundleName());
							validationErrors.add(validateError);
						}
					}
				}
			} else {
				// this is not a code promotion
				ApplicationError validateError = new ApplicationError((short) 0, // type
						"_APP_ELEMENT_PROMOTION_IS_NOT_CODE", // key
						null, // Object params
						LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * validateDates
	 * 
	 * @param elementParameters
	 * @param validationErrors
	 */
	public void validateDates(Map elementParameters, List validationErrors) {
		// All six keys are read as Strings, and elementParameters must not be null. A missing key
		// and an empty value are treated the same.
		String daysOperator = (String) elementParameters.get(PARAM_DAYS_OPERATOR);
		String days = (String) elementParameters.get(PARAM_DAYS);
		String beforeAfterDate = (String) elementParameters.get(PARAM_BEFOREAFTER_DATE);
		String date1 = (String) elementParameters.get(PARAM_DATE1);
		String beforeDate = (String) elementParameters.get(PARAM_BEFOREDATE);
		String date2 = (String) elementParameters.get(PARAM_DATE2);

		// Each flag is true only when its value is present and non-empty.
		boolean bDaysOperator = daysOperator != null && daysOperator.toString().length() != 0;
		boolean bDays = days != null && days.toString().length() != 0;
		boolean bBeforeAfterDate = beforeAfterDate != null && beforeAfterDate.toString().length() != 0;
		boolean bDate1 = date1 != null && date1.toString().length() != 0;
		boolean bBeforeDate = beforeDate != null && beforeDate.toString().length() != 0;
		boolean bDate2 = date2 != null && date2.toString().length() != 0;

		// Four groupings are accepted: operator and days only; before-after flag and date1 only;
		// before-after flag, beforeDate, date1 and date2 without the days pair; or nothing at all.
		// For example, days=30 with an operator passes, while date1 without beforeAfterOnDate
		// fails.
		boolean bDateValid = (bDaysOperator && bDays && !bBeforeAfterDate && !bDate1 && !bBeforeDate && !bDate2)
							 || (bBeforeAfterDate && bDate1 && !bDaysOperator && !bDays && !bBeforeDate && !bDate2)
							 || (bBeforeAfterDate && bBeforeDate && bDate1 && bDate2 && !bDaysOperator && !bDays)
							 || (!bDaysOperator && !bDays && !bBeforeAfterDate && !bDate1 && !bBeforeDate && !bDate2);

		if (!bDateValid) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
						"_APP_ELEMENT_DATE_NOT_FOUND", // key
						null, // Objected params
						LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}		
	}

	/**
	 * validateTimes
	 * 
	 * @param elementParameters
	 * @param validationErrors
	 */
	public void validateTimes(Map elementParameters, List validationErrors) {
		// The operator and the count must be given together or both left out; giving only one adds
		// the time error. A missing value and an empty value count the same.
		String numberOfTimesOperator = (String) elementParameters.get(PARAM_NUMBER_OF_TIMES_OPERATOR);
		String numberOfTimes = (String) elementParameters.get(PARAM_NUMBER_OF_TIMES);

		boolean bNumberOfTimesOperator = numberOfTimesOperator != null && numberOfTimesOperator.toString().length() != 0;
		boolean bNumberOfTimes = numberOfTimes != null && numberOfTimes.toString().length() != 0;

		boolean bTimesValid = (bNumberOfTimesOperator && bNumberOfTimes)
							 || (!bNumberOfTimesOperator && !bNumberOfTimes);

		if (!bTimesValid) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
						"_APP_ELEMENT_TIME_NOT_FOUND", // key
						null, // Objected params
						LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}		
	}

	/**
	 * Validates that this element is the first child of the root path in the activity.
	 * 
	 * If element is not first child of root path, an error is added to the validation errors.
	 * 
	 * @param validationErrors
	 * @param errorKey
	 */
	public void validateElementIsFirstInActivity(List validationErrors, String errorKey) {
		// Walks from this element to its parent, then checks that the parent is a root path,
		// meaning it has no parent of its own. It then checks that the first child listed under
		// that root path has this element's id. If any step finds nothing, the caller's error key
		// is added.
		final String METHOD_NAME = "validateElementIsFirstInActivity";

		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{validationErrors, errorKey});

		boolean firstInActivity = false;

		// first get this element id
		FlowElement element = MarketingEngine.singleton().getFlowElement(getElementId());

		// The lookup uses getElementId, so the element id must have been set before validation.
		if (element != null) {
			if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "this element parent name: " + element.getParent());
			}
			if (element.getParent() != null) {
				// getActivity must return a non-null activity here; its id scopes both persistence
				// lookups.
				Integer activityId = getActivity().getId();
				// Parent names are stored on the flow element, so the name is first turned into
				// the database id to load the parent element.
				Integer parentDbId = ElementPersistenceManager.getElementUniqueIdFromElementName(
						element.getParent(), 
						activityId);
				if (isTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId: " + activityId);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "parentId: " + parentDbId);
				}

				if (parentDbId != null) {
					element = MarketingEngine.singleton().getFlowElement(parentDbId);
					if (element != null) {
						String tempParent = element.getParent(); // parent of the root path, for sanity check
						if (isTraceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "root path parent name: " + tempParent);
						}
						// A parent that has a parent of its own is not a root path, so this
						// element cannot be first, and the flag stays false.
						if (tempParent == null) {
							String rootPathName = element.getName();
							if (isTraceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "root path name: " + rootPathName);
							}

							// Children are found by the root path's name within the same activity.
							FlowElement[] children = ElementPersistenceManager.findElementsByParent(activityId, rootPathName);
							if (isTraceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "children: " + children);
							}
							if (children != null && children.length > 0) {
								// The ids are compared through toString, so an Integer and a Long
								// with the same value still match.
								if (children[0].getId().toString().equals(getElementId().toString())) {
									firstInActivity = true;										
									if (isTraceEnabled) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Yes, this element is first in the activity");
									}
								}
							}
						}
					}
				}
			}
		}
		// A single error, using the caller's key, covers every way the check can fail.
		if (!firstInActivity) {
			ApplicationError validateError = new ApplicationError((short) 0, // type
													errorKey, // key
													null, // Object params
													LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}

	/**
	 * The list is created on the first add; beans are kept in the order they are added.
	 */
	public void addEMarketingSpotDataBean(EMarketingSpotDataBean emsDataBean) {
		if (eMarketingSpotDataBeans == null) {
			eMarketingSpotDataBeans = new ArrayList(1);
		}
		eMarketingSpotDataBeans.add(emsDataBean);
	}
	/**
	 * Hook that does nothing here; as the note below says, tasks that produce spot data are meant
	 * to call addEMarketingSpotDataBean from it.
	 */
	public void returnEMarketingSpotDataBeans() {
		final String METHOD_NAME = "returnEMarketingSpotDataBeans";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Get buffered Marketing Spot information.
	 * 
	 * Element task command should override returnEMarketingSpotDataBeans 
	 * to call their addEMarketingSpotDataBean and set the information before returning to marketing engine.
	 *  
	 * @return eMarketingSpotDataBean contains the MarketingSpot data, or null if there is none
	 */
	public List getEMarketingSpotDataBeans() {
		final String METHOD_NAME = "getEMarketingSpotDataBeans";
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		// An empty list is reported the same way as a missing one, so callers only need to check
		// for null.
		if (eMarketingSpotDataBeans != null && eMarketingSpotDataBeans.size() != 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, eMarketingSpotDataBeans);
			}
			return eMarketingSpotDataBeans;
		}
		if (isTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "empty or null eMarketingSpotDataBeans");
		}
		return null;
	}

	/**
	 * getDataFromTriggerParameters
	 * 
	 * @param type
	 * @return the trigger parameter value, or null if there are no trigger parameters
	 */
	public String getDataFromTriggerParameters(String type) {
		// Returns null both when no trigger parameters are set and when the key is absent; a value
		// that is not a String would fail the cast.
		final String METHOD_NAME = "getDataFromTriggerParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, type);
		}
		if (triggerParameters == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "empty trigger parameters");
			}
			return null;
		}
		String dataValue = (String) triggerParameters.get(type);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "dataValue=" + dataValue);
		}
		return dataValue;
	}

	/**
	 * forwardTriggersForProcessing.  Override in implementation class if necessary
	 */
	public void forwardTriggersForProcessing() {
		// Hook with no behaviour here; the overload below does the actual forwarding for a given
		// list of pairs.
		final String METHOD_NAME = "forwardTriggersForProcessing";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * forwardTriggersForProcessing.  Forwards a trigger for each user id / personalization id pair.
	 */
	public void forwardTriggersForProcessing(List usersPonPid, Integer activityId, Integer elementId, Integer storeId) {
		// Each entry of usersPonPid is a List whose element 0 is the user id and whose element 1
		// is the personalization id. Pairs with a missing or null element 1 are skipped and
		// traced. The local map and elementId parameter shadow the fields of the same names, and
		// the fields are left untouched.
		final String METHOD_NAME = "forwardTriggersForProcessing(Map,Integer,Integer,Integer)";
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// Maps the element id to its activity id; this same map is sent with every forwarded
		// trigger.
		Map nvpsForSend = new HashMap(2);
		nvpsForSend.put(elementId.toString(), activityId.toString());
		// Built once; DM_MbrId and DM_PznId are overwritten on each iteration, so every call
		// receives the same map instance holding the current pair.
		Map triggerParameters = new HashMap(7);
		triggerParameters.put("DM_StoreId", storeId.toString());
		// Marks each trigger as coming from this method, using the public key constant.
		triggerParameters.put(DM_FROM_FORWARD_TRIGGERS_FOR_PROCESSING, "true");

		try {
			String userId = null;
			List elem = null;

			int commitCount = 0;

			// For each personalization id, create a trigger
			for(int userCount=0; userCount<usersPonPid.size(); userCount++) {
				// The entry is cast to List; an entry of any other type would throw
				// ClassCastException before the finally block runs its cleanup.
				elem = (List)usersPonPid.get(userCount);

				// Commit the transaction
				commitCount++;
				// The counter is incremented before the check, so the commit happens on the
				// 1000th, 2000th, and so on pair, before that pair is forwarded.
				if(commitCount == COMMIT_TRANSACTION_THRESHOLD) {
					commitCount = 0;
					if (isTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"Commiting the transaction");
					}
					// A failure to commit or to begin is only traced at FINE level, and the loop
					// goes on with the next pair.
					try {
						TransactionManager.commit();
						TransactionManager.begin();
					} catch(Exception e){
						if (isTraceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"Exception committing the transaction"+e);
						}
					}
				}

				// Element 0 is required; an empty entry would throw here.
				userId = elem.get(0).toString();

				if(elem.size()>=2 && (elem.get(1) != null)) {
					String pzn = elem.get(1).toString();

					if (isTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "count:"+(userCount+1)+
									" userId:"+userId+" pznId:"+pzn);
					}

					triggerParameters.put("DM_MbrId", userId);
					triggerParameters.put("DM_PznId", pzn);

					// The personalization id and store id are passed both inside the trigger map
					// and as separate arguments.
					TriggerHandler.singleton().forwardTriggers(triggerParameters, pzn, storeId, nvpsForSend, null);

				} else {

					if (isTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "count:"+(userCount+1)+
									" - Empty PznId found in UserId-PznId pair, for userid:"+userId);
					}

				}

			}

		} finally {
			// Runs after every pair has been handled, or after a failure, so both email command
			// classes are always cleaned up.
			EmailIndividualCreateCmdImpl.cleanup();
			EmailIndividualActionTaskCmdImpl.cleanup();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	@Override
	public void setPreviewReport(List newPreviewReport) {
		previewReport = newPreviewReport;
	}

	public List getPreviewReport() {
		return previewReport;
	}

	@Override
	public void setOutputProperties(TargetableCommand fromCommand) {
		// Copies the superclass output first, then the two non-transient result fields from the
		// executed command. fromCommand must be an instance of this class, or the cast fails. The
		// bean list is shared by reference, not copied.
		super.setOutputProperties(fromCommand);
		this.returnValue = ((MarketingCampaignElementTaskCmdImpl)fromCommand).returnValue;
		this.eMarketingSpotDataBeans = ((MarketingCampaignElementTaskCmdImpl)fromCommand).eMarketingSpotDataBeans;
	}

	/**
	 * Returns the constant "1" for any parameters; the map is used only for the entry trace.
	 */
	public String getMarketingSpotBehavior(Map elementParameters) {
		final String METHOD_NAME = "getMarketingSpotBehavior";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "1");
		}
		return "1";
	}

	@Override
	public Map getNewElementParameters() {
		return newElementParameters;
	}

	/**
	 * Values are collected by name; setting the same name again replaces the earlier value.
	 */
	@Override
	public void setNewElementParameter(String name, String value) {
		if (newElementParameters == null) {
			newElementParameters = new HashMap(1);
		}
		newElementParameters.put(name, value);
	}
}
