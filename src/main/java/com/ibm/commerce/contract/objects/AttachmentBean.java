/*
 * Holds the persistent fields of one attachment row and trades them with AttachmentAccessBean
 * through hashtables keyed by field name. ejbCreate assigns the identity and the three create
 * arguments; all other fields are set later through _copyToEJB. _copyFromEJB sends every field
 * plus the primary key under "__Key", while _copyToEJB takes back only the entries present and
 * never the attachmentId.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Attachment. A file attached to a business object: its name, type, size and where it is kept.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ATTACHMENT).
 */
public class AttachmentBean extends ECEntityBean {

	/**
	 * Public because the container persists these fields directly; the same names serve as the
	 * hashtable keys in both copy methods and in the access bean.
	 */
	public java.lang.Long attachmentId;
	public java.lang.String identifier;
	public java.lang.Long ownerId;
	public java.lang.String attachmentUsage;
	public java.lang.String filename;
	public java.lang.Long filesize;
	public java.lang.String mimeType;
	public java.lang.String description;
	public java.lang.String attachmentURL;
	public java.lang.Integer createMethod;
	public java.sql.Timestamp timeCreated;
	public java.sql.Timestamp timeUpdated;

	/**
	 * A new Attachment of the fields given.
	 */
	public AttachmentKey ejbCreate(java.lang.String identifier, java.lang.Long ownerId, java.lang.String attachmentUsage) throws javax.ejb.CreateException {
		// Runs first so every field starts from whatever initializeFields sets before the create
		// arguments overwrite four of them.
		initializeFields();
		// The key comes from the key manager's "attachment" sequence, never from the caller, so
		// two creates with equal arguments yield two rows.
		this.attachmentId = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("attachment");
		this.identifier = identifier;
		this.ownerId = ownerId;
		this.attachmentUsage = attachmentUsage;
		// Null is what a container-managed create returns; the container forms the AttachmentKey
		// from attachmentId itself.
		return null;
	}

	public void ejbPostCreate(java.lang.String identifier, java.lang.Long ownerId, java.lang.String attachmentUsage) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("attachmentId", attachmentId);
		h.put("identifier", identifier);
		h.put("ownerId", ownerId);
		h.put("attachmentUsage", attachmentUsage);
		h.put("filename", filename);
		h.put("filesize", filesize);
		h.put("mimeType", mimeType);
		h.put("description", description);
		h.put("attachmentURL", attachmentURL);
		h.put("createMethod", createMethod);
		h.put("timeCreated", timeCreated);
		h.put("timeUpdated", timeUpdated);

		// The primary key travels under the reserved name "__Key", beside the separate
		// attachmentId entry.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only entries present are applied, so a partial table leaves other fields as they were,
		// while a present entry holding null does clear its field; attachmentId is never taken,
		// keeping the key fixed.
		if (h.containsKey("identifier")) identifier = (java.lang.String) h.get("identifier");
		if (h.containsKey("ownerId")) ownerId = (java.lang.Long) h.get("ownerId");
		if (h.containsKey("attachmentUsage")) attachmentUsage = (java.lang.String) h.get("attachmentUsage");
		if (h.containsKey("filename")) filename = (java.lang.String) h.get("filename");
		if (h.containsKey("filesize")) filesize = (java.lang.Long) h.get("filesize");
		if (h.containsKey("mimeType")) mimeType = (java.lang.String) h.get("mimeType");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
		if (h.containsKey("attachmentURL")) attachmentURL = (java.lang.String) h.get("attachmentURL");
		if (h.containsKey("createMethod")) createMethod = (java.lang.Integer) h.get("createMethod");
		if (h.containsKey("timeCreated")) timeCreated = (java.sql.Timestamp) h.get("timeCreated");
		if (h.containsKey("timeUpdated")) timeUpdated = (java.sql.Timestamp) h.get("timeUpdated");
	}
}
