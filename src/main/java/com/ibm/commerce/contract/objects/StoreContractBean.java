/*
 * Container-managed state of a store contract, made up of its key fields only. ejbCreate copies
 * them from the key, and _copyFromEJB hands them and the primary key to the access bean.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreContract. A contract that applies in a store
 * (STORECNTR); the container persists its fields as the deployment resource (ejb/ejb-deployment.xml)
 * maps them.
 */
public class StoreContractBean extends ECEntityBean {

	public java.lang.Long contractId;
	public java.lang.Integer storeId;

	/**
	 * The contract of the key applies in the store of the key.
	 */
	public StoreContractKey ejbCreate(StoreContractKey key) throws javax.ejb.CreateException {
		initializeFields();
		// A null key throws NullPointerException here, before contractId is set.
		this.contractId = key.contractId;
		this.storeId = key.storeId;
		// Null, as container-managed persistence requires; the container rebuilds the key from
		// contractId and storeId.
		return null;
	}

	public void ejbPostCreate(StoreContractKey key) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("contractId", contractId);
		h.put("storeId", storeId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean: both are key fields.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
