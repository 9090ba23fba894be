/*
 * Wraps the Long id of a returned-item component so the container can compare and hash it. Two
 * keys are equal when both ids are null or the ids are equal, and a null id hashes to 0.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.io.Serializable;

/**
 * Primary key of the RMAItemComponent entity bean.
 */
public class RMAItemComponentKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: rmaItemCmpId */
	public Long rmaItemCmpId;

	public RMAItemComponentKey() {
	}

	public RMAItemComponentKey(Long rmaItemCmpId) {
		this.rmaItemCmpId = rmaItemCmpId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof RMAItemComponentKey) {
			RMAItemComponentKey o = (RMAItemComponentKey) otherKey;
			return (this.rmaItemCmpId == null ? o.rmaItemCmpId == null : this.rmaItemCmpId.equals(o.rmaItemCmpId));
		}
		return false;
	}

	public int hashCode() {
		return (this.rmaItemCmpId == null ? 0 : this.rmaItemCmpId.hashCode());
	}
}
