/*
 * Entity bean class for one attribute row, whose public fields the container persists.
 * _copyFromEJB and _copyToEJB move field values to and from the access bean's cache as a Hashtable
 * keyed by field name. The two key fields go out with every copy but are never copied back in.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Attribute. An attribute of a catalog entry in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ATTRIBUTE).
 */
public class AttributeBean extends ECEntityBean {

	/**
	 * Public so the container can read and write it directly; with language_id it forms the
	 * AttributeKey.
	 */
	public java.lang.Long attributeReferenceNumber;
	public java.lang.Integer language_id;
	public java.lang.String name;
	public java.lang.String attributeType;
	public java.lang.String description;
	public java.lang.String description2;
	public java.lang.String field1;
	public java.lang.String usage;
	public java.lang.Double sequenceNumber;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("attributeReferenceNumber", attributeReferenceNumber);
		h.put("language_id", language_id);
		h.put("name", name);
		h.put("attributeType", attributeType);
		h.put("description", description);
		h.put("description2", description2);
		h.put("field1", field1);
		h.put("usage", usage);
		h.put("sequenceNumber", sequenceNumber);

		// The entity context's primary key is added under __Key alongside the fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys present in the table overwrite a field, so a partial table leaves the other
		// fields unchanged. A key present with a null value sets that field to null. The key
		// fields are never written here.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("attributeType")) attributeType = (java.lang.String) h.get("attributeType");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
		if (h.containsKey("description2")) description2 = (java.lang.String) h.get("description2");
		if (h.containsKey("field1")) field1 = (java.lang.String) h.get("field1");
		if (h.containsKey("usage")) usage = (java.lang.String) h.get("usage");
		if (h.containsKey("sequenceNumber")) sequenceNumber = (java.lang.Double) h.get("sequenceNumber");
	}
}
