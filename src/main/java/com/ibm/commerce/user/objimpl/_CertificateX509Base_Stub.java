/*
 * Client stub for the CertificateX509Base remote interface; its only member reports the
 * interface's repository ID.
 */
package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _CertificateX509Base_Stub extends Stub implements CertificateX509Base, Remote {
	private final static String[] _type_ids = { "RMI:com.ibm.commerce.user.objimpl.CertificateX509Base:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}

}
