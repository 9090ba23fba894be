/*
 * Holds the currency entity's one persistent field and copies it, with the entity's primary key,
 * into the hashtable the access bean reads its cache from.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Currency. A currency that the site knows, by its ISO 4217 code.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (SETCURR).
 */
public class CurrencyBean extends ECEntityBean {

	public java.lang.String currencyCode;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// The key names used here must match those the access bean asks its cache for.
		h.put("currencyCode", currencyCode);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
