/*
 * Runs as a scheduled, asynchronous controller command that moves customer segments between
 * Commerce stores and UBX REST endpoints. setRequestProperties must run first. It turns the
 * exportStoreId and importStoreId parameters into store lists and fills a static StoreEndpoint
 * cache shared by every instance. performExecute then walks the stores. For export stores it
 * pushes the local segment list to UBX when it differs, then starts or reuses an export process
 * for each job waiting on data and hands finished exports to an upload command. For import stores
 * it downloads the data file of each ready job and feeds it to an import command. PROCESSFILE and
 * UPLOADFILE rows track export progress, and the scheduler status row records the outcome.
 */
package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.SchedulerStatusAccessBean;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;
import com.ibm.commerce.foundation.internal.client.util.RESTUtil;
import com.ibm.commerce.marketing.runtime.util.StoreEndpoint;
import com.ibm.commerce.marketing.runtime.util.UBXHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.component.util.TimestampHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;

/**
 * This controller command implementation calls UBX REST APIs to retrieve segment jobs completed by UBX and
 * then start import or export job in WebSphere Commerce that code executed in a triggered scheduler job
 * 
 */
public class CustomerSegmentUBXIntegrateCmdImpl extends AsyncControllerCommandImpl implements CustomerSegmentUBXIntegrateCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    /**
     * Passed as the source class name to every logp, entering, exiting and ECApplicationException
     * call in this class.
     */
    public static final String CLASSNAME = CustomerSegmentUBXIntegrateCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerSegmentUBXIntegrateCmdImpl.class);

    /**
     * Store ids whose READY_FOR_DOWNLOAD jobs are imported. Null until setRequestProperties runs;
     * after that it holds the parsed importStoreId values, or the command's own store id when that
     * parameter is absent or empty.
     */
    private List<Integer> iImportStoreIds = null;
    /**
     * Store ids whose WAITING_TO_RECIEVE_DATA jobs are exported and whose segment lists are
     * synchronized. It is filled the same way as the import list, from exportStoreId.
     */
    private List<Integer> iExportStoreIds = null;
    /**
     * Union of the export and import ids without duplicates: export ids first, in parameter order,
     * then import ids not already present. performExecute visits stores in this order.
     */
    private List<Integer> iStoreIds = null;
    /**
     * Seconds uploadCustomerSegment keeps polling export processes; it is multiplied by 1000
     * before being compared with elapsed milliseconds. setRequestProperties overwrites this
     * initial value, using 30 when the parameter is missing.
     */
    private int iJobMaxWaitingTime = 30;
    /**
     * Seconds slept between polling rounds in uploadCustomerSegment; multiplied by 1000 for
     * Thread.sleep. setRequestProperties overwrites it, using 2 when the parameter is missing.
     */
    private int iJobCheckInterval = 2;

    /**
     * Static, so the cache outlives a single command and is shared across threads, which is why a
     * ConcurrentHashMap is used. Only endpoints whose endpoint id resolved are stored. A store
     * without a working configuration is rebuilt on every setRequestProperties call and skipped by
     * performExecute.
     */
    private static Map<Integer, StoreEndpoint> iStoreEndpointMap = new ConcurrentHashMap<Integer, StoreEndpoint>();

    /*
     * SQL to query all customer segments for a store.
     */
    private static final String SQL_GET_ALL_CUSTOMER_SEGMENT_BY_STORE_ID = "SELECT MBRGRP.MBRGRP_ID, MBRGRP.MBRGRPNAME, MBRGRP.EXPORTALL, MBRGRPDESC.DESCRIPTION"
            + " FROM MBRGRP"
            + " LEFT OUTER JOIN MBRGRPDESC ON MBRGRP.MBRGRP_ID=MBRGRPDESC.MBRGRP_ID AND MBRGRPDESC.LANGUAGE_ID=(SELECT LANGUAGE_ID FROM STORE WHERE STORE_ID =?), MBRGRPUSG, STOREMBRGP"
            + " WHERE MBRGRP.MBRGRP_ID= MBRGRPUSG.MBRGRP_ID AND MBRGRPTYPE_ID=-1  AND MBRGRP.ALLOWEXPORT=1 AND MBRGRP.MBRGRP_ID = STOREMBRGP.MBRGRP_ID AND (STOREMBRGP.STORE_ID =? OR "
            + " STOREMBRGP.STORE_ID IN "
            + " (SELECT RELATEDSTORE_ID FROM STOREREL WHERE STORE_ID =? AND STRELTYP_ID=-9))";

    /**
     * Variant used by getAllCustomerSegments when storeId is null. It applies no store filter and
     * joins descriptions for the fixed LANGUAGE_ID in the query instead of the store's language.
     * Like the store variant, it keeps only groups with MBRGRPTYPE_ID -1 and ALLOWEXPORT=1.
     */
    private static final String SQL_GET_ALL_CUSTOMER_SEGMENT = "SELECT MBRGRP.MBRGRP_ID, MBRGRP.MBRGRPNAME, MBRGRP.EXPORTALL, MBRGRPDESC.DESCRIPTION"
            + " FROM MBRGRP"
            + " LEFT OUTER JOIN MBRGRPDESC ON MBRGRP.MBRGRP_ID=MBRGRPDESC.MBRGRP_ID AND MBRGRPDESC.LANGUAGE_ID=-1, MBRGRPUSG"
            + " WHERE MBRGRP.MBRGRP_ID= MBRGRPUSG.MBRGRP_ID AND MBRGRPTYPE_ID=-1 AND MBRGRP.ALLOWEXPORT=1";

    /**
     * Polled repeatedly by getSegmentExportStatus while uploadCustomerSegment waits for export
     * processes to reach a final status.
     */
    private static final String SQL_GET_PROCESS_FILE_STATUS = "SELECT STATUS FROM PROCESSFILE WHERE PROCESSFILE_ID=?";

    /**
     * Run together with the UPLOADFILE delete by deleteSegmentExportJob. The process record is
     * deleted first, then the upload record.
     */
    private static final String SQL_DELTE_PROCESS_FILE = "DELETE FROM PROCESSFILE WHERE PROCESSFILE_ID=?";

    private static final String SQL_DELTE_UPLOAD_FILE = "DELETE FROM UPLOADFILE WHERE UPLOADFILE_ID=?";

    /**
     * Finds export records by upload file name, which exportCustomerSegments matches against the
     * UBX segment name. ENDTIME DESC puts the most recent process first, and getSegmentExportJob
     * reads only that row.
     */
    private static final String SQL_GET_PROCESS_FILE_DETAIL_BY_FILE_NAME = "SELECT UPLOADFILE.UPLOADFILE_ID, PROCESSFILE.PROCESSFILE_ID, PROCESSFILE.STATUS, PROCESSFILE.ENDTIME, PROCESSFILE.PROCESSINFO"
            + " FROM UPLOADFILE, FILEPROCREL, PROCESSFILE"
            + " WHERE UPLOADFILE.FILENAME=? AND UPLOADFILE.UPLOADTYPE='CustomerSegmentExport' AND FILEPROCREL.UPLOADFILE_ID=UPLOADFILE.UPLOADFILE_ID AND FILEPROCREL.PROCESSFILE_ID = PROCESSFILE.PROCESSFILE_ID"
            + " ORDER BY PROCESSFILE.ENDTIME DESC";

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.marketing.segment.commands.CustomerSegmentUBXIntegrateCmd#getImportStoreId()
     */
    @Override
    public List<Integer> getImportStoreId() {
        // Returns null until setRequestProperties has run; performExecute calls contains() on the
        // result, so it relies on that order.
        return iImportStoreIds;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.marketing.segment.commands.CustomerSegmentUBXIntegrateCmd#getExportStoreId()
     */
    @Override
    public List<Integer> getExportStoreId() {
        return iExportStoreIds;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.marketing.segment.commands.CustomerSegmentUBXIntegrateCmd#getAllStoreId()
     */
    @Override
    public List<Integer> getAllStoreId() {
        return iStoreIds;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.marketing.segment.commands.CustomerSegmentUBXIntegrateCmd#setJobMaxWaitingTime(int)
     */
    @Override
    public void setJobMaxWaitingTime(int waitingTime) {
        // No range check. The value is in seconds, so zero makes the polling loop in
        // uploadCustomerSegment end before its first round.
        this.iJobMaxWaitingTime = waitingTime;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.marketing.segment.commands.CustomerSegmentUBXIntegrateCmd#getJobMaxWaitingTime()
     */
    @Override
    public int getJobMaxWaitingTime() {
        return iJobMaxWaitingTime;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.marketing.segment.commands.CustomerSegmentUBXIntegrateCmd#setJobCheckInterval(int)
     */
    @Override
    public void setJobCheckInterval(int interval) {
        // No range check. Zero makes the polling loop spin without pausing. A negative value makes
        // Thread.sleep throw IllegalArgumentException, which uploadCustomerSegment wraps in an
        // ECApplicationException.
        this.iJobCheckInterval = interval;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.marketing.segment.commands.CustomerSegmentUBXIntegrateCmd#getJobCheckInterval()
     */
    @Override
    public int getJobCheckInterval() {
        return iJobCheckInterval;
    }

    /**
     * performExecute(): processes the UBX segment jobs of all configured stores in a scheduler job
     * 
     * @exception ECException
     */
    @Override
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute()";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // getAllStoreId is null unless setRequestProperties ran first. Each store is handled end
        // to end: sync, export, import, then upload, before the next store starts.
        for (Integer storeId : getAllStoreId()) {
            StoreEndpoint storeEndpoint = iStoreEndpointMap.get(storeId);
            // A store whose endpoint never resolved has no cache entry. Its jobs are skipped, but
            // the success marking below still runs for it.
            if (storeEndpoint != null) {
                String endpointId = storeEndpoint.getEndpointId();
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Process jobs for store: " + storeId + " with end point id: " + endpointId);
                }

                // Synchronization runs before the job queries, so UBX holds the current local
                // segment list when it creates or matches export jobs.
                if (getExportStoreId().contains(storeId)) {
                    // this is the WebSphere Commerce for the producerEndpointID

                    synchronizeCustomerSegments(storeEndpoint);
                }

                Map<String, TypedProperty> segmentExportProcesses;
                // One handler, carrying the endpoint auth key, serves both GET calls for this
                // store; only its URL is changed between them.
                RESTHandler restHandler = storeEndpoint.getRESTHandlerwithEndpointAuthKey();
                // The first query asks for export jobs, in which UBX waits for this store, as
                // producer, to deliver segment data.
                restHandler.setUrl(storeEndpoint.getUBXURL() + storeEndpoint.getURLGetSegmentExportJobs() + "?status=" + "WAITING_TO_RECIEVE_DATA");
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Call UBX REST GET Service: " + restHandler.getUrl());
                }

                HttpObj execute = null;
                execute = restHandler.execute();
                String response = execute.getResponseAsString();
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns: " + response);
                }
                // A fresh map per store collects export processes keyed by process file id.
                // uploadCustomerSegment drains it at the end of this store's iteration.
                segmentExportProcesses = new HashMap<String, TypedProperty>(0);
                // A null body or any status other than 200 skips the export step silently. No
                // failure is recorded and processing moves on to the import query.
                if (response != null && execute.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONArray jobArray = new JSONArray(response);

                        for (int i = 0; i < jobArray.length(); i++) {
                            JSONObject job = jobArray.getJSONObject(i);
                            // getString throws JSONException when a key is missing. The catch
                            // below turns that into a failed scheduler job and aborts the whole
                            // run, leaving later stores unprocessed.
                            String destinationEndpointID = job.getString("destinationEndpointID");
                            String producerEndpointID = job.getString("producerEndpointID");
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                        "Customer Segment Export Job: " + job.getString("jobId") + " destinationEndpointID=" + destinationEndpointID + ", producerEndpointID="
                                                + producerEndpointID);
                            }
                            // Both conditions must hold: the store must be listed for export, and
                            // the job's producer must be this store's endpoint. Jobs for other
                            // producers in the same response are ignored.
                            if (getExportStoreId().contains(storeId)) {
                                // this is the WebSphere Commerce for the producerEndpointID
                                if (endpointId.equals(producerEndpointID)) {
                                    exportCustomerSegments(job, storeEndpoint, segmentExportProcesses);
                                }
                            }
                        }

                    } catch (Exception ex) {
                        if (LOGGER.isLoggable(Level.SEVERE)) {
                            LOGGER.log(Level.SEVERE, "Exception Caught:" + ExceptionHandler.convertStackTraceToString(ex));
                        }

                        // The scheduler row is marked failed before the exception is thrown.
                        // markSchedulerJobFailed swallows its own errors, so the
                        // ECApplicationException below is raised in every case.
                        markSchedulerJobFailed(getJobInstanceId().toString());

                        throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
                    }
                }

                // call UBX service to retrieve jobs that ready for score file download
                restHandler.setUrl(storeEndpoint.getUBXURL() + storeEndpoint.getURLGetSegmentExportJobs() + "?status=" + "READY_FOR_DOWNLOAD");
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Call UBX REST GET Service: " + restHandler.getUrl());
                }

                // The same handler is reused with only the URL changed, this time listing jobs
                // whose data UBX has ready for this store to download.
                execute = restHandler.execute();
                response = execute.getResponseAsString();
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns: " + response);
                }

                if (response != null && execute.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONArray jobArray = new JSONArray(response);
                        for (int i = 0; i < jobArray.length(); i++) {
                            JSONObject job = jobArray.getJSONObject(i);
                            String destinationEndpointID = job.getString("destinationEndpointID");
                            String producerEndpointID = job.getString("producerEndpointID");
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                        "Customer Segment Import Job: " + job.getString("jobId") + " destinationEndpointID=" + destinationEndpointID + ", producerEndpointID="
                                                + producerEndpointID);
                            }
                            // Imports only when the store is listed for import and the job's
                            // destination is this store's endpoint.
                            if (getImportStoreId().contains(storeId)) {
                                // this is the WebSphere Commerce for the destinationEndpointID
                                if (endpointId.equals(destinationEndpointID)) {
                                    importCustomerSegments(job, storeEndpoint);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        if (LOGGER.isLoggable(Level.SEVERE)) {
                            LOGGER.log(Level.SEVERE, "Exception Caught:" + ExceptionHandler.convertStackTraceToString(ex));
                        }

                        markSchedulerJobFailed(getJobInstanceId().toString());

                        throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
                    }
                }

                // upload the exported segments to UBX
                uploadCustomerSegment(segmentExportProcesses);
            }

            // Runs at the end of every store iteration, including stores skipped for lack of an
            // endpoint. The same job instance id is marked successful once per store, and a
            // failure in a later store rewrites that row as failed.
            markSchedulerJobSuccessful(getJobInstanceId().toString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * 
     * markSchedulerJobSuccessful
     * 
     * Marks the scheduler job as successful.
     **/
    protected void markSchedulerJobSuccessful(String jobInstanceId) throws ECApplicationException {
        final String METHODNAME = "markSchedulerJobSuccessful";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, jobInstanceId);
        }

        try {
            // The status update runs in its own transaction. The bean is keyed by the job instance
            // reference number, so state, result and end time are committed together.
            TransactionManager.begin();
            SchedulerStatusAccessBean sBean = new SchedulerStatusAccessBean();
            sBean.setInitKey_instanceReferenceNumber(jobInstanceId);
            sBean.setState("C"); // C=Completed
            sBean.setResult("S"); // S=Successful
            // Need to update "end" field
            sBean.setEnd(TimestampHelper.getCurrentTime());
            TransactionManager.commit();
        } catch (Exception e) {
            // Any error rolls the transaction back and surfaces as an ECApplicationException.
            // Because performExecute calls this outside its try blocks, the error ends the run.
            TransactionManager.rollback();
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,new Object[]{e.toString()});
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * 
     * markSchedulerJobFailed
     * 
     * Marks as scheduler job failed.
     * */
    protected void markSchedulerJobFailed(String jobInstanceId) {
        final String METHODNAME = "markSchedulerJobFailed";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, jobInstanceId);
        }

        // Same update as the success path but with failure codes. Errors are rolled back and
        // swallowed, so the caller can still throw the exception that caused the failure.
        try {
            TransactionManager.begin();
            SchedulerStatusAccessBean sBean = new SchedulerStatusAccessBean();
            sBean.setInitKey_instanceReferenceNumber(jobInstanceId);
            sBean.setState("CF"); // CF=Completed/Failed
            sBean.setResult("F"); // F=Failed
            // Need to update "end" field
            sBean.setEnd(TimestampHelper.getCurrentTime());
            TransactionManager.commit();
        } catch (Exception e) {
            TransactionManager.rollback();
            // can't throw more exceptions at this level
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.command.CommandImpl#setRequestProperties(com.ibm.commerce.datatype.TypedProperty)
     */
    @Override
    public void setRequestProperties(TypedProperty reqParms) throws ECException {

        final String METHODNAME = "setRequestProperties()";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, reqParms);
        }

        // Stored in the inherited field; the two store-id arrays are read with null defaults, so
        // absent parameters appear as null here.
        requestProperties = reqParms;

        String[] exportStoreIds = requestProperties.getArray("exportStoreId", null);
        String[] importStoreIds = requestProperties.getArray("importStoreId", null);
        iStoreIds = new ArrayList<Integer>();
        iExportStoreIds = new ArrayList<Integer>();
        // Example: exportStoreId=["10","11"], no importStoreId, command store 10. The export list
        // becomes [10,11], the import list [10], and the union [10,11], because 10 is already
        // present when the import fallback runs.
        if (exportStoreIds == null || exportStoreIds.length == 0) {
            iExportStoreIds.add(getStoreId());
            iStoreIds.add(getStoreId());
        } else {
            for (String storeId : exportStoreIds) {
                // new Integer throws NumberFormatException for a non-numeric id. That runtime
                // exception leaves this method unwrapped, with the lists only partly filled.
                Integer nStoreId = new Integer(storeId);
                iExportStoreIds.add(nStoreId);
                iStoreIds.add(nStoreId);
            }
        }

        iImportStoreIds = new ArrayList<Integer>();
        if (importStoreIds == null || importStoreIds.length == 0) {
            iImportStoreIds.add(getStoreId());
            // The contains checks keep iStoreIds free of duplicates, so a store listed for both
            // export and import is visited once by performExecute.
            if (!iStoreIds.contains(getStoreId())) {
                iStoreIds.add(getStoreId());
            }
        } else {
            for (String storeId : importStoreIds) {
                Integer nStoreId = new Integer(storeId);
                iImportStoreIds.add(nStoreId);
                if (!iStoreIds.contains(nStoreId)) {
                    iStoreIds.add(nStoreId);
                }
            }
        }

        // Builds and caches a StoreEndpoint only for stores not yet cached. Existing cache entries
        // are reused, so configuration changes for a cached store are not picked up by this loop.
        for (Integer storeId : iStoreIds) {
            StoreEndpoint storeEndpoint = iStoreEndpointMap.get(storeId);
            if (storeEndpoint == null) {
                storeEndpoint = new StoreEndpoint(storeId);
                String endpointId = storeEndpoint.getEndpointId();
                // A null endpoint id means the store has no usable UBX transport configuration.
                // The warning is logged only when trace is enabled, and the store stays out of the
                // cache.
                if (endpointId == null) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "UBX Inetegration Transport Configuration is missing or incorrect for store: " + storeId);
                    }
                } else {
                    iStoreEndpointMap.put(storeId, storeEndpoint);
                }
            }
        }

        // Both settings are always reassigned, with defaults 2 and 30 seconds when the request
        // omits them.
        setJobCheckInterval(requestProperties.getInteger("jobCheckInterval", 2));
        setJobMaxWaitingTime(requestProperties.getInteger("jobMaxWaitingTime", 30));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * synchronizeCustomerSegments(StoreEndpoint storeEndpoint)
     * 
     * @param storeEndpoint
     * @throws ECApplicationException
     */
    protected void synchronizeCustomerSegments(StoreEndpoint storeEndpoint) throws ECApplicationException {
        final String METHODNAME = "synchronizeCustomerSegments(String endPointId, List<StoreEndpoint> storeEndpoint)";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeEndpoint);
        }

        // A null endpoint does nothing and returns normally.
        if (storeEndpoint != null) {
            Integer storeId = storeEndpoint.getStoreId();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "synchronize customer segments for store : " + storeId);
            }

            // Read without exportAll, so the list compared and later PUT to UBX carries only id,
            // name, type and description.
            JSONArray allSegments = getAllCustomerSegments(storeId, false);

            // get the segments registered in UBX and replace them if they differ
            try {
                RESTHandler restHandler = storeEndpoint.getRESTHandlerwithEndpointAuthKey();
                restHandler.setUrl(storeEndpoint.getUBXURL() + storeEndpoint.getURLGetSegments());
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Call UBX REST GET Service: " + restHandler.getUrl());
                }

                HttpObj execute = restHandler.execute();
                String responseString = execute.getResponseAsString();
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns: " + responseString);
                }

                // The response is parsed as an array of endpoints. Only the first element's
                // segments.list is read; if there is no element or no segments object,
                // registeredSegments stays null and a refresh is forced.
                JSONArray endpointArray = new JSONArray(responseString);
                JSONArray registeredSegments = null;
                if (endpointArray.size() > 0) {
                    JSONObject endPoint = endpointArray.getJSONObject(0);

                    JSONObject segments = endPoint.optJSONObject("segments");
                    if (segments != null) {
                        registeredSegments = segments.getJSONArray("list");
                    }
                }

                // compare segment ids (WebSphere Commerce ids)
                boolean needRefresh = false;
                // Only ids are compared. Example: local ids [5,7] against UBX [5,7] needs no
                // refresh; against UBX [5,8], id 7 is missing and the loop breaks with a refresh;
                // a different count refreshes without any id check. A name or description change
                // alone does not trigger a PUT.
                if (registeredSegments != null && allSegments.size() == registeredSegments.size()) {
                    for (int i = 0; i < allSegments.size(); i++) {
                        JSONObject segment = allSegments.getJSONObject(i);
                        long segmentId = segment.getLong("id");
                        if (getSegment(registeredSegments, segmentId) == null) {
                            needRefresh = true;
                            break;
                        }
                    }
                    for (int i = 0; i < registeredSegments.size(); i++) {
                        JSONObject segment = registeredSegments.getJSONObject(i);
                        long segmentId = segment.getLong("id");
                        if (getSegment(allSegments, segmentId) == null) {
                            needRefresh = true;
                        }
                    }
                } else {
                    needRefresh = true;
                }

                if (needRefresh) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Need to referesh UBX customer segment.");
                    }

                    // The endpointId token in the configured PUT URL template is replaced with
                    // this store's endpoint id.
                    Map<String, String> params = new HashMap<String, String>(2);
                    params.put("endpointId", storeEndpoint.getEndpointId());
                    restHandler.setUrl(storeEndpoint.getUBXURL() + storeEndpoint.replaceTokens(storeEndpoint.getURLPutSegment(), params));
                    // The same handler that did the GET is switched to PUT. The full local segment
                    // list replaces UBX's registered list, and the response code is only logged,
                    // not checked.
                    restHandler.setPut(true);
                    restHandler.setContent(allSegments.toString());
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Call UBX REST PUT Service: " + restHandler.getUrl());
                    }

                    execute = restHandler.execute();

                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns: " + execute.getResponseCode());
                    }
                }
            } catch (Exception ex) {
                // Parse errors, REST errors and lookup errors are all wrapped in one
                // ECApplicationException carrying the original exception text.
                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * 
     * getSegment(JSONArray segments, long segmentId)
     * 
     * @param segments
     * @param segmentId
     * @return
     * @throws JSONException
     */
    private JSONObject getSegment(JSONArray segments, long segmentId) throws JSONException {

        // Linear scan that returns the first entry whose id matches. Example: ids [3,5,5] searched
        // for 5 return the element at index 1. getLong throws JSONException if an entry lacks an
        // id.
        for (int i = 0; i < segments.size(); i++) {
            JSONObject segment = segments.getJSONObject(i);
            if (segment.getLong("id") == segmentId) {
                return segment;
            }
        }

        return null;
    }

    /**
     * 
     * getSegment(JSONArray segments, String segmentName)
     * 
     * @param segments
     * @param segmentName
     * @return
     * @throws JSONException
     */
    private JSONObject getSegment(JSONArray segments, String segmentName) throws JSONException {

        // Exact, case-sensitive name match; the first match wins. Used by exportCustomerSegments
        // when no segment matches the producer segment id.
        for (int i = 0; i < segments.size(); i++) {
            JSONObject segment = segments.getJSONObject(i);
            if (segment.getString("name").equals(segmentName)) {
                return segment;
            }
        }

        return null;
    }

    /**
     * importCustomerSegments(JSONObject job, StoreEndpoint storeEndpoint)
     * 
     * @param job
     * @param storeEndpoint
     * @throws ECApplicationException
     */
    protected void importCustomerSegments(JSONObject job, StoreEndpoint storeEndpoint) throws ECApplicationException {
        final String METHODNAME = "importCustomerSegments()";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] objs = { job, storeEndpoint };
            LOGGER.entering(CLASSNAME, METHODNAME, objs);
        }

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "StoreEndpoint: " + storeEndpoint);
        }

        Integer storeId = storeEndpoint.getStoreId();

        String jobId = null;
        try {
            // jobId is read before anything else that can fail, so the catch block can name the
            // job when reporting the failure to UBX.
            jobId = job.getString("jobId");
            String segmentName = job.getString("destinationSegmentName");
            String segmentId = job.optString("destinationSegmentID");

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Customer Segements Job: " + jobId + " for segement wtih id=" + segmentId + ", name=" + segmentName);
            }

            JSONArray segmentDataFiles = job.optJSONArray("segmentDataFiles");
            RESTHandler restHandler = storeEndpoint.getRESTHandlerwithEndpointAuthKey();
            // Only the first data file is imported; other files in the array are ignored. An empty
            // array means no import and no completion PUT, so the job stays in READY_FOR_DOWNLOAD
            // and is listed again on the next run.
            if (segmentDataFiles.size() > 0) {
                String segmentDataFile = segmentDataFiles.getString(0);
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Download segment data file: " + segmentDataFile);
                }

                Map<String, String> params = new HashMap<String, String>(2);
                params.put("jobId", jobId);
                // The file name becomes part of the request URL, so it is encoded as UTF-8. The
                // same params map later fills the job-completion URL.
                params.put("fileName", URLEncoder.encode(segmentDataFile, "UTF-8"));
                restHandler.setUrl(storeEndpoint.getUBXURL() + storeEndpoint.replaceTokens(storeEndpoint.getURLGetJobSegmentDataFiles(), params));

                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Calls UBX REST GET Service: " + restHandler.getUrl() + " for store " + storeId);
                }

                // The raw connection is used instead of execute so the response body can be
                // streamed. The body is GZIP-decompressed before the import command reads it.
                HttpURLConnection connection = restHandler.getHttpURLConnection();
                InputStream inputStream = RESTUtil.decompressGZipStream(connection.getInputStream());

                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns.");
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Calling CreateCustomerSegmentImportCmd.");
                }

                // The import command is created for the job's store, shares this command's context
                // and reads the decompressed stream directly.
                CreateCustomerSegmentImportCmd cmd = (CreateCustomerSegmentImportCmd) CommandFactory.createCommand(CreateCustomerSegmentImportCmd.NAME, storeId);

                CommandContext cmdCtx = getCommandContext();
                cmd.setCommandContext(cmdCtx);
                TypedProperty properties = new TypedProperty();
                properties.put("customerSegmentName", segmentName);
                // The segment id is passed only when present, so the import command can fall back
                // to the segment name alone.
                if(segmentId != null) {
                    properties.put("customerSegmentId", segmentId);
                }
                cmd.setRequestProperties(properties);
                cmd.setFileInputStream(inputStream);
                cmd.execute();
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "FileUploadId for the import customer segment job:" + cmd.getUploadedFileId());
                }
                // Closed only after the import command has consumed the stream. If execute throws,
                // these lines are skipped and the catch block runs instead.
                inputStream.close();
                connection.disconnect();

                // A separate handler sends an empty-bodied PUT that marks the UBX job complete. It
                // runs only after a successful import, and the response code is only logged.
                RESTHandler accountHandler = storeEndpoint.getRESTHandlerwithEndpointAuthKey();
                accountHandler.setUrl(storeEndpoint.getUBXURL() + storeEndpoint.replaceTokens(storeEndpoint.getURLPutJobStatusComplete(), params));
                accountHandler.setPut(true);
                accountHandler.setContent("");
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Calls UBX REST PUT Service: " + accountHandler.getUrl());
                }

                HttpObj execute = accountHandler.execute();
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns: " + execute.getResponseCode());
                }

            }
        } catch (Exception ex) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, "Exception Caught When import customer segment to Commerce:" + ExceptionHandler.convertStackTraceToString(ex));
            }
            // UBX is told the job failed before the exception is rethrown. performExecute's catch
            // then marks the scheduler job failed too.
            UBXHelper.markJobFail(jobId, ex.getMessage(), storeEndpoint);
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * uploadCustomerSegment(Map<String, TypedProperty> segmentExportProcesses)
     * 
     * @param segmentExportProcesses
     * @throws ECApplicationException
     */
    protected void uploadCustomerSegment(Map<String, TypedProperty> segmentExportProcesses) throws ECApplicationException {
        final String METHODNAME = "uploadCustomerSegment()";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, segmentExportProcesses);
        }

        // A null or empty map does nothing, so the transaction commit and restart below happen
        // only when there are exports to wait for.
        if (segmentExportProcesses != null && segmentExportProcesses.size() > 0) {
            try {
                // commit the current transaction so the export processes can be polled
                TransactionManager.commit();

                // wait until the export processes have finished or the maximum waiting time has passed
                List<String> completedProcesses = new ArrayList<String>(segmentExportProcesses.size());
                List<String> failedProcesses = new ArrayList<String>(segmentExportProcesses.size());
                List<String> cancelledProcesses = new ArrayList<String>(segmentExportProcesses.size());
                String status;
                // Example: with 30 seconds maximum and a 2 second interval, the loop polls about
                // 15 rounds before giving up, unless every process reaches a final status earlier.
                long startTime = System.currentTimeMillis();

                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Waiting and checkes if the jobs complete");
                }

                int finishedProcess = 0;
                // The wait stops when time runs out or when the number of processes in the three
                // result lists equals the number of map entries, whichever comes first.
                while (System.currentTimeMillis() - startTime < getJobMaxWaitingTime() * 1000 && finishedProcess < segmentExportProcesses.size()) {
                    for (String processFileId : segmentExportProcesses.keySet()) {
                        // A process is polled until it reaches status "2", "3" or "4"; those
                        // statuses sort it into the completed, failed or cancelled list. Any other
                        // status, including null for a missing row, leaves it pending for the next
                        // round.
                        if (!completedProcesses.contains(processFileId) && !failedProcesses.contains(processFileId) && !cancelledProcesses.contains(processFileId)) {
                            status = getSegmentExportStatus(processFileId);
                            if ("2".equals(status)) {
                                completedProcesses.add(processFileId);
                            } else if ("3".equals(status)) {
                                failedProcesses.add(processFileId);
                            } else if ("4".equals(status)) {
                                cancelledProcesses.add(processFileId);
                            }
                        }

                        finishedProcess = completedProcesses.size() + failedProcesses.size() + cancelledProcesses.size();

                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Finished Processes/Total Processes: " + finishedProcess + "/" + segmentExportProcesses.size());
                        }
                    }

                    // The sleep follows every round, including the round in which the last process
                    // finished, so the loop ends one interval after completion.
                    Thread.sleep(getJobCheckInterval() * 1000);
                }

                // A new transaction is begun to replace the one committed before polling. It
                // covers the uploads, deletes and failure reports below.
                TransactionManager.begin();

                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Completed Processes: " + completedProcesses);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Failed Processes: " + failedProcesses);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Cancelled Processes: " + cancelledProcesses);
                }

                // Processes still running at the timeout are in none of the three lists, so they
                // get neither an upload nor a failure report. Their rows remain, and on the next
                // run exportCustomerSegments finds status "0" or "1" and waits for them again.
                for (String processFileId : completedProcesses) {
                    TypedProperty properties = segmentExportProcesses.get(processFileId);
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Calling CustomerSegmentUBXUploadCmd to upload segment to UBX for job with processFileId=" + processFileId);
                    }

                    try {
                        // The upload command is created for this command's store, not the job's
                        // store. Its properties carry jobId, storeEndpoint and uploadFileId.
                        CustomerSegmentUBXUploadCmd upLoadCmd = (CustomerSegmentUBXUploadCmd) CommandFactory.createCommand(CustomerSegmentUBXUploadCmd.CLASSNAME, this.getStoreId());
                        upLoadCmd.setCommandContext(this.getCommandContext());
                        upLoadCmd.setRequestProperties(properties);
                        upLoadCmd.execute();
                        // For a newly started export, uploadFileId comes from the export command's
                        // response properties; for a reused running export, exportCustomerSegments
                        // put it there explicitly.
                        String uploadFileId = properties.getString("uploadFileId");

                        // delete the process file and upload file records of the export
                        deleteSegmentExportJob(processFileId, uploadFileId);
                    } catch (ECException ex) {
                        if (LOGGER.isLoggable(Level.SEVERE)) {
                            LOGGER.log(Level.SEVERE, "Exception Caught when uploading custom segment " + properties + ": " + ExceptionHandler.convertStackTraceToString(ex));
                        }

                        UBXHelper.markJobFail(properties.getString("jobId"), "Audience '" + ex.getMessage(), (StoreEndpoint)properties.get("storeEndpoint"));
                    }
                }

                // Failed exports are reported to UBX with the segment name, but their rows are not
                // deleted here. The next run's exportCustomerSegments deletes status "3" rows
                // before starting a new export.
                for (String processFileId : failedProcesses) {
                    TypedProperty properties = segmentExportProcesses.get(processFileId);
                    if (LOGGER.isLoggable(Level.SEVERE)) {
                        LOGGER.log(Level.SEVERE, "Uploading custom segment faileded: processFileId=" + processFileId + ", " + properties);
                    }

                    UBXHelper.markJobFail(properties.getString("jobId"),
                            "The share of audience with name " + properties.getString("customerSegmentName", null) + " failed.",
                            (StoreEndpoint) properties.get("storeEndpoint"));
                }

                // Cancelled exports are handled like failed ones: reported to UBX with the segment
                // name, with their rows left for the next run's cleanup of status "4".
                for (String processFileId : cancelledProcesses) {
                    TypedProperty properties = segmentExportProcesses.get(processFileId);
                    if (LOGGER.isLoggable(Level.SEVERE)) {
                        LOGGER.log(Level.SEVERE, "Uploading custom segment cancelled: processFileId=" + processFileId + ", " + properties);
                    }
                    UBXHelper.markJobFail(properties.getString("jobId"), "The share of audience with name " + properties.getString("customerSegmentName", null) + " cancelled.",
                            (StoreEndpoint) properties.get("storeEndpoint"));
                }

            } catch (Exception ex) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.log(Level.SEVERE, "Exception Caught:" + ExceptionHandler.convertStackTraceToString(ex));
                }
                // Anything else, such as a status query error or an interrupted sleep, ends the
                // upload step with a wrapped exception, and the remaining reports are not sent.
                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * exportCustomerSegments(JSONObject job, StoreEndpoint storeEndpoint, Map<String, TypedProperty> segmentExportProcesses)
     * 
     * @param job
     * @param storeEndpoint
     * @param segmentExportProcesses
     * @return
     * @throws ECApplicationException
     */
    protected Map<String, TypedProperty> exportCustomerSegments(JSONObject job, StoreEndpoint storeEndpoint, Map<String, TypedProperty> segmentExportProcesses)
            throws ECApplicationException {
        final String METHODNAME = "exportCustomerSegments()";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] objs = { job, storeEndpoint };
            LOGGER.entering(CLASSNAME, METHODNAME, objs);
        }

        String jobId = null;
        Integer storeId = storeEndpoint.getStoreId();
        try {
            // The producer's segment id is tried first, and the destination segment name is the
            // fallback. Segments are reloaded from the database for every job, this time with
            // exportAll included.
            long segmentId = job.optLong("producerSegmentID");
            String segmentName = job.getString("destinationSegmentName");
            jobId = job.getString("jobId");

            JSONArray customerSegments = getAllCustomerSegments(storeId, true);

            JSONObject segment = getSegment(customerSegments, segmentId);
            if (segment == null) {
                segment = getSegment(customerSegments, segmentName);
            }

            if (segment != null) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Segment to export is found in Commerce: " + segment);
                }
                TypedProperty properties = new TypedProperty();
                properties.put("jobId", jobId);
                properties.put("storeEndpoint", storeEndpoint);

                CommandContext cmdCtx = getCommandContext();
                // The local segment's id replaces the UBX value, so a segment matched by name
                // exports under its local id as uniqueId.
                segmentId = segment.getLong("id");

                // The export record is found by segment name. With no matching row the map is
                // empty, and status, processFileId and uploadFileId are all null.
                Map<String, String> existingJob = getSegmentExportJob(segmentName);

                String status = existingJob.get("status");
                String processFileId = existingJob.get("processFileId");
                String uploadFileId = existingJob.get("uploadFileId");

                // Status "2" means an earlier export already finished. The file is uploaded now,
                // synchronously, and its rows are deleted. Nothing is added to the map, so
                // uploadCustomerSegment does not see it.
                if ("2".equals(status)) {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Customer segment " + segment + " is already extracted, calls CustomerSegmentUBXUploadCmd to upload to UBX.");
                    }
                    properties.put("uploadFileId", uploadFileId);
                    CustomerSegmentUBXUploadCmd upLoadCmd = (CustomerSegmentUBXUploadCmd) CommandFactory.createCommand(CustomerSegmentUBXUploadCmd.CLASSNAME, this.getStoreId());
                    upLoadCmd.setCommandContext(cmdCtx);
                    upLoadCmd.setRequestProperties(properties);
                    upLoadCmd.execute();
                    // delete the process file and upload file records of the export
                    deleteSegmentExportJob(processFileId, uploadFileId);
                } else if ("0".equals(status) || "1".equals(status)) {
                    properties.put("uploadFileId", uploadFileId);
                    segmentExportProcesses.put(processFileId, properties);
                } else {
                    // The remaining cases are no earlier row (null status), "3", "4" or any other
                    // value. Status "3" and "4" rows are deleted first; every case in this branch
                    // then starts a fresh export.
                    if ("3".equals(status) || "4".equals(status)) {
                        // delete process file and uploaded file records
                        String summary = existingJob.get("summary");
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Delete existing failed extract process" + segment + "processFileId=" + processFileId + ", uploadFileId="
                                    + uploadFileId + ", status=" + status + ", summary=" + summary);
                        }
                        deleteSegmentExportJob(processFileId, uploadFileId);
                    }

                    // The export file header is "EMAIL" unless the job names an identity. Example:
                    // identityMappings {"MOBILE": ...} gives "MOBILE"; with no mappings but
                    // sourceIdentifiers ["PHONE"] it gives "PHONE"; with neither it stays "EMAIL".
                    String identity = "EMAIL";
                    JSONObject identityMappings = job.optJSONObject("identityMappings");
                    if (identityMappings != null && identityMappings.keys().hasNext()) {
                        // get first entry
                        identity = identityMappings.keys().next().toString();
                    } else {
                        JSONArray sourceIdentifiers = job.optJSONArray("sourceIdentifiers");
                        if (sourceIdentifiers != null && sourceIdentifiers.length() != 0) {
                            // get first entry
                            identity = sourceIdentifiers.getString(0);
                        }
                    }

                    CreateCustomerSegmentExportCmd cmd = (CreateCustomerSegmentExportCmd) CommandFactory.createCommand(CreateCustomerSegmentExportCmd.CLASSNAME, this.getStoreId());
                    cmd.setCommandContext(cmdCtx);

                    // The export file and export name are both set to the segment name, which lets
                    // getSegmentExportJob find this export by name on later runs.
                    properties.put("onStagingServer", 0);
                    properties.put("uniqueId", segmentId);
                    properties.put("customerSegmentName", segmentName);
                    properties.put("customerSegmentExportName", segmentName);

                    properties.put("customerSegmentExportFileHeader", identity);
                    properties.put("customerSegmentExportIncludeFileHeader", 1);
                    int exportAll = segment.getInt("exportAll");
                    // An exportAll of 1 on the segment adds the flag that includes customers who
                    // opted out of emails; any other value leaves the flag unset.
                    if (exportAll == 1) {
                        properties.put("customerSegmentExportIncludeEmailsOptOutCustomers", 1);
                    }

                    cmd.setRequestProperties(properties);

                    cmd.execute();
                    // The response properties replace the local map, dropping jobId and
                    // storeEndpoint, so both are put back before the entry is queued.
                    properties = cmd.getResponseProperties();
                    // take properties' processFileId as the key to group segment export jobs
                    processFileId = properties.getString("processFileId");

                    properties.put("jobId", jobId);
                    properties.put("storeEndpoint", storeEndpoint);
                    // Keyed by the process file id returned by the export command, which is the id
                    // uploadCustomerSegment polls.
                    segmentExportProcesses.put(processFileId, properties);
                }
            } else {
                // A missing segment is reported to UBX without throwing, so the caller moves on to
                // the next job in the list.
                UBXHelper.markJobFail(jobId, "Audience '" + segmentName + "' with id" + segmentId + "is not found in WebSphere Commerce.", storeEndpoint);
            }
        } catch (Exception ex) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, "Exception Caught:" + ExceptionHandler.convertStackTraceToString(ex));
            }

            // Any other error is reported to UBX and rethrown. performExecute's catch then marks
            // the scheduler job failed and stops the run.
            UBXHelper.markJobFail(jobId, ex.getMessage(), storeEndpoint);

            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, segmentExportProcesses);
        }
        // Returns the same map it was given, which is updated in place; performExecute uses the
        // map, not the return value.
        return segmentExportProcesses;
    }

    /**
     * getAllCustomerSegments(Integer storeId, boolean returnExportAll)
     * 
     * @param storeId
     * @param returnExportAll
     * @return
     * @throws ECApplicationException
     */
    protected JSONArray getAllCustomerSegments(Integer storeId, boolean returnExportAll) throws ECApplicationException {
        final String METHODNAME = "getAllCustomerSegments(Integer storeId)";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

        JSONArray customerSegments = new JSONArray();

        Connection connection = null;
        DataSource ds = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            ds = BaseJDBCHelper.getDataSource();
            connection = ds.getConnection();
            // A null storeId selects the unfiltered query. Otherwise the store-scoped query is
            // bound with the same id three times: for the description language lookup, for direct
            // store membership and for the STOREREL related-store subquery.
            if (storeId == null) {
                statement = connection.prepareStatement(SQL_GET_ALL_CUSTOMER_SEGMENT);
            } else {
                statement = connection.prepareStatement(SQL_GET_ALL_CUSTOMER_SEGMENT_BY_STORE_ID);
                statement.setInt(1, storeId);
                statement.setInt(2, storeId);
                statement.setInt(3, storeId);
            }
            rs = statement.executeQuery();

            while (rs.next()) {
                // Columns are read by position: 1 is the group id, 2 the name, 3 the exportAll
                // flag and 4 the description. The description comes from a left outer join, so it
                // can be null.
                long mbrGrpId = rs.getLong(1);
                String mbrGrpName = rs.getString(2);
                String mbrGrpDesc = rs.getString(4);

                JSONObject segment = new JSONObject();
                segment.put("id", mbrGrpId);
                segment.put("name", mbrGrpName);
                // Every segment sent to UBX carries this fixed type value.
                segment.put("type", "Contact Lists");
                segment.put("description", mbrGrpDesc);

                // exportAll is added only on request, so the synchronization payload omits it
                // while exportCustomerSegments can read it.
                if (returnExportAll) {
                    int exportAll = rs.getInt(3);
                    segment.put("exportAll", exportAll);
                }

                customerSegments.add(segment);
            }
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, "Generic Exception Caught:" + e.getMessage());
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() });
        } finally {
            // Each resource is closed in its own try, so an error closing one still lets the
            // others close. Close errors are only logged at INFO.
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, customerSegments);
        }

        return customerSegments;
    }

    /**
     * getSegmentExportJob(String segmentName)
     * 
     * @param segmentName
     * @throws ECApplicationException
     */
    protected Map<String, String> getSegmentExportJob(String segmentName) throws ECApplicationException {
        final String METHODNAME = "getSegmentExportJob";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Connection connection = null;
        DataSource ds = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        // When no record matches, the map stays empty. exportCustomerSegments then gets null for
        // every key and starts a new export.
        Map<String, String> job = new HashMap<String, String>(3);
        try {
            ds = BaseJDBCHelper.getDataSource();
            connection = ds.getConnection();
            statement = connection.prepareStatement(SQL_GET_PROCESS_FILE_DETAIL_BY_FILE_NAME);

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Execute SQL: " + SQL_GET_PROCESS_FILE_DETAIL_BY_FILE_NAME);
            }

            statement.setString(1, segmentName);
            rs = statement.executeQuery();
            // Only the first row, the one with the latest ENDTIME, is read; older processes for
            // the same name are ignored.
            if (rs.next()) {
                long uploadFileId = rs.getLong(1);
                job.put("uploadFileId", Long.toString(uploadFileId));

                long processFileId = rs.getLong(2);
                job.put("processFileId", Long.toString(processFileId));

                int status = rs.getInt(3);
                job.put("status", Integer.toString(status));

                // The PROCESSINFO summary is kept only for status 3; exportCustomerSegments uses
                // it only in a trace message before deleting the rows.
                if (status == 3) {
                    job.put("summary", rs.getString(4));
                }
            }
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, "Generic Exception Caught:" + e.getMessage());
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() });
        } finally {
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, job);
        }
        return job;
    }

    /**
     * deleteSegmentExportJob(String processFileId, String uploadFileId)
     * 
     * @param processFileId
     * @param uploadFileId
     * @throws ECApplicationException
     */
    protected void deleteSegmentExportJob(String processFileId, String uploadFileId) throws ECApplicationException {
        final String METHODNAME = "deleteSegmentExportJob(String processFileId, String uploadFileId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { processFileId, uploadFileId });
        }

        Connection connection = null;
        DataSource ds = null;
        PreparedStatement statement = null;
        try {
            ds = BaseJDBCHelper.getDataSource();
            connection = ds.getConnection();

            // delete processFile
            statement = connection.prepareStatement(SQL_DELTE_PROCESS_FILE);
            // Ids are bound as strings. The PROCESSFILE row is deleted before the UPLOADFILE row
            // on the same connection.
            statement.setString(1, processFileId);
            statement.executeUpdate();
            // The first statement is closed before the variable is reused, because the finally
            // block can close only the statement the variable holds last.
            statement.close();

            // delete uploadFile
            statement = connection.prepareStatement(SQL_DELTE_UPLOAD_FILE);
            statement.setString(1, uploadFileId);
            statement.executeUpdate();
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, "Generic Exception Caught:" + e.getMessage());
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() });
        } finally {
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * getSegmentExportStatus(String processFileId)
     * 
     * @param processFileId
     * @return
     * @throws ECApplicationException
     */
    protected String getSegmentExportStatus(String processFileId) throws ECApplicationException {
        final String METHODNAME = "getSegmentExportStatus";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, processFileId);
        }
        Connection connection = null;
        DataSource ds = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        String status = null;

        try {
            ds = BaseJDBCHelper.getDataSource();
            connection = ds.getConnection();
            statement = connection.prepareStatement(SQL_GET_PROCESS_FILE_STATUS);
            // A non-numeric id raises NumberFormatException, which the catch below wraps in an
            // ECApplicationException.
            statement.setLong(1, Long.parseLong(processFileId));
            rs = statement.executeQuery();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Executed SQL: " + SQL_GET_PROCESS_FILE_STATUS);
            }

            // With no matching row the status stays null, which uploadCustomerSegment treats as
            // still pending.
            if (rs.next()) {
                status = rs.getString(1);
                if (status != null) {
                    // Whitespace is trimmed, so values padded by the column type still equal "2",
                    // "3" or "4" in the callers' comparisons.
                    status = status.trim();
                }
            }
        } catch (Exception e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, "Generic Exception Caught:" + e.getMessage());
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() });
        } finally {
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (Exception e) {
                if (LOGGER.isLoggable(Level.INFO)) {
                    LOGGER.log(Level.INFO, "Ignore the exception:" + e.getMessage());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, status);
        }
        return status;
    }

}
