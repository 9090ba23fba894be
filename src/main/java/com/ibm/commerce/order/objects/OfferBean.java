/*
 * Holds the persistent state of one offer as public fields and moves it to and from the access
 * bean's cache as a Hashtable keyed by field name. _copyFromEJB sends every field plus the primary
 * key. _copyToEJB applies only the entries present, so a partial cache updates only the fields it
 * names.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Offer. An offer: the price of a catalog entry in a trading position container.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (OFFER).
 */
public class OfferBean extends ECEntityBean {

	/**
	 * Primary key of the entity, the same value as OfferKey.offerId.
	 */
	public java.lang.Long offerId;
	public java.lang.Long tradePosContainerId;
	public java.lang.Long catalogEntryReferenceNumber;
	public java.lang.Long identifier;
	public java.lang.Double precedence;
	public java.lang.Double minimumQuantity;
	public java.lang.Double maximumQuantity;
	public java.lang.String quantityUnitId;
	public java.sql.Timestamp startDate;
	public java.sql.Timestamp endDate;
	public java.sql.Timestamp lastUpdate;
	public java.lang.Integer published;
	public java.lang.Integer flags;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("offerId", offerId);
		h.put("tradePosContainerId", tradePosContainerId);
		h.put("catalogEntryReferenceNumber", catalogEntryReferenceNumber);
		h.put("identifier", identifier);
		h.put("precedence", precedence);
		h.put("minimumQuantity", minimumQuantity);
		h.put("maximumQuantity", maximumQuantity);
		h.put("quantityUnitId", quantityUnitId);
		h.put("startDate", startDate);
		h.put("endDate", endDate);
		h.put("lastUpdate", lastUpdate);
		h.put("published", published);
		h.put("flags", flags);

		// Adds the entity's key under __Key so that the access bean can find this entity again by
		// primary key without its init key.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// offerId is never read back here, so the key of an existing entity cannot change through
		// the copy path. A field whose entry is absent keeps its current value.
		if (h.containsKey("tradePosContainerId")) tradePosContainerId = (java.lang.Long) h.get("tradePosContainerId");
		if (h.containsKey("catalogEntryReferenceNumber")) catalogEntryReferenceNumber = (java.lang.Long) h.get("catalogEntryReferenceNumber");
		if (h.containsKey("identifier")) identifier = (java.lang.Long) h.get("identifier");
		if (h.containsKey("precedence")) precedence = (java.lang.Double) h.get("precedence");
		if (h.containsKey("minimumQuantity")) minimumQuantity = (java.lang.Double) h.get("minimumQuantity");
		if (h.containsKey("maximumQuantity")) maximumQuantity = (java.lang.Double) h.get("maximumQuantity");
		if (h.containsKey("quantityUnitId")) quantityUnitId = (java.lang.String) h.get("quantityUnitId");
		if (h.containsKey("startDate")) startDate = (java.sql.Timestamp) h.get("startDate");
		if (h.containsKey("endDate")) endDate = (java.sql.Timestamp) h.get("endDate");
		if (h.containsKey("lastUpdate")) lastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
		if (h.containsKey("published")) published = (java.lang.Integer) h.get("published");
		if (h.containsKey("flags")) flags = (java.lang.Integer) h.get("flags");
	}
}
