/*
 * Hands out a new EJSDeployedSupport on each home request instead of borrowing one, and
 * putDeployedSupport ignores what it receives, so no support object is pooled or returned.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberAttributeIntegerValueHome extends EJSRemoteCMPMemberAttributeIntegerValueHome_fd59b73a implements MemberAttributeIntegerValueHome
{
  public EJSDeployedSupport getDeployedSupport()
  {
    return new EJSDeployedSupport();
  }

  public void putDeployedSupport(EJSDeployedSupport s)
  {
  }

  public EJSRemoteCMPMemberAttributeIntegerValueHome()
    throws RemoteException
  {
  }
}
