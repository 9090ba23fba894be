/*
 * Clients reach TradingPositionContainer objects through this home: create runs the bean's
 * ejbCreate and ejbPostCreate with the same member id and name, findByPrimaryKey returns the one
 * for a key, and findByName returns an enumeration of those with that name.
 */
package com.ibm.commerce.order.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the TradingPositionContainer entity bean: the finders.
 */
public interface TradingPositionContainerHome extends EJBHome {

	TradingPositionContainer create(Long memberId, String name) throws CreateException, RemoteException;

	TradingPositionContainer findByPrimaryKey(TradingPositionContainerKey key) throws RemoteException, FinderException;

	Enumeration findByName(String name) throws RemoteException, FinderException;
}
