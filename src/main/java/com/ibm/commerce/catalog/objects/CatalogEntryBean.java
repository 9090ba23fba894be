/*
 * Holds one CATENTRY row as public fields and moves them to and from an access bean through
 * hashtables keyed by field name. _copyFromEJB puts a snapshot of every field in the table, plus
 * the entity's primary key under __Key. _copyToEJB writes back only the entries the table contains
 * and leaves the other fields as they are. The string keys are the contract with the access bean's
 * cache, so renaming a field here means renaming its key on both sides.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogEntry. A catalog entry: a product, item, package or bundle that a member owns, by its part number.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATENTRY).
 */
public class CatalogEntryBean extends ECEntityBean {

	/**
	 * Identifies the row; _copyFromEJB sends it out but _copyToEJB never reads it back, so it
	 * can't be changed through the hashtable.
	 */
	public java.lang.Long catalogEntryReferenceNumber;
	public java.lang.Long memberId;
	public java.lang.Long itemspc_id;
	public java.lang.Long baseItemId;
	public java.lang.String type;
	public java.lang.String partNumber;
	public java.lang.String manufacturerPartNumber;
	public java.lang.String manufacturerName;
	public java.lang.Integer markForDelete;
	public java.lang.String url;
	public java.lang.Integer buyable;
	public java.lang.Integer onSpecial;
	public java.lang.Integer onAuction;
	public java.sql.Timestamp endDate;
	public java.lang.Integer field1;
	public java.lang.Integer field2;
	public java.lang.String field4;
	public java.lang.String field5;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogEntryReferenceNumber", catalogEntryReferenceNumber);
		h.put("memberId", memberId);
		h.put("itemspc_id", itemspc_id);
		h.put("baseItemId", baseItemId);
		h.put("type", type);
		h.put("partNumber", partNumber);
		h.put("manufacturerPartNumber", manufacturerPartNumber);
		h.put("manufacturerName", manufacturerName);
		h.put("markForDelete", markForDelete);
		h.put("url", url);
		h.put("buyable", buyable);
		h.put("onSpecial", onSpecial);
		h.put("onAuction", onAuction);
		h.put("endDate", endDate);
		h.put("field1", field1);
		h.put("field2", field2);
		h.put("field4", field4);
		h.put("field5", field5);

		// The key is taken from the entity context rather than from the fields, so the access bean
		// can later find this same entity again by it.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys present in the table are applied, so a partial table updates just those
		// fields; each cast throws ClassCastException if the caller stored a value of another type
		// under that name.
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("itemspc_id")) itemspc_id = (java.lang.Long) h.get("itemspc_id");
		if (h.containsKey("baseItemId")) baseItemId = (java.lang.Long) h.get("baseItemId");
		if (h.containsKey("type")) type = (java.lang.String) h.get("type");
		if (h.containsKey("partNumber")) partNumber = (java.lang.String) h.get("partNumber");
		if (h.containsKey("manufacturerPartNumber")) manufacturerPartNumber = (java.lang.String) h.get("manufacturerPartNumber");
		if (h.containsKey("manufacturerName")) manufacturerName = (java.lang.String) h.get("manufacturerName");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
		if (h.containsKey("url")) url = (java.lang.String) h.get("url");
		if (h.containsKey("buyable")) buyable = (java.lang.Integer) h.get("buyable");
		if (h.containsKey("onSpecial")) onSpecial = (java.lang.Integer) h.get("onSpecial");
		if (h.containsKey("onAuction")) onAuction = (java.lang.Integer) h.get("onAuction");
		if (h.containsKey("endDate")) endDate = (java.sql.Timestamp) h.get("endDate");
		if (h.containsKey("field1")) field1 = (java.lang.Integer) h.get("field1");
		if (h.containsKey("field2")) field2 = (java.lang.Integer) h.get("field2");
		if (h.containsKey("field4")) field4 = (java.lang.String) h.get("field4");
		if (h.containsKey("field5")) field5 = (java.lang.String) h.get("field5");
	}
}
