package com.ibm.commerce.extension.helpers;

import java.rmi.RemoteException;

/**
 * This is a factory class for the ExtensionJDBCHelper EJB.
 */
public class ExtensionJDBCHelperFactory extends
		com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {
	/**
	 * ExtensionJDBCHelperFactory constructor comment.
	 */
	public ExtensionJDBCHelperFactory() {
		super();
	}

	/**
	 * Get a instance of the home interface.
	 * 
	 * @return com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	protected com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome _acquireExtensionJDBCHelperHome()
			throws RemoteException {
		// Unlike the public variant, this reports lookup trouble as RemoteException, which lets
		// create() declare only remote and create failures.
		return (ExtensionJDBCHelperHome) _acquireEJBHome();
	}

	/**
	 * acquireEJBHome method comment.
	 */
	public ExtensionJDBCHelperHome acquireExtensionJDBCHelperHome()
			throws javax.naming.NamingException {
		return (ExtensionJDBCHelperHome) acquireEJBHome();
	}

	/**
	 * Get the default JNDI name.
	 * 
	 * @return java.lang.String
	 */
	public String getDefaultJNDIName() {
		// Must match the name used by the access bean, or the factory and access bean look up
		// different homes.
		return "ejb/com/ibm/commerce/extension/helpers/ExtensionJDBCHelperHome";
	}

	/**
	 * Get the home interface.
	 * 
	 * @return java.lang.Class
	 */
	protected java.lang.Class getHomeInterface() {
		// The base factory narrows the looked-up home to this class.
		return com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome.class;
	}

	/**
	 * reset ExtensionJDBCHelperHome method comment.
	 */
	public void resetExtensionJDBCHelperHome() {
		// Drops the cached home so the next acquire looks it up again.
		resetEJBHome();
	}

	/**
	 * setExtensionJDBCHelperHome method comment.
	 * 
	 * @param newHome
	 *            com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome
	 */
	public void setExtensionJDBCHelperHome(
			com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome newHome) {
		setEJBHome(newHome);
	}

	/**
	 * @return ExtensionJDBCHelper
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception javax.ejb.CreateException
	 *                The exception description.
	 */
	public ExtensionJDBCHelper create() throws javax.ejb.CreateException,
			java.rmi.RemoteException {
		// Every call asks the home for a new remote instance; nothing is cached here.
		return _acquireExtensionJDBCHelperHome().create();
	}
}
