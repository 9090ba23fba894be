/*
 * Acts as a JSP tag that assembles an HTTP request to a REST service from its attributes and from
 * the parameters, headers and URL variables passed in through addParameter, addHeader and
 * setVariable, sends it when the tag ends, and stores the parsed reply in a scoped page variable.
 * doEndTag has resolveRestHandler build a RESTHandler, then either saves it in application scope
 * as a template or passes it to myExecute. myExecute reuses a request-scope result or a
 * distributed cache entry, otherwise calls the service and hands 200 replies to
 * processSuccessRequest and others to processFailRequest. Timeout defaults and the decrypted
 * password are static and shared.
 */
package com.ibm.commerce.store.taglibs;

import com.ibm.commerce.cache.OperationMetric;
import com.ibm.commerce.component.cache.datatype.StoreDistributedMapCache;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.register.CacheRegistry;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.util.CacheHelper;
import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.foundation.logging.service.RestClientLogger;
import com.ibm.commerce.component.foundation.logging.service.RestClientReadEfficiencyLogger;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.component.internal.client.util.IntegrationChannel;
import com.ibm.commerce.component.internal.client.util.IntegrationChannelResolverFactory;
import com.ibm.commerce.component.internal.client.util.PathHelper;
import com.ibm.commerce.component.internal.client.util.RESTHandler;
import com.ibm.commerce.component.rest.helper.RestHandlerHelper;
import com.ibm.commerce.component.server.HttpRequestWrapper;
import com.ibm.commerce.component.server.RuntimeHttpServletResponseWrapper;
import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.taglib.HeaderParent;
import com.ibm.commerce.foundation.internal.client.taglib.ParameterizedTag;
import com.ibm.commerce.foundation.internal.client.taglib.VariableParentTag;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.security.internal.encryption.AES128Cryptx;
import com.ibm.commerce.store.utils.BackendServerRegistry;
import com.ibm.commerce.store.utils.StoreJSPHelper;
import com.ibm.icu.util.StringTokenizer;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpCookie;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.ServletResponseWrapper;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.taglibs.standard.tag.common.core.ParamParent;
import org.xml.sax.InputSource;

/**
 * Implementing ParamParent lets nested JSTL param tags reach addParameter; headers and URL
 * variables are collected through addHeader and setVariable into maps that resolveRestHandler
 * reads once, at doEndTag.
 */
