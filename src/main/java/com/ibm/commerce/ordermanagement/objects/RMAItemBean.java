/*
 * Holds one RMA item's fields as public members for the container and moves them in bulk between
 * the entity and access beans. _copyFromEJB packs all eleven fields, plus the primary key, into a
 * table for an access bean's cache; _copyToEJB writes back only the entries the given table
 * contains.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RMAItem. An item of a return: the order item returned, its quantity, reason and credit.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (RMAITEM).
 */
public class RMAItemBean extends ECEntityBean {

	public java.lang.Long rmaItemId;
	public java.lang.Long rmaId;
	public java.lang.Long orderItemsId;
	public java.lang.Long catalogEntryId;
	public java.lang.String currency;
	public java.sql.Timestamp creditDate;
	/**
	 * quantity is a Double, so it can hold fractional amounts.
	 */
	public java.lang.Double quantity;
	public java.math.BigDecimal adjustment;
	public java.math.BigDecimal creditAmount;
	public java.math.BigDecimal adjustmentCredit;
	public java.lang.Integer rtnReasonId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("rmaItemId", rmaItemId);
		h.put("rmaId", rmaId);
		h.put("orderItemsId", orderItemsId);
		h.put("catalogEntryId", catalogEntryId);
		h.put("currency", currency);
		h.put("creditDate", creditDate);
		h.put("quantity", quantity);
		h.put("adjustment", adjustment);
		h.put("creditAmount", creditAmount);
		h.put("adjustmentCredit", adjustmentCredit);
		h.put("rtnReasonId", rtnReasonId);

		// The primary key goes in under "__Key", so the table carries the entity's identity as
		// well as its state.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Absent keys leave their fields unchanged, so a partial table updates only what it names;
		// rmaItemId is never written, so the primary key stays fixed, while rmaId can be changed.
		if (h.containsKey("rmaId")) rmaId = (java.lang.Long) h.get("rmaId");
		if (h.containsKey("orderItemsId")) orderItemsId = (java.lang.Long) h.get("orderItemsId");
		if (h.containsKey("catalogEntryId")) catalogEntryId = (java.lang.Long) h.get("catalogEntryId");
		if (h.containsKey("currency")) currency = (java.lang.String) h.get("currency");
		if (h.containsKey("creditDate")) creditDate = (java.sql.Timestamp) h.get("creditDate");
		if (h.containsKey("quantity")) quantity = (java.lang.Double) h.get("quantity");
		if (h.containsKey("adjustment")) adjustment = (java.math.BigDecimal) h.get("adjustment");
		if (h.containsKey("creditAmount")) creditAmount = (java.math.BigDecimal) h.get("creditAmount");
		if (h.containsKey("adjustmentCredit")) adjustmentCredit = (java.math.BigDecimal) h.get("adjustmentCredit");
		if (h.containsKey("rtnReasonId")) rtnReasonId = (java.lang.Integer) h.get("rtnReasonId");
	}
}
