/*
 * Holds one award row: its key pair and its point count. ejbCreate sets the key fields from the
 * member and trading ids and leaves point to initializeFields. Afterwards only point can change
 * through _copyToEJB, while _copyFromEJB reports all three fields plus the primary key.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Award. The points a member has collected under a trading agreement.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (AWARD).
 */
public class AwardBean extends ECEntityBean {

	public java.lang.Long tradingId;
	public java.lang.Long memberId;
	public java.lang.Integer point;

	/**
	 * A new Award of the fields given.
	 */
	public AwardKey ejbCreate(java.lang.Long memberId, java.lang.Long tradingId) throws javax.ejb.CreateException {
		initializeFields();
		this.memberId = memberId;
		this.tradingId = tradingId;
		// Null is the container-managed create result; the container forms AwardKey from tradingId
		// and memberId.
		return null;
	}

	public void ejbPostCreate(java.lang.Long memberId, java.lang.Long tradingId) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("tradingId", tradingId);
		h.put("memberId", memberId);
		h.put("point", point);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		if (h.containsKey("point")) point = (java.lang.Integer) h.get("point");
	}
}
