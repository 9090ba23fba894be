/*
 * BidLog entity bean implementation that converts the log entry's fields, inherited from
 * BidLogBeanBase, to and from the Hashtable form its access bean caches. _copyFromEJB reads the
 * fields directly and adds the primary key. _copyToEJB writes back whatever keys the table holds,
 * one field at a time. The key names in both methods are the same strings BidLogAccessBean passes
 * to __getCache and __setCache, so the three must change together.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;
import javax.ejb.CreateException;

/**
 * Bean implementation class for Enterprise Bean: BidLog. An entry of the log of a bid: the bid as it stood when an action (its type, time and comment) changed it.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (BIDLOG).
 */
public class BidLogBean extends com.ibm.commerce.negotiation.objimpl.BidLogBeanBase {


	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", id);
		h.put("referenceCode", referenceCode);
		h.put("auctionId", auctionId);
		h.put("ownerId", ownerId);
		h.put("autoBidId", autoBidId);
		h.put("bidQuantity", bidQuantity);
		h.put("bidPrice", bidPrice);
		h.put("status", status);
		h.put("winOption", winOption);
		h.put("creationTime", creationTime);
		h.put("rootBidId", rootBidId);
		h.put("shippingAddressId", shippingAddressId);
		h.put("shippingMode", shippingMode);
		h.put("bidComment", bidComment);
		h.put("winningPrice", winningPrice);
		h.put("winningQuantity", winningQuantity);
		h.put("paymentDeviceType", paymentDeviceType);
		h.put("deviceExpiration", deviceExpiration);
		h.put("deviceNumber", deviceNumber);
		h.put("bankInfo", bankInfo);
		// encrypted, scale and actionType are int fields here, boxed to Integer to match the
		// Integer casts in BidLogAccessBean's getters.
		h.put("encrypted", Integer.valueOf(encrypted));
		h.put("scale", Integer.valueOf(scale));
		h.put("actionType", Integer.valueOf(actionType));
		h.put("actionTime", actionTime);
		h.put("actionComment", actionComment);
		h.put("field1", field1);
		h.put("field2", field2);
		h.put("field3", field3);
		h.put("storeId", storeId);
		h.put("adminId", adminId);
		h.put("billingAddressId", billingAddressId);

		// The container's primary key for this entity, a BidLogKey of id and actionTime, goes in
		// under "__Key" next to the fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// The key fields id and actionTime are never written here, so an access bean cannot change
		// which entry it points at. A key missing from the table leaves its field as it was.
		if (h.containsKey("referenceCode")) referenceCode = (String) h.get("referenceCode");
		if (h.containsKey("auctionId")) auctionId = (Long) h.get("auctionId");
		if (h.containsKey("ownerId")) ownerId = (Long) h.get("ownerId");
		if (h.containsKey("autoBidId")) autoBidId = (Long) h.get("autoBidId");
		if (h.containsKey("bidQuantity")) bidQuantity = (Double) h.get("bidQuantity");
		if (h.containsKey("bidPrice")) bidPrice = (java.math.BigDecimal) h.get("bidPrice");
		if (h.containsKey("status")) status = (String) h.get("status");
		if (h.containsKey("winOption")) winOption = (String) h.get("winOption");
		if (h.containsKey("creationTime")) creationTime = (java.sql.Timestamp) h.get("creationTime");
		if (h.containsKey("rootBidId")) rootBidId = (Long) h.get("rootBidId");
		if (h.containsKey("shippingAddressId")) shippingAddressId = (Long) h.get("shippingAddressId");
		if (h.containsKey("shippingMode")) shippingMode = (Integer) h.get("shippingMode");
		if (h.containsKey("bidComment")) bidComment = (String) h.get("bidComment");
		if (h.containsKey("winningPrice")) winningPrice = (java.math.BigDecimal) h.get("winningPrice");
		if (h.containsKey("winningQuantity")) winningQuantity = (Double) h.get("winningQuantity");
		if (h.containsKey("paymentDeviceType")) paymentDeviceType = (String) h.get("paymentDeviceType");
		if (h.containsKey("deviceExpiration")) deviceExpiration = (java.sql.Timestamp) h.get("deviceExpiration");
		if (h.containsKey("deviceNumber")) deviceNumber = (String) h.get("deviceNumber");
		if (h.containsKey("bankInfo")) bankInfo = (String) h.get("bankInfo");
		// These three fields are primitives, so a key present with a null value is skipped rather
		// than unboxed. For example, a table with "scale" mapped to null keeps the current scale,
		// where unboxing the null would throw NullPointerException.
		if (h.containsKey("encrypted") && h.get("encrypted") != null) encrypted = ((Integer) h.get("encrypted")).intValue();
		if (h.containsKey("scale") && h.get("scale") != null) scale = ((Integer) h.get("scale")).intValue();
		if (h.containsKey("actionType") && h.get("actionType") != null) actionType = ((Integer) h.get("actionType")).intValue();
		if (h.containsKey("actionComment")) actionComment = (String) h.get("actionComment");
		if (h.containsKey("field1")) field1 = (Long) h.get("field1");
		if (h.containsKey("field2")) field2 = (java.math.BigDecimal) h.get("field2");
		if (h.containsKey("field3")) field3 = (String) h.get("field3");
		if (h.containsKey("storeId")) storeId = (Integer) h.get("storeId");
		if (h.containsKey("adminId")) adminId = (Long) h.get("adminId");
		if (h.containsKey("billingAddressId")) billingAddressId = (Long) h.get("billingAddressId");
	}
}
