/*
 * Holds the persistent fields of one response product: the response and RFQ product it links, the
 * offered catalog entry, and the price, currency, quantity and unit. _copyFromEJB sends all eight
 * fields and the primary key to RFQResponseProductAccessBean as a table keyed by field name.
 * _copyToEJB applies only the keys it finds.
 */
package com.ibm.commerce.rfq.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RFQResponseProduct. Product of a response to a request for quote.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (RFQRSPPROD).
 */
public class RFQResponseProductBean extends ECEntityBean {

	/** The id of the response product, which the attribute values of the response (PATTRVALUE.RFQRSPPROD_ID) name. */
	public java.lang.Long rfqResponseProdId;
	/** The response. */
	public java.lang.Long rfqResponseId;
	/** The product of the RFQ that it answers. */
	public java.lang.Long rfqProductId;
	/** The catalog entry offered, when the response names one. */
	public java.lang.Long catentryId;
	/** The unit of the quantity. */
	public java.lang.String quantityUnitId;
	/** The currency of the price. */
	public java.lang.String currency;
	/** The price offered. */
	public java.math.BigDecimal price;
	/** The quantity offered. */
	public java.lang.Double quantity;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("rfqResponseProdId", rfqResponseProdId);
		h.put("rfqResponseId", rfqResponseId);
		h.put("rfqProductId", rfqProductId);
		h.put("catentryId", catentryId);
		h.put("quantityUnitId", quantityUnitId);
		h.put("currency", currency);
		h.put("price", price);
		h.put("quantity", quantity);

		// The key is read from the entity context rather than from rfqResponseProdId.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// rfqResponseProdId is never copied in, so the id stays fixed. Any other field is changed
		// only when its key is present in the table.
		if (h.containsKey("rfqResponseId")) rfqResponseId = (java.lang.Long) h.get("rfqResponseId");
		if (h.containsKey("rfqProductId")) rfqProductId = (java.lang.Long) h.get("rfqProductId");
		if (h.containsKey("catentryId")) catentryId = (java.lang.Long) h.get("catentryId");
		if (h.containsKey("quantityUnitId")) quantityUnitId = (java.lang.String) h.get("quantityUnitId");
		if (h.containsKey("currency")) currency = (java.lang.String) h.get("currency");
		// The cast requires a BigDecimal; a value of another type under this key throws
		// ClassCastException.
		if (h.containsKey("price")) price = (java.math.BigDecimal) h.get("price");
		if (h.containsKey("quantity")) quantity = (java.lang.Double) h.get("quantity");
	}
}
