package com.ibm.etill.visanetcassette.protocol;

/**
 * This class is the superclass for all VisaNet responses.  Every VisaNet response must
 * subclass this class.
 *
 */
public abstract class VisaNetResponse {
	private static String Copyright() {return " Licensed Materials - Property of Acme Works (c) Copyright Acme Works 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Works.";}

	/**
	 * The record that all VisaNet response objects contain.  This holds
	 * all the information about this response.
	 */
	protected VisaNetRecord responseRecord = new VisaNetRecord();
	/**
	 * Returns the length of this response in it's wire format.
	 * @return An integer containing the length of this response in the it's wire format.
	 */	
	public int getLength(){
		// Zero while the response record holds no groups.
		return(this.responseRecord.getLength());
	}
	/**
	 * Gets the handle to the responseRecord containing this responses record information.
	 * 
	 * @return A handle to the VisaNetRecord.
	 */
	public VisaNetRecord getResponseRecord(){
		return(this.responseRecord);
	}
}
