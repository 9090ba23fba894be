package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The home interface of the MemberGroupDescription	EJB. Any	function	calls
on the home interface should be defined	in this file.
 */
public interface MemberGroupDescriptionHome extends com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase,	javax.ejb.EJBHome {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
/**
 * Creates	a	MemberGroupDescription object.
 *	@return	the	new	MemberGroupDescription.
 */
  public	MemberGroupDescription	create(java.lang.Integer	languageId,

java.lang.Long	mbrgrpId,	java.lang.String	displayName)	throws CreateException,

RemoteException;


}
