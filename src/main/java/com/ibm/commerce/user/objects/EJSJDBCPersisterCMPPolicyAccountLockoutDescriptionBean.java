/*
 * Concrete persister for the policy account lockout description entity; all its JDBC behaviour
 * comes unchanged from its parent.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPPolicyAccountLockoutDescriptionBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPPolicyAccountLockoutDescriptionBean_04399249
{
   
  public EJSJDBCPersisterCMPPolicyAccountLockoutDescriptionBean() throws java.rmi.RemoteException {
	super();
   }


}
