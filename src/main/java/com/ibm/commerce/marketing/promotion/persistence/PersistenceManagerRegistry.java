/*
 * Singleton holding one promotion persistence manager and one coupon persistence manager for the
 * process. Field initializers run in declaration order, so the promotion manager exists before it
 * is passed to the coupon manager's constructor; swapping the two fields would hand that
 * constructor null.
 */
package com.ibm.commerce.marketing.promotion.persistence;

import com.ibm.commerce.marketing.promotion.PromotionPersistenceManager;
import com.ibm.commerce.marketing.promotion.coupon.CouponPersistenceManager;

/**
 * Holds the persistence managers of the promotion engine.
 */
public class PersistenceManagerRegistry {

	/** The one registry. */
	private static final PersistenceManagerRegistry INSTANCE = new PersistenceManagerRegistry();

	/** Loads promotions. */
	private final PromotionPersistenceManager promotionPersistenceManager = new PromotionPersistenceManager();

	/** Loads coupons. */
	private final CouponPersistenceManager couponPersistenceManager = new CouponPersistenceManager(
			promotionPersistenceManager);

	/**
	 * Protected, yet getInstance always returns the single instance of this class.
	 */
	protected PersistenceManagerRegistry() {
	}

	/**
	 * @return the registry
	 */
	public static PersistenceManagerRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the persistence manager of promotions
	 */
	public PromotionPersistenceManager getPromotionPersistenceManager() {
		return promotionPersistenceManager;
	}

	/**
	 * @return the persistence manager of coupons
	 */
	public CouponPersistenceManager getCouponPersistenceManager() {
		return couponPersistenceManager;
	}
}
