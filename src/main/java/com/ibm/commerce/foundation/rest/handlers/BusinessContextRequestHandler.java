package com.ibm.commerce.foundation.rest.handlers;

import com.ibm.commerce.content.preview.helper.PreviewTokenHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.util.StoreConfigurationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Encoded;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

import org.apache.wink.server.handlers.HandlersChain;
import org.apache.wink.server.handlers.MessageContext;
import org.apache.wink.server.handlers.RequestHandler;

/**
 * <p>
 * This JAX-RS request handler parses parameters from an HTTP request and builds
 * business context data, which is set to the Wink <code>MessageContext</code>. 
 * </p>
 * <p>
 * The handler uses the store configuration to determine and
 * build the business context data based on information specified in the store
 * configuration and HTTP request.  The handler will then place the business context data
 * in a {@link BusinessContextType} object that will be set as an attribute to
 * the <code>MessageContext</code>.  The object can then be retrieved by
 * resource classes.
 * </p>
 * <p>
 * If the locale in the HTTP request is not specified or not supported, the
 * handler will use the locale that corresponds to the langId, or the default
 * locale from the store configuration if there is none.
 * </p>
 * <p>
 * The default language as determined from the store configuration
 * will be used if the langId in the HTTP request is not specified or not supported.
 * In that case, if a supported locale is specified, the language associated
 * with that locale in the store configuration will be used instead.
 * </p>
 * <p>
 * The default currency as determined from the store configuration
 * will be used if the currency value in the HTTP request is not specified or not supported. 
 * </p>
 */
@Encoded
public class BusinessContextRequestHandler implements RequestHandler {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = BusinessContextRequestHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger( BusinessContextRequestHandler.class );
	
	private static final String BUSINESS_CONTEXT_PARAM_PREFIX = "ctx_";
	private static final int BUSINESS_CONTEXT_PARAM_PREFIX_LENGTH = BUSINESS_CONTEXT_PARAM_PREFIX.length();

	/**
	 * Builds the business context for the request and stores it on the message context before
	 * passing control down the chain. Fallbacks are resolved in a fixed order: catalog, language,
	 * currency, locale, then explicit "ctx_" overrides. The locale step reads the final langId and
	 * can also rewrite it, so it must stay after both the language and currency steps.
	 */
	public void handleRequest(MessageContext context, HandlersChain chain) throws Throwable {
		final String METHODNAME = "handleRequest(MessageContext,HandlersChain)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// get the path parameters and query parameters from the message context
		UriInfo uriInfo = context.getAttribute(UriInfo.class);
		// The handler expects the UriInfo attribute to be present, and it reads the path without a
		// null check. Path parameters and query parameters are kept apart so that storeId can only
		// come from the URL path.
		MultivaluedMap<String, String> pathParams = uriInfo.getPathParameters();
		MultivaluedMap<String, String> queryParams = uriInfo.getQueryParameters();

		// build the business context data
		String storeId = pathParams.getFirst("storeId"); // storeId is a required parameter in the URL path
		// the site's resources (admin/...) have no store in their path and no store business context
		if ( storeId == null ) {
			chain.doChain(context);
			return;
		}

		// When the same query parameter is repeated, only its first value is used, and the same
		// holds for every parameter below.
		String catalogId = queryParams.getFirst("catalogId");
		if ( catalogId == null ){
			catalogId = StoreConfigurationHelper.getDefaultCatalogId(storeId);
		}

		String langId = queryParams.getFirst("langId");
		// This flag records that langId came from the store default rather than the request. It
		// lets a supported locale given in the request choose the language later on.
		boolean useDefaultLangId = false;
		//get store language configuration here
		ArrayList<String[]> storeLanguageConfiguration = StoreConfigurationHelper.getStoreLanguageConfiguration(storeId);	
		if ( langId == null ) { // langId was not specified
			langId = StoreConfigurationHelper.getDefaultLanguageId(storeLanguageConfiguration);
			useDefaultLangId = true;
		} else { // langId was specified
			// An unsupported langId is treated as if it were absent, so it falls back to the store
			// default and sets the same flag.
			if ( !StoreConfigurationHelper.isLanguageSupported(langId, storeLanguageConfiguration) ) {
				langId = StoreConfigurationHelper.getDefaultLanguageId(storeLanguageConfiguration);
				useDefaultLangId = true;
			}
		}

		String currency = queryParams.getFirst("currency");
		//get store currency configuration here
		ArrayList<String> storeCurrencyConfiguration = StoreConfigurationHelper.getStoreCurrencyConfiguration(storeId);	
		if ( currency == null ) { // currency was not specified
			// A missing currency and an unsupported one both fall back to the store's default
			// currency.
			currency = StoreConfigurationHelper.getDefaultCurrency(storeCurrencyConfiguration);
		} else { // currency was specified
			if ( !StoreConfigurationHelper.isCurrencySupported(currency, storeCurrencyConfiguration) ) {
				currency = StoreConfigurationHelper.getDefaultCurrency(storeCurrencyConfiguration);
			}
		}

		String locale = queryParams.getFirst("locale");
		// An absent or unsupported locale is derived from the langId already chosen. Only if that
		// language has no mapped locale does the store's default locale apply.
		if ( locale == null || !StoreConfigurationHelper.isLocaleSupported(locale, storeLanguageConfiguration) ) { // Error or unspecified locale
			locale = StoreConfigurationHelper.getLocaleForLanguage(langId, storeLanguageConfiguration);	
			if ( locale == null ) {
				locale = StoreConfigurationHelper.getDefaultLocale(storeLanguageConfiguration);
			}
		} else if ( useDefaultLangId ) { 
			// locale was specified and langId was not specified or not supported, determine the language associated with specified locale
			String localeLangId = StoreConfigurationHelper.getLanguageForLocale(locale, storeLanguageConfiguration);
			// If the given locale has no mapped language, the default langId stays in place even
			// though the locale was accepted.
			if(localeLangId != null){
				langId = localeLangId;
				if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
					LOGGER.logp(
							Level.FINE, CLASSNAME, METHODNAME, 
							new StringBuilder("locale = ").append(locale).append(", setting langId to ").append(langId).toString());
				}
			}
		}

