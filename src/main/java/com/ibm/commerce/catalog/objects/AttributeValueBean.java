/*
 * Holds the persistent fields of one attribute value and moves them to and from the access bean as
 * hashtables. _copyFromEJB packs every field, plus the primary key, for the access bean's cache.
 * _copyToEJB writes back only the entries present in the table it is given.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: AttributeValue. A value of a catalog entry's attribute in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ATTRVALUE).
 */
public class AttributeValueBean extends ECEntityBean {

	public java.lang.Long attributeValueReferenceNumber;
	public java.lang.Long attributeReferenceNumber;
	public java.lang.Long catalogEntryReferenceNumber;
	public java.lang.Integer language_id;
	public java.lang.String name;
	public java.lang.String image1;
	public java.lang.String type;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("attributeValueReferenceNumber", attributeValueReferenceNumber);
		h.put("attributeReferenceNumber", attributeReferenceNumber);
		h.put("catalogEntryReferenceNumber", catalogEntryReferenceNumber);
		h.put("language_id", language_id);
		h.put("name", name);
		h.put("image1", image1);
		h.put("type", type);

		// The entity's primary key is added under "__Key", alongside the field values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys present in the table are copied, so a field the caller never set keeps its
		// current value. The key fields attributeValueReferenceNumber and language_id are never
		// written here.
		if (h.containsKey("attributeReferenceNumber")) attributeReferenceNumber = (java.lang.Long) h.get("attributeReferenceNumber");
		if (h.containsKey("catalogEntryReferenceNumber")) catalogEntryReferenceNumber = (java.lang.Long) h.get("catalogEntryReferenceNumber");
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("image1")) image1 = (java.lang.String) h.get("image1");
		if (h.containsKey("type")) type = (java.lang.String) h.get("type");
	}
}
