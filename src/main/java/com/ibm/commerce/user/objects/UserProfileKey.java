/*
 * Single-field primary key of a user's profile, keyed by the user's Long ID. Equality and hash
 * follow that Long, which the container sets after construction and which must be non-null when
 * compared.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: UserProfile
 */
public class UserProfileKey implements java.io.Serializable {

	/**
	 * Key field: UserId
	 */
	public java.lang.Long UserId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public UserProfileKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof UserProfileKey) {
			UserProfileKey o = (UserProfileKey) otherKey;
			return (this.UserId.equals(o.UserId));
		}
		return false;
	}

	public int hashCode() {
		return (this.UserId.hashCode());
	}
}
