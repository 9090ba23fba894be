/*
 * Adds nothing to the flow state relation access bean beyond its two constructors, one empty and
 * one wrapping an EJB object, so it can serve as a page bean.
 */
package com.ibm.commerce.ubf.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.ubf.objects.FlowStateRelAccessBean;

/**
 * A state of a business flow (FLSTATEREL), as the flow's state list gives it.
 */
public class FlowStateRelDataBean extends FlowStateRelAccessBean {

	private static final long serialVersionUID = 1L;

	public FlowStateRelDataBean() {
		super();
	}

	public FlowStateRelDataBean(EJBObject stateRel) throws RemoteException {
		super(stateRel);
	}
}
