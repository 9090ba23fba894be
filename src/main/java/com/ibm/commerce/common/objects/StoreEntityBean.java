/*
 * Holds one store entity's id, owning member and identifier, and exchanges them with the access
 * bean as a Hashtable. _copyFromEJB sends all three plus the primary key under __Key, while
 * _copyToEJB accepts memberId and identifier but never the id.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreEntity. A store entity (STOREENT) is a store or
 * a store group, owned by a member and named by an identifier unique for that member; the container
 * persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them.
 */
public class StoreEntityBean extends ECEntityBean {

	public java.lang.Integer storeEntityId;
	public java.lang.Long memberId;
	public java.lang.String identifier;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("storeEntityId", storeEntityId);
		h.put("memberId", memberId);
		h.put("identifier", identifier);

		// __Key lets the access bean rebind by primary key later, when only a copy was taken.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// The entries must hold a Long and a String respectively, or the casts throw
		// ClassCastException.
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("identifier")) identifier = (java.lang.String) h.get("identifier");
	}

	/** The owner of a store entity is the member (organization) it belongs to. */
	public Long getOwner() throws Exception {
		return memberId;
	}
}
