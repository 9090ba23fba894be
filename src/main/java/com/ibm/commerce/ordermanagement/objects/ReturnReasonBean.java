/*
 * Keeps a return reason's persistent fields and exchanges them with its access bean through
 * hashtables. _copyFromEJB exports all five fields plus the container key under "__Key".
 * _copyToEJB imports only those of the four non-key fields that are present, so rtnReasonId never
 * changes through it.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: ReturnReason. A reason for a return that a store or store group offers, by code.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (RTNREASON).
 */
public class ReturnReasonBean extends ECEntityBean {

	public java.lang.Integer rtnReasonId;
	public java.lang.Integer storeentId;
	public java.lang.String code;
	public java.lang.String reasonType;
	public java.lang.Integer markForDelete;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("rtnReasonId", rtnReasonId);
		h.put("storeentId", storeentId);
		h.put("code", code);
		h.put("reasonType", reasonType);
		h.put("markForDelete", markForDelete);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A missing entry keeps the field and a null entry clears it. A value of another type
		// fails the cast with ClassCastException, which is why the String setters convert to
		// Integer first.
		if (h.containsKey("storeentId")) storeentId = (java.lang.Integer) h.get("storeentId");
		if (h.containsKey("code")) code = (java.lang.String) h.get("code");
		if (h.containsKey("reasonType")) reasonType = (java.lang.String) h.get("reasonType");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
	}
}
