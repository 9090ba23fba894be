package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupUsage;
import com.ibm.commerce.user.objects.MemberGroupUsageKey;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

/**
 * Home Interface for MemberGroupUsage.
 */

public interface MemberGroupUsageHomeBase
{
	
	
/**
 * Creates from the given input data.
 * @return MemberGroupUsage
 * @param aMemberGroupUsageInputData MemberGroupUsageInputData
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception java.rmi.RemoteException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupUsage create(MemberGroupUsageInputData aMemberGroupUsageInputData)
	throws javax.ejb.CreateException, javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException;




/**
 * Creates with member group ID and member group type ID.
 * @return MemberGroupUsage
 * @param aMbrGrpId java.lang.Long
 * @param aMbrGrpTypeId java.lang.Integer
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception java.rmi.RemoteException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupUsage create(Long aMbrGrpId, Integer aMbrGrpTypeId)
	throws javax.ejb.CreateException, javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException;




/**
 * this finder returns the MemberGroupUsage with the given primary key.
 * @return com.ibm.commerce.user.objects.MemberGroupUsage
 * @param aKey com.ibm.commerce.user.objects.MemberGroupUsageKey
 * @exception java.rmi.RemoteException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupUsage findByPrimaryKey(MemberGroupUsageKey aKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException;



	/**
	 * Returns the usage rows for one member group as an Enumeration, which is empty rather than
	 * null when nothing matches.
	 */
	public Enumeration findRoleGroupTypeByMemberGroup(Long mbrGrpId) throws RemoteException, FinderException;
	
}
