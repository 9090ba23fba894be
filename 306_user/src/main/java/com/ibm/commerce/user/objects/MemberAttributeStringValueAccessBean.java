package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberAttributeStringValueHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for one MemberAttributeStringValue entity. It keeps property values in the inherited
 * cache and reaches the entity only through the narrowed remote reference. Finders use the
 * MemberAttributeStringValueHomeBase cast, because the value-based finders are called on that
 * type.
 */
public class MemberAttributeStringValueAccessBean extends AbstractEntityAccessBean implements MemberAttributeStringValueAccessBeanData {

	/**
	 * Key used by instantiateEJB when no remote reference is held yet. It stays null until
	 * setInitKey_memberAttributeValueId is called, and a lookup with a null key goes to
	 * findByPrimaryKey as it is.
	 */
	private Long initKey_memberAttributeValueId;
	/**
	 * AccessBean constructor comment.
	 */
	public MemberAttributeStringValueAccessBean() {
		super();
	}
	//--------------------------------------------------------------------
	/**
	 * AccessBean constructor comment.
	 * @param newEjbObject javax.ejb.EJBObject
	 */
	public MemberAttributeStringValueAccessBean(EJBObject newEjbObject) throws java.rmi.RemoteException {
		super(newEjbObject);
	}
	//------------------------------------------------------
	/**
	 * CMP 1.1 - Creates a CMP database row and initializes the data for the new
	 * entity corresponding to that row.
	 * 
	 * 
	 * <HR>
	 * <EM> WARNING: The Remote Method Invocation (RMI)-IIOP protocol is used
	 * for communication between AccessBeans and the enterprise beans with which
	 * they collaborate. The parameters of the enterprise bean methods
	 * (responding to client calls to this &lt;createmethod&gt;) must therefore
	 * be types that are supported by RMI-IIOP. Further, the value of each of
	 * the supplied parameters must be appropriate for that type. Parameters to
	 * which null is passed are taken to be of Java type <code>Object</code>.
	 * </EM> <HR>
	 * 
	 * @exception javax.naming.NamingException The exception description.
	 * @exception java.rmi.RemoteException The exception description.
	 * @exception javax.ejb.CreateException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 */
	public MemberAttributeStringValueAccessBean(
		java.lang.Long newMemberId,
		java.lang.Long newMemberAttributeId)
		throws
			javax.naming.NamingException,
			javax.ejb.CreateException,
			java.rmi.RemoteException,
			javax.ejb.FinderException {
		// The home is cast to MemberAttributeStringValueHomeBase because create is called on that
		// type. Creating the row and storing the raw remote reference happen in one step, so the
		// narrowed __ejbRef is built lazily on first use.
		ejbRef =
			((MemberAttributeStringValueHomeBase) ejbHome())
					.create(
				newMemberId,
				newMemberAttributeId);
	}
	//------------------------------------------------------
	/**
	 * CMP 1.1 - Creates a CMP database row and initializes the data for the new
	 * entity corresponding to that row.
	 * 
	 * 
	 * <HR>
	 * <EM> WARNING: The Remote Method Invocation (RMI)-IIOP protocol is used
	 * for communication between AccessBeans and the enterprise beans with which
	 * they collaborate. The parameters of the enterprise bean methods
	 * (responding to client calls to this &lt;createmethod&gt;) must therefore
	 * be types that are supported by RMI-IIOP. Further, the value of each of
	 * the supplied parameters must be appropriate for that type. Parameters to
	 * which null is passed are taken to be of Java type <code>Object</code>.
	 * </EM> <HR>
	 * 
	 * @exception javax.naming.NamingException The exception description.
	 * @exception java.rmi.RemoteException The exception description.
	 * @exception javax.ejb.CreateException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 */
	public MemberAttributeStringValueAccessBean(
		java.lang.Long newMemberId,
		java.lang.Long newMemberAttributeId,
		java.lang.Integer newStoreEntityId)
		throws
			javax.naming.NamingException,
			javax.ejb.CreateException,
			java.rmi.RemoteException,
			javax.ejb.FinderException {
		// Same as the two-argument create, with the store entity id also passed. A null Integer
		// here travels over RMI-IIOP as an Object, as the warning above says.
		ejbRef =
			((MemberAttributeStringValueHomeBase) ejbHome())
					.create(
				newMemberId,
				newMemberAttributeId,
				newStoreEntityId);
	}
	//------------------------------------------------------
	/**
	 * Finder helper method comment. Signature:
	 * findByAttributeIdAndValue(java.lang.Long parentAttributeId, String
	 * attributeValue)
	 * 
	 * @return java.util.Enumeration
	 * @exception java.rmi.RemoteException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception javax.naming.NamingException The exception description.
	 */
	public java.util.Enumeration findByAttributeIdAndValue(
		java.lang.Long parentAttributeId,
		String attributeValue)
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		// Finders don't touch this bean's own key or reference. They only use the home and wrap
		// each remote result in a new access bean.
		MemberAttributeStringValueHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberAttributeStringValueHomeBase) localHome)
				.findByAttributeIdAndValue(parentAttributeId, attributeValue);
		// Each element of the returned Enumeration is an access bean built by createAccessBeans,
		// not a raw EJBObject.
		return createAccessBeans(ejbs);
	}
	//------------------------------------------------------
	/**
	 * Finder helper method comment. Signature: findByMemberId(java.lang.Long
	 * parentMemberId)
	 * 
	 * @return java.util.Enumeration
	 * @exception java.rmi.RemoteException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception javax.naming.NamingException The exception description.
	 */
	public java.util.Enumeration findByMemberId(java.lang.Long parentMemberId)
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		MemberAttributeStringValueHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberAttributeStringValueHomeBase) localHome).findByMemberId(
				parentMemberId);
		return createAccessBeans(ejbs);
	}
	//------------------------------------------------------
	/**
	 * Finder helper method comment. Signature:
	 * findByMemberIdAndAttributeId(java.lang.Long parentMemberId,
	 * java.lang.Long parentAttributeId)
	 * 
	 * @return java.util.Enumeration
	 * @exception java.rmi.RemoteException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception javax.naming.NamingException The exception description.
	 */
	public java.util.Enumeration findByMemberIdAndAttributeId(
		java.lang.Long parentMemberId,
		java.lang.Long parentAttributeId)
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		MemberAttributeStringValueHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberAttributeStringValueHomeBase) localHome)
				.findByMemberIdAndAttributeId(parentMemberId, parentAttributeId);
		return createAccessBeans(ejbs);
	}
	//------------------------------------------------------
	/**
	 * Finder helper method comment. Signature:
	 * findByMemberIdAndStoreEntityId(java.lang.Long parentMemberId,
	 * java.lang.Integer parentStoreEntiyId)
	 * 
	 * @return java.util.Enumeration
	 * @exception java.rmi.RemoteException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception javax.naming.NamingException The exception description.
	 */
	public java.util.Enumeration findByMemberIdAndStoreEntityId(
		java.lang.Long parentMemberId,
		java.lang.Integer parentStoreEntiyId)
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		MemberAttributeStringValueHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberAttributeStringValueHomeBase) localHome)
				.findByMemberIdAndStoreEntityId(parentMemberId, parentStoreEntiyId);
		return createAccessBeans(ejbs);
	}
	//------------------------------------------------------
	/**
	 * Finder helper method comment. Signature:
	 * findByMemberIdAndStoreEntityIdAndValue(java.lang.Long parentMemberId,
	 * java.lang.Integer parentStoreEntityId, String parentAttributeValue)
	 * 
	 * @return java.util.Enumeration
	 * @exception java.rmi.RemoteException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception javax.naming.NamingException The exception description.
	 */
	public java.util.Enumeration findByMemberIdAndStoreEntityIdAndValue(
		java.lang.Long parentMemberId, java.lang.Integer parentStoreEntityId, String parentAttributeValue)
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		MemberAttributeStringValueHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberAttributeStringValueHomeBase) localHome)
				.findByMemberIdAndStoreEntityIdAndValue(parentMemberId, parentStoreEntityId, parentAttributeValue);
		return createAccessBeans(ejbs);
	}
	//------------------------------------------------------
	/**
	 * Finder helper method comment. Signature:
	 * findByMemberIdAndValue(java.lang.Long parentMemberId, String
	 * parentAttributeValue)
	 * 
	 * @return java.util.Enumeration
	 * @exception java.rmi.RemoteException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception javax.naming.NamingException The exception description.
	 */
	public java.util.Enumeration findByMemberIdAndValue(java.lang.Long parentMemberId, String parentAttributeValue)
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		MemberAttributeStringValueHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberAttributeStringValueHomeBase) localHome)
				.findByMemberIdAndValue(parentMemberId, parentAttributeValue);
		return createAccessBeans(ejbs);
	}
	//------------------------------------------------------
	/**
	 * Sets the primary key value used to find the entity bean.
	 * 
	 */
	public void setInitKey_memberAttributeValueId(String value) {
		// Converts the string key to a Long here, so that a later instantiateEJB can build the key
		// without parsing.
		initKey_memberAttributeValueId = WCSStringConverter.StringToLong(value);
	}
	//------------------------------------------------------
	/**
	 * Default JNDI name of the MemberAttributeStringValue home.
	 */
	protected String defaultJNDIName() {
		// The EJB home is looked up by this JNDI name unless the runtime is given another one.
		// Renaming the home binding without changing this breaks every lookup.
		return "ejb/com/ibm/commerce/user/objects/MemberAttributeStringValueHome";
	}
	//------------------------------------------------------
	private MemberAttributeStringValueHome ejbHome()
		throws java.rmi.RemoteException, javax.naming.NamingException {
		// Narrowing is required for RMI-IIOP stubs, because a plain Java cast can fail on a remote
		// home. The Class object is resolved once and cached in a static field, and a race only
		// repeats the same Class.forName.
		MemberAttributeStringValueHome obj =
			(MemberAttributeStringValueHome) PortableRemoteObject.narrow(
				this.getHome(),
				(memberAttributeStringValueHomeClass == null)
					? memberAttributeStringValueHomeClass =
						classForName("com.ibm.commerce.user.objects.MemberAttributeStringValueHome")
					: memberAttributeStringValueHomeClass);
		return obj;
	}
	//------------------------------------------------------
	static Class memberAttributeStringValueHomeClass;
	/**
	 * Narrowed copy of ejbRef. It is transient, so after deserialization it is null and gets
	 * rebuilt from ejbRef on the next call.
	 */
	private transient MemberAttributeStringValue __ejbRef;
	//------------------------------------------------------
	private MemberAttributeStringValue ejbRef() throws java.rmi.RemoteException {
		// With no raw reference there is nothing to narrow. Callers treat null as "not yet bound
		// to an entity".
		if (this.ejbRef == null)
			return null;
		// The narrowed reference is built once. If ejbRef is reassigned later, __ejbRef stays the
		// same, so the stale narrowed value is returned.
		if (__ejbRef == null) {
			__ejbRef =
				(MemberAttributeStringValue) PortableRemoteObject.narrow(
					this.ejbRef,
					(memberAttributeStringValueClass == null)
						? memberAttributeStringValueClass =
							classForName("com.ibm.commerce.user.objects.MemberAttributeStringValue")
						: memberAttributeStringValueClass);
		}
		return __ejbRef;
	}
	//------------------------------------------------------
	static Class memberAttributeStringValueClass;
	//------------------------------------------------------
	/**
	 * Uses the key set on the access bean to re-establish a connection to the
	 * entity bean defined by the access bean.
	 */
	protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		// Once bound, the bean is never looked up again, even if the init key has changed since.
		if (ejbRef() != null)
			return;
		else {
			// The key is built only from initKey_memberAttributeValueId, not from the cached
			// properties. A FinderException from the lookup reaches the caller.
			MemberAttributeValueKey currKey = keyFromFields(initKey_memberAttributeValueId);
			ejbRef = ejbHome().findByPrimaryKey(currKey);
		}
	}
	//------------------------------------------------------
	/**
	 * Creates the primary key object from the key field value.
	 */
	private MemberAttributeValueKey keyFromFields(Long mamy) {
		// The key carries a single field, so it is the only thing that decides which row is found.
		MemberAttributeValueKey aKey = new MemberAttributeValueKey();
		aKey.memberAttributeValueId = mamy;
		return aKey;
	}
	//------------------------------------------------------
	/**
	 * Instantiates an EJB using values currently set in the access bean.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
		// Returns true when already bound or when a lookup by the cached key succeeds. It returns
		// false when __getKey gives null or the entity is not found.
		boolean RC = false;
		if (ejbRef() != null)
			return true;
		else {
			try {
				// The key comes from the runtime's cached values, not from
				// initKey_memberAttributeValueId as in instantiateEJB.
				MemberAttributeValueKey pKey = (MemberAttributeValueKey) this.__getKey();
				if (pKey != null) {
					ejbRef = ejbHome().findByPrimaryKey(pKey);
					RC = true;
				}
			} catch (javax.ejb.FinderException fe) {
				/*empty*/
			}
		}
		return RC;
	}
	//------------------------------------------------------
	/**
	 * This method uses this access bean to commit new values to the entity bean
	 * defined by the access bean.
	 */
	public void commitCopyHelper()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		// If the bean is not bound, ejbRef() gives null, and that null is passed on to the
		// inherited helper as is.
		this.commitCopyHelper(ejbRef());
	}
	//------------------------------------------------------
	/**
	 * This method uses the entity bean corresponding to this access bean to
	 * update our values to the values of the bean.
	 */
	public void refreshCopyHelper()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		// Reads entity values into the cache. As with commit, this works against an unbound null
		// reference without binding first.
		this.refreshCopyHelper(ejbRef());
	}
	//------------------------------------------------------
	static final long serialVersionUID = 3206093459760846163L;
	//------------------------------------------------------
	/**
	 * Gets the memberAttributeType property (java.lang.String) value.
	 * 
	 * @return The memberAttributeType property value.
	 */
	public java.lang.String getMemberAttributeType()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		// Cache getters read only locally copied values. They are current only after
		// refreshCopyHelper, or after values are set through the setters.
		return (java.lang.String) this.__getCache("memberAttributeType");
	}
	//------------------------------------------------------
	/**
	 * Gets the memberAttributeValueId property (String) value.
	 * 
	 * @return The memberAttributeValueId property value.
	 */
	public String getMemberAttributeValueId()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		// Same cached Long as getMemberAttributeValueIdInEJBType, returned as a String through
		// WCSStringConverter.
		return WCSStringConverter.LongToString((java.lang.Long) this.__getCache("memberAttributeValueId"));
	}
	//------------------------------------------------------
	/**
	 * Gets the memberAttributeValueId property (java.lang.Long) value.
	 * 
	 * @return The memberAttributeValueId property value.
	 */
	public java.lang.Long getMemberAttributeValueIdInEJBType()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Long) this.__getCache("memberAttributeValueId");
	}
	//------------------------------------------------------
	/**
	 * Gets the storeEntityId property (String) value.
	 * 
	 * @return The storeEntityId property value.
	 * @see #setStoreEntityId
	 */
	public String getStoreEntityId()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		// The Integer cache entry is turned into a String through WCSStringConverter.
		return WCSStringConverter.IntegerToString((java.lang.Integer) this.__getCache("storeEntityId"));
	}
	//------------------------------------------------------
	/**
	 * Gets the storeEntityId property (java.lang.Integer) value.
	 * 
	 * @return The storeEntityId property value.
	 * @see #setStoreEntityId
	 */
	public java.lang.Integer getStoreEntityIdInEJBType()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Integer) this.__getCache("storeEntityId");
	}
	//------------------------------------------------------
	/**
	 * Sets the storeEntityId property (String) value.
	 * 
	 * @param newValue The new value for the property.
	 * @see #getStoreEntityId
	 */
	public void setStoreEntityId(String newValue) {
		// The String setter parses to Integer, so the cache always holds the EJB type, whichever
		// overload is used.
		this.__setCache("storeEntityId", WCSStringConverter.StringToInteger(newValue));
	}
	//------------------------------------------------------
	/**
	 * Sets the storeEntityId property (java.lang.Integer) value.
	 * 
	 * @param newValue The new value for the property.
	 * @see #getStoreEntityId
	 */
	public void setStoreEntityId(Integer newValue) {
		this.__setCache("storeEntityId", newValue);
	}
	//------------------------------------------------------
	/**
	 * Gets the memberId property (String) value.
	 * 
	 * @return The memberId property value.
	 * @see #setMemberId
	 */
	public String getMemberId()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		return WCSStringConverter.LongToString((java.lang.Long) this.__getCache("memberId"));
	}
	//------------------------------------------------------
	/**
	 * Gets the memberId property (java.lang.Long) value.
	 * 
	 * @return The memberId property value.
	 * @see #setMemberId
	 */
	public java.lang.Long getMemberIdInEJBType()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Long) this.__getCache("memberId");
	}
	//------------------------------------------------------
	/**
	 * Sets the memberId property (String) value.
	 * 
	 * @param newValue The new value for the property.
	 * @see #getMemberId
	 */
	public void setMemberId(String newValue) {
		// Stored as a Long so that getMemberIdInEJBType's cast holds.
		this.__setCache("memberId", WCSStringConverter.StringToLong(newValue));
	}
	//------------------------------------------------------
	/**
	 * Sets the memberId property (java.lang.Long) value.
	 * 
	 * @param newValue The new value for the property.
	 * @see #getMemberId
	 */
	public void setMemberId(java.lang.Long newValue) {
		this.__setCache("memberId", newValue);
	}
	public String getMemberAttributeId()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		return WCSStringConverter.LongToString((java.lang.Long)this.__getCache("memberAttributeId"));
	}
	public java.lang.Long getMemberAttributeIdInEJBType()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Long)this.__getCache("memberAttributeId");
	}
	public void setMemberAttributeId(String newValue) {
		// Stored as a Long to match the cast in getMemberAttributeIdInEJBType.
		this.__setCache("memberAttributeId", WCSStringConverter.StringToLong(newValue));
	}
	public void setMemberAttributeId(java.lang.Long newValue) {
		this.__setCache("memberAttributeId", newValue);
	}
	/**
	 * Unlike the cached properties, the attribute value is read live from the entity each time,
	 * after binding through the init key.
	 */
	public java.lang.Object getAttributeValue()
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		// Binding must happen first, otherwise ejbRef() returns null and the call below throws
		// NullPointerException.
		this.instantiateEJB();
		return ejbRef().getAttributeValue();
	}
	public void setAttributeValue(java.lang.Object newValue)
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		// Writes straight to the entity, not to the cache, so commitCopyHelper is not needed for
		// this value.
		this.instantiateEJB();
		ejbRef().setAttributeValue(
			newValue);
	}
	/**
	 * Turns a missing class into an Error, so callers of ejbHome and ejbRef do not have to declare
	 * ClassNotFoundException.
	 */
	static Class classForName(String className) {

		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {

			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
