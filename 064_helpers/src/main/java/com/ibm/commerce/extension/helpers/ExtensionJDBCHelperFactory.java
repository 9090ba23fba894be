package com.ibm.commerce.extension.helpers;

/**
 * Looks up the helper's home by JNDI name and caches it in the superclass until reset or replaced.
 */
public class ExtensionJDBCHelperFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory 
{
	/**
	 * This method is an internal convenience method used by other helper methods.  This method invokes the
	 * superclass _acquireEJBHome method, and then casts the result to the EJB home interface.
	 */
	protected com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome _acquireExtensionJDBCHelperHome() throws java.rmi.RemoteException{
		// Unlike the public accessor, this declares RemoteException rather than NamingException.
		return (com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome) _acquireEJBHome();
	}
	/**
	 * This method retrieves the EJB home.
	 * @return The EJB home
	 * @exception NamingException Initial JNDI lookup failed.  See exception message.
	 */
	public com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome acquireExtensionJDBCHelperHome()throws javax.naming.NamingException {
		return (com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome) acquireEJBHome();
	}
	/**
	 * Method to get the default JNDI name for this EJB.
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getDefaultJNDIName() {
		// Same JNDI name as the access bean; keep the two in step.
		return "ejb/com/ibm/commerce/extension/helpers/ExtensionJDBCHelperHome";
	}
	/**
	 * Returns the EJB home interface for the factory.
	 *
	 * @return java.lang.Class
	 */
	protected java.lang.Class getHomeInterface() {
		return com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome.class;
	}
	/**
	 * This method resets the EJB home for the factory.
	 */
	public void resetExtensionJDBCHelperHome(){
		// Clears the cached home so the next acquire looks it up again.
		resetEJBHome();
	}
	/**
	 * Lets the user manually set the EJB home for the factory.
	 */
	public void setExtensionJDBCHelperHome( com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome newHome ){
		// Replaces the cached home, so later create calls use the given home instead of a lookup.
		setEJBHome(newHome);
	}
	/**
	 * Creates a new ExtensionJDBCHelper through the acquired home.
	 */
	public com.ibm.commerce.extension.helpers.ExtensionJDBCHelper create() throws javax.ejb.CreateException,java.rmi.RemoteException{
		     // Each call creates a new bean through the home; no bean reference is cached.
		     com.ibm.commerce.extension.helpers.ExtensionJDBCHelper newEJB = _acquireExtensionJDBCHelperHome().create();
		    return newEJB;
		}
	}
