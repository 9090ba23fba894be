package com.ibm.commerce.negotiation.objimpl;

/**
 * Interface of Auction AccessBean.
 */
public interface AuctionBase extends com.ibm.commerce.security.Protectable {
 

/**
 * Adds Auction to member's gallery.
 */
public void addToGallery(java.lang.Long memberid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Adds Auction to member's RuleViewed list
 */
public void addToRuleViewedList(java.lang.Long memberid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Adds Auction to specified store.
 */
public void addToStore(java.lang.Integer storeid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Deletes descriptions for a specified language.
 */
public void deleteAuctionDescription(java.lang.Integer lang) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Deletes Auction from member's gallery.
 */
public void deleteFromGallery(java.lang.Long memberid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Deletes Auction from member's RuleViewed list
 */
public void deleteFromRuleViewedList(java.lang.Long memberid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Deletes Auction from specified store.
 */
public void deleteFromStore(java.lang.Integer storeid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Deletes all ruleViewed relations that are of type AuctionMemberRelation.
 */
public void deleteRuleViewedForAll() throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Get Item detail page
 */
public String getItemPage(java.lang.Integer storeid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Get long descriptions for a specified language.
 */
public String getLongDescription(java.lang.Integer lang) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Get descriptions for a specified language.
 */
public String getShortDescription(java.lang.Integer lang) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Auction is in member's RuleViewed list.
 */
public boolean isAuctionRuleViewed(java.lang.Long memberid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Auction is in member's auction gallery.
 */
public boolean isInGallery(java.lang.Long memberid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Auction is in Specified store.
 */
public boolean isInStore(java.lang.Integer storeid) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Update a description for a specified language.
 */
public void setAuctionDescriptions(java.lang.Integer lang, java.lang.String longDesc, java.lang.String shortDesc) throws java.rmi.RemoteException, java.lang.Exception;
/**
 * Set item detail page
 */
public void setItemPage(java.lang.String newItemPage, java.lang.Integer storeid) throws java.rmi.RemoteException, java.lang.Exception;
}
