package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * Part command for a gift list's access specifier; only change is allowed, add and delete are
 * rejected.
 */
public class ChangeGiftListAccessSpecifierPartCmdImpl 
			 extends 	AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl 
			 implements ChangeGiftListPartActionCmd { 
	/**
	 * Standard loggable class object reference.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListAccessSpecifierPartCmdImpl.class);

	/**
	 * Defined to get the unique name of the class to be used while logging
	 * */
	private static final String CLASSNAME = ChangeGiftListAccessSpecifierPartCmdImpl.class.getCanonicalName();
	
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	public ChangeGiftListAccessSpecifierPartCmdImpl(){
		final String METHODNAME = "ChangeGiftListAccessSpecifierPartCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER .entering( CLASSNAME, METHODNAME);
			
			LOGGER .exiting( CLASSNAME, METHODNAME);
		}
	}
	
	/**This method throws UnSupportedOperationException.
	 * Delete at GiftListAccessSpecifier part level is not supported.
	 * */
	@Override
	protected void validateDelete(Object noun, Object modifiedSubObject,
			List actionRestrictions) throws AbstractApplicationException {
		
		final String METHODNAME = "validateDelete(Object,Object,List)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = new Object[] {noun, modifiedSubObject, actionRestrictions };	
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}

		// The exception is unchecked, so it escapes the declared AbstractApplicationException and
		// skips the exit trace.
		throw new UnsupportedOperationException();
	}
	
	
	/**
	 * This method throws UnSupportedOperationException.
	 * Add at GiftListAccessSpecifier part level is not supported.
	 * @param 
	 * 			noun - GiftListType
	 * 			modifiedSubObject -- GiftListAccessSpecifierType
	 * 			actionRestrictions - VerbModifier    
	 */ 
	@Override
	protected void validateAdd(Object noun, Object modifiedSubObject,
			List actionRestrictions) throws AbstractApplicationException {
		final String METHODNAME = "validateAdd(Object,Object,List)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = new Object[] {noun, modifiedSubObject, actionRestrictions };	
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}


		// Adding an access specifier is rejected the same way as delete; only change reaches the
		// inherited handling.
		throw new UnsupportedOperationException();
	}
	
	
}
