/*
 * Holds the two key fields of one PROMODISC row and copies them to the access bean as a table
 * keyed by field name, plus the entity's primary key under __Key. _copyToEJB ignores the table it
 * receives, so access beans never write these fields back.
 */
package com.ibm.commerce.couponpromotion.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: PromoDisc. A discount calculation code of a coupon promotion.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (PROMODISC).
 */
public class PromoDiscBean extends ECEntityBean {

	public java.lang.Integer promoId;
	public java.lang.Integer calcCodeId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// PromoDiscAccessBean's getters read these exact names.
		h.put("promoId", promoId);
		h.put("calcCodeId", calcCodeId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {

	}
}
