package com.ibm.commerce.context.preview.servlet;

import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WebApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Intercepts incoming preview requests. Requests not handled by a registered
 * preview plugin are forwarded to the store web application.
 * 
 * @see ServletContext
 * 
 */
@SuppressWarnings("unchecked")
public class PreviewServlet extends HttpServlet {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * A path value of a single slash.
	 */
	public static final String PATHINFO_NULL = "/"; //$NON-NLS-1$

	/** Name of the XML file with the preview plugin configuration*/
	public static final String PREVIEW_PLUGIN_XML = "/WEB-INF/wc-preview-plugin.xml";
	/**
	 * Used as the class name in trace and message log output.
	 */
	private static final String CLASSNAME = PreviewServlet.class.getName();

	private static final String PREVIEW_PLUGIN_NODE_NAME = "PreviewPlugin";
	private static final String PREVIEW_PLUGIN_ATTRIBUTE_CLASSNAME = "classname";
    
	/**
	 * Starts as the default name and is replaced in init only when the init parameter is present.
	 */
	private String iStoreWebAppName = PREVIEW_DEFAULT_WEBAPP_NAME;

	/** Parameter for the web application targeted for preview. */
	public static final String PREVIEW_TARGET_WEBAPP_PARAM_NAME = "targetWebAppName";
	/** Name of the default web application targeted for preview. */
	public static final String PREVIEW_DEFAULT_WEBAPP_NAME = "Stores";

	/** Array of the custom plugins in the current implementation of the store*/
	private PreviewRequestPlugin[] iPreviewRequestPlugins = null;
    
	/** A context to the stores web application that requests are forwarded to. */
	private ServletContext iStoresServletContext = null;
	
	/** Symbol for the "+" sign that will be translated to it's equivalent hex representation. */
    private static final String SYMBOL_PLUS = "+";
    /** Encoding used to decode the request path. */
    private static final String ENCODING = "UTF-8";
    

	/**
	 * Order matters: WebApp setup must succeed before plugins are loaded, and any failure in
	 * either step is wrapped in ServletException so the servlet does not start half configured.
	 */
	@Override
	public void init() throws ServletException {
		final String METHODNAME = "init()";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}
		super.init();
		try {
			WebApp.init(this, false);
            // Flags this servlet context with the EC_store attribute.
            getServletContext().setAttribute("EC_store",  "true");
        } catch (Exception e) {
        	throw new ServletException(ExceptionHandler
					.convertStackTraceToString(e), e);
		}
                
		// Detect if there are any 3rd party preview plug-ins implemented to
		// handle the data request from the preview user interface.
		try {
			loadPreviewPlugins();
		} catch (Exception e) {
			throw new ServletException(ExceptionHandler
					.convertStackTraceToString(e), e);
		}

