/*
 * Remote Member wrapper with no members of its own; every call is inherited.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMember extends com.ibm.commerce.user.objects.EJSRemoteCMPMember_298d0cb0 implements com.ibm.commerce.user.objects.Member {

	public EJSRemoteCMPMember() throws java.rmi.RemoteException {
		super();
	}
}
