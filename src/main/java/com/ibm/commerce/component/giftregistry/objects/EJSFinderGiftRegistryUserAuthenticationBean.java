/*
 * Declares persister finders for gift registry user authentication records, each scoped by gift
 * registry id.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * findByGiftRegistryIdAndPassword is overloaded for a byte array and a String password, so a
 * literal null password is ambiguous. Only findByGiftRegistryId returns an EJSFinder. The user
 * authentication home calls the single-result finders through the JDBC persister class rather than
 * this interface.
 */
public abstract interface EJSFinderGiftRegistryUserAuthenticationBean {

// Methods For 'findByGiftRegistryIdAndPassword' Finder:
    public abstract GiftRegistryUserAuthentication
	findByGiftRegistryIdAndPassword ( java.lang.Long giftRegistryId, byte[] password )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findByGiftRegistryId' Finder:
    public abstract EJSFinder
	findByGiftRegistryId ( java.lang.Long giftRegistryId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findByGiftRegistryIdAndType' Finder:
    public abstract GiftRegistryUserAuthentication
	findByGiftRegistryIdAndType ( java.lang.Long giftRegistryId, java.lang.Integer type )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findByGiftRegistryIdAndPassword' Finder:
    public abstract GiftRegistryUserAuthentication
	findByGiftRegistryIdAndPassword ( java.lang.Long giftRegistryId, java.lang.String password )
	throws FinderException, java.rmi.RemoteException;

}
