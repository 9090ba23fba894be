/*
 * Turns each announcement history row of a gift list into an announcement entry on the gift list
 * noun. For each row, buildNounPart creates the entry, copies its ID, sent date, sender, message
 * and name, adds one recipient per e-mail list row through populateEmailRecipients, and attaches
 * user data through buildUserData. Entries are appended to the noun's existing announcement list
 * in the order the history list returns them. Nothing is added when either argument is null.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gremllist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation class for the mediator that is used to perform the operation
 * "ReadGiftListAnnouncements" on the BusinessObject Gift List Type.
 * 
 * This class simply gets the list of announcement history objects that have
 * been made for this gift list.
 */
public class ReadGiftListAnnouncementsPartMediator extends
		AbstractReadBusinessObjectPartMediatorImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ReadGiftListAnnouncementsPartMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ReadGiftListAnnouncementsPartMediator.class);

	
	/*
	 * Sets the values of the Noun Part based on the values in the Physical
	 * Entity.
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl#buildNounPart(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void buildNounPart(Object aNoun, Object aPhysicalEntity)
			throws AbstractApplicationException {

		final String METHODNAME = "buildNounPart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aPhysicalEntity });
		}
		if (aNoun != null && aPhysicalEntity != null) {
			GiftListType giftListTypeNoun = (GiftListType) aNoun;
			Grgftreg giftListTypePhysicalDO = (Grgftreg) aPhysicalEntity;
		
			// An empty history list adds no announcements. The cast on the next row assumes every
			// element is a Grannhist; any other type throws ClassCastException.
			List announcementsList = giftListTypePhysicalDO.getGrannhistForGrgftreg();
			Iterator iterator = announcementsList.iterator();
			while (iterator.hasNext()) {
				Grannhist grAnnouncement = (Grannhist) iterator.next();
			
				GiftListAnnouncementType announcement = getGiftCenterFactory()
						.createGiftListAnnouncementType();
				
				// The numeric ID becomes its decimal string, e.g. 1234 gives "1234".
				announcement.setGiftListAnnouncementID(Long.toString(grAnnouncement
						.getAnnhistory_id()));
				
				// With no sent date, the date field is left unset instead of being formatted.
				// Otherwise only the day is kept, e.g. a date in March 2008 formats as
				// "2008-03-15" with no time part.
				if (grAnnouncement.getSentdate() != null) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					announcement.setSentDate(sdf.format(grAnnouncement
							.getSentdate()));
				}
				
				// The sender address is wrapped in a new EmailAddressType even when the stored
				// address is null.
				EmailAddressType emailAddrType = CommerceFoundationFactory.eINSTANCE.createEmailAddressType();
				emailAddrType.setValue(grAnnouncement.getSenderemail());
				announcement.setSenderEmailAddress(emailAddrType);
				
		        announcement.setMessage(grAnnouncement.getMessage());
		        announcement.setSenderName(grAnnouncement.getSendername());

		        // Recipients must be added before the entry is appended below, though both only
		        // mutate the same object.
		        populateEmailRecipients(announcement, grAnnouncement.getGremllistForGrannhist());
		
				buildUserData(announcement, grAnnouncement);				

				//Put the newly created announcement in the noun part
				giftListTypeNoun.getAnnouncement().add(announcement);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	private void populateEmailRecipients(GiftListAnnouncementType announcement,
			List gremllistForGrannhist) {
		// One EmailRecipientsType is appended per e-mail list row, in list order; an empty list
		// leaves the announcement without recipients.
		Iterator iterator = gremllistForGrannhist.iterator();
		while (iterator.hasNext()) {
			Gremllist emailList = (Gremllist) iterator.next();
			EmailRecipientsType emailRecipientsType = getGiftCenterFactory()
			.createEmailRecipientsType();
			emailRecipientsType.setRecipientName(emailList.getName());
			
			EmailAddressType emailAddType = CommerceFoundationFactory.eINSTANCE.createEmailAddressType();
			emailAddType.setValue(emailList.getEmail());
			emailRecipientsType.setRecipientEmail(emailAddType);
			// The stored integer addressing type becomes its decimal string, e.g. 2 gives "2".
			emailRecipientsType.setAddressingMethod(Integer.toString(emailList.getEmltype()));
			
			
			announcement.getEmailRecipient().add(
					emailRecipientsType);
		}
	}

	/*
	 * Returns the common CommerceFoundationFactory instance.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	/*
	 * Returns the common GiftCenterFactory instance.
	 */
	protected GiftCenterFactory getGiftCenterFactory() {
		return GiftCenterFactory.eINSTANCE;
	}

	/**
	 * This method looks at the values of the physical DO, and sets them into
	 * UserDataTypeFields attached to the logical entity.
	 * 
	 * @param announcement
	 *            the logical entity to attach to.
	 * @param aPhysicalEntity
	 *            the physical entity to work against.
	 */
	public void buildUserData(GiftListAnnouncementType announcement,
			Grannhist aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { announcement,
					aPhysicalEntity });
		}
		// The map is filled by the inherited populateNameValuePairType from the history row. Each
		// non-null key and value is then copied as its toString() into a new UserDataType.
		Map attributes = new HashMap();
		populateNameValuePairType(attributes, announcement, aPhysicalEntity);
		UserDataType userData = getCommerceFoundationFactory().createUserDataType(); 
		// Any user data already on the announcement is replaced, not merged.
		announcement.setUserData(userData);
		Iterator anIter = attributes.entrySet().iterator();
		while (anIter.hasNext()) {
			Map.Entry anEntry = (Map.Entry) anIter.next();
			// Pairs with a null key or null value are skipped rather than stored.
			if (anEntry.getKey() != null && anEntry.getValue() != null) {
				announcement.getUserData().getUserDataField().put(
						anEntry.getKey().toString(),
						anEntry.getValue().toString());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
