/*
 * Holds the container-managed state of one store item row, keyed by a base item and a store. It
 * carries six fulfillment flags. The copy methods give all fields plus the key to the access bean,
 * but accept only the flags back.
 */
package com.ibm.commerce.inventory.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreItem. The settings of a base item in a store: its inventory tracking, back orders and returns.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (STOREITEM).
 */
public class StoreItemBean extends ECEntityBean {

	public java.lang.Long baseItemId;
	public java.lang.Integer storeentId;
	public java.lang.String trackInventory;
	public java.lang.String backOrderable;
	public java.lang.String forceBackOrder;
	public java.lang.String releaseSeparately;
	public java.lang.String returnNotDesired;
	public java.lang.String creditable;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("baseItemId", baseItemId);
		h.put("storeentId", storeentId);
		h.put("trackInventory", trackInventory);
		h.put("backOrderable", backOrderable);
		h.put("forceBackOrder", forceBackOrder);
		h.put("releaseSeparately", releaseSeparately);
		h.put("returnNotDesired", returnNotDesired);
		h.put("creditable", creditable);

		// The primary key goes in under "__Key" next to the fields, so each copy carries the
		// entity's identity.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Copies only the flag keys that are present. baseItemId and storeentId are never written
		// back.
		if (h.containsKey("trackInventory")) trackInventory = (java.lang.String) h.get("trackInventory");
		if (h.containsKey("backOrderable")) backOrderable = (java.lang.String) h.get("backOrderable");
		if (h.containsKey("forceBackOrder")) forceBackOrder = (java.lang.String) h.get("forceBackOrder");
		if (h.containsKey("releaseSeparately")) releaseSeparately = (java.lang.String) h.get("releaseSeparately");
		if (h.containsKey("returnNotDesired")) returnNotDesired = (java.lang.String) h.get("returnNotDesired");
		if (h.containsKey("creditable")) creditable = (java.lang.String) h.get("creditable");
	}
}
