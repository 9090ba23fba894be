/*
 * Persists one display page assignment of a catalog group, member group and store, and exchanges
 * its fields with the access bean. ejbCreate fills the new row's key from the key manager and
 * stores the three given IDs. The remaining fields are set later through _copyToEJB, which never
 * touches the four identifying fields.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogGroupPageRelation. A display page of a catalog group in a
 * store. The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (DISPCGPREL).
 */
public class CatalogGroupPageRelationBean extends ECEntityBean {

	public java.lang.Long displayReferenceNumber;
	public java.lang.Long catalogGroupReferenceNumber;
	public java.lang.Long mbrgrp_id;
	public java.lang.Integer storeent_id;
	public java.lang.Integer devicetype_id;
	public java.lang.Integer languageId;
	public java.lang.String pageName;
	public java.lang.String description;
	public java.lang.Double rank;
	public java.lang.String field1;
	public java.lang.String field2;

	/**
	 * A new display page of the catalog group for the member group in the store; its key is the next of the key
	 * manager's "dispcgprel" keys (KEYS).
	 */
	public CatalogGroupPageRelationKey ejbCreate(java.lang.Long catalogGroupReferenceNumber, java.lang.Long mbrgrp_id,
			java.lang.Integer storeent_id) throws javax.ejb.CreateException {
		// Runs before the assignments below, so the key and the three IDs set after it are the
		// values the new row holds.
		initializeFields();
		// Draws the next number of the "dispcgprel" key sequence, so each created row gets its own
		// displayReferenceNumber.
		this.displayReferenceNumber = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("dispcgprel");
		this.catalogGroupReferenceNumber = catalogGroupReferenceNumber;
		this.mbrgrp_id = mbrgrp_id;
		this.storeent_id = storeent_id;
		// Returning null follows the container-managed persistence rule: the container builds the
		// CatalogGroupPageRelationKey from displayReferenceNumber itself.
		return null;
	}

	/**
	 * Must exist with the same parameters as ejbCreate, and does no further work.
	 */
	public void ejbPostCreate(java.lang.Long catalogGroupReferenceNumber, java.lang.Long mbrgrp_id, java.lang.Integer storeent_id) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("displayReferenceNumber", displayReferenceNumber);
		h.put("catalogGroupReferenceNumber", catalogGroupReferenceNumber);
		h.put("mbrgrp_id", mbrgrp_id);
		h.put("storeent_id", storeent_id);
		h.put("devicetype_id", devicetype_id);
		h.put("languageId", languageId);
		h.put("pageName", pageName);
		h.put("description", description);
		h.put("rank", rank);
		h.put("field1", field1);
		h.put("field2", field2);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only these seven descriptive fields are writable. A present entry of the wrong type,
		// such as a String under "rank", throws ClassCastException.
		if (h.containsKey("devicetype_id")) devicetype_id = (java.lang.Integer) h.get("devicetype_id");
		if (h.containsKey("languageId")) languageId = (java.lang.Integer) h.get("languageId");
		if (h.containsKey("pageName")) pageName = (java.lang.String) h.get("pageName");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
		if (h.containsKey("rank")) rank = (java.lang.Double) h.get("rank");
		if (h.containsKey("field1")) field1 = (java.lang.String) h.get("field1");
		if (h.containsKey("field2")) field2 = (java.lang.String) h.get("field2");
	}
}
