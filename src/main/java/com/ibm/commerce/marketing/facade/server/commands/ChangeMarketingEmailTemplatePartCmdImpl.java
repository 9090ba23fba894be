/*
 * An email template part change command whose run-time behaviour all comes from
 * AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl, offered under the
 * ChangeMarketingEmailTemplatePartCmd type. Apart from the static name and logger fields, its only
 * code is a constructor that runs the base constructor and writes an entry and exit trace.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class ChangeMarketingEmailTemplatePartCmdImpl
	extends 
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
	implements 
		ChangeMarketingEmailTemplatePartCmd {
	
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 
	
	
	// ----------------------------------------------------------------------------
	// Class Name
	// ----------------------------------------------------------------------------

	/**
	 * Set the class definition in a static String constant so it can be used in
	 * logger method calls.
	 */
	private static final String CLASSNAME = ChangeMarketingEmailTemplatePartCmdImpl.class
			.getName();

	// ----------------------------------------------------------------------------
	// Logging
	// ----------------------------------------------------------------------------

	/**
	 * Retrieve a Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
	.getLogger(ChangeMarketingEmailTemplatePartCmdImpl.class);
	
	
// ----------------------------------------------------------------------------
// Constructors
// ----------------------------------------------------------------------------
	
/**
 * No-argument constructor.
 */
public ChangeMarketingEmailTemplatePartCmdImpl() {
	super();
	// Used as the source method name in the trace records below.
	final String METHODNAME= "ChangeMarketingEmailTemplatePartCmdImpl()";  
// Entry and exit are written together because the constructor has no work between them, and only
// when entry/exit tracing is on.
if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
	LOGGER.entering (CLASSNAME, METHODNAME);
	LOGGER.exiting (CLASSNAME, METHODNAME);
}   
	}
	
	
}
