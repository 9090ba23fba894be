/*
 * Finders of Order entities: one by key, and two that return pending orders for a member in a
 * store. OrderAccessBean wraps the Enumeration results into access beans.
 */
package com.ibm.commerce.order.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Order entity bean: the finders.
 */
public interface OrderHome extends EJBHome {

	Order findByPrimaryKey(OrderKey key) throws RemoteException, FinderException;

	/**
	 * Here the store id is a Long, while findCurrentPendingOrdersByMemberAndStore takes an
	 * Integer; callers must pass the matching type.
	 */
	Enumeration findPendingOrders(Long memberId, Long storeId) throws RemoteException, FinderException;

	Enumeration findCurrentPendingOrdersByMemberAndStore(Long memberId, Integer storeId) throws RemoteException, FinderException;
}
