/*
 * Holds one attribute-description row and moves its fields to and from the hashtable that access
 * beans read. _copyFromEJB exports every field plus the container's primary key under "__Key";
 * _copyToEJB imports only the two description texts.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: PAttributeDesc. The description of a request for quote's product attribute in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (PATTRDESC).
 */
public class PAttributeDescBean extends ECEntityBean {

	public java.lang.String shortDesc;
	public java.lang.String longDesc;
	public java.lang.Long pattributeId;
	public java.lang.Integer langId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("shortDesc", shortDesc);
		h.put("longDesc", longDesc);
		h.put("pattributeId", pattributeId);
		h.put("langId", langId);

		// "__Key" is the container's primary key object for this row, not a persistent field, and
		// _copyToEJB never reads it back.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// pattributeId and langId are never written here, so no hashtable can change which
		// attribute and language the bean belongs to; a name absent from the hashtable leaves its
		// field as it was.
		if (h.containsKey("shortDesc")) shortDesc = (java.lang.String) h.get("shortDesc");
		if (h.containsKey("longDesc")) longDesc = (java.lang.String) h.get("longDesc");
	}
}
