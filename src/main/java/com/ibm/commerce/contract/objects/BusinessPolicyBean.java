/*
 * Holds one business policy's persistent fields and exchanges them with BusinessPolicyAccessBean
 * as a hashtable. The primary key is added under __Key on the way out, and policyId is left
 * untouched on the way in. getDescription builds a PolicyDescriptionAccessBean keyed by this
 * policy and a language without any lookup.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: BusinessPolicy. A business policy of a store: its name, type and the command that carries it out.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (POLICY).
 */
public class BusinessPolicyBean extends ECEntityBean {

	/**
	 * Primary key field. _copyToEJB never writes it, so the key cannot change through the access
	 * bean.
	 */
	public java.lang.Long policyId;
	public java.lang.String policyName;
	public java.lang.String policyType;
	public java.lang.Integer storeEntityId;
	public java.lang.String properties;
	public java.sql.Timestamp startDate;
	public java.sql.Timestamp endDate;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// Every field is put, so the access bean's cache holds the full row after a copy.
		h.put("policyId", policyId);
		h.put("policyName", policyName);
		h.put("policyType", policyType);
		h.put("storeEntityId", storeEntityId);
		h.put("properties", properties);
		h.put("startDate", startDate);
		h.put("endDate", endDate);

		// Carries the container's primary key next to the fields, taken from the entity context
		// rather than from policyId.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * The policy's description in the language (POLICYDESC), read when one of its fields is first asked for.
	 */
	public PolicyDescriptionAccessBean getDescription(Integer languageId) {
		PolicyDescriptionAccessBean description = new PolicyDescriptionAccessBean();
		// Only the two init keys are set and no remote call happens here, so a missing description
		// in that language is not detected by this method.
		description.setInitKey_policyId(policyId);
		description.setInitKey_languageId(languageId);
		return description;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field is overwritten only when its key is present, so a table with only
		// "properties" changes nothing else. A value of the wrong type throws ClassCastException.
		if (h.containsKey("policyName")) policyName = (java.lang.String) h.get("policyName");
		if (h.containsKey("policyType")) policyType = (java.lang.String) h.get("policyType");
		if (h.containsKey("storeEntityId")) storeEntityId = (java.lang.Integer) h.get("storeEntityId");
		if (h.containsKey("properties")) properties = (java.lang.String) h.get("properties");
		if (h.containsKey("startDate")) startDate = (java.sql.Timestamp) h.get("startDate");
		if (h.containsKey("endDate")) endDate = (java.sql.Timestamp) h.get("endDate");
	}
}
