package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupType;
import com.ibm.commerce.user.objects.MemberGroupTypeKey;

/**
 * Home Interface for MemberGroupType.
 */

public interface MemberGroupTypeHomeBase
{
	



/**
 * create method for DCA.
 * @return MemberGroupType
 * @param aMemberGroupTypeInputData MemberGroupTypeInputData
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception java.rmi.RemoteException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupType create(MemberGroupTypeInputData aMemberGroupTypeInputData)
	throws javax.ejb.CreateException, javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException;




/**
 * create method for DCA.
 * @return MemberGroupType
 * @param aName java.lang.String
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception java.rmi.RemoteException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupType create(String aName)
	throws javax.ejb.CreateException, javax.naming.NamingException, java.rmi.RemoteException, javax.ejb.FinderException;




/**
 * findAll method returns all MemberGroupType in the table.
 * @return java.util.Enumeration
 * @exception java.rmi.RemoteException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public java.util.Enumeration findAll()
	throws java.rmi.RemoteException, javax.ejb.FinderException;




/**
 * findByName method returns MemberGroupType matching data.
 * @return MemberGroupType
 * @param aName java.lang.String
 * @exception java.rmi.RemoteException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupType findByName(String aName)
	throws java.rmi.RemoteException, javax.ejb.FinderException;




/**
 * findByPrimaryKey method returns MemberGroupType with primary key data.
 * @return MemberGroupType
 * @param aKey MemberGroupTypeKey
 * @exception java.rmi.RemoteException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupType findByPrimaryKey(MemberGroupTypeKey aKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
}
