package com.ibm.commerce.user.objects;

/**
 * Inherited remote UserRegistryHome wrapper, unchanged; its constructor only delegates.
 */
public class EJSRemoteCMPUserRegistryHome extends EJSRemoteCMPUserRegistryHome_791994aa implements UserRegistryHome
{
  public EJSRemoteCMPUserRegistryHome() throws java.rmi.RemoteException{
	super();
  }
}
