/*
 * Keeps a process-wide registry from logical cache names to CacheConfigInfo entries, building each
 * entry on its first request from "CrossTransactionCache/..." configuration keys and JNDI lookups
 * under "services/cache/". Both getCacheInfo and initCache lock the registry map and go through
 * getCacheInfoUnsynchronized. That method picks a distributed map and a command-caching mode, then
 * has setConfigurationInfo apply settings for the map name and then for the cache name, sharing
 * local data caches keyed by distributed map name. After each new entry, the distinct distributed
 * maps and local data caches of all entries are rebuilt into snapshot arrays that the getters
 * return. At shutdown, those maps' local memory is cleared through a reflectively resolved
 * clearMemory(false), and optional memory caches found by class name are shut down.
 */
package com.ibm.commerce.component.cache.register;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.config.CacheConfigProperties;
import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.provider.CacheAccessor;
import com.ibm.commerce.component.cache.provider.LocalDataCache;
import com.ibm.commerce.component.cache.util.CacheHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Given a cache name, determines the associated cache configuration info.
 */
public final class CachesContainer
{
    private static final  String   COPYRIGHT                                       =  "(c) Copyright Sample Vendor 1996,2008";

    public static final  String    CLASS_NAME                                =  CachesContainer.class.getName();
    public static final  Set<String>       SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES  =  null;
    private static final  Set<String>      SET_NOT_AUTO_CACHEABLE_TABLE_NAMES        =  null;

    /**
     * it is a mapping between CacheName and CacheInfo
     */    
    private static final  Map<String,CacheConfigInfo>   MY_CACHE_NAME_2_CACHE_INFO     =  new HashMap<String,CacheConfigInfo>();

    // Maps distributed maps to the local data caches associated with them
    private static final  Map<DistributedMap, LocalDataCache>    MY_DISTRIBUTED_MAP_2_LOCAL_DATA_CACHE      =  Collections.synchronizedMap (new HashMap<DistributedMap, LocalDataCache>());

    // Maps configuration names to caches associated with the configuration
    private static final  Map<String, LocalDataCache>            MY_CONFIGURATION_NAME_2_LOCAL_DATA_CACHE   =  Collections.synchronizedMap (new HashMap<String, LocalDataCache>());

    /**
     * Holds at most one element after each rebuild: the latest snapshot array. The array is
     * replaced as a whole rather than changed in place, so an array already returned to a caller
     * stays unchanged.
     */
    private static final  List<LocalDataCache[]>       MY_LOCAL_DATA_CACHES               =  Collections.synchronizedList (new ArrayList<LocalDataCache[]>(1));
    /**
     * Same single-snapshot scheme as the local data cache list, holding the distinct distributed
     * maps of all registered caches.
     */
    private static final  List<DistributedMap[]>              MY_DISTRIBUTED_MAPS                =  Collections.synchronizedList (new ArrayList<DistributedMap[]>(1));

    /**
     * Read once at class load from the given configuration key, so later configuration changes are
     * not seen through this field.
     */
    public static final  String[][]  AUTO_CACHEABLE_TABLE_AND_COLUMN_NAMES      =   CacheHelper.getUpperTableAndColumnNamesConfigValues ("CrossTransactionCache/autoCacheableTableNames", null);

    /**
     * Code below treats a null value as the class being unavailable and then skips every
     * clearMemory attempt.
     */
    private static final Class CACHE_LOCAL_CLASS  =  CacheHelper.initClass ("com.ibm.websphere.cache.CacheLocal");
    
    private static final Method CLEAR_MEMORY_METHOD;
    static
    {
        // Resolved once at class initialization; clearLocalDistributedMapMemory calls it only on
        // maps that are instances of the loaded class.
        Method methodClearMemory  =  CacheRule.getMethod (CACHE_LOCAL_CLASS, "clearMemory", new Class[] { boolean.class}, CLASS_NAME);
        CLEAR_MEMORY_METHOD  =  methodClearMemory;
    }
    // Shared argument array for clearMemory (false)
    private static final  Object[]    CLEAR_MEMORY_ARGUMENTS   =  new Object[] { Boolean.FALSE};
    
    
    private static final Logger LOGGER = LoggingHelper.getLogger(CachesContainer.CLASS_NAME);

    public static final Set<String> getNotAutoCacheableTableNames()
    {
      return SET_NOT_AUTO_CACHEABLE_TABLE_NAMES;
    }

    public static final String[][] getAutoCacheableTableAndColumnNames()
    {
      return AUTO_CACHEABLE_TABLE_AND_COLUMN_NAMES;
    }

