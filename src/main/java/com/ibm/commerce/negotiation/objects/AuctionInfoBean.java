/*
 * Adds the copy helpers to the auction entity whose persistent fields come from
 * AuctionInfoBeanBase. _copyFromEJB puts every field into a new table under its field name, with
 * the primary key under "__Key". _copyToEJB writes back only the names present in a given table.
 * Both methods use the same key strings, so a field added to one must use the same name in the
 * other. Primitive int fields go out boxed as Integer and come back unboxed only when the value is
 * not null. id is read out but never written back, so the key stays as it was.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.objimpl.AuctionInfoBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: AuctionInfo. An auction (AuctionInfoBeanBase) with the store that
 * offers it and its item page there.
 * The container persists the fields of AuctionInfoBeanBase as the deployment resource (ejb/ejb-deployment.xml) maps
 * them (AUCTION, and AUCTSTRREL for the store and item page).
 */
public class AuctionInfoBean extends AuctionInfoBeanBase {

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// A new table on each call, so a caller gets the field values as they stand at this
		// moment, not a live view of the bean.
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", id);
		h.put("entryId", entryId);
		h.put("ownerId", ownerId);
		h.put("supplierId", supplierId);
		h.put("memberGroupId", memberGroupId);
		h.put("auctionType", auctionType);
		h.put("bidRuleId", bidRuleId);
		h.put("status", status);
		h.put("quantity", quantity);
		h.put("reservePrice", reservePrice);
		h.put("openPrice", openPrice);
		h.put("closePriceRule", closePriceRule);
		h.put("currency", currency);
		h.put("paymentMethods", paymentMethods);
		// closeType is a primitive int, so it is boxed to go into the table; scale, lockFlag,
		// precedence, retractBid, durationDays and state are handled the same way.
		h.put("closeType", Integer.valueOf(closeType));
		h.put("startTime", startTime);
		h.put("endTime", endTime);
		h.put("duration", duration);
		h.put("scale", Integer.valueOf(scale));
		h.put("deposit", deposit);
		h.put("currentPrice", currentPrice);
		h.put("currentQuantity", currentQuantity);
		h.put("updateTime", updateTime);
		h.put("bookKeepingTime", bookKeepingTime);
		h.put("lockFlag", Integer.valueOf(lockFlag));
		h.put("bestBidId", bestBidId);
		h.put("highestBidId", highestBidId);
		h.put("precedence", Integer.valueOf(precedence));
		h.put("rulePage", rulePage);
		h.put("itemPage", itemPage);
		h.put("referenceCode", referenceCode);
		h.put("field1", field1);
		h.put("field2", field2);
		h.put("field3", field3);
		h.put("field4", field4);
		h.put("field5", field5);
		h.put("field6", field6);
		h.put("realEndTime", realEndTime);
		h.put("storeId", storeId);
		h.put("adminId", adminId);
		h.put("fullfillmentCenterId", fullfillmentCenterId);
		h.put("retractBid", Integer.valueOf(retractBid));
		h.put("refPrice", refPrice);
		h.put("durationDays", Integer.valueOf(durationDays));
		h.put("state", Integer.valueOf(state));
		h.put("inventoryReservationId", inventoryReservationId);

