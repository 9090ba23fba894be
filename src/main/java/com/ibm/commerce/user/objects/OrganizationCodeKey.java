/*
 * Single-field primary key of an organization code, whose equality and hash are exactly those of
 * the wrapped Long iOrganizationCodeId. The container sets that field after construction, and it
 * must be non-null before the key is compared.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: OrganizationCode
 */
public class OrganizationCodeKey implements java.io.Serializable {

	/**
	 * Key field: iOrganizationCodeId
	 */
	public java.lang.Long iOrganizationCodeId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public OrganizationCodeKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof OrganizationCodeKey) {
			OrganizationCodeKey o = (OrganizationCodeKey) otherKey;
			return (this.iOrganizationCodeId.equals(o.iOrganizationCodeId));
		}
		return false;
	}

	public int hashCode() {
		return (this.iOrganizationCodeId.hashCode());
	}
}
