/*
 * Wraps the Integer id of a return reason for the container. Keys are equal when the ids are equal
 * or both null, anything else is unequal, and a null id hashes to 0.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.io.Serializable;

/**
 * Primary key of the ReturnReason entity bean.
 */
public class ReturnReasonKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: rtnReasonId */
	public Integer rtnReasonId;

	public ReturnReasonKey() {
	}

	public ReturnReasonKey(Integer rtnReasonId) {
		this.rtnReasonId = rtnReasonId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof ReturnReasonKey) {
			ReturnReasonKey o = (ReturnReasonKey) otherKey;
			return (this.rtnReasonId == null ? o.rtnReasonId == null : this.rtnReasonId.equals(o.rtnReasonId));
		}
		return false;
	}

	public int hashCode() {
		return (this.rtnReasonId == null ? 0 : this.rtnReasonId.hashCode());
	}
}
