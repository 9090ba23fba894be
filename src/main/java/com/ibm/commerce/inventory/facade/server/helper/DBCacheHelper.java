/*
 * Keeps the database copy of inventory availability current and decides when it must be refreshed.
 * updateDatabaseCache writes a list of availability nouns through the inventory data service in
 * one batch. needToUpdateDBCache compares an availability record against its configuration's
 * threshold, converting units when needed. It answers true unless the quantity is below the
 * threshold and the configuration sets the below-threshold expiry to zero.
 */
package com.ibm.commerce.inventory.facade.server.helper;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.server.commands.FetchInventoryAvailabilityCmdImpl;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Helper for maintaining the inventory availability cache in the database.
 */
public class DBCacheHelper {

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASSNAME = FetchInventoryAvailabilityCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(MemoryCacheHelper.class);
  
  /**
   * Private, so the helper is used only through its static methods.
   */
  private DBCacheHelper() {
    super();
  }

  /**
   * Each list element must be an InventoryAvailabilityType, or the cast throws ClassCastException;
   * mediator failures propagate to the caller.
   */
  public static void updateDatabaseCache(List listNouns)
          throws AbstractApplicationException {
    final String METHODNAME = "updateDatabaseCache(List)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME);

    // A null or empty list skips the data service entirely.
    if (listNouns != null && listNouns.size() > 0) {
      // One change mediator covers the whole list, so all updates are committed together.
      final ChangeBusinessObjectMediator changeNounMediator = DataServiceFacade
              .getInstance("com.ibm.commerce.inventory")
              .getChangeNounMediator(listNouns);
      final Iterator itrNouns = listNouns.iterator();
      while (itrNouns.hasNext()) {
        InventoryAvailabilityType invAvl = (InventoryAvailabilityType)itrNouns.next();
        // Each noun gets its own part map holding one entry, the noun mapped to a list containing
        // itself.
        Map nounPartsMap = new HashMap();
        List nounParts = new ArrayList();
        nounParts.add(invAvl);
        nounPartsMap.put(invAvl, nounParts);
        final ChangeBusinessObjectPartMediator changeNounPartMediator = changeNounMediator.getChangeNounPartMediator(nounPartsMap);
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                METHODNAME,
                "updating the DB cache with: ", new Object[] { invAvl });
        // The noun is passed as both arguments, so its whole content is written as the update.
        changeNounPartMediator.update(invAvl, invAvl);
      }
      // Changes are applied once, after every noun has been queued.
      changeNounMediator.applyChanges();
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  /**
   * Both arguments are dereferenced without null checks, so neither may be null.
   */
  public static boolean needToUpdateDBCache(
          InventoryAvailabilityType aInventoryAvailability,
          Invcnf aInventoryConfiguration) {
    final String METHODNAME = "needToUpdateDBCache(InventoryAvailabilityType aInventoryAvailability, "
            + "Invcnf aInventoryConfiguration)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME);
    
    // Defaults to true, so every early return asks for a refresh.
    boolean needToUpdate = true;
    Double availableQuantity = null;

    if (aInventoryAvailability.getInventoryStatus() != null) {
      // Status value 0 with no quantity counts as unlimited, giving +infinity; it is then never
      // below any threshold, so the result stays true.
      if (((InventoryStatusEnumerationType)aInventoryAvailability.getInventoryStatus()).getValue() == 0) {
        availableQuantity = (aInventoryAvailability.getAvailableQuantity() == null) ? new Double(Double.POSITIVE_INFINITY) : new Double(aInventoryAvailability.getAvailableQuantity().getValue());
      } else if (((InventoryStatusEnumerationType)aInventoryAvailability.getInventoryStatus()).getValue() == 2) {
        availableQuantity = (aInventoryAvailability.getAvailableQuantity() == null) ? new Double(0) : new Double(aInventoryAvailability.getAvailableQuantity().getValue());
      } else if (((InventoryStatusEnumerationType)aInventoryAvailability.getInventoryStatus()).getValue() == 1) {
        availableQuantity = (aInventoryAvailability.getAvailableQuantity() == null) ? new Double(0) : new Double(aInventoryAvailability.getAvailableQuantity().getValue());
      } else {
        // Not supported
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                METHODNAME, "Inventory Status is not supported.");
        // An unrecognised status returns true at once, without the exit trace.
        return needToUpdate;
      }
    } else {
      // With no status, a missing quantity counts as zero.
      availableQuantity = (aInventoryAvailability.getAvailableQuantity() == null) ? new Double(0) : new Double(aInventoryAvailability.getAvailableQuantity().getValue());
    }

    // The unit is null when no quantity was given, which later skips conversion.
    String availableQuantityUom = (aInventoryAvailability.getAvailableQuantity() == null ? null : aInventoryAvailability.getAvailableQuantity().getUom());
    Double thresholdQuantity = aInventoryConfiguration.getThresholdquantity();
    String invCnfUom =  (aInventoryConfiguration.getQuantitymeasure() == null ? null : aInventoryConfiguration.getQuantitymeasure().trim());

    // With no threshold configured the result stays true.
    if (thresholdQuantity != null) {
      // Convert the threshold to the unit of the available quantity
      if ((availableQuantityUom != null) && (!availableQuantityUom.equals("")) && (!availableQuantityUom.equals(invCnfUom))) {
        try {
          // Converts the threshold into the availability's unit; for example, a threshold of 10 in
          // unit A becomes its unit-B equivalent before comparing.
          QuantityAmount confThreshHoldQuantity = QuantityManager.getInstance().convert(new QuantityAmount(thresholdQuantity.doubleValue(), invCnfUom), availableQuantityUom);
          thresholdQuantity = new Double(confThreshHoldQuantity.getValue());
        } catch (Exception e) {
          if (LoggingHelper.isTraceEnabled(LOGGER))
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME, "Failed to convert quantity measure", e);
          // A failed conversion requests a refresh rather than comparing mismatched units.
          return needToUpdate;
        }
      }

      // Example: status 1, quantity 5, threshold 10, expiry 0; 5 < 10, so the result is false.
      if (availableQuantity.doubleValue() < thresholdQuantity.doubleValue()) {
        // Quantity is below threshold
        Integer cacheExpiryBelowThres = aInventoryConfiguration.getChexpbelowthres();
        // A null expiry, or any nonzero value, keeps the result true.
        if (cacheExpiryBelowThres != null && cacheExpiryBelowThres.intValue() == 0) {
          needToUpdate = false;
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(needToUpdate));
    
    // False only when the quantity is below the threshold and the expiry is exactly zero.
    return needToUpdate;
  }
}
