/*
 * Holds one store category description row, keyed by category and language, and trades its fields
 * with the access bean as a Hashtable. _copyFromEJB exports all four fields and the primary key
 * under __Key, while _copyToEJB takes back only displayName and description.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreCategoryDescription. The description of a store category in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (STORECGRYDESC).
 */
public class StoreCategoryDescriptionBean extends ECEntityBean {

	public java.lang.Integer storeCategoryId;
	public java.lang.Integer languageId;
	public java.lang.String displayName;
	public java.lang.String description;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("storeCategoryId", storeCategoryId);
		h.put("languageId", languageId);
		h.put("displayName", displayName);
		h.put("description", description);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// An absent entry leaves its field unchanged, so a partial table updates only the texts it
		// carries, and the key fields are never written here.
		if (h.containsKey("displayName")) displayName = (java.lang.String) h.get("displayName");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
	}
}
