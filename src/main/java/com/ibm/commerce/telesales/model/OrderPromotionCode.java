/*
 * Holds a promotion code and its description for an order as Session properties. Only the code is
 * registered as a significant property, and both getters return an empty string rather than null
 * when a value is unset.
 */
package com.ibm.commerce.telesales.model;

public class OrderPromotionCode extends Session {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	public final static String PROP_PROMOTION_CODE = "promotionCode";
	public final static String PROP_PROMOTION_DESCRIPTION = "promotionDescription";

	public OrderPromotionCode() {
		addSignificantProperty(PROP_PROMOTION_CODE);
	}

	public void setPromotionCode(String promotionCode) {
		setData(PROP_PROMOTION_CODE, promotionCode);
	}

	/**
	 * Stored under promotionDescription, the same key that getPromotionCodeDescription reads.
	 */
	public void setPromotionCodeDescription(String promotionDescription) {
		setData(PROP_PROMOTION_DESCRIPTION, promotionDescription);
	}

	public String getPromotionCode() {
		String promotionCode = (String) getData(PROP_PROMOTION_CODE);
		return promotionCode == null ? "" : promotionCode; //$NON-NLS-1$
	}

	public String getPromotionCodeDescription() {
		String promotionDescription = (String) getData(PROP_PROMOTION_DESCRIPTION);
		return promotionDescription == null ? "" : promotionDescription; //$NON-NLS-1$
	}

}
