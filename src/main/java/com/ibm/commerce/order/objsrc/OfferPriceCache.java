/*
 * Runs the price finder for one offer on a fresh access bean at each call and keeps nothing
 * between calls.
 */
package com.ibm.commerce.order.objsrc;

import com.ibm.commerce.order.objects.OfferPriceAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of the prices of offers for the server's read paths, each through a new access bean.
 */
public class OfferPriceCache
{

  /** The prices of the offer, one for each currency. */
  public static Enumeration findByOffer(Long offerId)
    throws RemoteException, FinderException, NamingException
  {
    // The enumeration is returned as the finder gives it and, having no reset, can be read only
    // once.
    return new OfferPriceAccessBean().findByOffer(offerId);
  }
}
