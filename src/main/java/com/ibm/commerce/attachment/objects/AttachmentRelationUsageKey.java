/*
 * Single-field primary key of an attachment relation usage, compared and hashed by its Integer id
 * alone.
 */
package com.ibm.commerce.attachment.objects;

/**
 * Primary key of the attachment relation usage entity bean (ATCHRLUS).
 */
public class AttachmentRelationUsageKey implements java.io.Serializable {

	public java.lang.Integer attachmentRelationUsageId;

	static final long serialVersionUID = 3206093459760846163L;

	public AttachmentRelationUsageKey() {
	}

	public AttachmentRelationUsageKey(java.lang.Integer attachmentRelationUsageId) {
		this.attachmentRelationUsageId = attachmentRelationUsageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AttachmentRelationUsageKey) {
			AttachmentRelationUsageKey o = (AttachmentRelationUsageKey) otherKey;
			// The id must be non-null when the key is compared or hashed. A non-key object is
			// never equal.
			return this.attachmentRelationUsageId.equals(o.attachmentRelationUsageId);
		}
		return false;
	}

	public int hashCode() {
		return this.attachmentRelationUsageId.hashCode();
	}
}
