/*
 * Holds one store-transport link as a container-managed entity, identified by store_id and
 * transport_id, with active as its only data. ejbCreate copies a property table onto public fields
 * by reflection and returns null, so the container builds the StoreTransKey from those fields.
 * Unlike ProfilesBean it generates no key, so the table must supply both ids. _copyToEJB writes
 * back only active.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreTrans. A transport that a store uses, and whether it is active; the container persists its fields as the
 * deployment resource (ejb/ejb-deployment.xml) maps them (STORETRANS).
 */
public class StoreTransBean extends ECEntityBean {

	public java.lang.Integer store_id;
	public java.lang.Integer transport_id;
	public java.lang.Integer active;

	/**
	 * A new row with the values given.
	 */
	public StoreTransKey ejbCreate(java.util.Hashtable properties) throws javax.ejb.CreateException {
		initializeFields();
		for (java.util.Iterator it = properties.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
			try {
				// An unknown name raises CreateException, and a value of the wrong type makes set
				// throw IllegalArgumentException, which is not wrapped.
				getClass().getField((String) entry.getKey()).set(this, entry.getValue());
			} catch (NoSuchFieldException e) {
				throw new javax.ejb.CreateException("STORETRANS has no field " + entry.getKey());
			} catch (IllegalAccessException e) {
				throw new javax.ejb.CreateException(e.toString());
			}
		}
		return null;
	}

	public void ejbPostCreate(java.util.Hashtable properties) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("store_id", store_id);
		h.put("transport_id", transport_id);
		h.put("active", active);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only active is writable, and a table without it leaves the row unchanged.
		if (h.containsKey("active")) active = (java.lang.Integer) h.get("active");
	}
}