    /**
     * Answers only for maps that setConfigurationInfo registered, which happens when a tag equal
     * to the map name built a new local cache; any other map gives null.
     */
    public static LocalDataCache getLocalDataCache (DistributedMap aDistributedMap)
    {
      return MY_DISTRIBUTED_MAP_2_LOCAL_DATA_CACHE.get (aDistributedMap);
    }

    /**
     * Precondition: at least one cache must already be initialized, because the list stays empty
     * until the first rebuild and get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public static DistributedMap[] getAllDistributedMaps()
    {
          return MY_DISTRIBUTED_MAPS.get(0);
  }
    /**
     * Returns all the local data caches registered in the caches container.
     */
    public static LocalDataCache[] getAllLocalDataCaches () {
        // Same precondition as getAllDistributedMaps: before the first cache is initialized the
        // list is empty and get(0) throws.
        return MY_LOCAL_DATA_CACHES.get(0);
    }

    public static final Set<String> getNotImplicitlyCacheableTableNames()
    {
      return SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES;
    }

    /**
     * The first request for a name registers it with the default config value "enabled", max
     * inactivity -1 and the default delay setting. Later calls return that same registered entry.
     */
    public static CacheConfigInfo getCacheInfo (String astrCacheName)
    {
        CacheConfigInfo         cacheInfo  =  null;

        // Returns specified cache configuration
        synchronized (MY_CACHE_NAME_2_CACHE_INFO)
        {
            // Runs under the registry lock so the check-then-create inside
            // getCacheInfoUnsynchronized cannot register two entries for one name.
            cacheInfo  =  getCacheInfoUnsynchronized (astrCacheName, "enabled", -1, CacheControlParams.DEFAULT_DELAY_INVALIDATION_REGISTRATION);
        }

        cacheInfo  =  (cacheInfo == null) ?  new CacheConfigInfo (astrCacheName)  :  cacheInfo;

        return cacheInfo;
    }

