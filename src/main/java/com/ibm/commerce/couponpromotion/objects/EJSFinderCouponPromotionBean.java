/*
 * Declares the queries a coupon promotion persister answers. The multi-row finders return an
 * EJSFinder over the matching rows, and the single-row finders return one CouponPromotion. Several
 * finders come in pairs that take the same arguments, one with a ForUpdate suffix and one without.
 */
package com.ibm.commerce.couponpromotion.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.FinderException;

/**
 * The finders of the coupon promotion persister (EJSJDBCPersisterCMPCouponPromotionBean_f0838728).
 */
public interface EJSFinderCouponPromotionBean {

	EJSFinder findByEndDateBefore(Timestamp endDate) throws FinderException, RemoteException;

	/**
	 * Takes the same date as findByEndDateBefore and differs only in its ForUpdate name; the
	 * persister decides how each one is answered.
	 */
	EJSFinder findByEndDateBeforeForUpdate(Timestamp endDate) throws FinderException, RemoteException;

	EJSFinder findByInitiativeId(Integer initiativeId) throws FinderException, RemoteException;

	EJSFinder findByStoreIdStatus(Integer storeId, String status) throws FinderException, RemoteException;

	CouponPromotion findByCouponPromotionId(Integer couponPromotionId) throws FinderException, RemoteException;

	CouponPromotion findByCouponPromotionIdForUpdate(Integer couponPromotionId) throws FinderException, RemoteException;

	CouponPromotion findByPromoNameStoreId(String promoName, Integer storeId) throws FinderException, RemoteException;

	CouponPromotion findByPromoNameStoreIdForUpdate(String promoName, Integer storeId) throws FinderException, RemoteException;
}
