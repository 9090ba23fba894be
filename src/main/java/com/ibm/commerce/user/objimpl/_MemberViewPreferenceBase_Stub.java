/*
 * CORBA client stub for the remote MemberViewPreferenceBase interface; it reports its single RMI
 * repository ID when asked.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _MemberViewPreferenceBase_Stub extends Stub implements MemberViewPreferenceBase, Remote {
	private static final String _type_ids[] = {
			"RMI:com.ibm.commerce.user.objimpl.MemberViewPreferenceBase:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}
}
