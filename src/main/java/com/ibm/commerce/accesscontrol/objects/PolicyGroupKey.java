/*
 * Single-field key value for a policy group; equality and hash follow the boxed policyGroupId
 * alone.
 */
package com.ibm.commerce.accesscontrol.objects;

/**
 * Primary key of the access control policy group: a named group of policies that an organization owns entity bean (ACPLGP): policyGroupId.
 */
public class PolicyGroupKey implements java.io.Serializable {

	public Long policyGroupId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Leaves policyGroupId null. Set it before the key is compared or hashed, since both call
	 * methods on it.
	 */
	public PolicyGroupKey() {
	}

	public PolicyGroupKey(Long policyGroupId) {
		this.policyGroupId = policyGroupId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PolicyGroupKey) {
			PolicyGroupKey o = (PolicyGroupKey) otherKey;
			return this.policyGroupId.equals(o.policyGroupId);
		}
		return false;
	}

	public int hashCode() {
		return this.policyGroupId.hashCode();
	}
}
