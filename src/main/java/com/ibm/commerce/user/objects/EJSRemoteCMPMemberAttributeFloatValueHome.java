/*
 * Adds no members and inherits all of its remote home behaviour from
 * EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberAttributeFloatValueHome
	extends EJSRemoteCMPMemberAttributeFloatValueHome_3c1b63da
	implements MemberAttributeFloatValueHome {

public EJSRemoteCMPMemberAttributeFloatValueHome()
	throws java.rmi.RemoteException {
}

}
