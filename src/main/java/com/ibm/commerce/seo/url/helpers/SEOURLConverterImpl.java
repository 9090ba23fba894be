package com.ibm.commerce.seo.url.helpers;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.commands.marketingspot.SEOURLConverterHook;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;
import com.ibm.commerce.seo.registry.SEOURLPatternConfigurationRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * The <code>SEOURLConverterImpl</code> class is an implementation of the <code>SEOURLConverterHook</code> class.
 * </p>
 * <p>
 * It implements the methods used to generate Seo-friendly URL.
 */
public class SEOURLConverterImpl extends SEOURLConverterHook {
	
	/**
	 * The copyright notice.
	 */
	public static final String      COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The class name.
	 */
	public static final String CLASSNAME = "com.ibm.commerce.seo.url.helpers.SEOURLConverterImpl";

	/**
	 * Logger for this class.
	 */
	private static final Logger                 LOGGER                                   = LoggingHelper.getLogger(SEOURLConverterImpl.class);

	private static final String CONFIG_PRODUCT_URL_PATTERN_NAME = "productURLPatternName";

	private static final String CONFIG_CATEGORY_URL_PATTERN_NAME = "categoryURLPatternName";

	private static final String CONFIG_STATIC_PAGE_PATTERN_NAME = "staticPagePatternName";

	/**
	 * seo product Url Pattern
	 */
	private static String seoProductUrlPattern = null;

	/**
	 * seo category Url Pattern
	 */
	private static String seoCategoryUrlPattern = null;
	
	/**
	 * seo static page Url Pattern
	 */
	private static String seoStaticPageUrlPattern = null;


	/**
	 * seo product ID starting pattern 
	 */
	private static final String  URLPRODUCTID					= "productId=";

	/**
	 * seo category ID starting pattern 
	 */
	private static final String  URLCATEGORYID					= "categoryId=";
	
	/**
	 * seo page ID starting pattern 
	 */
	private static final String  URLPAGEID						= "pageId=";

	/**
	 * seo AND separator
	 */
	private static final String	AND = "&";

	/**
	 * The forwad slash character
	 */
	private static final String         SLASH = "/";


	/**
	 * <p>
	 * Check if this is SEO url enabled store or not. 
	 * </p>
	 * 
	 * @param storeId The id of the Store.
	 */
	public boolean isStoreSEOEnabled(String storeId) {
		// The returned singleton is ignored; the call makes sure the registry exists before its
		// static pattern registry is read.
		SEOConfigurationRegistry.singleton();

		/*
		 * Find SEO URL pattern configuration registry
		 */
		SEOURLPatternConfigurationRegistry urlPatternRegistry = SEOConfigurationRegistry.getURLPatternConfigurationRegistry();
		// The store ID must be a decimal integer, otherwise parseInt throws NumberFormatException
		// to the caller.
		return urlPatternRegistry.isSEOURLPatternFeatureEnabled(Integer.parseInt(storeId));
	}

