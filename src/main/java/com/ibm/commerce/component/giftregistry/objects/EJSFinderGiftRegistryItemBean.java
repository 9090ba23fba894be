/*
 * Declares the persister finders for gift registry items. Each is scoped to one gift registry id
 * and may be narrowed by part number, by part number with an auxiliary key, or by location.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * All seven return EJSFinder, so even a lookup by part number and auxiliary key comes back as an
 * EJSFinder rather than one item. Pairs such as findGiftItemsByGiftRegistryId and
 * findGiftItemsByGiftRegistryIdOrderByQuantityBought take identical parameters, so only the method
 * name selects between them. Keep each pair's parameters in step when editing either one.
 */
public abstract interface EJSFinderGiftRegistryItemBean {

// Methods For 'findGiftItemsByGiftRegistryIdAndPartNumberOrderByQuantityBought' Finder:
    public abstract EJSFinder
	findGiftItemsByGiftRegistryIdAndPartNumberOrderByQuantityBought ( java.lang.Long giftRegistryId, java.lang.String partNumber )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftItemsByGiftRegistryIdAndLocation' Finder:
    public abstract EJSFinder
	findGiftItemsByGiftRegistryIdAndLocation ( java.lang.Long giftRegistryId, java.lang.String location )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftItemsByGiftRegistryId' Finder:
    public abstract EJSFinder
	findGiftItemsByGiftRegistryId ( java.lang.Long giftRegistryId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftItemsByGiftRegistryIdAndPartNumber' Finder:
    public abstract EJSFinder
	findGiftItemsByGiftRegistryIdAndPartNumber ( java.lang.Long giftRegistryId, java.lang.String partNumber )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKeyOrderByQuantityBought' Finder:
    public abstract EJSFinder
	findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKeyOrderByQuantityBought ( java.lang.Long giftRegistryId, java.lang.String partNumber, java.lang.String partAuxKey )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftItemsByGiftRegistryIdOrderByQuantityBought' Finder:
    public abstract EJSFinder
	findGiftItemsByGiftRegistryIdOrderByQuantityBought ( java.lang.Long giftRegistryId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKey' Finder:
    public abstract EJSFinder
	findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKey ( java.lang.Long giftRegistryId, java.lang.String partNumber, java.lang.String partAuxKey )
	throws FinderException, java.rmi.RemoteException;

}
