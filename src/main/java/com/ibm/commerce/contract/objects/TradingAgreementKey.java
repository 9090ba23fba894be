/*
 * Wraps the single tradingId value that identifies a TradingAgreement, with equality and hash code
 * on that value so that two keys for the same id match.
 */
package com.ibm.commerce.contract.objects;

import java.io.Serializable;

/**
 * Primary key of the TradingAgreement entity bean.
 */
public class TradingAgreementKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: tradingId */
	public Long tradingId;

	public TradingAgreementKey() {
	}

	public TradingAgreementKey(Long tradingId) {
		this.tradingId = tradingId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof TradingAgreementKey) {
			TradingAgreementKey o = (TradingAgreementKey) otherKey;
			// Two keys with null ids are equal, which agrees with hashCode giving 0 for a null id.
			return (this.tradingId == null ? o.tradingId == null : this.tradingId.equals(o.tradingId));
		}
		return false;
	}

	public int hashCode() {
		return (this.tradingId == null ? 0 : this.tradingId.hashCode());
	}
}
