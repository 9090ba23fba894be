package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: OfferPrice. The price of an offer in one currency.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (OFFERPRICE).
 */
public class OfferPriceBean extends ECEntityBean {

	public java.lang.Long offerId;
	public java.lang.String currency;
	public java.math.BigDecimal price;

	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();
		h.put("offerId", offerId);
		h.put("currency", currency);
		h.put("price", price);
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}

	public void _copyToEJB(java.util.Hashtable h) {
		if (h.containsKey("price")) price = (java.math.BigDecimal) h.get("price");
	}
}