		String contentPersonalizationId = queryParams.getFirst("contentPersonalizationId");

		// These core keys are written before any "ctx_" parameters are read. Because of that
		// order, a "ctx_" override can never replace them.
		Map<String, String> params = new HashMap<String, String>();

		params.put("storeId", storeId);
		params.put("catalogId", catalogId);
		params.put("locale", locale);
		params.put("langId", langId);
		params.put("currency", currency);
		// An empty contentPersonalizationId is left out rather than stored as an empty value.
		if ( contentPersonalizationId != null && contentPersonalizationId.length() > 0 ) {
			params.put("contentPersonalizationId", contentPersonalizationId);
		}	
		// Add the search preview token into the business context data
		if ( context.getSecurityContext().isSecure() ) {
			String path = uriInfo.getPath();
			// Requests to a path ending in "previewToken" ask for a new token. They are only
			// marked as such, and any WCPreviewToken header on them is not read.
			if ( path.endsWith( "previewToken" ) ) {
				// this is the case when previewToken is requested, no previewToken header will be included, skip all 
				// related code logic.
				params.put( "previewTokenGenRequest", "true" );
			} else {
				HttpHeaders hh = context.getHttpHeaders();
				List<String> values = hh.getRequestHeader( "WCPreviewToken" );
				if ( values != null && !values.isEmpty() ) {
					if (PreviewTokenHelper.isServicesPreviewEnabled()) {
						// Only the first value is used; a warning about any following value
						// is logged only if trace logging is enabled
						if ( values.size() > 1 && LoggingHelper.isTraceEnabled( LOGGER ) ) {
							LOGGER.log( Level.WARNING, "WARN_MULTI_VALUE_IN_HEADER", new Object[] { 
									"WCPreviewToken" } );
						}
			
						final String previewToken = values.get( 0 );
						params.put("previewToken", previewToken);
					} else {
						LOGGER.info(new StringBuilder(CLASSNAME).append( ", " ).append( METHODNAME )
							.append( ": " ).append( "WCPreviewToken" )
							.append( " is ignored.  This is because Services Preview support is not enabled.").toString());
					}
				}
				
			}
		}

		// Add other store-specific business context data into the business context data
		String ctxValue = null;
		// The extra parameter names come from store configuration, and each is taken by its plain
		// name. Empty values are skipped. These keys are also set before the "ctx_" loop, so they
		// win over a "ctx_" duplicate.
		for (String ctxName : StoreConfigurationHelper.ADDITIONAL_BUSINESS_CONTEXT_PARAMS) {
			ctxValue = queryParams.getFirst(ctxName);
			if (ctxValue != null && ctxValue.length() > 0) {
				params.put(ctxName, ctxValue);
			}
		}
		// include any additional parameters specified explicitly in the query parameters
		String queryParamName = null;
		Iterator<String> queryParamNameIter = queryParams.keySet().iterator();
		while ( queryParamNameIter.hasNext() ) {
			queryParamName = queryParamNameIter.next();
			// Only names longer than the prefix count. A bare "ctx_" would yield an empty key and
			// is skipped. For example, "ctx_foo=1" becomes key "foo" with value "1".
			if ( queryParamName.startsWith(BUSINESS_CONTEXT_PARAM_PREFIX) 
					&& queryParamName.length() > BUSINESS_CONTEXT_PARAM_PREFIX_LENGTH ) {
				ctxValue = queryParams.getFirst(queryParamName);
				if (ctxValue != null && ctxValue.length() > 0) {
					String businessContextParamName = queryParamName.substring(BUSINESS_CONTEXT_PARAM_PREFIX_LENGTH);
					// The first value written always wins. Core keys, configured keys and earlier
					// "ctx_" entries are never overwritten; a duplicate is only traced.
					if ( !params.containsKey(businessContextParamName) ) {
						params.put(businessContextParamName, ctxValue);
					} else {
						if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
							if ( businessContextParamName.equals("storeId") ) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
										"Context query parameter " + BUSINESS_CONTEXT_PARAM_PREFIX + businessContextParamName 
										+ " is ignored " + "because the context data is already set based on path parameter storeId");
							} else {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
										"Context query parameter " + BUSINESS_CONTEXT_PARAM_PREFIX + businessContextParamName 
										+ " is ignored " + "because the context data is already set based on query parameter " 
										+ businessContextParamName + " or store configuration.");
							}
						}
					}
				}
			}
		}

		if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("businessContextParameters: ").append(params).toString());
		}

		// The handler sets the context attribute before calling the chain, so later handlers and
		// resources can read it.
		BusinessContextType businessContext = StoreConfigurationHelper.buildBusinessContext(params);

		context.setAttribute(BusinessContextType.class, businessContext);
		
		chain.doChain(context);
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void init(Properties properties) {
		final String METHODNAME = "init(Properties)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
}
