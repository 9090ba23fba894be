/*
 * Holds the fields of one INITIATIVE row and moves them to and from the hashtable its access bean
 * caches. _copyFromEJB sends all thirteen fields plus the primary key. _copyToEJB writes back
 * every field except initiativeId, and only those whose keys are present.
 */
package com.ibm.commerce.marketingcenter.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Initiative. A marketing initiative of a store: its rule, type and status.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (INITIATIVE).
 */
public class InitiativeBean extends ECEntityBean {

	public java.lang.Integer initiativeId;
	public java.lang.Integer storeId;
	public java.lang.String name;
	public java.lang.Integer campaignId;
	public java.lang.String description;
	public java.lang.String status;
	public java.lang.String resultType;
	public java.lang.Integer sellType;
	public java.sql.Timestamp lastUpdateDate;
	public java.lang.String lastUpdatedBy;
	public java.lang.Integer type;
	public java.lang.String field1;
	public java.lang.String rule;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// initiativeId is sent out for the getters but never read back in _copyToEJB.
		h.put("initiativeId", initiativeId);
		h.put("storeId", storeId);
		h.put("name", name);
		h.put("campaignId", campaignId);
		h.put("description", description);
		h.put("status", status);
		h.put("resultType", resultType);
		h.put("sellType", sellType);
		h.put("lastUpdateDate", lastUpdateDate);
		h.put("lastUpdatedBy", lastUpdatedBy);
		h.put("type", type);
		h.put("field1", field1);
		h.put("rule", rule);

		// Taken from the container's entity context rather than from the field, and used by the
		// access bean's instantiateEJBByPrimaryKey as its key.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field changes only when its key is present, so a table holding just "status"
		// changes status and leaves the other eleven fields as they were.
		if (h.containsKey("storeId")) storeId = (java.lang.Integer) h.get("storeId");
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("campaignId")) campaignId = (java.lang.Integer) h.get("campaignId");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
		if (h.containsKey("status")) status = (java.lang.String) h.get("status");
		if (h.containsKey("resultType")) resultType = (java.lang.String) h.get("resultType");
		if (h.containsKey("sellType")) sellType = (java.lang.Integer) h.get("sellType");
		// Each cast expects the type the access bean's setter takes, here Timestamp; a value of
		// another type stored under the key throws ClassCastException.
		if (h.containsKey("lastUpdateDate")) lastUpdateDate = (java.sql.Timestamp) h.get("lastUpdateDate");
		if (h.containsKey("lastUpdatedBy")) lastUpdatedBy = (java.lang.String) h.get("lastUpdatedBy");
		if (h.containsKey("type")) type = (java.lang.Integer) h.get("type");
		if (h.containsKey("field1")) field1 = (java.lang.String) h.get("field1");
		if (h.containsKey("rule")) rule = (java.lang.String) h.get("rule");
	}
}
