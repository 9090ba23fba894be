/*
 * Builds the URL for a view or command name, as used by URL tags, and holds the protocol selector
 * class name read from configuration. init stores the node's protocolSelectorClassName attribute
 * in a static field shared by every instance, then hands the node to the superclass; the static
 * getter and setter read and replace that field. On each call, getMappedURL rereads the
 * UrlTagConfiguration and SEOConfiguration nodes and the store web module's ports. It then picks a
 * scheme, host, port and context path, appends the value, and adds query parameters either in the
 * order of a URL mapper entry or as name=value pairs.
 */
package com.ibm.commerce.component.seo.url.helpers;

import com.ibm.commerce.component.datatype.UrlMapperConfig;
import com.ibm.commerce.component.foundation.util.UrlRequestProtocolSelectorFactory;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.datatype.PathMap;
import com.ibm.commerce.datatype.UrlMapper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.jsp.PageContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Refer to the UrlMapperConfig.java for info. on the URL mapper feature
 * and the functionalities of the utility methods in this class.
 * 
 */
public class ComponentUrlMapperConfig extends com.ibm.commerce.component.datatype.UrlMapperConfig {

    private static final Logger LOGGER = LoggingHelper.getLogger(ComponentUrlMapperConfig.class);       
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String URLTAGCONFIG = "UrlTagConfiguration";
    private static final String USERELATIVEPATH = "useRelativePath";
    private static final String CLASSNAME = UrlMapperConfig.class.getName();
    /**
     * Evaluated once at class load, so entry and exit tracing follows the trace level in force at
     * that moment, not later changes.
     */
    private static final boolean BTRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);
    private static final String DEFAULT_HTTP_SCHEME = "http://";
    private static final String DEFAULT_HTTPS_SCHEME = "https://";
    private static final String CONSTRUCT_URL_WITHOUT_HOST = "constructUrlWithoutHost";
    /**
     * Read once at class load; getMappedURL compares it with the context part of the request URI
     * to detect preview requests.
     */
    private static final String PREVIEW_CONTEXT_PATH = WcsApp.configProperties.getWebModule("Preview").getContextPath();
    private static final String SEO_CONFIGURATION = "SEOConfiguration";

	/**
	 * Static, so the value from the last init or setter call applies to every instance and to the
	 * static getMappedURL callers.
	 */
	private static String urlProtocolSelectorClassName = null;

    /**
     * init
     * @param node
     */
    @Override
    public void init( Element node)throws Exception {
        String METHODNAME = "init";
        if(node != null){
            LOGGER.logp(Level.FINER, this.getClass().getName(), METHODNAME,"config property defined");
            // DOM getAttribute returns an empty string, not null, when the attribute is absent, so
            // a node without it stores "".
            urlProtocolSelectorClassName = node.getAttribute("protocolSelectorClassName");
        }
        // Called even when node is null, after the selector class name has been captured.
        super.init(node);
    }


    /**
     * getMappedURL(String value, String type, PageContext pageContext, Map params)
     * @param value
     * @param type
     * @param pageContext
     * @param params
     */
    public static String getMappedURL( String value, String type, PageContext pageContext, Map params )
    {
        String			METHODNAME		= "getMappedURL(Stirng,String,PageContext,Map)";
        // Holds the URL in order: scheme, host and port, context path, slash, value, separator,
        // then parameters. It is returned even when an exception stops the build, so a caller can
        // get a partial or empty string.
        StringBuffer        resultingURL    = new StringBuffer();
	    
	    /**
	     * Trace entry
	     */
	    if (BTRACE_ENABLED) {
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { value, type, pageContext, params });
	    }
	    
	    Hashtable config = new Hashtable();
	    String useRelativePaths = "false";

	    com.ibm.commerce.component.server.ServerConfiguration ServConf = com.ibm.commerce.component.server.ServerConfiguration.singleton();
	    Node node = ServConf.getConfigCache(URLTAGCONFIG);
	    if (node != null){
	    	config = (Hashtable)com.ibm.commerce.component.tools.xml.XMLUtil.processNode(node);
	    	// If the node lacks useRelativePath the default "false" is kept.
	    	useRelativePaths = (String)config.get(USERELATIVEPATH);
	    	if (useRelativePaths == null) {
	    		useRelativePaths = "false";
	    	}
	    }
	    
	    String constructUrlWithoutHost = "false";
	    
	    // Only the exact string "true" enables the host-less form below; an absent or empty
	    // attribute becomes "false".
	    Node seoConfigurationNode = (Node)WcsApp.serverConfiguration.configCache.get(SEO_CONFIGURATION);
	    if (seoConfigurationNode != null) {
	    	Element seoConfigurationElement = (Element)seoConfigurationNode;
	    	constructUrlWithoutHost = seoConfigurationElement.getAttribute(CONSTRUCT_URL_WITHOUT_HOST);
	    	if (constructUrlWithoutHost == null || constructUrlWithoutHost.equals("")) {
	    		constructUrlWithoutHost = "false";
	    	}
	    }
	    // An inbound accelerator port is the port the request arrives on; the matching outbound
	    // port is what the emitted URL shows. Unset values default to 443 and 80. These
	    // conversions run before the try block, so a non-numeric port reaches the caller as a
	    // NumberFormatException.
	    WebModuleConfig		storeWebModule	= ConfigProperties.singleton().getWebModule(WcsApp.storeWebModuleName);
	    int 				inSSLAcceleratorPort= 443;
	    if(storeWebModule.getInSSLPort() != null){
	    	inSSLAcceleratorPort = new Integer(storeWebModule.getInSSLPort()).intValue();
	    }
	    int 				outSSLAcceleratorPort= 443;
	    if(storeWebModule.getOutSSLPort() != null){
	    	outSSLAcceleratorPort = new Integer(storeWebModule.getOutSSLPort()).intValue();
	    }
	    int 				inNonSSLAcceleratorPort= 80;
	    if(storeWebModule.getInNonSSLPort() != null){
	    	inNonSSLAcceleratorPort = new Integer(storeWebModule.getInNonSSLPort()).intValue();
	    }
	    int 				outNonSSLAcceleratorPort= 80;
	    if(storeWebModule.getOutNonSSLPort() != null){
	    	outNonSSLAcceleratorPort = new Integer(storeWebModule.getOutNonSSLPort()).intValue();
	    }
	    
        // The store id is read from the request parameter, or for a servlet
        // from the request attribute. If it is not found, 0 is used.
        String requestValue	= value;
        String urlValue = value;
        
        try{
            // Precedence is the request parameter, then the request attribute, then "0". A
            // non-numeric value makes new Integer throw; that exception is caught below, and the
            // empty URL built so far is returned.
            String	iStrStoreId		= pageContext.getRequest().getParameter("storeId");
            if( (iStrStoreId == null) || (iStrStoreId.equals("")) ) {
                // for servlet, check request attribute for storeId
                Object storeIdAttribute = pageContext.getRequest().getAttribute("storeId");
                iStrStoreId = (storeIdAttribute != null) ? storeIdAttribute.toString() : null;
                if( (iStrStoreId == null) || (iStrStoreId.equals("")) ) {		
                    iStrStoreId = "0";
                }
            }
	        Integer	storeId				= new Integer(iStrStoreId);
	        
	        String	serverName			= pageContext.getRequest().getServerName();
	        int		port				= pageContext.getRequest().getServerPort();
	        String	requestURI			= (String) pageContext.getRequest().getAttribute("requestURIPath");
	        String	requestServletPath	= (String) pageContext.getRequest().getAttribute("requestServletPath");
	        // The default context root can be replaced for preview. For example, a requestURI of
	        // "/p/s/X" with servlet path "/s" gives "/p"; if that equals the preview context path,
	        // the context becomes "/p/s". If the servlet path is not in the URI, indexOf gives -1
	        // and substring throws, which ends in the catch blocks.
	        String contextPath = getContextRootToUse();
	        if(requestURI != null && requestServletPath != null){
	            String tempContextPath = requestURI.substring(0,requestURI.indexOf(requestServletPath));
	            if(PREVIEW_CONTEXT_PATH!=null && PREVIEW_CONTEXT_PATH.equals(tempContextPath)) {
	            	contextPath = tempContextPath + requestServletPath;
	            }
	        }
	        
	        char			urlSeparator	= '?';
	        char 			nvpSeparator = '&';
	        String			encoding		= "utf8";
	        UrlMapper		mapper			= null;
	        
	        PathMap			urlMapperEntry	= null;
	        
	        // A mapper entry is looked up by the raw value. When one exists, its request name
	        // drives the https decision, and both separators become the first character of the
	        // mapper's parameter separator.
	        mapper = getUrlMapper();
	        if( mapper != null ) 
	        {
	            HashMap	urlMappings	= mapper.getPathMapper();
	
	            if( urlMappings != null && urlMappings.containsKey(value) ){
	            urlMapperEntry		= (PathMap) urlMappings.get(value);
		            urlSeparator		= (mapper.getParamSeparator()).toCharArray()[0];
		            nvpSeparator        = mapper.getParamSeparator().toCharArray()[0];
	            }
	        }
	        
	        if (urlMapperEntry != null){
	        	requestValue = urlMapperEntry.getRequestName();
	        }
	        
	        // Compose the URL. The composed URL must starts with "http://" or "https://"
	        // Set the default scheme to "http://"
	        String scheme = DEFAULT_HTTP_SCHEME;
	        
	    int PORT_HTTP = 80;
	    int PORT_HTTPS = 443;
	    //To provide a protocol aware HTTP/HTTPS request, we should also check non-SSL port and SSL port.
	        int PORT_HTTP_DEFINED = 80;
	        int PORT_HTTPS_DEFINED = 443;        
	        // The store's configured plain and SSL ports, defaulting to 80 and 443. They count as
	        // known ports below and are written into the URL when they differ from those defaults.
	        if(storeWebModule.getNonSSLPort() != null){
	        	PORT_HTTP_DEFINED = new Integer(storeWebModule.getNonSSLPort()).intValue();
	        }        
	        if(storeWebModule.getSSLPort() != null){
	        	PORT_HTTPS_DEFINED = new Integer(storeWebModule.getSSLPort()).intValue();
	    }

        // For the preview application, keep the request's scheme and use the
        // port configured for the preview web module
        boolean preview = false;
        // A request whose servlet context is named "Preview" keeps its own scheme. Its port is
        // replaced by the preview module's SSL port, or its non-SSL port when the scheme is http.
        // A null or empty configured port keeps the request port. Preview requests skip the
        // protocol choice below.
        ServletContext servletContext = (ServletContext) pageContext.getRequest().getAttribute("EC_servletContext");
        if(servletContext != null){
            String servletName = servletContext.getServletContextName();
                if ("Preview".equals(servletName))
                {
                    preview = true;
                    WebModuleConfig previewWebModule  = ConfigProperties.singleton().getWebModule("Preview");
                    scheme = pageContext.getRequest().getScheme() + "://";
                
                    String previewPort = previewWebModule.getSSLPort();
                    if (scheme.equals(DEFAULT_HTTP_SCHEME))
                      previewPort = previewWebModule.getNonSSLPort();
                    if (previewPort !=null && !previewPort.isEmpty())
                      port = Integer.parseInt(previewPort);
                }
            }
	        
            if (!preview)
            {
        // Check whether we need to use the same protocol with the current request.
	        if(!type.equals("Ajax") && (port == 80 || port == 443 || port == inSSLAcceleratorPort || port == inNonSSLAcceleratorPort 
	                                        || port == PORT_HTTPS_DEFINED 
	                                        || port == PORT_HTTP_DEFINED)){            
	            // Check whether we need to overwrite the protocol to https based on
	            // the requested resource
	            if (UrlRequestProtocolSelectorFactory.getInstance().isHttps(requestValue, storeId)) {
	                scheme = DEFAULT_HTTPS_SCHEME;
	            }
                } else if (type.equals("Ajax") && (port == inSSLAcceleratorPort) && (port != inNonSSLAcceleratorPort)) {
        		    scheme = DEFAULT_HTTPS_SCHEME;
                } else if (type.equals("Ajax") && (port == inNonSSLAcceleratorPort) && (port != inSSLAcceleratorPort)) {
    			scheme = DEFAULT_HTTP_SCHEME;
                } else {
                    // Use the request's scheme, e.g. "http" from "http://" or "https" from "https://"
                    scheme = pageContext.getRequest().getScheme() + "://";
                }
            }
            
            // Scheme and host are written only when both flags are exactly "false". With
            // useRelativePath "true" and host-less off, the URL starts directly with the value.
            if(useRelativePaths.equals("false") && constructUrlWithoutHost.equals("false")){
	        resultingURL.append(scheme);
	        resultingURL.append(serverName);
	        
		        if(port != 80 && port != 443 && port != inSSLAcceleratorPort && port != inNonSSLAcceleratorPort 
		        		&& port != PORT_HTTPS_DEFINED && port != PORT_HTTP_DEFINED){
		            resultingURL.append(":");
			        resultingURL.append(port);
	            } else if((port == inSSLAcceleratorPort && outSSLAcceleratorPort != 443) || (port == inNonSSLAcceleratorPort && outNonSSLAcceleratorPort != 80)){
	                // Translate the internal accelerator port into the external port
	                resultingURL.append(":");
	                if (scheme.equals(DEFAULT_HTTP_SCHEME)) {
	                    resultingURL.append(outNonSSLAcceleratorPort);
	                } else {
	                    resultingURL.append(outSSLAcceleratorPort);
	                }
	            }else {
	                if (scheme.equals(DEFAULT_HTTP_SCHEME)) {
	                    if (PORT_HTTP_DEFINED != 80) {
	                        resultingURL.append(":");
	                        resultingURL.append(PORT_HTTP_DEFINED);
	                    }
	                } else {
	                    if (PORT_HTTPS_DEFINED != 443) {
	                        resultingURL.append(":");
	                        resultingURL.append(PORT_HTTPS_DEFINED);
	                    }	                    
	                }
	            }
		        
		        if(contextPath != null){
		        	resultingURL.append(contextPath);
		            // A slash is added only when neither side supplies one: context "/shop" and
		            // value "Home" give "/shop/Home", while "/shop" and "/Home" are joined
		            // directly.
		            if(!contextPath.endsWith(FORWARD_SLASH) && urlValue!=null && (!urlValue.startsWith(FORWARD_SLASH))){
		            	resultingURL.append(CHAR_SLASH);
		            }
		        } else if(urlValue!=null && (!urlValue.startsWith(FORWARD_SLASH))){
		        	// no context path, but the value does not start with a forward slash
		        	resultingURL.append(CHAR_SLASH);	            
		        }
            }
        
            // The host-less form writes the context path and slash with the same rule but without
            // scheme, host or port.
            if(constructUrlWithoutHost.equals("true")){
            	if(contextPath != null){
            		resultingURL.append(contextPath);
            		if(!contextPath.endsWith(FORWARD_SLASH) && urlValue!=null && (!urlValue.startsWith(FORWARD_SLASH))){
		            	resultingURL.append(CHAR_SLASH);
		            }
		        } else if(urlValue!=null && (!urlValue.startsWith(FORWARD_SLASH))){
		        	// no context path, but the value does not start with a forward slash
		        	resultingURL.append(CHAR_SLASH);	            
		        }
            }
            
	        // The original value is appended, not the mapped request name; for a null value
	        // StringBuffer appends the text "null".
	        resultingURL.append(urlValue);
	        
	        if(params!=null){
		        // Added whenever params is non-null, so an empty map still leaves a trailing
		        // separator.
		        resultingURL.append(urlSeparator);
			        
				if( urlMapperEntry != null ) 
				{
					// Mapped form: only values are written, URL-encoded as UTF-8, in the entry's
					// parameter order, with no names. A missing key or null list writes an empty
					// value. A separator follows each value unless the parameter is the last in
					// the order. Order [storeId, catalogId] with values ["10"] and ["20"] gives
					// "10&20" when the separator is "&".
					String[]		orderedParams	= urlMapperEntry.getParameter();
		            String			outValue		= ""; //default to ""
		            
		            for( int j=0; j<orderedParams.length; j++){
                		
                		if(params.containsKey(orderedParams[j])){
                			List parameterValueList = (List)params.get(orderedParams[j]);
                			if(parameterValueList != null)
                			{
                				for (Iterator paramValueIterator = parameterValueList.iterator(); paramValueIterator.hasNext();)
                				{
	                			outValue = (String) paramValueIterator.next();
		                        resultingURL.append(URLEncoder.encode(outValue, encoding));
		                        
		                        if( (j+1) != orderedParams.length ) //more to come
		                        	resultingURL.append(nvpSeparator);
                				}
                			}
                			else
                			{
                				outValue = "";
                        		resultingURL.append(URLEncoder.encode(outValue, encoding));
		                        
	                        	if( (j+1) != orderedParams.length ) //more to come
	                        		resultingURL.append(nvpSeparator);                			
                			}
	            		}
	            		else //default ""
	            		{	                        	
	            			outValue = "";
	                        resultingURL.append(URLEncoder.encode(outValue, encoding));
	                        
	                        if( (j+1) != orderedParams.length ) //more to come
	                        	resultingURL.append(nvpSeparator);
		                }
	                }
	            } // if( urlMapperEntry != null ) 
				else //no URL mapper entry for this value
				{
		            // Unmapped form: each value is written as an encoded name=value pair, in the
		            // map's key iteration order. A separator is added unless both the key iterator
		            // and the value iterator are exhausted. {a:["1","2"], b:null}, iterated a then
		            // b, gives "a=1&a=2&b=".
		            for (Iterator iterator = params.keySet().iterator(); iterator.hasNext();)
		            {
		                String name = (String)iterator.next();
		                String valueStr = "";
		                List parameterValueList = (List)params.get(name);
		                if(parameterValueList != null)
                		{
	                		for (Iterator paramValueIterator = parameterValueList.iterator(); paramValueIterator.hasNext();)
	                		{
		                     	valueStr = (String)paramValueIterator.next();
		                    	resultingURL.append(URLEncoder.encode(name, encoding));
		                    	resultingURL.append("=");
		                    	resultingURL.append(URLEncoder.encode(valueStr, encoding));
		
				    	              if(iterator.hasNext() || paramValueIterator.hasNext())
				    	            	  resultingURL.append(nvpSeparator);
	                		}
	                }
	                else
	                {
	                valueStr = "";
	                resultingURL.append(URLEncoder.encode(name, encoding));
	                resultingURL.append("=");
		                resultingURL.append(URLEncoder.encode(valueStr, encoding));
		                if(iterator.hasNext())
		                	resultingURL.append(nvpSeparator);
		              
	            }
	        }
			} // no URL mapper entry for this value
	        }
        } catch (UnsupportedEncodingException unsupportedEx) {
            // Failures are only logged at FINER with the value; the URL built up to the failing
            // step is still returned.
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                    "Unexpected exception when forming the URL for " + value);
        } catch (ECException ecex) {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                    "Unexpected exception when forming the URL for " + value);
        } catch (Exception ex) {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                    "Unexpected exception when forming the URL for " + value);
        }
	    /**
	     * Trace exit
	     */
	    if (BTRACE_ENABLED) {
	        LOGGER.exiting(CLASSNAME, METHODNAME, resultingURL);
	    }		
		return resultingURL.toString(); 
    }
    
    /**
     * getUrlProtocolSelectorClassName
     * @returns the urlProtocolSelectorClassName
     */
    public static String getUrlProtocolSelectorClassName() {
        return urlProtocolSelectorClassName;
    }

    /**
     * setUrlProtocolSelectorClassName
     * @param urlProtocolSelectorClassName the urlProtocolSelectorClassName to set
     */
    public static void setUrlProtocolSelectorClassName(String urlProtocolSelectorClassName) {
        // Replaces the value stored by init for every user of the static field.
        ComponentUrlMapperConfig.urlProtocolSelectorClassName = urlProtocolSelectorClassName;
    }	
}
