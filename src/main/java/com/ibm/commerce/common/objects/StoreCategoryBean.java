/*
 * Holds the persistent fields of one store category and moves them to and from its access bean as
 * a Hashtable. _copyFromEJB sends every field plus the primary key under __Key, while _copyToEJB
 * accepts only name, so the id cannot be changed through the access bean.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreCategory. A category that stores are put in, by name.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (STORECGRY).
 */
public class StoreCategoryBean extends ECEntityBean {

	public java.lang.Integer storeCategoryId;
	public java.lang.String name;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("storeCategoryId", storeCategoryId);
		h.put("name", name);

		// The __Key entry is what the access bean reads back to rebind by primary key.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
	}
}
