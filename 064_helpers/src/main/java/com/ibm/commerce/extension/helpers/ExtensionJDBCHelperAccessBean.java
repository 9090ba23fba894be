package com.ibm.commerce.extension.helpers;

import javax.ejb.EJBObject;

/**
 * Helper bean that contains database functionalities
 */
 
public class ExtensionJDBCHelperAccessBean extends com.ibm.ivj.ejb.runtime.AbstractSessionAccessBean {

	/**
	 * Creates an access bean without an EJB reference.
	 */
	public ExtensionJDBCHelperAccessBean() {
		super();
	}

	/**
	 * Creates an access bean wrapping the given EJB reference.
	 */
	public ExtensionJDBCHelperAccessBean( javax.ejb.EJBObject anEJBObject ) throws java.rmi.RemoteException {
		super( anEJBObject );
	}

	/**
	 * Override defaultJNDIName init accessor
	 */
	public String defaultJNDIName() {
		// Must equal the name the factory looks up, or the two reach different homes.
		return "ejb/com/ibm/commerce/extension/helpers/ExtensionJDBCHelperHome";
	}

	/**
	 * Obtains the HomeObject activated by this AccessBean object
	 */
	private com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		Object home = getHome();
		// Narrowing, not a plain cast, is needed because a remote home may come back as an IIOP
		// stub.
		return (com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome) javax.rmi.PortableRemoteObject.narrow( home, com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome.class );
	}

	/**
	 * Returns the Remote Reference held inside this AccessBean
	 *
	 * @return the narrowed ExtensionJDBCHelper, or null if no reference is held
	 */
	private com.ibm.commerce.extension.helpers.ExtensionJDBCHelper ejbRef() throws java.rmi.RemoteException {
		// Cast before the null check; casting null is allowed, so an empty reference passes
		// through to the check.
		EJBObject remoteRef = (EJBObject) ejbRef;
		if (ejbRef == null) return null;

		// The narrowed reference is cached on first use and then reused; it is never cleared here,
		// even if ejbRef changes later.
		if (__ejbRef == null)
			__ejbRef = (com.ibm.commerce.extension.helpers.ExtensionJDBCHelper) javax.rmi.PortableRemoteObject.narrow( remoteRef, com.ibm.commerce.extension.helpers.ExtensionJDBCHelper.class );
		return __ejbRef;
	}

	/**
	 * Instantiate an EJB reference of the remote AccessBean.
	 * Then assign it to the <code>ejbRef</code> attribute. This method
	 * should be called before accessing the EJB reference <code>ejbRef</code>.
	 */
	protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
		// Creates at most one bean per access bean; later calls return early once a reference is
		// held.
		if (ejbRef() != null)
			return;
		// A failed create leaves ejbRef unset, so the next call tries again.
		ejbRef = (javax.ejb.EJBObject) ejbHome().create();
	}

private com.ibm.commerce.extension.helpers.ExtensionJDBCHelper __ejbRef;
}
