/*
 * Immutable holder for one OrderItem element of a pack slip, built by PackslipDetailDataBean's
 * constructor. Its package-private constructor reads seven trimmed text children through
 * PackslipDetailDataBean.text. It then turns each direct Component child into a
 * PackslipItemComponentDataBean, keeping document order.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;
import java.util.List;

import org.w3c.dom.Element;

/**
 * An order item of a pack slip (an OrderItem element): its SKU, product name and description,
 * quantity, unit and total price, currency and components.
 */
public class PackslipOrderItemDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String sku;
	private final String productName;
	private final String productDescription;
	private final String quantity;
	private final String unitPrice;
	private final String totalPrice;
	private final String currency;
	private final PackslipItemComponentDataBean[] packslipItemComponentList;

	/**
	 * Quantity and prices are kept as the element's text, unparsed. Missing children give null.
	 */
	PackslipOrderItemDataBean(Element item) {
		sku = PackslipDetailDataBean.text(item, "SKU");
		productName = PackslipDetailDataBean.text(item, "ProductName");
		productDescription = PackslipDetailDataBean.text(item, "ProductDescription");
		quantity = PackslipDetailDataBean.text(item, "Quantity");
		unitPrice = PackslipDetailDataBean.text(item, "UnitPrice");
		totalPrice = PackslipDetailDataBean.text(item, "TotalPrice");
		currency = PackslipDetailDataBean.text(item, "Currency");
		// Only direct Component children count. With none, the component array is empty, not null.
		List components = PackslipDetailDataBean.children(item, "Component");
		packslipItemComponentList = new PackslipItemComponentDataBean[components.size()];
		for (int i = 0; i < packslipItemComponentList.length; i++) {
			packslipItemComponentList[i] = new PackslipItemComponentDataBean((Element) components.get(i));
		}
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

	public String getUnitPrice() {
		return unitPrice;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	/** @return the currency of the prices; "" where the pack slip gives none */
	public String getCurrency() {
		// Currency is the only field with a default: null becomes the empty string, while every
		// other getter may return null.
		return currency == null ? "" : currency;
	}

	public PackslipItemComponentDataBean[] getPackslipItemComponentList() {
		return packslipItemComponentList;
	}
}
