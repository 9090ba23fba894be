package com.ibm.commerce.foundation.dataimport.dataload.exception;

import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

/**
 * Exception class for Solr dataload processing errors.
 */
public class SolrDataLoadSystemException extends DataLoadException {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$


	/**
	 * Construct a new SolrDataLoadSystemException.
	 * 
     * @param messageKey The message key. This is used to construct the actual exception message
     *                   with the specified parameter values. This key-value pair can be found in a
     *                   properties file.
	 * @param parms Array of message parameters.
	 * @param sClassName the calling class
	 * @param sMethodName the calling method
	 * @param exception the cause of this exception
     */
	public SolrDataLoadSystemException(String messageKey, Object[] parms, String sClassName, String sMethodName, Throwable exception) {
		// Message key and parameters are passed through unchanged; the message text is resolved
		// from the properties file.
		super(messageKey, parms,sClassName,sMethodName,exception);
	}
	

	/**
	 * Variant without a cause, for errors detected by the dataload code itself rather than wrapped
	 * from another exception.
	 */
	public SolrDataLoadSystemException(String messageKey, Object[] parms, String sClassName, String sMethodName) {
		super(messageKey, parms,sClassName,sMethodName);
	}
}
