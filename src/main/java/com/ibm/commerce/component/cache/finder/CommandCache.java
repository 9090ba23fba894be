package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.datatype.CacheEntryHistory;
import com.ibm.commerce.component.cache.util.TransactionCacheableCommandHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.EntryInfo;
import com.ibm.websphere.command.CacheableCommand;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A base class to implement caching of finder results.
 */
public class CommandCache extends Cache implements ServletCache
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);
    
    private CacheableCommand command;

    /**
     * Whether or not the command cache returned a hit for the command result.
     * Any exception is printed and treated as a miss.
     *
     * @return <code>true</code> A hit was returned.
     *         <code>false</code> A miss was returned.
     */
    public boolean executeFromCache()
    {
    		// Any exception is turned into a miss, so the caller goes on to execute the command.
    		boolean result = false;
    		try {
    			result = command.executeFromCache();
    		}
    		catch(Exception e){
    			e.printStackTrace();
    		}
    	
    		return result;
    }

    /**
     * Invokes the command execution.
     *
     */
    public void execute()
    {
    	// Exceptions are printed and swallowed, so callers never see a failure from execution.
    	try {
			command.execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Called after the command is executed. Records the finder result and its
     * dependency ids in the transaction cache and the local data cache, and
     * applies expiry, priority, inactivity and dependency ids to the dynamic
     * cache entry.
     */
    public void postExecute()
    {
        final String METHOD_NAME = "postExecute";

        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(bTraceEnabled)
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
            LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "this=" + this);
        }
        // A finder result with the result cache disabled bypasses the
        // dynamic cache entry handling.
        boolean bByPassDynaCache =  (iCacheableFinderResult!=null &&
                            !iCacheableFinderResult.isCacheResultEnabled());
        
        // This branch runs only when a finder result exists and has its result cache disabled. No
        // dynamic cache entry is touched here.
        if(bByPassDynaCache)
        {
            // checks if transaction caching is enabled.
            boolean bEnableResultCache = iLocalDataCache != null ||
                            CacheControlParams.isTransactionCachingGloballyEnabled();

            // The enabled flag is overwritten with the transaction-level decision.
            iCacheableFinderResult.setCacheResultEnabled(bEnableResultCache);

            if(bEnableResultCache)
            {
            		Collection collDependencies = iCacheableFinderResult.generateDependencyIds();
            		iCacheableFinderResult.setDependencyIds(collDependencies);
            		iCacheableFinderResult.reduceMemory();
            		// The IDs are re-read after reduceMemory, because that call may replace or
            		// shrink the stored collection.
            		collDependencies = iCacheableFinderResult.getDependencyIds();
            		
                // puts dependency cache Ids of this cacheable command to
                // the transaction cache id list.
            		TransactionCacheableCommandHelper.addToTransactionCache(this, collDependencies);
               
                if(iLocalDataCache != null)
                {
                    // The local cache key is the same distributed map key that equals and hashCode
                    // agree with.
                    String strCacheId = myGetDistributedMapKey();
                    iLocalDataCache.put(strCacheId, iCacheableFinderResult, collDependencies);
                }
            }
            
        }
        else
        {
            EntryInfo cacheEntryInfo = command.getEntryInfo();
            String cacheId = (cacheEntryInfo==null)? null: cacheEntryInfo.getId();
            istrCacheId = cacheId;
            // When there is no cache ID, iCacheableFinderResult is updated only if it exists.
            if(cacheId == null)
            {
                // No dynamic cache entry: enable the result cache only if
                // transaction level caching is enabled
                if (iCacheableFinderResult != null)
                iCacheableFinderResult.setCacheResultEnabled(
                                CacheControlParams.isTransactionCachingGloballyEnabled());
            }
            else if (cacheEntryInfo != null)
            {
        			// The collection starts as an empty list so that the loop adding data IDs
        			// below still works when there is no finder result.
        			Collection collDependencies = Collections.EMPTY_LIST;
            
        			if (iCacheableFinderResult!=null)
        			{
        			    collDependencies = iCacheableFinderResult.generateDependencyIds();
        			    iCacheableFinderResult.setDependencyIds(collDependencies);
        			    iCacheableFinderResult.reduceMemory();
        			    collDependencies = iCacheableFinderResult.getDependencyIds();
        			}
                    
            // puts dependency cache Ids of this cacheable command to
            // the transaction cache id list.
            TransactionCacheableCommandHelper.addToTransactionCache(this, collDependencies);
            
            if(iCacheableFinderResult!=null)
            {
                Date expiryDate = iCacheableFinderResult.getExpiryTime();
                if(expiryDate != null)
                {
                    long expiryTime = expiryDate.getTime();
                    long entryExpiryTime = cacheEntryInfo.getExpirationTime();
                    // A negative entry expiry is treated as unset. Otherwise only an earlier
                    // expiry is applied, so the entry never lives longer than the result allows.
                    if ( (entryExpiryTime < 0) || (entryExpiryTime > expiryTime))
                        cacheEntryInfo.setExpirationTime(expiryTime);
                }
            
                // install DynamicCache Recommendation
                iCacheEntryRecommendations = CacheEntryHistory.getCacheEntryHistory(cacheId,null);
            
                int recommendedPriority = iCacheEntryRecommendations.getRecommendedPriority();
                // A recommended value of -1 means there is no recommendation, and the entry keeps
                // its current setting.
                if (recommendedPriority!=-1)
                { 
                    cacheEntryInfo.setPriority(recommendedPriority);
                }
            
                int recommendedInactivityTimeout = iCacheEntryRecommendations.getRecommendedInactivityTimeout();
                if (recommendedInactivityTimeout!=-1)
                { 
                    cacheEntryInfo.setInactivity(recommendedInactivityTimeout);
                }
                
                // With a cache ID, the local cache is filled only when it is configured to cache
                // on a miss.
                if(cacheId != null && iLocalDataCache != null && iLocalDataCache.isCacheOnMiss())
                {
                    String strCacheId = myGetDistributedMapKey();
                    iLocalDataCache.put(strCacheId, iCacheableFinderResult, collDependencies);
                }
            }
            
            Iterator iter = collDependencies.iterator();
            while(iter.hasNext())
            {
                Object dependencyId = iter.next();
                // Null dependency IDs are skipped. Any other ID is stored through String.valueOf.
                if(dependencyId != null)
                {
                    cacheEntryInfo.addDataId(String.valueOf(dependencyId));
                }
            }
            }
        }
        if(bTraceEnabled)
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * Invoks the finder action.
     *
     * @exception Exception Thrown if unsuccessful
     */
    public void performExecute() throws Exception
    {
        final String METHOD_NAME = "performExecute";

        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if(bTraceEnabled)
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
            LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "this=" + this);
        }
        if (iCacheableFinderResult!=null)
        {
            // The flag is forced to true before the finder runs, so postExecute takes the dynamic
            // cache path unless something else clears it.
            iCacheableFinderResult.setCacheResultEnabled(true);
            iCacheableFinderResult.invokeFinder();
        }
        if(bTraceEnabled)
        {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
}
