/*
 * Holds a COUPONWALLET row's id and promotion id and trades them with the access bean as tables
 * keyed by field name. Outbound, the entity's primary key is added under __Key. Inbound, only
 * promoId is taken and bcId is never changed.
 */
package com.ibm.commerce.couponwallet.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CouponWallet. A coupon in a shopper's coupon wallet, of a coupon promotion.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (COUPONWALLET).
 */
public class CouponWalletBean extends ECEntityBean {

	public java.lang.Long bcId;
	public java.lang.Integer promoId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("bcId", bcId);
		h.put("promoId", promoId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// An absent promoId leaves the field as it was. A present value that is not an Integer
		// fails with ClassCastException.
		if (h.containsKey("promoId")) promoId = (java.lang.Integer) h.get("promoId");
	}
}
