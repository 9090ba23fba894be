/*
 * Primary key of one recipient's events: the activity's emailPromotionId together with the
 * recipient's memberId. Two keys are equal only when both parts are equal.
 */
package com.ibm.commerce.emarketing.objects;

/**
 * Container-managed-Key class for Enterprise Bean: EmailRecipientEvents
 */
public class EmailRecipientEventsKey implements java.io.Serializable {

	/**
	 * Key field: emailPromotionId
	 */
	public java.lang.Integer emailPromotionId;

	/**
	 * Key field: memberId
	 */
	public java.lang.Long memberId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public EmailRecipientEventsKey() {
	}

	public EmailRecipientEventsKey(java.lang.Integer emailPromotionId, java.lang.Long memberId) {
		this.emailPromotionId = emailPromotionId;
		this.memberId = memberId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof EmailRecipientEventsKey) {
			EmailRecipientEventsKey o = (EmailRecipientEventsKey) otherKey;
			// Both parts must be set: a null field in this key throws NullPointerException.
			return (this.emailPromotionId.equals(o.emailPromotionId) && this.memberId.equals(o.memberId));
		}
		return false;
	}

	public int hashCode() {
		// Sums the hashes of the two parts. For example, id 7 and member 5 give 7 + 5 = 12, since
		// Long hashes a small value to itself. Equal keys therefore always hash alike.
		return (this.emailPromotionId.hashCode() + this.memberId.hashCode());
	}
}
