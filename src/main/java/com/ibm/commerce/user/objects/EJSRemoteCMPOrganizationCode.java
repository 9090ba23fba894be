/*
 * Remote wrapper for organization codes; everything is inherited, and the constructor only
 * forwards to super.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPOrganizationCode extends EJSRemoteCMPOrganizationCode_87cffd58 implements OrganizationCode
 {


  //////////////////////////////
  // Constructors
  //////////////////////////////
  public EJSRemoteCMPOrganizationCode() throws java.rmi.RemoteException { super(); }
  
}
