/*
 * Runs as an asynchronous controller command that starts a metric file download on the search
 * server for one store and then marks the scheduled job instance as waiting. setRequestProperties
 * copies storeId, jobId, jobInstanceId and deleteRemoteFiles into instance fields.
 * validateParameters rejects a blank storeId. performExecute passes the fields to the helper's
 * trigger call, then updates the scheduler status row found by jobInstanceId. These fields are
 * shared state, so the properties must be set before validation and execution read them.
 */
package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.base.objects.SchedulerStatusAccessBean;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.component.util.TimestampHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * This class is implementing the TriggerMetricFileDownloadCmd interface.
 * The command calls Search REST API to trigger the metric file download in Search server.
 * 
 * The command invokes {@link TriggerMetricFileDownloadHelper} to call the Search REST API
 * and afterwards sets the scheduler status of the job instance to wait.
 */
public class TriggerMetricFileDownloadCmdImpl extends
		AsyncControllerCommandImpl implements TriggerMetricFileDownloadCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	// classname for trace
	public static final String CLASSNAME = TriggerMetricFileDownloadCmdImpl.class.getName();
	
	// logger for the class
	private static final Logger LOGGER = LoggingHelper.getLogger(TriggerMetricFileDownloadCmdImpl.class);
	
	// Input Parameters
	private static final String STORE_ID = "storeId";
	/**
	 * Request property names read in setRequestProperties; only storeId is checked by
	 * validateParameters.
	 */
	private static final String JOB_ID = "jobId";
	private static final String JOB_INSTANCE_ID = "jobInstanceId";
	private static final String DELETE_REMOTE_FILES = "deleteRemoteFiles";
	
	/**
	 * Copied from the request and passed unchanged to the helper; the string fields stay null when
	 * their properties are absent.
	 */
	private boolean isDeleteRemoteFiles;
	private String istrJobId;
	private String istrJobInstanceId;
	private String istrStoreId;
	/**
	 * Performs the REST call; reset replaces it with a fresh instance so a reused command does not
	 * keep the previous one.
	 */
	private TriggerMetricFileDownloadHelper iTriggerMetricFileDownloadHelper = new TriggerMetricFileDownloadHelper();

	/**
	 * Default constructor
	 */
	public TriggerMetricFileDownloadCmdImpl() {
		super();
	}

	/*
	 * @see com.ibm.commerce.command.TaskCommandImpl#reset()
	 */
	@Override
	public void reset() {
		super.reset();
		iTriggerMetricFileDownloadHelper = new TriggerMetricFileDownloadHelper();
	}

	/*
	 * @see com.ibm.commerce.command.TargetableCommand#setRequestProperties(TypedProperty)
	 */
	public void setRequestProperties(TypedProperty reqProperties) throws ECException {
		final String METHODNAME = "setRequestProperties(TypedProperty)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, reqProperties);
		}
		
		// Logs the full query string at trace level before any field is set, so the raw input is
		// visible even if validation later fails.
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "input parameters :" + reqProperties.getQueryString());
		
		istrStoreId = reqProperties.getString(STORE_ID, null);
		// A missing deleteRemoteFiles property yields false, so false is sent to the search
		// service unless the request sets it.
		isDeleteRemoteFiles = reqProperties.getBoolean(DELETE_REMOTE_FILES, false);

		istrJobId = reqProperties.getString(JOB_ID, null);
		istrJobInstanceId = reqProperties.getString(JOB_INSTANCE_ID, null);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * @see com.ibm.commerce.command.ControllerCommandImpl#validateParameters()
	 */
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Map inputParamMap = new HashMap();
		
		// isBlank rejects null, empty and whitespace-only values, for example a storeId of "  ";
		// jobId and jobInstanceId are not checked here.
		if (StringUtils.isBlank(istrStoreId)){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "storeId is not set : " + istrStoreId);
			
			// The rejected value, possibly null, is recorded under the storeId key and attached to
			// the exception as error fields.
			inputParamMap.put(STORE_ID, istrStoreId);
			TypedProperty errorFields = new TypedProperty();
			errorFields.put("invalid storeId value", inputParamMap);
			
			// Throws an application error that names storeId as the missing parameter.
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARMS, this.getClass().getName(), METHODNAME, new Object[] { STORE_ID }, errorFields);			
		}		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	/*
	 * @see com.ibm.commerce.command.ControllerCommandImpl#performExecute()
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "triggering metric file down load process in Search Server for storeId : {0}, jobId : {1} , jobInstanceId : {2} , deleteRemoteFiles : {3} ", new Object[]{istrStoreId, istrJobId, istrJobInstanceId, isDeleteRemoteFiles});
		
		// Throws ECSystemException if the search service call fails, and in that case the status
		// update below is skipped.
		iTriggerMetricFileDownloadHelper.trigger(istrStoreId, istrJobId, istrJobInstanceId, isDeleteRemoteFiles);
		
		// parseLong needs jobInstanceId as decimal text, so a null or non-numeric value throws
		// NumberFormatException here, after the remote call has already been made.
		SchedulerStatusAccessBean schedulerStatus = new SchedulerStatusAccessBean().findStatusByInstanceReferenceNumber(Long.parseLong(istrJobInstanceId));
		// State "W" marks the instance as waiting, as the class comment describes; the result is
		// set to "S" and the last update to the current time.
		schedulerStatus.setState("W");
		schedulerStatus.setResult("S");
		schedulerStatus.setLastUpdate(TimestampHelper.getCurrentTime());
		
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "triggering metric file down load request submitted with status : {0}", new Object[]{schedulerStatus});
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
