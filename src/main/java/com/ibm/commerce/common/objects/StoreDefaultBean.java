/*
 * Holds one store's defaults and exchanges them with the access bean as a Hashtable. _copyFromEJB
 * sends ship mode, store id, contract id and the primary key under __Key, while _copyToEJB accepts
 * only shipModeId.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreDefault. The defaults of a store: its shipping mode
 * and its default contract.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (STOREDEF).
 */
public class StoreDefaultBean extends ECEntityBean {

	public java.lang.Integer shipModeId;
	public java.lang.Integer storeId;
	public java.lang.Long contractId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("shipModeId", shipModeId);
		h.put("storeId", storeId);
		h.put("contractId", contractId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// storeId and contractId are ignored even when present, and a value under shipModeId must
		// be an Integer or the cast fails.
		if (h.containsKey("shipModeId")) shipModeId = (java.lang.Integer) h.get("shipModeId");
	}
}
