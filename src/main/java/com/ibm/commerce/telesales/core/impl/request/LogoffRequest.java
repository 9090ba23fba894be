/*
 * Describes an operator log-off call. It supplies a "stop" service context filled with the
 * operator's credentials from the telesales properties and a request document with a Logoff root.
 * Its response data is the Operator held in the "operator" property.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;

public class LogoffRequest extends OperatorRequest {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	private static final String CLASS_NAME =
		"com.ibm.commerce.telesales.core.impl.request.LogoffRequest";

	/**
	 * Overrides Request.getResponseData()
	 */
	protected Session getResponseData() {
		final String METHODNAME = "getResponseData()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(
									LogoffRequest.CLASS_NAME, METHODNAME,
									null);
		}

		// Returns the Operator stored under "operator". The cast throws ClassCastException if
		// another type is stored there.
		Operator responseData =
			(Operator) getTelesalesProperties().get("operator");

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(
								   LogoffRequest.CLASS_NAME, METHODNAME,
								   new Object[] { responseData });
		}

		return responseData;
	}

	public ServiceContext getServiceContext() {

		final String METHODNAME = "getServiceContext()";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(
									LogoffRequest.CLASS_NAME, METHODNAME,
									null);
		}

		String userId =
			(String) getTelesalesProperties().get("username");
		String storeId =
			(String) getTelesalesProperties().get("store.id");

		String password =
			(String) getTelesalesProperties().get("password");
		String memberid =
			(String) getTelesalesProperties().get("member.id");

		// The context is fetched for "stop" with a null second argument, then filled from the
		// "username", "password", "store.id" and "member.id" properties. member.id is used as both
		// the member id and the run-as id.
		ServiceContext sc =
			TelesalesModelManager.getInstance().getServiceContext(
																  "stop",
																  null);
		sc.setUserId(userId);
		sc.setPassword(password);
		sc.setStoreId(storeId);
		sc.setMemberId(memberid);
		sc.setRunAsId(memberid);

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(
								   LogoffRequest.CLASS_NAME, METHODNAME,
								   new Object[] { userId, storeId, memberid });
		}

		return sc;
	}

	protected Document getRequestBod() {
		// The root element is named Logoff, and the shared document_ is returned as built.
		createWCRootElement("Logoff");
		return document_;
	}

	protected void unmarshallResponseBod(Document bod) {
	}

	protected String getXSDFileName() {
		return null;
	}
}
