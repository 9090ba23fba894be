/*
 * Implements the page fetch command with only a traced constructor; all fetch behavior comes from
 * the business-object-mediator fetch base class.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Implementation class for Page Fetch.
 */
public class FetchPageCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchPageCmd {
	
	/**
	 * Passed as the source class name to every entering and exiting trace call.
	 */
	private static final String CLASSNAME = FetchPageCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchPageCmdImpl.class);	
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
	
	/**
	 * Required public constructor.
	 */
	public FetchPageCmdImpl(){
		final String METHODNAME = "FetchPageCmdImpl()";
		// Both trace calls run only when entry/exit tracing is enabled, so untraced construction
		// does no logging work.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
