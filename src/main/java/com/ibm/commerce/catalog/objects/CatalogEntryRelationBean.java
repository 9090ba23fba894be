/*
 * Holds the container-managed fields of one CATENTREL relation and moves them to and from access
 * beans as hashtables. _copyFromEJB sends every field plus the primary key, and _copyToEJB applies
 * only the non-key fields that the hashtable names.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogEntryRelation. A relation of one catalog entry to another (a package's items, a bundle's), of a type, in sequence.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATENTREL).
 */
public class CatalogEntryRelationBean extends ECEntityBean {

	/**
	 * The field names here are also the hashtable names that the access bean's getters and setters
	 * use.
	 */
	public java.lang.Long catalogEntryIdParent;
	public java.lang.Long catalogEntryIdChild;
	public java.lang.String catalogRelationTypeId;
	public java.lang.Double quantity;
	public java.lang.Double sequence;
	public java.lang.String groupName;
	public java.lang.String OID;
	public java.lang.String field1;
	public java.lang.Integer field2;
	public java.lang.Double field3;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogEntryIdParent", catalogEntryIdParent);
		h.put("catalogEntryIdChild", catalogEntryIdChild);
		h.put("catalogRelationTypeId", catalogRelationTypeId);
		h.put("quantity", quantity);
		h.put("sequence", sequence);
		h.put("groupName", groupName);
		h.put("OID", OID);
		h.put("field1", field1);
		h.put("field2", field2);
		h.put("field3", field3);

		// The container's primary key travels under __Key, so the copy shows which row the values
		// came from.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only names present in the hashtable are assigned: a hashtable holding just quantity 2.0
		// changes quantity and leaves sequence and the rest as they were. The three key fields are
		// never assigned here.
		if (h.containsKey("quantity")) quantity = (java.lang.Double) h.get("quantity");
		if (h.containsKey("sequence")) sequence = (java.lang.Double) h.get("sequence");
		if (h.containsKey("groupName")) groupName = (java.lang.String) h.get("groupName");
		if (h.containsKey("OID")) OID = (java.lang.String) h.get("OID");
		if (h.containsKey("field1")) field1 = (java.lang.String) h.get("field1");
		if (h.containsKey("field2")) field2 = (java.lang.Integer) h.get("field2");
		if (h.containsKey("field3")) field3 = (java.lang.Double) h.get("field3");
	}
}
