package com.ibm.commerce.seo.url.cache;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.common.exception.SEOSystemException;
import com.ibm.commerce.seo.redirect.traffic.RedirectData;
import com.ibm.commerce.seo.redirect.traffic.RedirectEvent;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;
import com.ibm.commerce.seo.url.parser.SEOURLParser;
import com.ibm.commerce.component.seo.SEOURLParserResult;
import com.ibm.commerce.seo.url.parser.SEOURLParserResultImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;

/**
 * This caches class processes URL's in the form of: [StoreURLKeyword,
 * SEOURLPatternName, SEOURLToken, SEOURLTokenValue]. When one of the tables
 * relating to these are updated in WCS, a new result is generated.
 */

public class SEOURLCache
{
    /**
     * String representation of the current class
     */
    public static final String CLASSNAME = SEOURLCache.class.getName();

    /**
     * Copyright string representation
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * A Logger for this class
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(SEOURLCache.class);

    /**
     * The name of the cache
     */
    private static final String CACHENAME = CLASSNAME;

    /**
     * The table name
     */
    private static final String STOREENT_TABLE_NAME = CacheRule.STOREENT_TABLE;

    /**
     * The store entity id column name
     */
    private static final String STOREENT_ID_COLUMN_NAME = CacheRule.STOREENT_KEY_COLUMN_STOREENT_ID_1;

    /**
     * The table name
     */
    private static final String SEOREDIRECT_TABLE_NAME = CacheRule.SEOREDIRECT_TABLE;

    /**
     * The SEO redirection id column name
     */
    private static final String SEOREDIRECT_ID_COLUMN_NAME = CacheRule.SEOREDIRECT_KEY_COLUMN_SEOREDIRECT_ID_1;

    /**
     * The table name
     */
    private static final String SEOURLKEYWORD_TABLE_NAME = CacheRule.SEOURLKEYWORD_TABLE;

    /**
     * The SEO URL keyword id column name
     */
    private static final String SEOURLKEYWORD_ID_COLUMN_NAME = CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1;

    /**
     * The table name
     */
    private static final String SEOURL_TABLE_NAME = CacheRule.SEOURL_TABLE;

