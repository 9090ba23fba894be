/*
 * Remote address wrapper that only adds a constructor to its superclass while declaring the
 * Address interface.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPAddress extends EJSRemoteCMPAddress_ac2492a3 implements com.ibm.commerce.user.objects.Address {

  public EJSRemoteCMPAddress() throws java.rmi.RemoteException {
     super();
  }

}
