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

//------------------------------------------------------------------------------
/**
 * Finders and Data caching for redirect rules
 * 
 */

public class SEORedirectRulesCache {

	public static final String CLASSNAME = SEORedirectRulesCache.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SEORedirectRulesCache.class);
	
	    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	    public static final String _STR_FIND_SEO_URL_REDIRECT_BY_ORIGINAL_KEYWORD_ID_XPATH_KEY = "/SEOURLREDIRECT[SEOURLKWD_ID_ORIG=]";
	    public static final String PARAM_NAME_ORIGINAL_SEO_KEYWORD_ID = "SEOURLKWD_ID_ORIG";

	    private static final String SEOREDIRECT_TABLE = CacheRule.SEOREDIRECT_TABLE;
	    private static final String SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3 = CacheRule.SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3;
	    private static final String SEOURLKEYWORD_TABLE = CacheRule.SEOURLKEYWORD_TABLE;
	    private static final String SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1 = CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1;

	    private static final class MyFindRedirectRuleFromOriginalKeyword implements CacheableDataGenerator, CacheDependencyIdGenerator {

	        private static final CacheRule[] DEPENDENCIES =
	                new CacheRule[] {
	                        new CacheRule(SEOREDIRECT_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3, CacheRule.newFinderArgIndex(0)) }), 
	                        // Also need a catch all cache rule, in case we are caching a result of an ECObjectNotFoundException. This CacheRule will restrict
	                        // the cache IDs invalidated on all non-delete events for the given table.
	                        new CacheRule(SEOURLKEYWORD_TABLE).setRestrictedToEmptyResult(true).setRestrictedToNonDelete(true) };

	        /**
	         * 
	         * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
	         */
	        public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
	            // The empty-result rule watches the keyword table because a cached empty answer
	            // may go stale when keyword rows are added or changed. Deletes are left out, since
	            // removing a keyword cannot create a missing redirect.
	            final String METHODNAME = "generateCacheableData";

	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	                LOGGER.entering(CLASSNAME, "generateCacheableData");
	            }

	            Collection result = Collections.emptyList();

	            final List anFinderArgs = aFinderResult.getFinderArgs();
	            // The finder argument list comes from getRedirectRuleByOriginalSEOURLKeywordId.
	            // Its single element is the original keyword ID as a Long.
	            final Long anKeywordId = (Long) anFinderArgs.get(0); // index 0 holds the original SEO keyword ID

	            if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The finder args {0}", new Object[] { anKeywordId });
	            }

	            // setup lookup criteria for any redirect for the original keyword ID in input parameter
	            //
	            final SelectionCriteria anCriteria = new SelectionCriteria();
	            anCriteria.setComponentId("com.ibm.commerce.infrastructure");
	            anCriteria.setXPathKey(_STR_FIND_SEO_URL_REDIRECT_BY_ORIGINAL_KEYWORD_ID_XPATH_KEY);
	            anCriteria.setAccessProfile("IBM_Admin_Details");

	            // set the parameter to lookup
	            //
	            anCriteria.setXPathParameter(new RelationalExpression(PARAM_NAME_ORIGINAL_SEO_KEYWORD_ID, Long.toString(anKeywordId)));

	            // perform the search for the redirect rule
	            //
	            final PhysicalDataContainer anContainer = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(anCriteria);

	            // If no redirect row is found, the empty list is cached as the answer.
	            // getRedirectRuleByOriginalSEOURLKeywordId turns it into null.
	            if ((anContainer != null) && (anContainer.getPhysicalObjects() != null) && (!anContainer.getPhysicalObjects().isEmpty())) {

	                // only the first redirect rule is used
	                //
	                final SEORedirect anSEORedirect = (SEORedirect) anContainer.getPhysicalObjects().get(0);
	                
	                // The element order is a contract with RedirectEngine and
	                // generateCacheDependencyIds: 0 is the redirect ID, 1 is the new keyword ID, 2
	                // is the browser keyword and 3 is the mobile keyword. If the new keyword
	                // entity is null, only the first two are present.
	                result = new ArrayList(4);
					result.add(anSEORedirect.getSEORedirectId());

					result.add(anSEORedirect.getNewSEOUrlKeywordId().longValue());
					
					if (anSEORedirect.getNewSEOUrlKeywordForSEORedirect() != null ) {
						String urlKeyword = anSEORedirect.getNewSEOUrlKeywordForSEORedirect().getUrlKeyword();
						String mobileUrlKeyword = anSEORedirect.getNewSEOUrlKeywordForSEORedirect().getMobileUrlKeyword();
						result.add(urlKeyword);
						result.add(mobileUrlKeyword);
					}
				}
			

	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	                LOGGER.exiting(CLASSNAME, "generateCacheableData", result);
	            }
	            return result;
	        }


		/**
		 * 
		 * @see com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator#generateCacheDependencyIds(com.ibm.commerce.component.cache.finder.AbstractFinderResult)
		 */

		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {

			CacheRule[] anDependencies = DEPENDENCIES;
			final Collection anData = aFinderResult.getFinderResult(); // finder result
																		// anData consists of SEORedirectId|NewKeywordId|UrlKeyword|MobileUrlKeyword
			if ((anData != null) && (!anData.isEmpty())) {
				Long anNewSEOUrlKeywordId = null;

				Iterator iter = anData.iterator();

				// The first element, the redirect ID, is skipped. The second is the new keyword
				// ID, which the extra dependency is keyed on.
				if (iter.hasNext()) {
					iter.next();
					if (iter.hasNext()) {
						anNewSEOUrlKeywordId = (Long) iter.next();
					}

					// dynamic dependency on new SEOUrlKeywordId
					final int anStaticDepCount = DEPENDENCIES.length;
					// The static rules are copied into a fresh array so that the shared
					// DEPENDENCIES array is never changed. An edit to the new keyword's row then
					// invalidates this entry, so renamed target keywords are picked up.
					anDependencies = new CacheRule[anStaticDepCount + 1]; // allocate new buffer

					System.arraycopy(DEPENDENCIES, 0, anDependencies, 0, anStaticDepCount); // copy all static dependencies

					anDependencies[anStaticDepCount] = // add new dependency to SEOURLKeyword of the data
							new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1,
									CacheRule.newValue(anNewSEOUrlKeywordId)) });
				}
			}

			aFinderResult.setDependencyIdGenerationRules(anDependencies);

			// Dependency IDs are handed over through the finder result rather than this return
			// value.
			return null; // the dependency rules are set on the finder result instead
			}
		}

	    /**
	     * This must stay above the cache field below. Static fields are set up in source order, so
	     * moving it lower would hand null generators to the cache.
	     */
	    private static final MyFindRedirectRuleFromOriginalKeyword MYFINDREDIRECTRULEFROMORIGINALKEYWORD = new MyFindRedirectRuleFromOriginalKeyword();

	    private static final DistributedMapCache MY_FIND_SEO_REDIRECT_RULE_FROM_ORIGINAL_KEYWORD_CACHE = myInitSEORedirectRuleCache();


	    private static DistributedMapCache myInitSEORedirectRuleCache() {

	        DistributedMapCache dmCache = new DistributedMapCache(CLASSNAME);
	        // Table invalidations are registered only when dynamic caching is on. Otherwise there
	        // is nothing to invalidate.
	        if (dmCache.isDynamicCachingEnabled()) {
	            // only enable the method if we are caching data, otherwise a noop method will be used
	            CacheRule.enableDynamicInvalidationsForTable(SEOREDIRECT_TABLE, CLASSNAME);
	            CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE, CLASSNAME);
	        }

	        dmCache.setDependencyIdGenerator(MYFINDREDIRECTRULEFROMORIGINALKEYWORD);
	        dmCache.setCacheableDataGenerator(MYFINDREDIRECTRULEFROMORIGINALKEYWORD);
	        return dmCache;
	    }


	    // +---------------------------------------------------------+
	    // | This finder uses cache, will return an SEORedirect rule |
	    // | based on the incoming old SEO URL Keyword ID |
	    // +---------------------------------------------------------+
	    /**
	     * Return a redirect rule based on the original SEO Url keyword ID that is incoming in the query.
	     * 
	     * @param originalSEOURLKeywordID Old SEO URL keyword ID
	     * @return a List containing the redirect rule mapping - SEOREDIRECTID, NEWID, URL keyword, mobile URL keyword
	     */
	    public static List getRedirectRuleByOriginalSEOURLKeywordId(Long originalSEOURLKeywordID) throws SEOApplicationException {
	        final String METHODNAME = "getRedirectRuleByOriginalSEOURLKeywordId(Long)";
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME, originalSEOURLKeywordID);
	        }

	        List anData = null;

	        final Serializable[] anArgs = { originalSEOURLKeywordID };

	        try {
	            final Collection anDataList = MY_FIND_SEO_REDIRECT_RULE_FROM_ORIGINAL_KEYWORD_CACHE.getOrPut(anArgs);
				// Empty results, meaning no redirect, fall through and are returned as null. The
				// collection is copied into an ArrayList so callers can read it by index.
				if (( anDataList != null ) && ( anDataList.size() >= 2 )) {
					anData = new ArrayList(anDataList);
				}
			} catch (ECSystemException ecSysEx) {
	            if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", ecSysEx);
	            }

	            throw new SEOApplicationException("_ERR_EXCEPTION_CACHING_REDIRECT_RULE", anArgs, CLASSNAME, METHODNAME, ecSysEx);
	        } catch (ObjectNotFoundException e) {
	            if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An ObjectNotFoundException was cached for the finder args provided", e);
	            }
	        }

	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.exiting(CLASSNAME, METHODNAME, anData);
	        }
	        return anData;
	    }

}
