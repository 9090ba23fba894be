/*
 * Declares how auto-bid log entities are made and found: create takes the AutoBidAccessBean whose
 * fields the bean base's ejbCreate copies, and findByPrimaryKey looks one up by AutoBidLogKey.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.objects.AutoBidAccessBean;

/**
 * Both methods declare RemoteException, so callers must handle it alongside CreateException or
 * FinderException.
 */
public interface AutoBidLogHomeBase {
	/**
	 * @param ab
	 *            com.ibm.commerce.negotiation.objects.AutoBidAccessBean
	 */
	com.ibm.commerce.negotiation.objects.AutoBidLog create(AutoBidAccessBean ab) throws javax.ejb.CreateException,java.rmi.RemoteException;

	/**
	 * @param key
	 *            com.ibm.commerce.negotiation.objects.AutoBidLogKey
	 */
	com.ibm.commerce.negotiation.objects.AutoBidLog findByPrimaryKey(com.ibm.commerce.negotiation.objects.AutoBidLogKey key) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
