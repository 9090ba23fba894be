/*
 * Declares the string-typed properties that MemberAttributeValueAccessBean implements: attribute
 * type and value id to read, and store entity, member and attribute ids to read and set. The
 * access bean converts these strings to and from the Long and Integer values it caches.
 */
package com.ibm.commerce.user.objects;

public interface MemberAttributeValueAccessBeanData
{
	/**
	 * Only the getters declare remote, create, finder and naming exceptions, so callers can set
	 * values without handling them.
	 */
	java.lang.String getMemberAttributeType()
	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
		javax.naming.NamingException;
	public String getMemberAttributeValueId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
				javax.naming.NamingException;

	public String getStoreEntityId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
				javax.naming.NamingException;

	public void setStoreEntityId(String newValue);

	public String getMemberId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
				javax.naming.NamingException;

	public void setMemberId(String newValue);

	public String getMemberAttributeId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
					javax.naming.NamingException;
	
	public void setMemberAttributeId(String newValue);
}
