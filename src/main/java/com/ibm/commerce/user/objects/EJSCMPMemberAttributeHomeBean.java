/*
 * Adds only a no-argument constructor to the member attribute home it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberAttributeHomeBean extends EJSCMPMemberAttributeHomeBean_19df033a
{
  public EJSCMPMemberAttributeHomeBean() throws RemoteException
  {
  }
}
