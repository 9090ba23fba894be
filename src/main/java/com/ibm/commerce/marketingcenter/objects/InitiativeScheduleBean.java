/*
 * Holds the persistent fields of one initiative schedule and copies them to and from an access
 * bean through hashtables. _copyFromEJB takes a snapshot of all seven fields and adds the
 * container's primary key under "__Key". _copyToEJB writes back only the entries that the
 * hashtable holds, so a partial table changes only those fields. _copyToEJB never sets
 * initiativeScheduleId, which is the key field.
 */
package com.ibm.commerce.marketingcenter.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: InitiativeSchedule. The schedule of an initiative in an e-Marketing spot: its priority and the time it runs.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (INTVSCHED).
 */
public class InitiativeScheduleBean extends ECEntityBean {

	public java.lang.Integer initiativeScheduleId;
	public java.lang.Integer initiativeId;
	public java.lang.Integer ownerStoreId;
	public java.lang.Integer eMarketingSpotId;
	public java.sql.Timestamp startDate;
	public java.sql.Timestamp endDate;
	public java.lang.Integer priority;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("initiativeScheduleId", initiativeScheduleId);
		h.put("initiativeId", initiativeId);
		h.put("ownerStoreId", ownerStoreId);
		h.put("eMarketingSpotId", eMarketingSpotId);
		h.put("startDate", startDate);
		h.put("endDate", endDate);
		h.put("priority", priority);

		// The key comes from the entity context, so this works only while the bean instance is
		// bound to an entity.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field is set only when its name is present, so fields that are absent keep their
		// current values. A value of another type than the field throws ClassCastException.
		if (h.containsKey("initiativeId")) initiativeId = (java.lang.Integer) h.get("initiativeId");
		if (h.containsKey("ownerStoreId")) ownerStoreId = (java.lang.Integer) h.get("ownerStoreId");
		if (h.containsKey("eMarketingSpotId")) eMarketingSpotId = (java.lang.Integer) h.get("eMarketingSpotId");
		if (h.containsKey("startDate")) startDate = (java.sql.Timestamp) h.get("startDate");
		if (h.containsKey("endDate")) endDate = (java.sql.Timestamp) h.get("endDate");
		if (h.containsKey("priority")) priority = (java.lang.Integer) h.get("priority");
	}
}
