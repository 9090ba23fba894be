/*
 * Runs offer and offer price finders and hands back their results as collections. Nothing is kept
 * between calls, so every call queries again. newOfferAccessBean supplies the bean that the
 * effective-offer finder runs on, and getPrices gathers one offer's prices into a Vector.
 */
package com.ibm.commerce.order.objsrc;

import com.ibm.commerce.order.objects.OfferAccessBean;
import com.ibm.commerce.order.objects.OfferPriceAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of offers and their prices for the server's read paths, each through a new access
 * bean.
 */
public class OfferCache
{

  /** A new offer access bean, to call a finder on. */
  public static OfferAccessBean newOfferAccessBean()
  {
    return new OfferAccessBean();
  }

  /**
   * The offers of the catalog entries in the price lists that are in effect, as a collection: at
   * the timestamp when useTimestamp is true, else at the current time.
   */
  public static Collection findEffectiveOffersByTimestampCatentriesPredicateOffersStoreAndPriceListsCollection(boolean useTimestamp,
      Timestamp timestamp, Long[] catalogEntryIds, String predicate, Integer storeId, Long[] tradingPositionContainerIds,
      Long[] offerIds, Integer published, Double quantity, String quantityUnit)
    throws RemoteException, FinderException, NamingException
  {
    // Collections.list drains the finder's enumeration into a new ArrayList in the order the
    // finder gives; remote, finder and naming failures pass through to the caller.
    return Collections.list(newOfferAccessBean().findEffectiveOffersByTimestampCatentriesPredicateOffersStoreAndPriceLists(useTimestamp,
        timestamp, catalogEntryIds, predicate, storeId, tradingPositionContainerIds, offerIds, published, quantity, quantityUnit));
  }

  /**
   * The prices of the offer in the currency; with a null currency, in every currency.
   * @return the price access beans, empty when there is none
   */
  public static Vector getPrices(OfferAccessBean offer, String currency)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The offer's id is wrapped in a one-element array because this finder takes several offers;
    // offer must not be null, or the call to getOfferIdInEJBType throws.
    Enumeration prices = new OfferPriceAccessBean().findByOffersAndCurrency(new Long[] { offer.getOfferIdInEJBType() }, currency);
    // Copying gives the caller a Vector it may change and walk again, unlike the enumeration,
    // which has no reset.
    Vector result = new Vector();
    while (prices.hasMoreElements()) {
      result.add(prices.nextElement());
    }
    return result;
  }
}
