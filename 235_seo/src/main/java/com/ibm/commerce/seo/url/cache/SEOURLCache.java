/*
 * Caches, for each combination of store id, SEO URL and store keyword, the single result of
 * parsing that URL, in a distributed map cache named after this class. parseURL packs the three
 * values as finder arguments and calls getOrPut. The nested generator registered on that cache
 * reads the arguments back by position, runs the registry's parser and returns a one-element
 * collection. It turns parse failures other than SEOSystemException into an invalid-URL result,
 * and it also sets the cache dependency rules for each entry. Whenever a redirected result is
 * returned, parseURL also posts one RedirectEvent per redirect id, stamped with the current time.
 */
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
 * This class is responsible for caching the
 * parser result generated from each SEO URL.
 */

public class SEOURLCache
{

    /**
     * fully classified class name.
     */
    public static final String CLASSNAME    = SEOURLCache.class.getName();

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** trace logger. */
    private static final Logger LOGGER       = LoggingHelper.getLogger(SEOURLCache.class);

    /** dynamic cache group name for SEO URL Keyword parser cache. */
    private static final String CACHENAME = SEOURLCache.CLASSNAME;

    /** STOREENT table name. */
    private static final String STOREENT_TABLE_NAME = CacheRule.STOREENT_TABLE;

    private static final String     STOREENT_ID_COLUMN_NAME               = CacheRule.STOREENT_KEY_COLUMN_STOREENT_ID_1;

    /** SEOREDIRECT table name. */
    private static final String SEOREDIRECT_TABLE_NAME = CacheRule.SEOREDIRECT_TABLE;

    /**
     * Key column of SEOREDIRECT; it keys the per-row rules built for each redirect id of a
     * redirected result.
     */
    private static final String     SEOREDIRECT_ID_COLUMN_NAME               = CacheRule.SEOREDIRECT_KEY_COLUMN_SEOREDIRECT_ID_1;

    /** SEOURLKEYWORD table name. */
    private static final String SEOURLKEYWORD_TABLE_NAME = CacheRule.SEOURLKEYWORD_TABLE;

    /**
     * Key column of SEOURLKEYWORD; it keys the per-row rules built for each keyword id of a valid
     * result.
     */
    private static final String     SEOURLKEYWORD_ID_COLUMN_NAME               = CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1;

    /** SEOURL table name. */
    private static final String SEOURL_TABLE_NAME = CacheRule.SEOURL_TABLE;

    /**
     * This class governs the data that will be cached for
     * a given URL and also the rules of dependency.
     */
    private static final class MySEOURLCacheableDataAndDependencyIdGenerator
    implements CacheableDataGenerator, CacheDependencyIdGenerator
    {
        /**
         * Base cache dependency rules.
         */
        private static final CacheRule[] DEPENDENCIES = 
        {
            new CacheRule(SEOURLKEYWORD_TABLE_NAME), new CacheRule(SEOURL_TABLE_NAME)
        };

        /*
         * (non-Javadoc)
         * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
         */
        public Collection generateCacheableData(AbstractFinderResult finderResult)
           throws Exception
        {
            final String METHODNAME = "generateCacheableData()"; //$NON-NLS-1$

            // Trace flags are read once so the entry and exit logging stays consistent within one
            // call.
            boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
            boolean bTraceEnabled          = LoggingHelper.isTraceEnabled(LOGGER);

            if (bEntryExitTraceEnabled)
            {
                LOGGER.entering(CLASSNAME,METHODNAME);
            }

            // Extract the finder arguments used to get the parser result.

            List finderArgs = finderResult.getFinderArgs();

            // The indexes 0, 1 and 2 must match the order in which parseURL fills its finder
            // argument array: storeId, URL, store keyword.
            Integer  storeId         =  (Integer) finderArgs.get(0);
            String     urlToParse       =  (String)finderArgs.get(1);
            String     storeURLkeyword  =  (String)finderArgs.get(2);

            // The same array serves as log parameters and as message parameters of the exception
            // thrown when no parser is available.
            Object[] objectToLog = { storeId,urlToParse,storeURLkeyword};

            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINER,CLASSNAME,METHODNAME,"Parser arguments : {0} {1} {2}",objectToLog);//$NON-NLS-1$

            }
            
            // Use the Registry to get the correct instance of the parser.
            
            SEOURLParser parser = SEOConfigurationRegistry.singleton().getSEOURLParser();

            // This check sits outside the try block, so a missing parser always propagates as
            // SEOSystemException and is never turned into an invalid result.
            if (parser == null)
            {
                throw new SEOSystemException("_ERR_COULD_NOT_INSTANTIATE_PARSER_CLASS",objectToLog,CLASSNAME,METHODNAME);
            }
            
            // All three setters must run before parse(), because parse() takes no arguments and
            // reads its input from the parser's state.
            parser.setStoreId(storeId);
            
            parser.setUrlToParse(urlToParse);
            
            parser.setStoreUrlKeyword(storeURLkeyword);

