/*
 * Change command for a layout noun part that overrides nothing and leaves validation and
 * processing to the business-object-mediator base class, existing as its own type that implements
 * ChangeLayoutPartActionCmd.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class ChangeLayoutStaticLocationPartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
		implements ChangeLayoutPartActionCmd
{
	/**
	 *  Copyright declaration
	 */
	private static final String  COPYRIGHT   = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private static final String  CLASSNAME   = ChangeLayoutStaticLocationPartCmdImpl.class.getName();

	private static final Logger  LOGGER      = LoggingHelper.getLogger(ChangeLayoutStaticLocationPartCmdImpl.class);

	/**
	 * Only writes entering and exiting trace records under the name held in METHODNAME; it sets no
	 * state.
	 */
	public ChangeLayoutStaticLocationPartCmdImpl()
	{
		String METHODNAME = "ChangeLayoutWidgetPartCmdImpl()";
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}


}
