/*
 * Wraps the Long id of a return receipt so the container can compare and hash it. Equal ids or two
 * nulls give equal keys, other types never match, and a null id hashes to 0.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.io.Serializable;

/**
 * Primary key of the ReturnReceipt entity bean.
 */
public class ReturnReceiptKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: rtnReceiptId */
	public Long rtnReceiptId;

	public ReturnReceiptKey() {
	}

	public ReturnReceiptKey(Long rtnReceiptId) {
		this.rtnReceiptId = rtnReceiptId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof ReturnReceiptKey) {
			ReturnReceiptKey o = (ReturnReceiptKey) otherKey;
			return (this.rtnReceiptId == null ? o.rtnReceiptId == null : this.rtnReceiptId.equals(o.rtnReceiptId));
		}
		return false;
	}

	public int hashCode() {
		return (this.rtnReceiptId == null ? 0 : this.rtnReceiptId.hashCode());
	}
}
