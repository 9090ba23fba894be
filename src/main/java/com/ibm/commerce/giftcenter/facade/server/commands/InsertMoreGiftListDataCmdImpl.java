/*
 * Implements the gift list insert-more-noun-data command with a performExecute that adds no data
 * of its own.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;

import java.util.logging.Logger;

public class InsertMoreGiftListDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreGiftListDataCmd {
	private static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008"; //$NON-NLS-1$
	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreGiftListDataCmdImpl.class);
	private final static String CLASSNAME = InsertMoreGiftListDataCmdImpl.class.getName();

	/**
	 * Overrides the inherited performExecute without calling super, so only the entry and exit
	 * trace records are written, and only when that tracing is enabled.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
	
		boolean IS_ENTRYEXIT_TRACE_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
	
		if (IS_ENTRYEXIT_TRACE_ENABLED) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (IS_ENTRYEXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
