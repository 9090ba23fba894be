/*
 * Gives the password-description remote wrapper a plain class name, adding no members to its
 * suffixed superclass.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPPolicyPasswordDescription extends EJSRemoteCMPPolicyPasswordDescription_e6407aac implements PolicyPasswordDescription {
  public EJSRemoteCMPPolicyPasswordDescription() throws RemoteException {
  }
}
