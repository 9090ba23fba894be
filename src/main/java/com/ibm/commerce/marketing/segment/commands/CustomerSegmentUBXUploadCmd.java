package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.content.export.ObjectExportCmd;
import com.ibm.commerce.marketing.runtime.util.UBXConstants;

/**
 * This command is used to upload an Customer Segment with given job id to the endpoint
 * 
 */
public interface CustomerSegmentUBXUploadCmd extends ObjectExportCmd, UBXConstants {
	/**
	 * Common copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Company 1996,2008";

	/**
	 * CLASSNAME Fully qualified class name.
	 */
	public final static String CLASSNAME = CustomerSegmentUBXUploadCmd.class.getName();

	/**
	 * Default command class name based on the command interface.
	 */
	public String defaultCommandClassName = CLASSNAME + "Impl";

}
