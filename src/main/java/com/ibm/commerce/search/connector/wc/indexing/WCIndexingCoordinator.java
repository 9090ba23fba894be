/*
 * Implements IndexingCoordinator by choosing a connector from the profile's name. Only
 * "wc-dih-import" is forwarded, each time to a new WCDataImportConnector, and that connector's
 * result is returned unchanged. Every other name, including "indexload-csv" and "indexload-sql",
 * leaves the result as the empty string. A null profile name makes each switch throw
 * NullPointerException, and connector exceptions propagate to the caller.
 */
package com.ibm.commerce.search.connector.wc.indexing;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.connector.wc.dataimport.WCDataImportConnector;
import com.ibm.commerce.search.indexing.IndexingCoordinator;
import com.ibm.commerce.search.indexing.IndexingProfile;

import java.util.logging.Logger;

/**
 * This class is the indexing job dispatcher for WC App.
 * It examines profile property and send the job to different connectors 
 * for building and query the status.
 *
 */
public class WCIndexingCoordinator implements IndexingCoordinator {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

	private static final String CLASSNAME = WCIndexingCoordinator.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(WCIndexingCoordinator.class);
	
	/**
	 * Dispatch the incoming request to different connectors for building the search index
	 */
	@Override
	public String build(IndexingProfile indexingProfile) throws Exception {
		final String METHODNAME = "build(IndexingProfile indexingProfile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "indexingProfile=" + indexingProfile.getIndexingProfileName());
        }
		// Stays empty unless the "wc-dih-import" branch assigns the connector's job status id.
		String resp = "";
		//based on the indexing profile name ,forward all the params to different connectors to proceed building
		switch(indexingProfile.getIndexingProfileName()){		
			case "wc-dih-import":
				// The connector keeps nothing between calls, so the id returned here must come
				// back as the profile property indexBuildJobStatusId. The connector then sends it
				// as jobStatusId on later status or summary calls.
				WCDataImportConnector connector = new WCDataImportConnector();
				resp = connector.build(indexingProfile);
				break;
			// The explicit break gives the same result as the default branch: no connector is
			// called and the empty string is returned.
			case "indexload-csv":
				break;
			case "indexload-sql":
			default:
				break;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return resp;
	}

	/**
	 * Dispatch the incoming request to different connectors for querying the status.
	 */
	@Override
	public String status(IndexingProfile indexingProfile) throws Exception {
		final String METHODNAME = "status(IndexingProfile indexingProfile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "indexingProfile=" + indexingProfile.getIndexingProfileName());
        }
		String indexBuildStatus = ""; 
		
		switch(indexingProfile.getIndexingProfileName()){
			//forward all the params to different connectors to proceed with different query status implementation
			case "wc-dih-import":
				WCDataImportConnector connector = new WCDataImportConnector();
				// The value is the serialized JSON "status" object from the store's dataImport
				// status resource.
				indexBuildStatus = connector.status(indexingProfile);
				break;
			case "indexload-csv":
				break;
			case "indexload-sql":
			default:
				break;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, indexBuildStatus);
        }
		return indexBuildStatus;
	}

	/**
	 * Dispatch the incoming request to different connectors for querying the summary.
	 */
	@Override
	public String summary(IndexingProfile indexingProfile) throws Exception {
		final String METHODNAME = "summary(IndexingProfile indexingProfile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "indexingProfile=" + indexingProfile.getIndexingProfileName());
        }
		//the return value is a JSON formatted String
		String indexBuildSummary = ""; 
		
		switch(indexingProfile.getIndexingProfileName()){		
			case "wc-dih-import":
				WCDataImportConnector connector = new WCDataImportConnector();
				// The request is the same status query as in status, but with detailInfo=true
				// added, so the returned JSON is the status with detail info.
				indexBuildSummary = connector.summary(indexingProfile);
				break;
			case "indexload-csv":
				break;
			case "indexload-sql":
			default:
				break;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, indexBuildSummary);
        }
		return indexBuildSummary;
	}


}
