package com.ibm.commerce.seo.url.helpers;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.commands.marketingspot.SEOURLConverterHook;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;
import com.ibm.commerce.seo.registry.SEOURLPatternConfigurationRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This implementation class overrides the parent SEOURLConverterHook.
 * It provides access to the URL converter which converts URLs carrying a
 * productId, categoryId or pageId parameter into SEO URLs built from the
 * configured SEO URL patterns.
 */
public class SEOURLConverterImpl extends SEOURLConverterHook {

	public static final java.lang.String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Constant representing the classname
	 */
	public static final java.lang.String CLASSNAME =
		"com.ibm.commerce.seo.url.helpers.SEOURLConverterImpl"; //$NON-NLS-1$

	/**
	 * Constant representing the logger to be used
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLConverterImpl.class);

	/**
	 * Constants representing a number of configuration keys
	 */
	private static final String CONFIG_PRODUCT_URL_PATTERN_NAME = "productURLPatternName"; //$NON-NLS-1$
	private static final String CONFIG_CATEGORY_URL_PATTERN_NAME = "categoryURLPatternName"; //$NON-NLS-1$
	private static final String CONFIG_STATIC_PAGE_PATTERN_NAME = "staticPagePatternName"; //$NON-NLS-1$
	
	/**
	 * Cached SEO product URL pattern, initiated from server configuration only when is needed.
	 */
	private static String seoProductUrlPattern = null;
	
	/**
	 * Cached SEO category URL pattern, initiated from server configuration only when is needed.
	 */
	private static String seoCategoryUrlPattern = null;
	
	/**
	 * Cached SEO static page URL pattern, initiated from server configuration only when is needed.
	 */
	private static String seoStaticPageUrlPattern = null;
	

	/**
	 * Constants representing URL part
	 */
	private final static String URLPRODUCTID = "productId=";//$NON-NLS-1$
	private final static String URLCATEGORYID = "categoryId=";//$NON-NLS-1$
	private final static String URLPAGEID = "pageId=";//$NON-NLS-1$
	private final static String AND = "&";//$NON-NLS-1$
	private final static String SLASH = "/";//$NON-NLS-1$

	/**
	 * Check if store is SEO-enabled
	 */
	public boolean isStoreSEOEnabled(String storeId) {
	
		// The singleton call comes before the static registry lookup so the configuration registry
		// exists before its pattern registry is read.
		SEOConfigurationRegistry.singleton();
		SEOURLPatternConfigurationRegistry patternRegistry = SEOConfigurationRegistry.getURLPatternConfigurationRegistry();
		// storeId must be a decimal integer string; a null or non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		return patternRegistry.isSEOURLPatternFeatureEnabled(Integer.parseInt(storeId));
	}
	
