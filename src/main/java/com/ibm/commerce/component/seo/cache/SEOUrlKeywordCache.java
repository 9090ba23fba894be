package com.ibm.commerce.component.seo.cache;

import com.ibm.commerce.component.cache.datatype.StoreDistributedMapCache;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.register.CacheRegistry;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.util.CacheHelper;
import com.ibm.commerce.component.helper.SEOHelper;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This cache stores the URL keyword data for a token name value pair.
 */
public class SEOUrlKeywordCache {

    /**
     * Static constants
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    /**
     * Cache name to be used
     */
    private static final String SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE_NAME = SEOUrlKeywordCache.class.getName();
    /**
     * The suffix keeps the reverse-lookup cache name distinct from the forward cache, which uses
     * the bare class name.
     */
    private static final String SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE_NAME = SEOUrlKeywordCache.class.getName() + ".KEYWORD2URL";


    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOUrlKeywordCache.class);

    /**
     * Class Name
     */
    private final static String CLASSNAME = SEOUrlKeywordCache.class.getName();


    /** Finder name and signature for getting a data bean given the fields */
    public static final String _STR_FIND_SEO_URL_KEYWORD_BY_TOKEN_NAME_AND_VALUE_XPATH_KEY = "/SEOURLKEYWORD[LANGUAGE_ID= AND TOKENNAME= AND TOKENVALUE= AND STOREENT_ID=]";
    /**
     * Finder key for looking up token name and value by store and keyword. The other key's
     * arguments are language, token name, token value and store.
     */
    public static final String _STR_FIND_SEO_TOKEN_NAME_AND_VALUE_BY_URL_KEYWORD_STOREID_XPATH_KEY = "/SEOURLKEYWORD[STOREENT_ID= AND URLKEYWORD=]";


    /** Finder parameter names */
    public static final String PARAMETER_NAME_LANGUAGE_ID = "LANGUAGE_ID";
    public static final String PARAMETER_NAME_TOKEN_NAME = "TOKENNAME";
    public static final String PARAMETER_NAME_TOKEN_VALUE = "TOKENVALUE";
    public static final String PARAMETER_NAME_URLKEYWORD = "URLKEYWORD";
    public static final String PARAMETER_NAME_STOREENT_ID = "STOREENT_ID";

    /** Reused strings */
    private static final String SEOURL_TABLE = CacheRule.SEOURL_TABLE;
    private static final String SEOURL_KEY_COLUMN_SEOURL_ID_1  = CacheRule.SEOURL_KEY_COLUMN_SEOURL_ID_1;
    private static final String SEOURL_COLUMN_TOKENNAME_2 = CacheRule.SEOURL_COLUMN_TOKENNAME_2;
    private static final String SEOURL_COLUMN_TOKENVALUE_3 = CacheRule.SEOURL_COLUMN_TOKENVALUE_3;

    private static final String SEOURLKEYWORD_TABLE = CacheRule.SEOURLKEYWORD_TABLE;
    private static final String SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1 = CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1;
    private static final String SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2 = CacheRule.SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2;
    private static final String SEOURLKEYWORD_COLUMN_SEOURL_ID_3 = CacheRule.SEOURLKEYWORD_COLUMN_SEOURL_ID_3;
    private static final String SEOURLKEYWORD_COLUMN_URLKEYWORD_4 = CacheRule.SEOURLKEYWORD_COLUMN_URLKEYWORD_4;




    /**
     * Finder to retrieve URL keyword(s) by Token Name And Token Value.
     * Finder arguments: store id, language id, token name, token value.
     */

    private static final class MyFindSEOURLKeywordFromTokenNameValue implements CacheableDataGenerator, CacheDependencyIdGenerator {
        /*
         * (non-Javadoc)
         *
         * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData
         * (com.ibm.commerce.component.cache.finder.AbstractFinderResult)
         */
        public Collection generateCacheableData(AbstractFinderResult finderResult) throws Exception {
            final String METHODNAME = "generateCacheableData";
            // Entry Exit
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            // If the helper returns null, the cached value is an empty list instead of null.
            Collection data = Collections.EMPTY_LIST;

            // Start Delegation
            List finderArgs = finderResult.getFinderArgs();
            // The argument order is store id, language id, token name, token value, matching how
            // retrieveURLKeyword fills the array.
            Integer storeId = (Integer) finderArgs.get(0);
            Integer langId = (Integer) finderArgs.get(1);
            String tokenName = (String) finderArgs.get(2);
            String tokenValue = (String) finderArgs.get(3);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               Object [] objArrayForLogging = {storeId, langId, tokenName, tokenValue};
               LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, SEOHelper.getLocalizedMessage("_APP_FINDER_ARGS_LOGGING_MESSAGE_KEY", objArrayForLogging));
            }
            //using storeId to find cache result
            List result = SEOHelper.getUrlKeywordByLangIdAndTokenNameValue(storeId.toString(), null, null , langId, tokenName, tokenValue);

            if (result != null) {
                data = result;
            }
            // Entry Exit
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, data);
            }
            return data;
        }

        /**
         * Encode the input string by UTF-8
         * @param strToEncode  The input string need to be UTF-8 encoded
         * @return strEncoded The encoded string by UTF-8
         * */

        private String getEncodedString(String strToEncode) {
           final String METHODNAME = "getEncodedString(String)";

           String encodedString = strToEncode;

           try {
              // If the UTF-8 encoding is reported as unsupported, the input string is returned
              // unencoded, and the event is logged only at FINEST.
              encodedString = java.net.URLEncoder.encode(strToEncode, "UTF-8");
           } catch (UnsupportedEncodingException e) {
              // no logEntryExit
              LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Cannot encode string : {0}", strToEncode);
           }

           return encodedString;
        }


        /**
         * Declare the dependency IDs and the dependency __where__ clause.
         *
         * The dependency IDs is a combination of IDs that are applied on a cache
         * entry. The dependency __where__ clause is a list of combination of
         * conditions such that if any of these conditions are true, the cache
         * will be invalidated.
         *
         * <p>Note that using the dependency IDs can be troublesome with
         * large number of IDs.</p>
         *
         * @param aFinderResult   The result collection generated
         *
         * @return always null; the rules are set on the finder result
         *
         * @exception Exception the default exceptions
         */
         @SuppressWarnings("unchecked")
         public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
            // With an empty or null result, only the shared static rules apply. The
            // finder-argument indexes 2 and 3 in those rules refer to token name and token value,
            // so they must match the slot order set in retrieveURLKeyword. The rule on the keyword
            // table is limited to empty results and excludes deletes, so a newly added keyword can
            // invalidate a cached miss.
            CacheRule[] dependencies = DEPENDENCIES;

            Collection data = aFinderResult.getFinderResult();

            if (data != null && data.isEmpty() == false) {

               /** only the first id is used */
               Long nSEOUrlKeywordId = null;
               // Only the first element is read, and it is cast to Long as the keyword row id. A
               // first element of any other type makes the cast throw.
               for (Iterator iter = data.iterator(); iter.hasNext();) {
                  nSEOUrlKeywordId = (Long) iter.next();
                  break;
               }

               int lenStaticDep = DEPENDENCIES.length;

               // A new array is built so the shared static DEPENDENCIES array is never modified.
               // It is one element longer, to hold the rule for this entry's own row.
               dependencies = new CacheRule[lenStaticDep + 1];

               System.arraycopy(DEPENDENCIES, 0, dependencies, 0, lenStaticDep);

               dependencies[lenStaticDep] = new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] {
                     CacheRule.newColumnInfo(SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1, CacheRule.newValue(nSEOUrlKeywordId)) });
            }
            // The rules are stored on the finder result; the null return value carries nothing.
            aFinderResult.setDependencyIdGenerationRules(dependencies);
            return null;
        }

        /**
         * Dependencies IDs
         */
        private static final CacheRule[] DEPENDENCIES = {
              new CacheRule(SEOURL_TABLE,
                    new CacheRule.ColumnInfo[] {
                       CacheRule.newColumnInfo(SEOURL_COLUMN_TOKENNAME_2, CacheRule.newFinderArgIndex(2)),
                       CacheRule.newColumnInfo(SEOURL_COLUMN_TOKENVALUE_3, CacheRule.newFinderArgIndex(3))
                    }),
                    /** PB match with no rows */
                    new CacheRule(SEOURLKEYWORD_TABLE).setRestrictedToEmptyResult(true).setRestrictedToNonDelete(true)};

         }


    /**
     * Finder to retrieve the token name and token value for a URL keyword.
     * Finder arguments: store id, URL keyword.
     */
    private static final class MyFindTokenNameAndValueFromURLKeyword implements CacheableDataGenerator, CacheDependencyIdGenerator {

                /*
         * (non-Javadoc)
         *
         * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData
         * (com.ibm.commerce.component.cache.finder.AbstractFinderResult)
         */
        public Collection generateCacheableData(AbstractFinderResult finderResult) throws Exception {
            final String METHODNAME = "generateCacheableData(AbstractFinderResult)";
            // Entry Exit
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, finderResult);
            }
            Collection data = Collections.EMPTY_LIST;

            // Start Delegation
            List finderArgs = finderResult.getFinderArgs();
            // The argument order is store id, then URL keyword, matching
            // retrieveURLTokenAndTokenValueFromKeyword.
            Integer storeId = (Integer) finderArgs.get(0);
            String urlKeyword = (String) finderArgs.get(1);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               Object [] objArrayForLogging = {storeId, urlKeyword};
               LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, SEOHelper.getLocalizedMessage("_APP_FINDER_ARGS_LOGGING_MESSAGE_KEY", objArrayForLogging));
            }
            // Search only within the input store
            data = SEOHelper.getTokenNameValueByURLKeyword(storeId.toString(), null, null, urlKeyword);

            // Entry Exit
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, data);
            }
            return data;
        }

         /**
         * Declare the dependency IDs and the dependency __where__ clause.
         *
         * The dependency IDs is a combination of IDs that are applied on a cache
         * entry. The dependency __where__ clause is a list of combination of
         * conditions such that if any of these conditions are true, the cache
         * will be invalidated.
         *
         * <p>Note that using the dependency IDs can be troublesome with
         * large number of IDs.</p>
         *
         * @param aFinderResult   The result collection generated
         *
         * @return always null; the rules are set on the finder result
         *
         * @exception Exception the default exceptions
         */
         @SuppressWarnings("unchecked")
         public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
            // The static rules match finder-argument index 1, which is the keyword, against both
            // keyword columns, so a change to either one invalidates the entry. The empty-result
            // rule on the token table covers cached misses.
            CacheRule[] dependencies = DEPENDENCIES;

            Collection data = aFinderResult.getFinderResult();

            if (data != null && data.isEmpty() == false) {

               /** only the first id is used */
               Long nSEOURLKeywordId = null;
               for (Iterator iter = data.iterator(); iter.hasNext();) {
                  // As in the other finder, only the first element is used as the row id, and it
                  // must be a Long.
                  nSEOURLKeywordId = (Long) iter.next();
                  break;
               }

               int lenStaticDep = DEPENDENCIES.length;

               // This copy leaves the shared DEPENDENCIES array unchanged for other entries.
               dependencies = new CacheRule[lenStaticDep + 1];

               System.arraycopy(DEPENDENCIES, 0, dependencies, 0, lenStaticDep);

               dependencies[lenStaticDep] = new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] {
                     CacheRule.newColumnInfo(SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1, CacheRule.newValue(nSEOURLKeywordId)) });
            }

            aFinderResult.setDependencyIdGenerationRules(dependencies);
            return null;
        }

        /**
         * Dependencies IDs
         */
        private static final CacheRule[] DEPENDENCIES = {
				new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] {
			                CacheRule.newColumnInfo(SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2, CacheRule.newFinderArgIndex(1))} ),
				new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] {
				                CacheRule.newColumnInfo(SEOURLKEYWORD_COLUMN_URLKEYWORD_4, CacheRule.newFinderArgIndex(1))} ),
                /** PB match with no rows */
               new CacheRule(SEOURL_TABLE).setRestrictedToEmptyResult(true).setRestrictedToNonDelete(true)};

         }



    private static final MyFindSEOURLKeywordFromTokenNameValue MYFINDSEOURLKEYWORDFROMTOKENNAMEVALUE;
    private static final MyFindTokenNameAndValueFromURLKeyword MYFINDTOKENNAMEANDVALUEFROMURLKEYWORD;


    // static initializer
    private static final StoreDistributedMapCache MY_FIND_SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE;
    private static final StoreDistributedMapCache MY_FIND_SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE;
    static {
       // Both distributed caches are registered while holding the registry lock, so registration
       // does not interleave with other cache setup.
       synchronized (CacheRegistry.LOCKER) {
           String cacheClazz = CachesContainer.initCache("com.ibm.commerce.component.seo.cache.SEOUrlKeywordCache", CacheRegistry.SEO_TOKENNAMEVALUE_TO_URLKEYWORD_DISTRIBUTED_MAP_CACHE_NAME, -1);
           CachesContainer.initCache("com.ibm.commerce.component.seo.cache.SEOUrlKeywordCache.KEYWORD2URL", CacheRegistry.SEO_URLKEYWORD_TO_TOKENNAMEVALUE_DISTRIBUTED_MAP_CACHE_NAME, -1);
           CacheHelper.initClass(cacheClazz);
       }
       // The generators must be created before the two init methods run, because those methods
       // attach them to the caches. In the reverse order, the caches would receive null.
       MYFINDSEOURLKEYWORDFROMTOKENNAMEVALUE = new MyFindSEOURLKeywordFromTokenNameValue();
       MYFINDTOKENNAMEANDVALUEFROMURLKEYWORD = new MyFindTokenNameAndValueFromURLKeyword();
       MY_FIND_SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE = myInitSEOURLToken2SEOURLKeywordCache();
       MY_FIND_SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE = myInitSEOURLKeyword2SEOURLTokenCache();
    }

    private static StoreDistributedMapCache myInitSEOURLToken2SEOURLKeywordCache() {
        StoreDistributedMapCache cache = new StoreDistributedMapCache(SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE_NAME);

        // Table invalidation subscriptions are made only when dynamic caching is enabled;
        // otherwise the cache carries only its generators. Each cache subscribes to both tables,
        // because entries depend on rows in both.
        if (cache.isDynamicCachingEnabled()) {
           //Self configure for dynamic invalidations
           CacheRule.enableDynamicInvalidationsForTable(SEOURL_TABLE, SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE_NAME);

           // also subscribe to SEOURLKEYWORD table changes to invalidate the cache
           CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE, SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE_NAME);
        }

        cache.setCacheableDataGenerator(MYFINDSEOURLKEYWORDFROMTOKENNAMEVALUE);
        cache.setDependencyIdGenerator(MYFINDSEOURLKEYWORDFROMTOKENNAMEVALUE);

        return cache;
    }
    private static StoreDistributedMapCache myInitSEOURLKeyword2SEOURLTokenCache() {
        StoreDistributedMapCache cache = new StoreDistributedMapCache(SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE_NAME);

        // Each cache subscribes to both tables, because either direction of lookup depends on
        // both.
        if (cache.isDynamicCachingEnabled()) {
           //Self configure for dynamic invalidations
           CacheRule.enableDynamicInvalidationsForTable(SEOURL_TABLE, SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE_NAME);

           // also subscribe to SEOURLKEYWORD table changes to invalidate the cache
           CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE, SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE_NAME);
        }

        cache.setCacheableDataGenerator(MYFINDTOKENNAMEANDVALUEFROMURLKEYWORD);
        cache.setDependencyIdGenerator(MYFINDTOKENNAMEANDVALUEFROMURLKEYWORD);

        return cache;
    }

    /**
     * Finder to retrieve URL keyword(s) by Token Name And Token Value.
     *
     * @param  tokenName the name of the token
     * @param  tokenValue the value of the token
     * @param  langId    language id
     * @param  storeId   store id
     * @param  isStatic  search the storefront asset store path instead of the catalog asset store path
     * @return the cached entry of the first store in the path that has one, or null
     * @throws SEOApplicationException if the data could not be retrieved
     */
   public static List retrieveURLKeyword(String tokenName, String tokenValue, Integer langId, Integer storeId,  boolean isStatic) throws SEOApplicationException  {
      final String METHODNAME = "retrieveURLKeyword(String, String, Integer, Integer, boolean)";
      // Entry Exit
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tokenName, tokenValue, langId, storeId, Boolean.valueOf(isStatic)});
      }
      List result = null;
      Serializable[] finderArgs = new Serializable[4];
      finderArgs[0] = storeId;
      finderArgs[1] = langId;
      finderArgs[2] = tokenName;
      finderArgs[3] = tokenValue;
      try {
         // When isStatic is true, the storefront asset path is searched; otherwise the catalog
         // asset path is. The order of the path decides which store's entry wins.
         Integer[] storePath = StoreRegistry.getInstance().findByStoreId(storeId).getStorePath(isStatic ? "com.ibm.commerce.view" : "com.ibm.commerce.catalog");
         for (Integer path : storePath) {
            // The same argument array is reused, and only slot 0 is overwritten for each store.
            // Slots 1 to 3 must stay in the order the generator reads them. If an exception is
            // thrown, the array reports the last store that was tried.
            finderArgs[0] = path;
            Collection cacheData = MY_FIND_SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE.getOrPut(finderArgs);
            // A store contributes a result only when its cached collection holds at least three
            // entries; anything smaller, including the empty list the generator returns when
            // nothing is found, becomes null, and the loop moves on to the next store in the path.
            // For example, with the path [10, 1], if store 10 yields an empty list and store 1
            // yields three entries, the caller gets a copy of store 1's three entries. The copy
            // keeps callers from changing the cached collection.
            result = (cacheData!=null && cacheData.size()>=3) ? new ArrayList(cacheData) : null;
            if (result != null) {
                    break;
            }
         }
      } catch (Exception e) {
         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
         }
         // Any failure is rethrown under one message key with the finder arguments, including a
         // failed store lookup or generator failure.
         throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_URL", finderArgs, CLASSNAME, METHODNAME, e);
      }
      // Entry Exit
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, result);
      }
      return result;
   }


   /**
    * Retrieve the token name and token value for a URL keyword.
    *
    * @param  keyword      url keyword to be used to find token name / token value
    * @param  storeId      store id
    * @param generateCacheData generate cache data or not
    * @return list         cache entry - the token("tokenName", "tokenValue")
    * @throws SEOApplicationException exception
    * */
   public static List retrieveURLTokenAndTokenValueFromKeyword(String keyword, Integer storeId, boolean generateCacheData) throws SEOApplicationException {
      final String METHODNAME = "retrieveURLTokenAndTokenValueFromKeyword(String, Integer, boolean)";
      // Entry Exit
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{keyword, storeId, Boolean.valueOf(generateCacheData)});
      }
      List result = null;
      Serializable[] finderArgs = new Serializable[2];
      finderArgs[0] = storeId;
      finderArgs[1] = keyword;
      try {
         Integer[] storeFrontAssetstorePath = StoreRegistry.getInstance().findByStoreId(storeId).getStorePath("com.ibm.commerce.view");
         Integer[] catalogAssetstorePath = StoreRegistry.getInstance().findByStoreId(storeId).getStorePath("com.ibm.commerce.catalog");
         // The insertion-ordered set drops stores that appear in both paths and keeps storefront
         // stores ahead of catalog stores. For example, view path [10, 1] and catalog path [1, 5]
         // are searched as [10, 1, 5], so store 1 is queried only once.
         Set<Integer> storePath = new LinkedHashSet<Integer>();
         storePath.addAll(Arrays.asList(storeFrontAssetstorePath));
         storePath.addAll(Arrays.asList(catalogAssetstorePath));
         if (generateCacheData) {
            for (Integer path : storePath) {
               // Slot 0 is overwritten for each store; slot 1 keeps the keyword, which the
               // generator and the dependency rules read at index 1.
               finderArgs[0] = path;
               Collection cacheData = MY_FIND_SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE.getOrPut(finderArgs);
               // The threshold here is four entries, not the three used for keyword lookups.
               // Smaller or empty collections count as a miss for that store, and the search goes
               // on.
               result = (cacheData!=null && cacheData.size()>=4) ? new ArrayList(cacheData) : null;
               if (result != null) {
                        break;
               }
            }
         } else {
            for (Integer path : storePath) {
               finderArgs[0] = path;
               // This branch only reads from the cache and never runs the generator. A store whose
               // entry is not cached yet counts as a miss, even if the database has a match.
               Collection cacheData = MY_FIND_SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE.get(finderArgs);
               result = (cacheData!=null && cacheData.size()>=4) ? new ArrayList(cacheData) : null;
               if (result != null) {
                        break;
               }
            }
         }
      } catch (Exception e) {
         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
         }
         throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_TOKEN_NAME_VALUE_FOR_URL_KEYWORD", finderArgs, CLASSNAME, METHODNAME, e);
      }
      // Entry Exit
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, result);
      }
      return result;
   }
}
