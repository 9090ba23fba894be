package com.ibm.commerce.extension.helpers;

/**
 * Helper bean that contains database functionalities
 */
 
public interface ExtensionJDBCHelperHome extends javax.ejb.EJBHome {
	/**
	 * Creates a default instance of Session Bean: ExtensionJDBCHelper
	 */
	public com.ibm.commerce.extension.helpers.ExtensionJDBCHelper create() throws javax.ejb.CreateException , java.rmi.RemoteException ;
}
