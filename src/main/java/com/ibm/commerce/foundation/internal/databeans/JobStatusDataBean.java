package com.ibm.commerce.foundation.internal.databeans;

import com.ibm.commerce.accesscontrol.IntegrationResource;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.util.JobStatusHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;

import java.util.Map;

/**
 * Data bean that loads the status of a job and, on request, its summary.
 */
public class JobStatusDataBean extends SmartDataBeanImpl implements Delegator {
	/**
	 * IBM copyright string for RAS.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static  final   String CLASSNAME                        = JobStatusDataBean.class.getName();
	
	private static final String JOBSTATUS_ID = "jobStatusId";
	
	private static final String DETAIL_INFO = "detailInfo";
	
	private static final String COLUMN_SUMMARY = "SUMMARY";
	
	private Map<String, Object> imapIndexJobStatus = null;

	private Long inJobStatusId = null;
  
	private boolean ibNeedDetailInfo = false;

	/**
	 * Construct the job status data bean.
	 */
	public JobStatusDataBean() {
	}

	/**
	 * The delegate is used for authorization by the framework.
	 * @return An initialized instance of an <code>IntegrationResource</code> object.
	 * @exception Exception When there is an exception thrown from the delegate handler.
	 */
	@Override
	public Protectable getDelegate() throws Exception {
		return new IntegrationResource();
	}

	/**
	 * Loads the job status for the requested job id and, if detail
	 * information was requested, adds the job summary to it.
	 * @exception Exception Thrown if the populate operation failed.
	 */
	public void populate() throws Exception {
	    // Runs before anything else so the entry trace covers the whole load.
	    final String METHODNAME = "populate()";
	    if (ECTrace.traceEnabled(5L)) {
            ECTrace.entry(5L, CLASSNAME, METHODNAME);
        }
		// inJobStatusId must already be set by setRequestProperties; that method rejects a request
		// with no job status id.
		super.populate();
		// A null result leaves the map null for getIndexJobStatusMap, and the summary is then not
		// looked up.
		imapIndexJobStatus = JobStatusHelper.getJobStatus(inJobStatusId);
		if(imapIndexJobStatus != null && ibNeedDetailInfo){
			String summary = JobStatusHelper.getJobSummary(inJobStatusId);
			// Only a non-empty summary is stored, so callers never see a SUMMARY entry that is
			// null or "".
			if(summary!=null && summary.length()>0){
				// This writes into the map returned by JobStatusHelper, so SUMMARY is added to
				// that same object.
				imapIndexJobStatus.put(COLUMN_SUMMARY, summary);
			}
		}
		if (ECTrace.traceEnabled(5L)) {
            ECTrace.exit(5L, CLASSNAME, METHODNAME, imapIndexJobStatus);
        }
	}

	/**
	 * Return the job status map.
	 *
	 * @return The job status map.
	 */
	public Map<String, Object> getIndexJobStatusMap() {
		// Returns null until populate has run, or when no status was found for the id.
		return imapIndexJobStatus;
	}
	/**
	 * Reads the job status id and the detail information flag from the request properties.
	 * @param requestProperty {@link TypedProperty} Request properties.
	 * @exception Exception Thrown when setting of request properties fails.
	 */
	@Override
    public void setRequestProperties(TypedProperty requestProperty) throws Exception {
    	
		final String METHODNAME = "setRequestProperties(TypedProperty)";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME);
		}
    	
		super.setRequestProperties(requestProperty);

		TypedProperty request = getRequestProperties();
		if (request == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETERS, CLASSNAME, METHODNAME, "requestProperty = null");
		}
		// A missing or unreadable id becomes null and is rejected below, so populate never runs
		// with a null id.
		inJobStatusId = request.getLong(JOBSTATUS_ID);
		if (inJobStatusId == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETERS, CLASSNAME, METHODNAME, "indexJobStatusId="
					+ inJobStatusId);
		}
		
		// Detail information is off unless the request sets detailInfo, so the summary query is
		// skipped by default.
		ibNeedDetailInfo = request.getBoolean(DETAIL_INFO, false);
		
		if (ECTrace.traceEnabled(5L)) {
            ECTrace.exit(5L,CLASSNAME,METHODNAME);
        }
    }
    
}
