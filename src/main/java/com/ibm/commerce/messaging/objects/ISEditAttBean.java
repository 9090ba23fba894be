/*
 * CMP entity bean for one ISEDITATT row: ejbCreate sets public fields by name from a hashtable and
 * draws a key when none is given; _copyFromEJB gives the access bean all fields plus the primary
 * key, and _copyToEJB takes back all but iseditatt_id.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: ISEditAtt. An interaction specification attribute of a messaging profile that a store edits; the container persists its fields as the
 * deployment resource (ejb/ejb-deployment.xml) maps them (ISEDITATT).
 */
public class ISEditAttBean extends ECEntityBean {

	public java.lang.Long iseditatt_id;
	public java.lang.Integer profile_id;
	public java.lang.String interspecattname;
	public java.lang.String interspecattvalue;
	public java.lang.Integer customizable;

	/**
	 * A new row with the values given. A new key is the next of the key manager's "iseditatt" keys (KEYS).
	 */
	public ISEditAttKey ejbCreate(java.util.Hashtable properties) throws javax.ejb.CreateException {
		// Runs before the hashtable is applied, so given values win over whatever it sets.
		initializeFields();
		for (java.util.Iterator it = properties.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
			try {
				// getField finds only public fields and names must match exactly; an unknown name
				// ends creation with a CreateException naming it.
				getClass().getField((String) entry.getKey()).set(this, entry.getValue());
			} catch (NoSuchFieldException e) {
				throw new javax.ejb.CreateException("ISEDITATT has no field " + entry.getKey());
			} catch (IllegalAccessException e) {
				throw new javax.ejb.CreateException(e.toString());
			}
		}
		if (this.iseditatt_id == null) {
			// The key manager's result is reboxed as a Long through longValue.
			this.iseditatt_id = Long.valueOf(com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("iseditatt").longValue());
		}
		// Under CMP the container derives the key from the fields, so ejbCreate returns null.
		return null;
	}

	public void ejbPostCreate(java.util.Hashtable properties) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("iseditatt_id", iseditatt_id);
		h.put("profile_id", profile_id);
		h.put("interspecattname", interspecattname);
		h.put("interspecattvalue", interspecattvalue);
		h.put("customizable", customizable);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys present in h are copied, and iseditatt_id never is, so the key stays fixed.
		if (h.containsKey("profile_id")) profile_id = (java.lang.Integer) h.get("profile_id");
		if (h.containsKey("interspecattname")) interspecattname = (java.lang.String) h.get("interspecattname");
		if (h.containsKey("interspecattvalue")) interspecattvalue = (java.lang.String) h.get("interspecattvalue");
		if (h.containsKey("customizable")) customizable = (java.lang.Integer) h.get("customizable");
	}
}
