/*
 * Parsed SEO URL results are memoized here in a store distributed map cache, keyed by store id,
 * URL and store URL keyword. parseURL asks the cache with getOrPut, and the nested generator is
 * registered as both the cacheable-data generator and the dependency-id generator. As data
 * generator it runs the configured SEOURLParser and wraps one result. As dependency generator it
 * ties that entry to the keyword and redirect rows it used, so changes to those tables can
 * invalidate it. The static initializer fixes the start-up order, and parseURL logs any failure
 * and returns null instead of throwing.
 */
package com.ibm.commerce.component.seo.cache;

import com.ibm.commerce.component.cache.datatype.StoreDistributedMapCache;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.register.CacheRegistry;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.util.CacheHelper;
import com.ibm.commerce.component.seo.SEOConfigurationRegistry;
import com.ibm.commerce.component.seo.SEOURLParser;
import com.ibm.commerce.component.seo.SEOURLParserResult;
import com.ibm.commerce.component.seo.SEOURLParserResultImpl;
import com.ibm.commerce.component.seo.util.RedirectData;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.component.seo.util.SEOSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a cache for SEO URL requests. 
 * <br> 
 * This class is used for caching SEO URL requests and result of parsing SEO URLs.<br> 
 */

public class SEOURLCache 
{

     /**
     * The name of this class.
     */
    public static final String CLASSNAME = SEOURLCache.class.getName();
	
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Trace logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLCache.class);

    /**
     * The name of the SEO cache.
     */
    private static final String CACHENAME = CLASSNAME;
    
    /**
     * Store ent table name
     */
    private static final String STOREENT_TABLE_NAME = CacheRule.STOREENT_TABLE;
    
    /**
     * STORE_ID column name.
     */    
    private static final String STOREENT_ID_COLUMN_NAME = CacheRule.STOREENT_KEY_COLUMN_STOREENT_ID_1;
    
    /**
     * Seo redirect table name
     */
    private static final String SEOREDIRECT_TABLE_NAME = CacheRule.SEOREDIRECT_TABLE;
    
    /**
     * SEOREDIRECT_ID column name.
     */    
    private static final String SEOREDIRECT_ID_COLUMN_NAME = CacheRule.SEOREDIRECT_KEY_COLUMN_SEOREDIRECT_ID_1;

    /**
     * SEO url keyword table name
     */
    private static final String SEOURLKEYWORD_TABLE_NAME = CacheRule.SEOURLKEYWORD_TABLE;
    
    /**
     * SEOURLKEYWORD_ID column name.
     */    
    private static final String SEOURLKEYWORD_ID_COLUMN_NAME = CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1;
    
    /**
     * SEO url table name
     */
    private static final String SEOURL_TABLE_NAME = CacheRule.SEOURL_TABLE;

    /**
     * The Cacheable Data Generator and Cache Dependency Generator for 
     * the SEO URL cache.
     */
    private static final MySEOURLCacheableDataAndDependencyIdGenerator
        MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR;

    /**
     * The SEO URL cache.
     */
    private static final StoreDistributedMapCache MY_SEOURL_CACHE;

    /**
     * The steps run in a fixed order: register the cache, create the generator, then build the
     * cache. myInitSEOURLCache reads the generator field, so building the cache first would hand
     * it null generators.
     */
    static
    {
        // register the SEO URL distributed map cache before creating it
        synchronized (CacheRegistry.LOCKER)
        {
            // Registration runs while holding CacheRegistry.LOCKER, so it cannot interleave with
            // other code that locks on the registry. The returned class name is then passed to
            // CacheHelper.initClass.
            String cacheClazz = CachesContainer.initCache("com.ibm.commerce.component.seo.cache.SEOURLCache",
                    CacheRegistry.SEO_URL_DISTRIBUTED_MAP_CACHE_NAME, -1);
            CacheHelper.initClass(cacheClazz);
        }
        // This must stay ahead of the next line, because the blank final field is still null until
        // it is assigned here.
        MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR = new MySEOURLCacheableDataAndDependencyIdGenerator();
        MY_SEOURL_CACHE = myInitSEOURLCache();
    }
	
    /**
     * An implementation of CacheableDataGenerator and CacheDependencyIdGenerator
     * interfaces. 
     */
    private static final class MySEOURLCacheableDataAndDependencyIdGenerator 
		implements CacheableDataGenerator, CacheDependencyIdGenerator
    {
        // START STATIC INNER CLASS
  
        private static final CacheRule[] DEPENDENCIES =
        {
            new CacheRule(SEOURLKEYWORD_TABLE_NAME),            
            new CacheRule(SEOURL_TABLE_NAME)
        };

        /*
         * (non-Javadoc)
         *
         * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
         */
        public Collection generateCacheableData(AbstractFinderResult finderResult)
			throws Exception 
		{
			final String METHODNAME = "generateCacheableData()";

            boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
            boolean bTraceEnabled =  LoggingHelper.isTraceEnabled(LOGGER);
            
			if(bEntryExitTraceEnabled)
			{
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

            // The finder arguments are positional and must match the array built in parseURL:
            // Integer store id, then URL, then store keyword. A different order fails with a
            // ClassCastException on these casts.
            List finderArgs = finderResult.getFinderArgs();
			
            Integer storeId = (Integer)finderArgs.get(0);
            String urlToParse = (String) finderArgs.get(1);
            String storeURLkeyword = (String) finderArgs.get(2);
            
            Object[] objectToLog = {storeId, urlToParse, storeURLkeyword}; //URL parsing arguments
            
            if(bTraceEnabled)
            {
                LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, 
                             "Parser arguments : {0} {1} {2}", objectToLog);
            }
            // Stays null unless parsing or the invalid-result fallback produces a value; the null
            // case is handled after the try block.
            SEOURLParserResult parserResult = null;
            
			// create instance of parser class
			SEOURLParser parser = SEOConfigurationRegistry.singleton().getSEOURLParser();
			
            // Without a parser no result can be built, so this is a system error carrying the
            // three parsing arguments rather than an invalid-URL result.
            if(parser == null)
			{
                Object[] objectsToLog = {storeId, urlToParse, storeURLkeyword};
				throw new SEOSystemException("_ERR_COULD_NOT_INSTANTIATE_PARSER_CLASS", 
                                             objectsToLog, CLASSNAME, METHODNAME);
			}
            
			// Initialize SEOURLParser object with storeId, urlToParse and storeUrlKeyword 
			parser.setStoreId(storeId);
			// All three setters run before parse(), which reads this state; the parser holds the
			// request data instead of taking it as parse() arguments.
			parser.setUrlToParse(urlToParse);
            parser.setStoreUrlKeyword(storeURLkeyword);

            try
            {
                // call parse() method
                parser.parse();
                LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, 
                             "Successfully completed parsing: storeId {0}, URL {1}, store keyword {2}", 
                             objectToLog );
                
                // The result is only read after parse() returns normally; if parse() throws, the
                // catch block supplies it instead.
                parserResult = parser.getParserResult();
                if(bTraceEnabled)
                {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, 
                                "Generated parser result for storeId {0}, URL {1}, store keyword {2} : {3} ", 
                                new Object[] {storeId, urlToParse, storeURLkeyword, parserResult});
                }
            }
            catch(Exception e)
            {
               e.printStackTrace();
                //Parsing failures of bad URLs produce an invalid URL result instead of an
                //exception; only system exceptions are passed on.
                if(e instanceof SEOSystemException)
                {
                	// Rethrowing leaves the parse without a result. In parseURL that exception is
                	// caught and logged, so the caller gets null.
                	throw e;
                }
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An " +
	                		"exception was caught while parsing. Constructing an invalid URL result", e);
                // The invalid result is returned as this entry's data in the same way as a
                // successful parse, rather than propagating the error.
                parserResult = parser.constructInvalidParserResult(e);                
            }
            // The collection always holds exactly one element, because both readers
            // (generateCacheDependencyIds and parseURL) take only iterator().next().
            Collection data = new ArrayList(1);
            if(parserResult != null)
            {
				data.add(parserResult);
			}
            else
            {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The parser result " +
						    "generated for invalid URL is null. Setting default invalid parser result");
				// Last-resort result built from just the URL and store id, used when the parser's
				// invalid-result construction returned null.
				data.add(new SEOURLParserResultImpl(urlToParse, storeId));
			}
            
            if(bEntryExitTraceEnabled)
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, data);
            }

            return data;
        }

    	/*
    	* Sets the dependency rules for the SEO URL keyword and redirect ids of the parser result.
    	*/
		public Collection generateCacheDependencyIds(AbstractFinderResult finderResult) throws Exception 
		{   
			
			// Starts from the table-wide rules on the keyword and URL tables. These stay in effect
			// when the cached data is null or empty, or when the result state is invalid URL, so
			// such entries depend on any change to those tables.
			CacheRule[] dependencies = DEPENDENCIES;			
			Collection cachedData = finderResult.getFinderResult();
			if( (cachedData != null) && !cachedData.isEmpty())
			{
				// The array is sized exactly before it is filled. For example, 2 keyword ids plus
				// a redirected result with 1 redirect id gives length 3.
				int newLength = 0;
				SEOURLParserResult parserResult = (SEOURLParserResult) cachedData.iterator().next();
				
				// A valid result switches to row-level rules, which replace the table-wide
				// defaults completely.
				if(!SEOURLParserResult.RESULT_STATE_INVALID_URL.equals(parserResult.getResultState()))
				{
					List urlKeywordIds = parserResult.getSEOURLKeywordIds(); 
					List seoRedirectIds = parserResult.getSEORedirectIds(); 
					
					if(urlKeywordIds != null && !urlKeywordIds.isEmpty())
					{
						newLength += urlKeywordIds.size();
					}
					
					// Redirect ids count only when the state is redirected URL; otherwise they are
					// ignored both here and in the fill loop below.
					if(SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(parserResult.getResultState())
						&& seoRedirectIds != null && !seoRedirectIds.isEmpty())
					{
						newLength += seoRedirectIds.size();
					}
					
					// If a valid result has no keyword ids and is not a counted redirect, the
					// length is 0. The entry then gets an empty rule array and no dependencies.
					dependencies = new CacheRule[newLength];
					
					Object object = null;
					
					// One shared index fills keyword rules first, then redirect rules. In the 2+1
					// example, keywords land at 0 and 1 and the redirect at 2.
					int i = 0;
					if(urlKeywordIds != null && !urlKeywordIds.isEmpty())
					{
						for(Iterator it = urlKeywordIds.iterator(); 
							it.hasNext();)
						{
							object = it.next();
							// Each rule matches a single SEOURLKEYWORD row by its id column, so
							// only a change to that keyword row affects this entry.
							dependencies[i++] = new CacheRule(SEOURLKEYWORD_TABLE_NAME, 
														new CacheRule.ColumnInfo[] 
														{
								CacheRule.newColumnInfo(SEOURLKEYWORD_ID_COLUMN_NAME, CacheRule.newValue(object))
														});
						}
					}
					
					
					// This repeats the sizing condition word for word, so the loop writes exactly
					// as many rules as were counted and the index cannot overrun.
					if(SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(parserResult.getResultState())
						&& seoRedirectIds != null && !seoRedirectIds.isEmpty())
					{
						for(Iterator it = seoRedirectIds.iterator(); 
							it.hasNext();)
						{
							object = it.next();
							dependencies[i++] = new CacheRule(SEOREDIRECT_TABLE_NAME, 
														new CacheRule.ColumnInfo[] 
														{
								CacheRule.newColumnInfo(SEOREDIRECT_ID_COLUMN_NAME, CacheRule.newValue(object))
														});
						}
					}
				}
			}
			// The method reports its outcome only through the rules set on finderResult; the
			// returned collection is always null.
			finderResult.setDependencyIdGenerationRules(dependencies);
			return null;
        }  
        // END STATIC INNER CLASS
    }
		
	/**
     * Creates the SEO URL cache and registers its data and dependency id generators.
     * 
     * @return the initialized cache
     */
    private static final StoreDistributedMapCache myInitSEOURLCache() 
    {
    	// The cache is named after this class's name, the same name passed to the
    	// dynamic-invalidation registrations below.
    	StoreDistributedMapCache aCache = new StoreDistributedMapCache(CACHENAME);
		
		//Register dynamic invalidation for the SEO URL tables when dynamic caching is enabled
		if(aCache.isDynamicCachingEnabled())
        {
            CacheRule.enableDynamicInvalidationsForTable(SEOURL_TABLE_NAME, CACHENAME);
            CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE_NAME, CACHENAME);
            CacheRule.enableDynamicInvalidationsForTable(SEOREDIRECT_TABLE_NAME, CACHENAME);
        }
		// The same instance serves both roles, so data generation and dependency generation share
		// one class and its DEPENDENCIES defaults.
		aCache.setCacheableDataGenerator(MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR);
		aCache.setDependencyIdGenerator(MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR);
    	
    	return aCache;
    }
 
    /**
     * Returns the parser results from the cache, if it has been cached. Otherwise,
     * the data is generated, cached and then returned 
     */	
	public static SEOURLParserResult parseURL(Integer storeId, String seoURLToParse, String storeURLKeyword) 
		throws SEOApplicationException
	{		
		final String METHODNAME = "parseURL(Integer, String, String)";
		

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) //doEntryState
 	    {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, seoURLToParse, storeURLKeyword});
		}

		SEOURLParserResult result = null;
		// The order here fixes the positions the generator reads with get(0), get(1) and get(2).
		Serializable[] finderArgs = new Serializable[]{storeId, seoURLToParse, storeURLKeyword};
		
		try
		{
			// On a hit the stored collection is returned; otherwise the registered generator
			// builds the single parser result that is then read below.
			Collection cacheData = MY_SEOURL_CACHE.getOrPut(finderArgs);
			// A null or empty collection leaves result null, so callers must handle a null return
			// as well as an invalid-URL state.
			if(cacheData !=null && cacheData.size() > 0)
			{
				result = (SEOURLParserResult) cacheData.iterator().next();
				
				if(SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(result.getResultState()))
				{
					List seoRedirectIds = result.getSEORedirectIds();
					if(seoRedirectIds != null)
					{
						for(int i=0; i<seoRedirectIds.size(); i++)
						{
							String  redirectId = String.valueOf(seoRedirectIds.get(i));
							RedirectData reddata = new RedirectData();
							reddata.setRedirectId(redirectId);
							reddata.setLastUsed(String.valueOf(System.currentTimeMillis()));
						}
					}
				}
			}			
		}
		catch(Exception e)
		{
			// Every exception is caught, including a rethrown SEOSystemException from the
			// generator. It is logged only at FINE and the method falls through with a null or
			// partial result.
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An " +
	            		"exception occurred while retrieving data from cache", e);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) //doExitState
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		// Returns the first cached element, or null when nothing was retrieved.
		return result;
    }
}
