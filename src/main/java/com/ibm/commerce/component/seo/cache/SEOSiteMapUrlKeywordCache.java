package com.ibm.commerce.component.seo.cache;

import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;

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

/**
 * Stores the SEOUrlKeywordInfo for a particular url for a particular LanguageId,
 * across all storeIds.
 */
public class SEOSiteMapUrlKeywordCache
{

	private static final String PARAM_NAME_LANGUAGE_ID = "LANGUAGE_ID";

	private static final String PARAM_NAME_STOREENT_ID = "STOREENT_ID";

	private static final String PARAM_NAME_TOKENVALUE = "TOKENVALUE";

	private static final String PARAM_NAME_TOKENNAME = "TOKENNAME";

	public static final String COPYRIGHT = "(c) Copyright International " +
			"Business Machines Corporation 1996,2008";

	private static final Logger	LOGGER = LoggingHelper.getLogger(SEOSiteMapUrlKeywordCache.class);

	private static final String CLASSNAME = SEOSiteMapUrlKeywordCache.class.getName();
	private static final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	private static final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    private static ThreadLocalFoundationProxy myThreadLocalProxy = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();

	/**
	 * Keyword entries, keyed by token name, token value and store.
	 */
	private Map mySiteMapKeywordMap = new HashMap(5000);

	private MySiteMapUrlCacheEntry myCacheKeyObject = new MySiteMapUrlCacheEntry();

	private static byte[] objLock = new byte[0];

	private int iStoreId;

	private int[] iLanguageIds;

	private static final String QUERY_TO_RUN = "IBM_SEO_Prefetch_Keywords_For_SiteMap";

	private static final String COLUMN_NAME_SEOURLKEYWORD_ID = "SEOURLKEYWORD_ID";

	private static final String COLUMN_NAME_SEOURLKEYWORD = "URLKEYWORD";

	private static final String COLUMN_NAME_MOBILEURLKEYWORD = "MOBILEURLKEYWORD";

	private static final String COLUMN_NAME_TOKENNAME = "TOKENNAME";

	private static final String COLUMN_NAME_TOKENVALUE = "TOKENVALUE";

