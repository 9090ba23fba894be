/*
 * Declares persister finders for gift registry purchase records, looked up by registry, gift item,
 * transaction or record id.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * Lookups by gift registry id or gift item id return an EJSFinder, while those by transaction id
 * and purchase record id return one GiftRegistryPurchaseRecord directly.
 */
public abstract interface EJSFinderGiftRegistryPurchaseRecordBean {

// Methods For 'findByGiftRegistryId' Finder:
    public abstract EJSFinder findByGiftRegistryId (java.lang.Long giftRegistryId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findByTransactionId' Finder:
    public abstract GiftRegistryPurchaseRecord findByTransactionId (java.lang.String transactionId)
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findByPurchaseRecordId' Finder:
    public abstract GiftRegistryPurchaseRecord findByPurchaseRecordId (java.lang.Long purchaseRecordId)
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findByGiftItemId' Finder:
    public abstract EJSFinder findByGiftItemId (java.lang.Long giftItemId)
        throws FinderException, java.rmi.RemoteException;

}
