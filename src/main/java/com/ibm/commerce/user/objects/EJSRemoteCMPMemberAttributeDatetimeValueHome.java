/*
 * Remote home wrapper for MemberAttributeDatetimeValue; it adds nothing beyond a constructor, so
 * each home call runs in its superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberAttributeDatetimeValueHome extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468 implements com.ibm.commerce.user.objects.MemberAttributeDatetimeValueHome {

	public EJSRemoteCMPMemberAttributeDatetimeValueHome() throws java.rmi.RemoteException {
		super();
	}
}
