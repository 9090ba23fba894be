/*
 * Sends Solr documents to one Solr core in batches through a single UpdateRequest. init reads the
 * commit interval and builds the server from the core name, base URL and credentials. add queues
 * each SolrDocumentDataObject on the request, either as a document to add or, in mode 'D', as an
 * id to delete. flush sends the queued request and clears it, and commit asks the server to
 * commit. A typical run is init, several add calls, then flush and commit; with no server URL
 * configured, flush and commit do nothing.
 */
package com.ibm.commerce.foundation.dataimport.dataload.batchservice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.dataload.SolrIndexDataLoadConstants;
import com.ibm.commerce.foundation.dataimport.dataload.exception.SolrDataLoadSystemException;
import com.ibm.commerce.foundation.dataimport.dataload.object.SolrDocumentDataObject;
import com.ibm.commerce.foundation.dataimport.dataload.solr.SolrServerService;
import com.ibm.commerce.foundation.dataload.batchservice.AbstractDataLoadBatchService;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.request.UpdateRequest;
import org.apache.solr.common.SolrInputDocument;

/**
 * This <code>SolrIndexBatchService</code> class sends data objects to
 * the Solr indexes.
 * 
 */
public class SolrIndexBatchService extends AbstractDataLoadBatchService {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS$

	/** classname for logging purpose. */
	private static final String CLASSNAME = SolrIndexBatchService.class.getName();

	/** Logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrIndexBatchService.class);

	/** Solr server */
	private SolrServer iSolrServer = null;

	/** List of solr documents for adding in the index. */
	private List<SolrInputDocument> ilistSolrDocsForAdd = new ArrayList<SolrInputDocument>();

	/** List of solr document id for deleting solr documents from index. */
	private List<String> ilistSolrDocIdsForDelete = new ArrayList<String>();

	/**
	 * Holds adds and deletes until the next flush; it is created lazily here or in add, and flush
	 * clears it after sending.
	 */
	private UpdateRequest updateReq = null;
	
	/**
	 * Set by every add call and cleared by flush, so a flush with nothing added since the last one
	 * does not contact the server.
	 */
	private boolean ibNeedFlush = false;

	/**
	 * Defaults to 1000 and is replaced by the commitWithinMs property when init finds it.
	 */
	private int inCommitWithinMS = 1000;

	/**
	 * Initialize the Solr Server.
	 * @throws DataLoadException Data Load Exception
	 */
	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The superclass init runs first so that getConfigProperties has the loaded properties
		// read below.
		super.init();

		String commitWithIn = getConfigProperties().getProperty(
				SolrIndexDataLoadConstants.DL_PROP_COMMIT_WITHIN_MS);

		if (commitWithIn != null) {
			// A value that is not a whole number makes Integer.valueOf throw
			// NumberFormatException, which ends init before the server is built.
			inCommitWithinMS = Integer.valueOf(commitWithIn).intValue();
		}

		initializeSolrServer();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	// Initialize the Solr Server instance
	private void initializeSolrServer() throws DataLoadException {
		final String METHODNAME = "initializeSolrServer"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (updateReq == null) {
			updateReq = new UpdateRequest();
		}

		String solrCoreName = getConfigProperties().getProperty(
				SolrIndexDataLoadConstants.DL_PROP_CORE_NAME);
		// A core name is required, since it forms the end of the server URL; without it init fails
		// with CWFDIH0017.
		if (solrCoreName == null) {
			throw new SolrDataLoadSystemException(
					"CWFDIH0017",
					null, CLASSNAME, METHODNAME);
		}
		String solrServerBaseURL = getConfigProperties().getProperty(
				SolrIndexDataLoadConstants.DL_PROP_SOLR_SERVER_URL);
		String solrServerUser = getUserId();
		String solrServerUserPassword = getPassword();

		// initialize solr Server
		if (solrServerBaseURL != null) {
			// The base URL and core name are joined with no separator, so the base must end in
			// one: a base ending in "/solr/" with core "Core1" gives ".../solr/Core1".
			String url = solrServerBaseURL + solrCoreName;
			SolrServerService sss = new SolrServerService(url,
					getConfigProperties(), solrServerUser,
					solrServerUserPassword);
			iSolrServer = sss.getSolrServer();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Adds the document of a <code>SolrDocumentDataObject</code> to the pending
	 * update request, or its id for deletion when the operation mode is 'D'.
	 * 
	 * @param data
	 *            data object, expected to be a
	 *            <code>SolrDocumentDataObject</code>
	 * @throws DataLoadException
	 */
	public void add(Object data) throws DataLoadException {
		final String METHODNAME = "add"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The flag is set before the type check, so even an object rejected below marks the batch
		// as needing a flush.
		ibNeedFlush = true;
		SolrDocumentDataObject solrDocDO = null;
		if (data instanceof SolrDocumentDataObject) {
			solrDocDO = (SolrDocumentDataObject) data;
			if (updateReq == null) {
				updateReq = new UpdateRequest();
			}
			if (solrDocDO.getOpMode() == 'D') {
				// Deletion uses the document's own id field, named by getIdFieldName; its value is
				// cast to String, so an id stored as another type fails here.
				updateReq.deleteById((String) solrDocDO.getSolrInputDocument().getFieldValue(solrDocDO.getIdFieldName()));
			}
			else {
				updateReq.add(solrDocDO.getSolrInputDocument());
			}

		} else {
			throw new SolrDataLoadSystemException(
					"CWFDIH0015", null, CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * apply all updates to the Solr indexes.
	 */
	public void flush() throws DataLoadException {
		// Any IOException from the send becomes CWFDIH0013 and any SolrServerException becomes
		// CWFDIH0014, each carrying the cause's message.
		final String METHODNAME = "flush"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try {
			/*
			 * Flush to Solr index Server.
			 */
			if (iSolrServer != null && updateReq != null && ibNeedFlush) {
				// The flag is cleared before sending, so if the send throws, the request keeps its
				// contents but is sent again only after a later add sets the flag.
				ibNeedFlush = false;
				updateReq.process(iSolrServer);
				// Clearing after a successful send keeps the same documents and deletes from being
				// sent again on the next flush.
				updateReq.clear();
			}
		} catch (IOException e) {
			throw new SolrDataLoadSystemException(
				"CWFDIH0013", new Object[]{e.getLocalizedMessage()}, 
				CLASSNAME, METHODNAME, e);
		} catch (SolrServerException e) {
			throw new SolrDataLoadSystemException(
					"CWFDIH0014", new Object[]{e.getLocalizedMessage()}, 
					CLASSNAME, METHODNAME, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	public void commit() throws DataLoadException {
		final String METHODNAME = "commit"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "commit");
		}
		try {
			/*
			 * Commit the pending updates on the Solr server.
			 */
			if (iSolrServer != null) {
				// Commits whatever the server has received; with no server built in init, this
				// does nothing. Errors map to the same codes as in flush.
				iSolrServer.commit();
			}

		} catch (IOException e) {
			throw new SolrDataLoadSystemException(
					"CWFDIH0013", new Object[]{e.getLocalizedMessage()}, 
					CLASSNAME, METHODNAME, e);
		} catch (SolrServerException e) {
			throw new SolrDataLoadSystemException(
					"CWFDIH0014", new Object[]{e.getLocalizedMessage()}, 
					CLASSNAME, METHODNAME, e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "commit");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "commit");
		}

	}

}
