package com.ibm.commerce.telesales.model;

/**
 * The marketing promotions offered for one order, or for one customer when
 * there is no order.
 */
public class MarketingPromotions extends ModelObject {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$
	public static final String PROP_CUSTOMER_ID = "customerId"; //$NON-NLS-1$
	public static final String PROP_ORDER_ID = "orderId"; //$NON-NLS-1$
	public static final String PROP_MARKETING_PROMOTIONS = "marketingPromotions"; //$NON-NLS-1$

	public MarketingPromotions() {
		super();
		setData(PROP_MARKETING_PROMOTIONS, new ModelObjectList());
	}

	public String getCustomerId() {
		return (String) getData(PROP_CUSTOMER_ID, ""); //$NON-NLS-1$
	}

	public void setCustomerId(String customerId) {
		setData(PROP_CUSTOMER_ID, customerId);
	}

	public String getOrderId() {
		return (String) getData(PROP_ORDER_ID, ""); //$NON-NLS-1$
	}

	public void setOrderId(String orderId) {
		setData(PROP_ORDER_ID, orderId);
	}

	/**
	 * Adds a marketing promotion.
	 */
	public void addMarketingPromotion(MarketingPromotion promotion) {
		getMarketingPromotionsModelObjectList().addData(promotion);
	}

	/**
	 * Returns the marketing promotions.
	 */
	public MarketingPromotion[] getMarketingPromotions() {
		return (MarketingPromotion[]) getMarketingPromotionsModelObjectList().toArray(
			new MarketingPromotion[0]);
	}

	/**
	 * Removes the marketing promotions for the products with the given IDs.
	 *
	 * @param productIds the IDs of the products whose promotions are removed
	 */
	public void removeItems(String[] productIds) {
		MarketingPromotion[] promotions = getMarketingPromotions();
		for (int i = 0; i < promotions.length; i++) {
			Product product = promotions[i].getProduct();
			if (product == null) {
				continue;
			}
			for (int j = 0; j < productIds.length; j++) {
				if (product.getProductId().equals(productIds[j])) {
					getMarketingPromotionsModelObjectList().removeData(promotions[i]);
					break;
				}
			}
		}
	}

	public ModelObjectList getMarketingPromotionsModelObjectList() {
		return (ModelObjectList) getData(PROP_MARKETING_PROMOTIONS);
	}
}
