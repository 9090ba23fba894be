/*
 * Primary key of a FLOW row, a single Long flowId, compared and hashed by that value alone.
 */
package com.ibm.commerce.ubf.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Flow
 */
public class FlowKey implements java.io.Serializable {

	/**
	 * Key field: flowId
	 */
	public java.lang.Long flowId;

	static final long serialVersionUID = 1L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public FlowKey() {
	}

	public FlowKey(java.lang.Long flowId) {
		this.flowId = flowId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof FlowKey) {
			FlowKey o = (FlowKey) otherKey;
			return (this.flowId.equals(o.flowId));
		}
		return false;
	}

	public int hashCode() {
		// Hashes as the Long does, so flowId 42 gives 42 and equal keys share a hash; a null
		// flowId throws NullPointerException.
		return (this.flowId.hashCode());
	}
}
