package com.ibm.commerce.foundation.dataimport.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.dataload.object.SolrDocumentDataObject;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.Map;
import java.util.logging.Logger;

import org.apache.solr.common.SolrInputDocument;

public class SolrInputDocumentMediator extends AbstractSolrInputDocumentMediator {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Logs under the abstract parent's class name and logger, so trace output from this class
	 * appears under that name.
	 */
	private static final String CLASSNAME = AbstractSolrInputDocumentMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSolrInputDocumentMediator.class);
	
	/**
	 * Converts the given map of field values into a Solr document data object
	 * and adds it to the list of objects to be saved.
	 * 
	 * @param listOfDataObjects
	 *            - map of field names to field values
	 * @param deleteFlag
	 *            - set to be 'true' when the document is to be deleted
	 * 
	 * @exception DataLoadException
	 * 
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void transform(Object listOfDataObjects, boolean deleteFlag) throws DataLoadException {

		final String METHODNAME = "transform(Object, boolean)";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { listOfDataObjects, Boolean.valueOf(deleteFlag)});
		}
		
		// Input that is not a Map is ignored silently and no data object is added for this record.
		if (listOfDataObjects instanceof Map<?, ?>){
			Map<String, Object> data = (Map<String, Object>) listOfDataObjects;
			// An empty map yields a null document, which is still wrapped and queued, so the
			// writer may receive a data object without a document.
			SolrInputDocument doc = convertToSolrInputDocument(data);
			String idFieldName = getSolrIdFieldName();
			SolrDocumentDataObject solrDocDO = new SolrDocumentDataObject(idFieldName, doc);
			// Every object created here is either 'D' or 'U'; the default 'I' is never kept on
			// this path.
			if (deleteFlag) {
				solrDocDO.setOpMode('D');
			} else {
				solrDocDO.setOpMode('U');
			}
	
			addSolrInputDocDataObjects(solrDocDO);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	
		
}
