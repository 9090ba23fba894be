/*
 * Holds the two key fields of one PROMOCAT row and copies them out to the access bean as a table
 * keyed by field name, with the entity's primary key under __Key. _copyToEJB reads nothing from
 * its table, so no field is taken back from an access bean.
 */
package com.ibm.commerce.couponpromotion.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: PromoCat. A catalog of the catalog groups a category coupon promotion discounts.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (PROMOCAT).
 */
public class PromoCatBean extends ECEntityBean {

	public java.lang.Integer cppmnId;
	public java.lang.Long catalogId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// PromoCatAccessBean's getters read these exact names back.
		h.put("cppmnId", cppmnId);
		h.put("catalogId", catalogId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {

	}
}
