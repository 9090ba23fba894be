/*
 * Subclasses the string value home, adding only a no-argument constructor that declares
 * RemoteException.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberAttributeStringValueHomeBean extends EJSCMPMemberAttributeStringValueHomeBean_28cafbe6
{
  public EJSCMPMemberAttributeStringValueHomeBean() throws RemoteException
  {
  }
}
