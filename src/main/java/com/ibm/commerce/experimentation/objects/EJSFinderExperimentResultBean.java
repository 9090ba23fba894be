/*
 * Declares the ExperimentResult queries the result home reaches by casting its persister. Each
 * returns an EJSFinder that the home converts with getCollection. They filter by experiment id,
 * session id, or a pairing with user id or session id.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public abstract interface EJSFinderExperimentResultBean
{
  public abstract EJSFinder findByExperimentIdAndSessionId(Integer paramInteger, String paramString)
    throws FinderException, RemoteException;

  public abstract EJSFinder findByExperimentIdAndUserId(Integer paramInteger, Long paramLong)
    throws FinderException, RemoteException;

  public abstract EJSFinder findBySessionId(String paramString)
    throws FinderException, RemoteException;

  public abstract EJSFinder findByExperimentId(Integer paramInteger)
    throws FinderException, RemoteException;
}
