/*
 * Holds the persistent fields of one category and exchanges them with the access bean as a table
 * keyed by field name. _copyFromEJB sends every field plus the entity context's primary key under
 * "__Key". _copyToEJB applies only the keys it finds.
 */
package com.ibm.commerce.rfq.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RFQCategry. A category of a request for quote's products.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (RFQCATEGRY).
 */
public class RFQCategryBean extends ECEntityBean {

	public java.lang.Long rfqCategryId;
	public java.lang.Long rfqId;
	public java.lang.String name;
	public java.lang.String description;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("rfqCategryId", rfqCategryId);
		h.put("rfqId", rfqId);
		h.put("name", name);
		h.put("description", description);

		// The key comes from the entity context rather than from the rfqCategryId field.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys that are present are applied, so a partial table updates just those fields.
		// rfqCategryId is never copied in, which keeps the key fixed.
		if (h.containsKey("rfqId")) rfqId = (java.lang.Long) h.get("rfqId");
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
	}
}
