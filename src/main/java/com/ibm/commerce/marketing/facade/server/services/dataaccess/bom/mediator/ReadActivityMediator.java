/*
 * Maps a stored marketing activity row (Dmactivity) onto the logical ActivityType noun that the
 * read mediator returns. createNounType supplies the empty noun and buildNoun fills it. buildNoun
 * copies identifiers, dates and numeric settings and translates internal codes through the
 * marketing value-mapping service. It then attaches type-specific statistics: e-mail delivery
 * counts through the static getEmailPromotionStatus for type 2 activities, and per-marketing-spot
 * view and click figures for type 0. It finishes with buildUserData, and all builders create their
 * objects from the singleton factories returned by the two protected getters.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.emarketing.objects.EmailPromotionAccessBean;
import com.ibm.commerce.emarketing.objects.EmailPromotionRecipientsAccessBean;
import com.ibm.commerce.emarketing.objects.EmailRecipientEventsAccessBean;
import com.ibm.commerce.emarketing.utils.EmailActivitySummary;
import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotstats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpfamily;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * The ReadActivityMediator is responsible for reading marketing activities from
 * the persistence store.
 * 
 * 
 */
public class ReadActivityMediator extends
		AbstractReadBusinessObjectMediatorImpl {

	private static final String COPYRIGHT =
			"(c) Copyright Acme Software Ltd. 1996,2008";

	/**
	 * The class name
	 * 
	 */
	private final static String CLASSNAME =
			ReadActivityMediator.class.getName();

	/**
	 * The logger
	 */
	private final static Logger LOGGER = LoggingHelper
			.getLogger(ReadActivityMediator.class);

	/**
	 * Value 1000
	 */
	private static final int ONETHOUSAND = 1000;

	/**
	 * Value 0.5
	 */
	private static final Double ONEHALF = 0.5;

	/**
	 * Value 0.0
	 */
	private static final Double ZERO = 0.0;

	/**
	 * email promotionis in UNSENT email promotion status
	 * 
	 */
	public static final String EMAIL_PROMO_UNSENT = "0";

	/**
	 * email promotionis in SENT email promotion status
	 * 
	 */
	public static final String EMAIL_PROMO_SENT = "1";

	/**
	 * email promotionis in DELETED email promotion status
	 * 
	 */
	public static final String EMAIL_PROMO_DELETED = "2";

	/**
	 * email promotionis in SCHEDULED email promotion status
	 * 
	 */
	public static final String EMAIL_PROMO_SCHEDULED = "9";

	/**
	 * Builds the logical activity noun from the physical activity entity.
	 * 
	 * @throws AbstractApplicationException
	 */
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
			throws AbstractApplicationException {
		// aLogicalEntityType must be an ActivityType and aPhysicalEntityType a Dmactivity,
		// otherwise the casts below throw ClassCastException; the noun is filled in place, typed
		// fields first, then type-specific statistics, then user data.
		final String METHODNAME = "buildNoun";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntityType });
		}

		ActivityType activity = (ActivityType) aLogicalEntityType;
		Dmactivity activityPhysicalDo = (Dmactivity) aPhysicalEntityType;

		// The spot-statistics loop calls the same getters again, so overriding a getter changes
		// every object this method creates.
		CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();
		MarketingFactory marketingFactory = getMarketingFactory();

		// Create and populate the store Id
		StoreIdentifierType storeIdentifier =
				foundationFactory.createStoreIdentifierType();
		// The numeric store key becomes its decimal string, and this one store identifier is
		// shared by the external identifier, so the activity is identified both by number and by
		// name within its store.
		storeIdentifier.setUniqueID(String.valueOf(activityPhysicalDo
				.getStoreent_id()));

		// Create and populate the activity Id
		ActivityIdentifierType activityIdentifier =
				foundationFactory.createActivityIdentifierType();
		// This unique ID is reused below as the key for the processed check, the e-mail promotion
		// lookup and the spot statistics query, so it must be set before those branches.
		activityIdentifier.setUniqueID(String.valueOf(activityPhysicalDo
				.getDmactivity_id()));

		// Create and populate the activity external Id
		ActivityExternalIdentifierType activityExternalIdentifier =
				foundationFactory.createActivityExternalIdentifierType();
		activityExternalIdentifier.setName(activityPhysicalDo.getName());
		activityExternalIdentifier.setStoreIdentifier(storeIdentifier);
		activityIdentifier.setExternalIdentifier(activityExternalIdentifier);

		activity.setActivityIdentifier(activityIdentifier);
		// Timestamps become XML date-time strings through SDODataTypeHelper; the start date
		// further down is converted the same way.
		activity.setCreated(SDODataTypeHelper.formatXMLDateTime(activityPhysicalDo
				.getCreated()));
		activity.setDescription(activityPhysicalDo.getDescription());
		activity.setEndDate(SDODataTypeHelper.formatXMLDateTime(activityPhysicalDo
				.getEnddate()));
		activity.setLastUpdate(SDODataTypeHelper.formatXMLDateTime(activityPhysicalDo
				.getLastupdate()));
		activity.setLastUpdatedBy(activityPhysicalDo.getLastupdatedby());
		// Integer columns are converted through their decimal string into BigInteger, e.g. a
		// priority of 50 becomes BigInteger 50.
		activity.setPriority(new BigInteger(String.valueOf(activityPhysicalDo
				.getPriority())));
		activity.setRepeatable(new BigInteger(String.valueOf(activityPhysicalDo
				.getRepeatable())));
		activity
				.setPublishedVersion(new BigInteger(String
						.valueOf(activityPhysicalDo.getPublished())));

		// Migrate flowxml to the new database.
		Integer activityId = new Integer(activityPhysicalDo.getDmactivity_id());
		// The engine call runs during the read, keyed by the activity ID, before the remaining
		// fields are set; rows whose flow XML is null skip it.
		if (activityPhysicalDo.getFlowxml() != null) {
			MarketingEngine.singleton().migrateFromActivityFlowXml(activityId,
					activityPhysicalDo.getFlowxml());
		}

		// The runtime definition is not returned
		activity.setRuntimeXMLDefinition(null);

		activity.setStartDate(SDODataTypeHelper.formatXMLDateTime(activityPhysicalDo
				.getStartdate()));

		// Internal codes are stringified and translated through named mappings of the marketing
		// value-mapping service, so the noun carries the mapped external value, not the stored
		// number.
		activity
				.setState(ValueMappingService
						.getInstance("com.ibm.commerce.marketing")
						.getExternalValue(
								"MarketingStateFormat",
								String.valueOf(activityPhysicalDo.getState())));

		activity.setFormat(ValueMappingService
				.getInstance("com.ibm.commerce.marketing")
				.getExternalValue("ActivityFormat",
						String.valueOf(activityPhysicalDo.getDmacttype_id())));

		// Template format stays unset when the row has no template type.
		if (activityPhysicalDo.getDmtemplatetype_id() != null) {
			activity.setTemplateFormat(ValueMappingService
					.getInstance("com.ibm.commerce.marketing")
					.getExternalValue(
							"ActivityTemplateFormat",
							String.valueOf(activityPhysicalDo
									.getDmtemplatetype_id())));
		}

		// Experiment format is set only for rows with an experiment type; a row that is not the
		// current version is reported under mapping key 5 whatever its stored type, and a current
		// row uses its own experiment type.
		if (activityPhysicalDo.getDmexptype_id() != null) {
			// Activity is not the current version
			if (!ActivityPersistenceManager
					.checkIfActivityIsCurrentVersion(activityPhysicalDo)) {
				activity
						.setExperimentFormat(ValueMappingService
								.getInstance("com.ibm.commerce.marketing")
								.getExternalValue(
										"ActivityExperimentFormat",
										String
												.valueOf(5)));
			}
			// For everything else
			else {
				activity.setExperimentFormat(ValueMappingService
						.getInstance("com.ibm.commerce.marketing")
						.getExternalValue(
								"ActivityExperimentFormat",
								String
										.valueOf(activityPhysicalDo
												.getDmexptype_id())));
			}
		}

		activity.setVersion(new BigInteger(String.valueOf(activityPhysicalDo
				.getVersion())));
		// Behavior is stringified as stored, without value mapping.
		activity.setMarketingSpotBehavior(String.valueOf(activityPhysicalDo
				.getBehavior()));

		// The campaign identifier is attached only when the row references a campaign; otherwise
		// it stays unset.
		if (activityPhysicalDo.getDmcampaign_id() != null) {
			CampaignIdentifierType campaignIdentifier =
					foundationFactory.createCampaignIdentifierType();
			campaignIdentifier.setUniqueID(String.valueOf(activityPhysicalDo
					.getDmcampaign_id()));
			activity.setCampaignIdentifier(campaignIdentifier);
		}

		/*
		 * Determine if this is a member of an Experiment.
		 */
		Dmexpfamily experimentFamily =
				activityPhysicalDo.getDmexpfamilyForDmactivity();
		// Activities in an experiment family get the family ID as a separate identifier and their
		// sequence within the family as a string.
		if (experimentFamily != null) {
			ActivityIdentifierType familyIdentifier =
					foundationFactory.createActivityIdentifierType();
			familyIdentifier
					.setUniqueID(String.valueOf(experimentFamily.getFamily_id()));
			activity.setFamilyIdentifier(familyIdentifier);
			activity.setActivitySequence(String.valueOf(experimentFamily
					.getSeq()));
		}

		// Determine if this is an e-mail activity
		if ("2".equals(String.valueOf(activityPhysicalDo
				.getDmacttype_id()))) {
			// It is an e-mail activity
			try {
				// When the activity is not processed only Sent=0 is reported; otherwise
				// getEmailPromotionStatus returns the status and, because emailStats is passed in,
				// also fills the delivery counts on that same object.
				boolean processed =
						ActivityPersistenceManager
								.getActivityProcessed(activityIdentifier
										.getUniqueID());

				MarketingEmailStatisticsType emailStats =
						marketingFactory
								.createMarketingEmailStatisticsType();

				if (processed) {
					BigInteger emlPromoStatus =
							getEmailPromotionStatus(activityIdentifier
									.getUniqueID(), emailStats);

					emailStats.setSent(emlPromoStatus);
				} else {
					// sent is unsent
					emailStats.setSent(BigInteger.ZERO);
				}

				// emailStats is attached even when no counts were filled, e.g. when the status
				// stayed scheduled.
				activity.setMarketingEMailStatistics(emailStats);
			} catch (DataMediatorException dme) {
				// A DataMediatorException from either lookup is logged and swallowed, so the noun
				// is still built, just without e-mail statistics.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:",
						dme);
			}
		}// end of e-mail activity branch
		else if ("0".equals(String.valueOf(activityPhysicalDo
				.getDmacttype_id()))) {
			// Type 0 activities get one MarketingSpotStatisticsType per Dmemspotstats row found
			// for this activity; an empty list adds nothing.
			List emspotStatisticsList =
					ElementPersistenceManager
							.getEMarketingSpotStatistics(activityIdentifier
									.getUniqueID());
			for (int i = 0; i < emspotStatisticsList.size(); i++) {
				Dmemspotstats emspotStat =
						(Dmemspotstats) emspotStatisticsList.get(i);
				MarketingSpotStatisticsType marketingSpotStat =
						getMarketingFactory().createMarketingSpotStatisticsType();
				MarketingSpotIdentifierType marketingSpotIdentifier =
						getCommerceFoundationFactory().createMarketingSpotIdentifierType();
				marketingSpotIdentifier.setUniqueID(String.valueOf(emspotStat.getEmspot_id()));
				marketingSpotStat.setMarketingSpotIdentifier(marketingSpotIdentifier);

				// A null view or click count is reported as zero rather than left unset.
				if (null != emspotStat.getViews()) {
					marketingSpotStat.setViews(new BigInteger(emspotStat
							.getViews().toString()));
				} else {
					marketingSpotStat.setViews(BigInteger.ZERO);
				}

				if (null != emspotStat.getClicks()) {
					marketingSpotStat.setClicks(new BigInteger(emspotStat
							.getClicks().toString()));
				} else {
					marketingSpotStat.setClicks(BigInteger.ZERO);
				}
				// Calculate clickratio
				if (null == emspotStat.getViews()
						|| 0 == emspotStat.getViews().intValue()
						|| null == emspotStat.getClicks()
						|| 0 == emspotStat.getClicks().intValue()) {
					// The ratio is zero when either count is missing or zero, which also keeps
					// zero views out of the divisor.
					marketingSpotStat.setClickRatio(ZERO);
				} else {
					// Clicks per view as a percentage rounded half up to one decimal: 7 clicks
					// over 300 views gives floor(7*1000/300 + 0.5) = floor(23.83) = 23, then 23/10
					// = 2.3.
					marketingSpotStat.setClickRatio(Math.floor(marketingSpotStat
							.getClicks().doubleValue()
							* ONETHOUSAND
							/ marketingSpotStat.getViews().doubleValue()
							+ ONEHALF)
							/ 10);
				}

				// Each entry is appended to the list the noun already holds rather than replacing
				// it.
				activity.getMarketingSpotStatistics().add(marketingSpotStat);
			}
		}

		// Set UI Displayable property on the resulting ActivityType
		if (activityPhysicalDo.getUidisplayable() != null) {
			// A missing UI-displayable flag defaults to 1.
			activity.setUIDisplayable(new BigInteger(String
					.valueOf(activityPhysicalDo.getUidisplayable())));
		} else {
			activity.setUIDisplayable(new BigInteger("1"));
		}

		// Set Managing Tool property on the resulting ActivityType
		if (activityPhysicalDo.getManagingtool() != null) {
			// A missing managing tool value defaults to 0.
			activity.setManagingTool(new BigInteger(String
					.valueOf(activityPhysicalDo.getManagingtool())));
		} else {
			activity.setManagingTool(new BigInteger("0"));
		}

		// User data is built last, after all typed fields are set.
		buildUserData(activity, activityPhysicalDo);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * 
	 * @param activityId
	 * @param emailStats
	 * @return the e-mail promotion status
	 * @throws DataMediatorException
	 */
	public static BigInteger getEmailPromotionStatus(String activityId,
			MarketingEmailStatisticsType emailStats)
			throws DataMediatorException {
		// Returns 1 (sent) or 2 (deleted) when the first flow element that names an e-mail
		// promotion points to one in that status, else 9 (scheduled), also for status 0, an
		// unreadable promotion, no such element or no elements at all; when emailStats is non-null
		// and the status is sent, it also fills recipient counts and percentages.
		final String METHODNAME = "getEmailPromotionStatus";
		// The trace flag is read once and reused for every FINE message in the loop.
		boolean tracing = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { activityId });
		}
		// Scheduled is the default value for email promotion status
		String returnValue = EMAIL_PROMO_SCHEDULED;
		Integer elementId;
		// activityId must be a decimal integer string because it is parsed for the element lookup.
		FlowElement[] elements =
				ElementPersistenceManager.findElementByActivityId(Integer
						.valueOf(activityId));
		if (elements != null) {
			for (int i = 0; i < elements.length; i++) {
				elementId = elements[i].getId();
				if (tracing)
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "elementId: "
							+ elementId);
				// Each element is checked for a name-value entry called emailPromotionId; elements
				// without one are skipped and the loop moves on.
				String emailPromotionId =
						TriggerHandlerPersistenceManager
								.findElementNVPByElementIdAndName(elementId
										.toString(), "emailPromotionId");
				if (tracing)
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"emailPromotionId: " + emailPromotionId);

				if (emailPromotionId != null) {
					try {
						// find the emailpromotion object.
						EmailPromotionAccessBean emailPromotionAccessBean =
								new EmailPromotionAccessBean();
						// A non-numeric promotion ID throws NumberFormatException here, which the
						// outer catch turns into the end of the search with the default status.
						Integer emailPromotionIdAsInteger =
								Integer.valueOf(emailPromotionId);
						emailPromotionAccessBean
								.setInitKey_emailPromotionId(emailPromotionIdAsInteger);
						// The access bean keyed by the promotion ID supplies the status; a
						// promotion that cannot be read throws into the outer catch.
						String status = emailPromotionAccessBean.getStatus();
						if (tracing)
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"status: " + status);
						// When e-mail promotion status is 0, we return
						// Scheduled(9)
						if (EMAIL_PROMO_SENT.equals(status)
								|| EMAIL_PROMO_DELETED.equals(status)) {
							// Only sent and deleted overwrite the default, so unsent (0) and any
							// other value still return scheduled.
							returnValue = status;
						}
						// Statistics are gathered only for sent promotions and only when the
						// caller passed an object to fill.
						if (emailStats != null
								&& EMAIL_PROMO_SENT.equals(status)) {
							try {
								// collect total number of attempted
								EmailPromotionRecipientsAccessBean emailPromoRcptAB =
										new EmailPromotionRecipientsAccessBean();
								emailPromoRcptAB
										.setInitKey_emailPromotionId(emailPromotionIdAsInteger);
								// The recipient count is read after refreshCopyHelper on the bean
								// keyed by the promotion ID and is reported as TotalRecipients.
								emailPromoRcptAB.refreshCopyHelper();
								Integer totalNumOfAttemptedUser =
										emailPromoRcptAB.getCountInEJBType();
								emailStats.setTotalRecipients(new BigInteger(
										totalNumOfAttemptedUser.toString()));

								// collect numbers of bounced, clicked and
								// opened.

								int numBounced = 0;
								int numClicked = 0;
								int numOpened = 0;

								EmailRecipientEventsAccessBean event =
										new EmailRecipientEventsAccessBean();
								// Each event row of the promotion is scanned once, and a non-empty
								// bounced, clicked or opened timestamp counts that event, so one
								// row can add to several counters, e.g. both opened and clicked.
								Enumeration emailRecipientEvents =
										event
												.findByEmailPromotionId(emailPromotionIdAsInteger);
								if (null != emailRecipientEvents) {
									EmailRecipientEventsAccessBean emailRcptEvtAB =
											null;
									String timestamp = null;
									while (emailRecipientEvents
											.hasMoreElements()) {
										emailRcptEvtAB =
												(EmailRecipientEventsAccessBean) emailRecipientEvents
														.nextElement();

										timestamp =
												emailRcptEvtAB.getBounced();
										if (timestamp.length() != 0)
											numBounced++;
										timestamp =
												emailRcptEvtAB.getClicked();
										if (timestamp.length() != 0)
											numClicked++;
										timestamp = emailRcptEvtAB.getOpened();
										if (timestamp.length() != 0)
											numOpened++;
									}
								}

								// The summary is built from the attempted total and the three
								// counters; the received count and all percentages below come from
								// it, while the raw bounced, opened and clicked counts are set
								// directly.
								EmailActivitySummary emlActSummary =
										new EmailActivitySummary(
												emailPromotionIdAsInteger,
												null,
												null,
												null,
												null,
												totalNumOfAttemptedUser,
												numBounced, numClicked,
												numOpened);

								emailStats
										.setReceived(new BigInteger(
												String
														.valueOf(emlActSummary
																.getNumberOfAssumeReceived())));
								emailStats
										.setPercentageReceived(emlActSummary
												.getPercentageAssumeReceived());
								emailStats.setBounced(new BigInteger(String
										.valueOf(numBounced)));
								emailStats
										.setPercentageBounced(emlActSummary
												.getPercentageBounced());
								emailStats
										.setOpen(new BigInteger(String
												.valueOf(numOpened)));
								emailStats
										.setPercentageOpened(emlActSummary
												.getPercentageOpenedOverDelivered());
								emailStats.setClicked(new BigInteger(String
										.valueOf(numClicked)));
								emailStats
										.setPercentageClicked(emlActSummary
												.getPercentageClickedOverDelivered());
								emailStats
										.setPercentageClickedOverOpened(emlActSummary
												.getPercentageClickedOverOpened());
							} catch (ObjectNotFoundException ex) {
								// Each exception caught here is logged at FINE and leaves
								// emailStats with only the fields set before the failure, while
								// the status already chosen is still returned.
								LOGGER
										.logp(Level.FINE, CLASSNAME,
												METHODNAME,
												"The e-mail activity has not been sent");
							} catch (StringIndexOutOfBoundsException sie) {
								LOGGER.logp(Level.FINE, CLASSNAME,
										METHODNAME,
										"There is nobody in member group");
							} catch (NamingException e) {
								LOGGER.logp(Level.FINE, CLASSNAME,
										METHODNAME, "Exception:" + e);
							} catch (FinderException e) {
								LOGGER.logp(Level.FINE, CLASSNAME,
										METHODNAME, "Exception:" + e);
							} catch (RemoteException e) {
								LOGGER.logp(Level.FINE, CLASSNAME,
										METHODNAME, "Exception:" + e);
							}
						}// end of "if (emailStats != null)"
						// The search stops at the first element that names a promotion, whether or
						// not its statistics could be read.
						break;
					} catch (Exception e) {
						// Any other failure is traced and also ends the search, returning whatever
						// returnValue held at that point.
						if (tracing)
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"Could not find the email promotion: " + e);
						break;
					}
				}
			}
		} else if (tracing)
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "no elements found.");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, returnValue);
		}
		// returnValue is only ever "1", "2" or "9", so this conversion cannot fail.
		return new BigInteger(returnValue);
	}

	/**
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl#createNounType
	 *      ()
	 */
	public Object createNounType() throws AbstractApplicationException {
		// Supplies the empty ActivityType that buildNoun fills.
		return this.getMarketingFactory().createActivityType();
	}

	/**
	 * This method builds the UserDataType from the provided physical entity
	 * 
	 * @param aLogicalEntityType
	 * @param aPhysicalEntity
	 * @throws AbstractApplicationException
	 */
	public void buildUserData(ActivityType aLogicalEntityType,
			Dmactivity aPhysicalEntity) throws AbstractApplicationException {
		// Collects extra name-value pairs for the entity into a local map through the inherited
		// populateNameValuePairType, then stores them as strings in a fresh UserDataType on the
		// noun.
		final String METHODNAME = "buildUserData";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntity });
		}

		Map attributes = new HashMap(2);

		populateNameValuePairType(attributes, aLogicalEntityType,
				aPhysicalEntity);

		UserDataType userData =
				this.getCommerceFoundationFactory().createUserDataType();
		// A new UserDataType is set even when the map stays empty, replacing any user data the
		// noun already had.
		aLogicalEntityType.setUserData(userData);

		Iterator anIter = attributes.entrySet().iterator();

		Map.Entry anEntry = null;
		while (anIter.hasNext()) {
			anEntry = (Map.Entry) anIter.next();

			// Entries with a null key or null value are dropped; the rest are stored via toString,
			// so e.g. an Integer 3 becomes "3".
			if (anEntry.getKey() != null && anEntry.getValue() != null) {
				aLogicalEntityType.getUserData().getUserDataField().put(
						anEntry.getKey().toString(),
						anEntry.getValue().toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Method getMarketingFactory.
	 * 
	 * @return MarketingFactory
	 */
	protected MarketingFactory getMarketingFactory() {
		// Returns the shared singleton factory; a subclass can override this to change every
		// marketing object buildNoun creates.
		return MarketingFactory.eINSTANCE;
	}

	/**
	 * This method gets the CommerceFoundationFactory
	 * 
	 * @return CommerceFoundationFactory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		// Returns the shared singleton factory used for identifiers and user data; overriding it
		// affects every such object this class creates.
		return CommerceFoundationFactory.eINSTANCE;
	}
}
