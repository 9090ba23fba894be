/*
 * Writes lists of Solr document objects to the index by handing each one to a
 * SolrIndexBatchService. initDataLoadBatchService takes the batch service set up by the superclass
 * and keeps it as that type, so it must run before save. save then adds each document in list
 * order, leaving sending and committing to the batch service. processData does no work, so table
 * data is not written by this class.
 */
package com.ibm.commerce.foundation.dataimport.dataload.datawriter;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.dataload.batchservice.SolrIndexBatchService;
import com.ibm.commerce.foundation.dataimport.dataload.exception.SolrDataLoadSystemException;
import com.ibm.commerce.foundation.dataimport.dataload.object.SolrDocumentDataObject;
import com.ibm.commerce.foundation.dataload.batchservice.DataLoadBatchService;
import com.ibm.commerce.foundation.dataload.datawriter.AbstractDataWriter;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * Data Writer implementation for Solr.
 *
 */
public class SolrDataWriter extends AbstractDataWriter {
	
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/** classname for logging purpose. */
	private static final String CLASSNAME = SolrDataWriter.class
		.getName();
	
	private  SolrIndexBatchService solrBatchService = null;

	/** Logger. */
	private static final Logger LOGGER = LoggingHelper
		.getLogger(SolrDataWriter.class);


	/**
	 * Initializes underlying batch service with utility methods to load data.
	 * @throws DataLoadException - on errors
	 * Exception thrown.
	 */
	protected void initDataLoadBatchService() throws DataLoadException {

		final String METHODNAME = "initDataLoadBatchService"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The superclass creates the batch service; this method only retrieves it and checks it.
		super.initDataLoadBatchService();
		DataLoadBatchService dataLoadBatchService = getDataLoadBatchService();
		// The cast happens before the null check; a null service passes the cast and then fails
		// with CWFDIH0016, while a service of another type throws ClassCastException here.
		this.solrBatchService = (SolrIndexBatchService)dataLoadBatchService;
		if (dataLoadBatchService == null) {
			throw new SolrDataLoadSystemException(
				"CWFDIH0016", null,
				CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dataLoadBatchService);
		}
	}

	public void save(Object obj) throws DataLoadException {
		final String METHODNAME = "save"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {obj});
		}
		
		// The object must be a List of SolrDocumentDataObject; elements of any other type fail
		// when read from the list.
		List<SolrDocumentDataObject> objs = (List<SolrDocumentDataObject>) obj;
		for(int i=0;i<objs.size();i++){
			SolrDocumentDataObject solrDocDO = objs.get(i);
			// Each document only joins the pending update request; nothing reaches Solr until the
			// batch service is flushed.
			this.solrBatchService.add(solrDocDO);						
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Does no processing for the current table data; only entry and exit are traced.
	 * @param dataObject TableDataObject
	 * @throws DataLoadException
	 */
	protected final void processData(TableDataObject dataObject) throws DataLoadException {
		// Rows arrive through save as prepared Solr documents, so nothing is done with the table
		// data here.
		final String METHODNAME = "processData"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataObject});
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
}
