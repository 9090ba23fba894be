/*
 * Container-managed state of one participant. The container persists the eight public fields, and
 * two copy methods move them to and from the access bean's cache as a Hashtable keyed by field
 * name.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Participant. A member's part in a trading agreement or one of its terms, by role.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (PARTICIPNT).
 */
public class ParticipantBean extends ECEntityBean {

	public java.lang.Long participantId;
	public java.lang.Long memberId;
	public java.lang.Integer roleId;
	public java.lang.Long tradingId;
	public java.lang.Long termConditionId;
	public java.lang.String information;
	public java.sql.Timestamp timeCreated;
	public java.sql.Timestamp timeUpdated;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("participantId", participantId);
		h.put("memberId", memberId);
		h.put("roleId", roleId);
		h.put("tradingId", tradingId);
		h.put("termConditionId", termConditionId);
		h.put("information", information);
		h.put("timeCreated", timeCreated);
		h.put("timeUpdated", timeUpdated);

		// The entity's primary key travels under __Key next to the fields, giving the access bean
		// a key to find the entity by later.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only entries present in h are copied, so a cache holding just memberId changes that one
		// field. participantId is never copied, so the key cannot change through an access bean. A
		// value of the wrong type fails its cast with ClassCastException.
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("roleId")) roleId = (java.lang.Integer) h.get("roleId");
		if (h.containsKey("tradingId")) tradingId = (java.lang.Long) h.get("tradingId");
		if (h.containsKey("termConditionId")) termConditionId = (java.lang.Long) h.get("termConditionId");
		if (h.containsKey("information")) information = (java.lang.String) h.get("information");
		if (h.containsKey("timeCreated")) timeCreated = (java.sql.Timestamp) h.get("timeCreated");
		if (h.containsKey("timeUpdated")) timeUpdated = (java.sql.Timestamp) h.get("timeUpdated");
	}
}
