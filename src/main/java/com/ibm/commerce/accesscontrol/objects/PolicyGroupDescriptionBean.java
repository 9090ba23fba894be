/*
 * Entity bean state for one policy group description row, keyed by policy group and language;
 * _copyFromEJB packs its key fields into a hashtable for the access bean.
 */
package com.ibm.commerce.accesscontrol.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: PolicyGroupDescription. The description of an access control policy group in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ACPLGPDESC).
 */
public class PolicyGroupDescriptionBean extends ECEntityBean {

	public java.lang.Integer languageId;
	public java.lang.Long policyGroupId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("languageId", languageId);
		h.put("policyGroupId", policyGroupId);

		// The entity context's primary key is stored under the reserved name __Key, next to the
		// two plain field values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
