/*
 * Wraps a DistributedMap found through JNDI as a process-wide cache of price entries. The single
 * instance is built when the class loads: it reads the PriceCache section from the price
 * component's extended configuration, then uses those properties to look up the map, set its
 * time-to-live and read the UseCache switch. Callers can check isAvailable, build a key with
 * composePriceCacheKey or composePriceCacheStringKey, and then read or write entries through
 * getCachedPriceEntry and updateCachedPriceList. Missing settings or a failed lookup are logged as
 * warnings rather than thrown, and the map operations then log a warning and do nothing or return
 * null.
 */
package com.ibm.commerce.price.facade.server.util;

import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.ExtendedConfigurationConfigNode;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.websphere.cache.DistributedMap;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ExternalPriceMemoryCache {
  public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASS_NAME =
      ExternalPriceMemoryCache.class.getName();

  private static final Logger LOGGER =
      LoggingHelper.getLogger(ExternalPriceMemoryCache.class);

  private static final String PRICE_CACHE_CONFIG_SECTION = "PriceCache";

  private static final String PRC_CACHE_PROPERTY_NAME = "PriceCacheJNDI";

  private static final String TIME_TO_LIVE_PROPERTY_NAME = "CacheTimeToLive";

  private static final String USE_CACHE_NAME = "UseCache";

  /**
   * Properties of the PriceCache section from the first configuration node that has one; stays
   * null when no node supplies it, which skips all cache setup.
   */
  private HashMap configMap = null;

  /**
   * Stays false unless the UseCache property is present and reads as true.
   */
  private boolean iIsUsePriceCache = false;

  /**
   * Created eagerly during class initialization, so configuration is read and the JNDI lookup is
   * done once per class loader, before instance() can return.
   */
  private static ExternalPriceMemoryCache iINSTANCE =
      new ExternalPriceMemoryCache();

  /**
   * Null when the JNDI name is missing or its lookup fails; each method that touches the map
   * checks for this first.
   */
  private DistributedMap iPriceEntryCache = null;

  public static ExternalPriceMemoryCache instance() {
    return iINSTANCE;
  }

  /**
   * Releases the map's local memory through CacheConfigurationInfo; the instance's current map
   * reference is passed as it stands, even if setup left it null.
   */
  public synchronized static void shutdown() {


    CacheConfigurationInfo.clearLocalDistributedMapMemory(ExternalPriceMemoryCache
        .instance().iPriceEntryCache);

  }

  /**
   * Private so that instance() is the only access. readDeploymentConfiguration must run before
   * initializeCache, because the latter reads configMap, which the former fills.
   */
  private ExternalPriceMemoryCache() {

    String METHOD_NAME = "ExternalPriceMemoryCache()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME);
    }

    // Initialize the cache
    readDeploymentConfiguration();

    initializeCache();
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  private void readDeploymentConfiguration() {
    String METHOD_NAME = "readDeploymentConfiguration()";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME);
    }

    // Looks up the extended configuration nodes registered for the price component; they are
    // searched in list order below.
    ComponentConfiguration config =
        ComponentConfigurationRegistry.instance().getComponentConfiguration(
            "com.ibm.commerce.price");

    List configNodes =
        config.getComponentConfiguration(ExtendedConfigurationConfigNode.class
            .getName());

    ExtendedConfigurationConfigNode extendedConfig = null;
    // Use the first extended configuration node that has the price cache section
    if (configNodes.size() > 0) {
      for (int i = 0; i < configNodes.size(); i++) {
        extendedConfig =
            (ExtendedConfigurationConfigNode) configNodes.get(i);

        // Null entries in the node list are skipped; the section is cast to HashMap, so it must be
        // a HashMap or the cast fails.
        if (extendedConfig != null)
          this.configMap =
              (HashMap) extendedConfig
                  .getConfigSection(PRICE_CACHE_CONFIG_SECTION);

        if (this.configMap != null)
          break;
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  /**
   * Applies configMap in order: the UseCache switch, then the JNDI lookup, then the time-to-live
   * only if the lookup produced a map. Each missing piece logs a warning and leaves its field at
   * the default, so the cache can end up found but switched off, or switched on with no map.
   */
  private void initializeCache() {
    String METHOD_NAME = "initializeCache()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME);
    }

    String timeToLive = null;
    String dmRef = null;

    if (LoggingHelper.isTraceEnabled(LOGGER)) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
          METHOD_NAME, "Trying to find extend configuration: "
              + PRICE_CACHE_CONFIG_SECTION);
    }


    if (this.configMap != null) {

      String useCacheStr = (String) this.configMap.get(USE_CACHE_NAME);
      if (useCacheStr != null) {
        // Boolean.valueOf is true only for "true" in any letter case, so "TRUE" enables the cache
        // while "yes" or "1" leave it off.
        this.iIsUsePriceCache = Boolean.valueOf(useCacheStr).booleanValue();
      } else {
        LOGGER
            .logp(
                Level.WARNING,
                CLASS_NAME,
                METHOD_NAME,
                "Can not get property "
                    + "\"iIsUsePriceCache\"  value from Configuration Group{"
                    + PRICE_CACHE_CONFIG_SECTION
                    + "}using Property Name{"
                    + USE_CACHE_NAME
                    + "}");
      }

      dmRef = (String) this.configMap.get(PRC_CACHE_PROPERTY_NAME);

      if (dmRef != null) {
        // Lookup the Distributed map
        try {
          InitialContext ic = new InitialContext();
          // A NamingException is only logged, leaving iPriceEntryCache null so that the warning
          // branch below reports the failed lookup.
          this.iPriceEntryCache = (DistributedMap) ic.lookup(dmRef);
        } catch (NamingException nExp) {
          LOGGER.throwing(CLASS_NAME, METHOD_NAME, nExp);
        }

        if (this.iPriceEntryCache != null) {
          // Set the cache time to live
          timeToLive =
              (String) this.configMap.get(TIME_TO_LIVE_PROPERTY_NAME);
          if (timeToLive != null) {
            // The value must be a plain integer string such as "600"; anything else throws
            // NumberFormatException out of the constructor, and so out of class initialization.
            this.iPriceEntryCache.setTimeToLive(Integer
                .parseInt(timeToLive));
          } else {
            LOGGER
                .logp(
                    Level.WARNING,
                    CLASS_NAME,
                    METHOD_NAME,
                    "Can not get Distribute Map Recorder Time-to-live value from Configuration Group{"
                        + PRICE_CACHE_CONFIG_SECTION
                        + "}using Property Name{"
                        + TIME_TO_LIVE_PROPERTY_NAME + "}");
          }
        } else {
          LOGGER
              .logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                  "Can not look up Distributed Map instance using JNDI{"
                      + dmRef + "}.");
        }
      } else {
        LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
            "Can not get Distribute Map JDNI name from Configuration Group{"
                + PRICE_CACHE_CONFIG_SECTION + "}using Property Name{"
                + PRC_CACHE_PROPERTY_NAME + "}");

      }

      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
            METHOD_NAME, "UseCache=" + this.iIsUsePriceCache
                + "; PriceCacheJNDI=" + dmRef + "; CacheTimeToLive= "
                + timeToLive);
      }

    }

    else {

      // With no PriceCache section nothing is set, so isAvailable stays false and the map stays
      // null.
      LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
          "Can not read price service deployment configuration");
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
    return;
  }

  /**
   * True only when the map was found and UseCache is true. A map found with UseCache "false" still
   * answers false here, though the read and write methods below check only the map.
   */
  public boolean isAvailable() {

    if (this.iPriceEntryCache == null || !this.iIsUsePriceCache)

      return false;
    return true;
  }

  /**
   * Returns null both on a cache miss and when no map exists; a stored value that is not a
   * PriceEntryType makes the cast throw ClassCastException.
   */
  public PriceEntryType getCachedPriceEntry(Object key) {
    String METHOD_NAME = "getCachedPriceList(Object)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME, key);
    }

    if (this.iPriceEntryCache == null) {
      LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
          "DistributedMap(iPriceEntryCache) is null");
      return null;
    }

    PriceEntryType priceList = (PriceEntryType) this.iPriceEntryCache.get(key);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME, priceList);
    }

    return priceList;
  }

  /**
   * Stores value under key, replacing any earlier value for an equal key; equality is decided by
   * the key's equals and hashCode.
   */
  public void updateCachedPriceList(Object key, Object value) {
    String METHOD_NAME = "updateCachedPriceList(Object, Object)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { key, value });
    }

    if (this.iPriceEntryCache == null) {
      LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
          "DistributedMap(iPriceEntryCache) is null");
      return;
    }

    this.iPriceEntryCache.put(key, value);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  public ExternalPriceMemoryCacheKey composePriceCacheKey(Long aUserId,
      Integer aStoreId, String aPartNumber, String aCurrency,
      Double aQuantityValue, String aUom) {
    String METHOD_NAME =
        "composePriceCacheKey(Long aUserId, Integer aStoreId, String aCatEntryId,"
            + "String aCurrency, QuantityAmount aQuantityAmount)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { aUserId,
          aStoreId, aPartNumber, aCurrency, aQuantityValue, aUom });
    }

    ExternalPriceMemoryCacheKey result = null;
    // The constructor takes quantity before unit of measure and currency, so its argument order
    // differs from this method's. A null aQuantityValue fails unboxing to double with
    // NullPointerException.
    result =
        new ExternalPriceMemoryCacheKey(aUserId, aStoreId, aPartNumber,
            aQuantityValue, aUom, aCurrency);

    if (LoggingHelper.isTraceEnabled(LOGGER)) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
          METHOD_NAME,
          "The ExternalPriceMemoryCacheKey used to retrieve price from memory cache "
              + " is: " + result.toString());
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME, result);
    }

    return result;

  }

  public String composePriceCacheStringKey(Long aUserId, Integer aStoreId,
      String aPartNumber, String aCurrency, Double aQuantityValue, String aUom) {

    String METHOD_NAME =
        "composePriceCacheKey(Long aUserId, Integer aStoreId, String aCatEntryId,"
            + "String aCurrency, QuantityAmount aQuantityAmount)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { aUserId,
          aStoreId, aPartNumber, aCurrency, aQuantityValue, aUom });
    }

    String SEPARATOR = ",";
    // Capacity is the sum of each part's printed length plus five one-character separators, which
    // is exactly the final length, so the builder never grows.
    StringBuilder result =
        new StringBuilder(String.valueOf(aUserId).length()
            + String.valueOf(aStoreId).length()
            + String.valueOf(aPartNumber).length()
            + String.valueOf(aCurrency).length()
            + String.valueOf(aQuantityValue).length()
            + String.valueOf(aUom).length() + 5 * SEPARATOR.length());

    // Nulls print as "null"; for example, user 5, store 10001, part "SKU1", currency "USD",
    // quantity 2.0 and uom "C62" give "5,10001,SKU1,USD,2.0,C62".
    result.append(aUserId).append(SEPARATOR).append(aStoreId)
        .append(SEPARATOR).append(aPartNumber).append(SEPARATOR)
        .append(aCurrency).append(SEPARATOR).append(aQuantityValue)
        .append(SEPARATOR).append(aUom);

    if (LoggingHelper.isTraceEnabled(LOGGER)) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
          METHOD_NAME,
          "The key used to retrieve price from memory cache "
              + " is: " + result.toString());
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME, result);
    }

    return result.toString();

  }

  public void clear() {
    String METHOD_NAME = "clear()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME);
    }

    if (this.iPriceEntryCache == null) {
      LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
          "DistributedMap(iPriceEntryCache) is null");
      return;
    }

    // Removes every entry from the map, not only those under one key.
    this.iPriceEntryCache.clear();

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

  }

}
