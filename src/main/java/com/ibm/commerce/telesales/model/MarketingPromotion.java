/*
 * Holds one marketing promotion as named properties: its id, description, type and the product it
 * is for. Each value is stored and read through the inherited setData and getData, so every setter
 * notifies the model listeners.
 */
package com.ibm.commerce.telesales.model;

/**
 * A marketing promotion offered for a product.
 */
public class MarketingPromotion extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_PROMOTION_ID = "promotionId"; //$NON-NLS-1$
	public static final String PROP_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String PROP_PRODUCT = "product"; //$NON-NLS-1$
	public static final String PROP_TYPE = "type"; //$NON-NLS-1$

	public MarketingPromotion() {
		super();
		// With the promotion id as the only significant property, two promotions with the same id
		// compare equal. This lets list lookups such as findData find a stored promotion from its
		// id alone.
		addSignificantProperty(PROP_PROMOTION_ID);
	}

	public void setPromotionId(String promotionId) {
		setData(PROP_PROMOTION_ID, promotionId);
	}

	public String getDescription() {
		return (String) getData(PROP_DESCRIPTION);
	}

	public void setDescription(String description) {
		setData(PROP_DESCRIPTION, description);
	}

	public Product getProduct() {
		return (Product) getData(PROP_PRODUCT);
	}

	public void setProduct(Product product) {
		setData(PROP_PRODUCT, product);
	}

	public String getType() {
		return (String) getData(PROP_TYPE);
	}

	public void setType(String type) {
		setData(PROP_TYPE, type);
	}
}
