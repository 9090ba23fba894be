/*
 * Client-side wrapper for a tickler reason description, identified by the pair of a tickler reason
 * id and a language id. Property getters and setters work on an inherited cache. refreshCopyHelper
 * and commitCopyHelper move that cache through the narrowed remote reference. The reference comes
 * from a create in a value constructor, from findByPrimaryKey on a key built from both setInitKey
 * methods, or from the key held by the base class.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class TicklerReasonDescriptionAccessBean extends AbstractEntityAccessBean implements TicklerReasonDescriptionAccessBeanData {

	/**
	 * The keys "ticklerReasonId", "languageId" and "description" must stay in step with the ones
	 * TicklerReasonDescriptionBean's copy methods use.
	 */
	public Integer getTicklerReasonId() throws RemoteException, CreateException, FinderException, NamingException {

		return (Integer) __getCache("ticklerReasonId");
	}
	public void setTicklerReasonId(Integer newValue) {
		__setCache("ticklerReasonId", newValue);
	}
	public Integer getLanguageId() throws RemoteException, CreateException, FinderException, NamingException {

		return (Integer) __getCache("languageId");
	}
	public void setLanguageId(Integer newValue) {
		__setCache("languageId", newValue);
	}
	public String getDescription() throws RemoteException, CreateException, FinderException, NamingException {

		return (String) __getCache("description");
	}
	/**
	 * ejbRef() yields null until a reference has been obtained.
	 */
	public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
		refreshCopyHelper(ejbRef());
	}
	public void commitCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
		commitCopyHelper(ejbRef());
	}
	public void setDescription(String newValue) {
		__setCache("description", newValue);
	}


	public TicklerReasonDescriptionAccessBean() {
		super();
	}
	public TicklerReasonDescriptionAccessBean(EJBObject ejb) throws RemoteException {
		super(ejb);
	}
	public String defaultJNDIName() {
		return "ejb/com/ibm/commerce/tickler/objects/TicklerReasonDescriptionHome";
	}
	/**
	 * Narrowing is needed because the home obtained through JNDI may be a remote stub rather than
	 * a directly castable object.
	 */
	private TicklerReasonDescriptionHome ejbHome() throws RemoteException, NamingException {
		return (TicklerReasonDescriptionHome) PortableRemoteObject.narrow(getHome(), TicklerReasonDescriptionHome.class);
	}
	private TicklerReasonDescription __ejbRef;
	/**
	 * Narrows the inherited ejbRef field once and caches it in __ejbRef. Returns null while
	 * nothing is bound.
	 */
	private TicklerReasonDescription ejbRef() throws RemoteException {
		if (this.ejbRef == null)
			return null;
		if (__ejbRef == null)
			__ejbRef = (TicklerReasonDescription) PortableRemoteObject.narrow(this.ejbRef, TicklerReasonDescription.class);
		return __ejbRef;
	}
	/**
	 * Instantiate an EJB reference object using the find method.
	 */
	protected void instantiateEJB() throws NamingException, FinderException, RemoteException {
		if (ejbRef() != null)
			return;
		// Both init values go into the composite key. Setting only one leaves the other null in
		// the key passed to the finder.
		TicklerReasonDescriptionKey key = keyFromFields(initKey_ticklerReasonId, initKey_languageId);
		this.ejbRef = ejbHome().findByPrimaryKey(key);
	}
	/**
	 * Attempt to instantiate an EJB reference object from the primary key.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws CreateException, RemoteException, NamingException {
		// A finder failure is swallowed and reported as false, as is the case where the base class
		// holds no key.
		boolean result = false;
		if (ejbRef() != null)
			return true;
		try {
			TicklerReasonDescriptionKey pKey = (TicklerReasonDescriptionKey) __getKey();
			if (pKey != null) {
				this.ejbRef = ejbHome().findByPrimaryKey(pKey);
				result = true;
			}
		} catch (FinderException e) {
		}
		return result;
	}
	private Integer initKey_ticklerReasonId;
	public void setInitKey_ticklerReasonId(Integer newValue) {
		initKey_ticklerReasonId = newValue;
	}
	private Integer initKey_languageId;
	public void setInitKey_languageId(Integer newValue) {
		initKey_languageId = newValue;
	}
	/**
	 * For example, 7 and 1 yield a key equal to new TicklerReasonDescriptionKey(7, 1).
	 */
	private TicklerReasonDescriptionKey keyFromFields(Integer inKey_ticklerReasonId, Integer inKey_languageId) {
		TicklerReasonDescriptionKey keyClass = new TicklerReasonDescriptionKey();
		keyClass.ticklerReasonId = inKey_ticklerReasonId;;
		keyClass.languageId = inKey_languageId;
		return keyClass;
	}
	/**
	 * Creates the description row together with its text and binds this access bean to the new
	 * entity.
	 */
	public TicklerReasonDescriptionAccessBean(Integer newTicklerReasonId, Integer newLanuageId, String newDescription) throws NamingException, CreateException, RemoteException {
		super();
		this.ejbRef = ejbHome().create(newTicklerReasonId, newLanuageId, newDescription);
	}
	/**
	 * Two-argument create; the description is left to the bean's base class.
	 */
	public TicklerReasonDescriptionAccessBean(Integer newTicklerReasonId, Integer newLanguageId) throws NamingException, CreateException, RemoteException {
		super();
		this.ejbRef = ejbHome().create(newTicklerReasonId, newLanguageId);
	}
}
