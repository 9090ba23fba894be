/*
 * Holds one product line of an RFQ and copies it to and from the access-bean hashtable.
 * _copyFromEJB exports all ten fields plus the primary key; _copyToEJB imports all of them except
 * rfqprodId, each only when its name is present.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RFQProd. A product requested in a request for quote: its quantity and price.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (RFQPROD).
 */
public class RFQProdBean extends ECEntityBean {

	public java.lang.Long rfqprodId;
	public java.lang.Long rfqId;
	public java.lang.Long rfqCategryId;
	public java.lang.Long catentryId;
	public java.lang.Double quantity;
	/**
	 * price is a BigDecimal, so the amount keeps its exact decimal scale, while quantity beside it
	 * is a Double.
	 */
	public java.math.BigDecimal price;
	public java.lang.String currency;
	public java.lang.String qtyUnitId;
	public java.lang.String rfqProductName;
	public java.lang.Integer changeable;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("rfqprodId", rfqprodId);
		h.put("rfqId", rfqId);
		h.put("rfqCategryId", rfqCategryId);
		h.put("catentryId", catentryId);
		h.put("quantity", quantity);
		h.put("price", price);
		h.put("currency", currency);
		h.put("qtyUnitId", qtyUnitId);
		h.put("rfqProductName", rfqProductName);
		h.put("changeable", changeable);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// rfqId is writable, so a hashtable can move the product to another RFQ, while rfqprodId,
		// the key, never changes here. An absent name leaves its field as it was, and a value of
		// the wrong type throws ClassCastException.
		if (h.containsKey("rfqId")) rfqId = (java.lang.Long) h.get("rfqId");
		if (h.containsKey("rfqCategryId")) rfqCategryId = (java.lang.Long) h.get("rfqCategryId");
		if (h.containsKey("catentryId")) catentryId = (java.lang.Long) h.get("catentryId");
		if (h.containsKey("quantity")) quantity = (java.lang.Double) h.get("quantity");
		if (h.containsKey("price")) price = (java.math.BigDecimal) h.get("price");
		if (h.containsKey("currency")) currency = (java.lang.String) h.get("currency");
		if (h.containsKey("qtyUnitId")) qtyUnitId = (java.lang.String) h.get("qtyUnitId");
		if (h.containsKey("rfqProductName")) rfqProductName = (java.lang.String) h.get("rfqProductName");
		if (h.containsKey("changeable")) changeable = (java.lang.Integer) h.get("changeable");
	}
}
