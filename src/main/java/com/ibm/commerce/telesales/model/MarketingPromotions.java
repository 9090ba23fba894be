/*
 * Collects the marketing promotions for a customer, and optionally for one order, in a
 * ModelObjectList kept under the property "marketingPromotions". Every addition and removal goes
 * through that list, so the holder's listeners hear each change under that property name.
 * removeItems drops the promotions whose product matches any of the given product ids.
 */
package com.ibm.commerce.telesales.model;

/**
 * The marketing promotions offered to one customer, or for one order of the customer.
 */
public class MarketingPromotions extends ModelObject {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_CUSTOMER_ID = "customerId"; //$NON-NLS-1$
	public static final String PROP_ORDER_ID = "orderId"; //$NON-NLS-1$
	public static final String PROP_MARKETING_PROMOTIONS = "marketingPromotions"; //$NON-NLS-1$

	public MarketingPromotions() {
		super();

		// Storing the list through setData makes this object its listener, and the list accessor
		// returns null only if the property is later replaced.
		setData(PROP_MARKETING_PROMOTIONS, new ModelObjectList());
	}

	/**
	 * Returns the customer's member id; "" when it is not set.
	 */
	public String getCustomerId() {
		return (String) getData(PROP_CUSTOMER_ID, ""); //$NON-NLS-1$
	}

	public void setCustomerId(String customerId) {
		setData(PROP_CUSTOMER_ID, customerId);
	}

	/**
	 * Returns the order id; "" when the promotions belong to the customer alone.
	 */
	public String getOrderId() {
		return (String) getData(PROP_ORDER_ID, ""); //$NON-NLS-1$
	}

	public void setOrderId(String orderId) {
		setData(PROP_ORDER_ID, orderId);
	}

	public ModelObjectList getMarketingPromotionsModelObjectList() {
		return (ModelObjectList) getData(PROP_MARKETING_PROMOTIONS);
	}

	public MarketingPromotion[] getMarketingPromotions() {
		// A zero-length typed array makes the list return a new MarketingPromotion array of the
		// right size.
		return (MarketingPromotion[]) getMarketingPromotionsModelObjectList().toArray(new MarketingPromotion[0]);
	}

	public void addMarketingPromotion(MarketingPromotion promotion) {
		if (promotion == null)
			throw new IllegalArgumentException("marketing promotion cannot be null"); //$NON-NLS-1$

		getMarketingPromotionsModelObjectList().addData(promotion);
	}

	/**
	 * Removes the promotions for the products with the given ids, as when the order lines of
	 * those products are deleted.
	 */
	public void removeItems(String[] productIds) {
		// Working on a snapshot lets removals from the live list happen inside the loop without
		// skipping entries.
		MarketingPromotion[] promotions = getMarketingPromotions();

		for (int i = 0; i < promotions.length; i++) {
			Product product = promotions[i].getProduct();
			if (product == null) {
				continue;
			}
			for (int j = 0; j < productIds.length; j++) {
				// Null ids are skipped, so the ids {null, "P1"} remove only the promotions whose
				// product id is "P1"; a promotion without a product is never removed.
				if (productIds[j] != null && productIds[j].equals(product.getProductId())) {
					getMarketingPromotionsModelObjectList().removeData(promotions[i]);
					break;
				}
			}
		}
	}
}
