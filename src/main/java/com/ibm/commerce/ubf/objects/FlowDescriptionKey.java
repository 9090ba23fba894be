/*
 * Primary key of a FLOWDESC row, made of a flow id and a language id, with equals and hashCode
 * over both fields.
 */
package com.ibm.commerce.ubf.objects;

/**
 * Container-managed-Key class for Enterprise Bean: FlowDescription
 */
public class FlowDescriptionKey implements java.io.Serializable {

	/**
	 * Key field: flowId
	 */
	public java.lang.Long flowId;

	/**
	 * Key field: languageId
	 */
	public java.lang.Integer languageId;

	static final long serialVersionUID = 1L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public FlowDescriptionKey() {
	}

	public FlowDescriptionKey(java.lang.Long flowId, java.lang.Integer languageId) {
		this.flowId = flowId;
		this.languageId = languageId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof FlowDescriptionKey) {
			FlowDescriptionKey o = (FlowDescriptionKey) otherKey;
			return (this.flowId.equals(o.flowId) && this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// The sum of the two hashes: flow 10 with language -1 and flow 9 with language 0 both give
		// 9, yet the keys are unequal. A null field throws NullPointerException.
		return (this.flowId.hashCode() + this.languageId.hashCode());
	}
}
