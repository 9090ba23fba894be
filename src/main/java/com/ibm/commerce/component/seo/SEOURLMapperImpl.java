/*
 * Translates in both directions between keyword-based SEO pattern URLs and the store's internal
 * view requests. To build an outbound URL, it resolves the store's pattern configuration and
 * checks the pattern's required parameters. It then builds a map from indexed token names to URL
 * keywords, using registry and cache lookups plus static tokens, substitutes those keywords into
 * the indexed pattern, and prepends a scheme, host, port and context-root prefix. For an inbound
 * request, processRequestURL classifies the path, and deconstructHttpRequest parses it through the
 * URL cache. It then either sends a redirect or rewrites the request to the matched pattern's
 * view, with parameters taken from the parsed token values. Port settings are loaded once per
 * class in the static initializer and are shared by the prefix builder and the redirect host
 * rewriter.
 */
package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.datatype.UrlMapperConfig;
import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.foundation.util.UrlRequestProtocolSelectorFactory;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.component.helper.SEOHelper;
import com.ibm.commerce.component.mvc.helper.HttpRequestConfigHelper;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.seo.cache.SEOSiteMapUrlKeywordCache;
import com.ibm.commerce.component.seo.cache.SEOURLCache;
import com.ibm.commerce.component.seo.cache.SEOUrlKeywordCache;
import com.ibm.commerce.component.seo.dataobject.SEOTokenUsage;
import com.ibm.commerce.component.seo.dataobject.SEOUrlKeyword;
import com.ibm.commerce.component.seo.url.helpers.SEOURLMapper;
import com.ibm.commerce.component.seo.url.helpers.SEOURLPatternHelper;
import com.ibm.commerce.component.seo.util.RedirectEngine;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.component.seo.util.SEOConstants;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.HttpRequestWrapper;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.URLHostConfig;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.UrlMapper;
import com.ibm.commerce.exception.InvalidParameterValueException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.server.ECConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 * Apart from the per-instance trace flags fixed at construction, instances hold no per-request
 * state, so each method works only from its arguments, the registries and the static port
 * settings.
 */
public class SEOURLMapperImpl implements SEOURLMapper {

    public static final String COPYRIGHT = "(c) Copyright Acme Software 1996,2008";

    private static final String DOUBLE_FORWARD_SLASH = "//";
    /**
     * Splits a redirect URL into scheme and remainder, and is appended to the request scheme so
     * that the scheme string can be compared with DEFAULT_HTTP_SCHEME and DEFAULT_HTTPS_SCHEME.
     */
    private static final String PROTOCOL_SEPARATOR = "://";
    private static final String SINGLE_SLASH = "/";

    /**
     * The ports the store web module listens on (inbound), defaulting to 443 and 80. A URL
     * arriving on one of them is treated as a known port rather than a custom one.
     */
    private static int ssl_port = 443;
    private static int non_ssl_port = 80;
    /**
     * Outbound ports to advertise in generated URLs when a URL uses an inbound port. They only
     * change the output when they differ from the scheme's default port.
     */
    private static int out_non_ssl_port = 80;
    private static int out_ssl_port = 443;

    private static final int DEFAULT_PORT_HTTP = 80;
    private static final int DEFAULT_PORT_HTTPS = 443;

    private static final String DEFAULT_HTTP_SCHEME = "http://";
    private static final String DEFAULT_HTTPS_SCHEME = "https://";

    /**
     * The ports shown in URLs built for the http and https schemes when no other port rule
     * applies. A value equal to the scheme's default (80 or 443) produces no ":port" suffix.
     */
    private static int port_http_defined = DEFAULT_PORT_HTTP;
    private static int port_https_defined = DEFAULT_PORT_HTTPS;

    private PageContext pageContext = null;

    /**
     * JVM system property names that override the web module's NonSSLPort and SSLPort settings for
     * port_http_defined and port_https_defined.
     */
    private static final String JVM_STORE_SSL_PORT = "store.SSLPort";
    private static final String JVM_STORE_NON_SSL_PORT = "store.nonSSLPort";

    static {
        // Runs once when the class loads. Class initialization depends on the store web module
        // being configured, and every configured port string must parse as a decimal integer.
        // Otherwise the resulting exception surfaces while the class loads, and the class cannot
        // be used.
        WebModuleConfig storeWebModule = ConfigProperties.singleton()
                .getWebModule(WcsApp.storeWebModuleName);
        if (storeWebModule.getInSSLPort() != null) {
            // Any port left unconfigured keeps its field's default, so a partial configuration
            // mixes configured values with 80 and 443.
            ssl_port = (new Integer(storeWebModule.getInSSLPort())).intValue();
        }
        if (storeWebModule.getInNonSSLPort() != null) {
            non_ssl_port = (new Integer(storeWebModule.getInNonSSLPort()))
                    .intValue();
        }

        if (storeWebModule.getOutNonSSLPort() != null) {
            out_non_ssl_port = Integer.parseInt(storeWebModule
                    .getOutNonSSLPort());
        }
        if (storeWebModule.getOutSSLPort() != null) {
            out_ssl_port = Integer.parseInt(storeWebModule.getOutSSLPort());
        }

        // A JVM system property takes precedence over the web module setting
        if (System.getProperty(JVM_STORE_NON_SSL_PORT) != null) {
            // Example: with -Dstore.nonSSLPort=8080, port_http_defined becomes 8080 whatever the
            // web module says. Without the property, the module's NonSSLPort is used, and without
            // that the value stays 80.
            port_http_defined = (new Integer(
                    System.getProperty(JVM_STORE_NON_SSL_PORT))).intValue();
        } else if (storeWebModule.getNonSSLPort() != null) {
            port_http_defined = (new Integer(storeWebModule.getNonSSLPort()))
                    .intValue();
        }
        if (System.getProperty(JVM_STORE_SSL_PORT) != null) {
            port_https_defined = (new Integer(
                    System.getProperty(JVM_STORE_SSL_PORT))).intValue();
        } else if (storeWebModule.getSSLPort() != null) {
            port_https_defined = (new Integer(storeWebModule.getSSLPort()))
                    .intValue();
        }

    }

    private static final Logger LOGGER = LoggingHelper
            .getLogger(SEOURLMapperImpl.class);
    /**
     * Both trace flags are read once per instance, so a log level changed after construction does
     * not affect an existing mapper's entry, exit or trace output.
     */
    private final boolean bEntryExitTraceEnabled = LoggingHelper
            .isEntryExitTraceEnabled(LOGGER);
    private final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    public static final String CLASSNAME = SEOURLMapperImpl.class.getName();

    /**
     * Only used as the per-token capacity estimate for the StringBuilder in
     * replaceTokensInPattern.
     */
    private static final int OPTIMAL_SIZE_OF_URL_KEYWORD = 64;

    /**
     * The order matters: extractContextProperties walks this array with one running index, so
     * entry i must be the property read at step i, and its error messages name the entry being
     * processed when the failure occurred. Entries 1 and 2 are computed values rather than request
     * inputs.
     */
    private String[] contextParameterNames = {
            "storeId",
            "storeDefaultLanguageId",
            "wc.seo.defaultURLLangId",
            "urlLangId",
            "forCatalogTreeSiteMap",
            "langIdsForSiteMap" };

