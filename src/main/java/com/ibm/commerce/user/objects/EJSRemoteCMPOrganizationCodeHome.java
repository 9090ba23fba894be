/*
 * Remote home for organization codes; all behaviour is inherited, and the constructor only calls
 * super, passing on any RemoteException.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPOrganizationCodeHome extends EJSRemoteCMPOrganizationCodeHome_87cffd58 implements OrganizationCodeHome
{


  //////////////////////////////
  // Constructors
  //////////////////////////////
  public EJSRemoteCMPOrganizationCodeHome() throws java.rmi.RemoteException { super(); }


}
