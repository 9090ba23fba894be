/*
 * Holds one CATCONFINF row as public fields and hands them to the access bean as a hashtable keyed
 * by field name, with the entity's primary key added under __Key. The keys must match the names
 * the access bean's setters cache under.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogEntryConfiguration. The configuration of a configurable
 * catalog entry. The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps
 * them (CATCONFINF).
 */
public class CatalogEntryConfigurationBean extends ECEntityBean {

	public java.lang.Long catalogEntryReferenceNumber;
	public java.lang.String url;
	public java.lang.String reference;
	public java.lang.String field1;
	public java.lang.String field2;
	public java.lang.String field3;
	public java.lang.String field4;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogEntryReferenceNumber", catalogEntryReferenceNumber);
		h.put("url", url);
		h.put("reference", reference);
		h.put("field1", field1);
		h.put("field2", field2);
		h.put("field3", field3);
		h.put("field4", field4);

		// __Key lets the access bean find this same entity again by its primary key.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
