package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * Part command for the description; only change is allowed, since a plain string attribute cannot
 * be added or deleted.
 */
public class ChangeGiftListDescriptionPartCmdImpl 
	 extends 	AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl 
	 implements ChangeGiftListPartActionCmd { 
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The Class Name.
	 */
	private static final String CLASSNAME =ChangeGiftListDescriptionPartCmdImpl.class.getName() ;

	/**
	 * Standard loggable class object reference.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListDescriptionPartCmdImpl.class);

	public ChangeGiftListDescriptionPartCmdImpl(){
		final String METHODNAME = "ChangeGiftListDescriptionCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER .entering( CLASSNAME, METHODNAME);
			LOGGER .exiting( CLASSNAME, METHODNAME);
		}
	}

	
	/**
	 * This method disables simple add.
	 * </p>GiftList Description is a string attribute of gift-list and hence add is not applicable.</p>
	 * 
	 * Throws UnsupportedOperationException when called.*/
	@Override
	protected void validateAdd(Object noun, Object modifiedSubObject, List actionRestrictions) throws AbstractApplicationException {
		final String METHODNAME = "validateAdd(Object,Object,List)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = new Object[] {noun, modifiedSubObject, actionRestrictions };	
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}

		// Unchecked exception, so the exit trace is never logged for this call.
		throw new UnsupportedOperationException();

	}
	
	
	/**
	 * This method disables simple delete.
	 * </p>GiftList Description is a string attribute of gift-list and hence delete is not applicable.</p>
	 * 
	 * Throws UnsupportedOperationException when called.*/
	@Override
	protected void validateDelete(Object noun, Object modifiedSubObject,List actionRestrictions) throws AbstractApplicationException {
		final String METHODNAME = "validateDelete(Object,Object,List)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = new Object[] {noun, modifiedSubObject, actionRestrictions };	
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}

		// Delete is rejected for the same reason as add; callers must use change to clear or
		// replace the description.
		throw new UnsupportedOperationException();
	}
}
