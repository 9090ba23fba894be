package com.ibm.commerce.foundation.rest.util;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.server.ECConstants;
import com.ibm.icu.text.Collator;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;

/**
 * <p>
 * Helper for obtaining store configurations.
 * </p>
 */
public class StoreConfigurationHelper {
	
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = StoreConfigurationHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(StoreConfigurationHelper.class);
	
	private static Map<String, Map> storeConfiguration = Collections.synchronizedMap(new HashMap<String, Map>());
	private static final String GET_SALES_CATALOG_EXPRESSION = "{_wcf.ap=IBM_Store_Details}/Catalog[@primary='true' and Description[Attributes[published=1]]]";
	
	// RelatedStore ID List Map, key is storeID
	private static Map<Integer, List<Integer>> relatedStoreIdMap = Collections.synchronizedMap(new HashMap<Integer, List<Integer>>());
	
	// key is store ID, value is catalog ID
	private static Map<String, String> storeIdDefaultCatalogIdMap = Collections.synchronizedMap(new HashMap<String, String>());

	private static final String ENCODING_UTF8 = "UTF-8";

	// Constants
	public static final String STORE_ID = "storeId";
	public static final String STORE_NAME = "storeName";
	public static final String LOCALE = "locale";
	public static final String LANGUAGE_ID = "langId";
	public static final String CURRENCY = "currency";
	public static final String CATALOG_ID = "catalogId";
	public static final String PREVIEW_TOKEN = "previewToken";
	public static final String PREVIEW_TOKEN_GEN_REQUEST = "previewTokenGenRequest";
	public static final String BUSINESS_CONTEXT = "businessContext";
	public static final String CONTENT_PERSONALIZATION = "contentPersonalizationId";
	public static final String WORKSPACE_NAME = "workspace.name";
	public static final String AUTHORING = "Authoring";
	public static final String PREVIEW = "preview";
	public static final String FORMAT_ATOM = "atom";
	public static final String FORMAT_JSON = "json";
	public static final String DEFAULT_CATALOG_CONFIG_GROUP_NAME = "StoreIdDefaultCatalogIdMapForREST";
	public static final String[] ADDITIONAL_BUSINESS_CONTEXT_PARAMS = new String[] { "forUser", "forUserId",
			WORKSPACE_NAME, "workspace.taskGroup", "workspace.task" };

	// local constants, used for getStoreLanguageConfiguration()
	private static final int LOCALE_IDX = 0;
	private static final int LANGUAGE_ID_IDX = 1;
	
	private StoreConfigurationHelper() {
		// do not instantiate
	}
	
