/*
 * Moves an RFQ's persistent fields, inherited from RFQBeanBase, between the entity and the
 * hashtable that RFQAccessBean reads. _copyFromEJB exports all twenty-nine fields plus the
 * container's primary key. _copyToEJB imports every field except referenceNumber, each only if the
 * hashtable holds its name. The names used here are the ones RFQAccessBean's getters ask for, so a
 * name renamed on one side must be renamed on the other.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.utf.objimpl.RFQBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RFQ. A request for quote, keyed by the trading
 * agreement that its create makes (RFQBeanBase). The container persists its fields as the deployment
 * resource (ejb/ejb-deployment.xml) maps them (RFQ).
 */
public class RFQBean extends RFQBeanBase {

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// referenceNumber goes out for reading, but as the key it is not accepted back by
		// _copyToEJB.
		h.put("referenceNumber", referenceNumber);
		h.put("memberId", memberId);
		h.put("accessType", accessType);
		h.put("storeId", storeId);
		h.put("engineId", engineId);
		h.put("startTime", startTime);
		h.put("endTime", endTime);
		h.put("duration", duration);
		h.put("numOfResponses", numOfResponses);
		h.put("createTime", createTime);
		h.put("updateTime", updateTime);
		h.put("cancelTime", cancelTime);
		h.put("activateTime", activateTime);
		h.put("closeTime", closeTime);
		h.put("completeTime", completeTime);
		h.put("state", state);
		h.put("prevOffId", prevOffId);
		h.put("prevOffType", prevOffType);
		h.put("nextOffId", nextOffId);
		h.put("nextOffType", nextOffType);
		h.put("round", round);
		h.put("stage", stage);
		h.put("name", name);
		h.put("majorVersion", majorVersion);
		h.put("minorVersion", minorVersion);
		h.put("endResult", endResult);
		h.put("markForDelete", markForDelete);
		h.put("ruleType", ruleType);
		h.put("versionFlags", versionFlags);

		// "__Key" carries the container's primary key for this RFQ rather than a persistent field,
		// and _copyToEJB never reads it back.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A field changes only when its name is present, so a hashtable holding only "state"
		// updates state and leaves the other twenty-seven writable fields as they were. A value of
		// the wrong type throws ClassCastException at its cast, after the fields above it have
		// already been assigned.
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("accessType")) accessType = (java.lang.Integer) h.get("accessType");
		if (h.containsKey("storeId")) storeId = (java.lang.Integer) h.get("storeId");
		if (h.containsKey("engineId")) engineId = (java.lang.Long) h.get("engineId");
		if (h.containsKey("startTime")) startTime = (java.sql.Timestamp) h.get("startTime");
		if (h.containsKey("endTime")) endTime = (java.sql.Timestamp) h.get("endTime");
		// duration is cast to Timestamp like the absolute times around it, so a caller must put a
		// Timestamp under this name.
		if (h.containsKey("duration")) duration = (java.sql.Timestamp) h.get("duration");
		if (h.containsKey("numOfResponses")) numOfResponses = (java.lang.Integer) h.get("numOfResponses");
		if (h.containsKey("createTime")) createTime = (java.sql.Timestamp) h.get("createTime");
		if (h.containsKey("updateTime")) updateTime = (java.sql.Timestamp) h.get("updateTime");
		if (h.containsKey("cancelTime")) cancelTime = (java.sql.Timestamp) h.get("cancelTime");
		if (h.containsKey("activateTime")) activateTime = (java.sql.Timestamp) h.get("activateTime");
		if (h.containsKey("closeTime")) closeTime = (java.sql.Timestamp) h.get("closeTime");
		if (h.containsKey("completeTime")) completeTime = (java.sql.Timestamp) h.get("completeTime");
		if (h.containsKey("state")) state = (java.lang.Integer) h.get("state");
		if (h.containsKey("prevOffId")) prevOffId = (java.lang.Long) h.get("prevOffId");
		if (h.containsKey("prevOffType")) prevOffType = (java.lang.Integer) h.get("prevOffType");
		if (h.containsKey("nextOffId")) nextOffId = (java.lang.Long) h.get("nextOffId");
		if (h.containsKey("nextOffType")) nextOffType = (java.lang.Integer) h.get("nextOffType");
		if (h.containsKey("round")) round = (java.lang.Integer) h.get("round");
		if (h.containsKey("stage")) stage = (java.lang.Integer) h.get("stage");
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("majorVersion")) majorVersion = (java.lang.Integer) h.get("majorVersion");
		if (h.containsKey("minorVersion")) minorVersion = (java.lang.Integer) h.get("minorVersion");
		if (h.containsKey("endResult")) endResult = (java.lang.Integer) h.get("endResult");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
		if (h.containsKey("ruleType")) ruleType = (java.lang.Integer) h.get("ruleType");
		if (h.containsKey("versionFlags")) versionFlags = (java.lang.Integer) h.get("versionFlags");
	}
}
