/*
 * Lets a page create the flow type description access bean empty and set its two-part key, flow
 * type and language, as separate strings.
 */
package com.ibm.commerce.ubf.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.ubf.objects.FlowTypeDescriptionAccessBean;

/**
 * The description of a business flow type in a language (FLTYPEDESC), found by the flow type and
 * the language; a flow type without a description in the language is not found
 * (ObjectNotFoundException).
 */
public class FlowTypeDescriptionDataBean extends FlowTypeDescriptionAccessBean {

	private static final long serialVersionUID = 1L;

	public FlowTypeDescriptionDataBean() {
		super();
	}

	public FlowTypeDescriptionDataBean(EJBObject description) throws RemoteException {
		super(description);
	}

	public void setFlowTypeId(String flowTypeId) {
		// Each key setter first clears the EJB reference and the cache, so neither still holds the
		// description for the previous key once either part changes.
		ejbRef = null;
		__setCache((java.util.Hashtable) null);
		setInitKey_flowTypeId(flowTypeId);
	}

	public void setLanguageId(String languageId) {
		ejbRef = null;
		__setCache((java.util.Hashtable) null);
		setInitKey_languageId(languageId);
	}
}
