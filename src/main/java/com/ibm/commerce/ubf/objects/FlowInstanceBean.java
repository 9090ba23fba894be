/*
 * Holds a FLINSTANCE row in public container-managed fields, copies all of them out as a table
 * keyed by field name, and takes back only stateId and lastUpdate.
 */
package com.ibm.commerce.ubf.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: FlowInstance. A running business flow: the flow that an entity (an order, ...) of a flow type follows and the state it is in.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (FLINSTANCE).
 */
public class FlowInstanceBean extends ECEntityBean {

	public java.lang.Long flowInstanceId;
	public java.lang.Long flowId;
	public java.lang.Integer flowTypeId;
	public java.lang.Long entityId;
	public java.lang.Long stateId;
	public java.sql.Timestamp lastUpdate;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("flowInstanceId", flowInstanceId);
		h.put("flowId", flowId);
		h.put("flowTypeId", flowTypeId);
		h.put("entityId", entityId);
		h.put("stateId", stateId);
		h.put("lastUpdate", lastUpdate);

		// The entity context's primary key is added under __Key, apart from the field values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field changes only when its key is present, so a table with just stateId leaves
		// lastUpdate as it was; flowId, entityId and the other keys are never copied in.
		if (h.containsKey("stateId")) stateId = (java.lang.Long) h.get("stateId");
		if (h.containsKey("lastUpdate")) lastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
	}
}
