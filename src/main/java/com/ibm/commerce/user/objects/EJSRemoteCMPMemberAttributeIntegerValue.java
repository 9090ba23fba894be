/*
 * Hands out a new EJSDeployedSupport on each request instead of borrowing one, and
 * putDeployedSupport ignores what it is given, so no support object is pooled or returned.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberAttributeIntegerValue extends EJSRemoteCMPMemberAttributeIntegerValue_fd59b73a implements MemberAttributeIntegerValue
{
  public EJSDeployedSupport getDeployedSupport()
  {
    return new EJSDeployedSupport();
  }

  public void putDeployedSupport(EJSDeployedSupport s)
  {
  }

  public EJSRemoteCMPMemberAttributeIntegerValue()
    throws RemoteException
  {
  }
}
