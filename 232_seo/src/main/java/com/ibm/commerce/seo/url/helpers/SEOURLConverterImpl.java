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
 * This class extends the com.ibm.commerce.marketing.commands.marketingspot.SEOURLConverterHook class;
 * it converts an old URL into an SEO URL
 */
public class SEOURLConverterImpl extends SEOURLConverterHook {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = "com.ibm.commerce.seo.url.helpers.SEOURLConverterImpl";

	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLConverterImpl.class);

	private static final String CONFIG_PRODUCT_URL_PATTERN_NAME = "productURLPatternName";
	private static final String CONFIG_CATEGORY_URL_PATTERN_NAME = "categoryURLPatternName";


	private static final String DEFAULT_PRODUCT_URL_PATTERN = "ProductURL";
	private static final String DEFAULT_CATEGORY_URL_PATTERN = "CanonicalCategoryURL";

	private static String seoProductUrlPattern = null;
	private static String seoCategoryUrlPattern = null;

	private final static String URLPRODUCTID = "productId=";

	private final static String URLCATEGORYID = "categoryId=";

	private final static String AND = "&";

	private final static String SLASH = "/";



	/**
	 * Determines if the store has SEO enabled
	 * 
	 * @param storeId
	 *            the store ID
	 */
	public boolean isStoreSEOEnabled(String storeId) {

		SEOConfigurationRegistry registry = SEOConfigurationRegistry.singleton();
		SEOURLPatternConfigurationRegistry urlConfigReg = registry.getURLPatternConfigurationRegistry();
		// storeId must be a decimal integer string; Integer.parseInt throws NumberFormatException
		// on null or non-numeric input instead of returning false.
		return urlConfigReg.isSEOURLPatternFeatureEnabled(Integer.parseInt(storeId));

	}

	/**
	 * convertOldUrlToSeoUrl uses the input oldUrl to get productId or categoryId and constructs a product or a category SEO URL
	 * 
	 * @param oldUrl
	 * @return the SEO URL, or null if none could be constructed
	 */
	public String convertOldUrlToSeoUrl(String oldUrl, String storeId, String catalogId, String langId) {
		final String METHODNAME = "convertOldUrlToSeoUrl";
		boolean isDebugOn = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { oldUrl, storeId, catalogId, langId });
		}

		if (oldUrl == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Input old URL is null");
			}
			return null;
		}

		String productId = null;
		String categoryId = null;
		int seoIDStart = 0;
		int seoIDEnd = 0;

		// Plain substring search, so "xproductId=5" also matches, and only the first occurrence is
		// used. The value is taken raw, without URL decoding.
		seoIDStart = oldUrl.indexOf(URLPRODUCTID);
		if (seoIDStart > -1) {// find productId
			seoIDStart += URLPRODUCTID.length();
			seoIDEnd = oldUrl.indexOf(AND, seoIDStart);
			// indexOf starts at seoIDStart, which is past the key, so a match is always greater
			// than 0; -1 means no '&' follows. Example: "a?productId=12&x=1" gives "12".
			if (seoIDEnd > 0) {// find a parameter following the productId
				productId = oldUrl.substring(seoIDStart, seoIDEnd);
			} else {// 'productId' is parameter at the end of URL
				productId = oldUrl.substring(seoIDStart);
			}
		}

		seoIDStart = oldUrl.indexOf(URLCATEGORYID);
		if (seoIDStart > -1) {// find categoryId
			seoIDStart += URLCATEGORYID.length();
			seoIDEnd = oldUrl.indexOf(AND, seoIDStart);
			if (seoIDEnd > 0) {// find a parameter following the categoryId
				categoryId = oldUrl.substring(seoIDStart, seoIDEnd);
			} else {// 'categoryId' is parameter at the end of URL
				categoryId = oldUrl.substring(seoIDStart);
			}
		}

		// An empty value such as "productId=&categoryId=7" counts as absent, so a category URL is
		// built from 7.
		if ((productId != null && productId.length() != 0) || (categoryId != null && categoryId.length() != 0)) {

			// -- construct logical url properties
			TypedProperty urlProperties = new TypedProperty();
			urlProperties.put("storeId", storeId);
			urlProperties.put("catalogId", catalogId);
			urlProperties.put("langId", langId);

			// Both patterns start as null, so this block loads them on the first call. The values
			// it reads are then shared by every instance and thread.
			if (seoProductUrlPattern == null || seoCategoryUrlPattern == null) {

				// Read the pattern names from the infrastructure component configuration
				ComponentConfigurationRegistry ccr = ComponentConfigurationRegistry.instance();
				final String infrastructureComponentID = "com.ibm.commerce.infrastructure";
				ComponentConfiguration infrastructureConfiguration = ccr.getComponentConfiguration(infrastructureComponentID);
				// Either value may come back null; the default pattern name is then used.
				String productPattern = infrastructureConfiguration.getValueByConfigGroupingNameAndPropertyName(
						"SEORuntime", CONFIG_PRODUCT_URL_PATTERN_NAME);
				String categoryPattern = infrastructureConfiguration.getValueByConfigGroupingNameAndPropertyName(
						"SEORuntime", CONFIG_CATEGORY_URL_PATTERN_NAME);
				seoCategoryUrlPattern = categoryPattern != null ? categoryPattern : DEFAULT_CATEGORY_URL_PATTERN;
				seoProductUrlPattern = productPattern != null ? productPattern : DEFAULT_PRODUCT_URL_PATTERN;

				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "URL Pattern initiated >" +  seoProductUrlPattern +
						":" + seoCategoryUrlPattern);	
			}

			String pattern = null;
			// The product wins when both IDs are present, so only one of productId and categoryId
			// is ever put into the properties.
			if (productId != null && productId.length() > 0) {
				pattern = seoProductUrlPattern;
				urlProperties.put("productId", productId);
			} else {
				pattern = seoCategoryUrlPattern;
				urlProperties.put("categoryId", categoryId);
			}
			String newUrl = null;
			try {

				newUrl = SEOConfigurationRegistry.singleton().getMapperInstance()
						.constructSEOURLByPatternName(pattern, urlProperties, null, null, null);

				// The leading slash is stripped, so "/shop/item" is returned as "shop/item", a
				// relative path.
				if (newUrl != null && newUrl.startsWith(SLASH)) {
					newUrl = newUrl.substring(1);
				}

			} catch (AbstractApplicationException e) {
				if (isDebugOn)
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Fail to construct SEO URL with exception > " + e.getMessage());
				newUrl = null;
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "SEO URL =" + newUrl);
			}

			return newUrl;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "Can not get a seo productId or a seo category ID from >" + oldUrl);
		}

		return null;
	}

}
