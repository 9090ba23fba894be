/*
 * Gives the password-description remote home wrapper a plain class name, inheriting all behaviour
 * from its suffixed superclass.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPPolicyPasswordDescriptionHome extends EJSRemoteCMPPolicyPasswordDescriptionHome_e6407aac implements PolicyPasswordDescriptionHome {
  public EJSRemoteCMPPolicyPasswordDescriptionHome() throws RemoteException {
  }
}
