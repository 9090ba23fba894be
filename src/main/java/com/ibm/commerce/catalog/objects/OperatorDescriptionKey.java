/*
 * Compares and hashes the operator and language IDs together, so that container lookups match keys
 * built separately.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Primary key of the operator description: an attribute operator's description in a language entity bean (OPERATORDESC): operatorId and languageId.
 */
public class OperatorDescriptionKey implements java.io.Serializable {

	public Integer operatorId;

	public Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	public OperatorDescriptionKey() {
	}

	public OperatorDescriptionKey(Integer operatorId, Integer languageId) {
		this.operatorId = operatorId;
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof OperatorDescriptionKey) {
			OperatorDescriptionKey o = (OperatorDescriptionKey) otherKey;
			// Both IDs must match, so the same operator in another language is another key.
			return this.operatorId.equals(o.operatorId) && this.languageId.equals(o.languageId);
		}
		return false;
	}

	public int hashCode() {
		// The sum of the two hashes, so operator 1 in language -1 hashes to 0, the same as
		// operator 0 in language 0; equals still tells them apart.
		return this.operatorId.hashCode() + this.languageId.hashCode();
	}
}
