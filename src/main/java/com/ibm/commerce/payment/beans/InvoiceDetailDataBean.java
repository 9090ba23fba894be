/*
 * Reads every field of an invoice out of a parsed DOM element once, in the constructor, and keeps
 * them as final strings plus an array of item beans. The static helpers children, child and text
 * do all the navigation, and InvoiceItemDataBean uses them too. They treat a null element as
 * having no children, so a missing section such as OrderDate or Buyer gives empty strings rather
 * than an exception. Only direct children are matched, so elements must nest exactly as the stored
 * layout shows.
 */
package com.ibm.commerce.payment.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An invoice as its stored document gives it (InvoiceDataBean): its number, the seller, the order and
 * release, the customer's purchase order number, the order date, the buyer's name and address, the
 * items and the totals.
 */
public class InvoiceDetailDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String invoiceNumber;
	private final String sellerName;
	private final String orderNumber;
	private final String releaseNumber;
	private final String customerPONumber;
	private final String yearOfOrderDate;
	private final String monthOfOrderDate;
	private final String dayOfOrderDate;
	private final String buyerPersonTitle;
	private final String buyerFirstName;
	private final String buyerMiddleName;
	private final String buyerLastName;
	private final String buyerAddressLine1;
	private final String buyerAddressLine2;
	private final String buyerAddressLine3;
	private final String buyerCity;
	private final String buyerStateOrProvince;
	private final String buyerCountry;
	private final String buyerZipCode;
	private final String tax;
	private final String totalShipping;
	private final String totalShippingTax;
	private final String totalAdjustments;
	private final String currency;
	private final String totalAmount;
	private final InvoiceItemDataBean[] invoiceItemList;

	/**
	 * Package-private, so only InvoiceDataBean.parseInvoiceXml builds these, from the document's
	 * root element.
	 */
	InvoiceDetailDataBean(Element invoice) {
		invoiceNumber = text(invoice, "InvoiceNumber");
		sellerName = text(invoice, "SellerName");
		orderNumber = text(invoice, "OrderNumber");
		releaseNumber = text(invoice, "ReleaseNumber");
		customerPONumber = text(invoice, "CustomerPONumber");
		// Null when the invoice has no OrderDate, and text then gives "" for Year, Month and Day.
		Element orderDate = child(invoice, "OrderDate");
		yearOfOrderDate = text(orderDate, "Year");
		// stored from January 1, handed to the page as the calendar counts it, January 0
		String month = text(orderDate, "Month");
		// The month arrives already trimmed, so "3" becomes "2" and "12" becomes "11", while an
		// empty month stays empty. Text that is not an integer makes parseInt throw
		// NumberFormatException out of the constructor and so out of parseInvoiceXml.
		monthOfOrderDate = month.length() == 0 ? month : String.valueOf(Integer.parseInt(month) - 1);
		dayOfOrderDate = text(orderDate, "Day");
		// Null when there is no Buyer element, which leaves every buyer field empty.
		Element buyer = child(invoice, "Buyer");
		buyerPersonTitle = text(buyer, "PersonTitle");
		buyerFirstName = text(buyer, "FirstName");
		buyerMiddleName = text(buyer, "MiddleName");
		buyerLastName = text(buyer, "LastName");
		buyerAddressLine1 = text(buyer, "AddressLine1");
		buyerAddressLine2 = text(buyer, "AddressLine2");
		buyerAddressLine3 = text(buyer, "AddressLine3");
		buyerCity = text(buyer, "City");
		buyerStateOrProvince = text(buyer, "StateOrProvince");
		buyerCountry = text(buyer, "Country");
		buyerZipCode = text(buyer, "ZipCode");
		tax = text(invoice, "Tax");
		totalShipping = text(invoice, "TotalShipping");
		totalShippingTax = text(invoice, "TotalShippingTax");
		totalAdjustments = text(invoice, "TotalAdjustments");
		currency = text(invoice, "Currency");
		totalAmount = text(invoice, "TotalAmount");
		// Items keep their document order, and only Item elements directly under the root count.
		List items = children(invoice, "Item");
		invoiceItemList = new InvoiceItemDataBean[items.size()];
		for (int i = 0; i < invoiceItemList.length; i++) {
			invoiceItemList[i] = new InvoiceItemDataBean((Element) items.get(i));
		}
	}

	/** The child elements of the element with the name. */
	static List children(Element element, String name) {
		List found = new ArrayList();
		// A null element gives an empty list. Only immediate children are walked, in sibling
		// order; text, comment and other non-element nodes are skipped, and tag names are compared
		// case-sensitively.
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
		// When several children share the name, the first in document order wins.
		return found.isEmpty() ? null : (Element) found.get(0);
	}

	/** The text of the first child element with the name, trimmed; "" where it has none. */
	static String text(Element element, String name) {
		Element child = child(element, name);
		// getTextContent joins the text of all descendants, so markup nested inside a field adds
		// its text too. Surrounding whitespace is trimmed, so " 12.50 " reads as "12.50".
		return child == null ? "" : child.getTextContent().trim();
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public String getSellerName() {
		return sellerName;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getReleaseNumber() {
		return releaseNumber;
	}

	public String getCustomerPONumber() {
		return customerPONumber;
	}

	public String getYearOfOrderDate() {
		return yearOfOrderDate;
	}

	public String getMonthOfOrderDate() {
		return monthOfOrderDate;
	}

	public String getDayOfOrderDate() {
		return dayOfOrderDate;
	}

	public String getBuyerPersonTitle() {
		return buyerPersonTitle;
	}

	public String getBuyerFirstName() {
		return buyerFirstName;
	}

	public String getBuyerMiddleName() {
		return buyerMiddleName;
	}

	public String getBuyerLastName() {
		return buyerLastName;
	}

	public String getBuyerAddressLine1() {
		return buyerAddressLine1;
	}

	public String getBuyerAddressLine2() {
		return buyerAddressLine2;
	}

	public String getBuyerAddressLine3() {
		return buyerAddressLine3;
	}

	public String getBuyerCity() {
		return buyerCity;
	}

	public String getBuyerStateOrProvince() {
		return buyerStateOrProvince;
	}

	public String getBuyerCountry() {
		return buyerCountry;
	}

	public String getBuyerZipCode() {
		return buyerZipCode;
	}

	public String getTax() {
		return tax;
	}

	public String getTotalShipping() {
		return totalShipping;
	}

	public String getTotalShippingTax() {
		return totalShippingTax;
	}

	public String getTotalAdjustments() {
		return totalAdjustments;
	}

	public String getCurrency() {
		return currency;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public InvoiceItemDataBean[] getInvoiceItemList() {
		// Returns the internal array itself, so changes a caller makes to it show in this bean.
		return invoiceItemList;
	}
}
