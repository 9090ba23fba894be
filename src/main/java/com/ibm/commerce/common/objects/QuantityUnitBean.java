/*
 * Holds a quantity unit's id and field1 and copies them to and from an access bean's hashtable.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: QuantityUnit. A unit of quantity, by its code.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (QTYUNIT).
 */
public class QuantityUnitBean extends ECEntityBean {

	public java.lang.String quantityUnitId;
	public java.lang.String field1;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// Both fields go out, with the primary key under __Key.
		h.put("quantityUnitId", quantityUnitId);
		h.put("field1", field1);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only field1 is written back, and only when present; the id stays fixed as the key.
		if (h.containsKey("field1")) field1 = (java.lang.String) h.get("field1");
	}
}
