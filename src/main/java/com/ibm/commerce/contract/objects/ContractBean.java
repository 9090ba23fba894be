/*
 * Holds the persistent state of one contract and moves it to and from ContractAccessBean as a
 * hashtable. _copyFromEJB packs every field plus the container's primary key under __Key.
 * _copyToEJB applies only the keys present and skips referenceNumber, so the key never changes
 * through a copy. The container maps the public fields to CONTRACT columns, so their names and
 * types must match that mapping.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Contract. A contract: the trading agreement that a member makes, by name, version and state.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (CONTRACT).
 */
public class ContractBean extends ECEntityBean {

	/**
	 * Primary key field. _copyToEJB never writes it.
	 */
	public java.lang.Long referenceNumber;
	public java.lang.String name;
	public java.lang.Long memberId;
	public java.lang.String majorVersion;
	public java.lang.String minorVersion;
	public java.lang.Integer origin;
	public java.lang.Integer state;
	public java.lang.Integer usage;
	public java.lang.Integer markForDelete;
	public java.lang.String comments;
	public java.sql.Timestamp timeCreated;
	public java.sql.Timestamp timeUpdated;
	public java.sql.Timestamp timeApproved;
	public java.sql.Timestamp timeActivated;
	public java.sql.Timestamp timeDeployed;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		// Every field is put, so after a copy the access bean's cache holds the whole row,
		// including timeCreated, which it can read but not set.
		h.put("referenceNumber", referenceNumber);
		h.put("name", name);
		h.put("memberId", memberId);
		h.put("majorVersion", majorVersion);
		h.put("minorVersion", minorVersion);
		h.put("origin", origin);
		h.put("state", state);
		h.put("usage", usage);
		h.put("markForDelete", markForDelete);
		h.put("comments", comments);
		h.put("timeCreated", timeCreated);
		h.put("timeUpdated", timeUpdated);
		h.put("timeApproved", timeApproved);
		h.put("timeActivated", timeActivated);
		h.put("timeDeployed", timeDeployed);

		// Carries the container's primary key next to the fields, read from the entity context
		// rather than from referenceNumber.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field is overwritten only when its key is present. For example, a table holding
		// just "name" and "state" changes those two and leaves the rest. A value of the wrong type
		// throws ClassCastException.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("majorVersion")) majorVersion = (java.lang.String) h.get("majorVersion");
		if (h.containsKey("minorVersion")) minorVersion = (java.lang.String) h.get("minorVersion");
		if (h.containsKey("origin")) origin = (java.lang.Integer) h.get("origin");
		if (h.containsKey("state")) state = (java.lang.Integer) h.get("state");
		if (h.containsKey("usage")) usage = (java.lang.Integer) h.get("usage");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
		if (h.containsKey("comments")) comments = (java.lang.String) h.get("comments");
		// timeCreated is applied if present even though ContractAccessBean has no setter for it,
		// so it can change only through a table built elsewhere.
		if (h.containsKey("timeCreated")) timeCreated = (java.sql.Timestamp) h.get("timeCreated");
		if (h.containsKey("timeUpdated")) timeUpdated = (java.sql.Timestamp) h.get("timeUpdated");
		if (h.containsKey("timeApproved")) timeApproved = (java.sql.Timestamp) h.get("timeApproved");
		if (h.containsKey("timeActivated")) timeActivated = (java.sql.Timestamp) h.get("timeActivated");
		if (h.containsKey("timeDeployed")) timeDeployed = (java.sql.Timestamp) h.get("timeDeployed");
	}
}
