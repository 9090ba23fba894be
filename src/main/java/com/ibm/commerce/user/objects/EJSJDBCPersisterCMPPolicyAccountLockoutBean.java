/*
 * Concrete persister for policy account lockout; every JDBC operation is inherited unchanged from
 * its parent.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPPolicyAccountLockoutBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPPolicyAccountLockoutBean_227c5910
{
   
  public EJSJDBCPersisterCMPPolicyAccountLockoutBean() throws java.rmi.RemoteException {
	super();
   }


}
