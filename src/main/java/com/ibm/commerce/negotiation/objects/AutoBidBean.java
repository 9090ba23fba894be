/*
 * Moves AutoBid field values between the entity and the hashtable its access bean caches.
 * _copyFromEJB fills in every field plus the primary key, while _copyToEJB writes back only
 * auctionId, ownerId and status, the fields AutoBidAccessBean can set.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.objimpl.AutoBidBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: AutoBid. An automatic bid of a member in an auction: bids placed for it up to its limit.
 * The container persists the fields of AutoBidBeanBase as the deployment resource (ejb/ejb-deployment.xml)
 * maps them (AUTOBID).
 */
public class AutoBidBean extends AutoBidBeanBase {

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", getId());
		h.put("auctionId", getAuctionId());
		h.put("ownerId", getOwnerId());
		h.put("lastBidId", getLastBidId());
		h.put("bidQuantity", getBidQuantity());
		h.put("maxBidLimit", getMaxBidLimit());
		h.put("status", getStatus());
		h.put("winOption", getWinOption());
		h.put("creationTime", getCreationTime());
		h.put("firstBidId", getFirstBidId());
		h.put("shippingAddressId", getShippingAddressId());
		h.put("shippingMode", getShippingMode());
		h.put("bidComment", getBidComment());
		// scale, encrypted and commentFlag go in through Integer.valueOf so each entry is an
		// Integer, matching the casts in the access bean's getters.
		h.put("scale", Integer.valueOf(getScale()));
		h.put("payDeviceType", getPayDeviceType());
		h.put("deviceExpiration", getDeviceExpiration());
		h.put("encrypted", Integer.valueOf(getEncrypted()));
		h.put("deviceNumber", getDeviceNumber());
		h.put("bankInfo", getBankInfo());
		h.put("commentFlag", Integer.valueOf(getCommentFlag()));
		h.put("startTime", getStartTime());
		h.put("endTime", getEndTime());
		h.put("referenceCode", getReferenceCode());
		h.put("field1", getField1());
		h.put("field2", getField2());
		h.put("field3", getField3());
		h.put("storeId", getStoreId());
		h.put("adminId", getAdminId());
		h.put("initialBidPrice", getInitialBidPrice());
		h.put("billingAddressId", getBillingAddressId());

		// The entity context's primary key goes in under "__Key", a name that no field uses.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each key is applied only when present, so a hashtable holding just "status" changes the
		// status and leaves auctionId and ownerId as they were; a key that is present is passed to
		// its setter even when its value is null.
		if (h.containsKey("auctionId")) setAuctionId((Long) h.get("auctionId"));
		if (h.containsKey("ownerId")) setOwnerId((Long) h.get("ownerId"));
		if (h.containsKey("status")) setStatus((String) h.get("status"));
	}
}
