/*
 * Holds a store's entity id and hands it, together with the entity's primary key, to an access
 * bean.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: ReportDeliverySetting. How a store's reports are delivered: format, frequency and fiscal year.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (RPTDELSET).
 */
public class ReportDeliverySettingBean extends ECEntityBean {

	public java.lang.Integer storeentId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("storeentId", storeentId);

		// The primary key from the entity context goes under __Key beside the id.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
