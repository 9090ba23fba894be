/*
 * Serializable primary key of the jurisdiction bean, wrapping one Integer id. Equality and the
 * hash code both come from that id alone, so two keys built from the same id find the same entity.
 */
package com.ibm.commerce.fulfillment.objects;

/**
 * Primary key of the jurisdiction entity bean (JURST): jurisdictionId.
 */
public class JurisdictionKey implements java.io.Serializable {

	public Integer jurisdictionId;

	static final long serialVersionUID = 3206093459760846163L;

	public JurisdictionKey() {
	}

	public JurisdictionKey(Integer jurisdictionId) {
		this.jurisdictionId = jurisdictionId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof JurisdictionKey) {
			// Any object that is not a JurisdictionKey, null included, fails the instanceof test
			// and so counts as unequal.
			return this.jurisdictionId.equals(((JurisdictionKey) otherKey).jurisdictionId);
		}
		return false;
	}

	public int hashCode() {
		return this.jurisdictionId.hashCode();
	}
}
