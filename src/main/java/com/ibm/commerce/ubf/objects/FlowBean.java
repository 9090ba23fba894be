/*
 * Holds a FLOW row in public container-managed fields and copies them out to access beans as a
 * table keyed by field name; _copyToEJB ignores its argument, so nothing written back changes the
 * row.
 */
package com.ibm.commerce.ubf.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Flow. A business flow: an instance of a flow type with its states and transitions.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (FLOW).
 */
public class FlowBean extends ECEntityBean {

	public java.lang.Long flowId;
	public java.lang.Integer flowTypeId;
	public java.lang.String identifier;
	public java.lang.Integer priority;
	public java.lang.Long compositeFlow;
	public java.lang.String attribute;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("flowId", flowId);
		h.put("flowTypeId", flowTypeId);
		h.put("identifier", identifier);
		h.put("priority", priority);
		h.put("compositeFlow", compositeFlow);
		h.put("attribute", attribute);

		// The entity context's primary key goes in under __Key, a name no field uses, beside the
		// field values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {

	}
}
