/*
 * Declares how OrderPaymentMethod entities are made and found: create takes the whole input data
 * object, findByPrimaryKey returns one entity, and findByOrder returns an Enumeration of every
 * payment method of one order.
 */
package com.ibm.commerce.order.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the OrderPaymentMethod entity bean: the finders.
 */
public interface OrderPaymentMethodHome extends EJBHome {

	OrderPaymentMethod create(com.ibm.commerce.order.objimpl.OrderPaymentMethodInputData data) throws RemoteException, CreateException;

	OrderPaymentMethod findByPrimaryKey(OrderPaymentMethodKey key) throws RemoteException, FinderException;

	Enumeration findByOrder(Long orderId) throws RemoteException, FinderException;
}
