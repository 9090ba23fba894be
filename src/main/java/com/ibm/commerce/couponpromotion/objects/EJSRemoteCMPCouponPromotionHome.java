/*
 * Gives the CouponPromotion remote home a fixed class name by extending
 * EJSRemoteCMPCouponPromotionHome_f0838728 and adding nothing to it.
 */
package com.ibm.commerce.couponpromotion.objects;

/**
 * The remote home of CouponPromotion as its tie names it: the generated remote home.
 */
public class EJSRemoteCMPCouponPromotionHome extends EJSRemoteCMPCouponPromotionHome_f0838728 {

	public EJSRemoteCMPCouponPromotionHome() throws java.rmi.RemoteException {
		super();
	}
}
