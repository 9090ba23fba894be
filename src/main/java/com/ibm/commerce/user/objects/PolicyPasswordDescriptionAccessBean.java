package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.ejb.EJBObject;

/*
* Management of PolicyPasswordDescription
*/
public class PolicyPasswordDescriptionAccessBean extends AbstractEntityAccessBean implements PolicyPasswordDescriptionAccessBeanData {

	// Cached reference to the EJBObject
	private transient com.ibm.commerce.user.objects.PolicyPasswordDescription __ejbRef;

	/**
	 * These key parts are used by instantiateEJB only when no EJB reference is held yet.
	 */
	private java.lang.Integer initKey_iLanguageId;
	private java.lang.Long initKey_iPolicyPasswordId;

	/**
	 * This value is the same as in RoleAccessBean.
	 */
	static final long serialVersionUID = 3206093459760846163L;
	private static Class policyPasswordDescriptionHomeClass;
	private static Class policyPasswordDescriptionClass;

	/**
	 * Construct a AccessBeanEnabled bean.  The state of the Access bean is:
	 *   new -> AccessBeanEnabled
	 */
	public PolicyPasswordDescriptionAccessBean()
	{
		super();
		__ejbRef = null;
	}

	/**
	 * Construct a Access bean that references an existing
	 * EJBObject.  The state of the Access bean is:
	 *	 new -> instantiated  
	 */
	public PolicyPasswordDescriptionAccessBean(EJBObject ejb) throws java.rmi.RemoteException
	{
		super(ejb);
	}

	/**
	 * Construct a PolicyPasswordDescriptionAccessBean that creates a new EJBObject, initializing it with data.
	 * The state of the Access bean is:
	 *  new -> instantiated
	 */
	public PolicyPasswordDescriptionAccessBean(
		java.lang.Integer languageId,
		java.lang.Long policyPasswordId
		)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{

		// The new description row is created by language id and policy id, which together form its
		// key.
		ejbRef = ((com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionHomeBase) ejbHome()).create(languageId, policyPasswordId);
	}

	/**
	 * Set the value of the initKey_iLanguageId instance variable.
	 */
	public void setInitKey_iLanguageId(String newValue)
	{
		// The string is converted to an Integer before it is kept as a key part.
		initKey_iLanguageId = WCSStringConverter.StringToInteger(newValue);
	}

	/**
	 * Set the value of the initKey_iPolicyPasswordId instance variable.
	 */
	public void setInitKey_iPolicyPasswordId(String newValue)
	{
		initKey_iPolicyPasswordId = WCSStringConverter.StringToLong(newValue);
	}

	/**
	 * Get the Java Naming and Directory Interface Name
	 */
	protected String defaultJNDIName()
	{
		return "ejb/com/ibm/commerce/user/objects/PolicyPasswordDescriptionHome";
	}

	/**
	 * Answer the ejb home
	 */
	private com.ibm.commerce.user.objects.PolicyPasswordDescriptionHome ejbHome()
		throws java.rmi.RemoteException, javax.naming.NamingException
	{
		// The home class is looked up once and then reused from the static field.
		return (com.ibm.commerce.user.objects.PolicyPasswordDescriptionHome) javax
			.rmi
			.PortableRemoteObject
			.narrow(
				getHome(),
				(policyPasswordDescriptionHomeClass != null)
					? policyPasswordDescriptionHomeClass
					: (policyPasswordDescriptionHomeClass =
						com
							.ibm
							.commerce
							.user
							.objects
							.PolicyPasswordDescriptionHome
							.class));
	}

