/*
 * Client-side wrapper for the UserRegistry entity. Its constructors create an entity through the
 * home, and its finders wrap the remote objects they find as access beans. Its getters and setters
 * go through __getCache and __setCache under attribute names, the same names
 * UserRegistryBean._copyFromEJB fills and _copyToEJB reads. ejbHome narrows the home to
 * UserRegistryHome, and ejbRef narrows the inherited ejbRef and keeps it in __ejbRef. A bean made
 * with the no-argument constructor gets its entity later, either from instantiateEJB using the key
 * set through setInitKey_UserId or from instantiateEJBByPrimaryKey using __getKey.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserRegistryHomeBase;

/**
 * Only the String-typed getters and setters come from UserRegistryAccessBeanData; the InEJBType
 * getters and the typed setters exist only on this class.
 */
public class UserRegistryAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements com.ibm.commerce.user.objects.UserRegistryAccessBeanData {

	// UserRegistry ejbRef
	private transient com.ibm.commerce.user.objects.UserRegistry __ejbRef = null;
	
	// Key fields for findByPrimaryKey
	private java.lang.Long initKey_UserId;	
	
	/**
	 * A fixed serialVersionUID lets a serialized bean be read back after compatible changes to the
	 * class.
	 */
	static final long serialVersionUID = 3206093459760846163L;		
	/**
	 * The UserRegistryHome Class is loaded on the first ejbHome call and then shared by every
	 * instance; because the field is static, it is never part of serialized state.
	 */
	static Class homeClass;
	
	/**
	 * The UserRegistry Class is loaded on the first ejbRef() call that has to narrow, and is
	 * reused from then on.
	 */
	static Class ejbRefClass;
	
	/**
	 * No entity reference is set here. instantiateEJB later builds its key from initKey_UserId, so
	 * setInitKey_UserId has to be called before that happens.
	 */
	public UserRegistryAccessBean() { }
	
	// Represent enterprise bean to utilize a default or existing EJBObject.
	public UserRegistryAccessBean(javax.ejb.EJBObject anEJBObject) throws java.rmi.RemoteException {
		super(anEJBObject);	
	}
	
