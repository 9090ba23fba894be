/*
 * Composite key value for a policy group description, compared and hashed on both policyGroupId
 * and languageId.
 */
package com.ibm.commerce.accesscontrol.objects;

/**
 * Primary key of the access control policy group description: a policy group's description in a language entity bean (ACPLGPDESC): policyGroupId and languageId.
 */
public class PolicyGroupDescriptionKey implements java.io.Serializable {

	public Long policyGroupId;

	public Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Leaves both fields null. They must be set before equals or hashCode runs, because both call
	 * methods on them and throw NullPointerException on null.
	 */
	public PolicyGroupDescriptionKey() {
	}

	public PolicyGroupDescriptionKey(Long policyGroupId, Integer languageId) {
		this.policyGroupId = policyGroupId;
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PolicyGroupDescriptionKey) {
			PolicyGroupDescriptionKey o = (PolicyGroupDescriptionKey) otherKey;
			return this.policyGroupId.equals(o.policyGroupId) && this.languageId.equals(o.languageId);
		}
		return false;
	}

	public int hashCode() {
		// Sums the two hashes so that equal keys hash alike; for example, group 5 and language 1
		// give 5 + 1 = 6.
		return this.policyGroupId.hashCode() + this.languageId.hashCode();
	}
}
