/*
 * Changes attachment references as a part command whose work is all inherited from
 * AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl; its own code is only a constructor
 * that writes entry and exit trace.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * Part command used to change the attachment references of an existing 
 * instance of the <i>marketing-content</i> resource.
 */
public class ChangeMarketingContentAttachmentReferenceCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
implements ChangeMarketingContentPartCmd {
	
	/*
	 * Copyright Property
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Passed with each trace record as its source class name.
	 */
	private static final String CLASSNAME = ChangeMarketingContentAttachmentReferenceCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeMarketingContentAttachmentReferenceCmdImpl.class);
	
	/**
	 * <p>
	 * Default constructor. 
	 * </p>
	 */
	public ChangeMarketingContentAttachmentReferenceCmdImpl() {
		final String METHODNAME = "ChangeMarketingContentAttachmentReferenceCmdImpl()"; //$NON-NLS-1$

		// The check keeps the trace calls from running when entry and exit tracing is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Entry and exit are logged back to back because the constructor does no work of its
			// own.
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
}
