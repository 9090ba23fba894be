/*
 * Engine object that owns a coupon manager created along with it, and reaches external entities
 * through the factory registry shared by the whole process.
 */
package com.ibm.commerce.marketing.promotion.runtime;

import com.ibm.commerce.marketing.promotion.coupon.CouponManager;
import com.ibm.commerce.marketing.promotion.dependency.ExternalEntityFactoryRegistry;

/**
 * The promotion engine: the registry through which it reaches stores, catalog entries and order
 * items, and the manager of the coupons it issues.
 */
public class PromotionEngine {

	/** Manages coupons. */
	private final CouponManager couponManager = new CouponManager();

	public PromotionEngine() {
	}

	/**
	 * @return the registry of the factories of the objects the engine depends on
	 */
	public ExternalEntityFactoryRegistry getExternalEntityRegistry() {
		// Not kept in a field: each call returns the registry singleton, so every engine sees the
		// same factories.
		return ExternalEntityFactoryRegistry.getInstance();
	}

	/**
	 * @return the manager of coupons
	 */
	public CouponManager getCouponManager() {
		return couponManager;
	}
}
