package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gremllist;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.metadata.GiftCenterMetadata;
import com.ibm.icu.util.Calendar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A <code>ChangeGiftListAnnouncementsPartMediator</code> class is used for
 * creating gift list announcements and related recipient names,
 * recipient email address for specific gift list.
 *
 * Announcement will not be allowed to be updated or deleted.
 *
 */
public class ChangeGiftListAnnouncementsPartMediator extends AbstractChangeGiftListPartMediator {

	/**
	 * Class name constant for logging.
	 */
	private static final String CLASSNAME = ChangeGiftListAnnouncementsPartMediator.class.getName();

	/**
	 * Logger instance, which maps to a resource bundle with the same name as the
	 * class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListAnnouncementsPartMediator.class);

	/**
	 * Default action has not been defined as this class is used for creating
	 * announcements only.
	 */
	private static final String[] XPATH = { "/Announcement[]" };

	protected PhysicalDataContainer initializePhysicalDataContainer(Map mapNounPart) throws Exception {
		final String METHODNAME = "initializePhysicalDataContainer";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, mapNounPart);
		}

		// Starts from an empty container; announcements are only inserted, so no existing rows
		// need to be loaded.
		PhysicalDataContainer pdc = GiftCenterMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return pdc;
	}

	/**
	 * Returns false, so no external identifier is used to resolve the announcement part.
	 */
	protected boolean resolveByExternalIdentifier(Object noun, Object nounPart) throws Exception {
		return false;
	}

	/**
	 * @see AbstractMediator#create(Object, Object)
	 */
	public void create(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "create";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
		}

		GiftListType logicalGiftList = (GiftListType) noun;
		GiftListAnnouncementType logicalAnouncementType = (GiftListAnnouncementType) nounPart;

		// create background object -- Grannhist which represents in database
		// table GRANNHIST
		createAnnouncementHistory(logicalGiftList, logicalAnouncementType);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Creates the history of announcement for specified gift list.
	 * 
	 * @param logicalGiftList
	 *          for which announcement will be created
	 * @param logicalAnouncementType
	 *          the announcement
	 * @throws AbstractApplicationException
	 */
	private void createAnnouncementHistory(GiftListType logicalGiftList, GiftListAnnouncementType logicalAnouncementType)
			throws AbstractApplicationException {
		final String METHODNAME = "createAnnouncementHistory";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { logicalGiftList, logicalAnouncementType });
		}

		// Long.valueOf throws NumberFormatException if the unique ID is null or not numeric;
		// validateCreate resolves an external identifier into a unique ID beforehand when only the
		// external one is given.
		Long giftListId = Long.valueOf(logicalGiftList.getGiftListIdentifier().getUniqueID());

		PhysicalDataContainer pdc = getPhysicalDataContainer();
		Grannhist phyObjAnnouncementHist = (Grannhist) pdc.createPhysicalObject(null, Grannhist.class);

		// System generated identifier key column name of Grannhist table
		phyObjAnnouncementHist.setAnnhistory_id(pdc.getNextPrimaryKey(Grannhist.class));

		// Database table GRANNHIST column name - GIFTREGISTRY_ID
		phyObjAnnouncementHist.setGiftregistry_id(giftListId);
		// Database table GRANNHIST column name - SENTDATE
		phyObjAnnouncementHist.setSentdate(Calendar.getInstance().getTime());
		// Database table GRANNHIST column name - SENDEREMAIL
		phyObjAnnouncementHist.setSenderemail(logicalAnouncementType.getSenderEmailAddress().getValue());
		// Database table GRANNHIST column name - MESSAGE
		phyObjAnnouncementHist.setMessage(logicalAnouncementType.getMessage());
		// Database table GRANNHIST column name - SENDERNAME
		phyObjAnnouncementHist.setSendername(logicalAnouncementType.getSenderName());

		// The generated primary key is written back onto the logical announcement so the caller
		// sees the new identifier and so createAnnouncementRecipientsList can read it; that method
		// parses it back with Long.parseLong, so this must run before the recipients are created.
		logicalAnouncementType.setGiftListAnnouncementID(Long.toString(phyObjAnnouncementHist.getAnnhistory_id()));

		// Recipient rows reference the history row through ANNHISTORY_ID, so they are created only
		// after the history key has been assigned above.
		createAnnouncementRecipientsList(logicalAnouncementType);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Creates the recipients names and email addresses for specified
	 * announcements.
	 * 
	 * @param logicalAnouncementType
	 * @throws AbstractApplicationException
	 */
	private void createAnnouncementRecipientsList(GiftListAnnouncementType logicalAnouncementType)
			throws AbstractApplicationException {
		final String METHODNAME = "createAnnouncementRecipientsList";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { logicalAnouncementType });
		}
		PhysicalDataContainer pdc = getPhysicalDataContainer();

		List emailRecipients = logicalAnouncementType.getEmailRecipient();
		// A null or empty recipient list creates no GREMLLIST rows; validateCreate already reports
		// that case as an error, so it is reached here only if validation is bypassed.
		if (emailRecipients != null && emailRecipients.size() > 0) {
			for (int i = 0; i < emailRecipients.size(); i++) {
				EmailRecipientsType emlRecpType = (EmailRecipientsType) emailRecipients.get(i);

				Gremllist phyObjEmailList = (Gremllist) pdc.createPhysicalObject(null, Gremllist.class);

				// System generated identifier key column name of Gremllist table
				phyObjEmailList.setEmaillist_id(pdc.getNextPrimaryKey(Gremllist.class));

				// Database table GREMLLIST column name - ANNHISTORY_ID
				phyObjEmailList.setAnnhistory_id(Long.parseLong(logicalAnouncementType.getGiftListAnnouncementID()));
				// Database table GREMLLIST column name - NAME
				phyObjEmailList.setName(emlRecpType.getRecipientName());
				// Database table GREMLLIST column name - EMAIL
				phyObjEmailList.setEmail(emlRecpType.getRecipientEmail().getValue());

				// Database table GREMLLIST column name - EMLTYPE
				String emlTypeStr = (String) ValueMappingService.getInstance("com.ibm.commerce.giftcenter")
						.getInternalValue("GiftListEmailAddressingMethod", emlRecpType.getAddressingMethod());

				// The value mapping for GiftListEmailAddressingMethod must yield a numeric string;
				// an unmapped addressing method or a non-numeric internal value makes
				// Integer.parseInt throw here, after earlier recipients in the loop have already
				// been created.
				phyObjEmailList.setEmltype(Integer.parseInt(emlTypeStr));
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see AbstractMediator#delete(Object, Object)
	 */
	public void delete(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "delete";

		throw new GiftCenterApplicationException("_ERR_ANNOUNCEMENT_DELETE_OPERATION_NOT_SUPPORTED", new Object[] { noun, nounPart },
				CLASSNAME, METHODNAME);
	}

	/**
	 * Announcements are never looked up as existing physical entities, since this mediator only
	 * inserts them.
	 */
	public Object findPhysicalEntity(Object noun, Object nounPart) throws AbstractApplicationException {
		return null;
	}

	/**
	 * @see AbstractMediator#update(Object, Object)
	 */
	public void update(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "update";

		throw new GiftCenterApplicationException("_ERR_ANNOUNCEMENT_UPDATE_OPERATION_NOT_SUPPORTED", new Object[] { noun, nounPart },
				CLASSNAME, METHODNAME);
	}

	/**
	 * No implementation by default.
	 */
	@Override
	public List validateChange(Object noun, Object nounPart) throws AbstractApplicationException {
		return null;
	}

	/**
	 * @see AbstractMediator#validateCreate(Object, Object)
	 */
	@Override
	public List validateCreate(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateCreate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
		}
		List validationErrors = null;
		GiftListType giftList = (GiftListType) noun;
		GiftListAnnouncementType announcement = (GiftListAnnouncementType) nounPart;

		String uniqueId = null;
		String externalId = null;
		if (giftList != null && giftList.getGiftListIdentifier() != null) {
			uniqueId = giftList.getGiftListIdentifier().getUniqueID();
			// A blank unique ID is treated the same as a missing one, so a whitespace-only value
			// falls through to the external identifier.
			if (uniqueId != null && uniqueId.trim().length() == 0) {
				uniqueId = null;
			}
			if (giftList.getGiftListIdentifier().getGiftListExternalIdentifier() != null) {
				externalId = giftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier();
				if (externalId != null && externalId.trim().length() == 0) {
					externalId = null;
				}
			}
		}

		// Without either identifier the gift list cannot be found; the error is recorded and
		// validation continues, so all field errors are reported together.
		if (uniqueId == null && externalId == null) {
			validationErrors = new ArrayList();
			ApplicationError error = new ApplicationError((short) 1,
					"_ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS", new Object[] { giftList, announcement },
					LOGGER.getResourceBundleName());
			validationErrors.add(error);
		} else if (uniqueId == null) {
			// we have external identifier but we need unique id, hence invoking
			// resolveNoun()
			GiftCenterComponentHelper.resolveNoun(giftList);
		}

		// Sender email address
		if (announcement.getSenderEmailAddress() == null || announcement.getSenderEmailAddress().getValue() == null
				|| announcement.getSenderEmailAddress().getValue().trim().length() == 0) {
			if (validationErrors == null) {
				validationErrors = new ArrayList();
			}

			ApplicationError error = new ApplicationError((short) 1,
					"_ERR_ANNOUNCEMENT_SENDER_EMAIL_NOT_FOUND", new Object[] { giftList, announcement },
					LOGGER.getResourceBundleName());

			validationErrors.add(error);
		} else if (announcement.getSenderEmailAddress().getValue().length() > getMaxSenderEmailAddressLength()) {
			if (validationErrors == null) {
				validationErrors = new ArrayList();
			}

			ApplicationError error = new ApplicationError((short) 2,
					"_ERR_ANNOUNCEMENT_SENDER_EMAIL_TOO_LONG", new Object[] { giftList, announcement },
					LOGGER.getResourceBundleName());

			validationErrors.add(error);

		}

		// Sender Name
		if (announcement.getSenderName() == null || announcement.getSenderName().trim().length() == 0) {
			if (validationErrors == null) {
				validationErrors = new ArrayList();
			}

			ApplicationError error = new ApplicationError((short) 1,
					"_ERR_ANNOUNCEMENT_SENDER_NAME_NOT_FOUND", new Object[] { giftList, announcement },
					LOGGER.getResourceBundleName());

			validationErrors.add(error);

		} else if (announcement.getSenderName().length() > getMaxSenderNameLength()) {
			if (validationErrors == null) {
				validationErrors = new ArrayList();
			}

			ApplicationError error = new ApplicationError((short) 2,
					"_ERR_ANNOUNCEMENT_SENDER_NAME_TOO_LONG", new Object[] { giftList, announcement },
					LOGGER.getResourceBundleName());

			validationErrors.add(error);

		}

		// Message
		if (announcement.getMessage() == null || announcement.getMessage().trim().length() == 0) {
			if (validationErrors == null) {
				validationErrors = new ArrayList();
			}

			ApplicationError error = new ApplicationError((short) 1,
					"_ERR_ANNOUNCEMENT_MESSAGE_NOT_FOUND", new Object[] { giftList, announcement },
					LOGGER.getResourceBundleName());

			validationErrors.add(error);
		} else if (announcement.getMessage().length() > getMaxSenderMessageLength()) {
			if (validationErrors == null) {
				validationErrors = new ArrayList();
			}

			ApplicationError error = new ApplicationError((short) 2,
					"_ERR_ANNOUNCEMENT_MESSAGE_TOO_LONG", new Object[] { giftList, announcement },
					LOGGER.getResourceBundleName());

			validationErrors.add(error);

		}

		// Email recipients
		if (announcement.getEmailRecipient() == null || announcement.getEmailRecipient().size() == 0) {
			if (validationErrors == null) {
				validationErrors = new ArrayList();
			}

			ApplicationError error = new ApplicationError((short) 1,
					"_ERR_ANNOUNCEMENT_EMAIL_RECIPIENTS_NOT_FOUND", new Object[] { giftList, announcement },
					LOGGER.getResourceBundleName());

			validationErrors.add(error);

		} else {
			List emailRecipients = announcement.getEmailRecipient();

			for (int i = 0; i < emailRecipients.size(); i++) {
				EmailRecipientsType emlRcp = (EmailRecipientsType) emailRecipients.get(i);

				// Recipient Email address
				if (emlRcp.getRecipientEmail() == null || emlRcp.getRecipientEmail().getValue() == null
						|| emlRcp.getRecipientEmail().getValue().trim().length() == 0) {

					if (validationErrors == null) {
						validationErrors = new ArrayList();
					}

					ApplicationError error = new ApplicationError((short) 1,
							"_ERR_ANNOUNCEMENT_RECIPIENT_EMAIL_ADDRESS_NOT_FOUND", new Object[] { giftList, announcement },
							LOGGER.getResourceBundleName());

					validationErrors.add(error);

				} else {

					// This branch is reached only when the address is present and non-blank, so
					// the repeated null checks always pass.
					if (emlRcp.getRecipientEmail() != null && emlRcp.getRecipientEmail().getValue() != null
							&& emlRcp.getRecipientEmail().getValue().length() > getMaxRecipientEmailAddressLength()) {
						if (validationErrors == null) {
							validationErrors = new ArrayList();
						}
						ApplicationError error = new ApplicationError((short) 1,
								"_ERR_ANNOUNCEMENT_RECIPIENT_EMAIL_ADDRESS_TOO_LONG", new Object[] { giftList, announcement },
								LOGGER.getResourceBundleName());
						validationErrors.add(error);
					}
				}

				// Recipient name
				if (emlRcp.getRecipientName() != null && emlRcp.getRecipientName().length() > getMaxRecipientNameLength()) {

					if (validationErrors == null) {
						validationErrors = new ArrayList();
					}

					ApplicationError error = new ApplicationError((short) 1,
							"_ERR_ANNOUNCEMENT_EMAIL_RECIPIENT_NAME_TOO_LONG", new Object[] { giftList, announcement },
							LOGGER.getResourceBundleName());

					validationErrors.add(error);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// Returns null rather than an empty list when every check passes.
		return validationErrors;
	}

	/**
	 * No implementation by default.
	 */
	@Override
	public List validateDelete(Object noun, Object nounPart) throws AbstractApplicationException {
		return null;
	}

	/**
	 * @see AbstractMediator#getNounPartXPaths()
	 */
	public String[] getNounPartXPaths() {
		return XPATH;
	}

	/**
	 * Returns the maximum senders name length which is 32.
	 * 
	 * @return int the maximum length of the sender's Name
	 */
	protected int getMaxSenderNameLength() {
		return 32;
	}

	/**
	 * Returns the maximum senders email address length which is 254.
	 * 
	 * @return int the maximum length of the sender's email address
	 */
	protected int getMaxSenderEmailAddressLength() {
		return 254;
	}

	/**
	 * Returns the maximum senders message length which is 254.
	 * 
	 * @return int the maximum length of the senders message
	 */
	protected int getMaxSenderMessageLength() {
		return 254;
	}

	/**
	 * Returns the maximum recipients name length which is 32.
	 * 
	 * @return int the maximum length of the recipients Name
	 */
	protected int getMaxRecipientNameLength() {
		return 32;
	}

	/**
	 * Returns the maximum recipients email address length which is 254.
	 * 
	 * @return int the maximum length of the recipients email address
	 */
	protected int getMaxRecipientEmailAddressLength() {
		return 254;
	}
}
