package com.ibm.commerce.foundation.dataimport.dataload.datawriter;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.datawriter.AbstractDataWriter;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;

import java.util.logging.Logger;

/**
 * Abstract base class for writing solr index data.
 *
 */
public abstract class AbstractSolrDataWriter extends AbstractDataWriter {
	/**
	 * COPYRIGHT.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$


	/** classname for logging purpose. */
	private static final String CLASSNAME = AbstractSolrDataWriter.class
		.getName();

	/** Logger. */
	private static final Logger LOGGER = LoggingHelper
		.getLogger(AbstractSolrDataWriter.class);

	// No processing is done for the table data; only entry and exit are traced.
	protected final void processData(TableDataObject dataObject) throws DataLoadException {
		// Final and empty, so subclasses cannot add table-level processing here.
		final String METHODNAME = "processData"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataObject});
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
}
