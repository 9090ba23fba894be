/*
 * Inherited remote UserRegistry wrapper, unchanged; the constructor only delegates to it.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPUserRegistry extends EJSRemoteCMPUserRegistry_791994aa implements UserRegistry
{

	public EJSRemoteCMPUserRegistry() throws java.rmi.RemoteException {
		super();
	}
}
