/*
 * Primary key of CSEDITATT rows, equal when both cseditatt_id values are equal or both null.
 */
package com.ibm.commerce.messaging.objects;

/**
 * Primary key of the connection specification attribute of a store transport entity bean (CSEDITATT): cseditatt_id.
 */
public class CSEditAttKey implements java.io.Serializable {

	public Long cseditatt_id;

	static final long serialVersionUID = 3206093459760846163L;

	public CSEditAttKey() {
	}

	public CSEditAttKey(Long cseditatt_id) {
		this.cseditatt_id = cseditatt_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CSEditAttKey) {
			CSEditAttKey o = (CSEditAttKey) otherKey;
			return (this.cseditatt_id == null ? o.cseditatt_id == null : this.cseditatt_id.equals(o.cseditatt_id));
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0, matching equals, which treats two null ids as equal, so equal
		// keys always hash alike.
		return (this.cseditatt_id == null ? 0 : this.cseditatt_id.hashCode());
	}
}
