/*
 * Looks up the SEO redirect rule for an original URL keyword id through a distributed map cache,
 * computing entries only on a cache miss. A single static nested generator plays two roles: it
 * builds the cached value by querying the infrastructure data service, and it declares the
 * dependency rules tying each entry to redirect rows and to the target keyword row. Static
 * initialization creates the cache, wires in that generator and, when dynamic caching is on,
 * enables invalidations for both tables. The public lookup passes the id as the only finder
 * argument to getOrPut and returns a copy of any hit with at least two elements.
 */
package com.ibm.commerce.seo.redirect.cache;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;

/**
 * Cache for SEO redirect rules.
 */

public class SEORedirectRulesCache
{
    public final static String CLASSNAME = SEORedirectRulesCache.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SEORedirectRulesCache.class);
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String _STR_FIND_SEO_URL_REDIRECT_BY_ORIGINAL_KEYWORD_ID_XPATH_KEY = "/SEOURLREDIRECT[SEOURLKWD_ID_ORIG=]";
    public static final String PARAM_NAME_ORIGINAL_SEO_KEYWORD_ID = "SEOURLKWD_ID_ORIG";
    private static final String SEOREDIRECT_TABLE = CacheRule.SEOREDIRECT_TABLE;
    private static final String SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3 = CacheRule.SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3;
    private static final String SEOURLKEYWORD_TABLE = CacheRule.SEOURLKEYWORD_TABLE;
    private static final String SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1 = CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1;

   
    // Cache for find redirect rule keyed on the original SEO keyword
    private static final class MyFindRedirectRuleFromOriginalKeyword implements CacheableDataGenerator, CacheDependencyIdGenerator
    {
        /**
         * The entry depends on redirect rows whose original-keyword column equals finder argument
         * 0, and on keyword table changes, with the second rule flagged as restricted to empty
         * results and to non-delete changes.
         */
        private static final CacheRule[] DEPENDENCIES = {
            new CacheRule(SEOREDIRECT_TABLE, new CacheRule.ColumnInfo[]{CacheRule.newColumnInfo(SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3, CacheRule.newFinderArgIndex(0))}),
            new CacheRule(SEOURLKEYWORD_TABLE).setRestrictedToEmptyResult(true).setRestrictedToNonDelete(true)
        };
        
        @Override
        public Collection generateCacheableData(AbstractFinderResult finderResult) throws Exception
        {
            final String METHODNAME = "generateCacheableData";
            //Trace the method being entered.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);    
            }
            
            // An empty list stays the result when no rule matches, which
            // getRedirectRuleByOriginalSEOURLKeywordId later turns into null because its size is
            // below 2.
            Collection data = Collections.EMPTY_LIST;
            
            // Compute the data for the finder operation.
            List finderArgs = finderResult.getFinderArgs();
            // Index 0 holds the Long that getRedirectRuleByOriginalSEOURLKeywordId placed in its
            // finder argument array.
            Long originalKeywordId = (Long) finderArgs.get(0);
            
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "The finder args {0}", new Object[] { originalKeywordId });
            }
            
            SelectionCriteria criteria = new SelectionCriteria();
            criteria.setComponentId("com.ibm.commerce.infrastructure");                   
            criteria.setXPathKey(_STR_FIND_SEO_URL_REDIRECT_BY_ORIGINAL_KEYWORD_ID_XPATH_KEY);                          
            criteria.setAccessProfile("IBM_Admin_Details");                   
            criteria.setXPathParameter(new RelationalExpression(PARAM_NAME_ORIGINAL_SEO_KEYWORD_ID, Long.toString(originalKeywordId)));
            PhysicalDataContainer pdc = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(criteria);
            if (pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty())
            {
                // Only the first matching redirect row is used when the query returns several.
                SEORedirect redirectRule = (SEORedirect)pdc.getPhysicalObjects().get(0);
                // Layout is positional: index 0 is the redirect id, index 1 the new keyword id,
                // and indexes 2 and 3 the URL keyword and mobile URL keyword, added only when the
                // related keyword object is present, so a hit holds 2 or 4 elements.
                data = new ArrayList(4);
                data.add(redirectRule.getSEORedirectId());
                // The long is boxed back to a Long, which generateCacheDependencyIds casts when it
                // reads element 1.
                data.add(redirectRule.getNewSEOUrlKeywordId().longValue());
                
                if (redirectRule.getNewSEOUrlKeywordForSEORedirect() != null)
                {
                    String urlKeyword = redirectRule.getNewSEOUrlKeywordForSEORedirect().getUrlKeyword();
                    String mobileUrlKeyword = redirectRule.getNewSEOUrlKeywordForSEORedirect().getMobileUrlKeyword();
                    data.add(urlKeyword);
                    data.add(mobileUrlKeyword);
                }
            }
            
            //Trace the method being exited.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, data);
            }
            return data;
        }

        /**
         * The finder result may be the list produced by generateCacheableData, so the new keyword
         * id is read by position. Nothing is returned; the rules reach the cache through
         * setDependencyIdGenerationRules instead.
         */
        @Override
        public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception
        {
            // First assume that we'll only have the static dependencies.
            CacheRule[] dependencies = DEPENDENCIES;
            
            // Retrieve the non-static dependencies if the finder returned a
            // non-empty result.
            Collection data = aFinderResult.getFinderResult();
            if (data != null && !data.isEmpty())
            {
                Long nNewSEOUrlKeywordId = null;
                Iterator iter = data.iterator();
                // With a single-element result, nNewSEOUrlKeywordId stays null and the extra rule
                // is built with a null value.
                if (iter.hasNext())
                {
                    //Assume that data is coming back from cache. So we skip the first object
                    iter.next();
                    if (iter.hasNext())
                    {
                        nNewSEOUrlKeywordId= (Long)iter.next();
                    }
                }
                // For example, the 2 static rules are copied into an array of length 3, and slot 2
                // gets a rule on the keyword table keyed by the new keyword id.
                int lenStaticDep = DEPENDENCIES.length;
                dependencies = new CacheRule[lenStaticDep + 1];
                System.arraycopy(DEPENDENCIES, 0, dependencies, 0, lenStaticDep);
                dependencies[lenStaticDep] = new CacheRule(SEOURLKEYWORD_TABLE, 
                                                            new CacheRule.ColumnInfo[]{CacheRule.newColumnInfo(SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1, CacheRule.newValue(nNewSEOUrlKeywordId))});
            }
            // Set the dependencies as the cache entry generation rules.
            aFinderResult.setDependencyIdGenerationRules(dependencies);
            return null;
        }
    }
    
    /**
     * One shared stateless instance serves as both the data generator and the dependency id
     * generator.
     */
    private static final MyFindRedirectRuleFromOriginalKeyword MYFINDREDIRECTRULEFROMORIGINALKEYWORD = new MyFindRedirectRuleFromOriginalKeyword();
    /**
     * This must follow the generator field in textual order, since static initializers run top to
     * bottom and myInitSEORedirectRuleCache would otherwise register a null generator.
     */
    private static final DistributedMapCache MY_FIND_SEO_REDIRECT_RULE_FROM_ORIGINAL_KEYWORD_CACHE = myInitSEORedirectRuleCache();
    
    // initialize SEO redirect rule cache
    private static DistributedMapCache myInitSEORedirectRuleCache()
    {
        DistributedMapCache dmCache = new DistributedMapCache(CLASSNAME);
        // Table invalidations are registered only when dynamic caching is enabled; the generators
        // are wired in either way.
        if (dmCache.isDynamicCachingEnabled())
        {
            CacheRule.enableDynamicInvalidationsForTable(SEOREDIRECT_TABLE, CLASSNAME);
            CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE, CLASSNAME);
        }
        
        dmCache.setDependencyIdGenerator(MYFINDREDIRECTRULEFROMORIGINALKEYWORD);
        dmCache.setCacheableDataGenerator(MYFINDREDIRECTRULEFROMORIGINALKEYWORD);
        return dmCache;
    }

    /**
     * Retrieves the SEO redirect rule given the original SEO URL keyword
     * id. The list contains the SEO redirect rule id, the new SEO keyword id
     * and, when available, the new URL keyword and mobile URL keyword.
     * @param originalSEOURLKeywordID
     * @throws SEOApplicationException
     * @return ArrayList of redirect rule information. Null if no valid
     *  redirect rule exists.
     */
    public static List getRedirectRuleByOriginalSEOURLKeywordId(Long originalSEOURLKeywordID) throws SEOApplicationException
    {
        final String METHODNAME = "getRedirectRuleByOriginalSEOURLKeywordId(Long)";
        //Trace the method being entered.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, originalSEOURLKeywordID);    
        }
        
        List data = null;  
        // This array becomes the cache key, and its index 0 is what DEPENDENCIES and
        // generateCacheableData read as the original keyword id.
        Serializable[] finderArgs = {originalSEOURLKeywordID}; // finder argument
        try
        {
            Collection cacheData = (Collection) MY_FIND_SEO_REDIRECT_RULE_FROM_ORIGINAL_KEYWORD_CACHE.getOrPut(finderArgs);
            // A miss stored as an empty list yields null, while a hit of 2 or 4 elements is copied
            // into a new ArrayList so the caller does not get the cached collection itself.
            data = (cacheData == null || cacheData.size() < 2) ? null : new ArrayList(cacheData);
        }
        catch (ECSystemException e)
        {
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
            }
            
            // The finder arguments travel with the error key so the message can name the keyword
            // id that failed.
            throw new SEOApplicationException("_ERR_EXCEPTION_CACHING_REDIRECT_RULE", finderArgs, CLASSNAME, METHODNAME, e);
        }
        catch (javax.ejb.ObjectNotFoundException onfe)
        {
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An ObjectNotFoundException was cached for the finder args provided", onfe);
            }
        }
        
        //Trace the method being exited.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, data);
        }
        
        return data;
    }
}
