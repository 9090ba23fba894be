/*
 * Holds one RMA row's fields as public members for the container and moves them in bulk to and
 * from access beans. _copyFromEJB packs every field, plus the entity's primary key, into a table
 * for an access bean's cache; _copyToEJB takes such a table back and overwrites only the fields it
 * contains.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RMA. A return merchandise authorization of a member in a store.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (RMA).
 */
public class RMABean extends ECEntityBean {

	public java.lang.Long rmaId;
	public java.lang.Integer storeId;
	public java.lang.Long memberId;
	public java.lang.Long organizationId;
	public java.lang.Long tradingId;
	public java.lang.String status;
	public java.lang.String currency;
	public java.math.BigDecimal totalCredit;
	public java.sql.Timestamp lastUpdate;
	public java.lang.String inUse;
	public java.lang.Long policyId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("rmaId", rmaId);
		h.put("storeId", storeId);
		h.put("memberId", memberId);
		h.put("organizationId", organizationId);
		h.put("tradingId", tradingId);
		h.put("status", status);
		h.put("currency", currency);
		h.put("totalCredit", totalCredit);
		h.put("lastUpdate", lastUpdate);
		h.put("inUse", inUse);
		h.put("policyId", policyId);

		// The primary key goes in under "__Key" beside the field values, so the table carries the
		// entity's identity as well as its state.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field changes only when its key is present, so a table with some entries leaves the
		// other fields as they were; rmaId is never written, so the primary key stays fixed.
		if (h.containsKey("storeId")) storeId = (java.lang.Integer) h.get("storeId");
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("organizationId")) organizationId = (java.lang.Long) h.get("organizationId");
		if (h.containsKey("tradingId")) tradingId = (java.lang.Long) h.get("tradingId");
		if (h.containsKey("status")) status = (java.lang.String) h.get("status");
		if (h.containsKey("currency")) currency = (java.lang.String) h.get("currency");
		if (h.containsKey("totalCredit")) totalCredit = (java.math.BigDecimal) h.get("totalCredit");
		if (h.containsKey("lastUpdate")) lastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
		if (h.containsKey("inUse")) inUse = (java.lang.String) h.get("inUse");
		if (h.containsKey("policyId")) policyId = (java.lang.Long) h.get("policyId");
	}
}
