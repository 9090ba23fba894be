/*
 * Adds no members and inherits all of its remote entity behaviour from
 * EJSRemoteCMPMemberAttributeFloatValue_3c1b63da.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberAttributeFloatValue
	extends EJSRemoteCMPMemberAttributeFloatValue_3c1b63da
	implements MemberAttributeFloatValue {

public EJSRemoteCMPMemberAttributeFloatValue()
	throws java.rmi.RemoteException {
}

}
