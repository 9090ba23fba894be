/*
 * Adds only a no-argument constructor to the integer value home it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberAttributeIntegerValueHomeBean extends EJSCMPMemberAttributeIntegerValueHomeBean_fd59b73a
{
  public EJSCMPMemberAttributeIntegerValueHomeBean() throws RemoteException
  {
  }
}
