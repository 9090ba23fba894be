/*
 * Serializable primary key of Account wrapping a single Long, with equals and hashCode defined on
 * that value so keys compare by content.
 */
package com.ibm.commerce.payment.objects;

import java.io.Serializable;

/**
 * Primary key of the Account entity bean.
 */
public class AccountKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: accountId */
	public Long accountId;

	public AccountKey() {
	}

	public AccountKey(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * Any argument that is not an AccountKey, including null, gives false. Two keys with a null
	 * accountId are equal, and such a key hashes to 0, which keeps equals and hashCode consistent.
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof AccountKey) {
			AccountKey o = (AccountKey) otherKey;
			return (this.accountId == null ? o.accountId == null : this.accountId.equals(o.accountId));
		}
		return false;
	}

	public int hashCode() {
		return (this.accountId == null ? 0 : this.accountId.hashCode());
	}
}