    /**
     * Caller must hold the lock on MY_CACHE_NAME_2_CACHE_INFO. Only the first call for a name uses
     * the default arguments; later calls return the stored entry, so different defaults passed
     * later through initCache or getCacheInfo have no effect.
     */
    private static CacheConfigInfo getCacheInfoUnsynchronized (String astrCacheName, String astrDefaultConfigValue, int aDefaultMaxInactivityTime, boolean abDefaultDelayEnableDynamicInvalidationsForTables)
    {
        CacheConfigInfo cacheInfo = null;
        final String methodName = "myGetCacheInfoUnsynchronized";

        cacheInfo  =  MY_CACHE_NAME_2_CACHE_INFO.get (astrCacheName);

        //Creates entry if it does not exist; otherwise, it returns previous
        if (cacheInfo==null)
        {

            LOGGER.logp(java.util.logging.Level.FINER, CLASS_NAME, methodName, "Initializing logical cache=" + astrCacheName + " default config value=" + astrDefaultConfigValue);

            // Put in the registry before being configured, so the rebuild loop further down sees
            // this entry together with all earlier ones.
            cacheInfo  =  new CacheConfigInfo (astrCacheName);

            MY_CACHE_NAME_2_CACHE_INFO.put (astrCacheName, cacheInfo);

            // Determines if dynamic caching is disabled for specified cache and that there is a dynamic invalidation distributed map associated with the
            // cache name or, if that is unavailable, a default dynamic invalidation distributed map
            String    strDefaultConfigValue  =  (astrDefaultConfigValue == null)  ?  "enabled"  :  astrDefaultConfigValue;

            // A value of "disabled", "baseCaching" or "commandCaching" is read as a keyword; any
            // other value is later tried as a distributed map name in step 3.
            String    strDynamicCachingConfigValue  =  CacheConfigProperties.getValue ("CrossTransactionCache/" + astrCacheName, strDefaultConfigValue);
            boolean   bDynamicCachingDisabled       =  ("disabled".equals (strDynamicCachingConfigValue));
            boolean   bOverrideToBase               =  ("baseCaching".equals (strDynamicCachingConfigValue));
            // Command caching is on if the global enable flag is set, or if it is not globally
            // disabled and this cache is not set to "baseCaching". && binds tighter than ||, so
            // with ENABLED false, DISABLED false and the value "baseCaching", this gives false.
            boolean   bOverrideToCommand            =  ("commandCaching".equals (strDynamicCachingConfigValue));

            // Command caching is used when
            //     - COMMAND_CACHING_ENABLED indicates that global command caching is enabled
            // or  - COMMAND_CACHING_DISABLED indicates that global command caching is not disabled AND
            //       the logical name is not marked as "baseCaching"

            cacheInfo.setUseCommandCaching (  CacheControlParams.COMMAND_CACHING_ENABLED || 
                                              !CacheControlParams.COMMAND_CACHING_DISABLED && !bOverrideToBase);

            String  strDefaultConfigName  =  null;

            // Determines the distributed map that will be used:
            //      1-  If command or base caching is forced, use the base distributed map.
            //      2-  Otherwise use the distributed map named after the cache, if available.
            //      3-  Otherwise use the distributed map named by the configuration value, then the default distributed map.
            //      4-  Otherwise fall back to the base distributed map unless command caching is disabled.

            if (CacheControlParams.COMMAND_CACHING_ENABLED  ||
                CacheControlParams.BASE_CACHING_ENABLED     ||
                (bOverrideToBase || (bOverrideToCommand    &&  !CacheControlParams.COMMAND_CACHING_DISABLED)))
            {
                //  Use distributed map that is not explicitly tied to specific configuration information
                cacheInfo.setDistributedMap (CacheAccessor.getDistributedMap());
            }

            else if (!bDynamicCachingDisabled)
            {
                // Remembered so that, if no map name is found, settings under the default config
                // value's tag are applied in its place.
                strDefaultConfigName  =  astrDefaultConfigValue;
                // Step 2.  Checks for a distributed map named after the cache.
                String strConfigNamePrefix = "CrossTransactionCache/" + astrCacheName;
                String strConfigName       = strConfigNamePrefix + "/enabled";
                
                
                bDynamicCachingDisabled  =  !CacheConfigProperties.getBooleanConfigValue(strConfigName, true);

                if (!bDynamicCachingDisabled)
                {
                    // Do not use command caching since distributed map is available
                    String    strDistributedMapJNDIName;        
                    // String.valueOf turns a null cache name into the text "null", so the lookup
                    // then goes to "services/cache/null".
                    strDistributedMapJNDIName  =  "services/cache/"  +  String.valueOf(astrCacheName);                    
                    // Any naming failure, or a bound object that is not a DistributedMap, lands in
                    // the catch and leaves the name null, which makes the next step run.
                    try
                    {  
                        javax.naming.InitialContext ic =  new javax.naming.InitialContext();
                        Object objectDistributedMap  =  ic.lookup(strDistributedMapJNDIName);
                        cacheInfo.setDistributedMap ((DistributedMap)objectDistributedMap);
                        cacheInfo.setUseCommandCaching (false);
                        cacheInfo.setDistributedMapName (String.valueOf(astrCacheName));
                    }
                    catch (Exception exc)
                    {
                        cacheInfo.setDistributedMapName (null);
                    }


                    // If no distributed map is associated to the cache name, check for a distributed map associated to the configuration value
                    
                    if ((cacheInfo.getDistributedMapName() == null) && !bOverrideToBase && !bOverrideToCommand && !bDynamicCachingDisabled)
                    {         
                      strConfigNamePrefix = "CrossTransactionCache/" + strDynamicCachingConfigValue;
                      strConfigName       = strConfigNamePrefix + "/enabled";
                      
                      // Checks if distributed map is enabled
                      boolean   bDistributeMapEnabled  =  CacheConfigProperties.getBooleanConfigValue(strConfigName, CacheRegistry.SET_DEFAULT_ENABLED_DMAP_NAMES.contains(strDynamicCachingConfigValue));

                      // Example: cache "A" with config value "m" tries "services/cache/A" first,
                      // then "services/cache/m" here if "CrossTransactionCache/m/enabled" allows
                      // it, and then the default map.
                      if (bDistributeMapEnabled)
                      {        
                    	strDistributedMapJNDIName  =  "services/cache/"  +  strDynamicCachingConfigValue;
                       
                        // Finds dynamic distributed map
                        try
                        {              
                          javax.naming.InitialContext ic =  new javax.naming.InitialContext();
                          Object objectDistributedMap  =  ic.lookup(strDistributedMapJNDIName);
                          cacheInfo.setDistributedMap ((DistributedMap)objectDistributedMap);
                          cacheInfo.setUseCommandCaching (false);
                          cacheInfo.setDistributedMapName (strDynamicCachingConfigValue);
                        }              
                        catch (Exception exc)
                        {
                          cacheInfo.setDistributedMapName (null);
                        }
                      }
                    }

                    // If attempt to identify via a dynamic name fails, use default dynamic distributed map.
                    
                    if (cacheInfo.getDistributedMapName()   ==  null)
                    {                      
                      // Checks if default distributed is enabled
                      strConfigNamePrefix     =  "CrossTransactionCache/" + CacheRegistry.DEFAULT_DISTRIBUTED_MAP_CACHE_NAME;
                      strConfigName           =  strConfigNamePrefix + "/enabled";
                      
                      // Unlike step 3, the default map counts as enabled unless its "/enabled" key
                      // says false.
                      boolean bDefaultDistributeMapEnabled  =  CacheConfigProperties.getBooleanConfigValue(strConfigName, true);

                      if (bDefaultDistributeMapEnabled)
                      {                
                        
                        strDistributedMapJNDIName  =  "services/cache/"  +  CacheRegistry.DEFAULT_DISTRIBUTED_MAP_CACHE_NAME;
                        // Finds default dynamic distributed map
                        try
                        {
                          javax.naming.InitialContext ic =  new javax.naming.InitialContext();   
                          Object objectDistributedMap  =  ic.lookup(strDistributedMapJNDIName);
                          cacheInfo.setDistributedMap ((DistributedMap)objectDistributedMap);
                          cacheInfo.setUseCommandCaching (false);
                          cacheInfo.setDistributedMapName (CacheRegistry.DEFAULT_DISTRIBUTED_MAP_CACHE_NAME);
                        }
                        
                        catch (Exception exc)
                        {
                          cacheInfo.setDistributedMapName (null);
                        }
                      }
                    }
                    
                    // Falls back to the base distributed map unless command caching is disabled

                    if (cacheInfo.getDistributedMapName()  ==  null)
                    {
                      // Reached when no named map was found. With command caching globally
                      // disabled, dynamic caching turns off; otherwise the base map is used and
                      // the map name stays null.
                      bDynamicCachingDisabled  =  CacheControlParams.COMMAND_CACHING_DISABLED;

                      if (!bDynamicCachingDisabled)
                      {
                        cacheInfo.setDistributedMap (CacheAccessor.getDistributedMap());
                      }
                    }
                    
                    if (cacheInfo.getDistributedMapName()  ==  null)  System.err.println ("Unable to locate distributed map: " + astrCacheName + " | " + astrDefaultConfigValue);
                }
            }

            // Fine-tunes by querying for more specific configuration
            cacheInfo.setDynamicCachingEnabled (CacheControlParams.DYNAMIC_CACHING_ENABLED  &&  
                                                (astrCacheName == null  ||  bOverrideToBase  ||  bOverrideToCommand  ||  !bDynamicCachingDisabled));
            cacheInfo.setTransactionCachingEnabled (astrCacheName == null  ||  "enabled".equals("enabled"));
            cacheInfo.setMaxInactivityTime (aDefaultMaxInactivityTime);
            cacheInfo.setDelayEnableDynamicInvalidationsForTables (abDefaultDelayEnableDynamicInvalidationsForTables);

            // Saved so it can be put back after the name is swapped below.
            String    strDistributedMapName  =  cacheInfo.getDistributedMapName();

            if (strDistributedMapName == null)  cacheInfo.setDistributedMapName (strDefaultConfigName);

            // Map-level settings come first and cache-level second. Each read uses the current
            // value as its default, so a key under the cache name overrides the same key under the
            // map name.
            setConfigurationInfo (cacheInfo, cacheInfo.getDistributedMapName());
            setConfigurationInfo (cacheInfo, astrCacheName);

            cacheInfo.setDistributedMapName (strDistributedMapName);

            // Collects the distributed maps and local data caches of all configured caches
            Set<DistributedMap>  setDMap  =  new HashSet<DistributedMap>();
            Set<LocalDataCache>  setLDC   =  new HashSet<LocalDataCache>();

            Iterator<CacheConfigInfo>  iter  =  MY_CACHE_NAME_2_CACHE_INFO.values().iterator();

            while (iter.hasNext())
            {
                CacheConfigInfo    info  =  iter.next();
                DistributedMap     dMap        =  info.getDistributedMap();

                if (dMap != null)  setDMap.add (dMap);

                LocalDataCache  ldc  =  info.getLocalDataCache();

                if (ldc != null)  setLDC.add (ldc);
            }

            DistributedMap[]  arDMap  =  new DistributedMap [setDMap.size()];

            setDMap.toArray (arDMap);
            // Clear and add are two separate calls on the synchronized list, and the getters do
            // not take the registry lock.
            MY_DISTRIBUTED_MAPS.clear();
            MY_DISTRIBUTED_MAPS.add (arDMap);

            LocalDataCache[]  arLDC  =  new LocalDataCache [setLDC.size()];

            setLDC.toArray (arLDC);
            MY_LOCAL_DATA_CACHES.clear();
            MY_LOCAL_DATA_CACHES.add (arLDC);

            LOGGER.logp(java.util.logging.Level.FINER, CLASS_NAME, methodName, "Initialized logical cache=" + astrCacheName + " default config value=" + astrDefaultConfigValue);
        }

        return cacheInfo;
    }

