package com.ibm.commerce.foundation.dataimport.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.dataload.object.SolrDocumentDataObject;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.solr.common.SolrInputDocument;

public abstract class AbstractSolrInputDocumentMediator extends AbstractBusinessObjectMediator {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractSolrInputDocumentMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSolrInputDocumentMediator.class);
	

	private ConfigProperties iConfigProperties = null;
	
	private Object iDataObject = null;
	private Object iInputData = null;

    // This is the collection of SolrDocumentDataObject objects which are saved by the data writer.
    private List iListOfSolrInputDocObjects = new ArrayList();	
    
    private String istrIdFieldName = null;
    	
	public AbstractSolrInputDocumentMediator(){
		super();
	}
	
	public void close() throws DataLoadException {
		// Please override this method to release any open resources 
	}

	@Override public void init() throws DataLoadException {
		super.init();
		ConfigProperties configProps = getConfigProperties();
		if(configProps != null) {
			// Read once at init; stays null when no config properties exist, and every data object
			// then carries a null id field name.
			istrIdFieldName = configProps.getProperty("idFieldName");
		}       
	}
	
	
	/**
	 * Returns null, not an empty document, when the map is null or empty, so callers must accept a
	 * null document.
	 */
	protected SolrInputDocument convertToSolrInputDocument(Map<String, Object> inputMap){
		final String METHODNAME = "convertToSolrInputDocument";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,inputMap);
		}
		SolrInputDocument doc = null;
		if (inputMap != null && !inputMap.isEmpty()){
			doc = new SolrInputDocument();
			Iterator<String> iter = inputMap.keySet().iterator();
			while (iter.hasNext()){
				String fieldName = iter.next();
				Object fieldValue = inputMap.get(fieldName);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "fieldName: "+fieldName+" fieldValue: "+fieldValue);
				}
				// Each map entry becomes one field; a value that is a collection is handed to
				// addField as is.
				doc.addField(fieldName, fieldValue);
			}
		}else{
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "nothing to process");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return doc;
	}
	
	/**
	 * Transforms the given object and saves the resulting Solr document data objects.
	 */
	public void execute(Object anObject) throws DataLoadException {

		final String METHODNAME = "execute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { anObject });
		}
				
		// Transform the data record that the reader returned based on the necessary mapping.
		iDataObject = getDataObject(anObject);

		// Get the delete processing mode from the passed in object
		boolean deleteFlag = getDeleteFlag(anObject);

		// Before performing the transformation, reset the List of DataObjects
		iListOfSolrInputDocObjects = new ArrayList();

		// Transform the data and place the result obj(s). in the List
		// iListOfSolrInputDocObjects
		transform(iDataObject, deleteFlag);

		// The writer is called even when transform added nothing, so it receives an empty list in
		// that case.
		getDataWriter().save(iListOfSolrInputDocObjects);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	

	protected void addSolrInputDocDataObjects(SolrDocumentDataObject solrDocDO) {
		
		// add the document data object to the list of objects to be saved

		if (solrDocDO != null) {
			// Null data objects are dropped so the writer never sees a null entry.
			iListOfSolrInputDocObjects.add(solrDocDO);
		}
	}
	protected String getSolrIdFieldName(){
		return istrIdFieldName;
	}	
}
