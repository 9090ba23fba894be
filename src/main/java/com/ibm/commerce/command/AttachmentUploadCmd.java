package com.ibm.commerce.command;

/**
 * Uploads the file of an attachment (ATTACHMENT): the content goes into the database, or into
 * the application's files when the database is not asked for or cannot hold it.
 */
public interface AttachmentUploadCmd extends UploadToStreamCmd {

	/** The name of the interface. */
	public static final String NAME = AttachmentUploadCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.struts.commands.AttachmentUploadCmdImpl";

	/** @return the id of the attachment the upload made */
	Long getAttachmentId();

	/** @param persistDB true to keep the content in the database only */
	void setPersistDB(boolean persistDB);

	/** @return the attachment usage of the upload */
	String getAttachusg_id();

	/** @param usageId the attachment usage of the upload */
	void setAttachusg_id(String usageId);
}
