/*
 * Holds the container-managed state of one item specification row. Its two copy methods fill and
 * read the hashtable that ItemSpecificationAccessBean caches. Every field except the id can be
 * written back.
 */
package com.ibm.commerce.inventory.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: ItemSpecification. An item specification: the part number of a base item's variant that a member sells.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ITEMSPC).
 */
public class ItemSpecificationBean extends ECEntityBean {

	public java.lang.Long itemspcId;
	public java.lang.Long baseItemId;
	public java.lang.Long memberId;
	public java.lang.String partnumber;
	public java.lang.String discontinued;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("itemspcId", itemspcId);
		h.put("baseItemId", baseItemId);
		h.put("memberId", memberId);
		h.put("partnumber", partnumber);
		h.put("discontinued", discontinued);

		// The primary key goes in under "__Key" next to the fields, so each copy carries the
		// entity's identity.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Copies only the keys that are present. itemspcId is never written back.
		if (h.containsKey("baseItemId")) baseItemId = (java.lang.Long) h.get("baseItemId");
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("partnumber")) partnumber = (java.lang.String) h.get("partnumber");
		if (h.containsKey("discontinued")) discontinued = (java.lang.String) h.get("discontinued");
	}
}
