/*
 * Entity bean for a tickler reason description, with the fields and create logic in its base
 * class. It adds the container callbacks and two copy methods. _copyFromEJB packs the three
 * properties plus the primary key under "__Key" into a table. _copyToEJB writes back only the keys
 * present. Link handling hooks into activate, load, create and remove, but the link list as
 * written is empty.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class TicklerReasonDescriptionBean extends com.ibm.commerce.tickler.objimpl.TicklerReasonDescriptionBeanBase implements EntityBean {


	/**
	 * Supplies the primary key to _copyFromEJB, so it must be set by the container before that
	 * call.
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

	public void ejbLoad() {
		_initLinks();
		// Call superclass
		super.ejbLoad();
	}

	public void ejbPassivate() {
	}

	/**
	 * The checked RemoteException is converted because this method may only declare
	 * RemoveException; only the message is kept.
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
	 * A FinderException on one link is skipped so removal continues; with the empty list from
	 * _getLinks, nothing runs.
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
	 * Adds the entity context's primary key under "__Key" beside the three properties.
	 */
	public Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();
		h.put("ticklerReasonId", getTicklerReasonId());
		h.put("languageId", getLanguageId());
		h.put("description", getDescription());

		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;}

	/**
	 * All three values are cast before any setter runs. A setter runs only when its key is
	 * present, so a table holding just "description" changes only the text.
	 */
	public void _copyToEJB(Hashtable h) {
		Integer localTicklerReasonId = (Integer) h.get("ticklerReasonId");
		Integer localLanguageId = (Integer) h.get("languageId");
		String localDescription = (String) h.get("description");

		if (h.containsKey("ticklerReasonId")) {
			setTicklerReasonId(localTicklerReasonId);
		}
		if (h.containsKey("languageId")) {
			setLanguageId(localLanguageId);
		}
		if (h.containsKey("description")) {
			setDescription(localDescription);
		}
	}







	/**
	 * Unlike TicklerReasonBean, this bean also calls _initLinks before the base create; that call
	 * currently does nothing.
	 */
	public TicklerReasonDescriptionKey ejbCreate(Integer ticklerReasonId, Integer languageId) throws CreateException {
		_initLinks();
		// Call superclass
		return super.ejbCreate(ticklerReasonId, languageId);
	}


	public void ejbPostCreate(Integer ticklerReasonId, Integer languageId) throws CreateException {
		// Call superclass
		super.ejbPostCreate(ticklerReasonId, languageId);
	}

	public TicklerReasonDescriptionKey ejbCreate(Integer ticklerReasonId, Integer languageId, String description) throws CreateException {
		_initLinks();
		// Call superclass
		return super.ejbCreate(ticklerReasonId, languageId, description);
	}


	public void ejbPostCreate(Integer ticklerReasonId, Integer languageId, String description) throws CreateException {
		// Call superclass
		super.ejbPostCreate(ticklerReasonId, languageId, description);
	}
}
