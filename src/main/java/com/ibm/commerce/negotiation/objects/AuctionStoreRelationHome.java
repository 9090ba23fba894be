/*
 * Home for AuctionStoreRelation, declaring a create method that takes the two key values and the
 * finder by the composite key.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.util.SortingAttribute;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the AuctionStoreRelation entity bean.
 */
public interface AuctionStoreRelationHome extends EJBHome {

	/**
	 * The auctionId and storeId given here become the entity's primary key, which the bean does
	 * not let change afterwards.
	 */
	AuctionStoreRelation create(Long auctionId, Integer storeId) throws CreateException, RemoteException;

	AuctionStoreRelation findByPrimaryKey(AuctionStoreRelationKey key) throws RemoteException, FinderException;
}
