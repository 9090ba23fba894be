/*
 * Declares the Experiment queries that the home reaches by casting its persister. Four return an
 * EJSFinder, which the home converts with getCollection. findByStoreAndName returns one Experiment
 * directly.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public abstract interface EJSFinderExperimentBean
{
  public abstract EJSFinder findAllCurrentByStoreId(Integer paramInteger)
    throws FinderException, RemoteException;

  public abstract EJSFinder findAllCurrentByStoreIdSortedByEndDate(Integer paramInteger)
    throws FinderException, RemoteException;

  public abstract EJSFinder findAllCurrent()
    throws FinderException, RemoteException;

  public abstract EJSFinder findAllCurrentByStoreIdSortedByStartDate(Integer paramInteger)
    throws FinderException, RemoteException;

  /**
   * The home calls this lookup through the JDBC persister class, not through this interface.
   */
  public abstract Experiment findByStoreAndName(Integer paramInteger, String paramString)
    throws FinderException, RemoteException;
}
