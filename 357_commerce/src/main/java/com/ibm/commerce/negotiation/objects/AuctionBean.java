package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Auction. An auction of a catalog entry: its type, quantity and status.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (AUCTION).
 */
public class AuctionBean extends ECEntityBean {

	public java.lang.Long id;
	public java.lang.Long entryId;
	public java.lang.String auctionType;
	public java.lang.String status;
	public java.lang.Double quantity;
	public java.lang.Long ownerId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", id);
		h.put("entryId", entryId);
		h.put("auctionType", auctionType);
		h.put("status", status);
		h.put("quantity", quantity);
		h.put("ownerId", ownerId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		if (h.containsKey("entryId")) entryId = (java.lang.Long) h.get("entryId");
		if (h.containsKey("auctionType")) auctionType = (java.lang.String) h.get("auctionType");
		if (h.containsKey("status")) status = (java.lang.String) h.get("status");
		if (h.containsKey("quantity")) quantity = (java.lang.Double) h.get("quantity");
		if (h.containsKey("ownerId")) ownerId = (java.lang.Long) h.get("ownerId");
	}
}
