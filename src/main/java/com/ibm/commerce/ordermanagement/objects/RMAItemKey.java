/*
 * Identifies a returned item by its Long id for the container. equals treats two null ids as equal
 * and anything not an RMAItemKey as unequal, and hashCode gives 0 for a null id.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.io.Serializable;

/**
 * Primary key of the RMAItem entity bean.
 */
public class RMAItemKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: rmaItemId */
	public Long rmaItemId;

	public RMAItemKey() {
	}

	public RMAItemKey(Long rmaItemId) {
		this.rmaItemId = rmaItemId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof RMAItemKey) {
			RMAItemKey o = (RMAItemKey) otherKey;
			return (this.rmaItemId == null ? o.rmaItemId == null : this.rmaItemId.equals(o.rmaItemId));
		}
		return false;
	}

	public int hashCode() {
		return (this.rmaItemId == null ? 0 : this.rmaItemId.hashCode());
	}
}
