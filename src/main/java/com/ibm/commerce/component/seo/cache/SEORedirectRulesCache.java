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
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Caches SEO redirect rules, looked up by their original SEOURLKEYWORD ID, in a
 * store distributed map cache.
 */
public class SEORedirectRulesCache {
	
	public static final String CLASSNAME = SEORedirectRulesCache.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SEORedirectRulesCache.class);
	
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";
	

	/**
	 * Finder-argument based XPath expression.
	 * Represents the expression of /SEOURLREDIRECT[SEOURLKWD_ID_ORIG=].
	 */
	public static final String _STR_FIND_SEO_URL_REDIRECT_BY_ORIGINAL_KEYWORD_ID_XPATH_KEY = "/SEOURLREDIRECT[SEOURLKWD_ID_ORIG=]";
	

	public static final String PARAM_NAME_ORIGINAL_SEO_KEYWORD_ID = "SEOURLKWD_ID_ORIG";
	
	private static final String SEOREDIRECT_TABLE = CacheRule.SEOREDIRECT_TABLE;
	private static final String SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3 = CacheRule.SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3;
	private static final String SEOURLKEYWORD_TABLE = CacheRule.SEOURLKEYWORD_TABLE;
	private static final String SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1 = CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1;
	

	/** Singletons... */
	private static final MyFindRedirectRuleFromOriginalKeyword MYFINDREDIRECTRULEFROMORIGINALKEYWORD;
	private static final StoreDistributedMapCache MY_FIND_SEO_REDIRECT_RULE_FROM_ORIGINAL_KEYWORD_CACHE;
	
	static {
		// Cache registration runs under the registry lock so that concurrent class loading
		// registers this cache only once.
		synchronized (CacheRegistry.LOCKER) {
			String cacheClazz;
			cacheClazz = CachesContainer.initCache("com.ibm.commerce.component.seo.cache.SEORedirectRulesCache", CacheRegistry.SEO_REDIRECT_RULES_DISTRIBUTED_MAP_CACHE_NAME, -1);
			CacheHelper.initClass(cacheClazz);
		}
		
		// The generator is created before myInitSEORedirectRuleCache runs, because that method
		// registers it on the cache. Reversing these two assignments would register null.
		MYFINDREDIRECTRULEFROMORIGINALKEYWORD = new MyFindRedirectRuleFromOriginalKeyword();
		MY_FIND_SEO_REDIRECT_RULE_FROM_ORIGINAL_KEYWORD_CACHE = myInitSEORedirectRuleCache();
	}
	

	
	/**
	 * One instance acts as both the data generator and the dependency generator for the redirect
	 * rule cache.
	 */
	private static final class MyFindRedirectRuleFromOriginalKeyword 
			implements CacheableDataGenerator, 
					   CacheDependencyIdGenerator{
		
		/**
		 * Static rules for the possible dependencies are the same set every time,
		 * with just the finder args defined differently for each query of this type.
		 */
		private static final CacheRule[] DEPENDENCIES = new CacheRule[] {
				// Our main table with a check on the original SEO URL Keyword ID value.
				new CacheRule(SEOREDIRECT_TABLE, new CacheRule.ColumnInfo[] {
						CacheRule.newColumnInfo(SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3, CacheRule.newFinderArgIndex(0)) }),
						// We also need to capture dependencies on the SEOURLKEYWORD table, which we expect to be an empty result.
						// Only pay attention to dependency changes that are not deletes.
				new CacheRule(SEOURLKEYWORD_TABLE)
					.setRestrictedToEmptyResult(true)
					.setRestrictedToNonDelete(true) };
						
						

		public Collection generateCacheableData(AbstractFinderResult finderResult)
		throws Exception
		{
			final String METHODNAME = "generateCacheableData";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			Collection data = Collections.EMPTY_LIST;

			List finderArgs = finderResult.getFinderArgs();
			// The cache is keyed by one finder argument, which
			// getRedirectRuleByOriginalSEOURLKeywordId always passes as a Long at index 0.
			Long originalKeywordId = (Long) finderArgs.get(0);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The finder args {0}", new Object[] { originalKeywordId });
			}
			// A null helper result becomes an empty list, so the cache stores an empty entry
			// instead of null.
			List result = SEOHelper.getRedirectRuleByOrigUrlKeywordId(null, null, null, originalKeywordId);
			if (result != null) {
				data = result;
			}
					
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, data);
			}

			return data;
		}


		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult)
		throws Exception {
			CacheRule[] dependencies = DEPENDENCIES;
			Collection data = aFinderResult.getFinderResult();
			// An empty or null result keeps only the static rules. The SEOURLKEYWORD rule limited
			// to empty results then catches inserts that could make this lookup return a rule.
			if (data != null && false == data.isEmpty()) {
				
				Long nNewSEOUrlKeywordId = null;
				Iterator iter = data.iterator();
				// Only the second element of the cached result is read, as the new keyword ID.
				// With a single element the ID stays null, and a value rule for a null ID is still
				// added.
				if (true == iter.hasNext()) {
					// Skip the first element; the second one is the new SEO URL keyword ID.
					iter.next();
						
					if (true == iter.hasNext()) {
						nNewSEOUrlKeywordId = (Long) iter.next();
					}
				}

				// The extra element is a dependency on the new SEO URL keyword row.
				int lenStaticDep = DEPENDENCIES.length;
				// Copy into a new array so the shared static DEPENDENCIES is never modified. Two
				// static rules plus one per-result rule gives three, for example.
				dependencies = new CacheRule[lenStaticDep + 1];
				System.arraycopy(DEPENDENCIES, 0, dependencies, 0, lenStaticDep);
				dependencies[lenStaticDep] = new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] {
						CacheRule.newColumnInfo(SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1, CacheRule.newValue(nNewSEOUrlKeywordId)) });
			}
			aFinderResult.setDependencyIdGenerationRules(dependencies);
			// Returns null because the dependency rules are handed over through
			// setDependencyIdGenerationRules rather than as a collection of IDs.
			return null;	
		}
	}

	
	private static StoreDistributedMapCache myInitSEORedirectRuleCache() {
		StoreDistributedMapCache dmCache = new StoreDistributedMapCache(CLASSNAME);		

		// Invalidation events are enabled for both tables that the dependency rules refer to, and
		// only when dynamic caching is on.
		if (dmCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(SEOREDIRECT_TABLE, CLASSNAME); 
			CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE, CLASSNAME);
		}
		dmCache.setDependencyIdGenerator(MYFINDREDIRECTRULEFROMORIGINALKEYWORD);
		dmCache.setCacheableDataGenerator(MYFINDREDIRECTRULEFROMORIGINALKEYWORD);
		return dmCache;
	}
	
	
	
	/**
	 * Finds the SEO redirect rule for the given original SEOURLKEYWORD_ID value, as a List.
	 * 
	 * @param originalSEOURLKeywordID the original SEO URL keyword ID
	 * 
	 * @return the redirect rule data, or null when the cached data has fewer than two elements.
	 * 
	 * @exception SEOApplicationException when errors occur during the method invocation.
	 */
	@SuppressWarnings("unchecked")
	public static List getRedirectRuleByOriginalSEOURLKeywordId(Long originalSEOURLKeywordID) throws SEOApplicationException {
		
		final String METHODNAME = "getRedirectRuleByOriginalSEOURLKeywordId(Long)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, originalSEOURLKeywordID);
		}

		List data = null;
		Serializable[] finderArgs = new Serializable[] { originalSEOURLKeywordID };
		try {
			Collection collData = MY_FIND_SEO_REDIRECT_RULE_FROM_ORIGINAL_KEYWORD_CACHE
					.getOrPut(finderArgs);
			
			// Fewer than two elements is treated as no redirect rule and returns null. A copy is
			// returned so callers never hold the cached collection itself.
			data = (null != collData && collData.size() >= 2) ? new ArrayList(collData) : null;
		} 
		catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			}
			// Any cache or generator failure is rethrown with the finder args attached, so the
			// caller sees which keyword ID failed.
			throw new SEOApplicationException("_ERR_EXCEPTION_CACHING_REDIRECT_RULE", finderArgs, CLASSNAME, METHODNAME, e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, data);
		}
		return data;
	}
	
	
}
