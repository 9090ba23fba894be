package com.ibm.commerce.content.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * A command that takes a file of the request (or reserves the record of a file an export will
 * write) and records it as a row of UPLOADFILE, with the upload type and the properties the later
 * processing of the file reads.
 */
public interface FileUploadCmd extends ControllerCommand {

	/** The name of the interface. */
	public static final String NAME = FileUploadCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.content.commands.FileUploadCmdImpl";

	/** Sets the upload type recorded with the file (UPLOADFILE.UPLOADTYPE). */
	void setUploadType(String uploadType);

	/** Sets the properties recorded with the file, as a query string. */
	void setProperties(String properties);

	/** The properties recorded with the file, as a query string. */
	String getProperties();

	/** Whether the file content is also kept in the database (UPLOADFILE.FILECONTENT). */
	void setSaveFileInDatabase(boolean saveFileInDatabase);

	/** Whether the record is for a file an export will write, so the request carries none. */
	void setExportType(boolean exportType);

	/** The id of the UPLOADFILE row, once the command has run. */
	Long getUploadedFileId();

	/** Sets the content of the file as a stream, in place of the request's "UpLoadedFile". */
	void setFileInputStream(java.io.InputStream fileInputStream);
}
