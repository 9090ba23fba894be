/*
 * Declares persister finders that list gift registry event types by status, optionally narrowed to
 * one store.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * Both return EJSFinder; the store-scoped variant only adds a storeId argument ahead of status.
 */
public abstract interface EJSFinderGiftRegistryEventTypeBean {

// Methods For 'findEventTypesByStoreIdAndStatusOrderBySequence' Finder:
    public abstract EJSFinder
	findEventTypesByStoreIdAndStatusOrderBySequence ( java.lang.Integer storeId, java.lang.Integer status )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findEventTypesByStatusOrderBySequence' Finder:
    public abstract EJSFinder
	findEventTypesByStatusOrderBySequence ( java.lang.Integer status )
	throws FinderException, java.rmi.RemoteException;

}
