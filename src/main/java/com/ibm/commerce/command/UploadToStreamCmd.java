package com.ibm.commerce.command;

/**
 * The command that hands a file uploaded with a request on as a stream, after checking its size
 * and extension against the upload settings of the command that refers to it.
 */
public interface UploadToStreamCmd extends ControllerCommand {

	/** The name of the interface. */
	public static final String NAME = UploadToStreamCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.struts.commands.UploadToStreamCmdImpl";
}
