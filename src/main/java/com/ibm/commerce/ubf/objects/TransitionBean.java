/*
 * Holds the persisted fields of one transition. _copyFromEJB hands all thirteen of them to the
 * access bean in one table, with the primary key added under __Key.
 */
package com.ibm.commerce.ubf.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Transition. A transition of a business flow: the event that moves the flow from a source state to a target state, its priority, the guards that must allow it, the command it runs and the flow it spawns.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (FLTRANSITN).
 */
public class TransitionBean extends ECEntityBean {

	/**
	 * The primary key value, which TransitionKey wraps.
	 */
	public java.lang.Long id;
	public java.lang.Long flowId;
	public java.lang.Long sourceStateId;
	public java.lang.Long targetStateId;
	/**
	 * The field whose order the home's priority finder follows.
	 */
	public java.lang.Integer priority;
	public java.lang.String eventIdentifier;
	public java.lang.Integer approval;
	public java.lang.String actionInterface;
	public java.lang.String accessControlGuard;
	public java.lang.String businessLogicGuard;
	/**
	 * An Integer, because flow type ids are Integer throughout, while flow and state ids are Long.
	 */
	public java.lang.Integer spawnFlowTypeId;
	public java.lang.String spawnType;
	public java.lang.String responseViewName;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", id);
		h.put("flowId", flowId);
		h.put("sourceStateId", sourceStateId);
		h.put("targetStateId", targetStateId);
		h.put("priority", priority);
		h.put("eventIdentifier", eventIdentifier);
		h.put("approval", approval);
		h.put("actionInterface", actionInterface);
		h.put("accessControlGuard", accessControlGuard);
		h.put("businessLogicGuard", businessLogicGuard);
		h.put("spawnFlowTypeId", spawnFlowTypeId);
		h.put("spawnType", spawnType);
		h.put("responseViewName", responseViewName);

		// The key is added so the access bean can find this entity again from its cached copy.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {

	}
}
