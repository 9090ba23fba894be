/*
 * Builds Coupon objects from PX_COUPON rows and uses the PromotionPersistenceManager passed to the
 * constructor to attach the promotion each coupon grants. For each row, it turns the promotion id
 * into a full promotion key with reverseLookup and then loads the promotion with that key. Null
 * optional columns yield null parts or 0 rather than errors.
 */
package com.ibm.commerce.marketing.promotion.coupon;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.marketing.promotion.Promotion;
import com.ibm.commerce.marketing.promotion.PromotionKey;
import com.ibm.commerce.marketing.promotion.PromotionPersistenceManager;
import com.ibm.commerce.marketing.promotion.dependency.OrderKey;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Loads coupons from the PX_COUPON table, with the promotion each gives.
 */
public class CouponPersistenceManager {

	/** The values of a coupon. */
	private static final String SELECT_COUPON = "SELECT PX_PROMOTION_ID, EFFECTIVE, EXPIRATION, STATUS, CODE, ORDERS_ID"
			+ " FROM PX_COUPON WHERE PX_COUPON_ID = ?";

	/** Loads the promotions of the coupons. */
	private final PromotionPersistenceManager promotionPersistenceManager;

	/**
	 * @param promotionPersistenceManager the manager that loads the promotions of the coupons
	 */
	public CouponPersistenceManager(PromotionPersistenceManager promotionPersistenceManager) {
		this.promotionPersistenceManager = promotionPersistenceManager;
	}

	/**
	 * Loads a coupon.
	 *
	 * @param key the key of the coupon, with its numeric key set
	 * @return the coupon, or null when there is no such coupon
	 */
	public Coupon load(CouponKey key) throws NamingException, SQLException, RemoteException, CreateException {
		// The key's numeric key must be set, because it is the only value the query binds.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_COUPON,
				new Object[] { Long.valueOf(key.getNumericKey().longValue()) });
		if (rows.isEmpty()) {
			return null;
		}
		Vector row = (Vector) rows.firstElement();
		Promotion promotion = null;
		Number promotionId = (Number) row.elementAt(0);
		if (promotionId != null) {
			// reverseLookup returns a key with its id already set, so the load that follows skips
			// the lookup by name.
			PromotionKey promotionKey = (PromotionKey) promotionPersistenceManager.reverseLookup(promotionId);
			if (promotionKey != null) {
				promotion = promotionPersistenceManager.load(promotionKey);
			}
		}
		OrderKey orderKey = null;
		Number orderId = (Number) row.elementAt(5);
		if (orderId != null) {
			// The order key carries only the numeric order id; no order row is read.
			orderKey = new OrderKey();
			orderKey.setNumericKey(Long.valueOf(orderId.longValue()));
		}
		// A null STATUS becomes state 0.
		Number state = (Number) row.elementAt(3);
		return new Coupon(key, promotion, (Timestamp) row.elementAt(1), (Timestamp) row.elementAt(2),
				state == null ? 0 : state.intValue(), (String) row.elementAt(4), orderKey);
	}
}
