/*
 * Deletes coupon rows from PX_COUPON by their id through a parameterized update.
 */
package com.ibm.commerce.marketing.promotion.coupon;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Manages the coupons that shoppers hold.
 */
public class CouponManager {

	/** Removes a coupon. */
	private static final String DELETE_COUPON = "DELETE FROM PX_COUPON WHERE PX_COUPON_ID = ?";

	public CouponManager() {
	}

	/**
	 * Deletes a coupon, so that its holder no longer has it.
	 *
	 * @param coupon the coupon
	 */
	public void deleteCoupon(Coupon coupon) throws NamingException, SQLException, RemoteException, CreateException {
		// The coupon's key must carry its numeric key, which is bound as a long. The Coupon object
		// itself is left unchanged.
		new ServerJDBCHelperAccessBean().executeParameterizedUpdate(DELETE_COUPON,
				new Object[] { Long.valueOf(coupon.getKey().getNumericKey().longValue()) });
	}
}
