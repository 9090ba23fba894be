/*
 * Runs one customer segment export as a scheduled job. The caller sets the job ids, request
 * properties and command context through the setters before run. run puts the properties into the
 * context, creates and executes the extract command for the context's store, and maps the outcome
 * to a process file status. updateProcessFile then writes that status, any error text and the end
 * time to the row named by "processFileId". Every failure is logged and never thrown.
 */
package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.segment.util.CustomerSegmentConstants;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The job that the scheduled customer segment export runs: the customer segment extract task
 * command with the request properties of the export (the segment's "uniqueId", the
 * "uploadFileId" and "fileName" of the export file and the export options), then the outcome
 * in the export's process file ("processFileId").
 */
public class CustomerSegmentExportProcess implements Runnable {

	private static final String COPYRIGHT = "(c) Copyright Example Company 1996,2008";

	private static final String CLASSNAME = CustomerSegmentExportProcess.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerSegmentExportProcess.class);

	/**
	 * Parameters in order: status, info, process file id; ENDTIME comes from the database clock.
	 */
	private static final String UPDATE_PROCESS_FILE = "UPDATE PROCESSFILE SET STATUS = ?, PROCESSINFO = ?, ENDTIME = CURRENT_TIMESTAMP WHERE PROCESSFILE_ID = ?";

	/**
	 * Used only in entry trace.
	 */
	private Long jobInstanceId = null;

	private Long jobReferenceId = null;

	private TypedProperty requestProperties = null;

	/**
	 * Must be set before run; a null context fails inside the try and leaves the status failed.
	 */
	private CommandContext commandContext = null;

	public void setJobInstanceId(Long jobInstanceId) {
		this.jobInstanceId = jobInstanceId;
	}

	public void setJobReferenceId(Long jobReferenceId) {
		this.jobReferenceId = jobReferenceId;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	/**
	 * Extracts the customer segment and records the outcome in the process file.
	 */
	public void run() {
		final String METHODNAME = "run";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { jobInstanceId, jobReferenceId, requestProperties });
		}
		// Stays failed unless the command executes and reports success, so an exception or a false
		// getStatus both record failure.
		String status = CustomerSegmentConstants.PROCESS_FILE_JOB_STATUS_FAILED;
		String info = null;
		try {
			// the extract command reads its parameters from the request properties of its context
			commandContext.setRequestProperties(requestProperties);
			CustomerSegmentExtractCmd cmd = (CustomerSegmentExtractCmd) CommandFactory.createCommand(
					CustomerSegmentExtractCmd.NAME, commandContext.getStoreId());
			cmd.setCommandContext(commandContext);
			cmd.execute();
			if (cmd.getStatus()) {
				status = CustomerSegmentConstants.PROCESS_FILE_JOB_STATUS_COMPLETE;
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "customer segment export failed", e);
			// Error text is only kept on exception; a successful run, or a run where getStatus is
			// false, writes null info.
			info = e.toString();
		}
		// Runs outside the try, so the status constants must be decimal integer strings or
		// Integer.valueOf throws.
		updateProcessFile(Integer.valueOf(status), info);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, status);
		}
	}

	private void updateProcessFile(Integer status, String info) {
		final String METHODNAME = "updateProcessFile";
		// Without request properties or a "processFileId", nothing is written.
		String processFileId = requestProperties == null ? null : requestProperties.getString("processFileId", null);
		if (processFileId == null) {
			return;
		}
		try {
			new ServerJDBCHelperBean().executeParameterizedUpdate(UPDATE_PROCESS_FILE,
					new Serializable[] { status, info, Long.valueOf(processFileId) });
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "cannot update process file " + processFileId, e);
		}
	}
}
