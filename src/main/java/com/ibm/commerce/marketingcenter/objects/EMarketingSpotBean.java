/*
 * Holds the fields of one EMSPOT row and moves them to and from the hashtable its access bean
 * caches. _copyFromEJB sends all four fields plus the primary key, while _copyToEJB takes back
 * every field except eMarketingSpotId.
 */
package com.ibm.commerce.marketingcenter.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: EMarketingSpot. An e-Marketing spot of a store, by name.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (EMSPOT).
 */
public class EMarketingSpotBean extends ECEntityBean {

	public java.lang.Integer eMarketingSpotId;
	public java.lang.Integer storeId;
	public java.lang.String name;
	public java.lang.String description;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("eMarketingSpotId", eMarketingSpotId);
		h.put("storeId", storeId);
		h.put("name", name);
		h.put("description", description);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field changes only when its key is present, so a table holding just name leaves
		// storeId and description as they were, and the id is never written.
		if (h.containsKey("storeId")) storeId = (java.lang.Integer) h.get("storeId");
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
	}
}
