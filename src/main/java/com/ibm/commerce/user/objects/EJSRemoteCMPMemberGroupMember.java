/*
 * Adds nothing to EJSRemoteCMPMemberGroupMember_fa2582a7 except declaring MemberGroupMember; its
 * constructor only calls the superclass constructor.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberGroupMember extends EJSRemoteCMPMemberGroupMember_fa2582a7 implements MemberGroupMember {


  /**
   * Default constructor.
   */
  public EJSRemoteCMPMemberGroupMember() throws RemoteException
  {
    super();
  }
}
