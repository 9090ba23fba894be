/*
 * Handles changes to the co-registrant part of a gift list. It adds no behaviour beyond the
 * inherited noun-part change handling through the business object mediator; its only code is the
 * trace-only constructor.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class ChangeGiftListCoRegistrantPartCmdImpl  
extends 	AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl 
implements ChangeGiftListPartActionCmd { 

	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The Class Name.
	 */
	private static final String CLASSNAME =ChangeGiftListCoRegistrantPartCmdImpl.class.getName() ;

	/**
	 * Standard loggable class object reference.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListCoRegistrantPartCmdImpl.class);


	/**
	 * Only traces entry and exit, and only when entry/exit tracing is enabled.
	 */
	public ChangeGiftListCoRegistrantPartCmdImpl(){
		final String METHODNAME = "ChangeGiftListCoRegistrantPartCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER .entering( CLASSNAME, METHODNAME);
			LOGGER .exiting( CLASSNAME, METHODNAME);
		}
	}
	
}
