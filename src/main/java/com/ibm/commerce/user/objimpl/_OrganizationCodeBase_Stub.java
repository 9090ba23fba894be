package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

/**
 * Client stub for OrganizationCodeBase; like the other empty stubs, it carries only its repository
 * id.
 */
public class _OrganizationCodeBase_Stub extends Stub implements OrganizationCodeBase, Remote {
	private static final String _type_ids[] = {
			"RMI:com.ibm.commerce.user.objimpl.OrganizationCodeBase:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}
}
