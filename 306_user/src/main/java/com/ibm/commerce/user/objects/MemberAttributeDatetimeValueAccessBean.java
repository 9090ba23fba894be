/*
 * Client-side access bean for the MemberAttributeDatetimeValue entity bean, whose lookup key is a
 * MemberAttributeValueKey holding memberAttributeValueId. Two constructors create a new entity
 * through the home, one with and one without a store id. Five finder methods look entities up by
 * member id combined with attribute id, store entity id and/or a Timestamp value, and each returns
 * the home's results through createAccessBeans. Id properties are kept in the inherited cache as
 * Long or Integer, with String overloads converting through WCSStringConverter. getAttributeValue
 * and setAttributeValue go to the remote entity after instantiateEJB has bound one by primary key.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.sql.Timestamp;

public class MemberAttributeDatetimeValueAccessBean extends AbstractEntityAccessBean implements MemberAttributeDatetimeValueAccessBeanData
{


	/**
	 * Narrowed, typed copy of the inherited ejbRef, built lazily by ejbRef(). It is transient, so
	 * it is null again in a deserialized copy until it is re-narrowed.
	 */
	private transient MemberAttributeDatetimeValue __ejbRef = null;
	/**
	 * Value id that only instantiateEJB uses, to build the lookup key when nothing is bound. It is
	 * null until setInitKey_memberAttributeValueId is called.
	 */
	private java.lang.Long initKey_memberAttributeValueId;

	static final long serialVersionUID = 3206093459760846163L;
	
	public MemberAttributeDatetimeValueAccessBean() {
		super();
	}
	
	public MemberAttributeDatetimeValueAccessBean(javax.ejb.EJBObject ejb) throws java.rmi.RemoteException {
		super(ejb);
	}
	
	public MemberAttributeDatetimeValueAccessBean(java.lang.Long aMemberId,java.lang.Long aAttributeId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		super();

	
		// Binds the newly created entity immediately, so instantiateEJB will not look it up again.
		ejbRef = ((MemberAttributeDatetimeValueHomeBase)ejbHome()).create(aMemberId,aAttributeId);

	}
	
	public MemberAttributeDatetimeValueAccessBean(java.lang.Long aMemberId,java.lang.Long aAttributeId,Integer aStoreId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		super();

	
		// Does the same as the two-argument constructor but passes the store id to the
		// three-argument create on the home.
		ejbRef = ((MemberAttributeDatetimeValueHomeBase)ejbHome()).create(aMemberId,aAttributeId,aStoreId);

	}
	
	public java.util.Enumeration findByMemberId(java.lang.Long aMemberId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberAttributeDatetimeValueHome localHome = ejbHome();
		java.util.Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)localHome).findByMemberId(aMemberId);
		// The Long member id goes to the home unchanged, and the results are returned as converted
		// by createAccessBeans.
		return createAccessBeans(ejbs);
	}
	
	public java.util.Enumeration findByMemberIdAndAttributeId(java.lang.Long aMemberId,java.lang.Long aAttributeId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberAttributeDatetimeValueHome localHome = ejbHome();
		// Narrows the search to one attribute of one member. Like the other finders, it only reads
		// from the home and never binds this bean's own ejbRef.
		java.util.Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)localHome).findByMemberIdAndAttributeId(aMemberId,aAttributeId);
		return createAccessBeans(ejbs);
	}
	
	public java.util.Enumeration findByMemberIdAndStoreEntityId(java.lang.Long aMemberId,Integer aStoreEntityId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberAttributeDatetimeValueHome localHome = ejbHome();
		java.util.Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)localHome).findByMemberIdAndStoreEntityId(aMemberId,aStoreEntityId);
		return createAccessBeans(ejbs);
	}
	
	public java.util.Enumeration findByMemberIdAndStoreEntityIdAndValue(java.lang.Long aMemberId,Integer aStoreEntityId,Timestamp aValue) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberAttributeDatetimeValueHome localHome = ejbHome();
		// Passes all three criteria to the home in the order the home's finder declares them:
		// member id, store entity id, then the Timestamp.
		java.util.Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)localHome).findByMemberIdAndStoreEntityIdAndValue(aMemberId,aStoreEntityId,aValue);
		return createAccessBeans(ejbs);
	}
	
	public java.util.Enumeration findByMemberIdAndValue(java.lang.Long aMemberId,Timestamp aValue) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberAttributeDatetimeValueHome localHome = ejbHome();
		java.util.Enumeration ejbs = ((MemberAttributeDatetimeValueHomeBase)localHome).findByMemberIdAndValue(aMemberId,aValue);
		return createAccessBeans(ejbs);
	}
	
	public void setInitKey_memberAttributeValueId(java.lang.String newValue) {
		// Converted to Long so it can be stored directly in
		// MemberAttributeValueKey.memberAttributeValueId. It must be set before getAttributeValue
		// or setAttributeValue is called on a bean with nothing bound.
		this.initKey_memberAttributeValueId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue);
	}
	
	/**
	 * The JNDI name we'll use to lookup the Home interface for the MemberAttributeDatetimeValue bean.
	 * @return java.lang.String
	 */
	protected java.lang.String defaultJNDIName() {
		return "ejb/com/ibm/commerce/user/objects/MemberAttributeDatetimeValueHome";
	}
	/**
	 * Method to access the MemberAttributeDatetimeValue EJB Home interface.
	 *
	 * @return com.ibm.commerce.user.objects.MemberAttributeDatetimeValueHome
	 * @throws java.rmi.RemoteException
	 * @throws javax.naming.NamingException
	 */
	private com.ibm.commerce.user.objects.MemberAttributeDatetimeValueHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		// Narrows getHome() to the datetime-value home. The class used for narrowing is loaded on
		// the first call and then reused from the static field.
		return (com.ibm.commerce.user.objects.MemberAttributeDatetimeValueHome)javax.rmi.PortableRemoteObject.narrow( getHome(), memberAttributeDatetimeValueHomeClass != null ? memberAttributeDatetimeValueHomeClass : (memberAttributeDatetimeValueHomeClass = loadClass("com.ibm.commerce.user.objects.MemberAttributeDatetimeValueHome")));
	}
	/**
	 * Method to access the MemberAttributeDatetimeValue EJB.
	 *
	 * @return com.ibm.commerce.user.objects.MemberAttributeDatetimeValue, or null if no EJB is bound
	 * @throws java.rmi.RemoteException
	 */
	private com.ibm.commerce.user.objects.MemberAttributeDatetimeValue ejbRef() throws java.rmi.RemoteException{
		// Returns null when nothing is bound; callers that need the entity go through
		// instantiateEJB first.
		if (ejbRef == null)
			return null;
		if (__ejbRef == null)
			__ejbRef = (com.ibm.commerce.user.objects.MemberAttributeDatetimeValue)javax.rmi.PortableRemoteObject.narrow(ejbRef, memberAttributeDatetimeValueClass != null ? memberAttributeDatetimeValueClass : (memberAttributeDatetimeValueClass = loadClass("com.ibm.commerce.user.objects.MemberAttributeDatetimeValue")));
		return __ejbRef;
	}
	/**
	 * Finds the EJB by the primary key built from the init key fields, unless it is already bound.
	 */
	protected void instantiateEJB()
		throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
	{
		if (ejbRef() != null) {
			return;
		}
		MemberAttributeValueKey pk = keyFromFields(initKey_memberAttributeValueId);
		// Calls findByPrimaryKey on the narrowed home itself. A missing entity surfaces as a
		// FinderException to the caller.
		ejbRef = ejbHome().findByPrimaryKey(pk);
	}
	/**
	 * Method to create a new key object with just its primary key-ed attributes filled in.
	 *
	 * @return MemberAttributeValueKey
	 */
	private MemberAttributeValueKey keyFromFields(java.lang.Long arg_memberAttributeValueId)
	{
		MemberAttributeValueKey keyClass = new MemberAttributeValueKey();
		// Only the value id is filled in; no other field of the key is set here.
		keyClass.memberAttributeValueId = arg_memberAttributeValueId;	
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
			// Uses the inherited __getKey rather than initKey_memberAttributeValueId. A null key
			// skips the lookup and falls through to false.
			MemberAttributeValueKey pk = (MemberAttributeValueKey)__getKey();
			if (pk != null)
			{
				ejbRef = ejbHome().findByPrimaryKey(pk);
				return true;
			}
		} catch (javax.ejb.FinderException fe) {
			// do nothing...
		}
		// False means either that no key was available or that the finder failed. The
		// FinderException is swallowed, not rethrown.
		return false;
	}
	public void commitCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		// Hands the narrowed reference, or null when nothing is bound, to the inherited helper.
		commitCopyHelper(ejbRef());
	}
	public void refreshCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		refreshCopyHelper(ejbRef());
	}
	public java.lang.String getMemberAttributeType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.String aMemberAttributeType = (java.lang.String)__getCache("memberAttributeType");
		return aMemberAttributeType;
	}
	public java.lang.String getMemberAttributeValueId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.Long anInitKey_MemberAttributeValueId = (java.lang.Long)__getCache("memberAttributeValueId");
		// Reads the Long stored under memberAttributeValueId and returns its string form.
		// getMemberAttributeValueIdInEJBType returns the same cached Long unconverted.
		return com.ibm.commerce.base.objects.WCSStringConverter.LongToString(anInitKey_MemberAttributeValueId);
	}
	public java.lang.Long getMemberAttributeValueIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.Long anInitKey_MemberAttributeValueId = (java.lang.Long)__getCache("memberAttributeValueId");
		return anInitKey_MemberAttributeValueId;
	}
	
	public java.lang.String getStoreEntityId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.Integer aStoreEntityId = (java.lang.Integer)__getCache("storeEntityId");
		// Both setter overloads store an Integer under storeEntityId, so both getters read the
		// same entry and differ only in whether they convert it to a String.
		return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString(aStoreEntityId);
	}
	public java.lang.Integer getStoreEntityIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.Integer aStoreEntityId = (java.lang.Integer)__getCache("storeEntityId");
		return aStoreEntityId;
	}
	public void setStoreEntityId(java.lang.String newValue)
	{
		
		// Converts before caching so the entry keeps the Integer type that
		// getStoreEntityIdInEJBType casts to. Caching the raw String would make that cast throw a
		// ClassCastException.
		Integer aStoreEntityId = com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue);

		this.__setCache("storeEntityId", aStoreEntityId);
	}
	public void setStoreEntityId(java.lang.Integer newValue)
	{
		
		

		this.__setCache("storeEntityId", newValue);
	}
	
	public java.lang.String getMemberId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.Long aMemberId = (java.lang.Long)__getCache("memberId");
		return com.ibm.commerce.base.objects.WCSStringConverter.LongToString(aMemberId);
	}
	public java.lang.Long getMemberIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.Long aMemberId = (java.lang.Long)__getCache("memberId");
		return aMemberId;
	}
	public void setMemberId(java.lang.String newValue)
	{
		
		// Stored as a Long for the same reason: getMemberIdInEJBType and getMemberId cast the
		// cached entry to Long.
		Long aMemberId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue);

		this.__setCache("memberId", aMemberId);
	}
	public void setMemberId(java.lang.Long newValue)
	{
		
		

		this.__setCache("memberId", newValue);
	}
	
	public java.lang.String getMemberAttributeId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		// The cache name is memberAttributeId, matching the setters below, even though the local
		// variable calls it the attribute id.
		java.lang.Long aAttributeId = (java.lang.Long)__getCache("memberAttributeId");
		return com.ibm.commerce.base.objects.WCSStringConverter.LongToString(aAttributeId);
	}
	public java.lang.Long getMemberAttributeIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{	
	
		java.lang.Long aAttributeId = (java.lang.Long)__getCache("memberAttributeId");
		return aAttributeId;
	}
	public void setMemberAttributeId(java.lang.String newValue)
	{
		
		// Converted to Long so the two getters above can cast the cached entry without error,
		// whichever overload wrote it.
		Long aAttributeId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue);

		this.__setCache("memberAttributeId", aAttributeId);
	}
	public void setMemberAttributeId(java.lang.Long newValue)
	{
		
		

		this.__setCache("memberAttributeId", newValue);
	}

	/**
	 * Interface classes for narrowing, loaded by loadClass on first use and shared by every
	 * instance.
	 */
	static Class memberAttributeDatetimeValueHomeClass;

	static Class memberAttributeDatetimeValueClass;

	
	public java.lang.Object getAttributeValue() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		// Binds the entity by primary key first when nothing is bound, then reads the value from
		// the remote entity rather than from the cache. The result is typed as Object.
		instantiateEJB();
		return ejbRef().getAttributeValue();
	}
	public void setAttributeValue(Object arg0) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		instantiateEJB();
		// The new value goes straight to the remote entity through its own setter, not through
		// __setCache like the id setters.
		ejbRef().setAttributeValue(arg0);
	}
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			// A missing interface class is rethrown as a NoClassDefFoundError with the original
			// message, which callers are not forced to catch.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
	
}
