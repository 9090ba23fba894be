/*
 * CORBA client stub for the remote MemberRoleBase interface, identified to the ORB by one RMI
 * repository ID.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _MemberRoleBase_Stub extends Stub implements MemberRoleBase, Remote {
	private static final String _type_ids[] = {
			"RMI:com.ibm.commerce.user.objimpl.MemberRoleBase:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}
}
