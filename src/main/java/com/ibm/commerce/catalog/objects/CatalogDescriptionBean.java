/*
 * Entity bean state for one catalog description: the key fields (catalog and language), the name,
 * two descriptions and two image references. ejbCreate sets the key and the name for the container
 * to persist. _copyFromEJB and _copyToEJB move the fields to and from CatalogDescriptionAccessBean
 * through a hashtable whose entry names match the access bean's cache names.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogDescription. The description of a catalog in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATALOGDSC).
 */
public class CatalogDescriptionBean extends ECEntityBean {

	public java.lang.Long catalogReferenceNumber;
	public java.lang.Integer language_id;
	public java.lang.String name;
	public java.lang.String shortDescription;
	public java.lang.String longDescription;
	public java.lang.String thumbNail;
	public java.lang.String fullIImage;

	/**
	 * A new CatalogDescription of the fields given.
	 */
	public CatalogDescriptionKey ejbCreate(java.lang.Long catalogReferenceNumber, java.lang.Integer language_id, java.lang.String name) throws javax.ejb.CreateException {
		initializeFields();
		this.catalogReferenceNumber = catalogReferenceNumber;
		this.language_id = language_id;
		this.name = name;
		// Returns null, as container-managed persistence requires; the container builds the key
		// from the key fields set just above.
		return null;
	}

	public void ejbPostCreate(java.lang.Long catalogReferenceNumber, java.lang.Integer language_id, java.lang.String name) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("catalogReferenceNumber", catalogReferenceNumber);
		h.put("language_id", language_id);
		h.put("name", name);
		h.put("shortDescription", shortDescription);
		h.put("longDescription", longDescription);
		h.put("thumbNail", thumbNail);
		h.put("fullIImage", fullIImage);

		// Adds the primary key under "__Key" so the access bean can rebind later through
		// instantiateEJBByPrimaryKey.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Key fields are never copied in, so an access bean cannot change them; if an entry is
		// absent from the hashtable, that field is left unchanged.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("shortDescription")) shortDescription = (java.lang.String) h.get("shortDescription");
		if (h.containsKey("longDescription")) longDescription = (java.lang.String) h.get("longDescription");
		if (h.containsKey("thumbNail")) thumbNail = (java.lang.String) h.get("thumbNail");
		if (h.containsKey("fullIImage")) fullIImage = (java.lang.String) h.get("fullIImage");
	}
}
