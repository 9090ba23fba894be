/*
 * Remote home for member attribute value entities, used by MemberAttributeValueAccessBean to
 * create, find and narrow remote references. It offers two creation variants and several finders
 * that return enumerations of remote objects.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueHomeBase;

public interface MemberAttributeValueHome extends MemberAttributeValueHomeBase, javax.ejb.EJBHome
{
	/**
	 * Creates a value without a store entity id.
	 */
	public com.ibm.commerce.user.objects.MemberAttributeValue create(java.lang.Long newMemberId,
																  java.lang.Long newMemberAttributeId)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
			   javax.ejb.FinderException;



	/**
	 * Adds a store entity id to the member and attribute ids.
	 */
	public MemberAttributeValue create(java.lang.Long newMemberId, 
		    java.lang.Long newMemberAttributeId,
		    java.lang.Integer newStoreEntityId)
	throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
	   javax.ejb.FinderException;


		/**
		 * Each Enumeration holds remote references, which the access bean wraps into access beans.
		 */
		public java.util.Enumeration findByMemberId(java.lang.Long newMemberId)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
		
		public java.util.Enumeration findByMemberIdAndAttributeId(java.lang.Long newMemberId, java.lang.Long newAttributeId)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

    public java.util.Enumeration findByMemberIdAndStoreEntityId(java.lang.Long newMemberId,                                                                                                        java.lang.Integer newStoreEntityId)
        throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	/**
	 * Takes a key whose memberAttributeValueId field identifies the entity.
	 */
	public com.ibm.commerce.user.objects.MemberAttributeValue findByPrimaryKey(MemberAttributeValueKey primaryKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
}
