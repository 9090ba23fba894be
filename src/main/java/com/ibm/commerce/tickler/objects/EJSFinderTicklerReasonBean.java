/*
 * Finder contract for TicklerReason queries. findByStoreIdAndCode returns a single object, and the
 * other three return EJSFinder results that the home wraps into Collections.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderTicklerReasonBean
{
    public TicklerReason findByStoreIdAndCode(Integer storeId, String code) throws FinderException, RemoteException;
    public EJSFinder findByCode(String code) throws FinderException, RemoteException;
    public EJSFinder findByStoreIdAndSystemDefined(Integer storeId, Integer systemdefined) throws FinderException, RemoteException;
    public EJSFinder findByStoreId(Integer storeId) throws FinderException, RemoteException;
}
