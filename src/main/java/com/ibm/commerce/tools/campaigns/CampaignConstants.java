package com.ibm.commerce.tools.campaigns;

import java.sql.Timestamp;

/**
 * Constants of the campaign tools.
 */
public interface CampaignConstants
{
	/**
	 * The store commands that a collateral URL can run, in the order the collateral panel lists
	 * them. A collateral URL's command is the first of these that the URL starts with.
	 */
	public static final String[] collateralUrlArray = {
		"ProductDisplay",
		"OrderItemAdd",
		"InterestItemAdd",
		"CategoryDisplay",
		"AcceptCouponFromBA",
		"DiscountDetailsDisplayView",
		"CouponsIssue",
		"AddOrderItemWithPromotionCodeOrCoupon"
	};

	/**
	 * The end date that the tools give a schedule that never ends (the same 2100-01-01 the tools'
	 * date panels save for an open end); an end date at or after it is shown as "never".
	 */
	public static final Timestamp TIMESTAMP_END_OF_TIME = Timestamp.valueOf("2100-01-01 00:00:00");
}
