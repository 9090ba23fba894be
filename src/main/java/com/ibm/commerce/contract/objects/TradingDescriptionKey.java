/*
 * Identifies a TradingDescription by the pair of trading agreement id and language id. Equality
 * needs both fields to match, and null matches only null.
 */
package com.ibm.commerce.contract.objects;

import java.io.Serializable;

/**
 * Primary key of the TradingDescription entity bean.
 */
public class TradingDescriptionKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: tradingId */
	public Long tradingId;

	/** Key field: languageId */
	public Integer languageId;

	public TradingDescriptionKey() {
	}

	public TradingDescriptionKey(Long tradingId, Integer languageId) {
		this.tradingId = tradingId;
		this.languageId = languageId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof TradingDescriptionKey) {
			TradingDescriptionKey o = (TradingDescriptionKey) otherKey;
			return (this.tradingId == null ? o.tradingId == null : this.tradingId.equals(o.tradingId)) && (this.languageId == null ? o.languageId == null : this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// The hash XORs the two fields' hash codes, using 0 for null, so equal keys hash alike.
		// For example, tradingId 5 and languageId 5 give 5 XOR 5, which is 0.
		return (this.tradingId == null ? 0 : this.tradingId.hashCode()) ^ (this.languageId == null ? 0 : this.languageId.hashCode());
	}
}
