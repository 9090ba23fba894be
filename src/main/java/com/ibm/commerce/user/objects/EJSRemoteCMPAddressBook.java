/*
 * Remote address book wrapper that only adds a constructor to its superclass while declaring the
 * AddressBook interface.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPAddressBook extends EJSRemoteCMPAddressBook_02df958b implements com.ibm.commerce.user.objects.AddressBook {

  public EJSRemoteCMPAddressBook() throws java.rmi.RemoteException {
     super();
  }

}
