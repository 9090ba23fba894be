/*
 * Change command for a page noun part whose add, change and delete validation comes entirely from
 * the base class; each override only wraps the super call in entry and exit trace records. Every
 * trace call is guarded by LoggingHelper.isEntryExitTraceEnabled, so with tracing off nothing is
 * logged and the parameter array is never built.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

public class ChangePageBasePartCmdImpl
		extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangePagePartActionCmd
{

	private static final String  CLASSNAME   = ChangePageBasePartCmdImpl.class.getName();

	private static final Logger  LOGGER      = LoggingHelper.getLogger(ChangePageBasePartCmdImpl.class);

	/**
	 * Copyright statement
	 */
	private static final String  COPYRIGHT   =
													 "(c) Copyright Example Vendor 1996,2008";


	/**
	 * Both trace records are written back to back inside one guard, since the constructor does no
	 * work between them.
	 */
	public ChangePageBasePartCmdImpl() {
        String METHODNAME = "ChangePageBasePartCmdImpl()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
	@Override
	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateAdd(Object,Object,List)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The arguments are packed into an array only when tracing is on, so the normal path
            // allocates nothing for logging.
            Object[] param =
                               { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
		// If the base validation throws, the exit record below is not written, so a trace shows an
		// entry with no matching exit.
		super.validateAdd(noun, nounPart, controlParameters);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	@Override
	protected void validateChange(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateChange(Object,Object,List)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param =
                               { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // Pure delegation; any AbstractApplicationException from the base validation propagates
        // unchanged.
        super.validateChange(noun, nounPart, controlParameters);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	@Override
	protected void validateDelete(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		final String METHODNAME = "validateDelete(Object,Object,List)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param =
                               { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // As with add and change, this override adds no rules of its own beyond tracing.
        super.validateDelete(noun, nounPart, controlParameters);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	
}
