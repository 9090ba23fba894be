/*
 * Adapts the data-load writer framework to a Solr index-load batch service.
 * initDataLoadBatchService lets the parent class set up the batch service, then requires it to be
 * a SolrIndexLoadBatchService and caches it in iBatchService, throwing _ERR_MISSING_BATCH_SERVICE
 * otherwise. save hands each object to that cached service, so initialization must finish before
 * the first save. processData only traces entry and exit.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload.writer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.batchservice.DataLoadBatchService;
import com.ibm.commerce.foundation.dataload.datawriter.AbstractDataWriter;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.server.services.indexload.writer.solr.SolrIndexLoadBatchService;

import java.util.logging.Logger;

/**
 * This writer provides the ability to process an Solr Index Load data source.  An Solr Index Load is defined
 * as a data source that is placed into an Solr Index Collection in an Solr Index Server.
 *
 * The Solr BatchService prepares the Solr Index Load batch load file
 */
public class SolrIndexLoadWriter extends AbstractDataWriter {

    	private static final String COPYRIGHT =
    		"(c) Copyright Sample Vendor 1996,2008";
    	private static final String CLASSNAME = SolrIndexLoadWriter.class.getName();
        private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadWriter.class);
    	
    	/**
    	 * Set once by initDataLoadBatchService and null until then, so a save before that call
    	 * fails with a NullPointerException.
    	 */
    	private SolrIndexLoadBatchService iBatchService = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.dataload.datawriter.AbstractDataWriter#initDataLoadBatchService()
	 */
	@Override
	protected void initDataLoadBatchService() throws DataLoadException {
	    final String METHODNAME = "initDataLoadBatchService()";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.entering(CLASSNAME, METHODNAME);
	    }

	    // The parent must run first, because getDataLoadBatchService below returns what the parent
	    // configured.
	    super.initDataLoadBatchService();

	    final DataLoadBatchService dataLoadBatchService = getDataLoadBatchService();
	    SolrIndexLoadBatchService solrIndexLoadBatchservice = null;
	    // instanceof is false for null, so an absent service and a service of another type both
	    // reach the same exception.
	    if (dataLoadBatchService instanceof SolrIndexLoadBatchService) {
		solrIndexLoadBatchservice = (SolrIndexLoadBatchService) dataLoadBatchService;
	    }

	    if (solrIndexLoadBatchservice == null) {
		// The SolrIndexLoadBatchService is missing.  Throw an
		// exception.
		throw new SolrIndexLoadException(
			"_ERR_MISSING_BATCH_SERVICE",
			null,
			CLASSNAME,
			METHODNAME);
	    }
	    
	    iBatchService = solrIndexLoadBatchservice;
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME, solrIndexLoadBatchservice);
	    }
	}

	public void save(final Object object)
		throws DataLoadException {
	    final String METHODNAME = "save(Object)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
			object
		});
	    }

	    // The object is forwarded unchanged, and any DataLoadException from the batch service
	    // propagates to the caller.
	    iBatchService.save(object);

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	}

	/**
	 * Declared final, so subclasses cannot change it; it passes nothing to iBatchService, which
	 * leaves save as the only route to the batch service in this class.
	 */
	protected final void processData(final TableDataObject dataObject)
		throws DataLoadException {
	    final String METHODNAME = "processData(TableDataObject)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
			dataObject
		});
	    }

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	}
}
