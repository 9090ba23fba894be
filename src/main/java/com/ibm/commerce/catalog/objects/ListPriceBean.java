/*
 * Holds one list price row and moves its fields to and from access beans as hashtables. All three
 * fields and the primary key go out, and only the price comes back.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: ListPrice. The list price of a catalog entry in one currency.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (LISTPRICE).
 */
public class ListPriceBean extends ECEntityBean {

	public java.lang.Long catalogEntryReferenceNumber;
	public java.lang.String currency;
	public java.math.BigDecimal listPrice;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogEntryReferenceNumber", catalogEntryReferenceNumber);
		h.put("currency", currency);
		h.put("listPrice", listPrice);

		// The entity's primary key travels under __Key alongside the fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Key fields are never written back, so an access bean can change the price but not the
		// entry or currency it belongs to. A table without listPrice leaves the price as it was.
		if (h.containsKey("listPrice")) listPrice = (java.math.BigDecimal) h.get("listPrice");
	}
}
