package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * This creates the Page Noun.
 */
public class ProcessPageCreateActionCmdImpl extends
		AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl
		 implements ProcessPageActionCmd {

	/**
	 * The copyright statement for this object.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,"
			+ "2008";

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = ProcessPageCreateActionCmdImpl.class
			.getName();

	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessPageCreateActionCmdImpl.class);
	
	/**
	 * Always reports ready, so execution is not held back by a readiness check in the superclass.
	 */
	@Override
	public boolean isReadyToCallExecute()
	{		
		return true;
	}

}
