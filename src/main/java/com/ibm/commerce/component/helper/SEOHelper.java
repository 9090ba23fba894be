package com.ibm.commerce.component.helper;

import com.ibm.commerce.component.datatype.UrlMapperConfig;
import com.ibm.commerce.component.seo.url.helpers.SEOURLMapper;
import com.ibm.commerce.component.seo.url.helpers.SEOURLMapperSource;
import com.ibm.commerce.component.server.HttpRequestWrapper;
import com.ibm.commerce.component.util.service.ComponentInfrastructureServiceFactory;
import com.ibm.commerce.component.util.service.ComponentSEOServiceFactory;
import com.ibm.commerce.datatype.UrlMapper;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.AbstractSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.icu.text.MessageFormat;

import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SEOHelper {
    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private static final String CLASSNAME = SEOHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOHelper.class);

    /**
     * This method returns all the TokenUsages from XMLMapping in List form
     * 
     * 
     * @return List contains all the token usages.
     **/
    public static List retrieveAllSEOTokenUsages( HttpServletRequest request,
		HttpServletResponse response ) throws Exception
	{
		return ComponentSEOServiceFactory.getService().getAllSEOTokenUsages(null, request, response);
	}

    /**
     * <p>
     * This method returns the list of SubstitutionParameters for the store.
     * </p>
     * 
     * @param request The HTTP request information of this request.
     * @param response The HTTP response for this request.
     * @return List object containing the SubstitutionParameter objects.
     * @throws Exception If an exception occurs.
     **/
	public static List retrieveAllSubstitutionParameters( HttpServletRequest request,
		HttpServletResponse response ) throws Exception
	{
		return ComponentSEOServiceFactory.getService().getAllSubstitutionParameters(null, request, response);
	}

	public static List retrieveAllStoreUrlKeywords( HttpServletRequest request,
		HttpServletResponse response ) throws Exception
	{
		return ComponentSEOServiceFactory.getService().getAllStoreUrlKeywords(null, request, response);
	}


	/**
	 * <p>
	 * This method returns the list of DefaultLanguageIds from XMLMapping in List form Integer.
	 * </p>
	 *
	 * @param request The HTTP request information of this request.
	 * @param response The HTTP response for this request.
	 * @return List contains the LanguageID definitions.
	 * @throws Exception If an exception occurs.
	 **/
	public static List retrieveAllDefaultURLLanguageIds( HttpServletRequest request, HttpServletResponse response ) throws Exception
	{
		return ComponentInfrastructureServiceFactory.getService().getAllDefaultLanguageIds(null, request, response);
	}

	/**
	 * <p>
	 * This method returns the URLKeyword based on the parameter of tokenName and tokenValue.
	 * </p>
	 * 
	 * @param tokenName The name of the XML Mapping.
	 * @param tokenValue The value of the XML Mapping.
	 * @param request The HTTP request information of this request.
	 * @param response The HTTP response for this request.
	 * @return List contains the URLKeyword definitions.
	 * @throws Exception If an exception occurs.
	 **/
   public static List getUrlKeywordByLangIdAndTokenNameValue( String storeId,
		HttpServletRequest request, HttpServletResponse response, Integer langId, String tokenName, String tokenValue ) 
		throws Exception  
	{
      return ComponentSEOServiceFactory.getService().getURLKeywordByLangIdAndTokenNameValue(storeId, request, response, langId, tokenName, tokenValue);
   }

   /**
	* <p>
	* This method returns the RedirectRule based on the parameter of originalUrlId.
	* </p>
	*
	* @param request The HTTP request information of this request.
	* @param response The HTTP response for this request.
	* @return List contains the RedirectRule definitions.
	* @throws Exception If an exception occurs.
	**/
   public static List getRedirectRuleByOrigUrlKeywordId( String storeId,
		HttpServletRequest request, HttpServletResponse response, Long origUrlKeywordId ) 
		throws Exception  
   {
	  return ComponentSEOServiceFactory.getService().getRedirectRuleByOriginalURLKeywordId(storeId, request, response, origUrlKeywordId);
   }    

   /**
	* <p>
	* This method returns TokenNameValue based on parameter urlKeyword.
	* </p>
	*
	* @param urlKeyword URL keyword for which token data is required.
	* @param request The HTTP request information of this request.
	* @param response The HTTP response for this request.
	* @return List contains the datatype TokenNameValue objects
	* @throws Exception If an exception occurs.
	**/
   public static List getTokenNameValueByURLKeyword( String storeId,
		HttpServletRequest request,	HttpServletResponse response, String urlKeyword ) 
		throws Exception 
   {
   
	  return ComponentSEOServiceFactory.getService().getTokenNameValueByURLKeyword(storeId, request, response, urlKeyword );
   }
   
   /**
    * Callers must keep the returned request, because it may be a different wrapper object.
    * "isSEOURL" is set on every call. An SEO request comes back as an HttpRequestWrapper marked as
    * not yet parsed.
    */
   public static HttpServletRequest checkRequestURL(boolean bSeoUrlPatternEnabled, HttpServletRequest request) {
		final String METHODNAME = "checkSEOURL(boolean bSeoUrlPatternEnabled, HttpServletRequest request)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		boolean bSEOURLPatternFeature = false;
		if (bSeoUrlPatternEnabled) {
			// Pass true only when isSEOUrlPatternEnabled returned true. That method returns false
			// when the mapper instance is null, and this call dereferences the mapper directly.
			List result = SEOURLMapperSource.INSTANCE.getMapperInstance().processRequestURL(request);
			// The mapper's result is read as [Boolean isSeoUrl, replacement request]. A null or
			// shorter list keeps the original request, which is then treated as non-SEO.
			if (result != null && result.size() > 1 ) {
				bSEOURLPatternFeature = ((Boolean) result.get(0)).booleanValue();
				request = (HttpServletRequest)result.get(1);
			}
	
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Is this SEO URL == "+bSEOURLPatternFeature);
		}
		// Autoboxed to a Boolean. processIncomingURL reads this attribute to decide whether to
		// deconstruct the URL.
		request.setAttribute("isSEOURL", bSEOURLPatternFeature);
		
		// Only non-SEO URLs go through the configured UrlMapper. SEO URLs skip it.
		if (!bSEOURLPatternFeature) {
			UrlMapper mapper	= UrlMapperConfig.getUrlMapper();

			// Do the url to wrapped url mapping, if url mapping context is enabled.
			if (mapper != null) {
				request = mapper.createMappedWrapperRequest(request);
			}
		} else {
			if (!(request instanceof HttpRequestWrapper)) {
				request = new HttpRequestWrapper(request);
			}
			// processIncomingURL sets this to TRUE once it has handled the request.
			request.setAttribute("isURLParsingComplete", Boolean.FALSE);
		}
        
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return request;
	}

	public static boolean isSEOUrlPatternEnabled(){
		final String METHODNAME = "isSEOUrlPatternEnabled()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The flag alone is not enough. The feature also counts as off when no mapper instance is
		// available.
		boolean bSeoUrlPatternEnabled = SEOURLMapperSource.INSTANCE.isSEOEnabled();
		if (bSeoUrlPatternEnabled) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SEO URL Pattern based feature is enabled for Stores WebApp");
			SEOURLMapper seoUrlMapper = SEOURLMapperSource.INSTANCE.getMapperInstance();
			
			if (seoUrlMapper == null) {
				bSeoUrlPatternEnabled = false;
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
						"Even though SEO Pattern feature is enabled, it will not be effective since the mapper class is invalid");
			}
		} else {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SEO URL Pattern based feature is NOT enabled");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bSeoUrlPatternEnabled);
		}
		return bSeoUrlPatternEnabled;
	}
   
	public static HttpServletRequest processIncomingURL(HttpServletRequest req, HttpServletResponse res, ServletContext servletContext) {
			final String METHODNAME = "processIncomingURL";
	
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			// "EC_store" is stored as a String. new Boolean(String) is true only for "true",
			// ignoring case, so a missing attribute gives false.
			boolean isStoresServlet = new Boolean((String)servletContext.getAttribute("EC_store")).booleanValue();
			HttpServletRequest request = req;
	
			if (isStoresServlet) {
				// Unlike "EC_store", this attribute must be a Boolean object. A missing value
				// means the feature is off.
				Boolean isSEOURLPatternFeatureEnabled = (Boolean)servletContext.getAttribute("isSEOURLPatternFeatureEnabled");
	
				if (isSEOURLPatternFeatureEnabled != null && isSEOURLPatternFeatureEnabled.booleanValue()) {
					
					SEOURLMapper seoUrlMapper = SEOURLMapperSource.INSTANCE.getMapperInstance();
	
					// Depends on checkRequestURL having run on this request first. Without
					// "isSEOURL", the request passes through unchanged.
					Boolean bSEOURLPatternFeature = (Boolean) request.getAttribute("isSEOURL");
                      LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,			
	                    "Is this SEO URL == "+bSEOURLPatternFeature);	
					if (bSEOURLPatternFeature != null && bSEOURLPatternFeature.booleanValue()) {
						String path = request.getPathInfo();
	
				        try {
				            // determine storeId to pass to handle EDP requests that do not have storeId defined in the path
				            // In this special case a priori we do not know the storeId so we must obtain from the URL query string
				            Integer storeId = null;
		
				            // Only a "storeId" parameter that is present gets parsed. A
				            // non-numeric value raises NumberFormatException, which neither catch
				            // block handles, so it propagates to the caller.
				            Enumeration pns = request.getParameterNames();
				            while ( pns.hasMoreElements() ) {
				                String paramName = (String) pns.nextElement();
				                
				                if ( paramName.equals("storeId") ) {
				                    storeId = new Integer( request.getParameter("storeId") );
				                    break;
				                }
				            }
							
							// storeId is null when the query string has no storeId.
							request = seoUrlMapper.deconstructHttpRequest(request,res, storeId);
				        } catch (AbstractApplicationException e) {
				            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
	                      "Error parsing URL "+path);
				            // DO nothing. Continue as if no URL pattern matching has been done on it.
				        } catch (AbstractSystemException e) {
				            // System errors are swallowed in the same way, and the undeconstructed
				            // request is kept.
				            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
	                      "Error parsing URL "+path);
				        } 
				    }
				}
			}
			// Set for every request, including non-store servlets and failed parses, so later code
			// sees parsing as finished.
			request.setAttribute("isURLParsingComplete", Boolean.TRUE);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return request;
	  }
   
	/**
	* <p>
	* This method returns the localized error message based on the parameter of messagekey and messageParams.
	* </p>
	*
	* @param messageKey key to get the locallized message
	* @param messageParams parmeter which can be array of objects
	* @return the localized message
	**/
	static public String getLocalizedMessage(String messageKey, Object [] messageParams) {
		final String METHODNAME = "getLocalizedMessage(String, Object[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {messageKey, messageParams});
		}
		String message = null;

		// Messages come from the logger's resource bundle. With no bundle, or a missing key, null
		// is returned rather than the key.
		ResourceBundle rb = LOGGER.getResourceBundle();

		if (rb != null) {
			try {
				message = rb.getString(messageKey);
			}
			catch (MissingResourceException mre) {
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "MissingResourceException: " +mre.getMessage());
			}
			catch (Exception ex) {
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception: " +ex.getMessage());
			}
			
			if (message != null) {
				// Fills positional placeholders. For example, "Store {0} not found" with {"10101"}
				// gives "Store 10101 not found".
				message =  com.ibm.icu.text.MessageFormat.format(message, messageParams);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, message);
		}
		return message;
	}   
}
