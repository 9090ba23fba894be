package com.ibm.commerce.user.objects;

/**
 * The home interface of the MemberGroup EJB.  Any function calls on the home interface should be defined in this file.
 */
public interface MemberGroupHome extends com.ibm.commerce.user.objimpl.MemberGroupHomeBase,javax.ejb.EJBHome {

	/***
	 * Get By Primary Key
	 */
	public MemberGroup findByPrimaryKey(MemberKey password_MemberKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
