package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.List;
import java.util.logging.Logger;

/**
 * The implementation of item action command.
 */
public class ChangeGiftListItemPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangeGiftListPartActionCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME =
			ChangeGiftListItemPartCmdImpl.class.getName();

	private static final Logger LOGGER =
			LoggingHelper.getLogger(ChangeGiftListItemPartCmdImpl.class);

	/**
	 * Entry and exit are traced together because the constructor holds no state and does no work.
	 */
	public ChangeGiftListItemPartCmdImpl() {
		final String METHODNAME = "ChangeGiftListPartCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(ChangeGiftListItemPartCmdImpl.CLASSNAME,  
			METHODNAME);
			LOGGER.exiting(ChangeGiftListItemPartCmdImpl.CLASSNAME,  
			METHODNAME);
		}
	}

	/**
	 * @param noun The object that represents the noun that is being changed.
	 * @param nounPart The object that represents the noun part that is being
	 *            added to the noun.
	 * @param controlParameters A list of control parameters that should be used in
	 *            processing the add.
	 * @throws AbstractApplicationException if an error occurs
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateAdd(java.lang.Object,
	 *      java.lang.Object, java.util.List)
	 */
	@SuppressWarnings({"unchecked" })
	@Override
	protected void validateAdd(final Object noun, final Object nounPart,
			final List controlParameters) throws AbstractApplicationException {

		final String METHODNAME = "validateAdd(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {
					noun, nounPart, controlParameters};
			LOGGER.entering(ChangeGiftListItemPartCmdImpl.CLASSNAME, METHODNAME, param);
		}

		// The cast assumes the mediator passes a GiftListItemType, and any other part type fails
		// here. A null part passes the cast but fails with a NullPointerException on the next
		// call.
		final GiftListItemType aGiftListItem = (GiftListItemType) nounPart;

		// Validation has two stages. A catalog entry accepted by the helper passes at once. One
		// reported as not found is still accepted when it carries a non-empty part number, falling
		// back to the external identifier.
		try {
			// Check if the catalogentryidentifier object contains a
			// valid catalog entry id or external id
			GiftCenterComponentHelper.validateCatalogEntry(aGiftListItem
					.getCatalogEntryIdentifier());

		} catch (AbstractApplicationException e) {
			// If the catalog entry id fails validation, we try for external id.
			if ("_ERR_GIFTLIST_ITEM_CATALOGENTRY_NOT_FOUND"
					.equals(e.getMessageKey())) {

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine("The catalog entry was not found or does not exist on WebSphere "
							+ "Commerce catalog system. Checking the part number details.");
				}

				// Check if the part number is not null and not empty
				if (aGiftListItem.getCatalogEntryIdentifier() != null
						&& aGiftListItem.getCatalogEntryIdentifier()
								.getExternalIdentifier() != null
						&& aGiftListItem.getCatalogEntryIdentifier()
								.getExternalIdentifier().getPartNumber() != null
						&& aGiftListItem.getCatalogEntryIdentifier()
								.getExternalIdentifier().getPartNumber()
								.length() != 0) {
					// Validation done
				} else {
					// both validations failed.
					throw new GiftCenterApplicationException(
							"_ERR_GIFTLIST_ITEM_CATENTRYDETAIL_MISSING",
							new Object[] {
								aGiftListItem.getCatalogEntryIdentifier()},
							ChangeGiftListItemPartCmdImpl.CLASSNAME,
							"validateAdd(Object,Object,List)");
				}

			} else {
				// An error with any other message key is rethrown unchanged, so the part-number
				// fallback applies only to the not-found key.
				throw e;
			}
		}
        // The superclass check runs only after the catalog entry has been accepted by one of the
        // two routes.
        super.validateAdd(noun, nounPart, controlParameters); 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(ChangeGiftListItemPartCmdImpl.CLASSNAME,
					"validateAdd(Object,Object,List)"); 
		}
	}
}