	/**
	 * <p>
	 * The method that converts old URL to SEO URL. This only uses the first product, category or page ID
	 * found in the old URL to build the seo URL.
	 * </p>
	 * 
	 * @param oldUrl The input old URL
	 * @param storeId The id of the Store.
	 * @param catalogId The catalog identifier.
	 * @param langId The language identifier.
	 * @return seo URL
	 */
	public String convertOldUrlToSeoUrl(String oldUrl, String storeId, String catalogId, String langId)  {
		final String METHODNAME = "convertOldUrlToSeoUrl";
		boolean isTraceLogEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{oldUrl, storeId, catalogId, langId});
		}
		/*
		 * Check if old URL is null.
		 */
		if(oldUrl==null){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME,METHODNAME,"Input old URL is null");
			}
			return null;
		}

		/*
		 * Get product, Category ID from URL
		 */
		String productId 			=null;
		String categoryId			=null;
		String pageId			=null;
		int iStart					= 0;
		int iEnd					= 0;

		/*
		 * Get the first product ID define in URL
		 */
		iStart	= oldUrl.indexOf(URLPRODUCTID);
		if(iStart>-1){
			iStart	= iStart + URLPRODUCTID.length();
			// The search starts after the name, so the value runs to the next '&' or to the end;
			// "productId=12&langId=-1" gives "12". A '&' at position 0 can't occur here, so iEnd>0
			// only rules out -1.
			iEnd	= oldUrl.indexOf(AND, iStart);
			if(iEnd>0){
				productId	= oldUrl.substring(iStart, iEnd);
			}else{
				productId	= oldUrl.substring(iStart);
			}
		}
		/*
		 * Get category ID
		 */
		iStart	= oldUrl.indexOf(URLCATEGORYID);
		if(iStart>-1){
			iStart	= iStart + URLCATEGORYID.length();
			iEnd	= oldUrl.indexOf(AND, iStart);
			if(iEnd>0){
				categoryId	= oldUrl.substring(iStart, iEnd);
			}else{
				categoryId	= oldUrl.substring(iStart);
			}
		}
		/*
		 * Get page ID
		 */
		iStart	= oldUrl.indexOf(URLPAGEID);
		if(iStart>-1){
			iStart	= iStart + URLPAGEID.length();
			iEnd	= oldUrl.indexOf(AND, iStart);
			if(iEnd>0){
				pageId	= oldUrl.substring(iStart, iEnd);
			}else{
				pageId	= oldUrl.substring(iStart);
			}
		}


		/*
		 * Check for ID
		 */
		if((productId ==null || productId.length()==0) && (categoryId ==null || categoryId.length()==0) && (pageId ==null || pageId.length()==0)){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME,METHODNAME,"Can not get a seo productId, a seo category ID or seo page ID from >" + oldUrl);
			}
			return null;
		}


		/*
		 * Initialize the pattern properties
		 */
		TypedProperty patternProperties	= new TypedProperty();
		patternProperties.put("storeId", storeId);
		patternProperties.put("catalogId", catalogId);
		patternProperties.put("langId", langId);
		patternProperties.put("urlLangId", langId);
		
		/*
		 * Check if the seoProductUrlPattern and seoCategoryUrlPattern are not loaded
		 */
		if(seoProductUrlPattern == null || seoCategoryUrlPattern == null || seoStaticPageUrlPattern == null) {
			/*
			 * Reload the pattern values
			 */
			ComponentConfiguration componentConfig = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.infrastructure");
			seoProductUrlPattern = componentConfig.getValueByConfigGroupingNameAndPropertyName("SEORuntime", CONFIG_PRODUCT_URL_PATTERN_NAME);
			seoCategoryUrlPattern = componentConfig.getValueByConfigGroupingNameAndPropertyName("SEORuntime", CONFIG_CATEGORY_URL_PATTERN_NAME);
			seoStaticPageUrlPattern = componentConfig.getValueByConfigGroupingNameAndPropertyName("SEORuntime", CONFIG_STATIC_PAGE_PATTERN_NAME);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"URL Pattern initiated >" + seoProductUrlPattern + ":"+ seoCategoryUrlPattern);
			}
		}
		
		/*
		 * Construct the seo URL
		 */
		
		String patternName = null;
		// Product wins over category, and category over page, when several IDs are present; this
		// order must match the choice of exceptions below.
		if (productId!=null && productId.length()>0) {
			patternName = seoProductUrlPattern;
			patternProperties.put("productId", productId);
		} else if (categoryId!=null && categoryId.length()>0){
			patternName = seoCategoryUrlPattern;
			patternProperties.put("categoryId", categoryId);
		} else if (pageId!=null && pageId.length()>0) {
			patternName = seoStaticPageUrlPattern;
			patternProperties.put("pageId", pageId);
		}
		
		String newUrl=null;
		try {
			// A null patternName reaches the mapper when the configured pattern name is missing;
			// the mapper decides what that gives.
			newUrl = SEOConfigurationRegistry.singleton().getMapperInstance().constructSEOURLByPatternName(patternName,patternProperties, null, null, null);

			if (newUrl != null)   {
				// One leading slash is removed so the result is a relative path.
				if (newUrl.startsWith(SLASH)){
					newUrl=newUrl.substring(1);
				}
				
				// Now check to see if there are any extra query parameters we need to preserve on the URL
				// Get query parameter keys we need to generally ignore
				String[] categoryDisplayExceptions = {"identifier","categoryId","catalogId","storeId"};
				String[] productDisplayExceptions = {"productId","catalogId","storeId"};
				String[] contentPageExceptions = {"pageId","catalogId","storeId"};
				// With no '?' in oldUrl, indexOf gives -1 and index+1 is 0, so the whole URL is
				// treated as the query string; e.g. "x/productId=5&a=1" yields the pairs
				// "x/productId=5" and "a=1".
				int index = oldUrl.indexOf("?");
				String queryParameters = oldUrl.substring(index+1,oldUrl.length());
				String[] exceptions = null;
				if (productId!=null && productId.length()>0) {
					exceptions = productDisplayExceptions;
				} else if (categoryId!=null && categoryId.length()>0){
					exceptions = categoryDisplayExceptions;
				} else if (pageId!=null && pageId.length()>0) {
					exceptions = contentPageExceptions;
				}
				// queryParameters is never null here; exceptions is null only if no ID was set,
				// which the check above already excludes.
				if (queryParameters != null && exceptions != null) {    
					String[] keyValuePairs = queryParameters.split("&");
					ArrayList<String> acceptedKeyValuePairs = new ArrayList<String>();
					for (int i=0; i<keyValuePairs.length; i++) {
						boolean exists = false;
						// Only the text before the first '=' is the key; a pair with no '=' is
						// compared as a whole, and its value is never inspected.
						String[] kvp = keyValuePairs[i].split("=");
						String key = kvp[0];
						for (int j=0; j<exceptions.length && exists == false ; j++) {
							if (key.equals(exceptions[j])) {
								exists = true;
							}
						}
						if (exists == false) {
							acceptedKeyValuePairs.add(keyValuePairs[i]);
						}
					}
					if (acceptedKeyValuePairs.size() > 0 ){
						StringBuilder nvpArray = new StringBuilder();
						Iterator iterator = acceptedKeyValuePairs.iterator();
						while (iterator.hasNext()) {
							String nvp = (String)iterator.next();
							
							if (nvpArray.length()>0){
								nvpArray.append(AND);
							}
							nvpArray.append(nvp);
						}
						// The kept pairs join any query string the pattern produced with '&', or
						// start one with '?'.
						if (newUrl.indexOf('?')==-1) {
							newUrl = newUrl + '?';
						}else{
							newUrl = newUrl + AND;
						}
						newUrl = newUrl + nvpArray.toString();
					}
				}
				
			}
		} catch (AbstractApplicationException e) {
			/*
			 * Log an Exception
			 */
			if(isTraceLogEnabled) {
				LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Fail to construct SEO URL with exception > " + e.getMessage());
			}
			newUrl = null;
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,"SEO URL =" + newUrl);
		}

		return newUrl;
	}
}
