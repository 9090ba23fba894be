/*
 * Moves AutoBidLog field values between the entity's fields and the hashtable its access bean
 * caches. _copyFromEJB reads the inherited fields directly and adds the primary key. _copyToEJB
 * writes back every key present except id and actionTime, which make up the key. The key names on
 * both sides match the ones AutoBidLogAccessBean reads and sets.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;
import javax.ejb.CreateException;

/**
 * Bean implementation class for Enterprise Bean: AutoBidLog. An entry of the log of an automatic bid: the automatic bid as it stood when an action (its type, time and comment) changed it.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (AUTOBIDLOG).
 */
public class AutoBidLogBean extends com.ibm.commerce.negotiation.objimpl.AutoBidLogBeanBase {


	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// A new hashtable is built on every call, so the caller gets a snapshot of the fields at
		// that moment.
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", id);
		h.put("auctionId", auctionId);
		h.put("ownerId", ownerId);
		h.put("lastBidId", lastBidId);
		h.put("bidQuantity", bidQuantity);
		h.put("maxBidLimit", maxBidLimit);
		h.put("status", status);
		h.put("winOption", winOption);
		h.put("creationTime", creationTime);
		h.put("firstBidId", firstBidId);
		h.put("shippingAddressId", shippingAddressId);
		h.put("shippingMode", shippingMode);
		h.put("bidComment", bidComment);
		// scale, encrypted, commentFlag and actionType are wrapped with Integer.valueOf, so the
		// access bean's Integer casts hold for them.
		h.put("scale", Integer.valueOf(scale));
		h.put("payDeviceType", payDeviceType);
		h.put("deviceExpiration", deviceExpiration);
		h.put("encrypted", Integer.valueOf(encrypted));
		h.put("deviceNumber", deviceNumber);
		h.put("bankInfo", bankInfo);
		h.put("commentFlag", Integer.valueOf(commentFlag));
		h.put("startTime", startTime);
		h.put("endTime", endTime);
		h.put("actionTime", actionTime);
		h.put("actionType", Integer.valueOf(actionType));
		h.put("actionComment", actionComment);
		h.put("referenceCode", referenceCode);
		h.put("field1", field1);
		h.put("field2", field2);
		h.put("field3", field3);
		h.put("storeId", storeId);
		h.put("adminId", adminId);
		h.put("billingAddressId", billingAddressId);
		h.put("initialBidPrice", initialBidPrice);

		// The entity context's primary key goes in under "__Key", a name that no field uses.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A key is applied only when present, and then even if its value is null: with only
		// "auctionId" mapped to null and "status" to "X", auctionId becomes null, status becomes
		// "X" and ownerId stays as it was.
		if (h.containsKey("auctionId")) auctionId = (Long) h.get("auctionId");
		if (h.containsKey("ownerId")) ownerId = (Long) h.get("ownerId");
		if (h.containsKey("lastBidId")) lastBidId = (Long) h.get("lastBidId");
		if (h.containsKey("bidQuantity")) bidQuantity = (Double) h.get("bidQuantity");
		if (h.containsKey("maxBidLimit")) maxBidLimit = (java.math.BigDecimal) h.get("maxBidLimit");
		if (h.containsKey("status")) status = (String) h.get("status");
		if (h.containsKey("winOption")) winOption = (String) h.get("winOption");
		if (h.containsKey("creationTime")) creationTime = (java.sql.Timestamp) h.get("creationTime");
		if (h.containsKey("firstBidId")) firstBidId = (Long) h.get("firstBidId");
		if (h.containsKey("shippingAddressId")) shippingAddressId = (Long) h.get("shippingAddressId");
		if (h.containsKey("shippingMode")) shippingMode = (Integer) h.get("shippingMode");
		if (h.containsKey("bidComment")) bidComment = (String) h.get("bidComment");
		// The four fields unwrapped with intValue also need a non-null value, because intValue on
		// null would throw NullPointerException; a null "scale" leaves scale as it was.
		if (h.containsKey("scale") && h.get("scale") != null) scale = ((Integer) h.get("scale")).intValue();
		if (h.containsKey("payDeviceType")) payDeviceType = (String) h.get("payDeviceType");
		if (h.containsKey("deviceExpiration")) deviceExpiration = (java.sql.Timestamp) h.get("deviceExpiration");
		if (h.containsKey("encrypted") && h.get("encrypted") != null) encrypted = ((Integer) h.get("encrypted")).intValue();
		if (h.containsKey("deviceNumber")) deviceNumber = (String) h.get("deviceNumber");
		if (h.containsKey("bankInfo")) bankInfo = (String) h.get("bankInfo");
		if (h.containsKey("commentFlag") && h.get("commentFlag") != null) commentFlag = ((Integer) h.get("commentFlag")).intValue();
		if (h.containsKey("startTime")) startTime = (java.sql.Timestamp) h.get("startTime");
		if (h.containsKey("endTime")) endTime = (java.sql.Timestamp) h.get("endTime");
		// actionType gets the same guard, while actionTime, like id, is never written here.
		if (h.containsKey("actionType") && h.get("actionType") != null) actionType = ((Integer) h.get("actionType")).intValue();
		if (h.containsKey("actionComment")) actionComment = (String) h.get("actionComment");
		if (h.containsKey("referenceCode")) referenceCode = (String) h.get("referenceCode");
		if (h.containsKey("field1")) field1 = (Long) h.get("field1");
		if (h.containsKey("field2")) field2 = (java.math.BigDecimal) h.get("field2");
		if (h.containsKey("field3")) field3 = (String) h.get("field3");
		// The casts must match what the access bean cached: a String stored under "storeId" would
		// throw ClassCastException here, and this is why its setter takes only an Integer.
		if (h.containsKey("storeId")) storeId = (Integer) h.get("storeId");
		if (h.containsKey("adminId")) adminId = (Long) h.get("adminId");
		if (h.containsKey("billingAddressId")) billingAddressId = (Long) h.get("billingAddressId");
		if (h.containsKey("initialBidPrice")) initialBidPrice = (java.math.BigDecimal) h.get("initialBidPrice");
	}
}
