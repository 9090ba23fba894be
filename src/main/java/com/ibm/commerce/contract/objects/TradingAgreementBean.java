/*
 * Entity implementation for one trading agreement: public fields that the container persists,
 * creation with a generated key, and field copying to and from TradingAgreementAccessBean.
 * _copyFromEJB hands every field plus the primary key to the access bean's cache. _copyToEJB
 * writes back only the fields present in the table it receives, and never tradingId.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: TradingAgreement. A trading agreement: its type, state and the time it is in force.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (TRADING).
 */
public class TradingAgreementBean extends ECEntityBean {

	/**
	 * Key field; set only in ejbCreate.
	 */
	public java.lang.Long tradingId;
	public java.lang.Integer tradingType;
	public java.lang.Integer state;
	public java.lang.Integer markForDelete;
	public java.lang.Integer referenceCount;
	public java.lang.Long accountId;
	public java.sql.Timestamp startTime;
	public java.sql.Timestamp endTime;
	public java.sql.Timestamp timeCreated;
	public java.sql.Timestamp timeUpdated;

	/**
	 * A new trading agreement of the type, in force from start to end time; its key is the next of
	 * the key manager's "trading" keys (KEYS).
	 */
	public TradingAgreementKey ejbCreate(java.lang.Integer tradingType, java.sql.Timestamp startTime, java.sql.Timestamp endTime) throws javax.ejb.CreateException {
		// initializeFields runs first, so the four assignments below override whatever it sets for
		// those fields.
		initializeFields();
		// The key is the next value of the key manager's "trading" keys.
		this.tradingId = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("trading");
		this.tradingType = tradingType;
		this.startTime = startTime;
		this.endTime = endTime;
		// With container-managed persistence, ejbCreate returns null and the container builds the
		// key from tradingId, which is why that field is set above.
		return null;
	}

	/**
	 * Nothing to do after creation; the parameters still match ejbCreate's, as the container pairs
	 * the two.
	 */
	public void ejbPostCreate(java.lang.Integer tradingType, java.sql.Timestamp startTime, java.sql.Timestamp endTime) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("tradingId", tradingId);
		h.put("tradingType", tradingType);
		h.put("state", state);
		h.put("markForDelete", markForDelete);
		h.put("referenceCount", referenceCount);
		h.put("accountId", accountId);
		h.put("startTime", startTime);
		h.put("endTime", endTime);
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
		// A field missing from the table keeps its value, so a caller that sends only "state"
		// changes only state.
		if (h.containsKey("tradingType")) tradingType = (java.lang.Integer) h.get("tradingType");
		if (h.containsKey("state")) state = (java.lang.Integer) h.get("state");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
		if (h.containsKey("referenceCount")) referenceCount = (java.lang.Integer) h.get("referenceCount");
		if (h.containsKey("accountId")) accountId = (java.lang.Long) h.get("accountId");
		if (h.containsKey("startTime")) startTime = (java.sql.Timestamp) h.get("startTime");
		if (h.containsKey("endTime")) endTime = (java.sql.Timestamp) h.get("endTime");
		if (h.containsKey("timeCreated")) timeCreated = (java.sql.Timestamp) h.get("timeCreated");
		if (h.containsKey("timeUpdated")) timeUpdated = (java.sql.Timestamp) h.get("timeUpdated");
	}
}
