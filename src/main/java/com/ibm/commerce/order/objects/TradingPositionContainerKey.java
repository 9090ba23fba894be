/*
 * Wraps the container id as the entity's primary key; equals and hashCode are both taken from that
 * one id, so keys behave in hash tables.
 */
package com.ibm.commerce.order.objects;

import java.io.Serializable;

/**
 * Primary key of the TradingPositionContainer entity bean.
 */
public class TradingPositionContainerKey implements Serializable {

	/**
	 * A fixed value keeps serialized keys readable as long as the class's fields stay compatible.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: tradingPositionContainerId */
	public Long tradingPositionContainerId;

	/**
	 * The id is left null, and such a key equals only another key whose id is null.
	 */
	public TradingPositionContainerKey() {
	}

	public TradingPositionContainerKey(Long tradingPositionContainerId) {
		this.tradingPositionContainerId = tradingPositionContainerId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof TradingPositionContainerKey) {
			TradingPositionContainerKey o = (TradingPositionContainerKey) otherKey;
			return (this.tradingPositionContainerId == null ? o.tradingPositionContainerId == null : this.tradingPositionContainerId.equals(o.tradingPositionContainerId));
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0, which matches equals treating two null ids as equal.
		return (this.tradingPositionContainerId == null ? 0 : this.tradingPositionContainerId.hashCode());
	}
}