		// "__Key" is not a field: it carries the container's primary key for the access bean.
		// _copyToEJB never reads it.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field is set only when its name is a key in the table, so a partial table changes
		// just those fields. A key present with a null value sets an object field to null. There
		// is no line for id, so the primary key cannot be changed through this path. A value of
		// the wrong type under a name fails the cast with ClassCastException.
		if (h.containsKey("entryId")) entryId = (Long) h.get("entryId");
		if (h.containsKey("ownerId")) ownerId = (Long) h.get("ownerId");
		if (h.containsKey("supplierId")) supplierId = (Long) h.get("supplierId");
		if (h.containsKey("memberGroupId")) memberGroupId = (Long) h.get("memberGroupId");
		if (h.containsKey("auctionType")) auctionType = (String) h.get("auctionType");
		if (h.containsKey("bidRuleId")) bidRuleId = (Long) h.get("bidRuleId");
		if (h.containsKey("status")) status = (String) h.get("status");
		// quantity and currentQuantity are cast to Double while the prices are cast to BigDecimal,
		// so a caller must put those exact types under these names.
		if (h.containsKey("quantity")) quantity = (Double) h.get("quantity");
		if (h.containsKey("reservePrice")) reservePrice = (java.math.BigDecimal) h.get("reservePrice");
		if (h.containsKey("openPrice")) openPrice = (java.math.BigDecimal) h.get("openPrice");
		if (h.containsKey("closePriceRule")) closePriceRule = (String) h.get("closePriceRule");
		if (h.containsKey("currency")) currency = (String) h.get("currency");
		if (h.containsKey("paymentMethods")) paymentMethods = (String) h.get("paymentMethods");
		// Primitive fields skip a null value, because unboxing null would throw
		// NullPointerException. For example, a table holding "closeType" mapped to null leaves
		// closeType unchanged, while "currency" mapped to null clears currency.
		if (h.containsKey("closeType") && h.get("closeType") != null) closeType = ((Integer) h.get("closeType")).intValue();
		if (h.containsKey("startTime")) startTime = (java.sql.Timestamp) h.get("startTime");
		if (h.containsKey("endTime")) endTime = (java.sql.Timestamp) h.get("endTime");
		if (h.containsKey("duration")) duration = (java.sql.Timestamp) h.get("duration");
		if (h.containsKey("scale") && h.get("scale") != null) scale = ((Integer) h.get("scale")).intValue();
		if (h.containsKey("deposit")) deposit = (java.math.BigDecimal) h.get("deposit");
		if (h.containsKey("currentPrice")) currentPrice = (java.math.BigDecimal) h.get("currentPrice");
		if (h.containsKey("currentQuantity")) currentQuantity = (Double) h.get("currentQuantity");
		if (h.containsKey("updateTime")) updateTime = (java.sql.Timestamp) h.get("updateTime");
		if (h.containsKey("bookKeepingTime")) bookKeepingTime = (java.sql.Timestamp) h.get("bookKeepingTime");
		if (h.containsKey("lockFlag") && h.get("lockFlag") != null) lockFlag = ((Integer) h.get("lockFlag")).intValue();
		if (h.containsKey("bestBidId")) bestBidId = (Long) h.get("bestBidId");
		if (h.containsKey("highestBidId")) highestBidId = (Long) h.get("highestBidId");
		if (h.containsKey("precedence") && h.get("precedence") != null) precedence = ((Integer) h.get("precedence")).intValue();
		if (h.containsKey("rulePage")) rulePage = (String) h.get("rulePage");
		if (h.containsKey("itemPage")) itemPage = (String) h.get("itemPage");
		if (h.containsKey("referenceCode")) referenceCode = (String) h.get("referenceCode");
		if (h.containsKey("field1")) field1 = (Long) h.get("field1");
		if (h.containsKey("field2")) field2 = (Long) h.get("field2");
		if (h.containsKey("field3")) field3 = (java.math.BigDecimal) h.get("field3");
		if (h.containsKey("field4")) field4 = (java.math.BigDecimal) h.get("field4");
		if (h.containsKey("field5")) field5 = (String) h.get("field5");
		if (h.containsKey("field6")) field6 = (String) h.get("field6");
		if (h.containsKey("realEndTime")) realEndTime = (java.sql.Timestamp) h.get("realEndTime");
		// storeId and fullfillmentCenterId are Integer, unlike the Long ids around them. A Long
		// put under either name fails the cast.
		if (h.containsKey("storeId")) storeId = (Integer) h.get("storeId");
		if (h.containsKey("adminId")) adminId = (Long) h.get("adminId");
		if (h.containsKey("fullfillmentCenterId")) fullfillmentCenterId = (Integer) h.get("fullfillmentCenterId");
		if (h.containsKey("retractBid") && h.get("retractBid") != null) retractBid = ((Integer) h.get("retractBid")).intValue();
		if (h.containsKey("refPrice")) refPrice = (java.math.BigDecimal) h.get("refPrice");
		if (h.containsKey("durationDays") && h.get("durationDays") != null) durationDays = ((Integer) h.get("durationDays")).intValue();
		if (h.containsKey("state") && h.get("state") != null) state = ((Integer) h.get("state")).intValue();
		if (h.containsKey("inventoryReservationId")) inventoryReservationId = (Long) h.get("inventoryReservationId");
	}
}
