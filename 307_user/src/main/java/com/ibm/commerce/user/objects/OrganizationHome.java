package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.OrganizationHomeBase;

import javax.ejb.EJBHome;

public interface OrganizationHome extends OrganizationHomeBase, EJBHome
{
	/**
	 * Finds an organization by the member key type.
	 */
	com.ibm.commerce.user.objects.Organization findByPrimaryKey(MemberKey key) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
