/*
 * Command contract for downloading an uploaded file, exposing the owning object's id.
 */
package com.ibm.commerce.content.commands;

import com.ibm.commerce.content.export.ObjectExportCmd;

/**
 * Sends an uploaded file (a row of UPLOADFILE, with the rows of its parts) to the response.
 */
public interface DownloadUploadFileCmd extends ObjectExportCmd {

	/** The name of the interface. */
	public static final String NAME = DownloadUploadFileCmd.class.getName();

	/**
	 * Class name of the implementation paired with this interface.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.content.commands.DownloadUploadFileCmdImpl";

	/** The id of the object the file belongs to. */
	String getUniqueId();
}
