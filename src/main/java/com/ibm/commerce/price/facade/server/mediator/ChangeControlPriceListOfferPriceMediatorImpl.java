/*
 * Fills a change-control managed resource key for one price entry of a price list with the id of
 * the OFFER row that stores it, so locking can be applied to that row. The resource manager
 * metadata for the OFFER table is set first. The offer id then comes from the entry's OFFER_ID
 * user data field when present, and otherwise from an offer lookup by catalog entry, price list
 * and optional qualifier. Only slot zero of the key's internal key array is written, and lookup
 * exceptions are rethrown wrapped in RuntimeException.
 */
package com.ibm.commerce.price.facade.server.mediator;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.context.content.locking.ChangeControlBusinessObjectPartMediatorImpl;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.content.resources.OrderContainer;
import com.ibm.commerce.order.objects.OfferAccessBean;
import com.ibm.commerce.order.objsrc.OfferCache;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class ChangeControlPriceListOfferPriceMediatorImpl extends
    ChangeControlBusinessObjectPartMediatorImpl {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final Logger LOGGER = LoggingHelper.getLogger(ChangeControlPriceListOfferPriceMediatorImpl.class);

  private static final String CLASSNAME =
      "com.ibm.commerce.price.facade.server.mediator.ChangeControlPriceListOfferPriceMediatorImpl";

  private static final String OFFER_TABLE_NAME = "OFFER";

  private static final String COLUMN_NAME_OFFER_ID = "OFFER_ID";

  @Override
  public void populateManagedResourceKey(Object noun, Object nounPart,
      ManagedResourceKey key) {
    String METHODNAME = "performExecute()";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    ResourceManager offerPriceRM =
        OrderContainer.singleton().getResourceManager(OFFER_TABLE_NAME);
    key.setResourceManagerMetaData(offerPriceRM.getMetaData());
    // The noun must be a PriceListType and the part a PriceEntryType; any other type fails here
    // with ClassCastException.
    PriceListType priceList = (PriceListType) noun;
    PriceEntryType priceEntry = (PriceEntryType) nounPart;
    String offerId = null;
    UserDataType userData = priceEntry.getUserData();
    if (userData != null) {
      // The user data value is cast to String and later parsed with new Long, so a non-numeric
      // value such as "abc" throws NumberFormatException.
      offerId = (String) userData.getUserDataField().get(COLUMN_NAME_OFFER_ID);
      if (offerId != null) {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
              METHODNAME, "The offerId is: " + offerId
                  + ", setting this offerId to ManagedResourceKey.");
        }
        // The key must already carry an internal key array of at least one element; this
        // overwrites its first slot.
        key.getInternalKeys()[0] = new Long(offerId);
      }
    }
    // Fallback path that runs only when no OFFER_ID user data was found; it derives the ids from
    // the catalog entry and price list unique IDs.
    if (offerId == null) {
      Long catEntryId =
          WCSStringConverter.StringToLong(priceEntry
              .getCatalogEntryIdentifier().getUniqueID());
      Long qualifier = null;
      // An empty qualifier is treated like a missing one, so "" leads to the unqualified search
      // below.
      if (priceEntry.getQualifier() != null
          && !priceEntry.getQualifier().equals("")) {
        qualifier =
            WCSStringConverter.StringToLong(priceEntry.getQualifier());
      }
      Long priceListId =
          WCSStringConverter.StringToLong(priceList.getPriceListIdentifier()
              .getUniqueID());
      try {
        OfferAccessBean offerAB = null;
        // Without a qualifier the scan stops at the first offer whose identifier is null or empty.
        // If no offer matches, offerAB is left at the last offer enumerated, and it stays null
        // only when the enumeration is empty.
        if (qualifier == null) {
          Enumeration offers =
              OfferCache.newOfferAccessBean()
                  .findByCatalogEntryAndTradingPositionContainer(catEntryId,
                      priceListId);
          while (offers.hasMoreElements()) {
            offerAB = (OfferAccessBean) offers.nextElement();
            if (offerAB.getIdentifier() == null
                || offerAB.getIdentifier().equals("")) {
              break;
            }
          }
        } else {
          offerAB =
              OfferCache.newOfferAccessBean()
                  .findByCatalogEntryAndIdentifierAndTradingPosContainer(
                      catEntryId, qualifier, priceListId);
        }
        // With no matching offer, offerAB stays null and the key is left without an offerId.
        if (offerAB != null) {
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                METHODNAME, "The offerId is: " + offerAB.getOfferId()
                    + ", setting this offerId to ManagedResourceKey.");
          }
          key.getInternalKeys()[0] = offerAB.getOfferIdInEJBType();
        }
      } catch (RemoteException e) {
        throw new RuntimeException(e);
      } catch (CreateException e) {
        throw new RuntimeException(e);
      } catch (FinderException e) {
        throw new RuntimeException(e);
      } catch (NamingException e) {
        throw new RuntimeException(e);
      }

    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

}
