/*
 * Immutable holder for one Component element of a pack slip order item. Its package-private
 * constructor fills it from the trimmed text of the element's SKU, ProductName, ProductDescription
 * and Quantity children, read through PackslipDetailDataBean.text.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;

import org.w3c.dom.Element;

/**
 * A component of an order item of a pack slip (a Component element): its SKU, product name and
 * description and quantity.
 */
public class PackslipItemComponentDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String sku;
	private final String productName;
	private final String productDescription;
	private final String quantity;

	/**
	 * A missing child leaves its field null. Quantity stays a string and is never parsed.
	 */
	PackslipItemComponentDataBean(Element component) {
		sku = PackslipDetailDataBean.text(component, "SKU");
		productName = PackslipDetailDataBean.text(component, "ProductName");
		productDescription = PackslipDetailDataBean.text(component, "ProductDescription");
		quantity = PackslipDetailDataBean.text(component, "Quantity");
	}

	public String getSKU() {
		return sku;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public String getQuantity() {
		return quantity;
	}
}
