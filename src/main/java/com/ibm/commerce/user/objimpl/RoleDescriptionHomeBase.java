/*
 * Home contract for role descriptions: create takes language id, role id and display name, and
 * lookup is by key, by language, by role and language together, or across all. The finders that
 * can match several rows return an Enumeration; the others return one RoleDescription.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.RoleDescription;
import com.ibm.commerce.user.objects.RoleDescriptionKey;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface RoleDescriptionHomeBase
{
	final String COPYRIGHT = "(c) Copyright Acme Vendor Ltd. 2000,2001,2003";
    //
	//	Local Interface Methods
	//
	public RoleDescription create(Integer languageId,
                                                             Integer roleId,
                                                             String displayName)
	throws CreateException, RemoteException;
	
    public RoleDescription findByPrimaryKey(RoleDescriptionKey primaryKey)
	throws RemoteException, FinderException;
    
    public Enumeration findAllRoleDescription()
	throws RemoteException, FinderException;
	
    public Enumeration findRoleDescriptionByLanguageId(Integer languageId)
	throws RemoteException, FinderException;

    /**
     * Argument order is role id then language id, the reverse of the order create uses.
     */
    public RoleDescription findRoleDescriptionByRoleIdAndLanguageId(Integer roleId,Integer languageId)
	throws RemoteException, FinderException;
}