	public UserRegistryAccessBean(com.ibm.commerce.user.objimpl.UserRegistryInputData aUserRegistryInputData) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// The home's create makes a new entity, and the remote object it returns becomes the
		// inherited ejbRef, which ejbRef() narrows on first use.
		ejbRef = ((UserRegistryHomeBase)ejbHome()).create(aUserRegistryInputData);
	}
	
	public UserRegistryAccessBean(java.lang.Long aUserId, String aLogonName) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Same path as the other creating constructors, with the user id and logon name as create
		// arguments.
		ejbRef = ((UserRegistryHomeBase)ejbHome()).create(aUserId, aLogonName);
	}
	
	public UserRegistryAccessBean(java.util.Hashtable aProperties) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Same path, with the attributes given as a Hashtable of properties.
		ejbRef = ((UserRegistryHomeBase)ejbHome()).create(aProperties);
	}
	
	public UserRegistryAccessBean findByCISLogonId(String cisLogonId) throws javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
		com.ibm.commerce.user.objects.UserRegistryHome localHome = ejbHome();
		com.ibm.commerce.user.objects.UserRegistry ejbs = ((UserRegistryHomeBase)localHome).findByCISLogonId(cisLogonId);
		// The finder yields one remote object, and the bean createAccessBeans builds from it is
		// cast back to this type.
		return (UserRegistryAccessBean)createAccessBeans(ejbs);
	}
	
	/**
	 * Reports as the persistence layer's access beans do, as its callers catch: no user of the
	 * logon ID gives a NoResultException, any other failure a PersistenceException.
	 */
	public UserRegistryAccessBean findByUserLogonId(String logonId) {
		try {
			com.ibm.commerce.user.objects.UserRegistryHome localHome = ejbHome();
			com.ibm.commerce.user.objects.UserRegistry ejbs = ((UserRegistryHomeBase)localHome).findByUserLogonId(logonId);
			return (UserRegistryAccessBean)createAccessBeans(ejbs);
		} catch (javax.ejb.FinderException e) {
			javax.persistence.NoResultException ex = new javax.persistence.NoResultException(e.getMessage());
			// NoResultException offers no constructor that takes a cause, so initCause keeps the
			// FinderException attached.
			ex.initCause(e);
			throw ex;
		} catch (javax.naming.NamingException e) {
			// The naming or remote failure is kept as the cause of the PersistenceException.
			throw new javax.persistence.PersistenceException(e);
		} catch (java.rmi.RemoteException e) {
			throw new javax.persistence.PersistenceException(e);
		}
	}
	
	public java.util.Enumeration findAdministrators() throws javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
		com.ibm.commerce.user.objects.UserRegistryHome localHome = ejbHome();
		java.util.Enumeration ejbs = ((UserRegistryHomeBase)localHome).findAdministrators();
		// Several entities may match, so the found Enumeration is passed to createAccessBeans and
		// an Enumeration of its results comes back.
		return createAccessBeans(ejbs);
	}
	
	public java.util.Enumeration findByAdministratorLogonId(String logonId) throws javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
		com.ibm.commerce.user.objects.UserRegistryHome localHome = ejbHome();
		java.util.Enumeration ejbs = ((UserRegistryHomeBase)localHome).findByAdministratorLogonId(logonId);
		return createAccessBeans(ejbs);
	}
	
	public java.util.Enumeration findByPolicyAccountId(java.lang.Integer policyId) throws javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
		com.ibm.commerce.user.objects.UserRegistryHome localHome = ejbHome();
		java.util.Enumeration ejbs = ((UserRegistryHomeBase)localHome).findByPolicyAccountId(policyId);
		return createAccessBeans(ejbs);
	}
	
	// Accessors for initKey fields for findByPrimaryKey
	public void setInitKey_UserId(String newValue) {
		// The text is converted to a Long and stored; instantiateEJB reads it only when no entity
		// reference is held yet.
		this.initKey_UserId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue);
	}
	
	// The same key under the name the order and marketing commands call it by.
	public void setInitKey_userId(String newValue) {
		setInitKey_UserId(newValue);
	}
	
	// Returns the default JNDI Name
	protected String defaultJNDIName () {
		return "ejb/com/ibm/commerce/user/objects/UserRegistryHome";
	}
	
	// Return EJB's Home Interface
	private com.ibm.commerce.user.objects.UserRegistryHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		Object home = getHome();
		Class c;
		// The Class is loaded once and cached in the static field, so later calls skip
		// Class.forName.
		if ((c=homeClass) == null) {
			try {
				c = homeClass = Class.forName("com.ibm.commerce.user.objects.UserRegistryHome");
			} catch (ClassNotFoundException e) {
				// ClassNotFoundException becomes an Error, so none of the callers has to declare
				// it.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// narrow is used rather than a plain cast because a remote home may be an RMI-IIOP stub.
		return (com.ibm.commerce.user.objects.UserRegistryHome)javax.rmi.PortableRemoteObject.narrow(home, c);
	}
	
	// Return EJB's Remote Interface
	private com.ibm.commerce.user.objects.UserRegistry ejbRef() throws java.rmi.RemoteException {
		// Returns null while no entity has been created, found or wrapped; instantiateEJB and
		// instantiateEJBByPrimaryKey treat that as the signal to look the entity up.
		if (ejbRef==null) {
			return null;
		}
		// __ejbRef is transient, so after deserialization it is null and is narrowed again here
		// from the inherited ejbRef.
		if (__ejbRef==null) {
			Object obj = ejbRef;
			Class c;
			if ((c=ejbRefClass) == null) {
				try {
					c = ejbRefClass = Class.forName("com.ibm.commerce.user.objects.UserRegistry");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			__ejbRef = (com.ibm.commerce.user.objects.UserRegistry)javax.rmi.PortableRemoteObject.narrow(obj,c);
		}
		return __ejbRef;
	}
	
	protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		// When a reference is already held, the method returns at once, so repeated calls don't
		// run the finder again.
		if (ejbRef()!=null) {
			return;
		}
		
		// Key fields for findByPrimaryKey
		UserRegistryKey key = keyFromFields(initKey_UserId);
		// If no row matches, the FinderException reaches the caller, unlike in
		// instantiateEJBByPrimaryKey.
		ejbRef = ((UserRegistryHomeBase)ejbHome()).findByPrimaryKey(key);
	}
	
	private UserRegistryKey keyFromFields(java.lang.Long argUserId) {
		// The key's UserId field is assigned directly; nothing else goes into the key.
		UserRegistryKey keyClass = new UserRegistryKey();
		keyClass.UserId =
			argUserId;
		return keyClass;
	}
	
	protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
		if (ejbRef()!=null) {
			return true;
		}
		boolean result = false;
		try {
			// A null key skips the lookup and leaves the result false.
			UserRegistryKey pKey = (UserRegistryKey)__getKey();
			if (pKey!=null) {
				ejbRef = ((UserRegistryHomeBase)ejbHome()).findByPrimaryKey(pKey);
				// The result becomes true only after findByPrimaryKey returns; a FinderException
				// leaves it false with no reference set.
				result = true;
			}
		} catch (javax.ejb.FinderException fe) {
			// Ignored; the EJB reference stays null and false is returned
		}
		return result;
	}
	
	
	public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Passes the narrowed reference, which is null when the bean holds no entity.
		commitCopyHelper(ejbRef());
	}
	
	public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		refreshCopyHelper(ejbRef());
	}
	
	// getLogonPassword
	public byte[] getLogonPassword() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// The bytes come back exactly as cached, with no text conversion, unlike the String
		// getters.
		byte[] result = (byte[])__getCache("logonPassword");
		return result;
	}
	
	// setLogonPassword
	public void setLogonPassword(byte[] newValue) {
		__setCache("logonPassword", newValue);
	}
	
	// getPasswordExpired
	public String getPasswordExpired() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// The String getters turn the cached Integer, Long or Timestamp into text with
		// WCSStringConverter, while each InEJBType getter returns the cached object itself.
		String result = com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((Integer)__getCache("passwordExpired"));
		return result;
	}
	
	public java.lang.Integer getPasswordExpiredInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		java.lang.Integer result = (java.lang.Integer)__getCache("passwordExpired");
		return result;
	}
	
	// setPasswordExpired
	public void setPasswordExpired(String newValue) {
		// The String setters convert to the stored type before caching, so the cache holds the
		// same Integer, Long and Timestamp types that UserRegistryBean._copyToEJB casts to.
		__setCache("passwordExpired", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
	}
	
	public void setPasswordExpired(java.lang.Integer newValue) {
		__setCache("passwordExpired", newValue);
	}
	
	// getSalt
	public String getSalt() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = (String)__getCache("salt");
		return result;
	}
	
	// setSalt
	public void setSalt(String newValue) {
		__setCache("salt", newValue);
	}
	
	// getUserId
	public String getUserId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// userId has getters but no setter here, and _copyToEJB reads no userId entry.
		String result = com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long)__getCache("userId"));
		return result;
	}
	
	public java.lang.Long getUserIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		java.lang.Long result = (java.lang.Long)__getCache("userId");
		return result;
	}

	/**
	 * The user id as the entity holds it, as getUserIdInEJBType gives it; a failure reports as the
	 * persistence layer's access beans do (PersistenceException).
	 */
	public java.lang.Long getUserIdInEntityType() {
		try {
			return getUserIdInEJBType();
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged; only checked exceptions are wrapped, so
			// no RuntimeException is wrapped twice.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new javax.persistence.PersistenceException(e);
		}
	}
	
	// getChallengeQuestion
	public String getChallengeQuestion() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = (String)__getCache("challengeQuestion");
		return result;
	}
	
	// setChallengeQuestion
	public void setChallengeQuestion(String newValue) {
		__setCache("challengeQuestion", newValue);
	}
	
	// getPolicyAccountId
	public String getPolicyAccountId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((Integer)__getCache("policyAccountId"));
		return result;
	}
	
	public java.lang.Integer getPolicyAccountIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		java.lang.Integer result = (java.lang.Integer)__getCache("policyAccountId");
		return result;
	}
	
	// setPolicyAccountId
	public void setPolicyAccountId(String newValue) {
		__setCache("policyAccountId", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
	}
	
	public void setPolicyAccountId(java.lang.Integer newValue) {
		__setCache("policyAccountId", newValue);
	}
	
	// getPasswordCreation
	public String getPasswordCreation() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = com.ibm.commerce.base.objects.WCSStringConverter.TimestampToString((java.sql.Timestamp)__getCache("passwordCreation"));
		return result;
	}
	
	public java.sql.Timestamp getPasswordCreationInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		java.sql.Timestamp result = (java.sql.Timestamp)__getCache("passwordCreation");
		return result;
	}
	
	// setPasswordCreation
	public void setPasswordCreation(String newValue) {
		// The text is parsed into a Timestamp by WCSStringConverter before it is cached.
		__setCache("passwordCreation", com.ibm.commerce.base.objects.WCSStringConverter.StringToTimestamp(newValue));
	}
	
	public void setPasswordCreation(java.sql.Timestamp newValue) {
		__setCache("passwordCreation", newValue);
	}
	
	// getPasswordRetries
	public String getPasswordRetries() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((Integer)__getCache("passwordRetries"));
		return result;
	}
	
	public java.lang.Integer getPasswordRetriesInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		java.lang.Integer result = (java.lang.Integer)__getCache("passwordRetries");
		return result;
	}
	
	// setPasswordRetries
	public void setPasswordRetries(String newValue) {
		__setCache("passwordRetries", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
	}
	
	public void setPasswordRetries(java.lang.Integer newValue) {
		__setCache("passwordRetries", newValue);
	}
	
	// getPasswordInvalid
	public String getPasswordInvalid() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = com.ibm.commerce.base.objects.WCSStringConverter.TimestampToString((java.sql.Timestamp)__getCache("passwordInvalid"));
		return result;
	}
	
	public java.sql.Timestamp getPasswordInvalidInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		java.sql.Timestamp result = (java.sql.Timestamp)__getCache("passwordInvalid");
		return result;
	}
	
	// setPasswordInvalid
	public void setPasswordInvalid(String newValue) {
		__setCache("passwordInvalid", com.ibm.commerce.base.objects.WCSStringConverter.StringToTimestamp(newValue));
	}
	
	public void setPasswordInvalid(java.sql.Timestamp newValue) {
		__setCache("passwordInvalid", newValue);
	}
	
	// getChallengeAnswer
	public String getChallengeAnswer() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = (String)__getCache("challengeAnswer");
		return result;
	}
	
	// setChallengeAnswer
	public void setChallengeAnswer(String newValue) {
		__setCache("challengeAnswer", newValue);
	}
	
	// getStatus
	public String getStatus() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((Integer)__getCache("status"));
		return result;
	}
	
	public java.lang.Integer getStatusInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		java.lang.Integer result = (java.lang.Integer)__getCache("status");
		return result;
	}
	
	// setStatus
	public void setStatus(String newValue) {
		__setCache("status", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
	}
	
	public void setStatus(java.lang.Integer newValue) {
		__setCache("status", newValue);
	}
	
	// getLogonId
	public String getLogonId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = (String)__getCache("logonId");
		return result;
	}
	
	// setLogonId
	public void setLogonId(String newValue) {
		__setCache("logonId", newValue);
	}
	
	// getTimeout
	public String getTimeout() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		String result = com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long)__getCache("timeout"));
		return result;
	}
	
	public java.lang.Long getTimeoutInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		java.lang.Long result = (java.lang.Long)__getCache("timeout");
		return result;
	}
	
	// setTimeout
	public void setTimeout(String newValue) {
		// timeout is held as a Long, so its text is parsed with StringToLong rather than
		// StringToInteger.
		__setCache("timeout", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
	}
	
	public void setTimeout(java.lang.Long newValue) {
		__setCache("timeout", newValue);
	}
}
