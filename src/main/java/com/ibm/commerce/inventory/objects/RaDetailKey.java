/*
 * Primary key of a RaDetail entity: a single Long id, compared and hashed null-safely.
 */
package com.ibm.commerce.inventory.objects;

import java.io.Serializable;

/**
 * Primary key of the RaDetail entity bean.
 */
public class RaDetailKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: raDetailId */
	public Long raDetailId;

	public RaDetailKey() {
	}

	public RaDetailKey(Long raDetailId) {
		this.raDetailId = raDetailId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof RaDetailKey) {
			RaDetailKey o = (RaDetailKey) otherKey;
			// Ids are equal when both are null or when Long.equals holds.
			return (this.raDetailId == null ? o.raDetailId == null : this.raDetailId.equals(o.raDetailId));
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0. Otherwise Long.hashCode applies, so id 3 hashes to 3.
		return (this.raDetailId == null ? 0 : this.raDetailId.hashCode());
	}
}
