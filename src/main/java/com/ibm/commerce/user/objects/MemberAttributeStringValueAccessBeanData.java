/*
 * Declares the string-typed properties a member attribute string value access bean exposes. The
 * attribute type and the value id can only be read, while the store entity, member and attribute
 * ids can be both read and set.
 */
package com.ibm.commerce.user.objects;

public interface MemberAttributeStringValueAccessBeanData
{
	/**
	 * Getters declare remote, create, finder and naming exceptions but setters declare none, so
	 * callers can set values without handling those failures.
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
