package com.ibm.commerce.inventory.facade.server.helper;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.server.commands.FetchInventoryAvailabilityCmdImpl;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCache;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCacheKey;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityManager;
import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * Memory helper class.
 */

public class MemoryCacheHelper {

    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    // Static references for logging.
    private static final String CLASSNAME = FetchInventoryAvailabilityCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(MemoryCacheHelper.class);

    // Constant used to calculate time.
    private static final int THOUSAND = 1000;

    /**
     * Updates an inventory availability record in the memory cache.
     * 
     * @param cacheKey the memory cache key
     * @param listNouns a list of nouns with the data to be updated
     * @param inventoryConfiguration the inventory configuration noun
     */
    public static void updateMemoryCache(InventoryAvailabilityMemoryCacheKey cacheKey, List listNouns, Invcnf inventoryConfiguration)
    {
        updateMemoryCache(cacheKey, listNouns, inventoryConfiguration, false);
    }

    /**
     * Updates an inventory availability record in the memory cache.
     *  
     * @param cacheKey the memory cache key
     * @param listNouns a list of nouns with the data to be updated
     * @param inventoryConfiguration the configuration for the noun
     * @param bTimeElapsed a flag indicating if the time elapsed since the last update should be subtracted from the TTL
     */
    private static void updateMemoryCache(InventoryAvailabilityMemoryCacheKey cacheKey, List listNouns, Invcnf inventoryConfiguration, boolean bTimeElapsed)
    {
        // Message for logging.
        final String METHODNAME = "updateMemoryCache(InventoryAvailabilityMemoryCacheKey, List, Invcnf)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // A null or empty list leaves the cache unchanged; only the first noun in the list is ever
        // cached.
        if(listNouns == null || listNouns.isEmpty())
        {
            // Nothing to do.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }

        InventoryAvailabilityType tmpNoun = (InventoryAvailabilityType)listNouns.get(0);

        if(tmpNoun == null)
        {
            // Nothing to do.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }
        // Adjust available quantity based on status.
        Double availableQuantity = null; 
        // inventoryConfiguration must not be null; it supplies the priority, unit of measure,
        // threshold and expiry values.
        int confPriority = inventoryConfiguration.getCachepriority();
        int ttl = 0;

        if (tmpNoun.getInventoryStatus() != null)
        {
            // Status 0 with no quantity is stored as positive infinity, so it is always at or
            // above any threshold; every other status with no quantity counts as 0.
            if (((InventoryStatusEnumerationType)tmpNoun.getInventoryStatus()).getValue() == 0)
            {
                availableQuantity = tmpNoun.getAvailableQuantity() == null ? new Double(Double.POSITIVE_INFINITY) : new Double(tmpNoun.getAvailableQuantity().getValue());
            }
            else if (((InventoryStatusEnumerationType)tmpNoun.getInventoryStatus()).getValue() == 1)
            {
                availableQuantity = tmpNoun.getAvailableQuantity() == null ? new Double(0.0) : new Double(tmpNoun.getAvailableQuantity().getValue());
            }
            else if (((InventoryStatusEnumerationType)tmpNoun.getInventoryStatus()).getValue() == 2)
            {
                availableQuantity = tmpNoun.getAvailableQuantity() == null ? new Double(0.0) : new Double(tmpNoun.getAvailableQuantity().getValue());
            }
            else
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Inventory Status Type not supported");
                availableQuantity = tmpNoun.getAvailableQuantity() == null ? new Double(0.0) : new Double(tmpNoun.getAvailableQuantity().getValue());
            }
            
        }
        else
        {
            availableQuantity = tmpNoun.getAvailableQuantity() == null ? new Double(0.0) : new Double(tmpNoun.getAvailableQuantity().getValue());
        }

        // Check if the UOM of the retrieved quantity is different from the UOM of the inventory configuration.
        String nounUOM = tmpNoun.getAvailableQuantity() == null ? null : tmpNoun.getAvailableQuantity().getUom();
        String configUOM = inventoryConfiguration.getQuantitymeasure();

        // The quantity is converted only when the noun has a non-blank unit that differs from the
        // configured one after trimming; if conversion fails, the unconverted quantity and unit
        // are kept.
        if(nounUOM!=null && !nounUOM.equals("") && configUOM!=null && !nounUOM.trim().equals(configUOM.trim())){
            try
            {
                // Convert the quantity to the UOM of the inventory configuration.
                QuantityAmount tmpQuantityAmount = QuantityManager.getInstance().convert(new QuantityAmount(availableQuantity,
                    nounUOM.trim()), configUOM.trim());
                availableQuantity = new Double(tmpQuantityAmount.getValue());
                // Update the noun quantity and UOM.
                tmpNoun.getAvailableQuantity().setValue(availableQuantity);
                tmpNoun.getAvailableQuantity().setUom(configUOM);
            }
            catch (ECSystemException e)
            {
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "Failed to convert quantity measure", e);
            }
        } 

        // The threshold picks which expiry applies. For example, with a threshold of 10, a
        // quantity of 10 uses the above-threshold expiry and 9 uses the below-threshold one. A
        // missing expiry becomes -1.
        if (inventoryConfiguration.getThresholdquantity() != null)
        {
            Double confQuality = inventoryConfiguration.getThresholdquantity();

            if (availableQuantity >= confQuality){
                ttl = inventoryConfiguration.getChexpabovethres() != null ? inventoryConfiguration.getChexpabovethres().intValue() : - 1;
            } else {
                ttl = inventoryConfiguration.getChexpbelowthres() != null ? inventoryConfiguration.getChexpbelowthres().intValue() : - 1;
            }
        }
        else
        {
            ttl = inventoryConfiguration.getChexpabovethres() != null ? inventoryConfiguration.getChexpabovethres().intValue() : - 1;
        }

        // if it's the initial retrieval of inventory and it's going to be updated in memory cache, this value 
        // (LastUpdateDateTime) should be the current time and the update date should be in string format.
        if(! bTimeElapsed)
        {
            Timestamp updateDate = TimestampHelper.getCurrentTime();
            String strUpdateDate = XMLDateTimeHelper.format(updateDate);
            tmpNoun.setLastUpdateDateTime(strUpdateDate);
        }
        else
        {
            // In the case of time elapse-refresh, this value (LastUpdateDateTime) should keep the same.
            Date lastUpdateDate = (tmpNoun.getLastUpdateDateTime() == null )? TimestampHelper.getCurrentTime(): XMLDateTimeHelper.parse(tmpNoun.getLastUpdateDateTime().toString());         
            // Both times are in milliseconds and each is scaled by 1000 before subtracting. The
            // remaining TTL is floored at 0, and a TTL of -1 is left as is.
            long elapsedTime = (TimestampHelper.getCurrentTime().getTime() * THOUSAND) - (lastUpdateDate.getTime() * THOUSAND);
            if (ttl != -1)
            {
                ttl = (int)(ttl - elapsedTime);
                ttl = ttl < 0 ? 0 : ttl;
            }
        }
        // If the quantity of the noun is 0 and flag 2 of the configuration is not set, set TTL to -1.
        if (new Double("0").compareTo(availableQuantity) == 0)
        {
            if ((inventoryConfiguration.getFlags() & 2) != 2)
            {
                ttl = -1;
            }
        }

        // Memory Cache is keyed by the memory cache key.
        if (cacheKey != null)
            InventoryAvailabilityMemoryCache.instance().updateInventory(cacheKey, tmpNoun, confPriority, ttl);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
