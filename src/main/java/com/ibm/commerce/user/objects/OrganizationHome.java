package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.OrganizationHomeBase;

import javax.ejb.EJBHome;

public interface OrganizationHome extends OrganizationHomeBase, EJBHome
{
	/**
	 * Finds an organization by the member key type.
	 */
	com.ibm.commerce.user.objects.Organization findByPrimaryKey(MemberKey key) throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Finds the organizations in which the user holds the role (entitlement), and those under them.
	 */
	java.util.Collection findEntitledOrganizationsForUser(Long userId, Integer entitlement) throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Finds of the organizations the user is entitled to by the role, those that have an account.
	 */
	java.util.Collection findEntitledOrganizationsForUserWithAcctChk(Long userId, Integer entitlement) throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Finds the organizations in which the user holds the role (entitlement).
	 */
	java.util.Collection findExplicitEntitledOrganizationsForUser(Long userId, Integer entitlement) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
