package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase;
import com.ibm.commerce.user.objimpl.MemberGroupMemberInputData;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/*
 * Access bean for the member group member entity.
 */
public class MemberGroupMemberAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MemberGroupMemberAccessBeanData 
{
	private transient MemberGroupMember __ejbRef = null;
    /**
	 * Initialization key for primary key field mbrgrpId.
	 */
	private Long initKey_MbrGrpId;
    /**
	 * Initialization key for primary key field memberId.
	 */
	private Long initKey_MemberId;
	
	static final long serialVersionUID = 3206093459760846163L;
	static Class memberGroupMemberHomeClass;
	static Class memberGroupMemberClass;


	/**
	 * Creates an access bean without an EJB reference.
	 */
	public MemberGroupMemberAccessBean() {
	}


	/**
	 * Creates an access bean for an existing EJB object.
	 */
	public MemberGroupMemberAccessBean(javax.ejb.EJBObject aMemberGroupMember) throws java.rmi.RemoteException
	{
		super(aMemberGroupMember);
	}
	
    /**
     * Creates a new member group member entity from input data.
     */
    public MemberGroupMemberAccessBean(MemberGroupMemberInputData inputData) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, FinderException 
    {
        ejbRef = ((MemberGroupMemberHomeBase) ejbHome()).create(inputData);
    }

    /**
     * Creates a new member group member entity.
     */
    public MemberGroupMemberAccessBean(Long mbrGrpId, Long memberId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, FinderException 
    {
        // The entity is created at once, so the bean holds a reference without a find.
        ejbRef = ((MemberGroupMemberHomeBase) ejbHome()).create(mbrGrpId, memberId);
    }


    /**
     * Creates a new member group member entity.
     * @param mbrGrpId
     * @param memberId
     * @param exclude
     * @throws javax.naming.NamingException
     * @throws javax.ejb.CreateException
     * @throws java.rmi.RemoteException
     * @throws FinderException
     */
    public MemberGroupMemberAccessBean(
        Long mbrGrpId, 
        Long memberId, 
        String exclude) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, FinderException 
    {
                ejbRef = ((MemberGroupMemberHomeBase) ejbHome()).create(mbrGrpId, memberId, exclude);
    }


	/**
	 * Finds the membership of a member in a group.
	 */
	public MemberGroupMemberAccessBean findByGroupMember(Long mbrGrpId, Long memberId) throws RemoteException, FinderException, NamingException {

		MemberGroupMemberHome localHome = null;
		MemberGroupMember ejbs = null;

		localHome = (MemberGroupMemberHome) ejbHome();
		ejbs = ((MemberGroupMemberHomeBase) localHome).findByGroupMember(mbrGrpId, memberId);
		// One membership for a group and member pair is wrapped as a single access bean.
		return (MemberGroupMemberAccessBean) createAccessBeans(ejbs);
	}


	/**
	 * Finds all members of a group.
	 */
	public Enumeration findAllGroupMember(Long mbrGrpId)
		throws RemoteException, FinderException, NamingException
	{
		MemberGroupMemberHome localHome = null;
		Enumeration ejbs = null;

		localHome = (MemberGroupMemberHome) ejbHome();
		ejbs = ((MemberGroupMemberHomeBase) localHome).findAllGroupMember(mbrGrpId);
		return createAccessBeans(ejbs);
	}

	/**
	 * Finds all members of a group for a store.
	 */
	public Enumeration findAllStoreGroupMember(Integer storeId, Long mbrGrpId)
		throws RemoteException, FinderException, NamingException
	{
		MemberGroupMemberHome localHome = null;
		Enumeration ejbs = null;

		localHome = (MemberGroupMemberHome) ejbHome();
		ejbs = ((MemberGroupMemberHomeBase) localHome).findAllStoreGroupMember(storeId, mbrGrpId);
		return createAccessBeans(ejbs);
	}

	/**
	 * Finds all group memberships of a member.
	 */
	public Enumeration findByMember(Long memberId)
		throws RemoteException, FinderException, NamingException
	{
		MemberGroupMemberHome localHome = null;
		Enumeration ejbs = null;

		localHome = (MemberGroupMemberHome) ejbHome();
		ejbs = ((MemberGroupMemberHomeBase) localHome).findByMember(memberId);
		return createAccessBeans(ejbs);
	}

	/**
	 * Finds all group memberships of a member for a store.
	 */
	public Enumeration findByStoreAndMember(Integer storeId, Long memberId)
		throws RemoteException, FinderException, NamingException
	{
		MemberGroupMemberHome localHome = null;
		Enumeration ejbs = null;

		localHome = (MemberGroupMemberHome) ejbHome();
		ejbs = ((MemberGroupMemberHomeBase) localHome).findByStoreAndMember(storeId, memberId);
		return createAccessBeans(ejbs);
	}


	/**
	 * Sets the value of the InitKey_MbrGrpId property.
	 *
	 * @param newValue The new value.
	 */
	public void setInitKey_MbrGrpId(String newValue) {
		// The key arrives as a string and is converted to Long before use in the primary key.
		initKey_MbrGrpId = WCSStringConverter.StringToLong(newValue);
	}


	/**
	 * Sets the value of the InitKey_MemberId property.
	 *
	 * @param newValue The new value.
	 */
	public void setInitKey_MemberId(String newValue) {
		initKey_MemberId = WCSStringConverter.StringToLong(newValue);
	}


	/**
	 * Returns the default JNDI name of the enterprise java bean in WebSphere.
	 *
	 * @return	 The JNDI name.
	 */
	protected String defaultJNDIName() {
		return "ejb/com/ibm/commerce/user/objects/MemberGroupMemberHome";
	}


	/**
	 * Return the enterprise java bean's home instance corresponding to this access bean.
	 *
	 * @return	The EJB home instance.
	 */
	private MemberGroupMemberHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		// The home interface class is loaded once and kept in a static field.
		return (MemberGroupMemberHome) javax.rmi.PortableRemoteObject.narrow(getHome(), memberGroupMemberHomeClass == null ? memberGroupMemberHomeClass = classForName("com.ibm.commerce.user.objects.MemberGroupMemberHome") : memberGroupMemberHomeClass);
	}


