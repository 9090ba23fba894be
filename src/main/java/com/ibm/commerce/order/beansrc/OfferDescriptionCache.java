/*
 * Answers the descriptions of an offer by delegating to a new access bean's finder on each call;
 * nothing is stored between calls, and the finder's remote, finder and naming failures pass
 * straight to the caller.
 */
package com.ibm.commerce.order.beansrc;

import com.ibm.commerce.order.objects.OfferDescriptionAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of the descriptions of offers for the server's read paths, each through a new access
 * bean.
 */
public class OfferDescriptionCache
{

  /** The descriptions of the offer, one for each language. */
  public static Enumeration findByOfferId(Long offerId)
    throws RemoteException, FinderException, NamingException
  {
    return new OfferDescriptionAccessBean().findByOfferId(offerId);
  }
}
