/*
 * CMP entity bean for one CSEDITATT row. ejbCreate sets public fields by name from a hashtable and
 * draws a key when none is given; _copyFromEJB gives the access bean every field plus the primary
 * key, and _copyToEJB takes back all but cseditatt_id.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CSEditAtt. An attribute of a transport's connection that a store edits.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CSEDITATT).
 */
public class CSEditAttBean extends ECEntityBean {

	/**
	 * Public, because ejbCreate sets fields through getClass().getField, which finds public fields
	 * only.
	 */
	public java.lang.Long cseditatt_id;
	public java.lang.Integer profile_id;
	public java.lang.Integer store_id;
	public java.lang.Integer transport_id;
	public java.lang.String connspecattname;
	public java.lang.String connspecattvalue;
	public java.lang.Integer customizable;
	public java.lang.Integer instance_num;

	/**
	 * A new attribute with the fields given by name (CSEditAttAccessBean(Hashtable)); without a cseditatt_id its key
	 * is the next of the key manager's "cseditatt" keys (KEYS).
	 */
	public CSEditAttKey ejbCreate(java.util.Hashtable properties) throws javax.ejb.CreateException {
		// Runs before the hashtable is applied, so given values win over whatever it sets.
		initializeFields();
		for (java.util.Iterator it = properties.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
			try {
				// Names must match fields exactly; an unknown one ends creation with a
				// CreateException naming it, and a value of the wrong type fails in Field.set with
				// IllegalArgumentException.
				getClass().getField((String) entry.getKey()).set(this, entry.getValue());
			} catch (NoSuchFieldException e) {
				throw new javax.ejb.CreateException("CSEDITATT has no field " + entry.getKey());
			} catch (IllegalAccessException e) {
				throw new javax.ejb.CreateException(e.toString());
			}
		}
		if (cseditatt_id == null) {
			cseditatt_id = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("cseditatt");
		}
		// Under CMP the container builds the key from the persisted fields, so null is returned.
		return null;
	}

	public void ejbPostCreate(java.util.Hashtable properties) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("cseditatt_id", cseditatt_id);
		h.put("profile_id", profile_id);
		h.put("store_id", store_id);
		h.put("transport_id", transport_id);
		h.put("connspecattname", connspecattname);
		h.put("connspecattvalue", connspecattvalue);
		h.put("customizable", customizable);
		h.put("instance_num", instance_num);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Keys absent from h leave fields as they were; cseditatt_id is never copied, so the key
		// stays fixed.
		if (h.containsKey("profile_id")) profile_id = (java.lang.Integer) h.get("profile_id");
		if (h.containsKey("store_id")) store_id = (java.lang.Integer) h.get("store_id");
		if (h.containsKey("transport_id")) transport_id = (java.lang.Integer) h.get("transport_id");
		if (h.containsKey("connspecattname")) connspecattname = (java.lang.String) h.get("connspecattname");
		if (h.containsKey("connspecattvalue")) connspecattvalue = (java.lang.String) h.get("connspecattvalue");
		if (h.containsKey("customizable")) customizable = (java.lang.Integer) h.get("customizable");
		if (h.containsKey("instance_num")) instance_num = (java.lang.Integer) h.get("instance_num");
	}
}
