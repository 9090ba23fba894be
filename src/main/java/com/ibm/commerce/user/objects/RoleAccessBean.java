package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class RoleAccessBean extends AbstractEntityAccessBean implements RoleAccessBeanData {

	// Cached reference to the EJBObject
	private transient com.ibm.commerce.user.objects.Role __ejbRef;

	private java.lang.Integer initKey_RoleId;

	/**
	 * This value is the same as in PolicyPasswordDescriptionAccessBean.
	 */
	static final long serialVersionUID = 3206093459760846163L;
	private static Class roleHomeClass;
	private static Class roleClass;

	/**
	 * Construct a AccessBeanEnabled bean.  The state of the Access bean is:
	 *   new -> AccessBeanEnabled
	 */
	public RoleAccessBean()
	{
		super();
		__ejbRef = null;
	}

	/**
	 * Construct a Access bean that references an existing
	 * EJBObject.  The state of the Access bean is:
	 *	 new -> instantiated  
	 */
	public RoleAccessBean(EJBObject ejb) throws java.rmi.RemoteException
	{
		super(ejb);
	}

	/**
	 * Construct a RoleAccessBean that creates a new EJBObject, initializing it with data.
	 * The state of the Access bean is:
	 *  new -> instantiated
	 */
	public RoleAccessBean(
		java.lang.String name
		)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{

		// A new role is created from its name alone.
		ejbRef = ((com.ibm.commerce.user.objimpl.RoleHomeBase) ejbHome()).create(name);
	}

    
    /**
    * Finds the role with the given name.
    */
   public RoleAccessBean findByName(java.lang.String WcsName) throws	java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
                     // The finder returns a single Role, which is wrapped in a new access bean.
                     RoleHome localHome = ejbHome();
                     Role ejbs =((com.ibm.commerce.user.objimpl.RoleHomeBase) localHome).findByName(WcsName);
                     return (RoleAccessBean) super.createAccessBeans(ejbs);
   }

	/**
	 * Set the value of the initKey_RoleId instance variable.
	 */
	public void setInitKey_RoleId(String newValue)
	{
		// The string id is converted to an Integer for the key lookup.
		initKey_RoleId = WCSStringConverter.StringToInteger(newValue);
	}

	/**
	 * Get the Java Naming and Directory Interface Name
	 */
	protected String defaultJNDIName()
	{
		return "ejb/com/ibm/commerce/user/objects/RoleHome";
	}

	/**
	 * Answer the ejb home
	 */
	private com.ibm.commerce.user.objects.RoleHome ejbHome()
		throws java.rmi.RemoteException, javax.naming.NamingException
	{
		return (com.ibm.commerce.user.objects.RoleHome) javax
			.rmi
			.PortableRemoteObject
			.narrow(
				getHome(),
				(roleHomeClass != null)
					? roleHomeClass
					: (roleHomeClass = com.ibm.commerce.user.objects.RoleHome.class));
	}

	/**
	 * Answer the EJBObject instance
	 */
	private com.ibm.commerce.user.objects.Role ejbRef() throws java.rmi.RemoteException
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
				(com.ibm.commerce.user.objects.Role) javax.rmi.PortableRemoteObject.narrow(
					ejbRef,
					(roleClass != null) ? roleClass : (roleClass = com.ibm.commerce.user.objects.Role.class));
		return __ejbRef;
	}

	protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
	{
		if (ejbRef() != null)
			return;
		// The key uses initKey_RoleId, so it must be set before the lookup.
		com.ibm.commerce.user.objects.RoleKey key = keyFromFields(initKey_RoleId);
		ejbRef = ((com.ibm.commerce.user.objimpl.RoleHomeBase) ejbHome()).findByPrimaryKey(key);
	}
	
	/**
	 * Builds the primary key from the field values.
	 */
	private RoleKey keyFromFields(java.lang.Integer xaRoleId)
	{
		com.ibm.commerce.user.objects.RoleKey keyClass = new com.ibm.commerce.user.objects.RoleKey();
		keyClass.RoleId = xaRoleId;
		return keyClass;
	}

	protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException
	{
		boolean result = false;
		if (ejbRef() != null)
			return true;
		try
		{

			// If no key is cached, this returns false without a lookup.
			com.ibm.commerce.user.objects.RoleKey pKey = (com.ibm.commerce.user.objects.RoleKey) __getKey();
			if (pKey != null)
			{
				ejbRef = ((com.ibm.commerce.user.objimpl.RoleHomeBase) ejbHome()).findByPrimaryKey(pKey);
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
	 * roleId is the primary key.
	 */
	public String getRoleId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		return WCSStringConverter.IntegerToString((Integer) __getCache("roleId"));
	}

	/**
	 * roleId is the primary key.
	 */
	public java.lang.Integer getRoleIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		return (Integer) __getCache("roleId");
	}

	/**
	 * roleId is the primary key.
	 */
	public void setRoleId(String newValue)
	{
		__setCache("roleId", WCSStringConverter.StringToInteger(newValue));
	}

	/**
	 * roleId is the primary key.
	 */
	public void setRoleId(Integer newValue)
	{
		__setCache("roleId", newValue);
	}

	public java.lang.String getName() throws java.rmi.RemoteException, CreateException, FinderException, NamingException
	{
		// The name is read from the local cache and needs no remote call.
		return (java.lang.String) __getCache("name");
	}

	public void setName(java.lang.String newValue)
	{
		__setCache("name", newValue);
	}

	public java.lang.String getDescription() throws java.rmi.RemoteException, FinderException, NamingException {
		// Unlike the cached fields, the description goes to the EJB on every call, so the entity
		// is found first.
		instantiateEJB();
		return ejbRef().getDescription();
	}

	public void setDescription(java.lang.String description) throws java.rmi.RemoteException, FinderException, NamingException {
        // The new description is written straight to the EJB without waiting for commitCopyHelper.
        instantiateEJB();
        ejbRef().setDescription(description);
	}

}
