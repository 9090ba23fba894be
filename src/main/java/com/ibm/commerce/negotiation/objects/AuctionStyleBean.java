/*
 * Entity for an auction style, holding an owner and bid rule plus the default values an auction of
 * the style starts with. _copyFromEJB sends every field and the key to the access bean. _copyToEJB
 * accepts only name, ownerId, bidRuleId and auctionType, so the page, price, quantity and timing
 * fields cannot be written through that path.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: AuctionStyle. A style of auction that a member defines, with its bid rule
 * and the values an auction of the style starts with.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (AUCSTYLE).
 */
public class AuctionStyleBean extends ECEntityBean {

	/**
	 * The primary key, matching AuctionStyleKey.id; _copyToEJB never writes it.
	 */
	public java.lang.Long id;
	public java.lang.String name;
	public java.lang.Long ownerId;
	public java.lang.Long bidRuleId;
	public java.lang.String auctionType;
	/** The page that shows the item of an auction of the style. */
	public java.lang.String itemPage;
	/** The page that shows the rules of an auction of the style. */
	public java.lang.String rulePage;
	/** How an auction of the style closes. */
	public java.lang.String closeType;
	/** The reserve price (the least winning bid). */
	public java.math.BigDecimal reservePrice;
	/** The currency of the prices. */
	public java.lang.String currency;
	/** How the price that winners pay is set. */
	public java.lang.String closePriceRule;
	/** The quantity put up. */
	public java.lang.Double quantity;
	/** The deposit a bidder pays. */
	public java.math.BigDecimal deposit;
	/** The opening price. */
	public java.math.BigDecimal openPrice;
	/** The days an auction lasts (-1 for none). */
	public java.lang.Integer durationDays;
	/** The hours and minutes an auction lasts beyond its days (their time of day). */
	public java.sql.Timestamp durationTime;
	/** The days from the day an auction is made to its start. */
	public java.lang.Integer startDays;
	/** The time of day an auction starts. */
	public java.sql.Timestamp startTime;
	/** The days from the day an auction is made to its end. */
	public java.lang.Integer endDays;
	/** The time of day an auction ends. */
	public java.sql.Timestamp endTime;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// A new table on each call, filled under the same names that AuctionStyleAccessBean reads
		// with __getCache.
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", id);
		h.put("name", name);
		h.put("ownerId", ownerId);
		h.put("bidRuleId", bidRuleId);
		h.put("auctionType", auctionType);
		h.put("itemPage", itemPage);
		h.put("rulePage", rulePage);
		h.put("closeType", closeType);
		h.put("reservePrice", reservePrice);
		h.put("currency", currency);
		h.put("closePriceRule", closePriceRule);
		h.put("quantity", quantity);
		h.put("deposit", deposit);
		h.put("openPrice", openPrice);
		h.put("durationDays", durationDays);
		h.put("durationTime", durationTime);
		h.put("startDays", startDays);
		h.put("startTime", startTime);
		h.put("endDays", endDays);
		h.put("endTime", endTime);

		// The container's primary key, sent for the access bean and never read back by _copyToEJB.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only these four names are taken from the table, each only when present; a present null
		// clears the field. The default-value fields keep what they hold whatever the table
		// contains.
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("ownerId")) ownerId = (java.lang.Long) h.get("ownerId");
		if (h.containsKey("bidRuleId")) bidRuleId = (java.lang.Long) h.get("bidRuleId");
		if (h.containsKey("auctionType")) auctionType = (java.lang.String) h.get("auctionType");
	}
}
