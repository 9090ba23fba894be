package com.ibm.commerce.command;

/**
 * The command that uploads a Web asset file of a store into the store's directory of Web assets
 * under the path and name the request gives.
 */
public interface WebAssetsUploadCmd extends ControllerCommand {

	/** The name of the interface. */
	public static final String NAME = WebAssetsUploadCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.struts.commands.WebAssetsUploadCmdImpl";
}
