/*
 * Home of the order comment bean: create writes a comment on an order, and findByPrimaryKey finds
 * one by its OrderCommentKey.
 */
package com.ibm.commerce.tools.optools.order.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface OrderCommentHome extends EJBHome
{
	OrderComment create(Long orderId, String comment) throws RemoteException, CreateException;

	OrderComment findByPrimaryKey(OrderCommentKey key) throws RemoteException, FinderException;
}
