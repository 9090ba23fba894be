package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupDescriptionHomeBase;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/*
 * Access bean for the member group description entity.
 */
public class MemberGroupDescriptionAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MemberGroupDescriptionAccessBeanData {
	private MemberGroupDescription __ejbRef;
	/**
	 * Initialization key for primary key field languageId.
	 */
	private Integer initKey_languageId;
	/**
	 * Initialization key for primary key field mbrgrpId.
	 */
	private Long initKey_mbrgrpId;
	static Class memberGroupDescriptionHomeClass;
	static Class memberGroupDescriptionClass;

	/**
	 * Return the value of the displayName property.
	 *
	 * @return Value of the property.
	 */
	public String getDisplayName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (String) __getCache("displayName");
	}


	/**
	 * Sets the value of the displayName property.
	 *
	 * @param newValue The new value.
	 */
	public void setDisplayName(String newValue) {
		__setCache("displayName", newValue);
	}



	/**
	 * Return the value of the description property.
	 *
	 * @return Value of the property.
	 */
	public String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (String) __getCache("description");
	}


	/**
	 * Sets the value of the description property.
	 *
	 * @param newValue The new value.
	 */
	public void setDescription(String newValue) {
		__setCache("description", newValue);
	}






	/**
	 * Sets the value of the InitKey_languageId property.
	 *
	 * @param newValue The new value.
	 */
	public void setInitKey_languageId(java.lang.Integer newValue) {
		initKey_languageId = newValue;
	}


	/**
	 * Creates an access bean without an EJB reference.
	 */
	public MemberGroupDescriptionAccessBean() {
	}


	/**
	 * Creates an access bean for an existing EJB object.
	 * @param aBean javax.ejb.EJBObject
	 */
	public MemberGroupDescriptionAccessBean(EJBObject aBean) throws RemoteException {
		super(aBean);
	}


	/**
	 * Returns the default JNDI name of the enterprise java bean in WebSphere.
	 *
	 * @return	 The JNDI name.
	 */
	public String defaultJNDIName() {
		return "ejb/com/ibm/commerce/user/objects/MemberGroupDescriptionHome";
	}


	/**
	 * Return the enterprise java bean's home instance corresponding to this access bean.
	 *
	 * @return	The EJB home instance.
	 */
	private MemberGroupDescriptionHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		// The home interface class is loaded lazily on first use and kept in a static field, so
		// later calls skip the class lookup.
		return (MemberGroupDescriptionHome) PortableRemoteObject.narrow(getHome(), memberGroupDescriptionHomeClass == null ? memberGroupDescriptionHomeClass = classForName("com.ibm.commerce.user.objects.MemberGroupDescriptionHome") : memberGroupDescriptionHomeClass);
	}


	/**
	 * Return the enterprise java bean's remote reference instance corresponding to this access bean.
	 *
	 * @return	The EJB remote reference instance..
	 */
	private MemberGroupDescription ejbRef() throws java.rmi.RemoteException {
		// Without an EJB reference nothing can be narrowed, so a bean built by the no-argument
		// constructor answers null until it is instantiated.
		if (ejbRef == null) {
			return null;
		}
		// The narrowed reference is cached so that the narrow happens once per bean rather than on
		// every property access.
		if (__ejbRef == null) {
			__ejbRef = (MemberGroupDescription) PortableRemoteObject.narrow(ejbRef, memberGroupDescriptionClass == null ? memberGroupDescriptionClass = classForName("com.ibm.commerce.user.objects.MemberGroupDescription") : memberGroupDescriptionClass);
		}
		return __ejbRef;
	}


	/**
	 * Instantiate the enterprise java bean.
	 */
	protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		// If a reference already exists the init keys are ignored, so setting them after
		// instantiation has no effect on which entity is used.
		if (ejbRef() != null) {
			return;
		}
		// Both init keys are passed as they are; if either was never set the key holds a null
		// field and the find runs with it.
		MemberGroupDescriptionKey key = keyFromFields(initKey_languageId, initKey_mbrgrpId);
		ejbRef = ((MemberGroupDescriptionHomeBase) ejbHome()).findByPrimaryKey(key);
	}


	/**
	 * Instantiate the enterprise java bean.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
		boolean result = false;
		// Returns true when a reference already exists, without consulting the cached key.
		if (ejbRef() != null) {
			return true;
		}
		
		try {
			// The key comes from the copy cache, so this only works after a cached copy holding a
			// key has been loaded.
			MemberGroupDescriptionKey pKey = (MemberGroupDescriptionKey) __getKey();
			if(pKey != null) {
				ejbRef = ((MemberGroupDescriptionHomeBase) ejbHome()).findByPrimaryKey(pKey);
				result = true;
			}
		} catch (FinderException e) {
			result = false;
		}
		return result;
	}


	/**
	 * Update values from associated EJB.
	 */
	public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Uses ejbRef() so the cache is filled from the narrowed remote reference.
		refreshCopyHelper(ejbRef());
	}




	/**
	 * Commit values to associated EJB.
	 */
	public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Pushes the cached property values to the entity held by the current reference.
		commitCopyHelper(ejbRef());
	}


	/**
	 * Finds the description of a member group in the given language.
	 */
	public com.ibm.commerce.user.objects.MemberGroupDescriptionAccessBean findMbrGrpDescriptionByMbrGrpIdAndLanguageId(java.lang.Integer mbrgrpId, java.lang.Integer languageId) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {

	    MemberGroupDescriptionHome localHome = null;
	    MemberGroupDescription ejbs = null;

	    localHome = (MemberGroupDescriptionHome) ejbHome();
	    ejbs = ((MemberGroupDescriptionHomeBase) localHome).findMbrGrpDescriptionByMbrGrpIdAndLanguageId(mbrgrpId, languageId);
		// The finder returns a single remote object, and it is wrapped as one access bean.
		return (MemberGroupDescriptionAccessBean) createAccessBeans(ejbs);

	}


	/**
	 * Sets the value of the languageId property.
	 *
	 * @param newValue The new value.
	 */
	public void setLanguageId(java.lang.Integer newValue) {
		__setCache("languageId", newValue);
	}


	/**
	 * Return the value of the languageId property.
	 *
	 * @return Value of the property.
	 */
	public java.lang.Integer getLanguageId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.Integer) __getCache("languageId");
	}


	/**
	 * Return the value of the mbrgrpId property.
	 *
	 * @return Value of the property.
	 */
	public java.lang.Long getMbrgrpId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.Long) __getCache("mbrgrpId");
	}


	/**
	 * Finds all member group descriptions.
	 */
	public java.util.Enumeration findAllMemberGroupDescriptions() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {

	    MemberGroupDescriptionHome localHome = null;
	    Enumeration ejbs = null;

	    localHome = (MemberGroupDescriptionHome) ejbHome();
	    ejbs = ((MemberGroupDescriptionHomeBase) localHome).findAllMemberGroupDescriptions();
		// Each remote object in the enumeration is wrapped as an access bean before being
		// returned.
		return createAccessBeans(ejbs);

	}


	/**
	 * Builds the primary key from its fields.
	 */
	private MemberGroupDescriptionKey keyFromFields(java.lang.Integer languageId, java.lang.Long mbrgrpId) {
		MemberGroupDescriptionKey keyClass = new MemberGroupDescriptionKey();
		keyClass.languageId = languageId;
		keyClass.mbrgrpId = mbrgrpId;
		return keyClass;
	}


	/**
	 * Creates a new member group description entity.
	 */
	public MemberGroupDescriptionAccessBean(java.lang.Integer languageId, java.lang.Long mbrgrpId, String displayName) throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException {

		// Creating the entity sets the reference directly, so no later find is needed for this
		// bean.
		ejbRef = ((MemberGroupDescriptionHome) ejbHome()).create(languageId, mbrgrpId, displayName);

	}


	/**
	 * Sets the value of the mbrgrpId property.
	 *
	 * @param newValue The new value.
	 */
	public void setMbrgrpId(java.lang.Long newValue) {
		__setCache("mbrgrpId", newValue);
	}


	/**
	 * Sets the value of the InitKey_mbrgrpId property.
	 *
	 * @param newValue The new value.
	 */
	public void setInitKey_mbrgrpId(java.lang.Long newValue) {
		this.initKey_mbrgrpId = newValue;
	}


	/**
	 * A missing class is rethrown as NoClassDefFoundError, an Error, so callers do not have to
	 * declare a checked exception for the lazy class lookups.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
