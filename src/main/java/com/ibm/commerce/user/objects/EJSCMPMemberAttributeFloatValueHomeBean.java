/*
 * Adds only a no-argument constructor to the float value home it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberAttributeFloatValueHomeBean extends EJSCMPMemberAttributeFloatValueHomeBean_3c1b63da
{
  public EJSCMPMemberAttributeFloatValueHomeBean() throws RemoteException
  {
  }
}
