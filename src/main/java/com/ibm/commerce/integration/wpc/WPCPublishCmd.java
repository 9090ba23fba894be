/*
 * Declares the publish controller-command interface, which holds only constants: a notice string,
 * the interface's fully qualified name, and the class name of its default implementation. The last
 * two are built by joining the package prefix to a simple class name.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.ControllerCommand;

public interface WPCPublishCmd extends ControllerCommand {

	/**
	 * COPYRIGHT is the variable used to hold the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003"; //$NON-NLS-1$

	/**
	 * NAME is the variable used to hold the fully qualified reference to this class.
	 */
	public static final String NAME = "com.ibm.commerce.integration.wpc." + "WPCPublishCmd"; //$NON-NLS-1$

	/**
	 * defaultCommandClassName is the variable used to hold the class name of the default implementation
	 * of this interface.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.integration.wpc." + "WPCPublishCmdImpl"; //$NON-NLS-1$

}
