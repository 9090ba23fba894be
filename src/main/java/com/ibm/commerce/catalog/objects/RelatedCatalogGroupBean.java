/*
 * Holds one catalog group association row and hands all six fields and the primary key to the
 * access bean in one hashtable keyed by field name.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RelatedCatalogGroup. A merchandising association of one catalog
 * group to another in a store, by type and rank. The container persists its fields as the deployment resource
 * (ejb/ejb-deployment.xml) maps them (MASSOCGPGP).
 */
public class RelatedCatalogGroupBean extends ECEntityBean {

	/**
	 * Key field, also sent as a plain field by _copyFromEJB.
	 */
	public java.lang.Long relatedCatalogGroupReferenceNumber;
	public java.lang.String associationType;
	public java.lang.Long fromCatalogGroupReferenceNumber;
	public java.lang.Long toCatalogGroupReferenceNumber;
	public java.lang.Double rank;
	public java.lang.Integer storeId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("relatedCatalogGroupReferenceNumber", relatedCatalogGroupReferenceNumber);
		h.put("associationType", associationType);
		h.put("fromCatalogGroupReferenceNumber", fromCatalogGroupReferenceNumber);
		h.put("toCatalogGroupReferenceNumber", toCatalogGroupReferenceNumber);
		h.put("rank", rank);
		h.put("storeId", storeId);

		// The primary key from the entity context is stored under __Key next to the plain fields,
		// so the access bean receives identity and data in the same copy.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
