/*
 * Names the two ways to reach PromoCat rows. The full two-part key gives one remote object, and a
 * coupon promotion id gives an enumeration of all the rows that share it.
 */
package com.ibm.commerce.couponpromotion.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the PromoCat entity bean: the finders.
 */
public interface PromoCatHome extends EJBHome {

	PromoCat findByPrimaryKey(PromoCatKey key) throws RemoteException, FinderException;

	/** The catalogs of a coupon promotion. */
	Enumeration findByCppmnId(java.lang.Integer cppmnId) throws RemoteException, FinderException;
}