	/**
	 * Return the enterprise java bean's remote reference instance corresponding to this access bean.
	 *
	 * @return	The EJB remote reference instance..
	 */
	private MemberGroupMember ejbRef() throws java.rmi.RemoteException {
		// A bean without a reference returns null so the instantiate methods can tell that a find
		// is still needed.
		if (ejbRef == null) return null;
		// The narrow result is kept in a transient field, so after deserialization it is rebuilt
		// on first use.
		if (__ejbRef == null) {
			__ejbRef = (MemberGroupMember) javax.rmi.PortableRemoteObject.narrow(ejbRef, memberGroupMemberClass == null ? memberGroupMemberClass = classForName("com.ibm.commerce.user.objects.MemberGroupMember") : memberGroupMemberClass);
		}
		return __ejbRef;
	}


	/**
	 * Instantiate the enterprise java bean.
	 */
	protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		// An existing reference wins, so the init keys matter only before the first instantiation.
		if (ejbRef() != null) return;
		MemberGroupMemberKey key = keyFromFields(initKey_MbrGrpId, initKey_MemberId);
		// If either init key was left unset, the key is built with a null field and passed to the
		// find as it is.
		ejbRef = ((MemberGroupMemberHomeBase) ejbHome()).findByPrimaryKey(key);
	}


	/**
	 * Builds the primary key from its fields.
	 */
	private MemberGroupMemberKey keyFromFields(Long mbrGrpId, Long memberId) {
		MemberGroupMemberKey keyClass = new MemberGroupMemberKey();
		keyClass.MbrGrpId = mbrGrpId;
		keyClass.MemberId = memberId;
		return keyClass;
	}


	/**
	 * Instantiate the enterprise java bean.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
		boolean result = false;
		// Returns true when a reference already exists, without a find.
		if (ejbRef() != null) return true;
		try {
			// The key is read from the copy cache, so this depends on a copy that has already been
			// loaded.
			MemberGroupMemberKey pKey = (MemberGroupMemberKey) __getKey();
			if (pKey != null) {
				ejbRef = ((MemberGroupMemberHomeBase) ejbHome()).findByPrimaryKey(pKey);
				result = true;
			}
		} catch (javax.ejb.FinderException e) {
			result = false;
		}
		return result;
	}


	/**
	 * Commit values to associated EJB.
	 */
	public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		commitCopyHelper(ejbRef());
	}


	/**
	 * Update values from associated EJB.
	 */
	public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		refreshCopyHelper(ejbRef());
	}


	/**
	 * Return the value of the exclude property.
	 *
	 * @return Value of the property.
	 */
	public String getExclude() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (String) __getCache("exclude");
	}


	/**
	 * Sets the value of the exclude property.
	 *
	 * @param newValue The new value.
	 */
	public void setExclude(String newValue) {
		__setCache("exclude", newValue);
	}


	/**
	 * Return the value of the field1 property.
	 *
	 * @return Value of the property.
	 */
	public String getField1() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (String) __getCache("field1");
	}


	/**
	 * Sets the value of the field1 property.
	 *
	 * @param newValue The new value.
	 */
	public void setField1(String newValue) {
		__setCache("field1", newValue);
	}


	/**
	 * Return the value of the mbrGrpId property.
	 *
	 * @return Value of the property.
	 */
	public String getMbrGrpId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// The cache holds a Long; this getter converts it to a string for callers that work with
		// strings.
		return WCSStringConverter.LongToString((java.lang.Long) __getCache("mbrGrpId"));
	}

    /**
         * Return the value of the mbrGrpId property.
         *
         * @return Value of the property.
         */
        public java.lang.Long getMbrGrpIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
                // Returns the cached Long without any string conversion.
                return (java.lang.Long) __getCache("mbrGrpId");
        }


	/**
	 * Sets the value of the mbrGrpId property.
	 *
	 * @param newValue The new value.
	 */
	public void setMbrGrpId(String newValue) {
		// Converts the string to Long so the cache always stores this field in its EJB type.
		__setCache("mbrGrpId", WCSStringConverter.StringToLong(newValue));
	}

        /**
         * Sets the value of the mbrGrpId property.
         *
         * @param newValue The new value.
         */
        public void setMbrGrpId(java.lang.Long newValue) {
                __setCache("mbrGrpId", newValue);
        }


	/**
	 * Return the value of the memberId property.
	 *
	 * @return Value of the property.
	 */
	public String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// The cache holds a Long; this getter converts it to a string.
		return WCSStringConverter.LongToString((java.lang.Long) __getCache("memberId"));
	}


    /**
         * Return the value of the memberId property.
         *
         * @return Value of the property.
         */
        public java.lang.Long getMemberIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
                return (java.lang.Long) __getCache("memberId");
        }

	/**
	 * Sets the value of the memberId property.
	 *
	 * @param newValue The new value.
	 */
	public void setMemberId(String newValue) {
		// Converts the string to Long, keeping the cache in the EJB type.
		__setCache("memberId", WCSStringConverter.StringToLong(newValue));
	}

        /**
         * Sets the value of the memberId property.
         *
         * @param newValue The new value.
         */
        public void setMemberId(java.lang.Long newValue) {
                __setCache("memberId", newValue);
        }


	/**
	 * Return the value of the customerId property.
	 *
	 * @return Value of the property.
	 */
	public String getCustomerId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (String) __getCache("customerId");
	}


	/**
	 * Sets the value of the customerId property.
	 *
	 * @param newValue The new value.
	 */
	public void setCustomerId(String newValue) {
		__setCache("customerId", newValue);
	}


	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
