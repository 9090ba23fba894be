/*
 * Composite primary key of a flow type description: flow type and language, both Integers,
 * compared by value.
 */
package com.ibm.commerce.ubf.objects;

/**
 * Container-managed-Key class for Enterprise Bean: FlowTypeDescription
 */
public class FlowTypeDescriptionKey implements java.io.Serializable {

	/**
	 * Key field: flowTypeId
	 */
	public java.lang.Integer flowTypeId;

	/**
	 * Key field: languageId
	 */
	public java.lang.Integer languageId;

	static final long serialVersionUID = 1L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public FlowTypeDescriptionKey() {
	}

	public FlowTypeDescriptionKey(java.lang.Integer flowTypeId, java.lang.Integer languageId) {
		this.flowTypeId = flowTypeId;
		this.languageId = languageId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof FlowTypeDescriptionKey) {
			FlowTypeDescriptionKey o = (FlowTypeDescriptionKey) otherKey;
			// Both halves must match. For example, type 5 in language -1 differs from type 5 in
			// language -2.
			return (this.flowTypeId.equals(o.flowTypeId) && this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// The sum of the two field hashes. Equal keys hash alike, and swapped values, such as (1,
		// 2) and (2, 1), share a hash but are still told apart by equals.
		return (this.flowTypeId.hashCode() + this.languageId.hashCode());
	}
}
