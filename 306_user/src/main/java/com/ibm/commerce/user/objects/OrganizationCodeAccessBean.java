package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Access bean for the OrganizationCode entity. Property values go through the inherited cache by
 * name, and the remote reference is only looked up when instantiateEJB or
 * instantiateEJBByPrimaryKey runs.
 */
public class OrganizationCodeAccessBean extends AbstractEntityAccessBean implements OrganizationCodeAccessBeanData {
	/** This is an internal field */
	private transient OrganizationCode __ejbRef = null;

	/** This is an internal field */
	private Long initKey_iOrganizationCodeId;

	/**
	 * @serial
	 */
	final static long serialVersionUID = 3206093459760846163L;

	/**
	 * Resolved lazily by ejbHome and kept for the class. Two threads may both resolve it, which
	 * gives the same Class object either way.
	 */
	static Class organizationCodeHomeClass;
	static Class organizationCodeClass;

	/**
	 * OrganizationCodeAccessBean constructor comment.
	 */
	public OrganizationCodeAccessBean() {
		super();
	}

	/**
	 * OrganizationCodeAccessBean constructor comment.
	 * 
	 * @param remote
	 *            javax.ejb.EJBObject
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public OrganizationCodeAccessBean(javax.ejb.EJBObject remote) throws java.rmi.RemoteException {
		super(remote);
	}

	/**
	 * OrganizationCodeAccessBean constructor comment.
	 * 
	 * @param _code
	 *            java.lang.String
	 * @param _codeType
	 *            java.lang.String
	 * @param _organizationId
	 *            java.lang.Long
	 * @exception javax.naming.NamingException
	 *                The exception description.
	 * @exception javax.ejb.CreateException
	 *                The exception description.
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception javax.ejb.FinderException
	 *                The exception description.
	 */
	public OrganizationCodeAccessBean(java.lang.String _code, java.lang.String _codeType, java.lang.Long _organizationId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Creates a new entity row through the home and binds this bean to it, so no later lookup
		// by initKey_iOrganizationCodeId happens.
		this.ejbRef = ((OrganizationCodeHomeBase) ejbHome()).create(_code, _codeType, _organizationId);
	}

