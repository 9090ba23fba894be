package com.ibm.commerce.extension.helpers;

import com.ibm.ivj.ejb.runtime.AbstractSessionAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.NamingException;

public class ExtensionJDBCHelperAccessBean extends AbstractSessionAccessBean {

	/**
	 * Narrowed copy of the inherited ejbRef, cached so narrowing runs once per reference.
	 */
	private ExtensionJDBCHelper __ejbRef;

	/**
	 * ExtensionJDBCHelperAccessBean constructor comment.
	 */
	public ExtensionJDBCHelperAccessBean() {
		super();
	}

	/**
	 * @param anEjb
	 *            EJBObject
	 */
	public ExtensionJDBCHelperAccessBean(EJBObject anEjb)
			throws java.rmi.RemoteException {
		super(anEjb);
	}

	/**
	 * Returns the default JNDI name that a home will be bound to in the
	 * NameSpace.
	 * 
	 * @return java.lang.String
	 */
	public String defaultJNDIName() {
		return "ejb/com/ibm/commerce/extension/helpers/ExtensionJDBCHelperHome";
	}

	/**
	 * Looks up the home and narrows it to the home interface.
	 * 
	 * @return ExtensionJDBCHelperHome
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	/* ----- dependent method ----- */
	private ExtensionJDBCHelperHome ejbHome() throws RemoteException,
			NamingException {
		Object homeObj = getHome();
		// A plain cast can fail on an IIOP home reference, so the looked-up object is narrowed to
		// the home interface first.
		return (ExtensionJDBCHelperHome) javax.rmi.PortableRemoteObject.narrow(
				homeObj, com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome.class);
	}

	/* ----- dependent method ----- */
	private ExtensionJDBCHelper ejbRef() throws RemoteException {
		// With no remote reference yet there is nothing to narrow, so callers see null and create
		// one.
		if (ejbRef == null)
			return null;
		// Narrows only on first use; later calls reuse the cached typed reference.
		if (__ejbRef == null)
			__ejbRef = (ExtensionJDBCHelper) javax.rmi.PortableRemoteObject
					.narrow(
							ejbRef,
							com.ibm.commerce.extension.helpers.ExtensionJDBCHelper.class);
		return __ejbRef;
	}

	/**
	 * Creates the remote instance if no reference exists yet.
	 * 
	 * @exception NamingException
	 *                The exception description.
	 * @exception CreateException
	 *                The exception description.
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	/* ----- dependent method ----- */
	protected void instantiateEJB() throws NamingException, CreateException,
			java.rmi.RemoteException {
		// Keeps an existing reference, so repeated calls never create a second remote instance.
		if (ejbRef() != null)
			return;
		ejbRef = ejbHome().create();
	}
}
