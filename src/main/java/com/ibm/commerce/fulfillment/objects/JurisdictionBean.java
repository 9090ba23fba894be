/*
 * Container-managed entity bean of a store jurisdiction, whose public fields the container
 * persists. Two methods move those fields to and from the access bean's table of values keyed by
 * name. _copyFromEJB sends out every field plus the primary key, while _copyToEJB takes in only
 * the editable fields.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Jurisdiction. A jurisdiction of a store. The container
 * persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them (JURST).
 */
public class JurisdictionBean extends ECEntityBean {

	public java.lang.Integer jurisdictionId;
	public java.lang.Integer storeEntityId;
	public java.lang.String code;
	public java.lang.String description;
	public java.lang.Integer subclass;
	public java.lang.String country;
	public java.lang.String state;
	public java.lang.String city;
	public java.lang.String zipcodeStart;
	public java.lang.String zipcodeEnd;
	public java.lang.Integer markForDelete;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("jurisdictionId", jurisdictionId);
		h.put("storeEntityId", storeEntityId);
		h.put("code", code);
		h.put("description", description);
		h.put("subclass", subclass);
		h.put("country", country);
		h.put("state", state);
		h.put("city", city);
		h.put("zipcodeStart", zipcodeStart);
		h.put("zipcodeEnd", zipcodeEnd);
		h.put("markForDelete", markForDelete);

		// The primary key from the entity context goes under "__Key" beside the fields, so the
		// client side receives the key together with the copied values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A field changes only when its name is in the table, so a partial table leaves the other
		// fields as they are; a name present with a null value sets that field to null.
		// jurisdictionId, storeEntityId and subclass are never set here.
		if (h.containsKey("code")) code = (java.lang.String) h.get("code");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
		if (h.containsKey("country")) country = (java.lang.String) h.get("country");
		if (h.containsKey("state")) state = (java.lang.String) h.get("state");
		if (h.containsKey("city")) city = (java.lang.String) h.get("city");
		if (h.containsKey("zipcodeStart")) zipcodeStart = (java.lang.String) h.get("zipcodeStart");
		if (h.containsKey("zipcodeEnd")) zipcodeEnd = (java.lang.String) h.get("zipcodeEnd");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
	}
}
