/*
 * Holds one RFQ description row and copies it to and from the access-bean hashtable. Every field
 * plus the primary key goes out, and only the short and long texts come back in.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RFQDescription. The description of a request for quote
 * in a language: the description of its trading agreement, whose id is the RFQ's reference number.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (TRDDESC).
 */
public class RFQDescriptionBean extends ECEntityBean {

	public java.lang.Long referenceNumber;
	public java.lang.Integer languageId;
	public java.lang.String shortDescription;
	public java.lang.String longDescription;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("referenceNumber", referenceNumber);
		h.put("languageId", languageId);
		h.put("shortDescription", shortDescription);
		h.put("longDescription", longDescription);

		// referenceNumber and languageId go out as plain fields, but _copyToEJB never writes them,
		// so no hashtable can move the description to another RFQ or language.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		if (h.containsKey("shortDescription")) shortDescription = (java.lang.String) h.get("shortDescription");
		if (h.containsKey("longDescription")) longDescription = (java.lang.String) h.get("longDescription");
	}
}
