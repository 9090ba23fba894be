package com.ibm.commerce.negotiation.objimpl;

/**
 * Protectable, so access checks apply to automatic bids.
 */
public interface AutoBidBase extends com.ibm.commerce.security.Protectable {

	/**
	 * getAuction returns an access bean for the auction of this automatic bid
	 */
	public com.ibm.commerce.negotiation.objects.AuctionAccessBean getAuction() throws java.rmi.RemoteException, java.lang.Exception;

}
