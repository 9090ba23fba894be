/*
 * Entity bean of the store-to-catalog-entry link. Both of its fields are its key, so it only
 * exports them, together with the primary key, to the access bean and accepts nothing back.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreCatalogEntry. A catalog entry that a store sells.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (STORECENT).
 */
public class StoreCatalogEntryBean extends ECEntityBean {

	public java.lang.Integer storeEntryID;
	public java.lang.Long catalogEntryReferenceNumber;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("storeEntryID", storeEntryID);
		h.put("catalogEntryReferenceNumber", catalogEntryReferenceNumber);

		// "__Key" lets the access bean rebind later through instantiateEJBByPrimaryKey.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
