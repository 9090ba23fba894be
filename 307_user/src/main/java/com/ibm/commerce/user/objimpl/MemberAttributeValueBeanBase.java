package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.MemberAttributeValueKey;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class MemberAttributeValueBeanBase extends ECEntityBean
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2005";
	public java.lang.Long memberAttributeValueId;
	public java.lang.Long memberId;
	public java.lang.Long memberAttributeId; 
	public java.lang.Integer storeEntityId;
	/**
	 * ejbCreate method for a entity bean.
	 */
	public MemberAttributeValueKey ejbCreate( Long newMemberId, Long newMemberAttributeId ) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		// Fields are reset before any setter runs, so the id and keys set below are not
		// overwritten by initialization.
		initializeFields();
		setMemberAttributeValueId(generateMemberAttributeValueId());
		setMemberId( newMemberId );
		setMemberAttributeId( newMemberAttributeId );
		// Returning null follows the container-managed persistence rule; the container builds the
		// key from the fields set above.
		return null;
	}

		/**
		 * ejbCreate method for a entity bean, also setting the store entity.
		 */
		public MemberAttributeValueKey ejbCreate( Long newMemberId, Long newMemberAttributeId, Integer newStoreEntityId ) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
		{
			initializeFields();
			// Same order as the two-argument create, with the store entity id set last.
			setMemberAttributeValueId(generateMemberAttributeValueId());
			setMemberId( newMemberId );
			setMemberAttributeId( newMemberAttributeId );
			setStoreEntityId( newStoreEntityId );
			return null;
		}

		/**
		 * ejbPostCreate method for an entity bean.
		 */
		public void ejbPostCreate( Long newMemberId, Long newMemberAttributeId )
		{
		}

		/**
		 * ejbPostCreate method for an entity bean.
		 */
		public void ejbPostCreate( Long newMemberId, Long newMemberAttributeId, Integer newStoreEntityId )
		{
		}
		protected java.lang.Long generateMemberAttributeValueId() throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
			try{
				// Each call draws a new key from the "mbrattrval" counter, so every created row
				// gets a distinct id.
				return ECKeyManager.singleton().getNextKeyAsLong("mbrattrval");
			}catch(RemoteException e){
				// RemoteException is not declared by this method, so it is rethrown unchecked as
				// EJBException.
				throw new EJBException(e);
			}
		}
		public Object getAttributeValue()
		{
			Object obj = null;
			// The base type holds no value of its own; typed subclasses override this and
			// setAttributeValue.
			return obj; 
		}
		/**
		 * Returns the attributeId.
		 * @return Long
		 */
		public java.lang.Long getMemberAttributeId() {
			return memberAttributeId;
		}

		/**
		 * Returns the attribute type, which is the simple class name of this bean.
		 * @return String
		 */
		public String getMemberAttributeType() {
			// Simple class name, e.g.
			// "com.ibm.commerce.user.objimpl.MemberAttributeStringValueBeanBase" gives
			// "MemberAttributeStringValueBeanBase"; a class in no package has no dot, lastIndexOf
			// gives -1 and the full name is kept.
			String classname = getClass().getName();
			int lastDot   = classname.lastIndexOf( "." );
			String objectname = classname.substring( lastDot+1 );
			return objectname;
		}

		/**
		 * Returns the attributeValueId.
		 * @return Long
		 */
		public java.lang.Long getMemberAttributeValueId() {
			return memberAttributeValueId;
		}

		/**
		 * Returns the member Id.
		 * @return Long
		 */
		public Long getMemberId() {
			return memberId;
		}

		/**
		 * Return the store entity Id.
		 * @return Integer
		 */
		public Integer getStoreEntityId() {
			return storeEntityId;
		}

		public void setAttributeValue( Object aValue )
		{

		}
		/**
		 * Set attribute Id.
		 */
		public void setMemberAttributeId( java.lang.Long newValue ) {
			memberAttributeId = newValue;
		}
		/**
		 * Set value id
		 */
		protected void setMemberAttributeValueId( java.lang.Long newValue ) {
			memberAttributeValueId = newValue;
		}
		/**
		 * Set member id.
		 */
		public void setMemberId( Long newValue ) {
			memberId = newValue;
		}
		/**
		 * Set store entity id.
		 */
		public void setStoreEntityId( Integer newValue ) {
			storeEntityId = newValue;
		}
}
