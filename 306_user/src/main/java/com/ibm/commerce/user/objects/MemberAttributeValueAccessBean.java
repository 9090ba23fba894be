package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for one MemberAttributeValue entity, without the value-based finders or the live
 * attribute-value accessors of the string variant. The home is used directly, without a HomeBase
 * cast.
 */
public class MemberAttributeValueAccessBean extends AbstractEntityAccessBean implements MemberAttributeValueAccessBeanData {
	
	/**
	 * Key used by instantiateEJB. It is null until setInitKey_memberAttributeValueId is called.
	 */
	private Long initKey_memberAttributeValueId;
	/**
	 * AccessBean constructor comment.
	 */
	public MemberAttributeValueAccessBean() {
		super();
	}
	//--------------------------------------------------------------------
	/**
	 * AccessBean constructor comment.
	 * @param newEjbObject javax.ejb.EJBObject
	 */
	public MemberAttributeValueAccessBean(EJBObject newEjbObject) throws java.rmi.RemoteException {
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
	public MemberAttributeValueAccessBean(
		java.lang.Long newMemberId,
		java.lang.Long newMemberAttributeId)
		throws
			javax.naming.NamingException,
			javax.ejb.CreateException,
			java.rmi.RemoteException,
			javax.ejb.FinderException {
		// Creates the row and stores the raw remote reference. Narrowing it is left to ejbRef().
		ejbRef =
			ejbHome().create(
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
	public MemberAttributeValueAccessBean(
		java.lang.Long newMemberId,
		java.lang.Long newMemberAttributeId,
		java.lang.Integer newStoreEntityId)
		throws
			javax.naming.NamingException,
			javax.ejb.CreateException,
			java.rmi.RemoteException,
			javax.ejb.FinderException {
		// Three-argument create. A null store entity id is passed over RMI-IIOP as an Object.
		ejbRef =
			ejbHome().create(
				newMemberId,
				newMemberAttributeId,
				newStoreEntityId);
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
		MemberAttributeValueHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByMemberId(parentMemberId);
		// Wraps each found remote object in its own access bean.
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
		MemberAttributeValueHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			localHome.findByMemberIdAndAttributeId(
				parentMemberId,
				parentAttributeId);
		return createAccessBeans(ejbs);
	}
	//------------------------------------------------------
	/**
	 * Finder helper method comment. Signature:
	 * findByMemberIdAndStoreEntityId(java.lang.Long parentMemberId,
	 * java.lang.Integer parentStoreEntityId)
	 * 
	 * @return java.util.Enumeration
	 * @exception java.rmi.RemoteException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception javax.naming.NamingException The exception description.
	 */
	public java.util.Enumeration findByMemberIdAndStoreEntityId(
		java.lang.Long parentMemberId,
		java.lang.Integer parentStoreEntityId)
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		MemberAttributeValueHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			localHome.findByMemberIdAndStoreEntityId(
				parentMemberId,
				parentStoreEntityId);
		return createAccessBeans(ejbs);
	}
	//------------------------------------------------------
	/**
	 * Sets the primary key value used to find the entity bean.
	 * 
	 */
	public void setInitKey_memberAttributeValueId(String value) {
		// The String key is parsed once here and then used by instantiateEJB.
		initKey_memberAttributeValueId = WCSStringConverter.StringToLong(value);
	}
	//------------------------------------------------------
	/**
	 * Default JNDI name of the MemberAttributeValue home.
	 */
	protected String defaultJNDIName() {
		// The home is looked up under this JNDI name by default. It must match the deployed
		// binding.
		return "ejb/com/ibm/commerce/user/objects/MemberAttributeValueHome";
	}
	//------------------------------------------------------
	private MemberAttributeValueHome ejbHome()
		throws java.rmi.RemoteException, javax.naming.NamingException {
		// RMI-IIOP requires a narrow instead of a cast. The home Class is loaded once and cached
		// in a static field.
		MemberAttributeValueHome obj =
			(MemberAttributeValueHome) PortableRemoteObject.narrow(
				this.getHome(),
				(memberAttributeValueHomeClass == null)
					? memberAttributeValueHomeClass =
						classForName("com.ibm.commerce.user.objects.MemberAttributeValueHome")
					: memberAttributeValueHomeClass);
		return obj;
	}
	//------------------------------------------------------
	static Class memberAttributeValueHomeClass;
	/**
	 * Transient narrowed reference, rebuilt lazily after deserialization.
	 */
	private transient MemberAttributeValue __ejbRef;
	//------------------------------------------------------
	private MemberAttributeValue ejbRef() throws java.rmi.RemoteException {
		if (this.ejbRef == null)
			return null;
		// Narrowed once and then reused. A later change to ejbRef is not picked up by this value.
		if (__ejbRef == null) {
			__ejbRef =
				(MemberAttributeValue) PortableRemoteObject.narrow(
					this.ejbRef,
					(memberAttributeValueClass == null)
						? memberAttributeValueClass =
							classForName("com.ibm.commerce.user.objects.MemberAttributeValue")
						: memberAttributeValueClass);
		}
		return __ejbRef;
	}
	//------------------------------------------------------
	static Class memberAttributeValueClass;
	//------------------------------------------------------
	/**
	 * Uses the key set on the access bean to re-establish a connection to the
	 * entity bean defined by the access bean.
	 */
	protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		// An existing binding wins over any new init key.
		if (ejbRef() != null)
			return;
		else {
			// A null init key still goes to findByPrimaryKey. Any FinderException is thrown to the
			// caller.
			MemberAttributeValueKey currKey =
				keyFromFields(initKey_memberAttributeValueId);
			ejbRef = ejbHome().findByPrimaryKey(currKey);
		}
	}
	//------------------------------------------------------
	/**
	 * Creates the primary key object from the key field value.
	 */
	private MemberAttributeValueKey keyFromFields(Long mamy) {
		MemberAttributeValueKey aKey = new MemberAttributeValueKey();
		aKey.memberAttributeValueId = mamy;
		return aKey;
	}
	//------------------------------------------------------
	/**
	 * Instantiates an EJB using values currently set in the access bean.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
		// A FinderException is swallowed here and shows up as false.
		boolean RC = false;
		if (ejbRef() != null)
			return true;
		else {
			try {
				MemberAttributeValueKey pKey =
					(MemberAttributeValueKey) this.__getKey();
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
		// Passes null on to the inherited helper when the bean is not bound.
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
		// Refreshes the cache from the entity, without binding first.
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
		return WCSStringConverter.LongToString(
			(java.lang.Long) this.__getCache("memberAttributeValueId"));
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
		return WCSStringConverter.IntegerToString(
			(java.lang.Integer) this.__getCache("storeEntityId"));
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
		// The cache always holds an Integer for storeEntityId, whichever setter is used.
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
		return WCSStringConverter.LongToString(
			(java.lang.Long) this.__getCache("memberId"));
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
		// The cache always holds a Long for memberId, so the InEJBType getter's cast holds.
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
		return WCSStringConverter.LongToString(
			(java.lang.Long) this.__getCache("memberAttributeId"));
	}
	public java.lang.Long getMemberAttributeIdInEJBType()
		throws
			java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Long) this.__getCache("memberAttributeId");
	}
	public void setMemberAttributeId(String newValue) {
		this.__setCache(
			"memberAttributeId",
			WCSStringConverter.StringToLong(newValue));
	}
	public void setMemberAttributeId(java.lang.Long newValue) {
		this.__setCache("memberAttributeId", newValue);
	}
	/**
	 * Rethrows a missing class as NoClassDefFoundError, so the callers need no checked exception.
	 */
	static Class classForName(String className) {

		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {

			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
