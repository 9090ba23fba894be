/*
 * Declares how clients create coupon promotions and find them: by key, by name within a store, by
 * end date, by initiative, and by store and status.
 */
package com.ibm.commerce.couponpromotion.objects;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home interface of the CouponPromotion entity bean: create and the finders (as its generated
 * remote home, EJSRemoteCMPCouponPromotionHome_f0838728, serves them).
 */
public interface CouponPromotionHome extends EJBHome {

	/**
	 * Thirteen-argument create; the bean stores only some of these arguments.
	 */
	CouponPromotion create(Integer couponPromotionId, Integer initiativeId, String promoName, Integer storeId, String promoCode,
			Integer discountType, Integer discountAmount, String status, String description, String priority, Timestamp startDate,
			Timestamp endDate, Integer maxUses) throws CreateException, FinderException, NamingException, RemoteException;

	/**
	 * Adds extCode and extValue, which the bean drops before delegating to the shorter create.
	 */
	CouponPromotion create(Integer couponPromotionId, Integer initiativeId, String promoName, Integer storeId, String promoCode,
			Integer discountType, Integer discountAmount, String status, String description, String priority, Timestamp startDate,
			Timestamp endDate, Integer maxUses, String extCode, Integer extValue) throws CreateException, FinderException, NamingException,
			RemoteException;

	CouponPromotion findByCouponPromotionId(Integer couponPromotionId) throws RemoteException, FinderException;

	/**
	 * The ForUpdate variants take the same arguments and return the same shape as their plain
	 * counterparts.
	 */
	CouponPromotion findByCouponPromotionIdForUpdate(Integer couponPromotionId) throws RemoteException, FinderException;

	CouponPromotion findByPrimaryKey(CouponPromotionKey primaryKey) throws RemoteException, FinderException;

	/**
	 * Returns one promotion, not an Enumeration, for a name and store pair.
	 */
	CouponPromotion findByPromoNameStoreId(String promoName, Integer storeId) throws RemoteException, FinderException;

	CouponPromotion findByPromoNameStoreIdForUpdate(String promoName, Integer storeId) throws RemoteException, FinderException;

	/**
	 * Returns an Enumeration, which the home bean builds with getEnumeration from the persister's
	 * result.
	 */
	Enumeration findByEndDateBefore(Timestamp endDate) throws RemoteException, FinderException;

	Enumeration findByEndDateBeforeForUpdate(Timestamp endDate) throws RemoteException, FinderException;

	Enumeration findByInitiativeId(Integer initiativeId) throws RemoteException, FinderException;

	/**
	 * Finds by store and status together; both are passed on unchanged.
	 */
	Enumeration findByStoreIdStatus(Integer storeId, String status) throws RemoteException, FinderException;
}
