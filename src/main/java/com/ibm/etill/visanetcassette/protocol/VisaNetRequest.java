package com.ibm.etill.visanetcassette.protocol;

/**
 * This class is the superclass for all VisaNet requests.  Every VisaNet request must
 * subclass this class.
 * This class is not thread-safe.  Do not share instances of a request among threads without
 * controlling access to the methods by proper synchronization.
 *
 */
public abstract class VisaNetRequest {
	private static String Copyright() {return " Licensed Materials - Property of Acme Works (c) Copyright Acme Works 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Works.";}
	
	/**
	 * Sets the application type field of this request.
	 * 
	 * @param applicationType A character specifying the application type to use.
	 */
	public abstract void setApplicationType(char applicationType) throws VisaNetFormatException;	 
	/**
	 * Returns the length of this request in it's wire format.
	 * @return An integer containing the length of this request in the it's wire format.
	 */
	public abstract int getLength();		
	/**
	 * Updates the retry state of this request.
	 * 
	 * @param lastAttemptSuccessful A boolean indicating the results of the last attempt
	 * to satisfy the request.
	 */
	public abstract void setRetryStateOn(boolean lastAttemptSuccessful);
	/**
	 * A handle to the test record containing pseudo request/response data.
	 * This data is used for testing purposes only.
	 */
	protected VisaNetTestRecord testRecord = (VisaNetTestRecord)null;
	/**
	 * Returns a handle to the test record associated with this request.
	 * 
	 * @return A handle to the test record associated with this request.
	 */
	public VisaNetTestRecord getTestRecord() {
			// Null unless a subclass has set the test record.
			return(this.testRecord);
	}	
}
