/*
 * Declares how OrderPaymentInfo entities are made and found: create mirrors the bean's ejbCreate
 * arguments, findByPrimaryKey returns one entity, and findByOrder returns an Enumeration of every
 * pair of one order.
 */
package com.ibm.commerce.order.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the OrderPaymentInfo entity bean: the finders.
 */
public interface OrderPaymentInfoHome extends EJBHome {

	OrderPaymentInfo create(Long orderId, String paymentPairName, String paymentPairValue, boolean encrypted) throws CreateException, RemoteException;

	OrderPaymentInfo findByPrimaryKey(OrderPaymentInfoKey key) throws RemoteException, FinderException;

	Enumeration findByOrder(Long orderId) throws RemoteException, FinderException;
}
