/*
 * Entity implementation for one term and condition: field copying for its access bean plus a query
 * for the business policies it refers to. _copyFromEJB hands every field and the primary key to
 * the access bean's cache, and _copyToEJB takes back only the non-key fields. getPoliciesByType
 * reads POLICYTC joined with POLICY through ServerJDBCHelperAccessBean.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Vector;

/**
 * The TermCondition entity bean (TERMCOND): its container-managed fields and life cycle come
 * from TermConditionBeanBase; the persister reads and writes the fields. The business policies
 * that the term and condition refers to are its PolicyTC relation (POLICYTC).
 */
public class TermConditionBean extends com.ibm.commerce.contract.objimpl.TermConditionBeanBase {

	private static final long serialVersionUID = 1L;

	/** The policies of one type that a term and condition refers to, in the order of their ids. */
	private static final String POLICIES_BY_TYPE_SQL = "SELECT POLICYTC.POLICY_ID FROM POLICYTC, POLICY"
			+ " WHERE POLICYTC.TERMCOND_ID = ? AND POLICY.POLICY_ID = POLICYTC.POLICY_ID AND POLICY.POLICYTYPE_ID = ?"
			+ " ORDER BY POLICYTC.POLICY_ID";

	/**
	 * The business policies of the type (POLICY.POLICYTYPE_ID: Payment, ShippingCharge, ReturnCharge, ...)
	 * that this term and condition refers to; an empty array where it refers to none.
	 */
	public BusinessPolicyAccessBean[] getPoliciesByType(String policyType) throws java.rmi.RemoteException {
		Vector rows;
		try {
			// Bound in order to the two placeholders: referenceNumber to POLICYTC.TERMCOND_ID and
			// policyType to POLICY.POLICYTYPE_ID.
			rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(POLICIES_BY_TYPE_SQL,
					new Object[] { referenceNumber, policyType });
		} catch (Exception e) {
			// Any failure of the query is wrapped in a RemoteException that names this term and
			// condition and keeps the original exception as its cause.
			throw new java.rmi.RemoteException("policies of term and condition " + referenceNumber, e);
		}
		// One bean per row, so no matching rows gives an empty array.
		BusinessPolicyAccessBean[] policies = new BusinessPolicyAccessBean[rows.size()];
		for (int i = 0; i < policies.length; i++) {
			policies[i] = new BusinessPolicyAccessBean();
			// Each row is a Vector whose first column is the policy id; it is read through
			// toString and trim, so a value such as " 10001 " becomes 10001L. Only the key is set,
			// and nothing else of the policy is read here.
			policies[i].setInitKey_policyId(Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString().trim()));
		}
		return policies;
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("referenceNumber", referenceNumber);
		h.put("mandatoryFlag", mandatoryFlag);
		h.put("changeableFlag", changeableFlag);
		h.put("tcSequence", tcSequence);
		h.put("tradingId", tradingId);
		h.put("timeCreated", timeCreated);
		h.put("timeUpdated", timeUpdated);

		// The primary key travels under "__Key" beside the fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// referenceNumber is not copied back, so the access bean can never change the key of this
		// entity.
		if (h.containsKey("mandatoryFlag")) mandatoryFlag = (java.lang.Integer) h.get("mandatoryFlag");
		if (h.containsKey("changeableFlag")) changeableFlag = (java.lang.Integer) h.get("changeableFlag");
		if (h.containsKey("tcSequence")) tcSequence = (java.lang.Integer) h.get("tcSequence");
		if (h.containsKey("tradingId")) tradingId = (java.lang.Long) h.get("tradingId");
		if (h.containsKey("timeCreated")) timeCreated = (java.sql.Timestamp) h.get("timeCreated");
		if (h.containsKey("timeUpdated")) timeUpdated = (java.sql.Timestamp) h.get("timeUpdated");
	}
}
