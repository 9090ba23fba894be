/*
 * Holds the settings for one named cache: a DistributedMap and its name, an optional
 * LocalDataCache, on/off flags and time limits, with setters that return this so calls can be
 * chained. Several getters work out their answer instead of returning the raw field. Local caching
 * only counts when a LocalDataCache is set, and the primary-key and super-type options only report
 * true once a distributed map name is set. The auto and implicit time-to-live values read as zero
 * unless CacheControlParams enables those modes. While invalidation registration is delayed, table
 * names are collected, then passed in one batch to CacheRule; the two methods that do this lock on
 * the instance.
 */
package com.ibm.commerce.component.cache.config;

import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.provider.LocalDataCache;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.websphere.cache.DistributedMap;

import java.util.HashSet;
import java.util.Set;

public class CacheConfigInfo {

    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    //
    // Member variables.
    //

    private String istrDistributedMapName = null;
    /**
     * Read as-is by getDistributedMap, but getDistributedMapOrNull hides it whenever command
     * caching is in use.
     */
    private DistributedMap iDistributedMap = null;
    private LocalDataCache iLocalDataCache = null;

    /**
     * These two flags start from the CacheControlParams defaults and can be overridden on each
     * instance by their setters.
     */
    private boolean ibDynamicCachingEnabled =
        CacheControlParams.DYNAMIC_CACHING_ENABLED;
    private boolean ibLocalCachingEnabled =
        CacheControlParams.LOCAL_CACHING_ENABLED;

    private boolean ibTransactionCachingEnabled = true;
    private boolean ibUseCommandCaching =
        ! CacheControlParams.COMMAND_CACHING_DISABLED;
    private boolean ibLocalCacheOnMiss = true;
    private int iLocalCacheMaxSize = 0;
    private int iLocalCacheMaxInactivityTimeSeconds = 0;
    /**
     * Time limits are in seconds, and the invalidation delay is in milliseconds. Getters return
     * the stored -1 or 0 defaults unchanged, except where getAutoMaxTimeToLive,
     * getImplicitMaxTimeToLive, getChunkSize and getDelayAfterInvalidationMillis adjust them.
     */
    private int iLocalCacheMaxTimeToLiveSeconds = -1;
    private int iLocalCacheMaxAdditionalTimeToLiveSeconds = -1;
    private int iMaxInactivityTimeSeconds = -1;
    /**
     * getChunkSize turns zero or a negative value into Integer.MAX_VALUE.
     */
    private int iChunkSize = 500;
    private int iMaxTimeToLiveSeconds = -1;
    private int iMaxAdditionalTimeToLiveSeconds = -1;
    private int iAutoMaxTimeToLiveSeconds = 0;
    private int iAutoMaxAdditionalTimeToLiveSeconds = -1;
    private int iImplicitMaxTimeToLiveSeconds = 0;
    private int iImplicitMaxAdditionalTimeToLiveSeconds = -1;
    private int iDelayAfterInvalidationMilliseconds = 0;
    private boolean ibReduceMemory = false;
    private boolean ibWorkspaceCaching = true;
    private boolean ibBypassEJBForGetDescription = true;
    /**
     * Starts from the CacheControlParams default. Once enableDynamicInvalidationsForTables runs it
     * becomes false, and from then on addTableNamesForDynamicInvalidations returns false.
     */
    private boolean ibDelayEnableDynamicInvalidationsForTables =
        CacheControlParams.DEFAULT_DELAY_INVALIDATION_REGISTRATION;
    /**
     * Stays null until names are first queued, and is reset to null when the batch is handed to
     * CacheRule.
     */
    private Set<String> isetstrTableName = null;
    /**
     * Set once by the constructor; sent to CacheRule along with the queued table names.
     */
    private String istrCacheName = null;


    /**
     * Public fields can be read directly, which skips the distributed-map-name check that the
     * is... getters apply.
     */
    public boolean ibCacheByPrimaryKey = false;
    public boolean ibCacheMultipleByPrimaryKey = true;
    public boolean ibSuperTypeCaching = true;

    public CacheConfigInfo(final String astrCacheName)
    {
        istrCacheName = astrCacheName;
    }

