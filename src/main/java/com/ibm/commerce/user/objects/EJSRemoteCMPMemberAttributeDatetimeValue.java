/*
 * Remote wrapper for MemberAttributeDatetimeValue that declares no fields or methods, so each call
 * runs through inherited superclass code.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberAttributeDatetimeValue extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttributeDatetimeValue_ff5ee468 implements com.ibm.commerce.user.objects.MemberAttributeDatetimeValue {

	public EJSRemoteCMPMemberAttributeDatetimeValue() throws java.rmi.RemoteException {
		super();
	}
}
