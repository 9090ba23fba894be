/*
 * Remote address book home wrapper that only adds a constructor to its superclass while declaring
 * AddressBookHome.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPAddressBookHome extends EJSRemoteCMPAddressBookHome_02df958b implements com.ibm.commerce.user.objects.AddressBookHome {

  public EJSRemoteCMPAddressBookHome() throws java.rmi.RemoteException {
     super();
  }

}
