/*
 * Holds the container-managed state of one adjustment code row. ejbCreate stores the store and the
 * code and gives the row a new id. The two copy methods move fields between the bean and the
 * hashtable that access beans cache. The id and the store are set only at create time, because
 * _copyToEJB never writes them.
 */
package com.ibm.commerce.inventory.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: InventoryAdjustmentCode. An inventory adjustment code of a store; the container persists its fields as the
 * deployment resource (ejb/ejb-deployment.xml) maps them (INVADJCODE).
 */
public class InventoryAdjustmentCodeBean extends ECEntityBean {

	public java.lang.Long invAdjCodeId;
	public java.lang.Integer storeentId;
	public java.lang.String adjustCode;
	public java.lang.Integer markForDelete;

	/**
	 * A new row with the values given. A new key is the next of the key manager's "invadjcode" keys (KEYS).
	 */
	public InventoryAdjustmentCodeKey ejbCreate(java.lang.Integer storeentId, java.lang.String adjustCode) throws javax.ejb.CreateException {
		initializeFields();
		this.storeentId = storeentId;
		this.adjustCode = adjustCode;
		// Only a still-null id gets a new key, so an id already present at this point is kept.
		if (this.invAdjCodeId == null) {
			this.invAdjCodeId = Long.valueOf(com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("invadjcode").longValue());
		}
		// Returns null, as a container-managed entity's ejbCreate does; the container builds the
		// key from the persisted fields.
		return null;
	}

	public void ejbPostCreate(java.lang.Integer storeentId, java.lang.String adjustCode) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("invAdjCodeId", invAdjCodeId);
		h.put("storeentId", storeentId);
		h.put("adjustCode", adjustCode);
		h.put("markForDelete", markForDelete);

		// The primary key goes in under "__Key" next to the fields, so each copy also carries the
		// entity's identity.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Copies only the keys that are present, so a cache holding just adjustCode changes only
		// adjustCode. invAdjCodeId and storeentId are never written back from here.
		if (h.containsKey("storeentId")) storeentId = (java.lang.Integer) h.get("storeentId");
		if (h.containsKey("adjustCode")) adjustCode = (java.lang.String) h.get("adjustCode");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
	}
}
