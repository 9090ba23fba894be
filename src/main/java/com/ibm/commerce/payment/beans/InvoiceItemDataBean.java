/*
 * Reads the five fields of one Item element through InvoiceDetailDataBean.text and keeps them as
 * final strings.
 */
package com.ibm.commerce.payment.beans;

import java.io.Serializable;

import org.w3c.dom.Element;

/**
 * An item of an invoice (an Item element): its SKU, description, quantity, unit price and price.
 */
public class InvoiceItemDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String sku;
	private final String description;
	private final String quantity;
	private final String unitPrice;
	private final String price;

	/**
	 * Each missing child element leaves its field as the empty string, and a null item leaves all
	 * five empty. Values are only trimmed, so the quantity and the prices stay text exactly as
	 * stored.
	 */
	InvoiceItemDataBean(Element item) {
		sku = InvoiceDetailDataBean.text(item, "SKU");
		description = InvoiceDetailDataBean.text(item, "Description");
		quantity = InvoiceDetailDataBean.text(item, "Quantity");
		unitPrice = InvoiceDetailDataBean.text(item, "UnitPrice");
		price = InvoiceDetailDataBean.text(item, "Price");
	}

	public String getSKU() {
		return sku;
	}

	public String getDescription() {
		return description;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public String getPrice() {
		return price;
	}
}
