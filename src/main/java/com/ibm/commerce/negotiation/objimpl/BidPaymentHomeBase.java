/*
 * Declares home operations for bid payments: create takes a bid id, and finders return all
 * payments, those of one bid, card-number string, owner or type, or one by key.
 */
package com.ibm.commerce.negotiation.objimpl;

public interface BidPaymentHomeBase {
/**
 * Matches BidPaymentBeanBase.ejbCreate, which assigns a generated key and a zero amount; a key
 * failure surfaces as CreateException.
 */
public com.ibm.commerce.negotiation.objects.BidPayment create(java.lang.Long bidId)
	throws javax.ejb.CreateException, java.rmi.RemoteException;
public java.util.Enumeration findAll()
	throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findByBid(java.lang.Long bidKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findByCardNumber(java.lang.String cardNumber)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findByOwner(java.lang.Long ownerKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
public com.ibm.commerce.negotiation.objects.BidPayment findByPrimaryKey(com.ibm.commerce.negotiation.objects.BidPaymentKey primaryKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
public java.util.Enumeration findByType(int type)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
}
