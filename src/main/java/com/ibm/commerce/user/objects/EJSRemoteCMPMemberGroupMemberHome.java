/*
 * Adds nothing to EJSRemoteCMPMemberGroupMemberHome_fa2582a7 except declaring
 * MemberGroupMemberHome; its constructor only calls the superclass constructor.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberGroupMemberHome extends EJSRemoteCMPMemberGroupMemberHome_fa2582a7 implements MemberGroupMemberHome {


  /**
   * Default constructor.
   */
  public EJSRemoteCMPMemberGroupMemberHome() throws RemoteException
  {
    super();
  }
}
