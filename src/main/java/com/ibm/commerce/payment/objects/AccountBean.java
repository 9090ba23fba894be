/*
 * Entity bean for an account that moves its fields to and from access beans as a Hashtable.
 * _copyFromEJB packs every field plus the primary key, and _copyToEJB writes back only the entries
 * a caller sent.
 */
package com.ibm.commerce.payment.objects;

import com.ibm.commerce.payment.objimpl.AccountBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Account. A business account; the container persists the fields of
 * AccountBeanBase as the deployment resource (ejb/ejb-deployment.xml) maps them (ACCOUNT).
 */
public class AccountBean extends AccountBeanBase {

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// Keys are the field names that the access bean's cache lookups use, such as accountId and
		// state in AccountAccessBean.
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("accountId", accountId);
		h.put("name", name);
		h.put("memberId", memberId);
		h.put("defaultContract", defaultContract);
		h.put("storeId", storeId);
		h.put("currency", currency);
		h.put("state", state);
		h.put("markForDelete", markForDelete);
		h.put("timeCreated", timeCreated);
		h.put("timeUpdated", timeUpdated);
		h.put("timeApproved", timeApproved);
		h.put("timeActivated", timeActivated);

		// Stored under __Key so the copy carries the entity's identity, taken from the entity
		// context rather than from the accountId field.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field changes only if its key is present, so a partial table leaves the other
		// fields as they were. accountId and __Key are never read here, so this path cannot change
		// the key. A value of the wrong type under a key throws ClassCastException at its cast.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("defaultContract")) defaultContract = (java.lang.Integer) h.get("defaultContract");
		if (h.containsKey("storeId")) storeId = (java.lang.Integer) h.get("storeId");
		if (h.containsKey("currency")) currency = (java.lang.String) h.get("currency");
		if (h.containsKey("state")) state = (java.lang.Integer) h.get("state");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
		if (h.containsKey("timeCreated")) timeCreated = (java.sql.Timestamp) h.get("timeCreated");
		if (h.containsKey("timeUpdated")) timeUpdated = (java.sql.Timestamp) h.get("timeUpdated");
		if (h.containsKey("timeApproved")) timeApproved = (java.sql.Timestamp) h.get("timeApproved");
		if (h.containsKey("timeActivated")) timeActivated = (java.sql.Timestamp) h.get("timeActivated");
	}
}
