package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Implementation of <code>ChangeActivityPartCmd</code>, used to change a part 
 * of an existing instance of the <i>Activity</i> resource.
 */
public class ChangeActivityPartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
implements ChangeActivityPartCmd {
	
	/*
	 * Copyright Property
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ChangeActivityPartCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeActivityPartCmdImpl.class);
	
	/**
	 * <p>
	 * Default constructor. 
	 * </p>
	 */
	public ChangeActivityPartCmdImpl() {
		final String METHODNAME = "ChangeActivityPartCmdImpl()"; //$NON-NLS-1$

		// The constructor only traces; all part-change behaviour is inherited from the
		// mediator-based superclass.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
