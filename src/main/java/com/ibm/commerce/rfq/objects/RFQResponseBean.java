/*
 * Holds the persistent fields of one response and exchanges them with RFQResponseAccessBean as a
 * table keyed by field name. _copyFromEJB writes all six fields plus the entity context's primary
 * key under "__Key". _copyToEJB applies only the keys present, so a partial table leaves the other
 * fields as they are.
 */
package com.ibm.commerce.rfq.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RFQResponse. Response to a request for quote.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (RFQRESPONSE).
 */
public class RFQResponseBean extends ECEntityBean {

	/** The id of the response: the trading agreement of the offer (TRADING_ID), which its terms and attachments name. */
	public java.lang.Long rfqResponseId;
	/** The RFQ the response answers. */
	public java.lang.Long rfqId;
	/** The name of the response. */
	public java.lang.String name;
	/** The remarks of the response. */
	public java.lang.String remarks;
	/** Whether the response must be accepted for all its products (RFQConstants.EC_RESPONSE_ACCEPTACTION_ALL) or for some. */
	public java.lang.Integer acceptaction;
	/** The state of the response (RFQConstants.EC_RESPONSE_STATE_DRAFT until it is submitted). */
	public java.lang.Integer state;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("rfqResponseId", rfqResponseId);
		h.put("rfqId", rfqId);
		h.put("name", name);
		h.put("remarks", remarks);
		h.put("acceptaction", acceptaction);
		h.put("state", state);

		// The key is taken from the entity context, not from the rfqResponseId field.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// rfqResponseId is not read here, so an access bean cannot change the id of an existing
		// response.
		if (h.containsKey("rfqId")) rfqId = (java.lang.Long) h.get("rfqId");
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("remarks")) remarks = (java.lang.String) h.get("remarks");
		if (h.containsKey("acceptaction")) acceptaction = (java.lang.Integer) h.get("acceptaction");
		// A value of another type under a present key makes the cast throw ClassCastException.
		if (h.containsKey("state")) state = (java.lang.Integer) h.get("state");
	}
}
