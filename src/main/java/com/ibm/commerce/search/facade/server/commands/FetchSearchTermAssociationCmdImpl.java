/*
 * Fetch command for search term associations that takes all of its fetch behaviour from its
 * mediator-based parent class. The class declares no fields or methods of its own beyond logging
 * constants and a constructor.
 */
package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class FetchSearchTermAssociationCmdImpl extends
    AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements 
    FetchSearchTermAssociationCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = FetchSearchTermAssociationCmdImpl.class.getName();
	
	/** The logger. */
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchSearchTermAssociationCmdImpl.class);
	
	/**
	 * Holds no state, so the constructor does nothing except write entry and exit trace records
	 * when tracing is on.
	 */
	public FetchSearchTermAssociationCmdImpl() {
		final String METHODNAME = "FetchSearchTermAssociationCmdImpl()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
}
