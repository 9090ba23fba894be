/*
 * Keeps one process-wide URL mapper and builds store URLs for JSP pages. The `init` method picks a
 * mapper class, loads a mapping file from the class path and stores the mapper in static fields
 * that every instance and static method shares. `getUrlMapper` hands that mapper out only while
 * the enabled flag is set. `getMappedURL` combines several inputs to choose scheme, host, port and
 * context root, then appends the path and URL-encoded parameters. Its inputs are the server config
 * cache nodes (`UrlTagConfiguration`, `SEOConfiguration`), the store web module port settings, the
 * request's store id, host and port, and the mapper's path entries. `getContextRootToUse` supplies
 * the context root from the SEO `context-root-rewrite` element, falling back to a cached store
 * default.
 */
package com.ibm.commerce.component.datatype;

import com.ibm.commerce.component.foundation.util.UrlRequestProtocolSelectorFactory;
import com.ibm.commerce.component.mvc.helper.HttpRequestConfigHelper;
import com.ibm.commerce.component.seo.SEOConfigurationRegistry;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.datatype.PathMap;
import com.ibm.commerce.datatype.UrlMapper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.server.ComponentConfiguration;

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
 * Implements the component configuration lifecycle, but all state lives in static fields, so the
 * last `init` or `enable` call on any instance decides what the static URL helpers see.
 */
public class UrlMapperConfig implements ComponentConfiguration {

	 private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	 /**
	  * Assigned only by `init`, and only when a mapper file name is configured; read through
	  * `getUrlMapper`.
	  */
	 private static UrlMapper mapper = null;
	 /**
	  * Gate for `getUrlMapper`. While false it returns null even if a mapper was built. Setting it
	  * true through `enable` before a successful `init` still yields the null mapper.
	  */
	 private static boolean enabled = false;
	 /**
	  * Name of the config cache node whose children are turned into a Hashtable in `getMappedURL`.
	  */
	 private static final String URLTAGCONFIG = "UrlTagConfiguration";
	 /**
	  * Key in that table. Only the exact string "false", also the default, lets the scheme, host
	  * and port prefix be written.
	  */
	 private static final String USERELATIVEPATH = "useRelativePath";
	 private static final String CLASSNAME = UrlMapperConfig.class.getName();
	 private static final String DEFAULT_HTTP_SCHEME = "http://"; //$NON-NLS-1$
	 private static final String DEFAULT_HTTPS_SCHEME = "https://"; //$NON-NLS-1$
        private static final String SEO_CONFIGURATION = "SEOConfiguration";
        private static final String NODE_NAME_CONTEXT_ROOT_REWRITE = "context-root-rewrite";
        private static final String IGNORE_FOR_NON_SEO_URL = "ignoreForNonSEOURL";
        private static final String CONSTRUCT_URL_WITHOUT_HOST = "constructUrlWithoutHost";
        /**
         * Resolved once at class load from the "Preview" web module. `getMappedURL` compares it
         * with the context path cut out of the request URI.
         */
        private static final String PREVIEW_CONTEXT_PATH = WcsApp.configProperties.getWebModule("Preview").getContextPath();
        /**
         * Filled lazily by `getDefaultContextRootForStore` and never reset afterwards.
         */
        private static String iDefaultContextRootForStore = null;
	 
