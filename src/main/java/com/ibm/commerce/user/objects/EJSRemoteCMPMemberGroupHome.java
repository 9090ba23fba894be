/*
 * Remote member-group home that adds the MemberGroupHome interface to its superclass's behaviour.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberGroupHome extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberGroupHome_d875a1e6 implements com.ibm.commerce.user.objects.MemberGroupHome {
	public EJSRemoteCMPMemberGroupHome() throws java.rmi.RemoteException {
	}
}
