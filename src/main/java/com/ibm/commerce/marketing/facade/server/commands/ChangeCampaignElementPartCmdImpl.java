package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Part command used to change a part of an existing instance of the 
 * <i>CampaignElement</i> resource.
 */
public class ChangeCampaignElementPartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
implements ChangeActivityPartCmd {
	
	/*
	 * Copyright Property
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ChangeCampaignElementPartCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeCampaignElementPartCmdImpl.class);
	
	/**
	 * <p>
	 * Default constructor. 
	 * </p>
	 */
	public ChangeCampaignElementPartCmdImpl() {
		final String METHODNAME = "ChangeCampaignElementPartCmdImpl()"; //$NON-NLS-1$

		// This class implements ChangeActivityPartCmd while its documentation speaks of the
		// CampaignElement resource; the constructor itself only traces.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
