package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.objects.AuctionAccessBean;

import java.rmi.RemoteException;

/**
 * Read access to one auction: its access bean, its short and long descriptions by language, and
 * checks for gallery, store and rule viewing. Every method declares Exception besides
 * RemoteException, so callers must handle any checked exception.
 */
public interface AuctionInfoBase 
{

	/**
	 * Returns the auction AccessBean.
	 * 
	 * @return An auction AccessBean.
	 */
	public AuctionAccessBean getAuction() throws RemoteException, java.lang.Exception;	
	
	/**
	 * Gets the auction long description in the specified language.
	 * 
	 * @param languageId The ID of the language to get the description for.
	 * @return The auction long description.
	 */
	public String getLongDescription(java.lang.Integer languageId) throws RemoteException, java.lang.Exception;
	
	/**
	 * Gets the auction short description in the specified language.
	 * 
	 * @param languageId The ID of the language to get the description for.
	 * @return The auction short description.
	 */
	 public String getShortDescription(java.lang.Integer languageId) throws RemoteException, java.lang.Exception;
	 
	 /**
	  * Check whether the auction is in the specified gallery.
	  * 
	  * @param galleryId The gallery ID.
	  * @return true if auction is in specified gallery. false if not
	*/
	public boolean isInGallery(java.lang.Long galleryId) throws RemoteException, java.lang.Exception;
	
	/**
	 * Check whether the auction is in the specified store.
	 * 
	 * @param storeId The store ID.
	 * @return true if auction is in specified store. false if not.
	 */
	public boolean isInStore(java.lang.Integer storeId) throws RemoteException, java.lang.Exception;
	
	/**
	 * Check whether the auction rule is viewed for the specified ID.
	 * 
	 * @param storeId The ID to check.
	 * @return true if auction rule is viewed, false if not.
	 */
	public boolean isAuctionRuleViewed(java.lang.Long storeId) throws RemoteException, java.lang.Exception;
	
}
