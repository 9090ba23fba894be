package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

/**
 * Client-side access bean for one member attribute value. Property reads and writes go to a local
 * cache filled from and written back to the remote entity through the copy helper, so setters have
 * no effect on the entity until commitCopyHelper runs.
 */
public class MemberAttributeValueAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MemberAttributeValueAccessBeanData
{
	/**
	 * Narrowed copy of the inherited reference; transient, so it is rebuilt lazily after
	 * deserialization.
	 */
	private transient MemberAttributeValue __ejbRef;
	/**
	 * Primary key used by instantiateEJB when no remote reference exists yet.
	 */
	private java.lang.Long initKey_memberAttributeValueId;

	static final long serialVersionUID = 3206093459760846163L;
public MemberAttributeValueAccessBean() {
	super();
}
/**
 * @param anEJBObject javax.ejb.EJBObject
 * @exception java.rmi.RemoteException
 */
public MemberAttributeValueAccessBean(EJBObject anEJBObject) throws java.rmi.RemoteException {
	super(anEJBObject);
}
  /**
   * Creates a new entity at once; the bean is then bound to it without a later find.
   */
  public  MemberAttributeValueAccessBean ( java.lang.Long newMemberId, java.lang.Long newMemberAttributeId) throws
      javax.naming.NamingException , javax.ejb.CreateException ,
      java.rmi.RemoteException , javax.ejb.FinderException	{
     ejbRef = ejbHome().create(newMemberId, newMemberAttributeId);
  }


    /**
     * Same as the two-argument create, also setting the store entity id.
     */
    public  MemberAttributeValueAccessBean ( java.lang.Long newMemberId, java.lang.Long newMemberAttributeId, java.lang.Integer newStoreEntityId) throws
        javax.naming.NamingException , javax.ejb.CreateException ,
        java.rmi.RemoteException , javax.ejb.FinderException	{
       ejbRef = ejbHome().create(newMemberId, newMemberAttributeId, newStoreEntityId);
    }


	
  /**
   * Wraps each remote result in an access bean; an empty enumeration means no match.
   */
  public Enumeration findByMemberId(java.lang.Long memberId) 
  throws RemoteException, FinderException, javax.naming.NamingException {
    MemberAttributeValueHome localHome = ejbHome();
    Enumeration ejbs = localHome.findByMemberId (memberId);
    return createAccessBeans(ejbs);
  }
  
	public Enumeration findByMemberIdAndAttributeId(java.lang.Long memberId, java.lang.Long memberAttributeId) 
	  throws RemoteException, FinderException, javax.naming.NamingException {
	    MemberAttributeValueHome localHome = ejbHome();
	    Enumeration ejbs = localHome.findByMemberIdAndAttributeId (memberId, memberAttributeId);
	    return createAccessBeans(ejbs);
	  }
  
  public Enumeration findByMemberIdAndStoreEntityId(java.lang.Long memberId, java.lang.Integer storeEntityId) 
  throws RemoteException, FinderException, javax.naming.NamingException {
    MemberAttributeValueHome localHome = ejbHome();
    Enumeration ejbs = localHome.findByMemberIdAndStoreEntityId (memberId, storeEntityId);
    return createAccessBeans(ejbs);
  }
  
	/**
	 * The key is given as text and converted to Long before use by instantiateEJB.
	 */
	public void setInitKey_memberAttributeValueId(String newValue) {
		this.initKey_memberAttributeValueId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong (newValue);
	}
	protected String defaultJNDIName() {
		return "ejb/com/ibm/commerce/user/objects/MemberAttributeValueHome";
	}
	/**
	 * The home is narrowed because a remote lookup may return a stub that a plain cast would
	 * reject.
	 */
	private MemberAttributeValueHome ejbHome() 
		throws java.rmi.RemoteException, javax.naming.NamingException {
		java.lang.Object o = getHome();
		return (MemberAttributeValueHome) javax.rmi.PortableRemoteObject.narrow(o, MemberAttributeValueHome.class);
	}
	/**
	 * Returns null while no entity is bound; otherwise narrows once and reuses the result.
	 */
	private MemberAttributeValue ejbRef() throws java.rmi.RemoteException {
		if (ejbRef == null) return null;
		if (__ejbRef == null) {
			java.lang.Object o = ejbRef;
			__ejbRef = (MemberAttributeValue) javax.rmi.PortableRemoteObject.narrow(o, MemberAttributeValue.class);
		}
		return __ejbRef;
	}
	/**
	 * Does nothing when already bound; otherwise finds by the key set through
	 * setInitKey_memberAttributeValueId, so that setter must run first.
	 */
	protected void instantiateEJB() 
		throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
			
