/*
 * Holds the persistent fields of one usage description. It copies them, together with the primary
 * key, to and from the access bean's hashtable under the names the access bean's getters read.
 */
package com.ibm.commerce.attachment.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: AttachmentRelationUsageDescription. The description of an attachment relation use in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ATCHRLUSDS).
 */
public class AttachmentRelationUsageDescriptionBean extends ECEntityBean {

	public java.lang.Integer languageId;
	public java.lang.String name;
	public java.lang.String shortDescription;
	public java.lang.String longDescription;
	public java.lang.Integer attachmentRelationUsageId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("languageId", languageId);
		h.put("name", name);
		h.put("shortDescription", shortDescription);
		h.put("longDescription", longDescription);
		h.put("attachmentRelationUsageId", attachmentRelationUsageId);

		// The primary key rides along under __Key so that the access bean can find the entity
		// again.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only the name and the two descriptions can change this way. The usage id and language,
		// which form the key, are never copied in, and absent entries keep their values.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("shortDescription")) shortDescription = (java.lang.String) h.get("shortDescription");
		if (h.containsKey("longDescription")) longDescription = (java.lang.String) h.get("longDescription");
	}
}
