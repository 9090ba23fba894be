/*
 * Each instance is one persisted container row: a member's named container with a type,
 * precedence, description, delete mark and last update time, all kept in public fields. ejbCreate
 * fills the defaults, draws a new id and stores the member and name. The access bean then moves
 * field values out through _copyFromEJB, which gives every field plus the key, and back in through
 * _copyToEJB, which takes only the fields whose names the table holds.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: TradingPositionContainer. A trading position container: the offers of a member, by name and precedence.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (TRADEPOSCN).
 */
public class TradingPositionContainerBean extends ECEntityBean {

	/**
	 * The primary key value is set only in ejbCreate, because _copyToEJB never reads it.
	 */
	public java.lang.Long tradingPositionContainerId;
	public java.lang.Long memberId;
	public java.lang.String name;
	public java.lang.String type;
	public java.lang.Double precedence;
	public java.lang.String description;
	public java.lang.Integer markForDelete;
	public java.sql.Timestamp lastUpdate;

	/**
	 * A new container is a standard one (S) of precedence 0, not marked for delete, as the schema's
	 * defaults of TRADEPOSCN give a row inserted without them.
	 */
	protected void initializeFields() {
		type = "S";
		precedence = Double.valueOf(0);
		markForDelete = Integer.valueOf(0);
	}

	/**
	 * A new TradingPositionContainer of the fields given.
	 */
	public TradingPositionContainerKey ejbCreate(java.lang.Long memberId, java.lang.String name) throws javax.ejb.CreateException {
		// The defaults go in first, and description and lastUpdate stay null until _copyToEJB sets
		// them.
		initializeFields();
		// Every new row takes its id from ECKeyManager's next key for tradeposcn, never from the
		// caller.
		this.tradingPositionContainerId = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("tradeposcn");
		this.memberId = memberId;
		this.name = name;
		// A container-managed entity returns null here, and the container builds the key from the
		// persisted id.
		return null;
	}

	public void ejbPostCreate(java.lang.Long memberId, java.lang.String name) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("tradingPositionContainerId", tradingPositionContainerId);
		h.put("memberId", memberId);
		h.put("name", name);
		h.put("type", type);
		h.put("precedence", precedence);
		h.put("description", description);
		h.put("markForDelete", markForDelete);
		h.put("lastUpdate", lastUpdate);

		// Besides the fields, the entity context's primary key goes into the table under __Key.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A name missing from the table leaves that field as it is, so a partial table updates
		// only the fields it names.
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("type")) type = (java.lang.String) h.get("type");
		if (h.containsKey("precedence")) precedence = (java.lang.Double) h.get("precedence");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
		if (h.containsKey("lastUpdate")) lastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
	}
}
