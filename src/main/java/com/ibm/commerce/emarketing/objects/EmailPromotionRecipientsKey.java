/*
 * Primary key of the recipient count: the single emailPromotionId of the activity, compared by
 * value in equals and hashed the same way, so keys work in hash tables.
 */
package com.ibm.commerce.emarketing.objects;

/**
 * Container-managed-Key class for Enterprise Bean: EmailPromotionRecipients
 */
public class EmailPromotionRecipientsKey implements java.io.Serializable {

	/**
	 * Key field: emailPromotionId
	 */
	public java.lang.Integer emailPromotionId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public EmailPromotionRecipientsKey() {
	}

	public EmailPromotionRecipientsKey(java.lang.Integer emailPromotionId) {
		this.emailPromotionId = emailPromotionId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof EmailPromotionRecipientsKey) {
			EmailPromotionRecipientsKey o = (EmailPromotionRecipientsKey) otherKey;
			return (this.emailPromotionId.equals(o.emailPromotionId));
		}
		return false;
	}

	public int hashCode() {
		// Matches equals: both assume the id is set, since a null emailPromotionId throws
		// NullPointerException here.
		return (this.emailPromotionId.hashCode());
	}
}
