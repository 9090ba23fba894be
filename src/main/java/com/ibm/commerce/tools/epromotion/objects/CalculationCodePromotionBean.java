/*
 * Entity bean of one calculation code to promotion link, keyed by both IDs. _copyFromEJB hands its
 * fields to the access bean in one table, under names that must match the access bean's __getCache
 * lookups.
 */
package com.ibm.commerce.tools.epromotion.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CalculationCodePromotion. The calculation code of a promotion.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CLCDPROMO).
 */
public class CalculationCodePromotionBean extends ECEntityBean {

	public java.lang.Integer calCodeId;
	public java.lang.Integer promotionId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("calCodeId", calCodeId);
		h.put("promotionId", promotionId);

		// The "__Key" entry carries the container's primary key with the field copy.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
