package com.ibm.commerce.user.objects;

/**
 * The CMP persister class. The class only provides an explicit empty constructor.
 * 
 */
public class EJSJDBCPersisterCMPDemographicsBean extends EJSJDBCPersisterCMPDemographicsBean_2bcaa7a2 {
	/**
	 * The only constructor; it passes construction to the generated parent persister unchanged.
	 */
	public EJSJDBCPersisterCMPDemographicsBean() throws java.rmi.RemoteException {
		super();
	}
}
