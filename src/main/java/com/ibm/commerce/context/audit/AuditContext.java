/*
 * Extends Context with a request identifier, the next request sequence number, transport data, and
 * getters and setters for personalization identifiers; every personalization accessor may throw
 * BusinessContextException.
 */
package com.ibm.commerce.context.audit;

import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.exception.BusinessContextException;

/**
 * This interface is for the AuditContext and it extends the 'Context' interface.
 * 
 */
public interface AuditContext extends Context {

	static final String NAME = AuditContext.class.getName();

	static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Its text matches the parameter name of setContentPersonalizationId.
	 */
	static final String KEY_CONTENT_PERSONALIZATION_ID = "contentPersonalizationId";

	public Long getRequestIdentifier();

	public int getNextRequestSequenceNumber();

	public TransportData getTransportData();

	/**
	 * Unlike setContentPersonalizationId, this setter returns a String rather than void.
	 */
	public String setPersonalizationId(String personalizationId) throws BusinessContextException;

	public void setContentPersonalizationId(String contentPersonalizationId) throws BusinessContextException;

	public String getPersonalizationId() throws BusinessContextException;

	public String getContentPersonalizationId() throws BusinessContextException;

	public String getCurrentPersonalizationId() throws BusinessContextException;
	
}
