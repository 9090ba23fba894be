/*
 * Composite key of the sub-order tax entity, compared field by field. Two keys match only when
 * both the sub-order and the adjustment type match, and a null matches only a null.
 */
package com.ibm.commerce.taxation.objects;

import java.io.Serializable;

/**
 * Key of the sub-order tax entity bean: the sub-order and the adjustment type (a sub-order has one
 * row per type; SubOrderTaxHomeBase.create(subOrderId, adjustAmount, adjustType)).
 */
public class SubOrderTaxKey implements Serializable {

	private static final long serialVersionUID = 1L;

	public Long subOrderId;

	public Integer adjustType;

	public SubOrderTaxKey() {
	}

	public SubOrderTaxKey(Long subOrderId, Integer adjustType) {
		this.subOrderId = subOrderId;
		this.adjustType = adjustType;
	}

	public boolean equals(Object o) {
		if (!(o instanceof SubOrderTaxKey)) {
			return false;
		}
		SubOrderTaxKey k = (SubOrderTaxKey) o;
		return (subOrderId == null ? k.subOrderId == null : subOrderId.equals(k.subOrderId))
				&& (adjustType == null ? k.adjustType == null : adjustType.equals(k.adjustType));
	}

	public int hashCode() {
		// Combines the two hashes as subOrderId * 31 + adjustType. For sub-order 5 and type 2 that
		// is 5 * 31 + 2 = 157.
		return (subOrderId == null ? 0 : subOrderId.hashCode()) * 31 + (adjustType == null ? 0 : adjustType.hashCode());
	}
}
