/*
 * Declares the create and finder signatures for business profiles. The two create overloads take
 * the same arguments as the ejbCreate overloads of BusinessProfileBeanBase, and findByPrimaryKey
 * returns one BusinessProfile. findByRequisitionerId returns an Enumeration, since more than one
 * profile can match a requisitioner id.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.BusinessProfile;
import com.ibm.commerce.user.objects.BusinessProfileKey;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * BusinessProfileHomeBase is used to contain the name of the implementing class and its create and
 * finder methods.
 */
public interface BusinessProfileHomeBase {
	public Enumeration findByRequisitionerId(String aRequistionerId) throws RemoteException, FinderException;

	public BusinessProfile create(Long aUserId, Long aOrganizationId) throws NamingException, CreateException, RemoteException, FinderException;

	public BusinessProfile create(Hashtable aProperties) throws NamingException, CreateException, RemoteException, FinderException;

	public BusinessProfile findByPrimaryKey(BusinessProfileKey aPrimaryKey) throws RemoteException, FinderException;
}
