/*
 * Extends the Struts action servlet so that each GET and POST is first passed through a device
 * adapter, which turns it into a controller request object before Struts dispatches it. init
 * applies an optional config factory class, runs the Struts initialisation, then starts the web
 * application and the Struts config registry, wrapping any failure in a ServletException. doGet
 * and doPost run the same steps: trace the request details, preprocess the request, apply the
 * "encoding" init parameter, then call process. process selects a module and hands the request to
 * that module's request processor. Module selection matches the servlet path against the
 * registered module prefixes by trimming trailing segments, and stores the chosen module config
 * and message resources as request attributes, which getModuleConfig reads back.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.component.server.WebApp;
import com.ibm.commerce.struts.config.StrutsConfigRegistry;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.ModuleConfigFactory;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;

public class WcActionServlet
extends ActionServlet {

    private static final String COPYRIGHT =
        "(c) Copyright Example Vendor 2000,2001,2003";

    private static final Boolean TRUE = new Boolean(true);


    private static final String CLASSNAME = "WcActionServlet";


    /**
     * Initialize this servlet.
     *
     * @exception ServletException if we cannot configure ourselves correctly
     */
    public void init()
    throws ServletException {
        // The factory class must be set before super.init, because Struts builds the module
        // configs during its own initialisation using the factory class registered here.
        String configFactory = getServletConfig().getInitParameter("configFactory");
        if (configFactory != null){
            log("init() configFactory="+configFactory);
            ModuleConfigFactory.setFactoryClass(configFactory);
        }
        log(" init() entry");
        try{
            // The order matters: Struts initialises first so the module configs exist in the
            // servlet context, then WebApp.init receives this servlet, then the registry is
            // initialised. Any Throwable, including Errors, is logged and rethrown as a
            // ServletException, so the container does not put the servlet into service.
            super.init();

            WebApp.init(this, false);

            StrutsConfigRegistry.singleton().initialize();

        } catch(Throwable e){
            log(" init() exception "+e );
            throw new ServletException(e);
        }
        log(" init() exit");
        // This block only logs; when prefixes exist, only the first one is reported.
        String[] modulePrefixes = RequestUtils.getModulePrefixes(getServletContext());
       	if (modulePrefixes != null ){
            if (modulePrefixes.length > 0){
                log("additional module prefix ="+modulePrefixes[0]);
            } else {
                log("no additional module prefix");
            }
        } else {
            log("module prefixes is null");

        }
    }

    /**
     * Process an HTTP GET.
     *
     * @param request The HttpServletRequest.
     * @param response The HttpServletResponse.
     */
    public void doGet(HttpServletRequest request,
                      HttpServletResponse response) throws java.io.IOException, ServletException {

        String METHODNAME = "doGet";

        // The request details are gathered only when tracing is enabled, so the string building
        // costs nothing otherwise.
        if (ECTrace.traceEnabled(0L)) {
            StringBuffer message = new StringBuffer();
            message.append(" request Info = " + ECConstants.EC_CRLF);
            message.append(" pathInfo = " + request.getPathInfo() + ECConstants.EC_CRLF);
            message.append(" requestURI = " + request.getRequestURI() + ECConstants.EC_CRLF);
            message.append(" servletPath = " + request.getServletPath() + ECConstants.EC_CRLF);
            message.append(" queryString = " + request.getQueryString() + ECConstants.EC_CRLF);
            message.append(" contentPath = " + request.getContextPath() + ECConstants.EC_CRLF);
            message.append(" schema = " + request.getScheme() + ECConstants.EC_CRLF);
            message.append(" serverPort = " + request.getServerPort() + ECConstants.EC_CRLF);
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, message.toString());
        }

        // req starts as the incoming request so that, if preprocessing fails, the incoming request
        // still reaches process.
        HttpServletRequest req = request;
        try{
            HttpAdapter adapter = null;
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "selectDeviceConfig");
            // Asks DeviceAdapterHelper for the adapter that fits this request and response,
            // passing null as the last argument; preprocessRequest then yields the controller
            // request object.
            adapter = DeviceAdapterHelper.getDeviceAdapter(request, response, getServletContext (), null);
            HttpControllerRequestObject reqObj = adapter.preprocessRequest();

            // The controller object is stored on the incoming request before req is replaced.
            request.setAttribute("WC_controllerReqObj", reqObj);

            // From here on, the request that gets processed is the one held by the controller
            // object.
            req = reqObj.getHttpRequest ();
            // Struts reads this include attribute ahead of the real path info when it chooses the
            // action path, so the mapping follows the request name rather than the URL; for
            // example, the name "Logon" gives "/Logon".
            req.setAttribute("javax.servlet.include.path_info", "/" + reqObj.getRequestName ());

            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
                          "request=" +req );

        }catch (Throwable t) {
            // Failures are printed and traced but not rethrown. req then keeps whichever request
            // was last assigned: the incoming one, unless the swap already happened before the
            // failure.
            t.printStackTrace();
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
                          "getDeviceAdapter exception " + t);
        }


        // The encoding comes from the "encoding" init parameter and may be null. It is applied to
        // whichever request is about to be processed.
        ServletHelper.setEncoding(req, getRequestEncoding());
        try{
            process(req, response);
        } catch(Throwable e){
            // A ServletException passes through unchanged. Any other Throwable, including an
            // IOException from process or a runtime error, is printed, traced and wrapped in a new
            // ServletException.
            if(e instanceof ServletException){
                throw (ServletException) e;
            }

            e.printStackTrace();
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
                          "process exception " + e);
            throw new ServletException(e);
        }
    }


    /**
     * Process an HTTP POST.
     *
     * @param request The HttpServletRequest.
     * @param response The HttpServletResponse.
     */
    public void doPost(HttpServletRequest request,
                      HttpServletResponse response) throws java.io.IOException, ServletException {

        // Repeats doGet step for step, so a change to one method normally belongs in the other as
        // well.
        String METHODNAME = "doPost";

        if (ECTrace.traceEnabled(0L)) {
            StringBuffer message = new StringBuffer();
            message.append(" request Info = " + ECConstants.EC_CRLF);
            message.append(" pathInfo = " + request.getPathInfo() + ECConstants.EC_CRLF);
            message.append(" requestURI = " + request.getRequestURI() + ECConstants.EC_CRLF);
            message.append(" servletPath = " + request.getServletPath() + ECConstants.EC_CRLF);
            message.append(" queryString = " + request.getQueryString() + ECConstants.EC_CRLF);
            message.append(" contentPath = " + request.getContextPath() + ECConstants.EC_CRLF);
            message.append(" schema = " + request.getScheme() + ECConstants.EC_CRLF);
            message.append(" serverPort = " + request.getServerPort() + ECConstants.EC_CRLF);
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, message.toString());
        }

        HttpServletRequest req = request;
        try{
            HttpAdapter adapter = null;
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME, "selectDeviceConfig");
            // The adapter lookup and swap work as in doGet; on failure the incoming request is
            // processed instead.
            adapter = DeviceAdapterHelper.getDeviceAdapter(request, response, getServletContext (), null);
            HttpControllerRequestObject reqObj = adapter.preprocessRequest();

            request.setAttribute("WC_controllerReqObj", reqObj);

            req = reqObj.getHttpRequest ();
            req.setAttribute("javax.servlet.include.path_info", "/" + reqObj.getRequestName ());

            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
                          "request=" +req );

        }catch (Throwable t) {
            t.printStackTrace();
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
                          "getDeviceAdapter exception " + t);
        }


        ServletHelper.setEncoding(req, getRequestEncoding());

        try{

            // The same wrapping rules as in doGet apply: only ServletException escapes unwrapped.
            process(req, response);
        } catch(Throwable e){
            if(e instanceof ServletException){
                throw (ServletException) e;
            }
            e.printStackTrace();
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
                          "process exception " + e);
            throw new ServletException(e);
        }
    }



    /**
     * Process this request.  Mostly deferred to the Struts RequestProcessor.
     *
     * @param request The request to process
     * @param response The response that will be generated
     *
     * @exception IOException if an I/O exception is encountered
     */
    protected void process(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // selectModule must run first, because it places the module config on the request that
        // getModuleConfig reads next.
        selectModule(request, getServletContext());
        getRequestProcessor(getModuleConfig(request)).process(request, response);
    }

    /**
     * The request attribute wins. When selectModule removed it, the servlet context entry under
     * the same key is used, and if neither is set the result is null.
     */
    protected ModuleConfig getModuleConfig(HttpServletRequest request){
        ModuleConfig moduleConfig = (ModuleConfig) request.getAttribute(Globals.MODULE_KEY);
        if (moduleConfig == null){
            moduleConfig = (ModuleConfig) getServletContext().getAttribute(Globals.MODULE_KEY);
        }
        return moduleConfig;
    }


    /**
     * Select the application module for the current request, based on the
     * request's servlet path.
     *
     * @param req The servlet request we are processing
     * @param sc The servlet context for this application
     */
    public static void selectModule(HttpServletRequest req, ServletContext sc) {

        String METHODNAME = "selectModule";

        // The prefix is "" when no registered module matches the path.
        String prefix = getModuleName(req, sc);
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "select module using prefix " + prefix);
        selectModule(prefix, req, sc);
    }


    /**
     * Select the current module according to the specified prefix.
     * @param prefix is the module prefix
     * @param req is the request
     * @param sc is the Servlet Context
     */
    public static void selectModule(String prefix, HttpServletRequest req, ServletContext sc) {
        String METHODNAME = "selectModule";

            // Context attributes are keyed by MODULE_KEY plus the prefix, so the prefix "" looks
            // up the plain MODULE_KEY entry.
            ModuleConfig config =
                (ModuleConfig) sc.getAttribute(Globals.MODULE_KEY + prefix);
            if (config != null){
                req.setAttribute(Globals.MODULE_KEY, config);
            } else {
                // Removing the attribute, rather than leaving it in place, stops a config selected
                // earlier on this request from being reused, and lets getModuleConfig fall back to
                // the context.
                req.removeAttribute(Globals.MODULE_KEY);
            }

            MessageResources resources =
                (MessageResources) sc.getAttribute(Action.MESSAGES_KEY + prefix);
            if (resources != null){
                req.setAttribute(Action.MESSAGES_KEY, resources);
            } else {
                // Do not keep the message resources of a previously selected module.
                req.removeAttribute(Action.MESSAGES_KEY);
            }

            if (config != null){
                ECTrace.trace(0L, CLASSNAME, METHODNAME, " module prefix ="+config.getPrefix());
            }
    }


    /**
     * getModuleName from request.
     */
    public static String getModuleName(HttpServletRequest req, ServletContext sc) {

        String METHODNAME = "getModuleName";

        ECTrace.entry(0L, CLASSNAME, METHODNAME);
        // An included request carries its own servlet path in this attribute. The outer servlet
        // path is used only when the request is not an include.
        String matchPath = (String) req.getAttribute("javax.servlet.include.servlet_path");
        if (matchPath == null) {
            matchPath = req.getServletPath();
        }
        String name = getModuleName(matchPath, sc);
        ECTrace.exit(0L, CLASSNAME, METHODNAME, "name=" + name);
        return name;
    }

    /**
     * Return the name of the <code>ModuleConfig</code> that we are using.  This
     * looks for longest possible match, matching on "/" path boundaries.  If we
     * cannot find a match, use the default.
     *
     * @param matchPath this is the matchPath
     * @param sc is the Servlet Context
     */
    public static String getModuleName(String matchPath, ServletContext sc) {

        String METHODNAME = "getModuleName2";

        if (log.isDebugEnabled()) {
            log.debug("Get module name for path " + matchPath);
        }
        ECTrace.trace(0L, CLASSNAME, METHODNAME, "matchPath="+matchPath);
        // prefix stays "" until a match is found, which also ends the loop below.
        String prefix = "";
        String prefixes[] = RequestUtils.getModulePrefixes(sc);
        if (prefixes != null) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "prefixes length="+prefixes.length);
        }
        int slash = -1;
        // Each pass cuts off the last "/" segment and compares the remainder with every prefix, so
        // the longest matching prefix wins. With prefixes {"/shop", "/shop/admin"} and the path
        // "/shop/admin/Logon.do", the first cut gives "/shop/admin", which matches. With only
        // {"/shop"}, a second cut reaches "/shop". The condition "> 0" stops before the leading
        // slash, and null prefixes skip the loop, returning "".
        while (prefixes != null && prefix.equals("") && (slash = matchPath.lastIndexOf("/")) > 0) {
            matchPath = matchPath.substring(0, slash);
            for (int i = 0; i < prefixes.length; i++) {
                if (matchPath.equals(prefixes[i])) {
                    prefix = prefixes[i];
                    break;
                }
            }
        }
        if (log.isDebugEnabled()) {
            String resultModuleName = prefix.equals("") ? "default" : prefix;
            log.debug("Module name found: " + resultModuleName);
        }

        ECTrace.exit(0L, CLASSNAME, METHODNAME, " found prefix="+prefix);
        return prefix;
    }


    /**
     * Returns the request encoding configured by the "encoding" init parameter.
     */
    protected String getRequestEncoding(){
        // Returns null when the servlet has no "encoding" init parameter.
        ServletConfig config = getServletConfig();
        return config.getInitParameter("encoding");
    }
}
