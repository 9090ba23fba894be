/*
 * Holds one message type row as a container-managed entity, with msgtype_id as its key and
 * msgtype_name and description as its data. _copyFromEJB hands all three fields and the
 * container's key to an access bean. _copyToEJB takes back only the name and description, so the
 * id cannot change through it.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: MsgTypes. A type of outbound message, by name.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (MSGTYPES).
 */
public class MsgTypesBean extends ECEntityBean {

	public java.lang.Integer msgtype_id;
	public java.lang.String msgtype_name;
	public java.lang.String description;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("msgtype_id", msgtype_id);
		h.put("msgtype_name", msgtype_name);
		h.put("description", description);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A missing name leaves its field as it is, and a value that is not a String throws
		// ClassCastException.
		if (h.containsKey("msgtype_name")) msgtype_name = (java.lang.String) h.get("msgtype_name");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
	}
}
