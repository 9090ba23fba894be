/*
 * Holds one relation row and exchanges it with the access bean. _copyFromEJB exports all four
 * fields and the primary key, and _copyToEJB applies only sequence.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogGroupCatalogEntryRelation. A catalog entry in a catalog group of a catalog, in sequence.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATGPENREL).
 */
public class CatalogGroupCatalogEntryRelationBean extends ECEntityBean {

	public java.lang.Long catalogId;
	public java.lang.Long catalogGroupId;
	public java.lang.Double sequence;
	public java.lang.Long catalogEntryId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogId", catalogId);
		h.put("catalogGroupId", catalogGroupId);
		h.put("sequence", sequence);
		h.put("catalogEntryId", catalogEntryId);

		// The primary key travels under __Key so the access bean can rebind to this row by key.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// The three identifiers are not taken from the table. Without a sequence entry, the
		// current sequence is kept.
		if (h.containsKey("sequence")) sequence = (java.lang.Double) h.get("sequence");
	}
}