		if (ejbRef() != null) return;
		MemberAttributeValueKey key = keyFromFields(initKey_memberAttributeValueId);
		ejbRef = ejbHome().findByPrimaryKey(key);
	}
	private MemberAttributeValueKey keyFromFields(java.lang.Long memberAttributeValueId) {
		MemberAttributeValueKey __keyCls = new MemberAttributeValueKey();
		__keyCls.memberAttributeValueId = memberAttributeValueId;
		return __keyCls;
	}
	/**
	 * Returns false rather than throwing when there is no cached key or no row matches it.
	 */
	protected boolean instantiateEJBByPrimaryKey()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
		
		if (ejbRef() != null) return true;

		boolean __found = false;
		try {
			// try to find by key class
			MemberAttributeValueKey pKey = (MemberAttributeValueKey) __getKey();
			if (pKey != null) {
				ejbRef = ejbHome().findByPrimaryKey(pKey);
				__found = true;
			}
		} catch (javax.ejb.FinderException e) {
		}
		return __found;
	}
 
	/**
	 * Pushes cached property changes to the bound entity.
	 */
	public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		commitCopyHelper(ejbRef());

	}
		/**
		 * Reloads the cache from the bound entity, discarding unsaved local changes.
		 */
		public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
			refreshCopyHelper(ejbRef());
		}

public java.lang.String getMemberAttributeType()
	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
		javax.naming.NamingException {
	return (java.lang.String) __getCache("memberAttributeType");
}
/**
 * Gets the memberAttributeValueId property (java.lang.Long) value.
 * @return The memberAttributeValueId property value.
 */
public String getMemberAttributeValueId()
				throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
						javax.naming.NamingException {
	// Cached Long shown as a string; getMemberAttributeValueIdInEJBType gives the raw value.
	return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("memberAttributeValueId"));
}

/**
 * Gets the memberAttributeValueId property (java.lang.Long) value.
 * @return The memberAttributeValueId property value.
 */
public java.lang.Long getMemberAttributeValueIdInEJBType()
				throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
						javax.naming.NamingException {
	return (java.lang.Long) __getCache("memberAttributeValueId");
}
/**
 * Gets the storeEntityId property (java.lang.Integer) value.
 * @return The storeEntityId property value.
 * @see #setStoreEntityId
 */
public String getStoreEntityId()
	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
	return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("storeEntityId"));
}
/**
 * Gets the storeEntityId property (java.lang.Integer) value.
 * @return The storeEntityId property value.
 * @see #setStoreEntityId
 */
public java.lang.Integer getStoreEntityIdInEJBType()
	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
	return (java.lang.Integer) __getCache("storeEntityId");
}
/**
 * Sets the storeEntityId property (java.lang.Integer) value.
 * @param newValue The new value for the property.
 * @see #getStoreEntityId
 */
public void setStoreEntityId(String newValue) {
	// The string is converted to Integer before caching so the cache always holds the EJB type.
	__setCache("storeEntityId", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
}
/**
 * Sets the storeEntityId property (java.lang.Integer) value.
 * @param newValue The new value for the property.
 * @see #getStoreEntityId
 */
public void setStoreEntityId(java.lang.Integer newValue) {
	__setCache("storeEntityId", newValue);
}
/**
 * Gets the memberId property (java.lang.Long) value.
 * @return The memberId property value.
 * @see #setMemberId
 */
public String getMemberId()
	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
	return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("memberId"));
}
/**
 * Gets the memberId property (java.lang.Long) value.
 * @return The memberId property value.
 * @see #setMemberId
 */
public java.lang.Long getMemberIdInEJBType()
	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
	return (java.lang.Long) __getCache("memberId");
}
/**
 * Sets the memberId property (java.lang.Long) value.
 * @param newValue The new value for the property.
 * @see #getMemberId
 */
public void setMemberId( String newValue) {
	// Cached as Long, matching the type the entity bean casts to in _copyToEJB.
	__setCache("memberId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
}
/**
 * Sets the memberId property (java.lang.Long) value.
 * @param newValue The new value for the property.
 * @see #getMemberId
 */
public void setMemberId( java.lang.Long newValue) {
	__setCache("memberId", newValue);
}
/**
 * * Gets the memberAttributeId property (java.lang.Long) value.
 * @return The memberAttributeId property value.
 * @see #setMemberAttributeId
 */
public String getMemberAttributeId()
				throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
							javax.naming.NamingException {
	return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("memberAttributeId"));
}
/**
 * * Gets the memberAttributeId property (java.lang.Long) value.
 * @return The memberAttributeId property value.
 * @see #setMemberAttributeId
 */
public java.lang.Long getMemberAttributeIdInEJBType()
				throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
							javax.naming.NamingException {
	return (java.lang.Long) __getCache("memberAttributeId");
}
/**
 * Sets the memberAttributeId property (java.lang.Long) value.
 * @param newValue The new value for the property.
 * @see #getMemberAttributeId
 */
public void setMemberAttributeId( java.lang.String newValue) {
	// Cached as Long, matching the type the entity bean casts to in _copyToEJB.
	__setCache("memberAttributeId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
}
/**
 * Sets the memberAttributeId property (java.lang.Long) value.
 * @param newValue The new value for the property.
 * @see #getMemberAttributeId
 */
public void setMemberAttributeId( java.lang.Long newValue) {
	__setCache("memberAttributeId", newValue);
}
}
