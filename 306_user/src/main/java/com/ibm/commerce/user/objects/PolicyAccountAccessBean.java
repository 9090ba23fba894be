package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.PolicyAccountBase;
import com.ibm.commerce.user.objimpl.PolicyAccountHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Access bean for the PolicyAccount entity. The key is an Integer, while the lockout and password
 * references are Longs.
 */
public class PolicyAccountAccessBean extends AbstractEntityAccessBean implements PolicyAccountAccessBeanData {
	/** This is an internal field */
	private transient PolicyAccount __ejbRef = null;
	/** This is an internal field */
	private Integer initKey_iPolicyAccountId;

	/**
	 * @serial
	 */
	final static long serialVersionUID = 3206093459760846163L;
	/**
	 * Cached lazily, following the same pattern as the other access beans in this package.
	 */
	static Class policyAccountHomeClass;
	static Class policyAccountClass;

	/**
	 * PolicyAccountAccessBean constructor comment.
	 */
	public PolicyAccountAccessBean() {
		super();
	}

	/**
	 * PolicyAccountAccessBean constructor comment.
	 * 
	 * @param remote
	 *            javax.ejb.EJBObject
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public PolicyAccountAccessBean(javax.ejb.EJBObject remote) throws java.rmi.RemoteException {
		super(remote);
	}

	/**
	 * PolicyAccountAccessBean constructor comment.
	 * 
	 * @param _policyAccountLockoutId
	 *            java.lang.Long
	 * @param _policyPasswordId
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
	public PolicyAccountAccessBean(java.lang.Long _policyAccountLockoutId, java.lang.Long _policyPasswordId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Creates the entity from its lockout and password policy ids and binds this bean to the
		// new reference.
		this.ejbRef = ((PolicyAccountHomeBase) ejbHome()).create(_policyAccountLockoutId, _policyPasswordId);
	}

	/**
	 * Finder helper method.
	 */
	public java.util.Enumeration findAll() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		PolicyAccountHome home = ejbHome();
		// Wraps every PolicyAccount entity in its own access bean. Callers receive access beans,
		// not remote references.
		java.util.Enumeration entities = ((PolicyAccountHomeBase) home).findAll();
		return createAccessBeans(entities);
	}

	/**
	 * Set method.
	 * 
	 * @param newValue
	 *            java.lang.String
	 */
	public void setInitKey_iPolicyAccountId(String newValue) {
		// Parses the text with StringToInteger, because this key is an Integer, unlike the Long
		// lockout and password ids.
		initKey_iPolicyAccountId = WCSStringConverter.StringToInteger(newValue);
	}

	/**
	 * defaultJNDIName method.
	 * 
	 * @return java.lang.String
	 */
	protected java.lang.String defaultJNDIName() {
		return "ejb/com/ibm/commerce/user/objects/PolicyAccountHome";
	}

	/**
	 * ejbHome method.
	 * 
	 * @return PolicyAccountHome
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception javax.naming.NamingException
	 *                The exception description.
	 */
	private PolicyAccountHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		// Narrowing is required for RMI-IIOP stubs before casting to the home interface.
		return (PolicyAccountHome) javax.rmi.PortableRemoteObject.narrow(getHome(), (policyAccountHomeClass == null ? (policyAccountHomeClass = classForName("com.ibm.commerce.user.objects.PolicyAccountHome")) : policyAccountHomeClass));
	}

	/**
	 * ejbRef method.
	 * 
	 * @return PolicyAccount
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	private PolicyAccount ejbRef() throws java.rmi.RemoteException {
		if (this.ejbRef == null)
			return null;
		// Caches the narrowed remote, because narrow can be a remote-aware operation.
		if (__ejbRef == null)
			__ejbRef = (PolicyAccount) javax.rmi.PortableRemoteObject.narrow(this.ejbRef, (policyAccountClass == null ? (policyAccountClass = classForName("com.ibm.commerce.user.objects.PolicyAccount")) : policyAccountClass));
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
		// An existing reference wins, and the init key is read only on the first instantiation.
		if (ejbRef() != null)
			return; // already instantiated
		PolicyAccountKey pkey = keyFromFields(initKey_iPolicyAccountId);
		this.ejbRef = ((PolicyAccountHomeBase) ejbHome()).findByPrimaryKey(pkey);
	}

	/**
	 * keyFromFields method.
	 * 
	 * @return PolicyAccountKey
	 * @param policyAccountId
	 *            java.lang.Integer
	 */
	private PolicyAccountKey keyFromFields(java.lang.Integer policyAccountId) {
		PolicyAccountKey pkey = new PolicyAccountKey();
		pkey.iPolicyAccountId = policyAccountId;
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
		try {
			if (ejbRef() != null)
				return true; // already instantiated
			// The key comes from the inherited key state. A FinderException is turned into a false
			// return.
			PolicyAccountKey key = (PolicyAccountKey) this.__getKey();
			if (key != null) {
				this.ejbRef = ((PolicyAccountHomeBase) ejbHome()).findByPrimaryKey(key);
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
	public String getPolicyAccountLockoutId() throws RemoteException, CreateException, FinderException, NamingException {
		// The lockout id is stored as a Long and converted to text only when read.
		return WCSStringConverter.LongToString((java.lang.Long) __getCache("policyAccountLockoutId"));
	}

	/**
	 * @return java.lang.Long
	 */
	public java.lang.Long getPolicyAccountLockoutIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
		return (java.lang.Long) __getCache("policyAccountLockoutId");
	}

	public void setPolicyAccountLockoutId(String newValue) {
		this.__setCache("policyAccountLockoutId", WCSStringConverter.StringToLong(newValue));
	}

	public void setPolicyAccountLockoutId(java.lang.Long newValue) {
		this.__setCache("policyAccountLockoutId", newValue);
	}

	/**
	 * @return String
	 */
	public String getPolicyAccountId() throws RemoteException, CreateException, FinderException, NamingException {
		// No setter exists for policyAccountId here, so the key can be read but not changed
		// through the cache.
		return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("policyAccountId"));
	}

	/**
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getPolicyAccountIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
		return (java.lang.Integer) __getCache("policyAccountId");
	}

	/**
	 * @return String
	 */
	public String getPolicyPasswordId() throws RemoteException, CreateException, FinderException, NamingException {
		return WCSStringConverter.LongToString((java.lang.Long) __getCache("policyPasswordId"));
	}

	/**
	 * @return java.lang.Long
	 */
	public java.lang.Long getPolicyPasswordIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
		return (java.lang.Long) __getCache("policyPasswordId");
	}

	public void setPolicyPasswordId(String newValue) {
		this.__setCache("policyPasswordId", WCSStringConverter.StringToLong(newValue));
	}

	public void setPolicyPasswordId(java.lang.Long newValue) {
		this.__setCache("policyPasswordId", newValue);
	}

	/**
	 * Looks the entity up first, since ejbRef() returns null until instantiated. The cast to
	 * PolicyAccountBase is needed because getDescription is declared there, not on PolicyAccount.
	 */
	public PolicyAccountDescriptionAccessBean getDescription(Integer languageId, Integer policyAccountId) throws javax.naming.NamingException, javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException {
		instantiateEJB();
		// The passed policyAccountId is forwarded as given. It is not checked against this bean's
		// own id.
		PolicyAccountDescriptionAccessBean nestedAB = ((PolicyAccountBase) ejbRef()).getDescription(languageId, policyAccountId);
		return nestedAB;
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
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
