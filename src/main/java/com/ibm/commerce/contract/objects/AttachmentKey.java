/*
 * Wraps the single attachmentId that identifies an attachment row, with value equality so that
 * equal ids act as one key.
 */
package com.ibm.commerce.contract.objects;

import java.io.Serializable;

/**
 * Primary key of the Attachment entity bean.
 */
public class AttachmentKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: attachmentId */
	public Long attachmentId;

	public AttachmentKey() {
	}

	public AttachmentKey(Long attachmentId) {
		this.attachmentId = attachmentId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof AttachmentKey) {
			AttachmentKey o = (AttachmentKey) otherKey;
			// Null-safe: two keys with null ids are equal, and a key never equals an object of
			// another class, even a Long of the same value.
			return (this.attachmentId == null ? o.attachmentId == null : this.attachmentId.equals(o.attachmentId));
		}
		return false;
	}

	public int hashCode() {
		// Consistent with equals: a null id hashes to 0, otherwise to the Long's hash, e.g. 42 for
		// id 42.
		return (this.attachmentId == null ? 0 : this.attachmentId.hashCode());
	}
}