            SEOURLParserResult parserResult = null;
            
            try
            {

                // Parse the URL and get the result.
                
                parser.parse();

                if (LOGGER.isLoggable(Level.FINER))
                {
                    LOGGER.logp(Level.FINER,CLASSNAME,METHODNAME,
                            "Successfully completed parsing: storeId {0}, URL {1}, store keyword {2}",//$NON-NLS-1$
                            objectToLog);
                }                

                parserResult = parser.getParserResult();

                if (LOGGER.isLoggable(Level.FINER))
                {
                    LOGGER.logp(Level.FINER,CLASSNAME,METHODNAME,
                            "Generated parser result for storeId {0}, URL {1}, store keyword {2} : {3} ",new Object[] { storeId,urlToParse,storeURLkeyword,parserResult });//$NON-NLS-1$
                }
                
                
            }
            catch(Exception e)
            {
                // A system failure from the parser is rethrown, so no result is produced for it;
                // any other exception becomes an invalid-URL result built by the parser and is
                // returned as the cacheable data.
                if (e instanceof SEOSystemException)
                {
                    throw e;
                }

                if (bTraceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"An exception was caught while parsing. Invalid URL result",e );//$NON-NLS-1$
                }
                
                parserResult = parser.constructInvalidParserResult(e);
            }


            // Sized for one element, because each branch below adds exactly one result.
            Collection data = new ArrayList(1);
            
            if (parserResult != null)
            {
                data.add(parserResult);
            }
            else
            {
                if (LOGGER.isLoggable(Level.FINER))
                {
                    LOGGER.logp(Level.FINER,CLASSNAME,METHODNAME,
                            "The parser result generated for invalid URL is null. Setting default invalid parser result");//$NON-NLS-1$
                }
                
                // Fallback when the parser yields no invalid result: a default result built from
                // the URL and store id, so the collection is never empty.
                data.add(new SEOURLParserResultImpl(urlToParse, storeId));
            }
            
            if (bEntryExitTraceEnabled)
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, data);
            }

            return data;
        }

        /*
         * (non-Javadoc)
         * @see com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator#generateCacheDependencyIds(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
         */
        public Collection generateCacheDependencyIds(
                                                     AbstractFinderResult finderResult)
           throws Exception
        {
            // Table level dependencies are used unless the result
            // carries keyword or redirect ids.

            CacheRule[] dependencies = DEPENDENCIES;

            Collection cachedData = finderResult.getFinderResult();

            if ((cachedData != null) && (cachedData.isEmpty() == false))
            {
                // Only the first element is examined; generateCacheableData produces a one-element
                // collection.
                SEOURLParserResult parserResult = (SEOURLParserResult) cachedData.iterator().next();

                int newLength = 0;
                
                // Invalid results keep the two table-level rules on SEOURLKEYWORD and SEOURL
                // instead of per-row rules.
                if (!SEOURLParserResult.RESULT_STATE_INVALID_URL.equals(parserResult.getResultState()))
                {
                	List urlKeywordIds = parserResult.getSEOURLKeywordIds();
                	List seoRedirectIds = parserResult.getSEORedirectIds();
                	
                	if((urlKeywordIds != null) && !urlKeywordIds.isEmpty())
                	{
                		newLength += urlKeywordIds.size();
                	}
                	
                	// Redirect ids are counted only for redirected results. For example, a
                	// redirected result with 2 keyword ids and 1 redirect id gives a length of 3,
                	// while a non-redirected result with the same lists gives a length of 2.
                	if(SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(parserResult.getResultState()))
                	{
                		if((seoRedirectIds != null) && !seoRedirectIds.isEmpty())
                		{
                			newLength += seoRedirectIds.size();
                		}
                	}
                	
                	// The array is sized exactly, and the two fill loops apply the same conditions
                	// as the sizing, so i ends at newLength. A valid result with no ids therefore
                	// gets a zero-length array.
                	dependencies = new CacheRule[newLength];

                    int i=0;

                    if((urlKeywordIds != null) && !urlKeywordIds.isEmpty())
                    {
                        for (Iterator iter = urlKeywordIds.iterator(); iter.hasNext();)
                        {
                            Object object = (Object) iter.next();

                            // One rule per keyword id, matching the SEOURLKEYWORD key column
                            // against that id; keyword rules fill the front of the array.
                            dependencies[i++] = new CacheRule(SEOURLKEYWORD_TABLE_NAME, 
                                    new CacheRule.ColumnInfo[] {CacheRule.newColumnInfo(SEOURLKEYWORD_ID_COLUMN_NAME, CacheRule.newValue(object))});
                         }
                    }
                    
                    // Like the sizing, this loop adds redirect ids only for a redirected result.
                    if(SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(parserResult.getResultState())
                    	&& (seoRedirectIds != null) && !seoRedirectIds.isEmpty())
                    {
                        for (Iterator iter = seoRedirectIds.iterator(); iter.hasNext();)
                        {
                            Object object = (Object) iter.next();

                            // Redirect rules follow the keyword rules, continuing from the index
                            // where the keyword loop stopped.
                            dependencies[i++] = new CacheRule(SEOREDIRECT_TABLE_NAME, 
                                    new CacheRule.ColumnInfo[] {CacheRule.newColumnInfo(SEOREDIRECT_ID_COLUMN_NAME, CacheRule.newValue(object))});
                         }
                    	
                    }

                }

            }
            
            // The rules are handed over through this setter; the method's own return value is
            // null.
            finderResult.setDependencyIdGenerationRules(dependencies);

            return null;
        }
    }

    /**
     * This field must stay above MY_SEOURL_CACHE, because static fields initialize in textual
     * order and myInitSEOURLCache reads it; if the order were reversed, a null generator would be
     * registered.
     */
    private static final MySEOURLCacheableDataAndDependencyIdGenerator MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR = new MySEOURLCacheableDataAndDependencyIdGenerator();

    /** Member variable definition of the DistributedMapCache. */
    private static final DistributedMapCache MY_SEOURL_CACHE = myInitSEOURLCache();


    /**
     * Initialize the SEOURL cache.
     * @return DistributedMapCache.
     */
    private static DistributedMapCache myInitSEOURLCache()
    {
        DistributedMapCache aCache = new DistributedMapCache(CACHENAME);

        // Dynamic invalidation for the three tables is switched on only when dynamic caching is
        // enabled, while the generators are registered in either case.
        if (aCache.isDynamicCachingEnabled())
        {
            CacheRule.enableDynamicInvalidationsForTable(SEOURL_TABLE_NAME, CACHENAME);
            CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE_NAME, CACHENAME);
            CacheRule.enableDynamicInvalidationsForTable(SEOREDIRECT_TABLE_NAME, CACHENAME);
        }

        aCache.setCacheableDataGenerator(MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR);
        aCache.setDependencyIdGenerator(MY_SEO_URL_CACHE_DATA_AND_DEPENDENCY_ID_GENERATOR);

        return aCache;
    }
    
    /**
     * Parses the SEO URL to get the result from the parser.
     * 
     * @param storeId
     * @param seoURLToParse - SEO URL that needs to be parsed.
     * @param storeURLKeyword store keyword taken from the SEO URL.
     * @return Generated parser result
     * @throws SEOApplicationException 
     */
    public static SEOURLParserResult parseURL(
            Integer storeId,
            String seoURLToParse,
            String storeURLKeyword)
      throws SEOApplicationException
    {
        final String METHODNAME = "parseURL(Integer, String, String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId,seoURLToParse,storeURLKeyword});
        }
        
        SEOURLParserResult result = null;               

        final Serializable[] finderArgs = new Serializable[] { storeId,seoURLToParse,storeURLKeyword };
        
        try
        {
            // The array order storeId, URL, store keyword is the order that generateCacheableData
            // relies on when it casts indexes 0, 1 and 2.
            Collection cacheData = MY_SEOURL_CACHE.getOrPut(finderArgs);

            if ((cacheData != null) && (cacheData.size() > 0))
            {
                // Only the first cached element is used; the generator stores exactly one.
                result = (SEOURLParserResult) cacheData.iterator().next();
                
                // This check runs after getOrPut, so redirect usage is recorded on every call that
                // yields a redirected result, whether the entry was cached or newly generated.
                if(SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.intValue() == result.getResultState())
                {
                    //Log the usage of the redirect when redirection happens.
                	List seoRedirectIds = result.getSEORedirectIds();
                	if(seoRedirectIds != null)
                	{
            	         for(int i=0;i< seoRedirectIds.size();i++)
            	         {
            	             // String.valueOf accepts ids of any type, such as Long or Integer,
            	             // and produces their text form.
            	             String redirectId = String.valueOf(seoRedirectIds.get(i));
            	             //Log Last usage of the Redirect.
            	             RedirectData reddata = new RedirectData();
            	             reddata.setRedirectId(redirectId);
            	             // The last-used time is the epoch time in milliseconds, stored as a
            	             // decimal string.
            	             reddata.setLastUsed(String.valueOf(System.currentTimeMillis()));
            	             new RedirectEvent(reddata);
            	         }
                     }
                }
            }
        }
        catch (ECSystemException e)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"An exception occurred while retrieving data from cache",e);//$NON-NLS-1$
            }
            
            // Cache system errors are wrapped, with the finder arguments as message parameters and
            // the original exception as cause.
            throw new SEOSystemException("_ERR_COULD_NOT_CACHE_URL", finderArgs,CLASSNAME,METHODNAME,e);//$NON-NLS-1$
        }
        catch (ObjectNotFoundException e)
        {
            // ObjectNotFoundException is only traced, so the method returns null in that case.
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"An exception occurred while retrieving data from cache",e);//$NON-NLS-1$
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME,result);
        }

        // The result is null when the cache returns nothing, or after an ObjectNotFoundException.
        return result;
    }
    
}
