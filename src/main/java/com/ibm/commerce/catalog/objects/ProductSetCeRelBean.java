/*
 * Entity bean of one product set to catalog entry relation; _copyFromEJB hands its two id fields
 * and the primary key from the entity context to the access bean in one hashtable.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: ProductSetCeRel. A catalog entry of a product set.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (PRSETCEREL).
 */
public class ProductSetCeRelBean extends ECEntityBean {

	public java.lang.Integer productSetId;
	public java.lang.Long catalogEntryId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("productSetId", productSetId);
		h.put("catalogEntryId", catalogEntryId);

		// The key travels under the reserved name __Key next to the plain fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
