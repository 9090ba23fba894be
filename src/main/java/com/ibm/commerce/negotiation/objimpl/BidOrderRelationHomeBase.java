/*
 * Declares home operations that create a bid/order relation from two ids and find relations in
 * bulk, by bid or by key.
 */
package com.ibm.commerce.negotiation.objimpl;

public interface BidOrderRelationHomeBase {
public com.ibm.commerce.negotiation.objects.BidOrderRelation create(java.lang.Long bidId, java.lang.Long orderId)
	throws javax.ejb.CreateException, java.rmi.RemoteException;
public java.util.Enumeration findAll(com.ibm.commerce.negotiation.util.SortingAttribute sort)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
/**
 * Parameters match BidOrderRelationBeanFinderBase.findByBid, which filters on BID_ID equal to the
 * given id and applies the sort.
 */
public java.util.Enumeration findByBid(java.lang.Long bidId, com.ibm.commerce.negotiation.util.SortingAttribute sort)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
public com.ibm.commerce.negotiation.objects.BidOrderRelation findByPrimaryKey(com.ibm.commerce.negotiation.objects.BidOrderRelationKey primaryKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
}
