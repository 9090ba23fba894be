/*
 * Primary key of an attachment target, compared and hashed by its Long id alone.
 */
package com.ibm.commerce.attachment.objects;

/**
 * Primary key of the attachment target entity bean (ATCHTGT).
 */
public class AttachmentTargetKey implements java.io.Serializable {

	public java.lang.Long attachmentTargetId;

	static final long serialVersionUID = 1L;

	public AttachmentTargetKey() {
	}

	public AttachmentTargetKey(java.lang.Long attachmentTargetId) {
		this.attachmentTargetId = attachmentTargetId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AttachmentTargetKey) {
			AttachmentTargetKey o = (AttachmentTargetKey) otherKey;
			// The id must be set before equals or hashCode is called. A non-key object is never
			// equal.
			return this.attachmentTargetId.equals(o.attachmentTargetId);
		}
		return false;
	}

	public int hashCode() {
		return this.attachmentTargetId.hashCode();
	}
}
