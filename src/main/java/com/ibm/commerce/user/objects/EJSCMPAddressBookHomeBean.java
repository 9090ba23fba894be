/*
 * Home bean for AddressBook that adds only a no-argument constructor; everything else comes from
 * its superclass.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

/**
 * EJSCMPAddressBookHomeBean generated for AddressBookHome
 */
public class EJSCMPAddressBookHomeBean extends EJSCMPAddressBookHomeBean_02df958b
{
  public EJSCMPAddressBookHomeBean()  throws RemoteException {
    super();
  }

}
