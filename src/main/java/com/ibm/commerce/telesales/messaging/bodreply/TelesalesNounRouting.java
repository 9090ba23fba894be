/*
 * Declares what a reply builder for one noun provides. buildBod returns the finished reply
 * document. The other build methods add its data area, its result area and a success or failure
 * element, and the getters expose the request document and the request and response properties.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.datatype.TypedProperty;

import org.w3c.dom.Document;

public interface TelesalesNounRouting   
{

	public final String CLASS_NAME= "com.ibm.commerce.messaging.telesales.messaging.bodreply.TelesalesNounRouting";
	public final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";
		
	/**
	*	Builder of the reply BOD for a noun
	*/

	public Document buildBod();
	
	public void buildDataArea();
	
	public void buildResultArea();
	
	public void buildSuccessElement();
	
	public void buildFailureElement();
	
	public Document getRequestBod();

	public TypedProperty getRequestProp();
	
	public TypedProperty getResponseProp();
	
}
