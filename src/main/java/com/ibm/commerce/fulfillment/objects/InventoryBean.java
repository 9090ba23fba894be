/*
 * Holds the fields of one INVENTORY row and exchanges them with the access bean through a
 * Hashtable keyed by field name. The key fields are copied out but never copied back, so an access
 * bean can change only the quantity, its measure and the flags.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Inventory. The quantity of a catalog entry in a fulfillment center for a store.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (INVENTORY).
 */
public class InventoryBean extends ECEntityBean {

	public java.lang.Long catalogEntryId;
	public java.lang.Integer fulfillmentCenterId;
	public java.lang.Integer storeId;
	public java.lang.Double quantity;
	public java.lang.String quantityMeasure;
	public java.lang.Integer inventoryFlags;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogEntryId", catalogEntryId);
		h.put("fulfillmentCenterId", fulfillmentCenterId);
		h.put("storeId", storeId);
		h.put("quantity", quantity);
		h.put("quantityMeasure", quantityMeasure);
		h.put("inventoryFlags", inventoryFlags);

		// The primary key is sent under the name __Key, alongside the fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only entries present in the table are copied, so absent fields keep their values; the
		// key fields are never changed here.
		if (h.containsKey("quantity")) quantity = (java.lang.Double) h.get("quantity");
		if (h.containsKey("quantityMeasure")) quantityMeasure = (java.lang.String) h.get("quantityMeasure");
		if (h.containsKey("inventoryFlags")) inventoryFlags = (java.lang.Integer) h.get("inventoryFlags");
	}
}
