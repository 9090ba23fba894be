/*
 * Entity bean side of the e-mail activity. _copyFromEJB packs its fields and the primary key into
 * one table for the access bean. _copyToEJB takes back only the status.
 */
package com.ibm.commerce.emarketing.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: EmailPromotion. An e-mail promotion and its status.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (EMLPROMO).
 */
public class EmailPromotionBean extends ECEntityBean {

	public java.lang.String status;
	public java.lang.Integer emailPromotionId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("status", status);
		h.put("emailPromotionId", emailPromotionId);

		// The "__Key" entry carries the container's primary key so the access bean can find this
		// entity again.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// When the entry is absent, containsKey leaves status unchanged; a present null entry sets
		// it to null. The key field is never written here.
		if (h.containsKey("status")) status = (java.lang.String) h.get("status");
	}
}
