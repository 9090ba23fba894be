/*
 * Builds SEO-style store URLs from configured URL patterns and turns incoming SEO paths back into
 * view requests. On the outbound side, constructSEOURLByPatternName and
 * constructSEOUrlPrefixByUsageAndDevice resolve each pattern token to a URL keyword and substitute
 * the keywords into the pattern text with replaceTokensInPattern, then prepend scheme, host, port
 * and context root. Language keywords come from the pattern configuration, store keywords from the
 * registry, other keywords from keyword caches, and static tokens from SEOURLPatternHelper. On the
 * inbound side, processRequestURL classifies a request path as URL-mapper, dynamic action, file or
 * SEO pattern, and deconstructHttpRequest parses an SEO path through SEOURLCache into a view name
 * plus request parameters, or sends a redirect. The instance keeps only trace flags and the
 * ordered context parameter names; store configuration, ports and context roots are read from
 * SEOConfigurationRegistry on each call.
 */
package com.ibm.commerce.seo.url.helpers;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.UrlMapper;
import com.ibm.commerce.component.datatype.UrlMapperConfig;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.InvalidParameterValueException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.registry.UrlRegistryEntry;
import com.ibm.commerce.seo.common.SEOHelper;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.redirect.RedirectEngine;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;
import com.ibm.commerce.seo.registry.SEOURLPatternConfigurationRegistry;
import com.ibm.commerce.seo.sitemap.cache.SEOSiteMapUrlKeywordCache;
import com.ibm.commerce.seo.url.SEOConstants;
import com.ibm.commerce.seo.url.cache.SEOURLCache;
import com.ibm.commerce.seo.url.cache.SEOUrlKeywordCache;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternConfiguration;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternType;
import com.ibm.commerce.seo.url.internal.SEOURLPatternProcessor;
import com.ibm.commerce.component.seo.SEOURLParserResult;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.component.server.HttpRequestWrapper;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.struts.ECActionMapping;

import java.rmi.RemoteException;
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

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ModuleConfig;

/**
 * Implementation class for SEOURLMapper. This class is responsible for constructing SEO prefixed URL as well as deconstructing SEO prefixed URL. The class implements methods from SEOURLMapper.
 *
 */
public class SEOURLMapperImpl implements SEOURLMapper {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String DOUBLE_FORWARD_SLASH ="//";
    private static final String PROTOCOL_SEPARATOR = "://";
    private static final String SINGLE_SLASH ="/";
    /**
     * Standard HTTP and HTTPS ports; a URL on one of these, or on a configured port, is written
     * without an explicit ":port" unless an outward or defined port overrides it.
     */
    private static final int DEFAULT_PORT_HTTP = 80;
    private static final int DEFAULT_PORT_HTTPS = 443;
    private static final String DEFAULT_HTTP_SCHEME = "http://";
    private static final String DEFAULT_HTTPS_SCHEME = "https://";
    
    
    private static final Logger LOGGER = LoggingHelper.getLogger( SEOURLMapperImpl.class );
    /**
     * Both flags are read once when the instance is created, so a logger level changed later is
     * not reflected by them; a few places below query LoggingHelper or LOGGER.isLoggable directly
     * instead.
     */
    private final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled( LOGGER );
    private final boolean bTraceEnabled = LoggingHelper.isTraceEnabled( LOGGER );
    public static final String CLASSNAME = SEOURLMapperImpl.class.getName();
    
    /**
     * Per-token capacity hint for the StringBuilder in replaceTokensInPattern; with three tokens
     * it starts at 192 characters and grows past that if needed.
     */
    private static final int OPTIMAL_SIZE_OF_URL_KEYWORD = 64;
    
    /**
     * Order matters: extractContextProperties walks this array with a running index, filling each
     * entry from the one before it (store, store language, default URL language, URL language,
     * sitemap flag, sitemap languages). It uses the same index to name the failing parameter in
     * its exceptions. Callers read the entries back by these literal names, so renaming one here
     * breaks those lookups.
     */
    private String[] contextParameterNames = { "storeId", "storeDefaultLanguageId", "wc.seo.defaultURLLangId", "urlLangId", "forCatalogTreeSiteMap", "langIdsForSiteMap" };
    
    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.seo.url.helpers.SEOURLMapper#constructSEOUrlPrefixByUsageAndDevice
     *      (java.lang.String, java.lang.String, com.ibm.commerce.datatype.TypedProperty)
     */
    public List<String> constructSEOUrlPrefixByUsageAndDevice(String usage,String device, TypedProperty urlProperties) throws SEOApplicationException {
        // Returns one absolute URL prefix per pattern of the given usage and device whose required
        // parameters are all present in urlProperties. Unless forPreview is set, the usage's
        // primary token (and, for asset stores, the store token) is not required and is masked in
        // a clone of the pattern with the $SEO:PRIMARYTOKEN$ or $SEO:STORETOKEN$ text. A pattern
        // whose keywords cannot be resolved is skipped, so the list can be shorter than the
        // pattern list. It is empty whenever the usage has no token usage definition for the
        // store.
        final String METHODNAME = "constructSEOUrlPrefixByUsageAndDevice(String, String, TypedProperty)";
        if (bEntryExitTraceEnabled) {
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {usage, device } );
            LOGGER.logp( Level.INFO, CLASSNAME, METHODNAME,"The input parameters : ", urlProperties);
        }
        // Retrieve the storeId and the languageId from the urlProperties for converting the keywords for the tokens used in the pattern.
        Map contextParameters = extractContextProperties( urlProperties );

        // Extracting the forPreview flag from the input typed properties
        final boolean forPreview = urlProperties.getBoolean( "forPreview", Boolean.FALSE );

        // Read back from the map that extractContextProperties filled from urlProperties; that
        // method raises SEOApplicationException for a missing or malformed value, so no null check
        // is done here.
        Integer storeId = (Integer)contextParameters.get( "storeId" );

        SEOURLPatternConfigurationRegistry registry  = SEOConfigurationRegistry.getURLPatternConfigurationRegistry();
        // The same per-store configuration object is passed on to constructURLPrefix, where it
        // supplies language-token keywords.
        SEOURLPatternConfiguration configuration = registry.getSeoUrlPatternConfiguration(storeId);

        // 1. Get all the URL patterns of configuration identified by the usage type
        List<SEOURLPatternType> applicablePatterns = configuration.getURLPatternsByUsageAndDeviceForCMCPrefix(usage, device);

        // Null when the store has no token usage for this usage; then len is zero and the whole
        // pattern loop below is skipped, returning an empty list.
        SEOTokenUsageType tokenUsage = SEOConfigurationRegistry.singleton().getSEOTokenUsageTypeByUsageAndStore(usage,storeId);

        int len = (tokenUsage!=null&&applicablePatterns!=null)? applicablePatterns.size(): 0;
        List<String> validUrlPrefixes = new ArrayList<String>(len);

        StoreAccessBean sab = StoreRegistry.singleton().getStore(storeId);

