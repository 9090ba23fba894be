/*
 * Exposes the inherited member group usage remote wrapper under a name without the suffix, adding
 * nothing but a constructor.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberGroupUsage extends EJSRemoteCMPMemberGroupUsage_1db6b319 implements MemberGroupUsage {

	// public no-arg constructor
	public EJSRemoteCMPMemberGroupUsage() throws RemoteException {
		super();
	}
}