	/**
	 * Returns a map of the configuration items for a store. 
	 * 
	 * @param storeId The store ID.
	 * 
	 * @return A map of the store configuration keys and values.
	 * 
	 * @throws AbstractBusinessObjectDocumentException If an error occurred while retrieving the configuration.
	 */
	public static Map<String, String> getStoreConfiguration(String storeId) throws AbstractBusinessObjectDocumentException {
		final String METHODNAME = "getStoreConfiguration(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		
		Map<String, String> storeConfig = null;
		// Results are cached per store ID for the life of the class and never refreshed or
		// evicted, so configuration changes made after the first call for a store are not seen by
		// later calls. A null store ID is also a valid cache key here.
		if (!storeConfiguration.containsKey(storeId)) {	
			// Create the business context
			BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
			ContextDataType storeContext = CommerceFoundationFactory.eINSTANCE.createContextDataType();
			storeContext.setName(STORE_ID);
			storeContext.setValue(storeId);
			businessContext.getContextData().add(storeContext);
			
			// Create a link to the infrastructure facade
			InfrastructureFacadeClient client = new InfrastructureFacadeClient(businessContext, null);
			
			// Retrieve the store configuration
			ConfigurationType staticConfiguration = null;
			ConfigurationType remoteConfiguration = null;
			HashMap<String, String> configuration = new HashMap<String, String>();
			
			ConfigurationAttributeType configurationAttribute = null;
			ConfigurationValueType configurationValue = null;
			
			// Get the static content configuration
			staticConfiguration = client.findConfigurationById("com.ibm.commerce.foundation.staticContent");
			
			// Get the remote widget configuration
			remoteConfiguration = client.findConfigurationById("com.ibm.commerce.foundation.remoteWidgets");
			
			// Create a combined list of the store configuration data
			ArrayList configAttributes = new ArrayList();
			// Static content attributes are added before remote widget attributes. When both
			// define a value with the same name, the remote widget value is put later and replaces
			// it in the map.
			configAttributes.addAll(staticConfiguration.getConfigurationAttribute());
			configAttributes.addAll(remoteConfiguration.getConfigurationAttribute());
			
			// Convert the configuration type into a configuration map
			Iterator iter = configAttributes.iterator();
			while (iter.hasNext()) {
				configurationAttribute = (ConfigurationAttributeType)iter.next();
				
				// Add the primary value
				configurationValue = configurationAttribute.getPrimaryValue();
				if (configurationValue != null) {
					// Within one attribute the primary value is put first and any additional
					// values after it, so an additional value with the same name as the primary
					// one wins.
					configuration.put(configurationValue.getName(), configurationValue.getValue());	
				}
				
				// Add any additional values
				if ((configurationAttribute.getAdditionalValue() != null) && (configurationAttribute.getAdditionalValue().size() > 0)) {
					Iterator additionalIter = configurationAttribute.getAdditionalValue().iterator();
					while (additionalIter.hasNext()) {
						configurationValue = (ConfigurationValueType)additionalIter.next();
						if (configurationValue != null) {
							configuration.put(configurationValue.getName(), configurationValue.getValue());
						}
					}
				}
			}
			
			// A failed catalog lookup is logged and swallowed so the rest of the configuration is
			// still returned. In that case the map has no catalogId entry and is not cached, so
			// later calls retry the lookup.
			try{
				// Get the default catalog of the store
				String catalogId = getDefaultCatalogId(storeId);
				// getDefaultCatalogId may return null, in which case catalogId is stored with a
				// null value rather than left out.
				configuration.put(CATALOG_ID, catalogId);
				// Add the configuration to the map
				storeConfiguration.put(storeId, configuration);
			}catch (Exception ex) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "ERR_EXCEPTION", new Object[] {METHODNAME, ex});
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					ex.printStackTrace();
				}
			}
			
			storeConfig = configuration;
		}
		else {
			storeConfig = storeConfiguration.get(storeId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeConfig);
		}
		return storeConfig;
	}
	
	/**
	 * Returns a list of the supported language configuration for a store. 
	 * 
	 * @param storeId The store ID.
	 * 
	 * @return A list of the store language configuration keys and values. 
	 *     The values are in pairs, with the locale first, followed by the 
	 *     language ID. An array list of single dimension arrays is used
	 *     to represent the 2D array.
	 *     Index 0 represents LOCALE_IDX.
	 *     Index 1 represents LANGUAGE_ID_IDX.  
	 * 
	 * @throws AbstractBusinessObjectDocumentException If an error occurred while retrieving the configuration.
	 */
	public static ArrayList<String[]> getStoreLanguageConfiguration(String storeId) throws AbstractBusinessObjectDocumentException {
		final String METHODNAME = "getStoreLanguageConfiguration(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		ArrayList<String[]> storeLanguageConfig = null;
			
		// Create the business context
		BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		ContextDataType storeContext = CommerceFoundationFactory.eINSTANCE.createContextDataType();
		storeContext.setName(STORE_ID);
		storeContext.setValue(storeId);
		businessContext.getContextData().add(storeContext);
			
		// Create a link to the infrastructure facade
		InfrastructureFacadeClient client = new InfrastructureFacadeClient(businessContext, null);
			
		// Retrieve the store configuration
		ConfigurationType languageConfiguration = null;
		ArrayList<String[]> configuration = new ArrayList<String[]>();
			
		ConfigurationAttributeType configurationAttribute = null;
		ConfigurationValueType configurationValue = null;
			
		// Get the language configuration
		languageConfiguration = client.findConfigurationById("com.ibm.commerce.foundation.supportedLanguages");
			
		// Convert the configuration type into a configuration list
		Iterator iter = languageConfiguration.getConfigurationAttribute().iterator();
		while (iter.hasNext()) {
			configurationAttribute = (ConfigurationAttributeType)iter.next();
				
			// Add the primary value
			configurationValue = configurationAttribute.getPrimaryValue();
			// Each attribute yields exactly one two-slot row, even when neither localeName nor
			// languageId is found. Either slot may be null, so callers must null-check both slots
			// before use.
			String[] configurationInfo = new String[2];
			// Names are matched with Collator.equals, which compares using the collator of the
			// default locale rather than String.equals.
			if ((configurationValue != null) && Collator.getInstance().equals(configurationValue.getName(), "localeName")) {
				configurationInfo[0] = configurationValue.getValue();	// Locale is first
			}
			if ((configurationValue != null) && Collator.getInstance().equals(configurationValue.getName(), "languageId")) {
				configurationInfo[1] = configurationValue.getValue();	// Language ID is second
			}
				
			// Add any additional values
			if ((configurationAttribute.getAdditionalValue() != null) && (configurationAttribute.getAdditionalValue().size() > 0)) {
				Iterator additionalIter = configurationAttribute.getAdditionalValue().iterator();
				while (additionalIter.hasNext()) {
					configurationValue = (ConfigurationValueType)additionalIter.next();
					// Additional values are read after the primary value, so a localeName or
					// languageId here overwrites one taken from the primary value. The last match
					// in the list wins.
					if ((configurationValue != null) && Collator.getInstance().equals(configurationValue.getName(), "localeName")) {
						configurationInfo[0] = configurationValue.getValue(); // Locale is first
					}
					if ((configurationValue != null) && Collator.getInstance().equals(configurationValue.getName(), "languageId")) {
						configurationInfo[1] = configurationValue.getValue(); // Language ID is second
					}
				}
			}
				
			// Add the configuration to the 2D list
			configuration.add(configurationInfo);
		}
			
		storeLanguageConfig = configuration;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return storeLanguageConfig;
	}
	
	/**
	 * Returns a list of the supported currency configuration for a store. 
	 * 
	 * @param storeId The store ID.
	 * 
	 * @return A list of the store supported currency configuration keys and values.
	 * 
	 * @throws AbstractBusinessObjectDocumentException If an error occurred while retrieving the configuration.
	 */
	public static ArrayList<String> getStoreCurrencyConfiguration(String storeId) throws AbstractBusinessObjectDocumentException {
		final String METHODNAME = "getStoreCurrencyConfiguration(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		ArrayList<String> storeCurrencyConfig = null;
			
		// Create the business context
		BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		ContextDataType storeContext = CommerceFoundationFactory.eINSTANCE.createContextDataType();
		storeContext.setName(STORE_ID);
		storeContext.setValue(storeId);
		businessContext.getContextData().add(storeContext);
			
		// Create a link to the infrastructure facade
		InfrastructureFacadeClient client = new InfrastructureFacadeClient(businessContext, null);
			
		// Retrieve the store configuration
		ConfigurationType currencyConfiguration = null;
		ArrayList<String> configuration = new ArrayList<String>();
			
		ConfigurationAttributeType configurationAttribute = null;
		ConfigurationValueType configurationValue = null;
			
		// Get the currency configuration
		currencyConfiguration = client.findConfigurationById("com.ibm.commerce.foundation.supportedCurrencies");
			
		// Convert the configuration type into a configuration list
		Iterator iter = currencyConfiguration.getConfigurationAttribute().iterator();
		while (iter.hasNext()) {
			configurationAttribute = (ConfigurationAttributeType)iter.next();
				
			// Add the primary value
			configurationValue = configurationAttribute.getPrimaryValue();
			// Starts as an empty string rather than null, so an attribute without a currencyCode
			// still adds an entry, and that entry is "".
			String configurationInfo = "";
			if ((configurationValue != null) && Collator.getInstance().equals(configurationValue.getName(), "currencyCode")) {
				configurationInfo = configurationValue.getValue();	// Store the currency code
			}
				
			// Add any additional values
			if ((configurationAttribute.getAdditionalValue() != null) && (configurationAttribute.getAdditionalValue().size() > 0)) {
				Iterator additionalIter = configurationAttribute.getAdditionalValue().iterator();
				while (additionalIter.hasNext()) {
					configurationValue = (ConfigurationValueType)additionalIter.next();
					// As with the language rows, the last currencyCode among the additional values
					// overwrites the primary one.
					if ((configurationValue != null) && Collator.getInstance().equals(configurationValue.getName(), "currencyCode")) {
						configurationInfo = configurationValue.getValue(); // Store the currency code
					}
				}
			}
				
			// Add the configuration to the list
			configuration.add(configurationInfo);
		}
			
		storeCurrencyConfig = configuration;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return storeCurrencyConfig;
	}

	/**
	 * Builds a BusinessContextType based on the values stored in a Map.
	 * 
	 * @param businessContextNVP A Map of the business context values.  Keys in the business context
	 *     Map should match the name constants in this Class.
	 * 
	 * @return The BusinessContextType that can be used for queries
	 */
	public static BusinessContextType buildBusinessContext(Map<String, String> businessContextNVP) {
		final String METHODNAME = "buildBusinessContext(Map<String,String>)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
			
		BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		// Entries whose name or value is null are skipped entirely rather than added with an empty
		// value.
		Iterator iter = businessContextNVP.keySet().iterator();
		String name = null;
		String value = null;
		boolean hasWorkspaceName = false;
		while (iter.hasNext()) {
			name = (String)iter.next();
			value = businessContextNVP.get(name);
					
			if ((name != null) && (value != null)) {
				// Set the business context value
				ContextDataType context = CommerceFoundationFactory.eINSTANCE.createContextDataType();
				context.setName(name);
				context.setValue(value);
				businessContext.getContextData().add(context);

				// Check to see if we have a workspace name
				if (!hasWorkspaceName && (name.equals(WORKSPACE_NAME) || name.equals(PREVIEW_TOKEN) || name.equals(PREVIEW_TOKEN_GEN_REQUEST))) {
					hasWorkspaceName = true;
				}
			}
		}
		
		// If we have a workspace name, then set the intent to authoring
		if (hasWorkspaceName) {
			businessContext.setIntent(AUTHORING);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return businessContext;
	}
	
	/**
	 * Returns the sales catalog.
	 * 
	 * @param storeId The store ID.
	 * 
	 * @return The sales catalog ID.
	 * 
	 * @throws AbstractBusinessObjectDocumentException If an error occurred while retrieving the configuration.
	 */
	public static String getCatalogId(String storeId) throws AbstractBusinessObjectDocumentException {
		final String METHODNAME = "getCatalogId(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String catalogId = null;
		
		// Get the store configuration
		Map<String, String> configuration = getStoreConfiguration(storeId);
		if (configuration != null) {
			catalogId = configuration.get(CATALOG_ID);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return catalogId;
	}
	
	/**
	* Returns the catalog for the given store.
	* 
	* @param storeId The store ID
	* @return catalogId the default catalog ID for the given store
	* @throws Exception If the catalog lookup fails
	*/
	public static String getDefaultCatalogId(String storeId) throws Exception{
		final String METHODNAME = "getDefaultCatalogId(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		
		String catalogId = storeIdDefaultCatalogIdMap.get(storeId);
		if(catalogId == null){
			// 1. Retrieve the catalog based on the customer specified configured catalogId
			// Get the configured catalog for the given store ID
			ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.catalog");
			// The property name is the store ID itself. For example, a store with ID 10101 is read
			// from the property named "10101" in that group.
			catalogId = config.getValueByConfigGroupingNameAndPropertyName("StoreIdDefaultCatalogIdMapForREST", storeId);
	
			// Check if the configured catalog can be retrieved for the given store ID
			if(catalogId == null){
				// 2. Retrieve the default catalogId for this store by calling CatalogComponentHelper
				catalogId = CatalogComponentHelper.getDefaultCatalogId(storeId);
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							new StringBuilder("CatalogComponentHelper.getDefaultCatalogId returns catalogId: ").append(catalogId).toString());
				}
			}
			
			// Once cached, a catalog ID stays in use even if the configuration changes later.
			if(catalogId != null){
				// 3. Cache the catalog ID for the given store ID for future calls
				storeIdDefaultCatalogIdMap.put(storeId, catalogId);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catalogId);
		}
		return catalogId;
	}
	
	/**
	 * Get the most appropriate response format.
	 * 
	 * @param responseFormat The response format set in the request parameters.
	 * @param headers The HttpHeaders.
	 * @return the response format.
	 */
	public static MediaType getResponseFormat(String responseFormat, HttpHeaders headers) {
		final String METHODNAME = "getResponseFormat(String, HttpHeaders)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {responseFormat, headers});
		}

		// Default to XML if no other format is resolved.
		MediaType format = MediaType.APPLICATION_XML_TYPE;
		
		// Try to resolve any specified format.
		if (responseFormat == null) {
			List<MediaType> acceptableMediaTypes = headers.getAcceptableMediaTypes();
			if (acceptableMediaTypes != null && acceptableMediaTypes.size() > 0) {
				Iterator<MediaType> iter = acceptableMediaTypes.iterator();
				MediaType headerFormat;
				while (iter.hasNext()) {
					headerFormat = iter.next();
					if (headerFormat.isCompatible(MediaType.APPLICATION_JSON_TYPE)) {
						format = MediaType.APPLICATION_JSON_TYPE;
						break;
					} else if (headerFormat.isCompatible(MediaType.APPLICATION_ATOM_XML_TYPE)) {
						format = MediaType.APPLICATION_ATOM_XML_TYPE;
						break;
					} else if (headerFormat.isCompatible(MediaType.APPLICATION_XML_TYPE)) {
						format = MediaType.APPLICATION_XML_TYPE;
						break;
					}
				}
			}
		} else {
			try {
				// The parameter is URL-decoded before matching, so an encoded value still matches
				// once decoded. If decoding fails, the undecoded text is compared instead.
				responseFormat = URLDecoder.decode(responseFormat, ENCODING_UTF8);
			} catch (UnsupportedEncodingException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
				}
			}
			// Only the exact names atom and json are recognised, compared with the default-locale
			// collator.
			if (Collator.getInstance().equals(responseFormat, FORMAT_ATOM)) {
				format = MediaType.APPLICATION_ATOM_XML_TYPE;
			} else if (Collator.getInstance().equals(responseFormat, FORMAT_JSON)) {
				format = MediaType.APPLICATION_JSON_TYPE;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, format);
		}
		return format;
	}
	
	/**
	 * Checks if the specified locale is in the locale configuration.
	 * 
	 * @param locale The locale to check.
	 * @param configuration The supported locale configuration.
	 * 
	 * @return <b>true</b> if the locale is supported, <b>false</b> if otherwise.
	 */
	public static boolean isLocaleSupported(String locale, ArrayList<String[]> configuration) {
		final String METHODNAME = "isLocaleSupported(String,String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] params = {locale};
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}
		
		boolean supported = false;
		if (configuration != null && locale != null) {
			String[] info;
			String infoLocale;
			// The first row whose locale matches decides the result. Rows with a null locale slot
			// are skipped.
			for (int i = 0; i < configuration.size(); i++) {
				info = configuration.get(i);
				infoLocale = info[LOCALE_IDX];
				if (infoLocale != null && Collator.getInstance().equals(infoLocale, locale)) {
					supported = true;
					break;
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, supported);
		}
		return supported;
	}
	
	/**
	 * Gets the default locale for the current configuration.
	 * It is assumed that the default locale will be the first 
	 * locale specified in the configuration.
	 * 
	 * @param configuration The supported locale configuration.
	 * 
	 * @return The default locale in the supported locale list.
	 */
	public static String getDefaultLocale(ArrayList<String[]> configuration) {
		final String METHODNAME = "getDefaultLocale(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String locale = null;
		if (configuration != null) {
			// The first row is treated as the default. An empty list makes get(0) throw
			// IndexOutOfBoundsException rather than return null.
			String[] defaultInfo = configuration.get(0);
			locale = defaultInfo[LOCALE_IDX];
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return locale;
	}

    /**
	 * For a locale from the input list, find its corresponding Language Id.
	 *
	 * @param locale The locale for which to find the language Id.
	 * @param configuration The supported locale configuration.
	 *
	 * @return language Id for the supplied locale from the input list.
	 */
	public static String getLanguageForLocale(String locale, ArrayList<String[]> configuration) {
		final String METHODNAME = "getLanguageForLocale(String, String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] params = {locale, configuration != null ? Arrays.asList(new ArrayList[] {configuration}) : null};
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		String languageId = null;
		if ((configuration != null) && (locale != null)) {
			String[] info;
			String infoLocale;
			for (int i = 0; i < configuration.size(); i++) {
				info = configuration.get(i);
				// If several rows share a locale, the language ID comes from the first one, and
				// that value may itself be null.
				infoLocale = info[LOCALE_IDX];
				if (infoLocale != null && Collator.getInstance().equals(infoLocale, locale)) {
					languageId = info[LANGUAGE_ID_IDX];
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, languageId);
		}
		return languageId;
	}

	/**
	 * For a languageId from the input list, find its corresponding locale.
	 *
	 * @param languageId The language Id for which to find the locale.
	 * @param configuration The supported locale configuration.
	 *
	 * @return locale for the supplied languageId from the input list.
	 */
	public static String getLocaleForLanguage(String languageId, ArrayList<String[]> configuration) {
		final String METHODNAME = "getLocaleForLanguage(String, String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String locale = null;
		// Unlike the locale lookup, a null languageId is not rejected here. Collator.equals is
		// then called with null.
		if (configuration != null) {
			String[] info;
			String infoLanguageId;
			for (int i = 0; i < configuration.size(); i++) {
				info = configuration.get(i);
				infoLanguageId = info[LANGUAGE_ID_IDX];
				if (infoLanguageId != null && Collator.getInstance().equals(infoLanguageId, languageId)) {
					locale = info[LOCALE_IDX];
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return locale;
	}

	/**
	 * Checks if the specified language ID is in the language configuration.
	 * 
	 * @param languageId The language ID to check.
	 * @param configuration The supported language configuration.
	 * 
	 * @return <b>true</b> if the language is supported, <b>false</b> if otherwise.
	 */
	public static boolean isLanguageSupported(String languageId, ArrayList<String[]> configuration) {
		final String METHODNAME = "isLanguageSupported(String,String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean supported = false;
		if (configuration != null) {
			String[] info;
			String infoLanguageId;
			for (int i = 0; i < configuration.size(); i++) {
				info = configuration.get(i);
				infoLanguageId = info[LANGUAGE_ID_IDX];
				if (infoLanguageId != null && Collator.getInstance().equals(infoLanguageId, languageId)) {
					supported = true;
					break;
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return supported;
	}
	
	/**
	 * Gets the default language for the current configuration.
	 * It is assumed that the default language will be the first 
	 * language specified in the configuration.
	 * 
	 * @param configuration The supported language configuration.
	 * 
	 * @return The default language in the supported language list.
	 */
	public static String getDefaultLanguageId(ArrayList<String[]> configuration) {
		final String METHODNAME = "getDefaultLanguageId(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String languageId = null;
		if (configuration != null) {
			// The first row is the default. An empty list throws IndexOutOfBoundsException.
			String[] defaultInfo = configuration.get(0);
			languageId = defaultInfo[LANGUAGE_ID_IDX];
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return languageId;
	}
	
	/**
	 * Checks if the specified currency code is in the currency configuration.
	 * 
	 * @param currency The currency code to check.
	 * @param configuration The supported currency configuration.
	 * 
	 * @return <b>true</b> if the currency is supported, <b>false</b> if otherwise.
	 */
	public static boolean isCurrencySupported(String currency, ArrayList<String> configuration) {
		final String METHODNAME = "isCurrencySupported(String,String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean supported = false;
		if (configuration != null) {
			String info;
			String infoCurrency;
			for (int i = 0; i < configuration.size(); i++) {
				info = configuration.get(i);
				infoCurrency = info;
				// Rows from getStoreCurrencyConfiguration may be "", so an empty currency argument
				// can match a row that had no currency code.
				if (infoCurrency != null && Collator.getInstance().equals(infoCurrency, currency)) {
					supported = true;
					break;
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return supported;
	}
	
	/**
	 * Gets the default currency for the current configuration.
	 * It is assumed that the default currency will be the first 
	 * currency specified in the configuration.
	 * 
	 * @param configuration The supported currency configuration.
	 * 
	 * @return The default currency in the supported currency list.
	 */
	public static String getDefaultCurrency(ArrayList<String> configuration) {
		final String METHODNAME = "getDefaultCurrency(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String currency = null;
		if (configuration != null) {
			// The first entry is the default and may be "" if its attribute had no currencyCode.
			// An empty list throws IndexOutOfBoundsException.
			String defaultInfo = configuration.get(0);
			currency = defaultInfo;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return currency;
	}

	/**
	 * Returns the first Accept-Language entry in header order, or the JVM default locale when
	 * there are none. The result is in Locale.toString form, for example en_US.
	 */
	public static String getRequestLocale(HttpHeaders headers) {
		final String METHODNAME = "getRequestLocale(HttpHeaders)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Default to the server's locale
		String locale = Locale.getDefault().toString();
		
		// If we have locale preferences, use the first locale
		List<Locale> acceptableLocales = headers.getAcceptableLanguages();
		if ((acceptableLocales != null) && (acceptableLocales.size() > 0)) {
			locale = acceptableLocales.get(0).toString();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return locale;
	}
	
	/**
	 * Gets a list of store IDs that depends on the requested store ID.
	 * 
	 * @param storeId The requested store ID.
	 * 
	 * @return A list of store IDs that depends on the requested store ID.
	 */
	public static List<Integer> getRelatedStoreIds(Integer storeId) {
		final String METHODNAME = "getRelatedStoreIds()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new StringBuilder().append("Store ID=").append(storeId).toString());
		}

		// Results are cached per store ID with no expiry, so changes to store relationships are
		// not seen after the first call for a store.
		if (relatedStoreIdMap.containsKey(storeId))
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Got the ID list for the related stores from map.");
			}
			
			return relatedStoreIdMap.get(storeId);
		}
		
		List<Integer> idList = new ArrayList<Integer>();
		// The requested store is always first in the list. Related stores equal to it are skipped
		// below, so it appears only once from that source.
		idList.add(storeId);
		 		 
		try{
			// Get the related stores in the current store context.
			Integer[] ids = StoreUtil.getRelatedStores(storeId, "com.ibm.commerce.campaigns");
	
			if (ids != null && ids.length > 0){
				for (int i=0; i<ids.length;i++){
					if(storeId.intValue() != ids[i].intValue()){
						idList.add(ids[i]);
					}
				}
				
			}		
		}catch(Exception ex){
			// Only the cause is wrapped, so an exception with no cause produces a
			// WebApplicationException without the original detail. Nothing is cached in that case,
			// so the next call retries.
			throw new WebApplicationException(ex.getCause());
		}
		
		
		// The site profile store ID is always added last. It is not de-duplicated, so it can
		// appear twice if it was also returned as a related store or was the requested store.
		idList.add(ECConstants.EC_SITE_PROFILE_STOREID);
		
		// Add the ID list to relatedStoreIdMap so that the new ID list can be used later.
		relatedStoreIdMap.put(storeId, idList);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "Made the ID list for the related stores, the size is "+idList.size());
		}
		return idList;
	}
}
