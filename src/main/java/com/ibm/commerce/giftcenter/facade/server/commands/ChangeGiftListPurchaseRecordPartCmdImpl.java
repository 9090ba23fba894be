package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;

import java.util.List;
import java.util.logging.Logger;

/**
 * The implementation of purchase record action command.
 */
public class ChangeGiftListPurchaseRecordPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
		implements ChangeGiftListPartActionCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME =
			ChangeGiftListPurchaseRecordPartCmdImpl.class.getName();

	private static final Logger LOGGER =
			LoggingHelper.getLogger(ChangeGiftListPurchaseRecordPartCmdImpl.class);

	/**
	 * Constructor
	 */
	public ChangeGiftListPurchaseRecordPartCmdImpl() {
		final String METHODNAME = "ChangeGiftListPurchaseRecordPartCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
							METHODNAME);
			LOGGER.exiting(CLASSNAME,
							METHODNAME);
		}
	}

	/**
	 * @param noun The object that represents the noun that is being changed.
	 * @param nounPart The object that represents the noun part that is being
	 *            added to the noun.
	 * @param controlParameters A list of control parameters that should be used in
	 *            processing the add.
	 * 
	 * @throws AbstractApplicationException if an error occurs
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateAdd(java.lang.Object,
	 *      java.lang.Object, java.util.List)
	 */
	@SuppressWarnings({"unchecked" })
	@Override
	protected void validateAdd(final Object noun,
			final Object nounPart, final List controlParameters)
			throws AbstractApplicationException {

		// Every add requires the user check before superclass validation. A context with no user
		// passes that check.
		final String METHODNAME = "validateAdd(Object,Object,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {
								noun, nounPart, controlParameters
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// perform the user check.
		this.performUserCheck();

		// no required Parameter check.
		super.validateAdd(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateAdd(Object,Object,List)"); //$NON-NLS-1$
		}
	}

	/**
	 * @param noun The object that represents the noun that is being changed.
	 * @param nounPart The object that represents the noun part that is being
	 *            modified on the noun.
	 * @param controlParameters A list of control parameters that should be used in
	 *            processing the modification.
	 * 
	 * @throws AbstractApplicationException if an error occurs.
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateChange(java.lang.Object,
	 *      java.lang.Object, java.util.List)
	 */
	@SuppressWarnings({"unchecked" })
	@Override
	protected void validateChange(final Object noun,
			final Object nounPart, final List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateChange(Object,Object,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {
								noun, nounPart, controlParameters
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// The cast assumes a GiftListPurchaseRecordType. A null part skips the user check and goes
		// straight to the superclass.
		final GiftListPurchaseRecordType purchaseRecordType = (GiftListPurchaseRecordType) nounPart;
		// Only a change that carries a quantity in the purchased item details needs the user
		// check. Other purchase record changes are accepted for any register type.
		if (purchaseRecordType != null) {
			// check if the quantity has been passed
			// as a part of the purchase record element.
			if (purchaseRecordType.getPurchasedItemDetails() != null
					&& purchaseRecordType.getPurchasedItemDetails()
							.getQuantity() != null) {
			    // perform the user check
                this.performUserCheck();
			}
		}
		// Superclass validation runs in every case, after the optional user check.
		super.validateChange(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateChange(Object,Object,List)"); //$NON-NLS-1$
		}
	}

	/**
	 * @param noun The object that represents the noun that is being changed.
	 * @param nounPart The object that represents the noun part that is being
	 *            deleted from the noun.
	 * @param controlParameters A list of control parameters that should be used in
	 *            processing the delete.
	 * 
	 * @throws AbstractApplicationException if an error occurs.
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateDelete(java.lang.Object,
	 *      java.lang.Object, java.util.List)
	 */
	@SuppressWarnings({"unchecked" })
	@Override
	protected void validateDelete(final Object noun,
			final Object nounPart, final List controlParameters)
			throws AbstractApplicationException {
		// Deleting a purchase record has no user check, so only the superclass validation applies.
		final String METHODNAME = "validateDelete(Object,Object,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {
								noun, nounPart, controlParameters
			};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// no required Parameter check
		super.validateDelete(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateDelete(Object,Object,List)"); //$NON-NLS-1$
		}
	}

	/**
	 * Checks that the current user, if any, is a registered user
	 * (register type A or S).
	 * 
	 * @throws AbstractApplicationException If an error occurs
	 * @throws FoundationSystemException If an error occurs
	 */
	protected void performUserCheck() throws AbstractApplicationException,
			FoundationSystemException {

		// This name is reported both in the authorization error and in the wrapped system error.
		final String METHODNAME = "performUserCheck()"; //$NON-NLS-1$
		CommandContext commandContext = null;
		try {
			// retrieve the base context.
			BaseContext context = (BaseContext) ContextServiceFactory
							.getContextService()
							.findContext(BaseContext.class.getName());

			// get the command context from the business context
			commandContext = ContextHelper.createCommandContext(context
							.getActivityToken());

			// check if the user is registered User (A or S)
			if (commandContext.getUser() != null) {
				// A command context with no user never enters this block, so the check passes
				// without any register type.
				final String userType = commandContext.getUser()
								.getRegisterType();
				// Only register types A and S are accepted, compared case-sensitively. Any other
				// value, including null, is rejected.
				if (!"A".equals(userType)
								&& !"S"
								.equals(userType)) {
					throw new GiftCenterApplicationException(
									"_ERR_USER_NOT_AUTHORIZED",
									new Object[] {},
									CLASSNAME,
									METHODNAME);
				}
			}

		} catch (final Exception e) {
			// application exceptions are passed on as they are
			if (e instanceof AbstractApplicationException) {
				// The authorization error thrown inside the try lands in this catch. It is
				// rethrown unchanged, so callers see _ERR_USER_NOT_AUTHORIZED rather than a system
				// error.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.throwing(CLASSNAME, METHODNAME, e);
				}
				throw (AbstractApplicationException) e;
			}
			// output the exception out to trace
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				// Any other failure, including a runtime exception from the context lookup, is
				// wrapped in a FoundationSystemException with the original as its cause.
				LOGGER.fine("An exception occured while validating "
								+ "action.");
				LOGGER.throwing(CLASSNAME, METHODNAME, e);
			}
			// otherwise, throw a system exception
			throw new FoundationSystemException("CWXFR0001E", //$NON-NLS-1$
							CLASSNAME, METHODNAME, e);
		}
    }

}
