/*
 * Entity bean for the link between a store and a catalog it uses, keyed by catalog and store.
 * Creation fills both key parts and clears the master flag, and the two copy methods move fields
 * to and from the access bean's hashtable; only the master flag can be written back.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreCatalog. A catalog that a store uses, and whether it is the store's master catalog.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (STORECAT).
 */
public class StoreCatalogBean extends ECEntityBean {

	public java.lang.Integer storeEntryID;
	public java.lang.String masterCatalog;
	public java.lang.Long catalogReferenceNumber;

	/**
	 * The catalog used by the store; it is not the store's master catalog until that is set.
	 */
	public StoreCatalogKey ejbCreate(java.lang.Long catalogReferenceNumber, java.lang.Integer storeEntryID) throws javax.ejb.CreateException {
		initializeFields();
		this.catalogReferenceNumber = catalogReferenceNumber;
		this.storeEntryID = storeEntryID;
		// A new link always starts with the flag "0"; only _copyToEJB can change it afterwards.
		this.masterCatalog = "0";
		// Under container-managed persistence the container builds the key from the persisted
		// fields, so ejbCreate returns null.
		return null;
	}

	public void ejbPostCreate(java.lang.Long catalogReferenceNumber, java.lang.Integer storeEntryID) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("storeEntryID", storeEntryID);
		h.put("masterCatalog", masterCatalog);
		h.put("catalogReferenceNumber", catalogReferenceNumber);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only the master flag is accepted; the two key fields are never written back from the
		// hashtable.
		if (h.containsKey("masterCatalog")) masterCatalog = (java.lang.String) h.get("masterCatalog");
	}
}
