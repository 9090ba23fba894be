/*
 * Immutable result of evaluating one promotion against an order: which promotion it was, the state
 * it ended in and the amount by which it changed the product total. PromotionArgument reads the
 * state and the adjustment to update its running total when the record is added.
 */
package com.ibm.commerce.marketing.promotion.runtime;

import com.ibm.commerce.marketing.promotion.PromotionKey;

import java.math.BigDecimal;

/**
 * What one promotion did to an order when it was evaluated: the promotion, its state and the
 * monetary adjustment it made to the order's product total.
 */
public class PromotionExecutionRecord {

	/** The state of a promotion that was applied to the order. */
	public static final int STATE_APPLIED = 16;

	private final PromotionKey promotionKey;

	private final int state;

	/** The adjustment of the product total (negative for a discount). */
	private final BigDecimal adjustment;

	/**
	 * @param promotionKey the promotion
	 * @param state its state, STATE_APPLIED when it was applied
	 * @param adjustment the adjustment it made to the order's product total (negative for a discount)
	 */
	public PromotionExecutionRecord(PromotionKey promotionKey, int state, BigDecimal adjustment) {
		this.promotionKey = promotionKey;
		this.state = state;
		// Stored as given; nothing ties the state to a nonzero adjustment, so an applied record
		// may carry zero.
		this.adjustment = adjustment;
	}

	/**
	 * @return the promotion
	 */
	public PromotionKey getPromotionKey() {
		return promotionKey;
	}

	/**
	 * @return the state; STATE_APPLIED when the promotion was applied
	 */
	public int getState() {
		return state;
	}

	/**
	 * @param totalType the order total adjusted, OrderRunningTotal.PRODUCT_TOTAL
	 * @return the adjustment the promotion made to that total (negative for a discount), zero for
	 *         another total
	 */
	public BigDecimal getMonetaryAdjustmentForOrder(int totalType) {
		// A record made with adjustment -5 gives -5 for PRODUCT_TOTAL and zero for any other type;
		// the stored value is returned unchanged, null included.
		return totalType == OrderRunningTotal.PRODUCT_TOTAL ? adjustment : BigDecimal.ZERO;
	}

	public String toString() {
		return "PromotionExecutionRecord[promotionKey=" + promotionKey + ", state=" + state + ", adjustment=" + adjustment + "]";
	}
}
