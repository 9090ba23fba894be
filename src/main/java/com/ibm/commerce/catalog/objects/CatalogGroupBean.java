/*
 * Holds one catalog group row and moves its state to and from the access bean's hashtable.
 * _copyFromEJB exports every field plus the container's primary key. _copyToEJB imports only the
 * entries present in the table it is given.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CatalogGroup. A catalog group (category) that a member owns, by its identifier.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CATGROUP).
 */
public class CatalogGroupBean extends ECEntityBean {

	public java.sql.Timestamp lastUpdate;
	public java.lang.Long catalogGroupReferenceNumber;
	public java.lang.Long memberId;
	public java.lang.String identifier;
	public java.lang.Integer markForDelete;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("lastUpdate", lastUpdate);
		h.put("catalogGroupReferenceNumber", catalogGroupReferenceNumber);
		h.put("memberId", memberId);
		h.put("identifier", identifier);
		h.put("markForDelete", markForDelete);

		// The primary key travels under __Key so the access bean can later rebind to this same
		// row.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field is set only when its entry exists, so a table carrying just identifier leaves
		// lastUpdate, memberId and markForDelete as they were. catalogGroupReferenceNumber is
		// never read from the table, so it cannot be changed through this copy.
		if (h.containsKey("lastUpdate")) lastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("identifier")) identifier = (java.lang.String) h.get("identifier");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
	}
}