    /**
     * Does nothing for a null tag. Every key is read as "CrossTransactionCache/<tag>/<setting>",
     * with the info's current value as the default, so values already set by an earlier call for
     * another tag carry over unless this tag overrides them.
     */
    private static void setConfigurationInfo (CacheConfigInfo aCacheInfo, String astrConfigTagName)
    {
        if (astrConfigTagName != null)
        {

            // Context data cache without a distributed map uses a bounded local cache only
            if ("com.ibm.commerce.component.contextservice.commands.ContextDataSerValueCacheCmdImpl".equals(astrConfigTagName) && null == aCacheInfo.getDistributedMapOrNull())
            { 
            	aCacheInfo.setDynamicCachingEnabled (false);
                aCacheInfo.setLocalCacheMaxSize(1000);
                aCacheInfo.setLocalCacheMaxInactivityTime(900);
                aCacheInfo.setLocalCacheMaxTimeToLive(172800);
            } 

            
            String    strConfigNamePrefix            =  "CrossTransactionCache/" + astrConfigTagName;
            String    strConfigName                  =  strConfigNamePrefix + "/localCacheEnabled";
            String    strLocalCachingEnabled         =  CacheConfigProperties.getValue (strConfigName, null);
            boolean   bLocalCachingExplicitlySpecified  =  (strLocalCachingEnabled != null);
            // A missing key keeps the current setting; any value other than "true" (case ignored)
            // gives false through Boolean.valueOf.
            boolean   bLocalCachingEnabled           =  (strLocalCachingEnabled == null)  ?  aCacheInfo.isLocalCachingEnabled()  :  Boolean.valueOf (strLocalCachingEnabled).booleanValue();

            aCacheInfo.setLocalCachingEnabled (bLocalCachingEnabled);

            int       localCacheMaxInactivityTime        =  0;
            int       localCacheMaxTimeToLive            =  0;
            int       localCacheMaxAdditionalTimeToLive  =  0;
            int       localCacheMaxSize                  =  0;
            // These start values are replaced by the reads below before they are used.
            boolean   bLocalCacheOnMiss                  =  true;

            String    strDistributedMapName          =  aCacheInfo.getDistributedMapName();

            // Obtains local cache specific configuration information
            strConfigName                  =  strConfigNamePrefix + "/localCacheMaxInactivityTime";
            localCacheMaxInactivityTime    =  CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getLocalCacheMaxInactivityTime());
            aCacheInfo.setLocalCacheMaxInactivityTime (localCacheMaxInactivityTime);

            strConfigName             =  strConfigNamePrefix + "/localCacheMaxTimeToLive";
            localCacheMaxTimeToLive   =  CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getLocalCacheMaxTimeToLive());
            aCacheInfo.setLocalCacheMaxTimeToLive(localCacheMaxTimeToLive);

