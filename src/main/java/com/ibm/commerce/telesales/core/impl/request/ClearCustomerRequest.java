/*
 * Builds the ClearCustomer request for the customer in the telesales properties, under a "stop"
 * service context. That context's user, run-as and store ids are overridden from those properties,
 * and its member id is set to the active operator's. The response body is not read, no schema file
 * is named, and the "customer" property is returned as the response data.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;

/**
 * Clear Customer Request - Handles constructing the stop xml document (clears
 * the customer)
 */
public class ClearCustomerRequest extends com.ibm.commerce.telesales.core.impl.request.CustomerRequest
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.ClearCustomerRequest";

	/**
	 * getResponseData method 
	 * @return com.ibm.commerce.telesales.model.Session
	 */
	protected Session getResponseData() {
		Customer customer = (Customer) getTelesalesProperties().get("customer");
		return customer;
	}
	/**
	 * Returns the service context for the Clear Customer Request
	 * @return com.ibm.commerce.telesales.model.ServiceContext
	 */
	public ServiceContext getServiceContext() {
		final String METHOD_NAME = "getServiceContext()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// Both ids come from flat string properties, not from the Customer object that
		// getResponseData returns.
		String memberId = (String) getTelesalesProperties().get("customer.memberId");
		String storeId = (String) getTelesalesProperties().get("store.id");
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("stop",null);
		// The customer's member id is used for both the user id and the run-as id, while the
		// context's member id is set to the active operator's.
		context.setUserId(memberId);
		context.setRunAsId(memberId);
		context.setStoreId(storeId);
		context.setMemberId(TelesalesModelManager.getInstance().getActiveOperator().getMemberId());
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,null);
		}
		return context;
	}

	protected Document getRequestBod()
	{
		final String METHOD_NAME = "getRequestBod()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME,METHOD_NAME,null);
		}

		// The root name has no wc: prefix, unlike the cancel requests.
		createWCRootElement("ClearCustomer");
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME,METHOD_NAME,new Object[]{document_});
		}
		
		return document_;
	}

	/**
	 * The response carries nothing to unmarshall.
	 */
	protected void unmarshallResponseBod(Document bod) {
	}

	/**
	 * No schema is used for this request.
	 */
	protected String getXSDFileName() {
		return null;
	}
}