    /**
     * Queues table names and returns true only if they were queued. That needs the delay flag on
     * and no distributed map name set. Example: with the delay on and the name null, the names are
     * added and true is returned; with the name set, false is returned and nothing is stored. A
     * null set reaching addAll would throw NullPointerException.
     */
    public boolean addTableNamesForDynamicInvalidations(
        final Set<String> asetstrTableName
    )
    {
        boolean bResult =
            isDelayEnableDynamicInvalidationsForTables() &&
            getDistributedMapName() == null;

        if (bResult)
        {
            // The first check ran without the lock. The delay flag is read again here because
            // another thread may have run enableDynamicInvalidationsForTables in between and
            // cleared it; in that case nothing is queued and false is returned. The map name is
            // not checked again.
            synchronized (this)
            {
                bResult = isDelayEnableDynamicInvalidationsForTables();

                if (bResult && isetstrTableName == null)
                {
                    // The set is created on first use.
                    isetstrTableName = new HashSet<String> (2);
                }

                if (bResult)
                {
                    isetstrTableName.addAll(asetstrTableName);
                }
            }
        }

        return bResult;
    }

    /**
     * Under the lock, takes the queued set, clears the field and turns the delay off, so later add
     * calls return false. CacheRule is then called outside the lock. With the delay already off,
     * the method does nothing, so a second call has no effect.
     */
    public void enableDynamicInvalidationsForTables()
    {
        if (isDelayEnableDynamicInvalidationsForTables())
        {
            Set<String> setstrTableName = null;

            synchronized (this)
            {
                setstrTableName = isetstrTableName;
                isetstrTableName = null;
                setDelayEnableDynamicInvalidationsForTables(false);
            }

            // If no names were queued, the only effect is that the delay is turned off.
            if (setstrTableName != null)
            {
                CacheRule.enableDynamicInvalidationsForTables(
                    setstrTableName, istrCacheName);
            }
        }
    }

    /**
     * This setter takes no lock. Setting the flag back to true after enabling reopens queuing.
     */
    public void setDelayEnableDynamicInvalidationsForTables(
        final boolean abDelayEnableDynamicInvalidationsForTables
    )
    {
        ibDelayEnableDynamicInvalidationsForTables =
            abDelayEnableDynamicInvalidationsForTables;
    }

    public boolean isDelayEnableDynamicInvalidationsForTables()
    {
        return ibDelayEnableDynamicInvalidationsForTables;
    }

    public CacheConfigInfo setDistributedMapName(
        final String astrDistributedMapName
    )
    {
        istrDistributedMapName = astrDistributedMapName;
        return this;
    }

    public String getDistributedMapName()
    {
        return istrDistributedMapName;
    }

    public CacheConfigInfo setDistributedMap(
        final DistributedMap aDistributedMap
    )
    {
        iDistributedMap = aDistributedMap;
        return this;
    }

    public DistributedMap getDistributedMap()
    {
        return iDistributedMap;
    }

    /**
     * Returns null while command caching is in use. Otherwise it returns the stored map, which may
     * itself be null.
     */
    public DistributedMap getDistributedMapOrNull()
    {
        return ibUseCommandCaching ? null : iDistributedMap;
    }

    public CacheConfigInfo setLocalDataCache(
        final LocalDataCache aLocalDataCache
    )
    {
        iLocalDataCache = aLocalDataCache;
        return this;
    }

    public LocalDataCache getLocalDataCache()
    {
        return iLocalDataCache;
    }

    public CacheConfigInfo setDynamicCachingEnabled(
        final boolean abDynamicCachingEnabled
    )
    {
        ibDynamicCachingEnabled = abDynamicCachingEnabled;
        return this;
    }

    /**
     * True if dynamic caching is on, or if local caching is on and a LocalDataCache is set.
     * Example: dynamic false, local true, no cache set gives false.
     */
    public boolean isDynamicCachingEnabled()
    {
        return
            ibDynamicCachingEnabled ||
            ibLocalCachingEnabled && iLocalDataCache != null;
    }

