/*
 * Names the two ways to reach a CouponWallet row: by CouponWalletKey, or by the bare id. Both
 * return a single remote object.
 */
package com.ibm.commerce.couponwallet.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the CouponWallet entity bean: the finders.
 */
public interface CouponWalletHome extends EJBHome {

	CouponWallet findByPrimaryKey(CouponWalletKey key) throws RemoteException, FinderException;

	/** The wallet coupon of the id. */
	CouponWallet findByBcId(java.lang.Long bcId) throws RemoteException, FinderException;
}
