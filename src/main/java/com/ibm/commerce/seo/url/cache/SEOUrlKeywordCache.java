package com.ibm.commerce.seo.url.cache;

import com.ibm.commerce.common.helpers.StoreUtil;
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
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;
import com.ibm.commerce.seo.common.SEOHelper;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.url.SEOConstants;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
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

import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * This class provides caching facilities to look up the SEO URL provided.
 * 
 * The look up can be side ways - given URL token name, token value, language ID and store ID returns 
 * SEO URL keyword 
 * or
 * given URL keyword & store ID, returns URL token name, value and status, searching the store path 
 * (store, parent store, grand parent store)
 * 
 *
 */
public class SEOUrlKeywordCache { 

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE_NAME = SEOUrlKeywordCache.class.getName();
    private static final String SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE_NAME = SEOUrlKeywordCache.class.getName() + ".KEYWORD2URL";
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOUrlKeywordCache.class);
    private static final String CLASSNAME = SEOUrlKeywordCache.class.getName();
    
    public static final String _STR_FIND_SEO_URL_KEYWORD_BY_TOKEN_NAME_AND_VALUE_XPATH_KEY = "/SEOURLKEYWORD[LANGUAGE_ID= AND TOKENNAME= AND TOKENVALUE= AND STOREENT_ID=]";
    public static final String _STR_FIND_SEO_TOKEN_NAME_AND_VALUE_BY_URL_KEYWORD_STOREID_XPATH_KEY = "/SEOURLKEYWORD[STOREENT_ID= AND URLKEYWORD=]";
    public static final String PARAMETER_NAME_LANGUAGE_ID = "LANGUAGE_ID";
    public static final String PARAMETER_NAME_TOKEN_NAME = "TOKENNAME";
    public static final String PARAMETER_NAME_TOKEN_VALUE = "TOKENVALUE";
    public static final String PARAMETER_NAME_URLKEYWORD = "URLKEYWORD";
    public static final String PARAMETER_NAME_STOREENT_ID = "STOREENT_ID";
	private static final String SEOURL_TABLE = CacheRule.SEOURL_TABLE;
	private static final String SEOURL_KEY_COLUMN_SEOURL_ID_1=CacheRule.SEOURL_KEY_COLUMN_SEOURL_ID_1;
	private static final String SEOURL_COLUMN_TOKENNAME_2 = CacheRule.SEOURL_COLUMN_TOKENNAME_2;
	private static final String SEOURL_COLUMN_TOKENVALUE_3 = CacheRule.SEOURL_COLUMN_TOKENVALUE_3;
    private static final String SEOURLKEYWORD_TABLE = CacheRule.SEOURLKEYWORD_TABLE;
    private static final String SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1 = CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1;
	private static final String SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2 = CacheRule.SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2;
	private static final String SEOURLKEYWORD_COLUMN_SEOURL_ID_3 = CacheRule.SEOURLKEYWORD_COLUMN_SEOURL_ID_3;
    private static final String SEOURLKEYWORD_COLUMN_URLKEYWORD_4 = CacheRule.SEOURLKEYWORD_COLUMN_URLKEYWORD_4;


    /**
     * This class is a utility class that generates cached data, using a finder argument and the values of component ID
     * and XPath key. The dependency is hard coded.
     */
    private static final class MyFindSEOURLKeywordFromTokenNameValue implements CacheableDataGenerator, CacheDependencyIdGenerator {
	    /**
	     * Entries for a token name and value are invalidated when an SEOURL row with the same
	     * token name (finder arg 2) and token value (finder arg 3) changes. Any SEOURLKEYWORD
	     * change other than a delete invalidates only entries that cached an empty result, so a
	     * newly added keyword can replace a cached miss.
	     */
	    private static final CacheRule[] DEPENDENCIES = {
					new CacheRule(SEOURL_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SEOURL_COLUMN_TOKENNAME_2, CacheRule.newFinderArgIndex(2)), CacheRule.newColumnInfo(SEOURL_COLUMN_TOKENVALUE_3, CacheRule.newFinderArgIndex(3)) }),
					new CacheRule(SEOURLKEYWORD_TABLE).setRestrictedToEmptyResult(true).setRestrictedToNonDelete(true) 
			};			

	    /**
		 * This method queries for the SEO URL keyword with the token name and value and caches the result using <code>DistributedMapCache</code>
		 * 
		 * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData(AbstractFinderResult)
		 */
		public Collection generateCacheableData(AbstractFinderResult finderResult) throws Exception {

		    final String METHODNAME = "generateCacheableData";

		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(CLASSNAME, METHODNAME);

		    // Initial value of the data that needs to be cached
		    Collection data = Collections.EMPTY_LIST;
		    List finderArgs = finderResult.getFinderArgs();
		    Integer storeId = (Integer)finderArgs.get(0);
		    Integer langId = (Integer)finderArgs.get(1);
		    String tokenName = (String)finderArgs.get(2);
		    String tokenValue = (String)finderArgs.get(3);
		    
	        if (LOGGER.isLoggable(Level.FINER)) {
	            Object [] objArrayForLogging = new Object [] {storeId, langId, tokenName, tokenValue};
	            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
	                    SEOHelper.getLocalizedMessage("_APP_FINDER_ARGS_LOGGING_MESSAGE_KEY", objArrayForLogging));
	        }
		    
		    SelectionCriteria criteria = new SelectionCriteria();
		    criteria.setComponentId("com.ibm.commerce.infrastructure");
		    criteria.setXPathKey(_STR_FIND_SEO_URL_KEYWORD_BY_TOKEN_NAME_AND_VALUE_XPATH_KEY);
		    criteria.setXPathParameter(new RelationalExpression(PARAMETER_NAME_LANGUAGE_ID, Integer.toString(langId.intValue())));
		    criteria.setXPathParameter(new RelationalExpression(PARAMETER_NAME_TOKEN_NAME, tokenName));
		    criteria.setXPathParameter(new RelationalExpression(PARAMETER_NAME_TOKEN_VALUE, tokenValue));
		    criteria.setXPathParameter(new RelationalExpression(PARAMETER_NAME_STOREENT_ID, Integer.toString(storeId.intValue())));

		    criteria.setAccessProfile("IBM_Admin_Details");

		    PhysicalDataContainer pdc = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(criteria);

		    // Only the first SEOURL returned and its first keyword are used; any other matches are
		    // ignored.
		    if (pdc != null && pdc.getPhysicalObjects() != null && pdc.getPhysicalObjects().size()>0) {
		    	SEOUrl urlSDO = (SEOUrl) pdc.getPhysicalObjects().get(0);
		        if (!urlSDO.getSEOUrlKeywordForSEOUrl().isEmpty()) {
		        	SEOUrlKeyword urlKeyword = (SEOUrlKeyword) urlSDO.getSEOUrlKeywordForSEOUrl().get(0);
		            data = new ArrayList(3);
		            data.add(urlKeyword.getSEOUrlKeywordId());
		            String desktopUrlKeyword = urlKeyword.getUrlKeyword();
		            String mobileUrlKeyword =urlKeyword.getMobileUrlKeyword();
		            // Keywords are stored URL-encoded in UTF-8, so a space becomes "+". A null
		            // keyword is stored as null, not encoded.
		            data.add((desktopUrlKeyword!=null) ? getEncodedString(desktopUrlKeyword) : desktopUrlKeyword);
		            data.add((mobileUrlKeyword==null) ? mobileUrlKeyword : getEncodedString(mobileUrlKeyword));
		        }
		    }

		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, data);

	        return data;

		}
		
		/**
		 * @param strToEncode string that needs to be encoded
		 * @return returns the encoded string
		 */
		private String getEncodedString(final String strToEncode) { 
			final String METHODNAME = "getEncodedString(String)";
			String encodedString = strToEncode;
			try
	      	{
	      		// If the encoding is reported unsupported, the raw string is returned unchanged
	      		// and only a FINE log entry records it.
	      		encodedString = URLEncoder.encode(strToEncode, "UTF-8");
	      	}
	      	catch (UnsupportedEncodingException encodingException)
	      	{
	      		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Cannot encode string : {0}", strToEncode);
	      	}
			return encodedString;
		}
	
		/**
		 * This method retrieves dependency IDs which allows Dynamic Cache to invalidate the cache entry in
		 * a distributed environment when any data is changed within the cache.
		 * 
		 * @see com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator#generateCacheDependencyIds(AbstractFinderResult)
		 */
	    public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			CacheRule[] dependencies = DEPENDENCIES;
	
			Collection data = aFinderResult.getFinderResult();
			if (data != null && !data.isEmpty()) {
				Long nSEOUrlKeywordId = null;
				Iterator iter = data.iterator();	
				if (iter.hasNext())
					nSEOUrlKeywordId = (Long) iter.next();
					
				int lenStaticDep = DEPENDENCIES.length;
				dependencies = new CacheRule[lenStaticDep + 1];
				System.arraycopy(DEPENDENCIES, 0, dependencies, 0, lenStaticDep);
	
				// A found entry also depends on its own SEOURLKEYWORD row by ID, so updating or
				// deleting that keyword invalidates it. The ID is read from element 0 of the
				// cached list, which generateCacheableData always fills with the keyword ID.
				dependencies[lenStaticDep] = new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1, CacheRule.newValue(nSEOUrlKeywordId)) });
			}
	
			aFinderResult.setDependencyIdGenerationRules(dependencies);
			// Dependencies are handed over through setDependencyIdGenerationRules, not through the
			// return value.
			return null;
		}
	}

    /**
     * This class is a utility class that generates cached data, using a finder argument and the values of component ID
     * and XPath key. The dependency is hard coded.
     */
    private static final class MyFindTokenNameAndValueFromURLKeyword implements CacheableDataGenerator, CacheDependencyIdGenerator {
	    /**
	     * Both keyword columns are matched against finder arg 1, so a change to either the desktop
	     * or the mobile keyword equal to the cached keyword invalidates the entry. Any SEOURL
	     * change other than a delete invalidates only cached empty results.
	     */
	    private static final CacheRule[] DEPENDENCIES = {
					new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2, CacheRule.newFinderArgIndex(1)) }),
					new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SEOURLKEYWORD_COLUMN_URLKEYWORD_4, CacheRule.newFinderArgIndex(1)) }),
					new CacheRule(SEOURL_TABLE).setRestrictedToEmptyResult(true).setRestrictedToNonDelete(true) 
			};			

	    /**
		 * This method queries for the initial values based on the finder argument
		 * and caches the result using <code>DistributedMapCache</code>
		 * 
		 * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator#generateCacheableData(AbstractFinderResult)
		 */
		public Collection generateCacheableData(AbstractFinderResult finderResult) throws Exception {

		    final String METHODNAME = "generateCacheableData(AbstractFinderResult)";

		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(CLASSNAME, METHODNAME, finderResult);

		    // Initial value of the data that needs to be cached
		    Collection data = Collections.EMPTY_LIST;
		    List finderArgs = finderResult.getFinderArgs();
		    Integer storeId = (Integer)finderArgs.get(0);
		    String urlKeyword = (String)finderArgs.get(1);

		    if (LOGGER.isLoggable(Level.FINER)) {
	            Object [] objArrayForLogging = new Object [] {storeId, urlKeyword};
	            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
	                    SEOHelper.getLocalizedMessage("_APP_FINDER_ARGS_LOGGING_MESSAGE_KEY", objArrayForLogging));
		    }
		    
		    SelectionCriteria criteria = new SelectionCriteria();
		    criteria.setComponentId("com.ibm.commerce.infrastructure");
		    criteria.setXPathKey(_STR_FIND_SEO_TOKEN_NAME_AND_VALUE_BY_URL_KEYWORD_STOREID_XPATH_KEY);
		    criteria.setXPathParameter(new RelationalExpression(PARAMETER_NAME_URLKEYWORD, urlKeyword));
		    criteria.setXPathParameter(new RelationalExpression(PARAMETER_NAME_STOREENT_ID, Integer.toString(storeId.intValue())));

		    criteria.setAccessProfile("IBM_Admin_Details");

		    PhysicalDataContainer pdc = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(criteria);

		    if (pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
				// Layout is fixed: keyword ID, token name, token value, status. Callers require
				// all 4 elements.
				data = new ArrayList(4);

				SEOUrlKeyword keyword = (SEOUrlKeyword)pdc.getPhysicalObjects().get(0);
				SEOUrl urlDO = keyword.getSEOUrlForSEOUrlKeyword();
				// Active and inactive statuses map to the shared SEOConstants Integer objects; any
				// other status is boxed as a new Integer value.
				Integer status = ((keyword.getStatus() == SEOConstants.SEOKEYWORD_STATUS_ACTIVE.intValue()) ? SEOConstants.SEOKEYWORD_STATUS_ACTIVE : ((keyword.getStatus()==SEOConstants.SEOKEYWORD_STATUS_INACTIVE.intValue()) ? SEOConstants.SEOKEYWORD_STATUS_INACTIVE : Integer.valueOf(keyword.getStatus())));
				data.add(keyword.getSEOUrlKeywordId());
				data.add(urlDO.getTokenName());
				data.add(urlDO.getTokenValue());
				data.add(status);
		    }
		    

		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, data);

			return data;

		}
	
		/**
		 * This method retrieves dependency IDs which allows Dynamic Cache to invalidate the cache entry in
		 * a distributed environment when any data is changed within the cache.
		 * 
		 * @see com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator#generateCacheDependencyIds(AbstractFinderResult)
		 */
	    public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			CacheRule[] dependencies = DEPENDENCIES;
	
			Collection data = aFinderResult.getFinderResult();
			if (data != null && !data.isEmpty()) {
				Long nSEOURLKeywordId = null;
				Iterator iter = data.iterator();	
				if (iter.hasNext())
					nSEOURLKeywordId = (Long) iter.next();
					
				int lenStaticDep = DEPENDENCIES.length;
				dependencies = new CacheRule[lenStaticDep + 1];
				System.arraycopy(DEPENDENCIES, 0, dependencies, 0, lenStaticDep);
	
				// The ID is read from element 0, where generateCacheableData puts the keyword ID,
				// so changing or deleting that row invalidates the entry.
				dependencies[lenStaticDep] = new CacheRule(SEOURLKEYWORD_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1, CacheRule.newValue(nSEOURLKeywordId)) });
			}
	
			aFinderResult.setDependencyIdGenerationRules(dependencies);
			return null;
		}
	}

    private final static MyFindSEOURLKeywordFromTokenNameValue MYFINDSEOURLKEYWORDFROMTOKENNAMEVALUE = new MyFindSEOURLKeywordFromTokenNameValue();
    private final static MyFindTokenNameAndValueFromURLKeyword MYFINDTOKENNAMEANDVALUEFROMURLKEYWORD = new MyFindTokenNameAndValueFromURLKeyword();
	/**
	 * These must be declared after the generator singletons: static fields are initialized in
	 * textual order, so declaring them first would register null generators.
	 */
	private static final DistributedMapCache MY_FIND_SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE = myInitSEOURLToken2SEOURLKeywordCache();
	private static final DistributedMapCache MY_FIND_SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE = myInitSEOURLKeyword2SEOURLTokenCache();


    /**
     * Dynamic invalidation is turned on for both tables under this cache's name only when dynamic
     * caching is enabled; the generators are attached either way.
     */
    private static DistributedMapCache myInitSEOURLToken2SEOURLKeywordCache() {
		final DistributedMapCache cache = new DistributedMapCache(SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE_NAME);
		if (cache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(SEOURL_TABLE, SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE, SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE_NAME);
		}
		cache.setCacheableDataGenerator(MYFINDSEOURLKEYWORDFROMTOKENNAMEVALUE);
		cache.setDependencyIdGenerator(MYFINDSEOURLKEYWORDFROMTOKENNAMEVALUE);
		
		return cache;
	}

    private static DistributedMapCache myInitSEOURLKeyword2SEOURLTokenCache() {
		final DistributedMapCache cache = new DistributedMapCache(SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE_NAME);
		if (cache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(SEOURL_TABLE, SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(SEOURLKEYWORD_TABLE, SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE_NAME);
		}
		cache.setCacheableDataGenerator(MYFINDTOKENNAMEANDVALUEFROMURLKEYWORD);
		cache.setDependencyIdGenerator(MYFINDTOKENNAMEANDVALUEFROMURLKEYWORD);		
		return cache;
	}


	/**
	 * Retrieves the SEO URL keyword using the token name, value, store ID and language ID provided.
	 * If the cache entry does not exist, creates one with key:
	 * storeId, langId, tokenName, tokenValue and 
	 * value: returned from database. 
	 * 
	 * @param tokenName token name
	 * @param tokenValue token value
	 * @param langId language ID
	 * @param storeId store ID whose store path is searched
	 * @param isStatic true to search the storefront asset store path, false to search the catalog store path
	 * @return List cached or retrieved results
	 * 		list has 3 elements; 
	 * 			1st element ( index 0): SEOUrlKeywordId
	 * 			2nd element (index 1): Desktop URL Keyword
	 * 			3rd element (index 2): Mobile URL Keyword
	 * 
	 * @throws SEOApplicationException
	 */
	public static List retrieveURLKeyword(String tokenName, String tokenValue, Integer langId, Integer storeId, boolean isStatic) throws SEOApplicationException {

	    final String METHODNAME = "retrieveURLKeyword(String, String, Integer, Integer, boolean)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tokenName, tokenValue, langId, storeId, isStatic});

	    List result = null;
	    
	    Serializable finderArgs[] = { storeId, langId, tokenName, tokenValue };
	    
	    try {
	    	// With isStatic set, the storefront asset store path is searched; otherwise the
	    	// catalog store path. The first store on the path that yields a keyword wins.
	    	final Integer[] relatedStores = StoreUtil.getStorePath(storeId,
	                isStatic ? "com.ibm.commerce.view" : "com.ibm.commerce.catalog" );
	    	for (final Integer relatedStore : relatedStores) {
			    // finderArgs is reused as the cache key for every store on the path, so only slot
			    // 0 changes; the order { storeId, langId, tokenName, tokenValue } must match the
			    // indexes read in generateCacheableData and the finder-arg indexes 2 and 3 in the
			    // SEOURL dependency rule.
			    finderArgs[0] = relatedStore;
		        final Collection cacheData = MY_FIND_SEOURLTOKEN_TO_SEOURLKEYWORD_CACHE.getOrPut(finderArgs);
			    // A miss is cached as an empty list, so anything shorter than 3 elements counts as
			    // not found and the search moves to the next store on the path. The result is
			    // copied so callers cannot change the cached collection.
			    result = (cacheData != null && cacheData.size() >= 3) ? new ArrayList(cacheData) : null;
			    if (result != null) {
			    	break;
			    }
			}
	    } catch (ECSystemException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);

			throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_URL", finderArgs, CLASSNAME, METHODNAME, e);
	    } catch (ObjectNotFoundException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An ObjectNotFoundException was generated for the cache key", e);
		} catch (NamingException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_URL_KEYWORD", finderArgs, CLASSNAME, METHODNAME, e);
		} catch (SQLException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_URL_KEYWORD", finderArgs, CLASSNAME, METHODNAME, e);
		}

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, result);

	    return result;
	}

	/** 
	 * Retrieves the token name and token value associated with the URL keyword provided, and store ID.
	 * If generateCacheData is true and the cache entry does not exist, creates one with key:
	 * storeId, keyword, 
	 * value: returned from database. 
	 * 
	 * @param keyword URL keyword 
	 * @param storeId store ID whose storefront asset and catalog store paths are searched
	 * @param generateCacheData flag to enable cache generation for the key.
	 * @return List cached or retrieved results
	 * 		list has 4 elements; 
	 * 			1st element ( index 0): SEOUrlKeywordId
	 * 			2nd element (index 1): Token Name 
	 * 			3rd element (index 2): Token Value
	 * 			4th element (index 3): Status
	 * 
	 * @throws SEOApplicationException
	 */
	public static List retrieveURLTokenAndTokenValueFromKeyword(String keyword, Integer storeId, boolean generateCacheData) throws SEOApplicationException {

	    final String METHODNAME = "retrieveURLTokenAndTokenValueFromKeyword(String, Integer, boolean)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {keyword, storeId, generateCacheData});

	    List result = null;
	    
		Serializable finderArgs[] = { storeId, keyword };
	    
	    try {
	    	final Integer[] storeFrontAssetStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.view");
	    	final Integer[] catalogAssetStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.catalog");
	    	// LinkedHashSet drops stores that appear on both paths while keeping order: storefront
	    	// asset stores first, then catalog stores. For paths [10, 1] and [10, 2] the search
	    	// order is 10, 1, 2.
	    	final Set<Integer> storeIds = new LinkedHashSet<Integer>();
	    	storeIds.addAll(Arrays.asList(storeFrontAssetStores));
	    	storeIds.addAll(Arrays.asList(catalogAssetStores));
	    	if (generateCacheData) {
	        	for (Integer relatedStoreId : storeIds) {
					// Slot 0 is overwritten per store; slot 1 stays the keyword, which the
					// dependency rules read as finder-arg index 1.
					finderArgs[0] = relatedStoreId;
		            Collection cacheData = MY_FIND_SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE.getOrPut(finderArgs);
				    // Anything shorter than 4 elements, including a cached empty miss, is treated
				    // as not found for this store.
				    result = (cacheData != null && cacheData.size() >= 4) ? new ArrayList(cacheData) : null;
				    if (result != null) {
				    	break;
				    }
				}				
	    	} else {
	        	for (Integer relatedStoreId : storeIds) {
					finderArgs[0] = relatedStoreId;
		            // get only reads what is already cached and never queries the database, so an
		            // uncached store yields no result and the loop goes on to the next store.
		            Collection cacheData = MY_FIND_SEOURLKEYWORD_TO_SEOURLTOKEN_CACHE.get(finderArgs);
				    result = (cacheData != null && cacheData.size() >= 4) ? new ArrayList(cacheData) : null;
				    if (result != null) {
				    	break;
				    }
				}
	    	}
	    } catch (ECSystemException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);

			throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_TOKEN_NAME_VALUE_FOR_URL_KEYWORD", finderArgs, CLASSNAME, METHODNAME, e);
	    } catch (ObjectNotFoundException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An ObjectNotFoundException was cached for the given finder args.", e);
		} catch (NamingException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_TOKEN_NAME_VALUE_FOR_URL_KEYWORD", finderArgs, CLASSNAME, METHODNAME, e);
		} catch (SQLException e) {
	    	if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			throw new SEOApplicationException("_ERR_COULD_NOT_CACHE_TOKEN_NAME_VALUE_FOR_URL_KEYWORD", finderArgs, CLASSNAME, METHODNAME, e);
		}

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, result);

	    return result;
	}



}
