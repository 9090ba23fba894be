/*
 * Declares the nine persister finders for gift registries. They look registries up by external id
 * alone or paired with a store id or an access key, and also by event type, address, a list of
 * ids, a list of external ids, or a date string with a state.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * The four finders that take a single externalId, alone or with a store id or an access key,
 * return one GiftRegistry. The other five return an EJSFinder for a home to wrap in a Collection.
 * The array parameters use the C-style form, so aArrayOfGiftRegistryIds[] is simply a Long array
 * and aArrayOfExternalIds[] a String array. The location finder receives its date as a String, not
 * as a date type.
 */
public abstract interface EJSFinderGiftRegistryBean {

// Methods For 'findGiftRegistryByExternalIdAndStoreId' Finder:
    public abstract GiftRegistry
	findGiftRegistryByExternalIdAndStoreId ( java.lang.String externalId, java.lang.Integer storeId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftRegistryByExternalIdAndGuestAccessKey' Finder:
    public abstract GiftRegistry
	findGiftRegistryByExternalIdAndGuestAccessKey ( java.lang.String externalId, java.lang.String guestAccessKey )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftRegistryByExternalIdAndRegistrantAccessKey' Finder:
    public abstract GiftRegistry
	findGiftRegistryByExternalIdAndRegistrantAccessKey ( java.lang.String externalId, java.lang.String registrantAccessKey )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftRegistryByEventTypeId' Finder:
    public abstract EJSFinder
	findGiftRegistryByEventTypeId ( java.lang.Integer eventTypeId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftRegistryByAddressId' Finder:
    public abstract EJSFinder
	findGiftRegistryByAddressId ( java.lang.Long addressId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftRegistryByGiftRegistryIds' Finder:
    public abstract EJSFinder
	findGiftRegistryByGiftRegistryIds ( java.lang.Long aArrayOfGiftRegistryIds[] )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftRegistryByExternalId' Finder:
    public abstract GiftRegistry
	findGiftRegistryByExternalId ( java.lang.String externalId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftRegistryByLocationAndStatusOrderByEventDate' Finder:
    public abstract EJSFinder
	findGiftRegistryByLocationAndStatusOrderByEventDate ( java.lang.String currentDateString, java.lang.Integer state )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftRegistryByExternalIds' Finder:
    public abstract EJSFinder
	findGiftRegistryByExternalIds ( java.lang.String aArrayOfExternalIds[] )
	throws FinderException, java.rmi.RemoteException;

}
