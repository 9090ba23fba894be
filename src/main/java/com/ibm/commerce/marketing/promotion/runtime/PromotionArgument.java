/*
 * Carries the order being evaluated, a running total built from it, the list of execution records
 * and a map of named runtime attributes. The running total changes only when a record in the
 * applied state is added, so each record must be added exactly once for the total to stay right.
 * Records keep their insertion order and are never removed.
 */
package com.ibm.commerce.marketing.promotion.runtime;

import com.ibm.commerce.marketing.promotion.dependency.Order;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * What promotions are evaluated on: an order, its running total, the record of each promotion
 * evaluated, and the attributes of the run (such as the command context, "cmdContext").
 */
public class PromotionArgument {

	private final Order order;

	private final OrderRunningTotal runningTotal;

	private final List promotionExecutionRecords = new ArrayList();

	/**
	 * Hashtable rejects null keys and values, so an attribute cannot be stored as null.
	 */
	private final Hashtable runtimeAttributes = new Hashtable();

	/**
	 * @param order the order; the running total starts from its product total
	 */
	public PromotionArgument(Order order) {
		this.order = order;
		this.runningTotal = new OrderRunningTotal(order);
	}

	/**
	 * @return the order
	 */
	public Order getOrder() {
		return order;
	}

	/**
	 * @return the running total, with the adjustments of the promotions applied so far
	 */
	public OrderRunningTotal getRunningTotal() {
		return runningTotal;
	}

	/**
	 * @return the attributes of the run, by name
	 */
	public Hashtable getRuntimeAttributes() {
		return runtimeAttributes;
	}

	/**
	 * Keeps the record of a promotion; an applied promotion's adjustment goes into the running total.
	 *
	 * @param promotionExecutionRecord the record
	 */
	public void addPromotionExecutionRecord(PromotionExecutionRecord promotionExecutionRecord) {
		promotionExecutionRecords.add(promotionExecutionRecord);
		// Only applied records move the total: a total of 100 and an applied record with
		// adjustment -10 leave 90, while a record in any other state changes nothing.
		if (promotionExecutionRecord.getState() == PromotionExecutionRecord.STATE_APPLIED) {
			runningTotal.adjust(OrderRunningTotal.PRODUCT_TOTAL,
					promotionExecutionRecord.getMonetaryAdjustmentForOrder(OrderRunningTotal.PRODUCT_TOTAL));
		}
	}

	/**
	 * @return the records (PromotionExecutionRecord) in the order the promotions were evaluated
	 */
	public Iterator getPromotionExecutionRecords() {
		return promotionExecutionRecords.iterator();
	}

	/**
	 * @return true when a promotion was applied
	 */
	public boolean hasApplicablePromotions() {
		for (Iterator i = promotionExecutionRecords.iterator(); i.hasNext();) {
			if (((PromotionExecutionRecord) i.next()).getState() == PromotionExecutionRecord.STATE_APPLIED) {
				return true;
			}
		}
		return false;
	}
}
