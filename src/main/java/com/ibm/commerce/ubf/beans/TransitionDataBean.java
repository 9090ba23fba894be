/*
 * Adds nothing to the transition access bean beyond its two constructors, one empty and one
 * wrapping an EJB object, so it can serve as a page bean.
 */
package com.ibm.commerce.ubf.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.ubf.objects.TransitionAccessBean;

/**
 * A transition of a business flow (FLTRANSITN), as the flow's transition list gives it.
 */
public class TransitionDataBean extends TransitionAccessBean {

	private static final long serialVersionUID = 1L;

	public TransitionDataBean() {
		super();
	}

	public TransitionDataBean(EJBObject transition) throws RemoteException {
		super(transition);
	}
}
