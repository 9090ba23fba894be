/*
 * Read-only snapshot of one coupon as CouponPersistenceManager builds it: its key, the promotion
 * it grants, its validity window, its state, its code and the order that redeemed it. Every field
 * is set once through the constructor, and there are no setters. Only the key, state and code
 * appear in toString.
 */
package com.ibm.commerce.marketing.promotion.coupon;

import com.ibm.commerce.marketing.promotion.Promotion;
import com.ibm.commerce.marketing.promotion.dependency.OrderKey;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A coupon issued to a shopper: the promotion it gives, when it can be used, its state, its code
 * and, once redeemed, the order it was used in.
 */
public class Coupon implements Serializable {

	/**
	 * The promotion and the order key may each be null. The loader leaves the promotion null when
	 * the coupon has no PX_PROMOTION_ID or that id cannot be resolved. It leaves the order key
	 * null when ORDERS_ID is null.
	 */
	private CouponKey key;
	private Promotion promotion;
	private Timestamp effectiveDate;
	private Timestamp expirationDate;
	/**
	 * The state holds the STATUS column value as read, or 0 when that column is null.
	 */
	private int state;
	private String code;
	private OrderKey orderKey;

	/**
	 * @param key the key of the coupon
	 * @param promotion the promotion the coupon gives, or null
	 * @param effectiveDate from when it can be used
	 * @param expirationDate until when it can be used
	 * @param state its state
	 * @param code its code, or null
	 * @param orderKey the order it was used in, or null
	 */
	public Coupon(CouponKey key, Promotion promotion, Timestamp effectiveDate, Timestamp expirationDate, int state,
			String code, OrderKey orderKey) {
		this.key = key;
		this.promotion = promotion;
		this.effectiveDate = effectiveDate;
		this.expirationDate = expirationDate;
		this.state = state;
		this.code = code;
		this.orderKey = orderKey;
	}

	/** @return the key of the coupon */
	public CouponKey getKey() {
		return key;
	}

	/** @return the promotion the coupon gives, or null */
	public Promotion getPromotion() {
		return promotion;
	}

	/** @return from when the coupon can be used */
	public Timestamp getEffectiveDate() {
		return effectiveDate;
	}

	/** @return until when the coupon can be used */
	public Timestamp getExpirationDate() {
		return expirationDate;
	}

	/** @return the state of the coupon */
	public int getState() {
		return state;
	}

	/** @return the code of the coupon, or null */
	public String getCode() {
		return code;
	}

	/** @return the order the coupon was used in, or null */
	public OrderKey getOrderKey() {
		return orderKey;
	}

	public String toString() {
		return "Coupon[key=" + key + ", state=" + state + ", code=" + code + "]";
	}
}
