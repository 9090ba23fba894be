/*
 * A concrete persister that adds only a no-argument constructor declaring RemoteException to the
 * float-value persister it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPMemberAttributeFloatValueBean
  extends EJSJDBCPersisterCMPMemberAttributeFloatValueBean_3c1b63da
{
  public EJSJDBCPersisterCMPMemberAttributeFloatValueBean()
    throws RemoteException
  {}
}
