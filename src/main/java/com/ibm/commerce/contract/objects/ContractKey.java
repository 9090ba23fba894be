/*
 * Primary key of the Contract entity bean, one nullable Long reference number. It is Serializable
 * so it can pass through the remote findByPrimaryKey call. equals and hashCode treat null as a
 * value, so two empty keys are equal and both hash to 0.
 */
package com.ibm.commerce.contract.objects;

import java.io.Serializable;

/**
 * Primary key of the Contract entity bean.
 */
public class ContractKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: referenceNumber */
	public Long referenceNumber;

	public ContractKey() {
	}

	public ContractKey(Long referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof ContractKey) {
			ContractKey o = (ContractKey) otherKey;
			return (this.referenceNumber == null ? o.referenceNumber == null : this.referenceNumber.equals(o.referenceNumber));
		}
		return false;
	}

	public int hashCode() {
		return (this.referenceNumber == null ? 0 : this.referenceNumber.hashCode());
	}
}
