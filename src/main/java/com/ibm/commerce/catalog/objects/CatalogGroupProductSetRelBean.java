/*
 * Persists one catalog group's product set link in a catalog, and copies its three fields, plus
 * the primary key under "__Key", to the access bean's table.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogGroupProductSetRel. A product set of a catalog group in a catalog.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATGRPPS).
 */
public class CatalogGroupProductSetRelBean extends ECEntityBean {

	/**
	 * The three fields match the three CatalogGroupProductSetRelKey fields, which is why
	 * _copyToEJB has nothing to write back.
	 */
	public java.lang.Long catalogId;
	public java.lang.Long catGroupId;
	public java.lang.Integer productSetId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogId", catalogId);
		h.put("catGroupId", catGroupId);
		h.put("productSetId", productSetId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