	//Method to get the Site Map Cache for a given store.
	public static SEOSiteMapUrlKeywordCache initCache(Integer storeId , int[] languageIds)
	{
		final String METHODNAME = "initCache(Integer, int[])";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{storeId, languageIds});
		}
		
		// The caches live in a thread-local map, so each thread builds and sees its own per-store
		// cache; the lock only guards creation, and lookups and later changes to one cache are
		// never synchronized.
		Map<Integer, SEOSiteMapUrlKeywordCache> cachesPerStore = (Map) myThreadLocalProxy.get();
		if (cachesPerStore == null)
		{
			synchronized (objLock)
			{
				cachesPerStore = (Map<Integer, SEOSiteMapUrlKeywordCache>) myThreadLocalProxy.get();
				if (cachesPerStore == null)
				{
					cachesPerStore = new HashMap<Integer, SEOSiteMapUrlKeywordCache>();
					myThreadLocalProxy.set(cachesPerStore);
				}

				// The store's cache is created here as well, because a freshly created per-thread
				// map holds nothing for the store yet.
				SEOSiteMapUrlKeywordCache cacheForStore = cachesPerStore.get(storeId);
				if (cacheForStore == null)
				{
					cacheForStore = new SEOSiteMapUrlKeywordCache(storeId, languageIds);
					cachesPerStore.put(storeId, cacheForStore);
				}
			}
		}
		else
		{
			SEOSiteMapUrlKeywordCache cache = cachesPerStore.get(storeId);
			if (cache == null)
			{
				synchronized (objLock)
				{
					cache = cachesPerStore.get(storeId);
					if (cache == null)
					{
						cache = new SEOSiteMapUrlKeywordCache(storeId, languageIds);
						cachesPerStore.put(storeId, cache);
					}
				}
			}
		}

		// The store entry was placed in the map by one of the branches above, so this lookup does
		// not return null.
		SEOSiteMapUrlKeywordCache cache = cachesPerStore.get(storeId);
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME,cache);
		}

		return cache;

	}

	//Method to get the Site Map Cache for a given store.
	public static SEOSiteMapUrlKeywordCache getCacheForStore(Integer storeId , int[] languageIds)
	{
		// Same as initCache: the first call for a store fixes its language ids, and ids passed on
		// later calls for that store are ignored.
		return initCache(storeId , languageIds);
	}

    public static void shutDownCache(Integer storeId)
    {
        Map<Integer, SEOSiteMapUrlKeywordCache> cachesPerStore = (Map<Integer, SEOSiteMapUrlKeywordCache>) myThreadLocalProxy.get();
        if (cachesPerStore != null)
        {
            // Only the calling thread's cache for this store is dropped; caches held by other
            // threads are untouched.
            cachesPerStore.remove(storeId);
        }
    }

	private SEOSiteMapUrlKeywordCache(int aStoreId , int[] languageIds)
	{
		iStoreId = aStoreId;
		iLanguageIds = languageIds;

	}

	/**
	 * Pre-loads the provided SEOURLkeywords into the cache
	 * 
	 * @param dataToLoad The SEOURLkeywords to load
	 * 
	 */
	public void preLoadSEOURLkeywords(Collection dataToLoad) throws SEOApplicationException
	{
		final String METHODNAME = "preLoadSEOURLkeywords(Collection)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{dataToLoad});
		}
		
		if (dataToLoad == null) {
			if (bEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME,METHODNAME);
			}
			return;
		}

		final int MAX_ENTRIES = 1000;
		String strTokenName, strTokenValue;
		ArrayList tokenNames = new ArrayList(10);
		ArrayList tokenValues = new ArrayList(MAX_ENTRIES);
		MySiteMapUrlCacheEntry entry;

		// For each look up entry, see if it already exists -- if not then add it to the database lookup batch
		for (Iterator iter = dataToLoad.iterator(); iter.hasNext();)
		{
			Map.Entry lookUpEntry = (Map.Entry) iter.next();
			// Each element is removed from the caller's collection as it is read, so on return the
			// passed collection is empty and the caller must not expect to reuse it.
			iter.remove();

			strTokenName = (String) lookUpEntry.getKey();
			strTokenValue = (String) lookUpEntry.getValue();

			// Check to see if this entry exists already
			myCacheKeyObject.iStrTokenName = strTokenName;
			myCacheKeyObject.iStrTokenValue = strTokenValue;
			myCacheKeyObject.iStoreId = iStoreId;
			// The shared key object is reused for lookups instead of allocating one per entry; it
			// matches stored entries only because equals and hashCode read token name, token value
			// and store, and it must never itself be put in the map.
			final MySiteMapUrlCacheEntry existingEntry = (MySiteMapUrlCacheEntry) mySiteMapKeywordMap.get(myCacheKeyObject);
			if (existingEntry == null)
			{
				// Increment the hit counter to indicate how many entries this should cover
				entry = new MySiteMapUrlCacheEntry(strTokenName, strTokenValue,
						iStoreId, iLanguageIds);
				// The counter grows by the number of languages, not by one, so an entry loaded for
				// three languages survives three lookups before it is evicted.
				entry.incrementHitCounter();

				// add it to the cache
				mySiteMapKeywordMap.put(entry, entry);

				// add it to the look up batch
				if (tokenValues.size() < MAX_ENTRIES)
				{
					// Token names are kept distinct while token values are not, so a batch pairs a
					// short list of names with up to MAX_ENTRIES values rather than name and value
					// pairs.
					if (!tokenNames.contains(strTokenName))
					{
						tokenNames.add(strTokenName);
					}

					tokenValues.add(strTokenValue);
				}
				else
				{
					// Trim the list sizes now that we have our complete list
					tokenNames.trimToSize();
					tokenValues.trimToSize();

					// Fetch this batch of results
					fetchData(tokenNames, tokenValues);

					// Reset our batch lists
					tokenNames = new ArrayList(10);
					tokenValues = new ArrayList(MAX_ENTRIES);
					tokenNames.add(strTokenName);
					tokenValues.add(strTokenValue);

				}
			}
			else
			{
				// Increment the hit counter on the existing entry
				existingEntry.incrementHitCounter();
			}
		}

		// If any entries remain in the last batch, grab them here.
		if (tokenValues.size() > 0)
		{
			// Trim the list sizes now that we have our complete list
			tokenNames.trimToSize();
			tokenValues.trimToSize();

			// Fetch this batch of results
			fetchData(tokenNames, tokenValues);
		}
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		

	}

	private void fetchData(List tokenNames, List tokenValues) throws SEOApplicationException
	{
		final String METHODNAME = "fetchData(List)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{tokenNames,tokenValues});
		}
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	//Holder class that holds the data needed to retrieve data from cache.
	private static final class MySiteMapUrlCacheEntry
	{
		private String iStrTokenName;

		private String iStrTokenValue;

		private int iStoreId;

		private int[] iLanguageIds;

		private String[] iStrKeywords;

		private String[] iStrMobileURLkeywords;

		private long[] iLongSEOURLkeywordIds;

		//Hash map key.
		private String iCacheKey;

		//hit counter to take care of correct mem management
		private int iHitCounter;

		private static final String TOKEN_NAME = "TokenName";

		private static final String TOKEN_VALUE = "TokenValue";

		private static final String SEPARATOR = ":";

		public MySiteMapUrlCacheEntry(String aStrTokenName, String aStrTokenValue, int aIntStoreId, int[] languageIds)
		{

			iStrTokenName = aStrTokenName;
			iStrTokenValue = aStrTokenValue;
			iStoreId = aIntStoreId;

			iLanguageIds = languageIds;

			iStrKeywords = new String[iLanguageIds.length];
			iStrMobileURLkeywords = new String[iLanguageIds.length];
			iLongSEOURLkeywordIds = new long[iLanguageIds.length];

		}

		public MySiteMapUrlCacheEntry()
		{
			// Default constructor
		}

		public void populateDataFromQuery(HashMap resultSet)
		{
			final String METHODNAME = "populateDataFromQuery";
			if (bEntryExitTraceEnabled) {
				LOGGER.entering(CLASSNAME,METHODNAME,resultSet);
			}

			Integer languageId = null;
			Integer storeId = null;
			Object objSEOURLKeyworId;

			//Populate the values in the data carrier.
			{

				languageId = Integer.valueOf(String.valueOf(resultSet.get(PARAM_NAME_LANGUAGE_ID)));
				storeId = Integer.valueOf(String.valueOf(resultSet.get(PARAM_NAME_STOREENT_ID)));

				// Integer.valueOf never returns null, so this check always passes; a missing
				// column yields the text "null" and a NumberFormatException instead.
				if (languageId != null && storeId != null)
				{

					final int intLanguageId = languageId.intValue();
					final int indexToUpdate = findMatchingIndexByLanguageId(intLanguageId);

					//Populate all the relevant information.
					if (indexToUpdate != -1)
					{
						// Update when the keyword, the mobile keyword or the keyword id is still missing.
						if (iStrKeywords[indexToUpdate] == null
								|| iStrKeywords[indexToUpdate].length() == 0
								|| iStrMobileURLkeywords[indexToUpdate] == null
								|| iStrMobileURLkeywords[indexToUpdate].length() == 0
								|| iLongSEOURLkeywordIds[indexToUpdate] == 0)
						{

							objSEOURLKeyworId = resultSet.get(COLUMN_NAME_SEOURLKEYWORD_ID);

							// A keyword id of 0 is read as "not yet set", so a row whose id is 0
							// leaves the slot open for another row.
							if (objSEOURLKeyworId != null && iLongSEOURLkeywordIds[indexToUpdate] == 0)
							{
								iLongSEOURLkeywordIds[indexToUpdate] = Long
										.parseLong(objSEOURLKeyworId.toString());
							}

							// Only fill in the keyword if it is null or empty.
							if (iStrKeywords[indexToUpdate] == null
									|| iStrKeywords[indexToUpdate].length() == 0)
							{
								iStrKeywords[indexToUpdate] = (String) resultSet.get(COLUMN_NAME_SEOURLKEYWORD);
							}

							if (iStrMobileURLkeywords[indexToUpdate] == null
									|| iStrMobileURLkeywords[indexToUpdate].length() == 0)
							{
								iStrMobileURLkeywords[indexToUpdate] = (String) resultSet
										.get(COLUMN_NAME_MOBILEURLKEYWORD);
							}
						}
					}

				}
			}
			
			if (bTraceEnabled)
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Populated Entry object ", this);
			}
			
			if (bEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME,METHODNAME);
			}
		}

		// Returns the index of the given language id, or -1 if it is not cached.
		private int findMatchingIndexByLanguageId(int intLanguageId)
		{
			for (int i = 0; i < iLanguageIds.length; i++)
			{
				if (iLanguageIds[i] == intLanguageId)
				{
					return i;
				}
			}
			return -1;
		}

		public int hashCode()
		{
			// The store id is left out of the hash but checked in equals, so entries for the same
			// token pair in different stores share a bucket and are told apart by equals.
			return 37 * iStrTokenName.hashCode() + 41 * iStrTokenValue.hashCode();
		}

		public boolean equals(Object o)
		{
			boolean equals = false;
			if (o instanceof MySiteMapUrlCacheEntry)
			{
				MySiteMapUrlCacheEntry that = (MySiteMapUrlCacheEntry) o;
				if (this.iStrTokenName.equals(that.iStrTokenName)
						&& this.iStrTokenValue.equals(that.iStrTokenValue)
						&& (this.iStoreId == that.iStoreId))
				{
					equals = true;
				}
			}

			return equals;
		}

		private void incrementHitCounter()
		{
			// The counter rises by the language count per load and falls by one per lookup in
			// retrieveURLKeyword, which removes the entry once it reaches 0 or less.
			iHitCounter += iLanguageIds.length;
		}

		private void decrementHitCounter()
		{
			iHitCounter--;
		}

		public String toString()
		{
			// This is meant for debugging and logging only -- do not depend on it 
			// for any other use!!
			final StringBuilder builder = new StringBuilder();

			builder.append(constructCacheKey(this));
			builder.append(SEPARATOR);

			for (int i = 0; i < iLanguageIds.length; i++)
			{
				builder.append(getCachedResultForLanguage(iLanguageIds[i]));
			}

			return builder.toString();
		}

		private static String constructCacheKey(String aStrTokenName, String aStrTokenValue, int storeId)
		{
			return new StringBuilder().append(TOKEN_NAME).append(SEPARATOR).append(aStrTokenName).append(
					SEPARATOR).append(TOKEN_VALUE).append(SEPARATOR).append(aStrTokenValue).append(
					SEPARATOR).append(storeId).toString();
		}

		private static String constructCacheKey(MySiteMapUrlCacheEntry entry)
		{
			// The key string is built once and kept on the entry, so later changes to the token
			// fields are not reflected in it.
			String cacheKey = entry.iCacheKey;
			if (cacheKey == null)
			{
				cacheKey = constructCacheKey(entry.iStrTokenName, entry.iStrTokenValue, entry.iStoreId);
				entry.iCacheKey = cacheKey;
			}
			return cacheKey;
		}

		// Returns the keyword id, keyword and mobile keyword for the language, or an empty list.
		public Collection getCachedResultForLanguage(Integer langId)
		{
			final int indexForLanguage = findMatchingIndexByLanguageId(langId);

			if (indexForLanguage != -1)
			{
				return Arrays.asList(new Object[]{iLongSEOURLkeywordIds[indexForLanguage],
						iStrKeywords[indexForLanguage], iStrMobileURLkeywords[indexForLanguage]});
			}
			else
			{
				return Collections.EMPTY_LIST;
			}

		}

	}

	private void populateURLKeyword(String tokenName, String tokenValue, Integer langId, Integer storeId, Integer[] relatedStores)
			throws SEOApplicationException
	{
		final String METHODNAME = "populateURLKeyword(String, String, Integer, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tokenName,
					tokenValue, langId, storeId });
		}
		try
		{
			// A missing entry is created and counted for every related store in the catalog store
			// path, so the lookups that follow find an entry for each of them.
			for (Integer relatedStore : relatedStores) {

				// Check to see if the cache contains an entry for the key word. If not, create a new entry for the key word
				myCacheKeyObject.iStrTokenName = tokenName;
				myCacheKeyObject.iStrTokenValue = tokenValue;
				myCacheKeyObject.iStoreId = relatedStore;

				MySiteMapUrlCacheEntry entry = (MySiteMapUrlCacheEntry) mySiteMapKeywordMap.get(myCacheKeyObject);

				// If the entry does not exist, then create it
 				if (entry == null)
				{
					// create the entry object
					entry = new MySiteMapUrlCacheEntry(tokenName, tokenValue, relatedStore.intValue(), iLanguageIds);

					// Put it in the cache
					mySiteMapKeywordMap.put(entry, entry);

					// Put the new object count in the cache for removal logic
					entry.incrementHitCounter();
					// Fetch the data
					fetchData(Collections.singletonList(tokenName), Collections.singletonList(tokenValue));
				}
			}

		}
		catch (Exception e)
		{
			// Log the error at fine level when tracing is enabled
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			}
			// Any failure, including a store missing from the registry, comes back as this
			// exception with the token pair, language and store as arguments.
			throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_URL", new Object[] { tokenName, tokenValue,
					langId, storeId }, CLASSNAME, METHODNAME, e);
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	public List retrieveURLKeyword(String tokenName, String tokenValue, Integer langId, Integer storeId)
			throws SEOApplicationException
	{
		final String METHODNAME = "retrieveURLKeyword(String, String, Integer, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tokenName,
					tokenValue, langId, storeId });
		}

		List result = null;
		try
		{
			
			// get related stores with id derived from the store path
			final java.lang.Integer [] catalogRelatedStores= StoreRegistry.getInstance().
			findByStoreId(storeId).getStorePath("com.ibm.commerce.catalog");
			
			populateURLKeyword(tokenName, tokenValue, langId, storeId, catalogRelatedStores);
			
			// Every related store's entry has its counter lowered, even after a result was found,
			// so one lookup spends one hit on each store in the path.
			for (int i=0; i < catalogRelatedStores.length; i++) {
				
				Integer relatedStore = catalogRelatedStores[i];
				// Look up the cache entry for the key word in this store
				myCacheKeyObject.iStrTokenName = tokenName;
				myCacheKeyObject.iStrTokenValue = tokenValue;
				myCacheKeyObject.iStoreId = relatedStore;
				MySiteMapUrlCacheEntry entry = (MySiteMapUrlCacheEntry) mySiteMapKeywordMap.get(myCacheKeyObject);
				// Get the results for this particular language
				if (entry != null) {
					// decrement the hitCounter
					entry.decrementHitCounter();
					// If hit count is less than or equal to 0, remove from cache
					if (entry.iHitCounter <= 0)
					{
						mySiteMapKeywordMap.remove(entry);
					}

					// Stores are tried in store-path order and the first with a nonzero keyword id
					// supplies the result; the rest are only counted down.
					if (result == null) {
						Collection cachedData = entry.getCachedResultForLanguage(langId);
						// A found entry always yields three values (id, keyword, mobile keyword);
						// a language not in the entry's list gives the empty list and so no
						// result.
						result = (cachedData != null && cachedData.size() >= 3) ? new ArrayList(cachedData) : null;
					
						// A keyword id of 0 means no keyword is defined for this store
						if (result != null) {
							// The id is stored in a long array and boxed when the list is built,
							// so element 0 is always a Long.
							long iSEOURLkeywordIds = ((Long) result.get(0)).longValue();
							if (iSEOURLkeywordIds == 0) {
								result = null;
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
										"SEOURLKeywordID not defined for store "+ relatedStore.intValue()
										+ " with TokenName="+ tokenName + " and TokenValue="+ tokenValue);
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache",e);
			}
						
			throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_URL", new Object[] { tokenName, tokenValue,langId, storeId }, CLASSNAME, METHODNAME, e);

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,result);
		}

		// Null means no related store had a keyword id other than 0 for this language.
		return result;

	}
			
}
