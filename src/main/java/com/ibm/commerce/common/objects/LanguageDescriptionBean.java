/*
 * Holds one language's name as written in another language and copies it to and from an access
 * bean's hashtable.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: LanguageDescription. The name of a language in another language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (LANGUAGEDS).
 */
public class LanguageDescriptionBean extends ECEntityBean {

	public java.lang.String description;
	public java.lang.Integer languageId;
	public java.lang.Integer descriptionLanguageId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// All three fields go out, with the container's primary key under __Key.
		h.put("description", description);
		h.put("languageId", languageId);
		h.put("descriptionLanguageId", descriptionLanguageId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only the description can change; the two ids form the key and are never written back.
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
	}
}