        // Store types CPS, MPS and BMP count as asset stores; for them the store token is excluded
        // and masked as well. If reading the store type fails, the exception is only logged and
        // the store is treated as not an asset store.
        boolean assetStore = false;
        String storeType = null;
        try {
            storeType = sab.getStoreType();

            if (storeType != null && (storeType.equals("CPS")||
                                      storeType.equals("MPS")||
                                      storeType.equals("BMP") ))
                                      assetStore = true;
        } catch (NamingException exc){
            LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME,exc.getMessage(),exc );

        }catch(RemoteException re){
            LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME,re.getMessage(),re );
        }catch(CreateException ce){
            LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME,ce.getMessage(),ce );
        }catch(FinderException fe){
            LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME,fe.getMessage(),fe );
        }

        if(LoggingHelper.isTraceEnabled(LOGGER) ){
            LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "Store Type is: "+storeType+" and is this Asset Store ?? " +assetStore);
        }

        if(tokenUsage!=null){
            // excludedToken stays null in preview, so every required mapping of a pattern must be
            // satisfied by urlProperties and no masking happens; excludedPrimaryToken is filled in
            // every case but used only when not previewing.
            String[] excludedToken = null;
            String[] excludeStoreToken = null;

            String[] excludedPrimaryToken = new String[1];
            excludedPrimaryToken[0] = tokenUsage.getPrimaryToken();

            if (!forPreview) {
                // The "Store" usage is looked up only to learn the store token's name for
                // exclusion and masking.
                SEOTokenUsageType tokenUsageStore = SEOConfigurationRegistry.singleton().getSEOTokenUsageTypeByUsageAndStore("Store",storeId);

                String storeTokenName = tokenUsageStore.getPrimaryToken();
                excludeStoreToken = new String[1];
                excludeStoreToken[0] = storeTokenName;

                // For example, with primary token P and store token S, an asset store excludes {P,
                // S} and a non-asset store excludes {P} when checking required parameters.
                if(assetStore){
                    excludedToken = new String[2];
                    excludedToken[0] = tokenUsage.getPrimaryToken();
                    excludedToken[1] = storeTokenName;
                } else{
                    excludedToken = new String[1];
                    excludedToken[0] = tokenUsage.getPrimaryToken();
                }
            }

            if(applicablePatterns!=null && !applicablePatterns.isEmpty()){
                for (SEOURLPatternType pattern : applicablePatterns) {
                    if(LOGGER.isLoggable(Level.FINER)){
                        LOGGER.logp( Level.FINER, CLASSNAME, METHODNAME,"Evaluating pattern for URL prefix construction", pattern);
                    }
                    // True only if every required parameter of the pattern, other than those tied
                    // to excluded tokens, is a key of urlProperties; a pattern with no such
                    // parameters passes.
                    if(evaluateURLPatternForPrefixConstruction(pattern, urlProperties, excludedToken)){
                        if(LOGGER.isLoggable(Level.FINER))
                            LOGGER.logp( Level.FINER, CLASSNAME, METHODNAME, "Pattern feasible for prefix",pattern);

                        if (!forPreview) {
                            // Pattern for Site map URL should be the same for all usages (replace primarytoken with $SEO:PRIMARYTOKEN$).
                            // We need to clone this pattern not to affect other pattern in this layer.
                            try {
                                // A clone failure is only traced; pattern then stays the shared,
                                // unmasked definition, and prefix construction tries to resolve
                                // every token, including the primary one.
                                SEOURLPatternType clonedPattern = (SEOURLPatternType)pattern.clone();
                                SEOURLPatternProcessor patternProcessor = new SEOURLPatternProcessor();
                                patternProcessor.maskTokensInPattern(clonedPattern, excludedPrimaryToken, "$SEO:PRIMARYTOKEN$");

                                // The primary token is masked first; the store token is masked
                                // only for asset stores, matching the exclusion list built above.
                                if(assetStore)
                                    patternProcessor.maskTokensInPattern(clonedPattern, excludeStoreToken, "$SEO:STORETOKEN$");

                                // Pattern should be changed to cloned pattern here.
                                pattern = clonedPattern;
                            } catch (CloneNotSupportedException e) {
                                if (bTraceEnabled)
                                    LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "The pattern object could not be cloned",e);
                            }
                        }
                        try {
                            // constructURLPrefix resolves keywords for every unmasked token; a
                            // token with no keyword raises SEOApplicationException, which drops
                            // just this pattern.
                            validUrlPrefixes.add(constructURLPrefix(pattern, configuration, urlProperties,usage,device));
                        } catch (SEOApplicationException saex) {//exception in case of mapping error, caught and ignore due to the keyword may not exist in certain usage
                            if(bTraceEnabled)
                                LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "Exception was caught while constructing the prefix. Ignoring the pattern", saex);
                        }
                    }
                }
            }

        }

        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME, validUrlPrefixes );
        }
        return validUrlPrefixes;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.seo.url.helpers.SEOURLMapper#deconstructHttpRequest(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.lang.Integer)
     */
    public HttpServletRequest deconstructHttpRequest(final HttpServletRequest request, final  HttpServletResponse response, final Integer storeId)throws SEOApplicationException {
        // Returns the request unchanged when it is null. For an SEO path it does one of three
        // things. It throws when no pattern matches. It sends a redirect and returns the original
        // request marked with the isRedirect attribute. Otherwise it returns a request whose path
        // info is "/" plus the matched pattern's view name, with the existing request parameters
        // overlaid by values mapped from the URL tokens.
        HttpServletRequest servletRequest = request;
        final String METHODNAME = "deconstructHttpRequest(HttpServletRequest, HttpServletResponse, Integer)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, "Parse the seoUrl for store " + storeId);
        }

        String seoUrl = null;
        if ( servletRequest != null ) {
            if( bTraceEnabled ) {
                LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, SEOConstants.LINE_SEPARATOR + "Request path to deconstruct = " + servletRequest.getPathInfo() + " storeId = " + storeId);
            }
            seoUrl = servletRequest.getPathInfo();

            String path = seoUrl;

            // The trailing slash is dropped so "/a/b/" and "/a/b" parse alike; the leading slash
            // is kept in path for SEOURLCache and removed only in temp, the copy used to find the
            // store keyword. For example "/a/b/" gives path "/a/b" and temp "a/b".
            if(path.endsWith("/"))
                path = path.substring(0, path.length() -1);

            String temp = path;
            if(temp.startsWith("/"))
                temp = path.substring(1);

            // Null when no segment of the path is a known store keyword; parseURL receives the
            // null as is.
            String storeKeyword = getStoreKeywordFromSEOURL(temp);

            SEOURLParserResult parserResult = SEOURLCache.parseURL(storeId, path,storeKeyword);


            // A null result or the invalid state means the path matched no pattern of the store;
            // the exception carries the trimmed path and the storeId.
            if(parserResult==null||SEOURLParserResult.RESULT_STATE_INVALID_URL.equals(parserResult.getResultState())){
                // unable to parse the URL or unable to match it to a pattern
                throw new SEOApplicationException( "_ERR_PARSER_RESULT_NULL_OR_INVALID", new Object[] { path,storeId }, CLASSNAME, METHODNAME );
            }

            if(SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(parserResult.getResultState())){
                servletRequest.setAttribute("isRedirect",Boolean.TRUE);
                String redirectURL = parserResult.getRedirectURL();
                if(LOGGER.isLoggable(Level.FINER)){
                    LOGGER.logp( Level.FINER, CLASSNAME, METHODNAME,"The partial redirect URL = " + redirectURL);
                }
                // getRequestURL gives scheme, host, port and path without the query string, so the
                // query is appended separately below.
                StringBuilder builder = new StringBuilder(servletRequest.getRequestURL().toString());
                String defaultContextRoot = SEOConfigurationRegistry.singleton().getDefaultContextRootForStore();
                String simplifiedContextRoot = SEOConfigurationRegistry.singleton().getRewriteRuleForStore();
                if(!defaultContextRoot.equals(simplifiedContextRoot)){
                    // Simplified context root needs to be replaced.
                    int i = builder.indexOf(defaultContextRoot);
                    if(i!=-1){
                        builder.replace(i, i+defaultContextRoot.length(), simplifiedContextRoot);
                    }
                }
                if(LOGGER.isLoggable(Level.FINER)){
                    LOGGER.logp( Level.FINER, CLASSNAME, METHODNAME,"The request URL after replacing default context root with simplified context root = " + builder.toString());
                }

                String urlString = seoUrl;
                // The original, untrimmed path info is located in the rebuilt URL and swapped for
                // the partial redirect URL. If it is not found past index zero, no redirect is
                // sent and the request is returned with only the isRedirect attribute set.
                int indexOf = builder.indexOf(urlString);
                if(indexOf > 0 && indexOf+urlString.length()<= builder.length()){
                    // 1. Replace SEO portion of the URL with full length URL
                    builder.replace(indexOf, indexOf+urlString.length(), redirectURL);

                    // 2. Append the Query string at the end of the URL.
                    if(servletRequest.getQueryString()!=null)
                        builder.append("?").append(servletRequest.getQueryString());

                    // 3. Use the above request URL wrapper to construct the appropriate redirect URL including query string.
                    redirectURL = builder.toString();

                    // Construct the URL with the non SSL port for HTTP, otherwise with the SSL port.
                    redirectURL = handleSSLAcceleratorForRedirect(redirectURL);

                    if(bTraceEnabled)
                        LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, SEOConstants.LINE_SEPARATOR+"Redirecting to URL: "+redirectURL);

                    // The redirect is written to the response here; the caller still receives the
                    // original request, with isRedirect marking that this branch was taken.
                    RedirectEngine.performRedirect(response, redirectURL);

                }
            } else {

                // Non-redirect result: the matched pattern name selects the pattern definition
                // that gives the view name and the URL-to-parameter mappings.
                String matchingPatternName =  parserResult.getURLPatternName();

                SEOURLPatternConfigurationRegistry registry  = SEOConfigurationRegistry.getURLPatternConfigurationRegistry();
                SEOURLPatternConfiguration patternConfiguration = registry.getSeoUrlPatternConfiguration(storeId);
                SEOURLPatternType pattern = patternConfiguration.getUrlPatternDefinitionByPatternName(matchingPatternName);

                String viewName = pattern.getViewName();
                TypedProperty requestParams = null;
                try {
                    // If extraction throws, only a stack trace is printed and processing continues
                    // with an empty TypedProperty, which is then also stored as the
                    // DecryptedReqProp request attribute; that attribute is set only in this null
                    // case.
                    requestParams = ServletHelper.extractRequestParameters(servletRequest);
                } catch (ECApplicationException e) {
                    e.printStackTrace();
                }

                if(requestParams==null){
                    requestParams = new TypedProperty();
                    servletRequest.setAttribute("DecryptedReqProp",requestParams);
                }

                List<SEOURLPatternType.SEOURLToParameterMappingType> mappings = pattern.getSeoUrlToParamMapping();
                Map tokenNameToTokenValuesMapping = parserResult.getTokenNameTokenValuesMap();

                // Dynamic mappings take their value from the parsed token values; static mappings
                // use the configured parameter value.
                for (SEOURLPatternType.SEOURLToParameterMappingType mapping: mappings) {
                    String value = null;
                    if(mapping.isDynamic()){
                        String tokenName = mapping.getTokenName();
                        String tokenNameWithIndex = mapping.getTokenNameWithIndex();
                        int index = 0;
                        if(!tokenName.equals(tokenNameWithIndex)){
                            // The indexed token name is the token name, one separator character,
                            // then a number; for token "Tok" and indexed name "Tok:2" the text
                            // after position 4 is "2", so the third parsed value for "Tok" is
                            // used. An indexed name equal to the token name means index 0.
                            index = new Integer(tokenNameWithIndex.substring(tokenName.length()+1)).intValue();
                        }
                        // When the parser found no values for the token, the mapping's configured
                        // parameter value serves as the default.
                        if(tokenNameToTokenValuesMapping.get(tokenName)==null){
                            value = mapping.getParameterValue();
                        }else{
                            value =(String)(((List)tokenNameToTokenValuesMapping.get(tokenName)).get(index));
                        }

                    }else{
                        value = mapping.getParameterValue();
                    }

                    String key = mapping.getParameterName();

                    // A null key or value leaves the parameters untouched; otherwise a URL-derived
                    // value replaces a same-named parameter already in the request.
                    if (key != null && value != null) {
                        requestParams.put(key, value);
                    }
                }
                final Map imap = requestParams.toMap();

                // An existing wrapper is updated in place and returned; any other request is
                // wrapped anew, so callers must use the returned request rather than the argument.
                if(servletRequest instanceof HttpRequestWrapper){
                    ((HttpRequestWrapper)servletRequest).setPathInfo("/"+viewName);
                    ((HttpRequestWrapper)servletRequest).setParameters(imap);
                }else{
                    servletRequest = new HttpRequestWrapper(servletRequest, "/"+viewName, imap);
                }

                if(LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp( Level.FINER, CLASSNAME, METHODNAME, "After deconstruction request path = " + servletRequest.getPathInfo());
                }
                if(bTraceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, SEOConstants.LINE_SEPARATOR+"SUCCESS, Translated request path to: " + servletRequest.getPathInfo()+ "  " +imap+ SEOConstants.LINE_SEPARATOR);
                }
            }

        }
        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME);
        }
        return servletRequest;
    }

    /**
     * Rebuilds an absolute redirect URL with the externally visible port. The URL is split into
     * scheme, host, optional port and the rest. The port is then kept, mapped to an outward port,
     * or replaced by a configured HTTP or HTTPS port according to the three branches below. The
     * rest of the URL, including any query string, is copied unchanged after a single slash.
     */
    private String handleSSLAcceleratorForRedirect(String url) {
        final String METHODNAME = "handleSSLAcceleratorForRedirect(String)";
        if ( bEntryExitTraceEnabled ) {
            LOGGER.entering( CLASSNAME, METHODNAME, "Set the port for redirectedURL " + url);
        }

        String scheme="";

        String urlWithoutScheme = "";

        int port = SEOConfigurationRegistry.singleton().getNon_ssl_port();

        int ssl_port = SEOConfigurationRegistry.singleton().getSsl_port();
        int non_ssl_port = SEOConfigurationRegistry.singleton().getNon_ssl_port();
        int out_ssl_port = SEOConfigurationRegistry.singleton().getOut_ssl_port();
        int out_non_ssl_port = SEOConfigurationRegistry.singleton().getOut_non_ssl_port();
        int port_http_defined = SEOConfigurationRegistry.singleton().getPort_http_defined();
        int port_https_defined = SEOConfigurationRegistry.singleton().getPort_https_defined();

        // check whether the url ends with a slash
        boolean trailingSlash = false;
        if (SEOConstants.FORWARD_SLASH.equals(String.valueOf(url.charAt(url.length()-1)))) {
            trailingSlash = true;
        }

        StringBuilder redirectedURL = new StringBuilder();

        // separate the scheme and the rest of theURL
        String[] strArray = url.split(PROTOCOL_SEPARATOR);

        if (strArray != null && strArray.length > 1) {
            // strArray[0] contains the scheme, and strArray[1] contains the rest of the url (without scheme)
            scheme = strArray[0] + PROTOCOL_SEPARATOR;
            urlWithoutScheme = strArray[1];
        }

        // strip the scheme and get the hostname + other info of the URL
        String hostNameWithPort = urlWithoutScheme;
        String urlWithoutHostName = null;

        int firstForwardSlash = hostNameWithPort.indexOf(SEOConstants.FORWARD_SLASH);
        if (firstForwardSlash != -1) {
            hostNameWithPort = urlWithoutScheme.substring(0,firstForwardSlash);
            if (firstForwardSlash < urlWithoutScheme.length()) {
                urlWithoutHostName = urlWithoutScheme.substring(firstForwardSlash+1);
            }

        }

        int startIndexOfPort = hostNameWithPort.indexOf(":");
        String hostName = hostNameWithPort;
        if (startIndexOfPort != -1) {
            // Text after the first colon must be a number or parseInt throws
            // NumberFormatException; "h:9443" yields host "h" and port 9443.
            port = Integer.parseInt(hostNameWithPort.substring(startIndexOfPort+1));
            hostName = hostNameWithPort.substring(0, startIndexOfPort);
        }

        // construct redirectedURL from the components that we have so far
        redirectedURL.append(scheme).append(hostName);

        // the port is added to redirectedURL only if it is not one of the default or configured ports
        if (port != DEFAULT_PORT_HTTP && port != DEFAULT_PORT_HTTPS && port != ssl_port && port != non_ssl_port && port != port_http_defined && port != port_https_defined) {
            redirectedURL.append(":");
            redirectedURL.append(port);
        }
        else if ((port == ssl_port && out_ssl_port != DEFAULT_PORT_HTTPS) || (port == non_ssl_port && out_non_ssl_port != DEFAULT_PORT_HTTP)) {
            redirectedURL.append(":");
            if (DEFAULT_HTTP_SCHEME.equals(scheme)) {
                port = out_non_ssl_port;
            } else {
                port = out_ssl_port;
            }
            redirectedURL.append(port);
        }
        else {
            if (DEFAULT_HTTP_SCHEME.equals(scheme)) {
                if (port_http_defined != DEFAULT_PORT_HTTP) {
                    redirectedURL.append(":");
                    redirectedURL.append(port_http_defined);
                }
            }
            else {
                if (port_https_defined != DEFAULT_PORT_HTTPS) {
                    redirectedURL.append(":");
                    redirectedURL.append(port_https_defined);
                }
            }
        }

        // append the rest of the URL
        redirectedURL.append(SEOConstants.FORWARD_SLASH);
        if (urlWithoutHostName != null) {
            redirectedURL.append(urlWithoutHostName);
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting( CLASSNAME, METHODNAME, redirectedURL);
        }

        return redirectedURL.toString();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.seo.url.helpers.SEOURLMapper
     *      #buildTokenNameUrlKeywordMapForPattern(SEOURLPatternType,
     *       SEOURLPatternConfiguration, com.ibm.commerce.datatype.TypedProperty, String)
     */
    public Map<String, String> buildTokenNameUrlKeywordMapForPattern(SEOURLPatternType pattern,
    															SEOURLPatternConfiguration patternConfiguration,	
                                                                    TypedProperty properties, String device) throws SEOApplicationException {
        // Resolves every token of the pattern to its URL keyword, keyed by indexed token name, for
        // the given device. Tokens needing a lookup are resolved first and abort the whole call
        // with SEOApplicationException when one has no keyword. Static-token keywords from the
        // helper are added afterwards with putAll, so they win if both produce the same key. A new
        // helper is created for each call.
        final String METHODNAME = "buildTokenNameUrlKeywordMapForPattern(SEOURLPattern, TypedProperty)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {pattern.getPatternName(), pattern.getPatternWithTokenIndex(), properties} );
        }
        SEOURLPatternHelper helper = getSEOUrlPatternHelper();
        // The helper must hold the pattern before any other call, because
        // populateTokenNameToKeywordMapByDBLookUp reads the token definitions back through
        // helper.getSEOURLPatternDefinition().
        helper.setURLPatternDefinition(pattern);
        // object that contains the token name and the mapping.
        Map<String, String> tokenNameToKeywordMapping = new HashMap<String, String>();

        populateTokenNameToKeywordMapByDBLookUp(helper,patternConfiguration, tokenNameToKeywordMapping, properties,device);
        tokenNameToKeywordMapping.putAll(helper.getTokenNameKeywordPairForStaticTokens(properties));

        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME, tokenNameToKeywordMapping );
        }
        return tokenNameToKeywordMapping;
    }
    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.seo.url.helpers.SEOURLMapper
     *      #constructSEOURLByPatternName(java.lang.String,
     *       TypedProperty,javax.servlet.jsp.PageContext,String,Map)
     */

    @Override
    public 	String constructSEOURLByPatternName(String patternName,TypedProperty requestProperties,PageContext pageContext,String mappingName,Map params)throws SEOApplicationException{
        // Builds the SEO URL for a named pattern in the store given by the storeId property,
        // falling back to the storeId request parameter of pageContext. Every required parameter
        // of the pattern must be a key of requestProperties, or SEOApplicationException is thrown
        // for the first one missing. With a pageContext the URL starts with the prefix from
        // constructSEOURLPatternPrefixPath; without one only the path built from the pattern is
        // returned. Null is returned when the store has no pattern configuration or no pattern of
        // that name.
        final String METHODNAME = "constructSEOURLByPatternName(String, TypedProperty, PageContext,String)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{patternName,requestProperties,pageContext,mappingName} );
        }
        String result = null;
        Integer storeId = null;
        storeId = requestProperties.getInteger("storeId",null);
        if(storeId==null&&pageContext!=null){
            // Parses the request parameter text; a missing or non-numeric parameter raises
            // NumberFormatException here.
            storeId = new Integer(pageContext.getRequest().getParameter("storeId"));
        }
        // Reached only when requestProperties has no storeId and there is no pageContext.
        if(storeId==null){
            if(bTraceEnabled)
                LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "SEO URL cannot be constructed. StoreId cannot be found in requestProperties or in pageContext.");

            Object[] logParams = new Object[2];
            logParams[0] = "storeId";
            logParams[1] = patternName;
            SEOApplicationException excp = new SEOApplicationException( "_ERR_CONSTRUCTING_SEO_URL_MISSING_PARAMETER", logParams, CLASSNAME, METHODNAME );
            if ( bEntryExitTraceEnabled ){
                LOGGER.throwing( CLASSNAME, METHODNAME, excp );
            }
            throw excp;
        }

        SEOURLPatternConfiguration patternConfig = SEOConfigurationRegistry.getURLPatternConfigurationRegistry().getSeoUrlPatternConfiguration(storeId);
        if(patternConfig!=null){
            SEOURLPatternType pattern = patternConfig.getUrlPatternDefinitionByPatternName(patternName);
            if(pattern!=null){
                Set<String> requiredParameters = pattern.getRequiredParameterForURLConstruction();
                // The first missing parameter stops construction; the error names that parameter
                // and the pattern.
                for(String requiredParameter : requiredParameters){
                    if (! requestProperties.containsKey(requiredParameter))	{
                        // a missing parameter is logged only when trace is enabled, but always reported
                        if(bTraceEnabled){
                            LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "SEO URL cannot be constructed. Parameter "+requiredParameter+" is mandatory but it's missing. Pattern Name == "+patternName);
                        }
                            Object[] logParams = new Object[2];
                            logParams[0] = requiredParameter;
                            logParams[1]  = patternName;
                            SEOApplicationException excp = new SEOApplicationException( "_ERR_CONSTRUCTING_SEO_URL_MISSING_PARAMETER", logParams, CLASSNAME, METHODNAME );
                            if ( bEntryExitTraceEnabled ){
                                LOGGER.throwing( CLASSNAME, METHODNAME, excp );
                            }
                            throw excp;
                    }
                }

                StringBuilder urlBuilder = new StringBuilder();

                if(pageContext!=null){
                	String temp = constructSEOURLPatternPrefixPath(pattern.getViewName(), new Integer(storeId.intValue()), requestProperties, pageContext);
                	
                    if(temp.endsWith("/"))
                        temp = temp.substring( 0, temp.length() -1);
                    urlBuilder.append(temp);
                }

                String deviceType = requestProperties.getString("device", null);
                // Without an explicit device property, the first device the usage definition's set
                // yields is used, so the choice depends on that set's iteration order. If the
                // usage has no device set, deviceType stays null, and lookup tokens then add no
                // keywords in populateTokenNameToKeywordMapByDBLookUp.
                if (deviceType == null) {
                    Set devices = pattern.getUsageDefinition().getAllDevices();
                    if (devices != null) {
                        deviceType = (String)devices.iterator().next();
                    }
                }

                // Keyword resolution runs only after the required-parameter check, and any token
                // without a keyword propagates SEOApplicationException to the caller.
                String temp = replaceTokensInPattern(pattern, buildTokenNameUrlKeywordMapForPattern(pattern,patternConfig, requestProperties, deviceType));
                if(temp.startsWith("/"))
                    urlBuilder.append(temp);
                else
                    urlBuilder.append("/").append(temp);
                result = urlBuilder.toString();
                if(LOGGER.isLoggable(Level.FINEST)&&result!=null&&result.length()>0)
                    LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, SEOConstants.LINE_SEPARATOR+"SUCCESS: SEO constructed URL: "+result);
            }
        }
        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME, result );
        }
        return result;
    }


    /**
     * Returns scheme, host, optional port and context path for a link to viewName, with no view or
     * pattern text. The port starts as the request's server port and is replaced by the Preview
     * web module's port when serving the Preview context. It also decides whether the protocol is
     * taken from the view's action mapping. The context path is the store rewrite rule, or in
     * preview the part of the request URI up to and including the servlet path. When the registry
     * says URLs are built without host, only the context path is returned.
     */
    protected String constructSEOURLPatternPrefixPath(String viewName,Integer storeId,TypedProperty requestProperties,PageContext pageContext){

        final String METHODNAME = "constructSEOURLPatternPrefixPath(String,Integer,TypedProperty,PageContext)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { viewName,requestProperties,pageContext } );
        }

        // Only the value "Ajax" matters here: Ajax requests keep the request's own scheme instead
        // of the action mapping's.
        String requestType = requestProperties.getString("type", "Base");
        int port = pageContext.getRequest().getServerPort();

        int ssl_port = SEOConfigurationRegistry.singleton().getSsl_port();
        int non_ssl_port = SEOConfigurationRegistry.singleton().getNon_ssl_port();
        int out_ssl_port = SEOConfigurationRegistry.singleton().getOut_ssl_port();
        int out_non_ssl_port = SEOConfigurationRegistry.singleton().getOut_non_ssl_port();
        int port_http_defined = SEOConfigurationRegistry.singleton().getPort_http_defined();
        int port_https_defined = SEOConfigurationRegistry.singleton().getPort_https_defined();

        String serverName = pageContext.getRequest().getServerName();
        String protocol = pageContext.getRequest().getScheme()+PROTOCOL_SEPARATOR;

        boolean preview = false;
        ServletContext servletContext = (ServletContext)pageContext.getRequest().getAttribute( "EC_servletContext" );
        if(servletContext != null){
            String servletName = servletContext.getServletContextName();
            if( "Preview".equals( servletName ) ) {
                preview = true;

                WebModuleConfig previewWebModule = ConfigProperties.singleton().getWebModule("Preview");
                String previewPort = previewWebModule.getSSLPort();
                if(DEFAULT_HTTP_SCHEME.equals(protocol))
                    previewPort = previewWebModule.getNonSSLPort();
                if(previewPort!=null&&!previewPort.isEmpty())
                    port = Integer.parseInt(previewPort);
            }
        }

        // On a default or configured port, the protocol is taken from the action mapping of the view
        if(!preview&&!requestType.equals("Ajax")&&(port == DEFAULT_PORT_HTTP || port == DEFAULT_PORT_HTTPS || port == ssl_port || port == non_ssl_port || port == port_http_defined || port == port_https_defined))
        {
            ServletContext context = pageContext.getServletContext();
            if(context != null){
                ModuleConfig moduleConfig = (ModuleConfig)context.getAttribute("org.apache.struts.action.MODULE");
                if(moduleConfig != null){
                    // The Struts module is searched first; if it has no action for the view, the
                    // store URL registry entry for the view supplies the action config. Only an
                    // ECActionMapping can change the protocol, to HTTPS or HTTP according to
                    // isHttps for the store; any other config, or none, keeps the request scheme.
                    ActionConfig strutsActionConfig = moduleConfig.findActionConfig("/"+viewName);
                    if(strutsActionConfig == null){
                        UrlRegistryEntry entry = ServletHelper.findStoreUrlRegistryEntry(viewName,storeId);
                        if(entry!=null)
                            strutsActionConfig = entry.getActionConfig();
                    }

                    if(strutsActionConfig != null && strutsActionConfig instanceof ECActionMapping){
                        ECActionMapping ecActionMapping = (ECActionMapping)strutsActionConfig;
                        if (ecActionMapping.isHttps(storeId))
                            protocol = DEFAULT_HTTPS_SCHEME;
                        else
                            protocol = DEFAULT_HTTP_SCHEME;
                    }
                }
            }
        }

        String contextPath = SEOConfigurationRegistry.singleton().getRewriteRuleForStore();

        // in preview, the context path is built from the request URI and servlet path kept in the request attributes
        if(preview){
            String requestURI = (String)pageContext.getRequest().getAttribute("requestURIPath");
            String requestServletPath = (String)pageContext.getRequest().getAttribute("requestServletPath");
            String tempContextPath = "";
            if(requestURI != null && requestServletPath != null){
                // Keeps the URI up to the first occurrence of the servlet path and appends the
                // servlet path; for URI "/p/s/View" and servlet path "/s" the context path is
                // "/p/s". If either attribute is missing, the rewrite rule is kept.
                tempContextPath = requestURI.substring(0, requestURI.indexOf(requestServletPath));
                contextPath = tempContextPath + requestServletPath;
            }
        }
        // Construct resulting URL putting the all the information together
        StringBuilder resultingURL = null;

        // when configured to construct URLs without host, the host name is not prepended to the resulting URL
        if (SEOConfigurationRegistry.singleton().isConstructUrlWithoutHost()) {
            resultingURL = new StringBuilder();
        }
        else {
            // The port rules match handleSSLAcceleratorForRedirect, except that in preview the
            // outward-port mapping is skipped, so a preview port equal to a configured internal
            // port falls into the defined-port branch.
            resultingURL = new StringBuilder(protocol).append(serverName);

            // the port is added to resultingURL only if it is not one of the default or configured ports
            if (port != DEFAULT_PORT_HTTP && port != DEFAULT_PORT_HTTPS && port != ssl_port && port != non_ssl_port && port != port_http_defined && port != port_https_defined) {
                resultingURL.append(":");
                resultingURL.append(port);
            }
            else if ( !preview && ((port == ssl_port && out_ssl_port != DEFAULT_PORT_HTTPS) || (port == non_ssl_port && out_non_ssl_port != DEFAULT_PORT_HTTP)) ) {
                resultingURL.append(":");
                if (DEFAULT_HTTP_SCHEME.equals(protocol)) {
                    resultingURL.append(out_non_ssl_port);
                } else {
                    resultingURL.append(out_ssl_port);
                }
            }
            else {
                if (DEFAULT_HTTP_SCHEME.equals(protocol)) {
                    if (port_http_defined != DEFAULT_PORT_HTTP) {
                        resultingURL.append(":");
                        resultingURL.append(port_http_defined);
                    }
                }
                else {
                    if (port_https_defined != DEFAULT_PORT_HTTPS) {
                        resultingURL.append(":");
                        resultingURL.append(port_https_defined);
                    }
                }

            }
        }

        resultingURL.append(contextPath);

        if ( bEntryExitTraceEnabled ) {
            LOGGER.exiting( CLASSNAME, METHODNAME, resultingURL );
        }

        return resultingURL.toString();
    }

    /**
     * Creates a new helper on every call, so the pattern set on it in
     * buildTokenNameUrlKeywordMapForPattern is not shared between calls; subclasses can override
     * this to supply another helper.
     */
    protected SEOURLPatternHelper getSEOUrlPatternHelper(){
        return new SEOURLPatternHelper();
    }

    /**
     * Returns a map with the six names of contextParameterNames. storeId is mandatory, and the
     * store's default language becomes -1 when it cannot be read. The default URL language comes
     * from the registry, else the store default; urlLangId comes from urlProperties, else the
     * default URL language. The sitemap flag defaults to false and the sitemap language list to an
     * array holding only urlLangId. For example, with only storeId given, no registry default and
     * store language L, the three language entries are L and the list is {L}.
     */
    protected Map<String,Object> extractContextProperties(TypedProperty urlProperties) throws SEOApplicationException{

        final String METHODNAME = "extractContextProperties(TypedProperty)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, urlProperties );
        }

        Map<String,Object> contextProperties = new HashMap<String,Object>() ;

        // i points at the name being processed, so the catch blocks below report exactly the entry
        // that failed; it must be incremented after each put.
        int i = 0;

        try{
            Integer storeId = urlProperties.getInteger(contextParameterNames[i]) ;
            contextProperties.put(contextParameterNames[i], storeId);
            i++;

            // Get the default language for the store.
            StoreAccessBean storeBean =  StoreRegistry.singleton().getStore(storeId);
            Integer defaultLangId = -1;

            try {
                defaultLangId = storeBean.getLanguageIdInEJBType();
            } catch (NamingException exc){
                LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME,exc.getMessage(),exc );

            }catch(RemoteException re){
                LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME,re.getMessage(),re );
            }catch(CreateException ce){
                LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME,ce.getMessage(),ce );
            }catch(FinderException fe){
                LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME,fe.getMessage(),fe );
            }

            // A null language from the store bean is treated like a failed lookup.
            if (defaultLangId==null)
                defaultLangId = -1;

            contextProperties.put(contextParameterNames[i], defaultLangId);
            i++;

            // Get default urlLanguageId per store
            Integer defaultURLLangId = SEOConfigurationRegistry.singleton().getDefaultURLLangIdForStore(storeId);
            if(defaultURLLangId==null)
                defaultURLLangId = defaultLangId;
            contextProperties.put(contextParameterNames[i], defaultURLLangId);
            i++;

            Integer langId = urlProperties.getInteger(contextParameterNames[i], defaultURLLangId);
            contextProperties.put(contextParameterNames[i],langId);
            i++;

            contextProperties.put(contextParameterNames[i], urlProperties.getBoolean(contextParameterNames[i], false));
            i++;

            // Stored as whatever object urlProperties holds under this name;
            // populateTokenNameToKeywordMapByDBLookUp casts it to int[], so callers must supply an
            // int array.
            contextProperties.put(contextParameterNames[i], urlProperties.get(contextParameterNames[i], new int[]{langId}));
        }catch ( ParameterNotFoundException e ) {
            // Each of the three failures is reported with the current parameter name and its raw
            // value from urlProperties, or null if absent.
            throw new SEOApplicationException( "_ERR_PARAMETER_NOT_FOUND", new Object[] { contextParameterNames[i],  urlProperties.get(contextParameterNames[i], null) }, CLASSNAME, METHODNAME, e );
        }
        catch ( InvalidParameterValueException e ) {
            throw new SEOApplicationException( "_ERR_INVALID_PARAMETER_VALUE", new Object[] { contextParameterNames[i],  urlProperties.get(contextParameterNames[i], null) }, CLASSNAME, METHODNAME, e );
        }
        catch ( NumberFormatException e ) {
            throw new SEOApplicationException( "_ERR_INVALID_PARAMETER_VALUE", new Object[] { contextParameterNames[i],  urlProperties.get(contextParameterNames[i], null) }, CLASSNAME, METHODNAME, e );
        }

        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME, contextProperties );
        }

        return contextProperties;
    }

    private String constructURLPrefix(SEOURLPatternType pattern,SEOURLPatternConfiguration patternConfiguration,
                                       TypedProperty urlProperties, String usage, String device) throws SEOApplicationException{

        final String METHODNAME = "constructURLPrefix(SEOPatternType, TypedProperty)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {pattern.getPatternName(), pattern.getPatternWithTokenIndex(), urlProperties} );
        }

        String urlPrefix = null;
        String simplifiedContextRoot = SEOConfigurationRegistry.singleton().getRewriteRuleForStore();
        String hostName = ConfigProperties.singleton().getValue("WebServer/HostName");
        String portNumber = ConfigProperties.singleton().getValue("WebServer/ServerPort");		
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append("http://").append(hostName);
        if( portNumber != null && !portNumber.equals("80")){
            urlBuffer.append(":").append(portNumber);
        }
        urlBuffer.append(simplifiedContextRoot);
        Map<String,String> tokenNameURLKeywordMap = buildTokenNameUrlKeywordMapForPattern(pattern, patternConfiguration, urlProperties, device);

        urlBuffer.append(replaceTokensInPattern(pattern, tokenNameURLKeywordMap));
        urlPrefix = urlBuffer.toString();

        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME, urlPrefix );
        }

        return urlPrefix;
    }


    /**
     * Copies the pattern text with token indices and replaces, for each map entry, the first
     * occurrence of the indexed token name with its keyword. Each key must occur in the text:
     * indexOf returns -1 otherwise and StringBuilder.replace throws
     * StringIndexOutOfBoundsException for a negative start. The map passed in is a HashMap, so
     * replacements happen in no fixed order.
     */
    private String replaceTokensInPattern(SEOURLPatternType pattern, Map<String, String> tokenNameURLKeywordMap)
    throws SEOApplicationException{
        final String METHODNAME = "replaceTokensInPattern(pattern, tokenNameURLKeywordMap)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {pattern.getPatternName(), pattern.getPatternWithTokenIndex(), tokenNameURLKeywordMap} );
        }

        StringBuilder urlString = new StringBuilder( OPTIMAL_SIZE_OF_URL_KEYWORD * tokenNameURLKeywordMap.size() );
        urlString.append( pattern.getPatternWithTokenIndex());

        Set<Map.Entry<String,String>> tokenNameUrlkeywordPairs = tokenNameURLKeywordMap.entrySet();
        for (Map.Entry<String,String> tokenNameUrlkeywordEntry : tokenNameUrlkeywordPairs) {

            String tokenName = tokenNameUrlkeywordEntry.getKey();
            String keyword = tokenNameUrlkeywordEntry.getValue();

            // Search for the first occurrence of the tokenName in urlString
            int startLoc = urlString.indexOf( tokenName );
            int endLoc = startLoc + tokenName.length();

            urlString.replace(startLoc, endLoc, keyword);

        }

        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME, urlString );
        }
        return urlString.toString();
    }

    /**
     * Fills tokenNameToKeywordMapping with a keyword for each token the helper reports as needing
     * a lookup. Language tokens take their keyword from the pattern configuration by language id.
     * All other usages go through findKeywordForLanguageAndDevice, first in the URL language and
     * then, if that differs and yields nothing, in the default URL language. For device "mobile"
     * the mobile keyword, and for "browser" the browser keyword, must be non-empty or
     * SEOApplicationException stops the whole method; for any other device, including null, the
     * token adds no entry and raises no exception.
     */
    private void populateTokenNameToKeywordMapByDBLookUp(SEOURLPatternHelper helper, SEOURLPatternConfiguration patternConfiguration,
                                                        Map<String, String> tokenNameToKeywordMapping, TypedProperty properties, String device)
    throws SEOApplicationException{

        final String METHODNAME = "populateTokenNameToKeywordMapByDBLookUp(SEOURLPatternHelper, Map, TypedProperty)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME );
        }

        // Extract storeId and other request from typedProperties
        Map contextParameters = extractContextProperties(properties);
        Integer storeId = (Integer) contextParameters.get("storeId");
        Integer urlLangId = (Integer) contextParameters.get( "urlLangId");
        Integer storeDefaultLang = (Integer) contextParameters.get("storeDefaultLanguageId");
        Integer defaultURLLangId = (Integer) contextParameters.get("wc.seo.defaultURLLangId");

        Boolean forSiteMap = (Boolean) contextParameters.get("forCatalogTreeSiteMap");
        int[] siteMapLanguageIds = (int[])contextParameters.get("langIdsForSiteMap");

        // Keys are indexed token names and values the parameter values taken from properties for
        // those tokens.
        Map<String,String> dbLookUpMap =
            helper.getTokenNameValuePairForKeywordLookUpInDB(properties);

        Set<Map.Entry<String,String>> entries = dbLookUpMap.entrySet();
        // Built at most once, on the first missing keyword with trace enabled, as a
        // slash-separated list of all indexed token names for the diagnostic message.
        String tokenString = "";
        for (Map.Entry<String,String> entry : entries) {

            String tokenNameWithIndex = entry.getKey();
            String tokenValue = entry.getValue();

            String keyword = null;

            String mobileUrlKeyword = null;

            // Extracting token and token name
            String tokenName = helper.getSEOURLPatternDefinition().
            getTokensInURLPattern().get(tokenNameWithIndex).
            getTokenName();

            if(LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp( Level.FINER, CLASSNAME, METHODNAME,
                             "Processing token {0} indexed token name {1} with parameterValue {2}",
                             new Object[]{tokenName,tokenNameWithIndex,tokenValue});
            }
            SEOTokenUsageType usage = SEOConfigurationRegistry.singleton().getSEOTokenUsageTypeByTokenNameAndStore(tokenName, storeId);
            // A token with no usage configured for the store cannot be resolved, so construction
            // fails with a localized message.
            if(usage==null) {
                String msg = SEOHelper.getLocalizedMessage("_ERR_FOUND_TOKEN_WITHOUT_USAGE", new Object[]{tokenName});
                if(bTraceEnabled) {
                    LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, msg);
                }
                throw new SEOApplicationException(msg, CLASSNAME, METHODNAME);
            }

            if ((usage).getTokenUsageType().equals("Language")) {
                // when usage is equal to Language, and device is browser, get urlkeyword, and when usage is equal to Language and device is mobile, get the mobileurlkeyword instead
                Integer langId = Integer.valueOf(storeDefaultLang);//store default language
                if (tokenValue != null && tokenValue.length() >0)
                    langId = Integer.valueOf(tokenValue);

                // For language, the keyword is retrieved directly from the URL pattern configuration object.
                if ("browser".equals(device)){
                    // Only "browser" reads the browser keyword; every other device reads the
                    // mobile keyword, though only "mobile" later stores it.
                    keyword  = patternConfiguration.getURLKeywordForLanguageToken(langId);
                }
                else {
                    mobileUrlKeyword  = patternConfiguration.getMobileURLKeywordForLanguageToken(langId);
                }

            }
            else {
                // At this point, usage is not equal to Language.
                // When usage is not equal to Language and device is browser, get the urlkeyword, and when device is mobile, get mobileurlkeyword if it exists, otherwise, get the urlkeyword.

                String keyWrd = findKeywordForLanguageAndDevice(storeId, urlLangId, device, tokenName, tokenValue, forSiteMap, siteMapLanguageIds, usage);

                // Example: urlLangId -2 and default URL language -1; an empty result for -2
                // triggers a second lookup in -1. With both equal, no second lookup happens.
                if(urlLangId.intValue()!=defaultURLLangId.intValue()&&(keyWrd==null || keyWrd.length() == 0))
                    keyWrd = findKeywordForLanguageAndDevice(storeId, defaultURLLangId, device, tokenName, tokenValue, forSiteMap, siteMapLanguageIds, usage);

                // For non-language usages both variables hold the same value, since
                // findKeywordForLanguageAndDevice has already chosen between mobile and browser
                // keywords.
                if ("mobile".equals(device))
                    mobileUrlKeyword = keyWrd;
                keyword = keyWrd;
            }

            if(LOGGER.isLoggable(Level.FINER)){
                LOGGER.logp( Level.FINER, CLASSNAME, METHODNAME,
                             "The tokenName, tokenValue, keyword tuple : {0}, {1}, {2}",
                             new Object[]{tokenName,tokenValue, keyword});
            }

            if ("mobile".equals(device)){

                if(mobileUrlKeyword == null || mobileUrlKeyword.length() == 0){
                    throw new SEOApplicationException("_ERR_MISSING_URLKEYWORD_FOR_TOKEN", new Object[]{tokenName,tokenValue}, CLASSNAME, METHODNAME);
                }
                else
                    tokenNameToKeywordMapping.put(tokenNameWithIndex, mobileUrlKeyword);
            }
            else if ("browser".equals(device)){
                if(keyword == null || keyword.length() == 0){
                    // If the keyword is null or empty, log the details when trace is enabled, then throw an exception
                    if(bTraceEnabled) {

                        if (tokenString.equals("")) {
                            for (Map.Entry<String,String> mapEntry : entries) {
                                tokenString = tokenString + SEOConstants.FORWARD_SLASH + mapEntry.getKey();
                            }
                        }


                        LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
                                        SEOConstants.LINE_SEPARATOR + "UNSUCCESSFUL - ERROR: Unable to resolve tokenName, tokenValue:  {0}, {1}",
                                        new Object[]{tokenName,tokenValue});

                        LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
                                        SEOConstants.LINE_SEPARATOR + "Check SEOURL to ensure that SEOURL.TOKENNAME and SEOURL.TOKENVALUE matches the above." +
                                        SEOConstants.LINE_SEPARATOR + "If they match completely, then check SEOURLKEYWORD for store and language mapping, and is active (STATUS = 1)" +
                                        ". Also, make sure that there is a keyword available for the device (browser = urlkeyword, mobile = mobileurlkeyword). This device request is: " +
                                        device +
                                        SEOConstants.LINE_SEPARATOR + "TokenString: " + tokenString +
                                        SEOConstants.LINE_SEPARATOR + "Resolved: " + tokenName + "=" + keyword +
                                        SEOConstants.LINE_SEPARATOR + "Last Token searched:  " + tokenName + ", value: " + tokenValue +
                                        SEOConstants.LINE_SEPARATOR + "Last Token search result: " + keyword);


                     }

                    // Throw exception
                    throw new SEOApplicationException("_ERR_MISSING_URLKEYWORD_FOR_TOKEN", new Object[]{tokenName,tokenValue}, CLASSNAME, METHODNAME);
                }
                else
                    tokenNameToKeywordMapping.put(tokenNameWithIndex, keyword);
            }
        }
        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME, tokenNameToKeywordMapping );
        }
    }

    /**
     * Returns the URL keyword for one token value, or null. Store usage reads the registry
     * directly, with the retries described below. Any other usage reads a keyword cache entry,
     * using the sitemap cache when forSiteMap is set. A null usage gives null.
     */
    private String findKeywordForLanguageAndDevice(Integer storeId, Integer urlLangId, String device, String tokenName, String tokenValue, boolean forSiteMap, int[] siteMapLanguageIds, SEOTokenUsageType usage) throws SEOApplicationException{
        final String METHODNAME = "findKeywordForLanguageAndDevice()";
        if ( bEntryExitTraceEnabled ){ LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {storeId, urlLangId, device, tokenName, tokenValue, (usage!=null)?usage.getPrimaryToken():usage} ); }

        String keyword = null;
        if(usage!=null){
            if("Store".equals(usage.getTokenUsageType())){
                keyword  = SEOConfigurationRegistry.singleton().getURLKeywordForStoreToken(storeId,urlLangId,device,tokenValue,tokenName);

                //from the storeId:catalogId, get the catalogId value, get the default catalogId for the requested store, if they are equal, and the keyword is null or empty,
                //then try the storeId (keyword)
                String catalogId = null;
                String storeIdCatalogIdToken = null;
                String defaultCatalogId = null;
                // Example of the retry key: token value "10:20:X" gives catalogId "20" and retry
                // value "10::X", while "10:20" gives catalogId "20" and retry value "10:". The
                // retry runs only when catalogId equals the store's default catalog. A value with
                // no colon, or whose first colon is its last character, gets no retry.
                if (keyword == null || keyword.length() == 0) {
                    int pos = tokenValue.indexOf(":");
                    if ( pos != -1 && pos != (tokenValue.length()-1)) {
                        catalogId = tokenValue.substring(pos+1);
                        storeIdCatalogIdToken = tokenValue.substring(0, pos+1);
                        // next, determine if there is another
                        // ":" in the value,
                        // if so,
                        // it is format of storeId:catalogId:Restoftoken
                        // the catalogId has to come after first ":", this is simply a finding to make sure it is not on wrong format like this:  storeId:::::::::::::abc           there will be nothing found.
                        String catalogIdPlusStr = catalogId;
                        int otherTokenPos =  catalogIdPlusStr.indexOf(":");
                        if (otherTokenPos > 0) {
                            catalogId = catalogIdPlusStr.substring(0, otherTokenPos);
                            storeIdCatalogIdToken += catalogIdPlusStr.substring(catalogId.length());
                        }

                        try {
                            // Any failure here is swallowed and logged at SEVERE only when trace
                            // is on; if getDefaultCatalogId itself fails, defaultCatalogId stays
                            // null and the mobile fallback below also skips its catalog retry.
                            defaultCatalogId = CatalogComponentHelper.getDefaultCatalogId(storeId.toString());
                            if(catalogId != null && catalogId.length() > 0 && catalogId.equals(defaultCatalogId)){
                                keyword  = SEOConfigurationRegistry.singleton().getURLKeywordForStoreToken(storeId,urlLangId,device,storeIdCatalogIdToken,tokenName);
                            }
                        }
                        catch (Exception e) {
                            if(bTraceEnabled)
                                LOGGER.logp( Level.SEVERE, CLASSNAME, METHODNAME, "Exception occurs when trying to get default catalog from database, no second lookup will be performed: " + e);
                        }
                    }
                }

                // For mobile, an empty result falls back to the browser urlkeyword. The full token
                // value is tried first, then the catalog-stripped value if the catalog is the
                // default one. The second lookup runs only when the first finds nothing.
                if("mobile".equals(device)){
                    if(keyword==null||keyword.length()==0){
                        // falls back to urlkeyword
                        keyword  = SEOConfigurationRegistry.singleton().getURLKeywordForStoreToken(storeId,urlLangId,"browser",tokenValue,tokenName);

                        try {
                            if ((keyword == null || keyword.length() == 0) && catalogId != null && catalogId.length() > 0 && catalogId.equals(defaultCatalogId) ){
                                keyword = SEOConfigurationRegistry.singleton().getURLKeywordForStoreToken(storeId,urlLangId,"browser",storeIdCatalogIdToken,tokenName);
                            }
                        }
                        catch (Exception e) {
                            if(bTraceEnabled)
                                LOGGER.logp( Level.SEVERE, CLASSNAME, METHODNAME, "Exception occurs when trying to get default catalog from database, no second lookup will be performed: " + e);
                        }
                    }
                }

            } else {

                // try to find in the cache first
                List cacheEntry = null;

                if(!forSiteMap){
                    // The regular cache is told whether the usage is static (isStatic equals 1);
                    // the sitemap cache is chosen per store and sitemap language set.
                    cacheEntry = SEOUrlKeywordCache.retrieveURLKeyword(tokenName, tokenValue, urlLangId, storeId, usage.getIsStatic() == 1);
                }else{
                    cacheEntry = SEOSiteMapUrlKeywordCache.getCacheForStore(storeId, siteMapLanguageIds).retrieveURLKeyword(tokenName, tokenValue, urlLangId, storeId);
                }

                // A usable entry has at least three elements: index 1 holds the browser keyword
                // and index 2 the mobile keyword; shorter or missing entries leave keyword null.
                if (cacheEntry != null && cacheEntry.size() >= 3) {
                    keyword = (String) cacheEntry.get(1);

                    // Mobile requests prefer the mobile keyword and fall back to the browser
                    // keyword when it is null or empty.
                    if ("mobile".equals(device)){
                        String mobileUrlKeyword = (String) cacheEntry.get(2);

                        // gets the mobileUrlKeyword if it has a value
                        if (mobileUrlKeyword != null && mobileUrlKeyword.length() > 0) {
                            keyword = mobileUrlKeyword;
                        }
                    }
                }
            }
        }
        if ( bEntryExitTraceEnabled ){LOGGER.exiting( CLASSNAME, METHODNAME,keyword );}

        return keyword;
    }

    /**
     * True when every required parameter of the pattern, ignoring mappings of excluded tokens, is
     * a key of urlProperties; the loop stops at the first missing one. With a null or empty
     * exclusion array all required mappings count.
     */
    private boolean evaluateURLPatternForPrefixConstruction(SEOURLPatternType pattern, TypedProperty urlProperties, String[] excludeTokenNames) {

        final String METHODNAME = "evaluateURLPatternForPrefixConstruction(SEOURLPatternType, TypedProperty)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {pattern.getPatternName(), pattern.getPatternWithTokenIndex(), urlProperties} );
        }

        boolean canConstruct = true;

        Set<String> requiredParameters = getRequiredParameterForURLConstruction(pattern, excludeTokenNames);
        for (String requiredParameter : requiredParameters) {
            if ( !urlProperties.containsKey(requiredParameter)) {
                canConstruct = false;
                break;
            }
        }

        if ( bEntryExitTraceEnabled ){LOGGER.exiting( CLASSNAME, METHODNAME,Boolean.valueOf(canConstruct) );}

        return canConstruct;
    }


    /**
     * Returns the parameter names of required mappings whose token is not excluded. An excluded
     * simple token is matched by its own name. For an excluded composite token its child tokens
     * are excluded instead, so a mapping keyed by the composite token's own name is still
     * required.
     */
    private Set<String> getRequiredParameterForURLConstruction(SEOURLPatternType pattern, String[] excludeTokens) {

        final String METHODNAME = "getRequiredParameterForURLConstruction(SEOURLPatternType, String[])";

        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {pattern.getPatternName(), pattern.getPatternWithTokenIndex(), excludeTokens} );
        }

        // Collect the tokens (and child tokens of composite tokens) whose mappings are not required.
        Map<String, SEOURLPatternType.SEOURLToken> finalListOfTokensToExclude = new HashMap<String, SEOURLPatternType.SEOURLToken>();

        if(excludeTokens!=null&&excludeTokens.length>0){

            List<String> excludeTokensList = Arrays.asList(excludeTokens);

            LinkedHashMap<String, SEOURLPatternType.SEOURLToken> tokensInURL = pattern.getTokensInURLPattern();
            Set<Map.Entry<String, SEOURLPatternType.SEOURLToken>> tokens2Set = tokensInURL.entrySet();
            for (Map.Entry<String, SEOURLPatternType.SEOURLToken> entry : tokens2Set) {
                SEOURLPatternType.SEOURLToken token = entry.getValue();
                if (excludeTokensList.contains(token.getTokenName())) {
                    if(token.isTokenSimple())
                        finalListOfTokensToExclude.put(token.getTokenName(), token);
                    else {
                        for (SEOURLPatternType.SEOURLToken innerToken : token.getChildTokens()) {
                            finalListOfTokensToExclude.put(innerToken.getTokenName(), innerToken);
                        }
                    }
                }
            }
        }


        List<SEOURLPatternType.SEOParameterToURLMappingType> mappings = pattern.getParamToSeoUrlMapping();
        // Only an initial size: with 5 mappings and 2 excluded tokens it is 4.
        int capacity = 1 + ((mappings.size()- finalListOfTokensToExclude.size()) *1);
        Set<String> paramSet =
            new HashSet<String>(capacity);

        for (SEOURLPatternType.SEOParameterToURLMappingType mapping: mappings) {
            if(mapping.isRequired()&&!finalListOfTokensToExclude.containsKey(mapping.getTokenName()))
                paramSet.add(mapping.getParameterName());
        }

        if ( bEntryExitTraceEnabled ){LOGGER.exiting( CLASSNAME, METHODNAME, paramSet );}

        return paramSet;
    }

    /**
    * Will return true if SEO is available and SEO URL Pattern is enabled. Otherwise this returns false.
    */
    public boolean isSEOURLPatternFeatureEnabled(Integer storeId){
        boolean enabled = false ;

        // The per-store registry is consulted only when SEO is enabled globally.
        enabled = SEOConfigurationRegistry.singleton().isSEOEnabled();
        if(enabled){
            SEOURLPatternConfigurationRegistry registry  = SEOConfigurationRegistry.getURLPatternConfigurationRegistry();
            enabled =  registry.isSEOURLPatternFeatureEnabled(storeId) ;
        }

        return enabled ;
    }
    /* (non-Javadoc)
     * @see com.ibm.commerce.seo.url.helpers.SEOURLMapper#constructDynamicURLByPatternName(java.lang.String, com.ibm.commerce.datatype.TypedProperty, javax.servlet.jsp.PageContext)
     */
    @Override
    public String constructDynamicURLByPatternName(final String patternName, final TypedProperty requestProperties, final PageContext pageContext) throws SEOApplicationException {
        final String METHOD_NAME = "constructDynamicURLByPatternName(String,TypedProperty,PageContext)";

        String viewName =  patternName;
        Integer storeId = null;
        storeId = requestProperties.getInteger("storeId",null);
        if(storeId==null&&pageContext!=null){
            storeId = new Integer(pageContext.getRequest().getParameter("storeId"));
        }
        // ViewName is fetched from the URL configuration.

        SEOURLPatternConfigurationRegistry registry  =
            SEOConfigurationRegistry.getURLPatternConfigurationRegistry();
        SEOURLPatternConfiguration patternConfig =
            registry.getSeoUrlPatternConfiguration(storeId);
        if(patternConfig!=null){
            SEOURLPatternType pattern =
                patternConfig.getUrlPatternDefinitionByPatternName(patternName);
            if(pattern!=null&&pattern.getViewName()!=null){
                viewName = pattern.getViewName();
            }
        }




        String queryString =requestProperties.getEncodedQueryString();
        StringBuilder urlBuilder = new StringBuilder();
        if(pageContext!=null){
            urlBuilder = urlBuilder.append(constructSEOURLPatternPrefixPath(viewName,storeId,requestProperties,pageContext));
        }

        urlBuilder.append(SEOConstants.FORWARD_SLASH).append(viewName) ;
        // The "?" is appended whatever getEncodedQueryString returns, so an empty query string
        // leaves the URL ending in "?".
        urlBuilder.append("?").append(queryString) ;

        if(bTraceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, SEOConstants.LINE_SEPARATOR + "Dynamic URL: " + urlBuilder.toString());

        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHOD_NAME, urlBuilder.toString());
        }

        return urlBuilder.toString()  ;
    }

    /**
     * Gets the store keyword from SEO URL. This works by checking for store URL keyword in the request path and returning on the first match. If the request
     * path does not begin with store URL keyword and begins with catalog URL keyword, then this method is not able to find the store keyword.
     * @param seoURL - Request Path
     * @return Store Keyword - returns null if unable to find one
     */
    public String getStoreKeywordFromSEOURL(String seoURL){
        final String METHODNAME = "getStoreKeywordFromSeoUrl(String)";
        String storeKeyword = null;

        if ( bEntryExitTraceEnabled ){ LOGGER.entering( CLASSNAME, METHODNAME, seoURL ); }
        if(seoURL!=null&&seoURL.length()>0){
            // Segments are split on both "/" and "_", so "a/b_c" is checked as "a", "b", "c" in
            // order, and the first segment the registry knows as a store URL keyword is returned
            // rather than the whole path. A leading slash yields an empty first segment, which is
            // looked up like any other.
            String[] keywords = seoURL.split("[/_]");
            SEOUrlKeyword storeURLKeyword = null;
            for (String keyword : keywords) {
                if(LOGGER.isLoggable(Level.FINER))
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Checking {0} for store token usage", keyword);
                storeURLKeyword  = SEOConfigurationRegistry.singleton().findSEOUrlForStoreUrlKeyword(keyword);
                if(storeURLKeyword!=null){
                    if(LOGGER.isLoggable(Level.FINER))
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Found {0} as URL keyword for keyword", storeURLKeyword);
                    storeKeyword = keyword;
                    break;
                }
            }
        }
        if ( bEntryExitTraceEnabled ){LOGGER.exiting( CLASSNAME, METHODNAME,storeKeyword ); }
        return storeKeyword;
    }


    /**
     * Uses the same segmentation as getStoreKeywordFromSEOURL but returns the store id of the
     * first segment registered as a store URL keyword, or null.
     */
    public Integer getStoreIdFromSEOURL(String seoURL) {
        final String METHODNAME = "getStoreIdFromSeoUrl(String)";
        if ( bEntryExitTraceEnabled ){ LOGGER.entering( CLASSNAME, METHODNAME, seoURL ); }
        Integer storeId = null;
        if(seoURL!=null&&seoURL.length()>0){
            String[] keywords = seoURL.split("[/_]");
            for (String keyword : keywords) {
                if(LOGGER.isLoggable(Level.FINER))
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Checking {0} for store token usage", keyword);
                storeId  = SEOConfigurationRegistry.singleton().findStoreIdFromStoreUrlKeyword(keyword);
                if(storeId!=null)
                    break;
            }
        }
        if ( bEntryExitTraceEnabled ){LOGGER.exiting( CLASSNAME, METHODNAME,storeId ); }

        return storeId;
    }

    /**
     * Classifies the request path and returns a three-element list: a Boolean for "is SEO pattern
     * URL", the request to use from now on (possibly wrapped), and the type code (0 unknown, 1
     * URL-mapper, 2 dynamic action, 3 SEO pattern, 4 file). A URL-mapper match wins first, then
     * the dynamic or file test runs. Only a still unknown path is tested as an SEO pattern, which
     * also needs a store id and the store's pattern feature enabled.
     */
    public List processRequestURL(HttpServletRequest request) {
        HttpServletRequest servletRequest = request;

        final String METHODNAME = "processRequestURL(HttpServletRequest)";
        final int URL_TYPE_UNKNOWN = 0;
        final int URL_TYPE_OLD_SEO = 1;
        final int URL_TYPE_DYNAMIC = 2;
        final int URL_TYPE_SEO_PATTERN = 3;
        final int URL_TYPE_FILE = 4;
        int urlType = URL_TYPE_UNKNOWN ;
        if ( bEntryExitTraceEnabled ){ LOGGER.entering( CLASSNAME, METHODNAME, servletRequest );}

        String path = servletRequest.getPathInfo();

        // Strip the leading slash
        if (path != null && path.startsWith("/")){
            path = path.substring(1);
        }
        String relativePath = path;
        if(relativePath != null){
            // Keep only the last path segment, for instance folder/index.html becomes index.html
            int k = relativePath.lastIndexOf("/");
            relativePath = relativePath.substring(k + 1);
        }
        UrlMapper mapper = UrlMapperConfig.getUrlMapper();

        if(mapper!=null){
            // used by the url mapper to match custom regular expressions
            // against the trimmed path info.
            String oldPath = mapper.getRequestIdentifier(path);
            // if URL is not supported, then null is returned.
            if (oldPath != null && oldPath.length()>0){
                // if the path is mapped by URL mapper, then it is not new SEO based
                // else, we will continue to parse the URL for new SEO patterns
                urlType = URL_TYPE_OLD_SEO ;
                if(LOGGER.isLoggable(Level.FINER)){
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "The path maps to old SEO URL Mapping. It will not be processed as new SEO Pattern.");
                }
            }
        }
        if(urlType==URL_TYPE_UNKNOWN){
            // A dot after the second character marks a file, as in "img/a.png"; a path with its
            // dot at index 0 or 1, or with no dot, goes to the action lookup. For example "x.png"
            // has its dot at index 1 and is not treated as a file.
            if(!(path != null && path.indexOf(".")>1)){
                ModuleConfig moduleConfig = (ModuleConfig)ServerConfiguration.getServletContext().getAttribute("org.apache.struts.action.MODULE");
                // Dynamic when the Struts module has an action named after the last segment, so
                // "a/b/View" matches action "/View".
                if(moduleConfig != null && moduleConfig.findActionConfig("/"+relativePath ) != null){
                    urlType= URL_TYPE_DYNAMIC ;
                }
                if(urlType != URL_TYPE_DYNAMIC){
                    // When the Ecommerce.war has multiple stores, then the actions have to be lookedup in the registry.
                    if(WcsApp.multipleStoreWARs){
                        // Looked up with EC_NO_STOREID, since no store is known at this point.
                        UrlRegistryEntry urlEntry =  ServletHelper.findStoreUrlRegistryEntry(relativePath, ECConstants.EC_NO_STOREID);
                        if(urlEntry != null){
                            urlType= URL_TYPE_DYNAMIC ;
                        }
                    }
                }
            }
            else {
                urlType= URL_TYPE_FILE ;
            }
            if(LOGGER.isLoggable(Level.FINER)){
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Is "+relativePath+" dynamic view: "+ (urlType==URL_TYPE_DYNAMIC));
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Is "+relativePath+" physical file: "+ (urlType==URL_TYPE_FILE));
            }
        }
        if(urlType==URL_TYPE_UNKNOWN){
            //Not Dynamic URL so the URL has to be SEO URL Pattern or pointing to a physical file.

            TypedProperty param = null;
            try {
                // A query string that cannot be parsed is logged, param stays null, and the store
                // id is then taken from the path.
                param = ServletHelper.extractEncodedRequestParameters(servletRequest.getQueryString(), null);
            } catch (Exception e) {
                ECMessageLog.out( ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms( e.toString()), e);
            }

            Integer storeId = null;
            if (param != null) { // if query parameters are present
                storeId = param.getInteger("storeId",null);
            }
            // The path lookup also runs when the query carries EC_NO_STOREID; only a path-derived
            // id is recorded in the SEO_STORE_ID attribute.
            if(storeId == null || storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()){
                storeId = getStoreIdFromSEOURL(path);
                if(storeId!=null){
                    servletRequest.setAttribute("SEO_STORE_ID",storeId);
                }
            }

            // Without a real store id, or with the feature disabled, the type stays 0 and the
            // request is returned unchanged.
            if(storeId!=null&&storeId.intValue()!=ECConstants.EC_NO_STOREID.intValue()){
                if(isSEOURLPatternFeatureEnabled(storeId)){
                    urlType = URL_TYPE_SEO_PATTERN ;
                }
            }

            if(urlType==URL_TYPE_SEO_PATTERN){
                //Do the following only if SEO URL Pattern is enabled

                try{
                    SEOURLPatternConfiguration configuration =    SEOConfigurationRegistry.getURLPatternConfigurationRegistry().getSeoUrlPatternConfiguration(storeId);
                    // The language id is the first path segment the store configuration maps to a
                    // language; a lookup failure is only traced and leaves SEO_LANG_ID unset.
                    Integer langId = getLangIdFromSEOURL(path, configuration);

                    if(langId!=null){
                        servletRequest.setAttribute("SEO_LANG_ID",langId);
                    }
                }
                catch(SEOApplicationException saex){
                   if(bTraceEnabled)
                       LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught {0}", saex);
                }
                ServletHelper.setEncoding(servletRequest,null,ServerConfiguration.getServletContext().getInitParameter("cookiePrefix"));

                // Make the storeId and langId available as request parameters.
                if(storeId!=null){
                    // Each call returns the request to use; the second call receives the wrapper
                    // created by the first and updates it through setParameters.
                    servletRequest = setParameterInRequest(servletRequest, "storeId", storeId);
                }
                // Read from the attribute because the language id found above is local to the try
                // block; it is null when none was found or the lookup failed.
                Integer langId = (Integer)servletRequest.getAttribute("SEO_LANG_ID");
                if (langId != null) {
                	servletRequest = setParameterInRequest(servletRequest, "langId", langId);
                }

            }
        }

        // A dynamic path with folders, such as "a/b/View", gets path info "/View" so the action
        // resolves; a wrapper created here starts with an empty parameter map.
        if ((urlType==URL_TYPE_DYNAMIC )&&path!=null&&!path.equals(relativePath)){
            if(servletRequest instanceof HttpRequestWrapper){
                ((HttpRequestWrapper)servletRequest).setPathInfo("/"+relativePath);
            }
            else
                servletRequest = new HttpRequestWrapper(servletRequest, "/" +relativePath, new HashMap());
        }

        List result = new ArrayList(3);
        result.add(new Boolean(urlType==URL_TYPE_SEO_PATTERN));
        result.add(servletRequest);
        result.add(new Integer(urlType));

        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME,"is SEO URL = "+result.get(0));
        }
        return result;
    }

	/**
	 * Adds one parameter by wrapping: an existing HttpRequestWrapper receives a one-entry map via
	 * setParameters, and anything else is wrapped with its current path info. Callers must use the
	 * returned request.
	 */
	private HttpServletRequest setParameterInRequest(HttpServletRequest request, String parameterName, Object parameterValue) {
		final String METHODNAME = "setParameterInRequest";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

		HttpServletRequest servletRequest = request;
		Map imap = new HashMap();
        imap.put(parameterName,parameterValue);
        if(servletRequest instanceof HttpRequestWrapper){
        	((HttpRequestWrapper)servletRequest).setParameters(imap);
        }else{
        	servletRequest = new HttpRequestWrapper(servletRequest,servletRequest.getPathInfo(), imap);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return servletRequest;
	}

	/**
	 * Splits like getStoreKeywordFromSEOURL and returns the language id for the first segment the
	 * pattern configuration recognizes, or null when the path is null, empty or has no language
	 * keyword.
	 */
	private Integer getLangIdFromSEOURL(String seoURL, SEOURLPatternConfiguration patternConfiguration) {
        final String METHODNAME = "getLangIdFromSEOURL(String)";
        if ( bEntryExitTraceEnabled ){
            LOGGER.entering( CLASSNAME, METHODNAME, seoURL );
        }

		Integer langId = null;

		if (seoURL != null && seoURL.length() > 0) {
			String[] keywords = seoURL.split("[/_]");
			for (String keyword : keywords) {
                if (LOGGER.isLoggable(Level.FINER)) {
                	LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Checking {0} for store token usage", keyword);
                }
				langId = patternConfiguration.getLanguageIdForKeyword(keyword);
				if (langId !=null) {
					break;
				}
			}
		}


        if ( bEntryExitTraceEnabled ){
            LOGGER.exiting( CLASSNAME, METHODNAME, langId );
        }
        return langId;
	}

}
