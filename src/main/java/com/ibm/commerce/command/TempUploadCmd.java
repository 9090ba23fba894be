package com.ibm.commerce.command;

/**
 * The command that stores a file uploaded with a request in a temporary file of the store's
 * upload directory, after checking its size and extension against the upload settings of the
 * command that refers to it.
 */
public interface TempUploadCmd extends ControllerCommand {

	/** The name of the interface. */
	public static final String NAME = TempUploadCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.struts.commands.TempUploadCmdImpl";
}
