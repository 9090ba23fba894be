/*
 * Holds the fields of one Collateral row and moves them to and from the hashtable its access bean
 * caches. _copyFromEJB sends every field plus the primary key, while _copyToEJB takes back only
 * storeId and name.
 */
package com.ibm.commerce.marketingcenter.campaign.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Collateral. A piece of marketing collateral of a store, by name.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (COLLATERAL).
 */
public class CollateralBean extends ECEntityBean {

	public java.lang.Integer collateralId;
	public java.lang.Integer storeId;
	public java.lang.String name;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("collateralId", collateralId);
		h.put("storeId", storeId);
		h.put("name", name);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A missing entry leaves its field unchanged, and collateralId is never read back, so the
		// table cannot change the entity's key.
		if (h.containsKey("storeId")) storeId = (java.lang.Integer) h.get("storeId");
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
	}
}
