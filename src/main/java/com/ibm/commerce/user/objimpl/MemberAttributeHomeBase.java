package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttribute;
import com.ibm.commerce.user.objects.MemberAttributeKey;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home interface for MemberAttribute. create takes a type id whose name selects the value access
 * bean class, so it must be STRING, INTEGER, FLOAT or DATETIME, in any case.
 */
public interface MemberAttributeHomeBase {
	/**
	 * Create a new MemberAttribute entry in the persistent store.
	 * @return MemberAttribute
	 * @param newAttributeTypeId String
	 * @param newName String
	 */
	public MemberAttribute create(String newAttributeTypeId, String newName) throws NamingException, javax.ejb.CreateException, RemoteException, FinderException;

	/**
	 * Find MemberAttributes by attribute name.
	 * @return Enumeration
	 * @param newName String
	 * @exception RemoteException The exception description.
	 * @exception FinderException The exception description.
	 */
	public Enumeration findByAttributeName(String newName) throws RemoteException, javax.ejb.FinderException;
	/**
	 * Return an instance matching a given Identity.
	 * @return MemberAttribute
	 * @param key MemberAttributeKey
	 * @exception RemoteException The exception description.
	 * @exception FinderException The exception description.
	 */
	public MemberAttribute findByPrimaryKey(MemberAttributeKey key) throws RemoteException, javax.ejb.FinderException;
}
