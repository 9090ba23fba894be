/*
 * Container-managed state of one policy description. ejbCreate fills the key pair and the short
 * text, and the copy methods move fields to and from the access bean's Hashtable cache.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: PolicyDescription. The description of a business policy in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (POLICYDESC).
 */
public class PolicyDescriptionBean extends ECEntityBean {

	public java.lang.Long policyId;
	public java.lang.Integer languageId;
	public java.lang.String shortDescription;
	public java.lang.String longDescription;

	/**
	 * A new PolicyDescription of the fields given.
	 */
	public PolicyDescriptionKey ejbCreate(java.lang.Long policyId, java.lang.Integer languageId, java.lang.String shortDescription) throws javax.ejb.CreateException {
		// Runs before the assignments, so whatever it sets in these three fields is replaced by
		// the arguments.
		initializeFields();
		this.policyId = policyId;
		this.languageId = languageId;
		this.shortDescription = shortDescription;
		// Null is the return value that container-managed persistence requires; the container
		// builds the key from policyId and languageId.
		return null;
	}

	public void ejbPostCreate(java.lang.Long policyId, java.lang.Integer languageId, java.lang.String shortDescription) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("policyId", policyId);
		h.put("languageId", languageId);
		h.put("shortDescription", shortDescription);
		h.put("longDescription", longDescription);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only the two descriptions come back from the cache; policyId and languageId form the key
		// and are never overwritten here.
		if (h.containsKey("shortDescription")) shortDescription = (java.lang.String) h.get("shortDescription");
		if (h.containsKey("longDescription")) longDescription = (java.lang.String) h.get("longDescription");
	}
}
