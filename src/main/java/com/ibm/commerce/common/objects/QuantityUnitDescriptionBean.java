/*
 * Holds one unit's description in one language and copies it to and from an access bean's
 * hashtable.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: QuantityUnitDescription. The description of a unit of quantity in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (QTYUNITDSC).
 */
public class QuantityUnitDescriptionBean extends ECEntityBean {

	public java.lang.String quantityUnitId;
	public java.lang.Integer language_id;
	public java.lang.String description;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// The unit id, language id and text go out, with the primary key under __Key.
		h.put("quantityUnitId", quantityUnitId);
		h.put("language_id", language_id);
		h.put("description", description);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only the description text is taken back; the unit and language ids form the key and stay
		// as they are.
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
	}
}
