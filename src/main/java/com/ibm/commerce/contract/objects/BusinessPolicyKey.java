/*
 * Wraps the Long policyId as the entity's primary key, with equals and hashCode both based on it
 * so equal keys always hash alike. A null id is allowed.
 */
package com.ibm.commerce.contract.objects;

import java.io.Serializable;

/**
 * Primary key of the BusinessPolicy entity bean.
 */
public class BusinessPolicyKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: policyId */
	public Long policyId;

	public BusinessPolicyKey() {
	}

	public BusinessPolicyKey(Long policyId) {
		this.policyId = policyId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof BusinessPolicyKey) {
			BusinessPolicyKey o = (BusinessPolicyKey) otherKey;
			// Null ids match only null ids, and any other object type is never equal.
			return (this.policyId == null ? o.policyId == null : this.policyId.equals(o.policyId));
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0. Two keys holding 5L are equal and both hash to 5.
		return (this.policyId == null ? 0 : this.policyId.hashCode());
	}
}
