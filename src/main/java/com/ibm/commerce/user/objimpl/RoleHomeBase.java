/*
 * Home contract for roles: create takes only a name, and a role is found by key or by name;
 * findByName yields a single Role rather than an Enumeration.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.Role;
import com.ibm.commerce.user.objects.RoleKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface RoleHomeBase {
	public Role create(String name)
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;
	public Role findByName(String name)
		throws RemoteException, FinderException;
	public Role findByPrimaryKey(RoleKey primaryKey)
		throws RemoteException, FinderException;
}
