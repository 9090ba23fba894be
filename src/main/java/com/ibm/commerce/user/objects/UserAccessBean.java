/*
 * Wraps a remote User entity bean so that callers can read and write its properties through a
 * local cache and call its business methods. A bean is bound to a remote reference in one of three
 * ways: the creating constructors call the home's create, the constructor taking an EJBObject
 * wraps an existing reference, or instantiateEJB finds the entity by the member ID set through
 * setInitKey_memberId. The finder methods use only the home and wrap their results through
 * createAccessBeans. Property getters and setters touch only the inherited cache keyed by property
 * name, while business methods first call instantiateEJB and then forward to the narrowed remote
 * reference. The home and remote interface Class objects are resolved once and kept in static
 * fields.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objimpl.UserBase;
import com.ibm.commerce.user.objimpl.UserHomeBase;
import com.ibm.commerce.user.objimpl.UserInputData;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Access Bean for User EJB entity
 */
public class UserAccessBean extends AbstractEntityAccessBean implements
		UserAccessBeanData {

	/**
	 * Typed view of the inherited ejbRef, narrowed on first use by ejbRef(); being transient, it
	 * is null again after deserialization and is then narrowed afresh from ejbRef.
	 */
	private transient User __ejbRef = null;

	/**
	 * Member ID that instantiateEJB turns into a MemberKey when no remote reference is bound yet;
	 * once a reference is bound, instantiateEJB returns early and this value is no longer read.
	 */
	private Long initKey_MemberId;

	/**
	 * Default constructor.
	 */
	public UserAccessBean() {
	}

	/**
	 * Constructor using an EJBObject to wrap the access to the EJB.
	 * @param aRef User
	 */
	public UserAccessBean(EJBObject aRef) throws RemoteException {
		// Binds to an existing remote object; __ejbRef stays null until ejbRef() narrows it.
		super(aRef);
	}

	/**
	 * User Access Bean constructor for performing creates.
	 */
	public UserAccessBean(UserInputData ejbCreateParam1)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			RemoteException, javax.ejb.FinderException {
		super();
		// The home is cast to UserHomeBase to reach this create overload; the returned remote
		// object becomes ejbRef, so a bean built this way needs no init key.
		ejbRef = ((UserHomeBase) ejbHome()).create(ejbCreateParam1);
	}

	/**
	 * User Access Bean constructor for performing creates.
	 */
	public UserAccessBean(String ejbCreateParam1)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			RemoteException, javax.ejb.FinderException {
		super();
		// Same path as the UserInputData constructor, passing a single String to the home's create
		// overload.
		ejbRef = ((UserHomeBase) ejbHome()).create(ejbCreateParam1);
	}

	/**
	 * User Access Bean constructor for performing creates.
	 */
	public UserAccessBean(Hashtable ejbCreateParam1)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			RemoteException, javax.ejb.FinderException {
		super();
		// Same path again with a Hashtable argument; a CreateException from the home propagates to
		// the caller.
		ejbRef = ((UserHomeBase) ejbHome()).create(ejbCreateParam1);
	}

	/**
	 * Uses only the home and never this bean's own reference or fields, so it can be called on a
	 * bean built with the default constructor; the found remote object goes through the inherited
	 * createAccessBeans and the result is cast to UserAccessBean.
	 */
	public UserAccessBean findByDN(String dn) throws RemoteException,
			FinderException, NamingException {

		UserHome localHome = ejbHome();
		User ejbs = ((UserHomeBase) localHome).findByDN(dn);

		return (UserAccessBean) createAccessBeans(ejbs);

	}

	/**
	 * Same pattern as findByDN; a FinderException from the home, for example when no user matches,
	 * reaches the caller unchanged.
	 */
	public UserAccessBean findByUniqueIdentifier(String uniqueIdentifier)
			throws RemoteException, FinderException, NamingException {

		UserHome localHome = ejbHome();

		User ejbs = ((UserHomeBase) localHome)
				.findByUniqueIdentifier(uniqueIdentifier);

		return (UserAccessBean) createAccessBeans(ejbs);

	}

	/**
	 * Multi-object finder: the home returns an Enumeration of remote objects, and the cast back to
	 * Enumeration relies on createAccessBeans returning the same kind of collection it was given.
	 */
	public Enumeration<?> findAccessGroupOwner(Long ownerId)
			throws RemoteException, FinderException, NamingException {

		UserHome localHome = ejbHome();
		Enumeration<?> ejbs = ((UserHomeBase) localHome)
				.findAccessGroupOwner(ownerId);

		return (Enumeration<?>) createAccessBeans(ejbs);

	}

	/**
	 * Same Enumeration-wrapping path as findAccessGroupOwner, with no argument.
	 */
	public Enumeration<?> findAdministrators() throws RemoteException,
			FinderException, NamingException {

		UserHome localHome = ejbHome();
		Enumeration<?> ejbs = ((UserHomeBase) localHome).findAdministrators();

		return (Enumeration<?>) createAccessBeans(ejbs);

	}

	/**
	 * Same Enumeration-wrapping path again.
	 */
	public Enumeration<?> findAllRegistered() throws RemoteException,
			FinderException, NamingException {

		UserHome localHome = ejbHome();
		Enumeration<?> ejbs = ((UserHomeBase) localHome).findAllRegistered();

		return (Enumeration<?>) createAccessBeans(ejbs);

	}

	/**
	 * Parses the string with WCSStringConverter.StringToLong before storing it; the setInitKey
	 * overloads below all end up writing this one field.
	 */
	public void setInitKey_MemberId(String newValue) {
		this.initKey_MemberId = WCSStringConverter.StringToLong(newValue);
	}

	/**
	 * The same key under the name the entity's callers use.
	 */
	public void setInitKey_memberId(String newValue) {
		// Only delegates, so both spellings parse the string in the same way.
		setInitKey_MemberId(newValue);
	}

	/**
	 * Stores the Long as given, with no conversion.
	 */
	public void setInitKey_memberId(Long newValue) {
		this.initKey_MemberId = newValue;
	}

	/**
	 * Finds the user of the initial key, as the persistence layer's access beans do, as its
	 * callers catch: no user of the key gives a NoResultException, any other failure a
	 * PersistenceException.
	 */
	public void instantiateEntity() {
		try {
			// The inherited method declares checked EJB, naming and RMI exceptions; each is
			// rethrown below as an unchecked javax.persistence exception, which lets this override
			// drop the throws clause.
			super.instantiateEntity();
		} catch (javax.ejb.FinderException e) {
			// NoResultException has no constructor that takes a cause, so initCause is called
			// separately to keep the FinderException reachable from the new exception.
			javax.persistence.NoResultException ex = new javax.persistence.NoResultException(e.getMessage());
			ex.initCause(e);
			throw ex;
		} catch (javax.ejb.CreateException e) {
			// Create, naming and remote failures all map to PersistenceException, whose
			// constructor takes the cause directly.
			throw new javax.persistence.PersistenceException(e);
		} catch (javax.naming.NamingException e) {
			throw new javax.persistence.PersistenceException(e);
		} catch (java.rmi.RemoteException e) {
			throw new javax.persistence.PersistenceException(e);
		}
	}

	/**
	 * Returns the default JNDI name used to lookup the EJB's home. This method
	 * is called when the helper needs to find the home interface.
	 * 
	 * @return java.lang.String - home's jndi name.
	 */
	protected String defaultJNDIName() {
		return "ejb/com/ibm/commerce/user/objects/UserHome";
	}

	/**
	 * Casts the object returned from getHome() to the appropriate type.
	 * 
	 * @return com.ibm.commerce.user.objects.UserHome
	 */
	private UserHome ejbHome() throws java.rmi.RemoteException,
			javax.naming.NamingException {
		// Reads the static cache first; only while it is still null is the class loaded by name
		// and stored, so later calls on any instance skip Class.forName.
		Class c = homeClass;
		// getHome() runs before the class check, so naming or remote errors from the lookup
		// surface even on the first call.
		Object home = getHome();
		if (c == null) {
			try {
				c = Class.forName("com.ibm.commerce.user.objects.UserHome");
			} catch (ClassNotFoundException e) {
				// The checked ClassNotFoundException becomes the unchecked NoClassDefFoundError,
				// so it need not appear in the throws clause.
				throw new NoClassDefFoundError(e.getMessage());
			}
			homeClass = c;
		}
		// PortableRemoteObject.narrow is used instead of a plain cast because a home obtained over
		// RMI-IIOP may be a stub that only narrowing turns into a UserHome.
		return ((UserHome) javax.rmi.PortableRemoteObject
				.narrow(home, homeClass));
	}

	/**
	 * Obtains an instance of the EJBObject interface for the bean instance
	 * wrapped by the access bean. If the bean instance is null, then null is
	 * returned.
	 * 
	 * @return User
	 */
	private User ejbRef() throws java.rmi.RemoteException {
		// Returns null if underlying EJBObject ref is 'null'
		if (ejbRef == null)
			return null;

		// Narrowing happens only while __ejbRef is null; once it is set, later calls return the
		// cached typed reference.
		if (__ejbRef == null) {
			// __ejbRef is not currently set - narrow it from ejbRef
			EJBObject _temp = ejbRef;
			// Same lazy static Class cache as in ejbHome, here for the remote interface.
			Class c = userClass;
			if (c == null) {
				try {
					c = Class.forName("com.ibm.commerce.user.objects.User");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				userClass = c;
			}
			__ejbRef = ((User) javax.rmi.PortableRemoteObject
					.narrow(_temp, userClass));
		}

		return __ejbRef;
	}

	/**
	 * Lazy binding step that every business method runs first: it returns at once when a reference
	 * is already bound, otherwise it finds the entity by the init key, and a FinderException for a
	 * missing user reaches the caller.
	 */
	protected void instantiateEJB() throws java.rmi.RemoteException,
			FinderException, javax.naming.NamingException {
		if (ejbRef() != null)
			return;

		// The key's only field is the member ID; if no setInitKey method was called, it is null
		// here.
		MemberKey key = keyFromFields(initKey_MemberId);

		ejbRef = ejbHome().findByPrimaryKey(key);

	}

	private MemberKey keyFromFields(Long memberId) {
		MemberKey keyClass = new MemberKey();
		// MemberKey exposes MemberId as a public field, which is set directly instead of through a
		// constructor.
		keyClass.MemberId = memberId;
		return keyClass;

	}

	/**
	 * Looks up the bean by its cached primary key; returns false if no key is
	 * set or the bean is not found.
	 * 
	 * @exception java.rmi.RemoteException
	 *                - see super class implementation
	 * 
	 * @exception javax.ejb.CreateException
	 *                - see super class implementation
	 * 
	 * @exception javax.naming.NamingException
	 *                - see super class implementation
	 * 
	 */
	protected boolean instantiateEJBByPrimaryKey()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.naming.NamingException {
		// Quick check: if there's already a bean reference
		// then do nothing and return TRUE

		if (ejbRef() != null)
			return true;

		// Stays false when __getKey yields null or the finder throws, so the caller can tell
		// whether binding succeeded.
		boolean result = false;
		try {
			Object aPrimaryKey;

			aPrimaryKey = __getKey();

			if (aPrimaryKey != null) {
				// result becomes true only after findByPrimaryKey returns normally; a
				// FinderException skips that assignment and is dropped by the empty catch.
				ejbRef = ejbHome().findByPrimaryKey((MemberKey) aPrimaryKey);
				result = true;

			}
		} catch (FinderException ex) {
		}

		return result;
	}

	/**
	 * Helper method for Copy Helper interface
	 * 
	 */

	public void commitCopyHelper() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		// Passes the narrowed remote reference to the inherited copy helper; with nothing bound,
		// ejbRef() yields null and that null is what is passed.
		super.commitCopyHelper(ejbRef());
	}

	/**
	 * Helper method for Copy Helper interface
	 * 
	 */

	public void refreshCopyHelper() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		// Same as commitCopyHelper, for the refresh direction.
		super.refreshCopyHelper(ejbRef());
	}

	public String getRegisterType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Reads only the inherited property cache under "registerType"; no remote call is made
		// here.
		return (String) __getCache("registerType");

	}

	public void setRegisterType(String newRegisterType) {

		// Writes only the cache; this key string must match the getter's exactly, or the value is
		// never read back.
		__setCache("registerType", newRegisterType);

	}

	public String getPreviousLastSession() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// String form of a Timestamp property: the cached value is cast to java.sql.Timestamp and
		// formatted with TimestampToString, while getPreviousLastSessionInEJBType returns the raw
		// value under the same key.
		return WCSStringConverter
				.TimestampToString((java.sql.Timestamp) __getCache("previousLastSession"));

	}

	public java.sql.Timestamp getPreviousLastSessionInEJBType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {

		return (java.sql.Timestamp) __getCache("previousLastSession");

	}

	public void setPreviousLastSession(String newPreviousLastSession) {

		// The string is parsed with StringToTimestamp before caching, so the cache holds the
		// converted value that both getters cast to java.sql.Timestamp.
		__setCache("previousLastSession", WCSStringConverter
				.StringToTimestamp(newPreviousLastSession));

	}

	public void setPreviousLastSession(java.sql.Timestamp newPreviousLastSession) {

		__setCache("previousLastSession", newPreviousLastSession);

	}

	public String getState() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Integer-valued property: the cached Integer is formatted with IntegerToString, and
		// setState(String) parses with StringToInteger, so both setters store under the same
		// "state" key.
		return WCSStringConverter.IntegerToString((Integer) __getCache("state"));

	}

	public Integer getStateInEJBType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return (Integer) __getCache("state");

	}

	public void setState(String newState) {

		__setCache("state", WCSStringConverter.StringToInteger(newState));

	}

	public void setState(Integer newState) {

		__setCache("state", newState);

	}

	public String getUserField3() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// The three user fields are plain String properties, cached and returned with no
		// conversion.
		return (String) __getCache("userField3");

	}

	public void setUserField3(String newUserField3) {

		__setCache("userField3", newUserField3);

	}

	public String getUserField2() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return (String) __getCache("userField2");

	}

	public void setUserField2(String newUserField2) {

		__setCache("userField2", newUserField2);

	}

	public String getUserField1() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return (String) __getCache("userField1");

	}

	public void setUserField1(String newUserField1) {

		__setCache("userField1", newUserField1);

	}

	/**
	 * The user's personalization ID (USERS.PERSONALIZATIONID): the second ID of the user, kept in
	 * the persistent cookie, under which marketing records the user's behavior across sessions.
	 */
	public String getPersonalizationId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Plain String property with no conversion.
		return (String) __getCache("personalizationId");

	}

	public void setPersonalizationId(String newPersonalizationId) {

		__setCache("personalizationId", newPersonalizationId);

	}

	public String getRegistrationUpdate() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Same Timestamp pattern as previousLastSession, under the "registrationUpdate" key.
		return WCSStringConverter
				.TimestampToString((java.sql.Timestamp) __getCache("registrationUpdate"));

	}

	public java.sql.Timestamp getRegistrationUpdateInEJBType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {

		return (java.sql.Timestamp) __getCache("registrationUpdate");

	}

	public void setRegistrationUpdate(String newRegistrationUpdate) {

		__setCache("registrationUpdate", WCSStringConverter
				.StringToTimestamp(newRegistrationUpdate));

	}

	public void setRegistrationUpdate(java.sql.Timestamp newRegistrationUpdate) {

		__setCache("registrationUpdate", newRegistrationUpdate);

	}

	public String getLastOrder() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return WCSStringConverter
				.TimestampToString((java.sql.Timestamp) __getCache("lastOrder"));

	}

	public java.sql.Timestamp getLastOrderInEJBType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {

		return (java.sql.Timestamp) __getCache("lastOrder");

	}

	public void setLastOrder(String newLastOrder) {

		// Parsed to a Timestamp before caching, like the other date setters.
		__setCache("lastOrder", WCSStringConverter.StringToTimestamp(newLastOrder));

	}

	public void setLastOrder(java.sql.Timestamp newLastOrder) {

		__setCache("lastOrder", newLastOrder);

	}

	public String getPreferredLanguageId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Same Integer pattern as state, under "preferredLanguageId".
		return WCSStringConverter.IntegerToString((Integer) __getCache("preferredLanguageId"));

	}

	public Integer getPreferredLanguageIdInEJBType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {

		return (Integer) __getCache("preferredLanguageId");

	}

	public Integer getPreferredLanguageIdInEntityType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {

		// Only returns getPreferredLanguageIdInEJBType, so both names give the same cached
		// Integer.
		return getPreferredLanguageIdInEJBType();

	}

	public void setPreferredLanguageId(String newPreferredLanguageId) {

		__setCache("preferredLanguageId", WCSStringConverter.StringToInteger(newPreferredLanguageId));

	}

	public void setPreferredLanguageId(Integer newPreferredLanguageId) {

		__setCache("preferredLanguageId", newPreferredLanguageId);

	}

	public String getLastSession() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return WCSStringConverter
				.TimestampToString((java.sql.Timestamp) __getCache("lastSession"));

	}

	public java.sql.Timestamp getLastSessionInEJBType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {

		return (java.sql.Timestamp) __getCache("lastSession");

	}

	public void setLastSession(String newLastSession) {

		__setCache("lastSession", WCSStringConverter.StringToTimestamp(newLastSession));

	}

	public void setLastSession(java.sql.Timestamp newLastSession) {

		__setCache("lastSession", newLastSession);

	}

	public String getUserId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// userId has getters only and no setter in this class; the cached Long is formatted with
		// LongToString.
		return WCSStringConverter.LongToString((Long) __getCache("userId"));

	}

	public Long getUserIdInEJBType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return (Long) __getCache("userId");

	}

	public String getPreferredCurrency() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return (String) __getCache("preferredCurrency");

	}

	public void setPreferredCurrency(String newPreferredCurrency) {

		__setCache("preferredCurrency", newPreferredCurrency);

	}

	public String getProfileType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return (String) __getCache("profileType");

	}

	public void setProfileType(String newProfileType) {

		__setCache("profileType", newProfileType);

	}

	public String getRegistration() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return WCSStringConverter
				.TimestampToString((java.sql.Timestamp) __getCache("registration"));

	}

	public java.sql.Timestamp getRegistrationInEJBType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {

		return (java.sql.Timestamp) __getCache("registration");

	}

	public void setRegistration(String newRegistration) {

		// Parsed to a Timestamp before caching, matching the cast in getRegistrationInEJBType.
		__setCache("registration", WCSStringConverter.StringToTimestamp(newRegistration));

	}

	public void setRegistration(java.sql.Timestamp newRegistration) {

		__setCache("registration", newRegistration);

	}

	public String getRegistrationCancel() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return WCSStringConverter
				.TimestampToString((java.sql.Timestamp) __getCache("registrationCancel"));

	}

	public java.sql.Timestamp getRegistrationCancelInEJBType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {

		return (java.sql.Timestamp) __getCache("registrationCancel");

	}

	public void setRegistrationCancel(String newRegistrationCancel) {

		__setCache("registrationCancel", WCSStringConverter
				.StringToTimestamp(newRegistrationCancel));

	}

	public void setRegistrationCancel(java.sql.Timestamp newRegistrationCancel) {

		__setCache("registrationCancel", newRegistrationCancel);

	}

	public String getDistinguishedName() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Plain String property, read from the cache with no conversion.
		return (String) __getCache("distinguishedName");

	}

	public void setDistinguishedName(String newDistinguishedName) {

		__setCache("distinguishedName", newDistinguishedName);

	}

	public boolean isAdministrator() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// The cached Boolean is auto-unboxed to boolean, so a missing or null "administrator"
		// entry throws NullPointerException instead of returning false.
		return (Boolean) __getCache("administrator");

	}

	public String getMemberId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Read-only here: there is no setter, and lookups by key use the separate init key rather
		// than this cached value.
		return WCSStringConverter.LongToString((Long) __getCache("memberId"));

	}

	public Long getMemberIdInEJBType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return (Long) __getCache("memberId");

	}

	public Long getMemberIdInEntityType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Only returns getMemberIdInEJBType.
		return getMemberIdInEJBType();

	}

	public boolean isSiteAdministrator() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Same unboxing rule as isAdministrator: a null cached entry throws NullPointerException.
		return (Boolean) __getCache("siteAdministrator");

	}

	public String getType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		// Read-only String property, taken from the cache.
		return (String) __getCache("type");

	}

	public String getDisplayName() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return (String) __getCache("displayName");

	}

	public boolean fulfills(java.lang.Long member, java.lang.String relationship)
			throws java.rmi.RemoteException, java.lang.Exception,
			javax.ejb.FinderException, javax.naming.NamingException {
		// Binds the remote reference first, then casts it to Protectable, which fails with
		// ClassCastException unless the remote object implements that interface; unlike the
		// property getters, the answer comes from the entity rather than the cache.
		instantiateEJB();
		return ((Protectable) ejbRef()).fulfills(member, relationship);
	}

	public boolean isAdministratorForAllStores(java.lang.Long storeId)
			throws javax.naming.NamingException, java.rmi.RemoteException,
			javax.ejb.FinderException {
		instantiateEJB();
		// The bound reference is cast to UserBase to call this method; the same ClassCastException
		// rule applies.
		return ((UserBase) ejbRef()).isAdministratorForAllStores(storeId);
	}

	public boolean isRoleForAllStores()
			throws javax.naming.NamingException, java.rmi.RemoteException,
			javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).isRoleForAllStores();
	}

	public boolean isStoreAdministrator()
			throws javax.naming.NamingException, java.rmi.RemoteException,
			javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).isStoreAdministrator();
	}

	public AddressAccessBean addAddress(java.lang.String nickName)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		// The entity creates the address and returns an AddressAccessBean directly; this bean's
		// property cache is not touched.
		return ((UserBase) ejbRef()).addAddress(nickName);
	}

	public BusinessProfileAccessBean addBusinessProfile(java.lang.Long organizationId)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).addBusinessProfile(organizationId);
	}

	public BusinessProfileAccessBean getBusinessProfile()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).getBusinessProfile();
	}

	public DemographicsAccessBean addDemographics()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).addDemographics();
	}

	public DemographicsAccessBean getDemographics()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).getDemographics();
	}

	public UserProfileAccessBean addUserProfile()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).addUserProfile();
	}

	public UserProfileAccessBean getUserProfile()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).getUserProfile();
	}

	public UserRegistryAccessBean addUserRegistry(java.lang.String logonId)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).addUserRegistry(logonId);
	}

	public UserRegistryAccessBean getUserRegistry()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).getUserRegistry();
	}

	public java.lang.Integer[] getRoles()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		// Role and hierarchy queries go through the Member interface on the same bound reference.
		return ((Member) ejbRef()).getRoles();
	}

	public java.lang.Integer[] getRoles(java.lang.Long orgEntityId)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((Member) ejbRef()).getRoles(orgEntityId);
	}

	public java.lang.Integer[] getRolesForOrgEntityAndAncestors(
			java.lang.Long orgEntityId) throws javax.naming.NamingException,
			javax.ejb.CreateException, java.rmi.RemoteException,
			javax.ejb.FinderException {
		instantiateEJB();
		return ((Member) ejbRef()).getRolesForOrgEntityAndAncestors(orgEntityId);
	}

	public java.lang.Long getOwner() throws java.lang.Exception,
			java.rmi.RemoteException, javax.ejb.FinderException,
			javax.naming.NamingException {
		instantiateEJB();
		// getOwner declares java.lang.Exception, so callers must handle a general Exception.
		return ((Protectable) ejbRef()).getOwner();
	}

	public java.lang.Long[] getAncestors()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((Member) ejbRef()).getAncestors();
	}

	public java.lang.Long[] getChildren()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((Member) ejbRef()).getChildren();
	}

	public java.lang.Long[] getDescendants()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((Member) ejbRef()).getDescendants();
	}

	public java.lang.String getParentMemberId()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((Member) ejbRef()).getParentMemberId();
	}

	public Enumeration<?> getAddress(java.lang.String nickName)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		// Returns the Enumeration produced by the entity as is, with no createAccessBeans
		// wrapping, unlike the finder methods.
		return ((UserBase) ejbRef()).getAddress(nickName);
	}

	public Enumeration<?> getMemberGroups()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).getMemberGroups();
	}

	public Enumeration<?> getOwnedMemberGroups()
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).getOwnedMemberGroups();
	}

	public Enumeration<?> getPrimaryAddress(java.lang.String addressType)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		return ((UserBase) ejbRef()).getPrimaryAddress(addressType);
	}

	public java.util.Vector<?> getAllStoreGroupMembers(java.lang.Integer storeId)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		instantiateEJB();
		// The Vector is returned as the entity produced it.
		return ((UserBase) ejbRef()).getAllStoreGroupMembers(storeId);
	}

	public void setParentMemberId(String parentMemberId)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException {
		// Unlike the other setters, this one writes through the remote Member reference at once
		// instead of into the property cache.
		instantiateEJB();
		((Member) ejbRef()).setParentMemberId(parentMemberId);
	}

	public java.lang.Object getGroupingAttributeValue(
			java.lang.String attributeName,
			GroupingContext context)
			throws javax.naming.NamingException, javax.ejb.FinderException,
			java.lang.Exception, java.rmi.RemoteException {
		instantiateEJB();
		// Cast to Groupable; this method also declares java.lang.Exception.
		return ((Groupable) ejbRef()).getGroupingAttributeValue(attributeName, context);
	}
	/**
	 * Fixed serial version, so serialized beans keep the same stream identity; the transient
	 * __ejbRef is not part of the serialized state.
	 */
	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Class caches shared by all instances, filled lazily by ejbHome and ejbRef and null until
	 * first use.
	 */
	static Class homeClass;
	static Class userClass;
}
