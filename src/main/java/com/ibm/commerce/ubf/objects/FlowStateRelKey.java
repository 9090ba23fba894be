/*
 * Primary key of a flow state entity: a single Long id with value equality, so that two key
 * instances naming the same row match.
 */
package com.ibm.commerce.ubf.objects;

/**
 * Container-managed-Key class for Enterprise Bean: FlowStateRel
 */
public class FlowStateRelKey implements java.io.Serializable {

	/**
	 * Key field: flowStateRelId
	 */
	public java.lang.Long flowStateRelId;

	static final long serialVersionUID = 1L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public FlowStateRelKey() {
	}

	public FlowStateRelKey(java.lang.Long flowStateRelId) {
		this.flowStateRelId = flowStateRelId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof FlowStateRelKey) {
			FlowStateRelKey o = (FlowStateRelKey) otherKey;
			// Only flowStateRelId is compared; an object of any other class is never equal.
			return (this.flowStateRelId.equals(o.flowStateRelId));
		}
		return false;
	}

	public int hashCode() {
		// Uses the same single field as equals, so equal keys always hash alike.
		return (this.flowStateRelId.hashCode());
	}
}
