/*
 * Maps the event-information part of a gift list between the logical noun and the physical
 * Grgftreg entity: event type id, event date, gift-card flag, and the pre- and post-event shipping
 * address ids. Validation comes first. validateCreate and validateChange pick registry or
 * wish-list checks, then check the shipping preferences R, C and O and the addresses they point
 * to. create fills the Grgftreg held first in the parent container. update finds the entity by
 * gift list id and changes only what the payload carries. Address entities are written through the
 * inherited createAddress and updateAddress, and event user data goes to the inherited name-value
 * pair handler.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.rules.validation.ValidateGiftListRulesHelper;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;
import com.ibm.icu.text.SimpleDateFormat;

import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mediator class for GiftListEventInformationType objects.
 * 
 */
@SuppressWarnings("unchecked")
public class ChangeGiftListEventInformationPartMediator extends AbstractChangeGiftListPartMediator {
	/**
	 * This class's copyright information.
	 */
	private static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 1996,2008";

	/**
	 * Class name passed to every entering, exiting and logp call so trace lines can be tied to
	 * this mediator.
	 */
	private static final String CLASSNAME = ChangeGiftListEventInformationPartMediator.class.getName();

	/**
	 * Shared logger; its resource bundle name is also handed to every ApplicationError built here,
	 * so error keys resolve against the same bundle.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListEventInformationPartMediator.class);

	/**
	 * The single noun-part path this mediator answers for. It is returned as is by
	 * getNounPartXPaths, so callers share this one array.
	 */
	private static final String[] XPATH =
	{ "/EventInformation" };

	/**
	 * Fills a new physical gift list from the logical event information. Type-specific fields are
	 * set first, then the shipping addresses, then user data. Both nouns are cast without checks,
	 * so a wrong type fails with ClassCastException.
	 */
	@Override
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "create";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		GiftListType aLogicalGiftList = (GiftListType) aNoun;
		GiftListEventInformationType aLogicalEventInformation = (GiftListEventInformationType) aNounPart;
		// The parent container must already hold the new Grgftreg at index 0; an empty physical
		// object list makes get(0) throw before anything is written.
		Grgftreg physicalGiftList = (Grgftreg) this.getParentPhysicalDataContainer().getPhysicalObjects().get(0);
		// Other than the event type and accept gift card fields, the other
		// event information attributes like eventdate, preEventAddress and postEventAddresses
		// are applicable to both the hasEvent types(registry and wishlist).
		if(aLogicalGiftList.isRegistry())
		{
			// A registry gets its event type id looked up from the event name; a wish list always
			// gets event type id 0 and a default date when none is given.
			createGiftListEventInformation(aLogicalGiftList, aLogicalEventInformation, physicalGiftList);
		}
		else
		{
			createWishListEventInformation(aLogicalEventInformation, physicalGiftList);
			
		}
		
