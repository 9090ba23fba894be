/*
 * Holds the persistent fields of an attachment relation usage. It moves them to and from the
 * access bean's hashtable under the same names the access bean's getters read.
 */
package com.ibm.commerce.attachment.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: AttachmentRelationUsage. A use of an attachment relation, by identifier, image and sequence.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ATCHRLUS).
 */
public class AttachmentRelationUsageBean extends ECEntityBean {

	public java.lang.String identifier;
	public java.lang.String image;
	public java.lang.Double sequence;
	public java.lang.Integer attachmentRelationUsageId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("identifier", identifier);
		h.put("image", image);
		h.put("sequence", sequence);
		h.put("attachmentRelationUsageId", attachmentRelationUsageId);

		// The primary key travels with the fields so that the access bean can find the entity
		// again by key.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only entries present in the table change a field, and the id is never taken from it, so
		// the key stays as created.
		if (h.containsKey("identifier")) identifier = (java.lang.String) h.get("identifier");
		if (h.containsKey("image")) image = (java.lang.String) h.get("image");
		if (h.containsKey("sequence")) sequence = (java.lang.Double) h.get("sequence");
	}
}
