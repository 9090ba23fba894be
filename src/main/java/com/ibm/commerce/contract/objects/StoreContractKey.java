/*
 * Primary key of a store contract, the pair of contract id and store id. Keys are equal only when
 * both parts match, with null equal to null. It is Serializable so it can pass through the remote
 * finder and create calls.
 */
package com.ibm.commerce.contract.objects;

/**
 * Primary key of the store contract entity bean (STORECNTR): the trading agreement and the store.
 */
public class StoreContractKey implements java.io.Serializable {

	public java.lang.Long contractId;

	public java.lang.Integer storeId;

	static final long serialVersionUID = 3206093459760846163L;

	public StoreContractKey() {
	}

	public StoreContractKey(java.lang.Long contractId, java.lang.Integer storeId) {
		this.contractId = contractId;
		this.storeId = storeId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreContractKey) {
			StoreContractKey o = (StoreContractKey) otherKey;
			return (this.contractId == null ? o.contractId == null : this.contractId.equals(o.contractId))
				&& (this.storeId == null ? o.storeId == null : this.storeId.equals(o.storeId));
		}
		return false;
	}

	public int hashCode() {
		// XOR of both hashes, with null counting as 0. contractId 10003 and storeId 1 give 10003 ^
		// 1 = 10002.
		return (this.contractId == null ? 0 : this.contractId.hashCode()) ^ (this.storeId == null ? 0 : this.storeId.hashCode());
	}
}
