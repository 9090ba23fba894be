/*
 * Entity bean for a tickler reason. Persistence and create logic live in the base class; this
 * class adds the container lifecycle callbacks and the table-based copy used by the access bean.
 * _copyFromEJB packs the eight properties, plus the primary key under "__Key", into a table.
 * _copyToEJB applies a table back, setting only the keys it contains. Link handling is wired into
 * activate, load and remove, but as written the link list is empty.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class TicklerReasonBean extends com.ibm.commerce.tickler.objimpl.TicklerReasonBeanBase implements EntityBean {


	/**
	 * Set and cleared by the container. _copyFromEJB reads the primary key from it, so it must be
	 * set before that call.
	 */
	private EntityContext myEntityCtx;

	public EntityContext getEntityContext() {
		return myEntityCtx;}

	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;}

	public void unsetEntityContext() {
		myEntityCtx = null;}

	public void ejbActivate() {
		_initLinks();
	}

	/**
	 * Runs _initLinks before the base class load, as ejbActivate does; _initLinks currently does
	 * nothing.
	 */
	public void ejbLoad() {
		_initLinks();
		// Call superclass
		super.ejbLoad();
	}

	public void ejbPassivate() {
	}

	/**
	 * A RemoteException from link removal is rethrown as a RemoveException carrying only its
	 * message, because this method declares only RemoveException.
	 */
	public void ejbRemove() throws RemoveException {
		try {
			// Remove link objects
			_removeLinks();
		} catch (java.rmi.RemoteException e) {
			throw new RemoveException(e.getMessage());
		}}

	public void ejbStore() {
		// Call superclass
		super.ejbStore(); // Force a store
	}

	protected void _initLinks() {
	}

	protected Vector _getLinks() {
		return new Vector();
	}

	/**
	 * Removes each link in order. A FinderException for one link is ignored so the rest are still
	 * removed, while a RemoveException stops the loop and propagates. With the empty Vector from
	 * _getLinks, the loop body never runs.
	 */
	protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		java.util.List links = _getLinks();
		for (int i = 0; i < links.size(); i++) {
			Link aLink = (Link) links.get(i);
			try {
				aLink.remove();
			} catch (javax.ejb.FinderException e) {
			}}}

	/**
	 * Returns the key produced by the base class. The container then calls the ejbPostCreate that
	 * takes the same seven arguments.
	 */
	public TicklerReasonKey ejbCreate(Integer storeId, Short systemDefined, String reasonCode, Integer tickleRequency, Integer markForDelete, String field1, Integer assignToRole) throws CreateException, FinderException, NamingException {
		// Call superclass
		return super.ejbCreate(storeId, systemDefined, reasonCode, tickleRequency, markForDelete, field1, assignToRole);
	}

	public void ejbPostCreate(Integer storeId, Short systemDefined, String reasonCode, Integer tickleRequency, Integer markForDelete, String field1, Integer assignToRole) throws CreateException {
		// Call superclass
		super.ejbPostCreate(storeId, systemDefined, reasonCode, tickleRequency, markForDelete, field1, assignToRole);
	}

	/**
	 * Reached through the five-argument create used by the shorter access bean constructor.
	 */
	public TicklerReasonKey ejbCreate(Integer storeId, Short systemDefined, String reasonCode, Integer tickleRequency, Integer markForDelete) throws CreateException, FinderException, NamingException {
		// Call superclass
		return super.ejbCreate(storeId, systemDefined, reasonCode, tickleRequency, markForDelete);
	}

	public void ejbPostCreate(Integer storeId, Short systemDefined, String reasonCode, Integer tickleRequency, Integer markForDelete) throws CreateException {
		// Call superclass
		super.ejbPostCreate(storeId, systemDefined, reasonCode, tickleRequency, markForDelete);
	}

	/**
	 * Values come from the base class getters. The entity context's primary key is added under
	 * "__Key" beside the eight properties.
	 */
	public Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("code", getCode());
		h.put("markForDelete", getMarkForDelete());
		h.put("field1", getField1());
		h.put("systemDefined", getSystemDefined());
		h.put("ticklerReasonId", getTicklerReasonId());
		h.put("tickleFrequency", getTickleFrequency());
		h.put("storeId", getStoreId());
		h.put("assignToRole", getAssignToRole());

		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;}

	/**
	 * All eight values are read and cast first, so a value of the wrong type raises
	 * ClassCastException before any setter runs. After that, a setter runs only when its key is
	 * present; for example, a table holding only "code" and "storeId" changes those two fields and
	 * leaves the other six untouched.
	 */
	public void _copyToEJB(Hashtable h) {
		String localCode = (String) h.get("code");
		Integer localMarkForDelete = (Integer) h.get("markForDelete");
		String localField1 = (String) h.get("field1");
		Short localSystemDefined = (Short) h.get("systemDefined");
		Integer localTicklerReasonId = (Integer) h.get("ticklerReasonId");
		java.lang.Integer localTickleFrequency = (java.lang.Integer) h.get("tickleFrequency");
		Integer localStoreId = (Integer) h.get("storeId");
		Integer localAssignToRole = (Integer) h.get("assignToRole");

		if (h.containsKey("code"))
			setCode(localCode);
		if (h.containsKey("markForDelete"))
			setMarkForDelete(localMarkForDelete);
		if (h.containsKey("field1"))
			setField1(localField1);
		if (h.containsKey("systemDefined"))
			setSystemDefined(localSystemDefined);
		if (h.containsKey("ticklerReasonId"))
			setTicklerReasonId(localTicklerReasonId);
		if (h.containsKey("tickleFrequency"))
			setTickleFrequency(localTickleFrequency);
		if (h.containsKey("storeId"))
			setStoreId(localStoreId);
		if (h.containsKey("assignToRole"))
			setAssignToRole(localAssignToRole);
	}
}