    /**
     * This method construct a list of URL prefixes based on the given usage and
     * device types. Each URL prefix in the list is constructed from one
     * applicable pattern definition whose required parameters are present in
     * the URL properties.
     * 
     * For example, if there are two URL pattern definitions for the given usage
     * and device combination ; {@link SEOURLMapper} object will iterate over
     * each pattern definition and generate URL prefix. A list of generated URL
     * Prefixes will be returned to the callee. Patterns for which the prefix
     * cannot be constructed are skipped.
     * 
     * If the there are no pattern defintions for the given usage/device, this
     * method will return an empty list.
     * 
     * @param usage
     *            usage of the token to look up, eg: 'Category'
     * @param device
     *            device to be used while filtering the pattern definitions
     * @param urlProperties
     *            should contain the (Name,Value) pairs for the parameters
     *            used by the tokens of the patterns
     * @return the constructed URL prefixes
     */
    @Override
    public List<String> constructSEOUrlPrefixByUsageAndDevice(String usage,
            String device, TypedProperty urlProperties)
            throws SEOApplicationException {
        final String METHODNAME = "constructSEOUrlPrefixByUsageAndDevice(String, String, TypedProperty)";
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { usage,
                    device });
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
                    "The input parameters : ", urlProperties);
        }

        // Fails with SEOApplicationException when storeId is missing or not an integer. Of the
        // extracted context, only storeId is used in this method.
        Map contextParameters = extractContextProperties(urlProperties);
        // Preview mode skips both the exclusion of the primary token from the required-parameter
        // check and the masking of the pattern copy.
        boolean forPreview = urlProperties.getBoolean(
                "forPreview", Boolean.FALSE);

        Integer storeId = (Integer) contextParameters
                .get("storeId");

        SEOURLPatternConfigurationRegistry registry = SEOConfigurationRegistry
                .getURLPatternConfigurationRegistry();
        SEOURLPatternConfiguration configuration = registry
                .getSeoUrlPatternConfiguration(storeId);

        // Narrows the store's patterns to those defined for this usage and device. A null result
        // yields an empty list.
        List<SEOURLPatternType> applicablePatterns = configuration
                .getURLPatternsByUsageAndDeviceForCMCPrefix(usage, device);

        // Without a token usage for this usage name, nothing below runs and the returned list is
        // empty even when patterns exist.
        SEOTokenUsage tokenUsage = SEOConfigurationRegistry.singleton()
                .getSEOTokenUsageByUsageAndStore(usage, storeId);

        // Presizes the list to the number of candidate patterns; patterns that fail later simply
        // leave it shorter.
        int len = (tokenUsage == null || applicablePatterns == null) ? 0
                : applicablePatterns.size();
        List<String> validUrlPrefixes = new ArrayList<String>(len);

        boolean assetStore = false;

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
        }

        if (tokenUsage != null) {
            String[] excludeStoreToken = null;
            String[] excludedToken = null;
            // The mask array is filled in every case, but only the non-preview branch below uses
            // it.
            String[] excludedPrimaryToken = { tokenUsage.getPrimaryToken() };
            // Outside preview, the usage's primary token is excluded from the required-parameter
            // check, so a pattern qualifies even without the parameter feeding that token. In
            // preview, excludedToken stays null and every required parameter must be present.
            if (!forPreview) {
                // A "Store" token usage must exist for the store when not previewing; its primary
                // token name is what the store-token mask uses.
                String excludeStoreTok = SEOConfigurationRegistry.singleton()
                        .getSEOTokenUsageByUsageAndStore(
                                "Store", storeId)
                        .getPrimaryToken();
                excludeStoreToken = new String[] { excludeStoreTok };

                if (assetStore) {
                    excludedToken = new String[] { tokenUsage.getPrimaryToken(),
                            excludeStoreTok };
                } else {
                    excludedToken = new String[] { tokenUsage.getPrimaryToken() };
                }
            }
            if (applicablePatterns != null && !applicablePatterns.isEmpty()) {
                for (SEOURLPatternType pattern : applicablePatterns) {
                    if (this.bTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Evaluating pattern for URL prefix construction",
                                pattern);
                    }

                    // A pattern is considered only when every required parameter not tied to an
                    // excluded token is a key of urlProperties; otherwise it is silently skipped.
                    if (this.evaluateURLPatternForPrefixConstruction(pattern,
                            urlProperties, excludedToken)) {
                        if (this.bTraceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                    "Pattern feasible for prefix", pattern);
                        }
                        if (!forPreview) {
                            try {
                                // Mask the primary token (and the store token
                                // for asset stores) on a copy, so the shared
                                // pattern definition stays unchanged.
                                SEOURLPatternType clonedPattern = (SEOURLPatternType) pattern
                                        .clone();
                                SEOURLPatternProcessor patternProcessor = new SEOURLPatternProcessor();
                                // The masking call receives the copy, the primary token name and a
                                // literal placeholder, so the placeholder, not a looked-up
                                // keyword, stands for the primary token in this prefix.
                                patternProcessor.maskTokensInPattern(
                                        clonedPattern, excludedPrimaryToken,
                                        "$SEO:PRIMARYTOKEN$");
                                if (assetStore) {
                                    patternProcessor
                                            .maskTokensInPattern(
                                                    clonedPattern,
                                                    excludeStoreToken,
                                                    "$SEO:STORETOKEN$");
                                }
                                // From here on the masked copy is used. If cloning failed, the
                                // catch leaves pattern pointing at the shared, unmasked
                                // definition.
                                pattern = clonedPattern;
                            } catch (CloneNotSupportedException e) {
                                if (this.bTraceEnabled) {
                                    LOGGER.logp(
                                            Level.FINE,
                                            CLASSNAME,
                                            METHODNAME,
                                            "The pattern object could not be cloned",
                                            e);
                                }
                            }
                        }
                        // A construction failure for one pattern drops only that pattern, so the
                        // result keeps one prefix per successful pattern, in the order of
                        // applicablePatterns.
                        try {
                            validUrlPrefixes.add(this.constructURLPrefix(
                                    pattern, configuration, urlProperties,
                                    usage, device));
                        } catch (SEOApplicationException e) {
                            if (this.bTraceEnabled) {
                                LOGGER.logp(
                                        Level.FINE,
                                        CLASSNAME,
                                        METHODNAME,
                                        "Exception was caught while constructing the prefix. Ignoring the pattern",
                                        e);
                            }
                        }
                    }
                }
            }
        }

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validUrlPrefixes);
        }

        return validUrlPrefixes;
    }

    @Override
    public HttpServletRequest deconstructHttpRequest(HttpServletRequest request, HttpServletResponse response,
    		Integer storeId) throws SEOApplicationException {

        final String METHODNAME = "deconstructHttpRequest(HttpServletRequest, HttpServletResponse, Integer)";
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(
                    CLASSNAME,
                    METHODNAME,
                    "Parse the seoUrl for store " + storeId);
        }

        // A null request is returned as null without any parsing.
        if (request != null) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "Request path to deconstruct = " 
            			+ request.getPathInfo()
            			+ " storeId = " + storeId);
        	
        	// The path info must be non-null here, because the trailing-slash check dereferences
        	// it. The untrimmed value is kept in seoUrl to locate the path within the full request
        	// URL later.
        	String seoUrl = request.getPathInfo();
        	
        	/* Strip a trailing "/" from the path. */
        	String path = seoUrl;
            // Example: path info "/shop/en/item/" becomes path "/shop/en/item", which the parser
            // receives, and temp "shop/en/item", which the store keyword search receives.
            if (path.endsWith(SINGLE_SLASH)) {
                path = path.substring(0, path.length() - 1);
            }            
            String temp = path;
            /* Strip a leading "/" before looking up the store keyword. */
            if (temp.startsWith(SINGLE_SLASH)) {
                temp = path.substring(1);
            }
            // Yields the first "/"- or "_"-separated segment that the registry knows as a store
            // keyword, or null when none matches.
            String storeKeyword = getStoreKeywordFromSEOURL(temp);

            /* Invokes the parser to parse the request url */
            SEOURLParserResult parserResult = SEOURLCache.parseURL(storeId, path, storeKeyword);
            
            // A null parse result and an invalid-URL state are treated the same way: both abort
            // with an exception carrying the trimmed path and the store id.
            if(parserResult == null || SEOURLParserResult.RESULT_STATE_INVALID_URL.equals
            									(parserResult.getResultState())){
            	throw  new SEOApplicationException("_ERR_PARSER_RESULT_NULL_OR_INVALID",
            			new Object[] { path, storeId }, CLASSNAME,
            			"deconstructHttpRequest(HttpServletRequest, HttpServletResponse, Integer)");
            }
            else if(SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(parserResult.getResultState())){
            	// Flags the redirect for downstream code before anything else is done, so the flag
            	// is set even when the URL rebuild below finds nothing to replace.
            	request.setAttribute("isRedirect", Boolean.TRUE);

            	/* Build the full URL using the partial redirect URL. */
            	String redirectURL = parserResult.getRedirectURL();
            	if(bTraceEnabled) {
            		 LOGGER.logp(Level.FINE, CLASSNAME, 
	                     METHODNAME,
	                     "The partial redirect URL = " + redirectURL);
            	 }
	           
	            // The redirect URL from the parser covers only the path, so the absolute target is
	            // rebuilt from the current request URL.
	            StringBuilder builder = new StringBuilder(request.getRequestURL().toString());
	            String defaultContextRoot = SEOConfigurationRegistry.singleton().getDefaultContextRootForStore();
	            String simplifiedContextRoot = SEOConfigurationRegistry.singleton().getRewriteRuleForStore();
	            if(!defaultContextRoot.equals(simplifiedContextRoot)){
	            	int contextRootIndex = builder.indexOf(defaultContextRoot);
		            if(contextRootIndex != -1){
		            	builder.replace(contextRootIndex, contextRootIndex+defaultContextRoot.length(), simplifiedContextRoot);
		            }
            	}
	            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The request URL after replacing default context root with simplified context root = "+builder.toString());
	           
	            // The original path info, including any trailing slash, must occur after position
	            // 0 of the rebuilt URL. If it is absent, nothing is sent and the request is
	            // returned with only the isRedirect flag set.
	            int indexOf = builder.indexOf(seoUrl);
	            if(indexOf > 0 && (indexOf + seoUrl.length() <= builder.length())){
	            	builder.replace(indexOf, indexOf + seoUrl.length(), redirectURL);

		            if(request.getQueryString() != null){
		            	builder.append("?").append(request.getQueryString());
		            }
		            redirectURL = builder.toString();
		            // Normalizes the host's port for the outside world before the redirect is
		            // sent.
		            redirectURL = this.handleSSLAcceleratorForRedirect(redirectURL);
		            if(bTraceEnabled) {
		            	LOGGER.logp(Level.FINE, CLASSNAME, 
                        METHODNAME,
                        "The final redirect URL = " + redirectURL);
		            }
		            // Writes the redirect to the response. The method still returns the request,
		            // so callers must check the isRedirect attribute.
		            RedirectEngine.performRedirect(response, redirectURL);
            	}
            }
            else{
            	/* Get the details of matching pattern*/
            	String matchingPatternName = parserResult.getURLPatternName();
		
            	/* Construct the actual request path based on the actual target URL */
            	SEOURLPatternConfigurationRegistry registry = SEOConfigurationRegistry.getURLPatternConfigurationRegistry();
            	SEOURLPatternConfiguration patternConfiguration = registry.getSeoUrlPatternConfiguration(storeId);
            
            	SEOURLPatternType pattern = patternConfiguration.getUrlPatternDefinitionByPatternName(matchingPatternName);
            	String viewName = pattern.getViewName();
            
            	TypedProperty requestParams = null;
            	// Existing request parameters form the base set. If extraction fails or yields
            	// null, an empty set is used instead, and that empty set is also stored as the
            	// "DecryptedReqProp" attribute.
            	try {
					requestParams = RequestParameterHelper.extractRequestParameters(request);
				} catch (Exception e) {
					e.printStackTrace();
				}
            	if(requestParams == null){
            		requestParams = new TypedProperty();
            		request.setAttribute("DecryptedReqProp", requestParams);
            	}
            	// Each mapping turns a token parsed from the URL, or a fixed value, into a request
            	// parameter.
            	List<SEOURLPatternType.SEOURLToParameterMappingType> mappings = pattern.getSeoUrlToParamMapping();
            	Map tokenNameToTokenValuesMapping = parserResult.getTokenNameTokenValuesMap();
            	for (SEOURLPatternType.SEOURLToParameterMappingType mapping : mappings) {
            		String value = null;
            		// Dynamic mappings take their value from the parsed tokens. When the indexed
            		// name is the token name plus one separator character and a number, that
            		// number picks the list element; for example, a suffix of 2 selects the third
            		// value of that token.
            		if(mapping.isDynamic()){             		
            			String tokenName = mapping.getTokenName();
            			String tokenNameWithIndex = mapping.getTokenNameWithIndex();
            			int index = 0;
            			if(!tokenName.equals(tokenNameWithIndex)){
            				index = new Integer(tokenNameWithIndex.substring(tokenName.length()+1)); 
            			}
            			
            			// When the URL produced no values for the token, the mapping's configured
            			// parameter value serves as the default.
            			if(tokenNameToTokenValuesMapping.get(tokenName) == null){
                			value = mapping.getParameterValue();
                		}
                		else{
                			value =(String)((List)tokenNameToTokenValuesMapping.get(tokenName)).get(index);
                		}
            		}
            		else{
            			value = mapping.getParameterValue();
            		}
            		
            		String key = mapping.getParameterName();
            		// A mapping with no parameter name or no value is skipped, so the parameter
            		// keeps whatever value the request already carried.
            		if(key != null && value != null){
            			requestParams.put(key,value);
            		}
            	}
            	
            	// The request is pointed at "/" + viewName with the merged parameters. An existing
            	// wrapper is updated in place; any other request is wrapped, and the new wrapper
            	// is what this method returns.
            	Map imap = requestParams.toMap();
                if(request instanceof HttpRequestWrapper){
            		((HttpRequestWrapper)request).setPathInfo("/" + viewName);
            		((HttpRequestWrapper)request).setParameters(imap);
            	}
            	else{
            		request = new HttpRequestWrapper(request, "/" + viewName, imap);
            	}
                
                 
                if (this.bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "After deconstruction request path = " + request.getPathInfo());
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "After deconstruction the new set of request parameters added to request are = " + imap);
                }
            
            }
        }

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return request;
    }
    
    private String handleSSLAcceleratorForRedirect(String url){
		final String METHODNAME = "handleSSLAcceleratorForRedirect(String)";
		
		if(bEntryExitTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME, 
					"Set the port for redirectedURL " + url);
		}
		
		String protocol = "";
		String urlWithoutProtocol = "";
		// A URL without an explicit port is treated as arriving on the inbound non-SSL port, even
		// when its scheme is https.
		int port = non_ssl_port;
		boolean trailingSlash = false;

		// The URL must be non-empty, because its last character is read here.
		if( SEOConstants.FORWARD_SLASH.equals( String.valueOf( url.charAt( url.length() - 1 )))) {
			trailingSlash = true;
		}
		// Split off the protocol
		StringBuilder redirectedURL = new StringBuilder();
		// A URL without "://" leaves both protocol and urlWithoutProtocol empty, so the host and
		// path do not appear in the result.
		String[] parts = url.split(PROTOCOL_SEPARATOR);
		if(parts != null && parts.length > 1) {
			protocol = parts[0] + PROTOCOL_SEPARATOR;
			urlWithoutProtocol = parts[1];
		}
		
		String hostNameWithPort = urlWithoutProtocol;
		
		// The remaining part in urlWithoutProtocol is the hostname:port/...
		// Extract the hostname:port out of urlWithoutProtocol
		
		String urlWithoutHostName = null; 
		// The path after hostname:port, if there is one
		
		int firstForwardSlash = hostNameWithPort.indexOf(SEOConstants.FORWARD_SLASH);
		// The path after the first slash is kept without that slash; one slash is appended again
		// before it at the end.
		if(firstForwardSlash != -1){
			hostNameWithPort = urlWithoutProtocol.substring(0, firstForwardSlash);
			if(firstForwardSlash < urlWithoutProtocol.length()){
				urlWithoutHostName = urlWithoutProtocol.substring(firstForwardSlash + 1);
			}
		}
		
		// Text after the colon must be a decimal number, or parseInt throws NumberFormatException.
		int startIndexOfPort = hostNameWithPort.indexOf(":");
		String host = hostNameWithPort;
		if(startIndexOfPort != -1){
			port = Integer.parseInt(hostNameWithPort.substring(startIndexOfPort + 1));
			// Remove :port from hostNameWithPort and set it to host alone
			host = hostNameWithPort.substring(0, startIndexOfPort);
		}
		
		redirectedURL.append(protocol).append(host);
		
		if(port != DEFAULT_PORT_HTTP && port != DEFAULT_PORT_HTTPS &&
				port != ssl_port && port != non_ssl_port &&
					port != port_http_defined && port != port_https_defined) {
				redirectedURL.append(":");
				redirectedURL.append(port);
		} else if((port == ssl_port && out_ssl_port != DEFAULT_PORT_HTTPS) || 
				(port == non_ssl_port && out_non_ssl_port != DEFAULT_PORT_HTTP)) {
			redirectedURL.append(":");
			if(DEFAULT_HTTP_SCHEME.equals(protocol)) {
				port = out_non_ssl_port;
			} else {
				port = out_ssl_port;
			}
			redirectedURL.append(port);
		} else if(DEFAULT_HTTP_SCHEME.equals(protocol)){
			if(port_http_defined != DEFAULT_PORT_HTTP) {
				redirectedURL.append(":");
				redirectedURL.append(port_http_defined);
			}
		} else {
			if(port_https_defined != DEFAULT_PORT_HTTPS) {
				redirectedURL.append(":");
				redirectedURL.append(port_https_defined);
			}
		}
		
		// A slash follows the host in every case, so a URL with no path ends in "/".
		redirectedURL.append(SEOConstants.FORWARD_SLASH);
		if(urlWithoutHostName != null){
			redirectedURL.append(urlWithoutHostName);
		}
        if (bEntryExitTraceEnabled) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, redirectedURL);
        }
        return redirectedURL.toString();
    }
    
    /**
     * Builds the keyword map for one pattern, keyed by indexed token name. Keywords from registry
     * and cache lookups are added first; static-token keywords are then merged over them, so a
     * static entry wins on a shared key. A fresh helper is bound to the pattern on each call. A
     * missing keyword for a looked-up token throws SEOApplicationException.
     */
    public Map<String, String> buildTokenNameUrlKeywordMapForPattern(
            SEOURLPatternType pattern,
            SEOURLPatternConfiguration patternConfiguration,
            TypedProperty properties, String device)
            throws SEOApplicationException {
        final String METHODNAME = "buildTokenNameUrlKeywordMapForPattern(SEOURLPattern, TypedProperty)";
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(
                    CLASSNAME,
                    METHODNAME,
                    new Object[] { pattern.getPatternName(),
                            pattern.getPatternWithTokenIndex(), properties });
        }

        SEOURLPatternHelper helper = getSEOUrlPatternHelper();

        helper.setURLPatternDefinition(pattern);

        Map<String, String> tokenNameToKeywordMapping = new HashMap<String, String>();

        populateTokenNameToKeywordMapByDBLookUp(helper, patternConfiguration,
                tokenNameToKeywordMapping, properties, device);

        tokenNameToKeywordMapping.putAll(helper
                .getTokenNameKeywordPairForStaticTokens(properties));

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, tokenNameToKeywordMapping);
        }

        return tokenNameToKeywordMapping;
    }

    /**
     * Builds an absolute or context-relative SEO URL for a named pattern. It returns null when the
     * store has no pattern configuration or no pattern of that name, and throws when storeId or a
     * required parameter is missing. The prefix is added only when a page context is given;
     * without one the result starts with "/".
     */
    @Override
    public String constructSEOURLByPatternName(String patternName, TypedProperty requestProperties, PageContext pageContext,
            String mappingName, Map params)
            throws SEOApplicationException {
        final String METHODNAME = "constructSEOURLByPatternName(String, TypedProperty, PageContext,String)";

        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { patternName,
                    requestProperties, pageContext, mappingName });
        }

        String result = null;

        Integer storeId = null;

        // Falls back to the request's storeId parameter when the properties lack one. An absent or
        // non-numeric request parameter makes the Integer constructor throw NumberFormatException
        // rather than produce the missing-storeId exception below.
        storeId = requestProperties.getInteger("storeId", null);

        if (storeId == null && pageContext != null) {
            storeId = new Integer(pageContext.getRequest().getParameter(
                    "storeId"));
        }
        if (storeId == null) {
            if (this.bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "SEO URL cannot be constructed. StoreId cannot be found in requestProperties or in pageContext.");
            }
            Object[] logParams = { "storeId", patternName };
            SEOApplicationException excp = new SEOApplicationException(
                    "_ERR_CONSTRUCTING_SEO_URL_MISSING_PARAMETER", logParams,
                    CLASSNAME, METHODNAME);
            if (this.bEntryExitTraceEnabled) {
                LOGGER.throwing(CLASSNAME, METHODNAME, excp);
            }
            throw excp;
        }

        SEOURLPatternConfigurationRegistry registry = SEOConfigurationRegistry
                .getURLPatternConfigurationRegistry();
        SEOURLPatternConfiguration patternConfig = registry
                .getSeoUrlPatternConfiguration(storeId);
        if (patternConfig != null) {

            SEOURLPatternType pattern = patternConfig
                    .getUrlPatternDefinitionByPatternName(patternName);

            if (pattern != null) {
                Set<String> requiredParameters = pattern
                        .getRequiredParameterForURLConstruction();

                // Parameters are checked in the set's iteration order, and the first missing one
                // is named in the exception.
                for (String requiredParameter : requiredParameters) {
                    if (!requestProperties.containsKey(requiredParameter)) {
                        if (this.bTraceEnabled) {
                            LOGGER.logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHODNAME,
                                    "SEO URL cannot be constructed. Parameter "
                                            + requiredParameter
                                            + " is mandatory but it's missing. Pattern Name == "
                                            + patternName);
                        }
                        Object[] logParams = { requiredParameter, patternName };
                        SEOApplicationException excp = new SEOApplicationException(
                                "_ERR_CONSTRUCTING_SEO_URL_MISSING_PARAMETER",
                                logParams, CLASSNAME, METHODNAME);
                        if (this.bEntryExitTraceEnabled) {
                            LOGGER.throwing(CLASSNAME, METHODNAME, excp);
                        }
                        throw excp;
                    }
                }
                StringBuilder urlBuilder = new StringBuilder();
                if (pageContext != null) {
                    // The prefix's trailing slash is trimmed because the pattern part is given a
                    // leading slash below, so exactly one slash joins them.
                    String temp = this.constructSEOURLPatternPrefixPath(pattern.getViewName(),new Integer(storeId), requestProperties, pageContext);
                    if (temp.endsWith("/")) {
                        temp = temp.substring(0, temp.length() - 1);
                    }
                    urlBuilder.append(temp);
                }
                // An explicit "device" property wins. Otherwise the first device of the pattern's
                // usage definition is used, and with several devices the set's iteration order
                // decides which. An empty device set makes next() throw NoSuchElementException.
                String deviceType = requestProperties.getString("device", null);
                if (deviceType == null) {
                    Set devices = pattern.getUsageDefinition().getAllDevices();
                    if (devices != null) {
                        deviceType = (String) devices.iterator().next();
                    }
                }

                String temp = this.replaceTokensInPattern(pattern, this
                        .buildTokenNameUrlKeywordMapForPattern(pattern,
                                patternConfig, requestProperties, deviceType));
                if (temp.startsWith("/")) {
                    urlBuilder.append(temp);
                } else {
                    urlBuilder.append("/" + temp);
                }
                result = urlBuilder.toString();
            }
        }

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    protected String constructSEOURLPatternPrefixPath(String viewName, Integer storeId,
            TypedProperty requestProperties, PageContext pageContext) {
        final String METHODNAME = "constructSEOURLPatternPrefixPath(String,Integer,TypedProperty,PageContext)";

        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {viewName, requestProperties, pageContext });
        }

        //Check if the request type is Ajax, and construct the pattern accordingly
        String requestType = requestProperties.getString("type","Base");

        int port = pageContext.getRequest().getServerPort();
        String serverName = URLHostConfig.getHostName(pageContext.getRequest(),viewName);
        
        String protocol = pageContext.getRequest().getScheme()
                + PROTOCOL_SEPARATOR;
        boolean preview = false;
        
        // A request whose "EC_servletContext" attribute names a servlet context "Preview" is
        // treated as preview. Its port is then replaced by the Preview web module's non-SSL or SSL
        // port, chosen by the request scheme, when that port is configured and non-empty.
        ServletContext servletContext = (ServletContext) pageContext.getRequest().getAttribute("EC_servletContext");
        if (servletContext != null) {
        	String servletName = servletContext.getServletContextName();
        	if("Preview".equals(servletName)) {
        		preview = true;
        		WebModuleConfig previewWebModule = ConfigProperties
                        .singleton().getWebModule("Preview");
        		String previewPort = previewWebModule.getSSLPort();
        		if(DEFAULT_HTTP_SCHEME.equals(protocol)){
        			previewPort = previewWebModule.getNonSSLPort();
        		}
        		if(previewPort!=null && !previewPort.isEmpty()){
        			port = Integer.parseInt(previewPort);
        		}
        	}
        }
        
        // For non-preview, non-Ajax requests on a known port with a servlet context, the scheme
        // defaults to https. It drops to http only when the store does not force https and the
        // view's controller configuration is not secure. Requests on other ports keep their own
        // scheme.
        if (!preview && !requestType.equals("Ajax") 
        		&& (port == DEFAULT_PORT_HTTP || port == DEFAULT_PORT_HTTPS || 
        		port == ssl_port || port == non_ssl_port ||
        		port == port_http_defined || port == port_https_defined)) {
        	ServletContext context = pageContext.getServletContext();
        	if (context != null) {
	        	Boolean isHttps = Boolean.TRUE;
		    	protocol = DEFAULT_HTTPS_SCHEME;
	    		try{
	   	    		// first check if store is configured to serve ALL Urls on HTTPS
	   	    		if (!HttpRequestConfigHelper.getForceHttps(storeId, context.getContextPath())){
	   	        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Store is NOT configured to serve all URLs on HTTPS by default "+storeId);
			    		// Get the protocol configured for the view
	   	             	 isHttps = UrlRequestProtocolSelectorFactory.getInstance().isControllerConfigSecure(viewName, storeId);
	 	             	 // Comparing the Boolean with false unboxes it, so a null answer throws.
	 	             	 // The catch below then leaves the scheme at https, as it does for any
	 	             	 // lookup failure.
	 	             	 if (isHttps == false) {
					    	protocol = DEFAULT_HTTP_SCHEME;
	 	             	 }
	 	             }
	    		} catch (Exception ex) {
	        		LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Error getting https config", ex);
	    		}
        	}
          }
        String contextPath = SEOConfigurationRegistry.singleton()
                .getRewriteRuleForStore();
        
        // In preview, the context path is taken from the request instead. Example: URI attribute
        // "/preview/shop/en/item" with servlet path "/shop" gives "/preview" + "/shop" =
        // "/preview/shop".
        if (preview) {
			String requestURI = (String) pageContext.getRequest().getAttribute("requestURIPath");
			String requestServletPath = (String) pageContext.getRequest().getAttribute("requestServletPath");
			if (requestURI != null && requestServletPath != null) { 
				String tempContextPath = requestURI.substring(0,requestURI.indexOf(requestServletPath));
				contextPath = tempContextPath + requestServletPath;
			}
        }
        
        StringBuilder resultingURL = null;
        //If the configuration flag to build no absolute url is set, don't add protocol, server, and port
        if(SEOConfigurationRegistry.singleton().isConstructUrlWithoutHost()){
            resultingURL = new StringBuilder();
        }else{
           resultingURL = new StringBuilder(protocol);
            resultingURL.append(serverName);
            
    		// Same port rules as the redirect rewriter, except that preview requests skip the
    		// outbound-port swap and go straight to the per-scheme defined ports.
    		if(port != DEFAULT_PORT_HTTP && port != DEFAULT_PORT_HTTPS &&
    				port != ssl_port && port != non_ssl_port &&
    					port != port_http_defined && port != port_https_defined) {
    				resultingURL.append(":");
    				resultingURL.append(port);
    		} else if(!preview && ((port == ssl_port && out_ssl_port != DEFAULT_PORT_HTTPS) 
    				|| (port == non_ssl_port && out_non_ssl_port != DEFAULT_PORT_HTTP))) {
    			resultingURL.append(":");
    			if(DEFAULT_HTTP_SCHEME.equals(protocol)) {
    				resultingURL.append(out_non_ssl_port);
    			} else {
    				resultingURL.append(out_ssl_port);
    			}
    		} else if(DEFAULT_HTTP_SCHEME.equals(protocol)){
    			if(port_http_defined != DEFAULT_PORT_HTTP) {
    				resultingURL.append(":");
    				resultingURL.append(port_http_defined);
    			} 
    		} else {
    			if(port_https_defined != DEFAULT_PORT_HTTPS) {
    				resultingURL.append(":");
    				resultingURL.append(port_https_defined);
    			} 
    		}
        }

        // A root context path "/" is left out to avoid a double slash before the pattern text. In
        // host-less mode the prefix can then be an empty string.
        if (!contextPath.equals("/")) {
            resultingURL.append(contextPath);
        }

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, resultingURL);
        }

        return resultingURL.toString();
    }

    /**
     * Creates the pattern helper; subclasses may override it.
     * 
     * @return a new pattern helper
     */
    protected SEOURLPatternHelper getSEOUrlPatternHelper() {
        // A new helper per call matters because setURLPatternDefinition binds the helper to one
        // pattern.
        return new SEOURLPatternHelper();
    }

    /**
     * Returns a map keyed by the names in contextParameterNames. storeId is read without a
     * default, while the other entries fall back step by step. Example: store language null and no
     * SEO default URL language give storeDefaultLanguageId -1, wc.seo.defaultURLLangId -1 and
     * urlLangId -1 when absent, forCatalogTreeSiteMap false and langIdsForSiteMap {-1}.
     */
    protected Map<String, Object> extractContextProperties(
            TypedProperty urlProperties) throws SEOApplicationException {
        final String METHODNAME = "extractContextProperties(TypedProperty)";
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, urlProperties);
        }

        Map<String, Object> contextProperties = new HashMap<String, Object>();
        int paramIndex = 0;
        try {
            Integer storeId = urlProperties
                    .getInteger(contextParameterNames[paramIndex]);
            contextProperties.put(contextParameterNames[paramIndex], storeId);
            paramIndex++;
            // The store must be found in StoreRegistry, because its language id is read from the
            // result.
            StoreData storeBean = StoreRegistry.getInstance().findByStoreId(storeId);
            Integer defaultLangId = -1;
            defaultLangId = storeBean.getLanguageId();
            if (defaultLangId == null) {
                defaultLangId = -1;
            }
            contextProperties.put(contextParameterNames[paramIndex],
                    defaultLangId);
            paramIndex++;
            // The store's SEO default URL language falls back to the store's default language when
            // none is configured.
            Integer defaultURLLangId = SEOConfigurationRegistry.singleton()
                    .getDefaultURLLangIdForStore(storeId);
            if(defaultURLLangId == null) {
                defaultURLLangId = defaultLangId;
            }
            contextProperties.put(contextParameterNames[paramIndex],
                    defaultURLLangId);
            paramIndex++;
            // The caller's urlLangId wins; otherwise the default URL language is used, and the
            // site-map language list below defaults to just this id.
            Integer langId = urlProperties.getInteger(
                    contextParameterNames[paramIndex], defaultURLLangId);
            contextProperties.put(contextParameterNames[paramIndex],
                    langId);
            paramIndex++;
            
            contextProperties.put(contextParameterNames[paramIndex],
                    urlProperties.getBoolean(contextParameterNames[paramIndex],
                            false));
            paramIndex++;
            contextProperties.put(
                    contextParameterNames[paramIndex],
                    urlProperties.get(contextParameterNames[paramIndex],
                            new int[] { langId }));
            
        } catch (ParameterNotFoundException e) {

            // Each error reports the parameter at the index reached when the exception occurred,
            // together with its raw value from urlProperties, or null.
            throw new SEOApplicationException(
                    "_ERR_PARAMETER_NOT_FOUND",
                    new Object[] {
                            contextParameterNames[paramIndex],
                            urlProperties.get(
                                    contextParameterNames[paramIndex], null) },
                    CLASSNAME, METHODNAME, e);
        } catch (InvalidParameterValueException e) {
            throw new SEOApplicationException(
                    "_ERR_INVALID_PARAMETER_VALUE",
                    new Object[] {
                            contextParameterNames[paramIndex],
                            urlProperties.get(
                                    contextParameterNames[paramIndex], null) },
                    CLASSNAME, METHODNAME, e);
        } catch (NumberFormatException e) {
            throw new SEOApplicationException(
                    "_ERR_INVALID_PARAMETER_VALUE",
                    new Object[] {
                            contextParameterNames[paramIndex],
                            urlProperties.get(
                                    contextParameterNames[paramIndex], null) },
                    CLASSNAME, METHODNAME, e);
        }

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, contextProperties);
        }

        return contextProperties;
    }

    private String constructURLPrefix(SEOURLPatternType pattern,
            SEOURLPatternConfiguration patternConfiguration,
            TypedProperty urlProperties, String usage, String device)
            throws SEOApplicationException {
        final String METHODNAME = "constructURLPrefix(SEOPatternType, TypedProperty)";

        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    pattern.getPatternName(), pattern.getPatternWithTokenIndex(),
                    urlProperties });
        }

        String urlPrefix = null;

        String simplifiedContextRoot = SEOConfigurationRegistry.singleton()
                .getRewriteRuleForStore();
        String hostName = ConfigProperties.singleton().getValue(
                "WebServer/HostName");
        String portNumber = ConfigProperties.singleton().getValue(
                "WebServer/ServerPort");
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append("http://");
        urlBuffer.append(hostName);
        if (portNumber != null && !portNumber.equals("80")) {
            urlBuffer.append(":");
            urlBuffer.append(portNumber);
        }
        urlBuffer.append(simplifiedContextRoot);
        // A keyword lookup failure propagates from here, and constructSEOUrlPrefixByUsageAndDevice
        // then drops this pattern.
        Map<String, String> tokenNameURLKeywordMap = this
                .buildTokenNameUrlKeywordMapForPattern(pattern,
                        patternConfiguration, urlProperties, device);

        urlBuffer
                .append(replaceTokensInPattern(pattern, tokenNameURLKeywordMap));
        urlPrefix = urlBuffer.toString();

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, urlPrefix);
        }

        return urlPrefix;
    }

    /**
     * Substitutes each keyword into the indexed pattern text, one map entry at a time, in HashMap
     * iteration order. Every map key must occur in that text: a missing one gives indexOf -1,
     * which StringBuilder.replace rejects with StringIndexOutOfBoundsException.
     */
    private String replaceTokensInPattern(SEOURLPatternType pattern,
            Map<String, String> tokenNameURLKeywordMap)
            throws SEOApplicationException {
        final String METHODNAME = "replaceTokensInPattern(pattern, tokenNameURLKeywordMap)";
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    pattern.getPatternName(), pattern.getPatternWithTokenIndex(),
                    tokenNameURLKeywordMap });
        }

        // Initial capacity: the expected keyword length times the number of
        // replacements
        StringBuilder urlString = new StringBuilder(
                tokenNameURLKeywordMap.size()
                        * SEOURLMapperImpl.OPTIMAL_SIZE_OF_URL_KEYWORD);
        urlString.append(pattern.getPatternWithTokenIndex());
        // Replace each indexed token name in the pattern by its URL keyword

        for (Map.Entry<String, String> tokenNameUrlkeywordEntry : tokenNameURLKeywordMap
                .entrySet()) {

            String tokenName = tokenNameUrlkeywordEntry.getKey();
            String keyword = tokenNameUrlkeywordEntry.getValue();
            // Only the first occurrence of each indexed token name is replaced.
            int startLoc = urlString.indexOf(tokenName);
            int endLoc = startLoc + tokenName.length();
            urlString.replace(startLoc, endLoc, keyword);
        }
        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, urlString);
        }

        return urlString.toString();

    }

    /**
     * Resolves a keyword for each token the helper marks for lookup and stores it under the
     * indexed token name. Language tokens come from the pattern configuration; other tokens go
     * through findKeywordForLanguageAndDevice, falling back once to the default URL language. For
     * "mobile" and "browser", an empty result throws SEOApplicationException. For any other device
     * value, nothing is added.
     */
    private void populateTokenNameToKeywordMapByDBLookUp(
            SEOURLPatternHelper helper,
            SEOURLPatternConfiguration patternConfiguration,
            Map<String, String> tokenNameToKeywordMapping,
            TypedProperty properties, String device)
            throws SEOApplicationException {
        final String METHODNAME = "populateTokenNameToKeywordMapByDBLookUp(SEOURLPatternHelper, Map, TypedProperty)";

        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Recomputes the context from the properties, so the same validation and defaults apply as
        // for prefix construction.
        Map contextProperties = extractContextProperties(properties);

        Integer storeId = (Integer) contextProperties
                .get("storeId");
        Integer urlLangId = (Integer) contextProperties
                .get("urlLangId");
        Integer storeDefaultLang = (Integer) contextProperties
                .get("storeDefaultLanguageId");
        Integer defaultURLLangId = (Integer) contextProperties
                .get("wc.seo.defaultURLLangId");
        Boolean forSiteMap = (Boolean) contextProperties
                .get("forCatalogTreeSiteMap");
        int[] siteMapLanguageIds = (int[]) contextProperties
                .get("langIdsForSiteMap");
        // Token names and values whose URL keywords have to be looked up
        Map<String, String> dbLookUpMap = helper
                .getTokenNameValuePairForKeywordLookUpInDB(properties);

        for (Map.Entry<String, String> entry : dbLookUpMap.entrySet()) {

            String tokenNameWithIndex = entry.getKey();

            String tokenValue = entry.getValue();

            String keyword = null;
            String mobileUrlKeyword = null;
            // Maps the indexed token name back to its plain token name through the pattern's token
            // table, which must contain the key, so the usage lookup can use the plain name.
            String tokenName = helper.getSEOURLPatternDefinition()
                    .getTokensInURLPattern().get(tokenNameWithIndex)
                    .getTokenName();
            if (this.bEntryExitTraceEnabled) {
                LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        METHODNAME,
                        "Processing token {0} indexed token name {1} with parameterValue {2}",
                        new Object[] { tokenName, tokenNameWithIndex,
                                tokenValue });
            }
            SEOTokenUsage usage = SEOConfigurationRegistry.singleton()
                    .getSEOTokenUsageByTokenNameAndStore(tokenName, storeId);

            if (usage != null) {
                // The usage type must be non-null, because equals is called on it.
                if (usage.getTokenUsageType().equals(
                        "Language")) {

                    // An empty or missing token value means the store's default language; any
                    // other value must be a decimal language id.
                    Integer langId = storeDefaultLang;
                    if (tokenValue != null && tokenValue.length() > 0) {
                        langId = Integer.valueOf(tokenValue);
                    }
                    // For "browser" the desktop language keyword is used; for any other device
                    // only the mobile language keyword is set, and keyword stays null.
                    if ("browser"
                            .equals(device)) {
                        keyword = patternConfiguration
                                .getURLKeywordForLanguageToken(langId);
                    } else {
                        mobileUrlKeyword = patternConfiguration
                                .getMobileURLKeywordForLanguageToken(langId);
                    }

                } else {
                    String keyWrd = findKeywordForLanguageAndDevice(storeId,
                            urlLangId, device, tokenName, tokenValue,
                            forSiteMap, siteMapLanguageIds, usage);
                    // Example: urlLangId -2 and default -1. An empty keyword for -2 triggers a
                    // second lookup in -1; when both ids are equal, no second lookup is made.
                    if ((urlLangId.intValue() != defaultURLLangId.intValue())
                            && (keyWrd == null || keyWrd.length() == 0)) {
                        keyWrd = findKeywordForLanguageAndDevice(storeId,
                                defaultURLLangId, device, tokenName, tokenValue,
                                forSiteMap, siteMapLanguageIds, usage);
                    }
                    // For mobile the same resolved keyword fills both variables, since
                    // findKeywordForLanguageAndDevice already prefers the mobile keyword.
                    if ("mobile"
                            .equals(device)) {
                        mobileUrlKeyword = keyWrd;
                    }
                    keyword = keyWrd;

                }

                if (this.bTraceEnabled) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            "The tokenName, tokenValue, keyword tuple : {0}, {1}, {2}",
                            new Object[] { tokenName, tokenValue, keyword });
                }

                // Only "mobile" and "browser" add entries; the checks make a missing keyword fatal
                // for the whole URL.
                if ("mobile".equals(device)) {
                    if (mobileUrlKeyword == null
                            || mobileUrlKeyword.length() == 0) {
                        throw new SEOApplicationException(
                                "_ERR_MISSING_URLKEYWORD_FOR_TOKEN",
                                new Object[] { tokenName, tokenValue },
                                CLASSNAME, METHODNAME);
                    } else {
                        tokenNameToKeywordMapping.put(tokenNameWithIndex,
                                mobileUrlKeyword);
                    }

                } else if ("browser"
                        .equals(device)) {
                    if (keyword == null || keyword.length() == 0) {
                        throw new SEOApplicationException(
                                "_ERR_MISSING_URLKEYWORD_FOR_TOKEN",
                                new Object[] { tokenName, tokenValue },
                                CLASSNAME, METHODNAME);
                    } else {
                        tokenNameToKeywordMapping.put(tokenNameWithIndex,
                                keyword);
                    }
                }
            } else {
                // A token with no usage for this store aborts construction, with a localized
                // message naming the token.
                String msg = SEOHelper
                        .getLocalizedMessage(
                                "_ERR_FOUND_TOKEN_WITHOUT_USAGE",
                                new Object[] { tokenName });
                if (this.bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, msg);
                }
                throw new SEOApplicationException(msg, CLASSNAME, METHODNAME);
            }
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME,
                    tokenNameToKeywordMapping);
        }
    }

    /**
     * Returns the keyword for one token value, or null. "Store" tokens are looked up in the
     * registry; other tokens go through the keyword caches. For the cache branch the entry's
     * second element is the keyword, and its third element, when non-empty, replaces it for
     * "mobile". Entries with fewer than three elements yield null.
     */
    private String findKeywordForLanguageAndDevice(Integer storeId,
            Integer urlLangId, String device, String tokenName,
            String tokenValue, boolean forSiteMap, int[] siteMapLanguageIds,
            SEOTokenUsage usage) throws SEOApplicationException {

        final String METHODNAME = "findKeywordForLanguageAndDevice()";
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId,
                    urlLangId, device, tokenName, tokenValue,
                    usage != null ? usage.getPrimaryToken() : usage });
        }
        String keyword = null;
        if (usage != null) {
            if ("Store".equals(usage.getTokenUsageType())) {
                keyword = SEOConfigurationRegistry.singleton()
                        .getURLKeywordForStoreToken(storeId, urlLangId, device,
                                tokenValue, tokenName);
                
            	String catalogId = null;
                String storeIdCatalogIdToken = null;
                String defaultCatalogId = null;
                if (keyword == null || keyword.length() == 0) {
                	//For a token value of the form storeId:catalogId, retry the lookup
                	//with the storeId: part when the catalog is the store's default catalog.
                	int pos = tokenValue.indexOf(":");
                	if(pos != -1 && pos != (tokenValue.length() - 1)){
                		catalogId = tokenValue.substring(pos + 1);
                		storeIdCatalogIdToken = tokenValue.substring(0, pos + 1);//keeps the trailing ":"
                		try {
                            // Any failure here, including a store with no default catalog id, is
                            // caught, and the second lookup is then skipped.
                            StoreData storeD = StoreRegistry.getInstance().findByStoreId(storeId);
                            if(storeD != null) {
                                defaultCatalogId = storeD.getDefaultCatalogId().toString();
                            }
                			if(catalogId != null && catalogId.length() > 0 && catalogId.equals(defaultCatalogId)){
                        		keyword = SEOConfigurationRegistry.singleton()
                                        .getURLKeywordForStoreToken(storeId, urlLangId, device,
                                                storeIdCatalogIdToken, tokenName);
                        	}
                		} catch (Exception e){
                			if(this.bTraceEnabled){
                				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception occurs when trying to get default catalog from database, no second lookup will be performed: "+e);
                			}
                		}
                    	
                	}
                }
                // A mobile request with no store keyword tries the browser keyword, first for the
                // full token value and then for the storeId-with-colon form under the same
                // default-catalog condition.
                if ("mobile"
                        .equals(device) && (keyword == null || keyword.length() == 0)) {
                    keyword = SEOConfigurationRegistry.singleton()
                            .getURLKeywordForStoreToken(storeId, urlLangId,
                                    "browser", tokenValue,
                                    tokenName);
                    try {
                		if ((keyword == null || keyword.length() == 0) && catalogId != null && catalogId.length() > 0 
                				&& catalogId.equals(defaultCatalogId)){
                            keyword = SEOConfigurationRegistry.singleton()
                                    .getURLKeywordForStoreToken(storeId, urlLangId, "browser",
                                            storeIdCatalogIdToken, tokenName);
                    	}
        		} catch (Exception e){
        			if(this.bTraceEnabled){
        				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception occurs when trying to get default catalog from database, no second lookup will be performed: "+e);
        			}
        		}
                    
                }
            } else {
                List cacheEntry = null;
                // The normal path uses the general keyword cache with the usage's static flag.
                // Site-map generation uses the store's site-map cache for the given language ids
                // instead.
                if (forSiteMap == false) {
                    cacheEntry = SEOUrlKeywordCache
                            .retrieveURLKeyword(tokenName, tokenValue,
                                    urlLangId, storeId,
                                    usage.getIsStatic() == 1);
                } else {
                    cacheEntry = SEOSiteMapUrlKeywordCache.getCacheForStore(
                            storeId, siteMapLanguageIds).retrieveURLKeyword(
                            tokenName, tokenValue, urlLangId, storeId);
                }
                if (cacheEntry != null && cacheEntry.size() >= 3) {
                    keyword = (String) cacheEntry.get(1);
                    if ("mobile"
                            .equals(device)) {
                        String mobileUrlKeyword = (String) cacheEntry.get(2);
                        if (mobileUrlKeyword != null
                                && mobileUrlKeyword.length() > 0) {
                            keyword = mobileUrlKeyword;
                        }
                    }
                }
            }
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, keyword);
        }
        return keyword;
    }

    /**
     * Returns true when urlProperties contains every required parameter not tied to an excluded
     * token. With a null or empty exclusion list, all required parameters count, and a pattern
     * with no required parameters qualifies.
     */
    private boolean evaluateURLPatternForPrefixConstruction(
            SEOURLPatternType pattern, TypedProperty urlProperties,
            String[] excludeTokenNames) {
        final String METHODNAME = "evaluateURLPatternForPrefixConstruction(SEOURLPatternType, TypedProperty)";
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    pattern.getPatternName(), pattern.getPatternWithTokenIndex(),
                    urlProperties });
        }
        boolean canConstruct = true;

        Set<String> requiredParameters = getRequiredParameterForURLConstruction(
                pattern, excludeTokenNames);

        for (String requiredParameter : requiredParameters) {
            if (!urlProperties.containsKey(requiredParameter)) {
                canConstruct = false;
                break;
            }
        }
        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(canConstruct));
        }

        return canConstruct;
    }

    /**
     * Collects the required parameter names of the pattern's parameter mappings, leaving out those
     * whose token is excluded. A simple token is excluded under its own name; a composite token
     * excludes its child tokens' names instead. Example: excluding composite "P" with children A
     * and B drops mappings on A and B, but a required mapping on "P" itself is still counted.
     */
    private Set<String> getRequiredParameterForURLConstruction(
            SEOURLPatternType pattern, String[] excludeTokens) {

        final String METHODNAME = "getRequiredParameterForURLConstruction(SEOURLPatternType, String[])";
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    pattern.getPatternName(), pattern.getPatternWithTokenIndex(),
                    excludeTokens });
        }

        Map<String, SEOURLPatternType.SEOURLToken> finalListOfTokensToExclude = new HashMap<String, SEOURLPatternType.SEOURLToken>();
        if (excludeTokens != null && excludeTokens.length > 0) {
            List<String> excludeTokensList = Arrays.asList(excludeTokens);
            LinkedHashMap<String, SEOURLPatternType.SEOURLToken> tokensInURL = pattern
                    .getTokensInURLPattern();
            for (Map.Entry<String, SEOURLPatternType.SEOURLToken> entry : tokensInURL.entrySet()) {
                SEOURLPatternType.SEOURLToken token = entry.getValue();
                if (excludeTokensList.contains(token.getTokenName())) {
                    if (token.isTokenSimple()) {
                        finalListOfTokensToExclude.put(token.getTokenName(),
                                token);
                    } else {
                        for (SEOURLPatternType.SEOURLToken innerToken : token.getChildTokens()) {
                            finalListOfTokensToExclude.put(
                                    innerToken.getTokenName(), innerToken);
                        }
                    }
                }
            }
        }
        List<SEOURLPatternType.SEOParameterToURLMappingType> mappings = pattern
                .getParamToSeoUrlMapping();
        // The capacity is only a sizing estimate for the set; the loop below decides its contents.
        int capacity = 1 + (mappings.size() - finalListOfTokensToExclude.size())
                * 1;
        Set<String> paramSet = new HashSet<String>(capacity);
        for (SEOURLPatternType.SEOParameterToURLMappingType mapping : mappings) {
            if (mapping.isRequired()
                    && !finalListOfTokensToExclude.containsKey(mapping
                            .getTokenName())) {
                paramSet.add(mapping.getParameterName());
            }
        }
        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, paramSet);
        }
        return paramSet;

    }

    /**
     * Both the global SEO switch and the store's pattern-feature flag must be on; with the global
     * switch off, the store flag is not consulted.
     */
    @Override
    public boolean isSEOURLPatternFeatureEnabled(Integer storeId) {
        boolean enabled = SEOConfigurationRegistry.singleton().isSEOEnabled();
        if (enabled) {
            enabled = SEOConfigurationRegistry
                    .getURLPatternConfigurationRegistry()
                    .isSEOURLPatternFeatureEnabled(storeId);
        }
        return enabled;
    }

    /**
     * Builds a plain dynamic URL: prefix (when a page context is given) + "/" + view + "?" + the
     * encoded query. The pattern name serves as the view name unless the store's pattern defines
     * one. Example: view "ProductDisplay" and query "storeId=1" give prefix +
     * "/ProductDisplay?storeId=1".
     */
    @Override
    public String constructDynamicURLByPatternName(String patternName,
            TypedProperty requestProperties, PageContext pageContext)
            throws SEOApplicationException {

        final String METHOD_NAME = "constructDynamicURLByPatternName(String,TypedProperty,PageContext)";

        String viewName = patternName;
        Integer storeId = null;
        storeId = requestProperties.getInteger("storeId", null);

        if (storeId == null && pageContext != null) {
            storeId = new Integer(pageContext.getRequest().getParameter(
                    "storeId"));
        }

        SEOURLPatternConfigurationRegistry registry = SEOConfigurationRegistry
                .getURLPatternConfigurationRegistry();
        SEOURLPatternConfiguration patternConfig = registry
                .getSeoUrlPatternConfiguration(storeId);
        if (patternConfig != null) {
            SEOURLPatternType pattern = patternConfig
                    .getUrlPatternDefinitionByPatternName(patternName);
            if (pattern != null && pattern.getViewName() != null) {
                viewName = pattern.getViewName();
            }
        }

        String queryString = requestProperties.getEncodedQueryString();

        StringBuilder urlBuilder = new StringBuilder();
        if (pageContext != null) {
            urlBuilder = urlBuilder.append(constructSEOURLPatternPrefixPath(
                    viewName, storeId, requestProperties, pageContext));
        }

        urlBuilder.append(SEOConstants.FORWARD_SLASH).append(viewName);
        urlBuilder.append("?").append(queryString);

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, urlBuilder.toString());
        }

        return urlBuilder.toString();
    }

    /**
     * Splits on both "/" and "_", so "shop/en_US/item" is checked as "shop", "en", "US" and
     * "item". The first segment the registry recognizes as a store keyword is returned; null or
     * empty input, or no match, gives null.
     */
    public String getStoreKeywordFromSEOURL(String seoUrl) {
        final String METHODNAME = "getStoreKeywordFromSeoUrl(String)";
        String storeKeyword = null;
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, seoUrl);
        }
        if (seoUrl != null && seoUrl.length() > 0) {
            String[] keywords = seoUrl.split("[/_]");
            SEOUrlKeyword storeURLKeyword = null;
            for (String keyword : keywords) {
                if (this.bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Checking {0} for store token usage", keyword);
                }
                storeURLKeyword = SEOConfigurationRegistry.singleton()
                        .findSEOUrlForStoreUrlKeyword(keyword);
                if (storeURLKeyword != null) {
                    if (this.bTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Found {0} as URL keyword for keyword",
                                storeURLKeyword);
                    }
                    storeKeyword = keyword;
                    break;
                }
            }

        }
        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeKeyword);
        }
        return storeKeyword;
    }

    /**
     * Same splitting as getStoreKeywordFromSEOURL; returns the store id of the first segment
     * registered as a store keyword, or null.
     */
    @Override
    public Integer getStoreIdFromSEOURL(String seoURL) {
        final String METHODNAME = "getStoreIdFromSeoUrl(String)";
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, seoURL);
        }
        Integer storeId = null;
        if (seoURL != null && seoURL.length() > 0) {
            String[] keywords = seoURL.split("[/_]");
            for (String keyword : keywords) {
                if (this.bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Checking {0} for store token usage", keyword);
                }
                storeId = SEOConfigurationRegistry.singleton()
                        .findStoreIdFromStoreUrlKeyword(keyword);
                if (storeId != null) {
                    break;
                }
            }

        }
        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
        return storeId;
    }

    /**
     * Classifies the request path and returns a three-element list: whether it is an SEO pattern
     * URL, the possibly wrapped request, and the numeric type code. Checks run in order: old URL
     * mapping, then physical file or dynamic view, then store-keyword lookup with the pattern
     * feature. Only pattern URLs get storeId and langId injected.
     */
    @Override
    public List processRequestURL(HttpServletRequest request) {
        final String METHODNAME = "processRequestURL(HttpServletRequest)";
        final int URL_TYPE_UNKNOWN = 0;
        final int URL_TYPE_OLD_SEO = 1;
        final int URL_TYPE_DYNAMIC = 2;
        final int URL_TYPE_SEO_PATTERN = 3;
        final int URL_TYPE_FILE = 4;
        int urlType = URL_TYPE_UNKNOWN;
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, request);
        }
        // Example: path info "/shop/en/TopCategoriesDisplay" gives path
        // "shop/en/TopCategoriesDisplay" and relativePath "TopCategoriesDisplay". A path without
        // slashes keeps the whole path as relativePath.
        String path = request.getPathInfo();

        if (path != null && path.startsWith("/")) {
            path = path.substring(1);
        }
        String relativePath = path;
        if (relativePath != null) {
            int lastSlashIndex = relativePath.lastIndexOf("/");
            relativePath = relativePath.substring(lastSlashIndex + 1);
        }

        // When the old mapper recognizes the last segment, the type becomes old SEO and every
        // other check below is skipped.
        UrlMapper mapper = UrlMapperConfig.getUrlMapper();
        if (mapper != null) {
            String oldPath = mapper.getRequestIdentifier(relativePath);
            if (oldPath != null && oldPath.length() > 0) {
                urlType = URL_TYPE_OLD_SEO;
                if (this.bTraceEnabled) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            "The path maps to old SEO URL Mapping. It will not be processed as new SEO Pattern.");
                }
            }
        }
        if (urlType == URL_TYPE_UNKNOWN) {
            TypedProperty param = null;
            Integer storeId = null;

            // A dot at index 2 or later marks a file, as in "css/site.css". A dot at index 0 or 1,
            // as in "a.css", does not count.
            if (path != null && path.indexOf(".") > 1) {

                urlType = URL_TYPE_FILE;
            } else {
                try {
                    // Parameters come from the encoded query string first; the request's own
                    // parameters are used only when that yields nothing. Failures are logged and
                    // leave param null, so storeId stays null.
                    param = RequestParameterHelper
                            .extractEncodedRequestParameters(
                                    request.getQueryString(), null);
                    if (null == param || param.isEmpty()) {
                        param = RequestParameterHelper
                                .extractRequestParameters(request);
                    }
                } catch (Exception e) {
                    ECMessageLog.out(ECMessage._ERR_CMD_INVALID_PARAM,
                            CLASSNAME, METHODNAME,
                            ECMessageHelper.generateMsgParms(e.toString()), e);
                }

                if (param != null) {
                    storeId = param.getInteger("storeId", null);
                }
                // A real store id is placed in the business context before the view configuration
                // is queried, so that query sees this store.
                if (storeId != null
                        && storeId.intValue() != ECConstants.EC_NO_STOREID
                                .intValue()) {
                    BusinessContextHelper.setStoreId(storeId);
                }

                try {
                    // A last segment with a request configuration makes this a dynamic view
                    // request.
                    boolean hasConfig = UrlRequestProtocolSelectorFactory
                            .getInstance().hasConfig(relativePath);
                    if (hasConfig) {
                        urlType = URL_TYPE_DYNAMIC;

                    }
                } catch (Exception ex) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                            "error getting request config", ex);
                }
            }
            if (this.bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Is "
                        + relativePath + " dynamic view: "
                        + (urlType == URL_TYPE_DYNAMIC));
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Is "
                        + relativePath + " physical file: "
                        + (urlType == URL_TYPE_FILE));
            }

            // With no store id from the parameters, the store is found from path keywords and
            // recorded as the "SEO_STORE_ID" attribute for later steps.
            if (urlType == URL_TYPE_UNKNOWN) {
                if (storeId == null
                        || storeId.intValue() == ECConstants.EC_NO_STOREID
                                .intValue()) {
                    storeId = getStoreIdFromSEOURL(path);
                    if (storeId != null) {
                        request.setAttribute("SEO_STORE_ID", storeId);
                    }
                }

                if (storeId != null
                        && storeId.intValue() != ECConstants.EC_NO_STOREID
                                .intValue()) {
                    BusinessContextHelper.setStoreId(storeId);
                    if (isSEOURLPatternFeatureEnabled(storeId)) {
                        urlType = URL_TYPE_SEO_PATTERN;
                    }
                }

                if (urlType == URL_TYPE_SEO_PATTERN) {
                    SEOURLPatternConfiguration configuration = SEOConfigurationRegistry
                            .getURLPatternConfigurationRegistry()
                            .getSeoUrlPatternConfiguration(storeId);
                    // The language comes from the first path segment that is a language keyword in
                    // this store's configuration.
                    Integer langId = getLangIdFromSEOURL(path, configuration);
                    if (langId != null) {
                        request.setAttribute("SEO_LANG_ID", langId);
                    }

                    InfrastructureHelper.setEncoding(request, null,
                            ServerConfiguration.getServletContext()
                                    .getInitParameter("cookiePrefix"));

                    if (storeId != null) {
                        request = setParameterInRequest(request,
                                "storeId", storeId);
                    }

                    // The attribute is read back rather than the local, so a "SEO_LANG_ID" set
                    // earlier on this request is also injected when no keyword matched here.
                    Integer aLangId = (Integer) request
                            .getAttribute("SEO_LANG_ID");

                    if (aLangId != null) {
                        request = setParameterInRequest(request,
                                "langId", aLangId);
                    }

                }

            }

        }

        // Dynamic and old-SEO requests with more than one segment are reduced to their last
        // segment. Example: "shop/en/TopCategoriesDisplay" becomes "/TopCategoriesDisplay". A new
        // wrapper starts with an empty parameter map.
        if (((urlType == URL_TYPE_DYNAMIC) || (urlType == URL_TYPE_OLD_SEO))
                && (path != null) && (!path.equals(relativePath))) {
            if (request instanceof HttpRequestWrapper) {
                ((HttpRequestWrapper) request).setPathInfo("/"
                        + relativePath);
            } else {
                request = new HttpRequestWrapper(request, "/"
                        + relativePath, new HashMap());
            }

        }

        // Fixed layout: index 0 is the pattern-URL Boolean, index 1 the request to continue with,
        // and index 2 the type code from 0 to 4.
        List result = new ArrayList(3);
        result.add(new Boolean(urlType == URL_TYPE_SEO_PATTERN));
        result.add(request);
        result.add(new Integer(urlType));

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "is SEO URL = "
                    + result.get(0));
        }
        return result;
    }

    /**
     * Passes a one-entry parameter map to an existing wrapper, or wraps the request and keeps its
     * path info; the returned request must replace the caller's reference.
     */
    private HttpServletRequest setParameterInRequest(
            HttpServletRequest request, String parameterName,
            Object parameterValue) {
        final String METHODNAME = "setParameterInRequest";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        HttpServletRequest req = request;
        Map imap = new HashMap();
        imap.put(parameterName, parameterValue);
        if (req instanceof HttpRequestWrapper) {
            ((HttpRequestWrapper) req).setParameters(imap);
        } else {
            req = new HttpRequestWrapper(req, req.getPathInfo(),
                    imap);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return req;
    }

    /**
     * Splits on "/" and "_" like the store-keyword search and returns the language id of the first
     * segment that the store's pattern configuration maps to one, or null.
     */
    private Integer getLangIdFromSEOURL(String seoURL,
            SEOURLPatternConfiguration patternConfiguration) {
        final String METHODNAME = "getLangIdFromSEOURL(String)";
        if (this.bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, seoURL);
        }
        Integer langId = null;
        if (seoURL != null && seoURL.length() > 0) {
            String[] keywords = seoURL.split("[/_]");

            for (String keyword : keywords) {
                if (this.bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Checking {0} for store token usage", keyword);
                }

                langId = patternConfiguration.getLanguageIdForKeyword(keyword);
                if (langId != null) {
                    break;
                }
            }

        }

        if (this.bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, langId);
        }
        return langId;
    }

}
