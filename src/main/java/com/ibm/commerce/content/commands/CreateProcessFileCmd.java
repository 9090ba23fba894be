package com.ibm.commerce.content.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * A task command that records the processing of an uploaded file (a PROCESSFILE row related to
 * its UPLOADFILE row) and schedules the command that processes it on a host.
 */
public interface CreateProcessFileCmd extends TaskCommand {

	/** The name of the interface. */
	public static final String NAME = CreateProcessFileCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.content.commands.CreateProcessFileCmdImpl";

	/** Sets the properties of the request that uploaded the file. */
	void setRequestProperty(TypedProperty requestProperties);

	/** Sets the host the scheduled job runs on. */
	void setHostname(String hostname);

	/** Sets the name of the user the job runs for. */
	void setUserName(String userName);

	/** Sets the id of the UPLOADFILE row to process. */
	void setUploadFileId(Long uploadFileId);

	/** Sets the command the scheduler runs to process the file. */
	void setScheduledCommand(String scheduledCommand);

	/** Sets the properties recorded with the processing, as a query string. */
	void setProperties(String properties);

	/** Sets the query string the scheduled command is run with. */
	void setCommandQueryString(String queryString);

	/** The status of the processing once it is scheduled. */
	String getStatus();

	/** The id of the PROCESSFILE row. */
	long getProcessFileId();
}
