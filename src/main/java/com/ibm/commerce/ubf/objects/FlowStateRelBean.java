/*
 * Holds the persisted fields of one flow state: which flow it belongs to, which state it is, and
 * the commands run on entering and leaving it. The container fills the public fields. _copyFromEJB
 * packs them, with the entity's primary key, into a single table, so an access bean gets every
 * value in one remote call.
 */
package com.ibm.commerce.ubf.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: FlowStateRel. A state of a business flow: a state of the state dictionary that the flow has, with the commands run on entering and leaving it.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (FLSTATEREL).
 */
public class FlowStateRelBean extends ECEntityBean {

	/**
	 * The primary key value; FlowStateRelKey wraps this same Long.
	 */
	public java.lang.Long flowStateRelId;
	public java.lang.Long flowId;
	public java.lang.Long stateId;
	public java.lang.String entryActionInterface;
	public java.lang.String exitActionInterface;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("flowStateRelId", flowStateRelId);
		h.put("flowId", flowId);
		h.put("stateId", stateId);
		h.put("entryActionInterface", entryActionInterface);
		h.put("exitActionInterface", exitActionInterface);

		// The key is stored under __Key, apart from the data fields. The access beans'
		// instantiateEJBByPrimaryKey reads a key back through __getKey to find the entity again.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {

	}
}
