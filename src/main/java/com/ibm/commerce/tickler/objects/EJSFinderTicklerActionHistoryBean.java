/*
 * Finder contract listing action history rows for one tickler id.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderTicklerActionHistoryBean
{
    public EJSFinder findByTicklerId(Long id) throws FinderException, RemoteException;
}
