/*
 * Holds one catalog group calculation code row and moves it to and from its access bean as a
 * Hashtable keyed by field name. _copyFromEJB exports every field plus the container's primary
 * key, while _copyToEJB imports only the non-key fields.
 */
package com.ibm.commerce.taxation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogGroupCalculationCode. A calculation code attached to a catalog group in a store.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATGPCALCD).
 */
public class CatalogGroupCalculationCodeBean extends ECEntityBean {

	public java.lang.Long catalogGroupCalculationCodeId;
	public java.lang.Long catGroupId;
	public java.lang.Integer calculationCodeId;
	public java.lang.Integer storeEntityId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogGroupCalculationCodeId", catalogGroupCalculationCodeId);
		h.put("catGroupId", catGroupId);
		h.put("calculationCodeId", calculationCodeId);
		h.put("storeEntityId", storeEntityId);

		// __Key carries the primary key object from the entity context alongside the field values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only names present in the table are applied, so an absent entry leaves its field
		// unchanged and an entry mapped to null clears it. catalogGroupCalculationCodeId is never
		// copied in, so the key cannot change here.
		if (h.containsKey("catGroupId")) catGroupId = (java.lang.Long) h.get("catGroupId");
		if (h.containsKey("calculationCodeId")) calculationCodeId = (java.lang.Integer) h.get("calculationCodeId");
		if (h.containsKey("storeEntityId")) storeEntityId = (java.lang.Integer) h.get("storeEntityId");
	}
}
