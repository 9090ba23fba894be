/*
 * Home contract for policy passwords: create builds one from a minimum length alone, findAll
 * returns an Enumeration the caller walks, and findByPrimaryKey fetches one by its
 * PolicyPasswordKey.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyPassword;
import com.ibm.commerce.user.objects.PolicyPasswordKey;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface PolicyPasswordHomeBase {
	public PolicyPassword create(Integer minLength) throws NamingException, CreateException, RemoteException, FinderException;
	public Enumeration findAll() throws RemoteException, FinderException;
	public PolicyPassword findByPrimaryKey(PolicyPasswordKey primaryKey) throws RemoteException, FinderException;
}