	/**
	 * Generate a SEO URL when given an old, parameter based URL.
	 * 
	 * @param oldUrl
	 *            The old URL.
	 * 
	 * @param storeId
	 * 			The store ID under which the old URL is generated
	 * 
	 * @param catalogId
	 *            The catalog ID
	 *            
	 * @param languageId
	 *            The language ID
	 * 
	 * @return	The SEO URL. null is returned if the URL can not be generated.
	 * 
	 */
	public String convertOldUrlToSeoUrl(String oldUrl, String storeId, String catalogId, String languageId) {
		
		final String METHODNAME = "convertOldUrlToSeoUrl";
		boolean isTrace = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { oldUrl, storeId, catalogId, languageId });
		}
		
		if (oldUrl == null) {
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,"Input old URL is null");
			}			
			return null; 
		}

		String productId = null;
		String categoryId = null;
		String pageId = null;
		
		int seoIDStart = 0;
		int seoIDEnd = 0;
		
		// Get product Id when exist
		seoIDStart = oldUrl.indexOf(URLPRODUCTID);
		if (seoIDStart > -1) {
			seoIDStart += URLPRODUCTID.length();
			seoIDEnd = oldUrl.indexOf(AND, seoIDStart);

			// When no "&" follows, the value runs to the end of the URL; an "&" right after "="
			// gives an empty ID, which counts as absent below.
			if (seoIDEnd > 0) {
				productId = oldUrl.substring(seoIDStart, seoIDEnd);
			} else {
				productId = oldUrl.substring(seoIDStart);
			}
		}
		
		// Get category Id when exist
		seoIDStart = oldUrl.indexOf(URLCATEGORYID);
		if (seoIDStart > -1) {
			seoIDStart += URLCATEGORYID.length();
			seoIDEnd = oldUrl.indexOf(AND, seoIDStart);

			if (seoIDEnd > 0) {
				categoryId = oldUrl.substring(seoIDStart, seoIDEnd);
			} else {
				categoryId = oldUrl.substring(seoIDStart);
			}
		}
		
		// Get page Id when exist
		seoIDStart = oldUrl.indexOf(URLPAGEID);
		if (seoIDStart > -1) {
			seoIDStart += URLPAGEID.length();
			seoIDEnd = oldUrl.indexOf(AND, seoIDStart);

			if (seoIDEnd > 0) {
				pageId = oldUrl.substring(seoIDStart, seoIDEnd);
			} else {
				pageId = oldUrl.substring(seoIDStart);
			}
		}		
		
		// Return null only when none of the three IDs has a value; an empty value such as
		// "productId=&" is treated as missing.
		if ((productId == null || productId.length() == 0)
				&& (categoryId == null || categoryId.length() == 0)
				&& (pageId == null || pageId.length() == 0)) {

			// category ID,  product ID and page ID are invalid. 
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Can not get a seo productId, a seo category ID or seo page ID from >" + oldUrl);
			}			
			return null;
		}
		
		// Store, catalog and language are always passed to the pattern mapper, even when null;
		// only the chosen ID is added below.
		TypedProperty urlProperties = new TypedProperty();
		urlProperties.put("storeId", storeId);
		urlProperties.put("catalogId", catalogId);
		urlProperties.put("langId", languageId);

		// Initialize URL pattern
		if (seoProductUrlPattern == null || seoCategoryUrlPattern == null || seoStaticPageUrlPattern == null) {
			
			// Load URL pattern from the WC configuration
			ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration(
					"com.ibm.commerce.infrastructure");			
			
			seoProductUrlPattern = componentConfiguration.getValueByConfigGroupingNameAndPropertyName("SEORuntime",
					CONFIG_PRODUCT_URL_PATTERN_NAME);
			
			seoCategoryUrlPattern = componentConfiguration.getValueByConfigGroupingNameAndPropertyName("SEORuntime",
					CONFIG_CATEGORY_URL_PATTERN_NAME);
			
			seoStaticPageUrlPattern = componentConfiguration.getValueByConfigGroupingNameAndPropertyName("SEORuntime",
					CONFIG_STATIC_PAGE_PATTERN_NAME);
			// The message is guarded by the entry/exit trace check but logged at FINE, and it
			// shows only the product and category patterns.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "URL Pattern initiated >" + seoProductUrlPattern + ":" + seoCategoryUrlPattern);
			}
		}

		// Product wins over category, and category over page, so a URL carrying both productId and
		// categoryId is built from the product pattern and only productId is passed on.
		String pattern = null;
		if (productId != null && productId.length() > 0) {
			pattern = seoProductUrlPattern;
			urlProperties.put("productId", productId);
		} else if (categoryId != null && categoryId.length() > 0) {
			pattern = seoCategoryUrlPattern;
			urlProperties.put("categoryId", categoryId);
		} else if (pageId != null && pageId.length() > 0) {
			pattern = seoStaticPageUrlPattern;
			urlProperties.put("pageId", pageId);
		}
		
		String newUrl = null;
		try {
			newUrl = SEOConfigurationRegistry.singleton().getMapperInstance().constructSEOURLByPatternName(pattern, urlProperties, null, null, null);
			// Remove leading "/" if exist
			if (newUrl != null && newUrl.startsWith(SLASH)) {
				newUrl = newUrl.substring(1);
			}
		} catch (AbstractApplicationException e) {
			
			if (isTrace) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Fail to construct SEO URL with exception > " + e.getMessage());
			}
			newUrl = null;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "SEO URL =" + newUrl);
		}

		return newUrl;
	}
}
