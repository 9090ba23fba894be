package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * The implementation of event information action command.
 */
public class ChangeGiftListEventInformationPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangeGiftListPartActionCmd {

	/**
	 * Only change requests reach the inherited superclass validation, because add and delete are
	 * overridden here to always fail.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME =
			ChangeGiftListEventInformationPartCmdImpl.class.getName();

	private static final Logger LOGGER =
			LoggingHelper.getLogger(ChangeGiftListEventInformationPartCmdImpl.class);

	/**
	 * Constructor
	 */
	public ChangeGiftListEventInformationPartCmdImpl() {
		final String METHODNAME = "ChangeGiftListEventInformationPartCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Entry and exit are traced together because the constructor does no work between
			// them.
			LOGGER.entering(ChangeGiftListEventInformationPartCmdImpl.CLASSNAME,  //$NON-NLS-1$ 
			METHODNAME);
			LOGGER.exiting(ChangeGiftListEventInformationPartCmdImpl.CLASSNAME,  //$NON-NLS-1$ 
			METHODNAME);
		}
	}

	/**
	 * @param noun The object that represents the noun that is being changed.
	 * @param nounPart The object that represents the noun part that is being
	 *            added to the noun.
	 * @param controlParameters A list of control parameters that should be used in
	 *            processing the add.
	 * @throws AbstractApplicationException if an error occurs.
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateAdd(java.lang.Object,
	 *      java.lang.Object, java.util.List)
	 */
	@SuppressWarnings({"unchecked" })
	@Override
	protected void validateAdd(final Object noun, final Object nounPart,
			final List controlParameters) throws AbstractApplicationException {

		// The method name is used only for the entry trace, since the method never returns
		// normally.
		final String METHODNAME = "validateAdd(Object,Object,List)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {
					noun, nounPart, controlParameters};
			LOGGER.entering(
			ChangeGiftListEventInformationPartCmdImpl.CLASSNAME, METHODNAME, param);
		}

		// Adding event information through this part command is never supported. Every call ends
		// in an unchecked exception after the entry trace, so no exit trace is written and the
		// superclass validation never runs.
		throw new UnsupportedOperationException();
	}

	/**
	 * @param noun The object that represents the noun that is being changed.
	 * @param nounPart The object that represents the noun part that is being
	 *            deleted from the noun.
	 * @param controlParameters A list of control parameters that should be used in
	 *            processing the delete.
	 * @throws AbstractApplicationException if an error occurs.
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateDelete(java.lang.Object,
	 *      java.lang.Object, java.util.List)
	 */
	@SuppressWarnings({"unchecked" })
	@Override
	protected void validateDelete(final Object noun,
			final Object nounPart, final List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateDelete(Object,Object,List)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {
					noun, nounPart, controlParameters};
			LOGGER.entering(
			ChangeGiftListEventInformationPartCmdImpl.CLASSNAME, METHODNAME, param);
		}

		// Deleting event information is rejected the same way as adding it, with no exit trace and
		// no superclass validation.
		throw new UnsupportedOperationException();
	}
}
