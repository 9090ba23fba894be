/*
 * Holds the persistent fields of an attachment target. It copies them to and from the access
 * bean's hashtable, with the primary key under __Key.
 */
package com.ibm.commerce.attachment.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: AttachmentTarget. An attachment of a store owner,
 * by identifier, with its usage and delete mark.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ATCHTGT).
 */
public class AttachmentTargetBean extends ECEntityBean {

	public java.lang.Long attachmentTargetId;
	public java.lang.Long memberId;
	public java.lang.Integer storeId;
	public java.lang.String identifier;
	public java.lang.String attachmentUsageId;
	public java.lang.Integer markForDelete;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("attachmentTargetId", attachmentTargetId);
		h.put("memberId", memberId);
		h.put("storeId", storeId);
		h.put("identifier", identifier);
		h.put("attachmentUsageId", attachmentUsageId);
		h.put("markForDelete", markForDelete);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only the identifier, usage id and delete mark can change this way. The target id, member
		// and store are never copied in, and absent entries keep their values.
		if (h.containsKey("identifier")) identifier = (java.lang.String) h.get("identifier");
		if (h.containsKey("attachmentUsageId")) attachmentUsageId = (java.lang.String) h.get("attachmentUsageId");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
	}
}
