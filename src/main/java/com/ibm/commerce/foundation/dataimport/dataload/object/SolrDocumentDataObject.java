package com.ibm.commerce.foundation.dataimport.dataload.object;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import org.apache.solr.common.SolrInputDocument;

public class SolrDocumentDataObject {
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SolrDocumentDataObject.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrDocumentDataObject.class);
	

	private String istrIdFieldName = null;
	private SolrInputDocument isolrInputDoc = null;
	/**
	 * Defaults to 'I' (insert) until setOpMode is called; the value is not validated, so any char
	 * may be stored.
	 */
	private char iOpMode = 'I';

	/**
	 * Both arguments are stored as given and may be null.
	 */
	public SolrDocumentDataObject(String idFieldName, SolrInputDocument soInputDoc){
		istrIdFieldName = idFieldName;
		isolrInputDoc = soInputDoc;		
	}

	public String getIdFieldName(){
		return istrIdFieldName;
	}
	
	public void setIdFieldName(String fieldName){
		istrIdFieldName = fieldName;
	}
	
	public SolrInputDocument getSolrInputDocument(){
		return isolrInputDoc;
	}
	
	public void setSolrInputDocument(SolrInputDocument inputDoc){
		isolrInputDoc = inputDoc;
	}
	
    /**
     * Set the operation mode.
     * 
     * @param anOpMode the operation mode ('D' for Delete, 'U' for Update, 'I' for Insert)
     */
	public void setOpMode(char anOpMode) {
		iOpMode = anOpMode;
		
	}

    /**
     * Get the operation mode.
     * 
     * @return the operation mode ('D' for Delete, 'U' for Update, 'I' for Insert)
     */
	public char getOpMode() {
		return iOpMode;
	}
	
}
