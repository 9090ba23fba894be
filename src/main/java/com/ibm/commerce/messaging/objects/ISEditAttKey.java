/*
 * Primary key of ISEDITATT rows, equal when both iseditatt_id values are equal or both null.
 */
package com.ibm.commerce.messaging.objects;

/**
 * Primary key of an interaction specification attribute of a messaging profile that a store edits (ISEDITATT): iseditatt_id.
 */
public class ISEditAttKey implements java.io.Serializable {

	public Long iseditatt_id;

	static final long serialVersionUID = 3206093459760846163L;

	public ISEditAttKey() {
	}

	public ISEditAttKey(Long iseditatt_id) {
		this.iseditatt_id = iseditatt_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof ISEditAttKey) {
			ISEditAttKey o = (ISEditAttKey) otherKey;
			// Two keys with null ids are equal, and hashCode gives both 0, so equal keys always
			// hash alike.
			return (this.iseditatt_id == null ? o.iseditatt_id == null : this.iseditatt_id.equals(o.iseditatt_id));
		}
		return false;
	}

	public int hashCode() {
		return (this.iseditatt_id == null ? 0 : this.iseditatt_id.hashCode());
	}
}
