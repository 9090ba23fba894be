package com.ibm.commerce.component.rest.helper;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.component.internal.client.util.IntegrationChannel;
import com.ibm.commerce.component.internal.client.util.RESTHandler;
import com.ibm.commerce.component.server.RuntimeHttpServletResponseWrapper;
import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.security.Principal;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.ServletResponseWrapper;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.core.SecurityContext;

/**
 * RestHandlerHelper.
 */
public class RestHandlerHelper {
  
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  
  private static final String CLASSNAME = RestHandlerHelper.class.getName();

  private final static Logger LOGGER = LoggingHelper.getLogger(RestHandlerHelper.class);

  private static final String HTTP_PREFIX = "http://";

  private static final String HTTPS_PREFIX = "https://";

  private static final String IS_IN_PREVIEW_MODE = "com.ibm.commerce.context.preview.is_in_preview_mode";

  private static final String WCTOKEN = "WCToken";
  
  private static final String WCPERSONALIZATION = "WCPersonalization";

  private static final String WCTRUSTEDTOKEN = "WCTrustedToken";
  
  private static final String WCPREVIEWTOKEN = "WCPreviewToken";

  private static final int PORT_STRING_LEN = 10;

  private static final String PORT_DELIMITER = ":";
    
  /**
   * This is the single instance returned by getInstance. The constructor is private, so no other
   * instance is created.
   */
  private static RestHandlerHelper iRestHandlerHelper = new RestHandlerHelper();

  /* Cached commerce server host name. */
  private static String istrHostname = null;

  /* Cached protocol, host and port URL prefixes. */
  private static String hostAndPort = null;
  private static String hostAndPortSecure = null;
  private static String hostAndPortPreview = null;
  private static String hostAndPortPreviewSecure = null;

  /** The maximum number of times to attempt to unwrap the HttpServletResponse */
  private static final int RESPONSE_WRAPPER_MAX_DEPTH = 10;

  /** RestHandler HTTP header "Cookie" */
  private static final String COOKIE = "Cookie";
  
  /** A Cookie parameter equals sign ("=") */
  public static final String EQUALS = "=";
  
  /** A semicolon separator in the Cookie header, followed immediately by at least one space */
  private static final String SEMICOLON_AND_SPACE = "; ";
  
  public static final String DEFAULT_PARAM_ENCODING = "utf-8";

  /** The empty string */
  public static final String EMPTY_STRING = "";

  /** Question mark in URLs that delimits the resource and the parameters */
  public static final String QUESTION_MARK = "?";
  
  /** Hash mark in URLs that seperates the base URL and the fragment component, if any */
  public static final String HASH_MARK = "#";
  
  /** Delimited between parameters in URLs */
  public static final String AND_MARK = "&";
  
  /** Slash mark in URLs */
  public static final String SLASH_MARK = "/";
  
  /** Store mark in URLs */
  public static final String STORE = "store";
  
  /** Colon mark in URLs */
  public static final String COLON_MARK = ":";

  private RestHandlerHelper() {
    // empty
  }

  public static RestHandlerHelper getInstance() {
    return iRestHandlerHelper;
  }

  /**
   * This method adds the preview headers to indicate the requesting mode.
   * 
   * @param abInPreviewMode
   *          Used to determine whether preview mode is enabled or disabled.
   * @param rest
   *          The RestHandler.
   */
  public void addPreviewHeader(boolean abInPreviewMode, RESTHandler rest) {
    // The header value is "true" or "false".
    String strIsPreview = new Boolean(abInPreviewMode).toString();

    rest.addHeader(IS_IN_PREVIEW_MODE, strIsPreview);
    
  }

