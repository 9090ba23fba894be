/*
 * Declares the remote finders: one item by its OrderItemKey, or an enumeration of an order's items
 * by the order id. The access bean calls both.
 */
package com.ibm.commerce.order.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the OrderItem entity bean: the finders.
 */
public interface OrderItemHome extends EJBHome {

	OrderItem findByPrimaryKey(OrderItemKey key) throws RemoteException, FinderException;

	Enumeration findByOrder(Long orderId) throws RemoteException, FinderException;
}