	/**
	 * Finder helper method.
	 */
	public java.util.Enumeration findByCodeAndCodeType(java.lang.String code, java.lang.String codeType) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		// Returns access beans wrapping each found entity. An empty result gives an empty
		// Enumeration, as far as the home's finder returns one.
		OrganizationCodeHome home = ejbHome();
		java.util.Enumeration entities = ((OrganizationCodeHomeBase) home).findByCodeAndCodeType(code, codeType);
		return createAccessBeans(entities);
	}

	/**
	 * Finder helper method.
	 */
	public java.util.Enumeration findByOrganizationIdAndCodeType(java.lang.Long organizationId, java.lang.String codeType) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		OrganizationCodeHome home = ejbHome();
		java.util.Enumeration entities = ((OrganizationCodeHomeBase) home).findByOrganizationIdAndCodeType(organizationId, codeType);
		return createAccessBeans(entities);
	}

	/**
	 * Set method.
	 * 
	 * @param newValue
	 *            java.lang.String
	 */
	public void setInitKey_iOrganizationCodeId(String newValue) {
		// Sets only the key used by instantiateEJB. It has no effect once a reference is already
		// held, because instantiateEJB returns early.
		initKey_iOrganizationCodeId = WCSStringConverter.StringToLong(newValue);
	}

	/**
	 * defaultJNDIName method.
	 * 
	 * @return java.lang.String
	 */
	protected java.lang.String defaultJNDIName() {
		return "ejb/com/ibm/commerce/user/objects/OrganizationCodeHome";
	}

	/**
	 * ejbHome method.
	 * 
	 * @return OrganizationCodeHome
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception javax.naming.NamingException
	 *                The exception description.
	 */
	private OrganizationCodeHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		// getHome returns a reference found by JNDI, under defaultJNDIName unless another name is
		// configured. PortableRemoteObject.narrow is needed before the cast because an RMI-IIOP
		// stub may not be directly castable.
		return (OrganizationCodeHome) javax.rmi.PortableRemoteObject.narrow(getHome(), (organizationCodeHomeClass == null ? (organizationCodeHomeClass = classForName("com.ibm.commerce.user.objects.OrganizationCodeHome")) : organizationCodeHomeClass));
	}

	/**
	 * ejbRef method.
	 * 
	 * @return OrganizationCode
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	private OrganizationCode ejbRef() throws java.rmi.RemoteException {
		// With no reference set, this returns null and leaves __ejbRef untouched.
		if (this.ejbRef == null)
			return null;
		// The narrowed reference is cached in a transient field. After deserialization it is
		// rebuilt from this.ejbRef on the next call.
		if (__ejbRef == null)
			__ejbRef = (OrganizationCode) javax.rmi.PortableRemoteObject.narrow(this.ejbRef, (organizationCodeClass == null ? (organizationCodeClass = classForName("com.ibm.commerce.user.objects.OrganizationCode")) : organizationCodeClass));
		return __ejbRef;
	}

	/**
	 * instantiateEJB method.
	 * 
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception javax.ejb.FinderException
	 *                The exception description.
	 * @exception javax.naming.NamingException
	 *                The exception description.
	 */
	protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		// Does nothing when a reference exists, so setInitKey calls made afterwards are ignored. A
		// missing row surfaces as FinderException from findByPrimaryKey.
		if (ejbRef() != null)
			return; // already instantiated
		// A null initKey_iOrganizationCodeId still builds a key whose field is null, and the
		// lookup goes ahead with it.
		OrganizationCodeKey pkey = keyFromFields(initKey_iOrganizationCodeId);
		this.ejbRef = ((OrganizationCodeHomeBase) ejbHome()).findByPrimaryKey(pkey);
	}

	/**
	 * keyFromFields method.
	 * 
	 * @return OrganizationCodeKey
	 * @param organizationCodeId
	 *            java.lang.Long
	 */
	private OrganizationCodeKey keyFromFields(java.lang.Long organizationCodeId) {
		OrganizationCodeKey pkey = new OrganizationCodeKey();
		pkey.iOrganizationCodeId = organizationCodeId;
		return pkey;
	}

	/**
	 * instantiateEJBByPrimaryKey method.
	 * 
	 * @return boolean
	 * 
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception javax.ejb.CreateException
	 *                The exception description.
	 * @exception javax.naming.NamingException
	 *                The exception description.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
		// Unlike instantiateEJB, this reports a failed lookup as false instead of throwing
		// FinderException. It also returns false when no key is set.
		try {
			if (ejbRef() != null)
				return true; // already instantiated
			// Takes the key set through the inherited key mechanism, not
			// initKey_iOrganizationCodeId.
			OrganizationCodeKey key = (OrganizationCodeKey) this.__getKey();
			if (key != null) {
				this.ejbRef = ((OrganizationCodeHomeBase) ejbHome()).findByPrimaryKey(key);
				return true;
			}
		} catch (javax.ejb.FinderException ex) {
			return false;
		}
		return false;
	}

	public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		commitCopyHelper(ejbRef());
	}

	public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		refreshCopyHelper(ejbRef());
	}

	/**
	 * @return String
	 */
	public String getCode() throws RemoteException, CreateException, FinderException, NamingException {
		// Reads through the copy-helper cache, so values reflect the last refreshCopyHelper plus
		// local sets until commitCopyHelper pushes them.
		return (String) __getCache("code");
	}

	public void setCode(String newValue) {
		this.__setCache("code", newValue);
	}

	public String getOrganizationCodeId() throws RemoteException, CreateException, FinderException, NamingException {
		// String form for callers that use text, such as form input. The InEJBType getter returns
		// the Long unchanged.
		return WCSStringConverter.LongToString((java.lang.Long) __getCache("organizationCodeId"));
	}

	public java.lang.Long getOrganizationCodeIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
		return (java.lang.Long) __getCache("organizationCodeId");
	}

	public void setOrganizationCodeId(String newValue) {
		// Stores the converted Long, so the cache always holds the entity type for this property,
		// whichever setter overload is used.
		this.__setCache("organizationCodeId", WCSStringConverter.StringToLong(newValue));
	}

	public void setOrganizationCodeId(java.lang.Long newValue) {
		this.__setCache("organizationCodeId", newValue);
	}

	/**
	 * @return String
	 */
	public String getCodeType() throws RemoteException, CreateException, FinderException, NamingException {
		return (String) __getCache("codeType");
	}

	public void setCodeType(String newValue) {
		this.__setCache("codeType", newValue);
	}

	/**
	 * @return String
	 */
	public String getOrganizationId() throws RemoteException, CreateException, FinderException, NamingException {
		return WCSStringConverter.LongToString((java.lang.Long) __getCache("organizationId"));
	}

	/**
	 * @return java.lang.Long
	 */
	public java.lang.Long getOrganizationIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
		return (java.lang.Long) __getCache("organizationId");
	}

	public void setOrganizationId(String newValue) {
		this.__setCache("organizationId", WCSStringConverter.StringToLong(newValue));
	}

	public void setOrganizationId(java.lang.Long newValue) {
		this.__setCache("organizationId", newValue);
	}

	/**
	 * Resolves a class by name.
	 * 
	 * @param className
	 *            the class name to resolve
	 * @exception java.lang.NoClassDefFoundError
	 */
	static Class classForName(String className) {
		try {
			// Uses the class loader of this class. A missing class becomes NoClassDefFoundError so
			// that callers need not declare a checked exception.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