	 public static final Character CHAR_SLASH = new Character('/');
	 public static final String FORWARD_SLASH = String.valueOf(CHAR_SLASH);
	 private static final Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);
	 /**
	  * Captured once at class load, so the static methods trace by the level in force then. `init`
	  * instead re-reads the level on each call.
	  */
	 private static final boolean BTRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);
	 
	public UrlMapperConfig() {
		super();
	}

	public void destroy() {
	}

	/**
	 * Flips only the gate flag and leaves the mapper field unchanged.
	 */
	public void enable(boolean val) throws Exception {
		enabled = val;
	}

	/**
	 * Reads the URL mapper class and file from the given node, or from the instance
	 * configuration when no node is given, and initializes the URL mapper.
	 * @param node The configuration node, may be null.
	 * @exception Exception If the mapper cannot be created or initialized.
	 */
	public void init(org.w3c.dom.Element node) throws Exception {

		final String METHODNAME = "init"; // NOI18N

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (traceEnabled) {
			LOGGER.entering(this.getClass().getName(), "init");
		}

		String mapperClassName = null;
		String mapperFileName = null;

		// Attributes of the given element take precedence. Without an element, the instance
		// properties under "Instance/" are used. A missing DOM attribute comes back as an empty
		// string, which the checks below treat like null.
		if (node != null) {
			LOGGER.logp(Level.FINER, this.getClass().getName(), "init",
					"config property defined");
			mapperFileName = node.getAttribute("UrlMapperFile");
			mapperClassName = node.getAttribute("UrlMapperClassName");
		} else {
			mapperFileName = WcsApp.configProperties
					.getValue("Instance/UrlMapperFile");
			mapperClassName = WcsApp.configProperties
					.getValue("Instance/UrlMapperClassName");
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINER, this.getClass().getName(), "init",
					"UrlMapperFile=" + mapperFileName);
		}
		try {
			Class mapperClass = null;

			// Create mapper class
			if (mapperClassName == null || mapperClassName.equals("")) {
				// Use default mapper class
				mapperClass = UrlMapperImpl.class;
				if (traceEnabled) {
					LOGGER.logp(Level.FINER, this.getClass().getName(), "init",
							"UrlMapperClassName=" + mapperClass.getName());
				}
			} else {
				if (traceEnabled) {
					LOGGER
							.logp(Level.FINER, this.getClass().getName(),
									"init",
									"UrlMapperClassName=" + mapperClassName);
				}
				mapperClass = Class.forName(mapperClassName);
			}
			// Load the mapper file from the class path
			if (mapperFileName != null && !mapperFileName.equals("")) {
				// Looked up through this class's own loader. A missing resource becomes a
				// `FileNotFoundException`, which the catch below wraps.
				java.net.URL mapperUrl = this.getClass().getClassLoader()
						.getResource(mapperFileName);
				if (mapperUrl == null) {
					// Throw an error
					throw new java.io.FileNotFoundException(
							mapperFileName);
				}
				// The mapper receives the resource URL in external string form, not a file system
				// path.
				String fname = mapperUrl.toExternalForm();
				if (traceEnabled) {
					LOGGER.logp(Level.FINER, this.getClass().getName(), "init",
							fname);
					LOGGER.logp(Level.FINER, this.getClass().getName(), "init",
							"mapper class = " + mapperClass.getName());
				}
				mapper = (UrlMapper) mapperClass.newInstance();
				mapper.init(fname);
				// Set only after the mapper's own `init` returned without throwing, so an enabled
				// state always follows a completed load.
				enabled = true;
			}

		} catch (Exception e) {
			// Every failure in class loading, instantiation, casting, resource lookup or mapper
			// `init` surfaces as one `ECSystemException`. It carries the server init failure
			// message, the method name and the cause text.
			throw new ECSystemException(
					ECMessage._ERR_SERVER_INIT_FAIL,
                        this.getClass().getName(), METHODNAME,
                        ECMessageHelper.generateMsgParms(METHODNAME,e.toString()),e);
		}
	}
	
	/**
	 * Returns the shared mapper only while enabled. Callers such as `getMappedURL` must handle
	 * null and then use default separators and no path entries.
	 */
	public static UrlMapper getUrlMapper(){
		if (enabled) {
                return mapper;		
		} else {
            return null;
		}
	}
	
	/**
	 * Returns the default context root for the store, read once from the SEO
	 * configuration registry and cached.
	 * @return String
	 */
        public static String getDefaultContextRootForStore() {
            final String METHODNAME = "getDefaultContextRootForStore";
            if (BTRACE_ENABLED) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            
            // A null result from the registry leaves the cache empty, so the registry is asked
            // again on the next call.
            if(iDefaultContextRootForStore == null){
                iDefaultContextRootForStore = SEOConfigurationRegistry.singleton().getDefaultContextRootForStore();
            }
            
            if (BTRACE_ENABLED) {
                LOGGER.exiting(CLASSNAME, METHODNAME,iDefaultContextRootForStore);
            }
            
            return iDefaultContextRootForStore;
        }

        /**
         * Returns the context root for built URLs. It reads the cached `SEOConfiguration` node on
         * every call and is not cached itself.
         */
        public static String getContextRootToUse() {
            final String METHODNAME = "getContextRootToUse";

            if (BTRACE_ENABLED) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }

            Node seoConfigurationNode = (Node) WcsApp.serverConfiguration.configCache.get(SEO_CONFIGURATION);

            boolean readContextRoot = false;
            String simplifiedContextRoot = null;
            boolean ignoreForNonSEOURL = false;
            
            if (seoConfigurationNode != null) {
                Element seoConfigurationElement = (Element) seoConfigurationNode;
                Node childNode;
                Element contextRootRewriteNode;
                // The loop condition ends the walk at the first `context-root-rewrite` element, so
                // any later element of that name is ignored.
                for (childNode = seoConfigurationNode.getFirstChild(); childNode != null && readContextRoot == false; childNode = childNode.getNextSibling()) {
                    /* Check if the current node is the element node for "context-root-rewrite" */
                    if (!readContextRoot && childNode.getNodeType() == Node.ELEMENT_NODE && NODE_NAME_CONTEXT_ROOT_REWRITE.equals(childNode.getNodeName())) {
                        contextRootRewriteNode = (Element) childNode;
                        simplifiedContextRoot = contextRootRewriteNode.getAttribute("value");
                        // `Boolean.parseBoolean` yields true only for "true" in any case; a
                        // missing attribute reads as "" and gives false.
                        ignoreForNonSEOURL = Boolean.parseBoolean(contextRootRewriteNode.getAttribute(IGNORE_FOR_NON_SEO_URL));
                        readContextRoot = true;
                    }else if(readContextRoot) {
                        break;
                    }
                }
            }
            
            // Example: value="/shop" with `ignoreForNonSEOURL`="true" returns the store default,
            // and value="" does the same. Only value="/shop" with the flag absent or false returns
            // "/shop".
            if(simplifiedContextRoot == null || simplifiedContextRoot.length() == 0 || ignoreForNonSEOURL){
                simplifiedContextRoot = getDefaultContextRootForStore();
            }
            
                
            if (BTRACE_ENABLED) {
                LOGGER.exiting(CLASSNAME, METHODNAME,simplifiedContextRoot);
            }

            return simplifiedContextRoot;
        }

		// returns the mapped URL for the specified value.  If a parameter map is given, it <b>appends the parameters to 
		// the returned URL</b>. 
	public static String getMappedURL(String value, String type,PageContext pageContext,Map params) {
            
            final String METHODNAME = "getMappedURL(Stirng,String,PageContext,Map)";

            StringBuffer resultingURL = new StringBuffer();
            
            if (BTRACE_ENABLED) {
                LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {value,type,pageContext,params});
            }
		// Defaults apply when the `UrlTagConfiguration` node is absent or lacks the key: relative
		// paths are off, so the host prefix is written.
		Hashtable config = new Hashtable();
		String useRelativePaths = "false";
		
		Node node = ServerConfiguration.singleton().getConfigCache(URLTAGCONFIG);
		if (node != null) {
			config = (Hashtable)XMLUtil.processNode(node);
			useRelativePaths = (String)config.get(USERELATIVEPATH);
			if (useRelativePaths == null) {
				useRelativePaths = "false";
			}
		}
                
            // Only "false" here, together with `useRelativePath`="false", writes scheme and host.
            // Only "true" writes the bare context path. Any other value, such as "yes", writes
            // neither, leaving just the value and parameters.
            String constructUrlWithoutHost = "false";
            Node seoConfigurationNode = (Node) WcsApp.serverConfiguration.configCache.get(SEO_CONFIGURATION);
            if (seoConfigurationNode != null) {
                Element seoConfigurationElement = (Element) seoConfigurationNode;
                constructUrlWithoutHost = seoConfigurationElement.getAttribute(CONSTRUCT_URL_WITHOUT_HOST);
                if(constructUrlWithoutHost == null || constructUrlWithoutHost.equals("")){
                    constructUrlWithoutHost = "false";
                }
            }

        // The four accelerator ports default to 443 and 80. These parses run outside the try
        // block, so a non-numeric setting throws to the caller instead of being logged.
        WebModuleConfig storeWebModule = ConfigProperties.singleton().getWebModule(WcsApp.storeWebModuleName);
        int inSSLAcceleratorPort = 443;
        if(storeWebModule.getInSSLPort() != null) {
            inSSLAcceleratorPort = new Integer(storeWebModule.getInSSLPort());
            }

        int outSSLAcceleratorPort = 443;
        if(storeWebModule.getOutSSLPort() != null) {
            outSSLAcceleratorPort = new Integer(storeWebModule.getOutSSLPort());
            }

        int inNonSSLAcceleratorPort = 80;
        if(storeWebModule.getInNonSSLPort() != null) {
            inNonSSLAcceleratorPort = new Integer(storeWebModule.getInNonSSLPort());
            }
                
        int outNonSSLAcceleratorPort = 80;
        if(storeWebModule.getOutNonSSLPort() != null) {
            outNonSSLAcceleratorPort = new Integer(storeWebModule.getOutNonSSLPort());
            }

        String requestValue = value;

        String urlValue = value;
        try {
            // Store id comes first from the request parameter, then from the request attribute,
            // and finally falls back to "0". A non-numeric id throws in the next line and is
            // caught below.
            String iStrStoreId = pageContext.getRequest().getParameter("storeId");
            if ( iStrStoreId == null || iStrStoreId.equals("")){
                //not available as a request parameter; read the request attribute
                Object storeIdAttribute = pageContext.getRequest().getAttribute("storeId");
                iStrStoreId = storeIdAttribute != null ? storeIdAttribute.toString() : null;
                if ( iStrStoreId == null || iStrStoreId.equals("")){
                    iStrStoreId = "0";  //default to store 0
                }
            }
            Integer storeId = new Integer(iStrStoreId);
            
            String serverName = pageContext.getRequest().getServerName();
            int port = pageContext.getRequest().getServerPort();
            
                // Both request attributes must be present to check for preview. Example: URI
                // "/wcs/preview/servlet/Home" with servlet path "/servlet" gives "/wcs/preview".
                // If that matches the preview context path, the context becomes
                // "/wcs/preview/servlet". A servlet path not found in the URI makes `indexOf`
                // return -1, and the substring call throws.
                String requestURI = (String)pageContext.getRequest().getAttribute("requestURIPath");
                String requestServletPath = (String)pageContext.getRequest().getAttribute("requestServletPath");
                String contextPath = getContextRootToUse();
                
                if(requestURI != null && requestServletPath != null){
                    String tempContextPath = requestURI.substring(0, requestURI.indexOf(requestServletPath));
                    
                    if(PREVIEW_CONTEXT_PATH != null && PREVIEW_CONTEXT_PATH.equals(tempContextPath)){
                        contextPath = tempContextPath + requestServletPath;
                    }
                }
                
            // Defaults used when there is no mapper or the value has no mapping entry.
            char urlSeparator = '?';  //default '?'
            char nvpSeparator = '&';  //default '&'
            String encoding = "utf8"; //default utf8
            
            
            UrlMapper mapper = null;
            PathMap urlMapperEntry = null;
            mapper = getUrlMapper();

            // The lookup key is the raw value. On a hit, both separators take the first character
            // of the mapper's parameter separator.
            if(mapper != null){
                HashMap urlMappings = mapper.getPathMapper();
                //search for key and replace value
                if (urlMappings != null && urlMappings.containsKey(value)) {
                    urlMapperEntry = (PathMap)urlMappings.get(value);
                    urlSeparator = mapper.getParamSeparator().toCharArray()[0];
                    nvpSeparator = mapper.getParamSeparator().toCharArray()[0];
                }
            }
            // The mapped request name feeds only the HTTPS decision below; the path written into
            // the URL stays the original value.
            if(urlMapperEntry != null){
                requestValue = urlMapperEntry.getRequestName();
            }
            
            String scheme = DEFAULT_HTTP_SCHEME;

            // Standard ports and the store module's configured ports, all used to decide whether
            // the request port is a known one.
            int PORT_HTTP = 80;
            int PORT_HTTPS = 443;
            int PORT_HTTP_DEFINED = 80;
            int PORT_HTTPS_DEFINED = 443;

            if(storeWebModule.getNonSSLPort() != null)
            {
                 PORT_HTTP_DEFINED = new Integer(storeWebModule.getNonSSLPort()).intValue();
            }
            if(storeWebModule.getSSLPort() != null)
            {
                 PORT_HTTPS_DEFINED = new Integer(storeWebModule.getSSLPort()).intValue();
            }


            // A request is treated as preview when the `EC_servletContext` attribute names a
            // context "Preview". Its scheme then comes from the request. Its port comes from the
            // preview module's SSL port, or its non-SSL port when the scheme is http, and a null
            // or empty setting keeps the request port.
            boolean preview = false;

            ServletContext servletContext = (ServletContext)pageContext.getRequest().getAttribute("EC_servletContext");
            if(servletContext!=null){
				String servletName =  servletContext.getServletContextName();
				if("Preview".equals(servletName))
                {
                	preview = true;
                	WebModuleConfig previewWebModule = ConfigProperties.singleton().getWebModule("Preview");
                    scheme = pageContext.getRequest().getScheme() + "://";
                    String previewPort = previewWebModule.getSSLPort();
                    
                    if(DEFAULT_HTTP_SCHEME.equals(scheme))
                    {
                    	previewPort = previewWebModule.getNonSSLPort();
                    }
                    if(previewPort != null && !previewPort.isEmpty()){
                    	port = Integer.parseInt(previewPort);
                    }
                }
			}	
            
            // The first matching rule picks the scheme. A store that forces HTTPS always gets
            // https. A non-Ajax request on a known port asks the protocol selector about the
            // mapped request name. Ajax checks the inbound SSL accelerator port before the non-SSL
            // one, so if both are equal https wins. Anything else, such as non-Ajax on 9080, keeps
            // the request scheme.
            if(!preview){
            
            	String servletCtxPath = "";
            	if(servletContext != null)
            	{
            		servletCtxPath = servletContext.getContextPath();
            	}
                // now find the scheme
                boolean isHTTPS = HttpRequestConfigHelper.getForceHttps(storeId,servletCtxPath);
                if (isHTTPS) {
                scheme = DEFAULT_HTTPS_SCHEME;
                }else{
                 if(!type.equals("Ajax") && ((port == PORT_HTTP) || (port == PORT_HTTPS) || (port == inSSLAcceleratorPort) || (port == inNonSSLAcceleratorPort) || (port == PORT_HTTPS_DEFINED) || (port == PORT_HTTP_DEFINED)))
                 {
                      if(UrlRequestProtocolSelectorFactory.getInstance().isHttps(requestValue,storeId)){
                            scheme = DEFAULT_HTTPS_SCHEME;
                      }
                  }
                  else if(type.equals("Ajax") && (port == inSSLAcceleratorPort) )
                  {
                         scheme = DEFAULT_HTTPS_SCHEME;
                  }
                  else if(type.equals("Ajax") && (port == inNonSSLAcceleratorPort) )
                  {
                         scheme = DEFAULT_HTTP_SCHEME;
                  }
                  else
                  {
                            scheme = pageContext.getRequest().getScheme() + "://";
                  }
                   
                }
            }

            // Prefix for url: scheme, host and, where needed, port.
            if (useRelativePaths.equals("false") && constructUrlWithoutHost.equals("false")) {
                resultingURL.append(scheme);
                resultingURL.append(serverName);
                    
                    
                if ((port == PORT_HTTP )
                        || (port == PORT_HTTPS )
                        || (port == inSSLAcceleratorPort )
                        || (port == inNonSSLAcceleratorPort )
                        || (port == PORT_HTTPS_DEFINED )
                        || (port == PORT_HTTP_DEFINED )) {
                    if ((port == inSSLAcceleratorPort && outSSLAcceleratorPort != 443) ||
                            (port == inNonSSLAcceleratorPort && outNonSSLAcceleratorPort != 80)) {
                        resultingURL.append(':');
                        if(scheme.equals(DEFAULT_HTTP_SCHEME))
                            {
                            resultingURL.append(outNonSSLAcceleratorPort);
                            }
                            else
                            {
                                resultingURL.append(outSSLAcceleratorPort);
                            }
                        }
                    else
                    {
                            if(DEFAULT_HTTP_SCHEME.equals(scheme))
                            {
                                if(PORT_HTTP_DEFINED != PORT_HTTP)
                                {
                                    resultingURL.append(':');
                                    resultingURL.append(PORT_HTTP_DEFINED);
                                }
                            }
                            else
                            {
                                if(PORT_HTTPS_DEFINED != PORT_HTTPS)
                        {
                            resultingURL.append(':');
                                    resultingURL.append(PORT_HTTPS_DEFINED);

                        }
                            }

                    }
                    } else {
                        resultingURL.append(':');
                    resultingURL.append(port);
                }
                //Append context path. Always end with"/" if exist.
                if (contextPath != null) {
                    resultingURL.append(contextPath);
                    if (contextPath.endsWith(FORWARD_SLASH) == false) {
                        if (urlValue != null) {
                            //Urlvalue not starting with "/"
                            if (urlValue.startsWith(FORWARD_SLASH) == false) {
                                resultingURL.append(CHAR_SLASH);
                            }
                        }
                    }
                } else if (urlValue != null) {
                            if (urlValue.startsWith(FORWARD_SLASH) == false) {
                                resultingURL.append(CHAR_SLASH);
                            }
                        }
                    }
                    
                // Same context-root and slash joining as above but without scheme or host. It runs
                // only for the exact value "true", which the host branch above excludes.
                if(constructUrlWithoutHost.equals("true")){
                    if (contextPath != null) {
                        resultingURL.append(contextPath);
                        if (contextPath.endsWith(FORWARD_SLASH) == false) {
                            if (urlValue != null) {
                                if (urlValue.startsWith(FORWARD_SLASH) == false) {
                                    resultingURL.append(CHAR_SLASH);
                                }
                            }
                        }
                    } else if (urlValue != null) {
                        if (urlValue.startsWith(FORWARD_SLASH) == false) {
                            resultingURL.append(CHAR_SLASH);
                        }
                    }
                }
                
                resultingURL.append(urlValue);
                
                // Parameter values must be Lists of Strings. A separator is always written after
                // the path when a map is given, even an empty one.
                if(params != null) {

                    /* Append the first URL parameter separator. */
                    resultingURL.append(urlSeparator);
                    // With a mapping entry, only values are written, in the entry's parameter
                    // order and without names. A separator follows each value unless it belongs to
                    // the last parameter, and absent or null parameters add an empty value.
                    // Example: order [storeId, catalogId], params {storeId:[10001]}, separator '/'
                    // gives "/10001/".
                    if(urlMapperEntry != null) {

                    /* If urlMapperEntry is available, then get the ordered list of parameters.
                     * Construct one parameter at a time, and append to the resulting URL.
                     */
                    String[] orderedParams = urlMapperEntry.getParameter();
                    String outValue = "";

                    for(int j = 0 ; j < orderedParams.length ; j++) {
                        if(params.containsKey(orderedParams[j])) {
                            //parameter exists in the passed in map
                            List parameterValueList = (List)params.get(orderedParams[j]);
                            if(parameterValueList != null) {
                                Iterator paramValueIterator = parameterValueList.iterator();
                                while(paramValueIterator.hasNext()) {
                                    outValue = (String)paramValueIterator.next();
                                    resultingURL.append(URLEncoder.encode(outValue, encoding));
                                    if( (j+1) != orderedParams.length) {
                                        resultingURL.append(nvpSeparator);
                                    }
                                }
                            } else {
                        outValue = "";
                        resultingURL.append(URLEncoder.encode(outValue,encoding));
                        if( (j+1) != orderedParams.length) {
                            resultingURL.append(nvpSeparator);
                        }
                    }
                } else {
                    outValue = "";
                    resultingURL.append(URLEncoder.encode(outValue,encoding));
                    if( (j+1) != orderedParams.length ) {
                        resultingURL.append(nvpSeparator);
                    }
                }
            }
                    } else {
                    /* This case handles the scenario if a urlMapperEntry is not found for the passed in key(=request name). */
                    Iterator iterator = params.keySet().iterator();
                    while(iterator.hasNext()) {
                        String name = (String)iterator.next();
                        String valueStr = "";
                        List parameterValueList = (List)params.get(name);
                        if(parameterValueList != null) {
                            Iterator paramValueIterator = parameterValueList.iterator();
                            while(paramValueIterator.hasNext()) {
                                valueStr = (String)paramValueIterator.next();
                                resultingURL.append(URLEncoder.encode(name,encoding));
                                resultingURL.append("=");
                                resultingURL.append(URLEncoder.encode(valueStr,encoding));
                                if(iterator.hasNext() || paramValueIterator.hasNext()) {
                                    resultingURL.append(nvpSeparator);
                                }
                            }
                        } else {
                valueStr = "";
                resultingURL.append(URLEncoder.encode(name,encoding));
                resultingURL.append("=");
                resultingURL.append(URLEncoder.encode(valueStr,encoding));

                if(iterator.hasNext()) {
                    resultingURL.append(nvpSeparator);
                }
            }
        }
                    }
                }
            }catch(UnsupportedEncodingException unsupportedEx){
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                "Unexpected exception when forming the URL for "+value);

            }catch(ECException ecex){
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                "Unexpected exception when forming the URL for "+value);

            }catch(Exception ex){
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                "Unexpected exception when forming the URL for "+value);
            }

            if (BTRACE_ENABLED) {
                LOGGER.exiting(CLASSNAME, METHODNAME,resultingURL);
            }

            // The buffer is returned as built, including the partial result when an exception was
            // caught above.
            return resultingURL.toString();
	}
        
}
