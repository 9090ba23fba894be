/*
 * Identifies a return by its Long rmaId. Equality compares only that id, with null matching null,
 * and the hash is the id's own hash or 0 when it is null.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.io.Serializable;

/**
 * Primary key of the RMA entity bean.
 */
public class RMAKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: rmaId */
	public Long rmaId;

	public RMAKey() {
	}

	public RMAKey(Long rmaId) {
		this.rmaId = rmaId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof RMAKey) {
			RMAKey o = (RMAKey) otherKey;
			return (this.rmaId == null ? o.rmaId == null : this.rmaId.equals(o.rmaId));
		}
		return false;
	}

	public int hashCode() {
		return (this.rmaId == null ? 0 : this.rmaId.hashCode());
	}
}
