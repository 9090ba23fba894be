/*
 * Gives the inherited member group usage home wrapper a name without the suffix, adding only a
 * constructor.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberGroupUsageHome extends EJSRemoteCMPMemberGroupUsageHome_1db6b319 implements MemberGroupUsageHome {

	// public no-arg constructor
	public EJSRemoteCMPMemberGroupUsageHome() throws RemoteException {
		super();
	}
}