    /**
     * This class combines the features of {@link CacheableDataGenerator} and
     * {@link CacheDependencyIdGenerator}. It generates a {@link SEOURLParserResult}
     * based on the finder arguments passed to the cache. It configures the
     * registered {@link SEOURLParser} with those arguments and then obtains a
     * {@link SEOURLParserResult} by calling {@link SEOURLParser#parse()}
     */
    private final static class MySEOURLCacheableDataAndDependencyIdGenerator implements
            CacheableDataGenerator,
            CacheDependencyIdGenerator
    {
        /**
         * The static dependency generation rules
         */
        private static final CacheRule[] DEPENDENCIES = {
                new CacheRule(SEOURLKEYWORD_TABLE_NAME),
                new CacheRule(SEOURL_TABLE_NAME) };

        /**
         * Generate the cached data. The cached data objects must be serializable
         * 
         * @param finderResult
         *            A finder result that provides the finder arguments
         * @return A collection containing the generated {@link SEOURLParserResult}
         *         object
         * @throws Exception
         *             If the generation failed for any reason (exceptions are used
         *             for reporting failures)
         */
        @Override
        public Collection generateCacheableData(
                AbstractFinderResult finderResult)
        throws Exception
        {
            final String METHODNAME = "generateCacheableData()";
            // Check if trace is enabled
            final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
            final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

            if (bEntryExitTraceEnabled)
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }

            // Get the finder arguments passed to the cache
            List finderArgs = finderResult.getFinderArgs();

            // The argument order is storeId, URL, store keyword. It must match the finderArgs
            // array built in parseURL; otherwise these casts fail or the parser receives swapped
            // values.
            final Integer storeId = (Integer)finderArgs.get(0);
            final String urlToParse = (String)finderArgs.get(1);
            final String storeURLkeyword = (String)finderArgs.get(2);

            // arguments passed as an Object array. Needed for formatting messages
            Object[] objectToLog = { storeId, urlToParse, storeURLkeyword };

            if (bTraceEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Parser arguments : {0} {1} {2}", objectToLog);
            }

            // Get the registered SEOURLParser instance from the configuration registry
            final SEOURLParser parser = SEOConfigurationRegistry.singleton().getSEOURLParser();

            // Without a registered parser no result can be produced. This is reported as a system
            // exception, which the catch below rethrows rather than turning into an invalid URL
            // result.
            if (parser == null)
            {
                throw new SEOSystemException("_ERR_COULD_NOT_INSTANTIATE_PARSER_CLASS",
                        objectToLog, CLASSNAME, METHODNAME);
            }
            // The parser is configured with all three finder arguments before parse() is called,
            // so the result reflects this cache key.
            parser.setStoreId(storeId);
            parser.setUrlToParse(urlToParse);
            parser.setStoreUrlKeyword(storeURLkeyword);
            SEOURLParserResult parserResult = null;
            try
            {
                parser.parse();

                if (bTraceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Successfully completed parsing: storeId {0}, URL {1}, store keyword {2}",
                            objectToLog);
                }
                parserResult = parser.getParserResult();

                if (bTraceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Generated parser result for storeId {0}, URL {1}, store keyword {2} : {3} ",
                            new Object[] { storeId, urlToParse, storeURLkeyword, parserResult });
                }
            }
            catch (Exception e)
            {
                // Rethrow system exceptions
                if (e instanceof SEOSystemException)
                {
                    // System exceptions propagate to the caller instead of producing a result, so
                    // they do not become cached data for this key.
                    throw e;
                }
                // Otherwise let the parser construct an invalid URL result
                if (bTraceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "An exception was caught while parsing. Constructing an invalid URL result", e);
                }
                // Any other parsing failure becomes an invalid URL result. That result is returned
                // as data for this key like a successful parse.
                parserResult = parser.constructInvalidParserResult(e);
            }

            // The collection always ends up with exactly one element. generateCacheDependencyIds
            // and parseURL both read only the first element.
            Collection data = new ArrayList(1);
            if (parserResult != null)
            {
                data.add(parserResult);
            }
            else
            {
                if (bTraceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "The parser result generated for invalid URL is null. Setting default invalid parser result");
                }
                // This default result, built from the URL and store id, keeps the one-element rule
                // when the parser returns null for the invalid case.
                data.add(new SEOURLParserResultImpl(urlToParse, storeId));
            }

            if (bEntryExitTraceEnabled)
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, data);
            }

            return data;
        }

        /**
         * Sets the dependency generation rules on the finder result. The rules are
         * built from the URL keyword ids and redirect ids held in the cached
         * parser result; the static table rules are used when there is no cached
         * data.
         * 
         * @param finderResult
         *            the {@link AbstractFinderResult}
         * @return null
         * @throws Exception
         *             If the generation failed for any reason (exceptions are used
         *             for reporting failures)
         */
        @Override
        public Collection generateCacheDependencyIds(
                AbstractFinderResult finderResult)
        throws Exception
        {
            // These table-wide rules stay in place when there is no cached data or when the result
            // is an invalid URL. In those cases any change to the URL keyword or URL tables is a
            // dependency.
            CacheRule[] dependencies = DEPENDENCIES;

            Collection cachedData = finderResult.getFinderResult();

            // if cached data is null or empty, the static table rules are kept
            if (null != cachedData && !cachedData.isEmpty())
            {
                // cachedData is expected to contain only one element, as
                // generateCacheableData returns a single parser result.
                SEOURLParserResult parserResult = (SEOURLParserResult)cachedData.iterator()
                        .next();

                int arrayInsertionIndex = 0;
                List urlKeywordIds = null;
                List seoRedirectIds = null;

                // Do not compute id dependencies for invalid url result
                if (!SEOURLParserResult.RESULT_STATE_INVALID_URL.equals(parserResult.getResultState()))
                {
                    urlKeywordIds = parserResult.getSEOURLKeywordIds();
                    seoRedirectIds = parserResult.getSEORedirectIds();

                    // The array size is the number of keyword ids, plus the number of redirect ids
                    // only when the result state is redirected. For example, 2 keyword ids and 1
                    // redirect id on a redirected result give 3. With no ids at all, the size is 0
                    // and the entry gets no dependency rules.
                    int newLength = 0;
                    // Check for null or empty ids lists
                    if (null != urlKeywordIds && !urlKeywordIds.isEmpty())
                    {
                        newLength += urlKeywordIds.size();
                    }

                    if (SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(parserResult.getResultState())
                            && null != seoRedirectIds && !seoRedirectIds.isEmpty())
                    {
                        newLength += seoRedirectIds.size();
                    }

                    // Change the capacity
                    dependencies = new CacheRule[newLength];

                    // Check for null or empty ids lists and insert rules into the
                    // dependencies array
                    if (null != urlKeywordIds && !urlKeywordIds.isEmpty())
                    {
                        // One rule per URL keyword id
                        for (Iterator iterator = urlKeywordIds.iterator(); iterator.hasNext();)
                        {
                            final Object currentElement = iterator.next();
                            // Each rule ties this entry to a single row of the URL keyword table
                            // by its id, not to the whole table.
                            dependencies[arrayInsertionIndex++] = new CacheRule(SEOURLKEYWORD_TABLE_NAME,
                                    new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SEOURLKEYWORD_ID_COLUMN_NAME,
                                            CacheRule.newValue(currentElement)) });

                        }
                    }

                    if (SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(parserResult.getResultState())
                            && null != seoRedirectIds && !seoRedirectIds.isEmpty())
                    {
                        // One rule per redirect id
                        for (Iterator iterator = seoRedirectIds.iterator(); iterator.hasNext();)
                        {
                            final Object currentElement = iterator.next();
                            // Each rule ties this entry to a single row of the redirect table by
                            // its id.
                            dependencies[arrayInsertionIndex++] = new CacheRule(SEOREDIRECT_TABLE_NAME,
                                    new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SEOREDIRECT_ID_COLUMN_NAME,
                                            CacheRule.newValue(currentElement)) });

                        }
                    }
                }
            }

            // The rules are handed over through the finder result; the return value is always
            // null.
            finderResult.setDependencyIdGenerationRules(dependencies);
            return null;
        }
    }

    /**
     * This class handles the cacheable data and dependency id generation
     */
    private final static MySEOURLCacheableDataAndDependencyIdGenerator MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR = new MySEOURLCacheableDataAndDependencyIdGenerator();

    /**
     * URL parsing cache
     */
    private final static DistributedMapCache MY_SEOURL_CACHE = myInitSEOURLCache();

    /**
     * Initializing the cache, enabling the dynamic invalidation tables of the URL
     * and the URL keyword, and registering the data and dependency id generator.
     * 
     * @return {@link DistributedMapCache} with the parser result
     */
    private final static DistributedMapCache myInitSEOURLCache()
    {
        // The cache is named after this class, and the same name is used when enabling
        // invalidations below.
        final DistributedMapCache aCache = new DistributedMapCache(CACHENAME);

        // Table invalidations are enabled only when dynamic caching is on. Otherwise the cache is
        // still created and the generators are still registered.
        if (aCache.isDynamicCachingEnabled())
        {
            CacheRule.enableDynamicInvalidationsForTable(SEOURL_TABLE_NAME, CACHENAME);
            CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE_NAME, CACHENAME);
            CacheRule.enableDynamicInvalidationsForTable(SEOREDIRECT_TABLE_NAME, CACHENAME);
        }

        // One instance serves as both generators, so data generation and dependency generation
        // share the same assumptions about the single cached element.
        aCache.setCacheableDataGenerator(MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR);
        aCache.setDependencyIdGenerator(MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR);

        return aCache;
    }

    /**
     * Get the {@link SEOURLParserResult} object representing the parsed URL.
     * 
     * The cache is called to get the {@link SEOURLParserResult}. If it is not
     * available, it will be generated by
     * {@link MySEOURLCacheableDataAndDependencyIdGenerator} and cached. For a
     * redirected URL, a redirect event is created for each redirect id.
     * 
     * @param storeId
     *            The store ID of the current transaction
     * @param seoURLToParse
     *            The SEO URL that has to be parsed
     * @param storeURLKeyword
     *            the store URL keyword for the current URL
     * @return The {@link SEOURLParserResult} object representing the parsed URL
     * @throws SEOApplicationException
     */
    public static SEOURLParserResult parseURL(
            Integer storeId,
            String seoURLToParse,
            String storeURLKeyword)
    throws SEOApplicationException
    {
        final String METHODNAME = "parseURL(Integer, String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId,
                    seoURLToParse, storeURLKeyword });
        }

        // get the SEOURLParserResult from the cache
        SEOURLParserResult result = null;
        // The order must stay storeId, URL, store keyword, because generateCacheableData reads the
        // arguments by position 0, 1 and 2.
        final Serializable[] finderArgs = { storeId, seoURLToParse, storeURLKeyword };

        try
        {
            // get the cachedData from the cache
            Collection cacheData = MY_SEOURL_CACHE.getOrPut(finderArgs);

            // When the cache returns null or an empty collection, result stays null and null is
            // returned.
            if (cacheData != null && cacheData.size() > 0)
            {
                result = (SEOURLParserResult)cacheData.iterator().next();
            	// The state constant is compared through intValue() against the state returned by
            	// the result.
            	if (SEOURLParserResult.RESULT_STATE_REDIRECTED_URL .intValue()==result.getResultState())
            	{
            		List seoRedirectIds = result.getSEORedirectIds();
    				// A redirected result with no redirect id list creates no redirect data.
    				if (null != seoRedirectIds )
    				{
    					for (int i=0; i<seoRedirectIds.size(); i++)
    					{
    						// Redirect ids are turned into strings with String.valueOf, whatever
    						// their element type.
    						String redirectId = String.valueOf(seoRedirectIds.get(i));
    						RedirectData reddata = new RedirectData();
    					    reddata.setRedirectId(redirectId);
    					    // The last-used time is the current time in epoch milliseconds, stored
    					    // as a decimal string.
    					    reddata.setLastUsed(String.valueOf(System.currentTimeMillis()));
    					    RedirectEvent event = new RedirectEvent(reddata);
    					}
    				}
            	}
            }
        }
        catch (ECSystemException systemException)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "An exception occurred while retrieving data from cache", systemException);
            }
            // Cache failures are wrapped together with the finder arguments, so the message shows
            // which store, URL and keyword failed.
            throw new SEOSystemException("_ERR_COULD_NOT_CACHE_URL", finderArgs, CLASSNAME,
                    METHODNAME, systemException);
        }
        catch (ObjectNotFoundException objectNotFoundException)
        {
            // A missing object is only traced, not rethrown. The method then returns null to the
            // caller.
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "An exception occurred while retrieving data from cache", objectNotFoundException);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
}
