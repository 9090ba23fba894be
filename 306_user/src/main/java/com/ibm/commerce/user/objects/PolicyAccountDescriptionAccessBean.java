package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Access bean for the PolicyAccountDescription entity, whose key has two parts: a language id and
 * a policy account id.
 */
public class PolicyAccountDescriptionAccessBean extends AbstractEntityAccessBean implements PolicyAccountDescriptionAccessBeanData {
	/** This is an internal field */
	private transient PolicyAccountDescription __ejbRef = null;
	/** This is an internal field */
	private Integer initKey_iLanguageId;

	/**
	 * Second half of the composite key. Both initKey fields must be set before instantiateEJB
	 * runs, or the key holds a null part.
	 */
	private Integer initKey_iPolicyAccountId;

	/**
	 * @serial
	 */
	final static long serialVersionUID = 3206093459760846163L;
	static Class policyAccountDescriptionHomeClass;
	static Class policyAccountDescriptionClass;

	/**
	 * PolicyAccountDescriptionAccessBean constructor comment.
	 */
	public PolicyAccountDescriptionAccessBean() {
		super();
	}

	/**
	 * PolicyAccountDescriptionAccessBean constructor comment.
	 * 
	 * @param remote
	 *            javax.ejb.EJBObject
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public PolicyAccountDescriptionAccessBean(javax.ejb.EJBObject remote) throws java.rmi.RemoteException {
		super(remote);
	}

	/**
	 * PolicyAccountDescriptionAccessBean constructor comment.
	 * 
	 * @param _languageId
	 *            java.lang.Integer
	 * @param _policyAccountId
	 *            java.lang.Integer
	 * @exception javax.naming.NamingException
	 *                The exception description.
	 * @exception javax.ejb.CreateException
	 *                The exception description.
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception javax.ejb.FinderException
	 *                The exception description.
	 */
	public PolicyAccountDescriptionAccessBean(java.lang.Integer _languageId, java.lang.Integer _policyAccountId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Creates the description row for one language and policy account pair and binds to it.
		// Description text is set afterwards through the cache.
		this.ejbRef = ((PolicyAccountDescriptionHomeBase) ejbHome()).create(_languageId, _policyAccountId);
	}

	/**
	 * Set method.
	 * 
	 * @param newValue
	 *            java.lang.String
	 */
	public void setInitKey_iLanguageId(String newValue) {
		// Parses with StringToInteger, so the language id is held as an Integer, in line with
		// PolicyAccountDescriptionKey.
		initKey_iLanguageId = WCSStringConverter.StringToInteger(newValue);
	}

	/**
	 * Set method.
	 * 
	 * @param newValue
	 *            java.lang.String
	 */
	public void setInitKey_iPolicyAccountId(String newValue) {
		initKey_iPolicyAccountId = WCSStringConverter.StringToInteger(newValue);
	}

	/**
	 * defaultJNDIName method.
	 * 
	 * @return java.lang.String
	 */
	protected java.lang.String defaultJNDIName() {
		return "ejb/com/ibm/commerce/user/objects/PolicyAccountDescriptionHome";
	}

	/**
	 * ejbHome method.
	 * 
	 * @return PolicyAccountDescriptionHome
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception javax.naming.NamingException
	 *                The exception description.
	 */
	private PolicyAccountDescriptionHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		// Narrowed before the cast, as RMI-IIOP requires.
		return (PolicyAccountDescriptionHome) javax.rmi.PortableRemoteObject.narrow(getHome(), (policyAccountDescriptionHomeClass == null ? (policyAccountDescriptionHomeClass = classForName("com.ibm.commerce.user.objects.PolicyAccountDescriptionHome")) : policyAccountDescriptionHomeClass));
	}

	/**
	 * ejbRef method.
	 * 
	 * @return PolicyAccountDescription
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	private PolicyAccountDescription ejbRef() throws java.rmi.RemoteException {
		if (this.ejbRef == null)
			return null;
		// Caches the narrowed reference in a transient field, which is rebuilt after
		// deserialization.
		if (__ejbRef == null)
			__ejbRef = (PolicyAccountDescription) javax.rmi.PortableRemoteObject.narrow(this.ejbRef, (policyAccountDescriptionClass == null ? (policyAccountDescriptionClass = classForName("com.ibm.commerce.user.objects.PolicyAccountDescription")) : policyAccountDescriptionClass));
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
		// Returns at once if already bound. Otherwise it builds the two-part key from the initKey
		// fields, in the order languageId then policyAccountId.
		if (ejbRef() != null)
			return; // already instantiated
		// The argument order must match the keyFromFields parameters, because both are Integer and
		// a swap would compile without error.
		PolicyAccountDescriptionKey pkey = keyFromFields(initKey_iLanguageId, initKey_iPolicyAccountId);
		this.ejbRef = ((PolicyAccountDescriptionHomeBase) ejbHome()).findByPrimaryKey(pkey);
	}

	/**
	 * keyFromFields method.
	 * 
	 * @return PolicyAccountDescriptionKey
	 * @param languageId
	 *            java.lang.Integer
	 * @param policyAccountId
	 *            java.lang.Integer
	 */
	private PolicyAccountDescriptionKey keyFromFields(java.lang.Integer languageId, java.lang.Integer policyAccountId) {
		PolicyAccountDescriptionKey pkey = new PolicyAccountDescriptionKey();
		pkey.iLanguageId = languageId;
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
			// The inherited key is used here. A lookup miss returns false rather than throwing.
			PolicyAccountDescriptionKey key = (PolicyAccountDescriptionKey) this.__getKey();
			if (key != null) {
				this.ejbRef = ((PolicyAccountDescriptionHomeBase) ejbHome()).findByPrimaryKey(key);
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
	public String getDescription() throws RemoteException, CreateException, FinderException, NamingException {
		// Reads the cached copy, which commitCopyHelper writes back.
		return (String) __getCache("description");
	}

	public void setDescription(String newValue) {
		this.__setCache("description", newValue);
	}

	/**
	 * @return String
	 */
	public String getLanguageId() throws RemoteException, CreateException, FinderException, NamingException {
		return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("languageId"));
	}

	/**
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getLanguageIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
		return (java.lang.Integer) __getCache("languageId");
	}

	public void setLanguageId(String newValue) {
		// Both overloads store an Integer, which the InEJBType getter casts back.
		this.__setCache("languageId", WCSStringConverter.StringToInteger(newValue));
	}

	public void setLanguageId(java.lang.Integer newValue) {
		this.__setCache("languageId", newValue);
	}

	/**
	 * @return String
	 */
	public String getPolicyAccountId() throws RemoteException, CreateException, FinderException, NamingException {
		return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("policyAccountId"));
	}

	/**
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getPolicyAccountIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException {
		return (java.lang.Integer) __getCache("policyAccountId");
	}

	public void setPolicyAccountId(String newValue) {
		// A change to a key property in the cache is applied to the entity only by
		// commitCopyHelper.
		this.__setCache("policyAccountId", WCSStringConverter.StringToInteger(newValue));
	}

	public void setPolicyAccountId(java.lang.Integer newValue) {
		this.__setCache("policyAccountId", newValue);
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
			// Converts the checked exception to NoClassDefFoundError.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
