/*
 * Holds one catalog group attribute row, keyed by group, language and name. _copyFromEJB hands all
 * four fields and the container's primary key to the access bean as a hashtable.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogGroupAttribute. A named attribute of a catalog group in a
 * language. The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATGRPATTR).
 */
public class CatalogGroupAttributeBean extends ECEntityBean {

	public java.lang.Long catalogGroupReferenceNumber;
	public java.lang.Integer language_id;
	public java.lang.String name;
	public java.lang.String value;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogGroupReferenceNumber", catalogGroupReferenceNumber);
		h.put("language_id", language_id);
		h.put("name", name);
		h.put("value", value);

		// Stored under __Key next to the fields, so the access bean holds the key it needs to
		// rebind by primary key.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
