package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Implementation of <code>ChangeCampaignPartCmd</code>, used to change a part 
 * of an existing instance of the <i>Campaign</i> resource.
 */
public class ChangeCampaignPartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
implements ChangeCampaignPartCmd {
	
	/*
	 * Copyright Property
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ChangeCampaignPartCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeCampaignPartCmdImpl.class);
	
	/**
	 * <p>
	 * Default constructor. 
	 * </p>
	 */
	public ChangeCampaignPartCmdImpl() {
		final String METHODNAME = "ChangeCampaignPartCmdImpl()"; //$NON-NLS-1$

		// The constructor only traces; all part-change behaviour is inherited from the
		// mediator-based superclass.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
