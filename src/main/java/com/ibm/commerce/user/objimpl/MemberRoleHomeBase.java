/*
 * Declares the home contract for member role rows, each linking a member to a role within an
 * organization entity. Create matches the ejbCreate of MemberRoleBeanBase, and the finders select
 * by member, role and organization entity in various combinations.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberRole;
import com.ibm.commerce.user.objects.MemberRoleKey;

import java.util.Enumeration;

/**
 *  The interface for MemberRoleHome.
 */

public interface MemberRoleHomeBase
{

/**
 * Arguments come in the order member, role, organization entity, and the bean stores each into its
 * field after initializeFields.
 */
public com.ibm.commerce.user.objects.MemberRole create(java.lang.Long argUserId, java.lang.Integer argRoleId, java.lang.Long argOrgEntityId )
		throws javax.ejb.CreateException, java.rmi.RemoteException;


public Enumeration findByMemberId(java.lang.Long argUserId)
	throws java.rmi.RemoteException, javax.ejb.FinderException ;

public Enumeration findByMemberIdOrgEntityId(java.lang.Long argUserId, java.lang.Long argOrgEntityId)
		throws java.rmi.RemoteException, javax.ejb.FinderException ;


public Enumeration findByMemberIdRoleId(java.lang.Long argUserId, java.lang.Integer argRoleId)
	throws java.rmi.RemoteException, javax.ejb.FinderException ;

	/**
	 * Returns one role row rather than an Enumeration, as it constrains all three values set at
	 * create time.
	 */
	public MemberRole findByMemberIdRoleIdOrgEntityId(java.lang.Long argUserId, java.lang.Integer argRoleId, java.lang.Long argOrgEntityId)
		throws java.rmi.RemoteException, javax.ejb.FinderException ;

public Enumeration findByRoleIdOrgEntityId(java.lang.Integer argRoleId, java.lang.Long argOrgEntityId)
	throws java.rmi.RemoteException, javax.ejb.FinderException ;


public MemberRole findByPrimaryKey(MemberRoleKey aKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException ;


}
