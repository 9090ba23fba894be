/*
 * Handles changes to the base part of a gift list through the inherited noun-part change logic,
 * which works with a business object mediator. It replaces the add, change and delete validation
 * hooks with versions that each record entry and exit traces and hand the check to the
 * superclass's validation. The class keeps no state of its own: the noun, the changed sub-object
 * and the action restrictions arrive as parameters on each call.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

public class ChangeGiftListBasePartCmdImpl 
extends 	AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl 
implements ChangeGiftListPartActionCmd { 

	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * The Class Name.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.giftcenter.facade.server.commands.ChangeGiftListPartCmdImpl";

	/**
	 * Standard loggable class object reference.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListBasePartCmdImpl.class);

	/**
	 * The constructor does no work, so its entry and exit traces are written one after the other,
	 * and only when entry/exit tracing is enabled.
	 */
	public ChangeGiftListBasePartCmdImpl(){
		final String METHODNAME = "ChangeGiftListPartCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER .entering( CLASSNAME, METHODNAME);
			LOGGER .exiting( CLASSNAME, METHODNAME);
		}
	}
	
	@Override
	protected void validateAdd(Object noun, Object modifiedSubObject, List actionRestrictions) throws AbstractApplicationException {
				
		final String METHODNAME = "validateAdd(Object,Object,List)";
		// The parameters are packed into an array only when tracing is on, so validation adds no
		// allocation in normal runs.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = new Object[] {noun, modifiedSubObject, actionRestrictions };	
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}
		
		// Any exception from the superclass validation propagates unchanged, so no exit trace is
		// written when validation fails.
		super.validateAdd(noun, modifiedSubObject, actionRestrictions);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	protected void validateChange(Object noun, Object modifiedSubObject, List actionRestrictions)
			throws AbstractApplicationException {
		
		// The trace name must match this method's signature so that entry and exit records pair up
		// in the log.
		final String METHODNAME = "validateChange(Object,Object,List)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = new Object[] {noun, modifiedSubObject, actionRestrictions };	
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}
		
		super.validateAdd(noun, modifiedSubObject, actionRestrictions);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@Override
	protected void validateDelete(Object noun, Object modifiedSubObject, List actionRestrictions)
		throws AbstractApplicationException {
		
		// Both the entry and exit traces use the same METHODNAME and CLASSNAME, so the two records
		// can be matched.
		final String METHODNAME = "validateDelete(Object,Object,List)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = new Object[] {noun, modifiedSubObject, actionRestrictions };	
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}
		
		super.validateAdd(noun, modifiedSubObject, actionRestrictions);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
}
