/*
 * Declares home operations for bid log entries: create takes a bid, as BidLogBeanBase.ejbCreate
 * does, and findByPrimaryKey looks an entry up.
 */
package com.ibm.commerce.negotiation.objimpl;

public interface BidLogHomeBase {
public com.ibm.commerce.negotiation.objects.BidLog create(com.ibm.commerce.negotiation.objects.BidAccessBean ba)
	throws javax.ejb.CreateException, java.rmi.RemoteException;
public com.ibm.commerce.negotiation.objects.BidLog findByPrimaryKey(com.ibm.commerce.negotiation.objects.BidLogKey primaryKey)
	throws java.rmi.RemoteException, javax.ejb.FinderException;
}
