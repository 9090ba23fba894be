/*
 * Declares the home contract for member relationship rows, each pairing a descendant member with
 * an ancestor member and an optional sequence. The create methods match the ejbCreate overloads of
 * MemberRelationshipsBeanBase, and the finders look rows up by descendant, ancestor, both, or key.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberRelationships;
import com.ibm.commerce.user.objects.MemberRelationshipsKey;

import java.util.Enumeration;

/**
 *  The interface for MemberRelationshipsHome.
 */

public interface MemberRelationshipsHomeBase
{


/**
 * The first argument becomes the descendant, the second the ancestor, and the third is stored as
 * the sequence.
 */
public com.ibm.commerce.user.objects.MemberRelationships create(java.lang.Long argChildMemberId ,java.lang.Long argAncestorId, java.lang.Integer argSequence )
		throws javax.ejb.CreateException, java.rmi.RemoteException;

/**
 * Leaves the sequence unassigned; it can be set later through setSequence.
 */
public com.ibm.commerce.user.objects.MemberRelationships create(java.lang.Long argChildMemberId ,java.lang.Long argAncestorId)
		throws javax.ejb.CreateException, java.rmi.RemoteException;


public java.util.Enumeration findAncestors(java.lang.Long argDescendantId)
	throws java.rmi.RemoteException, javax.ejb.FinderException ;



/**
 * Takes the ancestor first and the descendant second, the reverse of the create argument order.
 */
public Enumeration findByAncestorsAndDescendants(java.lang.Long argAncestorId, java.lang.Long argDescendantId )
	throws java.rmi.RemoteException, javax.ejb.FinderException;


public MemberRelationships findByPrimaryKey(MemberRelationshipsKey aKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException;

public Enumeration findChildren(java.lang.Long argChildId)
		throws java.rmi.RemoteException, javax.ejb.FinderException ;

public Enumeration findDescendants(java.lang.Long argAncestorId)
	throws java.rmi.RemoteException, javax.ejb.FinderException ;

public com.ibm.commerce.user.objects.MemberRelationships findParent(java.lang.Long argChildId)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

public Enumeration findDescendantOrganizations(java.lang.Long argAncestorId) 
	throws java.rmi.RemoteException, javax.ejb.FinderException;


}