	/**
	 * Answer the EJBObject instance
	 */
	private com.ibm.commerce.user.objects.PolicyPasswordDescription ejbRef() throws java.rmi.RemoteException
	{
		// If the access bean does not reference an EJBObject,
		// return null
		if (ejbRef == null)
		{
			return null;
		}
		// Cache the remote reference to save overhead
		if (__ejbRef == null)
			__ejbRef =
				(com.ibm.commerce.user.objects.PolicyPasswordDescription) javax
					.rmi
					.PortableRemoteObject
					.narrow(
						ejbRef,
						(PolicyPasswordDescriptionAccessBean.policyPasswordDescriptionClass != null)
							? PolicyPasswordDescriptionAccessBean.policyPasswordDescriptionClass
							: (PolicyPasswordDescriptionAccessBean.policyPasswordDescriptionClass =
								com.ibm.commerce.user.objects.PolicyPasswordDescription.class));
		return __ejbRef;
	}

	protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
	{
		// Nothing is looked up when a reference is already held.
		if (ejbRef() != null)
			return;
		// Both key parts come from setInitKey_* calls, so both must be set before this lookup.
		com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey key = keyFromFields(initKey_iLanguageId, initKey_iPolicyPasswordId);
		ejbRef = ((com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionHomeBase) ejbHome()).findByPrimaryKey(key);
	}
	/**
	 * Builds the primary key from the field values.
	 */
	private PolicyPasswordDescriptionKey keyFromFields(java.lang.Integer xiLanguageId, java.lang.Long xiPolicyPasswordId)
	{
		com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey keyClass =
			new com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey();
		keyClass.iLanguageId = xiLanguageId;
		keyClass.iPolicyPasswordId = xiPolicyPasswordId;
		return keyClass;
	}

	protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException
	{
		boolean result = false;
		// A held reference counts as success without any lookup.
		if (ejbRef() != null)
			return true;
		try
		{

			com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey pKey =
				(com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey) __getKey();
			if (pKey != null)
			{
				ejbRef =
					((com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionHomeBase) ejbHome()).findByPrimaryKey(pKey);
				result = true;
			}
		} catch (javax.ejb.FinderException ex)
		{
			result = false;
		}
		return result;
	}

	public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		// Cached field changes are pushed to the referenced EJB.
		super.commitCopyHelper(ejbRef());
	}

	public void refreshCopyHelper()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException
	{
		super.refreshCopyHelper(ejbRef());
	}
	/**
	 * description is the textual description of the password policy.
	 */
	public String getDescription()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		// The description is read from the local copy-helper cache, not from the EJB.
		return (String) __getCache("description");
	}
	/**
	 * description is the textual description of the password policy.
	 */
	public void setDescription(String newValue)
	{
		__setCache("description", newValue);
	}
	/**
	 * languageId is part of PK
	 */
	public String getLanguageId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		// The cached Integer is converted to its string form for callers.
		return WCSStringConverter.IntegerToString((Integer) __getCache("languageId"));
	}
	/**
	 * languageId is part of PK
	 */
	public java.lang.Integer getLanguageIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
                             return (Integer)__getCache("languageId");
	}
	/**
	 * languageId is part of PK
	 */
	public void setLanguageId(String newValue)
	{
		__setCache("languageId", WCSStringConverter.StringToInteger(newValue));
	}
	/**
	 * languageId is part of PK
	 */
	public void setLanguageId(Integer newValue)
	{
		__setCache("languageId", newValue);
	}
	/**
	 * policyPasswordId is part of PK
	 */
	public String getPolicyPasswordId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		return WCSStringConverter.LongToString((Long) __getCache("policyPasswordId"));
	}
	/**
	 * policyPasswordId is part of PK
	 */
	public java.lang.Long getPolicyPasswordIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
                             return (Long)__getCache("policyPasswordId");
	}
	/**
	 * policyPasswordId is part of PK
	 */
	public void setPolicyPasswordId(String newValue)
	{
		__setCache("policyPasswordId", WCSStringConverter.StringToLong(newValue));
	}
	/**
	 * policyPasswordId is part of PK
	 */
	public void setPolicyPasswordId(Long newValue)
	{
		__setCache("policyPasswordId", newValue);
	}
}
