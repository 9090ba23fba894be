/*
 * Remote organization wrapper that adds nothing to its superclass beyond a constructor calling
 * super.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPOrganization extends EJSRemoteCMPOrganization_d994782b implements Organization
{


  //////////////////////////////
  // Constructors
  //////////////////////////////
  public EJSRemoteCMPOrganization() throws java.rmi.RemoteException { super(); }
  
}
