package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.datatype.CacheEntryHistory;
import com.ibm.commerce.component.cache.invalidation.DCInvalidationTaskCmdImpl;
import com.ibm.commerce.component.cache.provider.CacheAccessor;
import com.ibm.commerce.component.cache.provider.LocalDataCache;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.component.cache.util.TransactionCacheableCommandHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;

import java.util.Collection;
import java.util.Collections;
import java.util.logging.Logger;

/**
 * This class contains functions that allows cache dependencies to be attached
 * to finder result objects that are cached, such as convenience methods to
 * retrieve and store result objects into one of the Cache Provider's cache
 * mechanisms and caching dependencies and makes determinations on whether a
 * cached value is found.
 */
public class CacheFinder
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * My class name constant used for logging and tracing facilities.
     */
    public static final String MY_CLASS_NAME = CacheFinder.class.getName();

    /**
     * Common logger used for both trace and error logging. This logger should
     * be used by the caching component for all its logging and tracing needs in
     * this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(MY_CLASS_NAME);   

    private static final String CACHE_IDS_INSTANCE = "1";

    /**
     * A thread local holder for cache ids.
     */
    private static final ThreadLocalProxy MY_CACHE_IDS_HOLDER = ThreadLocalProxy.newThreadLocalProxy();
   
    
    /**
     * Looks the finder result up in the transaction, local and dynamic caches,
     * and runs the finder and caches its result on a miss.
     * 
     * @return the finder result collection, or <code>null</code> when only a
     *         lookup was requested and nothing was found
     */
    public static Collection invokeFinder(Cache cache,
            FinderResult result,
            boolean useTransactionCache,
            boolean useDynamicCache,
            boolean findInCommandCache,
            boolean abAddToCache,
            DistributedMap aDistributedMap,
            LocalDataCache aLocalDataCache,
            CacheConfigInfo aCacheInfo)
            throws  Exception {
        final String METHOD_NAME = "invokeFinder";
        // Tracing is checked once per call, so the entering and exiting trace records come from
        // the same decision.
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if ( traceEnabled ) {
            LOGGER.entering(Cache.CLASS_NAME, METHOD_NAME);
        }

        // This stays null unless the distributed-map miss path builds the collection early;
        // otherwise it is built at the end from resultHit.
        Collection collFinderResult = null;      
        // An exception from generateFinderResult is held here, so the entry is still stored in the
        // caches before the exception is rethrown at the end.
        Exception exceptionToThrow = null;
               
        // If the cache or the result is null, no lookup runs and the method returns null.
        if ( ( cache != null ) && ( result != null ) ) {
            // The result must be attached first, because the transaction lookup and the command
            // execution read it and may replace it with a cached one.
            cache.setCacheableFinderResult( result );
            cache.setLocalDataCache( aLocalDataCache );
            // This start time is passed to CacheEntryHistory.accumulate, which records how long
            // the lookup or the finder run took.
            final long msStartTime = System.currentTimeMillis();

            FinderResult resultHit = null;
            // On a hit, executeFromTransactionCache returns true and leaves the cached result on
            // the cache, where the next line reads it.
            if ( useTransactionCache && TransactionCacheableCommandHelper.executeFromTransactionCache( cache, result ) ) {
                resultHit = cache.getCacheableFinderResult();
                // If we have a timeout, and found it in the local transaction
                // tread-local cache, use it only if it isn't expired.
                if ( ( resultHit != null )
                        && ( resultHit.getMillisecondsUntilExpiry( 1l ) <= 0l ) ) {
                    resultHit = null;
                }
            }
            
            // Without a usable transaction hit, the local data cache is tried next, then the
            // dynamic cache, then a direct finder run.
            if ( resultHit == null ) 
            {
                // The same key is used for the local data cache and the distributed map, so
                // lookups and stores in both layers match.
                final String strCacheKey = cache.myGetDistributedMapKey();
                
                if (aLocalDataCache != null) {                
                    Object[] valueAndDepIds = null;
                    Collection depIds = null;
                    // The returned array holds the cached value at index 0 and its dependency ids
                    // at index 1, or is null on a miss.
                    valueAndDepIds = aLocalDataCache.getValueAndDependencyIds(strCacheKey);
                    if (valueAndDepIds != null) {
                        resultHit = (FinderResult) valueAndDepIds[0];
                        depIds = (Collection) valueAndDepIds[1];                                          
                    }
                    
                    // An expired local entry is removed from the local cache, not only skipped, so
                    // later lookups do not find it again.
                    if ( ( resultHit != null ) && ( resultHit.getMillisecondsUntilExpiry( 1l ) <= 0l ) ) {
                        aLocalDataCache.remove(strCacheKey);
                         resultHit = null;
                    }

                    if ( resultHit != null ) {

                        cache.setCacheableFinderResult(resultHit);
                        // If the local cache stored no dependency ids, the ids carried on the
                        // cached result itself are used.
                        if ( ( depIds == null ) ) {
                            depIds = resultHit.getDependencyIds();
                        }
                        // The local hit is promoted into the transaction cache with its
                        // dependencies. If the helper returns false, the hit is dropped and the
                        // finder runs in the fallback below.
                        final boolean bAdded =  TransactionCacheableCommandHelper.addDynamicCacheHitToTransactionCache( cache, depIds );
                       
                        if ( !bAdded ) {
                            resultHit = null;
                        }
                        
                        // When this call must not use the transaction cache, the entry the
                        // promotion created is taken out again, so only the returned value
                        // benefits from the hit.
                        if (!useTransactionCache) {
                            TransactionCacheableCommandHelper.removeFromTransactionCache( cache );
                        }
                        
                    }
                } 
                // Dynamic caching needs both the per-call flag and the global switch in
                // CacheControlParams.
                final boolean bDynamicCachingEnabled =
                        useDynamicCache && CacheControlParams.isDynamicCachingGloballyEnabled();
                if ((resultHit == null) && bDynamicCachingEnabled )
                {
                    // With no distributed map, the dynamic cache is reached by running the cache
                    // as a CommandCache, which the cast requires it to be.
                    if (aDistributedMap == null) 
                    {                                                 
                        // findInCommandCache marks a lookup-only call (the findInCache path):
                        // executeFromCache only looks in the cache and does not run the finder.
                        if(findInCommandCache) {
                            final boolean bFoundInCache = ((CommandCache) cache).executeFromCache();
                            if ( bFoundInCache )
                            {
                                resultHit = cache.getCacheableFinderResult();
                                // A command-cache hit is recorded in the entry history with true
                                // as the hit flag.
                                final CacheEntryHistory cacheEntryRecommendations = cache.getCacheEntryRecommendations();
                                if (cacheEntryRecommendations != null) {
                                    cacheEntryRecommendations.accumulate(msStartTime,true);
                                }                            
                                if (aCacheInfo != null) {
                                    // After a dynamic hit, the configuration is asked to enable
                                    // dynamic invalidations for its tables.
                                    aCacheInfo.enableDynamicInvalidationsForTables();
                                }
                            }  
                            
                            if ( resultHit != null && !useTransactionCache) {
                                TransactionCacheableCommandHelper.removeFromTransactionCache( cache );
                            } 
                            // A lookup-only call returns null on a miss or an expired hit, which
                            // get passes on to its caller as a cache miss.
                            if ( ( resultHit == null) ||  (resultHit.getMillisecondsUntilExpiry( 1l ) <= 0l )  ) {
                                return null;
                            }
                        }
                        else {                                                
                            ((CommandCache) cache).execute();
                            // execute either serves a cached entry, which replaces the finder
                            // result on the cache, or keeps the passed result. A reference
                            // comparison therefore tells hit from miss: if the same object comes
                            // back, bCacheHit is false.
                            resultHit = cache.getCacheableFinderResult();
                            final boolean bCacheHit = resultHit != result;
                            
                            // On a miss where the cache has no dynamic cache id, the fresh result
                            // is registered in the transaction cache, and possibly the local
                            // cache, here, but only while it has not yet expired.
                            if ( !bCacheHit && cache.getDynamicCacheId() == null )
                            {                                     
                                // The ids are generated first, then read back after reduceMemory,
                                // so the collection that gets stored is the one the result holds
                                // after reduceMemory runs.
                                Collection collDependencies = result.generateDependencyIds();
                                if ( result.getMillisecondsUntilExpiry( 1l ) > 0l )
                                {
                                    result.setDependencyIds(collDependencies);
                                    result.reduceMemory();
                                    collDependencies = result.getDependencyIds();
                                    
                                    TransactionCacheableCommandHelper.addToTransactionCache( cache, collDependencies );
                                    
                                    // The local data cache stores a miss only when it is
                                    // configured with isCacheOnMiss.
                                    if(aLocalDataCache != null && aLocalDataCache.isCacheOnMiss()) {
                                       aLocalDataCache.put(strCacheKey, result, collDependencies);  
                                    }     
                                }
                            }
                            else  {                           
                                    // This runs on a hit, or on a miss where the cache has a
                                    // dynamic cache id. Both cases enable dynamic invalidations
                                    // for the configured tables.
                                    if (aCacheInfo != null) {
                                        aCacheInfo.enableDynamicInvalidationsForTables();
                                    }
                            }  
                        
                            if (resultHit != null)
                            {
                                // The entry history records this execution as a hit or a miss,
                                // based on bCacheHit.
                                final CacheEntryHistory cacheEntryRecommendations = cache.getCacheEntryRecommendations();
                                if (cacheEntryRecommendations != null) {
                                    cacheEntryRecommendations.accumulate(msStartTime,bCacheHit);
                                }  
                                if ( !useTransactionCache ) {
                                    TransactionCacheableCommandHelper.removeFromTransactionCache( cache );
                                }
                                
                                // A dynamic hit that has already expired is invalidated by its
                                // dynamic cache id. A clone of the cache is then executed with the
                                // original result to refill the entry.
                                if ( bCacheHit && ( resultHit.getMillisecondsUntilExpiry( 1l ) <= 0l ) )
                                {
                                    final DistributedMap dMap = CacheAccessor.getDistributedMap();
                                    if (dMap != null) {
                                        DCInvalidationTaskCmdImpl.issueInvalidation( dMap, cache.getDynamicCacheId(), true );                            
                                    }               
                                    Cache clonedCache = null;
                                    // If cloning throws or returns null, resultHit becomes null
                                    // and the fallback at the end of the lookup runs the finder
                                    // directly.
                                    try {
                                        clonedCache = cache.cloneInstance();
                                    }
                                    catch (Exception ex) {
                                        clonedCache = null;
                                    }                           
                                    if ( clonedCache == null )
                                    {
                                        resultHit = null;
                                    }
                                    else
                                    {
                                        // The clone carries the original result, so the same
                                        // reference test can tell whether its execution found a
                                        // cached entry.
                                        clonedCache.setCacheableFinderResult( result );
                                        
                                        ((CommandCache) clonedCache).execute();
                                        resultHit = clonedCache.getCacheableFinderResult();
                                        
                                        // This is the same miss test as above, applied to the
                                        // clone. The dependencies are still registered under the
                                        // original cache, not under the clone.
                                        if ( ( resultHit == result ) && ( clonedCache.getDynamicCacheId() == null ) )
                                        {                                     
                                            Collection collDependencies = result.generateDependencyIds();
                                            result.setDependencyIds(collDependencies);
                                            result.reduceMemory();
                                            collDependencies = result.getDependencyIds();
                                            
                                            TransactionCacheableCommandHelper.addToTransactionCache( cache, collDependencies );
                                            
                                            // This stores the result locally only if the local
                                            // data cache caches misses, as in the first execution.
                                            if(aLocalDataCache != null && aLocalDataCache.isCacheOnMiss()) {
                                               aLocalDataCache.put(strCacheKey, result, collDependencies); 
                                            } 
                                        }
                                        else  {
                                            if (aCacheInfo != null) {
                                                aCacheInfo.enableDynamicInvalidationsForTables();
                                            }                                    
                                        }           
                                  
                                        if (resultHit != null)
                                        {                                
                                            if ( !useTransactionCache )
                                            {
                                                TransactionCacheableCommandHelper.removeFromTransactionCache( cache );
                                            }
                     
                                            // If the clone again returned a cached entry that is
                                            // already expired, it is dropped and the fallback
                                            // below runs the finder.
                                            if ( ( resultHit != result ) && ( resultHit.getMillisecondsUntilExpiry( 1l ) <= 0l ) )
                                            {
                                                resultHit = null;
                                            }
                                        }
                                    }
                                }        
                            }                          
                        }
                    }
                    else {
                        // In the distributed-map path, the entry is read directly by key. A value
                        // that is not a FinderResult is treated as a miss.
                        final Object resultObject = aDistributedMap.get( strCacheKey );
                        if (resultObject instanceof FinderResult) {
                            resultHit = (FinderResult) resultObject;
                            if ( ( resultHit != null ) && ( resultHit.getMillisecondsUntilExpiry( 1l ) <= 0l ) ) {
                                resultHit = null;                                
                            }
                        }
                        // A lookup-only call stops here on a miss, without running the finder.
                        if (findInCommandCache && resultHit == null) {
                            return null;
                        }
                        // On a miss, the finder runs on the passed result, and that result becomes
                        // resultHit, so the fallback below is skipped.
                        if ( resultHit == null ) {
                            resultHit = result;
                            result.setCacheResultEnabled(true);
                            result.invokeFinder();
                            
                            Collection collDependencies = result.generateDependencyIds();
                            result.setDependencyIds( collDependencies );
                            result.reduceMemory();
                            collDependencies = result.getDependencyIds();
                            try {
                                // For addToCache (abAddToCache true) no collection is built,
                                // because that caller only checks whether the final value is null.
                                collFinderResult = abAddToCache ? null : result.generateFinderResult( result );
                            } catch (Exception ex) {
                                // The exception is held until after the entry is stored, so a
                                // failure while building the collection still leaves the result
                                // cached.
                                exceptionToThrow = ex;                         
                            }
                            
                            // An expired result is not stored anywhere, although the collection
                            // above is still built and returned.
                            if ( result.getMillisecondsUntilExpiry( 1l ) > 0l )
                            {                    
                                if ( useTransactionCache )
                                {
                                    TransactionCacheableCommandHelper.addToTransactionCache( cache, collDependencies );
                                }   
                                // The dependency ids are converted to an array because
                                // DistributedMap.put takes them as an Object array.
                                final Object[] objarDependencyIds = collDependencies.toArray();
                                if(aLocalDataCache != null && aLocalDataCache.isCacheOnMiss()){
                                    aLocalDataCache.put(strCacheKey, result, collDependencies);        
                                }
                                // The history kept for this key supplies the recommended priority
                                // and inactivity timeout used for the put.
                                final CacheEntryHistory cacheEntryRecommendations
                                    = CacheEntryHistory.getCacheEntryHistory( strCacheKey , aDistributedMap);                  
                               
                                final int priority
                                    = cacheEntryRecommendations.getRecommendedPriority();
                                final int inactivity
                                    = cacheEntryRecommendations.getRecommendedInactivityTimeout();                               
                              
                                // A recommended inactivity of -1 falls back to the result's own
                                // maximum inactivity time. For example, a history returning -1
                                // with getMaxInactivityTime 600 stores 600, while a recommendation
                                // of 120 stores 120.
                                aDistributedMap.put( strCacheKey,
                                        result,
                                        priority,
                                        result.calculateTimeToLive(),
                                        inactivity == -1 ? result.getMaxInactivityTime() : inactivity,
                                        aDistributedMap.getSharingPolicy(),
                                        objarDependencyIds );
                                // After the put, the history records this request as a miss.
                                cacheEntryRecommendations.accumulate( msStartTime, false );
                               
                                if ( !useTransactionCache )
                                {
                                    TransactionCacheableCommandHelper.removeFromTransactionCache( cache );
                                }                         
                            }                        
                        }
                        else
                        {

                            // For a distributed-map hit, the stored result replaces the passed one
                            // on the cache, and it is promoted into the transaction cache with the
                            // dependency ids it carries.
                            cache.setCacheableFinderResult( resultHit );
                            
                            final Collection collDependencies = resultHit.getDependencyIds();

                            final boolean bAdded =  TransactionCacheableCommandHelper.addDynamicCacheHitToTransactionCache( cache, collDependencies );
                            
                            if ( !bAdded )
                            {
                                resultHit = null;
                            }

                            // This undoes the promotion when this call does not use the
                            // transaction cache.
                            if ( !useTransactionCache )
                            {
                                TransactionCacheableCommandHelper.removeFromTransactionCache( cache );
                            }
                           
                            final CacheEntryHistory  cacheEntryRecommendations
                                = CacheEntryHistory.getCacheEntryHistory( strCacheKey , aDistributedMap);  
                            
                           // The history records this request as a hit, even when the promotion
                           // above was refused.
                           cacheEntryRecommendations.accumulate( msStartTime,
                                   true );
                         
                            // An accepted distributed-map hit is copied into the local data cache
                            // without checking isCacheOnMiss, so later calls can find it locally.
                            if ( aLocalDataCache != null && resultHit != null)
                            {
                                aLocalDataCache.put( strCacheKey,
                                        resultHit,
                                        collDependencies );
                            }
                        }
                    }
                }

                // This fallback runs the finder whenever no layer produced a usable hit: after a
                // refused promotion, a failed clone, an expired entry, or when dynamic caching is
                // off.
                if ( resultHit == null )
                {
                    // A lookup-only call never runs the finder and returns null here instead.
                    if (findInCommandCache) {
                        return null;
                    }
                    resultHit = result;
                    cache.setCacheableFinderResult( result );
                    
                    // The result is marked cacheable if any layer could hold it, including a local
                    // data cache alone.
                    final boolean bCachingEnabled =
                            bDynamicCachingEnabled
                             || CacheControlParams.isTransactionCachingGloballyEnabled()
                             || aLocalDataCache != null;
                    result.setCacheResultEnabled( bCachingEnabled );
                    
                    result.invokeFinder();

                    if ( bCachingEnabled )
                    {
                        Collection collDependencies = result.generateDependencyIds();

                        // Only a result that has not expired is stored in the caches, but it is
                        // still returned to the caller either way.
                        if ( result.getMillisecondsUntilExpiry( 1l ) > 0l )
                        {                        
                            result.setDependencyIds( collDependencies );
                            result.reduceMemory();
                            collDependencies = result.getDependencyIds();
                            if ( useTransactionCache )
                            {
                                TransactionCacheableCommandHelper.addToTransactionCache( cache, collDependencies );
                            }

                            // In this fallback, the local data cache stores the result without the
                            // isCacheOnMiss check used on the command-cache miss paths.
                            if ( aLocalDataCache != null )
                            {
                                aLocalDataCache.put( strCacheKey,
                                        result,
                                        collDependencies );
                            }

                            if ( !useTransactionCache )
                            {
                                TransactionCacheableCommandHelper.removeFromTransactionCache( cache );
                            }
                        }
                    }
                }
            }
       
            if ( traceEnabled )
            {
                LOGGER.exiting( Cache.CLASS_NAME, METHOD_NAME );
            }  
            // The held exception is rethrown only after the caches are updated and the exit trace
            // is written.
            if (exceptionToThrow != null) {
                throw exceptionToThrow;                
            }
            
            if ( collFinderResult == null ) {
                // When abAddToCache is true, a fresh result gives null and a cached hit gives an
                // empty list. addToCache turns these into true and false. For example, if the
                // finder ran because of a miss, resultHit == result, so the value is null and
                // addToCache returns true.
                collFinderResult = abAddToCache ? resultHit != result ? Collections.EMPTY_LIST : null
                        : resultHit.generateFinderResult( result );
            }
        }
   
        return collFinderResult;
    }
    /**
     * Attempts to replace the finder result into the cache. The cache command
     * specified as the parameter is used as a template for creating a new
     * instance of it.
     * 
     * @param cache
     *            the cache command used to cache a cacheable value
     * @param result
     *            the cacheable result and entry into the cache
     * @param useTransactionCache
     *            <code>true</code> if transaction caching should be used for this command      
     * @param useDynamicCache
     *            <code>true</code> if dynamic caching should be used for this command    
     * @param aDistributedMap
     *            the distributed map            
     * @param aCacheInfo
     *            the CacheConfigInfo that provides the caching metadata.                  
     * @return Returns the collection found in the result, if any.
     * 
     * @throws Exception
     *             raised during execution.
     */
    public static Collection myReplaceInCache(Cache cache,
            FinderResult result,
            boolean useTransactionCache,
            boolean useDynamicCache,      
            DistributedMap aDistributedMap,          
            CacheConfigInfo aCacheInfo)
            throws Throwable
    {
        // The trace records use the name replaceInCache, not this method's own name.
        final String METHOD_NAME = "replaceInCache";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if ( traceEnabled )
        {
          
            LOGGER.entering( Cache.CLASS_NAME, METHOD_NAME );
         
        }
        Collection collFinderResult = null;
        Exception exceptionToThrow = null;
       
        if ( ( cache != null ) && ( result != null ) )
        {
            // The result is attached to the cache before any execution, because the command-cache
            // path and the final collection step read it back from the cache.
            cache.setCacheableFinderResult( result );

//          This is the main code to put cache in the finder.
            
            boolean bTransactionCacheUpdated = false;
            // Replacement uses the dynamic cache only when the per-call flag and the global switch
            // are both on.
            final boolean bDynamicCachingEnabled =
                    useDynamicCache && CacheControlParams.isDynamicCachingGloballyEnabled();
          
            if ( bDynamicCachingEnabled )
            {
                // Any exception inside this block is caught and dropped. Control then moves to the
                // fallback below, which runs the finder only if bTransactionCacheUpdated is still
                // false.
                try
                {
                    if (aDistributedMap == null) {
                        // An existing command-cache entry is found only so it can be invalidated
                        // by its dynamic cache id before the new value is stored.
                        final boolean bFoundInCache = ((CommandCache) cache).executeFromCache();
                        if ( bFoundInCache )
                        {
                            final DistributedMap dMap = CacheAccessor.getDistributedMap();
                            if (dMap != null) {
                                DCInvalidationTaskCmdImpl.issueInvalidation( dMap, cache.getDynamicCacheId(), true );                            
                            }
                        }
       
                        // A new instance runs the replacement, so the store happens on a command
                        // separate from the one that found the old entry.
                        Cache aNewResultCache = cache.newInstance();
                        aNewResultCache.setCacheableFinderResult( result );                       
                        
                        ((CommandCache) aNewResultCache).execute();
                        FinderResult cacheableFinderResultHit = aNewResultCache.getCacheableFinderResult();
                      
                        // On a miss with no dynamic cache id, only the transaction cache receives
                        // the dependencies, and only if this call uses it.
                        if ( ( cacheableFinderResultHit == result ) && ( aNewResultCache.getDynamicCacheId() == null ) )
                        {  
                            if ( useTransactionCache )
                            {
                                final Collection collDependencies = result.generateDependencyIds();
                                result.setDependencyIds(collDependencies);
                                result.reduceMemory();
                                
                                TransactionCacheableCommandHelper.addToTransactionCache( cache, result.getDependencyIds() );
                            }
                        }
                        else  {
                            if (aCacheInfo != null) {
                                aCacheInfo.enableDynamicInvalidationsForTables();
                                
                            }
                        }               
                        // Any non-null result after execution counts as an update, so the fallback
                        // does not run the finder a second time.
                        bTransactionCacheUpdated = (cacheableFinderResultHit != null);
             
                        if ( bTransactionCacheUpdated
                                && ! useTransactionCache )
                        {
                            TransactionCacheableCommandHelper.removeFromTransactionCache( cache );
                        }
                    } //for multi dynamic maps                
                    else {
                        // In the distributed-map path, the finder always runs and the map entry is
                        // overwritten. Priority -1 is passed instead of a recommendation from the
                        // history.
                        result.setCacheResultEnabled(true);
                        result.invokeFinder();                      
                        Collection collDependencies = result.generateDependencyIds();
                        result.setDependencyIds(collDependencies);
                        result.reduceMemory();
                        
                        collDependencies = result.getDependencyIds();                                
                        if ( useTransactionCache ) {
                            TransactionCacheableCommandHelper.addToTransactionCache(cache, collDependencies);
                        }
                        else  {
                             // Without transaction caching, any transaction entry for this cache
                             // is removed, so it cannot hold the replaced value.
                             TransactionCacheableCommandHelper.removeFromTransactionCache(cache);
                        }
                        // The flag is set before the map put, so if a later step throws, the
                        // fallback does not run the finder again. If the finder itself threw
                        // above, the flag stays false and the fallback retries it.
                        bTransactionCacheUpdated = true;
                        final String strCacheKey = cache.myGetDistributedMapKey();                          
                        Object[] objarDependencyIds  = collDependencies.toArray();
                        try {
                             // As in invokeFinder, a failure while building the collection is held
                             // until the caches are updated.
                             collFinderResult = result.generateFinderResult( result );
                        }
                        catch (Exception ex) {
                            exceptionToThrow = ex;                         
                        }
                        // An already expired result is not put into the distributed map.
                        if ( result.getMillisecondsUntilExpiry( 1l ) > 0l )
                        {                        
                            aDistributedMap.put(strCacheKey ,
                                    result,
                                    -1,
                                    result.calculateTimeToLive(),
                                    result.getMaxInactivityTime(),
                                    aDistributedMap.getSharingPolicy(),
                                    objarDependencyIds );
                        }                    
                    }
                        
                    
                }
                catch (Exception ex)                
                {
                }
            }  
          
            // This fallback runs the finder directly when dynamic caching was off, or when no
            // update happened before an exception.
            if ( !bTransactionCacheUpdated )
            {           
                cache.setCacheableFinderResult( result );
               
                // The local data cache is not part of this test, unlike in invokeFinder. The
                // replaceInCache wrapper has already cleared it.
                final boolean bCachingEnabled =
                        bDynamicCachingEnabled
                         || CacheControlParams.isTransactionCachingGloballyEnabled();
                result.setCacheResultEnabled( bCachingEnabled );
                
                result.invokeFinder();
                
                // The fresh result goes only into the transaction cache here, and only when this
                // call uses it.
                if ( bCachingEnabled
                        && useTransactionCache )
                {
                    Collection collDependencies = result.generateDependencyIds();
                    result.setDependencyIds(collDependencies);
                    
                    result.reduceMemory();
                    collDependencies = result.getDependencyIds();
                    TransactionCacheableCommandHelper.addToTransactionCache( cache, collDependencies );
                }
            }
         
            if ( traceEnabled )
            {
                LOGGER.exiting( Cache.CLASS_NAME, METHOD_NAME);
            }
                  
            if (exceptionToThrow != null) {
                throw exceptionToThrow;
            }
            
            if ( collFinderResult == null )
            {
                // The collection is built from whichever finder result the cache holds now, with
                // the passed result as the argument.
                FinderResult cacheableFinderResult = cache.getCacheableFinderResult();
                collFinderResult= cacheableFinderResult.generateFinderResult( result );
            }           
        }
       
        return collFinderResult;
    }

    /**
     * Replaces this finder result in the cache. The local data cache, if any,
     * is cleared first.
     * 
     * @param aResultCache
     *            the cache used as an instance for executing commands.
     * @param aCacheableFinderResult
     *            the cacheable result to be placed into the cache.
     * @param aCacheInfo
     *            the CacheConfigInfo that provides the caching metadata.
     * 
     * @throws Exception
     *             raised during execution.
     */
    protected static Collection replaceInCache( Cache aResultCache,
            FinderResult aCacheableFinderResult,
            CacheConfigInfo aCacheInfo )
            throws  Throwable
    {
        // The configured expiry, time-to-live and memory settings are copied onto the result
        // before delegating, so expiry checks and reduceMemory use them.
        aCacheableFinderResult.setMaxInactivityTime(aCacheInfo.getMaxInactivityTime());
        aCacheableFinderResult.setMaxTimeToLive(aCacheInfo.getMaxTimeToLive());    
        aCacheableFinderResult.setMaxAdditionalTimeToLive(aCacheInfo.getMaxAdditionalTimeToLive());
        aCacheableFinderResult.setReduceMemory(aCacheInfo.isReduceMemory());
        
        // The whole local data cache is cleared, not only this key, so no local entry can serve a
        // value that predates the replacement.
        final LocalDataCache localDataCache = aCacheInfo.getLocalDataCache();
        if (localDataCache != null) {
            localDataCache.clear();
        }
        return myReplaceInCache( aResultCache,
                aCacheableFinderResult,
                aCacheInfo.isTransactionCachingEnabled(),
                aCacheInfo.isDynamicCachingActive() && !aCacheInfo.isLocalCachingOnly(),
                aCacheInfo.getDistributedMapOrNull(),
                aCacheInfo );
    }
    /**
     * Removes this finder result from the dynamic cache and the transaction
     * cache.
     * 
     * @param aResultCache
     *            the cache used as an instance for executing commands.
     * @param aCacheableFinderResult
     *            the cacheable result to be removed from the cache.
     * @param aDistributedMap
     *            the distributed map          
     *
     * @return the removed finder result, if any.
     *
     * @throws Exception
     *             raised during execution.
     */
    protected static FinderResult removeFromCache( Cache aResultCache,
            FinderResult aCacheableFinderResult,
            boolean abUseTransactionCaching,
            boolean abUseDynamicCaching,
            DistributedMap aDistributedMap)
            throws  Throwable
    {
    
        final String METHOD_NAME = "RemoveFromCache";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if ( traceEnabled )
        {
            LOGGER.entering( Cache.CLASS_NAME, METHOD_NAME );
        }

        // This stays null unless the distributed map returns a FinderResult or a removed cache
        // entry is found.
        FinderResult returnedResult = null;

        if ( ( aResultCache != null ) && ( aCacheableFinderResult != null ) )
        {
            Cache foundResultCache = null;
            aResultCache.setCacheableFinderResult( aCacheableFinderResult );
            
            // The dynamic cache is touched only when the per-call flag and the global switch are
            // both on.
            final boolean bDynamicCachingEnabled =
                abUseDynamicCaching && CacheControlParams.isDynamicCachingGloballyEnabled();
      
            if ( bDynamicCachingEnabled )
            {
                // Exceptions from the dynamic-cache removal are caught here, so the
                // transaction-cache removal below still runs.
                try
                {
                    if (aDistributedMap == null) {
                        // With no distributed map, the entry is located through the command cache
                        // and invalidated by its dynamic cache id. The cache that found it
                        // supplies the returned result.
                        final boolean bFoundInCache = ((CommandCache) aResultCache).executeFromCache();
                        if ( bFoundInCache )
                        {
                            foundResultCache = aResultCache;

                            final DistributedMap dMap = CacheAccessor.getDistributedMap();
                            if (dMap != null)
                            {
                                DCInvalidationTaskCmdImpl.issueInvalidation( dMap, aResultCache.getDynamicCacheId(), true );
                            }
                        }
                    }  
                    else {
                        final String strCacheKey = aResultCache.myGetDistributedMapKey();
                        // remove returns the previous value for the key. Only a FinderResult
                        // counts as a removed result.
                        final Object returnedResultObject = aDistributedMap.remove( strCacheKey );
                        if (returnedResultObject instanceof FinderResult) {
                            returnedResult = (FinderResult) returnedResultObject;
                        }
                    }                     
                }
                catch (Exception ex)
                {
                }
            }

            // Transaction-cache removal needs both the per-call flag and the global
            // transaction-caching switch.
            final boolean bLocalCachingEnabled =
                abUseTransactionCaching && CacheControlParams.isTransactionCachingGloballyEnabled();
            if ( bLocalCachingEnabled ) {
                // A cache returned by the helper takes precedence, so its finder result replaces
                // one removed from the distributed map.
                Cache removedResultCache = TransactionCacheableCommandHelper.removeFromTransactionCache( aResultCache );
                if ( removedResultCache != null ) {
                    foundResultCache = removedResultCache;
                }
            }
            
            if ( foundResultCache != null ) {
                // The returned result is read from whichever cache was found last.
                returnedResult = foundResultCache.getCacheableFinderResult();
            }
        }
        return returnedResult;
    }
    
    protected static FinderResult removeFromCache( Cache aResultCache,
            FinderResult aCacheableFinderResult,
            CacheConfigInfo aCacheInfo )
            throws  Throwable
    {
        // The whole local data cache is cleared before removal, so no local copy of the removed
        // entry remains.
        final LocalDataCache localDataCache = aCacheInfo.getLocalDataCache();
        if (localDataCache != null) {
            localDataCache.clear();
        }
        return removeFromCache( aResultCache,
                aCacheableFinderResult, 
                aCacheInfo.isTransactionCachingEnabled(),
                aCacheInfo.isDynamicCachingActive() && !aCacheInfo.isLocalCachingOnly(),
                aCacheInfo.getDistributedMapOrNull());
    }
    
    /**
     * Invokes the finder result through the cache, using the caching settings
     * of the given CacheConfigInfo.
     * 
     * @param aResultCache
     *            the cache used as an instance for executing commands.
     * @param aCacheableFinderResult
     *            the cacheable result to be placed into the cache.
     * @param aCacheInfo
     *            the CacheConfigInfo that provides the caching metadata.
     * 
     * @throws Exception
     *             raised during execution.
     */
    public static Collection invokeFinder( Cache aResultCache,
            FinderResult aCacheableFinderResult,
            CacheConfigInfo aCacheInfo)
    throws  Exception {
        
        // The configured limits are copied onto the result so the expiry tests in the core method
        // use them.
        aCacheableFinderResult.setMaxInactivityTime(aCacheInfo.getMaxInactivityTime());
        aCacheableFinderResult.setMaxTimeToLive(aCacheInfo.getMaxTimeToLive());
        aCacheableFinderResult.setMaxAdditionalTimeToLive(aCacheInfo.getMaxAdditionalTimeToLive());
        aCacheableFinderResult.setReduceMemory(aCacheInfo.isReduceMemory());
        // Both false flags select the full path: look up in every layer, and on a miss run the
        // finder and cache the result.
        return invokeFinder( aResultCache,
                aCacheableFinderResult,
                aCacheInfo.isTransactionCachingEnabled(),
                aCacheInfo.isDynamicCachingActive()&& !aCacheInfo.isLocalCachingOnly(),
                false,
                false,
                aCacheInfo.getDistributedMapOrNull(),
                aCacheInfo.getLocalDataCache(),
                aCacheInfo);
    }

    /**
     * Returns a collection by executing the cache command finder query from the
     * cache.
     * 
     * @param aResultCache
     *            the cache used as an instance for executing commands.
     * @param aCacheableFinderResult
     *            the cacheable result to be placed into the cache.
     * 
     * @return the collection result
     * 
     * @throws Exception
     *             raised during execution.
     */
    public static Collection findInCache( Cache aResultCache,
            FinderResult aCacheableFinderResult,
            CacheConfigInfo aCacheInfo)
            throws  Exception{
        // The same settings are copied here as in the other entry points, because expiry checks
        // apply to lookups too.
        aCacheableFinderResult.setMaxInactivityTime(aCacheInfo.getMaxInactivityTime());
        aCacheableFinderResult.setMaxTimeToLive(aCacheInfo.getMaxTimeToLive());
        aCacheableFinderResult.setMaxAdditionalTimeToLive(aCacheInfo.getMaxAdditionalTimeToLive());
        aCacheableFinderResult.setReduceMemory(aCacheInfo.isReduceMemory());
        // findInCommandCache is true, so the core method only looks up and returns null instead of
        // running the finder on a miss.
        return invokeFinder( aResultCache,
                aCacheableFinderResult,
                aCacheInfo.isTransactionCachingEnabled(),
                aCacheInfo.isDynamicCachingActive() && !aCacheInfo.isLocalCachingOnly(),
                true,
                false,
                aCacheInfo.getDistributedMapOrNull(),
                aCacheInfo.getLocalDataCache(),
                aCacheInfo);
    }
    
    /**
     * Runs the finder and caches its result.
     * 
     * @return <code>true</code> unless an existing cache entry was found.
     */
    public static boolean addToCache( Cache aResultCache,
            FinderResult aCacheableFinderResult,
            CacheConfigInfo aCacheInfo)
            throws  Exception{
        // The same configuration settings are copied onto the result before the add is attempted.
        aCacheableFinderResult.setMaxInactivityTime(aCacheInfo.getMaxInactivityTime());
        aCacheableFinderResult.setMaxTimeToLive(aCacheInfo.getMaxTimeToLive());
        aCacheableFinderResult.setMaxAdditionalTimeToLive(aCacheInfo.getMaxAdditionalTimeToLive());
        aCacheableFinderResult.setReduceMemory(aCacheInfo.isReduceMemory());
        // abAddToCache is true, so the core method returns null after a fresh finder run and an
        // empty list after a cache hit. This method turns those into true and false.
        return null == invokeFinder( aResultCache,
                aCacheableFinderResult,
                aCacheInfo.isTransactionCachingEnabled(),
                aCacheInfo.isDynamicCachingActive() && !aCacheInfo.isLocalCachingOnly(),
                false,
                true,
                aCacheInfo.getDistributedMapOrNull(),
                aCacheInfo.getLocalDataCache(),
                aCacheInfo);
    }
    
    
    /**
     * This method replaces the cached entry for the object. 
     * 
     * @param aFinderResult
     *            the object to cache
     *           
     * @return The collection of matching objects, or null on failure
     *                       
     */
    public static final Collection put( FinderResult aFinderResult, CacheConfigInfo aCacheInfo )
            throws Throwable 
    {       
        // A new Cache is created for each call and serves as the command and key holder for the
        // finder result.
        final Cache resultCache = new Cache();       
        Collection collFinderResult = null;
        // Exceptions from replaceInCache are caught and give a null result. Throwables that are
        // not Exceptions still propagate, which is why this method declares Throwable.
        try {
            collFinderResult = replaceInCache( resultCache, aFinderResult, aCacheInfo );            
        }
        catch (Exception exception) {           
        }
        return collFinderResult;
    }
    
    
    /**
     * This method retrieves the matching collection from a cache for the object.
     * If none is found, it executes the finder and attempts to cache the value.
     * 
     * @param aFinderResult
     *            the object to cache
     *           
     * @return The collection of matching objects, or null on failure
     *                       
     */
    public static final Collection getOrPut( FinderResult aFinderResult, CacheConfigInfo aCacheInfo )
            
    {       
        final Cache resultCache = new Cache();       
        Collection collFinderResult = null;
        try {
            // Any exception from the lookup or the finder run is caught, so a failure returns
            // null, just as no result does.
            collFinderResult = invokeFinder( resultCache, aFinderResult, aCacheInfo );
        }
        catch (Exception exception) {         
        }
        return collFinderResult;
    }
    
    
    
    /**
     * This method removes the cached entry for the object.
     * 
     * @param aFinderResult
     *            the object to remove
     *           
     * @return The collection of the removed entry, or null if none was removed
     *                       
     */
    public static final Collection remove( FinderResult aFinderResult, CacheConfigInfo aCacheInfo )
            throws Throwable
    {       
        final Cache resultCache = new Cache();
        Collection collFinderResult = null;
        try {
            // The collection is built from the removed entry, with the passed result as the
            // argument. It stays null when nothing was removed.
            FinderResult removedResult = removeFromCache( resultCache, aFinderResult, aCacheInfo );
            if ( removedResult != null) {
                collFinderResult = removedResult.generateFinderResult( aFinderResult );
            }
        }
        catch (Exception exception) {           
        }
        return collFinderResult;
    }
    

    /**
     * This method retrieves the matching collection from a cache for the object.
     * 
     * @param aFinderResult
     *            the object to look up
     *           
     * @return The collection of matching objects (or null value forces a cache miss)
     *                       
     */
    public static final Collection get( FinderResult aFinderResult, CacheConfigInfo aCacheInfo )
            
    {       
        final Cache resultCache = new Cache();
        Collection collFinderResult = null;
        try {
            // This is lookup only: a miss, an expired entry, or an exception all give null, and
            // the finder does not run.
            collFinderResult = findInCache( resultCache, aFinderResult, aCacheInfo );            
        }
        catch (Exception exception) {           
        }
        return collFinderResult;
    }
    
    /**
     * This method adds an entry to the cache. 
     * 
     * @param aFinderResult
     *            the object to cache
     *           
     * @return <code>true</code> if the entry was added
     *                       
     */
    public static final boolean add( FinderResult aFinderResult, CacheConfigInfo aCacheInfo )
            
    {       
        final Cache resultCache = new Cache();
        boolean bAdded = false;
        try {
            // True means the finder ran and its result was cached. A cache hit or an exception
            // gives false.
            bAdded = addToCache( resultCache, aFinderResult, aCacheInfo );            
        }
        catch (Exception exception) {           
            bAdded = false;
        }
        return bAdded;
    }      

}
