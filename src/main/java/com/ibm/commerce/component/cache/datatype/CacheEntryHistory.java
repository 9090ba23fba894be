package com.ibm.commerce.component.cache.datatype;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class representing a records the data regarding the miss time for this
 * cache entry and the time span of all the requests for the cache entry.
 * <p>
 * The information is used to calculate the average miss time and average
 * request time interval for this cache entry and calculate the priority to be
 * used to set cache entry.
 * </p>
 */
public final class CacheEntryHistory implements FootprintSizeable,
                                                Serializable {

  /**
   * Class copyright.
   */
  private static final String COPYRIGHT = "(c) Copyright Sample Systems Ltd 1996,2008";

  /**
   * Class name.
   */
  private static final String CLASS_NAME = CacheEntryHistory.class.getName();

  /**
   * Class configuration name.
   */
  private static final String CONFIG_NAME = CLASS_NAME;

  /**
   * Minimum estimate of how much memory represented by cache entry history map
   */
  private static final long MIN_FOOTPRINT_FOR_MAP = 100000L;

  /**
   * Maximum amount of memory designated for cache entry history map
   */
  private static final long MAX_FOOTPRINT_FOR_MAP = 5000000L; /* 5MB */

  /**
   * Maximum inactivity time for an item in the map.
   */
  private static final int MAX_INACTIVITY_TIME_FOR_MAP = //
  24 * 60 * 60; /* seconds = 24 hours */
  /**
   * Maximum time to live of an object in the map.
   */
  private static final int MAX_TIME_TO_LIVE_FOR_MAP = 0;

  /**
   * Map to the cache id key to the cache entry history data
   */
  private static final MRUFootprintSizeableMap MAP_CACHEID_2_ENTRY_DATA = //
  new MRUFootprintSizeableMap(MIN_FOOTPRINT_FOR_MAP,
                              MAX_FOOTPRINT_FOR_MAP,
                              MAX_INACTIVITY_TIME_FOR_MAP,
                              MAX_TIME_TO_LIVE_FOR_MAP,
                              CONFIG_NAME);

  /**
   * DMap to cache data
   */
  private static final Map MAP_DMAP_2_CACHE_DATA = //
  Collections.synchronizedMap(new HashMap(1));

  /**
   * Configuration name to indicate whether cache entry history is enabled
   */
  private static final String CONFIG_ENABLED_NAME = CONFIG_NAME + "/enabled";
  /**
   * Configuration name for the divisor to be used with moving average
   * calculations.
   */
  private static final String CONFIG_DIVISOR_NAME = //
  CONFIG_NAME + "/movingAverageDivisor";
  /**
   * Configuration name for the inactivity factor.
   */
  private static final String CONFIG_INACTIVITY_FACTOR_NAME = //
  CONFIG_NAME + "/inactivityFactor";

  /**
   * Indicates the default status of whether cache entry history is enabled.
   */
  private static final boolean DEFAULT_ENABLED = false;

  private static final int DEFAULT_DIVISOR = 200;

  private static final int DEFAULT_INACTIVITY_FACTOR = -1;

  private static final int DMAP_INDEX = 0;
  private static final int BASECACHE_INDEX = 1;
  private static final int MIN_PRIORITY_INDEX = 0;
  private static final int MEDIUM_PRIORITY_INDEX = 1;
  private static final int MAX_PRIORITY_INDEX = 2;
  private static final int LO_PRIORITY_RANGE_INDEX = 3;
  private static final int HI_PRIORITY_RANGE_INDEX = 4;

  private static final int DMAP_MIN = 1;
  private static final int DMAP_MED = 9;
  private static final int DMAP_MAX = 16;
  private static final int BC_MIN = 1;
  private static final int BC_MED = 6;
  private static final int BC_MAX = 10;

  /**
   * Each row holds min, medium and max, then the widths of the lower band (medium-min) and upper
   * band (max-medium) used to scale a benefit.
   */
  private static final int[][] PRIORITIES = {
                                             { DMAP_MIN, DMAP_MED, DMAP_MAX,
                                              DMAP_MED - DMAP_MIN,
                                              DMAP_MAX - DMAP_MED },
                                             { BC_MIN, BC_MED, BC_MAX,
                                              BC_MED - BC_MIN,
                                              BC_MAX - BC_MED } };

  private static final int NO_PRIORITY = -1;
  private static final int NO_INACTIVITY_TIMEOUT = -1;

  /**
   * There are 1000 milliseconds per second.
   */
  private static final int MILLISECONDS_PER_SECOND = //
  1000;

  /**
   * Nanoseconds per day, where a millisecond counts as 1000 nanoseconds.
   */
  private static final long NANOSECONDS_PER_DAY = //
  24L * 60L * 60L * 1000L * 1000L;

  /**
   * Nanoseconds per second, where a millisecond counts as 1000 nanoseconds.
   */
  private static final int NANOSECONDS_PER_SECOND = //
  1000 * 1000;

  /**
   * Whether cache entry history collection is enabled.
   */
  private static final boolean ENABLED = DEFAULT_ENABLED;

  /**
   * The dummy cache entry history
   */
  private static final CacheEntryHistory DUMMY_CACHE_ENTRY_HISTORY = //
  new CacheEntryHistory();

  /*
   * ******************************************************* computed members
   * *******************************************************
   */
  private static final int DIVISOR = DEFAULT_DIVISOR;
  /**
   * Weight for the exponential moving averages: new = (sample + 199*old) / 200, so each sample
   * moves the average by 1/200. A stored zero means no sample yet, and the first sample is taken
   * as is.
   */
  private static final int DIVISOR_LESS_ONE = DIVISOR - 1;
  private static final long MS_HISTORY_INACTIVITY_TIMEOUT = MAP_CACHEID_2_ENTRY_DATA.getInactivityTimeoutMillis();
  private static final int CONFIG_INACTIVITY_FACTOR = DEFAULT_INACTIVITY_FACTOR;

  /**
   * Class to define the history key for the map kept in memory.
   */
  private static final class MyKey //
  implements FootprintSizeable {

    private static final String COPYRIGHT = "(c) Copyright Sample Systems Ltd 1996,2008";

    /**
     * Counts only the object header and the string reference, not the string's characters.
     */
    private static final long FIXED_FOOTPRINT = //
    FootprintSizeableHelper.getObjectBaseSize() + //
    FootprintSizeableHelper.getReferenceSize();

    private final String istrKey;

    /**
     * Default constructor.
     * <p>
     * Not intended to be used.
     * </p>
     */
    private MyKey() {

      super();
      istrKey = null;

    }

    /**
     * Constructor based on key value.
     * <p>
     * The key is just the cache id.
     * </p>
     * 
     * @param astrKey The cache id for which the focus key object is being
     *          constructed.
     */
    private MyKey(String astrKey) {

      super();
      istrKey = astrKey;

    }

    private String getValue() {

      return istrKey;

    }

    // @interface FootprintSizeable @begin
    public long getFootprint() {
      return FIXED_FOOTPRINT;
    }
    // @interface FootprintSizeable @end

    private static final boolean equalObjects(Object aObj1, Object aObj2) {

      // Equal when both are null or when they compare equal by value.
      return (aObj1 == aObj2) || ((aObj1 != null) && aObj1.equals(aObj2));

    }

    // @interface java.lang.Object @begin
    public boolean equals(Object aObject) {

      // First, there's the easy way, same object, must be equal.
      if (this == aObject) {
        return true;
      } else if (aObject instanceof MyKey) {
        MyKey that = (MyKey) aObject;
        return equalObjects(istrKey, //
                            that.istrKey);
      } else {
        return false;
      }

    }

    public int hashCode() {

      return (istrKey == null ? 0 : istrKey.hashCode());

    }

    public String toString() {

      return String.valueOf(istrKey);

    }

  }

  /**
   * Class to persist information regarding the history of the data
   */
  private static final class CacheHistory //
  implements Serializable {
    private final long imsFirstRequestTime = System.currentTimeMillis();

    private long iAverageLoBenefit = 0L;

    private long iAverageMediumBenefit = 0L;

    private long iAverageHiBenefit = 0L;

    private boolean ibBaseCache = false;

  }

  /**
   * Factory for instances of this class.
   * <p>
   * Always returns the shared dummy <code>CacheEntryHistory</code> object.
   * </p>
   * 
   * @param astrCacheId The cache id of the cache for which a
   *          <code>CacheEntryHistory</code> object is to be returned.
   * 
   * @param aDMap The distributed map of the cache.
   * 
   * @return the <code>CacheEntryHistory</code> object to be used with the
   *         specified cache.
   */

  public static final CacheEntryHistory getCacheEntryHistory(String astrCacheId, //
                                                             DistributedMap aDMap) {

    // All callers share one instance. Its CacheHistory is null, and its public accumulate and
    // priority methods do nothing or return the -1 sentinels.
    return DUMMY_CACHE_ENTRY_HISTORY;

  }

  private static final long FIXED_FOOTPRINT = //
  (3 * FootprintSizeableHelper.getLongSize()) + //
  FootprintSizeableHelper.getObjectBaseSize() + //
  FootprintSizeableHelper.getReferenceSize();

  private static final Logger LOGGER = //
  LoggingHelper.getLogger(CLASS_NAME);

  private long insAverageMissTime = 0L;

  private long insAverageIntervalTime = 0L;

  private long imsMostRecentRequestTime = 0L;

  private CacheHistory iCacheHistory = null;

  /**
   * Constructor for use when no cache history information is found and newly
   * defined.
   */
  private CacheEntryHistory() {

    super();

  }

  /**
   * Constructor for use when loading.
   */
  private CacheEntryHistory(DistributedMap aDMap) {

    super();

    // Keyed by DistributedMap, so all entries of one map share one set of benefit averages, and
    // those averages are updated under a lock on that shared object.
    iCacheHistory = (CacheHistory) MAP_DMAP_2_CACHE_DATA.get(aDMap);

    if (iCacheHistory == null) {
      iCacheHistory = new CacheHistory();
      iCacheHistory.ibBaseCache = aDMap == null;
      MAP_DMAP_2_CACHE_DATA.put(aDMap, //
                                iCacheHistory);
    }
    // Set the most recent time with an assumption the time from DMap creation
    // to now is the interval for the first request
    imsMostRecentRequestTime = iCacheHistory.imsFirstRequestTime;
    // The initial interval is limited to what can remain in the history map.
    long msInitialIntervalEstimate = //
    (System.currentTimeMillis() - imsMostRecentRequestTime);
    // The gap since the shared history was created is capped at the history map's inactivity
    // timeout, so a long-lived map does not seed an oversized first interval.
    msInitialIntervalEstimate = msInitialIntervalEstimate > MS_HISTORY_INACTIVITY_TIMEOUT ? //
    MS_HISTORY_INACTIVITY_TIMEOUT : //
    msInitialIntervalEstimate;
    // Times are kept in units of ms*1000 throughout, as the NANOSECONDS constants and accumulate
    // do.
    insAverageIntervalTime = //
    msInitialIntervalEstimate * 1000L;

  }

  // @interface FootprintSizeable @begin
  public long getFootprint() {
    return FIXED_FOOTPRINT;
  }

  // @interface FootprintSizeable @end

  public void accumulate(long amsStartTime, boolean abCacheHit) {

  }

  private void myAccumulate(long amsStartTime, boolean abCacheHit) {

    boolean traceEnabled = //
    LoggingHelper.isTraceEnabled(LOGGER);

    synchronized (this) {
      // Millisecond times are promoted to ns by multiplying by 1000.
      long msNow = System.currentTimeMillis();
      /*
       * Add one ms to avoid 0 start time results when load time and get are in
       * the same millisecond.
       */
      long msDuration = (msNow - amsStartTime) + 1L;
      // A start time in the future gives a negative duration; then the call records nothing and
      // the most recent request time stays unchanged.
      if ((msDuration >= 0L)) {
        long nsDuration = (msDuration * 1000L);
        if (!abCacheHit) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINER,
                        CLASS_NAME,
                        "accumulate",
                        "Miss duration=" + msDuration);
          }
          insAverageMissTime = //
          ((insAverageMissTime == 0L) ? //
          nsDuration : // just use first value
          ((nsDuration + (DIVISOR_LESS_ONE * insAverageMissTime)) / DIVISOR));
        }
        // A zero most-recent time means no request has been seen, so there is no interval to
        // measure yet.
        if (imsMostRecentRequestTime > 0L) {
          long nsSinceLastRequest = //
          ((msNow - imsMostRecentRequestTime) * 1000L);
          insAverageIntervalTime = //
          ((insAverageIntervalTime == 0L) ? //
          nsSinceLastRequest : // first time use what is there
          ((nsSinceLastRequest + (DIVISOR_LESS_ONE * insAverageIntervalTime)) / DIVISOR));
          if (traceEnabled) {
            LOGGER.logp(Level.FINER,
                        CLASS_NAME,
                        "accumulate",
                        "nsSinceLastRequest="
                                  + nsSinceLastRequest
                                  + ". insAverageIntervalTime="
                                  + insAverageIntervalTime);
          }
        }
        imsMostRecentRequestTime = msNow;
      }
    }

  }

  public int getRecommendedPriority() {
    return NO_PRIORITY;
  }

  /**
   * Return the appropriate Cache priority for the specified cache entry id
   * based on the provided information regarding the average miss time and the
   * time span of the requests for the data.
   * <p>
   * To order the cache entries correctly, the priority value for the entry (Id)
   * with a more expensive (in terms of time) miss time relative to the time span
   * of requests.
   * </p>
   * 
   * @return The value for the priority to be used for this cache entry id.
   */
  private int myGetRecommendedPriority() {

    boolean traceEnabled = //
    LoggingHelper.isTraceEnabled(LOGGER);

    long averageBenefit = 0L;

    synchronized (this) {

      /*
       * Average savings calculated as average miss time plus 1. The zeroth entry
       * is invalid.
       */
      long averageSavings = (insAverageMissTime + 1L);

      if ((insAverageIntervalTime > 0L) && (averageSavings > 0L)) { /* avoid zeros */
        // Benefit is the miss cost scaled to one day of requests at the observed rate. For
        // example, 5000 ns saved per miss with an interval of 60,000,000 ns gives 86,400,000,000 *
        // 5000 / 60,000,000 = 7,200,000.
        averageBenefit = (NANOSECONDS_PER_DAY * averageSavings) / insAverageIntervalTime;
      }

    }

    int result = NO_PRIORITY;

    // Returns negative value if overflow.
    if (averageBenefit >= 0L) {

      long loBenefit = 0L;
      long mediumBenefit = 0L;
      long hiBenefit = 0L;

      synchronized (iCacheHistory) {

        // The shared medium average is updated first so that the following comparison sorts this
        // entry into the low or high band against the new mean.
        iCacheHistory.iAverageMediumBenefit = (//
                                               iCacheHistory.iAverageMediumBenefit == 0 ? //
                                               averageBenefit : //
                                               ((averageBenefit + (DIVISOR_LESS_ONE * iCacheHistory.iAverageMediumBenefit)) / DIVISOR));

        // Only one of the low and high averages moves per call, so each tracks the mean of the
        // benefits that fell on its side of the medium.
        if (averageBenefit < iCacheHistory.iAverageMediumBenefit) {

          iCacheHistory.iAverageLoBenefit = (//
                                             iCacheHistory.iAverageLoBenefit == 0 ? //
                                             averageBenefit : //
                                             ((averageBenefit + (DIVISOR_LESS_ONE * iCacheHistory.iAverageLoBenefit)) / DIVISOR));

        } else {

          iCacheHistory.iAverageHiBenefit = (//
                                             iCacheHistory.iAverageHiBenefit == 0 ? //
                                             averageBenefit : //
                                             ((averageBenefit + (DIVISOR_LESS_ONE * iCacheHistory.iAverageHiBenefit)) / DIVISOR));

        }
        loBenefit = iCacheHistory.iAverageLoBenefit;
        mediumBenefit = iCacheHistory.iAverageMediumBenefit;
        hiBenefit = iCacheHistory.iAverageHiBenefit;
      }

      // Row 0 of PRIORITIES holds the distributed-map scale (1..16) and row 1 holds the base-cache
      // scale (1..10). A null DMap marks a base cache.
      final int index = iCacheHistory.ibBaseCache == false ? //
      DMAP_INDEX : //
      BASECACHE_INDEX;

      if (traceEnabled) {
        LOGGER.logp(Level.FINER,
                    CLASS_NAME,
                    "getRecommendedPriority",
                    "benefit=" + averageBenefit + ". lo=" + loBenefit + ". med=" + mediumBenefit + ". hi=" + hiBenefit);
      }

      if (averageBenefit < mediumBenefit) {

        // Below average benefit: priority between the minimum and medium.
        loBenefit = //
        (loBenefit >= mediumBenefit) ? //
        mediumBenefit - 1 : //
        loBenefit;
        // The bottom of the band mirrors the low average below the medium. For example, lo=80 and
        // med=100 give a bottom of 60 and a range of 40.
        long bottomBenefit = //
        loBenefit - (mediumBenefit - loBenefit);
        long loRange = mediumBenefit - bottomBenefit;
        long benefit = averageBenefit < bottomBenefit ? bottomBenefit : averageBenefit;

        if (loRange > 0) {
          try {
            // A linear map from the bottom..medium benefit onto the min..medium priority. With
            // DMap values, a benefit of 80 in the 60..100 band gives 1 + 8 * 20 / 40 = 5.
            result = PRIORITIES[index][MIN_PRIORITY_INDEX] + //
            (int) (PRIORITIES[index][LO_PRIORITY_RANGE_INDEX] * (benefit - bottomBenefit) / loRange);
            result = //
            (result < PRIORITIES[index][MIN_PRIORITY_INDEX]) ? //
            PRIORITIES[index][MIN_PRIORITY_INDEX] : //
            ((result > PRIORITIES[index][MEDIUM_PRIORITY_INDEX]) ? //
            PRIORITIES[index][MEDIUM_PRIORITY_INDEX] : //
            result);
          } catch (Exception ex) {
            result = NO_PRIORITY;
          }
        }

      } else {

        // At or above average benefit: priority between medium and maximum.
        hiBenefit = //
        hiBenefit <= mediumBenefit ? //
        mediumBenefit + 1 : //
        hiBenefit;
        // The top of the band mirrors the high average above the medium. For example, med=100 and
        // hi=130 give a top of 160 and a range of 60.
        long topBenefit = hiBenefit + (hiBenefit - mediumBenefit);
        long hiRange = topBenefit - mediumBenefit;
        long benefit = averageBenefit > topBenefit ? topBenefit : averageBenefit;

        if (hiRange > 0) {
          try {
            // A linear map from the medium..top benefit onto the medium..max priority, then
            // clamped in case rounding or overflow lands outside the band.
            result = PRIORITIES[index][MEDIUM_PRIORITY_INDEX] + //
            (int) (PRIORITIES[index][HI_PRIORITY_RANGE_INDEX] * (benefit - mediumBenefit) / hiRange);
            result = //
            (result < PRIORITIES[index][MEDIUM_PRIORITY_INDEX]) ? //
            PRIORITIES[index][MEDIUM_PRIORITY_INDEX] : //
            ((result > PRIORITIES[index][MAX_PRIORITY_INDEX]) ? //
            PRIORITIES[index][MAX_PRIORITY_INDEX] : //
            result);
          } catch (Exception ex) {
            result = NO_PRIORITY;
          }
        }

      }
    }

    if (traceEnabled) {
      LOGGER.logp(Level.FINER,
                  CLASS_NAME,
                  "getRecommendedPriority",
                  "result=" + result);
    }

    return result;

  }

  public int getRecommendedInactivityTimeout() {

    return NO_INACTIVITY_TIMEOUT;

  }

}
