/*
 * Bid entity bean implementation that turns its persisted state into the flat Hashtable form its
 * access bean caches, and applies changes back from that form. _copyFromEJB reads every field
 * through the getters inherited from BidBeanBase and adds the primary key. _copyToEJB writes back
 * only the keys present in the table, and only for six fields.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.objimpl.BidBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Bid. A bid of a member in an auction: its quantity, price, status and payment.
 * The container persists the fields of BidBeanBase as the deployment resource (ejb/ejb-deployment.xml)
 * maps them (BID).
 */
public class BidBean extends BidBeanBase {

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// Each key is the field name that the cache is read by, so a key renamed here must be
		// renamed wherever the cache is read.
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", getId());
		h.put("referenceCode", getReferenceCode());
		h.put("auctionId", getAuctionId());
		h.put("ownerId", getOwnerId());
		h.put("autoBidId", getAutoBidId());
		h.put("bidQuantity", getBidQuantity());
		h.put("bidPrice", getBidPrice());
		h.put("status", getStatus());
		h.put("winOption", getWinOption());
		h.put("creationTime", getCreationTime());
		h.put("rootBidId", getRootBidId());
		h.put("shippingAddressId", getShippingAddressId());
		h.put("shippingMode", getShippingMode());
		h.put("bidComment", getBidComment());
		h.put("winningPrice", getWinningPrice());
		h.put("winningQuantity", getWinningQuantity());
		h.put("paymentDeviceType", getPaymentDeviceType());
		h.put("deviceExpiration", getDeviceExpiration());
		h.put("deviceNumber", getDeviceNumber());
		h.put("bankInfo", getBankInfo());
		// encrypted and scale come back as ints, and a table of objects cannot hold primitives, so
		// they are boxed to Integer first.
		h.put("encrypted", Integer.valueOf(getEncrypted()));
		h.put("scale", Integer.valueOf(getScale()));
		h.put("field1", getField1());
		h.put("field2", getField2());
		h.put("field3", getField3());
		h.put("storeId", getStoreId());
		h.put("adminId", getAdminId());
		h.put("billingAddressId", getBillingAddressId());

		// The entity context supplies the primary key, a BidKey, as BidHome.findByPrimaryKey takes
		// it, and it travels in the same table as the fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A key absent from the table leaves its field untouched, so a caller may send only the
		// values it changed. Keys other than these six, such as winOption or bidComment, are not
		// read here.
		if (h.containsKey("auctionId")) setAuctionId((Long) h.get("auctionId"));
		if (h.containsKey("bidPrice")) setBidPrice((java.math.BigDecimal) h.get("bidPrice"));
		if (h.containsKey("bidQuantity")) setBidQuantity((Double) h.get("bidQuantity"));
		if (h.containsKey("ownerId")) setOwnerId((Long) h.get("ownerId"));
		if (h.containsKey("referenceCode")) setReferenceCode((String) h.get("referenceCode"));
		if (h.containsKey("status")) setStatus((String) h.get("status"));
	}
}
