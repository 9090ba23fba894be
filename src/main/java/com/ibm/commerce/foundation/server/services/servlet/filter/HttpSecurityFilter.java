package com.ibm.commerce.foundation.server.services.servlet.filter;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The security filter is responsible for dealing with header information required for accepting cross-domain requests.
 * The filter does the following by reading from the component configuration: 
 * 		1. Sets the allowed origins for cross domain requests.
 * 		2. Sets additional headers related to CORS (credentials, headers, methods, expoaseHeaders and maxAge).
 * 		3. Sets the X-FRAME Options header.
 * 
 */
public class HttpSecurityFilter implements Filter {
	
	/**
	 * A copyright statement that should appear in every file.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
	
	/**
	 * The name of the class for tracing.
	 */
	private static final String CLASSNAME = HttpSecurityFilter.class.getName();
	
	/**
	 * The logger for the foundation services component.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(HttpSecurityFilter.class);	
	
	/**
	 * The filter configuration (defined in the web.xml)
	 */
	private FilterConfig iFilterConfig = null;

	/**
	 * The servlet group this filter belongs to.
	 */
	private String servletGroup = null;

	private static final String STRING_STORE_ID_ZERO = "0";
	
	// Constants required for reading the Allowed Origin List
	private static final String COMPONENT_ID = "com.ibm.commerce.foundation";
	private static final ComponentConfiguration CONFIG = ComponentConfigurationRegistry.instance()
	                                                            .getComponentConfiguration(COMPONENT_ID);
	private static final String HTTP_SECURITY_SETTINGS_CONFIG_GROUP = "HttpSecuritySettings_";
	
	// Constants for setting headers
	private static final String HEADER_ACCESSCONTROLALLOWORIGIN = "Access-Control-Allow-Origin";
	private static final String HEADER_ACCESSCONTROLALLOWCREDENTIALS = "Access-Control-Allow-Credentials";
	private static final String HEADER_ACCESSCONTROLALLOWHEADERS = "Access-Control-Allow-Headers";
	private static final String HEADER_ACCESSCONTROLALLOWMETHODS = "Access-Control-Allow-Methods";
	private static final String HEADER_ACCESSCONTROLEXPOSEHEADERS = "Access-Control-Expose-Headers";
	private static final String HEADER_ACCESSCONTROLMAXAGE = "Access-Control-Max-Age";
	private static final String HEADER_ORIGIN = "Origin";
	private static final String HEADER_X_FRAME_OPTIONS = "X-Frame-Options";
	
	// Registry related constants.
	private static final String CORS_ALLOWED_HOSTNAMES_PROPERTY = "CORSAccessControlAllowOrigin";
	private static final String CORS_ALLOWED_CREDENTIALS_PROPERTY = "CORSAccessControlAllowCredentials";
	private static final String CORS_ALLOWED_HEADERS_PROPERTY = "CORSAccessControlAllowHeaders";
	private static final String CORS_ALLOWED_METHODS_PROPERTY = "CORSAccessControlAllowMethods";
	private static final String CORS_EXPOSE_HEADERS_PROPERTY = "CORSAccessControlExposeHeaders";
	private static final String CORS_SET_MAX_AGE_PROPERTY = "CORSAccessControlMaxAge";
	private static final String ENABLE_XFRAMEOPTIONS_DENY_PROPERTY = "EnableXFrameOptionsDeny";
	private static final String ENABLE_XFRAMEOPTIONS_SAMEORIGIN_PROPERTY = "EnableXFrameOptionsSameOrigin";
	
	private List<String> allowedDomains = null;
	private String accessControlAllowOrigin = null;
	private boolean accessControlAllowCredentials = false;
	private String accessControlAllowHeaders = null;
	private String accessControlAllowMethods = null;
	private String accessControlExposeHeaders = null;
	private String accessControlMaxAge = null;
	private boolean isXFrameOptionsEnabled = false;
	private boolean enableXFrameOptionsDeny = false;
	private boolean enableXFrameOptionsSameOrigin = false;
	

	private static final String PROPERTY_VALUE_MASK_ATTR_KEY = "propertyValueCors";
	
	/**
	 * Cleans up the filter.
	 */
	public void destroy() {

	}

	/**
	 * Adds the CORS and X-Frame-Options headers to the response and continues the filter chain.
	 * 
	 * @param request
	 *            The HTTP servlet request object.
	 * @param response
	 *            The HTTP servlet response object.
	 * @param chain
	 *            The filter chain.
	 * @throws IOException
	 *             The I/O exception that occurred while running the filter chain.
	 * @throws ServletException
	 *             The servlet exception that occurred while running the filter chain.
	 */
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {

		final String METHODNAME = "doFilter"; //$NON-NLS-1$

		 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] parameters = { request, response, chain };

			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		
		HttpServletRequest httpServletRequest = (HttpServletRequest) request;
		
		// Ensure that the whitelist contains this host before making a cross-domain request.
		String requestOrigin = httpServletRequest.getHeader(HEADER_ORIGIN);
		
		
		/* Retrieve store host name(s) from database. */
		List<String> rtnlist = StoreHelper
				.getRemoteWebHost(STRING_STORE_ID_ZERO);
		
