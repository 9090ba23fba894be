package com.ibm.commerce.seo.sitemap.commands;

import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.seo.beans.CatalogNodeDataBean;
import com.ibm.commerce.tools.devtools.flexflow.taglibs.TagHandlerHelper;

import java.util.logging.Logger;

/**
 * Supplies the pattern names and request properties used to build SEO URLs for catalog entries and
 * categories in the catalog tree site map.
 */
public class CatalogTreeSiteMapGenerateCmdImpl extends
        AbstractCatalogTreeSiteMapGenerateCmdImpl {
	
	/**
	 * Parameter names below must match the names used in the SEO URL pattern definitions for the
	 * chosen pattern.
	 */
	private static final String URL_PARAM_PARENT_CATEGORY_RN = "parent_category_rn";

	private static final String URL_PARAM_PRODUCT_ID = "productId";
	
	private static final String URL_PARAM_SEARCH_TYPE = "sType";

	private static final String URL_PARAM_CATEGORY_ID = "categoryId";

	private static final String URL_PARAM_NAME_TOP = "top";

	private static final String TOKEN_VALUE_SIMPLE_SEARCH = "SimpleSearch";

	private static final Logger LOGGER = LoggingHelper.getLogger(CatalogTreeSiteMapGenerateCmdImpl.class);

	/**
	 * copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The default product URL pattern name.
	 */
	public static final String DEFAULT_PRODUCT_URL_PATTERN_NAME = 
		"ProductURLWithCategory";
	
	/**
	 * The default URL pattern name for top category in a catalog.
	 */
	public static final String DEFAULT_TOP_CATEGORY_URL_PATTERN_NAME = 
		"CanonicalCategoryURL";
	

	/**
	 * The default URL pattern name for a non-top category in a catalog.
	 */
	public static final String DEFAULT_CATEGORY_URL_PATTERN_NAME = 
		"CategoryURL";

	/**
	 * The default URL pattern name for a non-top category in a catalog when Search Based Navigation feature is enabled.
	 */	
	public static final String DEFAULT_CATEGORY_URL_PATTERN_NAME_FOR_SEARCH_BASED_NAVIGATION = "SearchCategoryURL";
	
	/**
	 *  Class's name
	 */
	private static final String CLASSNAME = CatalogTreeSiteMapGenerateCmdImpl.class.getName();
	
	/**
	 * Feature name passed to TagHandlerHelper.isFeatureEnabled; the result is cast to Boolean.
	 */
	public static final String FEATURE_NAME_SEARCH_BASED_NAVIGATION = "SearchBasedNavigation";
	
	private static final String URL_PARAM_TOP_CATEGORY_ID = "top_category";
	
	/**
	 * tracing flag
	 */
	private final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

	/**
	 * tracing flag
	 */
	private final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
	
	private String iPatternNameForCategory;

	private String iPatternNameForTopCategory;
	
	/**
	 * Constructor.
	 */

	public CatalogTreeSiteMapGenerateCmdImpl() {
		super();
	}

	/**
	 * Return the request properties for generating SEO URL for catalog entry.
	 * 
	 * @param pCatalogEntryCatalogNodeDataBean the catalog entry catalog node.
	 * @param pLanguageId the language ID.
	 * @return the request properties.
	 */
	@Override
	protected TypedProperty getRequestPropertiesForCatalogEntryURL(
			CatalogNodeDataBean pCatalogEntryCatalogNodeDataBean, Integer pLanguageId) {

		final String METHODNAME = "getRequestPropertiesForCatalogEntryURL(CatalogNodeDataBean, Integer)";

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pCatalogEntryCatalogNodeDataBean, pLanguageId});
		}
		
		TypedProperty requestProperties = new TypedProperty();
		
		requestProperties.put("storeId", getStoreId());
		requestProperties.put("langId", pLanguageId);
		requestProperties.put("catalogId", getCatalogId());
		// The product URL carries the node's parent ID as its category, so the same entry under
		// two parents yields two property sets.
		requestProperties.put(URL_PARAM_PRODUCT_ID, pCatalogEntryCatalogNodeDataBean.getCatalogEntryId());
		requestProperties.put(URL_PARAM_CATEGORY_ID, pCatalogEntryCatalogNodeDataBean.getParentId());
		// urlLangId is set to the same language as langId in every branch, here and for
		// categories.
		requestProperties.put("urlLangId", pLanguageId);
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, requestProperties);
		}
		return requestProperties;
	}

	/**
	 * Return the SEO URL pattern name for catalog entry.
	 * 
	 * @param pCatalogEntryCatalogNodeDataBean the catalog entry.
	 * @param pLanguageId the language ID.
	 * @return the SEO URL pattern name.
	 */
	@Override
	protected String getSEOURLPatternNameForCatalogEntry(
			CatalogNodeDataBean pCatalogEntryCatalogNodeDataBean, Integer pLanguageId) {
		
		// Every catalog entry uses the same pattern name, whatever the node or language.
		return DEFAULT_PRODUCT_URL_PATTERN_NAME;
	}

	/**
	 * Return the request properties for generating SEO URL for category.
	 * 
	 * @param pCategoryCatalogNodeDataBean the category catalog node.
	 * @param pLanguageId the language ID.
	 * @return the request properties.
	 */
	@Override
	protected TypedProperty getRequestPropertiesForCategoryURL(
			CatalogNodeDataBean pCategoryCatalogNodeDataBean, Integer pLanguageId) {
		final String METHODNAME = "getRequestPropertiesForCategoryURL(CatalogNodeDataBean, Integer)";

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pCategoryCatalogNodeDataBean, pLanguageId});
		}
		
		TypedProperty requestProperties = new TypedProperty();
		
		CategoryDataBean category = pCategoryCatalogNodeDataBean.getCategory();
		
		// A node is treated as the top category only when its top category ID is set and equals
		// its own category ID; a null top category ID always falls to the non-top branches.
		if (pCategoryCatalogNodeDataBean.getTopCategoryId() != null && 
				pCategoryCatalogNodeDataBean.getTopCategoryId().equals(category.getCategoryId())) {
			requestProperties.put("langId", pLanguageId);
			requestProperties.put("storeId", getStoreId());
			requestProperties.put("catalogId", getCatalogId());
			requestProperties.put(URL_PARAM_NAME_TOP, "Y");
			requestProperties.put(URL_PARAM_CATEGORY_ID, category.getCategoryId());
			requestProperties.put("urlLangId", pLanguageId);
		} else {
			// The feature flag is read on every call here, so request properties follow the
			// current setting even when the pattern name was cached earlier by
			// getSEOURLPatternNameForCategory.
			Boolean isSearchBasedNavigationEnabled = TagHandlerHelper.isFeatureEnabled(FEATURE_NAME_SEARCH_BASED_NAVIGATION);
			// A null result from the feature lookup counts as disabled.
			if (isSearchBasedNavigationEnabled != null && isSearchBasedNavigationEnabled.booleanValue()) { //if search based navigation is enabled
				requestProperties.put("langId", pLanguageId);
				requestProperties.put("storeId", getStoreId());
				requestProperties.put("catalogId", getCatalogId());
				requestProperties.put(URL_PARAM_CATEGORY_ID, category.getCategoryId());
				// The search type token is only added when search based navigation is enabled.
				requestProperties.put(URL_PARAM_SEARCH_TYPE, TOKEN_VALUE_SIMPLE_SEARCH);
				requestProperties.put("urlLangId", pLanguageId);	
			} else {
				requestProperties.put("langId", pLanguageId);
				requestProperties.put("storeId", getStoreId());
				requestProperties.put("catalogId", getCatalogId());
				requestProperties.put(URL_PARAM_CATEGORY_ID, category.getCategoryId());
				// Without search based navigation, the top category and parent category are passed
				// so the URL can carry the category's path in the tree.
				requestProperties.put(URL_PARAM_TOP_CATEGORY_ID, pCategoryCatalogNodeDataBean.getTopCategoryId());
				requestProperties.put(URL_PARAM_PARENT_CATEGORY_RN,pCategoryCatalogNodeDataBean.getParentId());
				requestProperties.put("urlLangId", pLanguageId);					
			}			
		}
	
		if (bEntryExitTraceEnabled) {
			// Unlike the catalog entry method, the returned properties are not logged on exit.
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return requestProperties;
	}

	/**
	 * Return the SEO URL pattern name for category in a catalog.
	 * 
	 * @param pCategoryCatalogNodeDataBean the category in a catalog.
	 * @param pLanguageId the language ID.
	 * @return the SEO URL pattern name.
	 * @see CatalogNodeDataBean
	 */
	@Override
	protected String getSEOURLPatternNameForCategory(
			CatalogNodeDataBean pCategoryCatalogNodeDataBean, Integer pLanguageId) {
		
		String METHODNAME = "getSEOURLPatternNameForCategory(CatalogNodeDataBean)";
		
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, pCategoryCatalogNodeDataBean);
		}
		
		String patternName = null;
		
		CategoryDataBean category = pCategoryCatalogNodeDataBean.getCategory();
		
		if (pCategoryCatalogNodeDataBean.getTopCategoryId() != null && 
				pCategoryCatalogNodeDataBean.getTopCategoryId().equals(category.getCategoryId())) {
			patternName = DEFAULT_TOP_CATEGORY_URL_PATTERN_NAME;
		} else {
			// The non-top pattern name is resolved once per instance and cached, so a change to
			// the feature flag after the first call does not affect this instance. Top categories
			// bypass the cache.
			if (iPatternNameForCategory == null) {
				Boolean isSearchBasedNavigationEnabled = TagHandlerHelper.isFeatureEnabled(FEATURE_NAME_SEARCH_BASED_NAVIGATION);
				if (isSearchBasedNavigationEnabled != null && isSearchBasedNavigationEnabled.booleanValue()) { //if search based navigation is enabled
					iPatternNameForCategory = DEFAULT_CATEGORY_URL_PATTERN_NAME_FOR_SEARCH_BASED_NAVIGATION;
				} else {
					iPatternNameForCategory = DEFAULT_CATEGORY_URL_PATTERN_NAME;
				}
				 // Both branches return the cached value, so the first call and later calls give
				 // the same result.
				 patternName = iPatternNameForCategory;
			} else {
				patternName = iPatternNameForCategory;
			}
		}
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, patternName);
		}
		
		return patternName;
	}

}
