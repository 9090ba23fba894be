/*
 * Parses a product table into typed fields once, in the constructor. Each entry is trimmed, and a
 * missing or blank one becomes null. The getters therefore return null rather than any default,
 * and a malformed number stops construction.
 */
package com.ibm.commerce.utf.utils;

import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * A product of an RFQ as the RFQ tools and the offering commands exchange it: a table with
 * "catentryid", "orderItemId", "currency", "quantityunit", "price", "quantity", "percentagePrice"
 * (the price adjustment, a percentage), "negotiationType" and "req_customfield1" to "4"; numbers
 * given as their strings.
 */
public class RFQProduct {

	private String catentryId;
	private String orderItemId;
	private String currency;
	private String quantityUnit;
	/**
	 * The price is a BigDecimal, so its decimal digits are kept exactly; quantity and the
	 * adjustment are Doubles.
	 */
	private BigDecimal price;
	private Double quantity;
	private Double priceAdjustment;
	private Integer negotiationType;

	/**
	 * @param product the product, by the names above
	 * @exception NumberFormatException when a price, quantity, adjustment or negotiation type is
	 *            not a number
	 */
	public RFQProduct(Hashtable product) {
		// Identifiers, currency and unit stay strings and are only trimmed.
		catentryId = text(product.get("catentryid"));
		orderItemId = text(product.get("orderItemId"));
		currency = text(product.get("currency"));
		quantityUnit = text(product.get("quantityunit"));
		String s = text(product.get("price"));
		// For example, "12.50" keeps scale 2, while "abc" throws NumberFormatException and no
		// product is built.
		price = s == null ? null : new BigDecimal(s);
		s = text(product.get("quantity"));
		quantity = s == null ? null : Double.valueOf(s);
		// The adjustment is read from the key percentagePrice, not from a key named after the
		// field.
		s = text(product.get("percentagePrice"));
		priceAdjustment = s == null ? null : Double.valueOf(s);
		s = text(product.get("negotiationType"));
		// The negotiation type must be an integer string; "1.0" fails Integer.valueOf.
		negotiationType = s == null ? null : Integer.valueOf(s);
	}

	/** A value's text; null where it is missing or blank. */
	private static String text(Object o) {
		if (o == null) {
			return null;
		}
		String s = o.toString().trim();
		return s.length() == 0 ? null : s;
	}

	public String getCatentryId() { return catentryId; }

	public String getOrderItemId() { return orderItemId; }

	public String getCurrency() { return currency; }

	public String getQuantityUnit() { return quantityUnit; }

	public BigDecimal getPrice() { return price; }

	public Double getQuantity() { return quantity; }

	public Double getPriceAdjustment() { return priceAdjustment; }

	public Integer getNegotiationType() { return negotiationType; }
}
