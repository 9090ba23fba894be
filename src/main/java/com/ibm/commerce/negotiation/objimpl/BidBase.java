package com.ibm.commerce.negotiation.objimpl;

/**
 * A bid is a protectable resource and can reach the auction it belongs to.
 */
public interface BidBase extends com.ibm.commerce.security.Protectable {
	/**
	 * Obtain an accessBean of the Auction associated with this bid
	 * 
	 * @return AuctionAccessBean
	 */
	public com.ibm.commerce.negotiation.objects.AuctionAccessBean getAuction() throws java.rmi.RemoteException, java.lang.Exception;
}