		// An absent init parameter leaves the default target web app name in place.
		String targetWebAppName = getServletConfig().getInitParameter(
				PREVIEW_TARGET_WEBAPP_PARAM_NAME);
		if (targetWebAppName != null) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						"setting target webapp name : " + targetWebAppName);
			}
			iStoreWebAppName = targetWebAppName;
		}


		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Reloads the preview plugins registered in the plugin configuration file.
	 */
	public void refresh() throws ServletException {
		final String METHODNAME = "refresh()";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}            

		// Detect if there are any 3rd party preview plug-ins implemented to
		// handle the data request from the preview user interface.
		try {
			loadPreviewPlugins();
		} catch (Exception e) {
			throw new ServletException(ExceptionHandler
					.convertStackTraceToString(e), e);
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}

	}

    /**
     * Locate, parse and instantiate the registered PreviewPlugins in the Preview Servlet. This is used to detect
     * if users have plugged in any plugins to modify the default implementation of the preview servlets.
     * 
     * @throws ParserConfigurationException
     * @throws SAXException
     * @throws IOException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     */
	private void loadPreviewPlugins() throws ParserConfigurationException,
			SAXException, IOException, InstantiationException,
			IllegalAccessException, ClassNotFoundException {
		final String METHODNAME = "loadPreviewPlugins()";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}

		// A missing configuration file yields a null stream, which simply means no plugins.
		InputStream configurationStream = getServletContext()
				.getResourceAsStream(PREVIEW_PLUGIN_XML);

		List result = new ArrayList();

		if (configurationStream != null) {
			// Initialize
			org.w3c.dom.Document wcPreviewPluginsDocument = null;
			javax.xml.parsers.DocumentBuilderFactory bldrFactory = javax.xml.parsers.DocumentBuilderFactory
					.newInstance();

			// Validation is on, but with a null error handler only fatal parse errors stop the
			// parse; validity errors go to the parser's default handling.
			bldrFactory.setValidating(true);
			// Namespace awareness is needed because elements are matched by local name below;
			// without it getLocalName returns null and no plugin would match.
			bldrFactory.setNamespaceAware(true);

			javax.xml.parsers.DocumentBuilder docBldr = bldrFactory
					.newDocumentBuilder();
			docBldr.setErrorHandler(null);

			// Parse the XML configuration file.
			try {
				// The stream is closed in the finally block even when parsing throws.
				wcPreviewPluginsDocument = docBldr.parse(configurationStream);
			} finally {
				if (configurationStream != null) {
					configurationStream.close();
				}
			}

			org.w3c.dom.Node wcPreviewPlugins = wcPreviewPluginsDocument
					.getDocumentElement();
			String className = null;

			/** 
			 * Parse the file and look for the registered plugins to instantiate and load into
			 * the plugin array in the preview servlet.
			 */
			if (wcPreviewPlugins.hasChildNodes()) {
				// Only direct children of the root element are examined; nested elements are
				// ignored.
				for (org.w3c.dom.Node node = wcPreviewPlugins
						.getFirstChild(); node != null; node = node
						.getNextSibling()) {
					if (node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE
							&& PREVIEW_PLUGIN_NODE_NAME
									.equals(node.getLocalName())) {
						// An element with no classname attribute makes getNamedItem return null
						// and fails with NullPointerException, which stops servlet startup.
						className = node.getAttributes().getNamedItem(
								PREVIEW_PLUGIN_ATTRIBUTE_CLASSNAME)
								.getNodeValue();

						ECMessageLog
								.out(WcContentMessage._INFO_CONTENT_PREVIEW_LOADING_PLUGIN,
										CLASSNAME, METHODNAME, className);

						// Create plugin instance
						PreviewRequestPlugin plugin = (PreviewRequestPlugin) Class
								.forName(className.trim()).newInstance();
						// List order follows file order, and that decides which plugin gets the
						// first chance at a request.
						result.add(plugin);
					}
				}
			}
		}

		// Null, not an empty array, marks the absence of plugins; service checks for null.
		if (result.size() == 0) {
			ECMessageLog.out(
					WcContentMessage._INFO_CONTENT_PREVIEW_NO_PLUGINS,
					CLASSNAME, METHODNAME);
			iPreviewRequestPlugins = null; // No plugins
		} else {
			iPreviewRequestPlugins = (PreviewRequestPlugin[]) result
					.toArray(new PreviewRequestPlugin[result.size()]);
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
	}

	/**
	 * Plugins run in file order and the first one that returns true ends the request; only
	 * unhandled requests are forwarded to the store web app.
	 */
	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {        
		final String METHODNAME = "service(HttpServletRequest arg0, HttpServletResponse arg1)";
		StringBuilder sb = new StringBuilder("");
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}

		if (iPreviewRequestPlugins != null) {
			for (int i = 0; i < iPreviewRequestPlugins.length; i++) {
				if (iPreviewRequestPlugins[i].handleRequest(request, response,
						getServletContext())) {
					if (WcContentTraceLogger.isLoggableEntryExit()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
								iPreviewRequestPlugins[i].getClass().getName()
										+ " handled the request");
					}
					// Handled this request - return
					return;
				}
			}
		}

		// The context is resolved lazily on the first unhandled request, since it may not be
		// available when init runs.
		if (iStoresServletContext == null){
		    resolveStoresServletContext();
		}
			
		// Forward this request to the main store application.
		if (iStoresServletContext != null) {

            String forwardPath = request.getRequestURI();
            // Remove context Path if present
            String contextPath = request.getContextPath();
            // When the URI starts with the context path, that prefix is cut, e.g.
            // "/webapp/wcs/preview/a.jsp" with context path "/webapp/wcs/preview" becomes
            // "/a.jsp".
            if (contextPath != null && forwardPath != null) {
                if (forwardPath.startsWith(contextPath)) {
                    forwardPath = forwardPath.substring(contextPath.length());
                }
                if (WcContentTraceLogger.isLoggableTrace()) {
                    sb.setLength(0);
                    sb.append("Forward path =").append(forwardPath).append(".");
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                }
            
                // If forward path contains symbol "+", replace with "%2B".
                if (forwardPath.contains(SYMBOL_PLUS)) {
                    // Done before URL decoding, because the decoder turns a literal plus into a
                    // space; encoding it as %2B keeps it a plus after decoding.
                    forwardPath = forwardPath.replace(SYMBOL_PLUS, "%2B");
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        sb.setLength(0);
                        sb.append(SYMBOL_PLUS).append(" found in forward path, replace with %2B. New forward path=").append(forwardPath).append(".");
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                    }
                }
            } // end of forward path check.
            
            // URLDecode the request
            forwardPath = java.net.URLDecoder.decode(forwardPath, ENCODING);

            // The decoded path must stay within the public content of the store web application.
            if (!isForwardablePath(forwardPath)) {
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                            "Rejecting forward path : " + forwardPath);
                }
                response.sendError(HttpServletResponse.SC_NOT_FOUND);
                if (WcContentTraceLogger.isLoggableEntryExit()) {
                    WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
                }
                return;
            }

			if (WcContentTraceLogger.isLoggableEntryExit()) {
						WcContentTraceLogger
								.trace(
										CLASSNAME,
										METHODNAME,
										"Forwarding the request to the stores web application : "
												+ forwardPath);
					}

				// Invoke the forward call
            try {
			// A NullPointerException here, for example when no dispatcher is returned, triggers
			// one retry with a freshly looked up context.
			iStoresServletContext.getRequestDispatcher(forwardPath).forward(
				request, response);
            } catch (NullPointerException npe) {
                // Catching NullPointerException:
                // Retry forward call after a new lookup of the servlet context to make sure it is up to date
                    try {
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger
                               .trace(CLASSNAME, METHODNAME, "Retry forward with refreshed servlet context");
                        }

                        // A failed retry is only traced; the original exception is still logged
                        // and rethrown below, even after a retry that succeeded.
                        refreshStoresServletContext();
                        iStoresServletContext.getRequestDispatcher(forwardPath).forward(request, response);
                    } catch (Exception e) {
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger
                                .trace(CLASSNAME, METHODNAME,
                                    "Failed to retry forward due to exception: "
                                                        + ExceptionHandler
                                                                .convertStackTraceToString(e));
                        }
                    }

                // Print to the log to get more information
                ECMessageLog.out(ECMessage._DBG_CMD_ISOLATED_CMD_NAME, CLASSNAME, METHODNAME, "iStoresServletContext: " + iStoresServletContext + " forwardPath: " + forwardPath);
                if (iStoresServletContext != null) {
                    ECMessageLog.out(ECMessage._DBG_CMD_ISOLATED_CMD_NAME, CLASSNAME, METHODNAME, "iStoresServletContext.getRequestDispatcher(forwardPath): " + iStoresServletContext.getRequestDispatcher(forwardPath));
                }
                ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(npe));
                
                throw npe; // rethrow the Exception
            }
            
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
			return;
		}

		// This point is reached only when no store servlet context could be resolved.
		ECSystemException ecSysException = new ECSystemException(
				WcContentMessage._ERR_CONTENT_PREVIEW_NO_STORE_WEBAPP_REGISTERED,
				CLASSNAME, METHODNAME);
		throw new ServletException(ecSysException.getLocalizedMessage(),
				ecSysException);
	}

	/**
	 * Resolves the servlet context for the target web app. This is triggered when incoming request has 
	 * been detected and there is no servlet context available for the targeted web application.
	 */
	private synchronized void resolveStoresServletContext() {
		if (iStoresServletContext == null) {
			iStoresServletContext =  ServerConfiguration.getServletContext();
		}
	}
	
	/**
	 * Unlike resolve, this always replaces the cached context, which is used after a failed
	 * forward.
	 */
	private synchronized void refreshStoresServletContext() {
	    iStoresServletContext =  ServerConfiguration.getServletContext();
	}

	/**
	 * Checks that a decoded forward path has no relative segments and does not address
	 * the WEB-INF or META-INF directories of the target web application.
	 */
	private static boolean isForwardablePath(String path) {
		// Splits on both slash and backslash, so "..\\x" is caught as well as "../x".
		String[] segments = path.split("[/\\\\]");
		for (int i = 0; i < segments.length; i++) {
			String segment = segments[i];
			if (".".equals(segment) || "..".equals(segment)) {
				return false;
			}
		}
		// The English locale gives stable upper casing; leading slashes are removed so
		// "//web-inf/x" is refused just like "/WEB-INF/x".
		String upper = path.replace('\\', '/').toUpperCase(java.util.Locale.ENGLISH);
		while (upper.startsWith("/")) {
			upper = upper.substring(1);
		}
		return !(upper.equals("WEB-INF") || upper.startsWith("WEB-INF/")
				|| upper.equals("META-INF") || upper.startsWith("META-INF/"));
	}
	
}
