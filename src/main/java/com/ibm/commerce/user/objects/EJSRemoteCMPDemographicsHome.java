/*
 * Remote home wrapper for Demographics that adds no members, so every call runs through its
 * superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPDemographicsHome extends com.ibm.commerce.user.objects.EJSRemoteCMPDemographicsHome_2bcaa7a2 implements com.ibm.commerce.user.objects.DemographicsHome {

	public EJSRemoteCMPDemographicsHome() throws java.rmi.RemoteException {
		super();
	}
}