		// Runs for both list types, because the address ids depend on the registrant and
		// co-registrant as well as on the event part.
		createEventAddresses(aLogicalGiftList, aLogicalEventInformation, physicalGiftList);
		// User data is copied last, after all fixed columns have been set.
		updateNameValuePairType(aLogicalEventInformation, physicalGiftList);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	protected void createWishListEventInformation(GiftListEventInformationType giftListEventInformationType, Grgftreg physicalGiftList)throws AbstractApplicationException
	{
		final String METHODNAME = "createWishListEventInformation(GiftListEventInformationType giftListEventInformationType,Grgftreg physicalGiftList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ giftListEventInformationType, physicalGiftList });
		}
		// Wish lists have no event type
		physicalGiftList.setEventtype_id(0);
		// An unset flag is stored as 0, so after create the column always holds 0 or 1.
		if(giftListEventInformationType.isSetGiftCardAccepted())
		{
			physicalGiftList.setAcceptgiftcard(giftListEventInformationType.isGiftCardAccepted() ? 1 : 0 );
		}
		else
		{
			physicalGiftList.setAcceptgiftcard(0);
		}
		// The payload date string is converted by the helper. Only a null result switches to the
		// fixed default date below; any non-null result is stored as given.
		Date eventDate = GiftCenterComponentHelper.getDate(giftListEventInformationType.getEventDate());
		if (eventDate != null)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Setting event date for Wish List as: " + eventDate);
			}
			physicalGiftList.setEventdate(eventDate);
		}
		else
		{
			// WishList's eventdate is a mandatory field but not getting from the payload,the default value of '9999-12-31' is populated
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			java.util.Date utilDate;
			try
			{
				// The literal uses the same yyyy-MM-dd pattern as the formatter, so parsing is
				// expected to succeed. The result is stored through the same setter as the payload
				// date.
				utilDate = sdf.parse("9999-12-31");
				physicalGiftList.setEventdate(utilDate);
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Setting default event date for Wish List as: " + utilDate);
				}
			}
			catch (ParseException e)
			{
				// A parse failure is only logged. No exception reaches the caller, and the event
				// date column keeps whatever value it already had.
				LOGGER.logrb(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, LOGGER.getResourceBundleName(), "Date cannot be parsed.", e);
			}

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * Creates gift list event information.
	 * 
	 * @param giftListType
	 *            The logical gift list.
	 * @param giftListEventInformationType
	 *            The logical gift list event information.
	 * @param physicalGiftList
	 *            The physical gift list instance we will populate.
	 * @throws AbstractApplicationException
	 */
	protected void createGiftListEventInformation(GiftListType giftListType, GiftListEventInformationType giftListEventInformationType, Grgftreg physicalGiftList)
			throws AbstractApplicationException
	{
		final String METHODNAME = "createGiftListEventInformation";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ giftListType, giftListEventInformationType, physicalGiftList });
		}

		// With a null event part no column is touched, and create then continues with the address
		// step.
		if (giftListEventInformationType != null)
		{
			String eventName = giftListEventInformationType.getEvent();
			// The event name is resolved against the current store id from the helper. Unlike the
			// validation path, the result is stored even when it is 0.
			int eventId = GiftCenterComponentHelper.getEventIdforAnEventName(eventName, GiftCenterComponentHelper.getStoreId().toString());
			physicalGiftList.setEventtype_id(eventId);
			Date eventDate = GiftCenterComponentHelper.getDate(giftListEventInformationType.getEventDate());
			// Unlike the wish-list path, a missing or unconvertible date leaves the column
			// untouched instead of writing a default.
			if (eventDate != null)
			{
				physicalGiftList.setEventdate(eventDate);
			}
			// Same rule as for wish lists: an unset flag is written as 0, never left unset.
			if(giftListEventInformationType.isSetGiftCardAccepted())
			{
				physicalGiftList.setAcceptgiftcard((giftListEventInformationType.isGiftCardAccepted()) ? 1 : 0 );
			}
			else
			{
				physicalGiftList.setAcceptgiftcard(0);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Creates the event addresses if any.
	 * 
	 * @param giftListType
	 *            The logical gift list.
	 * @param giftListEventInformationType
	 *            The logical gift list event information.
	 * @param physicalGiftList
	 *            The physical gift list instance we will populate.
	 */
	protected void createEventAddresses(GiftListType giftListType, GiftListEventInformationType giftListEventInformationType, Grgftreg physicalGiftList)
	{
		// The trace check is read once and reused for every FINE line in this method.
		final boolean IS_TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);
		final String METHODNAME = "createEventAddresses";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ giftListType, giftListEventInformationType, physicalGiftList });
		}

		// Both ids stay 0 when the matching registrant address is absent, so an R or C preference
		// can store 0 here.
		long registrant_address_id = 0;
		long coRegistrant_address_id = 0;

		GiftListRegistrantType giftRegistrant = giftListType.getRegistrant();
		if (giftRegistrant != null && giftRegistrant.getRegistrantAddress() != null)
		{
			// The unique ID string is turned into a Long; a null or non-numeric ID throws
			// NumberFormatException and stops create.
			registrant_address_id = new Long(giftRegistrant.getRegistrantAddress().getContactInfoIdentifier().getUniqueID());
		}

		List<GiftListRegistrantType> coRegistrants = giftListType.getCoRegistrant();
		ContactInfoType contactInfo = null;
		if (coRegistrants != null && coRegistrants.size() > 0)
		{
			// Only the first co-registrant counts. For example, with two co-registrants whose
			// address IDs are "20" and "30", a C preference gives 20.
			GiftListRegistrantType coRegistrant = coRegistrants.get(0);
			contactInfo = coRegistrant.getRegistrantAddress();
			if (contactInfo != null)
			{
				coRegistrant_address_id = new Long(contactInfo.getContactInfoIdentifier().getUniqueID());
			}
		}

		String preEventShippingPreference = null;

		// The shipping preference travels inside the address itself, under the user data key
		// preEventShippingPreference; a missing user data map leaves it null.
		ContactInfoType preEventAddress = giftListEventInformationType.getPreEventAddress();
		// set the pre event address if one is given
		if (preEventAddress != null)
		{

			if (preEventAddress.getUserData() != null && preEventAddress.getUserData().getUserDataField() != null)
			{
				preEventShippingPreference = (String) preEventAddress.getUserData().getUserDataField().get("preEventShippingPreference");
			}
			// Check if Address preference is registrant or co registrant
			if ("R".equals(preEventShippingPreference))
			{
				physicalGiftList.setPreeventaddress_id(registrant_address_id);
			}
			else if ("C".equals(preEventShippingPreference))
			{
				physicalGiftList.setPreeventaddress_id(coRegistrant_address_id);
			}
			else
			{
				// Any other preference, including null and O, creates a new address entity in the
				// parent container and stores its generated id.
				long address_id = createPreEventAddress(giftListEventInformationType.getPreEventAddress());
				if (IS_TRACE_ENABLED)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Created new address for PreEvent shipping " + address_id);
				}
				physicalGiftList.setPreeventaddress_id(address_id);
			}
		}
		else if (!giftListType.isRegistry())
		{
			// a Wishlist without a pre event address stores 0
			physicalGiftList.setPreeventaddress_id(0L);
		}

		if (IS_TRACE_ENABLED)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Registrant Address Id is: " + registrant_address_id);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Co-Registrant Address Id is: " + coRegistrant_address_id);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Pre-Event Shipping preference: " + preEventShippingPreference);
		}
		// The post-event address follows the same rules as the pre-event one, but reads its
		// preference from the postEventShippingPreference key.
		String postEventShippingPreference = null;
		ContactInfoType postEventAddress = giftListEventInformationType.getPostEventAddress();

		if (postEventAddress != null)
		{
			if (postEventAddress.getUserData() != null && postEventAddress.getUserData().getUserDataField() != null)
			{
				postEventShippingPreference = (String) postEventAddress.getUserData().getUserDataField().get("postEventShippingPreference");
			}
			if (IS_TRACE_ENABLED)
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Post-Event Shipping preference: " + postEventShippingPreference);
			}
			// Check if Address preference is registrant or co registrant
			if ("R".equals(postEventShippingPreference))
			{
				// Same R and C mapping as the pre-event address; the ids were resolved once above
				// and are reused here.
				physicalGiftList.setPosteventaddress_id(registrant_address_id);

			}
			else if ("C".equals(postEventShippingPreference))
			{
				physicalGiftList.setPosteventaddress_id(coRegistrant_address_id);
			}
			else
			{
				// For any preference other than R or C a separate address entity is created, even
				// when the pre-event step already created one.
				long address_id = createPostEventAddress(giftListEventInformationType.getPostEventAddress());
				if (IS_TRACE_ENABLED)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Created new address for PostEvent shipping " + address_id);
				}
				physicalGiftList.setPosteventaddress_id(address_id);
			}
		}
		else if (!giftListType.isRegistry())
		{
			// a Wishlist without a post event address stores 0
			physicalGiftList.setPosteventaddress_id(0L);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Applies a change to an existing gift list. If findPhysicalEntity finds no entity, nothing is
	 * changed and no error is raised here; validateChange reports that case instead.
	 */
	@Override
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "update";
		final boolean IS_TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}

		GiftListType aGiftListNoun = (GiftListType) aNoun;
		GiftListEventInformationType aGiftListEventInformationNounPart = (GiftListEventInformationType) aNounPart;
		Grgftreg aPhysicalGiftList = (Grgftreg) this.findPhysicalEntity(aNoun, aNounPart);

		if (aPhysicalGiftList != null)
		{

			// Unlike create, an update only writes fields the payload carries: a null date and an
			// unset gift-card flag leave the stored values as they are.
			Date eventDate = GiftCenterComponentHelper.getDate(aGiftListEventInformationNounPart.getEventDate());
			if (eventDate != null)
			{
				aPhysicalGiftList.setEventdate(eventDate);
			}
			
			if (aGiftListEventInformationNounPart.isSetGiftCardAccepted())
			{
				aPhysicalGiftList.setAcceptgiftcard((aGiftListEventInformationNounPart.isGiftCardAccepted()) ? 1 : 0 );
			}

			Long preEventAddressId = null;
			Long postEventAddressId = null;
			Long registrantAddressId = null;

			Long coregistrantAddressId = null;
			String preEventShippingPref = null;
			String postEventShippingPref = null;
			ContactInfoType preEventAddress = aGiftListEventInformationNounPart.getPreEventAddress();
			ContactInfoType postEventAddress = aGiftListEventInformationNounPart.getPostEventAddress();

			// The preference strings are read first, because they decide whether the registrant
			// addresses must be fetched at all.
			if (preEventAddress != null)
			{
				if (preEventAddress.getUserData() != null && preEventAddress.getUserData().getUserDataField() != null)
				{
					preEventShippingPref = (String) aGiftListEventInformationNounPart.getPreEventAddress().getUserData().getUserDataField().get("preEventShippingPreference");
				}
			}
			if (postEventAddress != null)
			{
				if (postEventAddress.getUserData() != null && postEventAddress.getUserData().getUserDataField() != null)
				{
					postEventShippingPref = (String) aGiftListEventInformationNounPart.getPostEventAddress().getUserData().getUserDataField().get("postEventShippingPreference");
				}
			}

			// Address work runs only when at least one preference is non-empty. An empty string
			// counts as absent. Any value other than R, C or O falls through all branches below
			// with no change.
			if (((preEventShippingPref != null) && !preEventShippingPref.equals("")) || ((postEventShippingPref != null) && !postEventShippingPref.equals("")))
			{
				// Fetch the addresses on the registrants and the coregistrant, from against the current Gift List ID
				Map<String, Long> registrantsAddressMap = GiftCenterComponentHelper.getRegistrantsAddresses(aPhysicalGiftList.getGiftregistry_id());
				registrantAddressId = registrantsAddressMap.get("EC_REGISTRANT_ADDRESS_ID");
				coregistrantAddressId = registrantsAddressMap.get("EC_COREGISTRANT_ADDRESS_ID");
				// The current ids are read before any change, because the O branch compares them
				// with the registrant ids to choose between create and update.
				preEventAddressId = aPhysicalGiftList.getPreeventaddress_id();
				postEventAddressId = aPhysicalGiftList.getPosteventaddress_id();

				if (IS_TRACE_ENABLED)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "preEventShippingPref " + preEventShippingPref);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "postEventShippingPref " + postEventShippingPref);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "registrantAddressId " + registrantAddressId);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "coregistrantAddressId " + coregistrantAddressId);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "current preEventAddressId " + preEventAddressId);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "current postEventAddressId " + postEventAddressId);
				}

				if (preEventShippingPref != null)
				{

					if (preEventShippingPref.equals("R"))
					{
						if (IS_TRACE_ENABLED)
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Pre-Event address is set to registrant addressId: " + registrantAddressId);
						}

						// R on update needs a real registrant address. A null or 0 id throws, so
						// the request fails instead of storing 0 as create would.
						if ((registrantAddressId == null) || (registrantAddressId.equals(0L)))
						{
							throw new GiftCenterApplicationException("_ERR_GIFTLIST_PRE_EVENT_SHIPPING_PREFERENCE_INVALID", new Object[]
							{ preEventShippingPref, "_ERR_REGISTRANT_ADDRESS_MISSING" }, CLASSNAME, METHODNAME);
						}
						else
						{
							aPhysicalGiftList.setPreeventaddress_id(registrantAddressId);
						}
					}
					else if (preEventShippingPref.equals("C"))
					{
						if (IS_TRACE_ENABLED)
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Pre-Event address is set to coregistrant addressId: " + coregistrantAddressId);
						}
						// C on update needs a stored co-registrant address. A null or 0 id throws
						// with the co-registrant error key as the second argument.
						if ((coregistrantAddressId == null) || (coregistrantAddressId.equals(0L)))
						{
							throw new GiftCenterApplicationException("_ERR_GIFTLIST_PRE_EVENT_SHIPPING_PREFERENCE_INVALID", new Object[]
							{ preEventShippingPref, "_ERR_GIFTLIST_COREGISTRANT_ADDRESS_NOT_FOUND" }, CLASSNAME, METHODNAME);
						}
						else
						{
							aPhysicalGiftList.setPreeventaddress_id(coregistrantAddressId);
						}
					}
					else if (preEventShippingPref.equals("O"))
					{
						// if the new pre event preference is others, check if the current pre event address is registrant, coregistrant or not set
						if (preEventAddressId.equals(0L) || preEventAddressId.equals(registrantAddressId) || preEventAddressId.equals(coregistrantAddressId))
						{
							// pre event address id is not an "other" address, so create a new address for pre event address
							List validationErrors = new ArrayList();
							// The new address is checked with the create rules, and all errors are
							// thrown together in one FoundationApplicationException before
							// anything is written.
							validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateShippingAddressOnCreate(aGiftListNoun, preEventAddress, "_ERR_PRE_EVENT_ADDRESS_MISSING"));
							if (!validationErrors.isEmpty())
							{
								throw new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);
							}
							long eventAddressId = createPreEventAddress(aGiftListEventInformationNounPart.getPreEventAddress());
							if (IS_TRACE_ENABLED)
							{
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Created new address for pre event address with id " + eventAddressId);
							}
							aPhysicalGiftList.setPreeventaddress_id(eventAddressId);
						}
						else
						{
							// pre eventaddress id is an "other" address, update that address
							List validationErrors = new ArrayList();
							// Here the list already owns its own pre-event address, so it is
							// checked with the update rules and then changed in place. The stored
							// id stays the same.
							validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateShippingAddressOnUpdate(aGiftListNoun, preEventAddress, "_ERR_PRE_EVENT_ADDRESS_MISSING"));
							if (!validationErrors.isEmpty())
							{
								throw new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);
							}
							// The pre-event address entity is reached through the
							// getGraddrForGrgftreg2 relation; the post-event branch uses
							// getGraddrForGrgftreg.
							Graddr aPhysicalPreEventAddress = aPhysicalGiftList.getGraddrForGrgftreg2();
							if (IS_TRACE_ENABLED)
							{
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Updating existing pre event address with id " + aPhysicalPreEventAddress.getAddress_id());
							}
							this.updateEventAddress(aPhysicalPreEventAddress, aGiftListEventInformationNounPart.getPreEventAddress());
						}
					}
				}
				if (postEventShippingPref != null)
				{
					if (postEventShippingPref.equals("R"))
					{
						if (IS_TRACE_ENABLED)
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Post-Event address is set to registrant addressId: " + registrantAddressId);
						}
						// The post-event preferences mirror the pre-event ones, with post-event
						// error keys and the post-event address id column.
						if ((registrantAddressId == null) || (registrantAddressId.equals(0L)))
						{
							throw new GiftCenterApplicationException("_ERR_GIFTLIST_POST_EVENT_SHIPPING_PREFERENCE_INVALID", new Object[]
							{ postEventShippingPref, "_ERR_REGISTRANT_ADDRESS_MISSING" }, CLASSNAME, METHODNAME);
						}
						else
						{
							aPhysicalGiftList.setPosteventaddress_id(registrantAddressId);
						}
					}
					else if (postEventShippingPref.equals("C"))
					{
						if (IS_TRACE_ENABLED)
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Post-Event address is set to coregistrant addressId: " + coregistrantAddressId);
						}
						if ((coregistrantAddressId == null) || (coregistrantAddressId.equals(0L)))
						{
							throw new GiftCenterApplicationException("_ERR_GIFTLIST_POST_EVENT_SHIPPING_PREFERENCE_INVALID", new Object[]
							{ postEventShippingPref, "_ERR_GIFTLIST_COREGISTRANT_ADDRESS_NOT_FOUND" }, CLASSNAME, METHODNAME);
						}
						else
						{
							aPhysicalGiftList.setPosteventaddress_id(coregistrantAddressId);
						}
					}
					else if (postEventShippingPref.equals("O"))
					{
						// if the new post event preference is others, check if the current post event address is registrant, coregistrant or not set
						if (postEventAddressId.equals(0L) || postEventAddressId.equals(registrantAddressId) || postEventAddressId.equals(coregistrantAddressId))
						{
							// post event address id is not an "other" address, so create a new address for post event
							List validationErrors = new ArrayList();
							validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateShippingAddressOnCreate(aGiftListNoun, postEventAddress, "_ERR_POST_EVENT_ADDRESS_MISSING"));
							if (!validationErrors.isEmpty())
							{
								throw new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);
							}
							long eventAddressId = createPostEventAddress(aGiftListEventInformationNounPart.getPostEventAddress());
							if (IS_TRACE_ENABLED)
							{
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Created new address for post event address with id " + eventAddressId);
							}
							aPhysicalGiftList.setPosteventaddress_id(eventAddressId);
						}
						else
						{
							// post event address id is an "other" address, update that address
							List validationErrors = new ArrayList();
							validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateShippingAddressOnUpdate(aGiftListNoun, postEventAddress, "_ERR_POST_EVENT_ADDRESS_MISSING"));
							if (!validationErrors.isEmpty())
							{
								throw new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);
							}
							// The existing post-event address entity is taken from the gift list
							// relation and overwritten with the payload's contact data.
							Graddr aPhysicalPostEventAddress = aPhysicalGiftList.getGraddrForGrgftreg();
							if (IS_TRACE_ENABLED)
							{
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Updated existing post event address with id " + aPhysicalPostEventAddress.getAddress_id());
							}
							this.updateEventAddress(aPhysicalPostEventAddress, aGiftListEventInformationNounPart.getPostEventAddress());
						}
					}
				}
			}
			// Runs whenever the entity was found, whether or not any address changed. The gift
			// list unique ID is parsed to a Long first.
			GiftCenterComponentHelper.updateGiftList((new Long(aGiftListNoun.getGiftListIdentifier().getUniqueID())));
			// User data is applied after the address changes, as in create.
			updateNameValuePairType(aGiftListEventInformationNounPart, aPhysicalGiftList);

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Removing event information is not supported as a separate action: the method only traces
	 * entry and exit and changes nothing.
	 */
	@Override
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "delete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Returns the shared static array, so callers must not change its contents.
	 */
	@Override
	public String[] getNounPartXPaths()
	{
		return XPATH;
	}

	/**
	 * Always returns null, so this mediator never builds a container of its own; create and update
	 * use the parent's container instead.
	 */
	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart)
	{
		final String METHODNAME = "initializePhysicalDataContainer";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aMapNounPart });
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}

		return null;
	}

	/**
	 * Always false: this part is never resolved by an external identifier, only by the gift list
	 * unique ID in findPhysicalEntity.
	 */
	@Override
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart)
	{
		final String METHODNAME = "resolveByExternalIdentifier";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return false;
	}

	/*
	 * Validates the event information of a gift registry or a wish list. If that passes, the pre and post event
	 * shipping addresses are validated against their shipping preferences.
	 */
	@Override
	public List validateCreate(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{

		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}

		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		GiftListType logicalGiftList = (GiftListType) aNoun;
		GiftListEventInformationType eventInformation = (GiftListEventInformationType) aNounPart;
		if (logicalGiftList.isRegistry())
		{
			validationErrors.addAll(validateCreateForGiftRegistry(aNoun, aNounPart));
		}
		else
		{
			validationErrors.addAll(validateCreateForWishList(aNoun, aNounPart));
		}
		// The address contents are checked only when the type-specific checks passed. The
		// preferences are then known to be R, C or O, and validateShippingAddress never sees a bad
		// value.
		if (validationErrors.isEmpty())
		{
			if (eventInformation.getPreEventAddress() != null)
			{

				ContactInfoType preEventAddress = eventInformation.getPreEventAddress();
				String preEventShippingPref = null;
				if (preEventAddress.getUserData() != null && preEventAddress.getUserData().getUserDataField() != null)
				{
					preEventShippingPref = (String) eventInformation.getPreEventAddress().getUserData().getUserDataField().get("preEventShippingPreference");
				}
				if (preEventShippingPref != null)
				{
					// A null preference is skipped here; in that case the type-specific checks
					// above have already reported it as missing.
					validationErrors.addAll(validateShippingAddress(logicalGiftList, preEventShippingPref, "_ERR_PRE_EVENT_ADDRESS_MISSING", preEventAddress));
				}
			}
			if (eventInformation.getPostEventAddress() != null)
			{
				ContactInfoType postEventAddress = eventInformation.getPostEventAddress();
				String postEventShippingPref = null;
				if (postEventAddress.getUserData() != null && postEventAddress.getUserData().getUserDataField() != null)
				{
					postEventShippingPref = (String) eventInformation.getPostEventAddress().getUserData().getUserDataField().get("postEventShippingPreference");
				}
				if (postEventShippingPref != null)
				{
					validationErrors.addAll(validateShippingAddress(logicalGiftList, postEventShippingPref, "_ERR_POST_EVENT_ADDRESS_MISSING", postEventAddress));
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Fills in a default event name and date on the noun part itself when they are absent. Any
	 * later step that reads the same object sees these values instead of nulls.
	 */
	protected List validateCreateForWishList(Object noun, Object nounPart)
	{
		final String METHODNAME = "validateCreateForWishList";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ noun, nounPart });
		}
		GiftListEventInformationType eventInformation = (GiftListEventInformationType) nounPart;
		List validateErrors = new ArrayList();
		if (eventInformation.getEvent() == null)
		{
			//Setting default attributes for GiftListEventInformation
			eventInformation.setEvent("WishList");
		}
		if (eventInformation.getEventDate() == null)
		{
			//Setting default attributes for GiftListEventInformation
			eventInformation.setEventDate("9999-12-31");
		}
		// Validate the Pre and Post preferences
		validateErrors.addAll(validateShippingPreferences(noun, nounPart, false));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return validateErrors;

	}

	/**
	 * Wish-list changes have no extra checks: the returned list is always new and empty.
	 */
	protected List validateChangeForWishList(Object noun, Object nounPart)
	{
		final String METHODNAME = "validateChangeForWishList";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ noun, nounPart });
		}
		List validateErrors = new ArrayList();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return validateErrors;

	}

	/*
	 * Validates the event name, the event date and the shipping preferences of a gift registry. Both pre and post
	 * event addresses are mandatory.
	 */
	protected List validateCreateForGiftRegistry(Object noun, Object nounPart) throws DataMediatorException
	{
		final String METHODNAME = "validateCreateForGiftRegistry";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		List validationErrors = new ArrayList();
		GiftListType logicalGiftList = (GiftListType) noun;
		String event = logicalGiftList.getEventInformation().getEvent();
		// The store id comes from the gift list's external identifier. Each link in this chain
		// must be present, or a NullPointerException ends validation.
		String storeId = logicalGiftList.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().getUniqueID();
		// The event lookup runs only with a non-empty event and a store id other than empty or
		// "0". Otherwise only the missing-name check below can report the event.
		if (event != null && event.length() != 0 && storeId != null && storeId.length() > 0 && !storeId.equals("0"))
		{
			try
			{
				int eventId = GiftCenterComponentHelper.getEventIdforAnEventName(event, storeId);
				// An event id of 0 means the name matched no event type for that store, and is
				// reported as an invalid name with severity 2.
				if (eventId == 0)
				{
					ApplicationError c = new ApplicationError((short) 2, "_ERR_INVALID_EVENT_NAME", new Object[]
					{ noun }, LOGGER.getResourceBundleName());
					validationErrors.add(c);
				}
			}
			catch (AbstractApplicationException exception)
			{
				// A failing lookup is turned into a missing-name error with severity 0 instead of
				// being thrown out of validation.
				ApplicationError c = new ApplicationError((short) 0, "_ERR_EVENT_NAME_MISSING", new Object[]
				{ noun }, LOGGER.getResourceBundleName());
				validationErrors.add(c);
			}
		}
		
		// event is missing
		if (logicalGiftList.getEventInformation().getEvent() == null || "".equals(logicalGiftList.getEventInformation().getEvent()))
		{
			ApplicationError c = new ApplicationError((short) 1, "_ERR_EVENT_NAME_MISSING", new Object[]
			{ noun }, LOGGER.getResourceBundleName());
			validationErrors.add(c);
		}
		// event date is missing
		if (logicalGiftList.getEventInformation().getEventDate() == null || "".equals(logicalGiftList.getEventInformation().getEventDate()))
		{
			ApplicationError c = new ApplicationError((short) 1, "_ERR_EVENT_DATE_MISSING", new Object[]
			{ noun }, LOGGER.getResourceBundleName());
			validationErrors.add(c);
		}

		// validate shipping addresses
		validationErrors.addAll(validateShippingPreferences(noun, nounPart, true));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;

	}

	/*
	 * Invokes the rule validator for gift registry rule definitions. A rule violation on update is returned as an
	 * error.
	 */
	protected List validateChangeForGiftRegistry(Object noun, Object nounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "validateChangeForGiftRegistry";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ noun, nounPart });
		}

		List validationErrors = new ArrayList();
		ValidateGiftListRulesHelper helper = new ValidateGiftListRulesHelper();

		Integer errRule = null;
		try
		{
			// The rule helper returns the number of the broken rule, or null when all rules pass;
			// that number is then built into the error key.
			errRule = helper.validateOnUpdate(noun, null);
			if (errRule != null)
			{

				String errorKey = GiftCenterComponentHelper.buildErrorKeyForRuleValidationError("_ERR_RULE_EVALUATION_FAILED", (GiftListType) noun, errRule);
				ApplicationError c = new ApplicationError((short) 0, errorKey, new Object[]
				{ errRule, noun }, LOGGER.getResourceBundleName());
				validationErrors.add(c);
			}
		}
		catch (GiftListRuleValidationException e)
		{
			ApplicationError c = new ApplicationError((short) 0, "_ERR_RULE_EVALUATION_EXCEPTION", new Object[]
			{ noun }, LOGGER.getResourceBundleName());
			validationErrors.add(c);
		}

		// validate shipping addresses
		validationErrors.addAll(validateShippingPreferences(noun, nounPart, false));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;

	}

	/*
	 * Validates the shipping preferences. Validates the pre event shipping preference and the post shipping
	 * preferences. If either of them is not one of the valid shipping preferences (R,C,O) an error is returned. If
	 * either of them is missing an error is returned. @param noun GiftList object @param
	 * nounPart GiftListEventInformationType object to verify @param addressMandatory set to true for create and false
	 * for change. Shipping address is mandatory in case of create and optional for change. @return List of errors
	 */
	protected List validateShippingPreferences(Object noun, Object nounPart, boolean addressMandatory)
	{
		final String METHODNAME = "validateShippingPreferences";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ noun, nounPart, Boolean.valueOf(addressMandatory) });
		}
		GiftListEventInformationType logicalGiftListEventInfo = (GiftListEventInformationType) nounPart;
		List validationErrors = new ArrayList();
		// The accepted preference values. The check uses String equals, so it is case-sensitive
		// and a lowercase r is reported as invalid.
		List<String> validPreferences = new ArrayList<String>();
		validPreferences.add("R");
		validPreferences.add("C");
		validPreferences.add("O");

		String preEventShippingPref = null;
		String postEventShippingPref = null;

		// Validate pre event address
		if (logicalGiftListEventInfo.getPreEventAddress() != null)
		{
			ContactInfoType preEventAddress = logicalGiftListEventInfo.getPreEventAddress();
			if (preEventAddress.getUserData() != null && preEventAddress.getUserData().getUserDataField() != null)
			{
				preEventShippingPref = (String) logicalGiftListEventInfo.getPreEventAddress().getUserData().getUserDataField().get("preEventShippingPreference");
			}
			// if there is an pre-event shipping preference, and it is not one of "R", "C" or "O" ...
			if (preEventShippingPref != null && !validPreferences.contains(preEventShippingPref))
			{
				ApplicationError validateError = new ApplicationError((short) 2, "_ERR_GIFTLIST_PRE_EVENT_SHIPPING_PREFERENCE_INVALID", new Object[]
				{ noun, preEventShippingPref }, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
			else if (preEventShippingPref == null)
			{
				ApplicationError validateError = new ApplicationError((short) 1, "_ERR_GIFTLIST_PRE_EVENT_SHIPPING_PREFERENCE_MISSING", new Object[]
				{ noun, preEventShippingPref }, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}

		}
		else if (addressMandatory)
		{
			ApplicationError validateError = new ApplicationError((short) 1, "_ERR_PRE_EVENT_ADDRESS_MISSING", new Object[]
			{ noun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// Validate Post Event Shipping Address
		if (logicalGiftListEventInfo.getPostEventAddress() != null)
		{
			ContactInfoType postEventAddress = logicalGiftListEventInfo.getPostEventAddress();
			if (postEventAddress.getUserData() != null && postEventAddress.getUserData().getUserDataField() != null)
			{
				postEventShippingPref = (String) logicalGiftListEventInfo.getPostEventAddress().getUserData().getUserDataField().get("postEventShippingPreference");
			}
			// if there is a post-event shipping preference, and it is not one of "R", "C" or "O" ...
			if (postEventShippingPref != null && !validPreferences.contains(postEventShippingPref))
			{
				ApplicationError validateError = new ApplicationError((short) 2, "_ERR_GIFTLIST_POST_EVENT_SHIPPING_PREFERENCE_INVALID", new Object[]
				{ noun, postEventShippingPref }, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
			else if (postEventShippingPref == null)
			{
				ApplicationError validateError = new ApplicationError((short) 1, "_ERR_GIFTLIST_POST_EVENT_SHIPPING_PREFERENCE_MISSING", new Object[]
				{ noun, postEventShippingPref }, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		}
		else if (addressMandatory)
		{
			ApplicationError validateError = new ApplicationError((short) 1, "_ERR_POST_EVENT_ADDRESS_MISSING", new Object[]
			{ noun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	@Override
	public List validateChange(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "validateChange";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}
		// The superclass checks run first. The lookups below happen only when they found nothing,
		// and are then added to the same list.
		List validationErrors = super.validateChange(aNoun, aNounPart);

		if (validationErrors.size() == 0)
		{
			Grgftreg aPhysicalGiftList = (Grgftreg) this.findPhysicalEntity(aNoun, aNounPart);
			// A missing entity is recorded as an error, but the type-specific checks still run and
			// may add more errors to the same list.
			if (aPhysicalGiftList == null)
			{
				ApplicationError validateError = new ApplicationError((short) 0, "_ERR_GIFTLIST_NOT_FOUND", new Object[]
				{ aNoun }, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
			// pass control to validateChangeForGiftRegistry if the list is a Gift Registry
			if (((GiftListType) aNoun).isRegistry())
			{
				validationErrors.addAll(validateChangeForGiftRegistry(aNoun, aNounPart));
			}
			else
			{
				validationErrors.addAll(validateChangeForWishList(aNoun, aNounPart));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;

	}

	/**
	 * Delete validation always returns an empty list, matching the no-op delete.
	 */
	@Override
	public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException
	{
		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}
		List validationErrors = new ArrayList();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Searches the parent container's physical objects in order for the entity whose registry id
	 * equals the gift list's unique ID. It returns the first match, or null when the list is null
	 * or nothing matches. For example, unique ID "501" matches the entity whose id is 501L.
	 */
	@Override
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException
	{
		final String METHODNAME = "findPhysicalEntity";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNoun, aNounPart });
		}

		final GiftListType aGiftList = (GiftListType) aNoun;
		// Match only on the gift list unique ID.
		Grgftreg matchedPhysicalGiftList = null;
		// The unique ID string is parsed to a Long so it can be compared with equals against the
		// entity's id; a non-numeric ID throws NumberFormatException.
		final Long giftListUniqueId = new Long(aGiftList.getGiftListIdentifier().getUniqueID());

		List aListPhysicalGiftList = this.getParentPhysicalDataContainer().getPhysicalObjects();
		if (aListPhysicalGiftList != null)
		{
			Grgftreg matchGiftList;
			for (final Iterator objIter = aListPhysicalGiftList.iterator(); objIter.hasNext(); /* empty */)
			{
				matchGiftList = (Grgftreg) objIter.next();
				// Null entries in the container are skipped instead of failing the search.
				if (matchGiftList != null && giftListUniqueId.equals(matchGiftList.getGiftregistry_id()))
				{
					matchedPhysicalGiftList = matchGiftList;
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, matchedPhysicalGiftList);
		}
		return matchedPhysicalGiftList;
	}

	/**
	 * Update the name value pair types.
	 * 
	 * @param aNounPart
	 *            The nounPart.
	 * @param aPhysicalEntity
	 *            The physical entity.
	 * @throws AbstractApplicationException
	 */
	private void updateNameValuePairType(Object aNounPart, Object aPhysicalEntity) throws AbstractApplicationException
	{
		// Passes the event part's user data map to the inherited overload along with the noun part
		// and entity. Without user data nothing is written.
		final String METHODNAME = "updateNameValuePairType";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ aNounPart, aPhysicalEntity });
		}

		if (((GiftListEventInformationType) aNounPart).getUserData() != null)
		{
			this.updateNameValuePairType(((GiftListEventInformationType) aNounPart).getUserData().getUserDataField(), aNounPart, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Creates the pre-event address.
	 * 
	 * @param contactInfo
	 *            The logical representation of the pre-event address.
	 * @return The address identifier (graddr.address_id) of the address created.
	 */
	protected long createPreEventAddress(ContactInfoType contactInfo)
	{
		// The new address entity is added to the parent container, so it belongs to the same unit
		// of work as the gift list.
		return this.createAddress(this.getParentPhysicalDataContainer(), contactInfo);
	}

	/**
	 * Updates an event address.
	 * 
	 * @param physicalGiftListEventAddress
	 *            The physical gift list address instance.
	 * @param contactInfo
	 *            The contact info type.
	 */
	protected void updateEventAddress(Graddr physicalGiftListEventAddress, ContactInfoType contactInfo)
	{
		// Overwrites the given address entity with the contact data; its id, and so the list's
		// stored reference, does not change.
		this.updateAddress(physicalGiftListEventAddress, contactInfo);
	}

	/**
	 * Creates the postEvent address.
	 * 
	 * @param contactInfo
	 *            The logical representation of the postEvent address.
	 * @return The address identifier (graddr.address_id) of the address created.
	 */
	protected long createPostEventAddress(ContactInfoType contactInfo)
	{
		// Works exactly like the pre-event variant; the two are kept apart only by name.
		return this.createAddress(this.getParentPhysicalDataContainer(), contactInfo);
	}

	/**
	 * Validates the Pre Event and Post Event shipping addresses in the payload.
	 * 
	 * @param giftList
	 * @param shippingPreference
	 * @param primaryErrorKey
	 * @param shippingAddress
	 * @throws AbstractApplicationException
	 */
	private List validateShippingAddress(GiftListType giftList, String shippingPreference, String primaryErrorKey, ContactInfoType shippingAddress) throws AbstractApplicationException
	{
		// Checks the address that a preference points to, always with the create rules. R checks
		// the registrant's address, C the first co-registrant's, and O the address given in the
		// payload. Any other value adds no error.
		final String METHODNAME = "validateShippingAddress";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ giftList, shippingPreference });
		}
		List validationErrors = new ArrayList();

		if (shippingPreference.equals("R"))
		{
			GiftListRegistrantType registrant = giftList.getRegistrant();
			if (registrant != null && registrant.getRegistrantAddress() != null)
			{
				ContactInfoType registrantAddress = registrant.getRegistrantAddress();
				validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateShippingAddressOnCreate(giftList, registrantAddress, primaryErrorKey));
			}
			else
			{
				// With R but no registrant address, one severity 2 error is raised under the
				// caller's key, for example the pre- or post-event missing-address key.
				ApplicationError error = new ApplicationError((short) 2, primaryErrorKey, new Object[]
				{}, LOGGER.getResourceBundleName());
				validationErrors.add(error);
			}
		}
		else if (shippingPreference.equals("C"))
		{
			List coRegistrants = giftList.getCoRegistrant();
			// With C and no co-registrant at all, the same missing-address error is raised as when
			// the first co-registrant has no address.
			if (coRegistrants == null || coRegistrants.isEmpty())
			{
				ApplicationError error = new ApplicationError((short) 2, primaryErrorKey, new Object[]
				{}, LOGGER.getResourceBundleName());
				validationErrors.add(error);
			}
			else
			{
				GiftListRegistrantType coRegistrant = (GiftListRegistrantType) coRegistrants.get(0);
				if (coRegistrant.getRegistrantAddress() == null)
				{
					ApplicationError error = new ApplicationError((short) 2, primaryErrorKey, new Object[]
					{}, LOGGER.getResourceBundleName());
					validationErrors.add(error);
				}
				else
				{
					ContactInfoType registrantAddress = coRegistrant.getRegistrantAddress();
					validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateShippingAddressOnCreate(giftList, registrantAddress, primaryErrorKey));
				}
			}
		}
		else if (shippingPreference.equals("O"))
		{
			// Only O checks the shipping address sent in the payload; for R and C that address is
			// not checked here.
			validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validateShippingAddressOnCreate(giftList, shippingAddress, primaryErrorKey));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}
}
