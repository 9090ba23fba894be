/*
 * Two-part primary key of PolicyDescription, Serializable for the remote finder. Two keys are
 * equal only when both policyId and languageId match, with null equal to null.
 */
package com.ibm.commerce.contract.objects;

import java.io.Serializable;

/**
 * Primary key of the PolicyDescription entity bean.
 */
public class PolicyDescriptionKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: policyId */
	public Long policyId;

	/** Key field: languageId */
	public Integer languageId;

	public PolicyDescriptionKey() {
	}

	public PolicyDescriptionKey(Long policyId, Integer languageId) {
		this.policyId = policyId;
		this.languageId = languageId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof PolicyDescriptionKey) {
			PolicyDescriptionKey o = (PolicyDescriptionKey) otherKey;
			return (this.policyId == null ? o.policyId == null : this.policyId.equals(o.policyId)) && (this.languageId == null ? o.languageId == null : this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// XOR of the two field hashes, with a null field counting as 0. For policyId 12 and
		// languageId -1 the result is 12 ^ -1 = -13.
		return (this.policyId == null ? 0 : this.policyId.hashCode()) ^ (this.languageId == null ? 0 : this.languageId.hashCode());
	}
}