    /**
     * Same test as isDynamicCachingEnabled, plus a workspace condition. When workspace caching is
     * off, the result is true only if the current TransactionCache contributes an empty cache key.
     * Any exception, including one from TransactionCache.get, gives false.
     */
    public boolean isDynamicCachingActive()
    {
        try
        {
            return (
                ibDynamicCachingEnabled ||
                ibLocalCachingEnabled && iLocalDataCache != null
            ) && (ibWorkspaceCaching ||
            TransactionCache.get().getCacheKeyContribution().isEmpty());
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    /**
     * True only when local caching is the sole source: dynamic caching is off, local caching is on
     * and a LocalDataCache is present.
     */
    public boolean isLocalCachingOnly()
    {
        return
            ! ibDynamicCachingEnabled &&
            ibLocalCachingEnabled &&
            iLocalDataCache != null;
    }

    public CacheConfigInfo setLocalCachingEnabled(
        final boolean abLocalCachingEnabled
    )
    {
        ibLocalCachingEnabled = abLocalCachingEnabled;
        return this;
    }

    public boolean isLocalCacheOnMiss()
    {
        return ibLocalCacheOnMiss;
    }

    public CacheConfigInfo setLocalCacheOnMiss(
        final boolean abLocalCacheOnMiss
    )
    {
        ibLocalCacheOnMiss = abLocalCacheOnMiss;
        return this;
    }

    public boolean isLocalCachingEnabled()
    {
        return ibLocalCachingEnabled;
    }

    public CacheConfigInfo setTransactionCachingEnabled(
        final boolean abTransactionCachingEnabled
    )
    {
        ibTransactionCachingEnabled = abTransactionCachingEnabled;
        return this;
    }

    public boolean isTransactionCachingEnabled()
    {
        return ibTransactionCachingEnabled;
    }

    public CacheConfigInfo setUseCommandCaching(
        final boolean abUseCommandCaching
    )
    {
        ibUseCommandCaching = abUseCommandCaching;
        return this;
    }

    public CacheConfigInfo setBypassEJBForGetDescription(
    		final boolean abBypassEJBForGetDescription
    )
    {
        ibBypassEJBForGetDescription = abBypassEJBForGetDescription;
        return this;
    }

    public boolean isBypassEJBForGetDescription()
    {
        return ibBypassEJBForGetDescription;
    }

    public CacheConfigInfo setCacheByPrimaryKey(final boolean abCacheByPrimaryKey) {
        // since distributedMapName is the hard switch that turns the configuration on/off, this method
        // doesn't need to be in sync with isCacheByPrimaryKey
        ibCacheByPrimaryKey = abCacheByPrimaryKey;
        return this;
    }

	/**
	 * Returns false until a distributed map name is set, whatever the flag holds.
	 */
	public boolean isCacheByPrimaryKey()
    {
        return ibCacheByPrimaryKey && istrDistributedMapName != null;
    }

    public CacheConfigInfo setCacheMultipleByPrimaryKey(final boolean abCacheMultipleByPrimaryKey) {
        ibCacheMultipleByPrimaryKey = abCacheMultipleByPrimaryKey;
        return this;
    }

    /**
     * Uses the same gate as isCacheByPrimaryKey. Because the flag defaults to true, setting any
     * map name turns this on unless it is explicitly disabled.
     */
    public boolean isCacheMultipleByPrimaryKey()
    {
        return ibCacheMultipleByPrimaryKey && istrDistributedMapName != null;
    }


    public CacheConfigInfo setSuperTypeCaching(final boolean abSuperTypeCaching) {
        ibSuperTypeCaching = abSuperTypeCaching;
        return this;
    }

    /**
     * Also defaults to true, and is also gated on the distributed map name being set.
     */
    public boolean isSuperTypeCaching()
    {
        return ibSuperTypeCaching && istrDistributedMapName != null;
    }


    public CacheConfigInfo setReduceMemory(final boolean abReduceMemory)
    {
        ibReduceMemory = abReduceMemory;
        return this;
    }

    public boolean isReduceMemory()
    {
        return ibReduceMemory;
    }

    /**
     * When set to false, isDynamicCachingActive depends on the transaction's cache key
     * contribution.
     */
    public CacheConfigInfo setWorkspaceCaching(final boolean abWorkspaceCaching)
    {
        ibWorkspaceCaching = abWorkspaceCaching;
        return this;
    }

    public boolean isWorkspaceCaching()
    {
        return ibWorkspaceCaching;
    }

    public CacheConfigInfo setLocalCacheMaxSize(final int aLocalCacheMaxSize)
    {
        iLocalCacheMaxSize = aLocalCacheMaxSize;
        return this;
    }

    public int getLocalCacheMaxSize()
    {
        return iLocalCacheMaxSize;
    }

    public CacheConfigInfo setLocalCacheMaxInactivityTime(
        final int aLocalCacheMaxInactivityTimeSeconds
    )
    {
        iLocalCacheMaxInactivityTimeSeconds =
            aLocalCacheMaxInactivityTimeSeconds;
        return this;
    }

    public int getLocalCacheMaxInactivityTime()
    {
        return iLocalCacheMaxInactivityTimeSeconds;
    }

    public CacheConfigInfo setLocalCacheMaxTimeToLive(
        final int aLocalCacheMaxTimeToLiveSeconds
    )
    {
        iLocalCacheMaxTimeToLiveSeconds = aLocalCacheMaxTimeToLiveSeconds;
        return this;
    }

    public int getLocalCacheMaxTimeToLive()
    {
        return iLocalCacheMaxTimeToLiveSeconds;
    }

    public CacheConfigInfo setLocalCacheMaxAdditionalTimeToLive(
        final int aLocalCacheMaxAdditionalTimeToLiveSeconds
    )
    {
        iLocalCacheMaxAdditionalTimeToLiveSeconds =
            aLocalCacheMaxAdditionalTimeToLiveSeconds;
        return this;
    }

    public int getLocalCacheMaxAdditionalTimeToLive()
    {
        return iLocalCacheMaxAdditionalTimeToLiveSeconds;
    }

    public CacheConfigInfo setMaxInactivityTime(
        final int aMaxInactivityTimeSeconds
    )
    {
        iMaxInactivityTimeSeconds = aMaxInactivityTimeSeconds;
        return this;
    }

    public int getMaxInactivityTime()
    {
        return iMaxInactivityTimeSeconds;
    }

    public CacheConfigInfo setChunkSize(final int aChunkSize)
    {
        iChunkSize = aChunkSize;
        return this;
    }

    /**
     * Example: a value of 0 or -5 gives 2147483647, and 250 gives 250.
     */
    public int getChunkSize()
    {
        // A non-positive chunk size means no limit.
        return iChunkSize <= 0 ? Integer.MAX_VALUE : iChunkSize;
    }

    public CacheConfigInfo setMaxTimeToLive(
        final int aMaxTimeToLiveSeconds
    )
    {
        iMaxTimeToLiveSeconds = aMaxTimeToLiveSeconds;
        return this;
    }

    public int getMaxTimeToLive()
    {
        return iMaxTimeToLiveSeconds;
    }

    public CacheConfigInfo setMaxAdditionalTimeToLive(
        final int aMaxAdditionalTimeToLiveSeconds
    )
    {
        iMaxAdditionalTimeToLiveSeconds = aMaxAdditionalTimeToLiveSeconds;
        return this;
    }

    public int getMaxAdditionalTimeToLive()
    {
        return iMaxAdditionalTimeToLiveSeconds;
    }

    public CacheConfigInfo setAutoMaxTimeToLive(
        final int aAutoMaxTimeToLiveSeconds
    )
    {
        iAutoMaxTimeToLiveSeconds = aAutoMaxTimeToLiveSeconds;
        return this;
    }

    /**
     * Returns the stored value only while CacheControlParams.isAutoCachingEnabled is true,
     * otherwise 0. Example: with 600 stored and auto caching off, the result is 0.
     * getAutoMaxAdditionalTimeToLive has no such gate.
     */
    public int getAutoMaxTimeToLive()
    {
        return
            CacheControlParams.isAutoCachingEnabled() ?
            iAutoMaxTimeToLiveSeconds :
            0;
    }

    public CacheConfigInfo setAutoMaxAdditionalTimeToLive(
        final int aAutoMaxAdditionalTimeToLiveSeconds
    )
    {
        iAutoMaxAdditionalTimeToLiveSeconds = aAutoMaxAdditionalTimeToLiveSeconds;
        return this;
    }

    public int getAutoMaxAdditionalTimeToLive()
    {
        return iAutoMaxAdditionalTimeToLiveSeconds;
    }

    public CacheConfigInfo setImplicitMaxTimeToLive(
        final int aImplicitMaxTimeToLiveSeconds
    )
    {
        iImplicitMaxTimeToLiveSeconds = aImplicitMaxTimeToLiveSeconds;
        return this;
    }

    /**
     * Gated the same way by CacheControlParams.isImplicitCachingEnabled. The implicit additional
     * value is returned without this check.
     */
    public int getImplicitMaxTimeToLive()
    {
        return
            CacheControlParams.isImplicitCachingEnabled() ?
            iImplicitMaxTimeToLiveSeconds :
            0;
    }

    public CacheConfigInfo setImplicitMaxAdditionalTimeToLive(
        final int aImplicitMaxAdditionalTimeToLiveSeconds
    )
    {
        iImplicitMaxAdditionalTimeToLiveSeconds =
            aImplicitMaxAdditionalTimeToLiveSeconds;

        return this;
    }

    public int getImplicitMaxAdditionalTimeToLive()
    {
        return iImplicitMaxAdditionalTimeToLiveSeconds;
    }

    public CacheConfigInfo setDelayAfterInvalidationMillis(
        final int aDelayAfterInvalidationMilliseconds
    )
    {
        iDelayAfterInvalidationMilliseconds =
            aDelayAfterInvalidationMilliseconds;
        return this;
    }

    /**
     * Negative values are clamped to 0. Example: -100 gives 0, and 250 gives 250.
     */
    public int getDelayAfterInvalidationMillis()
    {
        return
            iDelayAfterInvalidationMilliseconds < 0 ?
            0 :
            iDelayAfterInvalidationMilliseconds;
    }

} // public class CacheConfigInfo
