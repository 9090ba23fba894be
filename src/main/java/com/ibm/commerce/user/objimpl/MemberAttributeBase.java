/*
 * Declares remote operations that add, remove or replace one member's value of an attribute,
 * optionally scoped to a store entity id passed as text; MemberAttributeBeanBase has methods with
 * these signatures.
 */
package com.ibm.commerce.user.objimpl;

public interface MemberAttributeBase {
	public void addAttributeValue( String astrMemberId, String astrStoreEntityId, String astrAttributeValue ) throws java.rmi.RemoteException;
	public boolean removeAttributeValue( String astrMemberId, String astrStoreEntityId, String strAstrAttributeValue ) throws java.rmi.RemoteException;
	public boolean replaceAttributeValue( String astrMemerId, String astrStoreEntityId, String astrOldAttributeVAlue,
			String astrNewAttributeVAlue )
			throws java.rmi.RemoteException;
}
