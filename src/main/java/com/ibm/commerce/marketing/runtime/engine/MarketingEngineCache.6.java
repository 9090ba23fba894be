/*
 * Maintains two kinds of marketing runtime data. Ranking statistic scores are added into an
 * instance map keyed by a five-part Tuple, and flushRankingStatisticsCache writes them out as one
 * batch of database rows; in content context, each score is written at once instead. Marketing
 * spot data (ordering interface, default content and default title content) is read per store
 * through getEmarketingSpotRelatedInfo, walking the store path from the given store upward. Spot
 * entries are invalidated in the static distributed map under keys built by buildMarketingSpotKey.
 * putRankingStatistic and flushRankingStatisticsCache share rankingStatisticsCache and both lock
 * on the instance.
 */
package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.NamedQueryParameters;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.marketing.dialog.util.MarketingServicesTaskCmd;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.Tuple;
import com.ibm.commerce.marketing.internal.runtime.objects.MarketingSpotOrder;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.websphere.cache.DistributedMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The score map belongs to each instance and is guarded by that instance's lock, while dmCache is
 * static and shared by every instance of the class.
 */
public class MarketingEngineCache
{
    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingEngineCache.class);
    
    /** Distributed cache instance. */
    private static DistributedMap dmCache = null;
    
    /*
     * Ranking statistics cache. Key represents the tuple:
     * (objectId, groupId, objectType, storeId, rankingElementId) ==> value represents the score
     * (Double) of rankingElementId for the tuple.
     */
    private Map rankingStatisticsCache = Collections.synchronizedMap(new HashMap(10));
    
    /**
     * 
     * @param objectId
     * @param groupId
     * @param objectType
     * @param storeId
     * @param rankingElementId
     */
    public void putRankingStatistic(Long objectId, String groupId, Short objectType,
            Integer storeId, Integer rankingElementId, Double score)
    {
        // Adds score to the running total for the five-part key, or, in content context, persists
        // one row straight away with no accumulation.
        final String METHOD_NAME = "putRankingStatistic";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME,
                    new Object[] { objectId, groupId, objectType, storeId, rankingElementId, score });
        }
        
        try
        {
            // In content context every call persists its own row. groupId must parse as a long
            // here, otherwise Long.valueOf throws NumberFormatException, which the catch below
            // logs, and the score is dropped.
            if (MarketingMetadata.isContentContext())
            {
                TriggerHandlerPersistenceManager.createRankingStatistic(rankingElementId,
                        objectId, Long.valueOf(groupId), objectType, score, storeId);
            }
            else
            {
                /*
                 * Outside content context, scores are accumulated in memory until flushed.
                 */
                Tuple key = new Tuple(objectId, groupId, objectType, storeId, rankingElementId);
                // The lock on this instance makes the get-then-put below one atomic step. The
                // synchronizedMap wrapper alone guards only single calls, so two threads adding to
                // the same key could each read the old total and one addition would be lost.
                // flushRankingStatisticsCache takes the same lock.
                synchronized (this)
                {
                    Object value = rankingStatisticsCache.get(key);
                    // A missing key and a key mapped to null both store score as is. Otherwise the
                    // totals are summed: for example, 2.0 then 3.5 for the same key leave 5.5. A
                    // null score for an existing key throws NullPointerException at doubleValue,
                    // which is caught below.
                    if (value == null)
                    {
                        /*
                         * Entry for this key does not exist, we will just add in this case.
                         */
                        rankingStatisticsCache.put(key, score);
                        if (traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                                    "Add entry with value " + score + " for key: " + key);
                        }
                    }
                    else
                    {
                        /*
                         * This entry exists, we will just add the score, then update (put) to
                         * hashmap.
                         */
                        rankingStatisticsCache.put(
                                key,
                                new Double(((Double) value).doubleValue()
                                        + score.doubleValue()));
                        if (traceEnabled)
                        {
                            LOGGER.logp(
                                    Level.FINE,
                                    MarketingEngineCache.class.getName(),
                                    METHOD_NAME,
                                    "Update entry with value "
                                            + new Double(((Double) value).doubleValue()
                                                    + score.doubleValue()) + " for key: "
                                            + key);
                        }
                    }
                }
            }
        }
        catch (Exception exception)
        {
            // Every exception is logged and swallowed, so callers never see a failure and the
            // score is simply not recorded.
            LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "exception:", exception);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
    }
    
    /**
     * Writes the accumulated ranking statistics to the database and clears the in-memory cache.
     */
    public void flushRankingStatisticsCache()
    {
        // Persists the totals that earlier putRankingStatistic calls accumulated. Additions made
        // after the snapshot below stay in memory until the next flush.
        final String METHOD_NAME = "flushRankingStatisticsCache";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        Map cache = null;
        // The snapshot and clear run under the same lock as putRankingStatistic, so each addition
        // lands either in this snapshot or in the emptied map and is never lost between them. The
        // slower database work then runs without holding the lock.
        synchronized (this)
        {
            /*
             * Copy information from rankingStatisticsCache and insert to database.
             */
            cache = new Hashtable(rankingStatisticsCache);
            // Hashtable rejects null values. If a null score was stored, the copy above throws
            // NullPointerException before the try, so it propagates to the caller and the map is
            // not cleared.
            rankingStatisticsCache.clear();
        }
        
        try
        {
            // An empty snapshot skips the key manager, the command lookups and the database
            // entirely.
            if (cache.size() > 0)
            {
                ArrayList list = new ArrayList(cache.size());
                // Each snapshot entry becomes one parameter set, so one row is written per
                // distinct tuple, carrying its summed score.
                Iterator keys = cache.keySet().iterator();
                
                while (keys.hasNext())
                {
                    Tuple key = (Tuple) keys.next();
                    NamedQueryParameters nqp = new NamedQueryParameters();
                    
                    // Every row gets a fresh primary key from the key manager's dmrankingstat key.
                    // The key is drawn before the batch runs, so it is used up even if the batch
                    // later fails.
                    Long currentPK = ECKeyManager.singleton().getNextKeyAsLong("dmrankingstat");
                    nqp.addParameter("DMRANKINGSTAT_ID", currentPK.toString() );
                    
                    /*
                     * Convert numeric ids to string representation for database.
                     */
                    String objectId = key.getObject(0).toString();
                    String groupId = key.getObject(1).toString();
                    String objectType = key.getObject(2).toString();
                    String storeId = key.getObject(3).toString();
                    String elementId = key.getObject(4).toString();
                    
                    // A command is created per entry to look up the parent catalog entry of
                    // objectId in this store. That parent, not objectId itself, is stored as
                    // OBJECT_ID.
                    MarketingServicesTaskCmd cmd = (MarketingServicesTaskCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(MarketingServicesTaskCmd.class.getName()));
                    String entryId = cmd.getParentCatalogEntryOfCatalogEntry(storeId, objectId);    
                    
                    nqp.addParameter("OBJECT_ID", entryId);
                    nqp.addParameter("OBJECT_TYPE", objectType);
                    nqp.addParameter("STOREENT_ID", storeId);
                    nqp.addParameter("DMELEMENT_ID", elementId);
                    nqp.addParameter("GROUP_ID", groupId);
                    
                    // This is the summed score for the tuple. AMOUNT is passed as a one-element
                    // list, unlike the string parameters above.
                    Double amount = (Double) cache.get(key);
                    ArrayList amountParameter = new ArrayList(1);
                    amountParameter.add(amount);
                    nqp.addParameter("AMOUNT", amountParameter);
                    
                    if (traceEnabled)
                    {
                        LOGGER.logp(
                                Level.FINE,
                                MarketingEngineCache.class.getName(),
                                METHOD_NAME,
                                "ranking statistic parameters: "
                                        + nqp.getQueryParameters());
                    }
                    
                    list.add(nqp);
                }
                
                // All rows go to the database in a single batch through the named insert query. If
                // anything in the loop or the batch throws, the catch below logs it, and the
                // totals already cleared from memory are not put back.
                JDBCQueryService daoService = new JDBCQueryService("com.ibm.commerce.marketing");
                daoService.executeBatchUpdate("IBM_Admin_Insert_InsertDmrankingstat", list);
            }
        }
        catch (Exception exception)
        {
            LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "exception:", exception);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
    }
    
    /**
     * @param storeId
     * @param emsId
     */
    private String[] buildMarketingSpotKey(Integer storeId, Integer emsId)
    {
        // Returns a two-element array: the cache key at index 0 and the dependency id at index 1.
        // The dependency id stays null when no content context write schema is set.
        final String METHOD_NAME = "buildMarketingSpotKey";
        
        final String SEPARATOR = "&";
       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        StringBuilder key = new StringBuilder();
        key.append("DM_EMSPOT_");
        key.append(storeId);
        key.append(SEPARATOR);
        key.append(emsId);
       
        /*
         * For sites with content context, prefix the key with the write schema; the unprefixed
         * key is returned as the dependency id.
         */
        String dependencyId = null;
        String wsSchema = MarketingMetadata.getContentContextWriteSchemaName();
        if (wsSchema != null)
        {
            dependencyId = key.toString();
            // Example: storeId 10001 and emsId 5 give DM_EMSPOT_10001&5. With write schema S1 the
            // key becomes S1DM_EMSPOT_10001&5, and the dependency id keeps the unprefixed form.
            key.insert(0, wsSchema);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, "key: " + key.toString()
                    + " depId: " + dependencyId);
        }
        return new String[] { key.toString(), dependencyId };
        
    }
    
    /**
     * @param storeId
     * @param name
     * @param usage
     */
    private String buildMarketingSpotKey(Integer storeId, String name,
            String usage)
    {
        // Builds a key from name and usage: storeId 10001, name N and usage U give
        // DM_EMSPOT_10001&N&U, and a null name appends the text null. Unlike the id variant, it
        // never adds a write-schema prefix and returns no dependency id.
        final String METHOD_NAME = "buildMarketingSpotKey";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        StringBuilder key = new StringBuilder("DM_EMSPOT_");
        key.append(storeId);
        key.append("&");
        key.append(name);
        key.append("&");
        key.append(usage);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, key.toString());
        }
        return key.toString();
    }
    
    /**
     * 
     * @param storeId
     * @param emsId
     * @param contentType
     * @return marketing spot ordering rule interface name for content type
     */
    public String getMarketingSpotOrderingInterface(Integer storeId, Integer emsId,
            String contentType)
    {
        // Walks the store path and returns the ordering interface name from the first store whose
        // spot data holds an order for contentType. It returns null if no store does or if the
        // store path lookup fails.
        final String METHOD_NAME = "getMarketingSpotOrderingInterface";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        if (traceEnabled)
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "store=" + storeId);
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "emsId=" + emsId);
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "contentType=" + contentType);
        }
        
        MarketingSpotOrder marketingSpotOrder = null;
        Integer[] storePath = null;
        
        try
        {
            // Stores are resolved for the campaigns component. Any failure here ends the call with
            // null and is logged through exiting whatever the trace setting.
            storePath = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
        }
        catch (Exception e)
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, "Exception: " + e);
            return null;
        }
        
        for (int i = 0; i < storePath.length; i++)
        {
            Map marketingSpotCachedData = getEmarketingSpotRelatedInfo(emsId, storePath[i]);
            // Orders are keyed by prefix plus content type, so contentType X is looked up as
            // DM_EMSORD_X, and a null contentType looks up DM_EMSORD_null.
            marketingSpotOrder = (MarketingSpotOrder) marketingSpotCachedData.get("DM_EMSORD_"
                    + contentType);
            
            // The first store in path order that has an order wins, so an order on the given store
            // hides any order defined on a store further along the path.
            if (null != marketingSpotOrder)
            {
                
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                            "return data from cache");
                    
                    LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME,
                            marketingSpotOrder.getInterfaceName());
                }
                
                return marketingSpotOrder.getInterfaceName();
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        return null;
    }
    
    /**
     * Remove MarketingSpotDefaultContent from cache for input eMarketing Spot id
     * 
     * @param storeId
     * @param emsId
     */
    public void removeMarketingSpotDefaultContent(Integer storeId, Integer emsId)
    {
        // Invalidates the key from the id variant of buildMarketingSpotKey, including any
        // write-schema prefix. removeMarketingSpotTitle invalidates the very same key, so either
        // call drops whatever the distributed map holds under it.
        final String METHOD_NAME = "removeMarketingSpotDefaultContent";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, new Object[] { storeId, emsId });
        }
        
        /*
         * Remove the spot entry from the cache
         */
        String key = buildMarketingSpotKey(storeId, emsId)[0];
        dmCache.invalidate(key);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
    }
    
    /**
     * Remove MarketingSpotTitle from cache for input eMarketing Spot id
     * 
     * @param storeId
     * @param emsId
     */
    public void removeMarketingSpotTitle(Integer storeId, Integer emsId)
    {
        // Builds and invalidates the same key as removeMarketingSpotDefaultContent, so the title
        // is not removed on its own but together with everything held under that spot key.
        final String METHOD_NAME = "removeMarketingSpotTitle";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, new Object[] { storeId, emsId });
        }
        
        /*
         * Remove the spot entry from the cache
         */
        String key = buildMarketingSpotKey(storeId, emsId)[0];
        dmCache.invalidate(key);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
    }
    
    /**
     * Get MarketingSpotDefaultContent from cache for input eMarketing Spot id for one single store only
     */
    public List getMarketingSpotDefaultContentForSingleStore(Integer storeId, Integer emsId)
    {
        // Looks only at storeId, with no store-path walk. Returns the list held under DM_EMSDFC_
        // in that store's spot data, or null when the data has no such entry.
        final String METHOD_NAME = "getMarketingSpotDefaultContentForSingleStore";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, new Object[] { storeId, emsId });
        }
        
        Map marketingSpotCachedData = getEmarketingSpotRelatedInfo(emsId, storeId);
        List marketingSpotDefaultContent = (List) marketingSpotCachedData.get("DM_EMSDFC_");
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "return data from cache");
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, marketingSpotDefaultContent);
        }
        
        return marketingSpotDefaultContent;
    }
        
    /**
     * Get MarketingSpotDefaultTitleContent from cache for input eMarketing Spot id for one single store only
     * @param storeId
     * @param emsId
     */
    public List getMarketingSpotDefaultTitleContentForSingleStore(Integer storeId, Integer emsId)
    {
        // Looks only at storeId, with no store-path walk. Returns the list held under DM_EMSDFTC_
        // in that store's spot data, or null when the data has no such entry.
        final String METHOD_NAME = "getMarketingSpotDefaultTitleContentForSingleStore";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, new Object[] { storeId, emsId });
        }
        
        Map marketingSpotCachedData = getEmarketingSpotRelatedInfo(emsId, storeId);
        List marketingSpotDefaultTitleContent = (List) marketingSpotCachedData.get("DM_EMSDFTC_");
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "return data from cache");
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, marketingSpotDefaultTitleContent);
        }
        return marketingSpotDefaultTitleContent;
    }

    /**
     * Get MarketingSpotDefaultContent from cache for input eMarketing Spot id
     * @param storeId
     * @param emsId
     * @return the default content
     */
    public List getMarketingSpotDefaultContent(Integer storeId, Integer emsId)
    {
        // Returns the first non-empty default content list along the store path. If every store
        // yields null or an empty list, the result is whatever the last store returned, so callers
        // must handle both null and empty.
        final String METHOD_NAME = "getMarketingSpotDefaultContent";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        if (traceEnabled)
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "store=" + storeId);
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "emsId=" + emsId);
        }
        
        List marketingSpotDefaultContent = null;
        Integer[] storePath = null;
        
        try
        {
            // A failed store path lookup returns null at once, without consulting even the given
            // store.
            storePath = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
        }
        catch (Exception e)
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, "Exception: " + e);
            return null;
        }
        
        /*
         * Search default content in the current store, then parent store of the current store ...and up
         * hierarchy. Returns the first occurrence.
         */
        for (int i = 0; i < storePath.length; i++)
        {
            // Example: for path 10001, 10000, with an empty list at 10001 and two items at 10000,
            // the empty list is passed over and the two-item list is returned.
            marketingSpotDefaultContent = getMarketingSpotDefaultContentForSingleStore(storePath[i], emsId);
            
            if (null != marketingSpotDefaultContent && marketingSpotDefaultContent.size() > 0)
            {
                break;
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, marketingSpotDefaultContent);
        }
        
        return marketingSpotDefaultContent;
    }
    
    /**
     * Get MarketingSpotDefaultTitleContent from cache for input eMarketing Spot id
     * @param storeId
     * @param emsId
     * @return the default title content
     */
    public List getMarketingSpotDefaultTitleContent(Integer storeId, Integer emsId)
    {
        // Returns the first non-empty default title content list along the store path. If every
        // store yields null or an empty list, the result is whatever the last store returned, so
        // callers must handle both null and empty.
        final String METHOD_NAME = "getMarketingSpotDefaultTitleContent";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
        }
        
        if (traceEnabled)
        {
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "store=" + storeId);
            LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME,
                    "emsId=" + emsId);
        }
        
        List marketingSpotDefaultTitleContent = null;
        Integer[] storePath = null;
        
        try
        {
            // A failed store path lookup returns null at once, without consulting even the given
            // store.
            storePath = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
        }
        catch (Exception e)
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, "Exception: " + e);
            return null;
        }
        
        /*
         * Search default title content in the current store, then parent store of the current store ...and up
         * hierarchy. Returns the first occurrence.
         */
        for (int i = 0; i < storePath.length; i++)
        {
            // Each store is read through the single-store method, so a store whose spot data holds
            // an empty title list is passed over just like one that holds none.
            marketingSpotDefaultTitleContent = getMarketingSpotDefaultTitleContentForSingleStore(storePath[i], emsId);
            
            if (null != marketingSpotDefaultTitleContent && marketingSpotDefaultTitleContent.size() > 0)
            {
                break;
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME, marketingSpotDefaultTitleContent);
        }
        
        return marketingSpotDefaultTitleContent;
    }
}
