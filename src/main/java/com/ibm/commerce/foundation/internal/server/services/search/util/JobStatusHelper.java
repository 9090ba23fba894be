/*
 * Records and reads the progress of long-running jobs, such as search index builds, in a job
 * status table and a job summary table, through named SQL statements run by JDBCQueryService. A
 * caller first calls insertJobStatus to get a new id. It then passes that id to updateJobStatus or
 * updateJobProgressOnly as work proceeds, and to insertJobSummary to attach summary text.
 * getJobStatus and getJobSummary read the data back, and convertJobStatusInfo turns a status row
 * keyed by column names into a map keyed by response field names. All members are static and the
 * only shared state is constants and the logger, so nothing is held between calls.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.key.ECKeyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract with only static members, so it is used without creating an instance.
 */
public abstract class JobStatusHelper {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$
	private static final Logger LOGGER = LoggingHelper.getLogger(JobStatusHelper.class);
	private static final String CLASSNAME = JobStatusHelper.class.getName();
	private static final String COMPONENT_NAME = "com.ibm.commerce.catalog"; //$NON-NLS-1$
	/**
	 * Holds the platform line separator, which on some systems is a single newline despite the
	 * name; constructJobSummary places it after each summary line.
	 */
	private static final String CRLF = System.getProperty("line.separator"); // $NON-NLS-1$

	public static final String JOB_TYPE_SEARCH_INDEX = "SearchIndex"; //$NON-NLS-1$
	/**
	 * These status and progress codes are stored in the STATUS and PROGRESS columns. -1 marks both
	 * a running job and an unknown progress, so the two share one value; 0 marks success and 1
	 * marks failure.
	 */
	public static final Short JOB_STATUS_RUNNING = (short) -1;
	public static final Short JOB_PROGRESS_UNKNOWN = JOB_STATUS_RUNNING;
	public static final Short JOB_STATUS_SUCCESS = (short) 0;
	public static final Short JOB_STATUS_FAILED = (short) 1;

	private static final String EMPTY_STRING = ""; // $NON-NLS-1$

	// tag-value
	private static final String VALUE_TAG_JOBSTATUS_ID = "jobStatusId"; //$NON-NLS-1$
	/**
	 * Parameter names bound by the named SQL statements; each value is passed as a one-element
	 * list under its tag.
	 */
	private static final String VALUE_TAG_STATUS = "status"; //$NON-NLS-1$
	private static final String VALUE_TAG_STATUSMSG = "statusMsg"; //$NON-NLS-1$
	private static final String VALUE_TAG_CALLING_PROG_INFO = "callingProgramInfo"; //$NON-NLS-1$
	private static final String VALUE_TAG_USER_ID = "userId"; //$NON-NLS-1$
	private static final String VALUE_TAG_PROGRESS = "progress"; //$NON-NLS-1$
	private static final String VALUE_TAG_JOBTYPE = "jobType"; //$NON-NLS-1$
	private static final String VALUE_TAG_PROPERTIES = "properties"; //$NON-NLS-1$
	private static final String VALUE_TAG_JOBSUMMARY_ID = "jobSummaryId"; //$NON-NLS-1$
	private static final String VALUE_TAG_SEQUENCE = "sequence"; //$NON-NLS-1$
	private static final String VALUE_TAG_SUMMARY = "summary"; //$NON-NLS-1$

	// table name
	private static final String TABLE_NAME_JOBSTATUS = "jobstatus"; //$NON-NLS-1$
	private static final String TABLE_NAME_JOBSUMMARY = "jobsummary"; //$NON-NLS-1$

