package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupMember;
import com.ibm.commerce.user.objects.MemberGroupMemberKey;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface MemberGroupMemberHomeBase
{
	/**
	 * Group and member ids arrive as strings and are parsed to Long by the bean.
	 */
	public MemberGroupMember create(
			MemberGroupMemberInputData aInputData)
			throws NamingException, CreateException, RemoteException, FinderException;
	
	/**
	 * Rows created this way get an exclude value of "0".
	 */
	public MemberGroupMember create(Long aMbrGrpId, Long aMemberId)
			throws NamingException, CreateException, RemoteException, FinderException;
	
	/**
	 * The exclude value is passed through unchanged.
	 */
	public MemberGroupMember create(Long aMbrGrpId, Long aMemberId, String exclude)
			throws NamingException, CreateException, RemoteException, FinderException;

	/**
	 * Return all the members for aMbrGrpId.
	 */

	public Enumeration findAllGroupMember(Long aMbrGrpId)
		throws RemoteException, FinderException;

	/**
	 * Return all the members for aMbrGrpId for a certain store.
	 */

	public Enumeration findAllStoreGroupMember(Integer aStoreEntId, Long aMbrGrpId)
		throws RemoteException, FinderException;
		
	/**
	 * Return the member group member for aMbrGrpId and aMemberId.
	 */

	public MemberGroupMember findByGroupMember(Long aMbrGrpId, Long aMemberId)
		throws RemoteException, FinderException;
		
	/** 
	 * Find the MemberGroupMember objects that will match the member's id.
	 */
	public Enumeration findByMember(Long aMemberId) 
            throws RemoteException, FinderException;
            	
	public MemberGroupMember findByPrimaryKey(MemberGroupMemberKey aKey)
		throws RemoteException, FinderException;

	/** 
	 * Find the MemberGroupMember objects of a store that will match the member's id.
	 */
	public Enumeration findByStoreAndMember(Integer aStoreId, Long aMemberId) 
            throws RemoteException, FinderException;
}
