/*
 * Runs the inherited fetch through the business object mediator, then passes any fetched nouns,
 * with the search expression, to a gift list context update command from the component helper.
 * performExecute fixes the order of these steps, because the fetch fills the nouns that
 * updateContext reads. When the fetch yields no nouns, the update command is not run and only a
 * fine-level trace line is written, so an empty result is not treated as an error.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.giftcenter.commands.GiftListContextUpdateCmd;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * command implementation for the "FetchGiftList" service API.
 */
public class FetchGiftListCmdImpl extends
				AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
				implements
				FetchGiftListCmd {

	/**
	 * LOGGER, a reference to the logger.
	 */
	private static final Logger LOGGER =
					LoggingHelper.getLogger(FetchGiftListCmdImpl.class);

	/** Copyright statement. */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = FetchGiftListCmdImpl.class
					.getName();

	public FetchGiftListCmdImpl() {
		final String METHODNAME = "FetchGiftListCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(FetchGiftListCmdImpl.LOGGER)) {
			FetchGiftListCmdImpl.LOGGER.entering(FetchGiftListCmdImpl.CLASSNAME,
							METHODNAME);
			FetchGiftListCmdImpl.LOGGER.exiting(FetchGiftListCmdImpl.CLASSNAME,
							METHODNAME);
		}
	}

	/**
	 * @throws Exception if an error occurs.
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl#performExecute()
	 */
	@Override
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(FetchGiftListCmdImpl.LOGGER)) {
			FetchGiftListCmdImpl.LOGGER.entering(FetchGiftListCmdImpl.CLASSNAME,
							METHODNAME);
		}

		// Must run before updateContext, which reads the nouns this call fills; if it throws, the
		// exception propagates and the context update is skipped.
		super.performExecute();

		updateContext();
		if (LoggingHelper.isEntryExitTraceEnabled(FetchGiftListCmdImpl.LOGGER)) {
			FetchGiftListCmdImpl.LOGGER.exiting(FetchGiftListCmdImpl.CLASSNAME,
							METHODNAME);
		}
	}

	/**
	 * Update the context with the nouns returned in service call.
	 * 
	 * @throws Exception if an error occurs.
	 */
	@SuppressWarnings({"unchecked" })
	protected void updateContext() throws Exception {
		final String METHODNAME = "updateContext"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(FetchGiftListCmdImpl.LOGGER)) {
			FetchGiftListCmdImpl.LOGGER.entering(FetchGiftListCmdImpl.CLASSNAME,
							METHODNAME);
		}
		// A null or empty noun list skips the update command entirely, so a fetch that finds
		// nothing still completes normally.
		if (getNouns() != null && !getNouns().isEmpty()) {
			final GiftListContextUpdateCmd cmd =
							GiftCenterComponentHelper.getGiftListContextUpdateCmd();
			// The command gets the search expression and the nouns before it runs; any exception
			// from execute propagates out through performExecute.
			cmd.setSearchExpression(getSearchExpression());
			cmd.setNouns(getNouns());
			cmd.execute();
		} else {
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.fine("No nouns returned in the service request.");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(FetchGiftListCmdImpl.LOGGER)) {
			FetchGiftListCmdImpl.LOGGER.exiting(FetchGiftListCmdImpl.CLASSNAME,
							METHODNAME);
		}
	}
}
