/*
 * Single-field primary key of a role: equals and hashCode defer to the Integer RoleId, which the
 * container sets after the empty constructor and which must be non-null before the key is used.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Role
 */
public class RoleKey implements java.io.Serializable {

	/**
	 * Key field: RoleId
	 */
	public java.lang.Integer RoleId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public RoleKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RoleKey) {
			RoleKey o = (RoleKey) otherKey;
			return (this.RoleId.equals(o.RoleId));
		}
		return false;
	}

	public int hashCode() {
		return (this.RoleId.hashCode());
	}
}
