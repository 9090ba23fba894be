/*
 * Client-side access bean for a remote role description. Its field getters and setters go through
 * the inherited __getCache and __setCache, using the same string keys that
 * RoleDescriptionBean._copyFromEJB fills. The remote reference is bound in one of three ways. The
 * three-argument constructor creates a new row. instantiateEJB finds the row from the two init-key
 * fields. instantiateEJBByPrimaryKey uses the key the superclass holds. The home comes from
 * getHome and is narrowed to RoleDescriptionHome, and each finder wraps its remote results in new
 * access beans.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase;

import java.util.Enumeration;

@SuppressWarnings("unchecked")
public class RoleDescriptionAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements RoleDescriptionAccessBeanData {
	/**
	 * Typed copy of the inherited untyped ejbRef field. ejbRef() narrows it once and then returns
	 * this copy.
	 */
	private RoleDescription __ejbRef;
	/**
	 * Parts of the primary key used only by instantiateEJB. They stay null until
	 * setInitKey_languageId and setInitKey_roleId are called.
	 */
	private java.lang.Integer initKey_languageId;
	private java.lang.Integer initKey_roleId;
	/**
	 * Class objects loaded by name on first use and then reused by every instance through these
	 * static fields.
	 */
	static java.lang.Class homeClass;
	static java.lang.Class beanClass;

	/**
	 * Returns the value cached under "displayName", the key RoleDescriptionBean._copyFromEJB fills
	 * with the bean's display name.
	 */
	public String getDisplayName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String retVal;
		retVal = ((java.lang.String) this.__getCache("displayName"));

		return retVal;
	}

	public void setDisplayName(java.lang.String displayName) {
		this.__setCache("displayName", displayName);
	}

	/**
	 * roleId and languageId have getters only. RoleDescriptionBean._copyToEJB writes back just
	 * displayName and description, so the key fields cannot be changed through the cache.
	 */
	public Integer getRoleId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		Integer retVal;
		retVal = ((java.lang.Integer) this.__getCache("roleId"));

		return retVal;
	}

	public Integer getLanguageId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		Integer retVal;
		retVal = ((java.lang.Integer) this.__getCache("languageId"));

		return retVal;
	}

	public String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String retVal;
		retVal = ((java.lang.String) this.__getCache("description"));

		return retVal;
	}

	public void setDescription(java.lang.String description) {
		this.__setCache("description", description);
	}

	public RoleDescriptionAccessBean() {
	}

	public RoleDescriptionAccessBean(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
		super(ejbObject);
	}

	public java.lang.String defaultJNDIName() {

		return "ejb/com/ibm/commerce/user/objects/RoleDescriptionHome";
	}

	/**
	 * PortableRemoteObject.narrow is used instead of a plain cast, as RMI-IIOP stubs require. A
	 * missing home class is rethrown as NoClassDefFoundError.
	 */
	private RoleDescriptionHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {

		Object retVal = this.getHome();
		Class cls;
		cls = homeClass;
		if(cls == null)
			try {
				cls = homeClass = Class.forName("com.ibm.commerce.user.objects.RoleDescriptionHome");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		retVal = (RoleDescriptionHome) javax.rmi.PortableRemoteObject.narrow(retVal, cls);
		return (RoleDescriptionHome)retVal;
	}

	/**
	 * Returns null while no remote object is bound. Otherwise it narrows the bound object to
	 * RoleDescription on the first call and returns __ejbRef on later calls.
	 */
	private RoleDescription ejbRef() throws java.rmi.RemoteException {

		Object anObject;
		anObject = this.ejbRef;
		if(anObject == null)
			return null;
		if(__ejbRef == null) {
				anObject = this.ejbRef;
				Class cls;
				cls = beanClass;
				if(cls == null)
					try {
						cls = beanClass = Class.forName("com.ibm.commerce.user.objects.RoleDescription");
					} catch(ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				anObject = javax.rmi.PortableRemoteObject.narrow(anObject, cls);
				__ejbRef = ((RoleDescription)(anObject));
		}
		return __ejbRef;
	}

	/**
	 * Returns at once if a reference already exists. Otherwise it builds the key from the init-key
	 * fields, so both setters must run first, and a row that is not found surfaces as
	 * FinderException.
	 */
	protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		if(ejbRef() != null)
			return;
		RoleDescriptionKey key;
		key = keyFromFields(initKey_languageId, initKey_roleId);
		this.ejbRef = ((RoleDescriptionHomeBase)this.ejbHome()).findByPrimaryKey(key);
	}

	/**
	 * Returns true if a reference exists or is found with the superclass's key. It returns false
	 * when that key is null or when findByPrimaryKey throws FinderException, which is swallowed
	 * here.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException,  javax.naming.NamingException {

		boolean result;
		result = false;
		if(ejbRef() != null)
			return true;
		try {
			RoleDescriptionKey pKey;
			pKey = (RoleDescriptionKey) this.__getKey();
			if(pKey != null) {
				this.ejbRef = ((RoleDescriptionHomeBase)this.ejbHome()).findByPrimaryKey(pKey);
				result = true;
			}
		} catch (javax.ejb.FinderException eo) { }
		return result;
	}

	public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		super.refreshCopyHelper(ejbRef());
	}

	public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		super.commitCopyHelper(ejbRef());
	}

	/**
	 * The finders ask the home for remote beans and wrap them with the inherited
	 * createAccessBeans.
	 */
	public Enumeration findRoleDescriptionByLanguageId(java.lang.Integer languageId) throws javax.naming.NamingException,javax.ejb.FinderException,java.rmi.RemoteException {

		RoleDescriptionHome localHome;
		localHome = this.ejbHome();
		Enumeration ejbs = ((RoleDescriptionHomeBase)localHome).findRoleDescriptionByLanguageId(languageId);
		return this.createAccessBeans(ejbs);
	}

	public Enumeration findAllRoleDescription() throws javax.naming.NamingException,javax.ejb.FinderException,java.rmi.RemoteException {

		RoleDescriptionHome localHome;
		localHome = this.ejbHome();
		Enumeration ejbs = ((RoleDescriptionHomeBase)localHome).findAllRoleDescription();
		return this.createAccessBeans(ejbs);
	}

	public RoleDescriptionAccessBean findRoleDescriptionByRoleIdAndLanguageId(java.lang.Integer roleId, java.lang.Integer languageId) throws javax.naming.NamingException,javax.ejb.FinderException,java.rmi.RemoteException {

		RoleDescriptionHome localHome;
		localHome = this.ejbHome();
		RoleDescription ejbs = ((RoleDescriptionHomeBase)localHome).findRoleDescriptionByRoleIdAndLanguageId(roleId, languageId);
		// createAccessBeans is given a single RoleDescription here, so its result is cast to one
		// access bean.
		return (RoleDescriptionAccessBean)this.createAccessBeans(ejbs);
	}

	public void setInitKey_languageId(Integer newValue) {
		this.initKey_languageId = newValue;
	}

	public void setInitKey_roleId(Integer newValue) {
		this.initKey_roleId = newValue;
	}

	/**
	 * Fills the key's public fields directly without checks, so null arguments give a key with
	 * null parts.
	 */
	private RoleDescriptionKey keyFromFields(java.lang.Integer languageId, java.lang.Integer roleId) {

		RoleDescriptionKey keyClass;
		keyClass = new RoleDescriptionKey();
		keyClass.languageId = languageId;
		keyClass.roleId = roleId;
		return keyClass;
	}

	/**
	 * Creates a new row through the home and binds it to ejbRef, so a later instantiateEJB call
	 * returns without a lookup.
	 */
	public RoleDescriptionAccessBean(java.lang.Integer languageId, java.lang.Integer roleId, java.lang.String displayName) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {

		this.ejbRef = ((RoleDescriptionHomeBase)this.ejbHome()).create(languageId, roleId, displayName);
	}
}
