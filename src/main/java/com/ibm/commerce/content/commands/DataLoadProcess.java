/*
 * Carries out one scheduled load: the scheduler sets the job ids, request properties and command
 * context, then calls run. run locates the uploaded file in its upload directory and builds the
 * data load parameters: file path, store, language, user and whatever a subclass adds. It resolves
 * the load order configuration file and hands everything to the shared DataLoadInvoker. The exit
 * code and summary report, or the exception text, are then written to the PROCESSFILE row named by
 * the request.
 */
package com.ibm.commerce.content.commands;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

/**
 * The job that loads an uploaded file with the data load utility, run by the scheduler for the
 * command a process file scheduled. The request properties name the uploaded file
 * ("uploadFileId", "fileName"), its process file ("processFileId"), the component
 * ("componentId") and the load order ("LoadOrder"). The load order configuration file is
 * "wc-dataload-&lt;LoadOrder&gt;.xml" in the component's custom data load directory, or else in
 * "config/&lt;componentId&gt;/dataload". The outcome is recorded in the process file.
 */
public class DataLoadProcess implements Runnable {

	private static final String CLASSNAME = DataLoadProcess.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DataLoadProcess.class);

	/** Status of a process file whose job has not run yet. */
	public static final Integer STATUS_SCHEDULED = Integer.valueOf(0);

	/** Status of a process file whose load succeeded (complete, as the segment process files have it). */
	public static final Integer STATUS_SUCCESS = Integer.valueOf(2);

	/** Status of a process file whose load failed. */
	public static final Integer STATUS_FAILED = Integer.valueOf(3);

	/** The parameter of the data load naming the file to load. */
	public static final String DATA_SOURCE_LOCATION = "dataSourceLocation";

	/**
	 * ENDTIME comes from the database clock, not from the server.
	 */
	private static final String UPDATE_PROCESS_FILE = "UPDATE PROCESSFILE SET STATUS = ?, PROCESSINFO = ?, ENDTIME = CURRENT_TIMESTAMP WHERE PROCESSFILE_ID = ?";

	private Long jobInstanceId = null;

	private Long jobReferenceId = null;

	private TypedProperty requestProperties = null;

	private CommandContext commandContext = null;

	public void setJobInstanceId(Long jobInstanceId) {
		this.jobInstanceId = jobInstanceId;
	}

	public Long getJobInstanceId() {
		return jobInstanceId;
	}

	public void setJobReferenceId(Long jobReferenceId) {
		this.jobReferenceId = jobReferenceId;
	}

	public Long getJobReferenceId() {
		return jobReferenceId;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	/**
	 * Loads the file and records the outcome in its process file.
	 */
	public void run() {
		final String METHODNAME = "run";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, requestProperties);
		}
		// Starts as failed, so any exception before the exit code is known is recorded as a
		// failure.
		Integer status = STATUS_FAILED;
		String info = null;
		try {
			// A missing or non-numeric uploadFileId throws here and is recorded as a failure with
			// the exception text.
			long uploadFileId = Long.parseLong(requestProperties.getString("uploadFileId"));
			// getOutputFile makes the upload directory when it is absent, so the directory exists
			// even when the file does not.
			File file = FileUploadCmdHelper.getOutputFile(uploadFileId, requestProperties.getString("fileName"));
			Map parameters = new HashMap();
			parameters.put(DATA_SOURCE_LOCATION, file.getAbsolutePath());
			// Without a command context, the store, language and user are not passed; null values
			// from the context are dropped by the invoker.
			if (commandContext != null) {
				parameters.put("storeId", commandContext.getStoreId());
				parameters.put("langId", commandContext.getLanguageId());
				parameters.put("userId", commandContext.getUserId());
			}
			// Called after the base parameters are in the map, so a subclass can read or overwrite
			// them.
			addExtraDataLoadParameters(parameters);
			// The utility runs and writes its logs in the file's own upload directory.
			File logDir = FileUploadCmdHelper.getUploadDirectory(uploadFileId);
			Map result = DataLoadInvoker.getUniqueInstance().execute(getConfigFile().getAbsolutePath(), logDir.getAbsolutePath(), parameters);
			Integer exitCode = (Integer) result.get(DataLoadInvoker.EXIT_CODE);
			// Only exit code 0 counts as success; the warning code 1 and a missing code are both
			// recorded as failed.
			status = exitCode != null && exitCode.intValue() == 0 ? STATUS_SUCCESS : STATUS_FAILED;
			info = (String) result.get(DataLoadInvoker.SUMMARY_REPORT);
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "data load failed", e);
			info = e.toString();
		}
		// Reached after success and after a caught failure alike.
		updateProcessFile(status, info);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, status);
		}
	}

	/**
	 * Adds the parameters a kind of load needs beside the file, the store, the language and the
	 * user. None here.
	 */
	protected void addExtraDataLoadParameters(Map parameterMap) throws Exception {
	}

	/** The load order configuration file of the component and load order of the request. */
	protected File getConfigFile() {
		String componentId = requestProperties.getString("componentId", null);
		// Example: LoadOrder "catalog" gives "wc-dataload-catalog.xml"; with no LoadOrder the name
		// is "wc-dataload-default.xml".
		String name = "wc-dataload-" + requestProperties.getString("LoadOrder", "default") + ".xml";
		File custom = FileUploadCmdHelper.getCustomDataLoadConfigDirectory(componentId);
		// The custom directory wins only when the file is really there; otherwise the standard
		// location is returned without checking that it exists.
		if (custom != null && new File(custom, name).exists()) {
			return new File(custom, name);
		}
		String configDir = FileHelper.getCommerceConfigDirectory();
		// With configuration directory /cfg and component "com.ibm.commerce.catalog" this is
		// /cfg/com.ibm.commerce.catalog/dataload/<name>; without a configuration directory, the
		// relative "config" is the base.
		return new File(new File(new File(configDir == null ? "config" : configDir, componentId), FileUploadCmdHelper.DATALOAD_DIRECTORY), name);
	}

	private void updateProcessFile(Integer status, String info) {
		final String METHODNAME = "updateProcessFile";
		// Without a processFileId nothing is recorded.
		String processFileId = requestProperties == null ? null : requestProperties.getString("processFileId", null);
		if (processFileId == null) {
			return;
		}
		try {
			new ServerJDBCHelperBean().executeParameterizedUpdate(UPDATE_PROCESS_FILE,
					new Serializable[] { status, info, Long.valueOf(processFileId) });
		} catch (Exception e) {
			// A failed update is only logged, so run does not throw because of it.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "cannot update process file " + processFileId, e);
		}
	}
}
