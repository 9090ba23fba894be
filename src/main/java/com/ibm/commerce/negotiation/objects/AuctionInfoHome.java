/*
 * Home for AuctionInfo that declares only the primary-key finder; no create method is offered.
 */
package com.ibm.commerce.negotiation.objects;

import java.rmi.RemoteException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the AuctionInfo entity bean: the finders.
 */
public interface AuctionInfoHome extends EJBHome {

	AuctionInfo findByPrimaryKey(AuctionInfoKey key) throws RemoteException, FinderException;
}