            strConfigName                      =  strConfigNamePrefix + "/localCacheMaxAdditionalTimeToLive";
            localCacheMaxAdditionalTimeToLive  =  CacheConfigProperties.getIntegerConfigValue(strConfigName, aCacheInfo.getLocalCacheMaxAdditionalTimeToLive());
            aCacheInfo.setLocalCacheMaxAdditionalTimeToLive(localCacheMaxAdditionalTimeToLive);

            strConfigName         =  strConfigNamePrefix + "/localCacheMaxSize";
            localCacheMaxSize     =  CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getLocalCacheMaxSize());
            aCacheInfo.setLocalCacheMaxSize(localCacheMaxSize);

            strConfigName          =  strConfigNamePrefix + "/localCacheOnMiss";
            bLocalCacheOnMiss      =  CacheConfigProperties.getBooleanConfigValue (strConfigName, aCacheInfo.isLocalCacheOnMiss());
            aCacheInfo.setLocalCacheOnMiss (bLocalCacheOnMiss);

            // Determine data cache to associate with the logical name
            LocalDataCache  localDataCache  =  null;

            if (bLocalCachingEnabled)
            {
                // Reuses the local data cache registered for the distributed map when local caching was not explicitly configured for the tag,
                // or when the tag is the distributed map name itself.
                if (!bLocalCachingExplicitlySpecified  ||  astrConfigTagName.equals(strDistributedMapName))
                {
                    localDataCache  =  MY_CONFIGURATION_NAME_2_LOCAL_DATA_CACHE.get (strDistributedMapName);
                }

                // A max size of 0 means no local cache is built; the info then gets a null local
                // data cache.
                if ((localDataCache == null)&&(localCacheMaxSize!=0))
                {
                    // Local data cache does not exist
                    localDataCache  =  new LocalDataCache (0, localCacheMaxSize, localCacheMaxInactivityTime, localCacheMaxTimeToLive,
                                                           localCacheMaxAdditionalTimeToLive, bLocalCacheOnMiss);

                    // Registers the local data cache when the tag is the distributed map name
                    if (astrConfigTagName.equals (strDistributedMapName))
                    {
                        MY_CONFIGURATION_NAME_2_LOCAL_DATA_CACHE.put (strDistributedMapName, localDataCache);

                        DistributedMap  dMap  =  aCacheInfo.getDistributedMapOrNull();

                        if (dMap != null)  MY_DISTRIBUTED_MAP_2_LOCAL_DATA_CACHE.put (dMap, localDataCache);
                    }
                }
            }

            // Set even when null, which removes any local cache chosen for an earlier tag.
            aCacheInfo.setLocalDataCache (localDataCache);

            // Reflects the bounds of the local data cache actually in use
				if (localDataCache != null)
				{
					// When a shared cache is reused, its bounds replace the values just read for
					// this tag. For example, a tag asking for size 500 that reuses a shared cache
					// of size 1000 ends up with 1000 stored in the info.
					aCacheInfo.setLocalCacheMaxInactivityTime (localDataCache.getInactivityTimeoutSeconds());
					aCacheInfo.setLocalCacheMaxTimeToLive (localDataCache.getExpiryTimeoutSeconds());
					aCacheInfo.setLocalCacheMaxAdditionalTimeToLive (localDataCache.getAdditionalExpiryTimeoutSeconds());
					aCacheInfo.setLocalCacheMaxSize (localDataCache.getMaxSize());
				}

            strConfigName  =  strConfigNamePrefix + "/delayAfterInvalidationMilliseconds";
            aCacheInfo.setDelayAfterInvalidationMillis (CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getDelayAfterInvalidationMillis()));

            strConfigName  =  strConfigNamePrefix + "/maxInactivityTime";
            aCacheInfo.setMaxInactivityTime (CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getMaxInactivityTime()));

            strConfigName  =  strConfigNamePrefix + "/chunkSize";
            aCacheInfo.setChunkSize (CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getChunkSize()));

            strConfigName  =  strConfigNamePrefix + "/maxTimeToLive";
            aCacheInfo.setMaxTimeToLive (CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getMaxTimeToLive()));

            strConfigName  =  strConfigNamePrefix + "/maxAdditionalTimeToLive";
            aCacheInfo.setMaxAdditionalTimeToLive (CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getMaxAdditionalTimeToLive()));

            strConfigName  =  strConfigNamePrefix + "/maxTimeToLiveForAutoCacheEntries";
            aCacheInfo.setAutoMaxTimeToLive (CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getAutoMaxTimeToLive()));

            strConfigName  =  strConfigNamePrefix + "/maxAdditionalTimeToLiveForAutoCacheEntries";
            aCacheInfo.setAutoMaxAdditionalTimeToLive (CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getAutoMaxAdditionalTimeToLive()));

            strConfigName  =  strConfigNamePrefix + "/maxTimeToLiveForImplicitCacheEntries";
            aCacheInfo.setImplicitMaxTimeToLive (CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getImplicitMaxTimeToLive()));

            strConfigName  =  strConfigNamePrefix + "/maxAdditionalTimeToLiveForImplicitCacheEntries";
            aCacheInfo.setImplicitMaxAdditionalTimeToLive (CacheConfigProperties.getIntegerConfigValue (strConfigName, aCacheInfo.getImplicitMaxAdditionalTimeToLive()));

            strConfigName  =  strConfigNamePrefix + "/reduceMemory";
            aCacheInfo.setReduceMemory (CacheConfigProperties.getBooleanConfigValue (strConfigName, aCacheInfo.isReduceMemory()));

            strConfigName  =  strConfigNamePrefix + "/workspaceCaching";
            aCacheInfo.setWorkspaceCaching (CacheConfigProperties.getBooleanConfigValue (strConfigName, aCacheInfo.isWorkspaceCaching()));

            strConfigName  =  strConfigNamePrefix + "/bypassEJBForGetDescription";
            aCacheInfo.setBypassEJBForGetDescription(CacheConfigProperties.getBooleanConfigValue (strConfigName, aCacheInfo.isBypassEJBForGetDescription()));
            
            strConfigName  =  strConfigNamePrefix + "/cacheByPrimaryKey";
            // Reads the fields ibCacheByPrimaryKey and the two below directly instead of through
            // getters, so the current field value is the default.
            aCacheInfo.setCacheByPrimaryKey(CacheConfigProperties.getBooleanConfigValue (strConfigName, aCacheInfo.ibCacheByPrimaryKey));
            
            strConfigName  =  strConfigNamePrefix + "/cacheMultipleByPrimaryKey";
            aCacheInfo.setCacheMultipleByPrimaryKey(CacheConfigProperties.getBooleanConfigValue (strConfigName, aCacheInfo.ibCacheMultipleByPrimaryKey));
            
            strConfigName  =  strConfigNamePrefix + "/superTypeCaching";
            aCacheInfo.setSuperTypeCaching(CacheConfigProperties.getBooleanConfigValue (strConfigName, aCacheInfo.ibSuperTypeCaching));
            
            strConfigName  =  strConfigNamePrefix + "/delayInvalidationRegistration";
            aCacheInfo.setDelayEnableDynamicInvalidationsForTables (CacheConfigProperties.getBooleanConfigValue(strConfigName, aCacheInfo.isDelayEnableDynamicInvalidationsForTables()));
        }

    }

    /**
     * Uses the default delay-invalidation-registration setting from CacheControlParams.
     */
    public static final String initCache (String astrCacheName, String astrDefaultConfigValue, int aDefaultMaxInactivityTime)
    {
      return initCache(astrCacheName, astrDefaultConfigValue, aDefaultMaxInactivityTime, CacheControlParams.DEFAULT_DELAY_INVALIDATION_REGISTRATION);
    }

    /**
     * Registers and configures the cache under the registry lock, then returns the name it was
     * given. If the name is already registered, nothing changes.
     */
    public static final String initCache (String astrCacheName, String astrDefaultConfigValue, int aDefaultMaxInactivityTime, boolean abDelayEnableDynamicInvalidationsForTables)
    {
        synchronized (MY_CACHE_NAME_2_CACHE_INFO)
        {
            getCacheInfoUnsynchronized (astrCacheName, astrDefaultConfigValue, aDefaultMaxInactivityTime, abDelayEnableDynamicInvalidationsForTables);
        }
        return astrCacheName;
    }

    /**
     * The name under "services/cache/" of the distributed map that a registered cache uses, or
     * null when no registered cache names that map.
     */
    public static String getDistributedMapName (DistributedMap aDistributedMap)
    {
        synchronized (MY_CACHE_NAME_2_CACHE_INFO)
        {
            // Compares maps by identity and returns the first match in HashMap iteration order,
            // skipping entries whose map name is null, such as entries that fell back to the base
            // map.
            for (CacheConfigInfo cacheInfo : MY_CACHE_NAME_2_CACHE_INFO.values())
            {
                if (cacheInfo.getDistributedMap() == aDistributedMap && cacheInfo.getDistributedMapName() != null)
                {
                    return cacheInfo.getDistributedMapName();
                }
            }
        }
        return null;
    }

    /**
     * Returns true only if the map is an instance of the loaded local-cache class and the
     * reflective clearMemory(false) call did not throw; in every other case it returns false and
     * the map is left as it was.
     */
    public static final boolean clearLocalDistributedMapMemory (DistributedMap aDistributedMap)
    {
        boolean bCleared = false;

        if (aDistributedMap != null && CACHE_LOCAL_CLASS != null && CACHE_LOCAL_CLASS.isInstance (aDistributedMap))
        {
            try
            {
                // Any failure of the reflective call is printed and reported as false, so callers
                // may fall back to removing keys.
                CLEAR_MEMORY_METHOD.invoke (aDistributedMap, CLEAR_MEMORY_ARGUMENTS);
                bCleared = true;
            }
            catch (Exception exc)
            {
                exc.printStackTrace();
                bCleared = false;       
            }
        }

        return bCleared;
    }

    /**
     * Clears the memory of the distributed map, removing every key when local clearing is not supported and invalidation is allowed.
     */
    private static final boolean clearDistributedMapMemory (DistributedMap aDistributedMap, boolean abAllowInvalidation)
    {
        // A null map returns false and nothing is touched.
        boolean bCleared = false;

        if (aDistributedMap != null)
        {
            bCleared = clearLocalDistributedMapMemory (aDistributedMap);

            // Falls back to removing each key when local memory could not be cleared
            if (!bCleared && abAllowInvalidation)
            {
                // The keys are copied into an array before removal, so each remove call does not
                // change the collection being walked.
                Set setKeys = aDistributedMap.keySet (false);
            	Object[] arKeys = setKeys.toArray();
            	int lenKeys = (arKeys == null) ? 0 : arKeys.length;

            	for (int k = 0; k < lenKeys; k++)
            	{
                	aDistributedMap.remove (arKeys[k]);
            	}

            	bCleared = true;
            }
        }

        return bCleared;
    }

    /**
     * Clears all elements in all distributed maps.
     * 
     * @param abAllowInvalidation true to clear memory using invalidation if local data cache is not supported
     */
    @SuppressWarnings("unchecked")
    private static final void clearAllDistributedMaps (boolean abAllowInvalidation)
    {
    	// The base map is cleared exactly once: inside the loop if it is in the snapshot,
    	// otherwise after the loop. clearDistributedMapMemory ignores a null base map.
    	DistributedMap baseCache = CacheAccessor.getDistributedMap(); 
        // Throws if no cache has been initialized yet, since the snapshot list is still empty.
        DistributedMap[] arDMap  =  getAllDistributedMaps();
        boolean bBaseCacheCleared = false;

        if (arDMap != null)
        {
            int len  =  arDMap.length;

            for (int i = 0;  i < len;  i++)
            {
                DistributedMap dMap = arDMap[i];

                clearDistributedMapMemory (dMap, abAllowInvalidation);
                // Uses reference equality, matching how the base map object is shared between
                // caches.
                bBaseCacheCleared = bBaseCacheCleared || baseCache == dMap;
            }
        }

        if (!bBaseCacheCleared)
        {
        	clearDistributedMapMemory (baseCache, abAllowInvalidation);
        }
    }

    /**
     * Does nothing at all when the local-cache class could not be loaded, which also skips the
     * optional cache hooks below.
     */
    public static final void shutDown ()
    {
        if (CACHE_LOCAL_CLASS != null)
        {
            // Passing false means maps that cannot clear only their local memory are left as they
            // are, rather than having every key removed.
            clearAllDistributedMaps (false);

            // Shuts down optional memory caches through reflection when present

            Class classInventoryAvailabilityMemoryCache  =  CacheHelper.initClass ("com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCache");

            if (classInventoryAvailabilityMemoryCache != null)
            {
                try
                {
                    // Looks up a static no-argument shutdown method; the null target in invoke
                    // matches a static call.
                    Method methodShutdown =  CacheRule.getMethod (classInventoryAvailabilityMemoryCache, "shutdown", new Class[0], CLASS_NAME);
                    // Exceptions here are swallowed, so one failing hook does not stop the next
                    // hooks from running.
                    methodShutdown.invoke (null, (Object[])null);
                }
                catch (Exception exc)
                {
                    // Ignored during shutdown
                }
            }

            Class classExternalPriceMemoryCache  =  CacheHelper.initClass ("com.ibm.commerce.price.facade.server.util.ExternalPriceMemoryCache");

            if (classExternalPriceMemoryCache != null)
            {
                try
                {
                    Method methodShutdown  =  CacheRule.getMethod (classExternalPriceMemoryCache, "shutdown", new Class[0], CLASS_NAME);
                    methodShutdown.invoke (null, (Object[])null);
                }
                catch (Exception exc)
                {
                    // Ignored during shutdown
                }
            }

            Class classPriceRuleCache  =  CacheHelper.initClass ("com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache");

            if (classPriceRuleCache != null)
            {
                try
                {    
                    Method methodGetPriceRuleCache  =   CacheRule.getMethod (classPriceRuleCache, "getPriceRuleCache",  new Class[0], CLASS_NAME);
                    
                    // This cache's map is obtained from its static getter and then cleared locally
                    // only, with invalidation not allowed.
                    DistributedMap dmap =  (DistributedMap) methodGetPriceRuleCache.invoke(null, (Object[])null);
                    clearDistributedMapMemory(dmap, false);
                }
                catch (Exception exc)
                {
                    // Ignored during shutdown
                }
            }
        }
    }
}
