/*
 * Container-managed entity bean for a store's supported currency. ejbCreate fills its two key
 * fields, and _copyFromEJB hands them, with the primary key, to the access bean in one table.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: SupportedCurrency. A currency that a store supports; the container persists its fields as the
 * deployment resource (ejb/ejb-deployment.xml) maps them (CURLIST).
 */
public class SupportedCurrencyBean extends ECEntityBean {

	public java.lang.Integer storeEntityId;
	public java.lang.String currencyCode;

	/**
	 * A new row with the values given.
	 */
	public SupportedCurrencyKey ejbCreate(java.lang.Integer storeEntityId, java.lang.String currencyCode) throws javax.ejb.CreateException {
		// initializeFields runs first, so the two arguments assigned below take precedence over
		// anything it sets.
		initializeFields();
		this.storeEntityId = storeEntityId;
		this.currencyCode = currencyCode;
		// Under container-managed persistence the container builds the key from the fields, so
		// ejbCreate returns null.
		return null;
	}

	public void ejbPostCreate(java.lang.Integer storeEntityId, java.lang.String currencyCode) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("storeEntityId", storeEntityId);
		h.put("currencyCode", currencyCode);

		// Adds the container's primary key under __Key, next to the two fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {

	}
}
