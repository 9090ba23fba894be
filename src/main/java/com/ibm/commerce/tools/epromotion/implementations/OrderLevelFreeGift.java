/*
 * Adds the free item to the order ranges that RLOrderLevelPromotion reads; read lets the parent
 * read its keys first, then keeps the item's catalog entry ID.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import java.util.Map;

import com.ibm.commerce.tools.epromotion.RLOrderLevelPromotion;

/**
 * A free item with an order whose amount reaches a range.
 */
public class OrderLevelFreeGift extends RLOrderLevelPromotion {

	private static final long serialVersionUID = 1L;

	public OrderLevelFreeGift() {
	}

	private String freeItemCatalogEntrySKU;

	protected void read(Map xml) {
		super.read(xml);
		// Falls back to null, so an order gift without this key has no free item to look up.
		freeItemCatalogEntrySKU = value(xml, "freeItemCatalogEntrySKU", null);
	}

	/**
	 * @return the catalog entry ID of the free item
	 */
	public String getFreeItemCatalogEntrySKU() {
		return freeItemCatalogEntrySKU;
	}
}
