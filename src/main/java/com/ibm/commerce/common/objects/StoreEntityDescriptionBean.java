/*
 * Holds one store entity description row, keyed by store entity and language, with its texts and
 * two address ids. ejbCreate fills only the key fields after initializeFields. The two copy
 * methods trade fields with the access bean as a Hashtable: all six fields plus the primary key go
 * out, and only the four non-key fields come back.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreEntityDescription. The description of a store
 * entity in one language (STOREENTDS): its display name, description and contact and location
 * addresses; the container persists its fields as the deployment resource (ejb/ejb-deployment.xml)
 * maps them.
 */
public class StoreEntityDescriptionBean extends ECEntityBean {

	public java.lang.Integer storeEntityId;
	public java.lang.Integer languageId;
	public java.lang.String displayName;
	public java.lang.String description;
	public java.lang.Integer contactAddressId;
	public java.lang.Integer locationAddressId;

	/**
	 * The description of the store entity in the language, with no text yet.
	 */
	public StoreEntityDescriptionKey ejbCreate(java.lang.Integer storeEntityId, java.lang.Integer languageId)
			throws javax.ejb.CreateException {
		initializeFields();
		this.storeEntityId = storeEntityId;
		this.languageId = languageId;
		// Returning null follows the container-managed persistence convention, where the container
		// builds the primary key from storeEntityId and languageId.
		return null;
	}

	/**
	 * Nothing happens after the insert, but the method must exist with the same parameters as
	 * ejbCreate.
	 */
	public void ejbPostCreate(java.lang.Integer storeEntityId, java.lang.Integer languageId) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("storeEntityId", storeEntityId);
		h.put("languageId", languageId);
		h.put("displayName", displayName);
		h.put("description", description);
		h.put("contactAddressId", contactAddressId);
		h.put("locationAddressId", locationAddressId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Missing entries leave fields untouched, and the key fields are never overwritten.
		if (h.containsKey("displayName")) displayName = (java.lang.String) h.get("displayName");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
		if (h.containsKey("contactAddressId")) contactAddressId = (java.lang.Integer) h.get("contactAddressId");
		if (h.containsKey("locationAddressId")) locationAddressId = (java.lang.Integer) h.get("locationAddressId");
	}
}
