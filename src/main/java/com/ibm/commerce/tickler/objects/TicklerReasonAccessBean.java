/*
 * Client-side wrapper for a tickler reason entity that holds a local cache of the entity's
 * properties and a lazily obtained remote reference. Getters and setters only read and write that
 * inherited cache. refreshCopyHelper and commitCopyHelper pass the narrowed remote reference to
 * the inherited copy-helper methods. The reference comes from one of three places: a create call
 * in a value constructor, findByPrimaryKey on a key built from setInitKey_ticklerReasonId, or the
 * key held by the base class. The finder methods reach the home through the default JNDI name and
 * wrap what they find as access beans.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class TicklerReasonAccessBean extends AbstractEntityAccessBean implements TicklerReasonAccessBeanData {



	public String getCode() throws RemoteException, CreateException, FinderException, NamingException {

		// Returns whatever the cache holds under "code". The key strings used by these accessors
		// must stay identical to the ones TicklerReasonBean._copyFromEJB and _copyToEJB use,
		// because both sides match entries by name.
		return (String) __getCache("code");
	}
	public void setCode(String newValue) {
		// Only writes to the cache. On the entity side, _copyToEJB applies just the keys present
		// in the table it receives.
		__setCache("code", newValue);
	}
	public Integer getMarkForDelete() throws RemoteException, CreateException, FinderException, NamingException {

		return (Integer) __getCache("markForDelete");
	}
	public void setMarkForDelete(Integer newValue) {
		__setCache("markForDelete", newValue);
	}
	public String getField1() throws RemoteException, CreateException, FinderException, NamingException {

		return (String) __getCache("field1");
	}
	public void setField1(String newValue) {
		__setCache("field1", newValue);
	}
	public Short getSystemDefined() throws RemoteException, CreateException, FinderException, NamingException {

		return (Short) __getCache("systemDefined");
	}
	/**
	 * Passes the narrowed remote reference to the inherited refresh logic. That reference is null
	 * while no entity has been bound.
	 */
	public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
		refreshCopyHelper(ejbRef());
	}
	/**
	 * Write-back counterpart of refreshCopyHelper, using the same narrowed reference.
	 */
	public void commitCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
		commitCopyHelper(ejbRef());
	}
	public void setSystemDefined(Short newValue) {
		__setCache("systemDefined", newValue);
	}
	public Integer getTicklerReasonId() throws RemoteException, CreateException, FinderException, NamingException {

		return (Integer) __getCache("ticklerReasonId");
	}
	/**
	 * Asks the home afresh on each call, then converts the returned EJB collection into access
	 * beans. FinderException and naming failures go straight to the caller.
	 */
	public Collection findByStoreId(Integer storeId) throws NamingException, FinderException, RemoteException {
		TicklerReasonHome localHome = ejbHome();
		Collection ejbs = localHome.findByStoreId(storeId);
		return createAccessBeans(ejbs);
	}
	public java.lang.Integer getTickleFrequency() throws RemoteException, CreateException, FinderException, NamingException {

		return (java.lang.Integer) __getCache("tickleFrequency");
	}
	public void setTickleFrequency(java.lang.Integer newValue) {
		__setCache("tickleFrequency", newValue);
	}
	public Integer getStoreId() throws RemoteException, CreateException, FinderException, NamingException {

		return (Integer) __getCache("storeId");
	}
	public void setStoreId(Integer newValue) {
		__setCache("storeId", newValue);
	}


	public TicklerReasonAccessBean() {
		super();
	}
	public TicklerReasonAccessBean(EJBObject ejb) throws RemoteException {
		super(ejb);
	}
	/**
	 * JNDI name of the TicklerReasonHome. ejbHome() narrows whatever getHome() returns for it.
	 */
	public String defaultJNDIName() {
		return "ejb/com/ibm/commerce/tickler/objects/TicklerReasonHome";
	}
	/**
	 * PortableRemoteObject.narrow is used instead of a plain cast because a remote home obtained
	 * from JNDI may be an IIOP stub.
	 */
	private TicklerReasonHome ejbHome() throws RemoteException, NamingException {
		return (TicklerReasonHome) PortableRemoteObject.narrow(getHome(), TicklerReasonHome.class);
	}
	private TicklerReason __ejbRef;
	/**
	 * Narrows the inherited ejbRef field to TicklerReason once and caches the result in __ejbRef,
	 * so later calls skip the narrow. Returns null while no reference exists.
	 */
	private TicklerReason ejbRef() throws RemoteException {
		if (this.ejbRef == null)
			return null;
		if (__ejbRef == null)
			__ejbRef = (TicklerReason) PortableRemoteObject.narrow(this.ejbRef, TicklerReason.class);
		return __ejbRef;
	}
	/**
	 * Instantiate an EJB reference object using the find method.
	 */
	protected void instantiateEJB() throws NamingException, FinderException, RemoteException {
		// Once a reference is bound, no lookup is made.
		if (ejbRef() != null)
			return;
		// Builds the key from the value given to setInitKey_ticklerReasonId. If that setter was
		// never called, the key carries a null id.
		TicklerReasonKey key = keyFromFields(initKey_ticklerReasonId);
		this.ejbRef = ejbHome().findByPrimaryKey(key);
	}
	/**
	 * Attempt to instantiate an EJB reference object from the primary key.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws CreateException, RemoteException, NamingException {
		// Unlike instantiateEJB, a finder failure is swallowed and reported as false. False also
		// comes back when the base class holds no key.
		boolean result = false;
		if (ejbRef() != null)
			return true;
		try {
			TicklerReasonKey pKey = (TicklerReasonKey) __getKey();
			if (pKey != null) {
				this.ejbRef = ejbHome().findByPrimaryKey(pKey);
				result = true;
			}
		} catch (FinderException e) {
		}
		return result;
	}
	/**
	 * Only input to the key used by instantiateEJB. It has no effect once a reference exists.
	 */
	private Integer initKey_ticklerReasonId;
	public void setInitKey_ticklerReasonId(Integer newValue) {
		initKey_ticklerReasonId = newValue;
	}
	/**
	 * Fills the public field of a fresh key; for example, 42 gives a key whose ticklerReasonId is
	 * 42.
	 */
	private TicklerReasonKey keyFromFields(Integer inKey_ticklerReasonId) {
		TicklerReasonKey keyClass = new TicklerReasonKey();
		keyClass.ticklerReasonId = inKey_ticklerReasonId;
		return keyClass;
	}
	public Integer getAssignToRole() throws RemoteException, CreateException, FinderException, NamingException {

		return (Integer) __getCache("assignToRole");
	}
	public void setAssignToRole(Integer newValue) {
		__setCache("assignToRole", newValue);
	}
	/**
	 * Creates a new entity at once through the home's seven-argument create and binds this access
	 * bean to it. Because a reference is then held, later instantiateEJB calls return early.
	 */
	public TicklerReasonAccessBean(Integer newStoreId, Short newSystemDefined, String newReasonCode, Integer newTickleFrequency, Integer newMarkForDelete, String newField1, Integer newAssignToRole) throws NamingException, FinderException, CreateException, RemoteException {
		super();
		this.ejbRef = ejbHome().create(newStoreId, newSystemDefined, newReasonCode, newTickleFrequency, newMarkForDelete, newField1, newAssignToRole);
	}
	/**
	 * Five-argument form without field1 and assignToRole. Their values at creation are decided by
	 * the bean's base class.
	 */
	public TicklerReasonAccessBean(Integer newStoreId, Short newSystemDefined, String newReasonCode, Integer newTickleRequency, Integer newMarkForDelete) throws NamingException, FinderException, CreateException, RemoteException {
		super();
		this.ejbRef = ejbHome().create(newStoreId, newSystemDefined, newReasonCode, newTickleRequency, newMarkForDelete);
	}
	public void setTicklerReasonId(Integer newValue) {
		__setCache("ticklerReasonId", newValue);
	}


	public Collection findByCode(String code) throws NamingException, FinderException, RemoteException {
		TicklerReasonHome localHome = ejbHome();
		Collection ejbs = localHome.findByCode(code);
		return createAccessBeans(ejbs);
	}
	/**
	 * Here the home finder returns a single remote object rather than a collection.
	 */
	public TicklerReasonAccessBean findByStoreIdAndCode(Integer storeId, String code) throws NamingException, FinderException, RemoteException {
		TicklerReasonHome localHome = ejbHome();
		TicklerReason ejbs = localHome.findByStoreIdAndCode(storeId,code);
		return (TicklerReasonAccessBean) createAccessBeans(ejbs);
	}
	/**
	 * systemdefined is passed as an Integer here, while the property getter and setter use Short.
	 */
	public Collection findByStoreIdAndSystemDefined(Integer storeId, Integer systemdefined) throws NamingException, FinderException, RemoteException {
		TicklerReasonHome localHome = ejbHome();
		Collection ejbs = localHome.findByStoreIdAndSystemDefined(storeId,systemdefined);
		return createAccessBeans(ejbs);
	}
}
