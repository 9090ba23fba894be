package com.ibm.commerce.seo.url.helpers;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 * Implementations are created reflectively by SEOURLMapperSource with Class.forName and
 * newInstance, so each needs a public no-argument constructor. One instance of the default class
 * and one of the workspace class is created. The same object is handed to every caller, so it must
 * not keep per-request state in fields.
 */
public interface SEOURLMapper 
{
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * This method is used to construct the SEO URL prefix given an <code>usage</code> and
	 * <code>Device Id</code>.
	 * @param usage - usage of the URL
	 * @param devId - Device ID
	 * @param typedProperty - attributes to indicate usage
	 * @return SEO url for the corresponding usage and device
	 */
	public List<String>constructSEOUrlPrefixByUsageAndDevice(String usage,String devId,TypedProperty typedProperty) throws AbstractApplicationException;  
	
	/**
	 * This method will be called to deconstruct the HttpServletRequest based on the URL pattern
	 * @param request Represents web service request
	 * @param response Represents web service response
	 * @param pageId Represents the page identifier. This is needed only for mapping the workspace preview URLs.
	 * @throws AbstractApplicationException
	 */
	public HttpServletRequest deconstructHttpRequest(HttpServletRequest request,HttpServletResponse response,Integer pageId) throws AbstractApplicationException;
	/**
	 * The method constructs an URL through the REST API service call.
	 * @param restFulServiceURL  REST resource for example &lt;wcurl:restservice&gt;/display/
	 * &lt;wcurl:QueryParam name="seo_id" value="SEO_PATTERN_NAME"/&gt;
	 * &lt;wcurl:QueryParam name="urlParam1" value="#urlParam1" condition="urlParam1" /&gt;
	 * &lt;wcurl:QueryParam name="urlParam2" value="#urlParam2" condition="urlParam2" /&gt;
	 * &lt;/wcurl:restservice&gt;
	 * Note: (condition), contained attribute (name) will be included in the up stream rest service call.
	 * @param UrlParameter
	 * @param context PageContext to get Servlet Request
	 * @param seoId seo id
	 * @param paramMap param map
	 * @return generate a valid URL that contains RestFull API.
	 */
	public String constructSEOURLByPatternName(String restFulServiceURL,TypedProperty UrlParameter,PageContext context,String seoId,Map paramMap) throws AbstractApplicationException;
	/**
	 * This method is used to construct dynamic URL if seo pattern name is not defined
	 * @param dynamicURL The contextText of the dynamic URL
	 * @param UrlParameter Additional URL parameters
	 * @param context 
	 * @throws AbstractApplicationException
	 */
	public String constructDynamicURLByPatternName(String dynamicURL,TypedProperty UrlParameter,PageContext context) throws AbstractApplicationException;
	/**
	 * This method is used to check if the SEO feature for an store is enabled or not
	 * @param storeId Represents the store identifier
	 */
	public boolean isSEOURLPatternFeatureEnabled(Integer storeId);

	/**
	 * This method fetches the store id from the URL.
	 * @param url
	 */
	public Integer getStoreIdFromSEOURL(String url);

	/**
	 * This method processes the Request URL as a set of query token and query string concatenated with a &.
	 * @param request
	 */
	public List processRequestURL(HttpServletRequest request);
}