		// The store host is looked up again on every request; the result is not cached.
		String STORE_WEB_HOST_NAME = null;

		/* Only get the first host in the list */
		if (rtnlist != null) {
			// The list is fetched a second time rather than reusing rtnlist, and get(0) throws
			// IndexOutOfBoundsException if the returned list is empty.
			STORE_WEB_HOST_NAME = StoreHelper.getRemoteWebHost(
					STRING_STORE_ID_ZERO).get(0);
		}

		String allowedOrigin = null;
		
		/* Check the configured whitelist first, then the store hostname. */
		if (requestOrigin == null || requestOrigin.isEmpty()) {
			/* do nothing */ }
		else{
			if (LoggingHelper.isTraceEnabled(LOGGER)) 
			{
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
					"requestOrigin={0}, requestURL={1}, servletContextName={2}",
					new Object[]{requestOrigin, httpServletRequest.getRequestURL(), httpServletRequest.getServletContext().getServletContextName()});
		}
		
		// The configured list is checked before the store host. A "*" entry allows any non-empty
		// origin only when credentials are not allowed, and the header then echoes the request
		// origin rather than a literal "*".
		if(allowedDomains != null && !allowedDomains.isEmpty() && ((allowedDomains.contains("*") && !accessControlAllowCredentials) || allowedDomains.contains(requestOrigin)))
		{
				allowedOrigin = requestOrigin;
				if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
					"Whitelist match found in allowedDomains, origin is allowed.");
				}
		} else if ((STORE_WEB_HOST_NAME != null && !STORE_WEB_HOST_NAME.isEmpty()) && 
				(matchesStoreHost(requestOrigin, "https://", STORE_WEB_HOST_NAME) ||
				matchesStoreHost(requestOrigin, "http://", STORE_WEB_HOST_NAME))){
				allowedOrigin = requestOrigin;
				if (LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
					"Matches store hostname, origin is allowed.");
				}
		} 
		}
		
		HttpServletResponse httpServletResponse = (HttpServletResponse) response;
		
		// allowedOrigin is non-null only when the request carried a non-empty Origin that matched,
		// so no CORS headers are ever sent for requests without an Origin.
		if(allowedOrigin != null){
			httpServletResponse.addHeader(HEADER_ACCESSCONTROLALLOWORIGIN, allowedOrigin);

			if(accessControlAllowMethods != null){
				httpServletResponse.addHeader(HEADER_ACCESSCONTROLALLOWMETHODS, accessControlAllowMethods);
			}
			
			// The credentials header is only sent when credentials are allowed.
			if(accessControlAllowCredentials){
				// The value written is always "true", because the header is sent only when the
				// flag is set.
				httpServletResponse.addHeader(HEADER_ACCESSCONTROLALLOWCREDENTIALS, String.valueOf(accessControlAllowCredentials));
			}
			if(accessControlAllowHeaders != null) {
				httpServletResponse.addHeader(HEADER_ACCESSCONTROLALLOWHEADERS, accessControlAllowHeaders);
			}
			if(accessControlExposeHeaders != null){
				httpServletResponse.addHeader(HEADER_ACCESSCONTROLEXPOSEHEADERS, accessControlExposeHeaders);
			}
			if(accessControlMaxAge != null){
				httpServletResponse.addHeader(HEADER_ACCESSCONTROLMAXAGE, accessControlMaxAge);
			}
			
		}
		else if(requestOrigin != null && !requestOrigin.isEmpty() && allowedDomains != null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) 
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Requesting domain {0} is not configured in the whitelist. allowedDomains={1}.",
					new Object[]{requestOrigin, MaskingFactory.getInstance().mask(PROPERTY_VALUE_MASK_ATTR_KEY, allowedDomains.toString())});
			}
		}
		
		// Setting the X-Frame-Options header, if enabled. 
		if(isXFrameOptionsEnabled){
			// The two flags are never both true here, because init enables this branch only when
			// exactly one of them is set.
			String value = null;
			if(enableXFrameOptionsDeny){
				value = "DENY";
			}
			else if(enableXFrameOptionsSameOrigin){
				value = "SAMEORIGIN";
			}
			if(value != null){
				httpServletResponse.addHeader(HEADER_X_FRAME_OPTIONS, value);
			}
			else if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"X-Frame-Options value was not set.");
			}
		}

		// Continue processing.
		chain.doFilter(request, response);		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Checks whether the origin is the store host with the given scheme, optionally followed by a port.
	 * @param origin The origin from the request.
	 * @param scheme The scheme prefix, including "://".
	 * @param host The store host name.
	 * @return <code>true</code> if the origin denotes the store host.
	 */
	private static boolean matchesStoreHost(String origin, String scheme, String host) {
		String base = scheme.concat(host);
		if (!origin.startsWith(base)) {
			return false;
		}
		String rest = origin.substring(base.length());
		return rest.isEmpty() || rest.matches(":\\d+");
	}

	/**
	 * Obtain the filter configuration and from it extract the name of the servlet group.
	 * @param filterConfig The filter configuration.
	 * @throws ServletException
	 *             The servlet exception that occurred while initializing the
	 *             filter.
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
		
		final String METHODNAME = "init"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			Object[] parameters = { filterConfig };

			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}

		this.iFilterConfig = filterConfig;
		
		// The servlet context name selects the configuration group, for example
		// "HttpSecuritySettings_" followed by that name. If it is null, no CORS or frame settings
		// are loaded and every setting keeps its default.
		servletGroup = iFilterConfig.getServletContext().getServletContextName();
		
		if(servletGroup != null){
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "servletGroup=" + servletGroup);
			}
			
			accessControlAllowOrigin = CONFIG.getValueByConfigGroupingNameAndPropertyName(
					HTTP_SECURITY_SETTINGS_CONFIG_GROUP + servletGroup, CORS_ALLOWED_HOSTNAMES_PROPERTY);
                     
			// All CORS settings are read only when an allowed-origin value is configured;
			// otherwise allowedDomains stays null and no origin can match the configured list.
			if(accessControlAllowOrigin != null){
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
						accessControlAllowOrigin.isEmpty() ? "accessControlAllowOrigin is empty." 
							: "accessControlAllowOrigin=" + MaskingFactory.getInstance().mask(PROPERTY_VALUE_MASK_ATTR_KEY, accessControlAllowOrigin));
				}

			// Whitelist domains from the configuration.
			allowedDomains = new ArrayList<String>();
			// Entries are split on a comma optionally followed by one whitespace character. "a,
			// b,c" gives [a, b, c], but extra spaces stay inside an entry, and an empty value
			// gives a single empty entry.
			String allowOriginList[] = accessControlAllowOrigin.trim().split(",\\s?");
			for (String origin : allowOriginList)
			{
				allowedDomains.add(origin);
			}

			// Reading the remaining CORS properties from the configuration.
			accessControlAllowCredentials = Boolean.valueOf(CONFIG.getValueByConfigGroupingNameAndPropertyName(
					HTTP_SECURITY_SETTINGS_CONFIG_GROUP + servletGroup, CORS_ALLOWED_CREDENTIALS_PROPERTY));
						
			accessControlAllowHeaders = CONFIG.getValueByConfigGroupingNameAndPropertyName(
					HTTP_SECURITY_SETTINGS_CONFIG_GROUP + servletGroup, CORS_ALLOWED_HEADERS_PROPERTY);

			accessControlAllowMethods = CONFIG.getValueByConfigGroupingNameAndPropertyName(
					HTTP_SECURITY_SETTINGS_CONFIG_GROUP + servletGroup, CORS_ALLOWED_METHODS_PROPERTY);
				
			accessControlExposeHeaders = CONFIG.getValueByConfigGroupingNameAndPropertyName(
					HTTP_SECURITY_SETTINGS_CONFIG_GROUP + servletGroup, CORS_EXPOSE_HEADERS_PROPERTY);
					
			accessControlMaxAge = CONFIG.getValueByConfigGroupingNameAndPropertyName(
					HTTP_SECURITY_SETTINGS_CONFIG_GROUP + servletGroup, CORS_SET_MAX_AGE_PROPERTY); 


			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
						"accessControlAllowCredentials={0}, accessControlAllowHeaders={1}, " +
						"accessControlAllowMethods={2}, accessControlExposeHeaders={3}, accessControlMaxAge={4}",
						new Object[]{accessControlAllowCredentials, accessControlAllowHeaders, 
							accessControlAllowMethods, accessControlExposeHeaders, accessControlMaxAge});
			}
			
			}
			// The frame options are read whenever a servlet group is present, independent of the
			// CORS configuration above.
			enableXFrameOptionsDeny = Boolean.valueOf(CONFIG.getValueByConfigGroupingNameAndPropertyName(
					HTTP_SECURITY_SETTINGS_CONFIG_GROUP + servletGroup, ENABLE_XFRAMEOPTIONS_DENY_PROPERTY));
			
			enableXFrameOptionsSameOrigin = Boolean.valueOf(CONFIG.getValueByConfigGroupingNameAndPropertyName(
					HTTP_SECURITY_SETTINGS_CONFIG_GROUP + servletGroup, ENABLE_XFRAMEOPTIONS_SAMEORIGIN_PROPERTY));
			
			// Enabled only when exactly one of the two options is set.
			if((enableXFrameOptionsDeny || enableXFrameOptionsSameOrigin) &&
					!(enableXFrameOptionsDeny && enableXFrameOptionsSameOrigin)){
				isXFrameOptionsEnabled = true;
				if (LoggingHelper.isTraceEnabled(LOGGER)) 
				{
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
						"enableXFrameOptionsDeny={0}, enableXFrameOptionsSameOrigin={1}", 
						new Object[]{enableXFrameOptionsDeny, enableXFrameOptionsSameOrigin});
				}
			}
		}
		else if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				"ServletContext is not defined in the filter init. ServletContextName=" + servletGroup);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
}
