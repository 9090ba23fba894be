package com.ibm.commerce.seo.sitemap.cache;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.RollbackException;

/**
 * This class serve as the cache for SEOSiteMapUrl keyword, simulate a buffering component for
 * all the resolved keyword resides in SiteMap .
 */
public class SEOSiteMapUrlKeywordCache
{
    private static final String PARAM_NAME_LANGUAGE_ID = "LANGUAGE_ID";

    private static final String PARAM_NAME_STOREENT_ID = "STOREENT_ID";

     private static final String PARAM_NAME_TOKENVALUE = "TOKENVALUE";

    private static final String PARAM_NAME_TOKENNAME = "TOKENNAME";
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOSiteMapUrlKeywordCache.class);
    private static final String CLASSNAME = SEOSiteMapUrlKeywordCache.class.getName();
    private final static boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    private final static boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    private static ThreadLocalFoundationProxy myThreadLocalProxy = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();
    /**
     * The key and the value are the same entry object, so a lookup with an equal key returns the
     * stored entry itself. Entries stay here only while something else holds them strongly, such
     * as the strong list or a caller.
     */
    private Map mySiteMapKeywordWeakCache = new WeakHashMap(5000, .75f);            // weak cache to hold SiteMapURL keyword per store per language
    /**
     * This list holds a strong reference to each preloaded entry until its hit counter drops to
     * zero, so the weak map cannot lose it before it has been read.
     */
    private ArrayList mySiteMapKeywordStrongCache = new ArrayList(5000);              // strong cache to hold keyword for SiteMapURL entities
    /**
     * This is a single lookup key that is refilled with name, value and store before every map
     * lookup, so no key object is created per lookup. Only the fields used by equals and hashCode
     * are set on it. Each thread gets its own cache instance through the thread-local map, so only
     * that thread refills this key.
     */
    private MySiteMapUrlCacheEntry myCacheKeyObject = new MySiteMapUrlCacheEntry();



    private static byte[] objLock = new byte[0];
    private int iStoreId;                                                            // store ID for this request
    private int[] iLanguageIds;                                                       // languages Id for this request

    /**
     * This is a static implementation that allows access to the cache implementation. Only
     * valid for reading operations.
     * @param storeId the store for which the cache is to be initialized
     * @param languageIds the languages for which the cache is to be initialized
     * @return the cache for the given store
     */
    public static SEOSiteMapUrlKeywordCache initCache(Integer storeId, int[] languageIds)
    {
        final String METHODNAME = "initCache(Integer, int[])";   //$NON-NLS-1$
        if (bEntryExitTraceEnabled)
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, languageIds});
        }

        Map cachesPerStore = (Map)myThreadLocalProxy.get();
        if (cachesPerStore == null)
        {
            // The map is checked again under the lock, so concurrent first calls create only one
            // map and one cache per store.
            synchronized (objLock)
            {
                cachesPerStore = (Map)myThreadLocalProxy.get();
                if (cachesPerStore == null)
                {
                    // create a new Map for the per store caches and set it to the ThreadLocal
                    cachesPerStore = new  HashMap();
                    myThreadLocalProxy.set(cachesPerStore);
                }

               // get the cache for the storeId
                SEOSiteMapUrlKeywordCache cacheForStore = (SEOSiteMapUrlKeywordCache)cachesPerStore.get(storeId);
                if (cacheForStore == null)
                {
                    // The language IDs of the first call for a store are kept. Later calls for
                    // that store reuse them and ignore their own languageIds.
                    cacheForStore = new SEOSiteMapUrlKeywordCache(storeId, languageIds);
                    cachesPerStore.put(storeId, cacheForStore);
                }
            }
        }
        else
        {
            SEOSiteMapUrlKeywordCache cache = (SEOSiteMapUrlKeywordCache) cachesPerStore.get(storeId);

            if (cache == null)
            {
                synchronized (objLock)
                {
                    cache = (SEOSiteMapUrlKeywordCache) cachesPerStore.get(storeId);
                    if (cache == null)
                    {
                        cache = new SEOSiteMapUrlKeywordCache(storeId, languageIds);
                        cachesPerStore.put(storeId, cache);
                    }
                }

            }
        }

        // The cache is read again after either branch, so the same instance that was stored in the
        // map is returned.
        SEOSiteMapUrlKeywordCache cache = (SEOSiteMapUrlKeywordCache) cachesPerStore.get(storeId);
        if (bEntryExitTraceEnabled)
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, cache);
        }
        return cache;
    }  //end initCache

    /**
     * Method to get storeId related cache for the store
     * @param storeId store for which to initialize cache
     * @param languageIds Languages for which to initialize cache
     * @return the SEOSiteMapUrlKeywordCache for the store
     */
    public static SEOSiteMapUrlKeywordCache getCacheForStore(Integer storeId, int[] languageIds)
    {
        return initCache(storeId, languageIds);
    }   //end getCacheForStore

    /**
     * This method removes the cache instance for the given store id from the thread local
     * map.
     * @param storeId the storeId for which caching was performed
     */
    public static void shutDownCache(Integer storeId)
    {
        Map cachesPerStore = (Map)myThreadLocalProxy.get();
        if (cachesPerStore != null)
        {
            // This removes the cache only from the current thread's map. Other threads keep their
            // own instances.
            cachesPerStore.remove(storeId);
        }
    }  //end shutDownCache


    /**
     * Constructor to create the store-specific cache
     * @param aStoreId store for which to initialize the cache for all the langauges
     * @param languageIds the languages for which to initialize the cache
     */
    private SEOSiteMapUrlKeywordCache(int aStoreId, int[] languageIds)
    {
        iStoreId = aStoreId;
        iLanguageIds = languageIds;
    }   //end constructor

    /**
     * Method to pre-load keyword for SiteMapURLs in the input collection.
     * @param dataToLoad Collection of token name / token value entries to preload the keywords for
     * @throws SEOApplicationException If there are any errors
     */
    public void preLoadSEOURLkeywords(Collection dataToLoad) throws SEOApplicationException
    {
        final String METHODNAME = "preLoadSEOURLkeywords(Collection)";       //$NON-NLS-1$
        if (bEntryExitTraceEnabled)
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataToLoad});
        }

        // A null collection loads nothing and runs no query.
        if (dataToLoad != null)
        {

            final ArrayList tokenNames = new ArrayList(10);
            final ArrayList tokenValues = new ArrayList(1000);

            // Maximum number of entries that are to be passed to fetchData for caching
            final int maxCacheFetchSize =1000;

            // number of entries collected for the current fetch
            int i = 0;
            String strTokenName;
            String strTokenValue;

            Map.Entry lookUpEntry;

            for (Iterator mayBeTokenIterator = dataToLoad.iterator(); mayBeTokenIterator.hasNext();)
            {
                // Each element must be a map entry whose key is the token name and whose value is
                // the token value, both strings.
                lookUpEntry = (Map.Entry) mayBeTokenIterator.next();

                strTokenName = (String) lookUpEntry.getKey();
                strTokenValue = (String) lookUpEntry.getValue();

                // check if this entry is already present, reusing the lookup key object
                myCacheKeyObject.iStrTokenName = strTokenName;
                myCacheKeyObject.iStrTokenValue = strTokenValue;
                myCacheKeyObject.iStoreId = iStoreId;
                WeakReference entry = (WeakReference) mySiteMapKeywordWeakCache.get(myCacheKeyObject);
                MySiteMapUrlCacheEntry entryObject = (entry == null) ? null : (MySiteMapUrlCacheEntry)entry.get();
                if (entryObject == null)
                {
                    entryObject =   new MySiteMapUrlCacheEntry(strTokenName,strTokenValue, iStoreId, iLanguageIds);

                    // add SEO object
                    entryObject.incrementHitCounter();
                    mySiteMapKeywordWeakCache.put(entryObject, new WeakReference(entryObject));
                    mySiteMapKeywordStrongCache.add(entryObject);


                    // The first 1000 new entries are collected. The 1001st triggers a fetch of
                    // those 1000 and then starts the next batch by itself, which is why the
                    // counter restarts at 1.
                    if ( i < maxCacheFetchSize)
                    {
                        // if the name is the same as the previous one, do not add
                        if (!tokenNames.contains(strTokenName))
                        {
                            tokenNames.add(strTokenName);
                        }
                        tokenValues.add(strTokenValue);
                        i++;
                    }
                    else
                    {
                        // execute queries / fetch the URLs / and clear the arrays for next run
                        tokenNames.trimToSize();
                        tokenValues.trimToSize();
                        fetchData(tokenNames, tokenValues);
                        // clean the arraylists
                        tokenNames.clear();
                        tokenValues.clear();
                        // start the next batch with the current entry
                        tokenNames.add(strTokenName);
                        tokenValues.add(strTokenValue);
                        // The current entry is already the first member of the new batch.
                        i = 1;
                    }

                }
                else
                {
                    // When the input repeats an entry, more reads are expected, so the counter
                    // grows again instead of a second entry being created.
                    entryObject.incrementHitCounter();
                }

            }

            // fetch whatever is left in the arrays
            if (!tokenValues.isEmpty())
            {
                tokenNames.trimToSize();
                tokenValues.trimToSize();
                fetchData(tokenNames, tokenValues);
            }

        }

        if (bEntryExitTraceEnabled)
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }  //end preLoadSEOURLkeywords


    /**
     * Method to fetch keywords for the given token name and value for the store
     * @param tokenNames List of token names of list SiteMap URLs to get the keywords for the store
     * @param tokenValues List of token values of list SiteMap URLs to get the keywords for the store
     * @exception SEOApplicationException If there are any errors while executing the
     *                                    query or caching the results from the query.
     */
    private void fetchData(final List tokenNames, List tokenValues) throws SEOApplicationException
    {
        final String METHODNAME = "fetchData(List)";       //$NON-NLS-1$

        if (bEntryExitTraceEnabled)
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[]{tokenNames, tokenValues});
        }

        // Use the proper data source for the query service.
        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.infrastructure");  //$NON-NLS-1$


        TransactionHandle aHandle = null;
        boolean transactionCommitted = false;
        try
        {
            // invoke query
            // create transaction
            aHandle = TransactionManager.begin();

            // create parameter map
            Map queryParameters = new HashMap(4, .75f);
            queryParameters.put(PARAM_NAME_TOKENNAME,tokenNames);
            queryParameters.put(PARAM_NAME_TOKENVALUE,tokenValues);


            Integer[] intLanguageIds =new Integer[iLanguageIds.length];
             for (int i = 0; i < iLanguageIds.length; i++)
             {
                 intLanguageIds[i] = iLanguageIds[i];
             }
            // The language IDs are boxed into a list of Integer so they can be passed as a query
            // list parameter like the token lists.
            queryParameters.put(PARAM_NAME_LANGUAGE_ID, Arrays.asList(intLanguageIds));


            // executeQuery
            List results =  service.executeQuery(QUERY_TO_RUN, queryParameters);
            // commit transaction
            TransactionManager.commit(aHandle);
            // This flag lets the finally block roll back only when the commit was never reached,
            // including the case where the commit itself throws.
            transactionCommitted = true;

            // perform the mapping from query results to model objects.
            if ((results != null) && !results.isEmpty())
            {
                for (Iterator resultsIterator = results.iterator(); resultsIterator.hasNext();)
                {
                    HashMap resultSet = (HashMap) resultsIterator.next();
                    String strTokenName = (String)    resultSet.get(COLUMN_NAME_TOKENNAME);
                    String strTokenValue =  (String)     resultSet.get(COLUMN_NAME_TOKENVALUE);

                    myCacheKeyObject.iStrTokenName = strTokenName;
                    myCacheKeyObject.iStrTokenValue = strTokenValue;
                    myCacheKeyObject.iStoreId = iStoreId;
                    WeakReference mayBeCacheEntry = (WeakReference) mySiteMapKeywordWeakCache.get(myCacheKeyObject);
                    MySiteMapUrlCacheEntry cacheEntry =(mayBeCacheEntry == null) ? null : (MySiteMapUrlCacheEntry)mayBeCacheEntry.get();

                    if (cacheEntry == null)
                    {
                        cacheEntry = new MySiteMapUrlCacheEntry(strTokenName,strTokenValue,iStoreId, iLanguageIds);
                        // A row for a name and value pair that the caller did not ask for still
                        // gets an entry. That entry goes only into the weak map, not the strong
                        // list.
                        mySiteMapKeywordWeakCache.put(cacheEntry, new WeakReference(cacheEntry));
                    }
                    // Several rows can arrive for one entry, typically one per language. Each row
                    // fills only that language's slot.
                    cacheEntry.populateDataFromQuery(resultSet);
                }
            }
        }
        catch (QueryServiceApplicationException e)
        {
            if (bTraceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching keywords"); //$NON-NLS-1$
            }
            throw new SEOApplicationException("_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE",  new Object[]
                    {Integer.valueOf(iStoreId)}, CLASSNAME, METHODNAME, e);
        }
        catch (SQLException e)
        {
            if (bTraceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching keywords"); //$NON-NLS-1$
            }
            throw new SEOApplicationException("_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE",  new Object[]
                    {Integer.valueOf(iStoreId)}, CLASSNAME, METHODNAME, e);
        }
        catch (ECSystemException e)
        {
            if (bTraceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching keywords"); //$NON-NLS-1$
            }
            throw new SEOApplicationException("_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE",  new Object[]
                    {Integer.valueOf(iStoreId)}, CLASSNAME, METHODNAME, e);
        }
        catch (RollbackException e)
        {
            if (bTraceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching keywords"); //$NON-NLS-1$
            }
            throw new SEOApplicationException("_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE",  new Object[]
                    {Integer.valueOf(iStoreId)}, CLASSNAME, METHODNAME, e);
        }
        finally
        {
            // destroy transaction
            if (aHandle != null && !transactionCommitted)
            {
                TransactionManager.rollback(aHandle);
            }
        }

        if (bEntryExitTraceEnabled)
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }  //end fetchData

     /**
      * This method returns the  data corresponding to the given token name and token value and Store
      * try to minimize unbounded cache.
    * @param tokenName - Input name of the entity to which the SiteMap URl is for.
    * @param tokenValue - Input token value  for which  SiteMap URl corresponds to
    * @param langId the language ID for which to retrive the cached url
    * @param storeId the store ID for which to retrieve the cached url
    * @return List holding the SEOURLKeyword ID, the keyword and the mobile keyword for the language,
    *         null if the cache does not have this data
      */
    public List retrieveURLKeyword(String tokenName,  String tokenValue, Integer langId, Integer storeId) throws SEOApplicationException
    {
        final String METHODNAME = "retrieveURLKeyword(String, String, Integer, Integer)";   //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tokenName,tokenValue, langId,storeId});
        }

        List result = null;
        try
        {
            myCacheKeyObject.iStrTokenName = tokenName;
            myCacheKeyObject.iStrTokenValue = tokenValue;
            // The lookup uses the storeId argument, so it matches only entries whose store equals
            // that value.
            myCacheKeyObject.iStoreId = storeId;

            WeakReference mayBeCacheEntry = (WeakReference) mySiteMapKeywordWeakCache.get(myCacheKeyObject);
            MySiteMapUrlCacheEntry cacheEntry = (mayBeCacheEntry == null) ? null : (MySiteMapUrlCacheEntry)mayBeCacheEntry.get();
            // if it is still not there fetch the data, call fetch data since this will optimize further requests
            if (cacheEntry == null)
            {

                cacheEntry = new MySiteMapUrlCacheEntry (tokenName,tokenValue, iStoreId, iLanguageIds);
                // The entry is stored before the fetch, so fetchData finds this same object
                // through the lookup key and fills it instead of making a new one. It is not added
                // to the strong list.
                mySiteMapKeywordWeakCache.put(cacheEntry, new WeakReference(cacheEntry));
                // A single-element fetch per miss also fills the entry for all of this cache's
                // languages at once.
                fetchData(Collections.singletonList(tokenName), Collections.singletonList(tokenValue));
                // note to developer - if a requirement arises in the future that this method should give only
                // values that have been pre-loaded using preloadURLKeyword, we will need to remove the above line.

            }
            else
            {
                // remove this since it has been swept off once
                cacheEntry.decrementHitCounter();
                // Once the expected reads are used up, the entry is held only weakly. The garbage
                // collector may then drop it, and a later retrieve fetches it again from the
                // database.
                if (cacheEntry.iHitCounter <= 0)
                {
                    mySiteMapKeywordStrongCache.remove(cacheEntry);
                }
            }

            Collection cachedResult = cacheEntry.getCachedResultForLanguage(langId);
            // if not return the value of the collection
            if (cachedResult==null || cachedResult.size() < 3)
            {
                result = null;
            }
            else
            {
                // A copy is returned, so callers never get the fixed-size list that is backed by
                // the entry's arrays.
                result = new ArrayList(cachedResult);
            }

        }
        catch (Exception e)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache",e); //$NON-NLS-1$
            }
            throw new SEOApplicationException(
                    "_ERR_COULD_NOT_CACHE_URL", //$NON-NLS-1$
                    new Object[] {tokenName,tokenValue, langId,storeId},
                    CLASSNAME,
                    METHODNAME,
                    e);

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }   //end retrieveURLKeyword

 /**
     * This class acts as the model for the SiteMapURl keyword cache entry. it acts as the value
    * field in the created map. It is made static since it does not depend on any other
    * data from the containing class.
     */
    private final static class MySiteMapUrlCacheEntry
    {
        private String iStrTokenName;
        private String iStrTokenValue;
        private int iStoreId;
        private int[] iLanguageIds;
        private String[] iStrKeywords;                                   // keyword for the SiteMap URl per language
        private String[] iStrMobileURLkeywords;                        // keyword for the SiteMapMobileURL per language
        private long[] iLongSEOURLkeywordIds;                           // SEOURLKeywordID corresponding to the keyword value
        private String iCacheKey;
        private int iHitCounter;


        // constants for the cache key
        private static final String TOKEN_NAME = "TokenName";
        private static final String TOKEN_VALUE = "TokenValue";
        private static final String SEPARATOR = ":";

        /**
         * Constructor for the cache entry
         * @param aStrTokenName Name of the entity  corresponding to the aStrTokenValue
         * @param aStrTokenValue Value of the token name
         * @param aIntStoreId the store ID for which this cache entry is valid
         * @param languageIds the language Ids for which this cache entry is valid
         */
        public MySiteMapUrlCacheEntry(String aStrTokenName,  String aStrTokenValue, int aIntStoreId,final int[] languageIds)
        {
            iStrTokenName = aStrTokenName;
            iStrTokenValue = aStrTokenValue;
            iStoreId = aIntStoreId;
            iLanguageIds = languageIds;
            // These three arrays run parallel to the language ID array, with one slot per language
            // at the same index.
            iStrKeywords = new String[iLanguageIds.length];
            iStrMobileURLkeywords= new String[iLanguageIds.length];
            iLongSEOURLkeywordIds = new long[iLanguageIds.length];
        }   //end constructor

        /**
         * Constructor for the cache entry. This one is a dummy constructor used as the
         * reusable lookup key.
         */
        public MySiteMapUrlCacheEntry()
        {
        }   //end constructor
        /**
         * Method to populate the fields of the cache entry from the database row
         * values.
         * @param resultSet The row of values from the database
         */
        public void populateDataFromQuery(HashMap resultSet)
        {
            final String METHODNAME = "populateDataFromQuery";       //$NON-NLS-1$
            if (bEntryExitTraceEnabled)
            {
                LOGGER.entering(CLASSNAME, METHODNAME, resultSet);
            }

            // read one row from results

            Integer languageId = null;
            Integer storeId = null;
            // The column values are read through their string form and must hold decimal integers.
            languageId = Integer.valueOf(String.valueOf(resultSet.get(PARAM_NAME_LANGUAGE_ID)));
            storeId = Integer.valueOf(String.valueOf(resultSet.get(PARAM_NAME_STOREENT_ID)));


            if ((languageId != null) && (storeId != null) && (storeId.intValue() == iStoreId))
            {
                int intLanguageId = languageId.intValue();
                int indexToUpdate = findMatchingIndexByLanguageId(intLanguageId);

                // Only a language slot that still has an empty keyword, an empty mobile keyword or
                // a zero ID is updated. A zero ID counts as not yet loaded.
                if ((indexToUpdate != -1) && ((iStrKeywords[indexToUpdate] == null || iStrKeywords[indexToUpdate].length()==0   || iStrMobileURLkeywords[indexToUpdate] == null || iStrMobileURLkeywords[indexToUpdate].length()==0 ||iLongSEOURLkeywordIds[indexToUpdate] ==0)))
                {
                    Object objSEOURLKeyworId = resultSet.get(COLUMN_NAME_SEOURLKEYWORD_ID);
                    // The first non-empty value for each field wins, and later rows never
                    // overwrite it.
                    if (objSEOURLKeyworId != null && iLongSEOURLkeywordIds[indexToUpdate]==0)
                    {
                        // The ID is parsed from its string form, so any numeric column type is
                        // accepted.
                        iLongSEOURLkeywordIds[indexToUpdate] = Long.parseLong(objSEOURLKeyworId.toString());
                    }

                    if (iStrKeywords[indexToUpdate] == null || iStrKeywords[indexToUpdate].length()==0)
                    {
                        iStrKeywords[indexToUpdate] = (String)resultSet.get(COLUMN_NAME_SEOURLKEYWORD);
                    }

                    if (iStrMobileURLkeywords[indexToUpdate] == null  || iStrMobileURLkeywords[indexToUpdate].length()==0)
                    {
                        iStrMobileURLkeywords[indexToUpdate] = (String)resultSet.get(COLUMN_NAME_MOBILEURLKEYWORD);
                    }

                }
            }

            if (bTraceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Populated Entry object ", this); //$NON-NLS-1$
            }

            if (bEntryExitTraceEnabled)
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }   //end populateDataFromQuery

        /**
         * Method to find the index from language id to the index of the language id array.
         * @param intLanguageId The language id to find matching index for
         * @return The index of the intLanguageId in the array, -1 if not found.
         */
        private int findMatchingIndexByLanguageId(int intLanguageId)
        {
            for (int i = 0; i < iLanguageIds.length; i++)
            {
                if (iLanguageIds[i] == intLanguageId)
                {
                    return i;
                }
            }
            // A language that is not in the list gives -1, and callers then skip the update or
            // return an empty result.
            return -1;
        }   //end findMatchingIndexByLanguageId

        /**
         * Method to produce the hash code from the fields of this object
         * @return <code>int</code> the hash code of this object.
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode()
        {
            // Only the token name and value are hashed, while equals also compares the store.
            // Entries with the same token in different stores share a hash bucket but stay
            // distinct. Both strings must be non-null.
            return (37 * iStrTokenName.hashCode()) + (41 * iStrTokenValue.hashCode());
        }   //end hashCode

        /**
         * Method to compare the given object against the caller's instance for equality.
         * @param o The object to compare to
         * @return <code>true</code> when the object being compared against is equal to the
         *                  caller's instance and <code>false</code> when that is not the case.
         */
        @Override
        public boolean equals(Object o)
        {
            boolean equals = false;
            if (o instanceof MySiteMapUrlCacheEntry)
            {
                MySiteMapUrlCacheEntry that = (MySiteMapUrlCacheEntry)o;

                // The store ID is part of equality, so a lookup key must carry the same store as
                // the stored entry to find it.
                if ((this.iStrTokenName.equals(that.iStrTokenName)) && (this.iStrTokenValue.equals(that.iStrTokenValue)) && (this.iStoreId == that.iStoreId))
                {
                    equals = true;
                }
            }
            return equals;
        }   //end equals

        /**
         * This methods helps to keep track of how many times this cache entry is expected
         * to be hit, so that it can be released from the strong cache.
         */
        private void incrementHitCounter()
        {
            // The counter grows by the number of languages, because each language is expected to
            // be read once. For example, with 3 languages an entry seen twice in the preload input
            // reaches 6, and it leaves the strong list after 6 reads.
            iHitCounter += iLanguageIds.length;
        }

        /**
         * This methods helps to keep track of how many times this entry has been
         * returned from the cache, so that it can be released from the strong cache.
         */
        private void decrementHitCounter()
        {
            iHitCounter--;
        }   //end decrementHitCounter

        /**
         * Method to return the string representation of this object
         * @return String representation of this object
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {

            StringBuilder responseBuf = new StringBuilder();

            // The key string is built once and then kept on the entry, so repeated toString calls
            // reuse it.
            responseBuf.append(constructCacheKey(this));
            responseBuf.append(SEPARATOR);

            // appending the result for language
            for (int i = 0; i < iLanguageIds.length; i++)
            {
                responseBuf.append(this.getCachedResultForLanguage(Integer.valueOf(iLanguageIds[i])));
            }

            return responseBuf.toString();
        }   //end toString

        /**
         * This method creates the tokenname-tokenvalue key for the cache map.
         * @param strTokenName - Name of the entity The token name.
         * @param strTokenValue - The value of the token
         * @param storeId - The store ID
         * @return the cache key
         */
        private static String constructCacheKey(String strTokenName,String strTokenValue, int storeId)
        {
            return new StringBuilder().append(TOKEN_NAME).append(SEPARATOR).
                        append(strTokenName).append(SEPARATOR).
                        append(TOKEN_VALUE).append(SEPARATOR).
                        append(strTokenValue).append(SEPARATOR).
                        append(storeId).toString();
        }   //end constructCacheKey

        /**
         * Overloaded constructCacheKey method that accepts a MySiteMapUrlCacheEntry object.
         * This method will reuse the cache key from the object itself and is convenient
         * to use when the target objet exists.
         * @param entry The cache entry from which to extract the key.
         * @return the cache key
         */
        private static String constructCacheKey(MySiteMapUrlCacheEntry entry)
        {
            // The key is built lazily and stored in the entry. The token fields must not change
            // after the first call.
            String cacheKey = entry.iCacheKey;
            if (cacheKey == null)
            {
                cacheKey = constructCacheKey(entry.iStrTokenName,entry.iStrTokenValue, entry.iStoreId);
                entry.iCacheKey = cacheKey;
            }
            return cacheKey;
        }   //end constructCacheKey

        /**
         * Method to return keyword and SEOURLkeywordIds corresponding to the given language id
         * @param langId Language id for which to get the keyword and SEOURLkeywordIds for
         * @return keyword and SEOURLkeywordIds corresponding to the given language id
         */
        public Collection getCachedResultForLanguage(Integer langId)
        {
            // langId is unboxed here, so it must not be null.
            int indexForLanguage = findMatchingIndexByLanguageId(langId);
            if (indexForLanguage != -1)
            {
                return Arrays.asList(new Object[] {Long.valueOf(iLongSEOURLkeywordIds[indexForLanguage]) , iStrKeywords[indexForLanguage], iStrMobileURLkeywords[indexForLanguage]});
            }
            return Collections.EMPTY_LIST;
        }   //end getCachedResultForLanguage

    }   //end MySiteMapUrlCacheEntry class



     /**
     * Query used to prefetch and SEO URL keywords
     */
    private final static String QUERY_TO_RUN =
        "IBM_SEO_Prefetch_Keywords_For_SiteMap"; //$NON-NLS-1$


    /**
     * Database column names used to map the result columns to the business attributes in the returned objects.
     */
    private static final String COLUMN_NAME_SEOURLKEYWORD_ID = "SEOURLKEYWORD_ID"; //$NON-NLS-1$
    private static final String COLUMN_NAME_SEOURLKEYWORD = "URLKEYWORD"; //$NON-NLS-1$
    private static final String COLUMN_NAME_MOBILEURLKEYWORD = "MOBILEURLKEYWORD"; //$NON-NLS-1$
    private static final String COLUMN_NAME_TOKENNAME = "TOKENNAME"; //$NON-NLS-1$
    private static final String COLUMN_NAME_TOKENVALUE = "TOKENVALUE"; //$NON-NLS-1$
}
