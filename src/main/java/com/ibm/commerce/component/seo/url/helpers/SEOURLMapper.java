package com.ibm.commerce.component.seo.url.helpers;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 * Maps between SEO URLs built from SEO URL patterns and the corresponding dynamic URLs.
 * 
 * Implementations are responsible for deconstructing an SEO URL from an inbound request, so that other components in WCS can
 * process the request successfully.
 * 
 */
public interface SEOURLMapper {
    
    /**
     * Every mapper implementation inherits this constant through the interface.
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Retrieve the SEO URL prefixes for the given application name or usage and logical device name. 
     * @param application name
     * @param deviceName logical device name
     * @param properties additional data which may be specific to a mapper implementation. 
     * @return list of SEO URL prefixes.
     * @throws AbstractApplicationException
     */
    public List<String> constructSEOUrlPrefixByUsageAndDevice( String application, String deviceName, TypedProperty properties ) throws AbstractApplicationException;
    
    /**
     * Deconstructs an external SEO URL request into the internal WCS format.
     * For requests that are not in an SEO format, the request should be unchanged.
     * @param httpRequest - @see HttpServletRequest
     * @param httpResponse - @see HttpServletResponse
     * @param storeId identifier
     * @return HttpServletRequest - the internal WCS request. 
     * @throws AbstractApplicationException
     */
    public HttpServletRequest deconstructHttpRequest( HttpServletRequest httpRequest, HttpServletResponse httpResponse, Integer storeId ) throws AbstractApplicationException;
    
    /**
     * Constructs an SEO URL based on the given pattern name. 
     * @param patternName
     * @param properties
     * @param pageContext
     * @param macroValue
     * @param elementMap
     * @return the SEO URL
     * @throws AbstractApplicationException
     */    
    public String constructSEOURLByPatternName( String patternName, TypedProperty properties, 
            PageContext  pageContext, String macroValue, Map elementMap ) throws AbstractApplicationException;
    
    /**
     * Constructs a dynamic URL based on the given pattern name. 
     * @param patternName
     * @param properties
     * @param pageContext
     * @return the DynamicURL
     * @throws AbstractApplicationException
     */    
    public String constructDynamicURLByPatternName( String patternName, TypedProperty properties, PageContext  pageContext ) throws AbstractApplicationException;

    /**
     * Checks if SEO URL pattern mapping functionality is enabled for a particular store.
     * @param storeId
     * @return boolean
     */
    public boolean isSEOURLPatternFeatureEnabled (Integer storeId);
    
    /**
     * Get the store ID associated to the URL.
     * @param url SEO URL
     * @return Store ID
     */
    public Integer getStoreIdFromSEOURL(String url);
    
    /**
	 * Processes the request URL so that WCS can understand a search engine friendly URL.
	 * @param httpServletRequestWrapper
	 * @return the result of the processing
	 */
	public List processRequestURL(HttpServletRequest httpServletRequestWrapper);
}
