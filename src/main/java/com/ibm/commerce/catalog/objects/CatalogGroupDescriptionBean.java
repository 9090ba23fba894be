/*
 * Holds one catalog group's description in one language as container-persisted public fields and
 * moves them to and from the access bean's table. _copyFromEJB reads every field and also the
 * primary key. _copyToEJB writes back only the eight descriptive fields, so the two identifying
 * fields change only through the container.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogGroupDescription. The description of a catalog group in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATGRPDESC).
 */
public class CatalogGroupDescriptionBean extends ECEntityBean {

	/**
	 * Together with language_id below, this field has the same name as a field of
	 * CatalogGroupDescriptionKey, and _copyToEJB never writes either of them.
	 */
	public java.lang.Long catalogGroupReferenceNumber;
	public java.lang.Integer language_id;
	public java.lang.String name;
	public java.lang.String shortDescription;
	public java.lang.String longDescription;
	public java.lang.String thumbNail;
	public java.lang.String fullIImage;
	public java.lang.String keyWord;
	public java.lang.Integer published;
	public java.lang.String display;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogGroupReferenceNumber", catalogGroupReferenceNumber);
		h.put("language_id", language_id);
		h.put("name", name);
		h.put("shortDescription", shortDescription);
		h.put("longDescription", longDescription);
		h.put("thumbNail", thumbNail);
		h.put("fullIImage", fullIImage);
		h.put("keyWord", keyWord);
		h.put("published", published);
		h.put("display", display);

		// Stored under "__Key" so the access bean keeps the entity's primary key beside the field
		// values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A field changes only when the table holds its name, so a table with just "name" leaves
		// the other seven fields as they were. A value of the wrong type throws ClassCastException
		// at its cast.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("shortDescription")) shortDescription = (java.lang.String) h.get("shortDescription");
		if (h.containsKey("longDescription")) longDescription = (java.lang.String) h.get("longDescription");
		if (h.containsKey("thumbNail")) thumbNail = (java.lang.String) h.get("thumbNail");
		if (h.containsKey("fullIImage")) fullIImage = (java.lang.String) h.get("fullIImage");
		if (h.containsKey("keyWord")) keyWord = (java.lang.String) h.get("keyWord");
		if (h.containsKey("published")) published = (java.lang.Integer) h.get("published");
		if (h.containsKey("display")) display = (java.lang.String) h.get("display");
	}
}
