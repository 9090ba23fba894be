/*
 * Caches SEO URL keyword data for the site map, keyed by token name, token value and store, with
 * one slot per language in the cache's language list: the keyword id, the keyword and the mobile
 * keyword. initCache and getCacheForStore give each thread one instance per store.
 * preLoadSEOURLkeywords registers pairs and loads them in batched queries through fetchData.
 * retrieveURLKeyword reads entries along the catalog store path and loads misses through
 * populateURLKeyword. Registering an entry raises its hit counter by the number of languages, and
 * each retrieval lowers it by one, removing the entry at zero. Every instance reuses one probe key
 * object for all lookups, so calls on one instance must not interleave.
 */
package com.ibm.commerce.seo.sitemap.cache;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.RollbackException;

/**
 * <ul>
 * <li>This is a per-thread, per-store cache of SEO URL keywords used while generating the site map.
 * Keywords are preloaded in batches so that lookups do not each need their own DB call.
 * </ul>
 */
public class SEOSiteMapUrlKeywordCache {

	/**
	 * Query parameter name
	 */
	private static final String PARAM_NAME_LANGUAGE_ID = "LANGUAGE_ID";
	
	/**
	 * Query parameter name
	 */
	private static final String PARAM_NAME_STOREENT_ID = "STOREENT_ID";

	/**
	 * Query parameter name
	 */
	private static final String PARAM_NAME_TOKENVALUE = "TOKENVALUE";
	
	/**
	 * Query parameter name
	 */
	private static final String PARAM_NAME_TOKENNAME = "TOKENNAME";

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper
		.getLogger(SEOSiteMapUrlKeywordCache.class);
	
	private static final String CLASSNAME = SEOSiteMapUrlKeywordCache.class.getName();

	/**
	 * Both flags are read once when the class loads, so later changes to the trace level do not
	 * reach methods that test them; populateURLKeyword and retrieveURLKeyword ask LoggingHelper on
	 * every call instead.
	 */
	private static final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

	private static final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

	/**
	 * Thread local foundation proxy
	 */
	private static ThreadLocalFoundationProxy myThreadLocalProxy =
		ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();
	
	/**
	 * Each entry is stored as both key and value, so a lookup with any object equal to it by token
	 * name, token value and store returns the stored entry with its language data.
	 */
	private Map /*MySiteMapUrlCacheEntry -> MySiteMapUrlCacheEntry*/ mySiteMapKeywordMap;
	
	/**
	 * Probe key reused by every lookup: its three identity fields are overwritten just before each
	 * get, which avoids allocating a key per lookup.
	 */
	private MySiteMapUrlCacheEntry myCacheKeyObject;
	
	/**
	 * Static lock shared by all threads; only initCache takes it, around creating the per-thread
	 * map and the per-store instance.
	 */
	private static byte[] objLock = new byte[0];
	
	/**
	 * Store used as the key store for pairs registered by preLoadSEOURLkeywords; entries created
	 * from query rows use the store id in the row instead.
	 */
	private int iStoreId;
	
	/**
	 * The order of this array fixes the slot index used in every entry's keyword, mobile keyword
	 * and id arrays.
	 */
	private int[] iLanguageIds;

	/**
	 * This is the SQL IDs for the query to fetch record for cache load
	 */
	private final static String QUERY_TO_RUN = "IBM_SEO_Prefetch_Keywords_For_SiteMap";

	/**
	 * These columns are read from each query row by populateDataFromQuery; the token and store
	 * columns are read under the parameter name constants, whose values match.
	 */
	private final static String COLUMN_NAME_SEOURLKEYWORD_ID = "SEOURLKEYWORD_ID";

	private final static String COLUMN_NAME_SEOURLKEYWORD = "URLKEYWORD";

	private final static String COLUMN_NAME_MOBILEURLKEYWORD = "MOBILEURLKEYWORD";

	/**
	 * Column name
	 */
	private final static String COLUMN_NAME_TOKENNAME = "TOKENNAME";

	/**
	 * Column name
	 */
	private final static String COLUMN_NAME_TOKENVALUE = "TOKENVALUE";