public class RESTTag extends TagSupport implements ParamParent, HeaderParent, ParameterizedTag, VariableParentTag {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = RESTTag.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);
	/**
	 * Separate service logger: myExecute checks it at FINE but writes full response bodies at
	 * FINER, so bodies appear only when FINER is also enabled.
	 */
	private static final Logger SERVICELOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger");

	//CACHE
	private static final String CACHE_NAME = RESTTag.class.getName();

	/**
	 * Table and key columns used by the invalidation rule in MyRestResult; the static block
	 * enables dynamic invalidation for this table.
	 */
	private static final String RESTTAG_TABLE = CacheRule.RESTTAG_TABLE;
	private static final String RESTTAG_COLUMN_RESOURCE_TYPE_1 = CacheRule.RESTTAG_KEY_COLUMN_RESOURCE_TYPE_1;
	private static final String RESTTAG_COLUMN_STORE_ID_2 = CacheRule.RESTTAG_KEY_COLUMN_STORE_ID_2;
	/**
	 * Request header that carries the preview token to the backend, added near the end of
	 * resolveRestHandler.
	 */
	private static final String WCPREVIEWTOKEN = "WCPreviewToken";

	static {	
		// Cache registration runs under the registry's shared lock, so initCache and initClass
		// happen together with respect to other code holding CacheRegistry.LOCKER.
		synchronized(CacheRegistry.LOCKER)
		{
			String cacheClazz = CachesContainer.initCache(CACHE_NAME, CacheRegistry.REST_TAG_DISTRIBUTED_MAP_CACHE_NAME, -1);
			CacheHelper.initClass(cacheClazz);
		}
		// only enable dynamic invalidation if it is supposed to be enabled
		StoreDistributedMapCache dmapCache = new StoreDistributedMapCache(CACHE_NAME);
		// A separate StoreDistributedMapCache is created here only to query whether dynamic
		// caching is on; myExecute creates its own on each cached call.
		if(dmapCache.isDynamicCachingEnabled())
		{
			CacheRule.enableDynamicInvalidationsForTable(RESTTAG_TABLE, CACHE_NAME);
		}
	}
	
	/**
	 * Application Security Password
	 */
	private static String istrAppSecurityPassword = null;
	/**
	 * Once true, decryptPwd returns istrAppSecurityPassword, even if the first decryption produced
	 * null.
	 */
	private static boolean ibAppSecurityPasswordInitialized = false;
	/**
	 * Keys read by getEnvironmentConfiguration, first as JVM system properties and then as
	 * environment variables, for Basic authentication on search admin URLs.
	 */
	public static final String APPLICATION_SECURITY_USERNAME = "spi.username";
	public static final String APPLICATION_SECURITY_PASSWORD = "spi.password";			
   

	/**
	 * Middle element of the distributed cache key {"0", REST_RESULT, URL with parameters} built in
	 * myExecute.
	 */
	private static final String REST_RESULT = "restResult";
	/**
	 * wcsRestTagSkipMandatorySearchEncoding constant
	 */
	private static final String WCS_REST_TAG_SKIP_MANDATORY_SEARCH_ENCODING = "wcsRestTagSkipMandatorySearchEncoding";

	/**
	 * URL_PRODUCTVIEW constant
	 */
	private static final String URL_PRODUCTVIEW = "productview/";
	/**
	 * URL_CATEGORYVIEW constant
	 */
	private static final String URL_CATEGORYVIEW = "categoryview/";
	/**
	 * URL_SITECONTENT constant
	 */
	private static final String URL_SITECONTENT = "sitecontent/";

	private static final String REST_SETTING_STOREID = "storeId";
	/**
	 * Name of the attribute, found in any scope, holding a map from store id to a map of the
	 * settings keyed here; getRESTConfig reads it.
	 */
	private static final String REST_SETTING_REST_CONFIG = "REST_CONFIG";
	private static final String REST_SETTING_SCHEMA = "schema";
	private static final String REST_SETTING_HOST = "host";
	private static final String REST_SETTING_PORT = "port";
	private static final String REST_SETTING_CONTEXTPATH = "contextPath";
	private static final String REST_SETTING_PREFERENCE_RESOLVER = "preferenceResolver";
	private static final String REST_SETTING_REST_HEADER_STRATEGY = "headerStrategy";
	private static final String REST_SETTING_REST_CUSTOMIZED_HEADERS = "customizedHeaders";
	/**
	 * Query parameter that names the reply format; resolveRestHandler adds the tag's format only
	 * when the handler has no value for it yet.
	 */
	private static final String PARAM_FORMAT = "responseFormat";
	private static final String PARAM_FIELDS = "fields";
	private static final String PARAM_FORMAT_JSON = "json";
	private static final String PARAM_FORMAT_XML = "xml";
	private static final String PARAM_FORMAT_RAW = "raw";
	/**
	 * Used to build the {name} placeholders that URL variables replace.
	 */
	private static final String LEFT_BRACET = "{";
	private static final String RIGHT_BRACET = "}";
	/**
	 * Scope names accepted by setScope, compared ignoring case.
	 */
	private static final String REQUEST_SCOPE_PAGE = "page";
	private static final String REQUEST_SCOPE_REQUEST = "request";
	private static final String REQUEST_SCOPE_SESSION = "session";
	private static final String REQUEST_SCOPE_APPLICATION = "application";
	private static final String SCHEME_HTTP = "http";
	private static final String SCHEME_HTTPS = "https";
	/**
	 * Header name used both to read incoming cookies and to send cookies to the service.
	 */
	private static final String COOKIE = "Cookie";
	private static final String RESPONSE_HEADER_SET_COOKIE = "Set-Cookie";
	private static final String ACCEPT = "Accept";
	/**
	 * Request attribute, qualified with the class name, caching the Cookie header values computed
	 * by the first tag of a request so later tags reuse them.
	 */
	private static final String COOKIE_HEADERS = RESTTag.class.getName() + ".cookieHeaders";
	/**
	 * Limits how many wrapper layers resolveRestHandler peels off while looking for the response
	 * wrapper that exposes cookies or the request wrapper that stores the cookie headers.
	 */
	private static final int RESPONSE_WRAPPER_MAX_DEPTH = 10;
	private static final String GET = "GET";
	
	/**
	 * Data and dependency generator given to the distributed cache in myExecute; it holds the tag
	 * and handler of one call. Its generateCacheableData calls back into myExecute with
	 * abCacheMiss true, which turns off the cache branch there, so the callback performs a live
	 * request instead of looking in the cache again.
	 */
	private static class MyRestResult implements CacheableDataGenerator, CacheDependencyIdGenerator
	{
		private static final String CLASS_NAME = MyRestResult.class.getName();
		/**
		 * 365*24*60*60 = 31,536,000 seconds, well within int range.
		 */
		private static final int ONE_YEAR = 365*24*60*60;//1 year in seconds

		/*cache rule for store ID and resource type key*/
		private static final CacheRule[] DEPENDENCIES = {new CacheRule(RESTTAG_TABLE, 
				new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(RESTTAG_COLUMN_RESOURCE_TYPE_1, CacheRule.newFinderArgIndex(1)),
											 CacheRule.newColumnInfo(RESTTAG_COLUMN_STORE_ID_2, CacheRule.newFinderArgIndex(0))})};
		/**
		 * Set once by the constructor; each myExecute call on the cache path creates a new
		 * instance for its own handler.
		 */
		private RESTTag iRESTTag = null;
		private RESTHandler iRESTHandler = null;

		private MyRestResult(final RESTTag aRESTTag, final RESTHandler aRESTHandler)
		{
			iRESTTag = aRESTTag;
			iRESTHandler = aRESTHandler;
		}
		
		/**
		 * Produces the value the cache stores: a one-element collection holding the parsed reply
		 * from myExecute. When the reply carried a usable Expires date, that date becomes the
		 * entry's expiry and both inactivity and time-to-live are set to one year, so the date is
		 * what normally ends the entry; with no date none of the three are set here.
		 */
		public Collection generateCacheableData(final AbstractFinderResult aFinderResult) throws Exception
		{
			final String METHODNAME = "MyRestResult.generateCacheableData()";
			final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
			if(entryExitTraceEnabled)
			{
				LOGGER.entering(CLASS_NAME, METHODNAME);
			}
			// arResult[0] is the expiry date or null and arResult[1] the parsed result, as filled
			// in by myExecute and processSuccessRequest.
			final Object[] arResult = iRESTTag.myExecute(iRESTHandler, true);
			final Date expiryDate = (Date)arResult[0];
			if(expiryDate != null)
			{
				aFinderResult.setExpiryTime(expiryDate);
				aFinderResult.setMaxInactivityTime(ONE_YEAR);
				aFinderResult.setMaxTimeToLive(ONE_YEAR);
			}//if			
			// myExecute reads the first element of this collection back as the result.
			final Collection listResult = new ArrayList(1);
			listResult.add(arResult[1]);
			if(entryExitTraceEnabled)
			{
				LOGGER.exiting(CLASS_NAME, METHODNAME);
			}
			return listResult;
		}
		
		/**
		 * Attaches DEPENDENCIES to the entry: the store-id column is bound to finder argument 0
		 * and the resource-type column to argument 1, which in the key built by myExecute hold "0"
		 * and REST_RESULT.
		 */
		public Collection generateCacheDependencyIds(final AbstractFinderResult aFinderResult) throws Exception
		{
	        /*set dependencies for the backend services*/
	        aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			// No explicit dependency ids are returned; the rules set on the finder result are the
			// only dependency information given.
			return null;
		}//method
	}

	/**
	 * Default reply format; parseResponse and processFailRequest branch on it, comparing
	 * case-sensitively against json, xml and raw.
	 */
	private String format = "json";
	/**
	 * Attribute name under which the result is stored in scope; processSuccessRequest,
	 * processFailRequest and the stored-result branch of myExecute all write to it.
	 */
	private String var;
	/**
	 * Holds the URL after setUrl's path encoding; preProcess turns a relative value into an
	 * absolute one.
	 */
	private String url;
	/**
	 * Overwritten by preProcess from the store's REST configuration whenever the URL is relative
	 * and no integration channel applies.
	 */
	private String scheme;
	/**
	 * When set, preProcess takes host, port and context path from BackendServerRegistry under this
	 * name instead of the store's REST configuration.
	 */
	private String serverName;
	private String fields;
	/**
	 * Multi-valued query parameters; each value becomes its own addParam call. The same map is
	 * passed to the integration channel resolver and to the metric parameters.
	 */
	private Map<String, List<String>> params = new HashMap<String, List<String>>();
	/**
	 * Headers given to the tag; doEndTag always appends the JSON Content-Type here. Which of them
	 * reach the handler depends on headerStrategy.
	 */
	private Map<String, List<String>> headers = new HashMap<String, List<String>>();
	/**
	 * URL variables: each {name} in the handler URL is replaced by its value; null values are
	 * skipped.
	 */
	private Map<String,String> variables = new HashMap<String,String>();
	/**
	 * When true, doEndTag stores the handler under templateName instead of sending it.
	 */
	private Boolean template = false;
	/**
	 * Scope for var; setScope changes it.
	 */
	private Integer scope = PageContext.PAGE_SCOPE;
	/**
	 * Scope of the per-request reply store keyed by the handler signature, so a repeat of the same
	 * request within one HTTP request is answered without a remote call.
	 */
	private static final Integer RESPONSE_CACHING_SCOPE_DEFAULT = PageContext.REQUEST_SCOPE;
	/**
	 * Null means read it from the store's REST configuration, falling back to mix; once resolved
	 * the value stays on this instance.
	 */
	private String headerStrategy = null;
	/**
	 * Extra incoming header names forwarded under mix and inherit, besides names starting with
	 * Accept; filled by setCustomizedHeaders, or from configuration while empty.
	 */
	private List<String> customizedHeaders = new ArrayList<>();
	/**
	 * ignore sends only the tag's own headers; inherit sends matching incoming headers and
	 * cookies; mix sends matching incoming headers, cookies and the tag's own headers.
	 */
	private static final String HEADER_STRATEGY_IGNORE = "ignore";
	private static final String HEADER_STRATEGY_INHERIT = "inherit";
	private static final String HEADER_STRATEGY_MIX = "mix";
	
	private static final String COMPONENT_ID="com.ibm.commerce.foundation";
	/**
	 * Guards the one-time read of the default timeouts; bReadTimeout is volatile so a thread that
	 * sees it false also sees the defaults written before it was cleared.
	 */
	private static final Object KEY_LOCK = new Object();
	private static volatile boolean bReadTimeout = true;
	/**
	 * -1 until read from configuration, then the configured value or 0 when none is set.
	 */
	private static int sDefaultConnectionTimeOut = -1;
	private static int sDefaultInputStreamReadTimeOut = -1;
	/**
	 * Per-tag timeouts; values of 0 or less are replaced by the defaults in resolveRestHandler,
	 * and only values above 0 are passed to the handler.
	 */
	private int inConnectionTimeout = -1;
	private int inInputStreamReadTimeout = -1;
	/**
	 * Name of a page attribute whose string value is sent as the fields parameter when fields is
	 * empty.
	 */
	private String accessProfile;
	/**
	 * Cached on the first successful lookup; while still null, getRESTConfig searches the scopes
	 * again on each call.
	 */
	private Map global_rest_config = null;
	/**
	 * Application-scope attribute name: written when template is true, read and cloned otherwise.
	 */
	private String templateName;
	/**
	 * Enables the distributed map cache in myExecute.
	 */
	private boolean bCached = false;
	/**
	 * When true, no preview token header is added and preProcess treats the request as not in
	 * preview.
	 */
	private boolean bDisablePreview = false;
	
	private final static Integer HTTP_CODE_200 = 200;
	private static final String EXPIRES = "Expires";
	private static final String CACHE_CONTROL = "Cache-Control";
	private static final String PRIVATE = "private";
	/**
	 * A delimiter set, not a single delimiter: commas and spaces each split Cache-Control values,
	 * so "no-cache, private" yields the tokens no-cache and private.
	 */
	private static final String DELIMITERS = ", ";

	private static final String EQUALS = "=";
	/**
	 * Separator between merged cookies, giving a header such as a=1; b=2.
	 */
	private static final String SEMICOLON_AND_SPACE = "; ";
	private static final String CONTENT_TYPE = "Content-Type";
	private static final String UTF8_ENCODING = "UTF-8";
	/**
	 * Content type appended to the tag headers by every doEndTag call.
	 */
	private static final String DEFAULT_CONTENT_TYPE = "application/json; charset=" + UTF8_ENCODING;
	
	/**
	 * Cleared once an integration channel has populated the handler's headers, so Set-Cookie
	 * values from that service are not copied to the local response.
	 */
	private boolean propagateCookies = true;
	
	/**
	 * Status codes whose failed replies leave the page cacheable; an entry "*" allows any code and
	 * an empty list allows none.
	 */
	private ArrayList<String> allowCachedStatus = new ArrayList<String>();
	public static final String COMMA = ",";
	public static final String ASTERISK = "*";
	
	/**
	 * Returns EVAL_BODY_INCLUDE so nested tags run, and register their parameters, headers and
	 * variables, before doEndTag builds the request.
	 */
	public int doStartTag() throws JspException {
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			final String METHODNAME = "doStartTag()";
			LOGGER.entering(CLASSNAME, METHODNAME);

			LOGGER.exiting(CLASSNAME, METHODNAME, EVAL_BODY_INCLUDE);
		}
		return EVAL_BODY_INCLUDE;
	}
	
	/**
	 * Builds the handler and then either stores it as a template or runs it, returning EVAL_PAGE;
	 * failures inside execute reach the page as JspException.
	 */
	public int doEndTag() throws JspException {
		final String METHODNAME = "doEndTag()";
		final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(entryExitTraceEnabled)
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Added to the tag's header list, so it reaches the handler under mix and ignore; under
		// inherit only an incoming header of that name could be sent, and only if it is a
		// customized header.
		addHeader(CONTENT_TYPE, DEFAULT_CONTENT_TYPE);
		if(LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"new content type in use: "+headers.get(CONTENT_TYPE) );
		}
		
		RESTHandler h = resolveRestHandler();
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "RESTHandler: "+h);
		}
		// Template mode sends nothing and sets no var; later tags naming this template clone the
		// stored handler.
		if(true==template) {
			saveAsTemplate(h);
		} else {
			final ServletResponse servletResponse = pageContext.getResponse();
			// save the original content type, and reset it once the custom content type is not needed anymore
			final String origContentType = servletResponse.getContentType();
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				if (origContentType != null)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"original content type: "+origContentType );
				}
				else
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Original content type is null. Response content type will not be set: "+Arrays.toString(Thread.currentThread().getStackTrace()) );
				}
			}
			// The finally block restores the saved type even when execute throws; with no original
			// type it leaves the response as execute left it.
			try
			{
				execute(h);
			}
			finally
			{
				if (origContentType != null)
				{
					servletResponse.setContentType(origContentType);
				}
			}
		}
		if(entryExitTraceEnabled)
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, EVAL_PAGE);
		}

		return EVAL_PAGE;
	}
	
	/**
	 * Assembles the handler in a fixed order: base handler, timeouts, URL, fields, URL variables,
	 * parameters and format, then either the integration channel's headers, returned at once, or
	 * header strategy, Basic authentication, cookies, tag headers and preview token. myExecute
	 * calls it again for its single retry, which resolves everything anew.
	 */
	protected RESTHandler resolveRestHandler() {
		final String METHODNAME = "resolveRestHandler()";
		final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(entryExitTraceEnabled)
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		RESTHandler h = null;
		// The template sits in application scope and is shared; cloning it keeps the setUrl and
		// addParam calls below from changing it for other requests.
		if(false==template && isNotEmpty(templateName)) {
			h = (RESTHandler)pageContext.getAttribute(templateName, PageContext.APPLICATION_SCOPE);
			h = h.clone();
		} else {
			// Both branches make a fresh handler.
			if(true==template && isNotEmpty(templateName)){
				h = new RESTHandler();
			} else {
				h = new RESTHandler();
			}
		}
		// read the default connection and read timeouts from the configuration once
		if (bReadTimeout)
		{
			synchronized(KEY_LOCK)
			{
				// Checked again under the lock so only the first thread reads the configuration;
				// later threads skip the lock entirely once the flag is false.
				if(bReadTimeout)
				{
					final Object connectTimeout = WCSessionManagementConfiguration.getObject("restConnectTimeout");
					if (connectTimeout != null)
					{
						// A value that is not an integer makes parseInt throw
						// NumberFormatException out of this method.
						sDefaultConnectionTimeOut = Integer.parseInt(connectTimeout.toString());
					}
					else
					{
						// 0 means no default: the checks below then leave the handler's own
						// timeout in place.
						sDefaultConnectionTimeOut = 0;
					}

					final Object inputStreamReadTimeout = WCSessionManagementConfiguration.getObject("restReadTimeout");
					if (inputStreamReadTimeout != null)
					{
						sDefaultInputStreamReadTimeOut = Integer.parseInt(inputStreamReadTimeout.toString());
					}
					else
					{
						sDefaultInputStreamReadTimeOut = 0;
					}
					if(bTraceEnabled)
					{
						final StringBuilder sb = new StringBuilder("RemoteRestRequestConnectTimeout");
						sb.append(" settings from ");
						sb.append(COMPONENT_ID);
						sb.append(" wc-component.xml is set to : ");
						sb.append(sDefaultConnectionTimeOut);
						sb.append(" ms");
			
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									sb.toString());
						
						sb.setLength(0);
						sb.append("RemoteRestRequestReadTimeout");	
						sb.append(" settings from ");
						sb.append(COMPONENT_ID);
						sb.append(" wc-component.xml is set to : ");
						sb.append(sDefaultInputStreamReadTimeOut);
						sb.append(" ms");
						
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									sb.toString());
					}
					
					// Cleared only after both defaults are stored, so threads reading the volatile
					// flag as false find both values set.
					bReadTimeout = false;
				}//if
			}//synchronized
		}//if
		
		// Example: with no connectTimeout attribute the field is -1 and takes the default; if that
		// default is 5000 the handler gets 5000, if it is 0 the handler keeps its own. The
		// replaced value stays on the instance.
		if(inConnectionTimeout <= 0)
		{
			inConnectionTimeout = sDefaultConnectionTimeOut;
		}

		if(inInputStreamReadTimeout <= 0)
		{
			inInputStreamReadTimeout = sDefaultInputStreamReadTimeOut;
		}
		
		if(bTraceEnabled)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"inConnectionTimeout: " + inConnectionTimeout + " inInputStreamReadTimeout: " + inInputStreamReadTimeout
			);
		}
		
		if(inConnectionTimeout > 0)
		{
			h.setConnectionTimeout(inConnectionTimeout);
		}
		if(inInputStreamReadTimeout > 0)
		{
			h.setInputStreamReadTimeout(inInputStreamReadTimeout);
		}
		
		// the URL of this tag, when set, replaces the handler's URL
		if (isNotEmpty(url)) {
			// preProcess also consults the integration channel resolver with the tag's parameters
			// to build an absolute URL.
			h.setUrl(preProcess(url, params));
		}
		// The fields attribute wins over accessProfile; the access profile is resolved through a
		// page attribute of that name.
		if(isNotEmpty(fields)) {
			h.addParam("fields", fields);
		} else if(isNotEmpty(accessProfile)) {
			h.addParam("fields", resolveShortcut(accessProfile));
		}
		final StringBuilder sb = new StringBuilder();
		// Example: variables {storeId=10101} turn a URL containing /store/{storeId}/ into
		// /store/10101/; String.replace swaps every occurrence. The substitution runs on the
		// handler URL, so it also fills placeholders of a cloned template URL.
		for(String key : variables.keySet()) {
			final String varValue = variables.get(key);
			if(varValue == null)
			{
				continue;
			}
			sb.setLength(0);
			final String keyStr = sb.append(LEFT_BRACET).append(key).append(RIGHT_BRACET).toString();
			if(h.getUrl().contains(keyStr)) {
				if(bTraceEnabled)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"variable keyStr: " + keyStr + " replaceValue: " + MaskingFactory.getInstance().mask(key, varValue));
				}
				h.setUrl(h.getUrl().replace(keyStr, varValue));
			}
		}
		// Added after fields, so a nested parameter named fields sends a second value rather than
		// replacing it.
		for(String key : params.keySet()) {
			final List<String> values = params.get(key);
			if(bTraceEnabled)
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"param key: " + key + " values: " + MaskingFactory.getInstance().mask(key, values)
				);
			}
			for(String value : values) {
				h.addParam(key, value);		
			}
		}
		
		// A responseFormat set by a nested parameter or carried by the template wins over the
		// tag's format.
		final List<String> currentFormat = h.getParam(PARAM_FORMAT);
		if(currentFormat == null || currentFormat.isEmpty()) {
			//then use the format variable defined in this class.
			if(isNotEmpty(format)) {
				h.addParam(PARAM_FORMAT, format);
			} else {
				h.addParam(PARAM_FORMAT, PARAM_FORMAT_JSON);
			}
		}

		// Page-scope store id first, then a request attribute; it stays null when neither is set.
		String storeId = null;
		Object objStoreId = pageContext.getAttribute(REST_SETTING_STOREID);
		if(objStoreId != null) {
			storeId = objStoreId.toString();
		}else{
			objStoreId = pageContext.getRequest().getAttribute(REST_SETTING_STOREID);
			if(objStoreId != null) {
				storeId = objStoreId.toString();
			}
		}
		// When a channel applies and populates headers, the handler is returned here: no header
		// strategy, Basic authentication, cookies, tag headers or preview token are added. If
		// populateHeader throws, the error is logged at SEVERE and the normal header handling
		// below runs.
		IntegrationChannel integrationChannel=getIntegrationChannelResolver(url, params);
		if (integrationChannel != null){
			try {
				integrationChannel.populateHeader(h,storeId);
				// cookies populated by this handler are for the remote server. 
				// Do not keep in the local cookie store
				propagateCookies = false;
				return h;
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,"error: "+ExceptionHandler.convertStackTraceToString(e) );
			}
		}
		/*processing header */
		if (headerStrategy == null){
			headerStrategy=(String) getRESTConfig(REST_SETTING_REST_HEADER_STRATEGY);
			if(headerStrategy == null || headerStrategy.length() == 0) {
				headerStrategy = HEADER_STRATEGY_MIX;
			}
		}//if
		// Configured customized headers are loaded only while the list is empty, so a tag
		// attribute takes precedence.
		if (customizedHeaders.isEmpty()){
			String sCustomizedHeaders = (String)getRESTConfig(REST_SETTING_REST_CUSTOMIZED_HEADERS);
			setCustomizedHeaders(sCustomizedHeaders);
		}//if

		// check if it needs to set basic auth for calling restsearch
		if (url.contains("search/admin/resources/"))
		{
			String strAppSecurityUser = getEnvironmentConfiguration(APPLICATION_SECURITY_USERNAME);
			String strAppSecurityPassword = getEnvironmentConfiguration(APPLICATION_SECURITY_PASSWORD);
			if (strAppSecurityUser != null && strAppSecurityPassword != null)
			{
				String user = strAppSecurityUser + ":" + decryptPwd(strAppSecurityPassword);
				String encodedBytes = Base64.getEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8));
				h.addHeader("Authorization", "Basic "+ encodedBytes);
			}
			if(bTraceEnabled)
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Add Authorization header for url: " + url);
			}
		}
		
		// mix forwards every value of each incoming header whose name starts with Accept,
		// Accept-Language for one, or appears in customizedHeaders. Both tests are case-sensitive,
		// so a header reported as accept-language is skipped.
		if(HEADER_STRATEGY_MIX.equals(headerStrategy)){
			
			final ServletRequest servletRequest = pageContext.getRequest();
			if(servletRequest instanceof HttpServletRequest){
				final HttpServletRequest httpServletRequest = (HttpServletRequest)servletRequest;
				Enumeration headerNames = httpServletRequest.getHeaderNames();
				while(headerNames != null && headerNames.hasMoreElements()){
					String headerName = (String) headerNames.nextElement();
					if(headerName != null){
						if(headerName.startsWith(ACCEPT) || customizedHeaders.contains(headerName)){
							final Enumeration headerValues = httpServletRequest.getHeaders(headerName);
							if(headerValues != null){
								while(headerValues.hasMoreElements()){
									final String headerValue = (String) headerValues.nextElement();
									if(bTraceEnabled)
									{
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
												"headerName: " + headerName + " headerValue: " + headerValue + " will forward to backend service.");
									}
									h.addHeader(headerName, headerValue);
								}
							}
						
						}else{
							if(bTraceEnabled)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										"Skipped mix headerName: " + headerName);
							}
						}
					}
				}
			}
			
		}else if(HEADER_STRATEGY_INHERIT.equals(headerStrategy)){
			
			final ServletRequest servletRequest = pageContext.getRequest();
			if(servletRequest instanceof HttpServletRequest){
				final HttpServletRequest httpServletRequest = (HttpServletRequest) servletRequest;
				for(Iterator headerNamesIter = headers.keySet().iterator();headerNamesIter.hasNext();){
					final String headerName = (String) headerNamesIter.next();
					if(headerName.startsWith(ACCEPT) || customizedHeaders.contains(headerName)){
					final Enumeration headerValues = httpServletRequest.getHeaders(headerName);
					while(headerValues != null && headerValues.hasMoreElements()){
						final String headerValue = (String) headerValues.nextElement();
						if(headerValue != null){
							h.addHeader(headerName, headerValue);	
						}
					}
				   }else{
					if(bTraceEnabled)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Skipped inherit headerName: " + headerName);
					}
					}
				}//for
				
			}
		
		}
		if(bTraceEnabled)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"headerStrategy=" + headerStrategy
			);
		}
		
		// Cookies are forwarded under inherit and mix, never under ignore.
		if(HEADER_STRATEGY_INHERIT.equals(headerStrategy) || HEADER_STRATEGY_MIX.equals(headerStrategy)){
		
			ServletRequest request = pageContext.getRequest();
			ServletResponse response = pageContext.getResponse();

			/*
			 * The cookie headers are computed once per request and kept as a request attribute.
			 */
			@SuppressWarnings("unchecked")
			List<String> cookieHeaders = (List<String>) request.getAttribute(COOKIE_HEADERS);
			// Only the first tag in a request computes the list; later tags find it through the
			// request attribute.
			if(cookieHeaders == null)
			{
				/*
				 * Merge the request cookies with the cookies already set on the response,
				 * removing the cookies having maxAge = 0.
				 */
				List<javax.servlet.http.Cookie> responseCookies = null;
								
				// Peels wrappers off the response, up to the depth limit, until the runtime
				// wrapper that can list the cookies already added during this request is found;
				// any other response type stops the search with no cookies.
				for(int i=0; i < RESPONSE_WRAPPER_MAX_DEPTH; ++i)
				{
					if (bTraceEnabled)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"response.class.name=" + response.getClass().getName());
					}
					if (response instanceof RuntimeHttpServletResponseWrapper)
					{
						responseCookies = ((RuntimeHttpServletResponseWrapper) response).getCookies();
						break;
					}
					else if (response instanceof ServletResponseWrapper)
					{
						response = ((ServletResponseWrapper) response).getResponse();
					}
					else
					{
						break;
					}
				}//for
				if(bTraceEnabled)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"responseCookies=" + responseCookies);
				}

				// Without cookies set on the response the incoming Cookie headers are forwarded
				// unchanged; otherwise one merged header is built.
				if(responseCookies != null && !responseCookies.isEmpty())
				{
					// Insertion order keeps request cookies first; a response cookie with the same
					// name replaces the value in place, one with max age 0 deletes it. Example:
					// request a=1 and b=2, response b=3 with max age 60, a with max age 0 and c=4
					// give b=3; c=4.
					final Map<String, String> cookieMap = new LinkedHashMap<String, String>();
					
					javax.servlet.http.Cookie[] requestCookies = null;
					if (request instanceof HttpServletRequest)
					{
						requestCookies = ((HttpServletRequest) request).getCookies();
					}
					
					if(!(requestCookies == null || requestCookies.length == 0))
					{
						for(final javax.servlet.http.Cookie requestCookie : requestCookies)
						{
							cookieMap.put(requestCookie.getName(), requestCookie.getValue());
						}
					}
					
					for(final javax.servlet.http.Cookie responseCookie : responseCookies)
					{
						if(responseCookie.getMaxAge() == 0)
							cookieMap.remove(responseCookie.getName());
						else
							cookieMap.put(responseCookie.getName(), responseCookie.getValue());
					}
					if(bTraceEnabled)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"cookieMap=" + cookieMap.keySet());
					}
					
					if (cookieMap.isEmpty())
					{
						cookieHeaders = Collections.emptyList();
					}
					else
					{
						final StringBuilder cookieHeader = new StringBuilder();
						for (final Map.Entry<String, String> entry : cookieMap.entrySet())
						{
							if (cookieHeader.length() != 0)
							{
								cookieHeader.append(SEMICOLON_AND_SPACE);
							}
							cookieHeader.append(entry.getKey());
							cookieHeader.append(EQUALS);
							cookieHeader.append(entry.getValue());
						}
						cookieHeaders = Collections.singletonList(cookieHeader.toString());	
					}		
				}				
				else				
				{
					if (request instanceof HttpServletRequest)
					{
						// Collections.list copies the enumeration into a list that can be stored
						// and iterated again by later tags.
						final Enumeration cookieHeaderEnumeration = ((HttpServletRequest) request).getHeaders(COOKIE);
						if (cookieHeaderEnumeration != null && cookieHeaderEnumeration.hasMoreElements())
						{
							cookieHeaders = Collections.<String>list(cookieHeaderEnumeration);
						}
						else
						{
							cookieHeaders = Collections.emptyList();
						}
					}
					else
					{
						cookieHeaders = Collections.emptyList();
					}
				}
				if (bTraceEnabled)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"cookieHeaders=" + cookieHeaders.size());
				}

				// Walks inward to the first HttpRequestWrapper within the depth limit and stores
				// the list there; the set after the loop stores it on whichever request the walk
				// stopped at, which is that wrapper when one was found. Later tags read it through
				// pageContext.getRequest(), relying on the standard servlet wrappers passing
				// getAttribute through.
				for (int i=0; i < RESPONSE_WRAPPER_MAX_DEPTH; ++i)
				{
					if (bTraceEnabled)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"request.class.name=" + request.getClass().getName());
					}
					if (request instanceof HttpRequestWrapper)
					{
						request.setAttribute(COOKIE_HEADERS, cookieHeaders);
						break;
					}
					else if (request instanceof HttpServletRequestWrapper)
					{
						request = ((HttpServletRequestWrapper) request).getRequest();
					}
					else
					{
						break;
					}
				}//for
				request.setAttribute(COOKIE_HEADERS, cookieHeaders);
			}//if
			
			// Each stored value becomes its own Cookie header on the handler; the empty list adds
			// none.
			for(final String cookieHeader : cookieHeaders)
			{
				h.addHeader(COOKIE, cookieHeader);
			}
			
		}//if
		// The tag's own headers are sent under mix and ignore; null values are skipped.
		if(HEADER_STRATEGY_MIX.equals(headerStrategy) || HEADER_STRATEGY_IGNORE.equals(headerStrategy)){
			for(String headerName : headers.keySet()) {
				final List<String> headerValues = headers.get(headerName);
				if(bTraceEnabled)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"header headerName: " + headerName + " headerValues: " + headerValues
					);
				}
				for (String headerValue : headerValues) {
					if(headerValue != null){
						h.addHeader(headerName, headerValue);	
					}
				}
			}
		}
		// The preview token header is added only for HTTP requests in preview with preview not
		// disabled; any failure is logged at trace level and the request proceeds without the
		// token.
		final ServletRequest servletRequest = pageContext.getRequest();
		if (servletRequest instanceof HttpServletRequest){
			try {
				LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, "bDisablePreview: " +  bDisablePreview);
				if (!bDisablePreview  && BusinessContextHelper.isPreview((HttpServletRequest) servletRequest)){
					String previewToken = BusinessContextHelper.getPreviewToken();
				
					if (previewToken != null){
						h.addHeader(WCPREVIEWTOKEN, previewToken);
						LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, "Preview tokens added");
					}
				}
			}
			catch (Exception e) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Fail to update preview token to reqeust header");
			}
		}
		if(entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return h;
	}

	/**
	 * Overridable hook returning the channel for a URL and parameters, or null when none applies;
	 * resolveRestHandler, preProcess and myExecute each call it and get a fresh lookup.
	 */
	protected IntegrationChannel getIntegrationChannelResolver(String aUrl, Map<String, List<String>> aParams) {
		return IntegrationChannelResolverFactory.getIntegrationChannelResolver().getIntegrationChannel(aUrl,aParams);
	}

	/**
	 * Returns an absolute URL for the handler. A relative URL goes to RestHandlerHelper.buildURL
	 * when a channel applies, with null returned if that throws, and is otherwise assembled from
	 * scheme, host, port and context path; an absolute URL is returned as given, apart from a
	 * channel's mandatory scheme.
	 */
	private String preProcess(String url, Map<String, List<String>> params) {
		final String METHODNAME = "preProcess()";
		final boolean entryExitTraceEnabled= LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{url, params});
		}
		IntegrationChannel integrationChannel=getIntegrationChannelResolver(url, params);
		// A URL starting with http also covers https, so this branch handles only relative URLs.
		if (!url.startsWith(SCHEME_HTTPS) && !url.startsWith(SCHEME_HTTP)) {
			if (integrationChannel != null){
				String result=null;
				try {
					
					// The preview flag is forced false when preview is disabled; the secure flag
					// follows the current request.
					result = RestHandlerHelper.buildURL(bDisablePreview?false:BusinessContextHelper.isPreview(null), pageContext.getRequest().isSecure(),url, integrationChannel,null).toString();
				} catch (Exception e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,"error: "+ExceptionHandler.convertStackTraceToString(e) );
				}
				return result;
				
			}else{
				scheme = (String) getRESTConfig(REST_SETTING_SCHEMA);
				String host = (String) getRESTConfig(REST_SETTING_HOST);
				String port = (String) getRESTConfig(REST_SETTING_PORT);
				String contextPath = null;
				// With preview disabled the context path comes from
				// BackendServersConfigurationUtil rather than from the store configuration.
				if (bDisablePreview) {
					contextPath = BackendServersConfigurationUtil.getWCSRestContextPath();
				}
				else {
					contextPath = (String) getRESTConfig(REST_SETTING_CONTEXTPATH);
				}
				
				// No configured scheme means http; this choice also picks the secured or
				// non-secured port below.
				String protocol = scheme != null ? (scheme) : SCHEME_HTTP; 
				// A serverName replaces host, port and context path from the registry, even when
				// preview is disabled; the context path is previewContextPath in preview and
				// contextPath otherwise, and falls back to contextPath if the preview check
				// throws.
				if (null != serverName) {
					host = BackendServerRegistry.getComponentServerConfig(serverName, "hostname");
					if (protocol.equals(SCHEME_HTTPS))
					{
						port = BackendServerRegistry.getComponentServerConfig(serverName, "securedPort");
					}
					else
					{
						port = BackendServerRegistry.getComponentServerConfig(serverName, "nonSecuredPort");
					}
					try
					{
						if (BusinessContextHelper.isPreview(null))
						{
							contextPath = BackendServerRegistry.getComponentServerConfig(serverName, "previewContextPath");
						}
						else
						{
							contextPath = BackendServerRegistry.getComponentServerConfig(serverName, "contextPath");
						}
					}
					catch(Exception e)
					{
						contextPath = BackendServerRegistry.getComponentServerConfig(serverName, "contextPath");
					}
				}
				final StringBuilder finalUrl = new StringBuilder();
				// Slash handling: a context path rest/ is appended as /rest and a URL x without a
				// leading slash gets one, so the result ends in :port/rest/x; the port is left out
				// when null so the scheme's default port applies.
				finalUrl.append(protocol).append(":").append("/").append("/").append(host);
				if(port != null) {
					finalUrl.append(":").append(port);
				}
				if(contextPath != null) {
					if(!contextPath.startsWith("/")) {
						finalUrl.append("/");
					}
					if(contextPath.endsWith("/")) {
						finalUrl.append(contextPath.substring(0, contextPath.length() - 1));
					} else {
						finalUrl.append(contextPath);
					}
				}
				if(!url.startsWith("/")) {
					finalUrl.append("/");
				}
				finalUrl.append(url);
				if(entryExitTraceEnabled) {
					LOGGER.exiting(CLASSNAME, METHODNAME, finalUrl);
				}
				return finalUrl.toString();
				
			}
		}else {
			if(entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, url);
			}
			
			// https is tested before http because every https URL also starts with http; the other
			// order would turn https into the mandatory scheme followed by s.
			if (integrationChannel != null && integrationChannel.getMandatoryScheme() != null) {
				if (url.startsWith(SCHEME_HTTPS)) {
					url = url.replaceFirst(SCHEME_HTTPS, integrationChannel.getMandatoryScheme());
				}
				else if (url.startsWith(SCHEME_HTTP)) {
					url = url.replaceFirst(SCHEME_HTTP, integrationChannel.getMandatoryScheme());
				}				
			}
			return url;
		}
	}
	
	/**
	 * Returns the setting for the current store from the REST_CONFIG map, or null when there is no
	 * store id, no config map or no entry for the store. The store id is found as in
	 * resolveRestHandler: page attribute first, then request attribute.
	 */
	private Object getRESTConfig(String settingKey){
		final String METHODNAME = "getRESTConfig";
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(bTraceEnabled)
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{settingKey});
		}

		String storeId = null;
		Object objStoreId = pageContext.getAttribute(REST_SETTING_STOREID);
		if(objStoreId != null) {
			storeId = objStoreId.toString();
		} else {
			objStoreId = pageContext.getRequest().getAttribute(REST_SETTING_STOREID);
			if(objStoreId != null) {
				storeId = objStoreId.toString();
			}
		}

		Object value = null;
		if(storeId != null){
			if(global_rest_config == null){
				global_rest_config = (Map)pageContext.findAttribute(REST_SETTING_REST_CONFIG);
			}
			if(global_rest_config!=null){
				Map curr_store_config = (Map) global_rest_config.get(storeId);
				if(curr_store_config != null){
					value = curr_store_config.get(settingKey);
				}else{//curr_store_config == null
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"storeId= "+ storeId + " \"curr_store_config\" is null." + 
								", global_rest_config=" + global_rest_config + " RESR_CONFIG="  + (Map)pageContext.findAttribute(REST_SETTING_REST_CONFIG));
						
					}
				}
			}else{//global_rest_config == null
				if (LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"storeId: "+ storeId + " \"global_rest_config\" is null.");
				}
			}
			
		}else{
				if (LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"storeId is null");
				}
		}
		if(bTraceEnabled)
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}
		return value;
	}

	/**
	 * Stores the handler in application scope under templateName, so it is shared by every later
	 * request until replaced; resolveRestHandler clones it before use.
	 */
	private void saveAsTemplate(RESTHandler h){
		final String METHODNAME = "saveAsTemplate(RESTHandler)";
		final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{h});
		}
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "templateName: "+templateName);
		}
		pageContext.setAttribute(templateName, h,PageContext.APPLICATION_SCOPE);
		if(entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Runs the request with abCacheMiss false and discards the returned expiry and result.
	 */
	private void execute(RESTHandler h) throws JspException {
		myExecute(h, false);
	}
	
	/**
	 * Returns {expiry date or null, result}. Looks first in the request-scope store or, with
	 * caching on, the distributed cache, then calls the service if nothing was found; a non-200
	 * reply with an integration channel gets one retry. On normal return the result has been
	 * stored in var.
	 */
	private Object[] myExecute(RESTHandler h, final boolean abCacheMiss) throws JspException {
		final String METHODNAME = "myExecute(RESTHandler,abCacheMiss)";
		final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{h, abCacheMiss ? Boolean.TRUE : Boolean.FALSE});
		}
		
		boolean cacheHit = false;
		
		Object resultValue=null;
		final Object[] arResult = {null, null};
		
		// measurement
		boolean measurementEnabled = RestClientLogger.METRIC_GATHERER.isLoggable()
				|| RestClientReadEfficiencyLogger.isInstrumentationEnabled();
		OperationMetric metric = null;
		
		try {	
			String urlKey = null;
			// The distributed cache is used only when cached is set and this is not the cache's
			// own callback; a preview token in the component context, or a failure reading it,
			// turns it off so preview replies stay out of the shared cache.
			boolean bUseCache = bCached && !abCacheMiss;
			if(bUseCache){
				try{
					bUseCache = ComponentContextServiceFactory.getComponentContextService().getContextObject("previewToken") == null;
				}
				catch(Exception e){
					bUseCache = false;
				}
			}
			if(!bUseCache) {				
				// Request-scope lookup keyed by the handler signature; a second tag in the same
				// request whose handler has the same signature gets the stored result without a
				// call. Inside the cache callback this branch runs too, since abCacheMiss turns
				// the distributed branch off.
				urlKey = h.getSignature();
				resultValue = pageContext.getAttribute(urlKey, RESPONSE_CACHING_SCOPE_DEFAULT);
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "urlKey: "+urlKey);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "cached response: "+ resultValue);
				}
			}else{
				StoreDistributedMapCache dmapCache = new StoreDistributedMapCache(CACHE_NAME);
				 MyRestResult generator = new MyRestResult(this, h);
				dmapCache.setCacheableDataGenerator(generator);
				dmapCache.setDependencyIdGenerator(generator);
				// The key is {"0", REST_RESULT, URL with parameters}; a failing lookup counts as a
				// miss and falls through to the live call.
				urlKey = h.getUrlWithParams();
				final Serializable[] arserKey = {"0", REST_RESULT, urlKey};
				try{
					Collection collResult = dmapCache.getOrPut(arserKey);
					resultValue = (collResult != null && !collResult.isEmpty()) ? collResult.iterator().next() : null;
				}
				catch(Exception ex){
					resultValue = null;
				}
			}
			// The metric starts even when a stored result will be used, and its id is added to the
			// handler as WCOperationID; it is logged in the finally block together with the
			// cache-hit flag.
			if (measurementEnabled)
			{
				final String STR_WC_OPERATION_ID = "WCOperationID";
				metric = initializeMetric(h);
				if (null != metric)
				{
					h.addHeader(STR_WC_OPERATION_ID, Long.toString(metric.getIdentifier()));
				}
			}	
	
			// Keeps "0" if the business context cannot supply a user id.
			String userId = "0";//means any user
			try{
				userId = BusinessContextHelper.getUserId().toString();
			}
			catch(Exception ex){}
			// the remote call is skipped for the generic user's own person data and for person resources over an insecure connection
			if (resultValue == null && (!("-1002".equals(userId)) || !(url.contains("person/@self")))
					&& (pageContext.getRequest().isSecure() || !url.contains("person")))
			{
				final HttpObj o = h.execute();
				//If ServiceLogger is Fine then we are showing the response.
				final boolean serviceLoggerFineLoggable = SERVICELOGGER.isLoggable(Level.FINE);
				if(serviceLoggerFineLoggable){
					SERVICELOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, o.getResponseAsString());
				}

				// Only an exact 200 counts as success; any other code, other 2xx included, goes to
				// failure handling.
				if(o.getResponseCode() == HTTP_CODE_200){
					resultValue = processSuccessRequest(o, h, abCacheMiss, urlKey, arResult);						
				}
				else{
					// With a channel, the error is reported via handleInvocationError and the
					// request is rebuilt and sent once more; h is replaced, so the metric in the
					// finally block sees the new handler.
					IntegrationChannel integrationChannel=getIntegrationChannelResolver(url, params);
					if (integrationChannel != null){
						if(serviceLoggerFineLoggable){
							SERVICELOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Retry...");
						}					
						integrationChannel.handleInvocationError(null);
						//retry once
						h = resolveRestHandler();
						final HttpObj o1 = h.execute();
						//If ServiceLogger is Fine then we are showing the response.
						if(serviceLoggerFineLoggable){
							SERVICELOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, o1.getResponseAsString());
						}
						
						if(o1.getResponseCode() == HTTP_CODE_200){ 
							resultValue = processSuccessRequest(o1, h, abCacheMiss, urlKey, arResult);
						} else {
							resultValue = processFailRequest(o1, resultValue, urlKey);
						}
					
					}
					else {
						resultValue = processFailRequest(o, resultValue, urlKey);
					}
				}
			}
			else {
				// Reached on a stored result and also when the guard skips the call: user -1002
				// with a URL containing person/@self, or a non-secure request for a URL containing
				// person. In the skip case var is set to null and the metric still records a cache
				// hit.
				pageContext.setAttribute(var, resultValue,scope);
				cacheHit = true;
			}
		} catch(RuntimeException e) {
			if(entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, e);
				LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
			}
			throw new JspException(e);
		} finally
		{
			// Runs whether or not an exception was thrown, so every started metric is stopped.
			if (null != metric && measurementEnabled)
			{
				logMetric(metric, h, cacheHit, resultValue);
			}
		}
		// arResult[0] is filled only by processSuccessRequest.
		arResult[1] = resultValue;
		if(entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, cacheHit);
		}
		return arResult;
	}

	/**
	 * Process the response, copy the Set-Cookie headers to the ServletResponse,
	 * parse the response and store it as the var attribute in the scoped
	 * attributes, and store the response as a request attribute using
	 * the generated cache key as the attribute name.
	 * @param o the http object created from making the rest request
	 * @param h the rest handler what was used to generate the request.
	 * @param abCacheMiss whether or not this get was a cache miss.
	 * @param urlKey the key for the cache.
	 * @param arResult the object array where the date when the page cache expires will be stored in the first element.
	 * @return the parsed response.
	 * @throws JspException when an error occurs in processing the request.
	 */
	private Object processSuccessRequest(final HttpObj o, final RESTHandler h, final boolean abCacheMiss, final String urlKey, final Object[] arResult) throws JspException {
		Object resultValue;
		try {
			// Each Set-Cookie value may hold several cookies, so HttpCookie.parse returns a list;
			// each becomes a servlet cookie with its domain (only when present), max age, secure
			// flag, comment and path. HttpCookie reports -1 when no max age was given, which the
			// servlet cookie treats as a session cookie. Copying is skipped when an integration
			// channel populated the headers.
			List<String> header = o.getHeader("Set-Cookie");
			ServletResponse sr = pageContext.getResponse();
			// Propagate cookies from the remote HTTP response to this local one
			if(null != header && propagateCookies)
			{
				if(null != sr && sr instanceof HttpServletResponse)
				{
					for(final String setCookieString : header)
					{
						final List<HttpCookie> cList = HttpCookie.parse(setCookieString);
						for(final HttpCookie c : cList)
						{
							Cookie cookie = new Cookie(c.getName(), c.getValue());
							if (null != c.getDomain())
							{
								cookie.setDomain(c.getDomain());
							}
							cookie.setMaxAge( (int) c.getMaxAge());
							cookie.setSecure(c.getSecure());
							cookie.setComment(c.getComment());
							cookie.setPath(c.getPath());
							((HttpServletResponse)sr).addCookie(cookie);
						}//for
					}
				}
			}
			
			// An empty body gives a null result without parsing.
			resultValue = o.getResponseAsString().length() > 0 ? parseResponse(o.getResponseAsString()) : null;
			pageContext.setAttribute(var, resultValue,scope);
			// Stored under urlKey in request scope so later identical requests within this HTTP
			// request reuse it.
			pageContext.setAttribute(urlKey, resultValue, RESPONSE_CACHING_SCOPE_DEFAULT);

			Date expireDate = null;

			// Other calls leave arResult[0] null.
			if(abCacheMiss)
			{
				// on a cache miss, the expiry is taken from the response headers
				expireDate = getCachedResponseExpireDate(o.getHeaders());
			}			

			arResult[0] = expireDate;

		} catch (final Exception e) {
			throw new JspException(e);
		}
		return resultValue;
	}
	
	
	/**
	 * Turns a non-200 reply into a result object and stores it in var and the request-scope store.
	 * The page is marked uncacheable unless the status is allowed: with allowCachedStatus holding
	 * 404, a 404 keeps the page cacheable and a 500 does not; "*" allows any code.
	 */
	private Object processFailRequest(HttpObj o, Object resultValue, String urlKey) throws JspException {
		final String METHODNAME = "processFailRequest(HttpObj o, Object resultValue, String urlKey)";
		int responseCode = o.getResponseCode();
		String responseString = o.getResponseAsString();

		final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			//check if this failed response can be cached.
			//Default is not to allow (check for the emptiness of the list first) 
			if(allowCachedStatus.isEmpty() || (!allowCachedStatus.contains(ASTERISK) && !allowCachedStatus.contains(new Integer(responseCode).toString())  )){
			 	StoreJSPHelper.setUncacheable((HttpServletRequest)pageContext.getRequest(), true);
			} 
			// In json format the parsed body becomes the result itself and must be a JSON object;
			// a body that parses as an array fails the cast and surfaces as JspException. Other
			// formats put the body's string form under response.
			JSONObject result = new JSONObject();
			if(responseString != null && !"".equals(responseString)){
				Object responseContent = parseResponse(responseString);
				if(PARAM_FORMAT_JSON.equals(format)) {
					result = (JSONObject) responseContent;
				} else {
					result.put("response", responseContent.toString());
				}
			}
			// responseCode is always added, giving for example {"response": "...", "responseCode":
			// 500} in raw format.
			result.put("responseCode", responseCode);		
			resultValue = result;
			pageContext.setAttribute(var, resultValue,scope);
			pageContext.setAttribute(urlKey, resultValue, RESPONSE_CACHING_SCOPE_DEFAULT);

		} catch (Exception e) {
			throw new JspException(e);
		}
		if(entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, resultValue);
		}
		return resultValue;
	}
	
	/**
	 * Returns the first Expires value as a Date unless any Cache-Control token is private, in
	 * which case null. Header names are matched exactly as Expires and Cache-Control. Example:
	 * Cache-Control "max-age=60, private" gives the tokens max-age=60 and private, so no date.
	 */
	protected Date getCachedResponseExpireDate(Map<String,List<String>> headers)
	{
		final String METHODNAME = "getCachedResponseExpireDate(Map<String, List<String>> headers)";
		final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(entryExitTraceEnabled)
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{headers});
		}
		
		Date expireDate = null;		
				
		// the expiry comes from the Expires header unless caching is disabled
		if(headers != null && headers.size() > 0)
		{
			List<String> expireValues = headers.get(EXPIRES);
			if(expireValues != null){
				boolean bCacheable = true;
				// a private Cache-Control directive disables caching
				final List<String> cacheControlValues = headers.get(CACHE_CONTROL);
				if(cacheControlValues != null)
				{
					for(int i = 0; i < cacheControlValues.size(); i++)
					{
						final String value = cacheControlValues.get(i);
						final StringTokenizer tk = new StringTokenizer(value, DELIMITERS);
						while(tk.hasMoreElements())
						{
							final String subValue = tk.nextToken();
							if(PRIVATE.equalsIgnoreCase(subValue))
							{
								bCacheable = false;
							}
						}
					}
				}
				
				if(bCacheable)
				{
					// Date(String) is the legacy parser; a value it cannot read throws
					// IllegalArgumentException, which processSuccessRequest rethrows as
					// JspException.
					expireDate = new Date(expireValues.get(0));
				}
			}
		}

		if(entryExitTraceEnabled)
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, expireDate);
		}
		return expireDate;
	}
	
	/**
	 * Flattens the tag's inputs into the metric's parameter list, each group sorted by key:
	 * parameter names with masked values, then {name} with the variable value, then header-name
	 * with each header value. Example: params b=2 and a=1, variable id=7 and header Accept=x give
	 * a, 1, b, 2, {id}, 7, header-Accept, x. Only parameter values go through MaskingFactory.
	 */
	private String[] getOperationParameters(RESTHandler h) {

			List<String> parameterList = new ArrayList<String>();
			
			// query parameters, sorted by key
			List<String> orderedKeyList = new ArrayList<String>();
			orderedKeyList.addAll(params.keySet());
			Collections.sort(orderedKeyList);
			for (String key : orderedKeyList) {
				// key
				parameterList.add(key);
				// value/s
				List<String> values = params.get(key);
				if (values != null) {
					for (String value : values) {
						parameterList.add(MaskingFactory.getInstance().mask(key, value));
					}
				}
			}
			
			// URL variables, sorted by key
			orderedKeyList = new ArrayList<String>();
			orderedKeyList.addAll(variables.keySet());
			Collections.sort(orderedKeyList);
			final String STR_OPEN_BR = "{";
			final String STR_CLOSE_BR = "}";
			final StringBuilder sb = new StringBuilder();
			for (String key : orderedKeyList) {
				sb.setLength(0);
				parameterList.add(sb.append(STR_OPEN_BR).append(key).append(STR_CLOSE_BR).toString());
				String value = variables.get(key);
				parameterList.add( value);
			}
			
			// add header values
			orderedKeyList = new ArrayList<String>();
			orderedKeyList.addAll(headers.keySet());
			Collections.sort(orderedKeyList);
			final String STR_HEADER = "header-";
			for (String key : orderedKeyList) {
				sb.setLength(0);
				parameterList.add(sb.append(STR_HEADER).append(key).toString());
				List<String> values = headers.get(key);
				if (values != null) {
					for (String value : values) {
						parameterList.add( value);
					}
				}
			}
			
			return parameterList.toArray(new String[parameterList.size()]);
		}
	
	/**
	 * Parses by format: xml into a DOM Document from the UTF-8 bytes, json into a JSONObject or,
	 * when that parse throws IOException, a JSONArray, raw as the text itself; any other format
	 * yields null. The format match is case-sensitive, so JSON in capitals yields null.
	 */
	private Object parseResponse(String responseText) throws Exception {
		final String METHODNAME = "parseResponse(String)";
		final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, responseText);
		}
		
		if (PARAM_FORMAT_XML.equals(format)) {
			
			final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs of the remote response
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			final DocumentBuilder db = dbf.newDocumentBuilder();
			if(entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "xml");
			}
			return db.parse(new InputSource(new ByteArrayInputStream(responseText.getBytes("utf-8"))));
		} else if (PARAM_FORMAT_JSON.equals(format)) {
			if(entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "json");
			}
			JSONArtifact json = null;
			Object o = null;
			try {
				o = JSONObject.parse(responseText);
			}
			catch (IOException ioe) {
				//Assume this is a JSONArray 
				o = JSONArray.parse(responseText);
			}
			return o;
		} else if (PARAM_FORMAT_RAW.equals(format)) {
			if(entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "raw");
			}
			return responseText;
		} else {
			if(entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "null");
			}
			return null;
		}
	}

	/**
	 * Returns the string form of the page-scope attribute named by varKey; the attribute must
	 * exist.
	 */
	private String resolveShortcut(String varKey) {
		return pageContext.getAttribute(varKey).toString();
	}
	/**
	 * Unless the skip attribute is set, the URL is cut just before the slash ending the first
	 * matching resource segment, and PathHelper.encodePathInfo is applied to everything after that
	 * slash, its result appended. Needs pageContext, which the container sets before attribute
	 * setters run.
	 */
	public void setUrl(String url) {
		String tempUrl = url;
		final String METHODNAME = "setUrl(String url)";
		final boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(entryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {url});
		}
		final Object skipEncoding = pageContext.getAttribute(WCS_REST_TAG_SKIP_MANDATORY_SEARCH_ENCODING);
		// Only the String "true" skips encoding; a Boolean attribute does not equal the string and
		// so does not skip.
		if (!Boolean.TRUE.toString().equals(skipEncoding))
		{
			String urlResource = null;

			if (url != null)
			{
				if (url.contains(URL_PRODUCTVIEW))
				{
					urlResource = URL_PRODUCTVIEW;
				}
				else if (url.contains(URL_CATEGORYVIEW))
				{
					urlResource = URL_CATEGORYVIEW;
				}
				else if (url.contains(URL_SITECONTENT))
				{
					urlResource = URL_SITECONTENT;
				}

				if (urlResource != null)
				{
					// indexOf finds the first occurrence; startIndex points just past the
					// segment's trailing slash.
					final int startIndex = url.indexOf(urlResource) + urlResource.length();
					tempUrl = url.substring(0 , startIndex - 1);
					String encodePath = url.substring(startIndex);
					tempUrl = tempUrl + PathHelper.encodePathInfo(encodePath);
				}
			}
		}
		this.url = tempUrl;
		if(entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, this.url);
		}
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}
	
	public void setServerName(final String name){
		//optional attribute
		serverName = name;
	}
	
	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setAccessProfile(String accessProfile) {
		this.accessProfile = accessProfile;
	}

	public void setFormat(String format) {
		this.format = format;
	}
	
	public void setVar(String var) {
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "setVar(String var)", "var: "+var);
		}
		this.var = var;
	}
	public void setTemplate(Boolean template){
		this.template = template;
	}
	
	/**
	 * An unknown or null name leaves the current scope unchanged.
	 */
	public void setScope(String newScope){
		if (REQUEST_SCOPE_PAGE.equalsIgnoreCase(newScope)){
			scope = PageContext.PAGE_SCOPE;
		}else if (REQUEST_SCOPE_REQUEST.equalsIgnoreCase(newScope)){
			scope = PageContext.REQUEST_SCOPE;
		}else if (REQUEST_SCOPE_SESSION.equalsIgnoreCase(newScope)){
			scope = PageContext.SESSION_SCOPE;
		}else if (REQUEST_SCOPE_APPLICATION.equalsIgnoreCase(newScope)){
			scope = PageContext.APPLICATION_SCOPE;
		}
	}
	
	/**
	 * Appends, so repeated names keep every value in call order.
	 */
	public void addHeader(String name, String value) {
		if(!headers.containsKey(name)){
			headers.put(name, new ArrayList<String> ());
		}
		headers.get(name).add(value);
	}
	
	/**
	 * Called by nested param tags; repeated names keep every value, each later sent as its own
	 * parameter.
	 */
	public void addParameter(String name, String value) {
		if(!params.containsKey(name)){
			params.put(name, new ArrayList<String>());
		}
		params.get(name).add(value);
	}

	public void setTemplateName(String templateName){
		this.templateName = templateName;
	}	
	/**
	 * Same field as setHeaderStrategy; either attribute name sets the strategy.
	 */
	public void setHeader(String headerStrategy) {
		this.headerStrategy = headerStrategy;
	}	
	public void setHeaderStrategy(String headerStrategy){
		this.headerStrategy = headerStrategy;
	}	
	/**
	 * Appends to the list rather than replacing it. Comma-separated names are each trimmed, so
	 * "X-A, X-B" gives X-A and X-B; a single name is kept as given, spaces included. Null or blank
	 * input adds nothing.
	 */
	public void setCustomizedHeaders(String customizedHeaders){
		if (null != customizedHeaders && !customizedHeaders.trim().isEmpty()){
			if(customizedHeaders.contains(COMMA))
			{
				for (String tmpHeaderName : customizedHeaders.split(COMMA)){
					this.customizedHeaders.add(tmpHeaderName.trim());
				}//for
			}//if
			else
			{
				this.customizedHeaders.add(customizedHeaders);
			}//else
		}//if
	}	

	//This method takes in a String that has a list of status codes separated by a comma. 
	public void setAllowCachedStatus(String allowCachedStatus){
		//clear the ArrayList
		this.allowCachedStatus.clear();
		
		//remove spaces between
		allowCachedStatus = allowCachedStatus.replaceAll(" ", "");
		// replace any whitespace with nothing
		allowCachedStatus = allowCachedStatus.replaceAll("\\s+","");
		
		// Example: " 404, 500 " becomes "404,500" and then the entries 404 and 500; an empty
		// string leaves one empty entry, which matches no status code.
		String[] statusList = allowCachedStatus.split(COMMA);
		
		for (String status : statusList){
			this.allowCachedStatus.add(status);
		}
	}

	/**
	 * Returns the live map, so changes made by callers affect the request.
	 */
	public Map getParameterMap() {
		return params;
	}
	/**
	 * A repeated name overwrites the earlier value.
	 */
	public void setVariable(String name, String value) {
		this.variables.put(name, value);
	}
	
	/**
	 * 0 or less means the configured default is used.
	 */
	public void setConnectTimeout(int aConnectionTimeout)
	{
		inConnectionTimeout = aConnectionTimeout;
	}
	
	public void setReadTimeout(int aInputStreamReadTimeout)
	{
		inInputStreamReadTimeout = aInputStreamReadTimeout;
	}
	
	/**
	 * Turns on the distributed map cache in myExecute.
	 */
	public void setCached(final boolean cached){
		this.bCached = cached;
	}

	public void setDisablePreview(final boolean disablePreview){
		this.bDisablePreview = disablePreview;
	}

	/**
	 * Whitespace-only strings count as not empty.
	 */
	private Boolean isNotEmpty(final String src){
		return null != src && !src.isEmpty();
	}
	
	/**
	 * Initializes the metric.
	 *
	 * @param h the relevant RESTHandler
	 * @return the metric initialized. Returns null if the initialization fails.
	 */
	private OperationMetric initializeMetric(final RESTHandler h)
	{
		final String METHODNAME = "initializeMetric(RESTHandler h)";
		
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled)
		{
			Object[] parameters = {h};
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		
		OperationMetric metric = null;
		try
		{
			// The operation name is the prefix plus the tag URL as set, e.g. REST Tag :
			// store/1/productview. Any failure is logged and null returned, which makes myExecute
			// skip the operation id header and the final logging.
			final String operationNamePrefix = "REST Tag : ";
			final String operationName = operationNamePrefix +  url;
			
			String[] parameters = getOperationParameters(h);
			
			// start the measurement
			metric = new OperationMetric();
			metric.startOperation(operationName, true, parameters);
			
			RestClientLogger.METRIC_GATHERER.gatherMetricEntryLog(metric);
		}
		catch(Exception ex)
		{
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, ex);
		}

		if (entryExitTraceEnabled)
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, metric);
		}
		
		return metric;
	}
	
	/**
	 * Logs the metric.
	 *
	 * @param metric the metric to be logged.
	 * @param h the relevant RESTHandler
	 * @param cacheHit the cache hit status of the operation
	 * @param resultValue the result
	 */
	private void logMetric(OperationMetric metric, RESTHandler h,boolean cacheHit, Object resultValue)
	{
		final String METHODNAME = "logMetric(OperationMetric metric, RESTHandler h,boolean cacheHit, Object resultValue)";
		
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled)
		{
			Object[] parameters = {metric, h, cacheHit, resultValue};
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		
		try
		{
			// stop the operation and store the result size
			int responseSize = 1000;
			if (RestClientLogger.LOGGER.isLoggable(RestClientLogger.MEASURE_RESULT_SIZE_LEVEL)
					&& (resultValue instanceof String || resultValue instanceof Map))
			{
				// the real size is only computed when the result size level is loggable
				responseSize = resultValue.toString().length();
			}
			metric.stopOperation(responseSize, cacheHit);
			RestClientLogger.METRIC_GATHERER.gatherMetric(metric);
		}
		catch(Exception ex)
		{
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, ex);
		}

		if (entryExitTraceEnabled)
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	} 
	//return a system property or env variable
	private String getEnvironmentConfiguration(final String key)
	{
		// Example: an empty system property spi.username falls back to the environment variable
		// spi.username; null when neither is set.
		String value = System.getProperty(key);
		
		if (( value == null) || ( value.isEmpty() == true ))
		{
			value = System.getenv(key);
		}
	
		return value;
	} 
	
    /**
     * Decrypts the application security password; the first result is kept for later calls.
     * 
     * @return String
     */
    public static String decryptPwd(String password)
    {
        final String METHODNAME = "getAppSecurityPassword";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        // The first call decrypts its argument and stores the outcome; every later call returns
        // that stored value without looking at its argument. The flag and value are static, so
        // this holds across all instances.
        if (false == ibAppSecurityPasswordInitialized)
        {
        	istrAppSecurityPassword = AES128Cryptx.decrypt(password, null, null, false, true);
        	ibAppSecurityPasswordInitialized = true;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            if (istrAppSecurityPassword != null)            
                LOGGER.exiting(CLASSNAME, METHODNAME, "*******");
            else
                LOGGER.exiting(CLASSNAME, METHODNAME, null);
        }
        return istrAppSecurityPassword;
    } 
}
