/*
 * Wraps the Integer id of a deny reason so the container can compare and hash it. Equal ids, or
 * two null ids, make equal keys, and a null id hashes to 0.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.io.Serializable;

/**
 * Primary key of the ReturnDenyReason entity bean.
 */
public class ReturnDenyReasonKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: rtnDnyRsnId */
	public Integer rtnDnyRsnId;

	public ReturnDenyReasonKey() {
	}

	public ReturnDenyReasonKey(Integer rtnDnyRsnId) {
		this.rtnDnyRsnId = rtnDnyRsnId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof ReturnDenyReasonKey) {
			ReturnDenyReasonKey o = (ReturnDenyReasonKey) otherKey;
			return (this.rtnDnyRsnId == null ? o.rtnDnyRsnId == null : this.rtnDnyRsnId.equals(o.rtnDnyRsnId));
		}
		return false;
	}

	public int hashCode() {
		return (this.rtnDnyRsnId == null ? 0 : this.rtnDnyRsnId.hashCode());
	}
}
