/*
 * Wraps the flow description access bean so a page can create it empty and set its two-part key,
 * flow and language, one string at a time.
 */
package com.ibm.commerce.ubf.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.ubf.objects.FlowDescriptionAccessBean;

/**
 * The description of a business flow in a language (FLOWDESC), found by the flow and the language;
 * a flow without a description in the language is not found (ObjectNotFoundException).
 */
public class FlowDescriptionDataBean extends FlowDescriptionAccessBean {

	private static final long serialVersionUID = 1L;

	public FlowDescriptionDataBean() {
		super();
	}

	public FlowDescriptionDataBean(EJBObject description) throws RemoteException {
		super(description);
	}

	public void setFlowId(String flowId) {
		// Each key setter clears the EJB reference and the cache before setting its part. Setting
		// the flow and then the language therefore carries no state over from an earlier flow and
		// language pair.
		ejbRef = null;
		__setCache((java.util.Hashtable) null);
		setInitKey_flowId(flowId);
	}

	public void setLanguageId(String languageId) {
		ejbRef = null;
		__setCache((java.util.Hashtable) null);
		setInitKey_languageId(languageId);
	}
}
