/*
 * Presents the inherited user registration data bean under this type for the customer service
 * pages. It adds no state or behavior, and both constructors only pass through to the parent.
 */
package com.ibm.commerce.tools.optools.user.beans;

import javax.ejb.EJBObject;

import java.rmi.RemoteException;

import com.ibm.commerce.user.beans.UserRegistrationDataBean;

/**
 * The registration data of a customer for the operations tools (the customer service pages):
 * the registration data bean of the user whose ID the page sets, which is not the logged-on
 * representative.
 */
public class OptoolsRegisterDataBean extends UserRegistrationDataBean {

	private static final long serialVersionUID = 1L;

	public OptoolsRegisterDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public OptoolsRegisterDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}
}
