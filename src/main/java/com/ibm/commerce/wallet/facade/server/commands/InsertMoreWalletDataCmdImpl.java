/*
 * Gives the Wallet more-data step a performExecute that adds nothing to the nouns. Its only work
 * is an entry and an exit trace record, each written only when entry/exit tracing is on for this
 * class's logger.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;

import java.util.logging.Logger;

/**
 * @component com.ibm.commerce.wallet
 * The command used to process more command for Wallet.
 *
 */
public class InsertMoreWalletDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreWalletDataCmd {

	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreWalletDataCmdImpl.class);
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = InsertMoreWalletDataCmdImpl.class.getName();

	/**
	 * Empty Impl
	 *
	 * @throws Exception
	 */
	public void performExecute() throws Exception {
		// Used only as the trace label. Both trace calls are guarded, so nothing is logged when
		// tracing is off.
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
