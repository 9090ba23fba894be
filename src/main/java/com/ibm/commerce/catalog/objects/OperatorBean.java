/*
 * Holds one operator row and copies its ID, text and primary key out to access beans, taking back
 * only the operator text.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Operator. Comparison operator of attribute values.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (OPERATOR).
 */
public class OperatorBean extends ECEntityBean {

	/** The id of the operator, which attribute values (PATTRVALUE.OPERATOR_ID) and its descriptions (OPERATORDESC) name. */
	public java.lang.Integer operatorId;
	/** The operator as it is written (for example = or &lt;=). */
	public java.lang.String operator;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("operatorId", operatorId);
		h.put("operator", operator);

		// The primary key goes out under __Key next to the fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// operatorId is never written back, so an access bean can change the text but not the ID.
		// A table without operator leaves the text untouched.
		if (h.containsKey("operator")) operator = (java.lang.String) h.get("operator");
	}
}
