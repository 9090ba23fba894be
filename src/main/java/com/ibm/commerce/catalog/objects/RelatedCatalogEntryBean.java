/*
 * Holds one merchandising association row and moves its fields between the entity and its access
 * bean through hashtables keyed by field name. _copyFromEJB sends all ten fields plus the primary
 * key. _copyToEJB takes back only the nine non-key fields, and only those whose names are present,
 * so a partial table leaves the rest unchanged.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RelatedCatalogEntry. A merchandising association of one catalog entry to another in a store, by type, rank and quantity.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (MASSOCCECE).
 */
public class RelatedCatalogEntryBean extends ECEntityBean {

	public java.lang.Long associationReferenceNumber;
	public java.lang.String associationType;
	public java.lang.String semanticSpecifier;
	public java.lang.Long fromCatalogEntryReferenceNumber;
	public java.lang.Long toCatalogEntryReferenceNumber;
	public java.lang.Double quantity;
	public java.lang.Double rank;
	public java.sql.Timestamp date1;
	public java.lang.Integer storeId;
	/**
	 * Key field; _copyToEJB never assigns it, so the access bean cannot change a row's identity.
	 */
	public java.lang.Long relatedCatalogEntryReferenceNumber;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("associationReferenceNumber", associationReferenceNumber);
		h.put("associationType", associationType);
		h.put("semanticSpecifier", semanticSpecifier);
		h.put("fromCatalogEntryReferenceNumber", fromCatalogEntryReferenceNumber);
		h.put("toCatalogEntryReferenceNumber", toCatalogEntryReferenceNumber);
		h.put("quantity", quantity);
		h.put("rank", rank);
		h.put("date1", date1);
		h.put("storeId", storeId);
		h.put("relatedCatalogEntryReferenceNumber", relatedCatalogEntryReferenceNumber);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field is set only when its name is in the table; a table holding only rank changes
		// rank and leaves the other eight fields as they were. Each cast must match the stored
		// type, or a ClassCastException stops the copy partway through.
		if (h.containsKey("associationReferenceNumber")) associationReferenceNumber = (java.lang.Long) h.get("associationReferenceNumber");
		if (h.containsKey("associationType")) associationType = (java.lang.String) h.get("associationType");
		if (h.containsKey("semanticSpecifier")) semanticSpecifier = (java.lang.String) h.get("semanticSpecifier");
		if (h.containsKey("fromCatalogEntryReferenceNumber")) fromCatalogEntryReferenceNumber = (java.lang.Long) h.get("fromCatalogEntryReferenceNumber");
		if (h.containsKey("toCatalogEntryReferenceNumber")) toCatalogEntryReferenceNumber = (java.lang.Long) h.get("toCatalogEntryReferenceNumber");
		if (h.containsKey("quantity")) quantity = (java.lang.Double) h.get("quantity");
		if (h.containsKey("rank")) rank = (java.lang.Double) h.get("rank");
		if (h.containsKey("date1")) date1 = (java.sql.Timestamp) h.get("date1");
		if (h.containsKey("storeId")) storeId = (java.lang.Integer) h.get("storeId");
	}
}
