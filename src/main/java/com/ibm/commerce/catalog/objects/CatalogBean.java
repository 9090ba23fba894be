/*
 * Holds one catalog's persistent fields, fills them when the catalog is created, and moves them to
 * and from the access bean as hashtables. _copyFromEJB packs all fields plus the primary key, and
 * _copyToEJB writes back only the entries given.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Catalog. A catalog that a member owns, by its identifier, and the stores that use it (STORECAT).
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATALOG).
 */
public class CatalogBean extends ECEntityBean {

	public java.lang.Long catalogReferenceNumber;
	public java.lang.Long memberId;
	public java.lang.String identifier;
	public java.lang.String descriptions;
	public java.lang.Integer TPCLevel;

	/**
	 * A new catalog of the member, by its identifier; its key is the next of the key manager's
	 * "catalog" keys (KEYS).
	 */
	public CatalogKey ejbCreate(java.lang.Long memberId, java.lang.String identifier) throws javax.ejb.CreateException {
		initializeFields();
		// The reference number comes from the key manager's "catalog" key sequence, so callers
		// never choose it.
		this.catalogReferenceNumber = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("catalog");
		this.memberId = memberId;
		this.identifier = identifier;
		// Returns null, as container-managed create methods do; the container builds the
		// CatalogKey from the fields just set.
		return null;
	}

	public void ejbPostCreate(java.lang.Long memberId, java.lang.String identifier) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogReferenceNumber", catalogReferenceNumber);
		h.put("memberId", memberId);
		h.put("identifier", identifier);
		h.put("descriptions", descriptions);
		h.put("TPCLevel", TPCLevel);

		// The entity's primary key is added under "__Key", alongside the field values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys present in the table are copied. catalogReferenceNumber is never written back,
		// so the key stays as it was set at create.
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("identifier")) identifier = (java.lang.String) h.get("identifier");
		if (h.containsKey("descriptions")) descriptions = (java.lang.String) h.get("descriptions");
		if (h.containsKey("TPCLevel")) TPCLevel = (java.lang.Integer) h.get("TPCLevel");
	}
}
