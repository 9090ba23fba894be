/*
 * Holds one CATENTDESC row as public fields and exchanges them with
 * CatalogEntryDescriptionAccessBean through hashtables keyed by field name. _copyFromEJB sends
 * every field, plus the primary key under __Key. _copyToEJB applies only the keys present and
 * never the two key fields, catalogEntryReferenceNumber and language_id, so an entry's identity
 * can't change through it.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogEntryDescription. The description of a catalog entry in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATENTDESC).
 */
public class CatalogEntryDescriptionBean extends ECEntityBean {

	/**
	 * Together with language_id forms the primary key, so there is one row for each entry in each
	 * language.
	 */
	public java.lang.Long catalogEntryReferenceNumber;
	public java.lang.Integer language_id;
	public java.lang.String name;
	public java.lang.String shortDescription;
	public java.lang.String longDescription;
	public java.lang.String thumbNail;
	public java.lang.String fullImage;
	public java.lang.String auxDescription1;
	public java.lang.String auxDescription2;
	public java.lang.String keyWord;
	public java.lang.Integer published;
	public java.lang.String available;
	public java.sql.Timestamp availabilityDate;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogEntryReferenceNumber", catalogEntryReferenceNumber);
		h.put("language_id", language_id);
		h.put("name", name);
		h.put("shortDescription", shortDescription);
		h.put("longDescription", longDescription);
		h.put("thumbNail", thumbNail);
		h.put("fullImage", fullImage);
		h.put("auxDescription1", auxDescription1);
		h.put("auxDescription2", auxDescription2);
		h.put("keyWord", keyWord);
		h.put("published", published);
		h.put("available", available);
		h.put("availabilityDate", availabilityDate);

		// The key is taken from the entity context, not from the two fields, and lets the access
		// bean find this same row again.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A partial table updates only the fields it names. Each cast throws ClassCastException if
		// the caller stored another type, which is why the access bean converts published to
		// Integer before caching it.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("shortDescription")) shortDescription = (java.lang.String) h.get("shortDescription");
		if (h.containsKey("longDescription")) longDescription = (java.lang.String) h.get("longDescription");
		if (h.containsKey("thumbNail")) thumbNail = (java.lang.String) h.get("thumbNail");
		if (h.containsKey("fullImage")) fullImage = (java.lang.String) h.get("fullImage");
		if (h.containsKey("auxDescription1")) auxDescription1 = (java.lang.String) h.get("auxDescription1");
		if (h.containsKey("auxDescription2")) auxDescription2 = (java.lang.String) h.get("auxDescription2");
		if (h.containsKey("keyWord")) keyWord = (java.lang.String) h.get("keyWord");
		if (h.containsKey("published")) published = (java.lang.Integer) h.get("published");
		if (h.containsKey("available")) available = (java.lang.String) h.get("available");
		if (h.containsKey("availabilityDate")) availabilityDate = (java.sql.Timestamp) h.get("availabilityDate");
	}
}
