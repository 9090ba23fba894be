/*
 * Primary key of a FLINSTANCE row, a single Long flowInstanceId, compared and hashed by that
 * value.
 */
package com.ibm.commerce.ubf.objects;

/**
 * Container-managed-Key class for Enterprise Bean: FlowInstance
 */
public class FlowInstanceKey implements java.io.Serializable {

	/**
	 * Key field: flowInstanceId
	 */
	public java.lang.Long flowInstanceId;

	static final long serialVersionUID = 1L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public FlowInstanceKey() {
	}

	public FlowInstanceKey(java.lang.Long flowInstanceId) {
		this.flowInstanceId = flowInstanceId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof FlowInstanceKey) {
			FlowInstanceKey o = (FlowInstanceKey) otherKey;
			// Equal only to another FlowInstanceKey with an equal id; a null id throws
			// NullPointerException here and in hashCode.
			return (this.flowInstanceId.equals(o.flowInstanceId));
		}
		return false;
	}

	public int hashCode() {
		return (this.flowInstanceId.hashCode());
	}
}
