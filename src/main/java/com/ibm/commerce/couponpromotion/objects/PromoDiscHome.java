/*
 * Names the two ways to reach PromoDisc rows. The full promotion-and-calculation-code key gives
 * one remote object, and a promotion id alone gives an enumeration of every matching row.
 */
package com.ibm.commerce.couponpromotion.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the PromoDisc entity bean: the finders.
 */
public interface PromoDiscHome extends EJBHome {

	PromoDisc findByPrimaryKey(PromoDiscKey key) throws RemoteException, FinderException;

	/** The discount calculation codes of a coupon promotion. */
	Enumeration findByPromoId(java.lang.Integer promoId) throws RemoteException, FinderException;
}
