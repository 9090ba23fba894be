/*
 * Extends the flow access bean with a no-argument constructor and a string ID setter, so a page
 * can create it empty and point it at a flow by ID.
 */
package com.ibm.commerce.ubf.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.ubf.objects.FlowAccessBean;

/**
 * A business flow (FLOW) of the flow administration pages, found by its ID.
 */
public class FlowDataBean extends FlowAccessBean {

	private static final long serialVersionUID = 1L;

	public FlowDataBean() {
		super();
	}

	public FlowDataBean(EJBObject flow) throws RemoteException {
		super(flow);
	}

	/**
	 * @param flowId the flow's ID; the flow is read again for a new ID
	 */
	public void setFlowId(String flowId) {
		// The reference and the cache are both cleared before the key changes, so neither still
		// holds the previous flow once the new ID is set.
		ejbRef = null;
		__setCache((java.util.Hashtable) null);
		setInitKey_flowId(flowId);
	}
}