  /**
   * This method returns the context root for the REST call.
   * 
   * @param abInPreviewMode
   *          Used to determine the REST context path.
   * @param astrStoreId
   *          Used to determine the REST context path.
   * @return The REST context path followed by the store id.
   */
  public static String getContextRoot(boolean abInPreviewMode, String astrStoreId) {
    
    // The store id is concatenated as given, so the configured context path has to end where the
    // id should start.
    return (abInPreviewMode ? BackendServersConfigurationUtil.getWCSPreviewRestContextPath() + astrStoreId :
        BackendServersConfigurationUtil.getWCSRestContextPath() + astrStoreId);
    
  }

  // Returns the URL prefix in the form protocol://hostname[:port]
  public static String getURLProtocolAndHostname(boolean abSSLOn, boolean abInPreviewMode) {
    String METHODNAME = "getURLProtocolAndHostname(boolean abSSLOn, boolean abInPreviewMode)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{abSSLOn, abInPreviewMode});
    }

    String returnValue = null;
    initializeHostAndPortVariables();
    if (abSSLOn) {
      if (abInPreviewMode) {
        returnValue = hostAndPortPreviewSecure;
      } else {
        returnValue = hostAndPortSecure;
      }
    } else {
      if (abInPreviewMode) {
        returnValue = hostAndPortPreview;
      } else {
        returnValue = hostAndPort;
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, returnValue);
    }
    return returnValue;

  }

  // Builds the cached URL prefixes on first use
  private static void initializeHostAndPortVariables() {

    // Only hostAndPort is tested, so all four prefixes are built together on first use and reused
    // for the life of the class. Configuration changes after that are not picked up.
    if (hostAndPort == null) {
      String securePreviewPortSuffix   = getSecurePreviewPortSuffix();
      String nonSecurePreviewPortSuffix = getNonSecurePreviewPortSuffix();
      String strHostname               = getHostName();
      hostAndPort                      = HTTP_PREFIX      + strHostname + PORT_DELIMITER + BackendServersConfigurationUtil.getWCSNonSecurePort();
      hostAndPortSecure                = HTTPS_PREFIX     + strHostname + PORT_DELIMITER + BackendServersConfigurationUtil.getWCSSecurePort();
      // When a preview port is not configured, its suffix is empty and the prefix has no port, so
      // the scheme's default port is used. The non-preview prefixes always append a port.
      hostAndPortPreview               = HTTP_PREFIX      + strHostname + nonSecurePreviewPortSuffix;
      hostAndPortPreviewSecure         = HTTPS_PREFIX     + strHostname + securePreviewPortSuffix;
      
    }

  }

  /**
   * This method returns the commerce server host name from the backend server configuration.
   * <p>
   * This is part of the URL for the REST call. If the lookup fails, 'localhost' is used.
   * 
   * @return The commerce server host name.
   */
  public static String getHostName() {
    String METHODNAME = "getHostName()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    boolean traceOn = LoggingHelper.isTraceEnabled(LOGGER);

    // The host name is looked up once and then cached. If the lookup throws, "localhost" is cached
    // and used from then on.
    if (null == istrHostname) {
      try {
        istrHostname = BackendServersConfigurationUtil.getWCServerHostname();
      } catch (Exception e) {
        if (traceOn) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
              "Unable to look up the host name from the InitialContext. Defaulting to 'localhost'.", e);
        }
        istrHostname = "localhost";
      }

    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, istrHostname);
    }
    return istrHostname;

  }

  // Returns ":port" for the non-secure preview port, or an empty string if it is not configured
  private static String getNonSecurePreviewPortSuffix() {
    String METHODNAME = "getNonSecurePreviewPortSuffix()";
    // The initial capacity covers a colon plus a short port number, for example ":8007". The
    // builder grows if the value is longer.
    StringBuilder sbNonSecurePreviewPortString = new StringBuilder(PORT_STRING_LEN);
    String strNonSecuredPreviewPort;
    String result;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    boolean traceOn = LoggingHelper.isTraceEnabled(LOGGER);

    strNonSecuredPreviewPort = BackendServersConfigurationUtil.getWCServerPreviewNonSecuredPort();
    
    // The port is appended only when the configuration returns a value. Null gives an empty
    // suffix, for example "" instead of ":8007".
    if (strNonSecuredPreviewPort != null) {
      // only if we're sure we got the value should we add it
      sbNonSecurePreviewPortString.append(PORT_DELIMITER).append(strNonSecuredPreviewPort);
    } else if (traceOn) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
          "Unable to look up the preview port number. CommerceServerSetting/nonSecuredPreviewPort is missing from the wc-component.xml file.");
    }
    result = sbNonSecurePreviewPortString.toString();
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, result);
    }
    return result;
  }

  // Returns ":port" for the secure preview port, or an empty string if it is not configured
  private static String getSecurePreviewPortSuffix() {
    String METHODNAME = "getSecurePreviewPortSuffix()";

    StringBuilder sbSecurePreviewPortString = new StringBuilder(PORT_STRING_LEN);
    String strSecuredPreviewPort;
    String result;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    boolean traceOn = LoggingHelper.isTraceEnabled(LOGGER);

    strSecuredPreviewPort = BackendServersConfigurationUtil.getWCServerPreviewSecuredPort();
    
    // This follows the same rule as the non-secure preview port: no configured value gives an
    // empty suffix.
    if (strSecuredPreviewPort != null) {
      // only if we're sure we got the value should we add it
      sbSecurePreviewPortString.append(PORT_DELIMITER).append(strSecuredPreviewPort);
    } else if (traceOn) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
          "Unable to look up the preview port number. CommerceServerSetting/securedPreviewPortt is missing from the wc-component.xml file.");
    }
    result = sbSecurePreviewPortString.toString();
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, result);
    }
    return result;
  }


  /**
   * Build Headers to Update
   * 
   * @param request
   *            The HttpServletRequest
   * @param response
   *            The HttpServletResponse
   * @param headersToUpdate
   * 			The Map that will contain the headers to update
   * @param isSecure
   * 			True if the current request is secure
   * @param isPreview
   *			True if the current request is a preview mode call
   * @return boolean
   *            Returns true if a WC session token was found
   * @throws Exception
   */
  public static boolean buildHeadersToUpdate(HttpServletRequest request,
			HttpServletResponse response, Map headersToUpdate, boolean isSecure, boolean isPreview)
			throws Exception {

		String METHODNAME = "buildHeadersToUpdate(HttpServletRequest request, HttpServletResponse response, Map headersToUpdate, boolean isSecure, boolean isPreview)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request,
					response, headersToUpdate, Boolean.valueOf(isSecure),
					Boolean.valueOf(isPreview)});
		}

		boolean overrideCredentials = false;

		// Get the WC session token, if any, for the authentication of a
		// customer that is logged in.

		String wcToken = BusinessContextHelper.getSessionToken();
		
		// Get the Secure token
		String wcTrustedToken = BusinessContextHelper.getSecureToken();
		
		// Get the Preview token
		String previewToken = BusinessContextHelper.getPreviewToken();
		
		// Only the session token decides the return value. The trusted and preview tokens are
		// added without changing it.
		if (wcToken != null) {
			headersToUpdate.put(WCTOKEN, wcToken);
			overrideCredentials = true;
		}
		
		// The trusted token is put only into headers for a secure request.
		if (wcTrustedToken != null && isSecure) {
			headersToUpdate.put(WCTRUSTEDTOKEN, wcTrustedToken);
		}
		
		// The preview token needs both a secure request and preview mode.
		if (previewToken != null && isSecure && isPreview) {
			headersToUpdate.put(WCPREVIEWTOKEN, previewToken);
		}
		
		
		// Get the personalization ID
		String persid = BusinessContextHelper.getPersonalizationId();
		if (persid != null) {
			headersToUpdate.put(WCPERSONALIZATION, persid);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(overrideCredentials));
		}

		return overrideCredentials;
	}

  /**
   * This method performs the error handling.
   * 
   * @param responseObject
   *          Used to check the response code returned by the REST call.
   * @param expectedCode
   *          Expected return code.
   * @exception RESTInvokeException
   *              Throws exception if the response code does not match expectedCode.
   */
  public void handleError(HttpObj responseObject, int expectedCode) throws RESTInvokeException {
    String METHODNAME = "handleError(HttpObj responseObject, int expectedCode)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{responseObject, expectedCode});

    }

    RESTInvokeException e;
    int responseCode = responseObject.getResponseCode();
    // Any code returned other that the expected code is considered an error
    if (responseCode != expectedCode) {
      e = new RESTInvokeException(responseObject.getResponseAsString());
      e.setResponseCode(responseObject.getResponseCode());
      e.setResponseMessage(responseObject.getResponseMessage());
      // The body bytes are decoded with the platform default charset.
      e.setResponseBody(new String(responseObject.getResponseBody()));
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME, e);
      }
      throw e;
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, "No exception.");
    }

  }
  
  public static void propagateCookieHeaderFromResponseToRequest(ServletRequest request, ServletResponse response, RESTHandler h)
  {
    final String  METHODNAME = "propagateCookieHeaderFromResponseToRequest(ServletRequest request, ServletResponse response, RESTHandler h)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{request, response, h});
    }

    List<String> cookieHeaders = getCookieHeadersFromResponse(request, response);

    // The handler's Cookie headers are cleared only when there is something to replace them. With
    // an empty list they stay as they were, and the loop below adds nothing.
    if (cookieHeaders != null && cookieHeaders.size() > 0)
    {
      //
      // If there are cookie headers to send, any existing Cookie headers on the handler
      // are discarded. Otherwise the existing Cookie headers are left as they are.
      //
      if (h.getHeader(COOKIE) != null)
      {
        h.getHeader(COOKIE).clear();
      }
    }

    // getCookieHeadersFromResponse returns an empty list rather than null on every path, so this
    // loop needs no null check.
    for (String cookieHeader : cookieHeaders)
    {
      h.addHeader(COOKIE, cookieHeader);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME, "add cookie header: " + cookieHeader);
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Retrieve the List of cookie header strings to send with the next request.
   * <p>
   * If the response (or a wrapped response) is a RuntimeHttpServletResponseWrapper holding
   * cookies, the cookies of the request are merged with the cookies of the response and
   * returned as a single Cookie header string.
   * <p>
   * Otherwise the Cookie headers of the HTTP request are returned as is, or an empty list if
   * there are none.
   * <p>
   * When merging, a response cookie with a maxAge of zero deletes the cookie. Only the
   * {name, value} pairs are kept, in the order the request and response cookies were found.
   * <p>
   * @param request
   *          the ServletRequest
   * @param response
   *          the ServletResponse
   * @return the updated list of cookie header strings.
   */
  @SuppressWarnings("unchecked")
  public static List<String> getCookieHeadersFromResponse(ServletRequest request, ServletResponse response) {
    final String  METHODNAME = "propagateCookiesFromResponseToRequest(ServletRequest request, ServletResponse response)";
    boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    List<String>  cookieHeaders = null;
    List<Cookie>  responseCookies = null;

    //
    // Get the Cookie objects from the response to the HTTP request.
    //
    // The response cookies are only available through a
    // com.ibm.commerce.component.server.RuntimeHttpServletResponseWrapper, which may itself be
    // wrapped. Unwrap the response until it is found. The limit of 10 is arbitrary.
    //
    for (int x = 0; x < RESPONSE_WRAPPER_MAX_DEPTH; x++) {
      if (bTraceEnabled) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "response.class.name=" + response.getClass().getName());
      }

      if (response instanceof RuntimeHttpServletResponseWrapper) {
        responseCookies = ((RuntimeHttpServletResponseWrapper) response).getCookies();
        break;
      } else if (response instanceof ServletResponseWrapper) {
        response = ((ServletResponseWrapper) response).getResponse();
      } else {
        break;
      }
    }
    if (bTraceEnabled) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "responseCookies=" + responseCookies);
    }

    //
    // First, handle the case where the response does contain cookies.
    //
    if (responseCookies != null && !responseCookies.isEmpty())
    {
      //
      // Copy name and value attributes from all cookies to a map that will be
      // used to create new cookie header string.
      //
      Map<String, String>  cookieMap = new LinkedHashMap<String, String>();

      //
      // First, add attributes from the request cookies.
      //
      Cookie[]  requestCookies = null;
      if (request instanceof HttpServletRequest)
      {
        requestCookies = ((HttpServletRequest) request).getCookies();
      }
      if (requestCookies != null && requestCookies.length != 0)
      {
        for (Cookie requestCookie : requestCookies)
        {
          // Request cookies go in first so that a response cookie with the same name replaces the
          // request value while keeping the request's position in the LinkedHashMap. A name that
          // repeats in the request keeps only its last value.
          cookieMap.put(requestCookie.getName(), requestCookie.getValue());
        }
      }

      //
      // Second add attributes from the response cookies. Handle the deletion of cookies.
      //
      for (Cookie responseCookie : responseCookies)
      {
        //
        // Handle the deletion of cookies. If a cookie's maxAge is 0 then remove the name-value attribute
        // from the map.
        //
        if (responseCookie.getMaxAge() == 0)
        {
          cookieMap.remove(responseCookie.getName());
        }
        else
        {
          //
          // New or previously existing cookie is being set. Add name and value to the map.
          //
          cookieMap.put(responseCookie.getName(), responseCookie.getValue());
        }
      }
      if (bTraceEnabled) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "cookieMap=" + cookieMap);
      }

      //
      // cookieHeader.toString is NOT valid if the parameter (quoted) value contains a
      // semi-colon (';', ASCII 59) or a comma (',', ASCII 44).
      //
      if (cookieMap.isEmpty())
      {
        // Every request cookie was deleted by the response, so no Cookie header is sent. Because
        // the list is empty, the caller keeps whatever Cookie headers the handler already had.
        cookieHeaders = Collections.emptyList();
      }
      else
      {
        StringBuilder cookieHeader = new StringBuilder();
        for (Map.Entry<String, String> entry : cookieMap.entrySet())
        {
          if (cookieHeader.length() != 0)
          {
            cookieHeader.append(SEMICOLON_AND_SPACE);
          }

          cookieHeader.append(entry.getKey());
          cookieHeader.append(EQUALS);
          cookieHeader.append(entry.getValue());
        }

        // The merged cookies go out as one header, for example "a=1; b=2". A value holding ';' or
        // ',' would split into extra pairs on the receiving side.
        cookieHeaders = Collections.singletonList(cookieHeader.toString());
      }
    }

    else if (request instanceof HttpServletRequest)
    {
      //
      // If there are no response cookies, copy any Cookie headers of the request unchanged.
      //
      Enumeration cookieHeaderEnumeration = ((HttpServletRequest) request).getHeaders(COOKIE);

      if (cookieHeaderEnumeration != null && cookieHeaderEnumeration.hasMoreElements())
      {
        // Each Cookie header of the request is passed on as its own entry, unchanged and in
        // request order.
        cookieHeaders = Collections.list(cookieHeaderEnumeration);
      }
      else
      {
        //
        // No request Cookie headers either; return an empty list.
        //
        cookieHeaders = Collections.emptyList();
      }
    }
    else
    {
      //
      // No response cookies found and not a HttpServletRequest request. Return empty list.
      //
      cookieHeaders = Collections.emptyList();
    }

    if (bTraceEnabled) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "cookieHeaders=" + cookieHeaders);
    }
    return cookieHeaders;
  }
  
  /**
   * Builds a URL for the Transaction/Messaging tier.
   * @param inPreviewMode
   *        true if in preview mode.
   * @param secure
   *        true to build a secure HTTPS resource URL, false just HTTP.
   * @param resource
   *        the resource path as defined in the handler.
   * @param resolver
   *        the IntegrationChannel object
   * @param storeId
   *        the requesting store id.
   * 
   * @return the built URL.
   */
  public static StringBuilder buildURL(boolean inPreviewMode, boolean secure, String resource, IntegrationChannel resolver, Integer storeId)
  {
    String METHODNAME = " buildURL(boolean inPreviewMode, boolean secure,\tString resource, IntegrationChannelResolver resolver, Integer storeId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{inPreviewMode, secure, resource, resolver, storeId});
    }

    StringBuilder url = new StringBuilder();

    if (resolver != null)
    {
      //
      // Build the client URL base (protocol is http or https).
      //

      String protocol = null;
      // A scheme mandated by the channel overrides the secure flag. Any scheme other than exactly
      // "http" is given the secure ports.
      if (resolver.getMandatoryScheme() != null)
      {
        protocol = resolver.getMandatoryScheme();
      }
      else
      {
        if (secure)
        {
          protocol = "https";
        }
        else
        {
          protocol = "http";
        }
      }

      String port = null;
      if (protocol.equals("http"))
      {
        if (inPreviewMode)
        {
          port = resolver.getNonSecurePreviewPort();
        }
        else
        {
          port = resolver.getNonSecurePort();
        }
      }
      else
      {
        if (inPreviewMode)
        {
          port = resolver.getSecurePreviewPort();
        }
        else
        {
          port = resolver.getSecurePort();
        }
      }

      String contextPath = null;
      if (inPreviewMode)
      {
        contextPath = resolver.getPreviewContextPath();
      }
      else
      {
        contextPath = resolver.getContextPath();
      }

      String host = resolver.getHost();
      url
        .append(protocol)
        .append(COLON_MARK)
        .append(SLASH_MARK)
        .append(SLASH_MARK)
        .append(host);

      // A null port leaves the scheme's default port in effect.
      if (port != null)
      {
        url.append(COLON_MARK).append(port);
      }
      // The context path is normalised to exactly one leading slash and no trailing slash. For
      // example, "wcs/resources/" becomes "/wcs/resources", and with storeId 10 the URL ends in
      // "/wcs/resources/store/10".
      if (!contextPath.startsWith(SLASH_MARK))
      {
        url.append(SLASH_MARK);
      }
      if (contextPath.endsWith(SLASH_MARK))
      {
        // Only one trailing slash is removed. A path ending in "//" keeps one slash.
        url.append(contextPath.substring(0, contextPath.length() - 1));
      }
      else
      {
        url.append(contextPath);
      }
      if (storeId != null)
      {
        url
          .append(SLASH_MARK)
          .append(STORE)
          .append(SLASH_MARK)
          .append(storeId);
      }
    }
    else
    {
      //
      // No integration channel given: build the URL from the configured commerce server
      // host, port and REST context root.
      //
      url.append(getURLProtocolAndHostname(secure, inPreviewMode));
      // Without a channel, the store id is appended directly after the configured context root. A
      // null storeId appends nothing after the context root.
      url.append(getContextRoot(inPreviewMode, storeId == null ? EMPTY_STRING : String.valueOf(storeId)));

    }

    //
    // If necessary, add a slash between the base URL and the resource
    //
    if (!resource.startsWith(SLASH_MARK))
    {
      url.append(SLASH_MARK);
    }

    //
    // Append the resource string to the URL
    //
    url.append(resource);
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, url);
    }
    
    return url;
  }

  /**
   * Returns a security context that authenticates the REST calls issued for a request as the
   * given user, by HTTP Basic authentication (see
   * {@link #issueRESTServiceRequest(String, ContainerRequestContext, boolean, Map, String, int)}).
   *
   * @param userName the user name
   * @param password the user's password
   * @return the security context
   */
  public SecurityContext injectSecurityContext(final String userName, final String password) {
    return new BasicAuthenticationSecurityContext(userName, password);
  }

  /**
   * Issues a REST call on behalf of a JAX-RS request: the preview mode header, the identity tokens
   * and cookies of the request (WCToken, WCTrustedToken, WCPersonalization, WCPreviewToken,
   * Cookie), and the Basic authorization of a security context set by
   * {@link #injectSecurityContext(String, String)}. A POST of the content when there is some, else
   * a GET; the query parameters are added to the URL either way.
   *
   * @param url the URL of the resource
   * @param requestContext the request the call is issued for
   * @param inPreviewMode whether the request is in preview mode
   * @param queryParameters the query parameters, may be null
   * @param postContent the content to post, or null for a GET
   * @param expectedCode the HTTP code of a successful call
   * @return the JSON answer, empty when the answer has no body
   * @throws RESTInvokeException when the answer's code is not the expected one
   * @throws java.io.IOException when the answer is not JSON
   */
  public com.ibm.json.java.JSONObject issueRESTServiceRequest(String url, ContainerRequestContext requestContext,
      boolean inPreviewMode, Map<String, String> queryParameters, String postContent, int expectedCode)
      throws RESTInvokeException, java.io.IOException {
    String METHODNAME = "issueRESTServiceRequest(String, ContainerRequestContext, boolean, Map, String, int)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{url, inPreviewMode, queryParameters, expectedCode});
    }
    RESTHandler handler = new RESTHandler();
    handler.setUrl(url);
    handler.addHeader(IS_IN_PREVIEW_MODE, String.valueOf(inPreviewMode));
    if (requestContext != null) {
      String[] propagatedHeaders = {WCTOKEN, WCTRUSTEDTOKEN, WCPERSONALIZATION, WCPREVIEWTOKEN, COOKIE};
      for (String header : propagatedHeaders) {
        List<String> values = requestContext.getHeaders() == null ? null : requestContext.getHeaders().get(header);
        if (values != null) {
          for (String value : values) {
            handler.addHeader(header, value);
          }
        }
      }
      if (requestContext.getSecurityContext() instanceof BasicAuthenticationSecurityContext) {
        handler.addHeader("Authorization", ((BasicAuthenticationSecurityContext) requestContext.getSecurityContext()).getAuthorization());
      }
    }
    if (queryParameters != null) {
      for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
        handler.addParam(parameter.getKey(), parameter.getValue());
      }
    }
    if (postContent != null) {
      handler.setHttpMethod("POST");
      handler.setContent(postContent);
    } else {
      handler.setHttpMethod("GET");
    }
    HttpObj response = handler.execute();
    handleError(response, expectedCode);
    String body = response.getResponseAsString();
    com.ibm.json.java.JSONObject result = (body == null || body.trim().length() == 0)
        ? new com.ibm.json.java.JSONObject() : com.ibm.json.java.JSONObject.parse(body);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, result);
    }
    return result;
  }

  /**
   * The security context of a request whose REST calls authenticate as a given user by HTTP Basic
   * authentication.
   */
  private static class BasicAuthenticationSecurityContext implements SecurityContext {

    private final String iUserName;

    private final String iPassword;

    BasicAuthenticationSecurityContext(String userName, String password) {
      iUserName = userName;
      iPassword = password;
    }

    String getAuthorization() {
      return "Basic " + Base64.getEncoder().encodeToString((iUserName + COLON_MARK + iPassword).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public Principal getUserPrincipal() {
      return new Principal() {
        public String getName() {
          return iUserName;
        }
      };
    }

    public boolean isUserInRole(String role) {
      return false;
    }

    public boolean isSecure() {
      return true;
    }

    public String getAuthenticationScheme() {
      return BASIC_AUTH;
    }
  }

}
