/*
 * Routes each price list noun to an offer operation based on the data load mode. transform first
 * stores the noun as the current price list. In replace mode it replaces the offer when a price is
 * given and deletes it otherwise. In any other non-null mode it populates the offer only when a
 * price is given. In delete mode or with a null mode nothing further is done. isPriceSpecified
 * makes the price decision from the first price entry alone.
 */
package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import java.math.BigDecimal;
import java.util.List;
import java.util.logging.Logger;

public class DefaultOfferMediator extends OfferMediator
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASSNAME = DefaultOfferMediator.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(DefaultOfferMediator.class);

  /**
   * In delete mode the method returns without storing the noun. In all other modes the noun is
   * cast to PriceListType, so it must be of that type.
   */
  protected void transform(Object noun, boolean deleteFlag)
    throws DataLoadException
  {
    String METHODNAME = "transform";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "transform", new Object[] { noun, Boolean.valueOf(deleteFlag) });
    }
    try
    {
      if (deleteFlag) {
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "transform", "There is no need to do further actions if the current mode is delete.");
        }

      }
      else
      {
        PriceListType priceListNoun = (PriceListType)noun;
        setPriceList(priceListNoun);
        String dataloadMode = getDataLoadMode();

        // When no data load mode is set, the noun is still stored but no offer work is done.
        if (dataloadMode != null) {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "transform", new StringBuilder().append("The data load mode is ").append(dataloadMode).append(".").toString());
          }

          // The mode is compared without regard to case, so "REPLACE" and "Replace" both select
          // this branch.
          if ("replace".compareToIgnoreCase(getDataLoadMode()) == 0) {
            if (isPriceSpecified(priceListNoun))
              replaceOffer(priceListNoun);
            else {
              // In replace mode, a noun without a price deletes the existing offer instead of
              // leaving it in place.
              deleteOffer(priceListNoun);
            }
          }
          else if (isPriceSpecified(priceListNoun))
            populateOFFER(priceListNoun);
        }
      }
    }
    finally {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        LOGGER.exiting(CLASSNAME, "transform");
    }
  }

  /**
   * Any missing level, from a null noun down to a null amount value, leaves the result false and
   * traces which level was missing. Entries after the first are never examined.
   */
  protected boolean isPriceSpecified(PriceListType priceListNoun)
  {
    String METHODNAME = "isPriceSpecified";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, priceListNoun);
    }

    boolean result = false;

    // a price is specified when the first price entry carries a price value
    if (priceListNoun != null) {
      List priceEntryList = priceListNoun.getPriceEntry();
      if ((priceEntryList != null) && (priceEntryList.size() > 0)) {
        PriceEntryType priceEntry = (PriceEntryType)priceEntryList.get(0);
        if (priceEntry != null) {
          UnitPriceType offerPrice = priceEntry.getPrice();
          if (offerPrice != null) {
            MonetaryAmountType primaryPrice = offerPrice.getPrice();
            if (primaryPrice != null) {
              // A zero amount still counts as a specified price; only a null value does not.
              BigDecimal priceValue = primaryPrice.getValue();
              if (priceValue != null) {
                result = true;
              }
              else if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isPriceSpecified", "No price value specified.");
              }

            }
            else if (LoggingHelper.isTraceEnabled(LOGGER)) {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isPriceSpecified", "The price is null.");
            }

          }
          else if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isPriceSpecified", "The uint price is null.");
          }

        }
        else if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isPriceSpecified", "The price entry is null.");
        }

      }
      else if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isPriceSpecified", "The price entry list is null or empty.");
      }

    }
    else if (LoggingHelper.isTraceEnabled(LOGGER)) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "isPriceSpecified", "The PriceList is null.");
    }

    if (LoggingHelper.isTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(result));
    }

    return result;
  }
}
