/*
 * Acts as a part action command for Page nouns. All of its change logic comes from the
 * business-object-mediator base class, since no methods are overridden. The only code it adds is a
 * constructor that traces its own creation.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * The implementation of <code>ChangePagePartActionCmd</code>.
 */
public class ChangePageSEOPropertiesCmdImpl
		extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
		implements ChangePagePartActionCmd {

//	The copyright.
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	// The name of this class.
	private static final String CLASSNAME = ChangePageSEOPropertiesCmdImpl.class.getName();
	
	// The logger
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangePageSEOPropertiesCmdImpl.class);

	public ChangePageSEOPropertiesCmdImpl() {
		
		String METHODNAME = "ChangePageSEOPropertiesCmdImpl()";
		// No isEntryExitTraceEnabled guard is used here, so entry and exit go straight to the
		// logger, which records them at FINER level.
		LOGGER.entering(CLASSNAME, METHODNAME);

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
}
