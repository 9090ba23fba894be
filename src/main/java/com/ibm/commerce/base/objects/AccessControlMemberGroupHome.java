/*
 * Declares the remote home of the access control member group bean: lookup by primary key and the
 * two finders that select groups by user for store administration.
 */
package com.ibm.commerce.base.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AccessControlMemberGroupHome extends EJBHome
{
	AccessControlMemberGroup findByPrimaryKey(AccessControlMemberGroupKey key) throws RemoteException, FinderException;

	/** The groups, among the member group given, that make the user an administrator of all stores. */
	Enumeration findAdministratorForAllStoresByUserAndMemberGroup(Long userId, Long memberGroupId)
			throws RemoteException, FinderException;

	/** The groups that make the user an administrator of a store. */
	Enumeration findStoreAdministratorByUser(Long userId) throws RemoteException, FinderException;
}