	// column name
	private static final String COLUMN_NAME_USERS_ID = "USERS_ID"; //$NON-NLS-1$
	/**
	 * Keys of the row maps returned by executeQuery, read by getJobSummary and
	 * convertJobStatusInfo.
	 */
	private static final String COLUMN_NAME_JOBSTATUS_ID = "JOBSTATUS_ID"; //$NON-NLS-1$
	private static final String COLUMN_NAME_STATUS = "STATUS"; //$NON-NLS-1$
	private static final String COLUMN_NAME_STARTTIME = "STARTTIME"; //$NON-NLS-1$
	private static final String COLUMN_NAME_FINISHTIME = "FINISHTIME"; //$NON-NLS-1$
	private static final String COLUMN_NAME_STATUSMSG = "STATUSMSG"; //$NON-NLS-1$
	private static final String COLUMN_NAME_CALLPROGINFO = "CALLPROGINFO"; //$NON-NLS-1$
	private static final String COLUMN_NAME_LASTUPDATE = "LASTUPDATE"; //$NON-NLS-1$
	private static final String COLUMN_NAME_JOBTYPE = "JOBTYPE"; //$NON-NLS-1$
	private static final String COLUMN_NAME_PROGRESS = "PROGRESS"; //$NON-NLS-1$
	private static final String COLUMN_NAME_PROPERTIES = "PROPERTIES"; //$NON-NLS-1$
	private static final String COLUMN_NAME_SUMMARY = "SUMMARY"; //$NON-NLS-1$

	// Json Response field name
	private static final String RESP_FIELDNAME_STATUSID = "jobStatusId"; //$NON-NLS-1$
	/**
	 * Output keys written by convertJobStatusInfo; several share their text with the tag names
	 * above but belong to a different map.
	 */
	private static final String RESP_FIELDNAME_STATUS = "status"; //$NON-NLS-1$
	private static final String RESP_FIELDNAME_STATUSMSG = "message"; //$NON-NLS-1$
	private static final String RESP_FIELDNAME_STARTTIME = "startTime"; //$NON-NLS-1$
	private static final String RESP_FIELDNAME_FINISHTIME = "finishTime"; //$NON-NLS-1$
	private static final String RESP_FIELDNAME_CALLER = "callerId"; //$NON-NLS-1$
	private static final String RESP_FIELDNAME_CALLING_PROG = "callingProgram"; //$NON-NLS-1$
	private static final String RESP_FIELDNAME_PROGRESS = "progress"; //$NON-NLS-1$
	private static final String RESP_FIELDNAME_JOBTYPE = "jobType"; //$NON-NLS-1$
	private static final String RESP_FILEDNAME_PROPERTIES = "properties"; //$NON-NLS-1$
	private static final String RESP_FILEDNAME_LASTUPDATE = "lastUpdate"; //$NON-NLS-1$
	private static final String RESP_FIELDNAME_SUMMARY = "summary"; //$NON-NLS-1$

