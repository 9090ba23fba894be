/*
 * Packs a control rule's state into a hashtable for the access bean and unpacks the editable part,
 * going through the base class's getters and setters rather than fields. Twelve values plus the
 * primary key under "__Key" go out, but only seven come back. id, field1, field2, field3 and
 * adminId are never written from the table.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.objimpl.ControlRuleBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: ControlRule. A control rule of the auctions of a member: the minimum quantity and value of a bid.
 * The container persists the fields of ControlRuleBeanBase as the deployment resource (ejb/ejb-deployment.xml)
 * maps them (CONTRLRULE).
 */
public class ControlRuleBean extends ControlRuleBeanBase {

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", getId());
		h.put("name", getName());
		h.put("minimumQuantity", getMinimumQuantity());
		h.put("classId", getClassId());
		h.put("ruleType", getRuleType());
		h.put("description", getDescription());
		h.put("ownerId", getOwnerId());
		h.put("minimumValue", getMinimumValue());
		h.put("field1", getField1());
		h.put("field2", getField2());
		h.put("field3", getField3());
		h.put("adminId", getAdminId());

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each value is set only when its name is present. A name mapped to null passes null to
		// the setter, and a value of another type fails its cast with ClassCastException.
		if (h.containsKey("classId")) setClassId((java.lang.Long) h.get("classId"));
		if (h.containsKey("description")) setDescription((java.lang.String) h.get("description"));
		if (h.containsKey("minimumQuantity")) setMinimumQuantity((java.lang.Double) h.get("minimumQuantity"));
		if (h.containsKey("minimumValue")) setMinimumValue((java.math.BigDecimal) h.get("minimumValue"));
		if (h.containsKey("name")) setName((java.lang.String) h.get("name"));
		if (h.containsKey("ownerId")) setOwnerId((java.lang.Long) h.get("ownerId"));
		if (h.containsKey("ruleType")) setRuleType((java.lang.String) h.get("ruleType"));
	}
}
