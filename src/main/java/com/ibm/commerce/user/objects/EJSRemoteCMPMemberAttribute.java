package com.ibm.commerce.user.objects;

/**
 * Concrete remote MemberAttribute wrapper; behaviour comes from the suffixed superclass.
 */
public class EJSRemoteCMPMemberAttribute extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttribute_19df033a implements com.ibm.commerce.user.objects.MemberAttribute {

	public EJSRemoteCMPMemberAttribute() throws java.rmi.RemoteException {
		super();
	}
}
