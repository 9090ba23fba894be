/*
 * Loads the stored pack slip of one order release and parses it. The caller sets the order id and
 * release number, calls populate to fetch PACKSLIPXML, then calls parsePackSlipXml. That method
 * parses the text with DOM and hands the root element to PackslipDetailDataBean. The two steps
 * share the packSlipXml field, so parsing before populate gives null.
 */
package com.ibm.commerce.inventory.beans;

import java.io.StringReader;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * An order release (ORDRELEASE, by order and release number) with the pack slip stored with it
 * (ORDRELEASE.PACKSLIPXML), which parsePackSlipXml reads. The pack slip is a document of the form
 *
 * <pre>
 * &lt;Packslip&gt;
 *   &lt;StoreName/&gt; &lt;FulfillmentCenter/&gt; &lt;PickbatchNumber/&gt; &lt;InvoiceMethod/&gt; &lt;ShippingProvider/&gt;
 *   &lt;CustomerNumber/&gt; &lt;OrderDate&gt;yyyy-mm-dd hh:mm:ss&lt;/OrderDate&gt;
 *   &lt;ShipTo&gt; &lt;FirstName/&gt; &lt;MiddleName/&gt; &lt;LastName/&gt; &lt;Address1/&gt; &lt;Address2/&gt; &lt;Address3/&gt;
 *     &lt;City/&gt; &lt;State/&gt; &lt;Zip/&gt; &lt;Country/&gt; &lt;/ShipTo&gt;
 *   &lt;OrderItem&gt; &lt;SKU/&gt; &lt;ProductName/&gt; &lt;ProductDescription/&gt; &lt;Quantity/&gt; &lt;UnitPrice/&gt;
 *     &lt;TotalPrice/&gt; &lt;Currency/&gt;
 *     &lt;Component&gt; &lt;SKU/&gt; &lt;ProductName/&gt; &lt;ProductDescription/&gt; &lt;Quantity/&gt; &lt;/Component&gt; ...
 *   &lt;/OrderItem&gt; ...
 * &lt;/Packslip&gt;
 * </pre>
 *
 * an element that is missing giving no value.
 */
public class OrderReleaseDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT PACKSLIPXML FROM ORDRELEASE WHERE ORDERS_ID = ? AND ORDRELEASENUM = ?";

	private String ordersId;
	private String orderReleaseNum;
	private String packSlipXml;

	public OrderReleaseDataBean() {
	}

	public void setDataBeanKeyOrdersId(String ordersId) {
		this.ordersId = ordersId;
	}

	public void setDataBeanKeyOrderReleaseNum(String orderReleaseNum) {
		this.orderReleaseNum = orderReleaseNum;
	}

	public void populate() throws Exception {
		// Cleared first, so a repeated populate that finds no release does not keep the previous
		// slip.
		packSlipXml = null;
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { Long.valueOf(ordersId.trim()), Integer.valueOf(orderReleaseNum.trim()) });
		if (!rows.isEmpty()) {
			// Only the first row is read; the release is chosen by both key columns.
			packSlipXml = (String) ((Vector) rows.elementAt(0)).elementAt(0);
		}
	}

	/**
	 * @return the release's stored pack slip; null where the release or its pack slip is not found
	 */
	public PackslipDetailDataBean parsePackSlipXml() throws Exception {
		// A missing release, a null column or text that is only blanks all give null without
		// parsing.
		if (packSlipXml == null || packSlipXml.trim().length() == 0) {
			return null;
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Entity references stay as nodes in the tree instead of being replaced by their text.
		factory.setExpandEntityReferences(false);
		// Text that is not well-formed XML makes parse throw, and the exception reaches the
		// caller.
		Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(packSlipXml)))
				.getDocumentElement();
		return new PackslipDetailDataBean(root);
	}
}