	/**
	 * Returns this thread's instance for the store, creating the thread's store map and the
	 * instance when absent. The language array is used only when the instance is created, so a
	 * later call with other languages still gets the instance built with the first array. A null
	 * storeId fails with NullPointerException when it is unboxed for the constructor.
	 */
	public static SEOSiteMapUrlKeywordCache initCache(
			Integer storeId, int[] languageIds) {
		String METHODNAME = "initCache(Integer, int[])";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {storeId, languageIds });
		}
		// The proxy holds one map per thread, from store id to instance.
		Map/*<Integer, SEOSiteMapUrlKeywordCache> */ cachesPerStore	= (Map)myThreadLocalProxy.get();
		if(cachesPerStore==null){
			synchronized (objLock) {
				cachesPerStore	= (Map)myThreadLocalProxy.get();
				if(cachesPerStore==null){
					cachesPerStore = new HashMap();
					myThreadLocalProxy.set(cachesPerStore);
				}
				SEOSiteMapUrlKeywordCache cacheForStore = (SEOSiteMapUrlKeywordCache)cachesPerStore.get(storeId);
				if(cacheForStore==null){
					cacheForStore = new SEOSiteMapUrlKeywordCache(storeId,languageIds);

					cachesPerStore.put(storeId, cacheForStore);
				}
			}
		} else {
			SEOSiteMapUrlKeywordCache cache= (SEOSiteMapUrlKeywordCache)cachesPerStore.get(storeId);
			if(cache==null){
				synchronized (objLock) {
					cache= (SEOSiteMapUrlKeywordCache)cachesPerStore.get(storeId);
					if(cache==null){
						cache = new SEOSiteMapUrlKeywordCache(storeId,
								languageIds);
						cachesPerStore.put(storeId, cache);

					}
				}
			}
			
		}
		// Both branches leave an instance mapped for storeId, so this final get returns it.
		SEOSiteMapUrlKeywordCache cache = (SEOSiteMapUrlKeywordCache)cachesPerStore.get(storeId);
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, cache);
		}
		return cache;
	}

	/**
	 * Finds the cache instance for the specified store
	 * 
	 * @param storeId
	 *            Integer
	 * @param languageIds
	 *            int[]
	 * @return Cache instance for storeId
	 */
	public static SEOSiteMapUrlKeywordCache getCacheForStore(
			Integer storeId,int[] languageIds) {
		return initCache(storeId,languageIds);
	}

	/**
	 * This is used to getRid of the Cache in case of a store close
	 */
	public static void shutDownCache(Integer storeId) {
		// Only the calling thread's map is touched; instances held by other threads for the same
		// store remain.
		Map/*<Integer, SEOSiteMapUrlKeywordCache> */ cachesPerStore	= (Map)myThreadLocalProxy.get();
		if(cachesPerStore!=null){
			cachesPerStore.remove(storeId);
		}
	}

	/**
	 * Constructor for cache
	 * 
	 * @param aStoreId
	 *            int
	 * @param languageIds
	 *            int[]
	 */
	private SEOSiteMapUrlKeywordCache(
			int aStoreId, int[] languageIds) {
		super();
		// The initial capacity of 5000 lets a large preload fill the map with fewer rehashes.
		mySiteMapKeywordMap = new HashMap(5000);
		myCacheKeyObject = new MySiteMapUrlCacheEntry();
		iStoreId = aStoreId;
		iLanguageIds = languageIds;
	}
	
	/**
	 * <ul>
	 * <li>Records are processed in batches of at most 1000 token values</li>
	 * <li>Each batch is fetched with a single query</li>
	 * </ul>
	 * @param dataToLoad
	 * @throws SEOApplicationException
	 */
	public void preLoadSEOURLkeywords(Collection dataToLoad) throws SEOApplicationException {
		
		String METHODNAME = "preLoadSEOURLkeywords(Collection)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataToLoad });
		}
		// A null collection loads nothing.
		if(dataToLoad!=null) {
			final int MAX_ENTRIES = 1000;
			ArrayList tokenNames = new ArrayList(10);
			ArrayList tokenValues= new ArrayList(MAX_ENTRIES);
			for(Iterator iter = dataToLoad.iterator();iter.hasNext();){
				Map.Entry lookUpEntry = (Map.Entry)iter.next();
				// The input is consumed as it is read, so it must support removal, and it is empty
				// after a normal return.
				iter.remove();
				String strTokenName = (String)lookUpEntry.getKey();	
				String strTokenValue= (String)lookUpEntry.getValue();
				myCacheKeyObject.iStrTokenName=strTokenName;
				myCacheKeyObject.iStrTokenValue=strTokenValue;
				myCacheKeyObject.iStoreId=iStoreId;
				// The lookup uses this cache's own store id, so a pair already held for another
				// store still counts as new here.
				MySiteMapUrlCacheEntry existingEntry = (MySiteMapUrlCacheEntry)mySiteMapKeywordMap.get(myCacheKeyObject);
				if (existingEntry==null) {
					final MySiteMapUrlCacheEntry entry = new MySiteMapUrlCacheEntry(strTokenName,strTokenValue,iStoreId,iLanguageIds);
					// A new entry starts with one hit per language, so it can serve that many
					// retrievals before eviction.
					entry.incrementHitCounter();
					mySiteMapKeywordMap.put(entry, entry);
					// Batches hold at most 1000 values. For 2500 new pairs, the 1001st and 2001st
					// pairs each flush the full batch and start the next one, and the final flush
					// sends the last 500.
					if(tokenValues.size()<MAX_ENTRIES){
						// Names are kept distinct while values are only appended, so the query
						// gets two separate lists and not the name and value pairs themselves.
						if(!tokenNames.contains(strTokenName)){
							tokenNames.add(strTokenName);
						}
						tokenValues.add(strTokenValue);
					} else {
						tokenNames.trimToSize();
						tokenValues.trimToSize();
						// The full batch is queried before the current pair starts a fresh batch,
						// so no pair is dropped at the boundary.
						fetchData(tokenNames,tokenValues);
						tokenNames= new ArrayList(10);
						tokenValues= new ArrayList(MAX_ENTRIES);
						// the current token starts the next batch
						tokenNames.add(strTokenName);
						tokenValues.add(strTokenValue);
					}
				} else {
					// A repeated pair adds another full set of per-language hits to its existing
					// entry.
					existingEntry.incrementHitCounter();
				}
			}
			// Sends the last partial batch, which was not flushed inside the loop; nothing is sent
			// if no new pairs were found.
			if(tokenValues.size() >0) {
				tokenNames.trimToSize();
				tokenValues.trimToSize();
				fetchData(tokenNames,tokenValues);
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Runs the prefetch query for the given names, values and this cache's languages in its own
	 * transaction, then merges every returned row into the map. A row may be for any store,
	 * including stores outside the request, and it creates an entry when none exists. Checked
	 * query, SQL, system and rollback failures are wrapped in SEOApplicationException; runtime
	 * exceptions pass through unwrapped.
	 */
	private void fetchData(List tokenNames, List tokenValues) throws SEOApplicationException {
		String METHODNAME = "fetchData(List)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tokenNames, tokenValues});
		}
		final JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.infrastructure");
		TransactionHandle aHandle = null;
		boolean transactionCommitted = false;
		try{
			aHandle = TransactionManager.begin();
			Map queryParameters = new HashMap(4);
			queryParameters.put(PARAM_NAME_TOKENNAME,tokenNames);
			queryParameters.put(PARAM_NAME_TOKENVALUE,tokenValues);
			// Converts the primitive language ids to Integer objects so they can be passed as a
			// List parameter.
			final Integer[] intLanguageIds = new Integer[iLanguageIds.length];
			for(int i=0;i<iLanguageIds.length;i++){
				intLanguageIds[i] = Integer.valueOf(iLanguageIds[i]);
			}
			queryParameters.put(PARAM_NAME_LANGUAGE_ID,Arrays.asList(intLanguageIds));
			List results = service.executeQuery(QUERY_TO_RUN, queryParameters);
			Scrubb.safeListt(results);
			// The commit comes before the rows are processed, so a failure while merging rows does
			// not lead to a rollback.
			TransactionManager.commit(aHandle);
			transactionCommitted=true;
			// Rows are removed from the result list as they are merged, so that list must support
			// removal.
			if(results!=null && ! results.isEmpty()){
				for(Iterator iter =results.iterator();iter.hasNext();){
					HashMap resultSet = (HashMap)iter.next();
					iter.remove();
					String strTokenName = (String)resultSet.get(PARAM_NAME_TOKENNAME);
					String strTokenValue= (String)resultSet.get(PARAM_NAME_TOKENVALUE);
					// Converting through String.valueOf accepts a numeric or a string column
					// value; if the column is absent, "null" fails to parse with
					// NumberFormatException.
					Integer storeId = Integer.valueOf(String.valueOf(resultSet.get(PARAM_NAME_STOREENT_ID)));
					myCacheKeyObject.iStrTokenName=strTokenName;
					myCacheKeyObject.iStrTokenValue=strTokenValue;
					myCacheKeyObject.iStoreId=storeId.intValue();
					MySiteMapUrlCacheEntry cacheEntry = (MySiteMapUrlCacheEntry)mySiteMapKeywordMap.get(myCacheKeyObject);
					// An entry made from a row gets its per-language hits here, just as registered
					// entries do.
					if (cacheEntry==null) {
						cacheEntry = new MySiteMapUrlCacheEntry(strTokenName,strTokenValue,storeId.intValue(),iLanguageIds);
						mySiteMapKeywordMap.put(cacheEntry, cacheEntry);
						cacheEntry.incrementHitCounter();
					} 
					// Runs for new and existing entries alike; populateDataFromQuery fills only
					// the slots that are still empty.
					cacheEntry.populateDataFromQuery(resultSet);
				}
			}
		} catch (QueryServiceApplicationException e) {
			if (bTraceEnabled) {
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching keywords");
			}
			throw new SEOApplicationException(
					"_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE",
					new Object[] { Integer.valueOf(iStoreId) }, CLASSNAME,
					METHODNAME, e);
		} catch (SQLException e) {
			if (bTraceEnabled) {
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching keywords");
			}
			throw new SEOApplicationException(
					"_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE",
					new Object[] { Integer.valueOf(iStoreId) }, CLASSNAME,
					METHODNAME, e);
		} catch (ECSystemException e) {
			if (bTraceEnabled) {
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching keywords");
			}
			throw new SEOApplicationException(
					"_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE",
					new Object[] { Integer.valueOf(iStoreId) }, CLASSNAME,
					METHODNAME, e);
		} catch (RollbackException e) {
			if (bTraceEnabled) {
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching keywords");
			}
			throw new SEOApplicationException(
					"_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE",
					new Object[] { Integer.valueOf(iStoreId) }, CLASSNAME,
					METHODNAME, e);
		} finally {
			// Rolls back only if a transaction was begun and never committed, which happens when
			// the query, the result handling before the commit, or the commit itself throws.
			if(aHandle!=null && !transactionCommitted){
				TransactionManager.rollback(aHandle);
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * One cached token for one store, identified by token name, token value and store id. It holds
	 * per-language data in arrays that line up with the language array, along with the hit counter
	 * that drives eviction.
	 */
	private static final class MySiteMapUrlCacheEntry {
		/**
		 * Token Name
		 */
		private String iStrTokenName;

		/**
		 * TokenValue
		 */
		private String iStrTokenValue;

		/**
		 * Store Id
		 */
		private int iStoreId;
		
		/**
		 * This is the owning cache's array itself, shared by all its entries, so its order must
		 * not change while entries exist.
		 */
		private int[] iLanguageIds;

		/**
		 * Keywords
		 */
		private String[] iStrKeywords;

		/**
		 * Mobile keywords
		 */
		private String[] iStrMobileURLkeywords;

		/**
		 * SEOURLKeywordId
		 */
		private long[] iLongSEOURLkeywordIds;
		
		/**
		 * Cache Key 
		 */
		private String iCacheKey;
		
		/**
		 * Hit Counter
		 */
		private int iHitCounter;
		
		private final static String TOKEN_NAME= "TokenName";
		
		private final static String TOKEN_VALUE= "TokenValue";
		
		private final static String SEPARATOR= ":";
		
		/**
		 * Constructor
		 * @param aStrTokenName
		 * @param aStrTokenValue
		 * @param aIntStoreId
		 * @param languageIds
		 */
		public MySiteMapUrlCacheEntry(String aStrTokenName, String aStrTokenValue,
				int aIntStoreId, int[] languageIds) {
			super();
			iStrTokenName = aStrTokenName;
			iStrTokenValue = aStrTokenValue;
			iStoreId = aIntStoreId;
			iLanguageIds = languageIds;
			// All three arrays start empty, that is null strings and zero ids, which
			// populateDataFromQuery treats as unfilled.
			iStrKeywords = new String[iLanguageIds.length];
			iStrMobileURLkeywords= new String[iLanguageIds.length];
			iLongSEOURLkeywordIds= new long[iLanguageIds.length];
		}
		
		/**
		 * Constructor
		 */
		public MySiteMapUrlCacheEntry() {
			// Leaves the language arrays null; this constructor is used for the probe key, which
			// needs only the identity fields for hashCode and equals.
			super();
		}
		
		/**
		 * This loads up existing cache with the returned result
		 * 
		 * @param resultSet
		 */
		public void populateDataFromQuery(HashMap resultSet) {
			final String METHODNAME = "populateDataFromQuery";
			if (bEntryExitTraceEnabled) {
				LOGGER.entering(CLASSNAME, METHODNAME, resultSet);
			}
			Integer languageId =null;
			Integer storeId =null;
			// A missing language or store column gives the string "null", which fails to parse
			// with NumberFormatException.
			languageId = Integer.valueOf(String.valueOf(resultSet.get(PARAM_NAME_LANGUAGE_ID)));
			storeId    = Integer.valueOf(String.valueOf(resultSet.get(PARAM_NAME_STOREENT_ID)));
			if(languageId!=null && storeId!=null){
				int intLanguageId = languageId.intValue();
				int indexToUpdate = findMatchingIndexByLanguageId(intLanguageId);
				// A row whose language is not in this cache's list is ignored.
				if(indexToUpdate !=-1){
					// Each slot is filled only while it is empty, so the first non-empty value
					// wins. If two rows for language 1 carry keywords "a" then "b", the slot keeps
					// "a"; a later row can still supply the mobile keyword or id when those are
					// empty.
					if( iStrKeywords[indexToUpdate]        ==null || iStrKeywords[indexToUpdate].length()==0 ||
					    iStrMobileURLkeywords[indexToUpdate]==null || iStrMobileURLkeywords[indexToUpdate].length()==0 ||
					    iLongSEOURLkeywordIds[indexToUpdate]==0){
						final Object  objSEOURLKeyworId = resultSet.get(COLUMN_NAME_SEOURLKEYWORD_ID);	
						if(objSEOURLKeyworId!=null && iLongSEOURLkeywordIds[indexToUpdate]==0){
							// Parsing toString() accepts either a numeric or a string id column;
							// an id of 0 counts as not yet set.
							iLongSEOURLkeywordIds[indexToUpdate] = Long.parseLong(objSEOURLKeyworId.toString());
						}
						if(iStrKeywords[indexToUpdate]==null|| iStrKeywords[indexToUpdate].length()==0){
							iStrKeywords[indexToUpdate] = (String)resultSet.get(COLUMN_NAME_SEOURLKEYWORD);
						}
						if(iStrMobileURLkeywords[indexToUpdate]==null || iStrMobileURLkeywords[indexToUpdate].length()==0){
							iStrMobileURLkeywords[indexToUpdate] = (String)resultSet.get(COLUMN_NAME_MOBILEURLKEYWORD);		
						}
					}
				}
			}
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Populated Entry object ",this);				
			}
			if (bEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}	
		}
		
		/**
		 * Linear scan that returns the first slot holding the language, or -1 when the language is
		 * absent.
		 */
		private int findMatchingIndexByLanguageId(int intLanguageId) {
			for(int i=0;i<iLanguageIds.length;i++){
				if(iLanguageIds[i]==intLanguageId){
					return i;
				}
			}
			return -1;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.lang.Object#hashCode()
		 */
		public int hashCode() {
			// Store id is left out of the hash, so the same token in different stores lands in the
			// same bucket and equals tells the entries apart. A null name or value throws
			// NullPointerException here.
			return (37*iStrTokenName.hashCode()+41*iStrTokenValue.hashCode());
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		public boolean equals(Object o) {
			boolean equals = false;
			if(o instanceof MySiteMapUrlCacheEntry){
				MySiteMapUrlCacheEntry that = (MySiteMapUrlCacheEntry) o;
				// Identity is the name, value and store together; language data and the hit
				// counter do not take part.
				if (iStrTokenName.equals(that.iStrTokenName) && iStrTokenValue.equals(that.iStrTokenValue)
					&& iStoreId==that.iStoreId) {
					equals = true;
				}
			}
			return equals;
		}
		
		private void incrementHitCounter() {
			// Adds one hit per language. With 3 languages a new entry gets 3, and registering it
			// once more gives 6.
			iHitCounter=iHitCounter + iLanguageIds.length;
		}
		
		private void decrementHitCounter() {
			// Called once per retrieval by retrieveURLKeyword, which evicts the entry once the
			// counter is at or below zero.
			iHitCounter--;
		}
		
		/*
		 * (non-Javadoc)
		 * @see
		 * java.lang.Object#toString()
		 */
		public String toString() {
			// Prints the cache key, a separator and then the three-item list for each language,
			// with no separator between the lists.
			final StringBuilder builder = new StringBuilder();
			builder.append(constructCacheKey(this));
			builder.append(SEPARATOR);
			for(int i=0;i<iLanguageIds.length;i++){
				builder.append(getCachedResultForLanguage(Integer.valueOf(iLanguageIds[i])));
			}
			return builder.toString();
		}
		
		/**
		 * Constructs Cache Key
		 * @param aStrTokenName
		 * @param aStrTokenValue
		 * @param storeId
		 * @return
		 */
		private static String constructCacheKey(String aStrTokenName,String aStrTokenValue, int storeId){
			// With name X, value 42 and store 1, this gives "TokenName:X:TokenValue:42:1".
			StringBuilder cacheKey = new StringBuilder();
			cacheKey.append(TOKEN_NAME).append(SEPARATOR);
			cacheKey.append(aStrTokenName).append(SEPARATOR);
			cacheKey.append(TOKEN_VALUE).append(SEPARATOR);
			cacheKey.append(aStrTokenValue).append(SEPARATOR);
			cacheKey.append(storeId);
			return cacheKey.toString();
		}
		
		/**
		 * Constructs Cache Key
		 * @param entry
		 * @return
		 */
		private static String constructCacheKey(MySiteMapUrlCacheEntry entry){
			// The key is computed once and stored, so it reflects the fields as they were on the
			// first call.
			String cacheKey=entry.iCacheKey;
			if(cacheKey==null){
				cacheKey = constructCacheKey(entry.iStrTokenName,entry.iStrTokenValue, entry.iStoreId);
				entry.iCacheKey=cacheKey;
			}
			return cacheKey;
		}
		
		 /**
		 * Returns the keyword id, keyword and mobile keyword cached for the given language,
		 * or an empty list if the language is not cached
		 * @param langId
		 * @return
		 */
		public Collection getCachedResultForLanguage(Integer langId) {
			// Collections.EMPTY_LIST has size 0, which retrieveURLKeyword uses to tell an absent
			// language from a cached one.
			Collection listToBeReturned = Collections.EMPTY_LIST;
			final int indexForLanguage = findMatchingIndexByLanguageId(langId.intValue());
			if(indexForLanguage!=-1){
				// Holds the id as a boxed Long, followed by the keyword and the mobile keyword;
				// any slot may still be 0 or null if no row filled it.
				listToBeReturned = Arrays.asList(new Object[]{iLongSEOURLkeywordIds[indexForLanguage],iStrKeywords[indexForLanguage],iStrMobileURLkeywords[indexForLanguage]});
			}
			return listToBeReturned;
		}
	}

	/**
	 * <ul>
	 * <li>This will load up the Keywords into Cache
	 * </ul>
	 * 
	 * @param tokenName
	 * @param tokenValue
	 * @param langId
	 * @param storeId
	 * @param relatedStores
	 * @throws SEOApplicationException
	 */
	private void populateURLKeyword(String tokenName,
			String tokenValue, Integer langId, Integer storeId, Integer[] relatedStores)
			throws SEOApplicationException {
		// For each store on the given path that has no entry for the pair, creates and registers
		// one and queries the single name and value. Because the query is not limited to one
		// store, rows for a later store on the path may create its entry, and then no query is
		// made for that store. Any failure, including one from fetchData, is wrapped in
		// SEOApplicationException; langId and storeId appear only in trace and error data.
		final String METHODNAME = "populateURLKeyword(String, String, Integer, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					new Object[] { tokenName, tokenValue, langId, storeId });
		}
		try {
			for(int i=0,length=relatedStores.length;i<length;i++){
				Integer relatedStore = relatedStores[i];
				myCacheKeyObject.iStrTokenName=tokenName;
				myCacheKeyObject.iStrTokenValue=tokenValue;
				myCacheKeyObject.iStoreId=relatedStore.intValue();
				MySiteMapUrlCacheEntry entry = (MySiteMapUrlCacheEntry) mySiteMapKeywordMap
						.get(myCacheKeyObject);
				if (entry == null) {
					entry = (MySiteMapUrlCacheEntry) new MySiteMapUrlCacheEntry(
							tokenName, tokenValue, relatedStore.intValue(),iLanguageIds);
					/*
					 * N.B This entry is filled in by fetchData
					 * once the query returns
					 */
					mySiteMapKeywordMap.put(entry, entry);
					entry.incrementHitCounter();
					// Singleton lists are immutable; fetchData only reads the parameter lists, so
					// this works.
					fetchData(Collections.singletonList(tokenName), Collections.singletonList(tokenValue));
				}
			}
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			}
			// A null store path throws NullPointerException at the loop, and it is wrapped here
			// too.
			throw new SEOApplicationException(
					"_ERR_COULD_NOT_CACHE_URL",
					new Object[] { tokenName, tokenValue, langId, storeId },
					CLASSNAME, METHODNAME, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Retrieves the URL keyword for the token from the cache, loading it first
	 * if it is not cached for the related stores.
	 * 
	 * @param tokenName
	 * @param tokenValue
	 * @param langId
	 * @param storeId
	 * @return
	 * @throws SEOApplicationException
	 */
	public List retrieveURLKeyword(String tokenName,
			String tokenValue, Integer langId, Integer storeId) throws SEOApplicationException {
		final String METHODNAME = "retrieveURLKeyword(String, String, Integer, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(
							CLASSNAME,
							METHODNAME,
							new Object[] { tokenName, tokenValue, langId, storeId });
		}
		List result = null;
		try {
			// The catalog store path gives the stores, in order, whose keywords may serve this
			// store.
			final Integer[] catalogRelatedStores= StoreUtil.getStorePath(storeId,"com.ibm.commerce.catalog");
			populateURLKeyword(tokenName, tokenValue, langId, storeId, catalogRelatedStores);
			// Every store on the path is visited even after a result is found, so each of their
			// entries is charged one hit per call.
			for(int i=0,length=catalogRelatedStores.length;i<length;i++){
				Integer relatedStore = catalogRelatedStores[i];
				myCacheKeyObject.iStrTokenName=tokenName;
				myCacheKeyObject.iStrTokenValue=tokenValue;
				myCacheKeyObject.iStoreId=relatedStore.intValue();
				MySiteMapUrlCacheEntry entry = (MySiteMapUrlCacheEntry) mySiteMapKeywordMap
					.get(myCacheKeyObject);
				if (entry != null) {
					// Once the counter reaches zero the entry is removed, and the next request for
					// this token queries again through populateURLKeyword.
					entry.decrementHitCounter();
					if (entry.iHitCounter <= 0) {
						mySiteMapKeywordMap.remove(entry);
					}
					// The first store on the path with a cached, non-zero id for the language
					// supplies the result. For path [S1, S2], if S1 has id 0 for that language and
					// S2 has id 5, the result comes from S2.
					if(result==null){
						Collection collList = entry
										.getCachedResultForLanguage(langId);
						/* Discounts the empty list returned for an uncached language */
						result = (collList == null || collList.size() < 3) ? null
									: new ArrayList(collList);
						// The result is a new ArrayList copy of [id, keyword, mobile keyword], so
						// a caller can change it without affecting the cache.
						if (result!=null){
							long iSEOURLkeywordIds = ((Long) result.get(0)).longValue();
							// An id of 0 means no row filled this store's slot. The message is
							// logged at FINE without checking the trace flag, and the search goes
							// on with the next store.
							if (iSEOURLkeywordIds==0){
								result = null;
								LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "SEOURLKeywordID not defined for store " + relatedStore.intValue() + " with TokenName=" + tokenName + " and TokenValue=" + tokenValue);
							 }
						}
					}
				}
			}
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			}
			throw new SEOApplicationException(
					"_ERR_COULD_NOT_CACHE_URL",
					new Object[] { tokenName, tokenValue, langId, storeId },
					CLASSNAME, METHODNAME, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(
							CLASSNAME,
							METHODNAME,
							result);
		}
		// Returns null when no store on the path has a non-zero id for the language.
		return result;
	}
}
