/*
 * Turns an uploaded file into a scheduled load. performExecute takes a new process file key,
 * inserts the PROCESSFILE row with status scheduled and links it to the UPLOADFILE row in
 * FILEPROCREL. It then builds the job's query string and inserts a SCHCONFIG job and its SCHACTIVE
 * instance, both starting now. The setters must all be called before performExecute, which reads
 * the host, scheduled command, properties and query string from fields. getStatus and
 * getProcessFileId report the outcome afterwards.
 */
package com.ibm.commerce.content.commands;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.logging.Logger;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;

/**
 * Records the processing of an uploaded file: a PROCESSFILE row, scheduled, related to the
 * UPLOADFILE row by FILEPROCREL; then schedules the command that processes the file as a job to
 * run once, now, on the given host (SCHCONFIG and SCHACTIVE). The job's query string is the given
 * one with the process file, the upload file and the file name added.
 */
public class CreateProcessFileCmdImpl extends TaskCommandImpl implements CreateProcessFileCmd {

	private static final String CLASSNAME = CreateProcessFileCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CreateProcessFileCmdImpl.class);

	/**
	 * STATUS is bound to DataLoadProcess.STATUS_SCHEDULED, and STARTTIME to the moment
	 * performExecute began, which is the same timestamp the job's start uses.
	 */
	private static final String INSERT_PROCESSFILE = "INSERT INTO PROCESSFILE (PROCESSFILE_ID, STATUS, PROPERTIES, STARTTIME) VALUES (?, ?, ?, ?)";

	private static final String INSERT_FILEPROCREL = "INSERT INTO FILEPROCREL (UPLOADFILE_ID, PROCESSFILE_ID) VALUES (?, ?)";

	private static final String SELECT_FILENAME = "SELECT FILENAME FROM UPLOADFILE WHERE UPLOADFILE_ID = ?";

	/**
	 * Only the job number, owner, store, host, command path, query and start are bound; the rest
	 * of the job's settings are fixed literals in the statement.
	 */
	private static final String INSERT_SCHCONFIG = "INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCHOST, SCCRECDELAY, SCCRECATT, SCCPATHINFO, SCCQUERY, SCCSTART, SCCINTERVAL, SCCPRIORITY, SCCSEQUENCE, SCCACTIVE, SCCAPPTYPE) VALUES (?, ?, ?, ?, 0, 0, ?, ?, ?, 0, 10, 0, 'A', 'default')";

	/**
	 * SCSJOBNBR is bound to the SCHCONFIG key, which ties the instance to its job, and
	 * SCSPREFSTART to the same timestamp as the job start.
	 */
	private static final String INSERT_SCHACTIVE = "INSERT INTO SCHACTIVE (SCSINSTREFNUM, SCSJOBNBR, SCSATTLEFT, SCSPREFSTART, SCSSEQUENCE, SCSSTATE, SCSPRIORITY) VALUES (?, ?, 0, ?, 0, 'I', 10)";

	/** The status returned once the job is scheduled. */
	public static final String STATUS_SCHEDULED = String.valueOf(DataLoadProcess.STATUS_SCHEDULED);

	private TypedProperty requestProperty = null;

	/**
	 * Written to SCHCONFIG.SCCHOST, the host the job is scheduled on.
	 */
	private String hostname = null;

	private String userName = null;

	private Long uploadFileId = null;

	/**
	 * Written to SCHCONFIG.SCCPATHINFO: the command the scheduler runs.
	 */
	private String scheduledCommand = null;

	/**
	 * Written to PROCESSFILE.PROPERTIES as given.
	 */
	private String properties = null;

	/**
	 * Leading part of the job's query string; null or empty adds nothing.
	 */
	private String commandQueryString = null;

	/**
	 * Null until performExecute has inserted every row; then "0", the string form of
	 * DataLoadProcess.STATUS_SCHEDULED.
	 */
	private String status = null;

	/**
	 * 0 until performExecute takes the key of the new PROCESSFILE row.
	 */
	private long processFileId = 0;

	public void setRequestProperty(TypedProperty requestProperties) {
		this.requestProperty = requestProperties;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUploadFileId(Long uploadFileId) {
		this.uploadFileId = uploadFileId;
	}

	public void setScheduledCommand(String scheduledCommand) {
		this.scheduledCommand = scheduledCommand;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public void setCommandQueryString(String queryString) {
		this.commandQueryString = queryString;
	}

	public String getStatus() {
		return status;
	}

	public long getProcessFileId() {
		return processFileId;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { uploadFileId, scheduledCommand, hostname, userName });
		}
		try {
			ServerJDBCHelperBean jdbc = new ServerJDBCHelperBean();
			Timestamp now = new Timestamp(System.currentTimeMillis());
			// The key is taken before any insert because the PROCESSFILE row, the FILEPROCREL row
			// and the job's query string all carry it.
			processFileId = ECKeyManager.singleton().getNextKey("processfile").longValue();
			jdbc.executeParameterizedUpdate(INSERT_PROCESSFILE, new Serializable[] { Long.valueOf(processFileId), DataLoadProcess.STATUS_SCHEDULED, properties, now });
			jdbc.executeParameterizedUpdate(INSERT_FILEPROCREL, new Serializable[] { uploadFileId, Long.valueOf(processFileId) });

			StringBuilder query = new StringBuilder();
			// Example: query string "LoadOrder=catalog", process file 5001, upload file 3001 and
			// file name "items.csv" give
			// "LoadOrder=catalog&processFileId=5001&uploadFileId=3001&fileName=items.csv"; without
			// a query string, processFileId starts the string.
			if (commandQueryString != null && commandQueryString.length() > 0) {
				query.append(commandQueryString).append('&');
			}
			query.append("processFileId=").append(processFileId).append("&uploadFileId=").append(uploadFileId);
			// The file name is read from the UPLOADFILE row, not from the request; when the row is
			// missing or its FILENAME is null, the fileName pair is left out.
			java.util.Vector rows = jdbc.executeParameterizedQuery(SELECT_FILENAME, new Serializable[] { uploadFileId });
			if (rows != null && !rows.isEmpty() && ((java.util.Vector) rows.get(0)).get(0) != null) {
				query.append("&fileName=").append(((java.util.Vector) rows.get(0)).get(0));
			}

			// The job key is taken before the instance key, since the SCHACTIVE row points at the
			// SCHCONFIG row through it.
			Long jobId = ECKeyManager.singleton().getNextKey("schconfig");
			Long instanceId = ECKeyManager.singleton().getNextKey("schactive");
			// A command context without a store is scheduled under store 0.
			Integer storeId = getCommandContext().getStoreId();
			jdbc.executeParameterizedUpdate(INSERT_SCHCONFIG, new Serializable[] { jobId, getCommandContext().getUserId(),
					storeId == null ? Integer.valueOf(0) : storeId, hostname, scheduledCommand, query.toString(), now });
			jdbc.executeParameterizedUpdate(INSERT_SCHACTIVE, new Serializable[] { instanceId, jobId, now });
			// Set only after the last insert, so a failure leaves status null.
			status = STATUS_SCHEDULED;
		} catch (Exception e) {
			// Any failure, whether of key generation, SQL or the context, surfaces as one generic
			// system exception carrying the cause's text.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() }, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Long.valueOf(processFileId));
		}
	}
}
