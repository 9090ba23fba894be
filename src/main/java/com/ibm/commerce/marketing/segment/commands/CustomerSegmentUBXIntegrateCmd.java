package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.marketing.runtime.util.UBXConstants;

/**
 * The CustomerSegmentUBXIntegrateCmd is used to integrate customer segment
 * data with an endpoint through UBX.
 * 
 * 
 */
public interface CustomerSegmentUBXIntegrateCmd extends ControllerCommand, UBXConstants {

	/**
	 * Common copyright statement.
	 */
	String COPYRIGHT = "(c) Copyright Example Company 1996,2008";

	/**
	 * CLASSNAME Fully qualified class name.
	 */
	final static String CLASSNAME = CustomerSegmentUBXIntegrateCmd.class.getName();

	/**
	 * Default command class name based on the command interface.
	 */
	String defaultCommandClassName = CLASSNAME + "Impl";

	/**
	 * The parameter for exportStoreID.
	 */
	String PARAM_EXPORT_STORE_ID = "exportStoreId";

	/**
	 * The parameter for importStoreID.
	 */
	String PARAM_IMPORT_STORE_ID = "importStoreId";

	/**
	 * The parameter for the job check interval.
	 */
	String PARAM_JOB_CHECK_INTERVAL = "jobCheckInterval";

	/**
	 * The parameter for the maximum time to wait for the job to complete.
	 */
	String PARAM_JOB_MAX_WAITING_TIME = "jobMaxWaitingTime";

	/**
	 * The default value for an interval to check whether the job has completed
	 * or not.
	 */
	int PARAM_JOB_CHECK_INTERVAL_DEFAULT = 2;
	
	/**
	 * The default value for the maximum time to wait for the job to complete.
	 */
	int PARAM_JOB_MAX_WAITING_TIME_DEFAULT = 30;		

	/**
	 * The key for the process file id of the segment export job.
	 */
	String SEGMENT_EXPORT_JOB_PROCESS_FILE_ID = "processFileId";

	/**
	 * The key for the upload file id of the segment export job.
	 */
	String SEGMENT_EXPORT_JOB_UPLOAD_FILE_ID = "uploadFileId";

	/**
	 * The key for the status of the segment export job.
	 */
	String SEGMENT_EXPORT_JOB_STATUS = "status";

	/**
	 * The key for the summary of the segment export job.
	 */
	String SEGMENT_EXPORT_JOB_SUMMARY = "summary";

	/** The stores whose customer segments are imported. */
	java.util.List<Integer> getImportStoreId();

	/** The stores whose customer segments are exported. */
	java.util.List<Integer> getExportStoreId();

	/** The stores of both lists. */
	java.util.List<Integer> getAllStoreId();

	/** Sets how long, in seconds, the jobs are waited for. */
	void setJobMaxWaitingTime(int waitingTime);

	int getJobMaxWaitingTime();

	/** Sets how often, in seconds, the jobs are checked. */
	void setJobCheckInterval(int interval);

	int getJobCheckInterval();

}
