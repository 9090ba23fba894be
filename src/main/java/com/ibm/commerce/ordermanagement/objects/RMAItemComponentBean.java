/*
 * Holds one returned-item component's persistent fields and moves them to and from a hashtable for
 * its access bean. _copyFromEJB puts all five fields into the table, plus the primary key from the
 * entity context under "__Key". _copyToEJB writes back only the entries the table contains and
 * never the key field.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RMAItemComponent. A component of a returned item: its catalog entry,
 * the quantity returned and whether it should be received back. The container persists its fields as the deployment
 * resource (ejb/ejb-deployment.xml) maps them (RMAITEMCMP).
 */
public class RMAItemComponentBean extends ECEntityBean {

	/**
	 * Key field; _copyToEJB never assigns it, so a hashtable cannot change it.
	 */
	public java.lang.Long rmaItemCmpId;
	public java.lang.Long rmaItemId;
	public java.lang.Long catentryId;
	public java.lang.Double quantity;
	public java.lang.String shouldReceive;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("rmaItemCmpId", rmaItemCmpId);
		h.put("rmaItemId", rmaItemId);
		h.put("catentryId", catentryId);
		h.put("quantity", quantity);
		h.put("shouldReceive", shouldReceive);

		// The key stored here comes from the entity context, not from the rmaItemCmpId field.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A missing entry leaves the field unchanged, and an entry present with a null value
		// clears it. An entry of another type fails the cast with ClassCastException.
		if (h.containsKey("rmaItemId")) rmaItemId = (java.lang.Long) h.get("rmaItemId");
		if (h.containsKey("catentryId")) catentryId = (java.lang.Long) h.get("catentryId");
		if (h.containsKey("quantity")) quantity = (java.lang.Double) h.get("quantity");
		if (h.containsKey("shouldReceive")) shouldReceive = (java.lang.String) h.get("shouldReceive");
	}
}
