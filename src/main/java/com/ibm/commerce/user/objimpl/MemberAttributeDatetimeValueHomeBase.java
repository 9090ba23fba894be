/*
 * Declares how datetime attribute values are created, with or without a store entity id, and found
 * by member alone or combined with attribute id, store entity id or Timestamp value, each finder
 * returning an Enumeration. The two create overloads take the same argument types as the
 * constructors addAttributeValue looks up by reflection. The last two finders share their names
 * and arguments with those removeAttributeValue calls on the datetime access bean.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttributeDatetimeValue;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface MemberAttributeDatetimeValueHomeBase {
	public MemberAttributeDatetimeValue create(Long aMemberId, Long aMemberAttributeId) throws NamingException, CreateException, RemoteException, FinderException;
	public MemberAttributeDatetimeValue create(Long aMemberId, Long aMemberAttributeId, Integer aStoreEntityId) throws NamingException, CreateException, RemoteException, FinderException;

	public Enumeration findByMemberId(Long aMemberId) throws RemoteException, FinderException;
	public Enumeration findByMemberIdAndAttributeId(Long aMemberId, Long aMemberAttributeId) throws RemoteException, FinderException;
	public Enumeration findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId) throws RemoteException, FinderException;
	public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long aMemberId, Integer aStoreEntityId, java.sql.Timestamp aAttributeValue) throws RemoteException, FinderException;
	public Enumeration findByMemberIdAndValue(Long aMemberId, java.sql.Timestamp aAttributeValue) throws RemoteException, FinderException;
}
