/*
 * Reads one job's row from the JOBSTATUS table through a named query and reshapes it into a string
 * map for a client response. getIndexJobStatusFromJOBSTATUS looks the row up by id and returns it
 * as a map, or an empty map when no row matches. convertJobStatusInfo expects a map keyed by the
 * JOBSTATUS column names below. It renames those keys to response field names and turns each value
 * into a string, keeping insertion order. Its needDetailInfo flag picks between a summary view and
 * a progress, type and properties view. The class keeps no state beyond static constants, so the
 * two methods can be called in any order.
 */
package com.ibm.commerce.search.internal.indexload.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.database.SearchQueryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class JobStatusHelper
{

  private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  private static final String CLASSNAME = JobStatusHelper.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(ReplicationHelper.class);

  private static final String CRLF = System.getProperty("line.separator");

  /* job type and status constants */

  public static final String JOB_TYPE_SEARCH_INDEX = "SearchIndex";
  /**
   * Job status codes: -1 while running, 0 on success, 1 on failure.
   */
  public static final Short JOB_STATUS_RUNNING = (short) -1;

  /**
   * convertJobStatusInfo emits progress only when it is above zero, so this value and 0 never
   * appear in the response.
   */
  public static final Short JOB_PROGRESS_UNKNOWN = (short) -1;

  public static final Short JOB_STATUS_SUCCESS = (short) 0;
  public static final Short JOB_STATUS_FAILED = (short) 1;
  private static final String EMPTY_STRING = "";

  /* Attribute names in JOBSTATUS table */
  private static final String VALUE_TAG_JOBSTATUS_ID = "jobStatusId";
  private static final String VALUE_TAG_STATUS = "status";
  private static final String VALUE_TAG_STATUSMSG = "statusMsg";
  private static final String VALUE_TAG_CALLING_PROG_INFO = "callingProgramInfo";
  private static final String VALUE_TAG_USER_ID = "userId";
  private static final String VALUE_TAG_PROGRESS = "progress";
  private static final String VALUE_TAG_JOBTYPE = "jobType";
  private static final String VALUE_TAG_PROPERTIES = "properties";

  /* Attribute names in JOBSUMMARY table */
  private static final String VALUE_TAG_JOBSUMMARY_ID = "jobSummaryId";
  private static final String VALUE_TAG_SEQUENCE = "sequence";
  private static final String VALUE_TAG_SUMMARY = "summary";

  /* Table name */
  private static final String TABLE_NAME_JOBSTATUS = "jobstatus";
  private static final String TABLE_NAME_JOBSUMMARY = "jobsummary";

  /* Colum names in JOBSTATUS table */
  private static final String COLUMN_NAME_USERS_ID = "USERS_ID";
  /**
   * Lookup keys for the incoming status map; lookups use these exact strings, so the map's keys
   * must match them, including case.
   */
  private static final String COLUMN_NAME_JOBSTATUS_ID = "JOBSTATUS_ID";
  private static final String COLUMN_NAME_STATUS = "STATUS";
  private static final String COLUMN_NAME_STARTTIME = "STARTTIME";
  private static final String COLUMN_NAME_FINISHTIME = "FINISHTIME";
  private static final String COLUMN_NAME_STATUSMSG = "STATUSMSG";
  private static final String COLUMN_NAME_CALLPROGINFO = "CALLPROGINFO";
  private static final String COLUMN_NAME_LASTUPDATE = "LASTUPDATE";
  private static final String COLUMN_NAME_JOBTYPE = "JOBTYPE";
  private static final String COLUMN_NAME_PROGRESS = "PROGRESS";
  private static final String COLUMN_NAME_PROPERTIES = "PROPERTIES";

  /* Column names in JOBSUMMARY table */
  private static final String COLUMN_NAME_SUMMARY = "SUMMARY";

  /* Field names in the response */
  private static final String RESP_FIELDNAME_STATUSID = "jobStatusId";
  /**
   * Keys of the converted map; the order in which convertJobStatusInfo inserts them fixes their
   * order in the output.
   */
  private static final String RESP_FIELDNAME_STATUS = "status";
  private static final String RESP_FIELDNAME_STATUSMSG = "message";
  private static final String RESP_FIELDNAME_STARTTIME = "startTime";
  private static final String RESP_FIELDNAME_FINISHTIME = "finishTime";
  private static final String RESP_FIELDNAME_CALLER = "callerId";
  private static final String RESP_FIELDNAME_CALLING_PROG = "callingProgram";
  private static final String RESP_FIELDNAME_PROGRESS = "progress";
  private static final String RESP_FIELDNAME_JOBTYPE = "jobType";
  private static final String RESP_FILEDNAME_PROPERTIES = "properties";
  private static final String RESP_FILEDNAME_LASTUPDATE = "lastUpdate";


  private static final String RESP_FIELDNAME_SUMMARY = "summary";

  public static Map<String, Object> getIndexJobStatusFromJOBSTATUS(String jobStatusId)
  {

    final String METHODNAME = "getIndexJobStatusFromJOBSTATUS(String)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, jobStatusId);
    }

    SearchQueryService service = new SearchQueryService();
    // The named query takes its id parameter as a list, so even a single id is wrapped in a
    // one-element list.
    Map parameters = new HashMap();
    List<String> jobStatusIdList = new ArrayList<String>(1);
    jobStatusIdList.add(jobStatusId);
    parameters.put("jobStatusId", jobStatusIdList);

    Map<String, Object> indexJobStatus = null;
    List<Object[]> results = service.executeQueryName("Get_StatusInfo_from_JOBSTATUS_by_jobStatusId",
        parameters);

    // A null or empty result yields an empty map rather than null, so callers can always call get
    // on the returned value.
    if (results != null && results.size() > 0)
    {
      // Only the first row is used; any further rows returned for the same id are ignored.
      indexJobStatus = service.getRowAsMap(results.get(0));
    } else
    {
      indexJobStatus = new HashMap<String, Object>();
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, indexJobStatus);
    }
    return indexJobStatus;
  }

  /**
   * Builds the response map in a fixed key order. With needDetailInfo set, the order is
   * jobStatusId, summary, status, message, startTime, finishTime. Without it, the order is
   * jobStatusId, status, message, startTime, progress, lastUpdate, jobType, properties,
   * finishTime. Each key is skipped when its source value is null.
   */
  public static Map<String, String> convertJobStatusInfo(Map<String, Object> jobStatusMap,
      boolean needDetailInfo) throws Exception
  {

    final String METHODNAME = "convertJobStatusInfo(Map<String, Object> jobStatusMap)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, jobStatusMap);
    }

    /*
     * The 'jobStatusMap' holds columns of the JOBSTATUS table, optionally plus a SUMMARY column.
     * We need to convert its names and values to the format that the client wants
     */
    Map<String, String> convertedJobStatus = new LinkedHashMap<String, String>();
    // The id is optional here, unlike STATUS below.
    Object statusId = jobStatusMap.get(COLUMN_NAME_JOBSTATUS_ID);
    if (statusId != null)
      convertedJobStatus.put(RESP_FIELDNAME_STATUSID, statusId.toString());

    // If check for detailInfo conditions for index summary status details
    if (needDetailInfo)
    {
      // SUMMARY is read only in detail mode and only if the caller merged it into the map.
      Object jobSummary = jobStatusMap.get(COLUMN_NAME_SUMMARY);
      if (jobSummary != null)
        convertedJobStatus.put(RESP_FIELDNAME_SUMMARY, jobSummary.toString());
    }

    Object status = jobStatusMap.get(COLUMN_NAME_STATUS);
    // STATUS is required: a missing or null value makes toString throw a NullPointerException.
    convertedJobStatus.put(RESP_FIELDNAME_STATUS, status.toString());

    Object statusMsg = jobStatusMap.get(COLUMN_NAME_STATUSMSG);
    if (statusMsg != null)
    {
      convertedJobStatus.put(RESP_FIELDNAME_STATUSMSG, statusMsg.toString());
    }

    Object startTime = jobStatusMap.get(COLUMN_NAME_STARTTIME);
    if (null != startTime)
    {
      convertedJobStatus.put(RESP_FIELDNAME_STARTTIME, startTime.toString());
    }

    // Without the detail flag, add progress, last update, job type and properties.
    if (!needDetailInfo)
    {
      Object progress = jobStatusMap.get(COLUMN_NAME_PROGRESS);
      // Progress is parsed from its string form, so text that is not an integer throws
      // NumberFormatException. For example, 40 becomes "40%", while 0 or -1 is left out.
      if (progress != null && Integer.valueOf(progress.toString()).intValue() > 0)
      {
        convertedJobStatus.put(RESP_FIELDNAME_PROGRESS, progress.toString() + "%");
      }

      Object lastUpdate = jobStatusMap.get(COLUMN_NAME_LASTUPDATE);
      if (lastUpdate != null)
      {
        convertedJobStatus.put(RESP_FILEDNAME_LASTUPDATE, lastUpdate.toString());
      }

      Object jobType = jobStatusMap.get(COLUMN_NAME_JOBTYPE);
      if (jobType != null)
      {
        convertedJobStatus.put(RESP_FIELDNAME_JOBTYPE, jobType.toString());
      }

      Object properties = jobStatusMap.get(COLUMN_NAME_PROPERTIES);
      if (properties != null)
      {
        convertedJobStatus.put(RESP_FILEDNAME_PROPERTIES, properties.toString());
      }
    }

    // The finish time is added after both branches, so it is always the last key whenever it is
    // present.
    Object finishTime = jobStatusMap.get(COLUMN_NAME_FINISHTIME);
    if (null != finishTime)
    {
      convertedJobStatus.put(RESP_FIELDNAME_FINISHTIME, finishTime.toString());
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, convertedJobStatus);
    }
    return convertedJobStatus;
  }

}
