/*
 * Two-part primary key of a usage description: two keys are equal when both the usage id and the
 * language are equal, and the hash is built from both.
 */
package com.ibm.commerce.attachment.objects;

/**
 * Primary key of the attachment relation usage description entity bean (ATCHRLUSDS): the usage
 * and the language.
 */
public class AttachmentRelationUsageDescriptionKey implements java.io.Serializable {

	public java.lang.Integer attachmentRelationUsageId;

	public java.lang.Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	public AttachmentRelationUsageDescriptionKey() {
	}

	public AttachmentRelationUsageDescriptionKey(java.lang.Integer attachmentRelationUsageId, java.lang.Integer languageId) {
		this.attachmentRelationUsageId = attachmentRelationUsageId;
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AttachmentRelationUsageDescriptionKey) {
			AttachmentRelationUsageDescriptionKey o = (AttachmentRelationUsageDescriptionKey) otherKey;
			// Both fields must be non-null before equals or hashCode is called, because each is
			// dereferenced. An object of another type is never equal.
			return (this.attachmentRelationUsageId.equals(o.attachmentRelationUsageId) && this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// The hash is the sum of the two hashes, which stays consistent with equals. Example:
		// usage 3 and language -1 give 2.
		return (this.attachmentRelationUsageId.hashCode() + this.languageId.hashCode());
	}
}
