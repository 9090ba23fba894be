/*
 * Gives the policy-password remote wrapper a plain class name, adding nothing to its suffixed
 * superclass.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPPolicyPassword extends EJSRemoteCMPPolicyPassword_031a0c48 implements PolicyPassword {
  public EJSRemoteCMPPolicyPassword() throws RemoteException {
  }
}
