/*
 * Single-field primary key of a control rule, compared and hashed by id alone.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the ControlRule entity bean.
 */
public class ControlRuleKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: id */
	public Long id;

	public ControlRuleKey() {
	}

	public ControlRuleKey(Long id) {
		this.id = id;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof ControlRuleKey) {
			ControlRuleKey o = (ControlRuleKey) otherKey;
			return (this.id == null ? o.id == null : this.id.equals(o.id));
		}
		return false;
	}

	public int hashCode() {
		// Returning 0 for a null id keeps the hash consistent with equals, under which two null
		// ids match.
		return (this.id == null ? 0 : this.id.hashCode());
	}
}
