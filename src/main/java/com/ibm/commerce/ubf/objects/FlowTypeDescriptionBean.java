/*
 * Holds the persisted fields of one flow type description: the flow type, the language and the
 * short and long texts. _copyFromEJB hands them to the access bean as one table, together with the
 * primary key.
 */
package com.ibm.commerce.ubf.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: FlowTypeDescription. The description of a business flow type in a language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (FLTYPEDESC).
 */
public class FlowTypeDescriptionBean extends ECEntityBean {

	/**
	 * flowTypeId and languageId together form the primary key, matching FlowTypeDescriptionKey.
	 */
	public java.lang.Integer flowTypeId;
	public java.lang.Integer languageId;
	public java.lang.String description;
	public java.lang.String longDescription;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("flowTypeId", flowTypeId);
		h.put("languageId", languageId);
		h.put("description", description);
		h.put("longDescription", longDescription);

		// The composite key is stored under __Key so the access bean can find the entity again
		// from its cache.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {

	}
}
