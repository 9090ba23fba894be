package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.ControllerCommand;

/**
 * This interface defines the contract for the WPC images extract command.
 */
public interface WPCImagesExtractCmd extends ControllerCommand
{
	/**
	 * Constants shared by callers that look the command up by its interface name.
	 */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	
	String NAME = "com.ibm.commerce.integration.wpc.WPCImagesExtractCmd";
	/**
	 * Implementation class used when no other mapping for NAME is configured.
	 */
	String defaultCommandClassName = "com.ibm.commerce.integration.wpc.WPCImagesExtractCmdImpl";

}
