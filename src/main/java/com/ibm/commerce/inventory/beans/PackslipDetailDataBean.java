/*
 * Reads a pack slip from a DOM element into immutable string fields and an array of order items,
 * all inside the constructor. Header fields come from direct children of the given element, and
 * ship-to fields come from its first ShipTo child. Each OrderItem child becomes a
 * PackslipOrderItemDataBean, which in turn reads its own Component children. The static children,
 * child and text helpers are shared with the item and component beans. As a result, every field is
 * the trimmed text of the first matching direct child, or null when there is none.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A pack slip as an order release stores it (OrderReleaseDataBean): the store, fulfillment center,
 * pick batch, invoice method, shipping provider, customer number, order date, the ship-to name and
 * address, and the order items with their components.
 */
public class PackslipDetailDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String storeName;
	private final String fulfillmentCenter;
	private final String pickbatchNumber;
	private final String invoiceMethod;
	private final String shippingProvider;
	private final String customerNumber;
	private final String orderDate;
	private final String firstName;
	private final String middleName;
	private final String lastName;
	private final String address1;
	private final String address2;
	private final String address3;
	private final String city;
	private final String state;
	private final String zip;
	private final String country;
	private final PackslipOrderItemDataBean[] packslipOrderItemList;

	/**
	 * Only direct children are examined, so a StoreName nested deeper is ignored. A missing ShipTo
	 * leaves shipTo null, and text then returns null for all ten address fields instead of
	 * failing.
	 */
	PackslipDetailDataBean(Element packslip) {
		storeName = text(packslip, "StoreName");
		fulfillmentCenter = text(packslip, "FulfillmentCenter");
		pickbatchNumber = text(packslip, "PickbatchNumber");
		invoiceMethod = text(packslip, "InvoiceMethod");
		shippingProvider = text(packslip, "ShippingProvider");
		customerNumber = text(packslip, "CustomerNumber");
		orderDate = text(packslip, "OrderDate");
		Element shipTo = child(packslip, "ShipTo");
		firstName = text(shipTo, "FirstName");
		middleName = text(shipTo, "MiddleName");
		lastName = text(shipTo, "LastName");
		address1 = text(shipTo, "Address1");
		address2 = text(shipTo, "Address2");
		address3 = text(shipTo, "Address3");
		city = text(shipTo, "City");
		state = text(shipTo, "State");
		zip = text(shipTo, "Zip");
		country = text(shipTo, "Country");
		// Items keep document order. With no OrderItem children the array is empty, never null.
		List items = children(packslip, "OrderItem");
		packslipOrderItemList = new PackslipOrderItemDataBean[items.size()];
		for (int i = 0; i < packslipOrderItemList.length; i++) {
			packslipOrderItemList[i] = new PackslipOrderItemDataBean((Element) items.get(i));
		}
	}

	/** The child elements of the element with the name. */
	static List children(Element element, String name) {
		List found = new ArrayList();
		// A null element yields an empty list, which is what lets child and text accept the null
		// that comes from a missing parent. Only element nodes whose tag name, prefix included,
		// equals the name exactly are matched; text and comment nodes are skipped.
		for (Node n = element == null ? null : element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(((Element) n).getTagName())) {
				found.add(n);
			}
		}
		return found;
	}

	/** The first child element of the element with the name; null where it has none. */
	static Element child(Element element, String name) {
		List found = children(element, name);
		// When several children share the name, the first in document order wins and the later
		// ones are ignored.
		return found.isEmpty() ? null : (Element) found.get(0);
	}

	/** The text of the first child element with the name, trimmed; null where it has none. */
	static String text(Element element, String name) {
		Element child = child(element, name);
		// getTextContent joins the text of all descendants, so an element with nested markup gives
		// its combined text. An empty element gives the empty string, not null.
		return child == null ? null : child.getTextContent().trim();
	}

	public String getStoreName() {
		return storeName;
	}

	public String getFulfillmentCenter() {
		return fulfillmentCenter;
	}

	public String getPickbatchNumber() {
		return pickbatchNumber;
	}

	public String getInvoiceMethod() {
		return invoiceMethod;
	}

	public String getShippingProvider() {
		return shippingProvider;
	}

	public String getCustomerNumber() {
		return customerNumber;
	}

	/** @return the order date in the JDBC timestamp form (yyyy-mm-dd hh:mm:ss) */
	public String getOrderDate() {
		return orderDate;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getAddress3() {
		return address3;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getZip() {
		return zip;
	}

	public String getCountry() {
		return country;
	}

	/**
	 * Returns the internal array itself, so a caller that writes into it changes this bean.
	 */
	public PackslipOrderItemDataBean[] getPackslipOrderItemList() {
		return packslipOrderItemList;
	}
}
