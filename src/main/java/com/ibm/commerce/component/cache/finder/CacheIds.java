package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.component.cache.invalidation.DCInvalidationTaskCmdImpl;
import com.ibm.commerce.component.cache.provider.CacheAccessor;
import com.ibm.commerce.component.cache.provider.LocalDataCache;
import com.ibm.websphere.cache.DistributedMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class stores transaction cache ids
 * from DistributedMap and the LocalDataCache
 * involved in a transaction.
 */
public class CacheIds implements TransactionProperty
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final int INITIAL_CACHEIDS = 20;

    private static final int ONE_HUNDRED = 100;

    private static final int SEVENTY_FIVE = 75;

    /**
     * The capacity is sized so that 20 IDs fit under HashMap's default 0.75 load factor:
     * 20*100/75+1 = 27.
     */
    private static final int INITIAL_CAPACITY = ((INITIAL_CACHEIDS * ONE_HUNDRED) / SEVENTY_FIVE) + 1;

    /** 
     * The map between cache id and distributed map.
     * Please note that DistributedMap could be null.
     * In this case, they shall share the DistributedMap
     * provided by the factory CacheAccessor.getDistributedMap().
     */
    private Map iCacheId2DMap = new HashMap(INITIAL_CAPACITY);

    /**
     * The map between cache id and LocalDataCache.
     * The map value could be null.
     */
    private Map iCacheId2LDC  = new HashMap(1);

    /**
     * Add a cache Id or data id and its DistributedMap (aDistributedMap)
     * to this object.
     */
    public void addDistributedMap(String aCacheId, DistributedMap aDistributedMap)
    {
        iCacheId2DMap.put(aCacheId, aDistributedMap);
    }

    /**
     * Add a cache Id or data id and its LocalDataCache(aLocalDataCache)
     * to this object.
     */
    public void addLocalDataCache(String aCacheId, LocalDataCache aLocalDataCache)
    {
        iCacheId2LDC.put(aCacheId, aLocalDataCache);
    }

    /**
     * This method specifies the transaction event to be processed.
     * <p>
     *
     * @param aTransactionEvent the transaction event.
     * @return always <b>false</b> to indicate that processing should continue.
     */
    public boolean transactionNotify(int aTransactionEvent)
    {
        switch(aTransactionEvent)
        {
            // Events 1 and 2 discard the recorded IDs without invalidating anything.
            case 1:
            {
                iCacheId2DMap.clear();
                iCacheId2LDC.clear();
                break;
            }
            case 2:
            {
                iCacheId2DMap.clear();
                iCacheId2LDC.clear();
                break;
            }
            // Event 3 invalidates every recorded ID and then clears both maps.
            case 3:
            {
                DistributedMap dMapDefault = null;

                Iterator iter = iCacheId2DMap.entrySet().iterator();
                while(iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String strCacheId = (String) entry.getKey();
                    DistributedMap dMap = (DistributedMap) entry.getValue();

                    // A null map means the default shared map is used. It is fetched lazily, at
                    // most once for each event.
                    if(dMap == null)
                    {
                        if(dMapDefault == null)
                        {
                             dMapDefault = CacheAccessor.getDistributedMap();
                        }
                        dMap = dMapDefault;
                    }

                    // If no default map is available, that ID is silently skipped.
                    if (dMap != null) {
                        // The last argument is true only for the final entry, which marks the end
                        // of the invalidation batch.
                        DCInvalidationTaskCmdImpl.issueInvalidation(dMap, strCacheId, !iter.hasNext());
                    }
                }
                iCacheId2DMap.clear();

                iter = iCacheId2LDC.entrySet().iterator();
                while(iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String strCacheId = (String) entry.getKey();
                    LocalDataCache ldc = (LocalDataCache) entry.getValue();

                    if(ldc != null)
                    {
                        ldc.remove(strCacheId);
                    }
                }
                iCacheId2LDC.clear();
                break;
            }

            default:
                break;
        }
        // Returning false lets other listeners of the same transaction event keep processing.
        return false;
    }
}
