/*
 * Declares the four registrant finders, each returning an EJSFinder rather than a single
 * registrant.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * The registrant home in this package calls each of these through its persister and wraps the
 * result with getCollection. The home's findByPrimaryKey goes to the JDBC persister class instead.
 */
public abstract interface EJSFinderGiftRegistryRegistrantBean {

// Methods For 'findRegistrantByGiftRegistryId' Finder:
    public abstract EJSFinder
	findRegistrantByGiftRegistryId ( java.lang.Long GiftRegistryId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findRegistrantByUserId' Finder:
    public abstract EJSFinder
	findRegistrantByUserId ( java.lang.String userId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findRegistrantByGiftRegistryIdAndType' Finder:
    public abstract EJSFinder
	findRegistrantByGiftRegistryIdAndType ( java.lang.Long GiftRegistryId, java.lang.Integer Type )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findRegistrantByAddressId' Finder:
    public abstract EJSFinder
	findRegistrantByAddressId ( java.lang.Long AddressId )
	throws FinderException, java.rmi.RemoteException;

}