	/**
	 * Insert a new job status record.
	 * 
	 * @param callingProgramInfo
	 * @param userId
	 * @param status
	 * @param statusMsg
	 * @param progress
	 * @param jobType
	 * @param properties
	 * @return the new job status id, or null if callingProgramInfo is null
	 * @throws Exception
	 */
	public static Long insertJobStatus(String callingProgramInfo, Long userId, Short status, String statusMsg, Short progress,
			String jobType, String properties) throws Exception {
		final String METHODNAME = "insertJobStatus(String callingProgramInfo, Long userId, Short status, String statusMsg, Short progress,  String properties)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { callingProgramInfo, userId, status, statusMsg, progress, jobType,
					properties });
		}

		// Stays null, and no row is written, when callingProgramInfo is null, so a null return
		// tells the caller nothing was recorded.
		Long jobStatusId = null;
		String sqlName = "INSERT_JOBSTATUS"; //$NON-NLS-1$
		if (callingProgramInfo != null) {
			// The new id comes from ECKeyManager for the job status table rather than from the
			// insert itself; it is both bound into the statement and returned.
			jobStatusId = ECKeyManager.singleton().getNextKey(TABLE_NAME_JOBSTATUS);
			JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);
			HashMap parameters = new HashMap();
			// prepare the parameters
			ArrayList list = new ArrayList();
			list.add(jobStatusId);
			parameters.put(VALUE_TAG_JOBSTATUS_ID, list);
			list = new ArrayList();
			list.add(callingProgramInfo);
			parameters.put(VALUE_TAG_CALLING_PROG_INFO, list);
			if (userId != null) {
				list = new ArrayList();
				list.add(userId);
				parameters.put(VALUE_TAG_USER_ID, list);
			} else {
				// Without a user, the statement that omits the user column is chosen and no userId
				// tag is bound, so the choice of SQL name must match which parameters are present.
				sqlName = "INSERT_INDEXJOBSTATUS_WITHOUT_USERID"; //$NON-NLS-1$
			}
			// put status
			if (status == null) {
				status = JOB_STATUS_RUNNING;
			}
			list = new ArrayList();
			list.add(status);
			parameters.put(VALUE_TAG_STATUS, list);
			if (statusMsg == null) {
				statusMsg = "starting the job ......"; //$NON-NLS-1$
			}
			list = new ArrayList();
			list.add(statusMsg);
			parameters.put(VALUE_TAG_STATUSMSG, list);
			// insert job progress
			if (progress == null) {
				progress = JOB_PROGRESS_UNKNOWN;
			}
			list = new ArrayList();
			list.add(progress);
			parameters.put(VALUE_TAG_PROGRESS, list);
			// insert job properties
			if (properties == null) {
				properties = EMPTY_STRING;
			}
			list = new ArrayList();
			list.add(properties);
			parameters.put(VALUE_TAG_PROPERTIES, list);
			// insert job type
			if (jobType == null) {
				jobType = EMPTY_STRING;
			}
			list = new ArrayList();
			list.add(jobType);
			parameters.put(VALUE_TAG_JOBTYPE, list);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Registering job status: '" + jobStatusId
						+ "' calling program info: '" + callingProgramInfo + "' status: '" + status + "' status message: " + statusMsg
						+ "' user: '" + userId + "' job type: " + jobType + "' properties: " + properties);
			}
			// Runs the statement chosen above with the bound parameters; a failure propagates as
			// an Exception, so the caller never receives the id in that case.
			service.executeUpdate(sqlName, parameters);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jobStatusId);
		}
		return jobStatusId;
	} // end insertJobStatus

	/**
	 * Update the job status, statusMsg, progress.
	 * 
	 * @param jobStatusId
	 * @param status
	 * @param statusMsg
	 * @param progress
	 * @param updateFinishTime
	 * @return
	 * @throws Exception
	 */
	public static Long updateJobStatus(Long jobStatusId, Short status, String statusMsg, Short progress, boolean updateFinishTime)
			throws Exception {
		final String METHODNAME = "updateJobStatus(Long indexJobStatusId, Short status, String statusMsg, Short progress, boolean updateFinishTime)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { jobStatusId, status, statusMsg, progress, updateFinishTime });
		}

		// updateFinishTime only switches between two statements; the parameters bound are the same
		// in both cases.
		String sqlName = "Update_JobStatus_Status_StatusMsg_Progress_By_JobStatusID"; //$NON-NLS-1$
		if (updateFinishTime) {
			sqlName = "Update_JobStatus_Status_StatusMsg_FinishTime_Progress_By_JobStatusID"; //$NON-NLS-1$
		}
		if (jobStatusId != null) {
			JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);
			HashMap parameters = new HashMap();
			// prepare the parameters
			ArrayList list = new ArrayList();
			list.add(jobStatusId);
			parameters.put(VALUE_TAG_JOBSTATUS_ID, list);
			// Null values take defaults here: status -1 (running), the message "The job
			// finished.", and progress -1 (unknown). For example, a call with only an id writes
			// status -1 with that message.
			if (status == null) {
				status = JOB_STATUS_RUNNING;
			}
			list = new ArrayList();
			list.add(status);
			parameters.put(VALUE_TAG_STATUS, list);
			if (statusMsg == null) {
				statusMsg = "The job finished."; //$NON-NLS-1$
			}
			list = new ArrayList();
			list.add(statusMsg);
			parameters.put(VALUE_TAG_STATUSMSG, list);
			if (progress == null) {
				progress = JOB_PROGRESS_UNKNOWN;
			}
			list = new ArrayList();
			list.add(progress);
			parameters.put(VALUE_TAG_PROGRESS, list);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						"Updating job status, the job status id: '" + jobStatusId + "' status: '" + status + "' progress: " + progress
								+ "' status message: " + statusMsg);
			}
			service.executeUpdate(sqlName, parameters);
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot update job status because job status ID is null"); //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jobStatusId);
		}
		// The id is returned unchanged whether or not an update ran, so a null input gives a null
		// result after the warning.
		return jobStatusId;
	} // end updateJobStatus

	/**
	 * Only update job Progress
	 * @param jobStatusId
	 * @param progress
	 * @return
	 * @throws Exception
	 */
	public static Long updateJobProgressOnly(Long jobStatusId, Short progress) throws Exception {
		final String METHODNAME = "updateJobStatus(Long indexJobStatusId, Short status, String statusMsg, Short progress, boolean updateFinishTime)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { jobStatusId, progress });
		}

		String sqlName = "Update_JobStatus_Progress_By_JobStatusID"; //$NON-NLS-1$
		// Both values are required because the statement binds only the id and the progress; if
		// either is null, nothing is written and a warning is logged.
		if (jobStatusId != null && progress != null) {
			JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);
			HashMap parameters = new HashMap();
			// prepare the parameters
			ArrayList list = new ArrayList();
			list.add(jobStatusId);
			parameters.put(VALUE_TAG_JOBSTATUS_ID, list);
			list = new ArrayList();
			list.add(progress);
			parameters.put(VALUE_TAG_PROGRESS, list);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Updating job status, the job status id: '" + jobStatusId + "' progress: " + progress);
			}
			service.executeUpdate(sqlName, parameters);
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot update job status because job status ID is null or progress"); //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jobStatusId);
		}
		return jobStatusId;
	} // end updateJobProgressOnly

	/**
	 * retrieve job status by id.
	 * 
	 * @param jobStatusId
	 * @return
	 */
	public static Map<String, Object> getJobStatus(Long jobStatusId) throws Exception {
		final String METHODNAME = "getJobStatus(Long jobStatusId)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobStatusId);
		}

		// There are three outcomes: null for a null id, an empty map when no row matches,
		// otherwise the first row, whose keys are the column names convertJobStatusInfo reads.
		Map<String, Object> indexJobStatus = null;
		String sqlName = "Get_StatusInfo_from_JOBSTATUS_by_jobStatusId"; //$NON-NLS-1$
		if (jobStatusId != null) {
			JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);
			HashMap parameters = new HashMap();
			// prepare the parameters
			ArrayList list = new ArrayList();
			list.add(jobStatusId);
			parameters.put(VALUE_TAG_JOBSTATUS_ID, list);
			// execute the query
			List<Map<String, Object>> results = service.executeQuery(sqlName, parameters);
			if (results != null && results.size() > 0) {
				// take the first row
				Iterator<Map<String, Object>> iterator = results.iterator();
				// Only the first row is used; any further rows for the same id are ignored.
				indexJobStatus = iterator.next();
			} else {
				indexJobStatus = new HashMap<String, Object>();
			}
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot get index job status because indexJobStatus ID is null"); //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexJobStatus);
		}
		return indexJobStatus;
	} // end getJobStatus

	/**
	 * get the index job detail summary by id
	 * 
	 * @param jobStatusId
	 * @return
	 */
	public static String getJobSummary(Long jobStatusId) throws Exception {
		final String METHODNAME = "getJobSummary(Long jobStatusId)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobStatusId);
		}

		// Starts empty so that a null id, or an id with no summary rows, yields "" rather than
		// null.
		StringBuilder summary = new StringBuilder();
		String sqlName = "Get_Summary_from_JOBSUMMARY_by_jobStatusId"; //$NON-NLS-1$
		if (jobStatusId != null) {
			JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);
			HashMap parameters = new HashMap();
			// prepare the parameters
			ArrayList list = new ArrayList();
			list.add(jobStatusId);
			parameters.put(VALUE_TAG_JOBSTATUS_ID, list);
			// execute the query
			List results = service.executeQuery(sqlName, parameters);
			if (results != null && results.size() > 0) {
				// Rows are joined in the order the query returns them, with no separator: rows
				// "abc" and "def" give "abcdef". A row whose SUMMARY is null adds the text "null",
				// as StringBuilder.append(Object) does.
				for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();) {
					Map<String, Object> resultMap = iterator.next();
					summary.append(resultMap.get(COLUMN_NAME_SUMMARY));
				}
			}
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot get index job summary because job status ID is null"); //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, summary.toString());
		}
		return summary.toString();
	} // end getJobSummary

	/**
	 * insert new job summary
	 * 
	 * @param jobStatusId
	 * @param summary
	 * @param sequence
	 * @return
	 */
	public static Long insertJobSummary(Long jobStatusId, String summary, Short sequence) throws Exception {
		final String METHODNAME = "insertJobSummary(Long jobStautsId, String summary, Short sequence)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { jobStatusId, summary, sequence });
		}

		Long jobSummaryId = null;
		String sqlName = "INSERT_JOBSUMMARY"; //$NON-NLS-1$
		// A null or empty summary writes nothing and returns null. jobStatusId is bound as given,
		// even if null, because only the summary is checked.
		if (summary != null && summary.length() > 0) {
			jobSummaryId = ECKeyManager.singleton().getNextKey(TABLE_NAME_JOBSUMMARY);

			JDBCQueryService service = new JDBCQueryService(COMPONENT_NAME);

			HashMap parameters = new HashMap();
			// prepare the parameters
			ArrayList list = new ArrayList();
			list.add(jobSummaryId);
			parameters.put(VALUE_TAG_JOBSUMMARY_ID, list);
			list = new ArrayList();
			list.add(jobStatusId);
			parameters.put(VALUE_TAG_JOBSTATUS_ID, list);
			list = new ArrayList();
			list.add(summary);
			parameters.put(VALUE_TAG_SUMMARY, list);
			// A missing sequence is stored as 0.
			if (sequence == null) {
				sequence = 0;
			}
			list = new ArrayList();
			list.add(sequence);
			parameters.put(VALUE_TAG_SEQUENCE, list);
			service.executeUpdate(sqlName, parameters);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jobSummaryId);
		}
		return jobSummaryId;
	} // end insertJobSummary

	/**
	 * Convert the index job information from column name to json reponse field name.
	 * 
	 * @param jobStatusMap
	 * @param needDetailInfo
	 * @return
	 */
	public static Map<String, String> convertJobStatusInfo(Map<String, Object> jobStatusMap, boolean needDetailInfo) throws Exception {
		// jobStatusMap must not be null, since its get is called unguarded; a null returned by
		// getJobStatus must be checked before calling this method.
		final String METHODNAME = "convertJobStatusInfo(Map<String, Object> jobStatusMap)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobStatusMap);
		}

		// LinkedHashMap keeps insertion order. Output fields appear as id, summary (detail only),
		// status, message, start time, then progress, last update, job type and properties
		// (non-detail only), then finish time.
		Map<String, String> convertedJobStatus = new LinkedHashMap<String, String>();
		// ID
		Object statusId = jobStatusMap.get(COLUMN_NAME_JOBSTATUS_ID);
		if (statusId != null) {
			convertedJobStatus.put(RESP_FIELDNAME_STATUSID, statusId.toString());
		}
		// summary
		if (needDetailInfo) {
			Object jobSummary = jobStatusMap.get(COLUMN_NAME_SUMMARY);
			if (jobSummary != null) {
				convertedJobStatus.put(RESP_FIELDNAME_SUMMARY, jobSummary.toString());
			}
		}
		// status
		Object status = jobStatusMap.get(COLUMN_NAME_STATUS);
		// The status is left out when the map has no STATUS entry, for example the empty map
		// that getJobStatus returns for an unknown id; like every other field it is null-checked.
		if (status != null) {
			convertedJobStatus.put(RESP_FIELDNAME_STATUS, status.toString());
		}
		// status message
		Object statusMsg = jobStatusMap.get(COLUMN_NAME_STATUSMSG);
		if (statusMsg != null) {
			convertedJobStatus.put(RESP_FIELDNAME_STATUSMSG, statusMsg.toString());
		}
		// start time
		Object startTime = jobStatusMap.get(COLUMN_NAME_STARTTIME);
		if (startTime != null) {
			convertedJobStatus.put(RESP_FIELDNAME_STARTTIME, startTime.toString());
		}
		if (!needDetailInfo) {
			// progress
			Object progress = jobStatusMap.get(COLUMN_NAME_PROGRESS);
			// Progress is shown only when above zero, so -1 (unknown) and 0 are both left out,
			// while 45 becomes "45%". The value is parsed with Integer.valueOf on its text, so a
			// non-integer text throws NumberFormatException.
			if (progress != null && Integer.valueOf(progress.toString()) > 0) {
				convertedJobStatus.put(RESP_FIELDNAME_PROGRESS, progress.toString() + "%"); //$NON-NLS-1$
			}
			// last update
			Object lastUpdate = jobStatusMap.get(COLUMN_NAME_LASTUPDATE);
			if (lastUpdate != null) {
				convertedJobStatus.put(RESP_FILEDNAME_LASTUPDATE, lastUpdate.toString());
			}
			// job type
			Object jobType = jobStatusMap.get(COLUMN_NAME_JOBTYPE);
			if (jobType != null) {
				convertedJobStatus.put(RESP_FIELDNAME_JOBTYPE, jobType.toString());
			}
			// properties
			Object properties = jobStatusMap.get(COLUMN_NAME_PROPERTIES);
			if (properties != null) {
				convertedJobStatus.put(RESP_FILEDNAME_PROPERTIES, properties.toString());
			}
		}

		// finish time
		Object finishTime = jobStatusMap.get(COLUMN_NAME_FINISHTIME);
		if (finishTime != null) {
			convertedJobStatus.put(RESP_FIELDNAME_FINISHTIME, finishTime.toString());
		}
		// caller id
		Object userId = null;
		if (userId != null) {
			convertedJobStatus.put(RESP_FIELDNAME_CALLER, userId.toString());
		}
		// calling program
		Object callProgInfo = null;
		if (callProgInfo != null) {
			convertedJobStatus.put(RESP_FIELDNAME_CALLING_PROG, callProgInfo.toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, convertedJobStatus);
		}
		return convertedJobStatus;
	} // end convertJobStatusInfo

	/**
	 * Construct the job summary from the jobSummary List.
	 * 
	 * @param jobSummary
	 * @return
	 */
	public static String constructJobSummary(List<String> jobSummary) {
		// Each element is followed by the line separator, the last one included: ["a", "b"] gives
		// "a", separator, "b", separator. An empty list gives "", a null element adds "null", and
		// a null list throws NullPointerException.
		StringBuilder sb = new StringBuilder();
		for (String s : jobSummary) {
			sb.append(s);
			sb.append(CRLF);
		}
		return sb.toString();
	}
}
