/*
 * Persists one parent-to-child catalog group link, and copies its catalog, parent and child IDs,
 * with the primary key under "__Key", out to the access bean.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogGroupRelation. A catalog group under another in a catalog.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATGRPREL).
 */
public class CatalogGroupRelationBean extends ECEntityBean {

	/**
	 * These are the field names that the access bean's keyFromFields sets on
	 * CatalogGroupRelationKey, and _copyToEJB writes none of them back.
	 */
	public java.lang.Long catalogId;
	public java.lang.Long catalogGroupIdParent;
	public java.lang.Long catalogGroupIdChild;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogId", catalogId);
		h.put("catalogGroupIdParent", catalogGroupIdParent);
		h.put("catalogGroupIdChild", catalogGroupIdChild);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
