/*
 * Entity bean of a transport that holds its id, name and description; the two hashtable methods
 * move these fields to and from TransportAccessBean's cache.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Transport. A transport that messages are sent with; the container persists its fields as the
 * deployment resource (ejb/ejb-deployment.xml) maps them (TRANSPORT).
 */
public class TransportBean extends ECEntityBean {

	public java.lang.Integer transport_id;
	public java.lang.String name;
	public java.lang.String description;


	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// The keys must match the names the access bean reads, such as "transport_id" in
		// getTransport_id.
		h.put("transport_id", transport_id);
		h.put("name", name);
		h.put("description", description);

		// "__Key" carries the primary key so that the access bean can find the entity again in
		// instantiateEJBByPrimaryKey.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// transport_id is never copied back, so the key cannot change this way; a key absent from
		// the table leaves its field unchanged.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
	}
}
