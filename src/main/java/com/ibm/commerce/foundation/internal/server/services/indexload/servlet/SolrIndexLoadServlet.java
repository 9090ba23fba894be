/*
 * Routes index-load requests, sent by GET or POST, to JSP pages chosen by the part of the request
 * URI after the context path. doGet and doPost both hand off to handleRequest. handleRequest reads
 * three init parameters and the "profile" query parameter, places the three configured paths under
 * the solr.solr.home system property, and stores them as request attributes for the page to read.
 * If the profile is missing, empty or not a single path name, the request goes to the usage page.
 * Otherwise /start, /config, /status, /stop, /clear and /optimize each go to their own page, and
 * any other path also gets the usage page.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload.servlet;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SolrIndexLoadServlet extends HttpServlet {

    private static final String CLASSNAME = (SolrIndexLoadServlet.class.getName());
    
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadServlet.class);
    
    /**
     * Gets one INFO record per request holding the full URL and query string, kept apart from the
     * trace output written to LOGGER.
     */
    private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response) 
        throws ServletException, IOException {
       
        final String METHODNAME = "doGet(HttpServletRequest, HttpServletResponse)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {request, response});
        }

        // GET and POST share this routing, so the HTTP method never changes which page is chosen.
        handleRequest(request, response);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) 
        throws ServletException, IOException {
       
        final String METHODNAME = "doPost(HttpServletRequest, HttpServletResponse)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {request, response});
        }

        handleRequest(request, response);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Resolves the configured paths, stores them on the request and forwards to exactly one JSP,
     * so the forwarded page writes the response body. The exit trace at the end runs only after
     * that page returns.
     */
    private void handleRequest(HttpServletRequest request, HttpServletResponse response) 
        throws ServletException, IOException {

        final String METHODNAME = "handleRequest(HttpServletRequest, HttpServletResponse)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {request, response});
        }

        String contextPath = request.getContextPath();
        // Strips the context path to get the route, e.g. context "/IndexLoad" and URI
        // "/IndexLoad/status" give "/status". With an empty context path the URI is left as it is.
        String servletPath = request.getRequestURI().replace(contextPath, "");
        String indexLoadConfigTemplate = getInitParameter("indexload.config.template");
        String indexLoadBaseConfiguration = getInitParameter("indexload.config.environment");
        String indexLoadLogPath = getInitParameter("indexload.log.path");
        // Without the solr.solr.home property the paths are resolved under "/".
        String runtimeBaseDir = System.getProperty("solr.solr.home", "/");
        String fileSep = System.getProperty("file.separator");
        String profileName = request.getParameter("profile");
        
        // Clearing a rejected profile here means the checks below treat it the same as a missing
        // one, which sends the request to the usage page.
        if (profileName != null && profileName.length() > 0 && !isSinglePathName(profileName)) {
            profileName = null;
        }

        if (profileName != null && profileName.length() > 0) {
            // Every "%profile%" in the template name is replaced, e.g. template
            // "conf/%profile%/load.xml" with profile "catalog" becomes "conf/catalog/load.xml".
            indexLoadConfigTemplate = indexLoadConfigTemplate.replaceAll("%profile%", profileName);
        }

        if (ADMINLOGGER.isLoggable(Level.INFO)) {
            ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, request.getRequestURL() + "?" + request.getQueryString());
        }

        // The attributes are set before any forward, so every target page, including the usage
        // page, can read them. Each path is base dir + separator + init value, e.g. "/opt/solr" +
        // "/" + "conf/catalog/load.xml" gives "/opt/solr/conf/catalog/load.xml".
        request.setAttribute("indexload.config.template", new StringBuilder(runtimeBaseDir).append(fileSep).append(indexLoadConfigTemplate).toString());
        request.setAttribute("indexload.config.environment", new StringBuilder(runtimeBaseDir).append(fileSep).append(indexLoadBaseConfiguration).toString());
        request.setAttribute("indexload.log.path", new StringBuilder(runtimeBaseDir).append(fileSep).append(indexLoadLogPath).toString());

        // These three headers keep browsers and proxies from caching the response, so repeated
        // status or start calls reach the server each time. An Expires date of 0 is already in the
        // past.
        response.setHeader("Pragma", "no-cache");
        response.setDateHeader("Expires", 0);
        response.setHeader("Cache-Control", "no-cache");
        
        if (profileName == null || profileName.length() == 0) {

            if (LoggingHelper.isTraceEnabled(LOGGER)) { 
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Invalid profile parameter: ").append(profileName).toString());
            }
            
            request.getRequestDispatcher("jsp/indexload/IndexLoadUsage.jsp").forward(request, response);
        }
        else {

            // The route match ignores case, so "/START" and "/start" behave the same.
            if (servletPath.equalsIgnoreCase("/start")) {

                if (LoggingHelper.isTraceEnabled(LOGGER)) { 
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("context path: ").append(contextPath).toString());
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("servlet path: ").append(servletPath).toString());
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("indexload.config.template: ").append(request.getAttribute("indexload.config.template")).toString());
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("indexload.config.environment: ").append(request.getAttribute("indexload.config.environment")).toString());
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("indexload.log.path: ").append(request.getAttribute("indexload.log.path")).toString());
                }
                
                request.getRequestDispatcher("jsp/indexload/IndexLoadResponse.jsp").forward(request, response);
                
            }
            else if (servletPath.equalsIgnoreCase("/config")) {
                
                request.getRequestDispatcher("jsp/indexload/IndexLoadConfiguration.jsp").forward(request, response);
            }
            else if (servletPath.equalsIgnoreCase("/status")) {
                
                request.getRequestDispatcher("jsp/indexload/IndexLoadStatus.jsp").forward(request, response);
            }
            else if (servletPath.equalsIgnoreCase("/stop")) {
                
                request.getRequestDispatcher("jsp/indexload/IndexLoadInterrupt.jsp").forward(request, response);
            }
            else if (servletPath.equalsIgnoreCase("/clear")) {
                
                request.getRequestDispatcher("jsp/indexload/IndexLoadClear.jsp").forward(request, response);
            }
            else if (servletPath.equalsIgnoreCase("/optimize")) {
                
                request.getRequestDispatcher("jsp/indexload/IndexLoadOptimize.jsp").forward(request, response);
            }
            else {
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) { 
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Unknown context path: ").append(contextPath).toString());
                }
                
                // A valid profile with an unrecognised route falls back to the usage page rather
                // than an error status.
                request.getRequestDispatcher("jsp/indexload/IndexLoadUsage.jsp").forward(request, response);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) { 
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Accepts a name only when it has no '/', '\\' or NUL character and is not "." or "..". So
     * "catalog" passes, while "../x", "a/b" and ".." fail. The empty string also passes, but
     * callers check for length before using the name.
     */
    private static boolean isSinglePathName(String name) {
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0
            && !name.equals(".") && !name.equals("..");
    }

}
