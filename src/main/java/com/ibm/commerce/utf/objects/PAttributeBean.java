/*
 * Holds the product attribute's key, name and type as container-managed fields. It moves them to
 * and from access beans as hashtables keyed by field name.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: PAttribute. A product attribute of requests for quote, by name and type.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (PATTRIBUTE).
 */
public class PAttributeBean extends ECEntityBean {

	public java.lang.Long referenceNumber;
	public java.lang.String name;
	public java.lang.String attrTypeId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("referenceNumber", referenceNumber);
		h.put("name", name);
		h.put("attrTypeId", attrTypeId);

		// The entity context's primary key travels under "__Key" alongside the fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only fields present in the table are taken, so an access bean that sends just a name
		// leaves the type unchanged. referenceNumber is never written here, which keeps the key
		// fixed.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("attrTypeId")) attrTypeId = (java.lang.String) h.get("attrTypeId");
	}
}
