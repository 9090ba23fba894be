/*
 * Keys an operator by one Integer ID, and compares and hashes it with null allowed.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Primary key of the comparison operator of attribute values entity bean (OPERATOR).
 */
public class OperatorKey implements java.io.Serializable {

	public Integer operatorId;

	static final long serialVersionUID = 5120394857612093L;

	public OperatorKey() {
	}

	public OperatorKey(Integer operatorId) {
		this.operatorId = operatorId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof OperatorKey) {
			OperatorKey o = (OperatorKey) otherKey;
			// Two keys with null IDs are equal, and a null ID never equals a set one.
			return this.operatorId == null ? o.operatorId == null : this.operatorId.equals(o.operatorId);
		}
		return false;
	}

	public int hashCode() {
		// A null ID hashes to 0, which matches how equals treats two nulls.
		return this.operatorId == null ? 0 : this.operatorId.hashCode();
	}
}
