/*
 * Wraps the MemberAttribute entity bean in a client-side access bean. Its constructors either bind
 * an existing EJB object or create a new entity through the home, and findByAttributeName passes
 * the home's finder results through createAccessBeans. Simple properties are read and written by
 * name in the inherited cache. The three attribute-value operations first call instantiateEJB,
 * which binds a remote reference by looking up a key built from the init key when none is bound
 * yet. Home and remote references are narrowed with PortableRemoteObject, and the interface
 * classes used for narrowing are loaded once and kept in static fields.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeBase;
import com.ibm.commerce.user.objimpl.MemberAttributeHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

public class MemberAttributeAccessBean extends AbstractEntityAccessBean implements MemberAttributeAccessBeanData
{


	/**
	 * Typed, narrowed view of the inherited ejbRef, filled lazily by ejbRef(). It is transient, so
	 * it is not serialized and stays null in a deserialized copy until ejbRef() narrows again.
	 */
	private transient MemberAttribute __ejbRef = null;
	/**
	 * Primary key value that instantiateEJB uses when no EJB is bound yet. Only
	 * setInitKey_memberAttributeId sets it, so it stays null until that is called.
	 */
	private java.lang.Long initKey_memberAttributeId;

	static final long serialVersionUID = 3206093459760846163L;
	
	public MemberAttributeAccessBean() {
		super();
	}
	
	public MemberAttributeAccessBean(javax.ejb.EJBObject ejb) throws java.rmi.RemoteException {
		super(ejb);
	}
	
	public MemberAttributeAccessBean(java.lang.String attributeName,java.lang.String storeId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		super();

	
		// Creates a new entity through the home and binds it at once, so later calls skip the
		// init-key lookup in instantiateEJB.
		ejbRef = ((MemberAttributeHomeBase)ejbHome()).create(attributeName,storeId);

	}
	
	public java.util.Enumeration findByAttributeName(java.lang.String arg0WCSName) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberAttributeHome localHome = ejbHome();
		java.util.Enumeration ejbs = ((MemberAttributeHomeBase)localHome).findByAttributeName(arg0WCSName);
		// Returns the finder's results as converted by the inherited createAccessBeans, not the
		// raw enumeration from the home.
		return createAccessBeans(ejbs);
	}
	
	public void setInitKey_memberAttributeId(java.lang.String newValue) {
		// The string key is converted to Long here so instantiateEJB can put it straight into
		// MemberAttributeKey. Call this before any attribute-value method on an access bean that
		// has no EJB bound.
		this.initKey_memberAttributeId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue);
	}
	
	/**
	 * The JNDI name we'll use to lookup the Home interface for the MemberAttribute bean.
	 * @return java.lang.String
	 */
	protected java.lang.String defaultJNDIName() {
		return "ejb/com/ibm/commerce/user/objects/MemberAttributeHome";
	}
	/**
	 * Method to access the MemberAttribute EJB Home interface.
	 *
	 * @return com.ibm.commerce.user.objects.MemberAttributeHome
	 * @throws java.rmi.RemoteException
	 * @throws javax.naming.NamingException
	 */
	private com.ibm.commerce.user.objects.MemberAttributeHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		// Narrows the generic home from getHome() to MemberAttributeHome. The class argument is
		// loaded on the first call and kept in the static field for later calls.
		return (com.ibm.commerce.user.objects.MemberAttributeHome)javax.rmi.PortableRemoteObject.narrow( getHome(), memberAttributeHomeClass != null ? memberAttributeHomeClass : (memberAttributeHomeClass = loadClass("com.ibm.commerce.user.objects.MemberAttributeHome")));
	}
	/**
	 * Method to access the MemberAttribute EJB.
	 *
	 * @return com.ibm.commerce.user.objects.MemberAttribute, or null if no EJB is bound
	 * @throws java.rmi.RemoteException
	 */
	private com.ibm.commerce.user.objects.MemberAttribute ejbRef() throws java.rmi.RemoteException{
		// With no bound EJB object there is nothing to narrow, so callers get null and must bind
		// one first.
		if (ejbRef == null)
			return null;
		// Narrowing happens at most once per instance while __ejbRef holds a value; later calls
		// reuse it.
		if (__ejbRef == null)
			__ejbRef = (com.ibm.commerce.user.objects.MemberAttribute)javax.rmi.PortableRemoteObject.narrow(ejbRef, memberAttributeClass != null ? memberAttributeClass : (memberAttributeClass = loadClass("com.ibm.commerce.user.objects.MemberAttribute")));
		return __ejbRef;
	}
	/**
	 * Finds the EJB by the primary key built from the init key fields, unless it is already bound.
	 */
	protected void instantiateEJB()
		throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
	{
		// Returns early when a reference is already bound, so a bean built by the create
		// constructor or from an EJBObject does not repeat the lookup.
		if (ejbRef() != null) {
			return;
		}
		MemberAttributeKey pk = keyFromFields(initKey_memberAttributeId);
		// A missing entity surfaces as a FinderException from findByPrimaryKey, which propagates
		// to the caller; instantiateEJBByPrimaryKey handles that case differently.
		ejbRef = ((MemberAttributeHomeBase)ejbHome()).findByPrimaryKey(pk);
	}
	/**
	 * Method to create a new key object with just its primary key-ed attributes filled in.
	 *
	 * @return MemberAttributeKey
	 */
	private MemberAttributeKey keyFromFields(java.lang.Long arg_memberAttributeId)
	{
		MemberAttributeKey keyClass = new MemberAttributeKey();
		keyClass.memberAttributeId = arg_memberAttributeId;	
		return keyClass;
	}
	/**
	 * Finds the EJB by the cached primary key, unless it is already bound.
	 *
	 * @return true if the EJB is bound afterwards
	 */
	protected boolean instantiateEJBByPrimaryKey()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException
	{
		if (ejbRef() != null) {
			return true;
		}
		try {
			// The key comes from the inherited __getKey, not from initKey_memberAttributeId. When
			// it is null, no lookup is tried and the method returns false.
			MemberAttributeKey pk = (MemberAttributeKey)__getKey();
			if (pk != null)
			{
				ejbRef = ((MemberAttributeHomeBase)ejbHome()).findByPrimaryKey(pk);
				return true;
			}
		} catch (javax.ejb.FinderException fe) {
			// do nothing...
		}
		// Reached when there was no key or when the finder threw a FinderException, which is
		// swallowed above, so the caller sees false instead of an exception.
		return false;
	}
	public void commitCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		// Passes the currently bound, narrowed reference (null if none) to the inherited helper of
		// the same name.
		commitCopyHelper(ejbRef());
	}
	public void refreshCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		refreshCopyHelper(ejbRef());
	}
	public java.lang.String getDescription()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		// Reads the value stored under the name description from the inherited cache. That name
		// must match the one setDescription writes.
		java.lang.String aDescription = (java.lang.String)__getCache("description");
		return aDescription;
	}

	public void setDescription(java.lang.String newValue) {
		this.__setCache("description", newValue);
	}
	
	public java.lang.String getAttributeTypeId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.String aAttributeTypeId = (java.lang.String)__getCache("attributeTypeId");
		return aAttributeTypeId;
	}

	public void setAttributeTypeId(java.lang.String newValue) {
		this.__setCache("attributeTypeId", newValue);
	}

	public java.lang.String getMemberAttributeId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		// The cache holds the id as a Long. This getter returns its string form through
		// LongToString, while getMemberAttributeIdInEJBType returns the Long itself.
		java.lang.Long anInitKey_MemberAttributeId = (java.lang.Long)__getCache("memberAttributeId");
		return com.ibm.commerce.base.objects.WCSStringConverter.LongToString(anInitKey_MemberAttributeId);
	}
	public java.lang.Long getMemberAttributeIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.Long anInitKey_MemberAttributeId = (java.lang.Long)__getCache("memberAttributeId");
		return anInitKey_MemberAttributeId;
	}
	
	public java.lang.String getName()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.String aName = (java.lang.String)__getCache("name");
		return aName;
	}

	public void setName(java.lang.String newValue) {
		this.__setCache("name", newValue);
	}

	public boolean removeAttributeValue(String arg0WCSPersonId, String arg1WCSPropertyName, String arg2WCSPropertyValue) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		
		instantiateEJB();
		
		// instantiateEJB above binds a reference by primary key when none is bound yet. The cast
		// gives access to removeAttributeValue, which is declared on MemberAttributeBase.
		return ((MemberAttributeBase)ejbRef()).removeAttributeValue(arg0WCSPersonId,arg1WCSPropertyName,arg2WCSPropertyValue);
	}

 	public boolean replaceAttributeValue(String arg0WCSPersonId, String arg1WCSPropertyName, String arg2WCSOldPropertyValue, String arg3WCSNewPropertyValue) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		instantiateEJB();
		
		// Follows the same steps as removeAttributeValue: bind by primary key if needed, then call
		// through the MemberAttributeBase cast with both the old and the new value.
		return ((MemberAttributeBase)ejbRef()).replaceAttributeValue(arg0WCSPersonId, arg1WCSPropertyName, arg2WCSOldPropertyValue, arg3WCSNewPropertyValue);
	}

	public void addAttributeValue(String arg0WCSPersonId, String arg1WCSPropertyName, String arg2WCSPropertyValue) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		// Ensures a bound reference before the cast below, since ejbRef() returns null when
		// nothing is bound.
		instantiateEJB();	
		
		((MemberAttributeBase)ejbRef()).addAttributeValue(arg0WCSPersonId,arg1WCSPropertyName,arg2WCSPropertyValue);
	}
	/**
	 * Cached interface classes for narrowing. They stay null until the first narrow loads them
	 * with loadClass, and every instance shares them.
	 */
	static Class memberAttributeHomeClass;
	static Class memberAttributeClass;

		static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			// A missing interface class becomes a NoClassDefFoundError, an unchecked Error
			// carrying the original message, so callers need no ClassNotFoundException handling.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
