/*
 * Holds one operator description row and copies its operator ID, language ID, text and primary key
 * out to access beans. Its _copyToEJB takes nothing back, so none of these fields change through
 * an access bean.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: OperatorDescription. The description of a comparison operator in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (OPERATORDESC).
 */
public class OperatorDescriptionBean extends ECEntityBean {

	public java.lang.Integer operatorId;
	public java.lang.Integer languageId;
	public java.lang.String description;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("operatorId", operatorId);
		h.put("languageId", languageId);
		h.put("description", description);

		// The primary key is sent under __Key alongside the three fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
