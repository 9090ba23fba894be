/*
 * Holds the persistent fields of one language and moves them to and from an access bean's
 * hashtable, keyed by field name.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Language. A language that the site supports, by its locale, with the encoding of its pages.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (LANGUAGE).
 */
public class LanguageBean extends ECEntityBean {

	public java.lang.Integer languageId;
	public java.lang.String localeName;
	public java.lang.String country;
	public java.lang.String variant;
	public java.lang.String encoding;
	public java.lang.String mimeCharSet;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// Every field goes in under its own name, and the container's primary key goes in under
		// __Key.
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("languageId", languageId);
		h.put("localeName", localeName);
		h.put("country", country);
		h.put("variant", variant);
		h.put("encoding", encoding);
		h.put("mimeCharSet", mimeCharSet);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only fields whose names are in the hashtable change, so absent names keep their values,
		// and languageId, the key, is never written back.
		if (h.containsKey("localeName")) localeName = (java.lang.String) h.get("localeName");
		if (h.containsKey("country")) country = (java.lang.String) h.get("country");
		if (h.containsKey("variant")) variant = (java.lang.String) h.get("variant");
		if (h.containsKey("encoding")) encoding = (java.lang.String) h.get("encoding");
		if (h.containsKey("mimeCharSet")) mimeCharSet = (java.lang.String) h.get("mimeCharSet");
	}
}
