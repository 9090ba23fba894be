/*
 * Finder contract for ticklerActions: one lookup by store and code returns a single object, and
 * the others return EJSFinder results.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderTicklerActionBean
{
    public TicklerAction findByStoreIdAndCode(Integer storeId, String code) throws FinderException, RemoteException;
    public EJSFinder findByCode(String code) throws FinderException, RemoteException;
    public EJSFinder findByStoreId(Integer storeId) throws FinderException, RemoteException;
}
