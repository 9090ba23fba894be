/*
 * Holds the container-managed state of one description row, keyed by an adjustment code id and a
 * language id. ejbCreate sets only the two key fields. The copy methods expose all three fields
 * plus the key, but accept only the description back.
 */
package com.ibm.commerce.inventory.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: InventoryAdjustmentCodeDescription. The description of an inventory adjustment code in a language; the container persists its fields as the
 * deployment resource (ejb/ejb-deployment.xml) maps them (INVADJDESC).
 */
public class InventoryAdjustmentCodeDescriptionBean extends ECEntityBean {

	public java.lang.Long invAdjCodeId;
	public java.lang.Integer languageId;
	public java.lang.String description;

	/**
	 * A new row with the values given.
	 */
	public InventoryAdjustmentCodeDescriptionKey ejbCreate(java.lang.Long invAdjCodeId, java.lang.Integer languageId) throws javax.ejb.CreateException {
		initializeFields();
		// Sets only the key fields; the description is not assigned here.
		this.invAdjCodeId = invAdjCodeId;
		this.languageId = languageId;
		// Returns null, as a container-managed entity's ejbCreate does; the container builds the
		// key from the fields.
		return null;
	}

	public void ejbPostCreate(java.lang.Long invAdjCodeId, java.lang.Integer languageId) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("invAdjCodeId", invAdjCodeId);
		h.put("languageId", languageId);
		h.put("description", description);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Description is the only writable field, and it changes only when its key is present. The
		// key fields are never copied from the hashtable.
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
	}
}
