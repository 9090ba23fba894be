/*
 * Holds one stored invoice row and turns its XML text into an InvoiceDetailDataBean when asked.
 * parseInvoiceXml parses afresh on every call and caches nothing. The row's three fields never
 * change after construction.
 */
package com.ibm.commerce.payment.beans;

import java.io.Serializable;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * An invoice of an order as it is stored (INVOICE.INVOICEXML), which parseInvoiceXml reads: a document
 * of the form
 *
 * <pre>
 * &lt;Invoice&gt;
 *   &lt;InvoiceNumber/&gt; &lt;SellerName/&gt; &lt;OrderNumber/&gt; &lt;ReleaseNumber/&gt; &lt;CustomerPONumber/&gt;
 *   &lt;OrderDate&gt; &lt;Year/&gt; &lt;Month/&gt; &lt;Day/&gt; &lt;/OrderDate&gt;
 *   &lt;Buyer&gt; &lt;PersonTitle/&gt; &lt;FirstName/&gt; &lt;MiddleName/&gt; &lt;LastName/&gt; &lt;AddressLine1/&gt;
 *     &lt;AddressLine2/&gt; &lt;AddressLine3/&gt; &lt;City/&gt; &lt;StateOrProvince/&gt; &lt;Country/&gt; &lt;ZipCode/&gt; &lt;/Buyer&gt;
 *   &lt;Item&gt; &lt;SKU/&gt; &lt;Description/&gt; &lt;Quantity/&gt; &lt;UnitPrice/&gt; &lt;Price/&gt; &lt;/Item&gt; ...
 *   &lt;Tax/&gt; &lt;TotalShipping/&gt; &lt;TotalShippingTax/&gt; &lt;TotalAdjustments/&gt; &lt;Currency/&gt; &lt;TotalAmount/&gt;
 * &lt;/Invoice&gt;
 * </pre>
 *
 * (the month counted from January 1, the data bean's getMonthOfOrderDate from January 0 as the calendar counts it), an
 * element that is missing giving no value.
 */
public class InvoiceDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String invoiceId;
	private final String ordersId;
	/**
	 * The raw document text as read from the row, which may be null.
	 */
	private final String invoiceXml;

	public InvoiceDataBean(String invoiceId, String ordersId, String invoiceXml) {
		this.invoiceId = invoiceId;
		this.ordersId = ordersId;
		this.invoiceXml = invoiceXml;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public String getOrdersId() {
		return ordersId;
	}

	/**
	 * @return the invoice that the stored document gives
	 */
	public InvoiceDetailDataBean parseInvoiceXml() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Entity references are left as reference nodes in the tree rather than being replaced by
		// their text.
		factory.setExpandEntityReferences(false);
		// A null document is parsed as an empty Invoice root, so every field of the result is the
		// empty string and its item list is empty. Text that is not well-formed makes parse throw,
		// and that exception reaches the caller.
		return new InvoiceDetailDataBean(factory.newDocumentBuilder()
				.parse(new InputSource(new StringReader(invoiceXml == null ? "<Invoice/>" : invoiceXml))).getDocumentElement());
	}
}
